package oracle.sysman.emo.ob;

/**
 * An environment variable that the backup tool sets for a backup (type 0) or a restore (type 1):
 * its name and value.
 */
public class VarsItem
{
  private int m_type;
  private String m_name;
  private String m_value;

  public void setType(int type)
  {
    m_type = type;
  }

  public int getType()
  {
    return m_type;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public void setValue(String value)
  {
    m_value = value;
  }

  public String getValue()
  {
    return m_value;
  }

  /** A copy of the variable (the page keeps one as it was read). */
  public VarsItem copy()
  {
    VarsItem v = new VarsItem();
    v.m_type = m_type;
    v.m_name = m_name;
    v.m_value = m_value;
    return v;
  }
}
