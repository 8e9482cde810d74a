package oracle.sysman.assistants.util.attributes;

/**
 * An initialization parameter of an instance and its value as the instance gives it (null when
 * it has none).
 */
public class DBParameter
{
  private final String m_name;
  private final String m_value;

  public DBParameter(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  public String getStringValue()
  {
    return m_value;
  }

  public String toString()
  {
    return m_name + "=" + m_value;
  }
}
