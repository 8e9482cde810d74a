/*
 * Wraps a registered proxy resource named ora.CLIENTNAME.CLIENTTYPE.cdpproxy. Its client type,
 * client name and REMOTE_START attributes are read from the resource on each call, and relocation
 * is delegated to the resource as a RelocatableImpl.
 */
package oracle.cluster.impl.cdp;

import oracle.cluster.cdp.CdpException;
import oracle.cluster.cdp.CdpProxy;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.RelocatableImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotRunningException;

/**
 * A proxy of a client resource, "ora.CLIENTNAME.CLIENTTYPE.cdpproxy" (CDPPROXY_TYPE,
 * CDP_CLIENT_RESOURCE, REMOTE_START).
 */
public class CdpProxyImpl extends SoftwareModuleImpl implements CdpProxy
{
  CdpProxyImpl(CRSResourceImpl res)
  {
    m_crsResource = res;
    m_name = res.getName();
    // The prefix test ignores case. The suffix test lower-cases the name but not the suffix. For
    // example, ora.db1.srv.cdpproxy gives display name db1.srv, and a name missing either part
    // keeps that part.
    String name = m_name.toLowerCase().startsWith("ora.") ? m_name.substring(4) : m_name;
    String suffix = "." + ResourceLiterals.CDPPROXY;
    m_displayName = name.toLowerCase().endsWith(suffix) ? name.substring(0, name.length() - suffix.length()) : name;
  }

  /** "ora." + clientName + "." + clientType + ".cdpproxy" */
  static String getResourceName(String clientType, String clientName)
  {
    // The client name comes before the client type, the reverse of the parameter order. Neither is
    // case-normalised.
    return "ora." + clientName + "." + clientType + "." + ResourceLiterals.CDPPROXY;
  }

  private String attr(String name) throws CdpException
  {
    try
    {
      return m_crsResource.getAttribute(name).getValue();
    }
    catch (CRSException e)
    {
      throw new CdpException(e);
    }
  }

  public String getClientType() throws CdpException
  {
    return attr(ResourceType.CDPPROXY.CDPPROXY_TYPE.name());
  }

  public String getClientName() throws CdpException
  {
    return attr(ResourceType.CDPPROXY.CDP_CLIENT_RESOURCE.name());
  }

  public boolean getRemoteStart() throws CdpException
  {
    // Only an exact 0 after trimming means no remote start. Any other stored value, including an
    // empty one, counts as true.
    return !"0".equals(attr(ResourceType.CDPC.REMOTE_START.name()).trim());
  }

  public void relocate(boolean force) throws NotRunningException, RelocateException, CdpException
  {
    ((RelocatableImpl) m_crsResource).relocate(force);
  }

  public void relocateTo(Node node, boolean force) throws NotRunningException, RelocateException, CdpException
  {
    ((RelocatableImpl) m_crsResource).relocateTo(node, force);
  }
}
