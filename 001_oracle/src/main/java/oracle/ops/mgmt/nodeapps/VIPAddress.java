package oracle.ops.mgmt.nodeapps;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.ops.mgmt.trace.Trace;

/**
 * A virtual IP address: its name (or the address itself), the address it resolves to, its
 * netmask and the network interfaces it may be brought up on.
 */
public class VIPAddress
{
  private final String m_vipName;
  private final InetAddress m_address;
  private final String m_netmask;
  private final String[] m_interfaces;
  private final String m_usrVIP;

  /**
   * @param ipOrName the address or a name that resolves to it
   * @throws VirtualIPException if the name does not resolve
   */
  public VIPAddress(String ipOrName) throws VirtualIPException
  {
    this(null, ipOrName, null, null);
  }

  public VIPAddress(String ipOrName, String netmask) throws VirtualIPException
  {
    this(null, ipOrName, netmask, null);
  }

  public VIPAddress(String ipOrName, String netmask, String[] interfaces) throws VirtualIPException
  {
    this(null, ipOrName, netmask, interfaces);
  }

  /**
   * @param vipName the name of the address, or null to use ipOrName
   * @throws VirtualIPException if the address is empty or does not resolve
   */
  public VIPAddress(String vipName, String ipOrName, String netmask, String[] interfaces)
      throws VirtualIPException
  {
    if (ipOrName == null || ipOrName.trim().isEmpty())
    {
      throw new VirtualIPException("The virtual IP address is empty.");
    }
    try
    {
      m_address = InetAddress.getByName(ipOrName.trim());
    }
    catch (UnknownHostException e)
    {
      Trace.out("VIPAddress: cannot resolve " + ipOrName);
      throw new VirtualIPException("The virtual IP address \"" + ipOrName + "\" cannot be resolved.", e);
    }
    m_usrVIP = ipOrName.trim();
    m_vipName = (vipName != null) ? vipName : m_usrVIP;
    m_netmask = netmask;
    m_interfaces = (interfaces == null) ? new String[0] : interfaces.clone();
  }

  /**
   * @return the name of the address as it was given
   */
  public String getVIPName()
  {
    return m_vipName;
  }

  /**
   * @return the address or name as the user gave it
   */
  public String getUsrVIP()
  {
    return m_usrVIP;
  }

  /**
   * @return the subnet of the address under its netmask (the address itself without a netmask)
   * @throws IllegalArgumentException if the netmask is not valid
   */
  public String getSubnet()
  {
    if (m_netmask == null || m_netmask.trim().isEmpty())
    {
      return m_address.getHostAddress();
    }
    try
    {
      return IPAddressUtil.applyNetmaskOrPrefixLength(m_address.getHostAddress(), m_netmask.trim());
    }
    catch (IPAddressException e)
    {
      throw new IllegalArgumentException("The netmask \"" + m_netmask + "\" of " + m_vipName + " is not valid.", e);
    }
  }

  public InetAddress getIPAddress()
  {
    return m_address;
  }

  /**
   * @return the address in its textual form (e.g. "192.0.2.10")
   */
  public String getAddressAsString()
  {
    return m_address.getHostAddress();
  }

  public String getNetmask()
  {
    return m_netmask;
  }

  public String[] getInterfaces()
  {
    return m_interfaces.clone();
  }

  @Override
  public String toString()
  {
    return m_vipName + "/" + m_address.getHostAddress() + "/" + m_netmask + "/" + String.join("|", m_interfaces);
  }
}
