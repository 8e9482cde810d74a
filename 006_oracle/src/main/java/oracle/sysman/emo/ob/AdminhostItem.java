package oracle.sysman.emo.ob;

/**
 * An administrative host of the backup tool as its host listing gives it: name, install path, the
 * user and its password (PD), and whether the page selected it.
 */
public class AdminhostItem
{
  private String m_name;
  private String m_installPath;
  private String m_username;
  private String m_pD;
  private boolean m_selected;

  public void setName(String value)
  {
    m_name = value;
  }

  public String getName()
  {
    return m_name;
  }

  public void setInstallPath(String value)
  {
    m_installPath = value;
  }

  public String getInstallPath()
  {
    return m_installPath;
  }

  public void setUsername(String value)
  {
    m_username = value;
  }

  public String getUsername()
  {
    return m_username;
  }

  public void setPD(String value)
  {
    m_pD = value;
  }

  public String getPD()
  {
    return m_pD;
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
