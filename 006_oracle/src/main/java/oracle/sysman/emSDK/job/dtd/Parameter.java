package oracle.sysman.emSDK.job.dtd;

/**
 * A named parameter of a job, with its value as text.
 */
public class Parameter
{
  private final String m_name;
  private final String m_value;
  private final String[] m_values;

  public Parameter(String name, String value)
  {
    m_name = name;
    m_value = value;
    m_values = null;
  }

  /** A large parameter, declared without a value (JobManager.getLargeParameter writes it). */
  public Parameter(String name)
  {
    this(name, (String)null);
  }

  /** A parameter whose value is a list of texts (a vector parameter). */
  public Parameter(String name, String[] values)
  {
    m_name = name;
    m_value = null;
    m_values = values;
  }

  /** The values of a vector parameter, null for a scalar one. */
  public String[] getValues()
  {
    return m_values;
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
    return m_name + "=" + (m_values != null ? java.util.Arrays.asList(m_values).toString() : m_value);
  }
}
