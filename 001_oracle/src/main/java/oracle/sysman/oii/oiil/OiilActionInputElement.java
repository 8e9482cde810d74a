package oracle.sysman.oii.oiil;

/**
 * A named input of an installer query or action (performQuery): its name and value.
 */
public class OiilActionInputElement
{
  private final String m_name;
  private final Object m_value;

  public OiilActionInputElement(String name, Object value)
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
}
