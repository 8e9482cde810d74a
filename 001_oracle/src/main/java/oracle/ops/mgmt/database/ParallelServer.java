package oracle.ops.mgmt.database;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.rawdevice.OCRTree;
import oracle.ops.mgmt.trace.Trace;

/**
 * A cluster (parallel server) database of a given release, kept in the cluster registry: it is
 * created there with its home and server parameter file, and its configuration is read
 * back from there.
 */
public class ParallelServer
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Prkr");

  private final String m_name;
  private final String m_domain;
  private final Version m_version;

  private ParallelServer(String name, String domain, Version version)
  {
    m_name = name;
    m_domain = domain;
    m_version = version;
  }

  public static ParallelServer init(String name, Version version)
  {
    return init(name, null, version);
  }

  /**
   * @param domain the database's domain, or null
   */
  public static ParallelServer init(String name, String domain, Version version)
  {
    Trace.out("ParallelServer " + name + " domain " + domain + " release " + version);
    return new ParallelServer(name, domain, version);
  }

  public String getName()
  {
    return m_name;
  }

  public String getDomain()
  {
    return m_domain;
  }

  public Version getVersion()
  {
    return m_version;
  }

  /**
   * Adds the database to the cluster registry.
   *
   * @throws DatabaseException if it is there already or the registry refuses it
   */
  public void create(String oracleHome) throws DatabaseException
  {
    create(oracleHome, null, null, null, null, null);
  }

  public void create(String oracleHome, String spfile) throws DatabaseException
  {
    create(oracleHome, spfile, null, null, null, null);
  }

  /**
   * @param dbCluAlias the cluster alias of the database, or null
   * @param dbName the database name, or null
   * @param role the database role, or null
   * @param startOptions the start options, or null
   */
  public void create(String oracleHome, String spfile, VIPAddress dbCluAlias, String dbName,
                     String role, String startOptions) throws DatabaseException
  {
    if (oracleHome == null)
    {
      throw new DatabaseException(s_msgBundle.getMessage("1077", true, "oracleHome", "create"));
    }
    try
    {
      OCRTree tree = OCRTree.init(m_version);
      if (tree.isDatabaseConfigured(m_name, null))
      {
        throw new DatabaseException("Database " + m_name + " is already configured.");
      }
      ParallelServerConfig config = new ParallelServerConfig(m_name, m_domain, oracleHome, spfile);
      config.setVIPAddress(dbCluAlias);
      config.setDBName(dbName);
      config.setRole(role);
      config.setStartOptions(startOptions);
      tree.setDatabaseConfiguration(config);
      Trace.out("ParallelServer: created " + m_name + " in " + oracleHome);
    }
    catch (OCRException e)
    {
      Trace.out(e);
      throw new DatabaseException(e.getMessage(), e);
    }
  }

  /**
   * @return the configuration that the cluster registry holds for the database
   * @throws ConfigurationException if it holds none or cannot be read
   */
  public ParallelServerConfig getConfiguration() throws ConfigurationException
  {
    try
    {
      OCRTree tree = OCRTree.init(m_version);
      if (!tree.isDatabaseConfigured(m_name, m_domain))
      {
        throw new ConfigurationException(s_msgBundle.getMessage("1001", true, m_name));
      }
      return tree.getDatabaseConfiguration(m_name);
    }
    catch (OCRException e)
    {
      Trace.out(e);
      throw new ConfigurationException(e.getMessage(), e);
    }
  }
}
