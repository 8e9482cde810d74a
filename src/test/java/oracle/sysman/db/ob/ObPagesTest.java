/*
 * Starts, once for all tests, an installed backup tool, a management agent with host credentials,
 * an in-memory H2 repository and a console server, then drives the console's backup pages over
 * HTTP through one cookie-keeping browser. Setup order matters: the repository's host row carries
 * the agent's URL, so the agent starts before that insert, and the server starts last. The test
 * walks from an empty administrative server list to a refused login, a successful add, a media
 * family creation and two refused removals.
 */
package oracle.sysman.db.ob;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.db.adm.DBIntegration;
import oracle.sysman.emSDK.svlt.ConsoleServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ManagementAgent;
import standin.ObTool;

/**
 * The backup pages (ObController) in the console, over HTTP: the administrative server's agent
 * runs the console's perl routines (ob_o.pl), which run the stand-in obtool of the server.
 */
class ObPagesTest
{
  private static ConsoleServer s_server;
  private static ManagementAgent s_agent;
  private static String s_oldUrl;
  private static Path s_ob;

  @BeforeAll
  static void start() throws Exception
  {
    // One temporary directory holds the tool install, the agent's directory and the settings file.
    Path dir = Files.createTempDirectory("obpages");
    s_ob = dir.resolve("ob");
    // The tool answers for host obhost with user admin and password obpw, so only addAdmin(b,
    // "obpw") can succeed.
    ObTool.install(s_ob.toFile(), "obhost", "admin", "obpw");
    // Port 0 lets the agent pick a free port; oracle/hostpw are the host credentials addAdmin
    // sends as userName and secretPassword.
    s_agent = new ManagementAgent(0, Files.createDirectories(dir.resolve("emd")).toFile(), "oracle", "hostpw");
    s_agent.start();

    // Kept so stop can restore the property, or clear it if it was unset.
    s_oldUrl = System.getProperty("oracle.standin.db.url");
    // DB_CLOSE_DELAY=-1 keeps the named in-memory database alive between connections, so the table
    // made here is still there for the server and for the cleanup in stop.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:obpages;MODE=Oracle;DB_CLOSE_DELAY=-1");
    // Loads the driver class so DriverManager can resolve the jdbc:oracle URLs below.
    Class.forName("oracle.jdbc.OracleDriver");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x");
         Statement s = c.createStatement())
    {
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64), host_name VARCHAR2(256), emd_url VARCHAR2(256))");
      // The emd_url column is set to the running agent's URL, which is why the agent had to start
      // first.
      s.execute("INSERT INTO mgmt_targets VALUES ('H1', 'obhost', 'host', 'obhost', '" + s_agent.getUrl() + "')");
    }
    File settings = dir.resolve("emoms.properties").toFile();
    try (FileWriter w = new FileWriter(settings))
    {
      w.write("oracle.sysman.eml.mntr.emdRepConnectDescriptor=localhost:1521:emrep\n");
      w.write("oracle.sysman.eml.mntr.emdRepUser=sysman\n");
    }
    // Port 0 again picks a free port; Browser reads it back through getPort.
    s_server = new ConsoleServer(0, settings.getPath(), new String[] {DBIntegration.class.getName()});
    s_server.start();
  }

  @AfterAll
  static void stop() throws Exception
  {
    // After both servers stop, DROP ALL OBJECTS empties the in-memory database, which otherwise
    // outlives this class in the same JVM.
    s_server.stop();
    s_agent.stop();
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep");
         Statement s = c.createStatement())
    {
      s.execute("DROP ALL OBJECTS");
    }
    if (s_oldUrl == null)
      System.clearProperty("oracle.standin.db.url");
    else
      System.setProperty("oracle.standin.db.url", s_oldUrl);
  }

  /** A browser's session: keeps the session cookie. */
  static class Browser
  {
    /**
     * Only the name=value part of the last Set-Cookie is kept and sent back.
     */
    String m_cookie;

    String get(String query) throws IOException
    {
      HttpURLConnection c = (HttpURLConnection)new URL("http://127.0.0.1:" + s_server.getPort()
                                                       + "/em/console/database/ob?" + query).openConnection();
      // Redirects are not followed, so the returned code is the console's first response.
      c.setInstanceFollowRedirects(false);
      if (m_cookie != null)
        c.setRequestProperty("Cookie", m_cookie);
      int code = c.getResponseCode();
      String set = c.getHeaderField("Set-Cookie");
      if (set != null)
        m_cookie = set.substring(0, set.indexOf(';'));
      // Codes of 400 and above are read from the error stream, which can be null; the result is
      // then the bare code, such as "404 ".
      try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream())
      {
        return code + " " + (in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
      }
    }
  }

  private static String addAdmin(Browser b, String obPassword) throws IOException
  {
    // The install path is URL-encoded because it contains path separators.
    return b.get("event=submitAdminHost&oldEvent=addAdmin&adminHostName=obhost&installPath="
                 + URLEncoder.encode(s_ob.toString(), "UTF-8") + "&adminUserName=admin&adminUserPassword="
                 + obPassword + "&userName=oracle&secretPassword=hostpw");
  }

  @Test
  void administrativeServerIsAddedOnceObtoolAnswersAndItsMediaFamiliesAreKept() throws IOException
  {
    Browser b = new Browser();
    // An empty query lands on the administrative server page, which lists no server yet.
    String page = b.get("");
    assertTrue(page.startsWith("200") && page.contains("<h1>database/ob/obAdmin.jsp</h1>"), page);
    assertFalse(page.contains("<td>obhost</td>"), page);

    // a wrong backup software password: obtool refuses the login, nothing is added
    page = addAdmin(b, "wrong");
    assertTrue(page.contains("<h1>database/ob/obAdminSettings.jsp</h1>"), page);
    assertTrue(page.contains("invalid user name or password for user admin"), page);

    page = addAdmin(b, "obpw");
    assertTrue(page.contains("mainText=The administrative server obhost has been added."), page);
    assertTrue(page.contains("<td>obhost</td><td>" + s_ob + "</td><td>admin</td>"), page);

    // xt=7 with cxt=days is expected to show as "7 days"; %0A puts a newline in the comment.
    page = b.get("event=submitMF&pageOp=create&oldEvent=createMF&mfn=weekly&xt=7&cxt=days&mfkvs=content&comment=full%0Abackups");
    assertTrue(page.contains("<h1>database/ob/obMediafamily.jsp</h1>"), page);
    assertTrue(page.contains("mainText=The media family weekly has been created."), page);
    assertTrue(page.contains("<td>weekly</td><td>unique to this media family</td><td>yes</td><td>7 days</td><td>content manages reuse</td>"), page);
    assertTrue(page.contains("<td>RMAN-DEFAULT</td>"), page);
    // The host password sent with addAdmin must never be echoed into a page.
    assertFalse(page.contains("hostpw"), page);
    // removing with no family (or media server) selected is refused before the confirmation
    page = b.get("event=confirmRemoveMediafamily");
    assertTrue(page.contains("mainText=Select a media family.") && !page.contains("obConfirm.jsp"), page);
    page = b.get("event=confirmRemoveMediaserver");
    assertTrue(page.contains("mainText=Select a media server.") && !page.contains("obConfirm.jsp"), page);
  }
}
