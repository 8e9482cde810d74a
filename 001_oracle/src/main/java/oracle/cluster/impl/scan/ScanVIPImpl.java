/*
 * Wraps one SCAN VIP clusterware resource. The constructor checks that the name has three
 * dot-separated parts, takes the network number from the middle part, and attaches the registered
 * resource if there is one. The create variants fill the ScanVIP type profile and register a new
 * resource. After that, getters read attributes live from the resource held in the inherited
 * m_crsResource, and the address helpers parse USR_ORA_VIP. m_netNum comes from the name and
 * drives listener() and the dependency strings, while network() reads the NETNUM attribute.
 * Relocation looks up a fresh Relocatable on every call.
 */
package oracle.cluster.impl.scan;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.CredentialsFactory;
import oracle.cluster.credentials.SCANProperties;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.Relocatable;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.nodeapps.NetworkImpl;
import oracle.cluster.impl.nodeapps.NodeAppsFactoryImpl;
import oracle.cluster.impl.nodeapps.VIPImpl;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCsMsgID;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;
import oracle.ops.mgmt.trace.Trace;

/**
 * A SCAN VIP, the clusterware resource "ora.scanN.vip" (or "ora.scanN_netM.vip" on network M)
 * of the type ora.scan_vip.type: SCAN_NAME, NETNUM, USR_ORA_VIP ("IPv4 IPv6").
 */
public class ScanVIPImpl extends SoftwareModuleImpl implements ScanVIP
{
  /** SCAN VIPs sort by their resource names (ora.scan1.vip, ora.scan2.vip, ...) */
  public int compareTo(ScanVIP other)
  {
    // Compares names as text, not as numbers, so a VIP with ordinal 10 sorts before one with
    // ordinal 2: after the shared prefix, '1' is compared with '2'.
    return m_name.compareTo(other.getName());
  }

  /**
   * Value written to SCAN_CLUSTER_TYPE for client-cluster VIPs and matched, case-insensitively, by
   * isScanClient.
   */
  private static final String CLIENT = "CLIENT";
  private ResourceAttribute m_nameAttr;
  /**
   * Network number parsed from the resource name; it can differ from the NETNUM attribute if the
   * two were ever set apart.
   */
  private int m_netNum;
  /**
   * Set by setScanVipNum; it feeds only the trace line written after registration.
   */
  private int m_scanVipNum;

  public ScanVIPImpl(ResourceAttribute nameAttr) throws ScanVIPException
  {
    // Only a NAME attribute is accepted, compared case-insensitively.
    if (!nameAttr.getName().equalsIgnoreCase(ResourceType.ScanVIP.NAME.name()))
    {
      throw new ScanVIPException(PrCrMsgID.RES_ATTR_NAME_INVALID, nameAttr.getName(), ResourceType.ScanVIP.NAME.name());
    }
    // Splits on a literal dot; Pattern.quote is needed because a bare "." as a regex would match
    // every character.
    String[] value = nameAttr.getValue().split(Pattern.quote("."));
    // Matches the middle part against the SCAN literal, digits, and an optional "_" plus NET
    // literal plus digits. An empty string stands in when the name does not have three parts, so
    // matches() simply fails.
    Matcher m = Pattern.compile("(?i)" + ResourceLiterals.SCAN.toString() + "(\\d+)(_" + ResourceLiterals.NET.toString() + "(\\d+))?")
                       .matcher(value.length == 3 ? value[1] : "");
    // All four checks must hold: three parts, "ora" first, the VIP literal last, and a full match
    // of the middle part.
    if (value.length != 3 || !"ora".equalsIgnoreCase(value[0])
        || !ResourceLiterals.VIP.toString().equalsIgnoreCase(value[2]) || !m.matches())
    {
      throw new ScanVIPException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.ScanVIP.NAME.name(), nameAttr.getValue());
    }
    m_nameAttr = nameAttr;
    m_name = nameAttr.getValue();
    m_displayName = value[1];
    // Group 3 holds the digits after the NET literal. For a middle part of SCAN + "2_" + NET + "3"
    // the network is 3; without the suffix, group 3 is null and the network is 1.
    m_netNum = m.group(3) == null ? 1 : Integer.parseInt(m.group(3));
    try
    {
      // A VIP that is not registered yet leaves m_crsResource null; only other CRS failures abort
      // construction.
      m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance().get(m_nameAttr);
    }
    catch (NotExistsException nee)
    {
      // create() registers it
    }
    catch (CRSException e)
    {
      throw new ScanVIPException(e);
    }
  }

  /** "ora.scan" + ordinal + ".vip" on network 1, "ora.scan" + ordinal + "_net" + netnum + ".vip" else */
  public static String getResourceName(int netnum, int ordinalNumber)
  {
    // For netnum 2 and ordinal 3 this gives "ora." + SCAN + "3_" + NET + "2." + VIP. The
    // constructor parses such a name back to network 2.
    return "ora." + ResourceLiterals.SCAN.toString() + ordinalNumber
           + (netnum == 1 ? "" : "_" + ResourceLiterals.NET.toString() + netnum) + "." + ResourceLiterals.VIP.toString();
  }

  public int getNetNum()
  {
    return m_netNum;
  }

  /** the number of SCAN VIPs created together with this one */
  void setScanVipNum(int num)
  {
    m_scanVipNum = num;
  }

  void create(String scanName, Network network, Version version, Inet4Address ipv4Addr, Inet6Address ipv6Addr)
    throws AlreadyExistsException, ScanVIPException
  {
    StringBuilder addr = new StringBuilder();
    // The USR_ORA_VIP value is the IPv4 text, then a space, then the IPv6 text. Either appears
    // alone when the other is null, and the value is "" when both are null.
    if (ipv4Addr != null)
    {
      addr.append(ipv4Addr.getHostAddress());
    }
    if (ipv6Addr != null)
    {
      addr.append(addr.length() == 0 ? "" : " ").append(ipv6Addr.getHostAddress());
    }
    // A VIP placed by address alone: no hosting member and not a client VIP.
    register(scanName, network, version, addr.toString(), "", false, null);
  }

  void create(String scanName, Network network, Version version, String nodeName)
    throws AlreadyExistsException, ScanVIPException
  {
    // A VIP with no address, pinned to nodeName through HOSTING_MEMBERS.
    register(scanName, network, version, "", nodeName, false, null);
  }

  void create(String scanName, Network network, Version version, String nodeName, String vip)
    throws AlreadyExistsException, ScanVIPException
  {
    register(scanName, network, version, vip, nodeName, false, null);
  }

  /** the SCAN VIP of a client cluster: the SCAN name and server cluster come from the wrap file */
  void createClientVIP(String wrapFile, Network network, Version version)
    throws AlreadyExistsException, ScanVIPException
  {
    try
    {
      // The wrap file path is trimmed before it is read; every failure below is reported as
      // SCAN_CREATE_FAILED for this VIP.
      SCANProperties sp = CredentialsFactory.getInstance().getSCANProperties(wrapFile.trim());
      // Refuses a wrap file made for another client cluster before anything is registered.
      ScanFactoryImpl.assertThisCluster(sp.getClientClusterName());
      register(sp.getScanName(), network, version, "", "", true, sp.getServerClusterName());
    }
    catch (CredentialsException | NotExistsException | oracle.cluster.scan.ScanException e)
    {
      throw new ScanVIPException(PrCsMsgID.SCAN_CREATE_FAILED, e, m_name);
    }
  }

  private void register(String scanName, Network network, Version version, String address, String nodeName,
                        boolean client, String serverCluster)
    throws AlreadyExistsException, ScanVIPException
  {
    try
    {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      // Name of the network resource, put into the dependency templates below.
      String netRes = NetworkImpl.getResourceName(String.valueOf(network.getNumber()));
      // Starts from the ScanVIP type profile and overwrites, by case-insensitive name, only the
      // attributes it knows; the rest keep their profile values.
      List<ResourceAttribute> attrList = ResourceType.getProfile(ResourceType.ScanVIP.class);
      for (ResourceAttribute attr : attrList)
      {
        String n = attr.getName();
        if (n.equalsIgnoreCase(ResourceType.ScanVIP.NAME.name()))
        {
          attr.setValue(m_name);
        }
        else if (n.equalsIgnoreCase(ResourceType.ScanVIP.SCAN_NAME.name()))
        {
          attr.setValue(scanName);
        }
        else if (n.equalsIgnoreCase(ResourceType.ScanVIP.NETNUM.name()))
        {
          attr.setValue(String.valueOf(network.getNumber()));
        }
        else if (n.equalsIgnoreCase(ResourceType.ScanVIP.HOSTING_MEMBERS.name()))
        {
          // A null node becomes "", so the attribute is always set.
          attr.setValue(nodeName == null ? "" : nodeName);
        }
        else if (client && n.equalsIgnoreCase(ResourceType.ScanVIP.SCAN_CLUSTER_TYPE.name()))
        {
          attr.setValue(CLIENT);
        }
        else if (serverCluster != null && n.equalsIgnoreCase(ResourceType.ScanVIP.SCAN_SERVER_CLUSTER_NAME.name()))
        {
          attr.setValue(serverCluster);
        }
        else if (n.equalsIgnoreCase(ResourceType.ScanVIP.START_DEPENDENCIES_TEMPLATE.name())
                 || n.equalsIgnoreCase(ResourceType.ScanVIP.STOP_DEPENDENCIES_TEMPLATE.name()))
        {
          // Puts the network resource into {network} and empties {vipList} in both dependency
          // templates.
          attr.setValue(attr.getValue().replace("{network}", netRes).replace("{vipList}", ""));
        }
      }
      // USR_ORA_VIP and VERSION are appended after the loop, so they are set whether or not the
      // profile lists them.
      attrList.add(crsFactory.create(ResourceType.ClusterVIP.USR_ORA_VIP.name(), address == null ? "" : address));
      attrList.add(crsFactory.create(ResourceType.LocalResource.VERSION.name(), version.toString()));
      // Created with the ROOT ACL creator. The new resource replaces m_crsResource, so later
      // attribute reads go to it.
      m_crsResource = (CRSResourceImpl) crsFactory.create(CRSEntity.Type.Resource, attrList, ResourceType.ACL_CREATOR.ROOT);
      Trace.out("Registered SCAN VIP " + m_name + " (" + m_scanVipNum + " in all) for " + scanName);
    }
    catch (CRSException | NetworkException e)
    {
      throw new ScanVIPException(PrCrMsgID.RES_ADD_FAILED, e, new Object[] {m_name, getUserAssignedName()});
    }
  }

  private CRSResourceImpl res() throws ScanVIPException
  {
    try
    {
      // Converts a missing resource into ScanVIPException for the attribute readers.
      return (CRSResourceImpl) crsResource();
    }
    catch (NotExistsException e)
    {
      throw new ScanVIPException(e);
    }
  }

  private String attr(String name) throws ScanVIPException
  {
    try
    {
      String v = res().getAttribute(name).getValue();
      // A null attribute value becomes "" and other values are trimmed, so callers never see null.
      return v == null ? "" : v.trim();
    }
    catch (CRSException e)
    {
      throw new ScanVIPException(e);
    }
  }

  public InetAddress address() throws ScanVIPException
  {
    Map<IPAddrType, InetAddress> map = addresses();
    // Prefers the IPv4 address. Without either key, Map.get returns null.
    return map.containsKey(IPAddrType.IPv4) ? map.get(IPAddrType.IPv4) : map.get(IPAddrType.IPv6);
  }

  public Map<IPAddrType, InetAddress> addresses() throws ScanVIPException
  {
    try
    {
      return VIPImpl.addressMap(attr(ResourceType.ClusterVIP.USR_ORA_VIP.name()));
    }
    catch (UnknownHostException e)
    {
      throw new ScanVIPException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.ClusterVIP.USR_ORA_VIP.name(), e.getMessage());
    }
  }

  public Map<IPAddrType, InetAddress> dynamicAddresses() throws ScanVIPException
  {
    try
    {
      // Same parsing as addresses(), but applied to GEN_USR_ORA_VIP.
      return VIPImpl.addressMap(attr(ResourceType.ClusterVIP.GEN_USR_ORA_VIP.name()));
    }
    catch (UnknownHostException e)
    {
      throw new ScanVIPException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.ClusterVIP.GEN_USR_ORA_VIP.name(), e.getMessage());
    }
  }

  public int getOrdinalNum()
  {
    // Takes the first run of digits after the SCAN literal in the display name. For a display name
    // of SCAN + "3_" + NET + "2" this gives 3, and 0 when nothing matches.
    Matcher m = Pattern.compile("(?i)" + ResourceLiterals.SCAN.toString() + "(\\d+)").matcher(m_displayName);
    return m.find() ? Integer.parseInt(m.group(1)) : 0;
  }

  public void ntGrantAclsForTransparentHA() throws ScanVIPException
  {
    try
    {
      // Only on systems that are not Unix, and only when a resource is attached; otherwise nothing
      // is done.
      if (!new SystemFactory().CreateSystem().isUnixSystem() && m_crsResource != null)
      {
        ResourcePermissionsImpl perm = (ResourcePermissionsImpl) m_crsResource.getPermissions();
        perm.ntGrantOraInstallPermissions();
        m_crsResource.setPermissions(perm);
      }
    }
    catch (CRSException e)
    {
      throw new ScanVIPException(e);
    }
  }

  /** drops the addresses of the given type (all for BOTH) from USR_ORA_VIP */
  public void removeAddressType(IPAddrType addrType) throws ScanVIPException
  {
    StringBuilder sb = new StringBuilder();
    // Keeps the addresses whose type differs from addrType. With IPv4 and IPv6 present and IPv6
    // given, only the IPv4 text remains. BOTH keeps none, so "" is written.
    for (Map.Entry<IPAddrType, InetAddress> e : addresses().entrySet())
    {
      if (addrType != IPAddrType.BOTH && e.getKey() != addrType)
      {
        sb.append(sb.length() == 0 ? "" : " ").append(e.getValue().getHostAddress());
      }
    }
    try
    {
      // Rewrites only USR_ORA_VIP; the other attributes are left as they are.
      res().update(CRSFactoryImpl.getInstance().create(ResourceType.ClusterVIP.USR_ORA_VIP.name(), sb.toString()));
    }
    catch (CRSException e)
    {
      throw new ScanVIPException(e);
    }
  }

  public String getScanName() throws ScanVIPException
  {
    return attr(ResourceType.ScanVIP.SCAN_NAME.name());
  }

  public String getFQDNScanName() throws ScanVIPException
  {
    String scanName = getScanName();
    // A name that already contains a dot is taken as fully qualified and returned unchanged.
    if (scanName.indexOf('.') >= 0)
    {
      return scanName;
    }
    try
    {
      String host = InetAddress.getLocalHost().getCanonicalHostName();
      int dot = host.indexOf('.');
      // Adds the local host's domain. With the name scan1 and the host n1.example.com the result
      // is scan1.example.com; a host without a dot leaves the name bare.
      return dot < 0 ? scanName : scanName + host.substring(dot);
    }
    catch (UnknownHostException e)
    {
      // If the local host cannot be resolved, the short name is returned rather than an error.
      return scanName;
    }
  }

  public boolean isScanClient() throws ScanVIPException
  {
    return CLIENT.equalsIgnoreCase(attr(ResourceType.ScanVIP.SCAN_CLUSTER_TYPE.name()));
  }

  public Network network() throws ScanVIPException
  {
    try
    {
      // Looks the network up by the NETNUM attribute, not by the number parsed from the name.
      return NodeAppsFactoryImpl.getInstance().getNetwork(attr(ResourceType.ScanVIP.NETNUM.name()));
    }
    catch (NotExistsException e)
    {
      throw new ScanVIPException(e);
    }
    catch (SoftwareModuleException e)
    {
      throw new ScanVIPException(e);
    }
  }

  /** the SCAN listener on the same network that depends on this VIP */
  public ScanListener listener() throws NotExistsException, ScanVIPException
  {
    try
    {
      // Searches only the listeners on m_netNum and matches on their VIP's name, ignoring case.
      for (ScanListener l : ScanFactoryImpl.getInstance().getAllScanListeners(m_netNum))
      {
        if (m_name.equalsIgnoreCase(l.vip().getName()))
        {
          return l;
        }
      }
    }
    catch (ScanListenerException e)
    {
      throw new ScanVIPException(e);
    }
    catch (SoftwareModuleException e)
    {
      throw new ScanVIPException(e);
    }
    // Reached when no listener on the network names this VIP.
    throw new NotExistsException(PrCrMsgID.RES_NOT_EXISTS, m_name);
  }

  /** rewrites the start and stop dependencies on this VIP's network */
  public void recreateScanVIPDependencies() throws ScanVIPException
  {
    try
    {
      // Sized for the two attributes that both flags add.
      List<ResourceAttribute> attrList = new java.util.ArrayList<ResourceAttribute>(2);
      upgradeScanVIPDepAttrs(attrList, true, true);
      res().update(attrList, null, false);
    }
    catch (CRSException e)
    {
      throw new ScanVIPException(e);
    }
  }

  public void upgradeScanVIPDepAttrs(List<ResourceAttribute> attrList, boolean inclStartDep, boolean inclStopDep)
  {
    String netRes = NetworkImpl.getResourceName(String.valueOf(m_netNum));
    // Appends to the caller's list, so callers can merge these attributes into a larger update.
    if (inclStartDep)
    {
      // Hard start dependency on the network resource, weak on the global ora.gns, and pullup when
      // the network becomes active.
      attrList.add(new ResourceAttribute(ResourceLiterals.START_DEPENDENCIES.name(),
          "hard(" + netRes + ") weak(global:ora.gns) pullup:active(global:" + netRes + ")"));
    }
    if (inclStopDep)
    {
      // On stop, the VIP depends hard on the network, including when it is in its intermediate
      // state.
      attrList.add(new ResourceAttribute(ResourceLiterals.STOP_DEPENDENCIES.name(), "hard(intermediate:" + netRes + ")"));
    }
  }

  @Override
  public CRSResource crsResource() throws NotExistsException, ScanVIPException
  {
    try
    {
      return super.crsResource();
    }
    catch (NotExistsException e)
    {
      // A missing resource reaches the caller as NotExistsException; any other
      // SoftwareModuleException becomes a ScanVIPException, which fits this narrower throws
      // clause.
      throw e;
    }
    catch (SoftwareModuleException e)
    {
      throw new ScanVIPException(e);
    }
  }

  @Override
  public void remove(boolean force) throws AlreadyRunningException, ScanVIPException
  {
    try
    {
      super.remove(force);
    }
    catch (AlreadyRunningException e)
    {
      // A running resource is reported as AlreadyRunningException; other failures are wrapped.
      throw e;
    }
    catch (SoftwareModuleException e)
    {
      throw new ScanVIPException(e);
    }
  }

  private Relocatable relocatable() throws RelocateException
  {
    try
    {
      // Looks up the resource by its NAME attribute on every call, so relocation acts on the
      // current registration.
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
}
