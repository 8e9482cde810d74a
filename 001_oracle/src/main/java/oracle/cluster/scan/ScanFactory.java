/*
 * Gives callers one shared entry point to the cluster's SCAN VIPs, SCAN listeners and SCANs by
 * passing every call to the ScanFactoryImpl singleton. getInstance has to come first: it creates
 * the single ScanFactory, whose constructor stores the implementation in a static field that every
 * method reads. The methods add no checks or state of their own; the last ones only supply fixed
 * arguments before delegating, such as network 1, resource names built from network and ordinal
 * numbers, null for the invited lists not given, or a fixed version pair.
 */
package oracle.cluster.scan;

import java.util.List;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.scan.ScanFactoryImpl;
import oracle.cluster.impl.scan.ScanListenerImpl;
import oracle.cluster.impl.scan.ScanVIPImpl;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.UpgradeException;
import oracle.ops.mgmt.cluster.Version;

/**
 * The SCAN VIPs and SCAN listeners of the cluster (the public face of ScanFactoryImpl).
 */
public class ScanFactory
{
  /**
   * Made once by getInstance; the class lock makes threads that ask at the same time share it.
   */
  private static ScanFactory s_instance;
  /**
   * Set only by the private constructor, so it is filled when the single instance is made and then
   * read by every method.
   */
  private static ScanFactoryImpl s_impl;

  private ScanFactory() throws SoftwareModuleException
  {
    s_impl = ScanFactoryImpl.getInstance();
  }

  /**
   * If ScanFactoryImpl.getInstance throws, the exception passes out and s_instance stays null, so
   * the next call tries again.
   */
  public static synchronized ScanFactory getInstance() throws SoftwareModuleException
  {
    if (s_instance == null)
    {
      s_instance = new ScanFactory();
    }
    return s_instance;
  }

  public Network getNetworkForScan() throws NotExistsException, NetworkException
  {
    return s_impl.getNetworkForScan();
  }

  /**
   * Takes a full resource name; getScanVIP(int, int) builds such a name from a network and ordinal
   * number.
   */
  public ScanVIP getScanVIP(String resName) throws NotExistsException, ScanVIPException
  {
    return s_impl.getScanVIP(resName);
  }

  public List<ScanVIP> getAllScanVIPs() throws NotExistsException, ScanVIPException
  {
    return s_impl.getAllScanVIPs();
  }

  public List<ScanVIP> getScanVIPs() throws NotExistsException, ScanVIPException
  {
    return s_impl.getScanVIPs();
  }

  public List<ScanVIP> getScanVIPs(int netnum) throws NotExistsException, ScanVIPException
  {
    return s_impl.getScanVIPs(netnum);
  }

  /**
   * The modifyScanListener overloads differ only in which of network number, endpoints, invited
   * nodes and invited subnets they pass on; the convenience methods at the end of the class reach
   * the same overloads with null in the places they leave out.
   */
  public List<ScanListener> modifyScanListener(Endpoints endpoints) throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    return s_impl.modifyScanListener(endpoints);
  }

  public List<ScanListener> modifyScanListener(Endpoints endpoints, String invitedNodes, String invitedSubnets) throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    return s_impl.modifyScanListener(endpoints, invitedNodes, invitedSubnets);
  }

  /**
   * The 4ScanClient forms add the client cluster name, either with endpoints or with invited nodes
   * and subnets.
   */
  public List<ScanListener> modifyScanListener4ScanClient(int netnum, Endpoints endpoints, String clientCluster) throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    return s_impl.modifyScanListener4ScanClient(netnum, endpoints, clientCluster);
  }

  public List<ScanListener> modifyScanListener(int netnum, Endpoints endpoints, String invitedNodes, String invitedSubnets) throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    return s_impl.modifyScanListener(netnum, endpoints, invitedNodes, invitedSubnets);
  }

  public List<ScanListener> modifyScanListener() throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    return s_impl.modifyScanListener();
  }

  public List<ScanListener> modifyScanListener(int netnum) throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    return s_impl.modifyScanListener(netnum);
  }

  public List<ScanListener> modifyScanListener(String invitedNodes, String invitedSubnets) throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    return s_impl.modifyScanListener(invitedNodes, invitedSubnets);
  }

  public List<ScanListener> modifyScanListener4ScanClient(int netnum, String clientCluster, String invitedNodes, String invitedSubnets) throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    return s_impl.modifyScanListener4ScanClient(netnum, clientCluster, invitedNodes, invitedSubnets);
  }

  public List<ScanListener> modifyScanListener(int netnum, String invitedNodes, String invitedSubnets) throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    return s_impl.modifyScanListener(netnum, invitedNodes, invitedSubnets);
  }

  public ScanListener getScanListener(String resName) throws NotExistsException, ScanListenerException
  {
    return s_impl.getScanListener(resName);
  }

  public List<ScanListener> getAllScanListeners() throws NotExistsException, ScanListenerException
  {
    return s_impl.getAllScanListeners();
  }

  public List<ScanListener> getScanListeners() throws NotExistsException, ScanListenerException
  {
    return s_impl.getScanListeners();
  }

  public List<ScanListener> getScanListeners(int netnum) throws NotExistsException, ScanListenerException
  {
    return s_impl.getScanListeners(netnum);
  }

  public List<ScanListener> getAllScanListeners(int netnum) throws NotExistsException, ScanListenerException
  {
    return s_impl.getAllScanListeners(netnum);
  }

  /**
   * incLsnr4Client goes through as given; getScanListeners(int) has no such flag, so which
   * listeners it returns is decided by ScanFactoryImpl.
   */
  public List<ScanListener> getScanListeners(int netnum, boolean incLsnr4Client) throws NotExistsException, ScanListenerException
  {
    return s_impl.getScanListeners(netnum, incLsnr4Client);
  }

  /**
   * Looks listeners up by client cluster name rather than by network number.
   */
  public List<ScanListener> getScanListeners4Client(String clientCluster) throws NotExistsException, ScanListenerException
  {
    return s_impl.getScanListeners4Client(clientCluster);
  }

  public Scan getScan() throws ScanException
  {
    return s_impl.getScan();
  }

  public Scan getScan(int netnum) throws ScanException
  {
    return s_impl.getScan(netnum);
  }

  /**
   * @return the SCAN of the default network
   */
  public List<Scan> getScans() throws ScanException
  {
    // Fixes the network number at 1, so this returns the same list as getScans(1).
    return s_impl.getScans(1);
  }

  public List<Scan> getScans(int netnum) throws ScanException
  {
    return s_impl.getScans(netnum);
  }

  /**
   * Takes no versions: the phase is chosen by the method called, unlike
   * upgradeScanVIP11201To11202FirstPhase, which passes its version pair to a general method.
   */
  public void upgradeSCANVIP12101To122LastPhase() throws UpgradeException
  {
    s_impl.upgradeSCANVIP12101To122LastPhase();
  }

  public void upgradeSCAN21To23LastPhase() throws UpgradeException
  {
    s_impl.upgradeSCAN21To23LastPhase();
  }

  /** the SCAN VIP of the given number on the network */
  public ScanVIP getScanVIP(int netnum, int ordinalNumber) throws NotExistsException, ScanVIPException
  {
    // The name comes from ScanVIPImpl.getResourceName for the network and ordinal number, then
    // goes through the same lookup as getScanVIP(String), so a pair with no resource gets whatever
    // that lookup does for an unknown name.
    return s_impl.getScanVIP(ScanVIPImpl.getResourceName(netnum, ordinalNumber));
  }

  /** the SCAN listener of the given number on the network */
  public ScanListener getScanListener(int netnum, int ordinalNumber) throws NotExistsException, ScanListenerException
  {
    // ScanListenerImpl.getResourceName gets null as its first argument, then the network and
    // ordinal number; the result is looked up like getScanListener(String).
    return s_impl.getScanListener(ScanListenerImpl.getResourceName(null, netnum, ordinalNumber));
  }

  /** the endpoints and invited nodes of the network's SCAN listeners (their invited subnets kept) */
  public List<ScanListener> modifyScanListenerwithNodes(int netnum, Endpoints endpoints, String invitedNodes)
    throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    // Reaches the four-argument overload with null invited subnets; what null means there is
    // decided by ScanFactoryImpl.
    return s_impl.modifyScanListener(netnum, endpoints, invitedNodes, null);
  }

  /** the endpoints and invited subnets of the network's SCAN listeners (their invited nodes kept) */
  public List<ScanListener> modifyScanListenerwithSubnets(int netnum, Endpoints endpoints, String invitedSubnets)
    throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    // Reaches the four-argument overload with null invited nodes, the mirror of
    // modifyScanListenerwithNodes.
    return s_impl.modifyScanListener(netnum, endpoints, null, invitedSubnets);
  }

  /** the invited nodes of the network's SCAN listeners */
  public List<ScanListener> modifyScanListenerwithNodes(int netnum, String invitedNodes)
    throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    // Uses the three-argument overload, which takes no endpoints, with null invited subnets.
    return s_impl.modifyScanListener(netnum, invitedNodes, null);
  }

  /** the invited subnets of the network's SCAN listeners */
  public List<ScanListener> modifyScanListenerwithSubnets(int netnum, String invitedSubnets)
    throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    // Uses the three-argument overload with null invited nodes, the mirror of the form above.
    return s_impl.modifyScanListener(netnum, null, invitedSubnets);
  }

  /** the first phase of the upgrade of the SCAN VIPs from 11.2.0.1 to 11.2.0.2 */
  public void upgradeScanVIP11201To11202FirstPhase() throws UpgradeException
  {
    // The general upgradeScanVIP receives its from and to versions as the enum values V11201 and
    // V11202.
    s_impl.upgradeScanVIP(Version.VersionEnum.V11201, Version.VersionEnum.V11202);
  }

  /** the endpoints of the network's SCAN listeners */
  public List<ScanListener> modifyScanListener(int netnum, Endpoints endpoints)
    throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    // Both invited lists go as null, so only the network number and endpoints are supplied.
    return s_impl.modifyScanListener(netnum, endpoints, null, null);
  }
}
