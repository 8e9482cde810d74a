package oracle.cluster.nodeapps;

import java.net.InetAddress;
import java.util.Map;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.Relocatable;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.VIPAddress;

/**
 * A node virtual IP address: a clusterware resource that holds the address on its preferred node
 * and fails over to another node of the cluster when that node leaves.
 */
public interface VIP extends SoftwareModule, Relocatable
{
  /** the address of the VIP (the IPv4 one when it has both) */
  public InetAddress address() throws VIPException;

  /** the VIP's addresses by type, as configured */
  public Map<IPAddressUtil.IPAddrType, InetAddress> addresses() throws VIPException;

  /** the addresses that a DHCP server gave the running VIP, by type */
  public Map<IPAddressUtil.IPAddrType, InetAddress> dynamicAddresses() throws VIPException;

  /** the VIP's host name as the user gave it */
  public String getVipName() throws VIPException;

  public Network network() throws VIPException;

  public Node preferredNode() throws VIPException;

  public Node runningNode() throws NotExistsException, NotRunningException, VIPException;

  public void modifyAddress(String vipAddress, boolean skipReachabilityCheck) throws VIPException;

  public void modifyNatAddress(String natAddress) throws VIPException;

  public void modifyAddress(VIPAddress vipAddress, boolean skipReachabilityCheck) throws VIPException;

  public void modifyNatAddress(VIPAddress natAddress) throws VIPException;

  /** relocates the VIP where the clusterware chooses, stopping what depends on it when force is set */
  public void relocate(boolean force) throws NotRunningException, RelocateException;

  /** relocates the VIP to the node, stopping what depends on it when force is set */
  public void relocateTo(Node tgtNode, boolean force) throws NotRunningException, RelocateException;

  /** on Windows, grants the install groups the permissions transparent HA needs on its resource */
  public void ntGrantAclsForTransparentHA() throws VIPException;

  public CRSResource crsResource() throws NotExistsException, VIPException;

  public void remove(boolean force) throws AlreadyRunningException, VIPException;
}
