package oracle.cluster.network;

import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;

/**
 * A subnet of the cluster: its address and its netmask (the prefix length for IPv6).
 */
public interface Subnet
{
  /**
   * @return the address of the subnet, e.g. "10.1.0.0"
   */
  public String getName();

  /**
   * @return the netmask as text ("255.255.255.0", or the prefix length "64" for IPv6), or
   *         null when none was given
   */
  public String subnetMaskAsStr();

  /**
   * @return the length of the subnet's prefix (0 when no mask was given)
   */
  public int getSubnetPrefix();

  /**
   * @return whether the subnet is IPv4 or IPv6
   */
  public IPAddrType getIPAddrType();
}
