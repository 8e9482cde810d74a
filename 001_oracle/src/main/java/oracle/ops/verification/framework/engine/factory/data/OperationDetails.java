package oracle.ops.verification.framework.engine.factory.data;

import java.util.Calendar;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationVersion;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The summary of a verification operation (a component or stage check) as its reports show it:
 * what was run, when, by which verification tool, on which cluster and nodes, and the databases
 * it covered. Made for the operation being run (from the session), or empty to be filled from a
 * saved report.
 */
public class OperationDetails
{
  private String   m_cvuOperation;
  private Calendar m_timeStamp = Calendar.getInstance();
  private String   m_cvuVersion;
  private String   m_cvuHome;
  private String   m_clusterName;
  private String   m_clusterwareVersion;
  private String   m_crsHome;
  private String   m_crsUserName;
  private String   m_oracleBase;
  private String   m_osPlatform;
  private String   m_commandLine;
  private String   m_nodeListStr;
  private Vector<DatabaseDetails> m_databases = new Vector<DatabaseDetails>();

  /**
   * An empty summary, filled through its setters.
   */
  public OperationDetails()
  {
  }

  /**
   * The summary of the operation being run in this session.
   *
   * @param cvuOperation the display name of the component or stage
   * @param nodeList the nodes it runs on (may be null)
   */
  public OperationDetails(String cvuOperation, String[] nodeList)
  {
    m_cvuOperation = cvuOperation;
    m_cvuVersion = VerificationVersion.FRAMEWORK_VERSION;
    m_cvuHome = VerificationUtil.getCVHome();
    m_crsHome = VerificationUtil.getCRSHome();
    m_osPlatform = System.getProperty("os.name") + " " + System.getProperty("os.version")
                   + " " + System.getProperty("os.arch");
    m_crsUserName = System.getProperty("user.name");
    if (VerificationUtil.isCRSConfigured())
    {
      m_clusterwareVersion = VerificationUtil.getCRSActiveVersion();
      m_clusterName = VerificationUtil.getClusternameFromOlsnodes();
    }
    if (nodeList != null)
      m_nodeListStr = VerificationUtil.strArr2List(nodeList);
    try
    {
      m_commandLine = VerificationUtil.strArr2List(ParamManager.getInstance().getCommandlineArgs(), " ");
    }
    catch (UninitializedParamManagerException e)
    {
      Trace.out("Operation not started from the command line");
    }
  }

  public void addDatabaseDetails(String dbName, String dbHome, String dbVersion)
  {
    m_databases.add(new DatabaseDetails(dbName, dbHome, dbVersion));
  }

  public Vector<DatabaseDetails> getDatabases()
  {
    return m_databases;
  }

  public int getDatabaseCount()
  {
    return m_databases.size();
  }

  public String getCVUOperation()
  {
    return m_cvuOperation;
  }

  public void setCVUOperation(String cvuOperation)
  {
    m_cvuOperation = cvuOperation;
  }

  public Calendar getTimeStamp()
  {
    return m_timeStamp;
  }

  public String getCVUVersion()
  {
    return m_cvuVersion;
  }

  public void setCVUVersion(String cvuVersion)
  {
    m_cvuVersion = cvuVersion;
  }

  public String getCVUHome()
  {
    return m_cvuHome;
  }

  public void setCVUHome(String cvuHome)
  {
    m_cvuHome = cvuHome;
  }

  public String getClusterName()
  {
    return m_clusterName;
  }

  public void setClusterName(String clusterName)
  {
    m_clusterName = clusterName;
  }

  public String getClusterwareVersion()
  {
    return m_clusterwareVersion;
  }

  public void setClusterwareVersion(String clusterwareVersion)
  {
    m_clusterwareVersion = clusterwareVersion;
  }

  public String getCrsHome()
  {
    return m_crsHome;
  }

  public void setCrsHome(String crsHome)
  {
    m_crsHome = crsHome;
  }

  public String getCrsUserName()
  {
    return m_crsUserName;
  }

  public void setCrsUserName(String crsUserName)
  {
    m_crsUserName = crsUserName;
  }

  public String getOracleBase()
  {
    return m_oracleBase;
  }

  public void setOracleBase(String oracleBase)
  {
    m_oracleBase = oracleBase;
  }

  public String getOsPlatform()
  {
    return m_osPlatform;
  }

  public void setOsPlatform(String osPlatform)
  {
    m_osPlatform = osPlatform;
  }

  public String getCommandLine()
  {
    return m_commandLine;
  }

  public void setCommandLine(String commandLine)
  {
    m_commandLine = commandLine;
  }

  public String getNodeListStr()
  {
    return m_nodeListStr;
  }

  public void setnodeListStr(String nodeListStr)
  {
    m_nodeListStr = nodeListStr;
  }
}
