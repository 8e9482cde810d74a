/*
 * Represents one cross-cluster dependency proxy resource, whose ordinal N is taken from its name.
 * The CDP_PORT and ALLOW_IPS attributes are read from the clusterware resource on demand. The
 * constructor validates the name and looks up the resource, but tolerates its absence so that
 * crsResource() reports it later. Relocation casts the resource to RelocatableImpl. The overridden
 * lifecycle methods narrow SoftwareModuleException to CdpException and pass NotExistsException,
 * AlreadyRunningException and AlreadyStoppedException through unchanged.
 */
package oracle.cluster.impl.cdp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.cluster.cdp.Cdp;
import oracle.cluster.cdp.CdpException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.util.NotExistsException;

/**
 * A cross-cluster dependency proxy, the resource "ora.cdpN.cdp" (CDP_PORT).
 */
public class CdpImpl extends SoftwareModuleImpl implements Cdp
{
  private final int m_ordinal;

  CdpImpl(ResourceAttribute nameAttr) throws CdpException
  {
    // The match ignores case and must cover the whole name. For ora.cdp3.cdp the digit group is 3,
    // which gives ordinal 3 and a display name of the CDP literal followed by 3.
    Matcher m = Pattern.compile("ora\\." + ResourceLiterals.CDP + "(\\d+)\\." + ResourceLiterals.CDP,
                                Pattern.CASE_INSENSITIVE).matcher(nameAttr.getValue());
    if (!m.matches())
    {
      throw new CdpException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.CDP.NAME.name(), nameAttr.getValue());
    }
    m_name = nameAttr.getValue();
    m_displayName = ResourceLiterals.CDP.toString() + m.group(1);
    m_ordinal = Integer.parseInt(m.group(1));
    try
    {
      // A missing resource is swallowed here and leaves m_crsResource unset. Any other clusterware
      // failure aborts construction.
      m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance().get(nameAttr);
    }
    catch (NotExistsException nee)
    {
      // crsResource() reports it
    }
    catch (CRSException e)
    {
      throw new CdpException(e);
    }
  }

  public int getOrdinalNum()
  {
    return m_ordinal;
  }

  public int getPort() throws CdpException
  {
    // Set before the try so that the NumberFormatException handler can report the raw text. If
    // reading the attribute fails, that path throws CdpException(e) instead, so the empty value is
    // never reported.
    String port = "";
    try
    {
      // Trimmed before parsing, so " 8080 " gives 8080. Non-numeric text is reported as an invalid
      // CDP_PORT value.
      port = ((CRSResourceImpl) crsResource()).getAttribute(ResourceType.CDP.CDP_PORT.name()).getValue().trim();
      return Integer.parseInt(port);
    }
    catch (NotExistsException | CRSException e)
    {
      throw new CdpException(e);
    }
    catch (NumberFormatException e)
    {
      throw new CdpException(PrCrMsgID.RES_ATTR_VALUE_INVALID, ResourceType.CDP.CDP_PORT.name(), port);
    }
  }

  public String getAllowedIPs() throws CdpException
  {
    try
    {
      // Returned as stored: it is neither trimmed nor parsed, unlike the port.
      return ((CRSResourceImpl) crsResource()).getAttribute(ResourceType.CDP.ALLOW_IPS.name()).getValue();
    }
    catch (NotExistsException | CRSException e)
    {
      throw new CdpException(e);
    }
  }

  public void relocate(boolean force) throws oracle.cluster.util.NotRunningException, oracle.cluster.crs.RelocateException, CdpException
  {
    relocatable().relocate(force);
  }

  public void relocateTo(oracle.cluster.server.Node node, boolean force)
    throws oracle.cluster.util.NotRunningException, oracle.cluster.crs.RelocateException, CdpException
  {
    relocatable().relocateTo(node, force);
  }

  /**
   * A missing resource becomes a CdpException here, because relocate and relocateTo do not declare
   * NotExistsException.
   */
  private oracle.cluster.impl.crs.RelocatableImpl relocatable() throws CdpException
  {
    try
    {
      return (oracle.cluster.impl.crs.RelocatableImpl) crsResource();
    }
    catch (NotExistsException e)
    {
      throw new CdpException(e);
    }
  }

  /**
   * Keeps NotExistsException distinct and narrows any other SoftwareModuleException to
   * CdpException.
   */
  @Override
  public oracle.cluster.crs.CRSResource crsResource() throws NotExistsException, CdpException
  {
    try
    {
      return super.crsResource();
    }
    catch (NotExistsException e)
    {
      throw e;
    }
    catch (oracle.cluster.common.SoftwareModuleException e)
    {
      throw new CdpException(e);
    }
  }

  /**
   * Same narrowing as crsResource: AlreadyRunningException keeps its type, and other module
   * failures become CdpException.
   */
  @Override
  public void remove(boolean force) throws oracle.cluster.util.AlreadyRunningException, CdpException
  {
    try
    {
      super.remove(force);
    }
    catch (oracle.cluster.util.AlreadyRunningException e)
    {
      throw e;
    }
    catch (oracle.cluster.common.SoftwareModuleException e)
    {
      throw new CdpException(e);
    }
  }

  /**
   * AlreadyStoppedException keeps its type so callers can treat an already-stopped proxy on its
   * own. Other module failures become CdpException.
   */
  @Override
  public void stop(boolean force) throws oracle.cluster.util.AlreadyStoppedException, CdpException
  {
    try
    {
      super.stop(force);
    }
    catch (oracle.cluster.util.AlreadyStoppedException e)
    {
      throw e;
    }
    catch (oracle.cluster.common.SoftwareModuleException e)
    {
      throw new CdpException(e);
    }
  }
}
