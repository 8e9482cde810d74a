/*
 * Gives callers one shared entry point for creating and looking up node applications: networks,
 * ASM networks, VIPs, ONS daemons, listeners and endpoints, plus upgrade steps for them.
 * getInstance lazily builds the only NodeAppsFactory, and its constructor stores the
 * NodeAppsFactoryImpl singleton in the static s_impl field. Each public method other than
 * getInstance hands its call to s_impl, and results and exceptions come back unchanged because
 * nothing here catches. A few overloads only adapt arguments first: they turn int numbers and
 * ports into decimal strings or fill fixed values such as null ping targets or a null wrap file.
 * Their behaviour is therefore that of the fuller impl overload they reach.
 */
package oracle.cluster.nodeapps;

import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.nodeapps.ASMNetwork;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.nodeapps.ListenerType;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.UpgradeException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.nodeapps.NodeAppsFactoryImpl;

/**
 * The node applications of the cluster (networks, VIPs, ONS daemons and listeners): the public
 * face of NodeAppsFactoryImpl, which registers and reads them as clusterware resources.
 */
public class NodeAppsFactory
{
  /**
   * Set on the first getInstance call that succeeds and kept from then on; the constructor is
   * private, so no other instance can be made.
   */
  private static NodeAppsFactory s_instance;
  /**
   * Static and written only by the constructor, so it stays null until the first getInstance
   * succeeds; every forwarding method below reads it.
   */
  private static NodeAppsFactoryImpl s_impl;

  private NodeAppsFactory() throws SoftwareModuleException
  {
    // If NodeAppsFactoryImpl.getInstance throws, the exception leaves the constructor and
    // s_instance stays null, so the next getInstance call tries again.
    s_impl = NodeAppsFactoryImpl.getInstance();
  }

  /**
   * Synchronized so that two threads calling at once cannot both see null and build two facades;
   * later calls return the stored instance without touching the implementation.
   */
  public static synchronized NodeAppsFactory getInstance() throws SoftwareModuleException
  {
    if (s_instance == null)
    {
      s_instance = new NodeAppsFactory();
    }
    return s_instance;
  }

/**
 * Builds a network from an explicit netmask, subnet and interface list rather than from a
 * GlobalNetworkClassification; netNum is text here, while the classification-based overloads take
 * an int.
 */
public Network createNetwork(String netNum, DHCPServerType dhcpServerType, String netmask, String subnet, String[] ifList, String[] pingTargets, Version v) throws AlreadyExistsException, NetworkException
  {
    return s_impl.createNetwork(netNum, dhcpServerType, netmask, subnet, ifList, pingTargets, v);
  }

  /**
   * The one-argument overload near the end of the class calls this with a null wrapFile.
   */
  public GlobalNetworkClassification getGlobalNetworkClassification4Node(String nodeName, String wrapFile) throws NetworkException
  {
    return s_impl.getGlobalNetworkClassification4Node(nodeName, wrapFile);
  }

  /**
   * Lookup by the network number as text; getNetwork(int) below converts its number to this form.
   */
  public Network getNetwork(String netNum) throws NotExistsException, NetworkException
  {
    return s_impl.getNetwork(netNum);
  }

  public Network getNetwork(int netNum, GlobalNetworkClassification gnwcls) throws NotExistsException, NetworkException
  {
    return s_impl.getNetwork(netNum, gnwcls);
  }

  public Network getNetwork(GlobalNetworkClassification gnwcls) throws NotExistsException, NetworkException
  {
    return s_impl.getNetwork(gnwcls);
  }

  public VIP createVIP(Network network, String prefNode, Version version) throws AlreadyExistsException, VIPException
  {
    return s_impl.createVIP(network, prefNode, version);
  }

  /**
   * The three overloads taking a VIPAddress grow by skipVIPReachabilityCheck and then natAddress.
   * Each forwards to the impl overload of the same shape, so any value for an omitted argument is
   * chosen in the implementation, not here.
   */
  public VIP createVIP(VIPAddress vipAddress, String vipResIden, String prefNode, int netNum, String subnet, DHCPServerType serverType, Version version) throws AlreadyExistsException, VIPException
  {
    return s_impl.createVIP(vipAddress, vipResIden, prefNode, netNum, subnet, serverType, version);
  }

  public VIP createVIP(VIPAddress vipAddress, String vipResIden, String prefNode, int netNum, String subnet, DHCPServerType serverType, Version version, boolean skipVIPReachabilityCheck) throws AlreadyExistsException, VIPException
  {
    return s_impl.createVIP(vipAddress, vipResIden, prefNode, netNum, subnet, serverType, version, skipVIPReachabilityCheck);
  }

  public VIP createVIP(VIPAddress vipAddress, String vipResIden, String prefNode, int netNum, String subnet, DHCPServerType serverType, Version version, boolean skipVIPReachabilityCheck, VIPAddress natAddress) throws AlreadyExistsException, VIPException
  {
    return s_impl.createVIP(vipAddress, vipResIden, prefNode, netNum, subnet, serverType, version, skipVIPReachabilityCheck, natAddress);
  }

  /**
   * Network-based forms: the one above gives no address, this one supplies an InetAddress, and the
   * next one adds skipVIPReachabilityCheck.
   */
  public VIP createVIP(Network network, InetAddress vipAddress, String prefNode, Version version) throws AlreadyExistsException, VIPException
  {
    return s_impl.createVIP(network, vipAddress, prefNode, version);
  }

  public VIP createVIP(Network network, InetAddress vipAddress, String prefNode, Version version, boolean skipVIPReachabilityCheck) throws AlreadyExistsException, VIPException
  {
    return s_impl.createVIP(network, vipAddress, prefNode, version, skipVIPReachabilityCheck);
  }

  public VIP getVIP(String nodeOrVipName) throws NotExistsException, VIPException
  {
    return s_impl.getVIP(nodeOrVipName);
  }

  /**
   * Also declares NodeException and NetworkException, which callers of this overload must handle
   * and callers of the one-string getVIP need not.
   */
  public VIP getVIP(String nodeName, String vipName, int netNum) throws NotExistsException, VIPException, NodeException, NetworkException
  {
    return s_impl.getVIP(nodeName, vipName, netNum);
  }

  /**
   * The four string-port createONS overloads differ only in clientData and skipPortCheck. Callers
   * holding int ports can use the int overloads near the end of the class, which convert with
   * String.valueOf.
   */
  public ONS createONS(String localPort, String remotePort, String[] remoteHosts, String emPort, Version version) throws AlreadyExistsException, ONSException
  {
    return s_impl.createONS(localPort, remotePort, remoteHosts, emPort, version);
  }

  public ONS createONS(String localPort, String remotePort, String[] remoteHosts, String emPort, Version version, boolean skipPortCheck) throws AlreadyExistsException, ONSException
  {
    return s_impl.createONS(localPort, remotePort, remoteHosts, emPort, version, skipPortCheck);
  }

  public ONS createONS(String localPort, String remotePort, String[] remoteHosts, String emPort, Version version, String clientData) throws AlreadyExistsException, ONSException
  {
    return s_impl.createONS(localPort, remotePort, remoteHosts, emPort, version, clientData);
  }

  public ONS createONS(String localPort, String remotePort, String[] remoteHosts, String emPort, Version version, String clientData, boolean skipPortCheck) throws AlreadyExistsException, ONSException
  {
    return s_impl.createONS(localPort, remotePort, remoteHosts, emPort, version, clientData, skipPortCheck);
  }

  /**
   * Unlike createONS, the ports here are Integer objects and the client cluster is named
   * explicitly; everything is passed on unchanged.
   */
  public ONS createONS4Client(Integer emPort, Integer localPort, Integer remotePort, String[] remoteHosts, Version version, String clientCluster, boolean skipPortCheck) throws AlreadyExistsException, ONSException
  {
    return s_impl.createONS4Client(emPort, localPort, remotePort, remoteHosts, version, clientCluster, skipPortCheck);
  }

  /**
   * Takes a wrap file in place of remote hosts and ports; ONS.exportWrap4Client is the method
   * shown that writes a wrap file for a client cluster.
   */
  public ONS createONSOnClient(Integer localPort, String wrapFile, Version version, boolean skipPortCheck) throws AlreadyExistsException, ONSException
  {
    return s_impl.createONSOnClient(localPort, wrapFile, version, skipPortCheck);
  }

  public ONS getONS() throws NotExistsException, ONSException
  {
    return s_impl.getONS();
  }

  public List<ONS> getAllONS() throws NotExistsException, ONSException
  {
    return s_impl.getAllONS();
  }

  public ONS getONS4Client(String clientCluster) throws NotExistsException, ONSException
  {
    return s_impl.getONS4Client(clientCluster);
  }

  public List<Listener> createASMListenersForUpgradeToFlex(Node firstNode, Version version) throws AlreadyExistsException, ListenerException
  {
    return s_impl.createASMListenersForUpgradeToFlex(firstNode, version);
  }

  public Listener createListener( String lsnrName, String oracleHome, int netNum, Version version, Endpoints endpoints, boolean skipportscheck) throws AlreadyExistsException, ListenerException
  {
    return s_impl.createListener(lsnrName, oracleHome, netNum, version, endpoints, skipportscheck);
  }

  /**
   * Six createListener overloads take a ListenerType and a GlobalNetworkClassification. They vary
   * by whether Endpoints is given and by an appended user and group, and one form needs only type,
   * name, classification and version. Each maps to the impl overload with the same parameter list.
   */
  public Listener createListener( ListenerType lsnrType, String lsnrname, String oracleHome, int netnum, GlobalNetworkClassification gnwcls, Version version, Endpoints endpoints, boolean skipportscheck) throws AlreadyExistsException, ListenerException
  {
    return s_impl.createListener(lsnrType, lsnrname, oracleHome, netnum, gnwcls, version, endpoints, skipportscheck);
  }

  public Listener createListener( ListenerType lsnrType, String lsnrname, String oracleHome, int netnum, GlobalNetworkClassification gnwcls, Version version, boolean skipportscheck, String user) throws AlreadyExistsException, ListenerException
  {
    return s_impl.createListener(lsnrType, lsnrname, oracleHome, netnum, gnwcls, version, skipportscheck, user);
  }

  public Listener createListener( ListenerType lsnrType, String lsnrname, String oracleHome, int netnum, GlobalNetworkClassification gnwcls, Version version, boolean skipportscheck, String user, String group) throws AlreadyExistsException, ListenerException
  {
    return s_impl.createListener(lsnrType, lsnrname, oracleHome, netnum, gnwcls, version, skipportscheck, user, group);
  }

  public Listener createListener( ListenerType lsnrType, String lsnrname, GlobalNetworkClassification gnwcls, Version version) throws AlreadyExistsException, ListenerException
  {
    return s_impl.createListener(lsnrType, lsnrname, gnwcls, version);
  }

  public Listener createListener( ListenerType lsnrType, String lsnrname, String oracleHome, int netnum, GlobalNetworkClassification gnwcls, Version version, Endpoints endpoints, boolean skipportscheck, String user) throws AlreadyExistsException, ListenerException
  {
    return s_impl.createListener(lsnrType, lsnrname, oracleHome, netnum, gnwcls, version, endpoints, skipportscheck, user);
  }

  public Listener createListener( ListenerType lsnrType, String lsnrname, String oracleHome, int netnum, GlobalNetworkClassification gnwcls, Version version, Endpoints endpoints, boolean skipportscheck, String user, String group) throws AlreadyExistsException, ListenerException
  {
    return s_impl.createListener(lsnrType, lsnrname, oracleHome, netnum, gnwcls, version, endpoints, skipportscheck, user, group);
  }

  /**
   * The only createListener with neither a network number nor a classification, and the only one
   * that declares NetworkException.
   */
  public Listener createListener( String lsnrName, String oracleHome, Version version, Endpoints endpoints, boolean skipportscheck) throws AlreadyExistsException, NetworkException, ListenerException
  {
    return s_impl.createListener(lsnrName, oracleHome, version, endpoints, skipportscheck);
  }

  /**
   * Creates the listener of the management database, MGMTLSNR, in the clusterware home on the
   * default network, on a free port.
   */
  public Listener createMgmtListener(Version version, boolean skipportscheck) throws AlreadyExistsException, ListenerException
  {
    // Fixed arguments are plain LISTENER type, the MGMTLSNR name and CRS_HOME_VALUE home from
    // ResourceLiterals, network number 1, a null classification and a null user. Only version and
    // skipportscheck come from the caller. The call reaches the impl overload taking
    // skipportscheck and user, not the one taking Endpoints.
    return s_impl.createListener(ListenerType.LISTENER, ResourceLiterals.MGMTLSNR.toString(),
                                 ResourceLiterals.CRS_HOME_VALUE.toString(), 1, null, version, skipportscheck, null);
  }

  public Listener getListener(String lsnrName) throws NotExistsException, ListenerException
  {
    return s_impl.getListener(lsnrName);
  }

  public Listener getListener(String lsnrName, boolean checkExistance) throws NotExistsException, ListenerException
  {
    return s_impl.getListener(lsnrName, checkExistance);
  }

  public List<Listener> getASMListeners() throws NotExistsException, ListenerException
  {
    return s_impl.getASMListeners();
  }

  public List<Listener> getASMListeners(String subnetStr) throws NotExistsException, ListenerException
  {
    return s_impl.getASMListeners(subnetStr);
  }

  public List<Listener> getListeners() throws NotExistsException, ListenerException
  {
    return s_impl.getListeners();
  }

  public List<Listener> getListeners(String oHome) throws NotExistsException, ListenerException
  {
    return s_impl.getListeners(oHome);
  }

  /**
   * Unlike the other getListeners overloads, this one declares no NotExistsException.
   */
  public List<Listener> getListeners(Network network) throws ListenerException
  {
    return s_impl.getListeners(network);
  }

  public ASMNetwork createASMNetwork(GlobalNetworkClassification gnwcls, int netNum, String deptype, Version version) throws AlreadyExistsException, NetworkException
  {
    return s_impl.createASMNetwork(gnwcls, netNum, deptype, version);
  }

  /**
   * The full classification-based form, with pingTargets, version, isVipLess and doSkip in that
   * order. The four shorter overloads further down reach the same impl method and fill in what
   * they omit.
   */
  public Network createNetwork(GlobalNetworkClassification gnwcls, int netNum, DHCPServerType serverType, String[] pingTargets, Version version, boolean isVipLess, boolean doSkip) throws AlreadyExistsException, NetworkException
  {
    return s_impl.createNetwork(gnwcls, netNum, serverType, pingTargets, version, isVipLess, doSkip);
  }

  public List<Network> getNetworks() throws NotExistsException, NetworkException
  {
    return s_impl.getNetworks();
  }

  public ASMNetwork getASMNetwork(String netNum) throws NotExistsException, NetworkException
  {
    return s_impl.getASMNetwork(netNum);
  }

  public List<ASMNetwork> getASMNetworks() throws NotExistsException, NetworkException
  {
    return s_impl.getASMNetworks();
  }

  public List<VIP> getVIPs(int netNumber) throws VIPException
  {
    return s_impl.getVIPs(netNumber);
  }

  public List<VIP> getVIPs(String nodeName, String vipName) throws VIPException
  {
    return s_impl.getVIPs(nodeName, vipName);
  }

  /**
   * getVIPs(String, int) and getVIPs(int, String) differ only in argument order and reach
   * different impl methods, so swapping the arguments changes which lookup runs. Their parameters
   * are named vipName and nodeName respectively.
   */
  public List<VIP> getVIPs(String vipName, int netnum) throws VIPException
  {
    return s_impl.getVIPs(vipName, netnum);
  }

  /**
   * Returns one VIP and declares NotExistsException, whereas getVIPs(int, String) returns a list
   * and does not.
   */
  public VIP getVIP(int netnum, String prefNode) throws VIPException, NotExistsException
  {
    return s_impl.getVIP(netnum, prefNode);
  }

  public List<VIP> getVIPs(int netnum, String nodeName) throws VIPException
  {
    return s_impl.getVIPs(netnum, nodeName);
  }

  public List<VIP> getConfiguredVIPs(String nodeName) throws VIPException
  {
    return s_impl.getConfiguredVIPs(nodeName);
  }

  /**
   * Returns a Map keyed by String, whereas the node-name overload above returns a List.
   */
  public Map<String, VIP> getConfiguredVIPs(int networkNumber) throws VIPException
  {
    return s_impl.getConfiguredVIPs(networkNumber);
  }

  public List<VIP> getVIPs(String nodeName) throws VIPException
  {
    return s_impl.getVIPs(nodeName);
  }

  /**
   * The parsing form declares ListenerException; the no-argument form below declares nothing.
   */
  public Endpoints createEndpoints(String pStr, String separator) throws ListenerException
  {
    return s_impl.createEndpoints(pStr, separator);
  }

  public Endpoints createEndpoints()
  {
    return s_impl.createEndpoints();
  }

  /**
   * Declares CRSException rather than an upgrade or module exception, and it reaches the caller
   * unchanged.
   */
  public void setUpgradeModeFlags() throws CRSException
  {
    s_impl.setUpgradeModeFlags();
  }

  /**
   * Each upgrade step is a separate call. The facade keeps no state between a FirstPhase and a
   * LastPhase call, so which steps run, and in what order, is left to the caller.
   */
  public void upgradeONS11201To11202FirstPhase() throws UpgradeException
  {
    s_impl.upgradeONS11201To11202FirstPhase();
  }

  public void upgradeONS11201To11202LastPhase() throws UpgradeException
  {
    s_impl.upgradeONS11201To11202LastPhase();
  }

  public void upgradeVIP11204To12101LastPhase() throws UpgradeException
  {
    s_impl.upgradeVIP11204To12101LastPhase();
  }

  public void upgradeVIP12101To122LastPhase() throws UpgradeException
  {
    s_impl.upgradeVIP12101To122LastPhase();
  }

  public void upgradeListener21to23LastPhase() throws UpgradeException
  {
    s_impl.upgradeListener21to23LastPhase();
  }

  public int getDefaultNetworkNumber()
  {
    return s_impl.getDefaultNetworkNumber();
  }

  /**
   * The result is a TreeMap, so its entries iterate sorted by key.
   */
  public TreeMap<String, String> getListenerHomeNodesMap(Listener lsnr) throws ListenerException
  {
    return s_impl.getListenerHomeNodesMap(lsnr);
  }

  public String getListenerLocalHome(Listener lsnr) throws ListenerException
  {
    return s_impl.getListenerLocalHome(lsnr);
  }

  /**
   * As with the upgrade steps, preparing and asserting the VIP type are two independent calls
   * here, with no state shared between them.
   */
  public void prepareVIPType12101To122FirstPhase() throws UpgradeException
  {
    s_impl.prepareVIPType12101To122FirstPhase();
  }

  public void assertVIPType12101To122FirstPhase() throws UpgradeException
  {
    s_impl.assertVIPType12101To122FirstPhase();
  }

  public Network getNetwork(int netNum) throws NotExistsException, NetworkException
  {
    // Converts the number to its decimal string, so getNetwork(2) and getNetwork("2") make the
    // same impl call with "2".
    return s_impl.getNetwork(String.valueOf(netNum));
  }

  /** fails unless the caller may change the node applications (is root, or the check is turned off) */
  public void assertRoot() throws SoftwareModuleException
  {
    s_impl.assertRoot();
  }

  /** a network of the classification with VIPs, without ping targets */
  public Network createNetwork(GlobalNetworkClassification gnwcls, int netNum, DHCPServerType serverType, Version version)
    throws AlreadyExistsException, NetworkException
  {
    // Passes null pingTargets and false for both isVipLess and doSkip; for example (cls, 1, type,
    // v) becomes (cls, 1, type, null, v, false, false).
    return s_impl.createNetwork(gnwcls, netNum, serverType, null, version, false, false);
  }

  public Network createNetwork(GlobalNetworkClassification gnwcls, int netNum, DHCPServerType serverType,
                               boolean isVipLess, Version version)
    throws AlreadyExistsException, NetworkException
  {
    // isVipLess comes before version in this signature but after it in the impl call. pingTargets
    // is null and doSkip is false.
    return s_impl.createNetwork(gnwcls, netNum, serverType, null, version, isVipLess, false);
  }

  public Network createNetwork(GlobalNetworkClassification gnwcls, int netNum, DHCPServerType serverType,
                               String[] pingTargets, boolean isVipLess, Version version)
    throws AlreadyExistsException, NetworkException
  {
    // Reorders isVipLess and version the same way; only doSkip is fixed, to false.
    return s_impl.createNetwork(gnwcls, netNum, serverType, pingTargets, version, isVipLess, false);
  }

  public Network createNetwork(GlobalNetworkClassification gnwcls, int netNum, DHCPServerType serverType,
                               String[] pingTargets, Version version, boolean doSkip)
    throws AlreadyExistsException, NetworkException
  {
    // isVipLess is fixed to false and doSkip is passed through, so calling this with doSkip false
    // matches the overload above called with isVipLess false.
    return s_impl.createNetwork(gnwcls, netNum, serverType, pingTargets, version, false, doSkip);
  }

  /** the classification of the network of the node's public address */
  public GlobalNetworkClassification getGlobalNetworkClassification4Node(String nodeName) throws NetworkException
  {
    // Equivalent to the two-argument form with a null wrap file.
    return s_impl.getGlobalNetworkClassification4Node(nodeName, null);
  }

  public ONS createONS(int localPort, int remotePort, String[] remoteHosts, int emPort, Version version,
                       boolean skipPortCheck)
    throws AlreadyExistsException, ONSException
  {
    // Each int port becomes its decimal string before the call; for example localPort 6100 becomes
    // "6100", and 0 or -1 pass on as "0" or "-1" with no check here.
    return s_impl.createONS(String.valueOf(localPort), String.valueOf(remotePort), remoteHosts,
                            String.valueOf(emPort), version, skipPortCheck);
  }

  public ONS createONS(int localPort, int remotePort, String[] remoteHosts, int emPort, Version version,
                       String clientData, boolean skipPortCheck)
    throws AlreadyExistsException, ONSException
  {
    // Same conversion as above, with clientData and skipPortCheck passed through untouched.
    return s_impl.createONS(String.valueOf(localPort), String.valueOf(remotePort), remoteHosts,
                            String.valueOf(emPort), version, clientData, skipPortCheck);
  }

  public ASMNetwork getASMNetwork(int netNum) throws NotExistsException, NetworkException
  {
    // Converts netNum with String.valueOf, so 3 becomes "3", and then uses the String lookup.
    return s_impl.getASMNetwork(String.valueOf(netNum));
  }
}
