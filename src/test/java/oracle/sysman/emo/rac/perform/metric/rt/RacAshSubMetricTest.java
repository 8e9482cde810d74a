/*
 * Builds an H2 database in Oracle mode holding the repository's racdb target and a set of active
 * session samples, then asks a RacMetricCollectorThread for its RacAshSubMetric state and checks
 * which samples it kept and how it grouped them. The db url and repository properties are set
 * first and restored in the finally block, so later tests see the values they had before.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Date;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTargetFactory;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshRawData;
import oracle.sysman.util.jdbc.ConnectionHelper;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The cluster database's collection samples the instances' active session history of the last
 * minute: the CPU and non-idle wait samples grouped by instance, session, SQL and event.
 */
class RacAshSubMetricTest
{
  @TempDir
  Path dir;

  @Test
  void samplesTheLastMinuteOfTheClustersActiveSessions() throws Exception
  {
    // The previous value is kept so the finally block can restore it, or clear the property if it
    // was unset.
    String url = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle");
    System.setProperty(ConnectionService.REP_CONNECT_DESCRIPTOR, "emhost:1521:emrep");
    try (Connection c = ConnectionHelper.getConnection("jdbc:oracle:thin:@emhost:1521:emrep", "sysman", "pw");
         Statement s = c.createStatement())
    {
      // The collector reads the repository rows written through this connection: racdb of type
      // rac_database on node1, with MachineName, Port and SID properties.
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64),"
                + " host_name VARCHAR2(256), emd_url VARCHAR2(256))");
      s.execute("CREATE TABLE mgmt_target_properties (target_guid VARCHAR2(32), property_name VARCHAR2(64), property_value VARCHAR2(256))");
      s.execute("INSERT INTO mgmt_targets VALUES ('R1', 'racdb', 'rac_database', 'node1', NULL)");
      s.execute("INSERT INTO mgmt_target_properties VALUES ('R1', 'MachineName', 'node1'), ('R1', 'Port', '1521'), ('R1', 'SID', 'racdb1')");
      // Event 10 is in the Cluster class and event 11 in the Idle class.
      s.execute("INSERT INTO SYS.STANDIN$EVENT_NAME VALUES (10, 'gc cr request', 'Cluster'), (11, 'SQL*Net message from client', 'Idle')");
      long now = System.currentTimeMillis();
      // TIME_WAITED, SQL_ID, P1, CURRENT_OBJ#, MODULE and SERVICE_HASH are the same for every
      // sample, so only instance, session, event and wait time separate them.
      try (PreparedStatement ps = c.prepareStatement("INSERT INTO SYS.STANDIN$ASH (INST_ID, SAMPLE_TIME, SESSION_ID, EVENT#, WAIT_TIME,"
                                                     + " TIME_WAITED, SQL_ID, P1, CURRENT_OBJ#, MODULE, SERVICE_HASH) VALUES (?, ?, ?, ?, ?, 5, 'a1b2', 0, -1, 'app', 7)"))
      {
        // Each sample is {instance, seconds ago, session, event#, WAIT_TIME}. The first two
        // (instance 1, session 101, event 10) form one group counted 2. The third (instance 2,
        // session 202, no event, WAIT_TIME 3) is counted as CPU. The fourth is Idle and the fifth
        // is 120 seconds old, so both are dropped, which leaves 2 rows.
        Object[][] samples = {{1, 10, 101, 10, 0}, {1, 11, 101, 10, 0}, {2, 12, 202, null, 3}, {1, 13, 103, 11, 0}, {2, 120, 202, null, 3}};
        for (Object[] sample : samples)
        {
          ps.setObject(1, sample[0]);
          ps.setTimestamp(2, new Timestamp(now - 1000L * (Integer)sample[1]));
          ps.setObject(3, sample[2]);
          ps.setObject(4, sample[3]);
          ps.setObject(5, sample[4]);
          ps.executeUpdate();
        }
      }

      RacMetricCollectorTarget target = new RacMetricCollectorTarget(
          new MetricCollectorTargetFactory(new ConnectionService()), "racdb", "rac_database");
      target.setCredentials("dbsnmp", "pw", "NORMAL");
      RacMetricCollectorThread thread = new RacMetricCollectorThread(target, new RacHomeTab(), 60000L);
      // The state is requested as of the current time, so the one-minute window ends close to the
      // moment the samples were written.
      RacAshRawData[] data = ((RacAshSubMetric)thread.getThreadState(RacAshSubMetric.class, new Date())).getRacAshRawData();

      // the idle wait and the sample older than a minute are left out
      assertEquals(2, data.length);
      // The test does not rely on row order; each row is picked by its instance id.
      RacAshRawData wait = data[0].getInstID().equals("1") ? data[0] : data[1];
      RacAshRawData cpu = data[0].getInstID().equals("2") ? data[0] : data[1];
      assertEquals(2, wait.getCount());
      assertEquals("gc cr request", wait.getWaitEvent());
      assertEquals(AshHelper.CLUSTER_IDX, wait.getWaitStateIdx());
      assertEquals("a1b2", wait.getSqlId());
      assertEquals(1, cpu.getCount());
      assertEquals(AshHelper.CPU_IDX, cpu.getWaitStateIdx());
      assertEquals(202L, cpu.getSessionId());
    }
    finally
    {
      // Runs whether or not the assertions pass, so a failure here does not leave the properties
      // pointing at this test's temporary database.
      System.clearProperty(ConnectionService.REP_CONNECT_DESCRIPTOR);
      if (url == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", url);
    }
  }
}
