package oracle.ldap.util.param;

/**
 * A named command-line parameter: whether it is mandatory, the values it may take (any when
 * null), its default, and the value given.
 */
public class ParameterDescriptor
{
  private final String m_name;
  private final boolean m_mandatory;
  private final String[] m_allowed;
  private final String m_default;
  private String m_value;
  private boolean m_given;

  public ParameterDescriptor(String name, boolean mandatory, String[] allowedValues, String defaultValue)
  {
    m_name = name;
    m_mandatory = mandatory;
    m_allowed = allowedValues;
    m_default = defaultValue;
  }

  public String getName()
  {
    return m_name;
  }

  public boolean isMandatory()
  {
    return m_mandatory;
  }

  /** Whether the parameter takes a value after its name; a flag does not. */
  public boolean takesValue()
  {
    return true;
  }

  public String[] getAllowedValues()
  {
    return m_allowed;
  }

  public String getDefaultValue()
  {
    return m_default;
  }

  /** The value given, else the default. */
  public String getValue()
  {
    return m_given ? m_value : m_default;
  }

  public boolean isGiven()
  {
    return m_given;
  }

  /** Whether the value is one this parameter may take (allowed values match ignoring case). */
  public boolean accepts(String value)
  {
    if (m_allowed == null)
      return true;
    for (String a : m_allowed)
      if (a.equalsIgnoreCase(value))
        return true;
    return false;
  }

  void setValue(String value)
  {
    m_value = value;
    m_given = true;
  }
}
