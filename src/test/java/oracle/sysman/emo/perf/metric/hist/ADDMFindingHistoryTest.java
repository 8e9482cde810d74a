/*
 * Seeds advisor parameters for four ADDM tasks (start, end, instance and database elapsed time)
 * and a finding impact table. It then reads the history of the CPU Usage finding for instance 1
 * over a three-hour interval through ADDMFindingHistory.getData. Each task that qualifies gives
 * two rows, at its start and one second before its end, each carrying the finding's impact and the
 * database time per second of the task's period. The database is emptied and the URL property
 * restored at the end, so later tests in the same JVM are not affected.
 */
package oracle.sysman.emo.perf.metric.hist;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Vector;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * The history of an ADDM finding: for each ADDM task of the instance that ended in the interval,
 * the finding's impact and the database time per second of the task's period, at both ends of it.
 */
class ADDMFindingHistoryTest
{
  @Test
  void findingImpactPerTaskPeriod() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:addmhist;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("dbhost:1521:orcl", "system", "pw", null, true);
         Statement s = conn.createStatement())
    {
      // Columns are task id, task name, start, end (as month-day-year text) and instance. Task 3
      // belongs to instance 2, so it is not counted for instance 1.
      String[][] tasks = {{"1", "ADDM:1", "12-17-2026 10:00:00", "12-17-2026 11:00:00", "1"},
                          {"2", "ADDM:2", "12-17-2026 11:00:00", "12-17-2026 11:30:00", "1"},
                          {"3", "ADDM:3", "12-17-2026 10:00:00", "12-17-2026 11:00:00", "2"},
                          {"4", "ADDM:4", "12-16-2026 10:00:00", "12-16-2026 11:00:00", "1"}};
      for (String[] t : tasks)
      {
        s.execute("INSERT INTO SYS.STANDIN$ADVISOR_PARAMETER VALUES ('" + t[1] + "', 'START_TIME', '" + t[2] + "', " + t[0] + ")");
        s.execute("INSERT INTO SYS.STANDIN$ADVISOR_PARAMETER VALUES ('" + t[1] + "', 'END_TIME', '" + t[3] + "', " + t[0] + ")");
        s.execute("INSERT INTO SYS.STANDIN$ADVISOR_PARAMETER VALUES ('" + t[1] + "', 'INSTANCE', '" + t[4] + "', " + t[0] + ")");
        // Every task gets the same elapsed time, 10800000000; the per-second values below show it
        // is read in microseconds.
        s.execute("INSERT INTO SYS.STANDIN$ADVISOR_PARAMETER VALUES ('" + t[1] + "', 'DB_ELAPSED_TIME', '10800000000', " + t[0] + ")");
      }
      s.execute("CREATE TABLE DBA_ADVISOR_FINDINGS (TASK_ID INT, FINDING_NAME VARCHAR(4000), IMPACT NUMBER)");
      s.execute("INSERT INTO DBA_ADVISOR_FINDINGS VALUES (1, 'CPU Usage', 7200000000)");
      // Task 3 also has the finding, but on instance 2; it must not appear in the rows.
      s.execute("INSERT INTO DBA_ADVISOR_FINDINGS VALUES (3, 'CPU Usage', 1)");

      ADDMFindingHistory history = new ADDMFindingHistory();
      history.setConnection(conn);
      Interval interval = new Interval(Timestamp.valueOf("2026-12-17 09:00:00"), Timestamp.valueOf("2026-12-17 12:00:00"));
      Vector rows = (Vector)history.getData(new String[] {"oracle_database", "CPU Usage"}, 0, 1, interval);
      // tasks 1 and 2 of instance 1 (task 4 ended before the interval), two points each
      assertEquals(4, rows.size());
      Object[] first = (Object[])rows.get(0);
      assertEquals(Timestamp.valueOf("2026-12-17 10:00:00"), first[0]);
      // Task 1 lasts 3600 seconds. An impact of 7200000000 microseconds is 7200 seconds, and 7200
      // / 3600 = 2.0; the elapsed time gives 10800 / 3600 = 3.0.
      assertEquals(2.0, (Double)first[2], 1e-9);
      assertEquals(3.0, (Double)first[3], 1e-9);
      // The closing point of a task lies one second before its end time.
      assertEquals(Timestamp.valueOf("2026-12-17 10:59:59"), ((Object[])rows.get(1))[0]);
      // the task without the finding: no impact, twice the database time per second
      Object[] third = (Object[])rows.get(2);
      assertEquals(0.0, (Double)third[2], 1e-9);
      // Task 2 lasts 1800 seconds, so the same elapsed time gives 10800 / 1800 = 6.0. A task with
      // no row for the finding reports an impact of 0.
      assertEquals(6.0, (Double)third[3], 1e-9);

      // An empty finding name gives null rather than an empty result.
      assertNull(history.getData(new String[] {"oracle_database", ""}, 0, 1, interval));
      // An interval whose end comes before its start is refused when it is built.
      assertThrows(InvalidIntervalException.class,
                   () -> new Interval(Timestamp.valueOf("2026-12-17 12:00:00"), Timestamp.valueOf("2026-12-17 09:00:00")));
      // Removes every table and row so that the named in-memory database, which stays open, is
      // empty for any later use.
      s.execute("DROP ALL OBJECTS");
    }
    finally
    {
      // Restores the previous URL, or removes the property if it had none, even when an assertion
      // failed.
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
