/*
 * Models a node VIP resource: registering it under a per-network resource type, reading its
 * addresses, network and nodes, changing its addresses and relocating it. The constructor checks
 * the resource name and binds to the resource if it is registered; create() registers it otherwise
 * through register(), which also creates the network's VIP resource type when it is missing. Reads
 * go through attr() and res() and so need m_crsResource to be set, while crsResource() fetches it
 * on demand. addressMap() turns the space or comma separated USR_ORA_VIP value into at most one
 * address per family, and the address getters and removeAddressType() all build on it. Relocation
 * passes through to a Relocatable fetched anew for each call.
 */
package oracle.cluster.impl.nodeapps;

import oracle.cluster.impl.crs.RelocatableImpl;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.server.ServerException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.server.ServerFactoryImpl;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.trace.Trace;

/**
 * A node VIP, the clusterware resource "ora.NODE.vip" (or "ora.NODE_N.vip" on network N) of the
 * type ora.cluster_vip_netN.type. USR_ORA_VIP holds its addresses ("IPv4 IPv6"), HOSTING_MEMBERS
 * its preferred node.
 */
public class VIPImpl extends SoftwareModuleImpl implements VIP
{
  private ResourceAttribute m_nameAttr;

  public VIPImpl(ResourceAttribute nameAttr) throws VIPException
  {
    if (!nameAttr.getName().equalsIgnoreCase(ResourceType.ClusterVIP.NAME.name()))
    {
      throw new VIPException(PrCrMsgID.RES_ATTR_NAME_INVALID, nameAttr.getName(), ResourceType.ClusterVIP.NAME.name());
    }
    String[] value = nameAttr.getValue().split(Pattern.quote("."));
    // At least three dot-separated parts are needed, starting with "ora" and ending with the VIP
    // literal in any letter case, so "ora.vip" is refused.
    if (value.length < 3 || !"ora".equalsIgnoreCase(value[0])
        || !ResourceLiterals.VIP.toString().equalsIgnoreCase(value[value.length - 1]))
    {
      throw new VIPException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.ClusterVIP.NAME.name(), nameAttr.getValue());
    }
    m_nameAttr = nameAttr;
    m_name = nameAttr.getValue();
    // The display name is the part between the prefix and suffix; "ora.rac1.vip" gives "rac1".
    m_displayName = getUserAssignedName(m_name);
    try
    {
      // A resource not yet registered leaves m_crsResource null until create() or crsResource()
      // sets it.
      m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance().get(m_nameAttr);
    }
    catch (NotExistsException nee)
    {
      // not registered yet: create() registers it
    }
    catch (CRSException e)
    {
      throw new VIPException(e);
    }
  }

  /** "ora." + name + ".vip" for a node name, or node_N on network N */
  public static String getResourceName(String name)
  {
    return "ora." + name + "." + ResourceLiterals.VIP.toString();
  }

  /** the part between "ora." and ".vip" of a VIP's resource name */
  public static String getUserAssignedName(String resName)
  {
    String name = resName;
    // Prefix and suffix are matched in any letter case; a name lacking either keeps that end
    // unchanged, so "rac1" is returned as "rac1".
    if (name.toLowerCase().startsWith("ora."))
    {
      name = name.substring(4);
    }
    String suffix = "." + ResourceLiterals.VIP.toString();
    if (name.toLowerCase().endsWith(suffix))
    {
      name = name.substring(0, name.length() - suffix.length());
    }
    return name;
  }

  /** a VIP without a fixed address: the network's DHCP server (or none) gives it one */
  void create(Network network, String prefNode, Version version)
    throws AlreadyExistsException, VIPException
  {
    // An empty address is registered, so USR_ORA_VIP is empty.
    register(netNum(network), prefNode, "", null, version);
  }

  private static int netNum(Network network) throws VIPException
  {
    try
    {
      return network.getNumber();
    }
    catch (NetworkException e)
    {
      throw new VIPException(e);
    }
  }

  void create(Network network, String hostName, IPAddrType addrType, String prefNode, Version version)
    throws AlreadyExistsException, VIPException
  {
    // The host name is stored as USR_ORA_VIP as given; addrType is not read here.
    register(netNum(network), prefNode, hostName, null, version);
  }

  void create(VIPAddress vipAddress, String prefNode, int netNum, String subnet,
              DHCPServerType serverType, Version version, VIPAddress natAddress)
    throws AlreadyExistsException, VIPException
  {
    // The address is empty when vipAddress is null, or when a DHCP server type other than NONE is
    // given and vipAddress carries no IP address; otherwise the literal host address is stored.
    String addr = (vipAddress == null || serverType != null && serverType != DHCPServerType.NONE
                   && vipAddress.getIPAddress() == null) ? "" : vipAddress.getIPAddress().getHostAddress();
    register(netNum, prefNode, addr,
             natAddress == null ? null : natAddress.getIPAddress().getHostAddress(), version);
  }

  private void register(int netNum, String prefNode, String address, String natAddress, Version version)
    throws AlreadyExistsException, VIPException
  {
    try
    {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      String typeName = ResourceType.ClusterVIP.getVIPNetTypeName(netNum);
      // The per-network resource type must exist before a resource of that type can be created, so
      // it is registered on first use for network netNum.
      if (!crsFactory.isRegistered(typeName, CRSEntity.Type.ResourceType))
      {
        crsFactory.create(CRSEntity.Type.ResourceType, ResourceType.ClusterVIP.getVIPNetType(netNum));
      }
      // The profile holds the ClusterVIP attributes with the defaults of that network's type name.
      List<ResourceAttribute> attrList = ResourceType.getProfile(ResourceType.getAttributes(ResourceType.ClusterVIP.class), typeName);
      for (ResourceAttribute attr : attrList)
      {
        if (attr.getName().equalsIgnoreCase(ResourceType.ClusterVIP.NAME.name()))
        {
          attr.setValue(m_name);
        }
        else if (attr.getName().equalsIgnoreCase(ResourceType.ClusterVIP.USR_ORA_VIP.name()))
        {
          attr.setValue(address == null ? "" : address);
        }
        else if (attr.getName().equalsIgnoreCase(ResourceType.ClusterVIP.HOSTING_MEMBERS.name()))
        {
          attr.setValue(prefNode);
        }
        else if (natAddress != null && attr.getName().equalsIgnoreCase(ResourceType.ClusterVIP.OPC_NAT_ADDRESS.name()))
        {
          attr.setValue(natAddress);
        }
        else if (attr.getName().equalsIgnoreCase(ResourceType.ClusterVIP.START_DEPENDENCIES_TEMPLATE.name())
                 || attr.getName().equalsIgnoreCase(ResourceType.ClusterVIP.STOP_DEPENDENCIES_TEMPLATE.name()))
        {
          // The dependency templates name their network through a "{network}" placeholder,
          // replaced here by the resource name of network netNum.
          attr.setValue(attr.getValue().replace("{network}", NetworkImpl.getResourceName(String.valueOf(netNum))));
        }
      }
      attrList.add(crsFactory.create(ResourceType.LocalResource.VERSION.name(), version.toString()));
      // The release version is added as one more attribute, and the resource is created with root
      // as the creator of its ACL.
      m_crsResource = (CRSResourceImpl) crsFactory.create(CRSEntity.Type.Resource, attrList, ResourceType.ACL_CREATOR.ROOT);
    }
    catch (CRSException e)
    {
      throw new VIPException(PrCrMsgID.RES_ADD_FAILED, e, new Object[] {m_name, m_displayName});
    }
  }

  private CRSResourceImpl res() throws VIPException
  {
    // Unlike crsResource(), this does not fetch the resource; an unregistered VIP is reported as
    // an invalid NAME value.
    if (m_crsResource == null)
    {
      throw new VIPException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.ClusterVIP.NAME.name(), m_name);
    }
    return m_crsResource;
  }

  private String attr(String name) throws VIPException
  {
    try
    {
      // The value is returned untrimmed and may be null; addressMap() treats null as no addresses.
      return res().getAttribute(name).getValue();
    }
    catch (CRSException e)
    {
      throw new VIPException(e);
    }
  }

  /** the addresses of a "IPv4 IPv6" attribute value by type */
  public static Map<IPAddrType, InetAddress> addressMap(String value) throws UnknownHostException
  {
    Map<IPAddrType, InetAddress> map = new LinkedHashMap<IPAddrType, InetAddress>(2);
    if (value == null)
    {
      return map;
    }
    // Tokens are split on spaces or commas, and each is resolved with InetAddress.getAllByName, so
    // a host name may yield several addresses.
    for (String a : value.trim().split("[ ,]+"))
    {
      if (a.isEmpty())
      {
        continue;
      }
      for (InetAddress ia : InetAddress.getAllByName(a))
      {
        IPAddrType t = ia instanceof java.net.Inet6Address ? IPAddrType.IPv6 : IPAddrType.IPv4;
        if (!map.containsKey(t))
        {
          map.put(t, ia);
        }
      }
    }
    return map;
  }

  public InetAddress address() throws VIPException
  {
    Map<IPAddrType, InetAddress> map = addresses();
    // IPv4 is preferred; null is returned when the attribute holds no address.
    return map.containsKey(IPAddrType.IPv4) ? map.get(IPAddrType.IPv4) : map.get(IPAddrType.IPv6);
  }

  public Map<IPAddrType, InetAddress> addresses() throws VIPException
  {
    try
    {
      return addressMap(attr(ResourceType.ClusterVIP.USR_ORA_VIP.name()));
    }
    catch (UnknownHostException e)
    {
      throw new VIPException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.ClusterVIP.USR_ORA_VIP.name(), e.getMessage());
    }
  }

  public Map<IPAddrType, InetAddress> dynamicAddresses() throws VIPException
  {
    try
    {
      // Reads the GEN_USR_ORA_VIP attribute instead of USR_ORA_VIP, parsed the same way.
      return addressMap(attr(ResourceType.ClusterVIP.GEN_USR_ORA_VIP.name()));
    }
    catch (UnknownHostException e)
    {
      throw new VIPException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.ClusterVIP.GEN_USR_ORA_VIP.name(), e.getMessage());
    }
  }

  public String getVipName() throws VIPException
  {
    String v = attr(ResourceType.ClusterVIP.USR_ORA_VIP.name()).trim();
    int sp = v.indexOf(' ');
    // Only the first space-separated token is returned, so "rac1-vip fe80::5" gives "rac1-vip"; a
    // comma is not treated as a separator here.
    return sp < 0 ? v : v.substring(0, sp);
  }

  public Network network() throws VIPException
  {
    try
    {
      // The network number is derived from the resource's TYPE attribute; when none can be
      // derived, network "1" is used.
      String netNum = ResourceType.ClusterVIP.getNetworkNumber(attr(ResourceLiterals.TYPE.name()));
      return NodeAppsFactoryImpl.getInstance().getNetwork(netNum == null ? "1" : netNum);
    }
    catch (NotExistsException | NetworkException e)
    {
      throw new VIPException(e);
    }
    catch (SoftwareModuleException e)
    {
      throw new VIPException(e);
    }
  }

  public Node preferredNode() throws VIPException
  {
    try
    {
      // HOSTING_MEMBERS is trimmed and looked up as a node name.
      return ServerFactoryImpl.getInstance().getNode(attr(ResourceType.ClusterVIP.HOSTING_MEMBERS.name()).trim());
    }
    catch (NodeException | ServerException e)
    {
      throw new VIPException(e);
    }
  }

  public Node runningNode() throws NotExistsException, NotRunningException, VIPException
  {
    try
    {
      List<Node> nodes = res().fetchRunningNodes();
      if (nodes.isEmpty())
      {
        // A resource running on no node is reported as not running rather than returning null.
        throw new NotRunningException(PrCrMsgID.RES_NOT_RUNNING, m_name);
      }
      // When several nodes are listed, the first is returned.
      return nodes.get(0);
    }
    catch (CRSException e)
    {
      throw new VIPException(e);
    }
  }

  public void modifyAddress(String vipAddress, boolean skipReachabilityCheck) throws VIPException
  {
    try
    {
      // With skipReachabilityCheck the address is not resolved or pinged; otherwise an address
      // that answers a ping is refused as already in use.
      if (!skipReachabilityCheck && IPAddressUtil.isPingable(InetAddress.getByName(vipAddress)))
      {
        throw new VIPException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.ClusterVIP.USR_ORA_VIP.name(), vipAddress);
      }
      res().update(CRSFactoryImpl.getInstance().create(ResourceType.ClusterVIP.USR_ORA_VIP.name(), vipAddress));
    }
    catch (UnknownHostException e)
    {
      // Only reached when the check runs and the address cannot be resolved.
      throw new VIPException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.ClusterVIP.USR_ORA_VIP.name(), vipAddress);
    }
    catch (CRSException | oracle.ops.mgmt.nodeapps.IPAddressException e)
    {
      throw new VIPException(e);
    }
  }

  public void modifyNatAddress(String natAddress) throws VIPException
  {
    try
    {
      res().update(CRSFactoryImpl.getInstance().create(ResourceType.ClusterVIP.OPC_NAT_ADDRESS.name(), natAddress));
    }
    catch (CRSException e)
    {
      throw new VIPException(e);
    }
  }

  public void modifyAddress(VIPAddress vipAddress, boolean skipReachabilityCheck) throws VIPException
  {
    // The VIPAddress is reduced to its user VIP string and passes through the same reachability
    // check.
    modifyAddress(vipAddress.getUsrVIP(), skipReachabilityCheck);
  }

  public void modifyNatAddress(VIPAddress natAddress) throws VIPException
  {
    modifyNatAddress(natAddress.getUsrVIP());
  }

  public void ntGrantAclsForTransparentHA() throws VIPException
  {
    try
    {
      // Permissions are widened only on non-Unix systems; on Unix the method does nothing.
      if (!new SystemFactory().CreateSystem().isUnixSystem())
      {
        ResourcePermissionsImpl perm = (ResourcePermissionsImpl) res().getPermissions();
        perm.ntGrantOraInstallPermissions();
        res().setPermissions(perm);
      }
    }
    catch (CRSException e)
    {
      throw new VIPException(e);
    }
  }

  /** drops the addresses of the given type (both for BOTH) from USR_ORA_VIP */
  public void removeAddressType(IPAddrType addrType) throws VIPException
  {
    try
    {
      // The addresses are parsed as resolved InetAddress values, so host names in the attribute
      // are written back as literal addresses.
      Map<IPAddrType, InetAddress> map = addresses();
      StringBuilder sb = new StringBuilder();
      for (Map.Entry<IPAddrType, InetAddress> e : map.entrySet())
      {
        if (addrType == IPAddrType.BOTH || e.getKey() == addrType)
        {
          continue;
        }
        sb.append(sb.length() == 0 ? "" : " ").append(e.getValue().getHostAddress());
      }
      res().update(CRSFactoryImpl.getInstance().create(ResourceType.ClusterVIP.USR_ORA_VIP.name(), sb.toString()));
    }
    catch (CRSException e)
    {
      throw new VIPException(e);
    }
  }

  /**
   * Adds the start and stop dependencies of this VIP's network to the given attribute list
   * (for the upgrade of the VIP's resource).
   */
  public void upgradeVIPDepAttrs(List<ResourceAttribute> attrList, boolean inclStartDep, boolean inclStopDep)
    throws VIPException
  {
    String netRes;
    try
    {
      // The network is read from this VIP's own TYPE attribute, so the resource must be
      // registered.
      netRes = NetworkImpl.getResourceName(String.valueOf(network().getNumber()));
    }
    catch (NetworkException e)
    {
      throw new VIPException(e);
    }
    if (inclStartDep)
    {
      // For network resource N this adds "hard(N) pullup(N) weak(global:ora.gns)".
      attrList.add(new ResourceAttribute(ResourceLiterals.START_DEPENDENCIES.name(),
          "hard(" + netRes + ") pullup(" + netRes + ") weak(global:ora.gns)"));
    }
    if (inclStopDep)
    {
      // The stop dependency is hard and intermediate on the same network resource.
      attrList.add(new ResourceAttribute(ResourceLiterals.STOP_DEPENDENCIES.name(), "hard(intermediate:" + netRes + ")"));
    }
  }

  public CRSResource crsResource() throws NotExistsException, VIPException
  {
    // The resource is fetched only on first need and then kept; a NotExistsException from the
    // lookup reaches the caller unchanged.
    if (m_crsResource == null)
    {
      try
      {
        m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance().get(m_nameAttr);
      }
      catch (CRSException e)
      {
        throw new VIPException(e);
      }
    }
    return m_crsResource;
  }

  public void remove(boolean force) throws AlreadyRunningException, VIPException
  {
    try
    {
      super.remove(force);
    }
    catch (AlreadyRunningException e)
    {
      // A running resource is rethrown as is; other module failures are wrapped in VIPException.
      throw e;
    }
    catch (SoftwareModuleException e)
    {
      throw new VIPException(e);
    }
  }

  private oracle.cluster.crs.Relocatable relocatable() throws RelocateException
  {
    try
    {
      // A Relocatable is fetched for each call, and both lookup failures are reported as
      // RelocateException.
      return CRSFactoryImpl.getInstance().getRelocatable(m_nameAttr);
    }
    catch (NotExistsException nee)
    {
      throw new RelocateException(nee);
    }
    catch (CRSException crse)
    {
      throw new RelocateException(crse);
    }
  }

  public void relocate() throws NotRunningException, RelocateException
  {
    relocatable().relocate();
  }

  public void relocate(Node srcNode) throws NotRunningException, RelocateException
  {
    relocatable().relocate(srcNode);
  }

  public void relocate(Node srcNode, Node tgtNode) throws NotRunningException, RelocateException
  {
    relocatable().relocate(srcNode, tgtNode);
  }

  public void relocateTo(Node tgtNode) throws NotRunningException, RelocateException
  {
    relocatable().relocateTo(tgtNode);
  }

  public void relocate(boolean force) throws NotRunningException, RelocateException
  {
    ((RelocatableImpl) relocatable()).relocate(force);
  }

  public void relocateTo(Node tgtNode, boolean force) throws NotRunningException, RelocateException
  {
    ((RelocatableImpl) relocatable()).relocateTo(tgtNode, force);
  }
}
