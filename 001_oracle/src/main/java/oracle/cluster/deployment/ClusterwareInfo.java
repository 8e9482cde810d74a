package oracle.cluster.deployment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFileAttributes;
import java.nio.file.attribute.PosixFilePermission;

import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMMode;
import oracle.cluster.asm.ASMPresence;
import oracle.cluster.cmdtools.ASMCMDUtil;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmBaseFileSystem;
import oracle.cluster.cmdtools.CRSCTLUtil;
import oracle.cluster.cmdtools.CmdToolUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.cmdtools.OIFCFGUtil;
import oracle.cluster.cmdtools.KFODUtil;
import oracle.cluster.cmdtools.OSDBAGRPUtil;
import oracle.cluster.cmdtools.SRVCTLUtil;
import oracle.cluster.common.CSSMode;
import oracle.cluster.common.ClusterClassification;
import oracle.cluster.common.NodeRole;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.common.ClusterType;
import oracle.cluster.common.DiskSpaceFlags;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.gridhome.RHPContainerType;
import oracle.cluster.server.Site;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.GNSProperties;
import oracle.cluster.impl.asm.ASMFactoryImpl;
import oracle.cluster.impl.credentials.CredentialsFactoryImpl;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.common.CloudFactoringException;
import oracle.cluster.common.ODAType;
import oracle.cluster.impl.common.CloudFactoringImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.mgmtcommon.MgmtDBException;
import oracle.cluster.mgmtcommon.MgmtPdbToCluMap;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.resources.PrCiMsgID;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.rawdevice.OCR;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.ClusterEnvironmentCache;
import oracle.ops.util.Utils;
import oracle.install.library.util.MachineInfo;

/**
 * What is installed and configured of the clusterware on this node: its home, its version and
 * the environment it runs in. The home is the one named by the local registry's location file
 * (olr.loc, see NativeSystem.getCRSHome); the tools asked are those of a home's bin directory.
 */
public class ClusterwareInfo
{
  /** the attribute of oraversion.sav that holds the full version */
  private static final String ORAVSN = "ORAVSN";

  private static final String ACFSDRIVERSTATE = "acfsdriverstate";
  private static final String AFDDRIVERSTATE = "afddriverstate";
  private static final String ORABASE = "orabase";
  private static final String CRSCTL = "crsctl";
  private static final String SQLPLUS = "sqlplus";
  private static final String ACFSUTIL = "acfsutil";
  private static final String OLSNODES = "olsnodes";

  /** what crsctl check says of running daemons */
  private static final String CRS_ONLINE = "CRS-4537";
  private static final String HAS_ONLINE = "CRS-4638";
  /** what crsctl get cluster class says: CRS-41008: Cluster class is 'Standalone Cluster' */
  private static final String CLUSTER_CLASS = "CRS-41008";
  /** the type of the network resources */
  private static final String NETWORK_TYPE = "ora.network.type";
  /** the level at which the cluster registry is opened for reading */
  private static final int OCR_READ_LEVEL = 3;

  private final NativeSystem m_system = new SystemFactory().CreateSystem();

  public ClusterwareInfo()
  {
  }

  /**
   * @param version the version of the clusterware whose home is asked
   * @return the clusterware home of this node
   * @throws InstallException when no clusterware home is configured on this node
   */
  public String getCRSHome(Version version) throws InstallException
  {
    try
    {
      String crsHome = m_system.getCRSHome("localnode", version);
      Trace.out("CRS home: " + crsHome);
      return crsHome;
    }
    catch (NativeException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @param node a node of the cluster
   * @return the clusterware home of that node
   */
  public String getCRSHome(String node, Version version) throws InstallException
  {
    try
    {
      String crsHome = m_system.getCRSHome(node, version);
      Trace.out("CRS home of " + node + ": " + crsHome);
      return crsHome;
    }
    catch (NativeException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @return the name of the management repository's database, the unique name the clusterware
   *         gives it ("_mgmtdb"; its instance is "-MGMTDB")
   */
  public String getMgmtDBName()
  {
    return oracle.ops.mgmt.cluster.Constants.MGMTDB_UNIQUE_NAME;
  }

  /**
   * @return true if the cluster registry is kept in ASM (a location of it is a disk group, "+DATA")
   */
  public boolean isOCROnASM() throws InstallException, oracle.ops.mgmt.cluster.ClusterException
  {
    try
    {
      for (String location : OCR.getOCRLocations())
      {
        if (location.trim().startsWith("+"))
        {
          return true;
        }
      }
      return false;
    }
    catch (OCRException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @param crsHome a clusterware home
   * @return true if the ACFS drivers are supported on this node for that home's release (the
   *         home's acfsdriverstate tool answers "supported" with exit status 0)
   */
  public boolean isACFSDriversSupported(String crsHome) throws InstallException
  {
    return runACFSDriverState(crsHome, "supported");
  }

  /**
   * @return true if the ACFS drivers of the home are installed and loaded on this node
   */
  public boolean isACFSDriversConfigured(String crsHome) throws InstallException
  {
    return runACFSDriverState(crsHome, "installed") && runACFSDriverState(crsHome, "loaded");
  }

  /**
   * @param crsHome a clusterware home
   * @return true if the ASM filter driver of the home is loaded on this node (the home's
   *         afddriverstate tool answers "loaded" with exit status 0)
   */
  public boolean isAFDDriversLoaded(String crsHome) throws InstallException
  {
    return runDriverState(AFDDRIVERSTATE, crsHome, "loaded");
  }

  private boolean runACFSDriverState(String crsHome, String query) throws InstallException
  {
    return runDriverState(ACFSDRIVERSTATE, crsHome, query);
  }

  private boolean runDriverState(String driverState, String crsHome, String query) throws InstallException
  {
    String binDir = crsHome + File.separator + "bin";
    if (!new File(binDir, m_system.getExeName(driverState)).exists())
    {
      Trace.out("No " + driverState + " in " + binDir + ": the driver is not " + query);
      return false;
    }
    try
    {
      CmdToolUtil tool = new CmdToolUtil(m_system.getExeName(driverState), binDir);
      CommandResult result = tool.executeLocally(new String[] { query },
                                                 new String[] { "ORACLE_HOME=" + crsHome }, false);
      Trace.out(driverState + " " + query + ": " + result.getStatus());
      return result.getStatus();
    }
    catch (CmdToolUtilException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @return true if this node is a database appliance
   */
  public boolean isODAEnv() throws InstallException
  {
    return Utils.isODAEnvironment();
  }

  /**
   * @return true on a database appliance of the lite kind (no shared storage)
   */
  public boolean isODALiteEnv() throws InstallException
  {
    if (!isODAEnv())
    {
      return false;
    }
    try
    {
      return new CloudFactoringImpl().getODAType() == ODAType.KGFMODATYPE_ODA_LITE;
    }
    catch (CloudFactoringException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /** whether the cluster's nodes have a single IP address each (the SINGLE_IP of the environment) */
  private boolean isSingleIPEnv() throws InstallException
  {
    try
    {
      return Boolean.parseBoolean(String.valueOf(ClusterEnvironmentCache.getValue(EnvironmentInformationKeys.SINGLE_IP)).trim());
    }
    catch (ClusterException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /** @return true on a database appliance whose nodes have a single IP address */
  public boolean isODASingleIPEnv() throws InstallException
  {
    return isODAEnv() && isSingleIPEnv();
  }

  /** @return true on a database cloud service whose nodes have a single IP address */
  public boolean isDBCSSingleIPEnv() throws InstallException
  {
    return Utils.isOracleCloud() && isSingleIPEnv();
  }

  /** @return true in the vendor's public cloud */
  public boolean isOPCEnv() throws InstallException
  {
    return Utils.isOracleCloud();
  }

  /** @return true on an engineered system */
  public boolean isExadata() throws InstallException
  {
    try
    {
      return Utils.isExadataEnv();
    }
    catch (ClusterUtilException | oracle.ops.mgmt.cluster.ClusterOperationException | ClusterException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /** @return true when this node runs in a Kubernetes container */
  public boolean isKubernetesContainer() throws InstallException
  {
    return OperatingSystemInfo.getInstance().getContainerType() == ContainerType.K8;
  }

  /**
   * @return what a GNS client data file (the manifest a GNS exports) says: its subdomain and
   *         the addresses GNS is found at
   */
  public GNSProperties getGNSPropertiesFromManifest(String manifestFile)
    throws InstallException, CredentialsException, NotExistsException
  {
    return CredentialsFactoryImpl.getInstance().getGNSPropertiesFromManifest(manifestFile);
  }

  /** @return true when the high availability configuration (not the clusterware) is configured on this node */
  public boolean isORConfigured() throws InstallException
  {
    return isHAConfigured() && !isCRSConfigured();
  }

  /**
   * @param locOravsn the oraversion.sav file of a home
   * @return the full version it holds (its ORAVSN attribute), e.g. "19.7.0.0.0"
   */
  public String getCompositeVersion(String locOravsn) throws InstallException
  {
    Properties props = new Properties();
    try (InputStream in = new FileInputStream(locOravsn))
    {
      props.load(in);
    }
    catch (IOException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
    String version = props.getProperty(ORAVSN);
    if (version == null)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED,
                                 ORAVSN + " in " + locOravsn);
    }
    return version.trim();
  }

  /**
   * @param version the version of the clusterware
   * @return the base of the clusterware home of this node
   */
  public String getCRSHomeOracleBase(Version version) throws InstallException
  {
    return getOracleBaseLoc(getCRSHome(version), version);
  }

  /**
   * @param oracleHome a home
   * @param version its version (not used by the home's orabase tool)
   * @return the base of that home, as the home's orabase tool gives it
   */
  public String getOracleBaseLoc(String oracleHome, Version version) throws InstallException
  {
    try
    {
      CmdToolUtil tool = new CmdToolUtil(m_system.getExeName(ORABASE),
                                         oracleHome + File.separator + "bin");
      CommandResult result = tool.executeLocally(new String[0],
                                                 new String[] { "ORACLE_HOME=" + oracleHome });
      String[] out = result.getResultString();
      if (out == null || out.length == 0 || out[0].trim().isEmpty())
      {
        throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, ORABASE);
      }
      Trace.out("Base of " + oracleHome + ": " + out[0].trim());
      return out[0].trim();
    }
    catch (CmdToolUtilException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }
  /**
   * @return true if the clusterware is configured on this node (its registry's location file
   *         names a cluster registry)
   */
  public boolean isCRSConfigured() throws InstallException
  {
    try
    {
      return m_system.isCRSConfigured(new Version());
    }
    catch (NativeException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @return true if the clusterware is configured on the given node
   */
  public boolean isCRSConfiguredOnNode(String node) throws InstallException
  {
    try
    {
      return m_system.isCRSConfigured(node, new Version());
    }
    catch (NativeException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @return true if the high availability services are set up on this
   *         node (its local registry's location file names a local registry)
   */
  public boolean isHAConfigured() throws InstallException
  {
    try
    {
      return m_system.isHAConfigured(new Version());
    }
    catch (NativeException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @return true if the cluster ready services run on this node, as crsctl check crs of the
   *         home says
   */
  public boolean isCRSRunning(String crsHome) throws InstallException
  {
    return isCRSRunning(crsHome, new Version());
  }

  public boolean isCRSRunning(String crsHome, Version version) throws InstallException
  {
    return contains(runCrsctl(crsHome, "check", "crs"), CRS_ONLINE);
  }

  /**
   * @return true if the cluster ready services run on the node, as crsctl check crs of the home
   *         says there
   */
  public boolean isCRSRunning(String crsHome, String node) throws InstallException
  {
    try
    {
      CmdToolUtil tool = new CmdToolUtil(m_system.getExeName(CRSCTL), crsHome + File.separator + "bin");
      CommandResult result = tool.execute(node, new String[] { "check", "crs" },
                                          new String[] { "ORACLE_HOME=" + crsHome }, false);
      Trace.out("crsctl check crs on " + node + ": " + output(result));
      return contains(result, CRS_ONLINE);
    }
    catch (CmdToolUtilException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @return the release of the clusterware home itself (crsctl query crs releaseversion: the
   *         version between the last brackets)
   */
  public String getCRSVersion(String crsHome) throws InstallException
  {
    CommandResult result = runCrsctl(crsHome, "query", "crs", "releaseversion");
    for (String line : lines(result))
    {
      int close = line.lastIndexOf(']');
      int open = line.lastIndexOf('[', close);
      if (open >= 0 && close > open)
      {
        return line.substring(open + 1, close).trim();
      }
    }
    throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, output(result));
  }

  /**
   * @return true if the high availability services run on this node, as crsctl check has of
   *         the home says
   */
  public boolean isHARunning(String haHome) throws InstallException
  {
    return contains(runCrsctl(haHome, "check", "has"), HAS_ONLINE);
  }

  /**
   * @throws InstallException with what crsctl said, unless the cluster ready services run on
   *         the node
   */
  public void validateCRSRunning(String crsHome, String node, Version version) throws InstallException
  {
    CommandResult result = runCrsctlOnNode(crsHome, node, "check", "crs");
    if (!contains(result, CRS_ONLINE))
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, output(result) + " (" + node + ")");
    }
  }

  /**
   * @throws InstallException with what crsctl said, unless the high availability services run on
   *         the node
   */
  public void validateHARunning(String haHome, String node) throws InstallException
  {
    CommandResult result = runCrsctlOnNode(haHome, node, "check", "has");
    if (!contains(result, HAS_ONLINE))
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, output(result) + " (" + node + ")");
    }
  }

  /**
   * @return the name of the cluster, as its synchronization services know it
   */
  public String getClusterName(String crsHome) throws InstallException
  {
    return getClusterName(crsHome, new Version());
  }

  public String getClusterName(String crsHome, Version version) throws InstallException
  {
    try
    {
      return new ClusterUtil().getClusterName();
    }
    catch (ClusterUtilException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @return the nodes that are members of the cluster now
   */
  public List<String> getActiveClusterNodes(String crsHome) throws InstallException
  {
    try
    {
      return new ArrayList<String>(Arrays.asList(new ClusterUtil().getActiveNodes()));
    }
    catch (ClusterUtilException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @return the class of the cluster, as crsctl get cluster class of this node's clusterware
   *         home says
   */
  public ClusterClassification getClusterClassification() throws InstallException
  {
    String name = getClusterClassName();
    try
    {
      return ClusterClassification.getEnumMember(name);
    }
    catch (EnumConstantNotPresentException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, name);
    }
  }

  /**
   * @return true if the vault storage is configured on this host (as the installer's MachineInfo finds it:
   *         its wallet folder exists)
   */
  public boolean isExascaleSystem()
  {
    return MachineInfo.getInstance().isExascaleSupported();
  }

  /**
   * @param oracleHome a database home
   * @return the release of the home's command-line client (the line of
   *         {@code sqlplus -V} that holds "Release 19.0.0.0.0")
   */
  public Version getSQLPLUSVersion(String oracleHome) throws InstallException
  {
    try
    {
      CmdToolUtil tool = new CmdToolUtil(m_system.getExeName(SQLPLUS), oracleHome + File.separator + "bin");
      CommandResult result = tool.executeLocally(new String[] { "-V" },
                                                 new String[] { "ORACLE_HOME=" + oracleHome });
      for (String line : lines(result))
      {
        String[] words = line.split("\\s+");
        for (int i = 0; i + 1 < words.length; i++)
        {
          if (words[i].equals("Release"))
          {
            Trace.out("Command-line client of " + oracleHome + ": release " + words[i + 1]);
            return Version.getVersion(words[i + 1]);
          }
        }
      }
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, SQLPLUS + " -V: " + output(result));
    }
    catch (CmdToolUtilException | ConfigurationException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @return the ASM of this cluster: its mode (NONE, CLIENT of the domain services cluster's ASM,
   *         REMOTE with its own ASM) and its presence (with its own ASM, the one its resource
   *         gives; FAR, in another cluster, for a client; else NONE)
   */
  public ASMStatusInfo getASMStatusInfo() throws InstallException
  {
    try
    {
      ASMFactoryImpl factory = ASMFactoryImpl.getInstance();
      ASMMode mode = factory.getASMMode();
      ASMPresence presence = (mode == ASMMode.REMOTE) ? factory.getASM().getPresence()
                             : (mode == ASMMode.CLIENT) ? ASMPresence.FAR : ASMPresence.NONE;
      Trace.out("ASM mode " + mode + ", presence " + presence);
      return new ASMStatusInfo(mode.name(), presence.name());
    }
    catch (ASMException | NotExistsException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @return the name of the cluster's SCAN (of its default network)
   */
  public String getScanName() throws InstallException
  {
    try
    {
      return ScanFactory.getInstance().getScan().getScanName();
    }
    catch (SoftwareModuleException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @return the release of the home's srvctl on this node (srvctl -version)
   */
  public Version getSRVCTLVersion(String home) throws InstallException
  {
    try
    {
      return new SRVCTLUtil(home).getSRVCTLVersion(Cluster.getLocalNode());
    }
    catch (CmdToolUtilException | ClusterException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @return the operating system groups of the administrative privileges of a home, by the
   *         privilege's name in upper case (SYSDBA, SYSOPER, SYSRAC, SYSBACKUP, SYSDG, SYSKM), as
   *         the installer reads them, from what the osdbagrp tool in its bin directory prints
   */
  public HashMap<String, String> getAdminGroups(String binLoc, Version version) throws InstallException
  {
    try
    {
      HashMap<String, String> groups = new HashMap<String, String>();
      for (Map.Entry<String, String> e : new OSDBAGRPUtil(binLoc, version).getAdminGroups().entrySet())
        groups.put(e.getKey().toUpperCase(), e.getValue());
      return groups;
    }
    catch (CmdToolUtilException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @return whether the path is in an ASM disk group ("+DG/..." or the disk group "+DG" itself)
   */
  public boolean isPathOnASM(String path)
  {
    return path != null && path.trim().startsWith("+");
  }

  /**
   * @return the disk group of a path in ASM, with its "+": "+DATA" for "+DATA/cluster/OCRFILE/f"
   */
  public String getDiskGroupName(String path)
  {
    String p = path.trim();
    int slash = p.indexOf('/');
    return (slash < 0) ? p : p.substring(0, slash);
  }

  /**
   * @return whether the path is in a vault of the vault storage ("@VAULT/..." or the vault "@VAULT" itself)
   */
  public boolean isPathOnEXC(String path)
  {
    return path != null && path.trim().startsWith("@");
  }

  /**
   * @return the vault of a path in the vault storage, with its "@": "@VAULT" for "@VAULT/cluster/f"
   */
  public String getVaultName(String path)
  {
    return getDiskGroupName(path);
  }

  /**
   * @return the ASM disk groups of the cluster, as asmcmd lsdg of the clusterware home lists them
   */
  public List<ASMDGInfo> getASMDiskGroups() throws InstallException
  {
    try
    {
      return new ASMCMDUtil(getCRSHome(new Version())).getDGInfo();
    }
    catch (CmdToolUtilException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @return the disk group of the name (without "+", in any case) among the given ones, or null
   */
  public ASMDGInfo findASMDiskGroup(List<ASMDGInfo> diskGroups, String name)
  {
    for (ASMDGInfo dg : diskGroups)
    {
      String dgName = dg.getName();
      if (dgName.endsWith("/"))
      {
        dgName = dgName.substring(0, dgName.length() - 1);
      }
      if (dgName.equalsIgnoreCase(name))
      {
        return dg;
      }
    }
    return null;
  }

  /**
   * @return the globally unique id of the cluster (crsctl get css clusterguid)
   */
  public String getClusterGUID() throws InstallException
  {
    for (String line : lines(runCrsctl(getCRSHome(new Version()), "get", "css", "clusterguid")))
    {
      if (line.trim().length() > 0 && !line.startsWith("CRS-"))
      {
        return line.trim();
      }
    }
    throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, CRSCTL);
  }

  /**
   * @return the version the cluster runs at, as crsctl query crs activeversion of the home says
   *         (the value between its brackets)
   */
  public String getCRSActiveVersionString(String crsHome) throws InstallException
  {
    for (String line : lines(runCrsctl(crsHome, "query", "crs", "activeversion")))
    {
      int open = line.indexOf('[');
      int close = line.indexOf(']', open + 1);
      if (open >= 0 && close > open)
      {
        return line.substring(open + 1, close).trim();
      }
    }
    throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, CRSCTL);
  }

  /**
   * @return the type of the cluster its class gives: an application or extended cluster, else a
   *         flex cluster
   */
  public ClusterType getClusterTypeEnum() throws InstallException
  {
    String name = getClusterClassName().toLowerCase();
    if (name.contains("application"))
    {
      return ClusterType.APPLICATION;
    }
    if (name.contains("extended"))
    {
      return ClusterType.EXTENDED;
    }
    return ClusterType.FLEX;
  }

  /**
   * @return true if the cluster is an extended cluster, its nodes in several sites (its class
   *         says so)
   */
  public boolean isExtendedCluster() throws InstallException
  {
    return getClusterTypeEnum() == ClusterType.EXTENDED;
  }

  /**
   * @return true if the cluster is a cluster for applications (its class says so)
   */
  public boolean isApplicationCluster() throws InstallException
  {
    return getClusterClassName().toLowerCase().contains("application");
  }

  /**
   * @param clusterName the name of a cluster
   * @return the pluggable database that the management repository of this cluster keeps for it
   * @throws InstallException when the repository can't be read or holds no such cluster
   */
  public String getPDBName(String clusterName) throws InstallException
  {
    try
    {
      return new MgmtPdbToCluMap().getPdbName(clusterName);
    }
    catch (MgmtDBException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  private String getClusterClassName() throws InstallException
  {
    CommandResult result = runCrsctl(getCRSHome(new Version()), "get", "cluster", "class");
    for (String line : lines(result))
    {
      if (line.startsWith(CLUSTER_CLASS) && line.indexOf('\'') > 0 && line.lastIndexOf('\'') > line.indexOf('\''))
      {
        return line.substring(line.indexOf('\'') + 1, line.lastIndexOf('\''));
      }
    }
    throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, output(result));
  }

  /**
   * @param key a key of the cluster registry, e.g. SYSTEM.CLUSTER_PROPERTIES.MULTICAST
   * @return its value
   */
  public String readOCRClusterPropertyValue(String key) throws OCRException
  {
    return OCR.init(OCR_READ_LEVEL).getKeyValue(key);
  }

  /**
   * @param mountPoint the mount point of an ACFS file system
   * @return what acfsutil info fs of this node's clusterware home tells of it
   */
  public ACFSInfo getACFSInfo(String mountPoint) throws InstallException
  {
    String binDir = getCRSHome(new Version()) + File.separator + "bin";
    CommandResult result;
    try
    {
      result = new CmdToolUtil(m_system.getExeName(ACFSUTIL), binDir)
        .executeLocally(new String[] { "info", "fs", mountPoint }, null);
    }
    catch (CmdToolUtilException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
    if (!result.getStatus())
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, output(result));
    }
    Map<String, String> info = new LinkedHashMap<String, String>();
    for (String line : lines(result))
    {
      int colon = line.indexOf(':');
      if (colon > 0)
      {
        info.putIfAbsent(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
      }
    }
    ACFSInfo acfsInfo = new ACFSInfo(mountPoint, info);
    acfsInfo.setSnapshotsInfo(getSnapshotsInfo(binDir, mountPoint));
    return acfsInfo;
  }

  /**
   * @return the snapshots of the file system, as acfsutil snap info tells them: for each
   *         snapshot its lines "label: value", starting with its name
   */
  private List<SnapshotInfo> getSnapshotsInfo(String binDir, String mountPoint) throws InstallException
  {
    CommandResult result;
    try
    {
      result = new CmdToolUtil(m_system.getExeName(ACFSUTIL), binDir)
        .executeLocally(new String[] { "snap", "info", mountPoint }, null);
    }
    catch (CmdToolUtilException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
    if (!result.getStatus())
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, output(result));
    }
    List<SnapshotInfo> snapshots = new ArrayList<SnapshotInfo>();
    Map<SnapshotInfo.SNAPInfoLabel, String> snap = null;
    for (String line : lines(result))
    {
      int colon = line.indexOf(':');
      if (colon <= 0)
      {
        continue;
      }
      SnapshotInfo.SNAPInfoLabel label;
      try
      {
        label = SnapshotInfo.SNAPInfoLabel.getMember(line.substring(0, colon));
      }
      catch (InstallException e)
      {
        continue;
      }
      if (label == SnapshotInfo.SNAPInfoLabel.SNAP_COUNT || label == SnapshotInfo.SNAPInfoLabel.SNAP_SPACE_USAGE)
      {
        continue;
      }
      if (label == SnapshotInfo.SNAPInfoLabel.SNAP_NAME)
      {
        if (snap != null)
        {
          snapshots.add(new SnapshotInfo(snap));
        }
        snap = new HashMap<SnapshotInfo.SNAPInfoLabel, String>();
      }
      if (snap != null)
      {
        snap.put(label, line.substring(colon + 1).trim());
      }
    }
    if (snap != null)
    {
      snapshots.add(new SnapshotInfo(snap));
    }
    return snapshots;
  }

  /**
   * @param acfsutilPath the path of the cluster file system tool
   * @return the mount points of the cluster file systems of this node (acfsutil info fs -o
   *         mountpoints without a path: one mount point a line)
   */
  public List<String> getOFSMountPoints(String acfsutilPath) throws InstallException
  {
    File tool = new File(acfsutilPath);
    CommandResult result;
    try
    {
      result = new CmdToolUtil(tool.getName(), tool.getParent())
        .executeLocally(new String[] { "info", "fs", "-o", "mountpoints" }, null);
    }
    catch (CmdToolUtilException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
    if (!result.getStatus())
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, output(result));
    }
    List<String> mountPoints = new ArrayList<String>();
    for (String line : lines(result))
    {
      if (!line.isEmpty())
      {
        mountPoints.add(line);
      }
    }
    return mountPoints;
  }

  /**
   * @param oifcfgLoc the directory of oifcfg (a clusterware home's bin directory)
   * @return the interfaces of this node
   */
  public List<OIFCFGResult> listInterfaces(String oifcfgLoc) throws InstallException
  {
    return listInterfaces("localnode", oifcfgLoc);
  }

  /**
   * @param copyTool whether oifcfg is copied to run (it runs from its location otherwise)
   * @return the interfaces of this node
   */
  public List<OIFCFGResult> listInterfaces(String oifcfgLoc, boolean copyTool) throws InstallException
  {
    return listInterfaces("localnode", oifcfgLoc, copyTool);
  }

  /**
   * @return the interfaces of the node, as oifcfg iflist gives them
   */
  public List<OIFCFGResult> listInterfaces(String node, String oifcfgLoc) throws InstallException
  {
    return listInterfaces(node, oifcfgLoc, false);
  }

  /**
   * @param copyTool whether oifcfg is copied to the node to run there (it runs from the location
   *        on the node otherwise)
   */
  public List<OIFCFGResult> listInterfaces(String node, String oifcfgLoc, boolean copyTool)
    throws InstallException
  {
    try
    {
      return new OIFCFGUtil(oifcfgLoc, !copyTool, copyTool).listInterfaces(node);
    }
    catch (CmdToolUtilException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @param copyTool whether oifcfg is copied to run (it runs from its location otherwise)
   * @param address an address
   * @return the interfaces of this node whose subnet holds the address
   */
  public List<OIFCFGResult> getIPNetworks(String oifcfgLoc, boolean copyTool, InetAddress address)
    throws InstallException
  {
    List<OIFCFGResult> networks = new ArrayList<OIFCFGResult>();
    for (OIFCFGResult result : listInterfaces(oifcfgLoc, copyTool))
    {
      InetAddress mask = result.getSubnetMask();
      if (mask == null || mask.getAddress().length != address.getAddress().length)
      {
        continue;
      }
      try
      {
        if (IPAddressUtil.applyMask(address, mask).equals(result.getSubnet()))
        {
          networks.add(result);
        }
      }
      catch (IPAddressException e)
      {
        throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
      }
    }
    return networks;
  }

  /**
   * @return the interfaces the cluster uses, as oifcfg getif gives them
   */
  public List<OIFCFGResult> listClusterInterfaces(String oifcfgLoc) throws InstallException
  {
    return listClusterInterfaces(oifcfgLoc, new Version());
  }

  public List<OIFCFGResult> listClusterInterfaces(String oifcfgLoc, Version version) throws InstallException
  {
    try
    {
      return new OIFCFGUtil(oifcfgLoc).listClusterInterfaces();
    }
    catch (CmdToolUtilException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @return true if a network of the cluster takes its addresses from a DHCP server (the
   *         USR_ORA_AUTO of a network resource is dhcp or mixed)
   */
  public boolean isDHCPServerConfigured(String crsHome) throws InstallException
  {
    CommandResult result = runCrsctl(crsHome, "status", "resource", "-p");
    if (!result.getStatus())
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, output(result));
    }
    Map<String, String> res = new LinkedHashMap<String, String>();
    List<String> lines = lines(result);
    lines.add("");
    for (String line : lines)
    {
      if (line.isEmpty())
      {
        String auto = res.get("USR_ORA_AUTO");
        if (NETWORK_TYPE.equals(res.get("TYPE"))
            && (DHCPServerType.DHCP.toString().equals(auto) || DHCPServerType.MIXED.toString().equals(auto)))
        {
          Trace.out("network " + res.get("NAME") + " is " + auto);
          return true;
        }
        res.clear();
      }
      else if (line.indexOf('=') > 0)
      {
        res.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
      }
    }
    return false;
  }

  /**
   * @return each node of the cluster with its private host name, as olsnodes -p of the home
   *         gives them (a node without one is left out)
   */
  public HashMap<String, String> getClusterPrivateHostnames(String crsHome) throws InstallException
  {
    HashMap<String, String> names = new HashMap<String, String>();
    try
    {
      CmdToolUtil tool = new CmdToolUtil(m_system.getExeName(OLSNODES), crsHome + File.separator + "bin");
      CommandResult result = tool.executeLocally(new String[] { "-p" }, new String[] { "ORACLE_HOME=" + crsHome });
      if (!result.getStatus())
      {
        throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, output(result));
      }
      for (String line : lines(result))
      {
        String[] f = line.split("\\s+");
        if (f.length > 1 && !f[1].isEmpty())
        {
          names.put(f[0], f[1]);
        }
      }
    }
    catch (CmdToolUtilException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
    return names;
  }

  /**
   * @return the mode of the cluster synchronization services (local, standard or clustered)
   */
  public CSSMode getCSSMode() throws InstallException
  {
    try
    {
      return new ClusterUtil().getCSSMode();
    }
    catch (ClusterUtilException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @return the nodes of the cluster that are active now, with their roles (olsnodes -a -s of the
   *         home)
   */
  public HashMap<String, NodeRole> getClusterNodeActiveRoles(String crsHome) throws InstallException
  {
    HashMap<String, NodeRole> roles = new HashMap<String, NodeRole>();
    for (String line : lines(runOlsnodes(crsHome, "-a", "-s")))
    {
      String[] f = line.split("\\s+");
      if (f.length > 2 && f[1].equalsIgnoreCase("Active"))
      {
        try
        {
          roles.put(f[0], NodeRole.getEnumMember(f[2]));
        }
        catch (EnumConstantNotPresentException e)
        {
          throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, line);
        }
      }
    }
    return roles;
  }

  /**
   * @return whether a node VIP is configured for this node (on any network)
   */
  public boolean hasConfiguredVips() throws InstallException
  {
    try
    {
      return !NodeAppsFactory.getInstance().getConfiguredVIPs(Cluster.getLocalNode()).isEmpty();
    }
    catch (SoftwareModuleException | ClusterException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @return the servers of the pool Free, by their active role (HUB, RIM for a leaf)
   */
  public Map<NodeRole, List<String>> getActiveServersForFreePool() throws InstallException
  {
    Map<NodeRole, List<String>> servers = new HashMap<NodeRole, List<String>>();
    try
    {
      ServerFactory sf = ServerFactory.getInstance();
      for (Server s : sf.getServerPool(ServerFactory.BuiltinServerGroup.DEFAULT_SERVER_GROUP.toString()).servers())
      {
        NodeRole role = (s.role() == Server.ServerRole.LEAF) ? NodeRole.RIM : NodeRole.HUB;
        servers.computeIfAbsent(role, r -> new ArrayList<String>()).add(s.getName());
      }
    }
    catch (ServerException | NotExistsException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
    return servers;
  }

  /**
   * @return every node the cluster knows, active or not (olsnodes of the home)
   */
  public List<String> getHistoricalClusterNodes(String crsHome) throws InstallException
  {
    List<String> nodes = new ArrayList<String>();
    for (String line : lines(runOlsnodes(crsHome)))
    {
      if (!line.isEmpty())
      {
        nodes.add(line.split("\\s+")[0]);
      }
    }
    return nodes;
  }

  /**
   * @return whether the default network of the cluster (network 1) has no node VIPs
   */
  public boolean isVipLessNetwork() throws InstallException
  {
    try
    {
      boolean vipLess = NodeAppsFactory.getInstance().getNetwork(1).isVipLess();
      Trace.out("network 1 VIP-less: " + vipLess);
      return vipLess;
    }
    catch (SoftwareModuleException | NotExistsException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * Moves the cache of this node's environment information into the given base (its
   * directory .envinfo), where it is kept from then on.
   *
   * @throws InstallException when the base is null or does not exist
   */
  public static void relocateEnvironmentInformationCacheFile(String newOracleBase)
    throws InstallException, ClusterException
  {
    if (newOracleBase == null || !new File(newOracleBase).isDirectory())
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, String.valueOf(newOracleBase));
    }
    ClusterEnvironmentCache.relocate(new File(newOracleBase, ".envinfo"));
  }

  /**
   * @param oracleHome a home on an ACFS file system
   * @param user an operating system user
   * @return whether the user may read, write and enter the home's directory: as its owner, as a
   *         member of its group or as any other user, by the directory's permissions
   */
  public boolean validateACFSPermission(String oracleHome, String user) throws InstallException
  {
    try
    {
      PosixFileAttributes attrs = Files.readAttributes(new File(oracleHome).toPath(), PosixFileAttributes.class);
      java.util.Set<PosixFilePermission> perms = attrs.permissions();
      if (attrs.owner().getName().equals(user))
      {
        return perms.containsAll(EnumSet.of(PosixFilePermission.OWNER_READ, PosixFilePermission.OWNER_WRITE,
                                            PosixFilePermission.OWNER_EXECUTE));
      }
      CommandResult groups = new CmdToolUtil("id", "/usr/bin").executeLocally(new String[] { "-Gn", user }, null, false);
      if (!groups.getStatus())
      {
        throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, output(groups));
      }
      if (Arrays.asList(output(groups).trim().split("\\s+")).contains(attrs.group().getName()))
      {
        return perms.containsAll(EnumSet.of(PosixFilePermission.GROUP_READ, PosixFilePermission.GROUP_WRITE,
                                            PosixFilePermission.GROUP_EXECUTE));
      }
      return perms.containsAll(EnumSet.of(PosixFilePermission.OTHERS_READ, PosixFilePermission.OTHERS_WRITE,
                                          PosixFilePermission.OTHERS_EXECUTE));
    }
    catch (IOException | CmdToolUtilException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @return whether an ACFS file system registered with the clusterware is mounted where the path
   *         lies (the clusterware home is only traced)
   */
  public boolean isACFSPathRegistered(String crsHome, String path) throws InstallException
  {
    Trace.out("ACFS registration of " + path + " in " + crsHome);
    try
    {
      for (AsmBaseFileSystem fs : ASMFactory.getInstance().getFileSystems())
      {
        String mount = fs.getMountPoint();
        if (mount != null && (path.equals(mount) || path.startsWith(mount.endsWith("/") ? mount : mount + "/")))
        {
          return true;
        }
      }
      return false;
    }
    catch (NotExistsException e)
    {
      Trace.out("no ACFS file system is registered");
      return false;
    }
    catch (SoftwareModuleException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @return the unique names of the databases the clusterware of the home manages
   */
  public List<String> getHAManagedDatabases(String crsHome) throws InstallException
  {
    try
    {
      return new CRSCTLUtil(crsHome).getHAManagedDatabases();
    }
    catch (CmdToolUtilException | DatabaseException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @return whether the database is registered with the clusterware of the home, asked on the node
   */
  public boolean isDatabaseExists(String crsHome, String node, String dbUniqueName) throws InstallException
  {
    try
    {
      return new CRSCTLUtil(crsHome).isDatabaseExists(node, dbUniqueName);
    }
    catch (CmdToolUtilException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @param kfodPath the home of kfod (its bin directory or kfod itself also do)
   * @return whether an ASM instance runs on the node, as kfod op=insts lists them
   */
  public boolean isASMRunning(String kfodPath, String node) throws InstallException
  {
    File home = new File(kfodPath);
    if (home.getName().equals(m_system.getExeName("kfod")))
    {
      home = home.getParentFile();
    }
    if (home.getName().equals("bin"))
    {
      home = home.getParentFile();
    }
    try
    {
      return new KFODUtil(home.getPath()).isASMRunning(node);
    }
    catch (CmdToolUtilException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @return whether the database is administrator-managed (its instances placed on named nodes,
   *         not by server pools)
   */
  public boolean isDatabaseAdminManaged(String oracleHome, String dbUniqueName) throws InstallException
  {
    try
    {
      return DatabaseFactory.getInstance().getDatabase(dbUniqueName).isAdminManaged();
    }
    catch (SoftwareModuleException | NotExistsException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @return the type of the cluster in lower case: "flex", "extended" or "application"
   */
  public String getClusterType() throws InstallException
  {
    return getClusterTypeEnum().name().toLowerCase();
  }

  /**
   * @return the nodes of the cluster with their configured roles (crsctl get node role config -all
   *         of the home: "Node 'n1' configured role is 'hub'")
   */
  public HashMap<String, NodeRole> getClusterNodeConfigRoles(String crsHome) throws InstallException
  {
    HashMap<String, NodeRole> roles = new HashMap<String, NodeRole>();
    CommandResult result = runCrsctl(crsHome, "get", "node", "role", "config", "-all");
    if (!result.getStatus())
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, output(result));
    }
    for (String line : lines(result))
    {
      String[] f = line.split("'");
      if (f.length >= 4 && line.startsWith("Node '"))
      {
        try
        {
          roles.put(f[1], NodeRole.getEnumMember(f[3]));
        }
        catch (EnumConstantNotPresentException e)
        {
          throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, line);
        }
      }
    }
    return roles;
  }

  /**
   * @return the most hub nodes the cluster may have (crsctl get cluster hubsize: "CRS-4950:
   *         Current hubsize parameter value is 32")
   */
  public int getMaxHubSize() throws InstallException
  {
    CommandResult result = runCrsctl(getCRSHome(new Version()), "get", "cluster", "hubsize");
    for (String line : lines(result))
    {
      String[] words = line.split("\\s+");
      if (line.startsWith("CRS-4950") && words.length > 0 && words[words.length - 1].matches("\\d+"))
      {
        return Integer.parseInt(words[words.length - 1]);
      }
    }
    throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, output(result));
  }

  /**
   * @return whether the home's cluster is a server (RHPS) or client (RHPC) of rapid home
   *         provisioning, or neither (NONE)
   */
  public RHPContainerType getRHPClusterType(String crsHome) throws InstallException
  {
    Trace.out("RHP type of the cluster of " + crsHome);
    try
    {
      return GridHomeFactory.getInstance().getRHPClusterType();
    }
    catch (SoftwareModuleException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @param isServer whether a server of rapid home provisioning is asked of, not a client
   * @return whether rapid home provisioning can be configured on the cluster: its images are kept
   *         in ACFS, so the home's ACFS drivers must be supported, and for a server ASM must be
   *         configured in the cluster
   */
  public boolean isRHPSupported(String crsHome, boolean isServer) throws InstallException
  {
    if (!isACFSDriversSupported(crsHome))
    {
      return false;
    }
    return !isServer || !ASMMode.NONE.name().equals(getASMStatusInfo().getASMModeStr());
  }

  /**
   * @return whether this node may join the cluster of the home as a leaf node: the cluster must be
   *         a flex cluster (its synchronization services in clustered mode)
   */
  public static boolean isLeafNodeAllowed(String oracleHome) throws InstallException
  {
    CSSMode mode = new ClusterwareInfo().getCSSMode();
    Trace.out("CSS mode of the cluster of " + oracleHome + ": " + mode);
    return mode == CSSMode.cssBCCLUSTERED;
  }

  /** the automatic backups of the cluster registry the clusterware keeps: three four-hourly, a daily and a weekly */
  private static final int OCR_BACKUPS_KEPT = 5;

  /**
   * @return the space in MB that the backups of the cluster registry take in their disk group:
   *         the registry's used space (ocrcheck of the clusterware home) for each backup kept
   */
  public int getBackupDGSize() throws InstallException
  {
    String crsHome = getCRSHome(new Version());
    try
    {
      CommandResult result = new CmdToolUtil(m_system.getExeName("ocrcheck"), crsHome + File.separator + "bin")
        .executeLocally(new String[0], new String[] { "ORACLE_HOME=" + crsHome }, false);
      for (String line : lines(result))
      {
        if (line.startsWith("Used space (kbytes)") && line.indexOf(':') > 0)
        {
          long usedKB = Long.parseLong(line.substring(line.indexOf(':') + 1).trim());
          return (int) ((usedKB * OCR_BACKUPS_KEPT + 1023) / 1024);
        }
      }
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, output(result));
    }
    catch (CmdToolUtilException | NumberFormatException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @return the sites of an extended cluster
   */
  public List<Site> getConfiguredSites() throws InstallException
  {
    try
    {
      return ServerFactory.getInstance().getConfiguredSites();
    }
    catch (oracle.cluster.server.SiteException | ServerException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * @return the client (member) clusters configured with this domain services cluster (crsctl query
   *         member_cluster_configuration: "NAME VERSION GUID COMPONENTS" a line)
   * @throws NotExistsException when none is configured
   */
  public List<ClientClusterInfo> getClientClusterInfo() throws NotExistsException, InstallException
  {
    CommandResult result = runCrsctl(getCRSHome(new Version()), "query", "member_cluster_configuration");
    if (!result.getStatus())
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, output(result));
    }
    List<ClientClusterInfo> clusters = new ArrayList<ClientClusterInfo>();
    for (String line : lines(result))
    {
      String[] f = line.split("\\s+");
      if (f.length >= 2 && !line.startsWith("CRS-"))
      {
        try
        {
          clusters.add(new ClientClusterInfo(f[0], Version.getVersion(f[1])));
        }
        catch (ConfigurationException e)
        {
          throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
        }
      }
    }
    if (clusters.isEmpty())
    {
      throw new NotExistsException(PrCiMsgID.GET_INSTALL_INFO_FAILED, "member_cluster_configuration");
    }
    return clusters;
  }

  /**
   * @return the space in MB that the management repository needs in its disk group: its seed
   *         database, and on a domain services cluster a pluggable database of the seed's size for
   *         each member cluster (the node counts and the rapid home provisioning server do not
   *         change it; no flag asks for more)
   */
  public int getReqdDiskGroupSize(int numOfHubOrAutoNodes, int numOfLeafNodes, int seedDBSize, boolean isRHPS,
                                  boolean isDSC, int noOfMemberClusters, EnumSet<DiskSpaceFlags> flags)
    throws InstallException
  {
    int size = seedDBSize + (isDSC ? noOfMemberClusters * seedDBSize : 0);
    Trace.out("Disk group space for " + numOfHubOrAutoNodes + " hub and " + numOfLeafNodes + " leaf nodes, seed "
              + seedDBSize + ", RHPS " + isRHPS + ", DSC " + isDSC + " with " + noOfMemberClusters + " members, "
              + flags + ": " + size + " MB");
    return size;
  }

  /**
   * @return for each disk group of the cluster registry, the space in MB it lacks for the upgrade:
   *         what the repository needs (getReqdDiskGroupSize) beyond the group's free space; a group
   *         with enough space is left out
   */
  public Map<String, Integer> getAdditionalSizeReqdForUpgrade(int numOfHubOrAutoNodes, int numOfLeafNodes,
                                                              int seedDBSize, String oracleHome)
    throws InstallException
  {
    Map<String, Integer> needed = new HashMap<String, Integer>();
    boolean isDSC = getClusterClassification() == ClusterClassification.DOMAIN_CLUSTER;
    int required = getReqdDiskGroupSize(numOfHubOrAutoNodes, numOfLeafNodes, seedDBSize, false, isDSC, 0,
                                        EnumSet.of(DiskSpaceFlags.MGMTDB_DISKSPACE_FLAGS_NONE));
    try
    {
      List<ASMDGInfo> diskGroups = null;
      for (String location : OCR.getOCRLocations())
      {
        if (!isPathOnASM(location))
        {
          continue;
        }
        if (diskGroups == null)
        {
          diskGroups = getASMDiskGroups();
        }
        String name = getDiskGroupName(location).substring(1);
        ASMDGInfo dg = findASMDiskGroup(diskGroups, name);
        if (dg == null)
        {
          throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, location);
        }
        if (required > dg.getFreeMB())
        {
          needed.put(name, required - dg.getFreeMB());
        }
      }
    }
    catch (OCRException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
    Trace.out("Space lacking for the upgrade of " + oracleHome + ": " + needed);
    return needed;
  }

  /**
   * @return true in the vendor's public cloud, as the host's own files tell (no query of the cloud's
   *         metadata service)
   */
  public boolean isOPCEnv_lightweight()
  {
    return Utils.isOCICloud(false);
  }

  private CommandResult runOlsnodes(String crsHome, String... args) throws InstallException
  {
    try
    {
      CmdToolUtil tool = new CmdToolUtil(m_system.getExeName(OLSNODES), crsHome + File.separator + "bin");
      CommandResult result = tool.executeLocally(args, new String[] { "ORACLE_HOME=" + crsHome });
      if (!result.getStatus())
      {
        throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, output(result));
      }
      return result;
    }
    catch (CmdToolUtilException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * Runs crsctl of a home on this node.
   */
  private CommandResult runCrsctl(String home, String... args) throws InstallException
  {
    if (home == null)
    {
      throw new InstallException(PrCiMsgID.NULL_PARAM, "home");
    }
    try
    {
      CmdToolUtil tool = new CmdToolUtil(m_system.getExeName(CRSCTL), home + File.separator + "bin");
      CommandResult result = tool.executeLocally(args, new String[] { "ORACLE_HOME=" + home }, false);
      Trace.out("crsctl " + String.join(" ", args) + ": " + output(result));
      return result;
    }
    catch (CmdToolUtilException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  /**
   * Runs crsctl of a home on the given node.
   */
  private CommandResult runCrsctlOnNode(String home, String node, String... args) throws InstallException
  {
    try
    {
      CmdToolUtil tool = new CmdToolUtil(m_system.getExeName(CRSCTL), home + File.separator + "bin");
      CommandResult result = tool.execute(node, args, new String[] { "ORACLE_HOME=" + home }, false);
      Trace.out("crsctl " + String.join(" ", args) + " on " + node + ": " + output(result));
      return result;
    }
    catch (CmdToolUtilException e)
    {
      throw new InstallException(PrCiMsgID.GET_INSTALL_INFO_FAILED, e);
    }
  }

  private static List<String> lines(CommandResult result)
  {
    List<String> lines = new ArrayList<String>();
    for (String[] part : new String[][] { result.getResultString(), result.getOSStrings() })
    {
      if (part != null)
      {
        for (String l : part)
        {
          if (l != null)
          {
            lines.add(l.trim());
          }
        }
      }
    }
    return lines;
  }

  private static boolean contains(CommandResult result, String message)
  {
    for (String line : lines(result))
    {
      if (line.startsWith(message))
      {
        return true;
      }
    }
    return false;
  }

  private static String output(CommandResult result)
  {
    return String.join(" ", lines(result));
  }
}
