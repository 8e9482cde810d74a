// Stand-in for the clusterware's wallets (CLSW, in srvmhas), for the native methods of oracle.cluster.wallet.CLSWNative: wallets and their secrets kept in clsw.properties beside the clusterware registry's file.
package standin.oracle.cluster.wallet;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.TreeSet;

import oracle.cluster.wallet.CLSWAccessDeniedException;
import oracle.cluster.wallet.CLSWAlreadyExistException;
import oracle.cluster.wallet.CLSWAliasNotExistException;
import oracle.cluster.wallet.CLSWException;
import oracle.cluster.wallet.CLSWNativeResult;
import oracle.cluster.wallet.CLSWNotExistException;
import standin.ClusterHost;

/**
 * A wallet TYPE/NAME exists while the file holds WALLET.TYPE.NAME; its secret of key K is
 * SECRET.TYPE.NAME.K. The file is standin/clsw.properties under the clusterware home (setting
 * standin.clsw.file names another).
 */
public class CLSWNative
{
  /** the service's error codes: no such wallet, no such key, wallet exists, file not readable or writable */
  private static final int NOT_EXIST = 2;
  private static final int ALIAS_NOT_EXIST = 3;
  private static final int ALREADY_EXIST = 17;
  private static final int ACCESS_DENIED = 13;
  private static final int IO_ERROR = 5;

  private static File file()
  {
    String f = System.getProperty("standin.clsw.file");
    return f != null ? new File(f) : new File(ClusterHost.getHome(), "standin" + File.separator + "clsw.properties");
  }

  private static Properties load() throws CLSWException
  {
    Properties p = new Properties();
    File f = file();
    if (f.isFile())
    {
      try (InputStream in = new FileInputStream(f))
      {
        p.load(in);
      }
      catch (IOException e)
      {
        throw f.canRead() ? new CLSWException(IO_ERROR, e.getMessage()) : new CLSWAccessDeniedException(ACCESS_DENIED, e.getMessage());
      }
    }
    return p;
  }

  private static void save(Properties p) throws CLSWException
  {
    File f = file();
    f.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(f))
    {
      p.store(out, null);
    }
    catch (IOException e)
    {
      throw f.exists() && !f.canWrite() ? new CLSWAccessDeniedException(ACCESS_DENIED, e.getMessage())
          : new CLSWException(IO_ERROR, e.getMessage());
    }
  }

  private static String wallet(String type, String name)
  {
    return type + "." + name;
  }

  private static Properties existing(String type, String name) throws CLSWException
  {
    Properties p = load();
    if (p.getProperty("WALLET." + wallet(type, name)) == null)
    {
      throw new CLSWNotExistException(NOT_EXIST, "wallet " + type + " " + name + " does not exist");
    }
    return p;
  }

  public static void initializeCLSW(CLSWNativeResult res)
  {
    res.setResult(true, null);
  }

  public static void terminateCLSW(CLSWNativeResult res)
  {
    res.setResult(true, null);
  }

  public static String getSecret(String type, String name, String key, CLSWNativeResult res) throws CLSWException
  {
    String secret = existing(type, name).getProperty("SECRET." + wallet(type, name) + "." + key);
    if (secret == null)
    {
      throw new CLSWAliasNotExistException(ALIAS_NOT_EXIST, "key " + key + " does not exist in wallet " + type);
    }
    return secret;
  }

  public static void setSecret(String type, String name, String key, String val, CLSWNativeResult res)
    throws CLSWException
  {
    Properties p = existing(type, name);
    p.setProperty("SECRET." + wallet(type, name) + "." + key, val);
    save(p);
  }

  public static void openWallet(String type, String name, CLSWNativeResult res) throws CLSWException
  {
    Properties p = load();
    if (p.getProperty("WALLET." + wallet(type, name)) != null)
    {
      throw new CLSWAlreadyExistException(ALREADY_EXIST, "wallet " + type + " " + name + " already exists");
    }
    p.setProperty("WALLET." + wallet(type, name), type);
    save(p);
  }

  public static void deleteWallet(String type, String name, String key, CLSWNativeResult res) throws CLSWException
  {
    Properties p = existing(type, name);
    String secrets = "SECRET." + wallet(type, name) + ".";
    if (key == null || key.isEmpty())
    {
      p.remove("WALLET." + wallet(type, name));
      p.keySet().removeIf(k -> ((String) k).startsWith(secrets));
    }
    else
    {
      p.remove(secrets + key);
    }
    save(p);
  }

  public static String getWalletUsersList(String type, String name, CLSWNativeResult res) throws CLSWException
  {
    String secrets = "SECRET." + wallet(type, name) + ".";
    TreeSet<String> users = new TreeSet<String>();
    for (String k : existing(type, name).stringPropertyNames())
    {
      if (k.startsWith(secrets))
        users.add(k.substring(secrets.length()));
    }
    return String.join(",", users);
  }

  public static void checkWalletExists(String type, String name, CLSWNativeResult res) throws CLSWException
  {
    existing(type, name);
  }
}
