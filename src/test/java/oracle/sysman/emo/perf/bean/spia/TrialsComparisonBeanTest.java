/*
 * Seeds advisor executions for two tasks, then builds one Analysis naming task T1 that both beans
 * share. SqlReplayDataSource lists T1's trials and takes two row selections. TrialsComparisonBean,
 * after reinit, reads the trial names, time limit and metric and schedules the comparison as a
 * scheduler job. The database URL property is changed before the connection is made and put back
 * in the finally block.
 */
package oracle.sysman.emo.perf.bean.spia;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * The trials of a SQL Performance Analyzer task listed and two of them compared: the last two
 * trials chosen, optimizer cost as the metric when one of them was only explained, the
 * comparison's job scheduled; the same comparison again is refused.
 */
class TrialsComparisonBeanTest
{
  @Test
  void lastTwoTrialsComparedByAScheduledJob() throws Exception
  {
    // Kept so the finally block can restore it; null means the property was unset and must be
    // cleared, since System.setProperty rejects a null value.
    String old = System.getProperty("oracle.standin.db.url");
    // A named in-memory H2 database in Oracle mode; DB_CLOSE_DELAY=-1 keeps its contents after
    // connections close, hence the DROP ALL OBJECTS at the end.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:spiatrials;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("localhost:1521:orcl", "system", "pw", null, true);
         Statement s = conn.createStatement())
    {
      // Of T1's three executions only the two trials are expected as rows; the COMPARE PERFORMANCE
      // run and task T2's execution are not counted.
      s.execute("INSERT INTO SYS.STANDIN$ADVISOR_EXECUTION (OWNER, TASK_NAME, EXECUTION_NAME, DESCRIPTION, EXECUTION_TYPE, "
                + "EXECUTION_START, EXECUTION_LAST_MODIFIED, EXECUTION_END, STATUS) VALUES "
                + "('SYSTEM', 'T1', 'BEFORE', 'base', 'TEST EXECUTE', TIMESTAMP '2026-12-17 09:00:00', TIMESTAMP '2026-12-17 09:05:00', TIMESTAMP '2026-12-17 09:05:00', 'COMPLETED'), "
                + "('SYSTEM', 'T1', 'AFTER', 'new optimizer', 'EXPLAIN PLAN', TIMESTAMP '2026-12-17 10:00:00', TIMESTAMP '2026-12-17 10:01:00', TIMESTAMP '2026-12-17 10:01:00', 'COMPLETED'), "
                + "('SYSTEM', 'T1', 'CMP0', null, 'COMPARE PERFORMANCE', TIMESTAMP '2026-12-17 11:00:00', null, null, 'COMPLETED'), "
                + "('SYSTEM', 'T2', 'OTHER', null, 'TEST EXECUTE', TIMESTAMP '2026-12-17 08:00:00', null, null, 'COMPLETED')");
      // Only BEFORE carries LOCAL_TIME_LIMIT, which is read back as trial 1's per-statement limit.
      s.execute("INSERT INTO SYS.STANDIN$ADVISOR_EXEC_PARAMETER VALUES ('SYSTEM', 'T1', 'BEFORE', 'LOCAL_TIME_LIMIT', '300')");

      Analysis analysis = new Analysis();
      analysis.setConnection(conn);
      analysis.setLocale(Locale.ENGLISH);
      // Names are given in lower case while the rows hold upper case, and the rows are still
      // expected to be found.
      analysis.setTaskName("t1");
      analysis.setTaskOwner("system");
      analysis.setFullStsName("SYSTEM.STS1");

      SqlReplayDataSource trials = new SqlReplayDataSource(analysis);
      assertEquals(2, trials.getRowCount());
      assertEquals("BEFORE", trials.getDataAt(0, SqlReplayDataSource.NAME_COL));
      // BEFORE ran as TEST EXECUTE and has execution statistics; AFTER was EXPLAIN PLAN only.
      assertEquals("Yes", trials.getDataAt(0, SqlReplayDataSource.EXEC_STATS_COL));
      assertEquals("No", trials.getDataAt(1, SqlReplayDataSource.EXEC_STATS_COL));
      trials.setRowSelected(0, true);
      trials.setRowSelected(1, true);
      assertTrue(trials.getHasTwoSelections());
      assertArrayEquals(new String[] {"BEFORE", "AFTER"}, trials.getTwoSelections());

      TrialsComparisonBean comparison = new TrialsComparisonBean(analysis);
      comparison.setLocale(Locale.ENGLISH);
      comparison.reinit();
      assertEquals("BEFORE", comparison.getTrial1Name());
      assertEquals("AFTER", comparison.getTrial2Name());
      assertEquals("300", comparison.getTrial1PerSqlTimeLimit());
      assertEquals("OPTIMIZER_COST", comparison.getSelectedComparisonMetric());

      ScheduleBean schedule = new ScheduleBean();
      Calendar start = new GregorianCalendar();
      start.add(Calendar.DAY_OF_MONTH, 1);
      // A single run a day ahead, so the job is still SCHEDULED when queried.
      schedule.init("later", "oneTimeOnly", "indefinite", -1, start, null, -1, -1, true);
      comparison.setScheduleBean(schedule);
      // Both names are CMP1, and the same name is expected back, both as the job's name and as
      // execution_name in its action.
      assertEquals("CMP1", comparison.compareTwoTrials("CMP1", "CMP1"));
      ResultSet rs = s.executeQuery("SELECT JOB_ACTION, STATE FROM USER_SCHEDULER_JOBS WHERE JOB_NAME = 'CMP1'");
      assertTrue(rs.next());
      assertTrue(rs.getString(1).contains("task_name => 'T1', execution_type => 'COMPARE PERFORMANCE', execution_name => 'CMP1', "
                                          + "execution_params => dbms_advisor.argList('execution_name1', 'BEFORE', "
                                          + "'execution_name2', 'AFTER', 'comparison_metric', 'OPTIMIZER_COST')"), rs.getString(1));
      assertEquals("SCHEDULED", rs.getString(2));
      // Scheduling again under the same job name must fail with an SQLException carrying that
      // error code.
      SQLException e = assertThrows(SQLException.class, () -> comparison.compareTwoTrials("CMP1", "CMP1"));
      assertTrue(e.getMessage().contains("ORA-27477"), e.getMessage());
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
}
