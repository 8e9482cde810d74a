package oracle.cluster.impl.crs;

import java.util.Map;

import oracle.cluster.crs.OHASDResource;

/**
 * A resource of the high availability services stack over the attributes of its entity (NAME,
 * TYPE, TARGET, STATE); an attribute the entity lacks reads as the empty string.
 */
public class OHASDResourceImpl implements OHASDResource
{
  private final CRSEntity m_entity;

  public OHASDResourceImpl(CRSEntity entity)
  {
    m_entity = entity;
  }

  private String attr(ResourceLiterals literal)
  {
    Map<String, String> attrs = m_entity.getAttrMap();
    String value = (attrs == null) ? null : attrs.get(literal.name());
    return (value == null) ? "" : value;
  }

  public String getName()
  {
    return attr(ResourceLiterals.NAME);
  }

  public String getResourceType()
  {
    return attr(ResourceLiterals.TYPE);
  }

  public String getTarget()
  {
    return attr(ResourceLiterals.TARGET);
  }

  public String getState()
  {
    return attr(ResourceLiterals.STATE);
  }

  public String toString()
  {
    return getName() + " (" + getResourceType() + ") " + getTarget() + "/" + getState();
  }
}
