/*
 * Drives the console's cluster-resource and server-group pages end to end over HTTP. start()
 * installs a clusterware tree holding two resources and starts a management agent whose
 * emd.properties names that tree as CRS_HOME. It then fills an in-memory H2 repository with one
 * cluster target, crs1, whose emd_url is the agent's URL, and starts a console server loaded with
 * HASIntegration. stop() shuts these down and restores the JDBC URL property. In each test a
 * Browser carries one session cookie, so the page events after the host login run in that login's
 * session, and crsctl() reads back the clusterware state the pages changed.
 */
package oracle.sysman.has;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import oracle.sysman.emSDK.svlt.ConsoleServer;
import oracle.sysman.has.intg.HASIntegration;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Clusterware;
import standin.ManagementAgent;

/**
 * The clusterware pages in the console, over HTTP: the cluster's agent runs the console's perl
 * routines on the stand-in clusterware, whose resources the pages list, start and relocate.
 */
class HASPagesTest
{
  /**
   * Created once in start() and stopped in stop(), so both tests use the same server, agent and
   * clusterware install.
   */
  private static ConsoleServer s_server;
  private static ManagementAgent s_agent;
  /**
   * Value of the repository URL property before start() replaced it, or null if it was unset, so
   * stop() can either clear or restore it.
   */
  private static String s_oldUrl;
  /**
   * Root of the clusterware install in the temp directory; crsctl() runs its bin/crsctl, and the
   * tests pass it as crsHomeRequest.
   */
  private static Path s_crs;

  @BeforeAll
  static void start() throws Exception
  {
    Path dir = Files.createTempDirectory("haspages");
    s_crs = dir.resolve("crs");
    // The install spans node1 and node2, the nodes the relocation test later moves app1 between.
    Clusterware.install(s_crs.toFile(), "node1,node2");
    // app1 is the application resource the pages start and relocate; ora.orcl.db is the database
    // resource the start event turns away.
    crsctl("add", "resource", "app1", "-type", "application");
    crsctl("add", "resource", "ora.orcl.db", "-type", "database");
    File emd = dir.resolve("emd/sysman/config").toFile();
    emd.mkdirs();
    Files.writeString(new File(emd, "emd.properties").toPath(), "CRS_HOME=" + s_crs + "\n");
    // Port 0 here; the agent's actual address is read back through getUrl() when the target row is
    // written.
    s_agent = new ManagementAgent(0, dir.resolve("emd").toFile(), "oracle", "hostpw");
    s_agent.start();

    s_oldUrl = System.getProperty("oracle.standin.db.url");
    // DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive after a connection closes, so the
    // rows written here still exist for the server and for stop().
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:haspages;MODE=Oracle;DB_CLOSE_DELAY=-1");
    Class.forName("oracle.jdbc.OracleDriver");
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x");
         Statement s = c.createStatement())
    {
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64), emd_url VARCHAR2(256))");
      // The pages are asked for target=crs1 of type cluster, and this row links that target to the
      // agent's URL.
      s.execute("INSERT INTO mgmt_targets VALUES ('C1', 'crs1', 'cluster', '" + s_agent.getUrl() + "')");
    }
    File settings = dir.resolve("emoms.properties").toFile();
    try (FileWriter w = new FileWriter(settings))
    {
      // The console settings name the same descriptor and user as the connection opened above.
      w.write("oracle.sysman.eml.mntr.emdRepConnectDescriptor=localhost:1521:emrep\n");
      w.write("oracle.sysman.eml.mntr.emdRepUser=sysman\n");
    }
    // HASIntegration is the only integration class given to the server; port 0 again, and requests
    // use getPort().
    s_server = new ConsoleServer(0, settings.getPath(), new String[] {HASIntegration.class.getName()});
    s_server.start();
  }

  @AfterAll
  static void stop() throws Exception
  {
    // The server and agent stop before the repository is dropped, and H2's DROP ALL OBJECTS
    // empties the shared in-memory database for any later test.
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

  /**
   * Runs the installed crsctl with the given arguments, with stderr merged into stdout, and
   * returns all of its output. The output is read to the end before waitFor(), so a full pipe
   * cannot block the child process.
   */
  private static String crsctl(String... args) throws Exception
  {
    String[] cmd = new String[args.length + 1];
    cmd[0] = s_crs.resolve("bin/crsctl").toString();
    System.arraycopy(args, 0, cmd, 1, args.length);
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    p.waitFor();
    return out;
  }

  /** A browser's session: keeps the session cookie and follows redirects. */
  static class Browser
  {
    /**
     * The name=value part of the last Set-Cookie header received; it stays null until the server
     * sends one.
     */
    String m_cookie;

    String get(String path) throws IOException
    {
      // A path that starts with '/' is taken as absolute on the server; any other path goes under
      // /em/console/.
      String url = path.startsWith("/") ? "http://127.0.0.1:" + s_server.getPort() + path
        : "http://127.0.0.1:" + s_server.getPort() + "/em/console/" + path;
      // Each pass is one request. A 302 with a Location header, or a response with a Refresh
      // header, uses a pass and loops, and the method throws after ten passes. The result is the
      // status code, a space and the body, for example "200 <html>...".
      for (int i = 0; i < 10; i++)
      {
        HttpURLConnection c = (HttpURLConnection)new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        if (m_cookie != null)
          c.setRequestProperty("Cookie", m_cookie);
        int code = c.getResponseCode();
        String set = c.getHeaderField("Set-Cookie");
        // Only the text before the first ';' is kept, so cookie attributes such as Path are not
        // sent back.
        if (set != null)
          m_cookie = set.substring(0, set.indexOf(';'));
        String location = c.getHeaderField("Location");
        if (code == 302 && location != null)
        {
          // A relative Location is made absolute on the same host and port; an absolute one is
          // used as given.
          url = location.startsWith("/") ? "http://127.0.0.1:" + s_server.getPort() + location : location;
          continue;
        }
        // On a Refresh header the same URL is requested again after one second.
        if (c.getHeaderField("Refresh") != null)
        {
          sleep();
          continue;
        }
        // For status 400 and above the body comes from the error stream, which can be null, in
        // which case the body part is empty.
        try (InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream())
        {
          return code + " " + (in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
      }
      throw new IOException("too many redirects from " + path);
    }

    private static void sleep()
    {
      try
      {
        Thread.sleep(1000);
      }
      catch (InterruptedException e)
      {
        // Restores the thread's interrupt flag; get() then goes on to its next pass.
        Thread.currentThread().interrupt();
      }
    }
  }

  @Test
  void resourcesAreListedAfterTheHostLoginAndStartedFromThePage() throws Exception
  {
    Browser b = new Browser();
    String page = b.get("has/resources?target=crs1&type=cluster&event=loginSubmit&userName=oracle&password=bad");
    // With the wrong password the response still shows the credentials page along with a login
    // failure message.
    assertTrue(page.contains("/has/credentials.jsp") && page.contains("Login Failed"), page);

    // With the right password and the install named in crsHomeRequest, the listing shows app1 as
    // OFFLINE.
    page = b.get("has/resources?target=crs1&type=cluster&event=loginSubmit&userName=oracle&password=hostpw"
                 + "&crsHomeRequest=" + s_crs);
    assertTrue(page.contains("<td>app1</td><td>application</td><td>OFFLINE</td>"), page);

    // the database is an internal resource, which the page does not start
    page = b.get("has/resources?target=crs1&type=cluster&event=start&resourcesTable:length=2&resourcesTable:selected:0=1");
    assertTrue(page.contains("Oracle internal resources"), page);

    // In the two-row table, selected:0=0 picks row 0 (app1). Starting it first shows a
    // confirmation page whose next event is finishstart.
    page = b.get("has/resources?target=crs1&type=cluster&event=start&resourcesTable:length=2&resourcesTable:selected:0=0");
    assertTrue(page.contains("/has/confirmationPage.jsp") && page.contains("finishstart"), page);
    page = b.get("has/resources?target=crs1&type=cluster&event=finishstart");
    // After finishstart, the app1 row shows ONLINE, then 1, then node1.
    assertTrue(page.contains("<td>app1</td><td>application</td><td>ONLINE</td><td>1</td><td>node1</td>"), page);
    // Checks crsctl's status output as well, not only the page.
    assertTrue(crsctl("status", "resource").contains("NAME=app1\nTYPE=application\nTARGET=ONLINE\nSTATE=ONLINE on node1"));

    // The relocation runs in three events: relocate opens the step, continueRelocate names the
    // source and target nodes and leads to a confirmation page, and finishRelocate carries it out.
    b.get("has/resources?target=crs1&type=cluster&event=relocate&resourcesTable:length=2&resourcesTable:selected:0=0");
    page = b.get("has/resources?target=crs1&type=cluster&event=continueRelocate&fromHost=node1&toHost=node2");
    assertTrue(page.contains("/has/confirmationPage.jsp"), page);
    b.get("has/resources?target=crs1&type=cluster&event=finishRelocate");
    assertTrue(crsctl("status", "resource").contains("NAME=app1\nTYPE=application\nTARGET=ONLINE\nSTATE=ONLINE on node2"),
               crsctl("status", "resource"));
  }

  @Test
  void serverGroupIsAddedWhenTheHostPasswordIsGivenOnTheConfirmationPage() throws Exception
  {
    Browser b = new Browser();
    // Logs in on the server-groups page in a new session, using the same host login and install as
    // the first test.
    b.get("has/serverGroups?target=crs1&type=cluster&event=loginSubmit&userName=oracle&password=hostpw"
          + "&crsHomeRequest=" + s_crs);
    // Opens the add step before addFinish sends the group's fields.
    b.get("has/serverGroups?target=crs1&type=cluster&event=add");
    // a wrong host password: the confirmation page asks for it again, to finish the add
    String page = b.get("has/serverGroups?target=crs1&type=cluster&event=addFinish&serverGroupName=sg1"
                        + "&minSize=1&maxSize=2&importance=3&userName=oracle&password=bad");
    assertTrue(page.contains("/has/confirmationPage.jsp") && page.contains("finishAdd"), page);
    // Sending the right password with finishAdd completes the add, after which crsctl lists sg1.
    b.get("has/serverGroups?target=crs1&type=cluster&event=finishAdd&userName=oracle&password=hostpw");
    assertTrue(crsctl("status", "servergroup").contains("NAME=sg1"), crsctl("status", "servergroup"));
  }
}
