/*
 * Represents the cluster's GNS VIP resource: the constructor looks up an already registered
 * resource by its fixed name, and create() registers one when none exists. Registration fills the
 * type's default profile with the VIP address, adds start and stop dependencies on a network
 * resource, and records the version. All reads go through crsResource(), which throws
 * NotExistsException until a resource is registered. So getIPAddress(), addresses(), network(),
 * the public dependency builder and the ACL grant all need a registered resource. The network is
 * then found from the resource itself, and its resource name goes into the dependency values.
 */
package oracle.cluster.impl.gns;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.gns.GNSVIP;
import oracle.cluster.gns.GNSVIPException;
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
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.VIPAddress;

/**
 * The GNS VIP, the clusterware resource "ora.gns.vip" of the type ora.gns_vip.type, on the
 * network its start dependency names.
 */
public class GNSVIPImpl extends SoftwareModuleImpl implements GNSVIP
{
  /**
   * NAME attribute holding the fixed resource name; it is the key the constructor looks the
   * resource up by.
   */
  private final ResourceAttribute m_nameAttr;

  public GNSVIPImpl() throws GNSVIPException
  {
    // The name is "ora." followed by the GNSVIP literal, while the display name is the bare
    // literal.
    m_name = "ora." + ResourceLiterals.GNSVIP.toString();
    m_displayName = ResourceLiterals.GNSVIP.toString();
    m_nameAttr = new ResourceAttribute(ResourceType.GNSVIP.NAME.name(), m_name);
    try
    {
      // If the resource is already registered, bind to it now; otherwise m_crsResource is left
      // unset here and reads fail until create() runs.
      m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance().get(m_nameAttr);
    }
    catch (NotExistsException nee)
    {
      // create() registers it
    }
    catch (CRSException e)
    {
      throw new GNSVIPException(e);
    }
  }

  void create(VIPAddress vipAddress, Network network, Version version, boolean skipVIPReachabilityCheck)
    throws AlreadyExistsException, GNSVIPException
  {
    try
    {
      // Network resource name derived from the network number as text; the same name goes into
      // both dependency values.
      String netRes = NetworkImpl.getResourceName(String.valueOf(network.getNumber()));
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      List<ResourceAttribute> attrList = ResourceType.getProfile(ResourceType.GNSVIP.class);
      // Only NAME and USR_ORA_VIP of the type's default profile are filled in, matched ignoring
      // case; every other profile attribute keeps its default.
      for (ResourceAttribute attr : attrList)
      {
        if (attr.getName().equalsIgnoreCase(ResourceType.GNSVIP.NAME.name()))
        {
          attr.setValue(m_name);
        }
        else if (attr.getName().equalsIgnoreCase(ResourceType.GNSVIP.USR_ORA_VIP.name()))
        {
          attr.setValue(vipAddress.getIPAddress().getHostAddress());
        }
      }
      attrList.add(crsFactory.create(ResourceType.LocalResource.DESCRIPTION.name(), ResourceLiterals.GNSVIP_RES_DESC.toString()));
      // Both dependencies are added; for network resource R the values are "hard(R) pullup(R)" to
      // start and "hard(intermediate:R)" to stop.
      upgradeGNSVIPDepAttrs(attrList, netRes, true, true);
      attrList.add(crsFactory.create(ResourceType.LocalResource.VERSION.name(), version.toString()));
      // Registered with ROOT as the ACL creator; the new resource replaces m_crsResource so later
      // reads see it.
      m_crsResource = (CRSResourceImpl) crsFactory.create(CRSEntity.Type.Resource, attrList, ResourceType.ACL_CREATOR.ROOT);
    }
    catch (CRSException | NetworkException e)
    {
      // CRS and network failures alike are reported as a failed GNS create naming the VIP.
      throw new GNSVIPException(PrCsMsgID.GNS_CREATE_FAILED, e, vipAddress.getVIPName());
    }
  }

  /**
   * Only appends: an entry of the same name already in the list is not replaced, so a second call
   * leaves two entries.
   */
  private void upgradeGNSVIPDepAttrs(List<ResourceAttribute> attrList, String netRes, boolean inclStartDep,
                                     boolean inclStopDep)
  {
    if (inclStartDep)
    {
      attrList.add(new ResourceAttribute(ResourceLiterals.START_DEPENDENCIES.name(),
          "hard(" + netRes + ") pullup(" + netRes + ")"));
    }
    if (inclStopDep)
    {
      attrList.add(new ResourceAttribute(ResourceLiterals.STOP_DEPENDENCIES.name(), "hard(intermediate:" + netRes + ")"));
    }
  }

  /** adds the start and stop dependencies on this VIP's network to the list */
  public void upgradeGNSVIPDepAttrs(List<ResourceAttribute> attrList, boolean inclStartDep, boolean inclStopDep)
    throws GNSVIPException
  {
    try
    {
      // Unlike create(), the network comes from the registered resource, so with nothing
      // registered this throws GNSVIPException.
      upgradeGNSVIPDepAttrs(attrList, NetworkImpl.getResourceName(String.valueOf(network().getNumber())),
                            inclStartDep, inclStopDep);
    }
    catch (NetworkException e)
    {
      throw new GNSVIPException(e);
    }
  }

  private String attr(String name) throws GNSVIPException
  {
    try
    {
      String v = ((CRSResourceImpl) crsResource()).getAttribute(name).getValue();
      return v == null ? "" : v.trim();
    }
    catch (NotExistsException | CRSException e)
    {
      throw new GNSVIPException(e);
    }
  }

  public String getIPAddress() throws GNSVIPException
  {
    return attr(ResourceType.GNSVIP.USR_ORA_VIP.name());
  }

  public Map<IPAddressUtil.IPAddrType, InetAddress> addresses() throws GNSVIPException
  {
    try
    {
      // A value addressMap cannot resolve is reported as an invalid USR_ORA_VIP value carrying the
      // resolver's message.
      return VIPImpl.addressMap(getIPAddress());
    }
    catch (UnknownHostException e)
    {
      throw new GNSVIPException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.GNSVIP.USR_ORA_VIP.name(), e.getMessage());
    }
  }

  /** the network of the hard start dependency */
  public Network network() throws GNSVIPException
  {
    try
    {
      // Resolved from the resource's own profile; NotExistsException when nothing is registered
      // becomes a GNSVIPException here.
      return NodeAppsFactoryImpl.getInstance().getNetwork((CRSResourceImpl) crsResource());
    }
    catch (NotExistsException | SoftwareModuleException e)
    {
      throw new GNSVIPException(e);
    }
  }

  @Override
  public CRSResource crsResource() throws NotExistsException, GNSVIPException
  {
    try
    {
      return super.crsResource();
    }
    catch (NotExistsException e)
    {
      // NotExistsException is rethrown unchanged so callers can tell an unregistered resource
      // apart from other failures, which are wrapped.
      throw e;
    }
    catch (SoftwareModuleException e)
    {
      throw new GNSVIPException(e);
    }
  }

  @Override
  public void remove(boolean force) throws AlreadyRunningException, GNSVIPException
  {
    try
    {
      super.remove(force);
    }
    catch (AlreadyRunningException e)
    {
      // AlreadyRunningException passes through as is so callers can react to a running resource;
      // other module failures are wrapped.
      throw e;
    }
    catch (SoftwareModuleException e)
    {
      throw new GNSVIPException(e);
    }
  }

  public void ntGrantAclsForTransparentHA() throws GNSVIPException
  {
    try
    {
      // Permissions are read, extended with the install grants and set back on the same resource,
      // in that order.
      CRSResourceImpl res = (CRSResourceImpl) crsResource();
      ResourcePermissionsImpl perm = (ResourcePermissionsImpl) res.getPermissions();
      perm.ntGrantOraInstallPermissions();
      res.setPermissions(perm);
    }
    catch (NotExistsException | CRSException e)
    {
      throw new GNSVIPException(e);
    }
  }
}
