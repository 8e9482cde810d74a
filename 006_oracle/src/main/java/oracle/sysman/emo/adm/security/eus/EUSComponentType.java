package oracle.sysman.emo.adm.security.eus;

/**
 * The kind of an enterprise user security component of the directory: 1 an enterprise user, 3 an
 * enterprise domain, 4 a database (the numbers the components' code switches on).
 */
public class EUSComponentType
{
  public EUSComponentType(int type)
  {
    m_type = type;
  }

  public int getType()
  {
    return m_type;
  }

  public boolean equals(Object obj)
  {
    return obj instanceof EUSComponentType && ((EUSComponentType)obj).m_type == m_type;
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
