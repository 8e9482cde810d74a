package oracle.sysman.db.rac.cluster;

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
import java.sql.Statement;

import oracle.sysman.db.adm.DBIntegration;
import oracle.sysman.emSDK.svlt.ConsoleServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A cluster's home pages on the console, over the repository: its alerts, the blackout it can
 * start and the services its hosts' faults take down; its hosts' CPU, memory and I/O of the last
 * hour, in a top chart or a tile chart a host; its topology's cluster databases and hosts by status;
 * the charts' customization checked.
 */
class RacClusterSitemapControllerTest
{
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
                + "host_name VARCHAR2(256), last_load_time TIMESTAMP, type_meta_ver VARCHAR2(8) DEFAULT '1.0', "
                + "category_prop_1 VARCHAR2(64) DEFAULT ' ', category_prop_2 VARCHAR2(64) DEFAULT ' ', "
                + "category_prop_3 VARCHAR2(64) DEFAULT ' ', category_prop_4 VARCHAR2(64) DEFAULT ' ', "
                + "category_prop_5 VARCHAR2(64) DEFAULT ' ')");
      s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), property_value VARCHAR2(256))");
      s.execute("CREATE TABLE mgmt_target_memberships (composite_target_guid VARCHAR2(32), composite_target_name VARCHAR2(256), "
                + "composite_target_type VARCHAR2(64), member_target_guid VARCHAR2(32), member_target_name VARCHAR2(256), "
                + "member_target_type VARCHAR2(64))");
      s.execute("CREATE TABLE mgmt_current_availability (target_guid VARCHAR2(32), current_status NUMBER)");
      s.execute("CREATE TABLE mgmt_target_assoc_defs (assoc_guid VARCHAR2(32), assoc_def_name VARCHAR2(64))");
      s.execute("CREATE TABLE mgmt_target_assocs (assoc_guid VARCHAR2(32), source_target_guid VARCHAR2(32), assoc_target_guid VARCHAR2(32))");
      s.execute("CREATE TABLE mgmt_metrics_raw (target_guid VARCHAR2(32), metric_guid VARCHAR2(32), key_value VARCHAR2(256), "
                + "collection_timestamp TIMESTAMP, value NUMBER)");
      // the cluster crs of the hosts node1 (up), node2 (down) and node3 (its agent down), the cluster database racdb on
      // it, the service sales (down) whose system contains node2
      s.execute("INSERT INTO mgmt_targets (target_guid, target_name, target_type, host_name, last_load_time) VALUES "
                + "('C', 'crs', 'cluster', 'node1', CURRENT_TIMESTAMP), ('H1', 'node1', 'host', 'node1', NULL), "
                + "('H2', 'node2', 'host', 'node2', NULL), ('H3', 'node3', 'host', 'node3', NULL), "
                + "('R', 'racdb', 'rac_database', 'node1', NULL), ('S', 'sales', 'generic_service', NULL, NULL)");
      s.execute("INSERT INTO mgmt_target_memberships VALUES ('C', 'crs', 'cluster', 'H1', 'node1', 'host'), "
                + "('C', 'crs', 'cluster', 'H2', 'node2', 'host'), ('C', 'crs', 'cluster', 'H3', 'node3', 'host')");
      s.execute("INSERT INTO mgmt_current_availability VALUES ('C', 1), ('H1', 1), ('H2', 0), ('H3', 3), ('R', 1), ('S', 0)");
      s.execute("INSERT INTO mgmt_target_properties VALUES ('R', 'ClusterName', 'crs'), ('H1', 'CRSHome', '/u01/crs')");
      s.execute("INSERT INTO mgmt_target_assoc_defs VALUES ('A', 'contains')");
      s.execute("INSERT INTO mgmt_target_assocs VALUES ('A', 'S', 'H2')");
      s.execute("INSERT INTO mgmt_metrics (target_type, type_meta_ver, metric_name, metric_column, metric_label, column_label, "
                + "metric_guid) VALUES ('host', '1.0', 'Load', 'cpuUtil', 'Load', 'CPU Utilization (%)', 'MU'), "
                + "('host', '1.0', 'Load', 'memUsedPct', 'Load', 'Memory Utilization (%)', 'MM'), "
                + "('host', '1.0', 'Load', 'totIO', 'Load', 'Total Disk I/O per Second', 'MI'), "
                + "('cluster', '1.0', 'Response', ' ', 'Response', ' ', 'M0'), "
                + "('cluster', '1.0', 'Response', 'Status', 'Response', 'Status', 'MS'), "
                + "('host', '1.0', 'CRSStatus', 'CRS_status', 'Clusterware', 'Status', 'MC')");
      // the clusterware up on node1, down on node2, not reported by node3
      s.execute("INSERT INTO mgmt_current_metrics (target_guid, metric_guid, key_value, collection_timestamp, value) VALUES "
                + "('H1', 'MC', ' ', CURRENT_TIMESTAMP, 1), ('H2', 'MC', ' ', CURRENT_TIMESTAMP, 0)");
      s.execute("INSERT INTO mgmt_metrics_raw VALUES ('H1', 'MU', ' ', DATEADD('MINUTE', -10, CURRENT_TIMESTAMP), 40), "
                + "('H1', 'MU', ' ', DATEADD('MINUTE', -5, CURRENT_TIMESTAMP), 60), "
                + "('H2', 'MU', ' ', DATEADD('MINUTE', -10, CURRENT_TIMESTAMP), 90), "
                + "('H2', 'MU', ' ', DATEADD('MINUTE', -90, CURRENT_TIMESTAMP), 99), "
                + "('H1', 'MM', ' ', DATEADD('MINUTE', -5, CURRENT_TIMESTAMP), 75)");
      s.execute("INSERT INTO mgmt_current_severity (target_guid, metric_guid, key_value, severity_code, message, collection_timestamp) "
                + "VALUES ('C', 'MS', ' ', 25, 'The cluster is not responding', CURRENT_TIMESTAMP)");
      c.commit();
      server.start();
      HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager())
                                     .followRedirects(HttpClient.Redirect.NORMAL).build();
      String base = "http://127.0.0.1:" + server.getPort() + "/em/console/";
      String[] bodies = new String[pages.length];
      for (int i = 0; i < pages.length; i++)
        bodies[i] = browser.send(HttpRequest.newBuilder(URI.create(base + pages[i])).header("Accept-Language", "en").build(),
                                 HttpResponse.BodyHandlers.ofString()).body();
      return bodies;
    }
    finally
    {
      server.stop();
    }
  }

  @Test
  void homePerformanceAndTopologyPagesOfACluster(@TempDir Path dir) throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    try
    {
      String sitemap = "rac/cluster/racClusterSitemap?target=crs&type=cluster&event=doLoad";
      String[] page = pages(dir, sitemap + "&pageNum=1", sitemap + "&pageNum=2", sitemap + "&pageNum=5",
                            sitemap.replace("doLoad", "updateCustomizeDetails") + "&pageNum=2&topChartNumItemsInChart=x",
                            sitemap.replace("doLoad", "switchChartType") + "&pageNum=2&chartType=tileChart",
                            sitemap.replace("event=doLoad", "pageNum=6"));
      // the home page: the cluster's critical alert, the blackout to start, the service down with node2
      assertTrue(page[0].contains("<h1>/rac/cluster/overview</h1>") && page[0].contains("<dt>alertCriticalCount</dt><dd>1</dd>")
                 && page[0].contains("<dt>hasAlertWarning</dt><dd>false</dd>")
                 && page[0].contains("<dt>blackoutsLinkDest</dt><dd>/em/console/admin/rep/blackout/create?")
                 && page[0].contains("<dt>svcImpBean</dt><dd>{sales=generic_service}</dd>"), page[0]);
      // the clusterware: up (on some host), down on 1, up on 1 (node3 reports none)
      String crsRow = "<span><img src=\"/em/images/avail_up.gif\" alt=\"Up\"><img src=\"/em/images/avail_down.gif\" alt=\"Down\">"
                      + "<span class=\"OraDataText\">1</span><img src=\"/em/images/avail_up.gif\" alt=\"Up\">"
                      + "<span class=\"OraDataText\">1</span></span>";
      assertTrue(page[0].contains("<dt>CRSStatusUINode</dt><dd>" + crsRow + "</dd>"), page[0]);
      // the hosts' CPU (node1 twice, node2 once in the last hour) and memory (node1) charts
      assertTrue(page[1].contains("<h1>/rac/cluster/perform</h1>")
                 && page[1].contains("<dt>cpuChart</dt><dd>oracle.sysman.emSDK.chart.SimpleChartDataSource<dl><dt>rowCount</dt><dd>3</dd>")
                 && page[1].contains("<dt>memChart</dt><dd>oracle.sysman.emSDK.chart.SimpleChartDataSource<dl><dt>rowCount</dt><dd>1</dd>"),
                 page[1]);
      // the topology: the cluster databases on it, the hosts by status (down 1, up 1, agent down 1), the clusterware's row
      assertTrue(page[2].contains("<dt>racdbList</dt><dd><ol><li>racdb</li><li>Cluster</li></ol></dd>")
                 && page[2].contains("Clusterware Status</span></td></tr><tr><td>" + crsRow)
                 && page[2].contains("alt=\"Down\"></td><td><span class=\"OraDataText\">1</span>"), page[2]);
      // the top chart's number of hosts is a positive integer
      assertTrue(page[3].contains("<dt>msgText</dt><dd>Specify an integer greater than zero.</dd>"), page[3]);
      // the tile charts: a chart a host, busiest on average first (node3 has no data), linked to the host's page
      String tiles = page[4].substring(page[4].indexOf("<dt>tileChartUINode</dt>"));
      assertTrue(tiles.indexOf(">node2</a>") > 0 && tiles.indexOf(">node2</a>") < tiles.indexOf(">node1</a>")
                 && tiles.indexOf(">node1</a>") < tiles.indexOf(">node3</a>")
                 && tiles.contains("hostSummary?pageType=current&type=host&target=node2"), page[4]);
      // the admin page: the clusterware's home of the hosts
      assertTrue(page[5].contains("<h1>/rac/cluster/admin</h1>") && page[5].contains("<dt>CRSHome</dt><dd>/u01/crs</dd>"), page[5]);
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
