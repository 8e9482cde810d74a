package oracle.sysman.assistants.util.hasi;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMMode;
import oracle.cluster.asm.AsmBaseFileSystem;
import oracle.cluster.common.CSSMode;
import oracle.cluster.common.NodeRole;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.scan.Scan;
import oracle.cluster.scan.ScanException;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.wallet.CLSW;
import oracle.cluster.wallet.CLSWException;
import oracle.cluster.winsecurity.Credentials;
import oracle.ops.mgmt.cluster.Version;
import oracle.cluster.server.ServerException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OsUtilsBase;

/**
 * What the assistants ask of the clusterware (or the high availability configuration) of this host, through the cluster
 * library: whether it is configured and running, its home, nodes and their roles, listeners, SCAN,
 * VIPs and ASM mode, and the Windows wallet of a home's service user.
 */
public class HAUtils
{
  /** the category of the leaf (rim) nodes of a flex cluster */
  public static final String RIM_CATEGORY = "leaf";

  /** the wallet type of the home users' wallets */
  private static final String OSUSER_WALLET = "OSUSER";

  private static HAUtils s_instance;

  private final String m_oracleHome;
  private final ClusterwareInfo m_clusterwareInfo = new ClusterwareInfo();

  private HAUtils(String oracleHome)
  {
    m_oracleHome = oracleHome;
  }

  public static synchronized HAUtils getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new HAUtils(null);
    }
    return s_instance;
  }

  /**
   * @return the clusterware of this host as seen for a home (its wallet, its listeners)
   */
  public static HAUtils getInstance(String oracleHome)
  {
    return new HAUtils(oracleHome);
  }

  /**
   * @return the cluster's node of this name
   */
  public static Node getNodeObject(String nodeName) throws ServerException, NodeException
  {
    return ServerFactory.getInstance().getNode(nodeName);
  }

  /**
   * @return the numbers the clusterware gives the nodes (olsnodes -n of the clusterware home), in
   *         the order of the nodes given; they number the instances of a policy-managed database
   * @throws IllegalStateException when the clusterware cannot be asked or does not know a node
   */
  public static String[] getInstanceNumbers(String[] nodes)
  {
    Map<String, String> numbers = new HashMap<String, String>();
    try
    {
      String crsHome = new ClusterwareInfo().getCRSHome(new Version());
      String olsnodes = crsHome + java.io.File.separator + "bin" + java.io.File.separator + "olsnodes";
      oracle.sysman.assistants.util.NativeResult result =
        OsUtilsBase.getOsUtils().execProgNReturnResult(new String[] {olsnodes, "-n"}, null);
      if (result.getExitCode() != 0)
      {
        throw new IllegalStateException("olsnodes -n failed: " + result.getError());
      }
      for (String line : result.getOutput().split("\\r?\\n"))
      {
        String[] fields = line.trim().split("\\s+");
        if (fields.length > 1)
        {
          numbers.put(fields[0].toLowerCase(), fields[1]);
        }
      }
    }
    catch (InstallException | java.io.IOException e)
    {
      throw new IllegalStateException("cannot ask the clusterware for the node numbers: " + e.getMessage(), e);
    }
    String[] result = new String[nodes.length];
    for (int i = 0; i < nodes.length; i++)
    {
      result[i] = numbers.get(nodes[i].toLowerCase());
      if (result[i] == null)
      {
        throw new IllegalStateException("the clusterware has no node " + nodes[i]);
      }
    }
    return result;
  }

  /**
   * @return whether this host is a node of a configured cluster
   */
  public boolean isCluster()
  {
    try
    {
      return m_clusterwareInfo.isCRSConfigured();
    }
    catch (InstallException ie)
    {
      Trace.out("cannot tell whether the clusterware is configured: " + ie.getMessage());
      return false;
    }
  }

  public boolean isCRSConfigured() throws InstallException
  {
    return m_clusterwareInfo.isCRSConfigured();
  }

  public boolean isCRSRunning() throws InstallException
  {
    return m_clusterwareInfo.isCRSRunning(getCRSHome());
  }

  /**
   * @return whether the high availability configuration (the clusterware of a single host) is configured
   */
  public boolean isHASConfigured() throws InstallException
  {
    return m_clusterwareInfo.isHAConfigured();
  }

  public boolean isHASRunning() throws InstallException
  {
    return m_clusterwareInfo.isHARunning(getHASHome());
  }

  /**
   * @return the clusterware home, or null when none is configured
   */
  public String getCRSHome()
  {
    try
    {
      return m_clusterwareInfo.getCRSHome(new Version());
    }
    catch (InstallException ie)
    {
      Trace.out("no clusterware home: " + ie.getMessage());
      return null;
    }
  }

  /**
   * @return the home of the high availability configuration (the clusterware home of this host)
   */
  public String getHASHome()
  {
    return getCRSHome();
  }

  /**
   * @return the clusterware home of this host (cluster or the high availability configuration)
   */
  public String getGridHome() throws InstallException
  {
    return m_clusterwareInfo.getCRSHome(new Version());
  }

  /**
   * @return the grid home that serves a home
   */
  public String getConfiguredGridHome(String oracleHome) throws InstallException
  {
    return m_clusterwareInfo.getCRSHome(new Version());
  }

  /**
   * @return the name of this node
   */
  public String getLocalNode() throws ClusterUtilException
  {
    try
    {
      return InetAddress.getLocalHost().getHostName().split("\\.")[0];
    }
    catch (UnknownHostException uhe)
    {
      throw new ClusterUtilException(uhe.getMessage(), uhe);
    }
  }

  /**
   * @return whether the cluster is a flex cluster (hub and leaf nodes)
   */
  public boolean isBigCluster() throws ClusterUtilException
  {
    try
    {
      return m_clusterwareInfo.getCSSMode() == CSSMode.cssBCCLUSTERED;
    }
    catch (InstallException ie)
    {
      throw new ClusterUtilException(ie.getMessage(), ie);
    }
  }

  /**
   * @return the active nodes of the cluster
   */
  public String[] getNodes() throws ClusterException
  {
    try
    {
      List<String> nodes = m_clusterwareInfo.getActiveClusterNodes(getCRSHome());
      return nodes.toArray(new String[nodes.size()]);
    }
    catch (InstallException ie)
    {
      throw new ClusterException(ie.getMessage());
    }
  }

  /** @return all nodes of the cluster (getNodes; a failure as ClusterUtilException) */
  public String[] getAllNodes() throws ClusterUtilException
  {
    try
    {
      return getNodes();
    }
    catch (ClusterException ce)
    {
      throw new ClusterUtilException(ce.getMessage(), ce);
    }
  }

  public String[] getHubNodes() throws ClusterUtilException
  {
    return getNodesOfRole(NodeRole.HUB);
  }

  /**
   * @return those of the nodes given that are hub nodes
   */
  public String[] getHubNodes(String[] nodeNames) throws ClusterUtilException
  {
    List<String> hubs = java.util.Arrays.asList(getHubNodes());
    List<String> nodes = new ArrayList<String>();
    for (String node : nodeNames)
    {
      if (hubs.contains(node))
      {
        nodes.add(node);
      }
    }
    return nodes.toArray(new String[nodes.size()]);
  }

  /**
   * @return the nodes of the cluster that can be reached (its active nodes)
   */
  public String[] getAccessibleNodes() throws InstallException
  {
    List<String> nodes = m_clusterwareInfo.getActiveClusterNodes(getCRSHome());
    return nodes.toArray(new String[nodes.size()]);
  }

  /**
   * @return whether the path is on an ASM cluster file system (ACFS) of this host
   */
  public boolean isACFSFileSystem(String path) throws InstallException
  {
    try
    {
      return new ClusterCmd().isACFS(path);
    }
    catch (ClusterException ce)
    {
      throw new InstallException(ce.getMessage());
    }
  }

  /**
   * @return whether the path is on an OCFS file system (ocfs or ocfs2, as mounted on this host)
   */
  public boolean isOCFS(String path)
  {
    String fsType = null;
    int longest = -1;
    try
    {
      for (String line : java.nio.file.Files.readAllLines(java.nio.file.Paths.get("/proc/mounts")))
      {
        String[] f = line.split("\\s+");
        if (f.length > 2 && (path.equals(f[1]) || path.startsWith(f[1].endsWith("/") ? f[1] : f[1] + "/"))
            && f[1].length() > longest)
        {
          longest = f[1].length();
          fsType = f[2];
        }
      }
    }
    catch (java.io.IOException ioe)
    {
      Trace.out("cannot read the mounted file systems: " + ioe.getMessage());
    }
    return fsType != null && fsType.toLowerCase().startsWith("ocfs");
  }

  /**
   * @return whether an ACFS file system registered with the clusterware is mounted where the path
   *         lies (the home is only traced)
   */
  public boolean isACFSPathRegistered(String oracleHome, String path)
  {
    Trace.out("ACFS registration of " + path + " for " + oracleHome);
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
    }
    catch (NotExistsException nee)
    {
      Trace.out("no ACFS file system is registered");
    }
    catch (Exception e)
    {
      Trace.out("cannot list the ACFS file systems: " + e.getMessage());
    }
    return false;
  }

  /**
   * @return the leaf nodes of a flex cluster
   */
  public String[] getRimNodes() throws ClusterUtilException
  {
    return getNodesOfRole(NodeRole.RIM);
  }

  private String[] getNodesOfRole(NodeRole role) throws ClusterUtilException
  {
    try
    {
      List<String> nodes = new ArrayList<String>();
      for (Map.Entry<String, NodeRole> node : m_clusterwareInfo.getClusterNodeActiveRoles(getCRSHome()).entrySet())
      {
        if (node.getValue() == role)
        {
          nodes.add(node.getKey());
        }
      }
      return nodes.toArray(new String[nodes.size()]);
    }
    catch (InstallException ie)
    {
      throw new ClusterUtilException(ie.getMessage(), ie);
    }
  }

  /**
   * @return whether this host's clusterware serves it alone (the high availability configuration), not a cluster
   */
  public boolean isLocalOnly()
  {
    return !isCluster();
  }

  /**
   * @return whether the cluster has a server pool of the name
   */
  public boolean isServerGroupExist(String serverGroupName) throws ServerException
  {
    try
    {
      ServerFactory.getInstance().getServerGroup(serverGroupName);
      return true;
    }
    catch (NotExistsException nee)
    {
      return false;
    }
  }

  /**
   * Creates a server pool of its own (no parent pool) with the servers given.
   */
  public ServerGroup createLegacyTypeServerGroup(String serverGroupName, int minSize, int maxSize,
                                                 int importance, String exclusiveGroups,
                                                 Server[] servers, boolean force)
    throws AlreadyExistsException, ServerException
  {
    return ServerFactory.getInstance().createServerGroup(force, serverGroupName, minSize, maxSize,
                                                         importance, exclusiveGroups,
                                                         new ArrayList<ServerGroup>(), servers);
  }

  /**
   * Removes the server pool of the name.
   */
  public void deleteServerGroup(String serverGroupName)
    throws CompositeOperationException, NotExistsException, ServerException
  {
    ServerFactory.getInstance().getServerGroup(serverGroupName).remove();
  }

  /**
   * @return the servers of the nodes given
   */
  public Server[] getServerArray(String[] nodeNames) throws ServerException, NodeException
  {
    Server[] servers = new Server[nodeNames.length];
    for (int i = 0; i < nodeNames.length; i++)
    {
      servers[i] = ServerFactory.getInstance().getServer(getNodeObject(nodeNames[i]));
    }
    return servers;
  }

  /**
   * @return whether ASM of this cluster runs elsewhere (a client cluster of a remote ASM)
   */
  public boolean isClientCluster() throws SoftwareModuleException
  {
    try
    {
      return ASMFactory.isClientMode();
    }
    catch (ASMException ae)
    {
      throw new SoftwareModuleException(ae);
    }
  }

  /**
   * @return whether ASM runs as in a standard cluster (an instance on each node), not remote (flex)
   */
  public boolean isLegacyASM() throws SoftwareModuleException
  {
    try
    {
      return ASMFactory.getInstance().getASMMode() == ASMMode.NONE;
    }
    catch (ASMException ae)
    {
      throw new SoftwareModuleException(ae);
    }
  }

  /**
   * @return the SID of the ASM instance of this host (from oratab), or null
   */
  public String getLocalASMInstanceName()
  {
    String[] sids = OsUtilsBase.getOsUtils().enumerateASMSIDs();
    return (sids.length > 0) ? sids[0] : null;
  }

  /**
   * @return the names of the listeners the clusterware has
   */
  public String[] getALLListenerName() throws SoftwareModuleException, NotExistsException
  {
    List<Listener> listeners = NodeAppsFactory.getInstance().getListeners();
    String[] names = new String[listeners.size()];
    for (int i = 0; i < names.length; i++)
    {
      names[i] = listeners.get(i).getUserAssignedName();
    }
    return names;
  }

  /**
   * @return the listeners the clusterware runs from its own (grid) home
   */
  public List<String> getLsnrConfiguredInGIHome() throws InstallException
  {
    List<String> names = new ArrayList<String>();
    String gridHome = getGridHome();
    try
    {
      for (Listener listener : NodeAppsFactory.getInstance().getListeners())
      {
        if (gridHome != null && gridHome.equals(listener.getOracleHome()))
        {
          names.add(listener.getUserAssignedName());
        }
      }
    }
    catch (NotExistsException nee)
    {
      Trace.out("no listeners: " + nee.getMessage());
    }
    catch (SoftwareModuleException sme)
    {
      throw new InstallException(sme.getMessage());
    }
    return names;
  }

  /**
   * @return the default listener's (LISTENER) name, host and first port: NAME, HOST and PORT
   */
  public HashMap getDefaultListenerProperties()
  {
    HashMap<String, String> props = new HashMap<String, String>();
    props.put("NAME", "LISTENER");
    try
    {
      props.put("HOST", getLocalNode());
      for (Listener listener : NodeAppsFactory.getInstance().getListeners())
      {
        if ("LISTENER".equalsIgnoreCase(listener.getUserAssignedName()))
        {
          @SuppressWarnings("deprecation")
          int[] ports = listener.getPorts();
          if (ports != null && ports.length > 0)
          {
            props.put("PORT", Integer.toString(ports[0]));
          }
        }
      }
    }
    catch (Exception e)
    {
      Trace.out("no default listener: " + e.getMessage());
    }
    return props;
  }

  /**
   * @return the SCAN name of the cluster's (first) network
   */
  public String getScanNameOnConfiguredNetwork() throws SoftwareModuleException, NotExistsException
  {
    return getScan().getScanName();
  }

  public int getScanListenerPortOnConfiguredNetwork() throws SoftwareModuleException, NotExistsException
  {
    return getScan().getPort();
  }

  public int getScanListenerPort() throws SoftwareModuleException, NotExistsException
  {
    return getScan().getPort();
  }

  /** the SCAN of the cluster's first network; NotExistsException when the cluster has no SCAN VIP */
  private Scan getScan() throws SoftwareModuleException, NotExistsException
  {
    ScanFactory factory = ScanFactory.getInstance();
    if (factory.getScanVIPs().isEmpty())
    {
      throw new NotExistsException("the cluster has no SCAN");
    }
    return factory.getScan();
  }

  /**
   * @return the address of the SCAN listener: host (the SCAN name) and port
   */
  public Vector getScanListenerAddressList() throws SoftwareModuleException, NotExistsException
  {
    Scan scan = getScan();
    Vector<String> addresses = new Vector<String>();
    addresses.add("(ADDRESS=(PROTOCOL=TCP)(HOST=" + scan.getScanName() + ")(PORT=" + scan.getPort() + "))");
    return addresses;
  }

  /**
   * @return the name of the VIP of a node
   */
  public String getVipName(String nodeName) throws SoftwareModuleException, NotExistsException
  {
    VIP vip = NodeAppsFactory.getInstance().getVIP(nodeName);
    return vip.getVipName();
  }

  /**
   * Stores the home user's password in the home's wallet (created when there is none).
   */
  public void createWallet(Credentials credentials) throws CLSWException
  {
    CLSW clsw = CLSW.getInstance();
    if (!clsw.isWalletExists(OSUSER_WALLET, m_oracleHome))
    {
      clsw.openWallet(OSUSER_WALLET, m_oracleHome);
    }
    clsw.setSecret(OSUSER_WALLET, m_oracleHome, credentials.getUsername(), credentials.getPassword());
  }

  public boolean isWalletExists(Credentials credentials)
  {
    try
    {
      CLSW clsw = CLSW.getInstance();
      return clsw.isWalletExists(OSUSER_WALLET, m_oracleHome)
             && clsw.getWalletUsersList(OSUSER_WALLET, m_oracleHome).contains(credentials.getUsername());
    }
    catch (CLSWException ce)
    {
      Trace.out(ce.getMessage());
      return false;
    }
  }

  /**
   * Reads the user's password from the home's wallet into the credentials.
   */
  public void loadWalletContents(Credentials credentials)
  {
    try
    {
      credentials.setPassword(CLSW.getInstance().getSecret(OSUSER_WALLET, m_oracleHome, credentials.getUsername()));
    }
    catch (CLSWException ce)
    {
      Trace.out(ce.getMessage());
    }
    catch (oracle.cluster.winsecurity.WindowsSecurityException wse)
    {
      Trace.out(wse.getMessage());
    }
  }
}
