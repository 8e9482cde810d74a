package oracle.ops.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import oracle.cluster.deployment.EnvironmentInformationKeys;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;

/**
 * A cache of facts about the environment of this node (cloud, engineered system, drivers, ...)
 * kept in a properties file, so that a fact found once need not be found again. The file is in
 * the directory named by the system property oracle.cluster.envcache.dir (by default a directory
 * of this user in the temporary directory).
 */
public class ClusterEnvironmentCache
{
  private static final String FILE_NAME = "envinfo.properties";

  public static File getFile()
  {
    String dir = System.getProperty("oracle.cluster.envcache.dir");
    if (dir == null)
    {
      dir = System.getProperty("java.io.tmpdir") + File.separator + ".envinfo_" + System.getProperty("user.name");
    }
    return new File(dir, FILE_NAME);
  }

  private static Properties load() throws ClusterException
  {
    Properties p = new Properties();
    File f = getFile();
    if (f.exists())
    {
      try (InputStream in = new FileInputStream(f))
      {
        p.load(in);
      }
      catch (IOException e)
      {
        throw new ClusterException(e.getMessage(), e);
      }
    }
    return p;
  }

  private static void store(Properties p) throws ClusterException
  {
    File f = getFile();
    f.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(f))
    {
      p.store(out, "environment information of this node");
    }
    catch (IOException e)
    {
      throw new ClusterException(e.getMessage(), e);
    }
  }

  /**
   * @return the value kept for the key, or null if none is
   */
  public static synchronized String getValue(EnvironmentInformationKeys key) throws ClusterException
  {
    String value = load().getProperty(key.name());
    Trace.out("ClusterEnvironmentCache: " + key + " = " + value);
    return value;
  }

  /**
   * Keeps the value of the key (in place of the one kept before).
   */
  public static synchronized void create(EnvironmentInformationKeys key, String value) throws ClusterException
  {
    Properties p = load();
    p.setProperty(key.name(), value);
    store(p);
  }

  public static synchronized void remove(EnvironmentInformationKeys key) throws ClusterException
  {
    Properties p = load();
    if (p.remove(key.name()) != null)
    {
      store(p);
    }
  }

  /**
   * Moves the cache (if there is one) into the directory, which holds it from then on.
   */
  public static synchronized void relocate(File dir) throws ClusterException
  {
    Properties p = load();
    File old = getFile();
    System.setProperty("oracle.cluster.envcache.dir", dir.getPath());
    store(p);
    if (old.exists() && !old.getAbsoluteFile().equals(getFile().getAbsoluteFile()) && !old.delete())
    {
      Trace.out("ClusterEnvironmentCache: cannot remove " + old);
    }
    Trace.out("ClusterEnvironmentCache: now " + getFile());
  }
}
