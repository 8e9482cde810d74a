package oracle.cluster.impl.crs;

/**
 * An attribute of a clusterware entity: a name and its value. For a resource type, an attribute
 * is either one that the type defines (with its default value) or a default given to an attribute
 * that a base type already defines (isDefault).
 */
public class ResourceAttribute
{
  private final String m_name;
  private String m_value;
  private boolean m_isDefault = false;

  public ResourceAttribute(String name)
  {
    this(name, null);
  }

  public ResourceAttribute(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  public ResourceAttribute(String name, String value, boolean isDefault)
  {
    this(name, value);
    m_isDefault = isDefault;
  }

  public String getName()
  {
    return m_name;
  }

  public String getValue()
  {
    return m_value;
  }

  public void setValue(String value)
  {
    m_value = value;
  }

  /**
   * @return true if this only sets the default of an attribute that a base type defines
   */
  public boolean isDefault()
  {
    return m_isDefault;
  }

  @Override
  public boolean equals(Object obj)
  {
    if (!(obj instanceof ResourceAttribute))
    {
      return false;
    }
    ResourceAttribute other = (ResourceAttribute) obj;
    return m_name.equals(other.m_name)
           && (m_value == null ? other.m_value == null : m_value.equals(other.m_value));
  }

  @Override
  public int hashCode()
  {
    return m_name.hashCode();
  }

  @Override
  public String toString()
  {
    return m_name + "=" + m_value;
  }
}
