package oracle.sysman.emo.ob;

/**
 * An administrative server registered in the repository (MGMT_OB_ADMIN_HOSTS): its name, Oracle
 * Secure Backup installation path and user, and its problem devices.
 */
public class AdminhostItem
{
  private String m_name;
  private String m_installPath;
  private String m_username;
  private String m_pd;
  private boolean m_selected;

  public String getName()
  {
    return m_name;
  }

  public void setName(String value)
  {
    m_name = value;
  }

  public String getInstallPath()
  {
    return m_installPath;
  }

  public void setInstallPath(String value)
  {
    m_installPath = value;
  }

  public String getUsername()
  {
    return m_username;
  }

  public void setUsername(String value)
  {
    m_username = value;
  }

  public String getPD()
  {
    return m_pd;
  }

  public void setPD(String value)
  {
    m_pd = value;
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
