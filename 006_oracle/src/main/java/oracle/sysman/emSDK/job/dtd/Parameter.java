package oracle.sysman.emSDK.job.dtd;

/**
 * A named parameter of a job, with its value as text.
 */
public class Parameter
{
  private final String m_name;
  private final String m_value;

  public Parameter(String name, String value)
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
