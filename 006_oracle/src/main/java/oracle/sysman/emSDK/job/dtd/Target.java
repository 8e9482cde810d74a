package oracle.sysman.emSDK.job.dtd;

/**
 * A target that a job runs against: its name and type (e.g. oracle_database, host).
 */
public class Target
{
  private final String m_name;
  private final String m_type;

  public Target(String name, String type)
  {
    m_name = name;
    m_type = type;
  }

  public String getName()
  {
    return m_name;
  }

  public String getType()
  {
    return m_type;
  }

  public String toString()
  {
    return m_name + ":" + m_type;
  }
}
