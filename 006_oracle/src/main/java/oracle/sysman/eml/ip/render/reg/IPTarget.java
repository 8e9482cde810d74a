package oracle.sysman.eml.ip.render.reg;

/**
 * A target that a report element is about: its id (the repository's target guid), name and type.
 */
public class IPTarget
{
  private final String m_id;
  private final String m_name;
  private final String m_type;

  public IPTarget(String id, String name, String type)
  {
    m_id = id;
    m_name = name;
    m_type = type;
  }

  public String getID()
  {
    return m_id;
  }

  public String getName()
  {
    return m_name;
  }

  public String getType()
  {
    return m_type;
  }
}
