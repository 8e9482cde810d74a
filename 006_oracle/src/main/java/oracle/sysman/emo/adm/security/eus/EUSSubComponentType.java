package oracle.sysman.emo.adm.security.eus;

/**
 * The kind of the parts of a component (its mappings, roles, administrators, ...), by number;
 * a component keeps its parts of each kind apart.
 */
public class EUSSubComponentType
{
  public EUSSubComponentType(int type)
  {
    m_type = type;
  }

  public int getType()
  {
    return m_type;
  }

  public boolean equals(Object obj)
  {
    return obj instanceof EUSSubComponentType && ((EUSSubComponentType)obj).m_type == m_type;
  }

  public int hashCode()
  {
    return m_type;
  }

  /** The number, as page parameters and message keys name the kind. */
  public String toString()
  {
    return String.valueOf(m_type);
  }

  private int m_type;
}
