package oracle.ops.verification.framework.network;

import java.math.BigInteger;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.cluster.impl.verification.SubnetAndInterfaceInfoImpl;
import oracle.cluster.verification.common.CVUException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Helpers of the network checks: whether sets and maps of discovered networks hold anything,
 * network types and addresses, subnets that overlap, and the details of the interfaces that
 * failed a check (interface name, subnet, IP address and MTU of each).
 */
public class NetworkUtility implements NetworkConstants
{
  /** the hardware type of an InfiniBand interface */
  private static final String HW_TYPE_INFINIBAND = "32";

  private static MessageBundle s_gMsgBundle = VerificationUtil.getMessageBundle("Prvg");

  /** the addresses looked up so far, by their text */
  private static Map<String, InetAddress> s_addressCache = new HashMap<String, InetAddress>();

  public static synchronized void clearCache()
  {
    s_addressCache = new HashMap<String, InetAddress>();
  }

  public static boolean isNetworksSetGood(Set<NetworkInfo> networks)
  {
    return networks != null && !networks.isEmpty();
  }

  /**
   * @return true when the map has a node with at least one network
   */
  public static boolean isNetworksMapGood(HashMap<String, Set<NetworkInfo>> nodeNetworksMap)
  {
    if (nodeNetworksMap == null)
    {
      return false;
    }
    for (Set<NetworkInfo> networks : nodeNetworksMap.values())
    {
      if (isNetworksSetGood(networks))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * @return true when the network type has any of the bits of the type asked for
   */
  public static boolean isSameType(int networkType, int typeAskedFor)
  {
    return (networkType & typeAskedFor) != 0;
  }

  /**
   * @return the type a word names (its word, as "public", or its name, as "PRIVATE"); UNKNOWN
   *         for any other word
   */
  public static NetworkType getNetworkTypeFromString(String type)
  {
    if (type != null)
    {
      for (NetworkType t : NetworkType.values())
      {
        if (t.getStringValue().equalsIgnoreCase(type.trim()) || t.name().equalsIgnoreCase(type.trim()))
        {
          return t;
        }
      }
    }
    return NetworkType.UNKNOWN;
  }

  /**
   * @return the address a text names; null when it names none
   */
  public static synchronized InetAddress getInetAddressFromString(String address)
  {
    if (!VerificationUtil.isStringGood(address))
    {
      return null;
    }
    String key = address.trim();
    if (!s_addressCache.containsKey(key))
    {
      try
      {
        s_addressCache.put(key, InetAddress.getByName(key));
      }
      catch (UnknownHostException e)
      {
        Trace.out("Not an address: " + key);
        s_addressCache.put(key, null);
      }
    }
    return s_addressCache.get(key);
  }

  /**
   * @return true when both texts name the same address (as "fe80::1" and "fe80:0:0:0:0:0:0:1")
   */
  public static boolean checkSameIPAddresses(String address1, String address2)
  {
    InetAddress a1 = getInetAddressFromString(address1);
    InetAddress a2 = getInetAddressFromString(address2);
    return a1 != null && a1.equals(a2);
  }

  /**
   * @return true when the subnet (or, with checkIP, the address) of the network is an IPv6 one
   */
  public static boolean isIPV6(NetworkInfo network, boolean checkIP)
  {
    InetAddress address = checkIP ? network.getIP() : network.getSubnet();
    return address instanceof Inet6Address;
  }

  /**
   * @return true when every network of every node is an IPv6 one
   */
  public static boolean isPureIPv6Env(HashMap<String, Set<NetworkInfo>> nodeNetworksMap)
  {
    if (!isNetworksMapGood(nodeNetworksMap))
    {
      return false;
    }
    for (Set<NetworkInfo> networks : nodeNetworksMap.values())
    {
      if (networks == null)
      {
        continue;
      }
      for (NetworkInfo network : networks)
      {
        if (!isIPV6(network, false))
        {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * The subnets are held as addresses, whose text is the full form, so an IPv6 subnet given in
   * short form ("2001:db8::") reads in full ("2001:db8:0:0:0:0:0:0").
   *
   * @return the networks in a new set
   */
  public static Set<NetworkInfo> expandSubnetIPv6Addresses(Set<NetworkInfo> networks)
  {
    return (networks == null) ? null : new LinkedHashSet<NetworkInfo>(networks);
  }

  /**
   * @return the networks without those of IPv6 link-local or loopback subnets
   */
  public static Set<NetworkInfo> skipIPv6LinkLocalAndLoopbackAddresses(Set<NetworkInfo> networks)
  {
    if (networks == null)
    {
      return null;
    }
    Set<NetworkInfo> kept = new LinkedHashSet<NetworkInfo>();
    for (NetworkInfo network : networks)
    {
      InetAddress subnet = network.getSubnet();
      if (subnet instanceof Inet6Address && (subnet.isLinkLocalAddress() || subnet.isLoopbackAddress()))
      {
        Trace.out("Skipping IPv6 link-local or loopback network " + network);
        continue;
      }
      kept.add(network);
    }
    return kept;
  }

  /**
   * @return true when the networks of the cluster are known: the clusterware is configured, an
   *         interconnect list is defined, or the command line names the networks
   */
  public static boolean isNetworkInformationSpecified()
  {
    return VerificationUtil.isCRSConfigured() || VerificationUtil.isInterconnectListDefined()
      || (VerificationUtil.isCLIMode() && CVUVariables.getValue(CVUVariableConstants.NETWORK_LIST) != null);
  }

  /**
   * @return the subnets of the cluster's private networks (with isPrivate; ASM's among them) or
   *         of its public networks; resultSet gets 1 for the nodes when the cluster's networks
   *         were found, else their error
   */
  public static List<String> getClassifiedSubnetList(String[] nodeList, ResultSet resultSet, boolean isPrivate)
  {
    ResultSet networksRS = new ResultSet();
    Set<NetworkInfo> clusterNetworks = NetworkDataDiscovery.getClusterNetworks(VerificationUtil.getLocalNode(), networksRS);
    List<String> subnets = new ArrayList<String>();
    if (!isNetworksSetGood(clusterNetworks))
    {
      resultSet.addResult(nodeList, Result.OPERATION_FAILED);
      resultSet.addErrorDescription(nodeList, new ErrorDescription("the networks of the cluster could not be found"));
      return subnets;
    }
    Set<NetworkInfo> networks = isPrivate ? NetworkDataDiscovery.getPrivateClusterNetworks(clusterNetworks, true)
      : NetworkDataDiscovery.getClusterNetworksByType(clusterNetworks, NetworkType.PUBLIC);
    for (NetworkInfo network : networks)
    {
      if (!subnets.contains(network.getSubnetAsString()))
      {
        subnets.add(network.getSubnetAsString());
      }
    }
    resultSet.addResult(nodeList, Result.SUCCESSFUL);
    return subnets;
  }

  /**
   * @return the subnets of the networks of all the nodes, by subnet alone or (useSubnetMask) by
   *         subnet and mask; none when the map holds no networks (resultSet then gets the nodes'
   *         failure)
   */
  public static List<Subnet> getSubnetsFromNodeNetworksMap(HashMap<String, Set<NetworkInfo>> nodeNetworksMap,
                                                           boolean useSubnetMask, ResultSet resultSet)
  {
    List<Subnet> subnets = new ArrayList<Subnet>();
    if (!isNetworksMapGood(nodeNetworksMap))
    {
      if (nodeNetworksMap != null)
      {
        resultSet.addResult(nodeNetworksMap.keySet().toArray(new String[0]), Result.OPERATION_FAILED);
      }
      return subnets;
    }
    Set<NetworkInfo> networks = new LinkedHashSet<NetworkInfo>();
    for (Set<NetworkInfo> nodeNetworks : nodeNetworksMap.values())
    {
      if (nodeNetworks != null)
      {
        networks.addAll(nodeNetworks);
      }
    }
    subnets.addAll(Subnet.classifyToSubnets(networks, useSubnetMask));
    return subnets;
  }

  /**
   * @return the networks the interfaces of the given names stand for, on every node
   */
  public static Set<NetworkInfo> createClusterNetworksBasedOnNetworkNames(String[] interfaceNames)
  {
    Set<NetworkInfo> networks = new LinkedHashSet<NetworkInfo>();
    for (String name : interfaceNames)
    {
      if (VerificationUtil.isStringGood(name))
      {
        NetworkInfo network = new NetworkInfo();
        network.setInterfaceName(name.trim());
        network.setIfNameGlobalLogicalInterface(true);
        network.setInterfaceScope("global");
        networks.add(network);
      }
    }
    return networks;
  }

  /**
   * @return the networks of the cluster's configuration on this node
   * @throws CVUException when they cannot be read
   */
  public static Set<NetworkInfo> getNetworkInfo(ResultSet resultSet) throws CVUException
  {
    try
    {
      return NetworkDataDiscovery.getClusterNetworks(resultSet);
    }
    catch (NodelistNotFoundException | NetworkException e)
    {
      throw new CVUException(e);
    }
  }

  /**
   * @return true when an interface discovered on a node is of the InfiniBand hardware type
   */
  public static boolean isInfinibandEnvironment()
  {
    HashMap<String, Set<NetworkInfo>> nodeNetworksMap = NetworkDataDiscovery.m_nodeNetworksMap;
    if (!isNetworksMapGood(nodeNetworksMap))
    {
      return false;
    }
    for (Set<NetworkInfo> networks : nodeNetworksMap.values())
    {
      if (networks == null)
      {
        continue;
      }
      for (NetworkInfo network : networks)
      {
        if (HW_TYPE_INFINIBAND.equals(network.getHardwareType()))
        {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Copies what a check of networks found (its results and errors) into the result of a task.
   */
  public static void reportResultSet(ResultSet from, ResultSet to, boolean worstStatus)
  {
    to.uploadResultSet(from, worstStatus);
  }

  /**
   * @return the first address of the network of the subnet with the mask, as a number
   */
  private static BigInteger networkStart(InetAddress subnet, InetAddress mask)
  {
    BigInteger address = new BigInteger(1, subnet.getAddress());
    return (mask == null || mask.getAddress().length != subnet.getAddress().length)
      ? address : address.and(new BigInteger(1, mask.getAddress()));
  }

  private static BigInteger networkEnd(InetAddress subnet, InetAddress mask)
  {
    int bits = subnet.getAddress().length * 8;
    BigInteger all = BigInteger.ONE.shiftLeft(bits).subtract(BigInteger.ONE);
    BigInteger hostPart = (mask == null || mask.getAddress().length != subnet.getAddress().length)
      ? BigInteger.ZERO : all.andNot(new BigInteger(1, mask.getAddress()));
    return networkStart(subnet, mask).or(hostPart);
  }

  /**
   * Two networks of different subnets overlap when the address ranges of their subnets with their
   * masks meet. Each such pair is reported in the result set, once.
   *
   * @return true when no subnets overlap
   */
  public static boolean areSubnetsOverlapping(HashMap<String, Set<NetworkInfo>> nodeNetworksMap,
                                              ResultSet resultSet)
  {
    if (!isNetworksMapGood(nodeNetworksMap))
    {
      return true;
    }
    Map<String, NetworkInfo> bySubnet = new HashMap<String, NetworkInfo>();
    for (Set<NetworkInfo> networks : nodeNetworksMap.values())
    {
      if (networks == null)
      {
        continue;
      }
      for (NetworkInfo network : networks)
      {
        if (network.getSubnet() != null)
        {
          bySubnet.put(network.getSubnetAsString() + "/" + network.getSubnetMaskAsString(), network);
        }
      }
    }
    List<NetworkInfo> subnets = new ArrayList<NetworkInfo>(bySubnet.values());
    boolean noOverlap = true;
    for (int i = 0; i < subnets.size(); i++)
    {
      for (int j = i + 1; j < subnets.size(); j++)
      {
        NetworkInfo a = subnets.get(i);
        NetworkInfo b = subnets.get(j);
        if (a.getSubnet().getAddress().length != b.getSubnet().getAddress().length)
        {
          continue;
        }
        BigInteger aStart = networkStart(a.getSubnet(), a.getSubnetMask());
        BigInteger aEnd = networkEnd(a.getSubnet(), a.getSubnetMask());
        BigInteger bStart = networkStart(b.getSubnet(), b.getSubnetMask());
        BigInteger bEnd = networkEnd(b.getSubnet(), b.getSubnetMask());
        if (aStart.compareTo(bEnd) <= 0 && bStart.compareTo(aEnd) <= 0)
        {
          noOverlap = false;
          String msg = s_gMsgBundle.getMessage("11073", true, new String[] {
            a.getSubnetAsString(), a.getSubnetMaskAsString(), b.getSubnetAsString(),
            b.getSubnetMaskAsString() });
          Trace.out("Subnets overlap: " + a + " and " + b);
          resultSet.addErrorDescription(new ErrorDescription(msg));
          resultSet.setStatus(Result.VERIFICATION_FAILED);
        }
      }
    }
    return noOverlap;
  }

  /**
   * @return by node, the details of each failed network: interface name, subnet, IP address and
   *         MTU
   */
  public static HashMap<String, List<String[]>> getFailedNodeNetworkDetailsMap(Set<NetworkInfo> failedNetworks)
  {
    HashMap<String, List<String[]>> details = new HashMap<String, List<String[]>>();
    for (NetworkInfo network : failedNetworks)
    {
      List<String[]> list = details.get(network.getNodeName());
      if (list == null)
      {
        list = new ArrayList<String[]>();
        details.put(network.getNodeName(), list);
      }
      list.add(new String[] { network.getInterfaceName(), network.getSubnetAsString(),
                              network.getIPAsString(), String.valueOf(network.getMTU()) });
    }
    return details;
  }

  private static String[] detail(List<String[]> networkDetails, int index)
  {
    String[] values = new String[networkDetails.size()];
    for (int i = 0; i < values.length; i++)
    {
      values[i] = networkDetails.get(i)[index];
    }
    return values;
  }

  public static String[] getNetworkNamesFromFailedNodeNetworkDetails(List<String[]> networkDetails)
  {
    return detail(networkDetails, 0);
  }

  public static String[] getSubnetsFromFailedNodeNetworkDetails(List<String[]> networkDetails)
  {
    return detail(networkDetails, 1);
  }

  public static String[] getIPAddressesFromFailedNodeNetworkDetails(List<String[]> networkDetails)
  {
    return detail(networkDetails, 2);
  }

  public static String[] getMtuValuesFromFailedNodeNetworkDetails(List<String[]> networkDetails)
  {
    return detail(networkDetails, 3);
  }

  /**
   * @return the subnets with their interfaces, the type of each from its interfaces (1 when
   *         they serve the private interconnect, 2 the public network, else 0); a subnet whose
   *         number or mask is not an address is left out with an error in the result set
   */
  public static List<SubnetAndInterfaceInfoImpl> getNetworksData(List<Subnet> subnets, ResultSet resultSet)
  {
    List<SubnetAndInterfaceInfoImpl> data = new ArrayList<SubnetAndInterfaceInfoImpl>();
    for (Subnet subnet : subnets)
    {
      List<NetworkInfo> interfaces = new ArrayList<NetworkInfo>(subnet.getNetworks());
      int type = 0;
      for (NetworkInfo network : interfaces)
      {
        if (isSameType(network.getNetworkType(), NetworkType.PRIVATE.getValue()))
        {
          type = 1;
        }
        else if (type == 0 && isSameType(network.getNetworkType(), NetworkType.PUBLIC.getValue()))
        {
          type = 2;
        }
      }
      try
      {
        data.add(new SubnetAndInterfaceInfoImpl(InetAddress.getByName(subnet.getSubnet()),
                                                (subnet.getSubnetMask() == null) ? null
                                                : InetAddress.getByName(subnet.getSubnetMask()), type, interfaces));
      }
      catch (UnknownHostException e)
      {
        Trace.out(e);
        resultSet.addErrorDescription(new ErrorDescription("subnet " + subnet + ": " + e.getMessage()));
      }
    }
    return data;
  }
}
