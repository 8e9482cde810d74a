package oracle.sysman.emo.ob;

/**
 * A media server of the administrative server, as obtool lists it (lshost --long --roles
 * mediaserver): its name, access method (OB or NDMP), whether it is in service, and how many of
 * its devices are not in service (PD, shown as MSAlerts).
 */
public class MediaserverItem
{
  private String m_name;
  private String m_accessmethod;
  private String m_status;
  private int m_pd;
  private String m_msAlerts;
  private boolean m_selected;

  public String getName()
  {
    return m_name;
  }

  public void setName(String value)
  {
    m_name = value;
  }

  public String getAccessmethod()
  {
    return m_accessmethod;
  }

  public void setAccessmethod(String value)
  {
    m_accessmethod = value;
  }

  public String getStatus()
  {
    return m_status;
  }

  public void setStatus(String value)
  {
    m_status = value;
  }

  public int getPD()
  {
    return m_pd;
  }

  public void setPD(int value)
  {
    m_pd = value;
  }

  public String getMSAlerts()
  {
    return m_msAlerts;
  }

  public void setMSAlerts(String value)
  {
    m_msAlerts = value;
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
