/*
 * Wraps the clusterware resource of a numbered public network. The constructor checks and splits
 * the resource name and looks up the registered resource, while create() registers a new one from
 * the profile's default attributes. The getters and setters read or update single attributes
 * through res(), attr() and update(). Attributes that hold one entry per address type, separated
 * by spaces, are turned by subnets() and dhcpServerTypes() into maps keyed by IPv4 and IPv6.
 * Clusterware failures are wrapped in NetworkException, while crsResource() and remove() let
 * NotExistsException and AlreadyRunningException through unchanged.
 */
package oracle.cluster.impl.nodeapps;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.network.NetworkAdapterImpl;
import oracle.cluster.impl.network.SubnetImpl;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.network.NetworkAdapter;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;

/**
 * A public network of the cluster, the clusterware resource "ora.netN.network": its subnets
 * (USR_ORA_SUBNET and USR_ORA_NETMASK, one value per address type separated by a space), its
 * interfaces (USR_ORA_IF), the DHCP server its VIPs take addresses from (USR_ORA_AUTO) and its
 * ping targets.
 */
public class NetworkImpl extends SoftwareModuleImpl implements Network
{
  protected ResourceAttribute m_nameAttr;
  protected Network.NetUsage m_netUsage;

  /** for the subclasses: the name fields are set by their constructors */
  protected NetworkImpl(Network.NetUsage netUsage)
  {
    m_netUsage = netUsage;
  }

  public NetworkImpl(ResourceAttribute nameAttr) throws NetworkException
  {
    this(Network.NetUsage.NETWORK);
    // The attribute must be the resource's NAME attribute, compared without regard to case.
    if (!nameAttr.getName().equalsIgnoreCase(ResourceType.Network.NAME.name()))
    {
      throw new NetworkException(PrCrMsgID.RES_ATTR_NAME_INVALID, nameAttr.getName(), ResourceType.Network.NAME.name());
    }
    // Example: ora.net2.network splits into ora, net2 and network, so the display name becomes
    // net2; any other part count, or a first or last part other than ora and the NETWORK literal,
    // is rejected.
    String[] value = nameAttr.getValue().split(Pattern.quote("."));
    if (value.length != 3 || !"ora".equalsIgnoreCase(value[0])
        || !ResourceLiterals.NETWORK.toString().equalsIgnoreCase(value[2]))
    {
      throw new NetworkException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.Network.NAME.name(), nameAttr.getValue());
    }
    m_nameAttr = nameAttr;
    m_name = nameAttr.getValue();
    m_displayName = value[1];
    try
    {
      // Looks up the registered resource; when none exists m_crsResource stays unset, and any
      // other clusterware failure becomes a NetworkException.
      m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance().get(m_nameAttr);
    }
    catch (NotExistsException nee)
    {
      // create() registers it
    }
    catch (CRSException e)
    {
      throw new NetworkException(e);
    }
  }

  /** "ora.net" + N + ".network" */
  public static String getResourceName(String netNum)
  {
    return "ora." + ResourceLiterals.NET.toString() + netNum.trim() + "." + ResourceLiterals.NETWORK.toString();
  }

  /** the network number in a network's (or ASM network's) resource name, e.g. "2" of ora.net2.network */
  public static String getNumber(String resName)
  {
    // Takes the second dotted part, or the whole name when it has no dot, and returns its trailing
    // digits: ora.net12.network gives 12, and a part without trailing digits gives null.
    String[] parts = resName.split(Pattern.quote("."));
    String mid = parts.length >= 2 ? parts[1] : resName;
    Matcher m = Pattern.compile("(\\d+)$").matcher(mid);
    return m.find() ? m.group(1) : null;
  }

  void create(DHCPServerType serverType, GlobalNetworkClassification gnwcls, String[] pingTargets,
              Version version, boolean isVipLess, boolean doSkip)
    throws AlreadyExistsException, NetworkException
  {
    try
    {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      // A null classification leaves the profile's subnet, netmask, address type and interface
      // values as they are.
      Subnet subnet = gnwcls == null ? null : gnwcls.subNet();
      String[] ifList = gnwcls == null ? null : gnwcls.getNetworkInterfaceNames();
      List<ResourceAttribute> attrList = ResourceType.getProfile(ResourceType.Network.class);
      // Each profile attribute is matched by name in this order; an attribute left unmatched keeps
      // its profile default.
      for (ResourceAttribute attr : attrList)
      {
        String n = attr.getName();
        if (n.equalsIgnoreCase(ResourceType.Network.NAME.name()))
        {
          attr.setValue(m_name);
        }
        else if (subnet != null && n.equalsIgnoreCase(ResourceType.Network.USR_ORA_SUBNET.name()))
        {
          attr.setValue(subnet.getName());
        }
        else if (subnet != null && n.equalsIgnoreCase(ResourceType.Network.USR_ORA_NETMASK.name()))
        {
          // A subnet without a mask is written with an empty netmask.
          attr.setValue(subnet.subnetMaskAsStr() == null ? "" : subnet.subnetMaskAsStr());
        }
        else if (subnet != null && n.equalsIgnoreCase(ResourceType.Network.ADDRESS_TYPE.name()))
        {
          // Any address type other than IPv6 is written as IPv4.
          attr.setValue(subnet.getIPAddrType() == IPAddressUtil.IPAddrType.IPv6
                        ? IPAddressUtil.IPAddrType.IPv6.toString() : IPAddressUtil.IPAddrType.IPv4.toString());
        }
        else if (ifList != null && ifList.length > 0 && n.equalsIgnoreCase(ResourceType.Network.USR_ORA_IF.name()))
        {
          attr.setValue(crsFactory.convertArrToCRSAttrValue(ifList));
        }
        else if (serverType != null && n.equalsIgnoreCase(ResourceType.Network.USR_ORA_AUTO.name()))
        {
          attr.setValue(serverType.toString());
        }
        else if (pingTargets != null && pingTargets.length > 0 && n.equalsIgnoreCase(ResourceType.Network.PING_TARGET.name()))
        {
          attr.setValue(crsFactory.convertArrToCRSAttrValue(pingTargets));
        }
        else if (n.equalsIgnoreCase(ResourceType.Network.NODE_VIPLESS.name()))
        {
          // Written on every create, true or false.
          attr.setValue(Boolean.toString(isVipLess));
        }
        else if (n.equalsIgnoreCase(ResourceType.Network.ACTIONS.name()))
        {
          // The actions value is built from the resource name and the profile's default value.
          attr.setValue(crsFactory.createActionsAttr(m_name, null, attr.getValue()));
        }
      }
      // The VERSION attribute, holding the given version, is added to the list the profile
      // returned.
      attrList.add(crsFactory.create(ResourceType.LocalResource.VERSION.name(), version.toString()));
      // Registered with the root creator ACL; from here on m_crsResource refers to the new
      // resource.
      m_crsResource = (CRSResourceImpl) crsFactory.create(CRSEntity.Type.Resource, attrList, ResourceType.ACL_CREATOR.ROOT);

      // the VIPs of this network have a type of their own
      String netNum = getNumber(m_name);
      // Example: ora.net3.network yields 3, and the VIP type of network 3 is registered only when
      // it is not already, so re-creating the network does not register it twice.
      String vipType = ResourceType.ClusterVIP.getVIPNetTypeName(Integer.parseInt(netNum));
      if (!crsFactory.isRegistered(vipType, CRSEntity.Type.ResourceType))
      {
        crsFactory.create(CRSEntity.Type.ResourceType, ResourceType.ClusterVIP.getVIPNetType(Integer.parseInt(netNum)));
      }
      // On systems other than Unix the new resource also gets the install permissions, which are
      // read, changed and written back.
      if (!new SystemFactory().CreateSystem().isUnixSystem())
      {
        ResourcePermissionsImpl perm = (ResourcePermissionsImpl) m_crsResource.getPermissions();
        perm.ntGrantOraInstallPermissions();
        m_crsResource.setPermissions(perm);
      }
    }
    catch (CRSException crse)
    {
      // Any clusterware failure during registration, including that of the VIP type, becomes
      // RES_ADD_FAILED with the resource name and the user-assigned name.
      throw new NetworkException(PrCrMsgID.RES_ADD_FAILED, crse, new Object[] {m_name, getUserAssignedName()});
    }
  }

  /**
   * Widens the subnet of the classification to the whole address space of its type, for a
   * network whose addresses the container's host hands out.
   */
  protected void setWideSubnet(GlobalNetworkClassification gnwcls, boolean wide)
  {
    // Only GlobalNetworkClassificationImpl can have its subnet replaced, so other classifications,
    // and calls with wide set to false, are left unchanged.
    if (!wide || !(gnwcls instanceof oracle.cluster.impl.network.GlobalNetworkClassificationImpl))
    {
      return;
    }
    Subnet s = gnwcls.subNet();
    boolean v6 = s != null && s.getIPAddrType() == IPAddressUtil.IPAddrType.IPv6;
    ((oracle.cluster.impl.network.GlobalNetworkClassificationImpl) gnwcls).setSubnet(
        new SubnetImpl(v6 ? "::" : "0.0.0.0", v6 ? "0" : "0.0.0.0"));
  }

  private CRSResourceImpl res() throws NetworkException
  {
    try
    {
      // A missing resource becomes a NetworkException here, so the accessors below report it that
      // way.
      return (CRSResourceImpl) crsResource();
    }
    catch (NotExistsException e)
    {
      throw new NetworkException(e);
    }
  }

  private String attr(String name) throws NetworkException
  {
    try
    {
      ResourceAttribute a = res().getAttribute(name);
      // A null value reads as empty and any other value is trimmed, so callers can test isEmpty()
      // instead of checking for null.
      return a.getValue() == null ? "" : a.getValue().trim();
    }
    catch (CRSException e)
    {
      throw new NetworkException(e);
    }
  }

  private void update(String name, String value) throws NetworkException
  {
    try
    {
      // Updates one attribute at a time; modifyNetwork() below sends several attributes in a
      // single update.
      res().update(CRSFactoryImpl.getInstance().create(name, value));
    }
    catch (CRSException e)
    {
      throw new NetworkException(e);
    }
  }

  public int getNumber() throws NetworkException
  {
    String n = getNumber(m_name);
    // A resource name without a trailing number is reported as an error before any parsing is
    // attempted.
    if (n == null)
    {
      throw new NetworkException(PrCnMsgID.NETNUM_RETRIEVAL_ERROR, m_name);
    }
    return Integer.parseInt(n);
  }

  public String[] getPingTargets() throws NetworkException
  {
    String v = attr(ResourceType.Network.PING_TARGET.name());
    return v.isEmpty() ? new String[0] : v.split("[ ,]+");
  }

  public String subnetStr() throws NetworkException
  {
    return attr(ResourceType.Network.USR_ORA_SUBNET.name());
  }

  public Subnet subnet() throws NotExistsException, NetworkException
  {
    // Only the IPv4 entry of subnets() counts here, so a network with just an IPv6 subnet reports
    // that none exists.
    Subnet s = subnets().get(IPAddressUtil.IPAddrType.IPv4);
    if (s == null)
    {
      throw new NotExistsException(PrCnMsgID.SUBNET_NOT_EXISTS, m_name);
    }
    return s;
  }

  public Subnet subnet_ipv6() throws NotExistsException, NetworkException
  {
    Subnet s = subnets().get(IPAddressUtil.IPAddrType.IPv6);
    if (s == null)
    {
      throw new NotExistsException(PrCnMsgID.SUBNET_NOT_EXISTS, m_name);
    }
    return s;
  }

  public Map<IPAddressUtil.IPAddrType, Subnet> subnets() throws NotExistsException, NetworkException
  {
    Map<IPAddressUtil.IPAddrType, Subnet> map = new HashMap<IPAddressUtil.IPAddrType, Subnet>(2);
    String subnetStr = subnetStr();
    if (subnetStr.isEmpty())
    {
      return map;
    }
    String[] subnets = subnetStr.split(" +");
    String[] masks = attr(ResourceType.Network.USR_ORA_NETMASK.name()).split(" +");
    for (int i = 0; i < subnets.length; i++)
    {
      // A subnet with no mask at its position gets an empty one, which SubnetImpl stores as null.
      String mask = i < masks.length ? masks[i] : "";
      // An entry of neither type is skipped, and a later entry of a type already seen replaces the
      // earlier one.
      if (IPAddressUtil.isIPv4AddressString(subnets[i]))
      {
        map.put(IPAddressUtil.IPAddrType.IPv4, new SubnetImpl(subnets[i], mask));
      }
      else if (IPAddressUtil.isIPv6AddressString(subnets[i]))
      {
        map.put(IPAddressUtil.IPAddrType.IPv6, new SubnetImpl(subnets[i], mask));
      }
    }
    return map;
  }

  public IPAddressUtil.IPAddrType addressType() throws NetworkException
  {
    return IPAddressUtil.IPAddrType.fromString(attr(ResourceType.Network.ADDRESS_TYPE.name()));
  }

  public void setAddressType(IPAddressUtil.IPAddrType addressType) throws NetworkException
  {
    update(ResourceType.Network.ADDRESS_TYPE.name(), addressType.toString());
  }

  public void setAddrTypeToBoth() throws NetworkException
  {
    setAddressType(IPAddressUtil.IPAddrType.BOTH);
  }

  public List<VIP> getVIPs() throws NetworkException
  {
    try
    {
      // VIPs are found by this network's number, so a name without a number fails in getNumber().
      return NodeAppsFactoryImpl.getInstance().getVIPs(getNumber());
    }
    catch (SoftwareModuleException e)
    {
      throw new NetworkException(e);
    }
  }

  public void removeAddrTypeFromVIPs(IPAddressUtil.IPAddrType addressType) throws NetworkException, VIPException
  {
    // Each VIP is cast to VIPImpl and loses the given address type in turn; a failure stops the
    // loop, leaving the VIPs before it changed.
    for (VIP vip : getVIPs())
    {
      ((VIPImpl) vip).removeAddressType(addressType);
    }
  }

  public List<NetworkAdapter> networkAdapters() throws NetworkException
  {
    return networkAdapters(false);
  }

  public List<NetworkAdapter> networkAdapters(boolean force) throws NetworkException
  {
    List<NetworkAdapter> list = new ArrayList<NetworkAdapter>();
    // USR_ORA_IF holds names separated by spaces or commas, e.g. eth0,eth1 gives two adapters, and
    // an empty value gives an empty list.
    String v = attr(ResourceType.Network.USR_ORA_IF.name());
    if (!v.isEmpty())
    {
      for (String ifName : v.split("[ ,]+"))
      {
        list.add(new NetworkAdapterImpl(ifName));
      }
    }
    return list;
  }

  public DHCPServerType dhcpServerType() throws NetworkException
  {
    return dhcpServerTypes().get(IPAddressUtil.IPAddrType.IPv4);
  }

  public DHCPServerType dhcpServerTypeIPv6() throws NetworkException
  {
    return dhcpServerTypes().get(IPAddressUtil.IPAddrType.IPv6);
  }

  /** USR_ORA_AUTO: one server type, or "IPv4type IPv6type" */
  public Map<IPAddressUtil.IPAddrType, DHCPServerType> dhcpServerTypes() throws NetworkException
  {
    Map<IPAddressUtil.IPAddrType, DHCPServerType> map = new HashMap<IPAddressUtil.IPAddrType, DHCPServerType>(2);
    // Because attr() trims the value, split gives at least one element even for an empty value, so
    // v[0] exists; a lone value is copied to IPv6.
    String[] v = attr(ResourceType.Network.USR_ORA_AUTO.name()).split(" +");
    DHCPServerType v4 = DHCPServerType.getMember(v[0]);
    map.put(IPAddressUtil.IPAddrType.IPv4, v4);
    map.put(IPAddressUtil.IPAddrType.IPv6, v.length > 1 ? DHCPServerType.getMember(v[1]) : v4);
    return map;
  }

  public void setDHCPServerType(DHCPServerType dhcpServerType, IPAddressUtil.IPAddrType ipAddrType, boolean v6)
    throws NetworkException
  {
    Map<IPAddressUtil.IPAddrType, DHCPServerType> map = dhcpServerTypes();
    // The v6 flag or an IPv6 type selects the IPv6 entry; otherwise the IPv4 entry is replaced,
    // and the other type keeps its current server.
    if (v6 || ipAddrType == IPAddressUtil.IPAddrType.IPv6)
    {
      map.put(IPAddressUtil.IPAddrType.IPv6, dhcpServerType);
    }
    else
    {
      map.put(IPAddressUtil.IPAddrType.IPv4, dhcpServerType);
    }
    DHCPServerType t4 = map.get(IPAddressUtil.IPAddrType.IPv4);
    DHCPServerType t6 = map.get(IPAddressUtil.IPAddrType.IPv6);
    // Equal types are stored as one value, otherwise as IPv4 then IPv6 separated by a space, which
    // dhcpServerTypes() reads back the same way.
    update(ResourceType.Network.USR_ORA_AUTO.name(), t4 == t6 ? t4.toString() : t4 + " " + t6);
  }

  public void setDHCPServerType(DHCPServerType dhcpServerType) throws NetworkException
  {
    setDHCPServerType(dhcpServerType, IPAddressUtil.IPAddrType.IPv4, false);
  }

  public void setDHCPServerTypeIPv6(DHCPServerType dhcpServerType) throws NetworkException
  {
    setDHCPServerType(dhcpServerType, IPAddressUtil.IPAddrType.IPv6, true);
  }

  public VIP vip(Node node) throws NotExistsException, NetworkException
  {
    try
    {
      // The node is passed in its string form as the VIP's node name.
      return NodeAppsFactoryImpl.getInstance().getVIP(getNumber(), String.valueOf(node));
    }
    catch (SoftwareModuleException e)
    {
      throw new NetworkException(e);
    }
  }

  @Override
  public CRSResource crsResource() throws NotExistsException, NetworkException
  {
    try
    {
      // A missing resource passes through unchanged so callers can tell it apart; other module
      // failures are wrapped.
      return super.crsResource();
    }
    catch (NotExistsException e)
    {
      throw e;
    }
    catch (SoftwareModuleException e)
    {
      throw new NetworkException(e);
    }
  }

  @Override
  public void remove(boolean force) throws AlreadyRunningException, NetworkException
  {
    try
    {
      // A running resource passes through unchanged; other removal failures become a
      // NetworkException.
      super.remove(force);
    }
    catch (AlreadyRunningException e)
    {
      throw e;
    }
    catch (SoftwareModuleException e)
    {
      throw new NetworkException(e);
    }
  }

  public boolean compareAdapters(List<NetworkAdapter> adapters) throws NetworkException
  {
    // Compared as sets of names, so order and duplicates are ignored: eth0 eth1 matches eth1 eth0
    // eth0.
    HashSet<String> mine = new HashSet<String>();
    for (NetworkAdapter a : networkAdapters())
    {
      mine.add(a.getAdapterName());
    }
    HashSet<String> theirs = new HashSet<String>();
    for (NetworkAdapter a : adapters)
    {
      theirs.add(a.getAdapterName());
    }
    return mine.equals(theirs);
  }

  public boolean compareSubnet(Subnet subnet) throws NetworkException
  {
    try
    {
      // Picks this network's subnet of the given subnet's type; SubnetImpl.equals compares the
      // addresses and checks prefixes only when both sides have a mask.
      Subnet mine = subnets().get(subnet.getIPAddrType());
      return mine != null && mine.equals(subnet);
    }
    catch (NotExistsException e)
    {
      return false;
    }
  }

  /** whether the given subnet, masked with this network's mask, is this network's subnet */
  public boolean compareMaskedSubnet(Subnet subnet) throws NetworkException
  {
    try
    {
      Subnet mine = subnets().get(subnet.getIPAddrType());
      if (mine == null)
      {
        return false;
      }
      String masked = IPAddressUtil.applyNetmaskOrPrefixLength(subnet.getName(), mine.subnetMaskAsStr());
      return IPAddressUtil.sameIPAddresses(masked, mine.getName());
    }
    catch (NotExistsException e)
    {
      return false;
    }
    catch (oracle.ops.mgmt.nodeapps.IPAddressException e)
    {
      throw new NetworkException(e);
    }
  }

  public void modifyNetwork(GlobalNetworkClassification gnwcls) throws NetworkException
  {
    modifyNetwork(gnwcls, null);
  }

  /** params: the ping targets */
  public void modifyNetwork(String[] params) throws NetworkException
  {
    modifyNetwork(null, params);
  }

  public void modifyNetwork(GlobalNetworkClassification gnwcls, String[] params) throws NetworkException
  {
    CRSFactoryImpl crsFactory;
    try
    {
      crsFactory = CRSFactoryImpl.getInstance();
    }
    catch (CRSException e)
    {
      throw new NetworkException(e);
    }
    List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
    // Subnet and netmask are written together, an absent mask as empty, so a new subnet is never
    // left with the old mask.
    if (gnwcls != null)
    {
      Subnet s = gnwcls.subNet();
      if (s != null)
      {
        attrs.add(new ResourceAttribute(ResourceType.Network.USR_ORA_SUBNET.name(), s.getName()));
        attrs.add(new ResourceAttribute(ResourceType.Network.USR_ORA_NETMASK.name(),
                                    s.subnetMaskAsStr() == null ? "" : s.subnetMaskAsStr()));
      }
      String[] ifs = gnwcls.getNetworkInterfaceNames();
      // GlobalNetworkClassificationImpl gives an empty array rather than null, so with it the
      // interface attribute is written even when there are no interfaces.
      if (ifs != null)
      {
        attrs.add(new ResourceAttribute(ResourceType.Network.USR_ORA_IF.name(), crsFactory.convertArrToCRSAttrValue(ifs)));
      }
    }
    if (params != null)
    {
      attrs.add(new ResourceAttribute(ResourceType.Network.PING_TARGET.name(), crsFactory.convertArrToCRSAttrValue(params)));
    }
    // When there is nothing to change, the clusterware is not called at all.
    if (attrs.isEmpty())
    {
      return;
    }
    try
    {
      // All collected attributes go to the clusterware in one update.
      res().update(attrs, null, false);
    }
    catch (CRSException e)
    {
      throw new NetworkException(e);
    }
  }

  public void ntGrantAclsForTransparentHA() throws NetworkException
  {
    try
    {
      // The permissions are read, extended with the install permissions and written back.
      ResourcePermissionsImpl perm = (ResourcePermissionsImpl) res().getPermissions();
      perm.ntGrantOraInstallPermissions();
      res().setPermissions(perm);
    }
    catch (CRSException e)
    {
      throw new NetworkException(e);
    }
  }

  public boolean isVipLess() throws NetworkException
  {
    // parseBoolean reads anything other than true, in any case, as false, including an empty
    // attribute.
    return Boolean.parseBoolean(attr(ResourceType.Network.NODE_VIPLESS.name()));
  }

}
