package oracle.sysman.pp.common.ui.creds.databeans;

/**
 * The host credentials that a provisioning page's credentials segment gives for a target or an
 * home: user name, password and the home they are for.
 */
public class ProvCommonCredentialsDataBean
{
  private String m_username;
  private String m_password;
  private String m_credsHome;

  public String getUsername()
  {
    return m_username;
  }

  public void setUsername(String username)
  {
    m_username = username;
  }

  public String getPassword()
  {
    return m_password;
  }

  public void setPassword(String password)
  {
    m_password = password;
  }

  public String getCredsHome()
  {
    return m_credsHome;
  }

  public void setCredsHome(String credsHome)
  {
    m_credsHome = credsHome;
  }
}
