/*
 * Builds active session history for two services over four hourly snapshots in H2 and reads the
 * top modules of the SALES service through ServiceTopModuleHist.getData for one hour. Samples are
 * grouped into six-minute buckets, and each module's value in a bucket is its sample count divided
 * by 36. Buckets with no samples between the first and the last are filled in with an empty entry,
 * and a service the database lacks gives a full day of empty buckets. Each test uses its own named
 * in-memory database and restores the URL property afterwards.
 */
package oracle.sysman.emo.perf.metric.hist;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.perf.hist.HistoricalDataService;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.metric.rt.DbModuleSummary;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * The service dashboard's history of its top modules: the active session history of the service
 * in the interval's snapshots, in six-minute buckets, with empty buckets between.
 */
class ServiceTopModuleHistTest
{
  @Test
  void modulesOfAServicePerBucketWithGapsFilled() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:svcmodhist;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("dbhost:1521:orcl", "system", "pw", null, true);
         Statement s = conn.createStatement())
    {
      // The samples below carry ORA_HASH of the service name, so HR's samples differ from those of
      // SALES only in that column and must stay out of the result.
      s.execute("INSERT INTO SYS.STANDIN$SERVICES VALUES ('SALES', 'SALES', 0, 'YES'), ('HR', 'HR', 0, 'YES')");
      s.execute("CREATE TABLE DBA_HIST_SNAPSHOT (DBID NUMBER, INSTANCE_NUMBER INT, SNAP_ID NUMBER, END_INTERVAL_TIME TIMESTAMP)");
      // Hourly snapshots of DBID 7 and instance 1. APP4's samples are placed in snapshot 4 at
      // 11:00, after the interval, and appear in no bucket.
      s.execute("INSERT INTO DBA_HIST_SNAPSHOT VALUES (7, 1, 1, TIMESTAMP '2026-12-17 09:00:00'), "
                + "(7, 1, 2, TIMESTAMP '2026-12-17 10:00:00'), (7, 1, 3, TIMESTAMP '2026-12-17 11:00:00'), "
                + "(7, 1, 4, TIMESTAMP '2026-12-17 12:00:00')");
      s.execute("CREATE TABLE DBA_HIST_ACTIVE_SESS_HISTORY (DBID NUMBER, INSTANCE_NUMBER INT, SNAP_ID NUMBER, "
                + "SAMPLE_ID NUMBER, SAMPLE_TIME TIMESTAMP, MODULE VARCHAR(64), SERVICE_HASH NUMBER)");
      // bucket 100: APP1 72 samples, APP2 36; bucket 103: APP1 and an unnamed module 36 each; HR's samples;
      // a snapshot after the interval
      addSamples(s, "APP1", "SALES", 2, 36000, 72, "09:36:00");
      // Sample ids divided by 360 give the buckets named above: 36000 gives 100, and 37080 gives
      // 103.
      addSamples(s, "APP2", "SALES", 2, 36000, 36, "09:36:00");
      addSamples(s, "APP1", "SALES", 2, 37080, 36, "09:54:00");
      // A module of null becomes SQL NULL, which is read back as the module named Unnamed.
      addSamples(s, null, "SALES", 2, 37080, 36, "09:54:00");
      addSamples(s, "APP4", "SALES", 4, 37800, 36, "11:00:00");
      addSamples(s, "APP3", "HR", 2, 36000, 72, "09:36:00");

      ServiceTopModuleHist gatherer = new ServiceTopModuleHist();
      gatherer.setConnection(conn);
      gatherer.setDataService(new HistoricalDataService(conn));
      Interval interval = new Interval(Timestamp.valueOf("2026-12-17 09:30:00"), Timestamp.valueOf("2026-12-17 10:30:00"));
      // 7 and 1 are the DBID and instance number written in every snapshot and sample row.
      Vector history = (Vector)gatherer.getData("SALES", 7, 1, interval);

      // Buckets 100 to 103: the two that have samples plus the two empty ones between them.
      assertEquals(4, history.size());
      DbModuleSummary first = (DbModuleSummary)history.get(0);
      assertEquals(Timestamp.valueOf("2026-12-17 09:36:00").getTime(), first.getTime());
      // 72 samples give 2 and 36 give 1, so a module's value is its sample count over 36.
      assertEquals(2f, value(first, "APP1"), 1e-6);
      assertEquals(1f, value(first, "APP2"), 1e-6);
      DbModuleSummary gap = (DbModuleSummary)history.get(1);
      // Each bucket starts six minutes after the one before: 09:36, 09:42, 09:48, 09:54.
      assertEquals(Timestamp.valueOf("2026-12-17 09:42:00").getTime(), gap.getTime());
      // An empty bucket holds a single entry under the empty module name, with value 0.
      assertEquals(0f, value(gap, ""), 1e-6);
      DbModuleSummary last = (DbModuleSummary)history.get(3);
      assertEquals(Timestamp.valueOf("2026-12-17 09:54:00").getTime(), last.getTime());
      assertEquals(1f, value(last, "Unnamed"), 1e-6);
      // APP1 and Unnamed; APP4, from the later snapshot, and HR's APP3 are absent.
      assertEquals(2, last.getModuleValues().size());

      // a service the database does not have: a day of empty buckets
      Vector empty = (Vector)gatherer.getData("NOSUCH", 7, 1, interval);
      // 240 buckets of six minutes make the 24 hours of a day (24 × 60 / 6).
      assertEquals(240, empty.size());
      assertEquals(0f, value((DbModuleSummary)empty.get(239), ""), 1e-6);
      s.execute("DROP ALL OBJECTS");
    }
    finally
    {
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }

  /**
   * APP2's sample ids start at 36030 and its times 30 seconds after APP1's. 36030 / 360 is still
   * 100 in integer division, and the test expects both modules in one bucket rather than in two.
   */
  @Test
  void modulesFirstSampledAtDifferentTimesShareTheirBucket() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:svcmodhist2;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("dbhost:1521:orcl", "system", "pw", null, true);
         Statement s = conn.createStatement())
    {
      s.execute("INSERT INTO SYS.STANDIN$SERVICES VALUES ('SALES', 'SALES', 0, 'YES')");
      s.execute("CREATE TABLE DBA_HIST_SNAPSHOT (DBID NUMBER, INSTANCE_NUMBER INT, SNAP_ID NUMBER, END_INTERVAL_TIME TIMESTAMP)");
      s.execute("INSERT INTO DBA_HIST_SNAPSHOT VALUES (7, 1, 1, TIMESTAMP '2026-12-17 09:00:00'), "
                + "(7, 1, 2, TIMESTAMP '2026-12-17 10:00:00'), (7, 1, 3, TIMESTAMP '2026-12-17 11:00:00')");
      s.execute("CREATE TABLE DBA_HIST_ACTIVE_SESS_HISTORY (DBID NUMBER, INSTANCE_NUMBER INT, SNAP_ID NUMBER, "
                + "SAMPLE_ID NUMBER, SAMPLE_TIME TIMESTAMP, MODULE VARCHAR(64), SERVICE_HASH NUMBER)");
      // both in bucket 100, APP2 first sampled 30 seconds after APP1
      addSamples(s, "APP1", "SALES", 2, 36000, 36, "09:36:00");
      addSamples(s, "APP2", "SALES", 2, 36030, 36, "09:36:30");

      ServiceTopModuleHist gatherer = new ServiceTopModuleHist();
      gatherer.setConnection(conn);
      gatherer.setDataService(new HistoricalDataService(conn));
      Interval interval = new Interval(Timestamp.valueOf("2026-12-17 09:30:00"), Timestamp.valueOf("2026-12-17 10:30:00"));
      Vector history = (Vector)gatherer.getData("SALES", 7, 1, interval);

      // A single bucket, in which each module's 36 samples give 1.
      assertEquals(1, history.size());
      assertEquals(1f, value((DbModuleSummary)history.get(0), "APP1"), 1e-6);
      assertEquals(1f, value((DbModuleSummary)history.get(0), "APP2"), 1e-6);
      s.execute("DROP ALL OBJECTS");
    }
    finally
    {
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }

  /**
   * Inserts count consecutive samples of one module for DBID 7 and instance 1, using H2's
   * SYSTEM_RANGE row generator. Sample ids rise by one from firstSample, and sample times rise by
   * one second from firstTime. Module and service are placed in the SQL text inside quotes, so
   * neither may contain a single quote.
   */
  private static void addSamples(Statement s, String module, String service, int snapId, int firstSample,
                                 int count, String firstTime) throws Exception
  {
    s.execute("INSERT INTO DBA_HIST_ACTIVE_SESS_HISTORY SELECT 7, 1, " + snapId + ", " + firstSample + " + X - 1, "
              + "DATEADD('SECOND', X - 1, TIMESTAMP '2026-12-17 " + firstTime + "'), "
              + (module == null ? "NULL" : "'" + module + "'") + ", ORA_HASH('" + service + "') "
              + "FROM SYSTEM_RANGE(1, " + count + ")");
  }

  /**
   * Reads the first element of the module's Float array. A module with no entry makes the array
   * null, and indexing it throws NullPointerException.
   */
  private static float value(DbModuleSummary summary, String module)
  {
    return ((Float[])summary.getModuleValues().get(module))[0].floatValue();
  }
}
