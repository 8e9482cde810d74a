package oracle.ops.verification.framework.network;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A subnet of the cluster with the networks (interfaces of the nodes) that are on it.
 */
public class Subnet
{
  private final String m_subnet;
  private final String m_subnetMask;
  private final List<NetworkInfo> m_networks = new ArrayList<NetworkInfo>();

  public Subnet(String subnet, String subnetMask)
  {
    m_subnet = subnet;
    m_subnetMask = subnetMask;
  }

  public String getSubnet()
  {
    return m_subnet;
  }

  public String getSubnetMask()
  {
    return m_subnetMask;
  }

  public void addNetwork(NetworkInfo network)
  {
    m_networks.add(network);
  }

  public Collection<NetworkInfo> getNetworks()
  {
    return m_networks;
  }

  /**
   * @return the networks of the subnet that are of the public type
   */
  public List<NetworkInfo> getPublicNetworks()
  {
    List<NetworkInfo> publicNetworks = new ArrayList<NetworkInfo>();
    for (NetworkInfo network : m_networks)
    {
      if ((network.getNetworkType() & NetworkConstants.NetworkType.PUBLIC.getValue()) != 0)
      {
        publicNetworks.add(network);
      }
    }
    return publicNetworks;
  }

  /**
   * @return the nodes that have an interface on the subnet, in the order they were found
   */
  public Collection<String> getNodes()
  {
    Set<String> nodes = new LinkedHashSet<String>();
    for (NetworkInfo network : m_networks)
    {
      nodes.add(network.getNodeName());
    }
    return nodes;
  }

  /**
   * Puts the networks on their subnets: by subnet alone, or with useSubnetMask by subnet and mask
   * (a subnet used with two masks is two subnets then).
   */
  public static Collection<Subnet> classifyToSubnets(Set<NetworkInfo> networks, boolean useSubnetMask)
  {
    Map<String, Subnet> subnets = new LinkedHashMap<String, Subnet>();
    for (NetworkInfo network : networks)
    {
      String key = network.getSubnetAsString()
        + (useSubnetMask ? "/" + network.getSubnetMaskAsString() : "");
      Subnet subnet = subnets.get(key);
      if (subnet == null)
      {
        subnet = new Subnet(network.getSubnetAsString(), network.getSubnetMaskAsString());
        subnets.put(key, subnet);
      }
      subnet.addNetwork(network);
    }
    return subnets.values();
  }

  /**
   * @param subnetNetworksMap the networks by subnet
   */
  public static Collection<Subnet> classifyToSubnets(Map<String, Set<NetworkInfo>> subnetNetworksMap)
  {
    List<Subnet> subnets = new ArrayList<Subnet>();
    for (Map.Entry<String, Set<NetworkInfo>> entry : subnetNetworksMap.entrySet())
    {
      Set<NetworkInfo> networks = entry.getValue();
      String mask = (networks == null || networks.isEmpty()) ? ""
        : networks.iterator().next().getSubnetMaskAsString();
      Subnet subnet = new Subnet(entry.getKey(), mask);
      if (networks != null)
      {
        for (NetworkInfo network : networks)
        {
          subnet.addNetwork(network);
        }
      }
      subnets.add(subnet);
    }
    return subnets;
  }

  public String toString()
  {
    return m_subnet + "/" + m_subnetMask + " " + m_networks.size() + " interfaces";
  }
}
