package oracle.cluster.database;

/**
 * The arguments of adding, modifying, starting, stopping and relocating a pluggable database. A
 * null field means the argument was not given.
 */
public class PDBArgs
{
  /** the unique name of the container database */
  private String m_DBName = null;
  /** the resource of the container database */
  private String m_Container = null;
  /** the application root of an application PDB */
  private PDB m_AppRoot = null;
  /** the PDB floats over the instances (it has a cardinality) */
  private boolean m_FloatingFlag = false;
  /** the number of instances to open the PDB on, or ALL */
  private String m_PDBCardinality = null;
  /** the rank of the PDB under the RANK policy */
  private Integer m_PDBRank = null;
  /** the PDB's role in the standby configuration */
  private PDBRole m_PDBRole = null;
  /** the management policy */
  private ManagementPolicy m_MgmtPolicy = null;
  /** the CPU cap of the PDB */
  private Integer m_MaxCpu = null;
  /** the CPU units the PDB is given at least */
  private Integer m_MinCpuunit = null;
  /** the open modes */
  private StartOptions[] m_StartOptions = null;
  /** the stop options of the PDB */
  private StopOptions[] m_StopOptions = null;
  /** the stop options of the PDB's services */
  private StopOptions[] m_StopSvcOptions = null;
  /** seconds to drain the services before a stop */
  private Integer m_DrainTimeout = null;
  /** seconds a stop may take */
  private Integer m_StopTimeout = null;
  /** force the operation */
  private Boolean m_ForceFlag = null;

  public String getDBName()
  {
    return m_DBName;
  }

  public void setDBName(String dBName)
  {
    m_DBName = dBName;
  }

  public String getContainer()
  {
    return m_Container;
  }

  public void setContainer(String container)
  {
    m_Container = container;
  }

  public PDB getAppRoot()
  {
    return m_AppRoot;
  }

  public void setAppRoot(PDB appRoot)
  {
    m_AppRoot = appRoot;
  }

  public boolean getFloatingFlag()
  {
    return m_FloatingFlag;
  }

  public void setFloatingFlag(boolean floatingFlag)
  {
    m_FloatingFlag = floatingFlag;
  }

  public String getPDBCardinality()
  {
    return m_PDBCardinality;
  }

  public void setPDBCardinality(String pDBCardinality)
  {
    m_PDBCardinality = pDBCardinality;
  }

  public Integer getPDBRank()
  {
    return m_PDBRank;
  }

  public void setPDBRank(Integer pDBRank)
  {
    m_PDBRank = pDBRank;
  }

  public PDBRole getPDBRole()
  {
    return m_PDBRole;
  }

  public void setPDBRole(PDBRole pDBRole)
  {
    m_PDBRole = pDBRole;
  }

  public ManagementPolicy getMgmtPolicy()
  {
    return m_MgmtPolicy;
  }

  public void setMgmtPolicy(ManagementPolicy mgmtPolicy)
  {
    m_MgmtPolicy = mgmtPolicy;
  }

  public Integer getMaxCpu()
  {
    return m_MaxCpu;
  }

  public void setMaxCpu(Integer maxCpu)
  {
    m_MaxCpu = maxCpu;
  }

  public Integer getMinCpuunit()
  {
    return m_MinCpuunit;
  }

  public void setMinCpuunit(Integer minCpuunit)
  {
    m_MinCpuunit = minCpuunit;
  }

  public StartOptions[] getStartOptions()
  {
    return m_StartOptions;
  }

  public void setStartOptions(StartOptions[] startOptions)
  {
    m_StartOptions = startOptions;
  }

  public StopOptions[] getStopOptions()
  {
    return m_StopOptions;
  }

  public void setStopOptions(StopOptions[] stopOptions)
  {
    m_StopOptions = stopOptions;
  }

  public StopOptions[] getStopSvcOptions()
  {
    return m_StopSvcOptions;
  }

  public void setStopSvcOptions(StopOptions[] stopSvcOptions)
  {
    m_StopSvcOptions = stopSvcOptions;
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

  public Boolean getForceFlag()
  {
    return m_ForceFlag;
  }

  public void setForceFlag(boolean forceFlag)
  {
    m_ForceFlag = forceFlag;
  }

}
