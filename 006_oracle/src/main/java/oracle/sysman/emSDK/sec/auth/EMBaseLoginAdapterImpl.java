package oracle.sysman.emSDK.sec.auth;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The console's login against the repository: a user of the console is a user of the repository
 * database. A session that has logged in keeps its user (LoginUtil); else the request's form
 * fields j_username and j_password log in when the repository (its connect descriptor,
 * oracle.sysman.eml.mntr.emdRepConnectDescriptor) opens a connection for them. Otherwise the
 * browser is told that a login is needed (401).
 */
public class EMBaseLoginAdapterImpl
{
  public static final String USER_PARAM = "j_username";
  public static final String PASSWORD_PARAM = "j_password";

  private static final Category s_log = Category.getInstance(EMBaseLoginAdapterImpl.class);

  private static final EMBaseLoginAdapterImpl s_instance = new EMBaseLoginAdapterImpl();

  public static EMBaseLoginAdapterImpl instance()
  {
    return s_instance;
  }

  /**
   * The user of the request: the session's, or the one who logs in with this request; null when
   * nobody has logged in, after answering the request with the login error.
   */
  public String login(HttpServletRequest request, HttpServletResponse response) throws IOException
  {
    String user = LoginUtil.getUserName(request);
    if (user != null)
      return user;
    user = request.getParameter(USER_PARAM);
    String password = request.getParameter(PASSWORD_PARAM);
    if (user != null && user.length() > 0 && password != null)
    {
      if (authenticate(request.getSession(true).getServletContext(), user, password))
      {
        HttpSession oldSession = request.getSession(false);
        if (oldSession != null)
          oldSession.invalidate();
        request.getSession(true);
        LoginUtil.setUserName(request, user);
        return user;
      }
      response.sendError(HttpServletResponse.SC_UNAUTHORIZED, "invalid user name or password");
      return null;
    }
    response.sendError(HttpServletResponse.SC_UNAUTHORIZED, "login required: " + USER_PARAM + ", " + PASSWORD_PARAM);
    return null;
  }

  /** Whether the repository takes the user with the password. */
  private boolean authenticate(ServletContext context, String user, String password)
  {
    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
    String descriptor = context.getInitParameter(ConnectionService.REP_CONNECT_DESCRIPTOR);
    if (descriptor == null)
      descriptor = System.getProperty(ConnectionService.REP_CONNECT_DESCRIPTOR);
    if (descriptor == null)
    {
      s_log.error("repository not configured: " + ConnectionService.REP_CONNECT_DESCRIPTOR + " is not set");
      return false;
    }
    Connection conn = null;
    try
    {
      conn = connSrv.createConnection(descriptor, user, password, null, false);
      return true;
    }
    catch (SQLException e)
    {
      s_log.debug("login of " + user + " refused: " + e.getMessage());
      return false;
    }
    finally
    {
      JDBCUtil.close(conn);
    }
  }
}
