/*
 * Checks the lock metric of a cluster database end to end. The test fills an H2 file database in
 * Oracle mode with repository target rows and with per-instance process, session, background
 * process, lock and locked object rows. It then runs the metric in a collector thread and inspects
 * the value rows, keyed by instance and session. collect runs one collection for each content
 * value, 0 for every lock and 1 for the filtered list. The system properties are set before any
 * connection is made and restored in the finally block.
 */
package oracle.sysman.emo.rac.perform.metric.rt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTargetFactory;
import oracle.sysman.util.jdbc.ConnectionHelper;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The cluster database's locks: a row a lock of the instances' sessions, with its mode, the
 * object it locks, the instance's name and the background process that holds it; without the
 * media recovery locks when the content asks so.
 */
class RacLockTest
{
  @TempDir
  Path dir;

  @Test
  void listsTheLocksOfTheInstancesSessions() throws Exception
  {
    String url = System.getProperty("oracle.standin.db.url");
    // The earlier value is kept on the previous line so the finally block can put it back, or
    // clear the property if it was unset.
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
      // The third process row, session 2 of instance 1 and the LMON background row share the raw
      // value X'0C'; the test expects that match to name LMON for session 2's lock, while sessions
      // 17 and 23 get no background name.
      s.execute("INSERT INTO SYS.STANDIN$PROCESS VALUES (1, X'0A', '4242'), (2, X'0B', '4343'), (1, X'0C', '4444')");
      s.execute("INSERT INTO SYS.STANDIN$SESSION VALUES (1, 17, 3, 'SCOTT', X'0A', 'a1b2', 11, X'01', 5001, 4, 100, 0),"
                + " (2, 23, 9, 'SCOTT', X'0B', 'c3d4', 12, X'02', 5001, 4, 100, 0), (1, 2, 1, NULL, X'0C', NULL, 0, X'00', -1, 0, 0, 0)");
      s.execute("INSERT INTO SYS.STANDIN$BGPROCESS VALUES (1, X'0C', 'LMON'), (1, X'00', 'DBW9')");
      // session 17 of instance 1 holds a row lock that session 23 of instance 2 waits for; LMON
      // holds a media recovery lock
      s.execute("INSERT INTO SYS.STANDIN$LOCK VALUES (1, 17, 'TX', 65537, 900, 6, 0, 120), (2, 23, 'TX', 65537, 900, 0, 6, 30),"
                + " (1, 2, 'MR', 1, 0, 4, 0, 5000)");
      // Ties session 17 of instance 1 to object 5001; the waiter on instance 2 has no row here,
      // yet its lock carries the same identifiers 65537 and 900.
      s.execute("INSERT INTO SYS.STANDIN$LOCKED_OBJECT VALUES (1, 5001, 17, 900)");

      Map<String, ValueRow> locks = collect(0);
      // With content 0 there are three locks, the two row locks and the media recovery lock, each
      // from a different session, so no key collides in the map.
      assertEquals(3, locks.size());
      ValueRow holder = locks.get("1:17");
      assertEquals("TX", holder.getValue("type"));
      // the lock query's columns: the object's three, then inst_id, sid, ..., type (13), the mode held (14), the mode requested (15)
      assertEquals("EXCLUSIVE", holder.getValue(14));
      assertEquals("5001", holder.getValue("object_id"));
      assertEquals("orcl", holder.getValue("inst_name"));
      // Session 17 has no background process row, so its bg_name is null.
      assertNull(holder.getValue("bg_name"));
      ValueRow waiter = locks.get("2:23");
      assertEquals("NONE", waiter.getValue(14));
      assertEquals("EXCLUSIVE", waiter.getValue(15));
      // the waiter's object is the row it waits on
      assertEquals("5001", waiter.getValue("object_id"));
      assertEquals("LMON", locks.get("1:2").getValue("bg_name"));

      // With content 1 the media recovery lock of session 1:2 drops out; both sides are sets, so
      // the order of the value rows does not matter.
      assertEquals(new java.util.TreeSet(Arrays.asList("1:17", "2:23")), new java.util.TreeSet(collect(1).keySet()));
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
   * Runs one collection with the given content as the metric's only context value and returns its
   * value rows keyed "inst_id:sid"; a second row of the same session would replace the first.
   */
  private static Map<String, ValueRow> collect(int content) throws Exception
  {
    RacMetricCollectorTarget target = new RacMetricCollectorTarget(
        new MetricCollectorTargetFactory(new ConnectionService()), "racdb", "rac_database");
    target.setCredentials("dbsnmp", "pw", "NORMAL");
    RacLock metric = new RacLock();
    metric.setContext(Arrays.asList(Long.valueOf(content)));
    // The thread is started here and stopped in the finally block, even when the wait below fails.
    RacMetricCollectorThread thread = new RacMetricCollectorThread(target, metric, 60000L);
    thread.start();
    try
    {
      MetricResult result = null;
      // Polls up to 300 times at 100 ms, about 30 seconds; if no result came, result stays null
      // and the loop below fails the test with a NullPointerException.
      for (int i = 0; i < 300 && (result = metric.getMetricResult()) == null; i++)
        Thread.sleep(100);
      Map<String, ValueRow> locks = new HashMap<String, ValueRow>();
      for (Object row : result.getValueRows())
        locks.put(((ValueRow)row).getValue("inst_id") + ":" + ((ValueRow)row).getValue("sid"), (ValueRow)row);
      return locks;
    }
    finally
    {
      thread.stopCollecting();
    }
  }
}
