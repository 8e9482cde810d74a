package oracle.sysman.assistants.util.attributes;

/**
 * An initialization parameter of an instance and its value as the instance gives it (null when
 * it has none); a step may change the value, or mark the parameter as not to be written to the
 * parameter file (not included).
 */
public class DBParameter
{
  private final String m_name;
  private String m_value;
  private boolean m_include = true;
  private boolean m_commented = false;

  public DBParameter(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  /** the parameter's name (without the instance an instance's parameter is set for) */
  public String getName()
  {
    int dot = m_name.indexOf('.');
    return (dot < 0) ? m_name : m_name.substring(dot + 1);
  }

  /** the instance the parameter is set for (instance.name), or null when it is of all instances */
  public String getInstance()
  {
    int dot = m_name.indexOf('.');
    return (dot < 0) ? null : m_name.substring(0, dot);
  }

  public String getStringValue()
  {
    return m_value;
  }

  public void setValue(String value)
  {
    m_value = value;
  }

  /** whether the parameter is written to the parameter file */
  public boolean isInclude()
  {
    return m_include;
  }

  public void setInclude(boolean include)
  {
    m_include = include;
  }

  /** whether the parameter is written to the parameter file as a comment (#name=value) */
  public boolean isCommented()
  {
    return m_commented;
  }

  public void setCommented(boolean commented)
  {
    m_commented = commented;
  }

  public String toString()
  {
    return m_name + "=" + m_value;
  }
}
