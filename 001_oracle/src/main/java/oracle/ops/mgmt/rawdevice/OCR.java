package oracle.ops.mgmt.rawdevice;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.OCRNative;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * The cluster registry: a tree of keys named by dot-separated paths ("DATABASE.DATABASES.db1"),
 * each with a value, reached through the registry's native library. init opens the registry at
 * an access level (0 install, 2 reboot, 3 and 7 default multi-threaded, 4 format).
 */
public class OCR
{
  private static OCR s_instance = null;
  private static int s_level = -1;

  private OCR()
  {
  }

  private static void loadLibrary() throws OCRException
  {
    NativeSystem nativeSystem = new SystemFactory().CreateSystem();
    try
    {
      nativeSystem.loadSRVMNativeLibrary();
    }
    catch (NativeException ne)
    {
      throw new OCRException(ne.getMessage());
    }
  }

  private static void check(OCRResult result, String what) throws OCRException
  {
    if (!result.getStatus())
    {
      String msg = (result.getErrorMessage() != null) ? result.getErrorMessage() : result.getOSString();
      Trace.out("OCR " + what + " failed: " + result.getErrorCode() + " " + msg);
      throw new OCRException(msg, result.getErrorCode());
    }
  }

  public static OCR init(int level) throws OCRException
  {
    return init(level, new Version());
  }

  /**
   * Opens the registry at the given level.
   *
   * @throws OCRException if the registry cannot be opened
   */
  public static synchronized OCR init(int level, Version version) throws OCRException
  {
    if (s_instance != null && s_level == level)
    {
      return s_instance;
    }
    loadLibrary();
    OCRResult result = new OCRResult();
    OCRNative.initializeOCRLevel(level, result);
    check(result, "initialization at level " + level);
    Trace.out("OCR opened at level " + level + " for version " + version);
    s_instance = new OCR();
    s_level = level;
    return s_instance;
  }

  /**
   * @return whether the registry belongs to a cluster (rather than a single node)
   */
  public static boolean isCluster() throws OCRException
  {
    loadLibrary();
    OCRResult result = new OCRResult();
    OCRNative.isCluster(result);
    if (!result.getStatus() && result.getErrorCode() != 0)
    {
      check(result, "isCluster");
    }
    return result.getStatus();
  }

  /**
   * @return the locations of the registry's storage
   */
  public static String[] getOCRLocations() throws OCRException
  {
    loadLibrary();
    OCRResult result = new OCRResult();
    String[] locations = OCRNative.getOCRLocations(result);
    check(result, "getOCRLocations");
    return (locations == null) ? new String[0] : locations;
  }

  /**
   * @return the kind of storage of the path as the registry sees it
   */
  public static int checkOCRStorageType(String path) throws OCRException
  {
    loadLibrary();
    OCRResult result = new OCRResult();
    int type = OCRNative.checkOCRStorageType(path, result);
    check(result, "checkOCRStorageType " + path);
    return type;
  }

  public boolean keyExists(String key) throws OCRException
  {
    OCRResult result = new OCRResult();
    boolean exists = OCRNative.keyExists(key, result);
    if (!exists && result.getErrorCode() != 0)
    {
      check(result, "keyExists " + key);
    }
    return exists;
  }

  public void openKey(String key) throws OCRException
  {
    OCRResult result = new OCRResult();
    OCRNative.openKey(key, result);
    check(result, "openKey " + key);
  }

  public String getKeyValue(String key) throws OCRException
  {
    OCRResult result = new OCRResult();
    String value = OCRNative.getKeyValue(key, result);
    check(result, "getKeyValue " + key);
    return value;
  }

  public String[] listSubKeys(String key) throws OCRException
  {
    return listSubKeys(key, true);
  }

  /**
   * @param shortNames whether the names are given relative to the key (otherwise whole paths)
   */
  public String[] listSubKeys(String key, boolean shortNames) throws OCRException
  {
    OCRResult result = new OCRResult();
    String[] subKeys = OCRNative.listSubKeys(key, result);
    check(result, "listSubKeys " + key);
    if (subKeys == null)
    {
      return new String[0];
    }
    if (!shortNames)
    {
      for (int i = 0; i < subKeys.length; i++)
      {
        subKeys[i] = key + OCRKeyLiterals.KEY_SEPARATOR + subKeys[i];
      }
    }
    return subKeys;
  }

  /**
   * Makes the key (with the security of the given kind) and, when a value is given, sets it.
   *
   * @param secType the kind of security of the key
   * @param parentKey the key whose owner the new key takes
   */
  public void createKey(String key, int secType, String parentKey, String value) throws OCRException
  {
    createKey(key, secType, parentKey, value, null);
  }

  public void createKey(String key, int secType, String parentKey, String value, String group)
      throws OCRException
  {
    OCRResult result = new OCRResult();
    OCRNative.createKey(key, secType, parentKey, group, null, result);
    check(result, "createKey " + key);
    if (value != null)
    {
      setKeyValue(key, value, secType, parentKey, group);
    }
  }

  /**
   * Sets the string value of the key, making the key when it is not there.
   */
  public void setKeyValue(String key, String value, int secType, String parentKey, String group)
      throws OCRException
  {
    OCRResult result = new OCRResult();
    OCRNative.setKeyValue("localnode", key, secType, value, parentKey, group, result);
    check(result, "setKeyValue " + key);
  }

  /**
   * Sets the value of the key with the given value type, making the key when it is not there.
   */
  public void setKeyValue(String key, String value, int valueType, int secType, String parentKey,
                          String group) throws OCRException
  {
    OCRResult result = new OCRResult();
    OCRNative.setTypeKeyValue("localnode", key, secType, valueType, value, parentKey, group, result);
    check(result, "setKeyValue " + key);
  }

  public void createAndSetKeyValue(String key, String value, int valueType, int secType,
                                   String parentKey, String group) throws OCRException
  {
    OCRResult result = new OCRResult();
    OCRNative.createAndSetKeyValue("localnode", key, secType, valueType, value, parentKey, group, result);
    check(result, "createAndSetKeyValue " + key);
  }

  /**
   * @param recurse whether the sub-keys go too (otherwise a key with sub-keys stays)
   */
  public void deleteKey(String key, boolean recurse) throws OCRException
  {
    OCRResult result = new OCRResult();
    OCRNative.deleteKey(key, recurse, result);
    check(result, "deleteKey " + key);
  }

  /**
   * Copies the key with its values and sub-keys to another key.
   */
  public void copyRecurse(String fromKey, String toKey, int secType) throws OCRException
  {
    OCRResult result = new OCRResult();
    OCRNative.copyRecurse(fromKey, toKey, secType, result);
    check(result, "copyRecurse " + fromKey + " " + toKey);
  }

  public void setOCRKeySecurityPermission(String key, int ownership, int group, int permission)
      throws OCRException
  {
    OCRResult result = new OCRResult();
    OCRNative.setOCRKeySecurityPermission(key, ownership, group, permission, result);
    check(result, "setOCRKeySecurityPermission " + key);
  }

  /**
   * Closes the registry.
   */
  public synchronized void destroy() throws OCRException
  {
    synchronized (OCR.class)
    {
      OCRResult result = new OCRResult();
      OCRNative.terminateOCR(result);
      s_instance = null;
      s_level = -1;
      check(result, "terminate");
    }
  }
}
