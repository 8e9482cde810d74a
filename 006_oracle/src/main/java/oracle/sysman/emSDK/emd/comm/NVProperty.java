package oracle.sysman.emSDK.emd.comm;

/**
 * A name and value that a metric query gives the metric's collection.
 */
public class NVProperty
{
  private final String m_name;
  private final String m_value;

  public NVProperty(String name, String value)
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

  public String toString()
  {
    return m_name + "=" + m_value;
  }
}
