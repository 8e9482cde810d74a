package oracle.sysman.emSDK.creds;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.DBVerify;

import org.apache.log4j.Category;

/**
 * The credentials of a user of the host(s) of a target (user name and password), as the
 * credentials page submits them (fields userName and password). They are validated by the
 * target's Management Agent, which runs a command as that user, and kept for the session once
 * saved, so that the target's later pages find them (initCreds).
 */
public class HostCredsBean
{
  private static final Category s_log = Category.getInstance(HostCredsBean.class);

  /** The session attribute prefix under which saved credentials are kept, by type and target. */
  private static final String SESSION_KEY = HostCredsBean.class.getName() + ":";

  private String m_credTarget;
  private String m_credType;
  private String m_userName;
  private String m_password;
  private boolean m_savePrefCreds;

  public HostCredsBean(PageInfo pageInfo)
  {
    this(pageInfo, pageInfo.getServletRequest().getParameter("target"),
         pageInfo.getServletRequest().getParameter("type"));
  }

  public HostCredsBean(PageInfo pageInfo, String target)
  {
    this(pageInfo, target, "host");
  }

  public HostCredsBean(PageInfo pageInfo, String target, String type)
  {
    m_credTarget = target;
    m_credType = type;
  }

  /** Takes the credentials saved earlier in the session for the target, if any. */
  public void initCreds(PageInfo pageInfo, String target, String type)
  {
    m_credTarget = target;
    m_credType = type;
    HttpSession session = pageInfo.getServletRequest().getSession(true);
    String[] saved = (String[])session.getAttribute(SESSION_KEY + type + ":" + target);
    if (saved != null)
    {
      m_userName = saved[0];
      m_password = saved[1];
    }
  }

  /**
   * Checks the credentials with the target's agent: it runs a command on its host as the user.
   *
   * @return null when they are valid, else the message that tells why not
   */
  public String validateCreds(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
    if (m_userName == null || m_userName.trim().length() == 0)
      return rb.getString("HOST_CREDS_NO_USERNAME");

    String emdURL = null;
    try
    {
      ConnectionService cs = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                     ConnectionService.class.getName());
      Connection repConn = cs.getConnection(request);
      emdURL = DBVerify.getEmdURL(repConn, m_credTarget, m_credType);
    }
    catch (SQLException e)
    {
      s_log.warn("HostCredsBean.validateCreds(): no agent of " + m_credTarget, e);
      return MessageFormat.format(rb.getString("HOST_CREDS_INVALID"), new Object[] {m_credTarget, e.getMessage()});
    }
    EMDClient client = EMDClient.createRemoteEMDClient(emdURL);
    if (client == null)
      return MessageFormat.format(rb.getString("HOST_CREDS_NO_AGENT"), new Object[] {m_credTarget, m_credType});
    try
    {
      client.remoteOperation(m_userName.trim(), m_password, "%perlbin%/perl", null, "exit 0;\n");
      return null;
    }
    catch (RemoteOperationException e)
    {
      return MessageFormat.format(rb.getString("HOST_CREDS_INVALID"), new Object[] {m_credTarget, e.getMessage()});
    }
    catch (CommException e)
    {
      return MessageFormat.format(rb.getString("HOST_CREDS_INVALID"), new Object[] {m_credTarget, e.getMessage()});
    }
  }

  /** Keeps the credentials for the session, for the target's later pages. */
  public void saveCreds(PageInfo pageInfo)
  {
    HttpSession session = pageInfo.getServletRequest().getSession(true);
    session.setAttribute(SESSION_KEY + m_credType + ":" + m_credTarget,
                         new String[] {m_userName == null ? null : m_userName.trim(), m_password});
  }

  /** Whether the credentials are to be kept (saveCreds) once they are found valid. */
  public boolean getSavePrefCreds()
  {
    return m_savePrefCreds;
  }

  public void setSavePrefCreds(boolean save)
  {
    m_savePrefCreds = save;
  }

  public String getCredTarget()
  {
    return m_credTarget;
  }

  public String getCredType()
  {
    return m_credType;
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

  public void setPassword(String password)
  {
    m_password = password;
  }

  /** The password, as pages that never show it name it. */
  public String getSecretPassword()
  {
    return m_password;
  }

  public void setSecretPassword(String password)
  {
    m_password = password;
  }
}
