package oracle.cluster.hanfs;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.hanfs.ExportFSImpl;
import oracle.cluster.impl.hanfs.HAVIPImpl;
import oracle.cluster.impl.hanfs.MountFSImpl;
import oracle.cluster.impl.hanfs.NFSServiceImpl;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.UpgradeException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.VIPAddress;

/**
 * Creates and returns the resources of highly available NFS in the clusterware: the HAVIPs and
 * transport VIPs, the file systems exported through them, the network storage service and the
 * mounted file systems of export servers.
 */
public class HANFSFactory
{
  private static HANFSFactory s_instance;
  private final CRSFactoryImpl m_crsFactory;

  private HANFSFactory() throws SoftwareModuleException
  {
    try
    {
      m_crsFactory = CRSFactoryImpl.getInstance();
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e);
    }
  }

  public static synchronized HANFSFactory getInstance() throws SoftwareModuleException
  {
    if (s_instance == null)
    {
      s_instance = new HANFSFactory();
    }
    return s_instance;
  }

  //
  // HAVIPs and transport VIPs
  //

  public HAVIP createHAVIP(VIPAddress vipAddress, String id, int netNum, String subnet, DHCPServerType serverType,
                           Version version, String description, boolean skipReachabilityCheck)
    throws AlreadyExistsException, HAVIPException
  {
    return createHAVIP(vipAddress, id, netNum, subnet, serverType, version, description, skipReachabilityCheck, null);
  }

  /**
   * Registers the HAVIP "ora.ID.havip" on network netNum.
   *
   * @param subnet, serverType the network's subnet and DHCP server (NONE: the address is fixed)
   * @param homeNode the node it prefers to run on, or null for any node
   * @param skipReachabilityCheck whether an address that answers already is taken
   */
  public HAVIP createHAVIP(VIPAddress vipAddress, String id, int netNum, String subnet, DHCPServerType serverType,
                           Version version, String description, boolean skipReachabilityCheck, String homeNode)
    throws AlreadyExistsException, HAVIPException
  {
    return registerVIP(ResourceType.HAVIP.class, false, vipAddress, id, netNum, serverType, version, description,
                       skipReachabilityCheck, homeNode);
  }

  /** registers the transport VIP "ora.ID.transport_vip" on network netNum */
  public HAVIP createTransportVIP(VIPAddress vipAddress, String id, int netNum, Version version,
                                  boolean skipReachabilityCheck)
    throws AlreadyExistsException, HAVIPException
  {
    return registerVIP(ResourceType.TRANSPORT_VIP.class, true, vipAddress, id, netNum, DHCPServerType.NONE, version,
                       null, skipReachabilityCheck, null);
  }

  /** a VIP of a network with a DHCP server (serverType other than NONE) gets its address from it */
  private HAVIP registerVIP(Class<? extends Enum> typeClass, boolean transport, VIPAddress vipAddress, String id,
                            int netNum, DHCPServerType serverType, Version version, String description,
                            boolean skipReachabilityCheck, String homeNode)
    throws AlreadyExistsException, HAVIPException
  {
    String resName = HAVIPImpl.getResourceName(id, transport);
    try
    {
      boolean dhcp = serverType != null && serverType != DHCPServerType.NONE;
      InetAddress address = dhcp ? null : vipAddress.getIPAddress();
      if (!dhcp && !skipReachabilityCheck && IPAddressUtil.isPingable(address))
      {
        throw new HAVIPException(PrCcMsgID.VIP_ADDRESS_REACHABILITY_ERROR, address.getHostAddress());
      }
      List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>(Arrays.asList(
          new ResourceAttribute(ResourceType.HAVIP.USR_ORA_VIP.name(), dhcp ? "" : address.getHostAddress()),
          new ResourceAttribute(ResourceType.HAVIP.HAVIP_ID.name(), id),
          new ResourceAttribute(ResourceType.HAVIP.HAVIP_DESCRIPTION.name(), description == null ? "" : description)));
      if (homeNode != null)
      {
        attrs.add(new ResourceAttribute(ResourceType.HAVIP.HOSTING_MEMBERS.name(), homeNode));
      }
      attrs.addAll(Arrays.asList(HAVIPImpl.networkDependencies(netNum)));
      return new HAVIPImpl(register(typeClass, null, resName, version, ResourceType.ACL_CREATOR.ROOT, attrs));
    }
    catch (CRSException | IPAddressException e)
    {
      throw new HAVIPException(PrCrMsgID.RES_ADD_FAILED, e, resName, id);
    }
  }

  /** the HAVIP, or else the transport VIP, of the id */
  public HAVIP getHAVIP(String id) throws NotExistsException, HAVIPException
  {
    try
    {
      for (boolean transport : new boolean[] { false, true })
      {
        ResourceAttribute nameAttr = new ResourceAttribute(ResourceLiterals.NAME.name(),
                                                           HAVIPImpl.getResourceName(id, transport));
        if (m_crsFactory.isRegistered(nameAttr.getValue(), CRSEntity.Type.Resource))
        {
          return new HAVIPImpl((CRSResourceImpl) m_crsFactory.get(nameAttr));
        }
      }
    }
    catch (CRSException e)
    {
      throw new HAVIPException(e);
    }
    throw new NotExistsException(PrCrMsgID.RES_NOT_EXISTS, HAVIPImpl.getResourceName(id, false));
  }

  public List<HAVIP> getHAVIPs() throws HAVIPException
  {
    return vips(ResourceType.HAVIP.NAME.toString());
  }

  public List<HAVIP> getTransportVIPs() throws HAVIPException
  {
    return vips(ResourceType.TRANSPORT_VIP.NAME.toString());
  }

  private List<HAVIP> vips(String typeName) throws HAVIPException
  {
    try
    {
      List<HAVIP> list = new ArrayList<HAVIP>();
      for (CRSResourceImpl res : resources(FilterFactoryImpl.getFilter4ResourceType(typeName)))
      {
        list.add(new HAVIPImpl(res));
      }
      return list;
    }
    catch (CRSException e)
    {
      throw new HAVIPException(e);
    }
  }

  /**
   * @return the HAVIP or transport VIP that has the address (an address, or a name that resolves
   *         to it)
   * @throws NotExistsException if none has it
   */
  public HAVIP getHAVIPbyAddress(String address) throws NotExistsException, HAVIPException
  {
    List<InetAddress> wanted;
    try
    {
      wanted = Arrays.asList(InetAddress.getAllByName(address));
    }
    catch (UnknownHostException e)
    {
      throw new HAVIPException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.HAVIP.USR_ORA_VIP.name(), address);
    }
    List<HAVIP> all = getHAVIPs();
    all.addAll(getTransportVIPs());
    for (HAVIP vip : all)
    {
      for (InetAddress a : vip.addresses().values())
      {
        if (wanted.contains(a))
        {
          return vip;
        }
      }
    }
    throw new NotExistsException(PrCrMsgID.RES_NOT_EXISTS, address);
  }

  /** registers the HAVIP resource type as this version defines it, and the transport VIP's */
  public void upgradeHAVIP12101To122LastPhase() throws HAVIPException
  {
    try
    {
      m_crsFactory.upgradeType(ResourceType.HAVIP.class);
      m_crsFactory.upgradeType(ResourceType.TRANSPORT_VIP.class);
    }
    catch (CRSException e)
    {
      throw new HAVIPException(e);
    }
  }

  //
  // exported file systems
  //

  /**
   * Registers the export "ora.NAME.export" of the path through the HAVIP of the id, as a
   * resource of that HAVIP's export type (registered with the first export).
   *
   * @param clients, options, type null for the defaults (NFS)
   */
  public ExportFS createExportFS(String id, String name, String path, String clients, String options,
                                 ExportType type, Version version)
    throws AlreadyExistsException, ExportFSException
  {
    String resName = ExportFSImpl.getResourceName(name);
    try
    {
      String typeName = registerExportType(id);
      List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
      attrs.add(new ResourceAttribute(ResourceType.ExportFS.EXPORT_PATH.name(), path));
      attrs.add(new ResourceAttribute(ResourceType.ExportFS.EXPORT_ALIAS.name(), name));
      if (clients != null)
      {
        attrs.add(new ResourceAttribute(ResourceType.ExportFS.EXPORT_CLIENTS.name(), clients));
      }
      if (options != null)
      {
        attrs.add(new ResourceAttribute(ResourceType.ExportFS.EXPORT_OPTIONS.name(), options));
      }
      if (type != null)
      {
        attrs.add(new ResourceAttribute(ResourceType.ExportFS.EXPORT_TYPE.name(), type.name()));
      }
      return new ExportFSImpl(register(ResourceType.ExportFS.class, typeName, resName, version,
                                                ResourceType.ACL_CREATOR.ROOT, attrs));
    }
    catch (CRSException e)
    {
      throw new ExportFSException(PrCrMsgID.RES_ADD_FAILED, e, resName, name);
    }
  }

  /** the export type of the HAVIP of the id, registered when it is not */
  private String registerExportType(String id) throws CRSException, AlreadyExistsException
  {
    String typeName = ResourceType.ExportFS.getExportTypeName(id);
    if (!m_crsFactory.isRegistered(typeName, CRSEntity.Type.ResourceType))
    {
      m_crsFactory.create(CRSEntity.Type.ResourceType, ResourceType.ExportFS.getExportType(id));
    }
    return typeName;
  }

  public ExportFS getExportFS(String name) throws NotExistsException, ExportFSException
  {
    try
    {
      return new ExportFSImpl((CRSResourceImpl) m_crsFactory.get(
          new ResourceAttribute(ResourceLiterals.NAME.name(), ExportFSImpl.getResourceName(name))));
    }
    catch (CRSException e)
    {
      throw new ExportFSException(e);
    }
  }

  /** all the exported file systems, of every HAVIP */
  public List<ExportFS> getExportFSs() throws ExportFSException
  {
    return exports(Filter.Comparator.ENDS_WITH, "." + ResourceLiterals.EXPORTFS + "." + ResourceLiterals.TYPE);
  }

  /** the file systems exported through the HAVIP of the id */
  public List<ExportFS> getExportFSs(String id) throws ExportFSException
  {
    return exports(Filter.Comparator.EQ, ResourceType.ExportFS.getExportTypeName(id));
  }

  /** the exports whose type compares so with the type name */
  private List<ExportFS> exports(Filter.Comparator comparator, String typeName) throws ExportFSException
  {
    try
    {
      List<ExportFS> list = new ArrayList<ExportFS>();
      for (CRSResourceImpl res : resources(m_crsFactory.getFilter(comparator, ResourceLiterals.TYPE.name(), typeName)))
      {
        list.add(new ExportFSImpl(res));
      }
      return list;
    }
    catch (CRSException e)
    {
      throw new ExportFSException(e);
    }
  }

  /** starts the file systems exported through the HAVIP of the id */
  public void startExportFSforHAVIP(String id)
    throws AlreadyRunningException, CompositeOperationException, ExportFSException
  {
    try
    {
      CRSFactoryImpl.startResources(FilterFactoryImpl.getFilter4ResourceType(ResourceType.ExportFS.getExportTypeName(id)),
                                    false, null, null);
    }
    catch (CRSException e)
    {
      throw new ExportFSException(PrCrMsgID.RES_START_FAILED, e, ResourceType.ExportFS.getExportTypeName(id));
    }
  }

  /** registers the export resource type as this version defines it, and the export type of each HAVIP */
  public void upgradeExportFS12101To12102LastPhase() throws UpgradeException
  {
    try
    {
      m_crsFactory.upgradeType(ResourceType.ExportFS.class);
      for (HAVIP vip : getHAVIPs())
      {
        registerExportType(vip.getHavipID());
      }
    }
    catch (CRSException | AlreadyExistsException | HAVIPException e)
    {
      throw new UpgradeException(e);
    }
  }

  //
  // network storage service
  //

  /** registers the network storage service with the ACFS file system as its stable storage */
  public NetStorageService createNetStorageService(AsmClusterFileSystem acfs)
    throws AlreadyExistsException, SoftwareModuleException
  {
    String resName = NFSServiceImpl.getResourceName();
    try
    {
      String acfsRes = acfs.getName();
      List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>(Arrays.asList(
          new ResourceAttribute(ResourceType.NetStorageService.STABLE_STORAGE.name(), acfs.getVolumeDevice()),
          new ResourceAttribute(ResourceType.NetStorageService.NSS_TYPE.name(), ExportType.NFS.name()),
          new ResourceAttribute(ResourceLiterals.START_DEPENDENCIES.name(), "hard(" + acfsRes + ") pullup(" + acfsRes + ")"),
          new ResourceAttribute(ResourceLiterals.STOP_DEPENDENCIES.name(), "hard(intermediate:" + acfsRes + ")")));
      return new NFSServiceImpl(register(ResourceType.NetStorageService.class, null, resName,
                                                         new Version(), ResourceType.ACL_CREATOR.ROOT, attrs));
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(PrCrMsgID.RES_ADD_FAILED, e, resName, resName);
    }
  }

  public NetStorageService getNetStorageService() throws NotExistsException, SoftwareModuleException
  {
    try
    {
      return new NFSServiceImpl((CRSResourceImpl) m_crsFactory.get(
          new ResourceAttribute(ResourceLiterals.NAME.name(), NFSServiceImpl.getResourceName())));
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e);
    }
  }

  //
  // mounted file systems
  //

  /** registers the mount "ora.NAME.mount" that the arguments describe */
  public MountFS createMountFS(MountFSArgs args) throws AlreadyExistsException, MountFSException
  {
    String resName = MountFSImpl.getResourceName(args.getMountFSName());
    try
    {
      String acl = m_crsFactory.createPerm(ResourceType.ACL_CREATOR.ROOT).getAclString();
      return new MountFSImpl(register(ResourceType.MountFS.class, null, resName, new Version(), ResourceType.ACL_CREATOR.ROOT,
                                               MountFSImpl.attributes(args, resName, acl)));
    }
    catch (CRSException e)
    {
      throw new MountFSException(PrCrMsgID.RES_ADD_FAILED, e, resName, args.getMountFSName());
    }
  }

  public MountFS getMountFSbyName(String name) throws NotExistsException, MountFSException
  {
    try
    {
      return new MountFSImpl((CRSResourceImpl) m_crsFactory.get(
          new ResourceAttribute(ResourceLiterals.NAME.name(), MountFSImpl.getResourceName(name))));
    }
    catch (CRSException e)
    {
      throw new MountFSException(e);
    }
  }

  public List<MountFS> getMountFSList() throws MountFSException
  {
    try
    {
      List<MountFS> list = new ArrayList<MountFS>();
      for (CRSResourceImpl res : resources(FilterFactoryImpl.getFilter4ResourceType(ResourceType.MountFS.NAME.toString())))
      {
        list.add(new MountFSImpl(res));
      }
      return list;
    }
    catch (CRSException e)
    {
      throw new MountFSException(e);
    }
  }

  /**
   * Registers the resource resName of the type that typeClass describes (or of its sub-type
   * typeName) with the attributes; the creator's ACL is added unless creator is null.
   */
  private CRSResourceImpl register(Class<? extends Enum> typeClass, String typeName, String resName, Version version,
                                   ResourceType.ACL_CREATOR creator, List<ResourceAttribute> attrs)
    throws AlreadyExistsException, CRSException
  {
    List<ResourceAttribute> profile = ResourceType.getProfile(ResourceType.getAttributes(typeClass), typeName);
    for (ResourceAttribute attr : profile)
    {
      if (attr.getName().equalsIgnoreCase(ResourceLiterals.NAME.name()))
      {
        attr.setValue(resName);
      }
      for (ResourceAttribute given : attrs)
      {
        if (attr.getName().equalsIgnoreCase(given.getName()))
        {
          attr.setValue(given.getValue());
        }
      }
    }
    for (ResourceAttribute given : attrs)
    {
      if (ResourceType.getAttribute(typeClass, given.getName()) == null)
      {
        profile.add(given);
      }
    }
    profile.add(new ResourceAttribute(ResourceType.LocalResource.VERSION.name(), version.toString()));
    return (CRSResourceImpl) (creator == null ? m_crsFactory.create(CRSEntity.Type.Resource, profile)
                              : m_crsFactory.create(CRSEntity.Type.Resource, profile, creator));
  }

  /** the registered resources that the filter selects */
  private List<CRSResourceImpl> resources(Filter filter) throws CRSException
  {
    List<CRSResourceImpl> list = new ArrayList<CRSResourceImpl>();
    for (ResourceAttribute nameAttr : m_crsFactory.searchResources(CRSEntity.Type.Resource, filter))
    {
      try
      {
        list.add((CRSResourceImpl) m_crsFactory.get(nameAttr));
      }
      catch (NotExistsException e)
      {
        // removed since the search
      }
    }
    return list;
  }
}
