package oracle.sysman.emo.adm;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.util.DBLoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * The login of a console user to one monitored database: the credentials given on the login
 * page (user name, password, role: NORMAL, SYSOPER or SYSDBA) and the connection they opened.
 * The credentials stay with the bean for the session, so that a later login may use them again
 * as the target's preferred credentials.
 */
public class LoginBean
{
  /** The login form's fields. */
  public static final String USERNAME_PARAM = "userName";
  public static final String PASSWORD_PARAM = "password";
  public static final String ROLE_PARAM = "role";

  private static final Category s_log = Category.getInstance(LoginBean.class);

  private String m_targetName;
  private String m_targetType;
  private String m_username;
  private String m_password;
  private String m_role;

  public LoginBean(String targetName, String targetType)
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

  public String getRole()
  {
    return m_role;
  }

  public void setRole(String role)
  {
    m_role = role;
  }

  /** Whether the bean holds credentials that a login can use without asking the user. */
  public boolean getIsPrefCreds(PageInfo pageInfo)
  {
    return m_username != null && m_username.length() > 0 && m_password != null;
  }

  /**
   * Opens a connection to the bean's database: with the credentials kept in the bean when
   * usePrefCreds is true, else with those of the login form (userName, password, role), which
   * the bean then keeps. On failure the errors get "titleText" and "mainText" and the result is
   * null.
   */
  public EMConnection login(Hashtable errors, PageInfo pageInfo, boolean usePrefCreds)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    String username = m_username, password = m_password, role = m_role;
    if (!usePrefCreds)
    {
      username = request.getParameter(USERNAME_PARAM);
      password = request.getParameter(PASSWORD_PARAM);
      role = request.getParameter(ROLE_PARAM);
    }
    if (username == null || username.trim().length() == 0)
    {
      errors.put("titleText", rb.getString("LOGIN_ERROR"));
      errors.put("mainText", rb.getString("LOGIN_NO_USERNAME"));
      return null;
    }
    if (role == null || role.length() == 0)
      role = "NORMAL";

    String descriptor = DBLoginUtil.getConnectString(pageInfo, m_targetName, m_targetType);
    if (descriptor == null)
    {
      errors.put("titleText", rb.getString("LOGIN_ERROR"));
      errors.put("mainText", java.text.MessageFormat.format(rb.getString("LOGIN_NO_TARGET"), new Object[] {m_targetName, m_targetType}));
      return null;
    }
    ConnectionService cs = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
    try
    {
      EMConnection conn = (EMConnection)cs.createConnection(descriptor, username.trim(), password, role, true);
      m_username = username.trim();
      m_password = password;
      m_role = role;
      return conn;
    }
    catch (SQLException e)
    {
      s_log.warn("login to " + m_targetName + " failed", e);
      errors.put("titleText", rb.getString("LOGIN_ERROR"));
      errors.put("mainText", e.getMessage() != null ? e.getMessage() : e.toString());
      return null;
    }
  }

  /** Forgets the credentials. */
  public void reset()
  {
    m_username = null;
    m_password = null;
    m_role = null;
  }
}
