/*
 * Starts a ManagementAgent that serves metric files written under a temporary emd/state/metrics
 * tree, and a repository in an H2 file database holding three targets and their properties.
 * MetricCollectorThread then fills a home tab metric for one target, and the test checks the
 * single value row it produces. Setup and teardown run around each test and put back the system
 * properties they change. The collecting tests cover a 10.2 database, a cluster database and an
 * 11.1 database; the last test checks that the SGA metric yields data only once an
 * SgaMetricCollectorTarget exists for the database.
 */
package oracle.sysman.emo.perf.metric.rt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTargetFactory;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;
import oracle.sysman.emo.rac.perform.metric.rt.RacHomeTab;
import oracle.sysman.emo.rac.perform.metric.rt.RacMetricCollectorTarget;
import oracle.sysman.util.jdbc.ConnectionHelper;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ManagementAgent;

/**
 * The console's own metric collection: a collector thread computes the home page's row of a
 * database (and of a cluster database) from the metrics its agent collected and the repository's
 * target properties; the SGA metric is read only for a database whose SGA collection is enabled.
 */
class DbHomeTabTest
{
  /**
   * JUnit gives each test a fresh directory and deletes it afterwards, so every test starts with
   * its own metric files and repository.
   */
  @TempDir
  Path dir;

  private ManagementAgent agent;
  private String url;
  /**
   * Created last in setup, once the repository properties are set and the target tables exist.
   */
  private MetricCollectorTargetFactory factory;

  @BeforeEach
  void repositoryAndAgent() throws Exception
  {
    // Files are laid out by target type, target name and metric name. Each has a tab-separated
    // header line followed by one line per sample.
    Path state = dir.resolve("emd/state/metrics");
    // Two samples; the row is expected to hold the second one, for example 2.5 for
    // user_cpu_time_cnt.
    write(state.resolve("oracle_database/db1/wait_bottlenecks"),
          "user_cpu_time_cnt\tother_wait_cnt\tuserio_wait_cnt\tavg_user_cpu_time_pct\thost_cpu_usage_pct\n"
          + "1\t1\t1\t10\t20\n2.5\t0.5\t1.25\t35\t48\n");
    write(state.resolve("host/node1/Load"), "cpuLoad\tcpuLoad_1min\tpgTrnsfrRate\n0.7\t1.5\t12\n");
    // Only time has a value; baselineTime is empty in the file yet is still reported as -5.
    write(state.resolve("oracle_database/db1/sql_response"), "time\tbaselineTime\tcurrentTime\n-0.5\t\t\n");
    write(state.resolve("oracle_database/db11/wait_bottlenecks"), "user_cpu_time_cnt\n3\n");
    write(state.resolve("oracle_database/db11/incident_meter"),
          "SEVERITY_INDEX\tCRITICAL_INCIDENTS\tWARNING_INCIDENTS\nCRITICAL\t2\t5\n");
    write(state.resolve("rac_database/racdb/wait_bottlenecks"),
          "user_cpu_time_cnt\tother_wait_cnt\tuserio_wait_cnt\tload_average\tmax_cpu_cnt\n4\t1\t2\t3.5\t8\n");
    // Two samples separated by $. Each is a timestamp followed by name,value lines, joined by a
    // literal backslash and n.
    write(state.resolve("oracle_database/db1/sga_stats.ALLSTATS"),
          "payload\n2004-03-07 14:05:09\\nredo size,12\\nuser commits,3$2004-03-07 14:05:14\\nredo size,20\n");
    // Port 0 is passed; the URL actually in use is read back through getUrl and stored for every
    // target.
    agent = new ManagementAgent(0, dir.resolve("emd").toFile(), "oracle", "hpw");
    agent.start();
    // Kept so that stop can put it back after the test.
    url = System.getProperty("oracle.standin.db.url");
    // A file database inside the temporary directory, so it is deleted along with that directory.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("rep") + ";MODE=Oracle");
    System.setProperty(ConnectionService.REP_CONNECT_DESCRIPTOR, "emhost:1521:emrep");
    System.setProperty(ConnectionService.REP_USER, "sysman");
    System.setProperty(ConnectionService.REP_PASSWORD, "pw");
    // A connection to the repository descriptor set just above; the table setup relies on it
    // reaching the same H2 database.
    try (Connection c = ConnectionHelper.getConnection("jdbc:oracle:thin:@emhost:1521:emrep", "sysman", "pw");
         Statement s = c.createStatement())
    {
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64),"
                + " host_name VARCHAR2(256), emd_url VARCHAR2(256), type_meta_ver VARCHAR2(8))");
      s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), property_value VARCHAR2(256))");
      // Every target's emd_url is the running agent's URL.
      s.execute("INSERT INTO mgmt_targets VALUES ('D1', 'db1', 'oracle_database', 'node1', '" + agent.getUrl() + "', '4.0'),"
                + " ('R1', 'racdb', 'rac_database', 'node1', '" + agent.getUrl() + "', '4.0'),"
                + " ('D11', 'db11', 'oracle_database', 'node1', '" + agent.getUrl() + "', '4.0')");
      // db11 has no MCResponse property, which the third test relies on. db1's MCResponse of 3
      // decides how its response time is scaled.
      s.execute("INSERT INTO mgmt_target_properties VALUES ('D1', 'Version', '10.2.0.1.0'), ('D1', 'MCResponse', '3'),"
                + " ('R1', 'Version', '10.2.0.1.0'), ('D11', 'Version', '11.1.0.6.0')");
    }
    factory = new MetricCollectorTargetFactory(new ConnectionService());
  }

  @AfterEach
  void stop()
  {
    // Stops the agent, clears the repository properties and sets the database URL back to its
    // value before setup.
    agent.stop();
    System.clearProperty(ConnectionService.REP_CONNECT_DESCRIPTOR);
    System.clearProperty(ConnectionService.REP_USER);
    System.clearProperty(ConnectionService.REP_PASSWORD);
    if (url == null)
      System.clearProperty("oracle.standin.db.url");
    else
      System.setProperty("oracle.standin.db.url", url);
  }

  @Test
  void collectorComputesTheHomePageRowFromTheAgentsMetrics() throws Exception
  {
    ValueRow row = collect(new DbMetricCollectorTarget(factory, "db1", "oracle_database"), new DbHomeTab());
    // the last sample of wait_bottlenecks; the host's 1 minute load and transfer rate stand for cpuLoad and paging
    assertEquals(2.5f, row.getNumValue("user_cpu_time_cnt"));
    assertEquals(48f, row.getNumValue("host_cpu_usage_pct"));
    assertEquals(1.5f, row.getNumValue("cpuLoad"));
    assertEquals(12f, row.getNumValue("pgScanRate"));
    // MCResponse 3: a response time between -1 and 0 is scaled by ten
    assertEquals(-5f, row.getNumValue("time"));
    assertEquals(-5f, row.getNumValue("baselineTime"));
    assertEquals("3", row.getValue("responseVersion"));
    // 10.2 has no incident meter
    assertEquals("NORMAL", row.getValue("SEVERITY_INDEX"));
    assertNull(row.getValue("error_msg"));

    ValueRow rac = collect(new RacMetricCollectorTarget(factory, "racdb", "rac_database"), new RacHomeTab());
    // The cluster row is built from the rac_database metric file, which has load_average and
    // max_cpu_cnt but no host_cpu_usage_pct.
    assertEquals(4f, rac.getNumValue("user_cpu_time_cnt"));
    assertEquals(3.5f, rac.getNumValue("load_average"));
    assertEquals(8f, rac.getNumValue("max_cpu_cnt"));
    // a column the agent's metric lacks stays unread
    assertEquals(-1f, rac.getNumValue("host_cpu_usage_pct"));
  }

  /**
   * db11 has version 11.1.0.6.0, so, unlike db1, its row carries the severity and incident counts
   * from incident_meter.
   */
  @Test
  void incidentMeterOfAnElevenOneDatabaseWithoutSqlResponse() throws Exception
  {
    // no MCResponse property: no sql_response query, so the incident meter is the third result
    ValueRow row = collect(new DbMetricCollectorTarget(factory, "db11", "oracle_database"), new DbHomeTab());
    assertEquals("CRITICAL", row.getValue("SEVERITY_INDEX"));
    assertEquals(2f, row.getNumValue("CRITICAL_INCIDENTS"));
    assertEquals(5f, row.getNumValue("WARNING_INCIDENTS"));
  }

  @Test
  void sgaMetricIsReadOnlyWhereSgaCollectionIsEnabled() throws Exception
  {
    EMDClient client = EMDClient.createRemoteEMDClient(agent.getUrl());
    // Before an SgaMetricCollectorTarget exists for db1, no ALLSTATS data is returned, even though
    // the file is present.
    assertNull(SGASubMetricUtils.getData(client, "db1", "oracle_database", SGASubMetricUtils.QUERYNAME_ALLSTATS));

    // Building the target is enough for the data to become readable below; the object itself is
    // not kept.
    new SgaMetricCollectorTarget(factory, "db1", "oracle_database");
    ArrayList samples = SGASubMetricUtils.getPayloads(
        SGASubMetricUtils.getData(client, "db1", "oracle_database", SGASubMetricUtils.QUERYNAME_ALLSTATS));
    assertEquals(2, samples.size());
    Object[] first = (Object[])samples.get(0);
    // The deprecated Date constructor counts years from 1900 and months from 0, so these arguments
    // denote the first sample's timestamp.
    assertEquals(new Date(104, 2, 7, 14, 5, 9), first[1]);
    // The payload's lines after its timestamp become two rows; the second is split at the comma
    // into name and value.
    ArrayList rows = SGASubMetricUtils.getPayloadRows((String)first[0]);
    assertEquals(2, rows.size());
    assertEquals("user commits", ((ArrayList)rows.get(1)).get(0));
    assertEquals("3", ((ArrayList)rows.get(1)).get(1));
  }

  /**
   * Runs a collector thread for the target with 60000 ms passed as its period. It polls the metric
   * every 100 ms, up to 200 times (about 20 seconds), for a first result, then stops the thread
   * even when an assertion fails.
   */
  private static ValueRow collect(DbMetricCollectorTarget target, MetricCached metric) throws Exception
  {
    MetricCollectorThread thread = new MetricCollectorThread(target, metric, 60000L);
    thread.start();
    try
    {
      MetricResult result = null;
      for (int i = 0; i < 200 && (result = metric.getMetricResult()) == null; i++)
        Thread.sleep(100);
      assertNotNull(result);
      // Exactly one row is expected for the single target.
      assertEquals(1, result.getValueRows().size());
      return (ValueRow)result.getValueRows().get(0);
    }
    finally
    {
      thread.stopCollecting();
    }
  }

  /**
   * Creates any missing parent directories first. Files.writeString writes UTF-8 and replaces a
   * file that already exists.
   */
  private static void write(Path file, String text) throws Exception
  {
    Files.createDirectories(file.getParent());
    Files.writeString(file, text);
  }
}
