package oracle.cluster.cmdtools;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.InterfaceType;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;

/**
 * Interface type result passed back from OIFCFGUtil.getInterfaces
 * @see OIFCFGUtil
 */
public class OIFCFGResult {

  /**
   * Interface Name
   * @see OIFCFGUtil
   */
  private String m_interfaceName;
 
  /**
   * Subnet IP Address
   * @see OIFCFGUtil
   */
  private InetAddress m_subnet;

  /**
   * Comma-separated list of interface types
   * @see OIFCFGUtil
   */
  private String m_interfaceType;

  /**
   * Subnet Netmask IP Address
   * @see OIFCFGUtil
   */
  private InetAddress m_subnetMask;

  /**
   * Subnet Netmask prefix length
   * @see OIFCFGUtil
   */
  private int m_PrefixLength = 0;

  /**
   * Cluster | Node
   * @see OIFCFGUtil
   */
  private String m_nodeScope;
  
  /**
   * Type of OIFCFG result
   * @see OIFCFGUtil
   */
  private IPAddrType m_type;

  /**
   * Constructor for IPAddrType.IPv4
   * @param interfaceName Interface name
   * @param subnetIPv4 Subnet IP address
   * @param interfaceType interface_type
   * @param subnetMaskIPv4 Subnet Mask IP address
   *          Callers should validate
   */
  OIFCFGResult (String interfaceName, InetAddress subnetIPv4, String interfaceType, InetAddress subnetMaskIPv4) {
    // IPv4 result with no scope, so getNodeScope returns null.
    this(interfaceName, subnetIPv4, interfaceType, subnetMaskIPv4, null);
  }

  /**
   * Constructor for IPAddrType.IPv6
   * @param interfaceName Interface name
   * @param subnetIPv6 Subnet IP Address
   * @param interfaceType interface_type
   * @param ipv6PrefixLength IP Address prefix length
   *          Callers should validate
   */
  OIFCFGResult (String interfaceName, InetAddress subnetIPv6, String interfaceType, int ipv6PrefixLength) throws IPAddressException {
    this(interfaceName, subnetIPv6, interfaceType, ipv6PrefixLength, null);
  }
  
  /**
   * Constructor for a IPAddrType.IPv4 result with a scope
   * @param interfaceName Interface name
   * @param subnetIPv4 Subnet IP address
   * @param interfaceType interface_type
   * @param subnetMaskIPv4 Subnet Mask IP address
   *          Callers should validate
   * @param nodeScope Scope (cluster wide or node specific)
   */
  OIFCFGResult (String interfaceName, InetAddress subnetIPv4, String interfaceType, InetAddress subnetMaskIPv4, String nodeScope) {
    // Both names are trimmed, so a null interface name or type throws NullPointerException.
    this.m_interfaceName = interfaceName.trim();
    this.m_interfaceType = interfaceType.trim();
    this.m_subnet = subnetIPv4;
    this.m_subnetMask = subnetMaskIPv4;
    this.m_nodeScope = nodeScope;
    this.m_type = IPAddrType.IPv4;
    
    // Get the subnet mask prefix len, if we were passed in a mask
    if (this.m_subnetMask != null) {
      this.m_PrefixLength = IPAddressUtil.getIPv4MaskPrefix(m_subnetMask.getHostAddress());
    }
  }
  
  /**
   * Constructor for a IPAddrType.IPv6 result with a scope
   * @param interfaceName Interface name
   * @param subnetIPv6 Subnet IP Address
   * @param interfaceType interface_type
   * @param ipv6PrefixLength IP Address prefix length
   *          Callers should validate
   * @param nodeScope Scope (cluster or node)
   */
  OIFCFGResult (String interfaceName, InetAddress subnetIPv6, String interfaceType, int ipv6PrefixLength, String nodeScope) throws IPAddressException {
    this.m_interfaceName = interfaceName.trim();
    this.m_interfaceType = interfaceType.trim();
    this.m_subnet = subnetIPv6;
    this.m_PrefixLength = ipv6PrefixLength;
    this.m_nodeScope = nodeScope;
    this.m_type = IPAddrType.IPv6;
    
    // A prefix of -1 means none was given, and the subnet mask then stays null.
    if (ipv6PrefixLength != -1) { 
      // Compute the netmask that corresponds to this prefix length for
      // IPv6, if we were given a prefix in the first place.
      this.m_subnetMask = IPAddressUtil.getIPv6Mask(ipv6PrefixLength);
    }
  }

  /**
   * Gets the interface name
   * @return Interface name
   */
  public String getInterfaceName () {
    return m_interfaceName;
  }

  /**
   * Gets the subnet
   * @return Subnet IP address
   */
  public InetAddress getSubnet () {
    return m_subnet;
  }

  /**
   * Gets the comma-separated interface type(s)
   * @return interface_type
   */
  public String getInterfaceType() {
    return m_interfaceType;
  }

  /**
   * Gets the list of interface type(s)
   * @return List of interface type(s)
   */
  public List<InterfaceType> getInterfaceTypeList() {
    // Never returns null; a null type string yields an empty list.
    List<InterfaceType> typeList = new ArrayList<InterfaceType>();
    if (m_interfaceType == null) {
      return typeList;
    }

    String [] types = m_interfaceType.split(",");
    for (String type : types) {
      try {
        // Unknown type names are dropped. The list keeps input order and may be shorter than the
        // number of comma-separated entries.
        typeList.add(InterfaceType.getEnumMember(type));
      }
      catch (EnumConstantNotPresentException enumfe) {
        // unknown interface types are skipped
      }
    }

    return (typeList);
  }
  
  /**
   * Sets the subnet mask or prefix length
   * @param subnetMask Subnet Mask
   * @param netmaskPrefix Netmask prefix length
   */
  public void setSubnetMask (InetAddress subnetMask, int netmaskPrefix) {
    // Mask and prefix are stored as given, without checking that they agree. The address type
    // stays unchanged.
    this.m_subnetMask = subnetMask;
    this.m_PrefixLength = netmaskPrefix;
  }
  

  /**
   * Gets the subnet mask
   * @return Subnet mask IP address
   */
  public InetAddress getSubnetMask () {
    return m_subnetMask;
  }

  /**
   * Gets the subnet mask prefix length
   * @return Subnet mask IP address prefix length
   */
  public int getSubnetMaskPrefix () {
    return m_PrefixLength;
  }

  /**
   * Gets the cluster-wide | node specific scope
   * @return Node scope
   */
  public String getNodeScope () {
    return m_nodeScope;
  }

  /**
   * Gets the subnet mask (or prefix length) as a String
   * @return Subnet IP address in String format
   */
  public String getSubnetMaskAsString() {
    // For IPv4 this dereferences the mask, so it needs a non-null mask from the constructor or
    // setSubnetMask.
    if (this.m_type == IPAddrType.IPv4) {
      return m_subnetMask.getHostAddress();
    }
    // For IPv6 the prefix length is returned as decimal text, for example "64", or "-1" when no
    // prefix was given.
    return String.valueOf(m_PrefixLength);
  }
  
  /**
   * Gets the type of OIFCFG result
   * @return OIFCFG result type
   * @see IPAddrType
   */
  public IPAddrType getType() {
    return this.m_type;
  }
}
