// Stand-in for the maker's label security directory kit: one label component (level, compartment or group).
package oracle.security.ols.policy;

/**
 * A label component of a policy: its numeric tag, short and long names and, for a group, the
 * short name of its parent group.
 */
public class Label
{
  private String m_tag;
  private String m_shortName;
  private String m_longName;
  private String m_parentName;

  public Label(String tag, String shortName, String longName, String parentName)
  {
    m_tag = tag;
    m_shortName = shortName;
    m_longName = longName;
    m_parentName = parentName;
  }

  public String getTag()
  {
    return m_tag;
  }

  public String getShortName()
  {
    return m_shortName;
  }

  public String getLongName()
  {
    return m_longName;
  }

  public String getParentName()
  {
    return m_parentName;
  }

  public String toString()
  {
    return m_tag + "|" + m_shortName + "|" + m_longName + "|" + m_parentName;
  }
}
