// Stand-in for the credential store of the clusterware (srvmhas), for the native methods of oracle.cluster.impl.credentials.CredNative: the sets of a domain kept in the domain's properties file.
package standin.oracle.cluster.impl.credentials;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import oracle.cluster.impl.credentials.CredentialsNativeResult;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.resources.PrCzMsgID;

/**
 * A domain's ID is its file; a set of type T keeps its attributes as CREDSET.T.ATTR.KEY, its
 * member count as CREDSET.T.COUNT and member i's attributes (USERNAME, PASSWORD, SHAREDKEY, ...
 * and those given at creation) as CREDSET.T.i.KEY. A wrap file or buffer holds the members of a
 * set as MEMBER.i.KEY lines.
 */
public class CredNative
{
  private static final int NOT_EXISTS = 2;
  private static final int IO_ERROR = 5;

  private static Properties load(String domainId) throws IOException
  {
    Properties p = new Properties();
    File f = new File(domainId);
    if (f.isFile())
    {
      try (InputStream in = new FileInputStream(f))
      {
        p.load(in);
      }
    }
    return p;
  }

  private static void save(String domainId, Properties p) throws IOException
  {
    File f = new File(domainId);
    f.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(f))
    {
      p.store(out, null);
    }
  }

  private static String set(int credType)
  {
    return "CREDSET." + credType + ".";
  }

  private static int count(Properties p, int credType)
  {
    return Integer.parseInt(p.getProperty(set(credType) + "COUNT", "0"));
  }

  public static int doCountCred(String domainId, int credType, boolean isOCR, CredentialsNativeResult result)
  {
    try
    {
      return count(load(domainId), credType);
    }
    catch (IOException e)
    {
      result.setOSError(IO_ERROR, e.getMessage());
      return 0;
    }
  }

  private static void addMember(String domainId, int credType, Map<String, String> values, String[] attrKeys,
                                String[] attrValues, CredentialsNativeResult result)
  {
    try
    {
      Properties p = load(domainId);
      int n = count(p, credType);
      String prefix = set(credType) + n + ".";
      for (Map.Entry<String, String> e : values.entrySet())
      {
        if (e.getValue() != null)
          p.setProperty(prefix + e.getKey(), e.getValue());
      }
      for (int i = 0; attrKeys != null && i < attrKeys.length; i++)
      {
        p.setProperty(prefix + attrKeys[i], attrValues[i] == null ? "" : attrValues[i]);
      }
      p.setProperty(set(credType) + "COUNT", String.valueOf(n + 1));
      save(domainId, p);
      result.setMemberID(n);
    }
    catch (IOException e)
    {
      result.setOSError(IO_ERROR, e.getMessage());
    }
  }

  public static void doCreateUserPassCred(String domainId, int credType, String username, String password,
                                          String[] attrKeys, String[] attrValues, boolean isOCR,
                                          CredentialsNativeResult result)
  {
    Map<String, String> values = new HashMap<String, String>();
    values.put("USERNAME", username);
    values.put("PASSWORD", password);
    addMember(domainId, credType, values, attrKeys, attrValues, result);
  }

  public static void doCreateSharedKeyCred(String domainId, int credType, String sharedKey, String[] attrKeys,
                                           String[] attrValues, boolean isOCR, CredentialsNativeResult result)
  {
    Map<String, String> values = new HashMap<String, String>();
    values.put("SHAREDKEY", sharedKey);
    addMember(domainId, credType, values, attrKeys, attrValues, result);
  }

  public static void doCreateKeyPairCred(String domainId, int credType, String publicKey, String privateKey,
                                         String[] attrKeys, String[] attrValues, boolean isOCR,
                                         CredentialsNativeResult result)
  {
    Map<String, String> values = new HashMap<String, String>();
    values.put("PUBLICKEY", publicKey);
    values.put("PRIVATEKEY", privateKey);
    addMember(domainId, credType, values, attrKeys, attrValues, result);
  }

  public static void doCreateWalletCred(String domainId, int credType, String wallet, String password,
                                        String[] attrKeys, String[] attrValues, boolean isOCR,
                                        CredentialsNativeResult result)
  {
    Map<String, String> values = new HashMap<String, String>();
    values.put("WALLET", wallet);
    values.put("PASSWORD", password);
    addMember(domainId, credType, values, attrKeys, attrValues, result);
  }

  /** removes member i; the members after it move down by one */
  public static void doRemoveCred(String domainId, int credType, int memberID, boolean isOCR,
                                  CredentialsNativeResult result)
  {
    try
    {
      Properties p = load(domainId);
      int n = count(p, credType);
      if (memberID < 0 || memberID >= n)
      {
        result.setOSError(NOT_EXISTS, "credential " + memberID + " does not exist");
        return;
      }
      for (int i = memberID; i < n; i++)
      {
        String from = set(credType) + (i + 1) + ".";
        String to = set(credType) + i + ".";
        p.keySet().removeIf(k -> ((String) k).startsWith(to));
        for (String key : p.stringPropertyNames())
        {
          if (key.startsWith(from))
            p.setProperty(to + key.substring(from.length()), p.getProperty(key));
        }
      }
      p.setProperty(set(credType) + "COUNT", String.valueOf(n - 1));
      save(domainId, p);
    }
    catch (IOException e)
    {
      result.setOSError(IO_ERROR, e.getMessage());
    }
  }

  public static void doGetAllCredMemberAttrs(String domainId, int credType, String[] attrKeys, boolean isOCR,
                                             CredentialsNativeResult result)
  {
    try
    {
      Properties p = load(domainId);
      int n = count(p, credType);
      for (int i = 0; i < n; i++)
      {
        Map<String, String> attrs = new HashMap<String, String>();
        for (String key : attrKeys)
        {
          String value = p.getProperty(set(credType) + i + "." + key);
          if (value != null)
            attrs.put(key, value);
        }
        if (attrs.isEmpty())
          result.getCredExMap().put(i, new NotExistsException(PrCzMsgID.CREDSET_GET_ATTR_NOTFOUND));
        else
          result.getCredAttrMap().put(i, attrs);
      }
    }
    catch (IOException e)
    {
      result.setOSError(IO_ERROR, e.getMessage());
    }
  }

  public static void doSetCredSetAttrs(String domainId, int credType, String[] attrKeys, String[] attrValues,
                                       boolean isOCR, CredentialsNativeResult result)
  {
    try
    {
      Properties p = load(domainId);
      for (int i = 0; i < attrKeys.length; i++)
      {
        p.setProperty(set(credType) + "ATTR." + attrKeys[i], attrValues[i] == null ? "" : attrValues[i]);
      }
      save(domainId, p);
    }
    catch (IOException e)
    {
      result.setOSError(IO_ERROR, e.getMessage());
    }
  }

  public static void doGetCredSetAttrs(String domainId, int credType, String[] attrKeys, boolean isOCR,
                                       CredentialsNativeResult result)
  {
    try
    {
      Properties p = load(domainId);
      for (String key : attrKeys)
      {
        String value = p.getProperty(set(credType) + "ATTR." + key);
        if (value != null)
          result.getAttrMap().put(key, value);
      }
      if (result.getAttrMap().isEmpty())
        result.setOSError(NOT_EXISTS, "attributes not found");
    }
    catch (IOException e)
    {
      result.setOSError(IO_ERROR, e.getMessage());
    }
  }

  /** adds the members of a wrap file (or buffer) to the set */
  public static void doCredSetImportWrap(String domainId, int credType, String fileOrBuffer, boolean isBuffer,
                                         boolean isOCR, CredentialsNativeResult result)
  {
    try
    {
      Properties wrap = new Properties();
      if (isBuffer)
      {
        wrap.load(new StringReader(fileOrBuffer));
      }
      else
      {
        try (InputStream in = new FileInputStream(fileOrBuffer))
        {
          wrap.load(in);
        }
      }
      Properties p = load(domainId);
      int n = count(p, credType);
      int added = 0;
      for (int i = 0; ; i++)
      {
        String prefix = "MEMBER." + i + ".";
        boolean any = false;
        for (String key : wrap.stringPropertyNames())
        {
          if (key.startsWith(prefix))
          {
            p.setProperty(set(credType) + (n + added) + "." + key.substring(prefix.length()), wrap.getProperty(key));
            any = true;
          }
        }
        if (!any)
          break;
        added++;
      }
      p.setProperty(set(credType) + "COUNT", String.valueOf(n + added));
      save(domainId, p);
    }
    catch (IOException e)
    {
      result.setOSError(IO_ERROR, e.getMessage());
    }
  }

  /** writes all members of the set, or member credID, to a wrap file or buffer */
  public static void doCredSetExportWrap(String domainId, int credType, String filePath, int credID,
                                         boolean toBuffer, boolean isExportAll, boolean isOCR,
                                         CredentialsNativeResult result)
  {
    try
    {
      Properties p = load(domainId);
      int n = count(p, credType);
      if (!isExportAll && (credID < 0 || credID >= n))
      {
        result.setOSError(NOT_EXISTS, "credential " + credID + " does not exist");
        return;
      }
      Properties wrap = new Properties();
      int out = 0;
      for (int i = isExportAll ? 0 : credID; i < (isExportAll ? n : credID + 1); i++, out++)
      {
        String prefix = set(credType) + i + ".";
        for (String key : p.stringPropertyNames())
        {
          if (key.startsWith(prefix))
            wrap.setProperty("MEMBER." + out + "." + key.substring(prefix.length()), p.getProperty(key));
        }
      }
      if (toBuffer)
      {
        StringWriter w = new StringWriter();
        wrap.store(w, null);
        result.setCredential(w.toString());
      }
      else
      {
        try (OutputStream os = new FileOutputStream(filePath))
        {
          wrap.store(os, null);
        }
      }
    }
    catch (IOException e)
    {
      result.setOSError(IO_ERROR, e.getMessage());
    }
  }
}
