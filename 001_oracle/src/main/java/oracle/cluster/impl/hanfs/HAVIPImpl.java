/*
 * Reads and changes one HAVIP or transport VIP cluster resource. The id comes from HAVIP_ID or,
 * failing that, from the resource name. The address comes from USR_ORA_VIP, and the network from
 * the number found in the start dependency. modify sends each changed field in its own update,
 * after refusing a new address that answers a ping. Relocation goes through a relocatable looked
 * up by resource name on each call.
 */
package oracle.cluster.impl.hanfs;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.hanfs.HAVIP;
import oracle.cluster.hanfs.HAVIPArgs;
import oracle.cluster.hanfs.HAVIPException;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.RelocatableImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.nodeapps.NetworkImpl;
import oracle.cluster.impl.nodeapps.NodeAppsFactoryImpl;
import oracle.cluster.impl.nodeapps.VIPImpl;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;

/**
 * A HAVIP, the resource "ora.ID.havip" of the type ora.havip.type, or a transport VIP
 * "ora.ID.transport_vip" of the type ora.transport_vip.type. USR_ORA_VIP holds its address,
 * HAVIP_ID its id, HAVIP_DESCRIPTION its description, HOSTING_MEMBERS its home node; its start
 * dependency names its network.
 */
public class HAVIPImpl extends SoftwareModuleImpl implements HAVIP
{
  /**
   * Matches ora. followed by the NET literal, the digits of the network number (group 1), a dot
   * and the NETWORK literal.
   */
  private static final Pattern NETWORK_RES = Pattern.compile("ora\\." + ResourceLiterals.NET + "(\\d+)\\." + ResourceLiterals.NETWORK);

  public HAVIPImpl(CRSResourceImpl res)
  {
    m_crsResource = res;
    m_name = res.getName();
    m_displayName = getUserAssignedName(m_name);
  }

  /** "ora." + id + ".havip", or ".transport_vip" for a transport VIP */
  public static String getResourceName(String id, boolean transport)
  {
    // For example, getResourceName("v1", false) gives ora.v1.havip.
    return "ora." + id + "." + (transport ? ResourceLiterals.TRANSPORT_VIP : ResourceLiterals.HAVIP);
  }

  /** the id between "ora." and the last dot of the resource name */
  private static String getUserAssignedName(String resName)
  {
    // The prefix is matched case-insensitively and the cut is at the last dot, so ora.my.vip.havip
    // gives my.vip: dots inside the id are kept.
    String name = resName.toLowerCase().startsWith("ora.") ? resName.substring(4) : resName;
    int dot = name.lastIndexOf('.');
    return dot < 0 ? name : name.substring(0, dot);
  }

  /** the start and stop dependencies on the resource of network number netNum */
  public static ResourceAttribute[] networkDependencies(int netNum)
  {
    // The start dependency is hard plus pullup on the network resource, and the stop dependency is
    // hard with intermediate; modify sends this same pair when the network changes.
    String netRes = NetworkImpl.getResourceName(String.valueOf(netNum));
    return new ResourceAttribute[] {
      new ResourceAttribute(ResourceLiterals.START_DEPENDENCIES.name(), "hard(" + netRes + ") pullup(" + netRes + ")"),
      new ResourceAttribute(ResourceLiterals.STOP_DEPENDENCIES.name(), "hard(intermediate:" + netRes + ")") };
  }

  /**
   * Each read goes to the resource itself, and a CRSException becomes a HAVIPException.
   */
  private String attr(String name) throws HAVIPException
  {
    try
    {
      return m_crsResource.getAttribute(name).getValue();
    }
    catch (CRSException e)
    {
      throw new HAVIPException(e);
    }
  }

  public String getHavipID() throws HAVIPException
  {
    // A null or empty HAVIP_ID falls back to the id taken from the resource name.
    String id = attr(ResourceType.HAVIP.HAVIP_ID.name());
    return (id == null || id.isEmpty()) ? m_displayName : id;
  }

  public String getDescription() throws HAVIPException
  {
    return attr(ResourceType.HAVIP.HAVIP_DESCRIPTION.name());
  }

  public String getHomeNode() throws HAVIPException
  {
    // Blanks around the HOSTING_MEMBERS value are trimmed off.
    return attr(ResourceType.HAVIP.HOSTING_MEMBERS.name()).trim();
  }

  public Map<IPAddrType, InetAddress> addresses() throws HAVIPException
  {
    try
    {
      // VIPImpl.addressMap turns the attribute text into addresses keyed by IP type; an
      // UnknownHostException becomes RES_ATTR_VALUE_INVALID naming the attribute.
      return VIPImpl.addressMap(attr(ResourceType.HAVIP.USR_ORA_VIP.name()));
    }
    catch (UnknownHostException e)
    {
      throw new HAVIPException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.HAVIP.USR_ORA_VIP.name(), e.getMessage());
    }
  }

  public InetAddress dhcpaddress() throws HAVIPException
  {
    try
    {
      // Only the IPv4 entry of GEN_USR_ORA_VIP is returned, and Map.get gives null when the map
      // has none.
      return VIPImpl.addressMap(attr(ResourceType.HAVIP.GEN_USR_ORA_VIP.name())).get(IPAddrType.IPv4);
    }
    catch (UnknownHostException e)
    {
      throw new HAVIPException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.HAVIP.GEN_USR_ORA_VIP.name(), e.getMessage());
    }
  }

  public Network network() throws HAVIPException
  {
    Matcher m = NETWORK_RES.matcher(attr(ResourceLiterals.START_DEPENDENCIES.name()));
    try
    {
      // find, not matches, is used, so the network resource may sit anywhere in the dependency
      // text and the first match wins; with no match, network 1 is used.
      return NodeAppsFactoryImpl.getInstance().getNetwork(m.find() ? m.group(1) : "1");
    }
    catch (NotExistsException | SoftwareModuleException e)
    {
      throw new HAVIPException(e);
    }
  }

  public void modify(HAVIPArgs args) throws HAVIPException
  {
    try
    {
      // Each given field goes in its own update, in the order address, network, description, home
      // node. A failure stops modify at that point and leaves the earlier updates in place.
      if (args.getVipAddress() != null)
      {
        InetAddress address = args.getVipAddress().getIPAddress();
        // A new address that already answers a ping is refused unless the reachability check is
        // skipped; this test runs before any update.
        if (!args.isSkipVIPReachabilityCheck() && IPAddressUtil.isPingable(address))
        {
          throw new HAVIPException(PrCcMsgID.VIP_ADDRESS_REACHABILITY_ERROR, address.getHostAddress());
        }
        // The stored value is the address's numeric text from getHostAddress.
        m_crsResource.update(new ResourceAttribute(ResourceType.HAVIP.USR_ORA_VIP.name(), address.getHostAddress()));
      }
      if (args.getNetwork() != null)
      {
        // Both the start and the stop dependencies are replaced with those for the new network's
        // number.
        m_crsResource.update(networkDependencies(args.getNetwork().getNumber()));
      }
      if (args.getDescription() != null)
      {
        m_crsResource.update(new ResourceAttribute(ResourceType.HAVIP.HAVIP_DESCRIPTION.name(), args.getDescription()));
      }
      if (args.getHomeNode() != null)
      {
        m_crsResource.update(new ResourceAttribute(ResourceType.HAVIP.HOSTING_MEMBERS.name(), args.getHomeNode()));
      }
    }
    catch (CRSException | NetworkException | IPAddressException e)
    {
      // CRS, network and address errors become RES_MODIFY_FAILED naming this resource. The
      // reachability HAVIPException thrown above is not in this catch and passes through
      // unchanged.
      throw new HAVIPException(PrCrMsgID.RES_MODIFY_FAILED, e, m_name);
    }
  }

  /**
   * relocate and relocateTo both delegate to a relocatable looked up afresh on each call.
   */
  public void relocate(boolean force) throws NotRunningException, RelocateException, HAVIPException
  {
    relocatable().relocate(force);
  }

  public void relocateTo(Node node, boolean force) throws NotRunningException, RelocateException, HAVIPException
  {
    relocatable().relocateTo(node, force);
  }

  private RelocatableImpl relocatable() throws HAVIPException
  {
    try
    {
      // The resource is found through its NAME attribute, and the factory's result is cast to
      // RelocatableImpl.
      return (RelocatableImpl) CRSFactoryImpl.getInstance().getRelocatable(
          new ResourceAttribute(ResourceLiterals.NAME.name(), m_name));
    }
    catch (NotExistsException | CRSException e)
    {
      throw new HAVIPException(e);
    }
  }
}
