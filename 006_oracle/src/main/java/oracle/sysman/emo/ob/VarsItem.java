package oracle.sysman.emo.ob;

/**
 * A backup (type 0) or restore (type 1) environment variable of a media server, as obtool lists it (lshost --long).
 */
public class VarsItem
{
  private String m_name;
  private String m_value;
  private int m_type;

  public String getName()
  {
    return m_name;
  }

  public void setName(String value)
  {
    m_name = value;
  }

  public String getValue()
  {
    return m_value;
  }

  public void setValue(String value)
  {
    m_value = value;
  }

  public int getType()
  {
    return m_type;
  }

  public void setType(int value)
  {
    m_type = value;
  }

  /** A new item with the same name, value and type. */
  public VarsItem copy()
  {
    VarsItem item = new VarsItem();
    item.setName(m_name);
    item.setValue(m_value);
    item.setType(m_type);
    return item;
  }
}
