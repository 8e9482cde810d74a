package oracle.cluster.crs;

/**
 * A name and value handed to an action of a resource (crsctl request action ... -env).
 */
public class ActionAttribute
{
  private final String m_name;
  private final String m_value;

  public ActionAttribute(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  public String getName()
  {
    return m_name;
  }

  public String getValue()
  {
    return m_value;
  }

  @Override
  public String toString()
  {
    return m_name + "=" + m_value;
  }
}
