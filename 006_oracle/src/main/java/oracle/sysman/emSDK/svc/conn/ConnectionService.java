package oracle.sysman.emSDK.svc.conn;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svc.Service;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Connections of the console to the management repository and to monitored databases.
 *
 * The repository is named by the web application's settings (context init parameters, else
 * system properties) oracle.sysman.eml.mntr.emdRepConnectDescriptor, emdRepUser and emdRepPwd.
 * A session shares one repository connection (getConnection); a private connection is the
 * caller's to close; the system connection serves work done outside any session.
 */
public class ConnectionService implements Service
{
  public static final String REP_CONNECT_DESCRIPTOR = "oracle.sysman.eml.mntr.emdRepConnectDescriptor";
  public static final String REP_USER = "oracle.sysman.eml.mntr.emdRepUser";
  public static final String REP_PASSWORD = "oracle.sysman.eml.mntr.emdRepPwd";

  /** The session attribute that holds the session's shared repository connection. */
  private static final String SESSION_CONN = ConnectionService.class.getName() + ".conn";

  private static final Category s_log = Category.getInstance(ConnectionService.class);

  private ServletContext m_context;
  private EMConnection m_systemConn;

  static
  {
    try
    {
      Class.forName("oracle.jdbc.OracleDriver");
    }
    catch (ClassNotFoundException e)
    {
      s_log.error("no JDBC driver", e);
    }
  }

  public void init(ServletContext context) throws IllegalStateException
  {
    if (context == null)
      throw new IllegalStateException("ConnectionService needs a servlet context");
    m_context = context;
  }

  public synchronized void destroy()
  {
    JDBCUtil.close(m_systemConn);
    m_systemConn = null;
  }

  private String getSetting(String name)
  {
    String value = m_context == null ? null : m_context.getInitParameter(name);
    return value != null ? value : System.getProperty(name);
  }

  /** Opens a new connection to the repository. */
  private EMConnection openRepConnection() throws SQLException
  {
    String descriptor = getSetting(REP_CONNECT_DESCRIPTOR);
    if (descriptor == null)
      throw new SQLException("repository not configured: " + REP_CONNECT_DESCRIPTOR + " is not set");
    return (EMConnection)createConnection(descriptor, getSetting(REP_USER), getSetting(REP_PASSWORD), null, false);
  }

  /**
   * Returns the repository connection shared by the request's session; it stays open for the
   * session's later requests.
   */
  public Connection getConnection(HttpServletRequest request) throws SQLException
  {
    HttpSession session = request.getSession(true);
    synchronized (session)
    {
      EMConnection conn = (EMConnection)session.getAttribute(SESSION_CONN);
      if (conn == null || conn.isClosed())
      {
        conn = openRepConnection();
        session.setAttribute(SESSION_CONN, conn);
      }
      return conn;
    }
  }

  /** Returns a new repository connection for the caller alone; the caller closes it. */
  public Connection getPrivateConnection() throws SQLException
  {
    return openRepConnection();
  }

  /** Returns a new repository connection for the caller alone; the caller closes it. */
  public Connection getPrivateConnection(HttpServletRequest request) throws SQLException
  {
    return openRepConnection();
  }

  /** Returns the repository connection of the application itself, outside any session. */
  public synchronized Connection getSystemConnection() throws SQLException
  {
    if (m_systemConn == null || m_systemConn.isClosed())
      m_systemConn = openRepConnection();
    return m_systemConn;
  }

  /**
   * Opens a connection to the database of the given connect descriptor.
   *
   * @param descriptor a connect descriptor or host:port:sid
   * @param user the user
   * @param password the password
   * @param role SYSDBA, SYSOPER, or null (or "NORMAL") for a normal connection
   * @param autoCommit whether each statement commits on its own
   */
  public Connection createConnection(String descriptor, String user, String password, String role,
                                     boolean autoCommit) throws SQLException
  {
    Properties info = new Properties();
    if (user != null)
      info.put("user", user);
    if (password != null)
      info.put("password", password);
    if (role != null && !role.equalsIgnoreCase("NORMAL") && role.length() > 0)
      info.put("internal_logon", role.toLowerCase());
    Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@" + descriptor, info);
    conn.setAutoCommit(autoCommit);
    return EMConnection.wrap(conn, user, password, role, descriptor);
  }
}
