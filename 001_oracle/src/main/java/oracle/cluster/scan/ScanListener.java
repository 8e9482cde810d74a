package oracle.cluster.scan;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.Relocatable;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;

/**
 * A SCAN listener: a listener of the single client access name, registered as a clusterware
 * resource that depends on one SCAN VIP and can move from node to node with it.
 */
public interface ScanListener extends SoftwareModule, Relocatable
{
  public Network network() throws ScanListenerException;

  public String getListenerName() throws NotExistsException, ScanListenerException;

  public Endpoints getEndpoints() throws ScanListenerException;

  public void setEndpoints(Endpoints scanEndpoints) throws ScanListenerException;

  public String getConfiguredClient() throws ScanListenerException;

  /** true for the listener of a client cluster's SCAN */
  public boolean isScanLsnr4Client();

  public int getNetnum();

  public int getScanClientNumber();

  public boolean isClientScanLsnr() throws ScanListenerException;

  public int getPort() throws ScanListenerException;

  public String getInvitedNodes() throws ScanListenerException;

  public void setInvitedNodes(String invitedNodes) throws ScanListenerException;

  public String getInvitedSubnets() throws ScanListenerException;

  public void setInvitedSubnets(String invitedSubnets) throws ScanListenerException;

  public Scan scan() throws ScanException;

  public ScanVIP vip() throws ScanListenerException;

  public CRSResource crsResource() throws NotExistsException, ScanListenerException;

  public void remove(boolean force) throws AlreadyRunningException, ScanListenerException;

  public void exportWrap4Client(String clientCluster, String wrapFile) throws ScanListenerException;

  public void ntGrantAclsForTransparentHA() throws ScanListenerException;
}
