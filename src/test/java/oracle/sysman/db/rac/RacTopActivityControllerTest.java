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
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.servlet.ServletContext;

import oracle.sysman.db.adm.DBIntegration;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svlt.ConsoleServer;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTargetFactory;
import oracle.sysman.emo.perf.metric.rt.DbAshWaitEvents;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshProcessedData;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshRawData;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The cluster database's top activity page on the console, over the console's collection of the
 * cluster's active session history (registered here as the console's collector would keep it):
 * the chart by wait class, the statements', sessions' and instances' tables, busiest first; the
 * page without a collection tells so.
 */
class RacTopActivityControllerTest
{
  static boolean s_collected = true;

  /** The console's collection for racdb: the active sessions by wait class, and the last samples. */
  public static class Collection extends Integration
  {
    public void init(ServletContext context)
    {
      if (!s_collected)
        return;
      long t0 = System.currentTimeMillis() - 60000;
      DbAshWaitEvents.WaitStateCount counts = new DbAshWaitEvents.WaitStateCount();
      counts.addEvent(AshHelper.CPU_IDX, new DbAshWaitEvents.EventCount("CPU", 1, 1.5f, 0));
      counts.addEvent(AshHelper.CLUSTER_IDX, new DbAshWaitEvents.EventCount("gc cr request", 1, 0.5f, 0));
      Vector history = new Vector();
      for (int i = 0; i < 3; i++)
        history.add(result(t0 + 15000L * i, counts));
      RacAshRawData[] rows = {row("1", 17, "a1", AshHelper.CPU_IDX, 6), row("1", 17, "a1", AshHelper.USER_IO_IDX, 2),
                              row("1", 23, "b2", AshHelper.CLUSTER_IDX, 3), row("1", 23, "b2", AshHelper.CLUSTER_IDX, 1)};
      MetricResult last = result(t0 + 30000L, new RacAshProcessedData(rows));
      MetricCollectorTargetFactory factory = (MetricCollectorTargetFactory)ServiceUtil.getService(
          context, MetricCollectorTargetFactory.class.getName());
      factory.putMetric("racdb", "rac_database", "RAC_TOP_ACT_WAIT_AGG", Long.valueOf(0), collected(history, null));
      factory.putMetric("racdb", "rac_database", "RAC_TOP_ACT_WAIT_AGG", null, collected(history, null));
      factory.putMetric("racdb", "rac_database", "RAC_TOP_ACTIVITY", Long.valueOf(0), collected(null, last));
    }

    public void destroy(ServletContext context)
    {
    }
  }

  private static MetricResult result(long time, Object data)
  {
    MetricResult result = new MetricResult();
    result.setComputeTime(time);
    result.setDataObject(data);
    return result;
  }

  private static RacAshRawData row(String inst, int session, String sqlId, int waitState, int count)
  {
    RacAshRawData row = new RacAshRawData();
    row.setInstID(inst);
    row.setSessionId(session);
    row.setSqlId(sqlId);
    row.setWaitStateIdx(waitState);
    row.setCount(count);
    return row;
  }

  private static MetricCached collected(Vector history, MetricResult last)
  {
    return new MetricCached()
    {
      {
        setMetricHistory(history);
        if (last != null)
          setMetricResult(last);
      }

      protected MetricResult getData(Date collectDate, Object clientContext)
      {
        return null;
      }
    };
  }

  private static String page(boolean collected, Path dir) throws Exception
  {
    return pages(collected, dir, "rac/racTopActivity?target=racdb&type=rac_database&event=doLoad&waitClass=Overview"
                                 + "&refreshChoice=RT_15")[0];
  }

  /** The pages, one after the other, in one session logged in to racdb. */
  private static String[] pages(boolean collected, Path dir, String... pages) throws Exception
  {
    s_collected = collected;
    Files.createDirectories(dir);
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    Path settings = dir.resolve("emoms.properties");
    Files.writeString(settings, "oracle.sysman.eml.mntr.emdRepConnectDescriptor=localhost:1521:emrep\n"
                                + "oracle.sysman.eml.mntr.emdRepUser=sysman\noracle.sysman.eml.mntr.emdRepPwd=x\n");
    ConsoleServer server = new ConsoleServer(0, settings.toString(),
                                             new String[] {DBIntegration.class.getName(), Collection.class.getName()});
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
      c.commit();
      server.start();
      HttpClient browser = HttpClient.newBuilder().cookieHandler(new CookieManager())
                                     .followRedirects(HttpClient.Redirect.NORMAL).build();
      String base = "http://127.0.0.1:" + server.getPort() + "/em/console/";
      String login = "database/login?event=login&target=racdb&type=rac_database&userName=system&password=manager";
      browser.send(HttpRequest.newBuilder(URI.create(base + login)).build(), HttpResponse.BodyHandlers.ofString());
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
  void topActivityShowsTheBusiestStatementsAndSessions(@TempDir Path dir) throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    try
    {
      String page = page(true, dir);
      assertTrue(page.contains("<h1>/rac/perform/topActivity</h1>"), page);
      assertTrue(page.indexOf("a1") > 0 && page.indexOf("a1") < page.indexOf("b2"), page);
      assertTrue(page.contains("<td>66.67</td><td>17,0</td>") && page.contains("<td>33.33</td><td>b2</td>"), page);
      assertTrue(page.contains("<td>100.00</td><td>orcl</td>") && !page.contains("<dt>errors"), page);

      page = page(false, dir.resolve("none"));
      assertTrue(page.contains("no active session history collected for racdb"), page);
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
      String[] page = pages(true, dir, drill, drill, drill.replace("doLoad", "switchChartType") + "&chartType=tileChart",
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
