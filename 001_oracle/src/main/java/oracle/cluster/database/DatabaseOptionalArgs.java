package oracle.cluster.database;

import java.util.List;
import java.util.Map;

import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.VerboseListener;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerGroup;

/**
 * The optional arguments of adding, modifying, starting and stopping a database. A null object
 * field means the argument was not given; the concurrencies are -1 and the online relocation
 * timeout 0 until they are given.
 */
public class DatabaseOptionalArgs
{
  /** the database name (DB_NAME) */
  private String m_DBName = null;
  /** the database domain */
  private String m_DBDomain = null;
  /** the instance name of a single-instance database */
  private String m_InstanceName = null;
  /** the server parameter file */
  private String m_SPFile = null;
  /** the password file */
  private String m_PWFile = null;
  /** the home to move the database to */
  private String m_DBHome = null;
  /** the owner of the database's home */
  private String m_OracleUser = null;
  /** why the database is disabled */
  private String m_DisableReason = null;
  /** the role in the standby configuration */
  private DBRole m_DBRole = null;
  /** the management policy */
  private ManagementPolicy m_MgmtPolicy = null;
  /** the start option of a new database */
  private StartOptions m_StartMode = null;
  /** the stop option of a new database */
  private StopOptions m_StopMode = null;
  /** the start options given to modify */
  private StartOptions[] m_StartModes = null;
  /** the stop options given to modify or stop */
  private StopOptions[] m_StopModes = null;
  /** the open modes to start services with */
  private StartOptions[] m_StartOptions = null;
  /** the disk groups the database uses */
  private List<DiskGroup> m_DiskGroupList = null;
  /** the ACFS file systems the database uses */
  private List<AsmClusterFileSystem> m_ACFS = null;
  /** the ACFS paths the database uses */
  private List<String> m_ACFSPaths = null;
  /** the node of each instance name */
  private Map<String, Node> m_InstNodeMap = null;
  /** the server pools of the database */
  private List<ServerGroup> m_ServerGroupList = null;
  /** the parallel query server pools */
  private List<ServerGroup> m_PQPools = null;
  /** the reader farm server pools */
  private List<ServerGroup> m_RFPools = null;
  /** the server pools of the old release */
  private List<ServerGroup> m_ORPoolsList = null;
  /** how many instances start at once */
  private int m_StartConcurrency = -1;
  /** how many instances stop at once */
  private int m_StopConcurrency = -1;
  /** minutes an online relocation (RAC One Node) may take */
  private int m_OnlineRelocationTimeout = 0;
  /** whether the database is critical for the node's membership */
  private CRSResource.CSSCritical m_CSSCriticalOption = null;
  /** the network of the database's services */
  private Network m_DefaultNetwork = null;
  /** the CPU count of the database's instances */
  private Integer m_CPUCount = null;
  /** the CPU cap of the database's instances */
  private Integer m_CPUCap = null;
  /** the memory target of the database's instances */
  private Integer m_MemoryTarget = null;
  /** the most memory the database's instances may take */
  private Integer m_MaxMemory = null;
  /** the state of a transfer between two instances on a node */
  private DualInstState m_DualInstState = null;
  /** force the operation */
  private Boolean m_ForceFlag = null;
  /** seconds to drain the services before a stop */
  private Integer m_DrainTimeout = null;
  /** seconds a stop may take */
  private Integer m_StopTimeout = null;
  /** the stop is part of a relocation */
  private boolean m_Relocate = false;
  /** receives the progress messages */
  private VerboseListener m_VerboseListener = null;

  public String getDBName()
  {
    return m_DBName;
  }

  public void setDBName(String dBName)
  {
    m_DBName = dBName;
  }

  public String getDBDomain()
  {
    return m_DBDomain;
  }

  public void setDBDomain(String dBDomain)
  {
    m_DBDomain = dBDomain;
  }

  public String getInstanceName()
  {
    return m_InstanceName;
  }

  public void setInstanceName(String instanceName)
  {
    m_InstanceName = instanceName;
  }

  public String getSPFile()
  {
    return m_SPFile;
  }

  public void setSPFile(String sPFile)
  {
    m_SPFile = sPFile;
  }

  public String getPWFile()
  {
    return m_PWFile;
  }

  public void setPWFile(String pWFile)
  {
    m_PWFile = pWFile;
  }

  public String getDBHome()
  {
    return m_DBHome;
  }

  public void setDBHome(String dBHome)
  {
    m_DBHome = dBHome;
  }

  public String getOracleUser()
  {
    return m_OracleUser;
  }

  public void setOracleUser(String oracleUser)
  {
    m_OracleUser = oracleUser;
  }

  public String getDisableReason()
  {
    return m_DisableReason;
  }

  public void setDBDisableReason(String disableReason)
  {
    m_DisableReason = disableReason;
  }

  public DBRole getDBRole()
  {
    return m_DBRole;
  }

  public void setDBRole(DBRole dBRole)
  {
    m_DBRole = dBRole;
  }

  public ManagementPolicy getMgmtPolicy()
  {
    return m_MgmtPolicy;
  }

  public void setMgmtPolicy(ManagementPolicy mgmtPolicy)
  {
    m_MgmtPolicy = mgmtPolicy;
  }

  public StartOptions getStartMode()
  {
    return m_StartMode;
  }

  public void setStartMode(StartOptions startMode)
  {
    m_StartMode = startMode;
  }

  public StopOptions getStopMode()
  {
    return m_StopMode;
  }

  public void setStopMode(StopOptions stopMode)
  {
    m_StopMode = stopMode;
  }

  public StartOptions[] getStartModes()
  {
    return m_StartModes;
  }

  public void setStartModes(StartOptions[] startModes)
  {
    m_StartModes = startModes;
  }

  public StopOptions[] getStopModes()
  {
    return m_StopModes;
  }

  public void setStopModes(StopOptions[] stopModes)
  {
    m_StopModes = stopModes;
  }

  public StartOptions[] getStartOptions()
  {
    return m_StartOptions;
  }

  public void setStartOptions(StartOptions[] startOptions)
  {
    m_StartOptions = startOptions;
  }

  public List<DiskGroup> getDiskGroupList()
  {
    return m_DiskGroupList;
  }

  public void setDiskGroupList(List<DiskGroup> diskGroupList)
  {
    m_DiskGroupList = diskGroupList;
  }

  public List<AsmClusterFileSystem> getACFS()
  {
    return m_ACFS;
  }

  public void setACFS(List<AsmClusterFileSystem> aCFS)
  {
    m_ACFS = aCFS;
  }

  public List<String> getACFSPaths()
  {
    return m_ACFSPaths;
  }

  public void setACFSPaths(List<String> aCFSPaths)
  {
    m_ACFSPaths = aCFSPaths;
  }

  public Map<String, Node> getInstNodeMap()
  {
    return m_InstNodeMap;
  }

  public void setInstanceNodeMap(Map<String, Node> instNodeMap)
  {
    m_InstNodeMap = instNodeMap;
  }

  public List<ServerGroup> getServerGroupList()
  {
    return m_ServerGroupList;
  }

  public void setServerGroupList(List<ServerGroup> serverGroupList)
  {
    m_ServerGroupList = serverGroupList;
  }

  public List<ServerGroup> getPQPools()
  {
    return m_PQPools;
  }

  public void setPQPools(List<ServerGroup> pQPools)
  {
    m_PQPools = pQPools;
  }

  public List<ServerGroup> getRFPools()
  {
    return m_RFPools;
  }

  public void setRFPools(List<ServerGroup> rFPools)
  {
    m_RFPools = rFPools;
  }

  public List<ServerGroup> getORPoolsList()
  {
    return m_ORPoolsList;
  }

  public void setORPoolsList(List<ServerGroup> oRPoolsList)
  {
    m_ORPoolsList = oRPoolsList;
  }

  public int getStartConcurrency()
  {
    return m_StartConcurrency;
  }

  public void setStartConcurrency(int startConcurrency)
  {
    m_StartConcurrency = startConcurrency;
  }

  public int getStopConcurrency()
  {
    return m_StopConcurrency;
  }

  public void setStopConcurrency(int stopConcurrency)
  {
    m_StopConcurrency = stopConcurrency;
  }

  public int getOnlineRelocationTimeout()
  {
    return m_OnlineRelocationTimeout;
  }

  public void setOnlineRelocationTimeout(int onlineRelocationTimeout)
  {
    m_OnlineRelocationTimeout = onlineRelocationTimeout;
  }

  public CRSResource.CSSCritical getCSSCriticalOption()
  {
    return m_CSSCriticalOption;
  }

  public void setCSSCriticalOption(CRSResource.CSSCritical cSSCriticalOption)
  {
    m_CSSCriticalOption = cSSCriticalOption;
  }

  public Network getDefaultNetwork()
  {
    return m_DefaultNetwork;
  }

  public void setDefaultNetwork(Network defaultNetwork)
  {
    m_DefaultNetwork = defaultNetwork;
  }

  public Integer getCPUCount()
  {
    return m_CPUCount;
  }

  public void setCPUCount(int cPUCount)
  {
    m_CPUCount = cPUCount;
  }

  public Integer getCPUCap()
  {
    return m_CPUCap;
  }

  public void setCPUCap(int cPUCap)
  {
    m_CPUCap = cPUCap;
  }

  public Integer getMemoryTarget()
  {
    return m_MemoryTarget;
  }

  public void setMemoryTarget(int memoryTarget)
  {
    m_MemoryTarget = memoryTarget;
  }

  public Integer getMaxMemory()
  {
    return m_MaxMemory;
  }

  public void setMaxMemory(int maxMemory)
  {
    m_MaxMemory = maxMemory;
  }

  public DualInstState getDualInstState()
  {
    return m_DualInstState;
  }

  public void setDualInstState(DualInstState dualInstState)
  {
    m_DualInstState = dualInstState;
  }

  public Boolean getForceFlag()
  {
    return m_ForceFlag;
  }

  public void setForceFlag(boolean forceFlag)
  {
    m_ForceFlag = forceFlag;
  }

  public Integer getDrainTimeout()
  {
    return m_DrainTimeout;
  }

  public void setDrainTimeout(Integer drainTimeout)
  {
    m_DrainTimeout = drainTimeout;
  }

  public Integer getStopTimeout()
  {
    return m_StopTimeout;
  }

  public void setStopTimeout(Integer stopTimeout)
  {
    m_StopTimeout = stopTimeout;
  }

  public boolean isRelocate()
  {
    return m_Relocate;
  }

  public void setIsRelocate(boolean relocate)
  {
    m_Relocate = relocate;
  }

  public VerboseListener getVerboseListener()
  {
    return m_VerboseListener;
  }

  public void setVerboseListener(VerboseListener verboseListener)
  {
    m_VerboseListener = verboseListener;
  }

}
