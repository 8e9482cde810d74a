/*
 * Checks the cluster database charts built from an H2 database in Oracle mode, which the property
 * oracle.standin.db.url names. Before each test, standIns fills the repository tables with one
 * cluster, its two instances and their two hosts. Each test then adds metric rows or registers
 * collected histories, builds a RacChartDataSource and its chart objects, and checks legends,
 * points, axis titles, level lines and links. The tests share one connection, a servlet context
 * and session whose attributes live in two maps, and the single instant m_now from which every
 * timestamp is offset. clear runs after each test, closing the connection and putting the system
 * properties back.
 */
package oracle.sysman.db.rac.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.RootController;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.rt.DbAshWaitEvents;
import oracle.sysman.emo.rac.RacDB;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTargetFactory;
import oracle.sysman.emo.rac.perform.metric.rt.RacTopActivityInstMetric;
import oracle.sysman.util.jdbc.ConnectionHelper;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The cluster database's charts over the last hour as its pages ask the charts for them: its
 * instances' hosts' load from the repository's collections (a curve a host, the maximum, average
 * and minimum of the hosts, the most loaded hosts and the others' average), and its active sessions
 * by instance, by service and by wait class (a class's by instance) that the console collects.
 */
class RacChartDataSourceTest
{
  /**
   * JUnit gives each test a fresh directory, so the H2 file database built under it starts empty
   * and the CREATE TABLE statements in standIns never meet existing tables.
   */
  @TempDir
  Path dir;

  /**
   * The value oracle.standin.db.url had before the test, kept so clear can restore it or remove it
   * if it was unset.
   */
  private String m_url;
  private EMConnection m_conn;
  /**
   * These maps outlive single calls, so anything the code under test stores in the context during
   * one call is found again by a later call in the same test.
   */
  private final Map m_contextAttributes = new HashMap();
  private final Map m_sessionAttributes = new HashMap();
  private ServletContext m_context;
  /**
   * Every collection time is an offset from this one instant, so the one-hour window and the
   * minute offsets agree. For example, 70 minutes ago is m_now − 4,200,000 ms.
   */
  private final long m_now = System.currentTimeMillis();

  @BeforeEach
  void standIns() throws Exception
  {
    m_url = System.getProperty("oracle.standin.db.url");
    // The property must be set before the getConnection call below, since that call is the first
    // to open a database.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    // The repository descriptor, user and password are set before any chart code runs, and clear
    // removes them again.
    System.setProperty(ConnectionService.REP_CONNECT_DESCRIPTOR, "emhost:1521:emrep");
    System.setProperty(ConnectionService.REP_USER, "sysman");
    System.setProperty(ConnectionService.REP_PASSWORD, "pw");
    // The cast to EMConnection lets the tests register this connection on a request with
    // RootController.setEMConnection.
    m_conn = (EMConnection)ConnectionHelper.getConnection("jdbc:oracle:thin:@node1:1521:orcl", "dbsnmp", "pw");
    try (Statement s = m_conn.createStatement())
    {
      // the repository: racdb's instances orcl1 on node1 and orcl2 on node2, the hosts' Load metric
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64), "
                + "host_name VARCHAR2(256), type_meta_ver VARCHAR2(8) DEFAULT '1.0', category_prop_1 VARCHAR2(64) DEFAULT ' ', "
                + "category_prop_2 VARCHAR2(64) DEFAULT ' ', category_prop_3 VARCHAR2(64) DEFAULT ' ', "
                + "category_prop_4 VARCHAR2(64) DEFAULT ' ', category_prop_5 VARCHAR2(64) DEFAULT ' ')");
      s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), property_value VARCHAR2(256))");
      s.execute("CREATE TABLE mgmt_target_assoc_defs (assoc_guid VARCHAR2(32), assoc_def_name VARCHAR2(64))");
      s.execute("CREATE TABLE mgmt_target_assocs (assoc_guid VARCHAR2(32), source_target_guid VARCHAR2(32), assoc_target_guid VARCHAR2(32))");
      s.execute("CREATE TABLE mgmt_metrics_raw (target_guid VARCHAR2(32), metric_guid VARCHAR2(32), key_value VARCHAR2(256), "
                + "collection_timestamp TIMESTAMP, value NUMBER)");
      // The instances carry host names node1 and node2, which match the host targets H1 and H2;
      // racdb itself has no host.
      s.execute("INSERT INTO mgmt_targets (target_guid, target_name, target_type, host_name) VALUES ('R', 'racdb', 'rac_database', NULL), "
                + "('I1', 'racdb_orcl1', 'oracle_database', 'node1'), ('I2', 'racdb_orcl2', 'oracle_database', 'node2'), "
                + "('H1', 'node1', 'host', 'node1'), ('H2', 'node2', 'host', 'node2')");
      s.execute("INSERT INTO mgmt_target_properties VALUES ('I1', 'SID', 'orcl1'), ('I2', 'SID', 'orcl2')");
      s.execute("INSERT INTO mgmt_target_assoc_defs VALUES ('A', 'contains')");
      // Both rows use association A ('contains') with racdb's guid R as source, which makes I1 and
      // I2 members of racdb.
      s.execute("INSERT INTO mgmt_target_assocs VALUES ('A', 'R', 'I1'), ('A', 'R', 'I2')");
      // collect refers to the metric guids ML (cpuLoad) and MU (cpuUtil) defined here.
      s.execute("INSERT INTO mgmt_metrics (target_type, type_meta_ver, metric_name, metric_column, metric_guid) VALUES "
                + "('host', '1.0', 'Load', 'cpuLoad', 'ML'), ('host', '1.0', 'Load', 'cpuUtil', 'MU')");
      // the instance's cpu_count, read over the user's login to racdb
      s.execute("INSERT INTO sys.standin$parameters (name, value) VALUES ('cpu_count', '4')");
    }
    // The context is created last, and both the request and the session proxies hand back
    // m_context.
    m_context = (ServletContext)proxy(ServletContext.class, m_contextAttributes);
  }

  @AfterEach
  void clear() throws Exception
  {
    // The connection is closed before the properties it was opened under are changed back.
    m_conn.close();
    System.clearProperty(ConnectionService.REP_CONNECT_DESCRIPTOR);
    System.clearProperty(ConnectionService.REP_USER);
    System.clearProperty(ConnectionService.REP_PASSWORD);
    if (m_url == null)
      System.clearProperty("oracle.standin.db.url");
    else
      System.setProperty("oracle.standin.db.url", m_url);
  }

  @Test
  void theInstancesHostsLoadFromTheRepository() throws Exception
  {
    // H1 rows 10 and 5 minutes ago, written oldest first, become curve 0's points 1.0 then 3.0.
    collect("H1", "ML", 10, 1.0);
    collect("H1", "ML", 5, 3.0);
    collect("H2", "ML", 8, 2.0);
    collect("H2", "ML", 70, 9.0);   // over an hour ago: not charted
    HttpServletRequest request = request();
    // Binds m_conn to the request as the login for racdb.
    RootController.setEMConnection(request, "racdb", "rac_database", m_conn);
    RacChartDataSource ds = new RacChartDataSource("racdb", "rac_database", null);

    RacGenericChart load = new RacHostsSVGChart(ds, "cpuLoad").getChart(m_context, request);
    // Each legend joins a host name with its instance's SID property, giving forms such as
    // node1(orcl1).
    assertEquals(Arrays.asList("node1(orcl1)", "node2(orcl2)"), Arrays.asList(load.getCurveLegend(0), load.getCurveLegend(1)));
    assertEquals(Arrays.asList(1.0, 3.0), Arrays.asList(load.getCurvePointY(0, 0), load.getCurvePointY(0, 1)));
    // H2 keeps one point because its 70-minute row falls outside the hour.
    assertEquals(1, load.getPointCount(1));
    assertEquals("Runnable Processes", load.getYAxisTitle());
    // a curve leads to its instance's host
    String link = load.getCurveLegendURL(1);
    assertTrue(link.startsWith("/em/console/monitoring/hostSummary") && link.contains("node2"), link);
    // drawn without SVG, a curve's legend leads to its instance's host as well
    ds.getHostsDataSourceByMetric(m_context, request, "cpuLoad");
    link = ds.getHostImgMapDataSource(m_context, request).getLegendItems()[1].getDestination();
    assertTrue(link.contains("hostSummary") && link.contains("target=node2") && !link.contains("orcl2"), link);

    // the maximum, average and minimum of all the hosts at each time (whatever the number of items
    // charted), each host's last value then; the CPUs a host
    ds.setInstNum(1);
    // With setInstNum(1), the rollup is still taken over both hosts, because the roll-up does not
    // depend on how many items are charted.
    RacGenericChart rollup = new RacHostsSVGChart(ds, "ROLLUP").getChart(m_context, request);
    assertEquals(Arrays.asList("Maximum", "Average", "Minimum"),
                 Arrays.asList(rollup.getCurveLegend(0), rollup.getCurveLegend(1), rollup.getCurveLegend(2)));
    // Collection times are 10, 8 and 5 minutes ago. At 10 only H1 has a value, 1, so max, avg and
    // min are all 1. At 8, H1's last value 1 and H2's 2 give 2 / 1.5 / 1. At 5, H1 3 and H2 2 give
    // 3 / 2.5 / 2.
    assertEquals(Arrays.asList(1.0, 2.0, 3.0), values(rollup, 0));
    assertEquals(Arrays.asList(1.0, 1.5, 2.5), values(rollup, 1));
    assertEquals(Arrays.asList(1.0, 1.0, 2.0), values(rollup, 2));
    // getMaxCpu reports the cpu_count of 4 read over the login, while the chart's level line
    // carries 2, labelled Average CPU.
    assertEquals(4, ds.getMaxCpu());
    assertEquals(2, rollup.getMaxLevelValue());
    assertEquals("Average CPU", rollup.getMaxLevelLabel());

    // the most loaded host, the others' average under All Others
    collect("H1", "MU", 10, 20.0);
    collect("H2", "MU", 10, 60.0);
    // This constructor takes the host names directly with the metric name Load and the column
    // cpuUtil, instead of a cluster target.
    RacChartDataSource hosts = new RacChartDataSource(new Vector(Arrays.asList("node1", "node2")), "Load",
                                                      new String[] {"cpuUtil"}, null);
    hosts.setInstNum(1);
    RacHostsSVGChart cpu = hosts.getHostsSVGChartByMetric(m_context, request, "cpuUtil");
    // node2's 60 makes it the single charted host. All Others averages only the remaining host,
    // node1, whose value is 20.
    assertEquals(Arrays.asList("node2", "All Others"), Arrays.asList(cpu.getCurveLegend(0), cpu.getCurveLegend(1)));
    assertEquals(20.0, cpu.getCurvePointY(1, 0));
    // The All Others curve has no target to link to, so its legend URL is null.
    assertEquals(null, cpu.getCurveLegendURL(1));
  }

  @Test
  void hostsWithoutLoadAreChartedByTheirCpuUtilization() throws Exception
  {
    // Only a cpuUtil row exists and no connection is registered on the request, yet the cpuLoad
    // chart still shows one curve of that percentage.
    collect("H1", "MU", 10, 35.0);
    RacChartDataSource ds = new RacChartDataSource("racdb", "rac_database", null);
    RacGenericChart chart = new RacHostsSVGChart(ds, "cpuLoad").getChart(m_context, request());
    assertEquals(1, chart.getCurveCount());
    assertEquals(35.0, chart.getCurvePointY(0, 0));
    assertEquals("Percent", chart.getYAxisTitle());
  }

  @Test
  void activeSessionsByInstanceAndByService() throws Exception
  {
    long sales;
    try (Statement s = m_conn.createStatement())
    {
      // The service's name_hash is read back after the insert, so the collected key matches what
      // the data source looks up.
      s.execute("INSERT INTO SYS.STANDIN$SERVICES (NAME) VALUES ('sales')");
      ResultSet rs = s.executeQuery("SELECT name_hash FROM dba_services WHERE name = 'sales'");
      rs.next();
      sales = rs.getLong(1);
    }
    // two collections by instance (1: orcl; 0 is no instance) and one by service
    activity("instances", new String[] {"1", "0"}, new float[] {2f, 5f}, new String[] {"1"}, new float[] {0.5f});
    activity("services", new String[] {String.valueOf(sales)}, new float[] {1.5f});
    HttpServletRequest request = request();
    RootController.setEMConnection(request, "racdb", "rac_database", m_conn);
    RacChartDataSource ds = new RacChartDataSource("racdb", "rac_database", null);

    RacGenericChart byInstance = new RacInstanceSVGChart(ds, RacInstanceSVGChart.INSTANCE_SUMMARY_CHART).getChart(m_context, request);
    assertEquals(1, byInstance.getCurveCount());
    assertEquals("orcl", byInstance.getCurveLegend(0));
    assertEquals(Arrays.asList(2.0, 0.5), values(byInstance, 0));
    // The level line is 4, the cpu_count inserted in standIns.
    assertEquals(4, byInstance.getMaxLevelValue());
    String link = byInstance.getCurveLegendURL(0);
    assertTrue(link.startsWith("/em/console/database/instance/topSessions?event=doLoad"), link);

    RacGenericChart byService = new RacServiceSVGChart(ds, RacServiceSVGChart.SERVICE_SUMMARY_CHART).getChart(m_context, request);
    assertEquals("sales", byService.getCurveLegend(0));
    assertEquals(Arrays.asList(1.5), values(byService, 0));
  }

  @Test
  void theClustersActiveSessionsByWaitClassAndOneClassByInstance() throws Exception
  {
    // two collections of the cluster's top activity: CPU and a Cluster event of instance 1 (orcl;
    // 0: no instance), then User I/O
    DbAshWaitEvents.WaitStateCount first = new DbAshWaitEvents.WaitStateCount();
    first.addEvent(AshHelper.CPU_IDX, new DbAshWaitEvents.EventCount("CPU", 1, 1.5f, 0));
    first.addEvent(AshHelper.CLUSTER_IDX, new DbAshWaitEvents.EventCount("gc cr request", 1, 2f, 0));
    first.addEvent(AshHelper.CLUSTER_IDX, new DbAshWaitEvents.EventCount("gc cr request", 0, 1f, 0));
    DbAshWaitEvents.WaitStateCount second = new DbAshWaitEvents.WaitStateCount();
    second.addEvent(AshHelper.USER_IO_IDX, new DbAshWaitEvents.EventCount("db file sequential read", 1, 0.5f, 0));
    MetricCollectorTargetFactory factory = (MetricCollectorTargetFactory)ServiceUtil.getService(
        m_context, MetricCollectorTargetFactory.class.getName());
    Vector history = new Vector();
    for (DbAshWaitEvents.WaitStateCount counts : new DbAshWaitEvents.WaitStateCount[] {first, second})
    {
      MetricResult result = new MetricResult();
      // Collections are placed at m_now − 30 s and m_now − 15 s.
      result.setComputeTime(m_now - 30000L + 15000L * history.size());
      result.setDataObject(counts);
      history.add(result);
    }
    // The history is registered under RAC_TOP_ACT_WAIT_AGG with a null key. The anonymous
    // subclass's instance initializer installs the history at construction.
    factory.putMetric("racdb", "rac_database", "RAC_TOP_ACT_WAIT_AGG", null, new RacTopActivityInstMetric()
    {
      {
        setMetricHistory(history);
      }
    });
    try (Statement s = m_conn.createStatement())
    {
      // Task 7 is ADDM from 10 minutes ago, task 8 is ADDM from two hours ago, and task 9 is
      // another advisor. Only task 7 counts as an ADDM run of the last hour.
      s.execute("CREATE TABLE dba_advisor_tasks (task_id INT, advisor_name VARCHAR2(30), execution_end TIMESTAMP)");
      s.execute("INSERT INTO dba_advisor_tasks VALUES (7, 'ADDM', LOCALTIMESTAMP - INTERVAL '10' MINUTE), "
                + "(8, 'ADDM', LOCALTIMESTAMP - INTERVAL '2' HOUR), (9, 'SQL Tuning Advisor', LOCALTIMESTAMP)");
    }
    // The wait parameter selects the class that the detail charts break down by instance.
    HttpServletRequest request = request("wait", "Cluster");
    RootController.setEMConnection(request, "racdb", "rac_database", m_conn);
    RacChartDataSource ds = new RacChartDataSource("racdb", "rac_database",
                                                   new PageInfo("rac/racPerfDetails", null, null, m_context, request, null));
    RacDB racBean = new RacDB("racdb", Locale.ENGLISH, "crs");

    RacGenericChart waits = new RacWaitsSVGChart(racBean, ds, RacWaitsSVGChart.WAIT_CHART).getChart(m_context, request);
    // All wait classes are charted as curves, with CPU at index 0, User I/O at 2 and Cluster at
    // 11.
    assertEquals(13, waits.getCurveCount());
    assertEquals(Arrays.asList("CPU", "User I/O", "Cluster"),
                 Arrays.asList(waits.getCurveLegend(0), waits.getCurveLegend(2), waits.getCurveLegend(11)));
    assertEquals(Arrays.asList(1.5, 0.0), values(waits, 0));
    // Cluster sums to 2 + 1 = 3 in the first collection, because instance 0's session counts here.
    // The detail chart below keeps only orcl's 2.0.
    assertEquals(Arrays.asList(3.0, 0.0), values(waits, 11));
    assertEquals("Average Active Sessions", waits.getChartHeader());
    assertEquals(4, ((RacWaitsSVGChart)waits).getMaxLevelPointY(0, 1));
    // the page reads the database's ADDM runs of the last hour: the next chart shows them, with
    // the actions of running ADDM now and of the ASH report
    ((RacWaitsSVGChart)waits).populate(m_context, request);
    assertEquals(2, waits.getActionIconURLs().length);
    RacGenericChart again = new RacWaitsSVGChart(racBean, ds, RacWaitsSVGChart.WAIT_CHART).getChart(m_context, request);
    // One icon position is left, for task 7.
    assertEquals(1, again.getIconPositions().length);

    // the Cluster class by instance, and its maximum, average and minimum over the instances
    RacGenericChart byInstance = new RacWaitsSVGChart(ds, RacWaitsSVGChart.WAIT_DETAIL_CHART).getChart(m_context, request);
    assertEquals(1, byInstance.getCurveCount());
    assertEquals("orcl", byInstance.getCurveLegend(0));
    assertEquals(Arrays.asList(2.0, 0.0), values(byInstance, 0));
    String link = byInstance.getCurveURL(0);
    assertTrue(link.startsWith("/em/console/database/instance/waitDetails?") && link.contains("waitClass=Cluster"), link);
    RacGenericChart minMaxAvg = new RacWaitsSVGChart(ds, RacWaitsSVGChart.WAIT_DETAIL_MINMAXAVG_CHART).getChart(m_context, request);
    assertEquals(Arrays.asList("Maximum", "Average", "Minimum"),
                 Arrays.asList(minMaxAvg.getCurveLegend(0), minMaxAvg.getCurveLegend(1), minMaxAvg.getCurveLegend(2)));
  }

  /**
   * Returns curve's Y values in point order. Vector is a List, so assertEquals against
   * Arrays.asList compares element by element.
   */
  private static Vector values(RacGenericChart chart, int curve)
  {
    Vector values = new Vector();
    for (int i = 0; i < chart.getPointCount(curve); i++)
      values.add(chart.getCurvePointY(curve, i));
    return values;
  }

  /** A collection of the host's Load column the minutes ago given. */
  private void collect(String host, String metric, int minutesAgo, double value) throws Exception
  {
    try (Statement s = m_conn.createStatement())
    {
      // key_value is a single space, and the timestamp literal uses java.sql.Timestamp's text form
      // of m_now minus the given minutes.
      s.execute("INSERT INTO mgmt_metrics_raw VALUES ('" + host + "', '" + metric + "', ' ', TIMESTAMP '"
                + new java.sql.Timestamp(m_now - minutesAgo * 60000L) + "', " + value + ")");
    }
  }

  /** The console's collections of racdb's active sessions by instance or service: pairs of keys and counts. */
  private void activity(String aggregation, Object... collections)
  {
    RacTopActivityInstMetric metric = new RacTopActivityInstMetric();
    Vector history = new Vector();
    // i moves in steps of 2: collections[i] holds the keys and collections[i + 1] the matching
    // counts.
    for (int i = 0; i < collections.length; i += 2)
    {
      RacTopActivityInstMetric.InstCntDataObj counts = metric.new InstCntDataObj();
      for (int k = 0; k < ((String[])collections[i]).length; k++)
        counts.add(((String[])collections[i])[k], ((float[])collections[i + 1])[k]);
      MetricResult result = new MetricResult();
      // Because i takes the values 0, 2, ..., collections sit 30 s apart, starting at m_now − 60
      // s.
      result.setComputeTime(m_now - 60000L + 15000L * i);
      result.setDataObject(counts);
      history.add(result);
    }
    MetricCollectorTargetFactory factory = (MetricCollectorTargetFactory)ServiceUtil.getService(
        m_context, MetricCollectorTargetFactory.class.getName());
    // The history is registered under RAC_TOP_ACT_INST_AGG, keyed by the aggregation name and 0L,
    // so instance and service histories stay apart.
    factory.putMetric("racdb", "rac_database", "RAC_TOP_ACT_INST_AGG", Arrays.asList(aggregation, 0L), new RacTopActivityInstMetric()
    {
      {
        setMetricHistory(history);
      }
    });
  }

  private HttpServletRequest request(String... params)
  {
    // Arguments alternate name and value, so an odd count throws on params[i + 1].
    Map values = new HashMap();
    for (int i = 0; i < params.length; i += 2)
      values.put(params[i], params[i + 1]);
    // Each request gets a new session proxy, but all of them share m_sessionAttributes, so session
    // state carries from one request to the next.
    HttpSession session = (HttpSession)proxy(HttpSession.class, m_sessionAttributes);
    return (HttpServletRequest)Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {HttpServletRequest.class},
      (p, m, args) -> {
        switch (m.getName())
        {
          case "getParameter": return values.get(args[0]);
          case "getSession": return session;
          case "getLocale": return Locale.ENGLISH;
          case "getContextPath": return "/em";
          // Identity hashCode and equals let the proxies serve as map keys.
          case "hashCode": return System.identityHashCode(p);
          case "equals": return p == args[0];
          // Every other call returns null, including getParameter for a name that was not given.
          default: return null;
        }
      });
  }

  /** A servlet context or session keeping its attributes in the map. */
  private Object proxy(Class type, Map attributes)
  {
    // Backs a ServletContext or HttpSession with attributes. getServletContext reads m_context at
    // call time, so it is valid even though the context proxy itself is built here.
    return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {type}, (p, m, args) -> {
      switch (m.getName())
      {
        case "getAttribute": return attributes.get(args[0]);
        case "setAttribute": attributes.put(args[0], args[1]); return null;
        case "getServletContext": return m_context;
        case "hashCode": return System.identityHashCode(p);
        case "equals": return p == args[0];
        default: return null;
      }
    });
  }
}
