package oracle.sysman.emo.ob;

/**
 * A media family of the administrative server, as obtool lists it (lsmf --long): its volume
 * identifier, whether its volumes are appendable, write window and retention.
 */
public class MediafamilyItem
{
  private String m_name;
  private String m_vid;
  private String m_appendable;
  private String m_writewindow;
  private String m_keepvolumeset;
  private boolean m_selected;

  public String getName()
  {
    return m_name;
  }

  public void setName(String value)
  {
    m_name = value;
  }

  public String getVID()
  {
    return m_vid;
  }

  public void setVID(String value)
  {
    m_vid = value;
  }

  public String getAppendable()
  {
    return m_appendable;
  }

  public void setAppendable(String value)
  {
    m_appendable = value;
  }

  public String getWritewindow()
  {
    return m_writewindow;
  }

  public void setWritewindow(String value)
  {
    m_writewindow = value;
  }

  public String getKeepvolumeset()
  {
    return m_keepvolumeset;
  }

  public void setKeepvolumeset(String value)
  {
    m_keepvolumeset = value;
  }

  public boolean getSelected()
  {
    return m_selected;
  }

  public void setSelected(boolean value)
  {
    m_selected = value;
  }
}
