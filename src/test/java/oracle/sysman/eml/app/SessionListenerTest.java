/*
 * Runs Jetty with SessionListener on the session handler and the Pages servlet. It checks the
 * open-session count that the SessionObjectManager service reports, and a message passed from one
 * page to the next through MessageManager. The requests must come in order: put creates the
 * session and the message, the first get consumes it, and end invalidates the session. Each step's
 * answer has the page's text followed by a space and the current count, and the test splits it on
 * that space.
 */
package oracle.sysman.eml.app;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.sec.audit.AuditManager;
import oracle.sysman.emSDK.svc.ServiceUtil;

import org.eclipse.jetty.ee8.servlet.ServletContextHandler;
import org.eclipse.jetty.ee8.servlet.ServletHolder;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.jupiter.api.Test;

/** The console's sessions in the servlet container: their open count and the messages between their pages. */
class SessionListenerTest
{
  /** put: a message for the next page (answers the URL); get: consumes it; end: ends the session. */
  static class Pages extends HttpServlet
  {
    /**
     * Routes on the path info: only /put and /get are matched, and any other path ends the
     * session.
     */
    protected void doGet(HttpServletRequest req, HttpServletResponse res) throws IOException
    {
      String page = req.getPathInfo();
      // The manager is looked up by name from the servlet context on every request, so every page
      // reads the same count.
      SessionObjectManager som = (SessionObjectManager)ServiceUtil.getService(
          req.getServletContext(), "oracle.sysman.eml.app.SessionObjectManager");
      String answer;
      if ("/put".equals(page))
      {
        InterPageMessage ipm = new InterPageMessage();
        ipm.setBody(req.getParameter("body"));
        // appendToURL returns a URL to the get page that refers to the stored message. Its text
        // contains no space, which is why the test can split the answer on the first space.
        answer = MessageManager.getInstance(req.getSession(true)).appendToURL("get", ipm);
      }
      else if ("/get".equals(page))
      {
        InterPageMessage ipm = MessageManager.consumeMessage(req);
        // A second read of the same URL finds the message already consumed and answers "none".
        answer = ipm == null ? "none" : (String)ipm.getBody();
      }
      else
      {
        req.getSession().invalidate();
        answer = "ended";
      }
      // The count is read after the page's work, so the end page reports the count after its own
      // session was invalidated: 0.
      res.getWriter().print(answer + " " + som.getSessionCount());
    }
  }

  @Test
  void followsTheSessionsAndHandsMessagesOnOnce() throws Exception
  {
    Server server = new Server();
    ServerConnector connector = new ServerConnector(server);
    connector.setHost("127.0.0.1");
    server.addConnector(connector);
    ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
    context.setContextPath("/em");
    // The listener is registered before start so that it sees the first session being created.
    context.getSessionHandler().addEventListener(new SessionListener());
    context.addServlet(new ServletHolder(new Pages()), "/p/*");
    server.setHandler(context);
    server.start();
    // as the console does at its start
    ServiceUtil.getService(context.getServletContext(), AuditManager.class.getName());
    try
    {
      String base = "http://127.0.0.1:" + connector.getLocalPort() + "/em/p/";
      String[] cookie = new String[1];
      // put[0] is the URL relative to the servlet's base; put[1] is the count after the session
      // was created.
      String[] put = get(base + "put?body=hello", cookie).split(" ");
      assertEquals("1", put[1]);
      assertEquals("hello 1", get(base + put[0], cookie));
      // The same URL a second time: the message is gone and the session is still open.
      assertEquals("none 1", get(base + put[0], cookie));
      assertEquals("ended 0", get(base + "end", cookie));
    }
    finally
    {
      server.stop();
    }
  }

  /**
   * Unlike the filter test's helper, this one does not check the status, so an error status throws
   * from getInputStream.
   */
  private static String get(String url, String[] cookie) throws IOException
  {
    HttpURLConnection c = (HttpURLConnection)new URL(url).openConnection();
    if (cookie[0] != null)
      c.setRequestProperty("Cookie", cookie[0]);
    String set = c.getHeaderField("Set-Cookie");
    if (set != null)
      cookie[0] = set.split(";")[0];
    return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
  }
}
