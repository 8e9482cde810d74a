/*
 * Starts an embedded Jetty server in which EMRepLoginFilter guards a servlet that prints the
 * logged-in user's name. The test then sends plain HttpURLConnection requests, carrying the
 * session cookie in a one-element array that get() reads and updates. The database URL property is
 * set before the server starts and restored in finally. A missing login and a locked account both
 * get 401. A good login gets the page under a new session, and the cookie held from before that
 * login is refused.
 */
package oracle.sysman.eml.app;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.EnumSet;

import javax.servlet.DispatcherType;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;

import org.eclipse.jetty.ee8.servlet.FilterHolder;
import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.ee8.servlet.ServletHolder;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.jupiter.api.Test;

/** The console's pages behind the repository login, in the servlet container. */
class EMRepLoginFilterTest
{
  @Test
  void letsOnlyRepositoryUsersThrough() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    // Repository connections made by the filter and by this test reach the same in-memory database
    // through this property.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:emrepfilter;MODE=Oracle;DB_CLOSE_DELAY=-1");
    Server server = new Server();
    ServerConnector connector = new ServerConnector(server);
    // No port is set, so the system picks a free one; getLocalPort reads it once the server has
    // started.
    connector.setHost("127.0.0.1");
    server.addConnector(connector);
    ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
    context.setContextPath("/em");
    context.setInitParameter(ConnectionService.REP_CONNECT_DESCRIPTOR, "localhost:1521:emrep");
    // The filter uses the servlet's own pattern and handles REQUEST dispatches only, so every
    // direct page request passes through it first.
    context.addFilter(new FilterHolder(new EMRepLoginFilter()), "/console/*", EnumSet.of(DispatcherType.REQUEST));
    context.addServlet(new ServletHolder(new HttpServlet()
    {
      protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException
      {
        res.getWriter().print("page of " + LoginUtil.getUserName(req));
      }
    }), "/console/*");
    server.setHandler(context);
    server.start();
    // This connection uses the descriptor the filter is configured with, so locking sysman here
    // affects the login the filter checks next.
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x");
         Statement s = conn.createStatement())
    {
      s.execute("ALTER USER sysman ACCOUNT LOCK");
      String base = "http://127.0.0.1:" + connector.getLocalPort() + "/em/console/home";
      String[] cookie = new String[1];
      // A request with neither credentials nor a session is refused.
      assertEquals("401", get(base, cookie));
      // The password would be accepted, but the account was locked just above, so this is refused
      // too.
      assertEquals("401", get(base + "?j_username=sysman&j_password=welcome1", cookie));
      // A login takes a new session: the session id known before it does not let anyone in.
      String before = cookie[0];
      assertEquals("page of admin1", get(base + "?j_username=admin1&j_password=welcome1", cookie));
      // No credentials this time: the session cookie stored from the login response is enough.
      assertEquals("page of admin1", get(base, cookie));
      assertEquals("401", get(base, new String[] {before}));
    }
    finally
    {
      server.stop();
      // Restores the property exactly, clearing it if it was unset, so other tests see their own
      // database URL.
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }

  /** The page's text, or its status when refused. */
  private static String get(String url, String[] cookie) throws IOException
  {
    // Reading a header sends the request. When no Set-Cookie comes back, the old cookie is kept.
    HttpURLConnection c = (HttpURLConnection)new URL(url).openConnection();
    if (cookie[0] != null)
      c.setRequestProperty("Cookie", cookie[0]);
    String set = c.getHeaderField("Set-Cookie");
    if (set != null)
      cookie[0] = set.split(";")[0];
    // A refused page returns its status code as text, so callers compare status and body the same
    // way.
    if (c.getResponseCode() != 200)
      return Integer.toString(c.getResponseCode());
    return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }
}
