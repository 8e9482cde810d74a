package oracle.sysman.emSDK.creds;

import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The host credentials (user name and password) that a page takes for the host of a database
 * target. The page shows a password that is set as six asterisks and takes that text back as no
 * change.
 */
public class DBHostCredsBean
{
  private static final String SECRET = "******";

  private final String m_targetName;
  private final String m_targetType;
  private String m_userName = "";
  private String m_password = "";

  public DBHostCredsBean(PageInfo pageInfo, String targetName, String targetType)
  {
    m_targetName = targetName;
    m_targetType = targetType;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getUserName()
  {
    return m_userName;
  }

  public void setUserName(String userName)
  {
    m_userName = userName;
  }

  public String getPassword()
  {
    return m_password;
  }

  public void setSecretPassword(String password)
  {
    if (password == null || !password.equals(SECRET))
      m_password = password;
  }

  /**
   * Keeps the credentials for the session (by target), where the target's later pages find them.
   */
  public void saveCreds(PageInfo pageInfo)
  {
    HttpSession session = pageInfo.getServletRequest().getSession(true);
    session.setAttribute(DBHostCredsBean.class.getName() + ":" + m_targetType + ":" + m_targetName,
                         new String[] {m_userName, m_password});
  }
}
