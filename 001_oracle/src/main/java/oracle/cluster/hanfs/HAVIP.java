package oracle.cluster.hanfs;

import java.net.InetAddress;
import java.util.Map;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;

/**
 * A highly available VIP of the exported file systems ("ora.ID.havip"), or a transport VIP
 * ("ora.ID.transport_vip"): a clusterware resource that holds an address on one node of its
 * network and moves with the file systems exported through it.
 */
public interface HAVIP extends SoftwareModule
{
  /** the id the VIP was added with */
  public String getHavipID() throws HAVIPException;

  public String getDescription() throws HAVIPException;

  /** the node it prefers to run on, or "" for any node */
  public String getHomeNode() throws HAVIPException;

  /** the configured addresses by type */
  public Map<IPAddressUtil.IPAddrType, InetAddress> addresses() throws HAVIPException;

  /** the IPv4 address a DHCP server gave the running VIP, or null */
  public InetAddress dhcpaddress() throws HAVIPException;

  public Network network() throws HAVIPException;

  /** changes what the arguments set (address, network, description, home node) */
  public void modify(HAVIPArgs args) throws HAVIPException;

  /**
   * @param force whether the resources that depend on it move too
   */
  public void relocate(boolean force) throws NotRunningException, RelocateException, HAVIPException;

  public void relocateTo(Node node, boolean force) throws NotRunningException, RelocateException, HAVIPException;
}
