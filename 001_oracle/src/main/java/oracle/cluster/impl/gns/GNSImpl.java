package oracle.cluster.impl.gns;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.GNSProperties;
import oracle.cluster.crs.CRSException;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSRole;
import oracle.cluster.gns.GNSVIP;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.credentials.CredentialsFactoryImpl;
import oracle.cluster.impl.credentials.GNSPropertiesImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.resources.PrCsMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.gridnamingservice.GNSClusterTypes;
import oracle.gridnamingservice.GNSInfo;
import oracle.gridnamingservice.GridNamingService;
import oracle.gridnamingservice.GridNamingServiceException;
import oracle.gridnamingservice.QueryTypes;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The GNS of the cluster: on a GNS server the clusterware resource "ora.gns" (SUBDOMAIN, ROLE),
 * which depends on the GNS VIP; the names themselves live in the GNS daemon, reached through the
 * GNS client (oracle.gridnamingservice). Its name is null while GNS is not configured.
 */
public class GNSImpl extends SoftwareModuleImpl implements GNS
{
  private static GNSImpl s_instance;

  private final ResourceAttribute m_nameAttr;

  private GNSImpl() throws GNSException
  {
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
          attr.setValue(role == GNSRole.PRIMARY ? "" : role.name());
        }
      }
      String vipRes = vip.getName();
      attrList.add(crsFactory.create(ResourceLiterals.START_DEPENDENCIES.name(), "hard(" + vipRes + ") pullup(" + vipRes + ")"));
      attrList.add(crsFactory.create(ResourceLiterals.STOP_DEPENDENCIES.name(), "hard(intermediate:" + vipRes + ")"));
      attrList.add(crsFactory.create(ResourceType.LocalResource.DESCRIPTION.name(), ResourceLiterals.GNS_RES_DESC.toString()));
      attrList.add(crsFactory.create(ResourceType.LocalResource.VERSION.name(), version.toString()));
      m_crsResource = (CRSResourceImpl) crsFactory.create(CRSEntity.Type.Resource, attrList, ResourceType.ACL_CREATOR.ROOT);
      m_name = getResourceName();
    }
    catch (CRSException e)
    {
      throw new GNSException(PrCsMsgID.GNS_CREATE_FAILED, e, getResourceName());
    }
  }

  private CRSResourceImpl res() throws GNSException
  {
    if (m_crsResource == null)
    {
      throw new GNSException(PrCsMsgID.GNS_INTERNAL_ERROR_NO_ATTRIBUTES, getResourceName());
    }
    return m_crsResource;
  }

  private void update(String name, String value) throws GNSException
  {
    try
    {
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
    load();
  }

  public void exportCredentials(String fileName) throws GNSException
  {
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
      CredentialsFactoryImpl.getInstance().setPropertiesOnWrapFile(fileName, "GNS_PROPERTIES", props);
    }
    catch (CredentialsException e)
    {
      throw new GNSException(e);
    }
  }
}
