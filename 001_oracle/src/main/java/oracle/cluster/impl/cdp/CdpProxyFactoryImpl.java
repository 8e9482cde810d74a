/*
 * Manages the proxy resources that stand in for client resources of other clusters. A lazily
 * created singleton holds the CRSFactoryImpl. It builds proxy profiles from the CDPPROXY type for
 * registration, updates REMOTE_START on an existing proxy, lists every resource of the proxy type,
 * and starts those matching a client type and name. All names come from
 * CdpProxyImpl.getResourceName, so create and modify address the same resource. Clusterware errors
 * are wrapped in CdpException.
 */
package oracle.cluster.impl.cdp;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.cdp.CdpException;
import oracle.cluster.cdp.CdpProxy;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.server.ServerFactoryImpl;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCsMsgID;
import oracle.cluster.server.ServerException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * Registers, modifies, finds and starts the proxies of client resources of other clusters.
 */
public class CdpProxyFactoryImpl
{
  private static CdpProxyFactoryImpl s_instance;
  private final CRSFactoryImpl m_crsFactory;

  /**
   * Private, so only getInstance creates an instance. A CRSException while getting the clusterware
   * factory becomes a SoftwareModuleException.
   */
  private CdpProxyFactoryImpl() throws SoftwareModuleException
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

  /**
   * Synchronized so that concurrent first calls create only one instance. A failed construction
   * leaves s_instance null, so the next call tries again.
   */
  public static synchronized CdpProxyFactoryImpl getInstance() throws SoftwareModuleException
  {
    if (s_instance == null)
    {
      s_instance = new CdpProxyFactoryImpl();
    }
    return s_instance;
  }

  /** "1" for a remote start of yes/true/1, "0" for no/false/0 */
  private static String remoteStartValue(String remoteStart) throws CdpException
  {
    // Trimmed and lower-cased first, so " Yes " gives 1 and "FALSE" gives 0. Anything else,
    // including an empty string, is rejected. Callers check for null before calling.
    String v = remoteStart.trim().toLowerCase();
    if (v.equals("yes") || v.equals("true") || v.equals("1"))
    {
      return "1";
    }
    if (v.equals("no") || v.equals("false") || v.equals("0"))
    {
      return "0";
    }
    throw new CdpException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.CDPC.REMOTE_START.name(), remoteStart);
  }

  /**
   * Registers the proxy of the client resource.
   *
   * @param remoteStart null for the default (start the client resource)
   */
  public void createCdpProxy(String clientType, String clientName, String remoteStart)
    throws AlreadyExistsException, CompositeOperationException, CdpException
  {
    String resName = CdpProxyImpl.getResourceName(clientType, clientName);
    // Fills the NAME, CDPPROXY_TYPE and CDP_CLIENT_RESOURCE profile entries in place, matching
    // attribute names without regard to case. Every other profile attribute keeps its default.
    List<ResourceAttribute> attrs = ResourceType.getProfile(ResourceType.CDPPROXY.class);
    for (ResourceAttribute attr : attrs)
    {
      if (attr.getName().equalsIgnoreCase(ResourceType.CDPPROXY.NAME.name()))
      {
        attr.setValue(resName);
      }
      else if (attr.getName().equalsIgnoreCase(ResourceType.CDPPROXY.CDPPROXY_TYPE.name()))
      {
        attr.setValue(clientType);
      }
      else if (attr.getName().equalsIgnoreCase(ResourceType.CDPPROXY.CDP_CLIENT_RESOURCE.name()))
      {
        attr.setValue(clientName);
      }
    }
    // REMOTE_START is appended rather than set in the profile. A null remoteStart uses the enum
    // constant's toString value; otherwise the value is the normalised 1 or 0. An invalid value
    // throws before anything is created.
    attrs.add(new ResourceAttribute(ResourceType.CDPC.REMOTE_START.name(),
                                    remoteStart == null ? ResourceType.CDPC.REMOTE_START.toString() : remoteStartValue(remoteStart)));
    try
    {
      // Clusterware failures are reported as RES_ADD_FAILED, naming the resource and the client.
      m_crsFactory.create(CRSEntity.Type.Resource, attrs, ResourceType.ACL_CREATOR.CRS_USER);
    }
    catch (CRSException e)
    {
      throw new CdpException(PrCrMsgID.RES_ADD_FAILED, e, resName, clientName);
    }
  }

  /** sets whether the proxy starts its client resource */
  public void modifyCdpProxy(String clientType, String clientName, String remoteStart)
    throws NotExistsException, CompositeOperationException, CdpException
  {
    try
    {
      // The lookup runs even when remoteStart is null. So a missing proxy is still reported, even
      // though nothing would be updated.
      CRSResourceImpl res = (CRSResourceImpl) m_crsFactory.get(new ResourceAttribute(ResourceLiterals.NAME.name(),
          CdpProxyImpl.getResourceName(clientType, clientName)));
      if (remoteStart != null)
      {
        res.update(new ResourceAttribute(ResourceType.CDPC.REMOTE_START.name(), remoteStartValue(remoteStart)));
      }
    }
    catch (CRSException e)
    {
      throw new CdpException(e);
    }
  }

  /** the registered proxies */
  public List<CdpProxy> getCdpProxyResources() throws NotExistsException, CdpException
  {
    List<CdpProxy> list = new ArrayList<CdpProxy>();
    try
    {
      // Each resource found by type is fetched in full before it is wrapped. An empty search gives
      // an empty list.
      for (ResourceAttribute nameAttr : m_crsFactory.searchResources(CRSEntity.Type.Resource,
               FilterFactoryImpl.getFilter4ResourceType(ResourceType.CDPPROXY.NAME.toString())))
      {
        list.add(new CdpProxyImpl((CRSResourceImpl) m_crsFactory.get(nameAttr)));
      }
    }
    catch (CRSException e)
    {
      throw new CdpException(e);
    }
    return list;
  }

  /**
   * Starts the proxies of the client type and name (all of them where null), on the node (where
   * the clusterware chooses when null).
   */
  public void startCdpProxy(String clientType, String clientName, String nodeName)
    throws AlreadyRunningException, CdpException
  {
    try
    {
      boolean found = false;
      for (CdpProxy proxy : getCdpProxyResources())
      {
        // A null type or name matches every proxy, and the comparison ignores case. For example, a
        // null type with name db1 starts every proxy of db1 whatever its type. Matches are started
        // one by one, so a failure ends the loop with the earlier proxies already started.
        if ((clientType == null || clientType.equalsIgnoreCase(proxy.getClientType()))
            && (clientName == null || clientName.equalsIgnoreCase(proxy.getClientName())))
        {
          found = true;
          if (nodeName == null)
          {
            proxy.start();
          }
          else
          {
            // The node is resolved for each matching proxy. An unknown node surfaces as a
            // NodeException or ServerException and is wrapped in CdpException.
            proxy.start(ServerFactoryImpl.getInstance().getNode(nodeName));
          }
        }
      }
      // Reached only when no proxy matched. The CDP_NOT_EXISTS exception is thrown inside the try
      // and leaves through the CdpException handler unchanged.
      if (!found)
      {
        throw new CdpException(PrCsMsgID.CDP_NOT_EXISTS);
      }
    }
    catch (NotExistsException | NodeException | ServerException e)
    {
      throw new CdpException(e);
    }
    catch (AlreadyRunningException e)
    {
      // AlreadyRunningException and CdpException are caught before the general
      // SoftwareModuleException handler, so both keep their own types.
      throw e;
    }
    catch (CdpException e)
    {
      throw e;
    }
    catch (SoftwareModuleException e)
    {
      throw new CdpException(e);
    }
  }
}
