// Stand-in for the cluster registry (OCR) of the clusterware: the native methods of oracle.ops.mgmt.nativesystem.OCRNative, kept in a file named by the setting standin.ocr.file.
package standin.oracle.ops.mgmt.nativesystem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import oracle.ops.mgmt.rawdevice.OCRResult;

/**
 * The registry of this one-node cluster: a tree of dot-separated keys with string values, kept in
 * a properties file (setting standin.ocr.file, default ~/.standin/ocr.properties) so that what
 * one run writes the next run reads. Level 0 (install) makes the registry if it is not there,
 * level 4 (format) empties it; the other levels open an existing registry. Each method mirrors
 * the native method of the same name.
 */
public class OCRNative
{
  /** error codes of the results */
  private static final int PROC_ERR = 1;
  private static final int KEY_NOT_FOUND = 4;
  private static final int NOT_INITIALIZED = 26;

  /** prefix of a value in the file; a key without a value is written without it */
  private static final String VALUE = "=";

  private static TreeMap<String, String> s_keys = null;

  private static File file()
  {
    String name = System.getProperty("standin.ocr.file");
    if (name == null)
    {
      name = System.getProperty("user.home") + File.separator + ".standin" + File.separator + "ocr.properties";
    }
    return new File(name);
  }

  private static synchronized boolean load(OCRResult result)
  {
    if (s_keys != null)
    {
      return true;
    }
    File f = file();
    if (!f.exists())
    {
      fail(result, NOT_INITIALIZED, "PROC-26: Error while accessing the physical storage: " + f + " does not exist");
      return false;
    }
    Properties p = new Properties();
    try (InputStream in = new FileInputStream(f))
    {
      p.load(in);
    }
    catch (IOException e)
    {
      fail(result, PROC_ERR, "PROC-26: Error while accessing the physical storage: " + e.getMessage());
      return false;
    }
    s_keys = new TreeMap<String, String>();
    for (String k : p.stringPropertyNames())
    {
      String v = p.getProperty(k);
      s_keys.put(k, v.startsWith(VALUE) ? v.substring(VALUE.length()) : null);
    }
    return true;
  }

  private static synchronized boolean save(OCRResult result)
  {
    File f = file();
    Properties p = new Properties();
    for (Map.Entry<String, String> e : s_keys.entrySet())
    {
      p.setProperty(e.getKey(), (e.getValue() == null) ? "" : VALUE + e.getValue());
    }
    f.getAbsoluteFile().getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(f))
    {
      p.store(out, "cluster registry of the stand-in clusterware");
      return true;
    }
    catch (IOException e)
    {
      fail(result, PROC_ERR, "PROC-26: Error while accessing the physical storage: " + e.getMessage());
      return false;
    }
  }

  private static void fail(OCRResult result, int code, String msg)
  {
    result.setStatus(false);
    result.setErrorCode(code);
    result.setErrorMessage(msg);
    result.setOSString(msg);
  }

  private static void ok(OCRResult result)
  {
    result.setStatus(true);
    result.setErrorCode(0);
  }

  private static boolean exists(String key)
  {
    return s_keys.containsKey(key);
  }

  /** makes the key and the keys above it */
  private static void make(String key)
  {
    int dot = key.lastIndexOf('.');
    if (dot > 0)
    {
      make(key.substring(0, dot));
    }
    if (!s_keys.containsKey(key))
    {
      s_keys.put(key, null);
    }
  }

  public static synchronized void initializeOCRLevel(int level, OCRResult result)
  {
    File f = file();
    if (level == 4 || (level == 0 && !f.exists()))
    {
      s_keys = new TreeMap<String, String>();
      make("SYSTEM");
      make("DATABASE");
      if (save(result))
      {
        ok(result);
      }
      return;
    }
    s_keys = null;
    if (load(result))
    {
      ok(result);
    }
  }

  public static synchronized String getKeyValue(String name, OCRResult result)
  {
    if (!load(result))
    {
      return null;
    }
    if (!exists(name))
    {
      fail(result, KEY_NOT_FOUND, "PROC-4: The cluster registry key specified does not exist: " + name);
      return null;
    }
    ok(result);
    return s_keys.get(name);
  }

  public static synchronized String[] getKeyValues(String name, OCRResult result)
  {
    String[] subKeys = listSubKeys(name, result);
    if (subKeys == null)
    {
      return null;
    }
    String[] values = new String[subKeys.length];
    for (int i = 0; i < subKeys.length; i++)
    {
      values[i] = s_keys.get(name + "." + subKeys[i]);
    }
    return values;
  }

  public static synchronized void setKeyValue(String nodeName, String keyName, int type, String keyValue,
                                              String user, String group, OCRResult result)
  {
    if (!load(result))
    {
      return;
    }
    make(keyName);
    // The type, user and group arguments are not stored in this stub, so a key keeps only its
    // value; the clusterware's registry records an owner, a group and permissions for each key.
    s_keys.put(keyName, keyValue);
    if (save(result))
    {
      ok(result);
    }
  }

  public static synchronized void setTypeKeyValue(String nodeName, String keyName, int type, int typeValue,
                                                  String keyValue, String user, String group, OCRResult result)
  {
    setKeyValue(nodeName, keyName, type, keyValue, user, group, result);
  }

  public static synchronized void createAndSetKeyValue(String nodeName, String keyName, int type, int typeValue,
                                                       String keyValue, String user, String group, OCRResult result)
  {
    setKeyValue(nodeName, keyName, type, keyValue, user, group, result);
  }

  public static synchronized void setKeyValues(String nodeName, String[] keyName, int type, String user,
                                               String group, String perm, OCRResult result)
  {
    if (!load(result))
    {
      return;
    }
    for (String k : keyName)
    {
      make(k);
    }
    if (save(result))
    {
      ok(result);
    }
  }

  public static synchronized void createKey(String sKey, int iType, String sOwner, String sGroup,
                                            String sPermission, OCRResult result)
  {
    if (!load(result))
    {
      return;
    }
    make(sKey);
    if (save(result))
    {
      ok(result);
    }
  }

  public static synchronized void openKey(String name, OCRResult result)
  {
    if (!load(result))
    {
      return;
    }
    if (!exists(name))
    {
      fail(result, KEY_NOT_FOUND, "PROC-4: The cluster registry key specified does not exist: " + name);
      return;
    }
    ok(result);
  }

  public static synchronized void closeKey(OCRResult result)
  {
    ok(result);
  }

  public static synchronized void deleteKey(String name, boolean flag, OCRResult result)
  {
    if (!load(result))
    {
      return;
    }
    if (!exists(name))
    {
      fail(result, KEY_NOT_FOUND, "PROC-4: The cluster registry key specified does not exist: " + name);
      return;
    }
    List<String> under = new ArrayList<String>(s_keys.subMap(name + ".", name + "/").keySet());
    if (!under.isEmpty() && !flag)
    {
      fail(result, PROC_ERR, "PROC-5: User does not have permission to delete a key with sub-keys: " + name);
      return;
    }
    for (String k : under)
    {
      s_keys.remove(k);
    }
    s_keys.remove(name);
    if (save(result))
    {
      ok(result);
    }
  }

  public static synchronized void linkKey(String oldKey, String newKey, OCRResult result)
  {
    copyRecurse(oldKey, newKey, 0, result);
  }

  public static synchronized String[] listSubKeys(String key, OCRResult result)
  {
    if (!load(result))
    {
      return null;
    }
    if (!exists(key))
    {
      fail(result, KEY_NOT_FOUND, "PROC-4: The cluster registry key specified does not exist: " + key);
      return null;
    }
    List<String> names = new ArrayList<String>();
    String prefix = key + ".";
    for (String k : s_keys.subMap(prefix, key + "/").keySet())
    {
      String rest = k.substring(prefix.length());
      if (rest.indexOf('.') < 0)
      {
        names.add(rest);
      }
    }
    ok(result);
    return names.toArray(new String[names.size()]);
  }

  public static synchronized boolean keyExists(String key, OCRResult result)
  {
    if (!load(result))
    {
      return false;
    }
    ok(result);
    return exists(key);
  }

  public static synchronized void copyRecurse(String fromKey, String toKey, int flags, OCRResult result)
  {
    if (!load(result))
    {
      return;
    }
    if (!exists(fromKey))
    {
      fail(result, KEY_NOT_FOUND, "PROC-4: The cluster registry key specified does not exist: " + fromKey);
      return;
    }
    make(toKey);
    s_keys.put(toKey, s_keys.get(fromKey));
    for (Map.Entry<String, String> e : new TreeMap<String, String>(s_keys.subMap(fromKey + ".", fromKey + "/")).entrySet())
    {
      String k = toKey + e.getKey().substring(fromKey.length());
      make(k);
      s_keys.put(k, e.getValue());
    }
    if (save(result))
    {
      ok(result);
    }
  }

  public static synchronized void terminateOCR(OCRResult result)
  {
    s_keys = null;
    ok(result);
  }

  public static String getUserName(String userId, OCRResult result)
  {
    ok(result);
    return System.getProperty("user.name");
  }

  public static String getGroupName(String groupId, OCRResult result)
  {
    ok(result);
    return groupId;
  }

  public static synchronized void moveKey(String key, String name, String value, int flags, OCRResult result)
  {
    copyRecurse(key, name, flags, result);
    if (result.getStatus())
    {
      deleteKey(key, true, result);
    }
  }

  /**
   * The registry belongs to this one-node cluster, unless it is marked local only
   * (SYSTEM.local_only = TRUE).
   */
  public static synchronized void isCluster(OCRResult result)
  {
    if (!load(result))
    {
      return;
    }
    String localOnly = s_keys.get("SYSTEM.local_only");
    ok(result);
    result.setStatus(!"TRUE".equalsIgnoreCase(localOnly));
  }

  public static synchronized String[] getOCRLocations(OCRResult result)
  {
    File f = file();
    if (!f.exists())
    {
      fail(result, NOT_INITIALIZED, "PROC-26: Error while accessing the physical storage: " + f + " does not exist");
      return null;
    }
    ok(result);
    return new String[] { f.getAbsolutePath() };
  }

  /**
   * @return 2 for a disk group (+NAME), 1 for a path of a file system, after checking it exists
   */
  public static int checkOCRStorageType(String nodelist, OCRResult result)
  {
    if (nodelist != null && nodelist.startsWith("+"))
    {
      ok(result);
      return 2;
    }
    if (nodelist != null && new File(nodelist).exists())
    {
      ok(result);
      return 1;
    }
    fail(result, PROC_ERR, "PROC-8: Cannot perform cluster registry operation on " + nodelist);
    return -1;
  }

  public static void setOHASDDependencies(int flag, OCRResult result)
  {
    ok(result);
  }

  public static String getOCRBackupLocation(OCRResult result)
  {
    File f = file();
    ok(result);
    return f.getAbsoluteFile().getParent();
  }

  public static long getPatchLevel(OCRResult result)
  {
    String level = getKeyValue("SYSTEM.version.patchlevel", new OCRResult());
    ok(result);
    return (level == null) ? 0L : Long.parseLong(level);
  }

  public static synchronized void setClusterProperty(String key, String value, boolean boolflag, OCRResult result)
  {
    setKeyValue("localnode", "SYSTEM.property." + key, 0, value, null, null, result);
  }

  public static synchronized String getClusterProperty(String key, OCRResult result)
  {
    return getKeyValue("SYSTEM.property." + key, result);
  }

  public static synchronized void setOCRKeySecurityPermission(String key, int ownership, int group,
                                                              int permission, OCRResult result)
  {
    if (!load(result))
    {
      return;
    }
    if (!exists(key))
    {
      fail(result, KEY_NOT_FOUND, "PROC-4: The cluster registry key specified does not exist: " + key);
      return;
    }
    // This stub only checks that the key exists and drops the ownership, group and permission it
    // is given. The clusterware's registry keeps such security attributes for each key.
    ok(result);
  }
}
