package oracle.ops.verification.framework.engine.task;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cluster.sql.SQLFactory;
import oracle.cluster.verification.database.DatabaseConnectInfo;
import oracle.cluster.verification.util.DBUtils;
import oracle.cluster.verification.util.DatabaseInfo;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * A check run in databases: the databases whose connections the session has (or that the
 * caller gives), a connection to each as its connect information says, and the clusterware's
 * information of each (DBUtils).
 */
public abstract class DatabaseTask extends Task
{
  /** true once the databases and the clusterware's version are known */
  protected boolean m_isDBInfoInitialized = false;

  protected DBUtils m_dbUtils = null;

  /** the connect information of each database, by its unique name */
  private Map<String, DatabaseConnectInfo> m_dbConInfo = new LinkedHashMap<String, DatabaseConnectInfo>();

  private Map<String, Connection> m_connections = new HashMap<String, Connection>();

  public DatabaseTask(VerificationTaskContext ctx)
  {
    super(ctx);
  }

  public DatabaseTask(Version crsVer, Collection<DatabaseConnectInfo> dbConInfo)
  {
    super((String[]) null);
    initDBInfo(crsVer, dbConInfo);
  }

  /**
   * Takes the databases whose connections the session keeps and the clusterware's active
   * version.
   */
  protected void init()
  {
    String activeVersion = VerificationUtil.getCRSActiveVersion();
    if (!VerificationUtil.isStringGood(activeVersion))
    {
      Trace.out("No clusterware version: the databases cannot be checked");
      return;
    }
    try
    {
      initDBInfo(VerificationUtil.getVersionObject(activeVersion), DatabaseConnectInfo.getDBConnectInfos());
    }
    catch (oracle.ops.mgmt.database.ConfigurationException e)
    {
      Trace.out("The clusterware version " + activeVersion + " is not understood: " + e.getMessage());
    }
  }

  private void initDBInfo(Version crsVer, Collection<DatabaseConnectInfo> dbConInfo)
  {
    m_dbUtils = new DBUtils(crsVer);
    if (dbConInfo != null)
    {
      for (DatabaseConnectInfo info : dbConInfo)
      {
        m_dbConInfo.put(info.dbUniqueName(), info);
      }
    }
    m_isDBInfoInitialized = !m_dbConInfo.isEmpty();
  }

  /**
   * @return the unique names of the databases the task checks
   */
  protected String[] databases()
  {
    return m_dbConInfo.keySet().toArray(new String[0]);
  }

  /**
   * @return the connection to the database, made on first use with its connect information
   * @throws DatabaseTaskException when it cannot be made
   */
  protected Connection getConnection(String database) throws DatabaseTaskException
  {
    Connection conn = m_connections.get(database);
    if (conn != null)
    {
      return conn;
    }
    DatabaseConnectInfo info = m_dbConInfo.get(database);
    try
    {
      String descriptor = m_dbUtils.getConnectDescriptor(info);
      conn = SQLFactory.getDBConnection(descriptor, info.userName(), info.userPassword());
    }
    catch (Exception e)
    {
      throw new DatabaseTaskException("cannot connect to the database " + database + ": " + e.getMessage(), e);
    }
    m_connections.put(database, conn);
    return conn;
  }

  /**
   * @return the clusterware's information of the database (home, version, domain ...)
   * @throws DatabaseTaskException when the clusterware cannot give it
   */
  protected DatabaseInfo getDatabaseInfo(String database) throws DatabaseTaskException
  {
    try
    {
      return m_dbUtils.getDatabaseInfo(database);
    }
    catch (Exception e)
    {
      throw new DatabaseTaskException("cannot find the information of the database " + database + ": " + e.getMessage(), e);
    }
  }
}
