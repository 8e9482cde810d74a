package oracle.ops.verification.framework.engine.factory.context;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.ClusterClassification;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.install.InstallException;
import oracle.cluster.verification.ParamPreReq;
import oracle.cluster.verification.VerificationException;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.param.ParamManager;
import oracle.ops.verification.framework.param.UninitializedParamManagerException;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * What all the tasks of a verification session share: the kind of verification, the parameters
 * the caller gave (the command line's CVU variables, or a ParamPreReq of the API), and what the
 * session found out about the cluster. One instance per session (getInstance).
 */
public class GlobalVerificationContext
{
  /** a cluster of more than this many nodes is a big cluster (hub and leaf nodes) */
  private static final int BIG_CLUSTER_SIZE = 32;

  private static final String DEFAULT_ASMDBA_GROUP = "asmdba";

  private static GlobalVerificationContext s_instance = null;

  /** the tasks that failed and are fatal for an upgrade (filterFatalFailures) */
  private static List<Task> s_fatalFailures = new ArrayList<Task>();

  private static ClusterClassification s_clusterClass = null;

  private VerificationType m_verificationType = null;
  private ParamPreReq      m_paramPrereq = null;
  private boolean          m_cvuQdiskPackageCheckAdded = false;
  private Boolean          m_localNodeCRSRunning = null;

  private GlobalVerificationContext()
  {
  }

  public static synchronized GlobalVerificationContext getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new GlobalVerificationContext();
    }
    return s_instance;
  }

  // ------------------------------------------------------------- the verification

  public VerificationType getVerificationType()
  {
    return m_verificationType;
  }

  public void setVerificationType(VerificationType vfyType)
  {
    m_verificationType = vfyType;
  }

  /**
   * Keeps the parameters of the verification given through the API (null on the command line,
   * where the CVU variables hold them).
   */
  public void setParamPrereq(ParamPreReq param, VerificationType vfyType)
    throws VerificationException
  {
    m_paramPrereq = param;
    m_verificationType = vfyType;
    Trace.out("Parameters of " + vfyType + ": "
              + ((param == null) ? "none" : param.getClass().getSimpleName()));
  }

  public ParamPreReq getParamPrereq()
  {
    return m_paramPrereq;
  }

  /**
   * @return the command line's parameters, or null when the session did not come from the
   *         command line
   */
  public ParamManager getParamManager()
  {
    try
    {
      return ParamManager.getInstance();
    }
    catch (UninitializedParamManagerException e)
    {
      Trace.out("No command line parameters: " + e.getMessage());
      return null;
    }
  }

  /**
   * @return the release the checks are made for (-r), or null
   */
  public String getRequestedRelease()
  {
    return VerificationUtil.getRequestedRelease();
  }

  public boolean isPreCRS()
  {
    return m_verificationType == VerificationType.PREREQ_CRS_INST
           || m_verificationType == VerificationType.BESTPRACTICE_PRE_CRS_INST;
  }

  public boolean isNodeAdd()
  {
    return m_verificationType == VerificationType.PREREQ_NODE_ADD
           || m_verificationType == VerificationType.PREREQ_RACNODE_ADD
           || m_verificationType == VerificationType.POSTREQ_NODE_ADD;
  }

  public boolean isPatchOperation()
  {
    return m_verificationType == VerificationType.PREREQ_PATCH
           || m_verificationType == VerificationType.POSTREQ_PATCH;
  }

  public boolean isApplicationCluster()
  {
    return m_verificationType == VerificationType.PREREQ_APPLICATION_CLUSTER_INST
           || m_verificationType == VerificationType.POSTREQ_APPLICATION_CLUSTER_INST;
  }

  public static boolean isUpgrade()
  {
    return VerificationUtil.isUpgrade();
  }

  public boolean isRollingUpgrade()
  {
    return VerificationUtil.isRollingUpgrade();
  }

  /**
   * @return false only when the operation was asked to be non rolling
   */
  public boolean isRolling()
  {
    String rolling = CVUVariables.getValue(CVUVariableConstants.ISROLLING);
    return rolling == null || !"false".equalsIgnoreCase(rolling.trim());
  }

  /**
   * @return true for the checks after an upgrade of the clusterware
   */
  public static boolean isGIPostUpgrade()
  {
    GlobalVerificationContext ctx = getInstance();
    return isUpgrade() && ctx.m_verificationType == VerificationType.POSTREQ_CRS_INST;
  }

  public static boolean isVitalHealthCheck()
  {
    return getInstance().m_verificationType == VerificationType.COMPONENT_GRID_INFRA_VITAL;
  }

  /**
   * @return true when the session runs for a silent install (API mode without a command line)
   */
  public static boolean isSilentInstall()
  {
    return VerificationUtil.isAPIMode()
           && VerificationUtil.isStringGood(System.getProperty("oracle.install.silent"))
           && Boolean.parseBoolean(System.getProperty("oracle.install.silent"));
  }

  public boolean isServiceUserSpecifiedOnCLI()
  {
    return VerificationUtil.isStringGood(
        CVUVariables.getValue(CVUVariableConstants.WINSEC_SERVICE_USERNAME));
  }

  /**
   * @return true when the user asked to leave out the checks that need root (-skiprootchecks)
   */
  public boolean skipRootRequiredChecks()
  {
    return "TRUE".equalsIgnoreCase(CVUVariables.getValue(CVUVariableConstants.SKIP_ROOT_CHECKS));
  }

  // ------------------------------------------------------------- the nodes

  public static boolean isNodeLocal(String node)
  {
    return VerificationUtil.isLocalNode(node);
  }

  /**
   * @return true when the cluster (the nodes given or those of the cluster) is a big cluster
   */
  public boolean isBigCluster()
  {
    try
    {
      String[] nodes = VerificationUtil.getNodelist();
      return nodes != null && nodes.length > BIG_CLUSTER_SIZE;
    }
    catch (Exception e)
    {
      Trace.out("Node list not found: " + e.getMessage());
      return false;
    }
  }

  // ------------------------------------------------------------- the clusterware

  public String getCRSHome()
  {
    return VerificationUtil.getCRSHome();
  }

  public String getHAHome()
  {
    return VerificationUtil.getHAHome();
  }

  public boolean isCRSConfigured()
  {
    return VerificationUtil.isCRSConfigured();
  }

  public boolean isHAConfigured()
  {
    return VerificationUtil.isHAConfigured();
  }

  /**
   * @return true when the clusterware home holds only the software, not configured yet
   */
  public boolean isCRSSoftwareOnlyInstall()
  {
    return VerificationUtil.isStringGood(CVUVariables.getValue(CVUVariableConstants.CRS_HOME))
           && !VerificationUtil.isCRSConfigured() && !VerificationUtil.isHAConfigured();
  }

  /**
   * @return true when the clusterware stack runs on this node (asked once per session)
   */
  public synchronized boolean isLocalNodeCRSRunning()
  {
    if (m_localNodeCRSRunning == null)
    {
      boolean running = false;
      String crsHome = VerificationUtil.getCRSHome();
      if (VerificationUtil.isCRSConfigured() && VerificationUtil.isStringGood(crsHome))
      {
        try
        {
          new ClusterwareInfo().validateCRSRunning(crsHome, VerificationUtil.getLocalNode(),
                                                  VerificationUtil.getCRSActiveVersionObj(true));
          running = true;
        }
        catch (InstallException e)
        {
          Trace.out("CRS is not running on the local node: " + e.getMessage());
        }
      }
      m_localNodeCRSRunning = Boolean.valueOf(running);
    }
    return m_localNodeCRSRunning.booleanValue();
  }

  /**
   * @return the class of the cluster (standalone, domain services or member cluster)
   */
  public static synchronized ClusterClassification getClusterClass()
  {
    if (s_clusterClass == null)
    {
      s_clusterClass = ClusterClassification.STANDALONE_CLUSTER;
      if (VerificationUtil.isCRSConfigured())
      {
        try
        {
          ClusterClassification cc = new ClusterwareInfo().getClusterClassification();
          if (cc != null)
            s_clusterClass = cc;
        }
        catch (InstallException e)
        {
          Trace.out("Cluster class not found: " + e.getMessage());
        }
      }
    }
    return s_clusterClass;
  }

  public static boolean isMemberCluster()
  {
    return getClusterClass() == ClusterClassification.MEMBER_CLUSTER;
  }

  public static boolean isDomainServicesCluster()
  {
    return getClusterClass() == ClusterClassification.DOMAIN_CLUSTER;
  }

  /**
   * @return true when a database home with RAC enabled is given or found
   * @throws InstallException when the configuration cannot be read
   */
  public static boolean isRACEnabled() throws InstallException
  {
    return VerificationUtil.isStringGood(CVUVariables.getValue(CVUVariableConstants.RAC_HOME))
           || VerificationUtil.isStringGood(CVUVariables.getValue(CVUVariableConstants.CV_RAC_HOME));
  }

  public boolean isGNSConfigured()
  {
    return VerificationUtil.isStringGood(CVUVariables.getValue(CVUVariableConstants.GNS_SUB_DOMAIN))
           || VerificationUtil.isStringGood(CVUVariables.getValue(CVUVariableConstants.GNS_VIP_ADDRESS))
           || VerificationUtil.isStringGood(CVUVariables.getValue(CVUVariableConstants.GNS_CLIENT_DATA_FILE));
  }

  public boolean isDHCPConfigured()
  {
    return "TRUE".equalsIgnoreCase(CVUVariables.getValue(CVUVariableConstants.DHCP_CONFIGURED));
  }

  public boolean isIPMIConfigured()
  {
    return "TRUE".equalsIgnoreCase(CVUVariables.getValue(CVUVariableConstants.IPMI_CONFIGURED));
  }

  /**
   * @return true when the OCR or the voting disks are (to be) on ASM
   */
  public boolean isOCROrVdiskOnASM()
  {
    return isASMCheck()
           || VerificationUtil.isStringGood(CVUVariables.getValue(CVUVariableConstants.ASM_DISKGROUP));
  }

  // ------------------------------------------------------------- ASM

  /**
   * @return true when the checks are to cover ASM (-asm, or ASM devices or disk groups given)
   */
  public boolean isASMCheck()
  {
    ParamManager pm = getParamManager();
    if (pm != null && pm.checkASM())
      return true;
    return VerificationUtil.isStringGood(CVUVariables.getValue(CVUVariableConstants.ASM_DISK_DISCOVERY_STRING))
           || VerificationUtil.isStringGood(CVUVariables.getValue(CVUVariableConstants.ASM_DISKGROUP_DISKS));
  }

  /**
   * @return the devices given for ASM (the disk group's disks, else the discovery string), or null
   */
  public String[] getASMdevices()
  {
    String devices = CVUVariables.getValue(CVUVariableConstants.ASM_DISKGROUP_DISKS);
    if (!VerificationUtil.isStringGood(devices))
      devices = CVUVariables.getValue(CVUVariableConstants.ASM_DISK_DISCOVERY_STRING);
    return VerificationUtil.isStringGood(devices) ? VerificationUtil.string2strArr(devices, ",") : null;
  }

  public String[] getASMDiskGroups()
  {
    String dgs = CVUVariables.getValue(CVUVariableConstants.ASM_DISKGROUP);
    return VerificationUtil.isStringGood(dgs) ? VerificationUtil.string2strArr(dgs, ",") : null;
  }

  /**
   * @return the disks of the quorum failure groups of the ASM disk group, or null
   */
  public String getASMQuorumGroupDisks()
  {
    return CVUVariables.getValue(CVUVariableConstants.ASM_QUORUM_DISKS);
  }

  public String getASMAdminGroup()
  {
    try
    {
      return VerificationUtil.getASMAdminGroup();
    }
    catch (oracle.cluster.verification.common.CVUException e)
    {
      Trace.out("The ASM administrator group could not be found: " + e.getMessage());
      return null;
    }
  }

  public String getASMDBAGroup()
  {
    String grp = CVUVariables.getValue(CVUVariableConstants.ASMDBA_GROUP);
    return VerificationUtil.isStringGood(grp) ? grp : DEFAULT_ASMDBA_GROUP;
  }

  /**
   * @return true when ASM's administrator group differs from the database's (role separation)
   */
  public boolean isRoleSeparateEnvironment()
  {
    String asmAdmin = getASMAdminGroup();
    String dba = CVUVariables.getValue(CVUVariableConstants.DBA_GROUP);
    if (!VerificationUtil.isStringGood(dba))
      dba = VerificationUtil.getDefaultDbaGroup();
    return VerificationUtil.isStringGood(asmAdmin) && !asmAdmin.equals(dba);
  }

  public boolean isCVUQdiskPackageCheckAdded()
  {
    return m_cvuQdiskPackageCheckAdded;
  }

  public void setCVUQdiskPackageCheckAdded(boolean added)
  {
    m_cvuQdiskPackageCheckAdded = added;
  }

  // ------------------------------------------------------------- the system

  /**
   * @return the base given (-orabase, the GI base) or that of the environment
   */
  public String getOracleBase()
  {
    String base = CVUVariables.getValue(CVUVariableConstants.ORACLE_BASE);
    if (!VerificationUtil.isStringGood(base))
      base = CVUVariables.getValue(CVUVariableConstants.GI_ORACLE_BASE);
    if (!VerificationUtil.isStringGood(base))
      base = VerificationUtil.getEnv("ORACLE_BASE");
    return base;
  }

  public boolean isEngineeredSystem()
  {
    return VerificationUtil.isEngineeredSystem();
  }

  public boolean isODASystem()
  {
    return VerificationUtil.isODASystem();
  }

  public boolean isOracleCloud()
  {
    return VerificationUtil.isOracleCloud();
  }

  public boolean isExaCloudEnv()
  {
    return VerificationUtil.isExadataCloud() || VerificationUtil.isExadataCloudAtCustomer();
  }

  // ------------------------------------------------------------- fatal failures

  /**
   * Keeps, of the tasks performed, those that failed and are fatal for an upgrade; they stop
   * the upgrade from being marked complete.
   */
  public static synchronized void filterFatalFailures(List<Task> tasks)
  {
    s_fatalFailures = new ArrayList<Task>();
    if (tasks == null)
      return;
    for (Task task : tasks)
    {
      if (task.isFATALForUpgrade() && task.getResultSet() != null
          && task.getResultSet().anyFailure())
      {
        s_fatalFailures.add(task);
      }
    }
    Trace.out("Fatal failures: " + s_fatalFailures.size());
  }

  public static synchronized List<Task> getFatalFailures()
  {
    return s_fatalFailures;
  }
}
