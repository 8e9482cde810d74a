/*
 * Builds an ADDM results bean for task 42 and runs HDMResultsInitializer.initialize against
 * advisor tables created in an in-memory H2 database in Oracle mode. The test then checks the
 * task's name, status and message, its period, its elapsed time and the findings that are not
 * problems. The connection service reads the database URL from the system property, so the
 * property is set before createConnection. DB_CLOSE_DELAY=-1 keeps the named in-memory database
 * alive after the connection closes.
 */
package oracle.sysman.emo.perf.bean.hdm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.sql.Statement;
import java.sql.Timestamp;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * The ADDM results page's task: a task read from the advisor's views, its period from its
 * parameters (a snapshot's time where no time was given) and the symptoms found not to be problems.
 */
class HDMResultsInitializerTest
{
  @Test
  void readsATaskThatEndedInError() throws Exception
  {
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:hdm;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("dbhost:1521:orcl", "system", "pw", null, true);
         Statement s = conn.createStatement())
    {
      // Both views get the same columns and the same task row. Whichever of the two the
      // initializer reads, it finds the same name, status and error message.
      for (String view : new String[] {"DBA_ADDM_TASKS", "DBA_ADVISOR_TASKS"})
        s.execute("CREATE TABLE " + view + " (TASK_ID VARCHAR(10), OWNER VARCHAR(30), TASK_NAME VARCHAR(30), STATUS VARCHAR(20),"
                  + " ERROR_MESSAGE VARCHAR(200), REQUESTED_ANALYSIS VARCHAR(30))");
      s.execute("CREATE TABLE DBA_ADVISOR_PARAMETERS_PROJ (TASK_ID VARCHAR(10), PARAMETER_NAME VARCHAR(30), PARAMETER_VALUE VARCHAR(30))");
      s.execute("CREATE TABLE DBA_HIST_SNAPSHOT (SNAP_ID INT, END_INTERVAL_TIME TIMESTAMP)");
      s.execute("CREATE TABLE DBA_ADVISOR_FINDINGS (TASK_ID VARCHAR(10), TYPE VARCHAR(20), MESSAGE VARCHAR(200))");
      for (String view : new String[] {"DBA_ADDM_TASKS", "DBA_ADVISOR_TASKS"})
        s.execute("INSERT INTO " + view + " VALUES ('42', 'SYS', 'ADDM:1_11_12', 'ERROR', 'ORA-13605: no data', NULL)");
      s.execute("INSERT INTO DBA_ADVISOR_PARAMETERS_PROJ VALUES ('42', 'DB_ELAPSED_TIME', '5000000')");
      s.execute("INSERT INTO DBA_ADVISOR_PARAMETERS_PROJ VALUES ('42', 'END_SNAPSHOT', '12')");
      // END_TIME holds no parseable time. The end of the period asserted below therefore matches
      // the END_INTERVAL_TIME of snapshot 12, the END_SNAPSHOT value.
      s.execute("INSERT INTO DBA_ADVISOR_PARAMETERS_PROJ VALUES ('42', 'END_TIME', 'UNUSED')");
      s.execute("INSERT INTO DBA_ADVISOR_PARAMETERS_PROJ VALUES ('42', 'START_SNAPSHOT', '11')");
      // START_TIME is written month first. No snapshot 11 row exists, so the start of the period
      // asserted below can only come from this parameter.
      s.execute("INSERT INTO DBA_ADVISOR_PARAMETERS_PROJ VALUES ('42', 'START_TIME', '03-01-2026 10:00:00')");
      s.execute("INSERT INTO DBA_HIST_SNAPSHOT VALUES (12, TIMESTAMP '2026-03-01 11:00:00')");
      // Only the INFORMATION finding should reach m_nonProblems. The PROBLEM row checks that
      // findings of other types are left out.
      s.execute("INSERT INTO DBA_ADVISOR_FINDINGS VALUES ('42', 'INFORMATION', 'There was no significant database activity.')");
      s.execute("INSERT INTO DBA_ADVISOR_FINDINGS VALUES ('42', 'PROBLEM', 'CPU was a bottleneck.')");

      HDMResults results = new HDMResults(null, "orcl", "oracle_database", "42");
      HDMResultsInitializer.initialize(results, conn);

      // The task ended in ERROR, yet nothing is recorded in m_lastError. The task's own error text
      // is read as data into m_errorMessage, not treated as a failure to read.
      assertNull(results.m_lastError);
      assertEquals("ADDM:1_11_12|ERROR|ORA-13605: no data", results.m_name + "|" + results.m_status + "|" + results.m_errorMessage);
      // DB_ELAPSED_TIME is stored as text and comes back as a long.
      assertEquals(5000000L, results.m_dbElapsedTime);
      assertEquals("11-12", results.m_startSnapID + "-" + results.m_endSnapID);
      assertEquals(Timestamp.valueOf("2026-03-01 10:00:00").getTime(), results.m_startPeriodDate.getTime());
      assertEquals(Timestamp.valueOf("2026-03-01 11:00:00").getTime(), results.m_endPeriodDate.getTime());
      assertEquals("<pre>\nThere was no significant database activity.\n</pre>\n", results.m_nonProblems);
      assertFalse(results.m_showInst);   // the stand-in database has no cluster option
    }
  }
}
