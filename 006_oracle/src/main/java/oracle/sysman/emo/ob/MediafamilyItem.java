package oracle.sysman.emo.ob;

/**
 * A media family of the backup tool: name, volume id, write window, keep-volume-set duration,
 * whether it is appendable, and whether the page selected it.
 */
public class MediafamilyItem
{
  private String m_name;
  private String m_vID;
  private String m_writewindow;
  private String m_keepvolumeset;
  private String m_appendable;
  private boolean m_selected;

  public void setName(String value)
  {
    m_name = value;
  }

  public String getName()
  {
    return m_name;
  }

  public void setVID(String value)
  {
    m_vID = value;
  }

  public String getVID()
  {
    return m_vID;
  }

  public void setWritewindow(String value)
  {
    m_writewindow = value;
  }

  public String getWritewindow()
  {
    return m_writewindow;
  }

  public void setKeepvolumeset(String value)
  {
    m_keepvolumeset = value;
  }

  public String getKeepvolumeset()
  {
    return m_keepvolumeset;
  }

  public void setAppendable(String value)
  {
    m_appendable = value;
  }

  public String getAppendable()
  {
    return m_appendable;
  }

  public void setSelected(boolean value)
  {
    m_selected = value;
  }

  public boolean getSelected()
  {
    return m_selected;
  }
}
