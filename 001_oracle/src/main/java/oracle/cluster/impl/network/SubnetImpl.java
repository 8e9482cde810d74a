package oracle.cluster.impl.network;

import oracle.cluster.network.Subnet;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;
import oracle.ops.mgmt.trace.Trace;

/**
 * A subnet from its address and netmask (a dotted mask for IPv4, a prefix length for IPv6).
 */
public class SubnetImpl implements Subnet
{
  private final String m_subnet;
  private final String m_netmask;

  /**
   * @param subnet the address of the subnet
   * @param netmask its netmask, or null when unknown
   */
  public SubnetImpl(String subnet, String netmask)
  {
    m_subnet = (subnet == null) ? null : subnet.trim();
    m_netmask = (netmask == null || netmask.trim().isEmpty()) ? null : netmask.trim();
  }

  public String getName()
  {
    return m_subnet;
  }

  public String subnetMaskAsStr()
  {
    return m_netmask;
  }

  public int getSubnetPrefix()
  {
    if (m_netmask == null)
    {
      return 0;
    }
    return IPAddressUtil.isIPv4AddressString(m_netmask) ? IPAddressUtil.getIPv4MaskPrefix(m_netmask)
                                                       : Integer.parseInt(m_netmask);
  }

  public IPAddrType getIPAddrType()
  {
    return IPAddressUtil.isIPv6AddressString(m_subnet) ? IPAddrType.IPv6 : IPAddrType.IPv4;
  }

  /**
   * Subnets are equal when their addresses are the same address and, where both have a mask,
   * their prefixes are the same.
   */
  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof Subnet))
    {
      return false;
    }
    Subnet other = (Subnet) o;
    try
    {
      if (m_subnet == null || other.getName() == null || !IPAddressUtil.sameIPAddresses(m_subnet, other.getName()))
      {
        return false;
      }
    }
    catch (IPAddressException e)
    {
      Trace.out("subnet " + m_subnet + " or " + other.getName() + " is no address: " + e.getMessage());
      return m_subnet.equals(other.getName());
    }
    if (m_netmask != null && other.subnetMaskAsStr() != null && getSubnetPrefix() != other.getSubnetPrefix())
    {
      Trace.out("subnet " + m_subnet + ": prefix " + getSubnetPrefix() + " differs from " + other.getSubnetPrefix());
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    return getIPAddrType().hashCode();
  }

  @Override
  public String toString()
  {
    return (m_netmask == null) ? m_subnet : m_subnet + "/" + m_netmask;
  }
}
