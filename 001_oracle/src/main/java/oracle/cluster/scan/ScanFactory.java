package oracle.cluster.scan;

import java.util.List;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.scan.ScanFactoryImpl;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.UpgradeException;

/**
 * The SCAN VIPs and SCAN listeners of the cluster (the public face of ScanFactoryImpl).
 */
public class ScanFactory
{
  private static ScanFactory s_instance;
  private static ScanFactoryImpl s_impl;

  private ScanFactory() throws SoftwareModuleException
  {
    s_impl = ScanFactoryImpl.getInstance();
  }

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

  public List<ScanListener> modifyScanListener(Endpoints endpoints) throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    return s_impl.modifyScanListener(endpoints);
  }

  public List<ScanListener> modifyScanListener(Endpoints endpoints, String invitedNodes, String invitedSubnets) throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    return s_impl.modifyScanListener(endpoints, invitedNodes, invitedSubnets);
  }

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

  public List<ScanListener> getScanListeners(int netnum, boolean incLsnr4Client) throws NotExistsException, ScanListenerException
  {
    return s_impl.getScanListeners(netnum, incLsnr4Client);
  }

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

  public List<Scan> getScans(int netnum) throws ScanException
  {
    return s_impl.getScans(netnum);
  }

  public void upgradeSCANVIP12101To122LastPhase() throws UpgradeException
  {
    s_impl.upgradeSCANVIP12101To122LastPhase();
  }

  public void upgradeSCAN21To23LastPhase() throws UpgradeException
  {
    s_impl.upgradeSCAN21To23LastPhase();
  }
}
