/*
 * A single shared object in front of GNS. It holds the "ora.gns" clusterware resource when one is
 * registered and passes name operations to static GridNamingService calls. getInstance builds the
 * object once and reloads it on every later call, so m_crsResource and m_name follow the current
 * registration. Methods that change resource attributes go through res(), which fails while no
 * resource is loaded, and through update, which writes one attribute. Queries, record advertising
 * and deletion, and client setup go to the GNS client library directly and do not need the
 * resource. create builds the resource with start and stop dependencies on the GNS VIP.
 */
package oracle.cluster.impl.gns;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.GNSProperties;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.gns.GNS;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSParameter;
import oracle.cluster.gns.GNSRole;
import oracle.cluster.gns.GNSVIP;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.credentials.CredentialsFactoryImpl;
import oracle.cluster.impl.credentials.GNSPropertiesImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.RelocatableImpl;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCsMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.gridnamingservice.AdvertiseRecord;
import oracle.gridnamingservice.GNSClusterTypes;
import oracle.gridnamingservice.GNSConstants;
import oracle.gridnamingservice.GNSInfo;
import oracle.gridnamingservice.GridNamingService;
import oracle.gridnamingservice.GridNamingServiceException;
import oracle.gridnamingservice.QueryTypes;
import oracle.gridnamingservice.RecordTypes;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.trace.Trace;

/**
 * The GNS of the cluster: on a GNS server the clusterware resource "ora.gns" (SUBDOMAIN, ROLE),
 * which depends on the GNS VIP; the names themselves live in the GNS daemon, reached through the
 * GNS client (oracle.gridnamingservice). Its name is null while GNS is not configured.
 */
public class GNSImpl extends SoftwareModuleImpl implements GNS
{
  /**
   * Read and written only under the class lock, in getInstance and in finalize.
   */
  private static GNSImpl s_instance;

  /**
   * The NAME=ora.gns attribute used by load and isGNSResourceExist to find the resource.
   */
  private final ResourceAttribute m_nameAttr;

  private GNSImpl() throws GNSException
  {
    // m_nameAttr has to be set before load, which looks the resource up by it.
    m_nameAttr = new ResourceAttribute(ResourceType.GNS.NAME.name(), getResourceName());
    m_displayName = ResourceLiterals.GNS.toString();
    load();
  }

  /** reads the resource again; the name stays null while GNS is not configured */
  private void load() throws GNSException
  {
    try
    {
      m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance().get(m_nameAttr);
    }
    catch (NotExistsException nee)
    {
      m_crsResource = null;
    }
    catch (CRSException e)
    {
      throw new GNSException(e);
    }
    // The name is set when the resource exists, or when the GNS client reports a configured
    // cluster type, so a client cluster without a local resource still has a name.
    m_name = (m_crsResource != null || GridNamingService.getClusterType() != GNSClusterTypes.NOT_CONFIGURED)
             ? getResourceName() : null;
  }

  public static synchronized GNSImpl getInstance() throws VIPNotFoundException, GNSException
  {
    if (s_instance == null)
    {
      s_instance = new GNSImpl();
    }
    else
    {
      // Reloading on every call makes the cached resource and name reflect registrations made
      // since the last call.
      s_instance.load();
    }
    return s_instance;
  }

  /** "ora.gns" */
  public static String getResourceName()
  {
    return "ora." + ResourceLiterals.GNS.toString();
  }

  /** releases the instance; the next getInstance reads the resource again */
  @Override
  public void finalize()
  {
    synchronized (GNSImpl.class)
    {
      // Clears the field only when it still points to this object, so collecting an older object
      // cannot drop a newer one.
      if (s_instance == this)
      {
        s_instance = null;
      }
    }
  }

  void create(GNSVIP vip, Version version) throws GNSException, AlreadyExistsException
  {
    create(vip, version, GNSRole.PRIMARY);
  }

  void create(GNSVIP vip, Version version, GNSRole role) throws GNSException, AlreadyExistsException
  {
    try
    {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      List<ResourceAttribute> attrList = ResourceType.getProfile(ResourceType.GNS.class);
      for (ResourceAttribute attr : attrList)
      {
        if (attr.getName().equalsIgnoreCase(ResourceType.GNS.NAME.name()))
        {
          attr.setValue(getResourceName());
        }
        else if (attr.getName().equalsIgnoreCase(ResourceType.GNS.ROLE.name()))
        {
          // ROLE is left empty for a primary and holds the role's name otherwise.
          attr.setValue(role == GNSRole.PRIMARY ? "" : role.name());
        }
      }
      String vipRes = vip.getName();
      // Starting GNS requires the VIP and pulls it up; the stop dependency ties GNS to the VIP's
      // stop, including its intermediate state.
      attrList.add(crsFactory.create(ResourceLiterals.START_DEPENDENCIES.name(), "hard(" + vipRes + ") pullup(" + vipRes + ")"));
      attrList.add(crsFactory.create(ResourceLiterals.STOP_DEPENDENCIES.name(), "hard(intermediate:" + vipRes + ")"));
      attrList.add(crsFactory.create(ResourceType.LocalResource.DESCRIPTION.name(), ResourceLiterals.GNS_RES_DESC.toString()));
      attrList.add(crsFactory.create(ResourceType.LocalResource.VERSION.name(), version.toString()));
      // The resource is created with root as the ACL creator; m_name is set only after the
      // creation has succeeded.
      m_crsResource = (CRSResourceImpl) crsFactory.create(CRSEntity.Type.Resource, attrList, ResourceType.ACL_CREATOR.ROOT);
      m_name = getResourceName();
    }
    catch (CRSException e)
    {
      throw new GNSException(PrCsMsgID.GNS_CREATE_FAILED, e, getResourceName());
    }
  }

  /** the resource; while GNS is not configured (no name) the error names ora.gns */
  @Override
  public CRSResource crsResource() throws NotExistsException, SoftwareModuleException
  {
    // Without a loaded resource this throws NotExistsException naming ora.gns instead of deferring
    // to the base class.
    if (m_crsResource == null)
    {
      throw new NotExistsException(PrCrMsgID.RES_NOT_EXISTS, getResourceName());
    }
    return super.crsResource();
  }

  private CRSResourceImpl res() throws GNSException
  {
    if (m_crsResource == null)
    {
      // Callers that need the resource's attributes get a GNSException when none is loaded.
      throw new GNSException(PrCsMsgID.GNS_INTERNAL_ERROR_NO_ATTRIBUTES, getResourceName());
    }
    return m_crsResource;
  }

  private void update(String name, String value) throws GNSException
  {
    try
    {
      // Each call is one separate update of a single attribute on the resource.
      res().update(CRSFactoryImpl.getInstance().create(name, value));
    }
    catch (CRSException e)
    {
      throw new GNSException(PrCsMsgID.GNS_MODIFY_FAILED, e, getResourceName());
    }
  }

  /** the domain GNS serves, with the address and subnet mask it answers on */
  void addDomain(String domain, String address, String subnetMask) throws GNSException
  {
    try
    {
      // The domain is checked before any attribute is written.
      GridNamingService.validateSubdomainName(domain);
    }
    catch (GridNamingServiceException e)
    {
      throw new GNSException(e);
    }
    update(ResourceType.GNS.SUBDOMAIN.name(), domain);
    update(ResourceType.GNS.PROPERTIES.name(), "ADDRESS=" + address + ";NETMASK=" + subnetMask);
  }

  /** a secondary GNS copies the zone of the primary whose client data is given */
  void addSecondary(String address, String clientData) throws GNSException
  {
    GNSProperties gnsp = readClientData(clientData);
    try
    {
      update(ResourceType.GNS.SUBDOMAIN.name(), gnsp.getGNSSubDomain());
    }
    catch (CredentialsException e)
    {
      throw new GNSException(e);
    }
    // PRIMARY carries the client data file name exactly as the caller gave it.
    update(ResourceType.GNS.PROPERTIES.name(), "ADDRESS=" + address + ";PRIMARY=" + clientData);
  }

  private GNSProperties readClientData(String fileName) throws GNSException
  {
    try
    {
      return CredentialsFactoryImpl.getInstance().getGNSPropertiesFromManifest(fileName);
    }
    catch (NotExistsException | CredentialsException e)
    {
      throw new GNSException(e);
    }
  }

  public void add(String address, String subnet, Network network) throws GNSException
  {
    // Replaces the whole PROPERTIES value, unlike setParameterList, which merges into it.
    update(ResourceType.GNS.PROPERTIES.name(), "ADDRESS=" + address + ";SUBNET=" + subnet);
  }

  public String getSubdomain() throws GNSException
  {
    return GridNamingService.getSubdomain();
  }

  public GNSRole getGNSInstanceRole() throws GNSException
  {
    if (m_crsResource == null)
    {
      // Without a resource, the role is CLIENT when the GNS client reports a client cluster, and
      // null otherwise.
      return GridNamingService.getClusterType() == GNSClusterTypes.CLIENT ? GNSRole.CLIENT : null;
    }
    try
    {
      return GNSRole.getRole(res().getAttribute(ResourceType.GNS.ROLE.name()).getValue());
    }
    catch (CRSException e)
    {
      throw new GNSException(e);
    }
  }

  /** whether the GNS resource (ora.gns) is registered with the clusterware */
  public boolean isGNSResourceExist() throws GNSException
  {
    try
    {
      // Asks the clusterware directly, so the answer reflects the current registration rather than
      // the cached m_crsResource.
      return CRSFactoryImpl.getInstance().isRegistered(m_nameAttr.getValue(), CRSEntity.Type.Resource);
    }
    catch (CRSException e)
    {
      throw new GNSException(e);
    }
  }

  public boolean isGNSConfigured(boolean serverOnly) throws GNSException
  {
    GNSClusterTypes t = GridNamingService.getClusterType();
    // With serverOnly true only SERVER counts; with false, CLIENT counts too.
    return t == GNSClusterTypes.SERVER || (!serverOnly && t == GNSClusterTypes.CLIENT);
  }

  public void deleteName(String name) throws GNSException
  {
    try
    {
      GridNamingService.delete(name);
    }
    catch (GridNamingServiceException e)
    {
      throw new GNSException(e);
    }
  }

  public GNSInfo query(QueryTypes[] queryTypes, int count) throws GNSException
  {
    try
    {
      return GridNamingService.query(queryTypes, count);
    }
    catch (GridNamingServiceException e)
    {
      throw new GNSException(e);
    }
  }

  public String query(QueryTypes queryType) throws GNSException
  {
    return getQueryResult(query(new QueryTypes[] {queryType}, 1), queryType);
  }

  public String getQueryResult(GNSInfo gnsInfo, QueryTypes queryType) throws GNSException
  {
    // A null info object or a missing entry both give "".
    String v = gnsInfo == null ? null : gnsInfo.get(queryType);
    return v == null ? "" : v;
  }

  public void importCredentials(String fileName) throws GNSException
  {
    GNSProperties gnsp = readClientData(fileName);
    StringBuilder addrs = new StringBuilder();
    for (java.net.InetAddress a : gnsp.getGNSDiscoveryAddressMap().values())
    {
      addrs.append(addrs.length() == 0 ? "" : " ").append(a.getHostAddress());
    }
    try
    {
      GridNamingService.configureClient(gnsp.getGNSSubDomain(), addrs.toString());
      Trace.out("Imported GNS client data of subdomain " + gnsp.getGNSSubDomain());
    }
    catch (GridNamingServiceException | CredentialsException e)
    {
      throw new GNSException(e);
    }
    // Reloads so that m_name reflects the newly configured client.
    load();
  }

  public void exportCredentials(String fileName) throws GNSException
  {
    // Client data can be exported only from a GNS server cluster.
    if (!isGNSConfigured(true))
    {
      throw new GNSException(PrCsMsgID.GNS_INTERNAL_ERROR_NO_ATTRIBUTES, getResourceName());
    }
    String address;
    try
    {
      address = new GNSVIPImpl().getIPAddress();
    }
    catch (SoftwareModuleException e)
    {
      throw new GNSException(e);
    }
    Map<String, String> props = new LinkedHashMap<String, String>(
        new GNSPropertiesImpl(getSubdomain(), address).getPropMap());
    try
    {
      // The subdomain and the VIP address are written under the GNS_PROPERTIES key of the file.
      CredentialsFactoryImpl.getInstance().setPropertiesOnWrapFile(fileName, "GNS_PROPERTIES", props);
    }
    catch (CredentialsException e)
    {
      throw new GNSException(e);
    }
  }

  public void start(int traceLevel) throws AlreadyRunningException, SoftwareModuleException
  {
    // The trace level is written to the resource before the start, so this needs a loaded
    // resource.
    setTraceLevel(traceLevel);
    start();
  }

  public void start(Node node, int traceLevel) throws AlreadyRunningException, SoftwareModuleException
  {
    setTraceLevel(traceLevel);
    start(node);
  }

  @Override
  public void remove(boolean force) throws GNSException
  {
    // A GNSException passes through unchanged; the other failures are wrapped, so callers only
    // ever see GNSException.
    try
    {
      super.remove(force);
    }
    catch (AlreadyRunningException e)
    {
      throw new GNSException(e);
    }
    catch (GNSException e)
    {
      throw e;
    }
    catch (SoftwareModuleException e)
    {
      throw new GNSException(e);
    }
  }

  public boolean isGNSConfigured() throws GNSException
  {
    return isGNSConfigured(true);
  }

  public GNSClusterTypes getClusterType() throws GNSException
  {
    return GridNamingService.getClusterType();
  }

  public void removeDomain(String domain) throws AlreadyRunningException, GNSException
  {
    try
    {
      // Removing the domain is refused while the resource is running.
      if (res().isRunning())
      {
        throw new AlreadyRunningException(PrCrMsgID.RES_ALREADY_RUNNING, getResourceName());
      }
    }
    catch (CRSException e)
    {
      throw new GNSException(e);
    }
    // The given domain has to match the current subdomain, ignoring case.
    if (!domain.equalsIgnoreCase(getSubdomain()))
    {
      throw new GNSException(PrCsMsgID.GNS_MODIFY_FAILED, getResourceName());
    }
    // SUBDOMAIN is set to the not-forwarding marker rather than emptied.
    update(ResourceType.GNS.SUBDOMAIN.name(), GNSConstants.NOT_FORWARDING_DOMAIN.toString());
  }

  public int getSerialNumber() throws GNSException
  {
    return GridNamingService.getSerialNumber();
  }

  public void exportInstance(String fileName) throws GNSException
  {
    try
    {
      GridNamingService.exportInstance(fileName);
    }
    catch (GridNamingServiceException e)
    {
      throw new GNSException(e);
    }
  }

  /** the client data is the same for a client and a secondary of this GNS */
  public void exportCredentials(String fileName, GNSRole role) throws GNSException
  {
    // The role does not affect the exported data.
    exportCredentials(fileName);
  }

  /** the client data is the same for every version of the cluster that takes it */
  public void exportCredentials(String fileName, GNSRole role, Version version) throws GNSException
  {
    exportCredentials(fileName, role);
  }

  /** the name without the GNS subdomain */
  private String unqualified(String name) throws GNSException
  {
    String suffix = "." + getSubdomain();
    // Example: with subdomain "cl.example.com", the name "host1.CL.example.com" becomes "host1"; a
    // name without the suffix is returned as it is.
    return (suffix.length() > 1 && name.toLowerCase().endsWith(suffix.toLowerCase()))
           ? name.substring(0, name.length() - suffix.length()) : name;
  }

  public String resolve(String name) throws GNSException
  {
    StringBuilder addresses = new StringBuilder();
    try
    {
      String target = unqualified(name);
      // Each returned CNAME replaces the target, so the last one is used; only one level of
      // aliases is followed.
      for (AdvertiseRecord r : GridNamingService.queryRecords(target, RecordTypes.CNAME.name()))
      {
        target = unqualified(r.getValue());
      }
      for (AdvertiseRecord r : GridNamingService.queryRecords(target, null))
      {
        // Of the records returned for the target, only A and AAAA values are kept, joined by
        // spaces.
        if (r.getRecordType() == RecordTypes.A || r.getRecordType() == RecordTypes.AAAA)
        {
          addresses.append(addresses.length() == 0 ? "" : " ").append(r.getValue());
        }
      }
    }
    catch (GridNamingServiceException e)
    {
      throw new GNSException(e);
    }
    // A name with no address raises an exception rather than returning an empty string.
    if (addresses.length() == 0)
    {
      throw new GNSException("name \"" + name + "\" is not advertised in GNS");
    }
    return addresses.toString();
  }

  public void validate(String name) throws GNSException
  {
    try
    {
      // Any record under the name, of whatever type, counts as advertised.
      if (GridNamingService.queryRecords(unqualified(name), null).isEmpty())
      {
        throw new GNSException("name \"" + name + "\" is not advertised in GNS");
      }
    }
    catch (GridNamingServiceException e)
    {
      throw new GNSException(e);
    }
  }

  public void setTraceLevel(int level) throws GNSException
  {
    update(ResourceType.GNS.TRACE_LEVEL.name(), String.valueOf(level));
  }

  /** sets the parameters in PROPERTIES ("NAME=VALUE;..."), replacing those of the same name */
  public void setParameterList(List<GNSParameter> parameters) throws GNSException
  {
    Map<String, String> props = new LinkedHashMap<String, String>();
    try
    {
      // Existing entries are parsed as NAME=VALUE; an entry with no '=', or with '=' as its first
      // character, is dropped.
      for (String kv : res().getAttribute(ResourceType.GNS.PROPERTIES.name()).getValue().split(";"))
      {
        int eq = kv.indexOf('=');
        if (eq > 0)
        {
          props.put(kv.substring(0, eq), kv.substring(eq + 1));
        }
      }
    }
    catch (CRSException e)
    {
      throw new GNSException(e);
    }
    for (GNSParameter p : parameters)
    {
      props.put(p.getName(), p.getValue());
    }
    StringBuilder value = new StringBuilder();
    for (Map.Entry<String, String> e : props.entrySet())
    {
      value.append(value.length() == 0 ? "" : ";").append(e.getKey()).append('=').append(e.getValue());
    }
    update(ResourceType.GNS.PROPERTIES.name(), value.toString());
  }

  public void modifyVIP(VIPAddress address, boolean skipReachabilityCheck) throws GNSException
  {
    try
    {
      GNSFactoryImpl.getInstance().modifyVIP(address, skipReachabilityCheck);
    }
    catch (VIPNotFoundException | SoftwareModuleException e)
    {
      throw new GNSException(e);
    }
  }

  public void modifyClientData(String fileName) throws GNSException
  {
    // With a local resource this GNS becomes a secondary answering on its current listening
    // addresses; without one, the file is imported as client data.
    if (m_crsResource != null)
    {
      addSecondary(getQueryResult(query(new QueryTypes[] { QueryTypes.LISTENING_ADDRESSES }, 1),
                                  QueryTypes.LISTENING_ADDRESSES), fileName);
    }
    else
    {
      importCredentials(fileName);
    }
  }

  public void modify(String domain, String[] allowedNetworks, String[] deniedNetworks) throws GNSException
  {
    try
    {
      GNSFactoryImpl.getInstance().modify(domain, allowedNetworks, deniedNetworks);
    }
    catch (VIPNotFoundException | SoftwareModuleException e)
    {
      throw new GNSException(e);
    }
  }

  public void advertiseRecord(AdvertiseRecord record) throws GNSException
  {
    try
    {
      GridNamingService.advertise(record);
    }
    catch (GridNamingServiceException e)
    {
      throw new GNSException(e);
    }
  }

  public void deleteRecord(AdvertiseRecord record) throws GNSException
  {
    try
    {
      GridNamingService.delete(record);
    }
    catch (GridNamingServiceException e)
    {
      throw new GNSException(e);
    }
  }

  /** registers the GNS resource type of this version and records the version upgraded to */
  private void upgrade(String toVersion) throws GNSException
  {
    try
    {
      // The type is upgraded first; if that fails, the upgrade version attribute is not written.
      CRSFactoryImpl.getInstance().upgradeType(ResourceType.GNS.class);
    }
    catch (CRSException e)
    {
      throw new GNSException(PrCsMsgID.GNS_MODIFY_FAILED, e, getResourceName());
    }
    update(ResourceType.GNS.UPGRADE_VERSION.name(), toVersion);
  }

  public void upgrade112To121() throws GNSException
  {
    upgrade("12.1.0.1.0");
  }

  public void upgrade121To122() throws GNSException
  {
    upgrade("12.2.0.1.0");
  }

  public void upgrade180To192() throws GNSException
  {
    upgrade("19.2.0.0.0");
  }

  public void ntGrantAclsForTransparentHA() throws GNSException
  {
    try
    {
      // Only on non-Unix systems are the permissions read, extended and written back to the
      // resource.
      if (!new SystemFactory().CreateSystem().isUnixSystem())
      {
        ResourcePermissionsImpl perm = (ResourcePermissionsImpl) res().getPermissions();
        perm.ntGrantOraInstallPermissions();
        res().setPermissions(perm);
      }
    }
    catch (CRSException e)
    {
      throw new GNSException(e);
    }
  }

  private RelocatableImpl relocatable() throws RelocateException
  {
    try
    {
      // The loaded resource is used as a RelocatableImpl; a missing resource becomes a
      // RelocateException, so all four relocate methods fail the same way.
      return (RelocatableImpl) res();
    }
    catch (GNSException e)
    {
      throw new RelocateException(e);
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
