package oracle.ops.mgmt.viprange;

import oracle.ops.mgmt.nodeapps.VirtualIPException;

/**
 * A range of virtual IP addresses that the cluster may hand out: a netmask and the addresses of
 * its subnet that belong to the range.
 */
public class VIPRangeConfiguration
{
  private final Binary m_netmask;
  private final Binary[] m_ipAddresses;

  /**
   * @throws VirtualIPException if the netmask is missing or an address lies in another subnet
   *                            than the first
   */
  public VIPRangeConfiguration(Binary netmask, Binary[] ipAddresses) throws VirtualIPException
  {
    if (netmask == null)
    {
      throw new VirtualIPException("The netmask of the VIP range is missing.");
    }
    m_netmask = netmask;
    m_ipAddresses = (ipAddresses == null) ? new Binary[0] : ipAddresses.clone();
    for (int i = 1; i < m_ipAddresses.length; i++)
    {
      if (!m_ipAddresses[i].and(netmask).equals(m_ipAddresses[0].and(netmask)))
      {
        throw new VirtualIPException("The address "
          + new DottedDecimalBinaryConverter(m_ipAddresses[i]).getDottedDecimal()
          + " does not belong to the subnet of "
          + new DottedDecimalBinaryConverter(m_ipAddresses[0]).getDottedDecimal() + "/"
          + new DottedDecimalBinaryConverter(netmask).getDottedDecimal() + ".");
      }
    }
  }

  public Binary getNetmask()
  {
    return m_netmask;
  }

  public Binary[] getIPAddresses()
  {
    return m_ipAddresses.clone();
  }
}
