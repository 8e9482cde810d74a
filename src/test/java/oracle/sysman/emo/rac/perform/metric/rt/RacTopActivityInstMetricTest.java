/*
 * Checks the cluster top activity metric against twenty active session history samples in an H2
 * file database in Oracle mode, ten per instance within the last ten seconds. The metric runs once
 * aggregated by instance and once by service, restricted to service hash 9. Each run goes through
 * collect, which starts a collector thread, waits for the first result and stops the thread.
 * counts then reads the per-key average active sessions from a result, both from the history the
 * metric builds and from the first collection. The system properties are restored in the finally
 * block.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacCustomization;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTargetFactory;
import oracle.sysman.util.jdbc.ConnectionHelper;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The top activity of the cluster database: the active sessions of the last hour in buckets of 15
 * samples (the history the collection starts with), then each collection's sessions since the last
 * one, by instance or by service, for all services or one.
 */
class RacTopActivityInstMetricTest
{
  @TempDir
  Path dir;

  @Test
  void countsTheActiveSessionsByInstanceAndOfOneServiceByService() throws Exception
  {
    String url = System.getProperty("oracle.standin.db.url");
    // The earlier value is saved on the previous line and restored in the finally block; the
    // property is set before the first connection.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    System.setProperty(ConnectionService.REP_CONNECT_DESCRIPTOR, "emhost:1521:emrep");
    try (Connection c = ConnectionHelper.getConnection("jdbc:oracle:thin:@emhost:1521:emrep", "sysman", "pw");
         Statement s = c.createStatement())
    {
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64),"
                + " host_name VARCHAR2(256), emd_url VARCHAR2(256))");
      s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), property_value VARCHAR2(256))");
      s.execute("INSERT INTO mgmt_targets VALUES ('R1', 'racdb', 'rac_database', 'node1', NULL)");
      s.execute("INSERT INTO mgmt_target_properties VALUES ('R1', 'MachineName', 'node1'), ('R1', 'Port', '1521'), ('R1', 'SID', 'racdb1')");
      s.execute("INSERT INTO SYS.STANDIN$EVENT_NAME VALUES (12, 'db file sequential read', 'User I/O')");
      // Sample times are taken relative to this instant so they stay recent whenever the test
      // runs.
      long now = System.currentTimeMillis();
      try (PreparedStatement ps = c.prepareStatement("INSERT INTO SYS.STANDIN$ASH (INST_ID, SAMPLE_TIME, SAMPLE_ID, SESSION_ID, EVENT#,"
                                                     + " WAIT_TIME, TIME_WAITED, SERVICE_HASH) VALUES (?, ?, ?, ?, ?, ?, 0, ?)"))
      {
        // instance 1 on CPU for service 7, instance 2 waiting for service 9: ten samples each,
        // the seconds before now, all in one bucket of 15 samples
        for (int i = 1; i <= 10; i++)
          for (int inst = 1; inst <= 2; inst++)
          {
            ps.setInt(1, inst);
            ps.setTimestamp(2, new Timestamp(now - 1000L * i));
            // Sample ids 1501 to 1510 are shared by both instances, one sample of each instance
            // per id.
            ps.setLong(3, 1500 + i);
            ps.setInt(4, 100 * inst);
            // Instance 1 gets no event and a wait time of 3, and instance 2 gets event 12 with
            // wait time 0, matching the event name row inserted above.
            ps.setObject(5, inst == 1 ? null : 12);
            ps.setInt(6, inst == 1 ? 3 : 0);
            ps.setLong(7, inst == 1 ? 7 : 9);
            ps.executeUpdate();
          }
      }

      RacTopActivityInstMetric byInstance = collect(RacCustomization.AGGREGATION_BY_INSTANCES, 0);
      // the history: the last hour, a result each 15 seconds, one of them the bucket's 10 samples
      Vector history = byInstance.getMetricHistory();
      // One hour at one result each 15 seconds gives 3600 / 15 = 240 results; the size is passed
      // as the failure message.
      assertTrue(history.size() >= 240, "" + history.size());
      HashMap bucket = null;
      // Keeps the last non-empty result; if all results were empty, bucket stays null and the next
      // lines fail.
      for (Object result : history)
        if (!counts((MetricResult)result).isEmpty())
          bucket = counts((MetricResult)result);
      // Ten samples in a bucket of 15 give 10 / 15 ≈ 0.667 average active sessions for each
      // instance.
      assertEquals(10 / 15f, (Float)bucket.get("1"), 0.001);
      assertEquals(10 / 15f, (Float)bucket.get("2"), 0.001);
      // the first collection: the samples of the last 15 seconds, an average active session count
      HashMap first = counts(byInstance.getMetricResult());
      assertEquals(10 / 15f, (Float)first.get("1"), 0.001);
      assertEquals(10 / 15f, (Float)first.get("2"), 0.001);

      RacTopActivityInstMetric ofService9 = collect(RacCustomization.AGGREGATION_BY_SERVICES, 9);
      HashMap service = counts(ofService9.getMetricResult());
      // Restricting to service hash 9 leaves one key, so the list comparison does not depend on
      // map order.
      assertEquals(Arrays.asList("9"), new ArrayList(service.keySet()));
      assertEquals(10 / 15f, (Float)service.get("9"), 0.001);
      HashMap serviceBucket = null;
      for (Object result : ofService9.getMetricHistory())
        if (!counts((MetricResult)result).isEmpty())
          serviceBucket = counts((MetricResult)result);
      // Service 7's samples belong only to instance 1 and must not show up in the history of the
      // service 9 run either.
      assertFalse(serviceBucket.containsKey("7"));
    }
    finally
    {
      System.clearProperty(ConnectionService.REP_CONNECT_DESCRIPTOR);
      if (url == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", url);
    }
  }

  /**
   * Runs one collection with the context [aggregation, service hash], the hash boxed as a Long,
   * and returns the metric after its thread has been stopped, so the caller reads the history and
   * first result already gathered.
   */
  private static RacTopActivityInstMetric collect(String aggregation, long serviceHash) throws Exception
  {
    RacMetricCollectorTarget target = new RacMetricCollectorTarget(
        new MetricCollectorTargetFactory(new ConnectionService()), "racdb", "rac_database");
    target.setCredentials("dbsnmp", "pw", "NORMAL");
    RacTopActivityInstMetric metric = new RacTopActivityInstMetric();
    metric.setContext(new ArrayList(Arrays.asList(aggregation, serviceHash)));
    RacMetricCollectorThread thread = new RacMetricCollectorThread(target, metric, 60000L);
    thread.start();
    try
    {
      // Waits up to 300 × 100 ms, about 30 seconds, for the first result.
      for (int i = 0; i < 300 && metric.getMetricResult() == null; i++)
        Thread.sleep(100);
      assertNotNull(metric.getMetricResult());
      return metric;
    }
    finally
    {
      thread.stopCollecting();
    }
  }

  private static HashMap counts(MetricResult result)
  {
    // The data object maps each key, an instance id or a service hash as a string, to a Float
    // average; the cast fails for any other data object.
    return ((RacTopActivityInstMetric.InstCntDataObj)result.getDataObject()).getInstIDValueMap();
  }
}
