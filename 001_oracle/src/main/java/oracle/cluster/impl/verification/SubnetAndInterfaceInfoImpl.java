/*
 * Wraps the subnet values the connectivity check found and hands them out in the forms the
 * SubnetAndInterfaceInfo interface asks for: addresses as raw bytes and the interfaces as a list
 * of the interface type.
 */
package oracle.cluster.impl.verification;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.NetworkInterfaceInfo;
import oracle.cluster.verification.SubnetAndInterfaceInfo;
import oracle.ops.verification.framework.network.NetworkInfo;

/**
 * A subnet that the connectivity check found: its number and mask, its type (1 private, 2
 * public, 0 another) and the interfaces of the nodes on it.
 */
public class SubnetAndInterfaceInfoImpl implements SubnetAndInterfaceInfo
{
  private InetAddress m_subnetNumber;
  private InetAddress m_subnetMask;
  private int m_subnetType;
  private List<NetworkInfo> m_interfaces;

  /**
   * The interfaces list is kept as given, not copied, so later changes by the caller show in
   * getInterfaceInfo.
   */
  public SubnetAndInterfaceInfoImpl(InetAddress subnetNumber, InetAddress subnetMask, int subnetType,
                                    List<NetworkInfo> interfaces)
  {
    m_subnetNumber = subnetNumber;
    m_subnetMask = subnetMask;
    m_subnetType = subnetType;
    m_interfaces = interfaces;
  }

  /**
   * getAddress gives the bytes in network order, 4 for IPv4 and 16 for IPv6; null when no subnet
   * number was given.
   */
  public byte[] getSubnetNumber()
  {
    return (m_subnetNumber == null) ? null : m_subnetNumber.getAddress();
  }

  public byte[] getSubnetMask()
  {
    return (m_subnetMask == null) ? null : m_subnetMask.getAddress();
  }

  public int getSubnetType()
  {
    return m_subnetType;
  }

  /**
   * Builds a new list each call, so a caller can change it without touching this object; the copy
   * compiles only because NetworkInfo is a NetworkInterfaceInfo.
   */
  public List<NetworkInterfaceInfo> getInterfaceInfo()
  {
    return (m_interfaces == null) ? null : new ArrayList<NetworkInterfaceInfo>(m_interfaces);
  }
}
