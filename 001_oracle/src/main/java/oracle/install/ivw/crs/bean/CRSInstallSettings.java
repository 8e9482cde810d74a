/*
 * Keeps each setting in a private field that a setter writes and that a getter usually returns as
 * stored, with no checks on the values given. The one derived property is the node list:
 * getClusterNodes and setClusterNodes convert between the held ClusterConfig and a comma-separated
 * string. Getters marked with @PropertyDef tie a value to a named property, and the enums give the
 * typed choices that several fields hold. The List fields and clusterConfig start non-null. The
 * map, the arrays and the other object fields start null, numbers start at 0 and flags start
 * false, so a reader sees those values for anything never set.
 */
package oracle.install.ivw.crs.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Version;
import oracle.install.ivw.common.bean.InstallSettings;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.SingleClusterNode;

/**
 * The clusterware installer's settings, as its screens, validators and drivers set and
 * read them: the cluster's class, type and use, its nodes (ClusterConfig), networks, SCAN and
 * naming service (GNS), storage of the cluster registry (OCR) and voting disks, the management
 * repository (GIMR), failure isolation (IPMI), and the choices of an upgrade, patch or downgrade.
 */
@BeanDef("CRSInstallSettings")
public class CRSInstallSettings extends InstallSettings
{
  /**
   * The cluster's configuration as the cluster configuration screen offers it; getValue() is the
   * type of the cluster configuration (ClusterConfig) it makes.
   */
  public enum ClusterType
  {
    /**
     * Each constant passes the ClusterConfig.ClusterType of the same name to the constructor once,
     * so getValue() maps between the two types without a switch. A constant added here needs its
     * counterpart passed the same way.
     */
    TRADITIONAL(ClusterConfig.ClusterType.TRADITIONAL),
    BIG(ClusterConfig.ClusterType.BIG),
    APPLICATION(ClusterConfig.ClusterType.APPLICATION),
    EXTENDED(ClusterConfig.ClusterType.EXTENDED);

    /**
     * Final and set once per constant; never null, since all four constants pass a ClusterConfig
     * value.
     */
    private final ClusterConfig.ClusterType value;

    private ClusterType(ClusterConfig.ClusterType value)
    {
      this.value = value;
    }

    public ClusterConfig.ClusterType getValue()
    {
      return value;
    }
  }

  /** A cluster on its own, or the domain services cluster that serves member clusters. */
  public enum ClusterClass
  {
    STANDALONE,
    DOMAIN
  }

  /** What the cluster is for: databases (RAC) or any application. */
  public enum ClusterUsage
  {
    RAC,
    GENERAL_PURPOSE
  }

  /** The services whose credential (data) files a member cluster takes from its domain. */
  public enum ServiceType
  {
    ASM,
    GIMR,
    GNS,
    IO,
    SCAN
  }

  /** A SCAN of the cluster's own, or one shared with another cluster. */
  public enum SCANType
  {
    LOCAL_SCAN,
    SHARED_SCAN
  }

  /** A new naming service (GNS) for the cluster, or one shared with another cluster. */
  public enum GNSOption
  {
    CREATE_NEW_GNS,
    USE_SHARED_GNS
  }

  /** The management repository (GIMR) in this cluster, or in a remote one. */
  public enum GIMROption
  {
    LOCAL,
    REMOTE
  }

  /**
   * The ACFS mount size and the application storage option are ints that start at 0 and are stored
   * exactly as given.
   */
  private String acfsMountPoint;
  private int acfsMountSize;
  private int applicationStorageOption;
  private boolean configureApplicationStorage;
  private String applicationVIP;
  private String bmcBinpath;
  private String bmcUsername;
  /**
   * Held as a plain String. Its getter is the only one in this class whose property definition
   * sets persist = false and secure = true.
   */
  private String bmcPassword;
  private boolean useIPMI;
  private String userCredCookie;
  /**
   * The three enum fields stay null until their setters run, so a reader must handle a class, type
   * or usage that was never chosen.
   */
  private ClusterClass clusterClass;
  private ClusterType clusterType;
  private ClusterUsage clusterUsage;
  /**
   * Starts as an empty ClusterConfig. getClusterNodes and setClusterNodes both dereference it, so
   * it must stay non-null for those calls to work.
   */
  private ClusterConfig clusterConfig = new ClusterConfig();
  private boolean configureGNS;
  private GNSOption gnsOption;
  private String gnsDomain;
  private String gnsipAddress;
  private String gnsClientDataFileLoc;
  private boolean useDHCP;
  private String scanName;
  private SCANType scanType;
  private String sharedSCANClientDataFileLoc;
  private GIMROption gimrOption;
  private String memberClusterDataFile;
  /**
   * Both disk lists start empty. The getters hand out these very lists and the setters keep the
   * caller's list, so a change made on either side is seen by the other.
   */
  private List<DiskDrive> dataDiskDriveList = new ArrayList<DiskDrive>();
  private List<DiskDrive> diskDriveList = new ArrayList<DiskDrive>();
  private boolean enableAutoFixup;
  private String exascaleVaultName;
  /**
   * The interface and netmask arrays start null and are stored and returned as given, without
   * copying.
   */
  private String[] intrList;
  private String[] finalIntrList;
  private String[] netmaskList;
  private boolean singleNetwork;
  private boolean selectAutoCfgVIP;
  /**
   * Starts empty rather than null. For a clusterware upgrade, PrereqAction treats an empty or null
   * selection as no nodes at all and runs the standalone server's checks instead.
   */
  private List<String> nodesSelected = new ArrayList<String>();
  private List<String> nodesSelectedForDowngrade = new ArrayList<String>();
  /**
   * Unlike the lists around it, this starts null and stays null until setSelectedNodeAndBatchMap
   * runs.
   */
  private Map<String, Integer> selectedNodeAndBatchMap;
  private List<String> sites = new ArrayList<String>();
  /**
   * The OCR and voting disk locations are declared as ArrayList, matching their accessors' types.
   * The redundancy ints beside them start at 0.
   */
  private ArrayList<String> ocrLocations = new ArrayList<String>();
  private int ocrRedundancy;
  private ArrayList<String> vdskLocations = new ArrayList<String>();
  private int vdskRedundancy;
  private int storageOption;
  private String oldCRSHome;
  private String oldOracleBase;
  private Version targetVersion;
  private String activeCRSVersion;
  private String asmDiskGroupName;
  /**
   * The flags from here through migrateMgmtDB all start false, so an install that never calls a
   * setter reads false.
   */
  private boolean advancedInstall;
  private boolean configWizard;
  private boolean launchCrsInst;
  private boolean launchCrsUpgrd;
  private boolean rolling;
  private boolean autoBigClusterConfigSelected;
  private boolean configureMgmtDBSelected;
  private boolean configureRemoteGIMRSelected;
  private boolean ignoreUnreachableNodes;
  private boolean oracleHomeWithsamePatchLevel;
  private boolean migrateMgmtDB;
  private String remoteGIMRDataFileLoc;
  /**
   * Written only by setTargetHubSize; 0 until then.
   */
  private int targetHubSize;

  public String getAcfsMountPoint()
  {
    return acfsMountPoint;
  }

  public void setAcfsMountPoint(String acfsMountPoint)
  {
    this.acfsMountPoint = acfsMountPoint;
  }

  public int getAcfsMountSize()
  {
    return acfsMountSize;
  }

  public void setAcfsMountSize(int acfsMountSize)
  {
    this.acfsMountSize = acfsMountSize;
  }

  public int getApplicationStorageOption()
  {
    return applicationStorageOption;
  }

  public void setApplicationStorageOption(int applicationStorageOption)
  {
    this.applicationStorageOption = applicationStorageOption;
  }

  public boolean isConfigureApplicationStorage()
  {
    return configureApplicationStorage;
  }

  public void setConfigureApplicationStorage(boolean configureApplicationStorage)
  {
    this.configureApplicationStorage = configureApplicationStorage;
  }

  public String getApplicationVIP()
  {
    return applicationVIP;
  }

  public void setApplicationVIP(String applicationVIP)
  {
    this.applicationVIP = applicationVIP;
  }

  @PropertyDef("oracle_install_crs_config_ipmi_bmcBinpath")
  public String getBMCBinpath()
  {
    return bmcBinpath;
  }

  public void setBMCBinpath(String bmcBinpath)
  {
    this.bmcBinpath = bmcBinpath;
  }

  @PropertyDef("oracle_install_crs_config_ipmi_bmcUsername")
  public String getBMCUsername()
  {
    return bmcUsername;
  }

  public void setBMCUsername(String bmcUsername)
  {
    this.bmcUsername = bmcUsername;
  }

  @PropertyDef(value = "oracle_install_crs_BMCPassword", persist = false, secure = true)
  public String getBMCPassword()
  {
    return bmcPassword;
  }

  public void setBMCPassword(String bmcPassword)
  {
    this.bmcPassword = bmcPassword;
  }

  /**
   * Uses a get prefix rather than is for a boolean, as getConfigureGNS, getUseDHCP and
   * getEnableAutoFixup also do.
   */
  @PropertyDef("oracle_install_crs_config_useIPMI")
  public boolean getUseIPMI()
  {
    return useIPMI;
  }

  public void setUseIPMI(boolean useIPMI)
  {
    this.useIPMI = useIPMI;
  }

  /** the IPMI administrator's credential as the failure isolation page made it (IPMIWrapper) */
  public void setUserCredCookie(String userCredCookie)
  {
    this.userCredCookie = userCredCookie;
  }

  @PropertyDef("oracle_install_crs_config_clusterClass")
  public ClusterClass getClusterClass()
  {
    return clusterClass;
  }

  public void setClusterClass(ClusterClass clusterClass)
  {
    this.clusterClass = clusterClass;
  }

  @PropertyDef("oracle_install_crs_config_clusterType")
  public ClusterType getClusterType()
  {
    return clusterType;
  }

  public void setClusterType(ClusterType clusterType)
  {
    this.clusterType = clusterType;
  }

  @PropertyDef("oracle_install_crs_config_clusterUsage")
  public ClusterUsage getClusterUsage()
  {
    return clusterUsage;
  }

  public void setClusterUsage(ClusterUsage clusterUsage)
  {
    this.clusterUsage = clusterUsage;
  }

  /**
   * Returns the live object. setClusterNodes changes this same instance in place, so a reference
   * taken earlier sees the new nodes and type unless setClusterConfig has since replaced the
   * object.
   */
  public ClusterConfig getClusterConfig()
  {
    return clusterConfig;
  }

  public void setClusterConfig(ClusterConfig clusterConfig)
  {
    this.clusterConfig = clusterConfig;
  }

  /**
   * The cluster's nodes in the form ClusterConfig.toString() gives for a traditional cluster:
   * "public:virtual" entries (ClusterNode.parseClusterNode; a virtual name AUTO for an address
   * the naming service gives), comma separated, as the response file names them.
   */
  @PropertyDef("oracle_install_crs_config_clusterNodes")
  public String getClusterNodes()
  {
    // Throws NullPointerException if setClusterConfig was given null.
    return clusterConfig.toString();
  }

  /**
   * Needs a non-null string, because split is called on it directly. For "n1:v1, ,n2" the split
   * gives three entries; the blank one is skipped and two nodes result. An empty string yields an
   * empty node list but still sets the cluster type.
   */
  public void setClusterNodes(String clusterNodes)
  {
    List<ClusterNode> nodes = new ArrayList<ClusterNode>();
    for (String entry : clusterNodes.split(","))
    {
      if (entry.trim().length() == 0)
        continue;
      // Each trimmed entry is parsed once. Its public name, virtual name and auto-VIP flag are
      // copied into a new SingleClusterNode, so the list holds SingleClusterNode objects whatever
      // type parseClusterNode returns.
      ClusterNode parsed = ClusterNode.parseClusterNode(entry.trim());
      SingleClusterNode node = new SingleClusterNode(parsed.getPublicNodeName(), parsed.getVirtualHostName());
      node.setAutoVIPConfigEnabled(parsed.isAutoVIPConfigEnabled());
      nodes.add(node);
    }
    // The type is forced to TRADITIONAL and the node list is replaced on the existing
    // ClusterConfig, dropping any type or nodes set on it before.
    clusterConfig.setClusterType(ClusterConfig.ClusterType.TRADITIONAL);
    clusterConfig.setClusterNodes(nodes);
  }

  public boolean getConfigureGNS()
  {
    return configureGNS;
  }

  public void setConfigureGNS(boolean configureGNS)
  {
    this.configureGNS = configureGNS;
  }

  public GNSOption getGNSOption()
  {
    return gnsOption;
  }

  public void setGNSOption(GNSOption gnsOption)
  {
    this.gnsOption = gnsOption;
  }

  public String getGNSDomain()
  {
    return gnsDomain;
  }

  public void setGNSDomain(String gnsDomain)
  {
    this.gnsDomain = gnsDomain;
  }

  public String getGNSIPAddress()
  {
    return gnsipAddress;
  }

  public void setGNSIPAddress(String gnsipAddress)
  {
    this.gnsipAddress = gnsipAddress;
  }

  public void setGNSClientDataFileLoc(String gnsClientDataFileLoc)
  {
    this.gnsClientDataFileLoc = gnsClientDataFileLoc;
  }

  public boolean getUseDHCP()
  {
    return useDHCP;
  }

  public void setUseDHCP(boolean useDHCP)
  {
    this.useDHCP = useDHCP;
  }

  @PropertyDef("oracle_install_crs_config_scanName")
  public String getSCANName()
  {
    return scanName;
  }

  public void setSCANName(String scanName)
  {
    this.scanName = scanName;
  }

  public SCANType getSCANType()
  {
    return scanType;
  }

  public void setSCANType(SCANType scanType)
  {
    this.scanType = scanType;
  }

  public String getSharedSCANClientDataFileLoc()
  {
    return sharedSCANClientDataFileLoc;
  }

  public void setSharedSCANClientDataFileLoc(String sharedSCANClientDataFileLoc)
  {
    this.sharedSCANClientDataFileLoc = sharedSCANClientDataFileLoc;
  }

  public void setGIMROption(GIMROption gimrOption)
  {
    this.gimrOption = gimrOption;
  }

  @PropertyDef("oracle_install_crs_config_memberClusterDataFile")
  public String getMemberClusterDataFile()
  {
    return memberClusterDataFile;
  }

  public void setMemberClusterDataFile(String memberClusterDataFile)
  {
    this.memberClusterDataFile = memberClusterDataFile;
  }

  public List<DiskDrive> getDataDiskDriveList()
  {
    return dataDiskDriveList;
  }

  public void setDataDiskDriveList(List<DiskDrive> dataDiskDriveList)
  {
    this.dataDiskDriveList = dataDiskDriveList;
  }

  public List<DiskDrive> getDiskDriveList()
  {
    return diskDriveList;
  }

  public void setDiskDriveList(List<DiskDrive> diskDriveList)
  {
    this.diskDriveList = diskDriveList;
  }

  public boolean getEnableAutoFixup()
  {
    return enableAutoFixup;
  }

  public void setEnableAutoFixup(boolean enableAutoFixup)
  {
    this.enableAutoFixup = enableAutoFixup;
  }

  public String getExascaleVaultName()
  {
    return exascaleVaultName;
  }

  public void setExascaleVaultName(String exascaleVaultName)
  {
    this.exascaleVaultName = exascaleVaultName;
  }

  /**
   * Among the network arrays, only the interface list is tied to a property name; the netmask list
   * has no property definition.
   */
  @PropertyDef("oracle_install_crs_config_networkInterfaceList")
  public String[] getIntrList()
  {
    return intrList;
  }

  public void setIntrList(String[] intrList)
  {
    this.intrList = intrList;
  }

  public void setFinalIntrList(String[] finalIntrList)
  {
    this.finalIntrList = finalIntrList;
  }

  public String[] getNetmaskList()
  {
    return netmaskList;
  }

  public void setNetmaskList(String[] netmaskList)
  {
    this.netmaskList = netmaskList;
  }

  public boolean isSingleNetwork()
  {
    return singleNetwork;
  }

  public void setSingleNetwork(boolean singleNetwork)
  {
    this.singleNetwork = singleNetwork;
  }

  public boolean isSelectAutoCfgVIP()
  {
    return selectAutoCfgVIP;
  }

  public void setSelectAutoCfgVIP(boolean selectAutoCfgVIP)
  {
    this.selectAutoCfgVIP = selectAutoCfgVIP;
  }

  /**
   * Returns the live list. A null set here is treated by PrereqAction the same as an empty
   * selection.
   */
  public List<String> getNodesSelected()
  {
    return nodesSelected;
  }

  public void setNodesSelected(List<String> nodesSelected)
  {
    this.nodesSelected = nodesSelected;
  }

  public List<String> getNodesSelectedForDowngrade()
  {
    return nodesSelectedForDowngrade;
  }

  public void setNodesSelectedForDowngrade(List<String> nodesSelectedForDowngrade)
  {
    this.nodesSelectedForDowngrade = nodesSelectedForDowngrade;
  }

  /**
   * Returns null when the map was never set.
   */
  public Map<String, Integer> getSelectedNodeAndBatchMap()
  {
    return selectedNodeAndBatchMap;
  }

  public void setSelectedNodeAndBatchMap(Map<String, Integer> selectedNodeAndBatchMap)
  {
    this.selectedNodeAndBatchMap = selectedNodeAndBatchMap;
  }

  /**
   * The number of hub nodes the cluster is to have.
   */
  public void setTargetHubSize(int targetHubSize)
  {
    this.targetHubSize = targetHubSize;
  }

  public List<String> getSites()
  {
    return sites;
  }

  public void setSites(List<String> sites)
  {
    this.sites = sites;
  }

  /**
   * Returns the live list, so callers that add locations change this bean directly; the voting
   * disk list works the same way.
   */
  public ArrayList<String> getOCRLocations()
  {
    return ocrLocations;
  }

  public void setOCRLocations(ArrayList<String> ocrLocations)
  {
    this.ocrLocations = ocrLocations;
  }

  public int getOCRRedundancy()
  {
    return ocrRedundancy;
  }

  public void setOCRRedundancy(int ocrRedundancy)
  {
    this.ocrRedundancy = ocrRedundancy;
  }

  public ArrayList<String> getVDSKLocations()
  {
    return vdskLocations;
  }

  public void setVDSKLocations(ArrayList<String> vdskLocations)
  {
    this.vdskLocations = vdskLocations;
  }

  public int getVDSKRedundancy()
  {
    return vdskRedundancy;
  }

  public void setVDSKRedundancy(int vdskRedundancy)
  {
    this.vdskRedundancy = vdskRedundancy;
  }

  /**
   * A storage choice kept as an int code, 0 until set.
   */
  public int getStorageOption()
  {
    return storageOption;
  }

  public void setStorageOption(int storageOption)
  {
    this.storageOption = storageOption;
  }

  public String getOldCRSHome()
  {
    return oldCRSHome;
  }

  public void setOldCRSHome(String oldCRSHome)
  {
    this.oldCRSHome = oldCRSHome;
  }

  public void setOldOracleBase(String oldOracleBase)
  {
    this.oldOracleBase = oldOracleBase;
  }

  public void setTargetVersion(Version targetVersion)
  {
    this.targetVersion = targetVersion;
  }

  /**
   * The active version is a plain String, while the target version uses the Version type.
   */
  public String getActiveCRSVersion()
  {
    return activeCRSVersion;
  }

  public void setActiveCRSVersion(String activeCRSVersion)
  {
    this.activeCRSVersion = activeCRSVersion;
  }

  public void setAsmDiskGroupName(String asmDiskGroupName)
  {
    this.asmDiskGroupName = asmDiskGroupName;
  }

  public boolean isAdvancedInstall()
  {
    return advancedInstall;
  }

  public void setAdvancedInstall(boolean advancedInstall)
  {
    this.advancedInstall = advancedInstall;
  }

  public void setConfigWizard(boolean configWizard)
  {
    this.configWizard = configWizard;
  }

  public void setLaunchCrsInst(boolean launchCrsInst)
  {
    this.launchCrsInst = launchCrsInst;
  }

  public void setLaunchCrsUpgrd(boolean launchCrsUpgrd)
  {
    this.launchCrsUpgrd = launchCrsUpgrd;
  }

  public boolean isRolling()
  {
    return rolling;
  }

  public void setRolling(boolean rolling)
  {
    this.rolling = rolling;
  }

  public boolean isAutoBigClusterConfigSelected()
  {
    return autoBigClusterConfigSelected;
  }

  public void setAutoBigClusterConfigSelected(boolean autoBigClusterConfigSelected)
  {
    this.autoBigClusterConfigSelected = autoBigClusterConfigSelected;
  }

  public boolean isConfigureMgmtDBSelected()
  {
    return configureMgmtDBSelected;
  }

  public void setConfigureMgmtDBSelected(boolean configureMgmtDBSelected)
  {
    this.configureMgmtDBSelected = configureMgmtDBSelected;
  }

  public boolean isConfigureRemoteGIMRSelected()
  {
    return configureRemoteGIMRSelected;
  }

  public void setConfigureRemoteGIMRSelected(boolean configureRemoteGIMRSelected)
  {
    this.configureRemoteGIMRSelected = configureRemoteGIMRSelected;
  }

  public boolean isIgnoreUnreachableNodes()
  {
    return ignoreUnreachableNodes;
  }

  public void setIgnoreUnreachableNodes(boolean ignoreUnreachableNodes)
  {
    this.ignoreUnreachableNodes = ignoreUnreachableNodes;
  }

  public boolean isOracleHomeWithsamePatchLevel()
  {
    return oracleHomeWithsamePatchLevel;
  }

  public void setOracleHomeWithsamePatchLevel(boolean oracleHomeWithsamePatchLevel)
  {
    this.oracleHomeWithsamePatchLevel = oracleHomeWithsamePatchLevel;
  }

  public boolean isMigrateMgmtDB()
  {
    return migrateMgmtDB;
  }

  public void setMigrateMgmtDB(boolean migrateMgmtDB)
  {
    this.migrateMgmtDB = migrateMgmtDB;
  }

  /**
   * The remote management repository's credential file, as the services page sets it
   * (setRemoteGIMRDataFileLoc).
   */
  public String getRemoteGIMRCredFileLoc()
  {
    return remoteGIMRDataFileLoc;
  }

  /**
   * The location is stored in remoteGIMRDataFileLoc and read back through
   * getRemoteGIMRCredFileLoc.
   */
  public void setRemoteGIMRDataFileLoc(String remoteGIMRDataFileLoc)
  {
    this.remoteGIMRDataFileLoc = remoteGIMRDataFileLoc;
  }
}
