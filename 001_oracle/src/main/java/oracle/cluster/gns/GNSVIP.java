/*
 * Describes the GNS VIP that GNSFactory makes with createVIP and returns from getVIP and
 * getGNSVIP; its address, network and clusterware resource are read from it, and each of its
 * methods reports failure as GNSVIPException.
 */
package oracle.cluster.gns;

import java.net.InetAddress;
import java.util.Map;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;

/**
 * The VIP GNS listens on, the clusterware resource ora.gns.vip.
 */
public interface GNSVIP extends SoftwareModule
{
  /** the VIP's address as registered (USR_ORA_VIP) */
  public String getIPAddress() throws GNSVIPException;

  /**
   * Keyed by address type, so a VIP holding addresses of more than one type yields one entry per
   * type.
   */
  public Map<IPAddressUtil.IPAddrType, InetAddress> addresses() throws GNSVIPException;

  public Network network() throws GNSVIPException;

  /**
   * NotExistsException when the clusterware holds no such resource.
   */
  public CRSResource crsResource() throws NotExistsException, GNSVIPException;

  public void remove(boolean force) throws AlreadyRunningException, GNSVIPException;

  public void ntGrantAclsForTransparentHA() throws GNSVIPException;
}
