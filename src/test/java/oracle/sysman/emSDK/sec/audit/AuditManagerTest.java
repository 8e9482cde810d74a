/*
 * Checks that AuditManager records each logon under a new GUID per session, and records a
 * session's end under that session's own GUID. The repository's MGMT_AUDIT_ADMIN procedures are H2
 * aliases for the static methods here. Those methods number the GUIDs and append rows to s_rows,
 * so the expected list shows both the order of the calls and which GUID each used. A Jetty context
 * with sessions, the SessionListener and the Pages servlet serves the requests, and the cookie
 * that get returns ties a later request to its session.
 */
package oracle.sysman.emSDK.sec.audit;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.eml.app.SessionListener;

import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.ee8.servlet.ServletHolder;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.jupiter.api.Test;

/** The audit of the users' logons and logoffs, each under the GUID of its own session. */
public class AuditManagerTest
{
  /**
   * Static because H2 calls the aliases as static Java methods; the single test reads it at the
   * end.
   */
  private static final List<String> s_rows = new ArrayList<>();
  private static int s_guids;

  // the repository's mgmt_audit_admin procedures
  public static void auditLevel(Integer[] level) { level[0] = 0; }

  /**
   * GUIDs count up from G1 in call order, so the first logon gets G1 and the second G2.
   */
  public static void genGuid(String[] guid) { guid[0] = "G" + ++s_guids; }

  /**
   * Only the GUID, user and status are kept; the test expects the user upper-cased, as ANN for
   * userName=ann.
   */
  public static void setUserInfo(String guid, String sid, String user, String type, String host, String oms,
                                 String browser, Timestamp time, String ip, String status, String kind, String zone)
  {
    s_rows.add(guid + " " + user + " " + status);
  }

  /**
   * A logoff appends the GUID and status, as G1 SESSION TIMED OUT when the first session ends.
   */
  public static void updateUserInfo(String guid, Timestamp time, String status) { s_rows.add(guid + " " + status); }

  /** login: audits the logon of the user named; end: ends the session. */
  static class Pages extends HttpServlet
  {
    protected void doGet(HttpServletRequest req, HttpServletResponse res) throws ServletException
    {
      // The path /end only invalidates the session, leaving the logoff row to the session
      // listener. Any other path first generates the session's GUID and then audits the logon, in
      // that order.
      if ("/end".equals(req.getPathInfo()))
        req.getSession().invalidate();
      else
        try
        {
          AuditManager.getInstance().genUserSessionIdGuid(req);
          AuditManager.getInstance().setUserInfo(req, "LOGIN");
        }
        catch (SQLException e)
        {
          throw new ServletException(e);
        }
    }
  }

  @Test
  void theLogoffOfASessionIsAuditedUnderItsOwnGuid() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:auditmgr;MODE=Oracle;DB_CLOSE_DELAY=-1");
    Server server = new Server();
    ServerConnector connector = new ServerConnector(server);
    connector.setHost("127.0.0.1");
    server.addConnector(connector);
    ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
    context.setContextPath("/em");
    context.setInitParameter(ConnectionService.REP_CONNECT_DESCRIPTOR, "localhost:1521:emrep");
    // The listener reacts to the session being invalidated; without it no logoff row would appear.
    context.getSessionHandler().addEventListener(new SessionListener());
    context.addServlet(new ServletHolder(new Pages()), "/p/*");
    server.setHandler(context);
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "system", "x");
         Statement s = c.createStatement())
    {
      // The schema makes each alias callable as MGMT_AUDIT_ADMIN.<name>, mapped by fully qualified
      // name to the matching method of this class.
      s.execute("CREATE SCHEMA MGMT_AUDIT_ADMIN");
      String[][] procs = {{"AUDIT_LEVEL", "auditLevel"}, {"GEN_USER_SESSION_ID_GUID", "genGuid"},
                          {"SET_USER_INFO", "setUserInfo"}, {"UPDATE_USER_INFO", "updateUserInfo"}};
      for (String[] p : procs)
        s.execute("CREATE ALIAS MGMT_AUDIT_ADMIN." + p[0] + " FOR \"" + AuditManagerTest.class.getName() + "." + p[1] + "\"");
      server.start();
      // Looks up the AuditManager service for this context once the server has started, before the
      // first request.
      ServiceUtil.getService(context.getServletContext(), AuditManager.class.getName());
      String base = "http://127.0.0.1:" + connector.getLocalPort() + "/em/p/";
      // ann holds the first session's cookie, and bob's request opens a second session; end is
      // sent in ann's session only.
      String ann = get(base + "login?userName=ann", null);
      get(base + "login?userName=bob", null);
      get(base + "end", ann);
      // G1 in the last row shows the logoff came from ann's session, not from bob's more recent
      // logon.
      assertEquals(List.of("G1 ANN LOGIN", "G2 BOB LOGIN", "G1 SESSION TIMED OUT"), s_rows);
      // Drops the schema and aliases, because DB_CLOSE_DELAY=-1 keeps the in-memory database alive
      // after this connection closes.
      s.execute("DROP ALL OBJECTS");
    }
    finally
    {
      server.stop();
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }

  /** Gets the page in the session of the cookie given; answers the session's cookie. */
  private static String get(String url, String cookie) throws IOException
  {
    HttpURLConnection c = (HttpURLConnection)new URL(url).openConnection();
    if (cookie != null)
      c.setRequestProperty("Cookie", cookie);
    // Closing the stream ends the request without reading the body; the headers are still
    // available afterwards.
    c.getInputStream().close();
    String set = c.getHeaderField("Set-Cookie");
    // When the response sets no cookie, the cookie passed in is answered, so the same session
    // carries on.
    return set == null ? cookie : set.split(";")[0];
  }
}
