package oracle.ops.verification.framework.network;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.cluster.verification.NetworkInterfaceInfo;

/**
 * A network interface of a node as discovery finds it: its name, address, subnet and mask,
 * the type of network it serves (see NetworkConstants.NetworkType, a set of bits), its status
 * (22 when it is up), hardware type, MAC address, MTU and gateways.
 */
public class NetworkInfo implements NetworkConstants, NetworkInterfaceInfo
{
  private String m_nodeName;
  private String m_interfaceName;
  private InetAddress m_ipAddress;
  private InetAddress m_subnet;
  private InetAddress m_subnetMask;
  private int m_networkType = NetworkType.UNKNOWN.getValue();
  private int m_status;
  private String m_hardwareType = "";
  private String m_macAddress = "";
  private int m_mtu;
  private String m_subnetGateway = "";
  private String m_defaultGateway = "";
  private String m_groupName = "";
  private boolean m_monitorOption;
  private String m_interfaceScope = "";
  private boolean m_ifNameGlobalLogicalInterface;

  public NetworkInfo()
  {
  }

  private static InetAddress toAddress(String address)
  {
    if (address == null || address.trim().isEmpty())
    {
      return null;
    }
    try
    {
      return InetAddress.getByName(address.trim());
    }
    catch (UnknownHostException e)
    {
      throw new IllegalArgumentException("not an address: " + address, e);
    }
  }

  private static String toString(InetAddress address)
  {
    return (address == null) ? "" : address.getHostAddress();
  }

  public String getNodeName()
  {
    return m_nodeName;
  }

  public String getnodeName()
  {
    return m_nodeName;
  }

  public void setNodeName(String nodeName)
  {
    m_nodeName = nodeName;
  }

  public String getInterfaceName()
  {
    return m_interfaceName;
  }

  public void setInterfaceName(String interfaceName)
  {
    m_interfaceName = interfaceName;
  }

  public InetAddress getIP()
  {
    return m_ipAddress;
  }

  public String getIPAsString()
  {
    return toString(m_ipAddress);
  }

  /**
   * @return the address of the interface, in the text its kind of address (IPv4, IPv6) uses
   */
  public String getIpAddressTypeAsString()
  {
    return getIPAsString();
  }

  public void setIPAddress(String ipAddress)
  {
    m_ipAddress = toAddress(ipAddress);
  }

  public InetAddress getSubnet()
  {
    return m_subnet;
  }

  public String getSubnetAsString()
  {
    return toString(m_subnet);
  }

  public void setSubnet(InetAddress subnet)
  {
    m_subnet = subnet;
  }

  public void setSubnet(String subnet)
  {
    m_subnet = toAddress(subnet);
  }

  public InetAddress getSubnetMask()
  {
    return m_subnetMask;
  }

  public String getSubnetMaskAsString()
  {
    return toString(m_subnetMask);
  }

  public void setSubnetMask(InetAddress subnetMask)
  {
    m_subnetMask = subnetMask;
  }

  public void setSubnetMask(String subnetMask)
  {
    m_subnetMask = toAddress(subnetMask);
  }

  /**
   * @return the bits of the types of network the interface serves
   */
  public int getNetworkType()
  {
    return m_networkType;
  }

  public void setNetworkType(int networkType)
  {
    m_networkType = networkType;
  }

  public void setNetworkType(NetworkType networkType)
  {
    m_networkType = networkType.getValue();
  }

  /**
   * Sets the type from the clusterware's words for it, several joined by "," or "-" (for example
   * "public,asm"); a word it does not know adds nothing, and no known word gives UNKNOWN.
   */
  public void setNetworkType(String networkType)
  {
    int type = 0;
    if (networkType != null)
    {
      for (String word : networkType.split("[,-]"))
      {
        for (NetworkType t : NetworkType.values())
        {
          if (t != NetworkType.ALL && t.getStringValue().equalsIgnoreCase(word.trim()))
          {
            type |= t.getValue();
          }
        }
      }
    }
    m_networkType = (type == 0) ? NetworkType.UNKNOWN.getValue() : type;
  }

  /**
   * @return the words of the types of network the interface serves, joined by ","
   */
  public String getNetworkTypeAsString()
  {
    StringBuilder types = new StringBuilder();
    for (NetworkType t : NetworkType.values())
    {
      if (t != NetworkType.ALL && (m_networkType & t.getValue()) != 0)
      {
        types.append(types.length() == 0 ? "" : ",").append(t.getStringValue());
      }
    }
    return types.toString();
  }

  public int getStatus()
  {
    return m_status;
  }

  public void setStatus(int status)
  {
    m_status = status;
  }

  public String getHardwareType()
  {
    return m_hardwareType;
  }

  public void setHardwareType(String hardwareType)
  {
    m_hardwareType = (hardwareType == null) ? "" : hardwareType;
  }

  public String getMacAddress()
  {
    return m_macAddress;
  }

  public void setMacAddress(String macAddress)
  {
    m_macAddress = (macAddress == null) ? "" : macAddress;
  }

  public int getMTU()
  {
    return m_mtu;
  }

  public void setMTU(int mtu)
  {
    m_mtu = mtu;
  }

  public String getSubnetGatewayAsString()
  {
    return m_subnetGateway;
  }

  public void setSubnetGateway(String subnetGateway)
  {
    m_subnetGateway = (subnetGateway == null) ? "" : subnetGateway;
  }

  public String getDefaultGatewayAsString()
  {
    return m_defaultGateway;
  }

  public void setDefaultGateway(String defaultGateway)
  {
    m_defaultGateway = (defaultGateway == null) ? "" : defaultGateway;
  }

  public String getGroupName()
  {
    return m_groupName;
  }

  public void setGroupName(String groupName)
  {
    m_groupName = (groupName == null) ? "" : groupName;
  }

  /**
   * @return true when the interface is watched by the clusterware (its monitor option is set)
   */
  public boolean isMonitorOptionSet()
  {
    return m_monitorOption;
  }

  public void setMonitorOption(boolean monitorOption)
  {
    m_monitorOption = monitorOption;
  }

  public String getInterfaceScope()
  {
    return m_interfaceScope;
  }

  public void setInterfaceScope(String interfaceScope)
  {
    m_interfaceScope = (interfaceScope == null) ? "" : interfaceScope;
  }

  public boolean isIfNameGlobalLogicalInterface()
  {
    return m_ifNameGlobalLogicalInterface;
  }

  public void setIfNameGlobalLogicalInterface(boolean global)
  {
    m_ifNameGlobalLogicalInterface = global;
  }

  public String toString()
  {
    return "<node " + m_nodeName + "> <interface " + m_interfaceName + "> <IP " + getIPAsString()
      + "> <subnet " + getSubnetAsString() + "/" + getSubnetMaskAsString() + "> <type "
      + getNetworkTypeAsString() + "> <status " + m_status + "> <MTU " + m_mtu + ">";
  }
}
