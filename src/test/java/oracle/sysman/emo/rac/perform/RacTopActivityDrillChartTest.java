package oracle.sysman.emo.rac.perform;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTargetFactory;
import oracle.sysman.emo.perf.metric.rt.DbAshWaitEvents;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.rac.util.RacCustomization;
import oracle.sysman.emo.rac.RacCCCTopInstDS;
import oracle.sysman.emo.rac.perform.cnsmr.RacConsumerActivity;
import oracle.sysman.emo.rac.perform.cnsmr.RacConsumerActivityChart;
import oracle.sysman.util.jdbc.ConnectionHelper;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The cluster database's wait charts over the console's collection of its active sessions (the
 * history of the last hour that the page reads by metric name): the top activity drill-down of a
 * wait class (a curve an instance, the maximum, average and minimum at each time, the instances'
 * table and the legend's links to each instance's wait page), an event's active sessions by
 * instance, and the cluster's top events of a wait class; for all services or one.
 */
class RacTopActivityDrillChartTest
{
  @TempDir
  Path dir;

  private String m_url;
  private EMConnection m_conn;
  private final Map m_contextAttributes = new HashMap();
  private final Map m_sessionAttributes = new HashMap();
  private ServletContext m_context;
  private long m_t0 = System.currentTimeMillis() - 60000;

  @BeforeEach
  void standIns() throws Exception
  {
    m_url = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    System.setProperty(ConnectionService.REP_CONNECT_DESCRIPTOR, "emhost:1521:emrep");
    System.setProperty(ConnectionService.REP_USER, "sysman");
    System.setProperty(ConnectionService.REP_PASSWORD, "pw");
    m_conn = (EMConnection)ConnectionHelper.getConnection("jdbc:oracle:thin:@node1:1521:orcl", "dbsnmp", "pw");
    try (Statement s = m_conn.createStatement())
    {
      // the repository: the cluster database racdb (node1:1521, SID orcl) holds the instance target racdb_orcl (SID orcl)
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64),"
                + " host_name VARCHAR2(256), emd_url VARCHAR2(256))");
      s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), property_value VARCHAR2(256))");
      s.execute("CREATE TABLE mgmt_target_assoc_defs (assoc_guid VARCHAR2(32), assoc_def_name VARCHAR2(64))");
      s.execute("CREATE TABLE mgmt_target_assocs (assoc_guid VARCHAR2(32), source_target_guid VARCHAR2(32), assoc_target_guid VARCHAR2(32))");
      s.execute("INSERT INTO mgmt_targets (target_guid, target_name, target_type) VALUES ('R', 'racdb', 'rac_database'),"
                + " ('I', 'racdb_orcl', 'oracle_database')");
      s.execute("INSERT INTO mgmt_target_properties VALUES ('I', 'SID', 'orcl'), ('R', 'MachineName', 'node1'), ('R', 'Port', '1521'),"
                + " ('R', 'SID', 'orcl')");
      s.execute("INSERT INTO mgmt_target_assoc_defs VALUES ('A', 'contains')");
      s.execute("INSERT INTO mgmt_target_assocs VALUES ('A', 'R', 'I')");
    }
    m_context = (ServletContext)proxy(ServletContext.class, m_contextAttributes);
  }

  @AfterEach
  void clear() throws Exception
  {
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
  void topActivityOfAWaitClassByInstance() throws Exception
  {
    // three collections: the Cluster class's events of instance 1 (orcl; 0 is no instance), none,
    // then one; a User I/O event, not charted
    DbAshWaitEvents.WaitStateCount first = new DbAshWaitEvents.WaitStateCount();
    first.addEvent(AshHelper.CLUSTER_IDX, new DbAshWaitEvents.EventCount("gc cr request", 1, 2f, 0));
    first.addEvent(AshHelper.CLUSTER_IDX, new DbAshWaitEvents.EventCount("gc buffer busy", 1, 1f, 0));
    first.addEvent(AshHelper.CLUSTER_IDX, new DbAshWaitEvents.EventCount("gc cr request", 0, 5f, 0));
    first.addEvent(AshHelper.USER_IO_IDX, new DbAshWaitEvents.EventCount("db file sequential read", 1, 4f, 0));
    DbAshWaitEvents.WaitStateCount third = new DbAshWaitEvents.WaitStateCount();
    third.addEvent(AshHelper.CLUSTER_IDX, new DbAshWaitEvents.EventCount("gc cr request", 1, 0.5f, 0));
    collected("RAC_TOP_ACT_WAIT_AGG", first, new DbAshWaitEvents.WaitStateCount(), third);

    HttpServletRequest request = request("wait", "Cluster");
    RacTopActivityDrillChart chart = new RacTopActivityDrillChart(bean(request));
    chart.updateWaitAreaChart(m_context, request);

    WaitEventAreaChart curves = chart.getWaitAreaChart();
    assertTrue(chart.getShowChart());
    assertEquals(1, curves.getCurveCount());
    assertEquals("orcl", curves.getCurveLegend(0));
    assertEquals(3f, curves.getValue(0, 0));
    assertEquals(0f, curves.getValue(0, 1));
    assertEquals(0.5f, curves.getValue(0, 2));
    assertEquals(3f, chart.getActualMaxValue());
    assertEquals(Long.valueOf(m_t0), chart.getEarliestTime());
    // maximum, average and minimum of each time (every class is listed, a time without events has
    // them 0): of the rows of the charted instances
    Vector minMaxAvg = chart._updateMinMaxAvgChart();
    assertEquals(9, minMaxAvg.size());
    assertEquals(Arrays.asList("Maximum", new Date(m_t0), 2f), Arrays.asList((Object[])minMaxAvg.get(0)));
    assertEquals(Arrays.asList("Average", new Date(m_t0), 3f), Arrays.asList((Object[])minMaxAvg.get(1)));
    assertEquals(Arrays.asList("Minimum", new Date(m_t0), 1f), Arrays.asList((Object[])minMaxAvg.get(2)));

    // the instances' table: the count of each time (the sum of the class's events), the last one,
    // its maximum and average
    RacCCCTopInstDS table = chart.getRacTopNInstsDS();
    assertEquals(1, table.getRowCount());
    assertEquals(Arrays.asList("orcl", "0.5", "3.0", "1.1666666", "3.0"),
                 Arrays.asList(table.getDataAt(0, 0), table.getDataAt(0, 1), table.getDataAt(0, 2), table.getDataAt(0, 3), table.getDataAt(0, 4)));
    // the legend leads to the instance's own wait page of the class
    String link = ((RacTopActivityDrillEventChart)curves).getLegendLinks().getLegendItems()[0].getDestination();
    assertEquals("/em/console/database/instance/waitDetails", link.substring(0, link.indexOf('?')));
    assertEquals(new TreeSet(Arrays.asList("drilldown=wait", "event=doLoad", "target=racdb_orcl", "type=oracle_database", "waitClass=Cluster")),
                 new TreeSet(Arrays.asList(link.substring(link.indexOf('?') + 1).split("&"))));
    assertEquals(link, table.getUrlAt(0, 0));

    // a service's activity: the history collected for the service's hash
    try (Statement s = m_conn.createStatement())
    {
      s.execute("INSERT INTO SYS.STANDIN$SERVICES (NAME) VALUES ('sales')");
      java.sql.ResultSet rs = s.executeQuery("SELECT name_hash FROM dba_services WHERE name = 'sales'");
      rs.next();
      DbAshWaitEvents.WaitStateCount ofSales = new DbAshWaitEvents.WaitStateCount();
      ofSales.addEvent(AshHelper.CLUSTER_IDX, new DbAshWaitEvents.EventCount("gc cr request", 1, 0.25f, 0));
      collected("RAC_TOP_ACT_WAIT_AGG", Long.valueOf(rs.getLong(1)), ofSales);
    }
    HttpServletRequest ofService = request("wait", "Cluster", "service", "sales");
    RacTopActivityDrillChart serviceChart = new RacTopActivityDrillChart(bean(ofService));
    serviceChart.updateWaitAreaChart(m_context, ofService);
    assertEquals(0.25f, serviceChart.getWaitAreaChart().getValue(0, 0));
    assertEquals(1, serviceChart.getWaitAreaChart().getTimes().size());

    // a target whose activity the console does not collect has no chart
    RacTopActivityDrillBean other = bean(request);
    other.setTargetName("otherdb");
    RacTopActivityDrillChart none = new RacTopActivityDrillChart(other);
    none.updateWaitAreaChart(m_context, request);
    assertFalse(none.getShowChart());
    assertEquals(0, none.getWaitAreaChart().getCurveCount());
  }

  @Test
  void aRefreshedChartCountsItsHistoryOnceInTheTable() throws Exception
  {
    DbAshWaitEvents.WaitStateCount first = new DbAshWaitEvents.WaitStateCount();
    first.addEvent(AshHelper.CLUSTER_IDX, new DbAshWaitEvents.EventCount("gc cr request", 1, 2f, 0));
    collected("RAC_TOP_ACT_WAIT_AGG", first);

    HttpServletRequest request = request("wait", "Cluster");
    RacTopActivityDrillChart chart = new RacTopActivityDrillChart(bean(request));
    chart.updateWaitAreaChart(m_context, request);
    chart.updateWaitAreaChart(m_context, request);

    // the maximum, average and number of times of the one collection, not of two reads of it
    RacCCCTopInstDS table = chart.getRacTopNInstsDS();
    assertEquals(Arrays.asList("2.0", "2.0", "1.0"), Arrays.asList(table.getDataAt(0, 2), table.getDataAt(0, 3), table.getDataAt(0, 4)));
  }

  @Test
  void theClustersTenTopEventsOfTheWaitClassByTheirLastCount() throws Exception
  {
    // twelve Cluster events over two collections, event i counted i, then 12 - i (the last count
    // ranks them: events 0 to 9 are charted, the first the most)
    DbAshWaitEvents.WaitStateCount first = new DbAshWaitEvents.WaitStateCount();
    DbAshWaitEvents.WaitStateCount second = new DbAshWaitEvents.WaitStateCount();
    for (int i = 0; i < 12; i++)
    {
      first.addEvent(AshHelper.CLUSTER_IDX, new DbAshWaitEvents.EventCount("event " + i, 1, i, 0));
      second.addEvent(AshHelper.CLUSTER_IDX, new DbAshWaitEvents.EventCount("event " + i, 1, 12 - i, 0));
    }
    first.addEvent(AshHelper.USER_IO_IDX, new DbAshWaitEvents.EventCount("db file sequential read", 1, 40f, 0));
    collected("CCC_ASH_WAIT_EVENTS", first, second);

    HttpServletRequest request = request("waitClass", "Cluster");
    ClusterWaitDetailsChart chart = new ClusterWaitDetailsChart(bean(request));
    chart.updateWaitAreaChart(m_context, request);

    WaitEventAreaChart curves = chart.getWaitAreaChart();
    assertEquals(10, curves.getCurveCount());
    for (int i = 0; i < 10; i++)
    {
      assertEquals("event " + i, curves.getCurveLegend(i));
      assertEquals(i, curves.getValue(i, 0));
      assertEquals(12 - i, curves.getValue(i, 1));
    }
    // the highest sum at a time: 12 + 11 + ... + 3
    assertEquals(75f, chart.getActualMaxValue());
  }

  @Test
  void anEventByInstanceNotChartedFromTheSgaSource() throws Exception
  {
    // the event's rows of instance 1 add up at a time, each is a row of the maximum and minimum
    DbAshWaitEvents.WaitStateCount first = new DbAshWaitEvents.WaitStateCount();
    first.addEvent(AshHelper.CLUSTER_IDX, new DbAshWaitEvents.EventCount("gc cr request", 1, 2f, 0));
    first.addEvent(AshHelper.CLUSTER_IDX, new DbAshWaitEvents.EventCount("gc cr request", 1, 1f, 0));
    first.addEvent(AshHelper.CLUSTER_IDX, new DbAshWaitEvents.EventCount("gc buffer busy", 1, 7f, 0));
    DbAshWaitEvents.WaitStateCount second = new DbAshWaitEvents.WaitStateCount();
    second.addEvent(AshHelper.CLUSTER_IDX, new DbAshWaitEvents.EventCount("gc cr request", 1, 4f, 0));
    collected("CCC_ASH_WAIT_EVENTS", first, second);

    HttpServletRequest request = request("waitClass", "Cluster", "waitEvent", "gc cr request");
    ClusterWaitDtlDrillChart chart = new ClusterWaitDtlDrillChart(bean(request));
    chart.updateWaitAreaChart(m_context, request);

    WaitEventAreaChart curves = chart.getWaitAreaChart();
    assertEquals(1, curves.getCurveCount());
    assertEquals(3f, curves.getValue(0, 0));
    assertEquals(4f, curves.getValue(0, 1));
    assertEquals(4f, chart.getActualMaxValue());
    Vector minMaxAvg = chart._updateMinMaxAvgChart();
    assertEquals(Arrays.asList(2f, 3f, 1f), Arrays.asList(((Object[])minMaxAvg.get(0))[2], ((Object[])minMaxAvg.get(1))[2],
                                                         ((Object[])minMaxAvg.get(2))[2]));
    RacCCCTopInstDS table = chart.getRacTopNInstsDS();
    assertEquals(Arrays.asList("4.0", "4.0", "2.5"), Arrays.asList(table.getDataAt(0, 1), table.getDataAt(0, 2), table.getDataAt(0, 3)));
    // the instance leads to its histogram of the event's waits
    String link = chart.getCCCDrillImgMapDS().getLegendItems()[0].getDestination();
    assertTrue(link.startsWith("/em/console/database/instance/waitHistogram?"), link);
    assertTrue(Arrays.asList(link.substring(link.indexOf('?') + 1).split("&")).containsAll(
      Arrays.asList("target=racdb_orcl", "fromCCC=true", "event=doLoad")), link);

    // the SGA's data source has no active session history: no chart is made
    HttpServletRequest sga = request("waitClass", "Cluster", "waitEvent", "gc cr request", "datasource", "SGA");
    ClusterWaitDtlDrillChart fromSga = new ClusterWaitDtlDrillChart(bean(sga));
    fromSga.updateWaitAreaChart(m_context, sga);
    assertFalse(fromSga.getShowChart());
  }

  /** Metrics the console has collected for racdb: a result a collection, 15 seconds apart. */
  private void collected(String metricName, DbAshWaitEvents.WaitStateCount... counts)
  {
    collected(metricName, null, counts);
  }

  /** Metrics the console has collected for racdb and the client context (a service's hash). */
  private void collected(String metricName, Object context, Object... counts)
  {
    Vector history = new Vector();
    for (int i = 0; i < counts.length; i++)
    {
      MetricResult result = new MetricResult();
      result.setComputeTime(m_t0 + 15000L * i);
      result.setDataObject(counts[i]);
      history.add(result);
    }
    MetricCollectorTargetFactory factory = (MetricCollectorTargetFactory)ServiceUtil.getService(
        m_context, MetricCollectorTargetFactory.class.getName());
    factory.putMetric("racdb", "rac_database", metricName, context, new DbAshWaitEvents()
    {
      {
        setMetricHistory(history);
      }

      protected MetricResult _createMetricResult()
      {
        return new MetricResult();
      }

      protected MetricResult getData(Date collectDate, Object clientContext)
      {
        return null;
      }
    });
  }

  @Test
  void topActivityByWaitClassOrByTheBusiestServices() throws Exception
  {
    // by wait class, from the active sessions the console collects once the page asks for them (as
    // the page's login): of a bucket of 15 samples, 6 of instance 1 on CPU (0.4) and 3 waiting on a
    // User I/O event (0.2), the other classes with none; a database that is no cluster database has
    // no Cluster curve
    try (Statement s = m_conn.createStatement())
    {
      s.execute("INSERT INTO SYS.STANDIN$EVENT_NAME VALUES (146, 'db file sequential read', 'User I/O')");
      for (int i = 1; i <= 9; i++)
        s.execute("INSERT INTO SYS.STANDIN$ASH (INST_ID, SAMPLE_TIME, SAMPLE_ID, SESSION_ID, \"EVENT#\", WAIT_TIME) VALUES (1,"
                  + " DATEADD('SECOND', -" + i + ", LOCALTIMESTAMP), " + (1500 + i) + ", 18, 146, " + (i <= 6 ? 3 : 0) + ")");
    }
    m_sessionAttributes.put(RootController.TARGET_CONN_ATTR + "racdb" + "rac_database", m_conn);
    HttpServletRequest request = request("waitClass", "Overview");
    RacConsumerActivity bean = new RacConsumerActivity();
    bean.setConnection(m_conn);
    bean.setTargetName("racdb");
    bean.setTargetType("rac_database");
    bean.setServletRequest(request);
    RacConsumerActivityChart chart = bean.getConsumerActivityChartDS();
    chart.updateWaitAreaChart(m_context, request);
    MetricCollectorTargetFactory factory = (MetricCollectorTargetFactory)ServiceUtil.getService(
        m_context, MetricCollectorTargetFactory.class.getName());
    MetricCached waits = factory.getMetric("racdb", "rac_database", "RAC_TOP_ACT_WAIT_AGG", Long.valueOf(0));
    try
    {
      for (int i = 0; i < 300 && waits.getMetricResult() == null; i++)
        Thread.sleep(100);
      chart.updateWaitAreaChart(m_context, request);
      WaitEventAreaChart curves = chart.getWaitAreaChart();
      assertEquals(12, curves.getCurveCount());
      assertEquals("CPU", curves.getCurveLegend(0));
      assertEquals("User I/O", curves.getCurveLegend(AshHelper.USER_IO_IDX));
      assertEquals(0.4f, highest(curves, 0), 0.001);
      assertEquals(0.2f, highest(curves, AshHelper.USER_IO_IDX), 0.001);
      assertEquals(0.6f, chart.getActualMaxValue(), 0.001);

      // by service: the busiest (instNum 1, by its average) of oltp (9 samples of a bucket of 15:
      // 0.6) and batch (6: 0.4)
      try (Statement s = m_conn.createStatement())
      {
        s.execute("INSERT INTO SYS.STANDIN$SERVICES (NAME, STARTED) VALUES ('oltp', 'YES'), ('batch', 'YES')");
        for (int i = 1; i <= 9; i++)
          s.execute("INSERT INTO SYS.STANDIN$ASH (INST_ID, SAMPLE_TIME, SAMPLE_ID, SESSION_ID, WAIT_TIME, SERVICE_HASH)"
                    + " SELECT 1, DATEADD('SECOND', -" + i + ", LOCALTIMESTAMP), " + (1500 + i) + ", 17, 3, name_hash FROM dba_services"
                    + " WHERE name = 'oltp'" + (i <= 6 ? " OR name = 'batch'" : ""));
      }
      bean.setAggregationChoice(RacCustomization.AGGREGATION_BY_SERVICES);
      bean.setInstNum(1);
      chart.updateWaitAreaChart(m_context, request);
      MetricCached metric = factory.getMetric("racdb", "rac_database", "RAC_TOP_ACT_INST_AGG",
                                              Arrays.asList(RacCustomization.AGGREGATION_BY_SERVICES, 0L));
      for (int i = 0; i < 300 && metric.getMetricResult() == null; i++)
        Thread.sleep(100);
      chart.updateWaitAreaChart(m_context, request);
      assertEquals(1, curves.getCurveCount());
      assertEquals("oltp", curves.getCurveLegend(0));
      assertEquals(0.6f, highest(curves, 0), 0.001);
      // the highest sum at a time: both services' bucket
      assertEquals(1f, chart.getActualMaxValue(), 0.001);
    }
    finally
    {
      factory.destroy();
    }
  }

  /** The curve's highest value. */
  private static float highest(WaitEventAreaChart curves, int curve)
  {
    float highest = 0;
    for (int t = 0; t < curves.getTimes().size(); t++)
      highest = Math.max(highest, curves.getValue(curve, t));
    return highest;
  }

  private RacTopActivityDrillBean bean(HttpServletRequest request)
  {
    RacTopActivityDrillBean bean = new RacTopActivityDrillBean()
    {
      public String getHeader()
      {
        return "";
      }

      protected void init(EMConnection conn)
      {
      }
    };
    bean.setConnection(m_conn);
    bean.setTargetName("racdb");
    bean.setTargetType("rac_database");
    bean.setServletRequest(request);
    return bean;
  }

  private HttpServletRequest request(String... params)
  {
    Map values = new HashMap();
    for (int i = 0; i < params.length; i += 2)
      values.put(params[i], params[i + 1]);
    HttpSession session = (HttpSession)proxy(HttpSession.class, m_sessionAttributes);
    return (HttpServletRequest)Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {HttpServletRequest.class},
      (p, m, args) -> {
        switch (m.getName())
        {
          case "getParameter": return values.get(args[0]);
          case "getSession": return session;
          case "getLocale": return Locale.ENGLISH;
          case "getContextPath": return "/em";
          case "hashCode": return System.identityHashCode(p);
          case "equals": return p == args[0];
          default: return null;
        }
      });
  }

  /** A servlet context or session keeping its attributes in the map. */
  private Object proxy(Class type, Map attributes)
  {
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
