package oracle.sysman.oii.oiis;

/**
 * A variable of the installer's session (such as ORACLE_HOME): its name and value.
 */
public class OiisVariable
{
  private final String m_name;
  private Object m_value;

  public OiisVariable(String name, Object value)
  {
    m_name = name;
    m_value = value;
  }

  public String getName()
  {
    return m_name;
  }

  public Object getValue()
  {
    return m_value;
  }

  public void setValue(Object value)
  {
    m_value = value;
  }
}
