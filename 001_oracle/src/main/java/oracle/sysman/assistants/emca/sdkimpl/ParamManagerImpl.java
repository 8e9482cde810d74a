/*
 * Carries the parameters of one run as plain fields, read through getters. The one value worked
 * out here is the node list: when no list was set but a local SID was, getDatabaseKeyParamList
 * builds a one-entry list naming this host and keeps it. setLocalHost and setLocalSid must
 * therefore come before the first read of that list, or the entry will lack their values.
 * getDatabaseName and getDatabaseGlobalDbName read the same field.
 */
package oracle.sysman.assistants.emca.sdkimpl;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.assistants.emca.sdk.DatabaseKeyParam;
import oracle.sysman.assistants.emca.sdk.ParamManager;

/**
 * The parameters of one run of DbTargetManagerImpl.perform: the management service and its user,
 * the database, its homes and listener, the cluster and ASM settings, and the nodes
 * (DatabaseKeyParamImpl) whose targets are added, updated or deleted.
 */
public class ParamManagerImpl implements ParamManager
{
  private String m_asmOracleHome;
  private String m_asmPassword;
  private String m_asmRole;
  private String m_asmUserName;
  private String m_clusterHome;
  private String m_clusterName;
  private String m_clusterScanName;
  private String m_clusterScanPort;
  private String m_configType;
  private String m_databaseName;
  private String m_databaseOracleBase;
  private String m_databaseOracleHome;
  private String m_databasePassword;
  private String m_databaseRole;
  private String m_databaseUserName;
  private String m_listenerName;
  private String m_listenerOracleHome;
  private String m_listenerPort;
  private String m_localHost;
  private String m_logFile;
  private String m_omsHost;
  private String m_omsPort;
  private String m_omsUserName;
  private String m_omsPassword;
  private String m_oldClusterHome;
  private String m_oldDatabaseOracleHome;
  private boolean m_asm;
  /**
   * These flags default to false, so a run that never sets m_cluster or m_siha is taken as a
   * single-instance, non-HA run by whatever reads them.
   */
  private boolean m_cluster;
  private boolean m_listenerNew;
  private boolean m_local;
  private boolean m_policyManaged;
  private boolean m_siha;
  /**
   * Read only by getDatabaseKeyParamList, to build the default entry; null means no default entry
   * is built.
   */
  private String m_localSid;
  /**
   * Null until a list is set or built. Once built, later changes to m_localHost or m_localSid do
   * not reach it.
   */
  private List<DatabaseKeyParam> m_databaseKeyParamList;

  public String getAsmOracleHome()
  {
    return m_asmOracleHome;
  }

  public String getAsmPassword()
  {
    return m_asmPassword;
  }

  public String getAsmRole()
  {
    return m_asmRole;
  }

  public String getAsmUserName()
  {
    return m_asmUserName;
  }

  public String getClusterHome()
  {
    return m_clusterHome;
  }

  public String getClusterName()
  {
    return m_clusterName;
  }

  public String getClusterScanName()
  {
    return m_clusterScanName;
  }

  public String getClusterScanPort()
  {
    return m_clusterScanPort;
  }

  public String getConfigType()
  {
    return m_configType;
  }

  public void setConfigType(String configType)
  {
    m_configType = configType;
  }

  public String getDatabaseName()
  {
    return m_databaseName;
  }

  public void setDatabaseName(String databaseName)
  {
    m_databaseName = databaseName;
  }

  public String getDatabaseOracleBase()
  {
    return m_databaseOracleBase;
  }

  public void setDatabaseOracleBase(String databaseOracleBase)
  {
    m_databaseOracleBase = databaseOracleBase;
  }

  public String getDatabaseOracleHome()
  {
    return m_databaseOracleHome;
  }

  public void setDatabaseOracleHome(String databaseOracleHome)
  {
    m_databaseOracleHome = databaseOracleHome;
  }

  public String getDatabasePassword()
  {
    return m_databasePassword;
  }

  public String getDatabaseRole()
  {
    return m_databaseRole;
  }

  public String getDatabaseUserName()
  {
    return m_databaseUserName;
  }

  public String getListenerName()
  {
    return m_listenerName;
  }

  public String getListenerOracleHome()
  {
    return m_listenerOracleHome;
  }

  public String getListenerPort()
  {
    return m_listenerPort;
  }

  public String getLocalHost()
  {
    return m_localHost;
  }

  public void setLocalHost(String localHost)
  {
    m_localHost = localHost;
  }

  public String getLogFile()
  {
    return m_logFile;
  }

  public void setLogFile(String logFile)
  {
    m_logFile = logFile;
  }

  public String getOMSHost()
  {
    return m_omsHost;
  }

  public void setOMSHost(String omsHost)
  {
    m_omsHost = omsHost;
  }

  public String getOMSPort()
  {
    return m_omsPort;
  }

  public void setOMSPort(String omsPort)
  {
    m_omsPort = omsPort;
  }

  public String getOMSUserName()
  {
    return m_omsUserName;
  }

  public void setOMSUserName(String omsUserName)
  {
    m_omsUserName = omsUserName;
  }

  public String getOMSPassword()
  {
    return m_omsPassword;
  }

  public void setOMSPassword(String omsPassword)
  {
    m_omsPassword = omsPassword;
  }

  public String getOldClusterHome()
  {
    return m_oldClusterHome;
  }

  public String getOldDatabaseOracleHome()
  {
    return m_oldDatabaseOracleHome;
  }

  public boolean isAsm()
  {
    return m_asm;
  }

  public boolean isCluster()
  {
    return m_cluster;
  }

  public void setCluster(boolean cluster)
  {
    m_cluster = cluster;
  }

  public boolean isListenerNew()
  {
    return m_listenerNew;
  }

  public boolean isLocal()
  {
    return m_local;
  }

  public void setIsLocal(boolean local)
  {
    m_local = local;
  }

  public boolean isPolicyManaged()
  {
    return m_policyManaged;
  }

  public boolean isSIHA()
  {
    return m_siha;
  }

  public void setSIHA(boolean siha)
  {
    m_siha = siha;
  }

  /**
   * The database's unique name, as the deconfiguration gives it (setDatabaseName); the targets of
   * a database are named by it.
   */
  public String getDatabaseGlobalDbName()
  {
    // Reads the field behind getDatabaseName, so setDatabaseName changes both results.
    return m_databaseName;
  }

  /** the SID of the database on this host */
  public void setLocalSid(String localSid)
  {
    m_localSid = localSid;
  }

  public void setDatabaseKeyParamList(List<DatabaseKeyParam> list)
  {
    // Stored as given. Any non-null list set here, even an empty one, keeps
    // getDatabaseKeyParamList from building the local entry.
    m_databaseKeyParamList = list;
  }

  /**
   * The nodes of the run; when none were set, this host (the local host name as node, host and
   * machine) with the local SID, when one was given.
   */
  public List<DatabaseKeyParam> getDatabaseKeyParamList()
  {
    // Both tests are needed: a set list wins, and with neither a list nor a SID the method returns
    // null rather than an entry with no SID.
    if (m_databaseKeyParamList == null && m_localSid != null)
    {
      DatabaseKeyParamImpl local = new DatabaseKeyParamImpl();
      // The local host name fills node, host and machine alike. With m_localHost "node1" and
      // m_localSid "orcl", the one entry is node1/node1/node1 with SID orcl; if setLocalHost was
      // never called, all three are null.
      local.setNodeName(m_localHost);
      local.setHostName(m_localHost);
      local.setMachineName(m_localHost);
      local.setDatabaseSid(m_localSid);
      // Kept in the field so every later call returns the same list. Edits to its entries, such as
      // the ASM SIDs ApplicationUtils.setAsmSids writes, stay visible to later readers.
      m_databaseKeyParamList = new ArrayList<DatabaseKeyParam>();
      m_databaseKeyParamList.add(local);
    }
    return m_databaseKeyParamList;
  }
}
