package oracle.sysman.db.rac;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.sql.Timestamp;

import oracle.sysman.db.adm.DBIntegration;
import oracle.sysman.emSDK.svlt.ConsoleServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The cluster database's top activity page on the console, over the console's collection of the
 * cluster's active session history, which the page's first request starts (as the session's
 * login) on the stand-in database's samples: the statements', sessions' and instances' tables,
 * busiest first; before the first collection the page tells that there is none. Its drill-down
 * charts a wait class by instance.
 */
class RacTopActivityControllerTest
{
  /**
   * The pages, one after the other, in one session logged in to racdb, whose instance 1 has been
   * sampled (SYS.STANDIN$ASH) 6 times on CPU and 2 times waiting on a User I/O event in session 17
   * (statement a1), 4 times waiting on gc cr request in session 23 (b2); a page with a text to wait
   * for is asked for again until it shows it (up to 30 seconds).
   */
  private static String[] pages(Path dir, String... pages) throws Exception
  {
    Files.createDirectories(dir);
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    Path settings = dir.resolve("emoms.properties");
    Files.writeString(settings, "oracle.sysman.eml.mntr.emdRepConnectDescriptor=localhost:1521:emrep\n"
                                + "oracle.sysman.eml.mntr.emdRepUser=sysman\noracle.sysman.eml.mntr.emdRepPwd=x\n");
    ConsoleServer server = new ConsoleServer(0, settings.toString(),
                                             new String[] {DBIntegration.class.getName()});
    try (Connection c = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x");
         Statement s = c.createStatement())
    {
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64), "
                + "host_name VARCHAR2(256), emd_url VARCHAR2(256))");
      s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), "
                + "property_value VARCHAR2(256))");
      s.execute("INSERT INTO mgmt_targets VALUES ('R', 'racdb', 'rac_database', 'localhost', NULL)");
      for (String[] p : new String[][] {{"MachineName", "localhost"}, {"Port", "1521"}, {"SID", "orcl"}, {"ClusterName", "crs"}})
        s.execute("INSERT INTO mgmt_target_properties VALUES ('R', '" + p[0] + "', '" + p[1] + "')");
      s.execute("INSERT INTO SYS.STANDIN$EVENT_NAME VALUES (146, 'db file sequential read', 'User I/O'), (10, 'gc cr request', 'Cluster')");
      Object[][] samples = {{17, "a1", null, 6}, {17, "a1", 146, 2}, {23, "b2", 10, 4}};
      try (PreparedStatement ps = c.prepareStatement("INSERT INTO SYS.STANDIN$ASH (INST_ID, SAMPLE_TIME, SAMPLE_ID, SESSION_ID,"
                                                     + " SQL_ID, \"EVENT#\", WAIT_TIME) VALUES (1, ?, ?, ?, ?, ?, ?)"))
      {
        for (int i = 0, n = 1; i < samples.length; i++)
          for (int j = 0; j < (Integer)samples[i][3]; j++, n++)
          {
            ps.setTimestamp(1, new Timestamp(System.currentTimeMillis() - 1000L * n));
            ps.setLong(2, 1500 - n);
            ps.setObject(3, samples[i][0]);
            ps.setObject(4, samples[i][1]);
            ps.setObject(5, samples[i][2]);
            ps.setInt(6, samples[i][2] == null ? 3 : 0);
            ps.executeUpdate();
          }
      }
      c.commit();
      server.start();
      HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager())
                                     .followRedirects(HttpClient.Redirect.NORMAL).build();
      String base = "http://127.0.0.1:" + server.getPort() + "/em/console/";
      String login = "database/login?event=login&target=racdb&type=rac_database&userName=system&password=manager";
      browser.send(HttpRequest.newBuilder(URI.create(base + login)).build(), HttpResponse.BodyHandlers.ofString());
      String[] bodies = new String[pages.length];
      for (int i = 0; i < pages.length; i++)
      {
        String[] page = pages[i].split(" until ");
        for (int tries = 0; tries == 0 || (page.length > 1 && !bodies[i].contains(page[1]) && tries < 60); tries++)
        {
          if (tries > 0)
            Thread.sleep(500);
          bodies[i] = browser.send(HttpRequest.newBuilder(URI.create(base + page[0])).header("Accept-Language", "en").build(),
                                   HttpResponse.BodyHandlers.ofString()).body();
        }
      }
      return bodies;
    }
    finally
    {
      server.stop();
    }
  }

  @Test
  void topActivityShowsTheBusiestStatementsAndSessions(@TempDir Path dir) throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    try
    {
      String overview = "rac/racTopActivity?target=racdb&type=rac_database&event=doLoad&waitClass=Overview&refreshChoice=RT_15";
      String[] page = pages(dir, overview, overview + " until <td>orcl</td>");
      // the first request starts the collection
      assertTrue(page[0].contains("no active session history collected for racdb"), page[0]);
      assertTrue(page[1].contains("<h1>/rac/perform/topActivity</h1>"), page[1]);
      assertTrue(page[1].indexOf("a1") > 0 && page[1].indexOf("a1") < page[1].indexOf("b2"), page[1]);
      assertTrue(page[1].contains("<td>66.67</td><td>17,0</td>") && page[1].contains("<td>33.33</td><td>b2</td>"), page[1]);
      assertTrue(page[1].contains("<td>100.00</td><td>orcl</td>") && !page[1].contains("<dt>errors"), page[1]);
    }
    finally
    {
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }

  @Test
  void drillDownChartsTheWaitClassOfTheBusiestInstances(@TempDir Path dir) throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    try
    {
      String drill = "rac/racTopActivityDrill?target=racdb&type=rac_database&drillDown=wait&wait=Cluster&event=doLoad";
      String[] page = pages(dir, drill, drill, drill.replace("doLoad", "switchChartType") + "&chartType=tileChart until >orcl</a>",
                            drill.replace("drillDown=wait", "drillDown=customizeDetails").replace("doLoad", "updateCustomizeDetails"));
      assertTrue(page[1].contains("<h1>/rac/topActivityDrill</h1>") && page[1].contains("<dd>topChart</dd>")
                 && page[1].contains("Active Sessions by Instance : Cluster"), page[1]);
      // the tile charts: a chart of each instance, linked to its own wait page of the class
      assertTrue(page[2].contains("<dd>tileChart</dd>") && page[2].contains("waitClass=Cluster")
                 && page[2].contains(">orcl</a>"), page[2]);
      // their customization needs an instance
      assertTrue(page[3].contains("Select at least one instance for the tile charts."), page[3]);
    }
    finally
    {
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
