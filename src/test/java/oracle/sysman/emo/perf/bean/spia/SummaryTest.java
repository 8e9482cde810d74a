/*
 * Creates an advisor task table and an execution table in an in-memory H2 database and initializes
 * Summary with them. The test reads its task table and its icon legend. SummaryTableUIDataSource
 * and the Summary bean index the same rows, so a row number in one names the same task in the
 * other. After sorting the table, the bean's accessors follow the new order.
 */
package oracle.sysman.emo.perf.bean.spia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Statement;
import java.util.Locale;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * The SQL Performance Analyzer's summary: its tasks, newest first, with their trials and
 * comparisons counted, their status icons and the links to their pages.
 */
class SummaryTest
{
  @Test
  void listsTheAnalysisTasks() throws Exception
  {
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:spiasummary;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("dbhost:1521:orcl", "system", "pw", null, true);
         Statement s = conn.createStatement())
    {
      s.execute("CREATE TABLE DBA_ADVISOR_TASKS (TASK_ID INT, OWNER VARCHAR(30), TASK_NAME VARCHAR(30), DESCRIPTION VARCHAR(256), "
                + "ADVISOR_NAME VARCHAR(64), STATUS VARCHAR(20), CREATED TIMESTAMP, LAST_MODIFIED TIMESTAMP)");
      // Three tasks are created, but only the two of the SQL Performance Analyzer advisor should
      // be listed; the ADDM task is left out.
      s.execute("INSERT INTO DBA_ADVISOR_TASKS VALUES "
                + "(7, 'SYSTEM', 'OLD_TASK', NULL, 'SQL Performance Analyzer', 'COMPLETED', TIMESTAMP '2026-12-01 09:00:00', TIMESTAMP '2026-12-02 09:00:00'), "
                + "(8, 'SCOTT', 'NEW_TASK', 'after upgrade', 'SQL Performance Analyzer', 'FATAL ERROR', TIMESTAMP '2026-12-10 09:00:00', TIMESTAMP '2026-12-11 09:00:00'), "
                + "(9, 'SYS', 'ADDM:1', NULL, 'ADDM', 'COMPLETED', TIMESTAMP '2026-12-12 09:00:00', TIMESTAMP '2026-12-12 09:00:00')");
      // OLD_TASK has two TEST EXECUTE trials and one COMPARE PERFORMANCE run. NEW_TASK has no
      // executions at all.
      s.execute("INSERT INTO SYS.STANDIN$ADVISOR_EXECUTION (TASK_ID, TASK_NAME, ADVISOR_NAME, EXECUTION_NAME, EXECUTION_TYPE, EXECUTION_START) VALUES "
                + "(7, 'OLD_TASK', 'SQL Performance Analyzer', 'BEFORE', 'TEST EXECUTE', TIMESTAMP '2026-12-01 10:00:00'), "
                + "(7, 'OLD_TASK', 'SQL Performance Analyzer', 'AFTER', 'TEST EXECUTE', TIMESTAMP '2026-12-01 11:00:00'), "
                + "(7, 'OLD_TASK', 'SQL Performance Analyzer', 'CMP', 'COMPARE PERFORMANCE', TIMESTAMP '2026-12-01 12:00:00')");

      Summary summary = new Summary();
      summary.setLocale(Locale.ENGLISH);
      summary.setContextPath("/em");
      summary.setTargetName("orcl");
      summary.setTargetType("oracle_database");
      summary.initialize(conn);

      SummaryTableUIDataSource table = summary.getSummaryTableUIDataSource();
      // NEW_TASK was created later, so it comes first.
      assertEquals(2, table.getRowCount());
      assertEquals("NEW_TASK|SCOTT|after upgrade", table.getDataAt(0, 0) + "|" + table.getDataAt(0, 1) + "|" + table.getDataAt(0, 2));
      // FATAL ERROR maps to the error image, with the status as its short description.
      assertEquals("/em/images/error.gif|FATAL ERROR", table.getImageAt(0, 3) + "|" + table.getShortDescAt(0, 3));
      // The two trials count as non-analyze executions and the comparison as the one analyze
      // execution, giving 2 and 1.
      assertEquals("SYSTEM.OLD_TASK|2|1", summary.getAnalysisFullNameForDisplay(1) + "|"
                   + summary.getNonAnalyzeExecutionNumber(1) + "|" + summary.getAnalyzeExecutionNumber(1));
      // The task's link opens its summary page with event view, naming the task and its owner.
      String url = table.getUrlAt(1, 0);
      assertEquals(true, url.startsWith("/em/console/database/instance/SPIASummary?"), url);
      assertEquals(true, url.contains("SPIATaskName=OLD_TASK") && url.contains("SPIATaskOwner=SYSTEM") && url.contains("event=view"), url);

      // sorted by name, ascending
      table.sort(0, true);
      // By name, NEW_TASK still comes before OLD_TASK, so row 0 is the same task after sorting.
      assertEquals("NEW_TASK", summary.getAnalysisName(0));

      IconTableUIDataSource icons = summary.getIconTableUIDataSource();
      assertEquals("Icon|Last Run Status", String.join("|", icons.getColumnNames()));
      // Row 2 of the legend pairs true.gif with COMPLETED.
      assertEquals("/em/images/true.gif|COMPLETED", icons.getImageAt(2, 0) + "|" + icons.getDataAt(2, 1));
      // The named in-memory database outlives the connection, so its objects are dropped before
      // the test ends.
      s.execute("DROP ALL OBJECTS");
    }
  }
}
