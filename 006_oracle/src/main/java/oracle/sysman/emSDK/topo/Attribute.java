package oracle.sysman.emSDK.topo;

/**
 * A named value that a topology node shows: its name, value, the name shown for it, the page its
 * value links to, and from which level of detail on it is shown (0 always; higher levels only
 * when the graph shows more).
 */
public class Attribute
{
  private String m_name;
  private Object m_value;
  private String m_displayName = null;
  private String m_valueDestination = null;
  private int m_visibleLevel = 0;

  public Attribute(String name, Object value)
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

  public String getDisplayName()
  {
    return m_displayName;
  }

  public void setDisplayName(String displayName)
  {
    m_displayName = displayName;
  }

  public String getValueDestination()
  {
    return m_valueDestination;
  }

  public void setValueDestination(String valueDestination)
  {
    m_valueDestination = valueDestination;
  }

  public int getVisibleLevel()
  {
    return m_visibleLevel;
  }

  public void setVisibleLevel(int visibleLevel)
  {
    m_visibleLevel = visibleLevel;
  }
}
