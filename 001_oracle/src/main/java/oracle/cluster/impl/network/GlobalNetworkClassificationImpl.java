/*
 * Holds a network's subnet and its interfaces as adapters, and renders them as one string; the
 * subnet can be replaced after construction while the adapter list stays fixed.
 */
package oracle.cluster.impl.network;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.network.NetworkAdapter;
import oracle.cluster.network.Subnet;

/**
 * A network of the cluster from its subnet, netmask and interface names (each may be null).
 */
public class GlobalNetworkClassificationImpl implements GlobalNetworkClassification
{
  private Subnet m_subnet;
  private final List<NetworkAdapter> m_adapters = new ArrayList<NetworkAdapter>();

  public GlobalNetworkClassificationImpl(String subnet, String netmask, String[] interfaces)
  {
    m_subnet = new SubnetImpl(subnet, netmask);
    if (interfaces != null)
    {
      for (String i : interfaces)
      {
        // Null and blank names are dropped, so the adapter count can be smaller than the array
        // given.
        if (i != null && !i.trim().isEmpty())
        {
          m_adapters.add(new NetworkAdapterImpl(i));
        }
      }
    }
  }

  public Subnet subNet()
  {
    return m_subnet;
  }

  /** replaces the subnet (a wide subnet for a container's network) */
  public void setSubnet(Subnet subnet)
  {
    m_subnet = subnet;
  }

  public List<NetworkAdapter> networkAdapters()
  {
    // A copy, so callers cannot change the adapter list.
    return new ArrayList<NetworkAdapter>(m_adapters);
  }

  public String[] getNetworkInterfaceNames()
  {
    String[] names = new String[m_adapters.size()];
    for (int i = 0; i < names.length; i++)
    {
      names[i] = m_adapters.get(i).getAdapterName();
    }
    return names;
  }

  /**
   * @return the network as srvctl writes it: subnet/netmask/if1|if2
   */
  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder(String.valueOf(m_subnet.getName()));
    if (m_subnet.subnetMaskAsStr() != null)
    {
      sb.append('/').append(m_subnet.subnetMaskAsStr());
    }
    if (!m_adapters.isEmpty())
    {
      sb.append('/').append(String.join("|", getNetworkInterfaceNames()));
    }
    return sb.toString();
  }
}
