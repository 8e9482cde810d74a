/*
 * Creates a SQL Performance Analyzer task with SpiaTask on an in-memory H2 database and reads the
 * task back from the advisor tables. The tuning set must exist before createSpiaTask runs. A
 * second call with the same name, or a call over a missing set, throws SQLException.
 * DB_CLOSE_DELAY=-1 lets the named database outlive the connection, so all its objects are dropped
 * before the test ends.
 */
package oracle.sysman.emo.perf.bean.spia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * A SQL Performance Analyzer task made over a SQL tuning set on the stand-in database, with the
 * console's mark of its creation; the comparison metrics offered.
 */
class SpiaTaskTest
{
  @Test
  void createsTheTaskOverItsTuningSet() throws Exception
  {
    // The earlier URL is kept so the finally block can restore it.
    String old = System.getProperty("oracle.standin.db.url");
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:spiatask;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("localhost:1521:orcl", "system", "pw", null, true);
         Statement s = conn.createStatement())
    {
      // The tuning set must be in the catalog table before a task can be made over it.
      s.execute("INSERT INTO SYS.STANDIN$SQLSET (OWNER, NAME) VALUES ('SYSTEM', 'STS1')");
      SpiaTask task = new SpiaTask();
      task.setLocale(Locale.ENGLISH);
      task.setConnection(conn);
      task.setTaskName("upgrade_check");
      task.setFullStsName("SYSTEM.STS1");
      task.setTaskDescription("before the upgrade");
      task.createSpiaTask();
      // The lower-case task name is found upper-cased, and the set is stored by name without its
      // owner. Parameter ORA_EM_PARAM1 carries WIZARD, the console's mark.
      ResultSet rs = s.executeQuery("SELECT T.SQLSET_NAME, T.DESCRIPTION, P.PARAMETER_VALUE FROM SYS.STANDIN$ADVISOR_TASK T, "
                                    + "DBA_ADVISOR_PARAMETERS P WHERE T.TASK_NAME = 'UPGRADE_CHECK' AND P.TASK_NAME = T.TASK_NAME "
                                    + "AND P.PARAMETER_NAME = 'ORA_EM_PARAM1'");
      assertTrue(rs.next());
      assertEquals("STS1", rs.getString(1));
      assertEquals("before the upgrade", rs.getString(2));
      assertEquals("WIZARD", rs.getString(3));
      // the same name again, and a tuning set that does not exist, are refused
      SQLException e = assertThrows(SQLException.class, task::createSpiaTask);
      assertTrue(e.getMessage().contains("ORA-13607"), e.getMessage());
      // A fresh name rules out the duplicate check, so only the missing set NOSTS causes the
      // second failure.
      task.setTaskName("other");
      task.setFullStsName("SYSTEM.NOSTS");
      e = assertThrows(SQLException.class, task::createSpiaTask);
      assertTrue(e.getMessage().contains("ORA-13754"), e.getMessage());
      // Item 1 of the comparison-metric choices reads "CPU Time" in the English locale.
      assertEquals("CPU Time", task.getComparisonMetricOptions().getItem(1).selectValue(null, "stext"));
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
