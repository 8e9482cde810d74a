/*
 * Sets up an optimizer parameter and its valid values in an in-memory H2 database, then drives
 * SpiaUpgrade. It checks which versions are offered, which version counts as the change and how
 * versions compare. It then creates the workflow job and reads it back from USER_SCHEDULER_JOBS.
 * The connection must be set before the versions are asked for, and base value, task, set, time
 * limit and schedule must all be set before createWorkflowJob.
 */
package oracle.sysman.emo.perf.bean.spia;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * An upgrade trial of the SQL Performance Analyzer on the stand-in database: the optimizer
 * versions the instance offers, the newer one chosen, and the task with its workflow job scheduled.
 */
class SpiaUpgradeTest
{
  @Test
  void offersTheOptimizerVersionsAndSchedulesTheWorkflowJob() throws Exception
  {
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:spiaupgrade;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("localhost:1521:orcl", "system", "pw", null, true);
         Statement s = conn.createStatement())
    {
      s.execute("INSERT INTO SYS.STANDIN$SQLSET (OWNER, NAME) VALUES ('SYSTEM', 'STS1')");
      s.execute("INSERT INTO SYS.STANDIN$PARAMETERS (NAME, VALUE, TYPE, ISSES_MODIFIABLE) VALUES ('optimizer_features_enable', '11.1.0.6', 2, 'TRUE')");
      // The middle value has five parts, which is why the assertion below does not expect it.
      s.execute("INSERT INTO SYS.STANDIN$PARAMETER_VALID_VALUES (NAME, ORDINAL, VALUE) VALUES ('optimizer_features_enable', 1, '10.2.0.2'),"
                + " ('optimizer_features_enable', 2, '10.2.0.2.1'), ('optimizer_features_enable', 3, '11.1.0.6')");
      SpiaUpgrade upgrade = new SpiaUpgrade();
      upgrade.setLocale(Locale.ENGLISH);
      upgrade.setConnection(conn);
      // versions of more than four parts are not offered; the last one offered is the new version
      assertArrayEquals(new String[] { "10.2.0.2", "11.1.0.6" }, upgrade.getAllOptimizerVersions());
      // The changed value is the last version offered.
      assertEquals("11.1.0.6", upgrade.getChangedValue());
      assertTrue(upgrade.isVersion2Higher());
      // A quoted base equal to the changed version does not count as lower. The base is then set
      // back to the older version for the job.
      upgrade.setBaseValue("\"11.1.0.6\"");
      assertFalse(upgrade.isVersion2Higher());
      upgrade.setBaseValue("10.2.0.2");

      upgrade.setTaskName("upg1");
      upgrade.setFullStsName("SYSTEM.STS1");
      upgrade.setTaskDescription("10.2 to 11.1");
      // Five minutes appear in the job action as '300', the limit converted to seconds.
      upgrade.setTimeLimitPerSQL("5");
      upgrade.setTimeLimitPerSQLUnit("MINUTE");
      ScheduleBean schedule = new ScheduleBean();
      Calendar start = new GregorianCalendar();
      start.add(Calendar.DAY_OF_MONTH, 1);
      // A single run, one day from now.
      schedule.init("later", "oneTimeOnly", "indefinite", -1, start, null, -1, -1, true);
      // The job takes the task name upper-cased.
      assertEquals("UPG1", upgrade.createWorkflowJob(schedule));
      ResultSet rs = s.executeQuery("SELECT JOB_ACTION, STATE, START_DATE FROM USER_SCHEDULER_JOBS WHERE JOB_NAME = 'UPG1'");
      assertTrue(rs.next());
      String action = rs.getString(1);
      assertTrue(action.contains("persql_timelimit VARCHAR2(30):= '300'"), action);
      assertTrue(action.contains("param_value1     VARCHAR2(32767) := '10.2.0.2'"), action);
      assertTrue(action.contains("pvalue1 := ''''"), action);
      assertEquals("SCHEDULED", rs.getString(2));
      // Both times are divided by 1000, so only whole seconds are compared and milliseconds are
      // ignored.
      assertEquals(start.getTimeInMillis() / 1000, rs.getTimestamp(3).getTime() / 1000);
      // The named in-memory database outlives the connection, so its objects are dropped to keep
      // later tests apart.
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
