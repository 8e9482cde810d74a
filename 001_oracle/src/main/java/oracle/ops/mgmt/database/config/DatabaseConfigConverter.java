package oracle.ops.mgmt.database.config;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.ParallelServerConfig;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.rawdevice.OCRTree;
import oracle.ops.mgmt.rawdevice.RawDeviceException;
import oracle.ops.mgmt.rawdevice.sConstants;
import oracle.ops.mgmt.trace.Trace;

/**
 * Moves the configuration of a cluster database in the cluster registry from the layout of one
 * release to that of another:
 * <pre>
 *   -upgrade -dbname &lt;database&gt; -orahome &lt;oracle_home_path&gt;
 *   -downgrade -dbname &lt;database&gt; -orahome &lt;oracle_home_path&gt; -version &lt;versionstring&gt;
 * </pre>
 * The database is read in the layout of the release that wrote it (its CONFIG_VERSION key, 9.2
 * when there is none) and written in that of 10.2 (upgrade) or of the given older release, 10.0
 * or 9.2 (downgrade). Either way the database then runs from the given home.
 */
public class DatabaseConfigConverter implements sConstants
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkr");

  private static final String DBNAME = "-dbname";
  private static final String ORAHOME = "-orahome";
  private static final String VERSION = "-version";

  private String m_dbName = null;
  private String m_oracleHome = null;
  private String m_version = null;

  /**
   * @param args the whole command line of the raw device utility, args[0] being -upgrade or
   *             -downgrade
   * @throws RawDeviceException if the command line is wrong or the conversion fails
   */
  public void databaseConfigMain(String[] args) throws RawDeviceException
  {
    boolean upgrade = args[0].equalsIgnoreCase(UPGRADE);
    for (int i = 1; i < args.length; i++)
    {
      if (i + 1 >= args.length)
      {
        throw new RawDeviceException(s_msgBundle.getMessage("1040", true, args[i]));
      }
      if (args[i].equalsIgnoreCase(DBNAME))
      {
        m_dbName = args[++i];
      }
      else if (args[i].equalsIgnoreCase(ORAHOME))
      {
        m_oracleHome = args[++i];
      }
      else if (args[i].equalsIgnoreCase(VERSION) && !upgrade)
      {
        m_version = args[++i];
      }
      else
      {
        throw new RawDeviceException(s_msgBundle.getMessage("1039", true, args[i]));
      }
    }
    if (m_dbName == null)
    {
      throw new RawDeviceException(s_msgBundle.getMessage("1040", true, DBNAME));
    }
    if (m_oracleHome == null)
    {
      throw new RawDeviceException(s_msgBundle.getMessage("1040", true, ORAHOME));
    }
    if (!upgrade && m_version == null)
    {
      throw new RawDeviceException(s_msgBundle.getMessage("1040", true, VERSION));
    }

    try
    {
      Version from = getConfiguredVersion();
      Version to = upgrade ? Version.get102Version() : Version.getVersion(m_version);
      if (upgrade ? !Version.isPre(from, to) : !Version.isPre(to, from))
      {
        throw new RawDeviceException("The configuration of database " + m_dbName + " is of version "
          + from + ", which cannot be " + (upgrade ? "upgraded" : "downgraded") + " to " + to + ".");
      }
      convert(from, to);
    }
    catch (ConfigurationException e)
    {
      Trace.out(e);
      throw new RawDeviceException(e.getMessage());
    }
    catch (OCRException e)
    {
      Trace.out(e);
      throw new RawDeviceException(e.getMessage());
    }
  }

  /**
   * @return the release that wrote the database's configuration
   */
  private Version getConfiguredVersion() throws OCRException, ConfigurationException
  {
    // both layouts find the database under DATABASE.DATABASES; the 10g one in lower case
    OCRTree tree = OCRTree.init(new Version());
    if (!tree.isDatabaseConfigured(m_dbName, null))
    {
      tree = OCRTree.init(Version.get92Version());
      if (!tree.isDatabaseConfigured(m_dbName, null))
      {
        throw new ConfigurationException(s_msgBundle.getMessage("1001", true, m_dbName));
      }
    }
    String versionKey = tree.getTreeDefinition().getDBVersionKey(m_dbName);
    if (!tree.keyExists(versionKey))
    {
      return Version.get92Version();
    }
    return Version.getVersion(tree.getKeyValue(versionKey));
  }

  private void convert(Version from, Version to) throws OCRException, RawDeviceException
  {
    Trace.out("Converting the configuration of " + m_dbName + " from " + from + " to " + to);
    OCRTree source = OCRTree.init(from);
    if (!source.isDatabaseConfigured(m_dbName, null))
    {
      throw new RawDeviceException(s_msgBundle.getMessage("1001", true, m_dbName));
    }
    ParallelServerConfig config = source.getDatabaseConfiguration(m_dbName);
    String oldHome = config.getOracleHome();
    config.setOracleHome(m_oracleHome);
    OCRTree target = OCRTree.init(to);
    source.deleteDatabaseConfiguration(m_dbName);
    try
    {
      target.setDatabaseConfiguration(config);
    }
    catch (OCRException e)
    {
      // the target layout cannot keep it: put it back as it was
      Trace.out("Restoring the configuration of " + m_dbName + ": " + e.getMessage());
      config.setOracleHome(oldHome);
      if (target.isDatabaseConfigured(m_dbName, null))
      {
        target.deleteDatabaseConfiguration(m_dbName);
      }
      source.setDatabaseConfiguration(config);
      throw e;
    }
  }
}
