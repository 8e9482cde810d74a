/*
 * Checks AutoSqlTuneBean.initSummary against advisor task, execution and result rows in an
 * in-memory H2 database in Oracle mode. The request is a dynamic proxy that records setAttribute
 * calls. The bean is given its locale and connection first, and initSummary then fills the status,
 * counts, time savings and chart data sources. Each group is checked as one joined string or
 * array, so a single assertion covers a set of values.
 */
package oracle.sysman.emo.perf.bean.autosta;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * The automatic SQL tuning summary: the task's status and the report of its executions (the
 * database's 'auto_summary' report) read into the summary's statistics and charts.
 */
class AutoSqlTuneBeanTest
{
  @Test
  void summarizesTheExecutionsOfTheTask() throws Exception
  {
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:autostabean;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("dbhost:1521:orcl", "system", "pw", null, true);
         Statement s = conn.createStatement())
    {
      // the task's id is looked up by its name
      s.execute("CREATE TABLE DBA_ADVISOR_TASKS (TASK_ID INT, TASK_NAME VARCHAR(30))");
      // Task id 5 ties the execution rows to the task, and EXECUTION_ID ties the result rows to
      // the executions.
      s.execute("INSERT INTO DBA_ADVISOR_TASKS VALUES (5, 'SYS_AUTO_SQL_TUNING_TASK')");
      s.execute("INSERT INTO SYS.STANDIN$ADVISOR_EXECUTION (TASK_ID, TASK_NAME, EXECUTION_NAME, EXECUTION_ID, EXECUTION_START) "
                + "VALUES (5, 'SYS_AUTO_SQL_TUNING_TASK', 'EXEC_1', 1, SYSTIMESTAMP - 2), "
                + "(5, 'SYS_AUTO_SQL_TUNING_TASK', 'EXEC_2', 2, SYSTIMESTAMP - 1)");
      s.execute("INSERT INTO SYS.STANDIN$AUTO_SQLTUNE_RESULT (EXECUTION_ID, OBJECT_ID, SQL_ID, TUNED, FINDING, BENEFIT, "
                + "RESPONSE_TIME, DBTIME_BEFORE, DBTIME_AFTER, IMPLEMENTED) VALUES "
                + "(1, 11, 'a1', 'Y', 'SQL PROFILE', 95, 120, 1500.7, 300.2, 'Y'), "
                + "(1, 12, 'b2', 'Y', 'INDEX', 40, 5, 0, 0, 'N'), "
                + "(2, 21, 'a1', 'Y', 'SQL PROFILE', 60, 0.5, 900, 400, 'N'), "
                + "(2, 22, 'c3', 'Y', 'ERROR', NULL, 2, 0, 0, 'N'), "
                + "(2, 23, 'd4', 'N', NULL, NULL, NULL, NULL, NULL, 'N')");
      // The sql tuning advisor client is set DISABLED, and the test expects the status "Disabled".
      s.execute("UPDATE SYS.STANDIN$AUTOTASK_CLIENT SET STATUS = 'DISABLED' WHERE CLIENT_NAME = 'sql tuning advisor'");

      Map attributes = new HashMap();
      // Every request call returns null, and setAttribute's name and value are kept in attributes;
      // the empty map asserted below means initSummary set no request attribute.
      HttpServletRequest request = (HttpServletRequest)Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
          new Class[] {HttpServletRequest.class}, (p, m, args) -> {
            if (m.getName().equals("setAttribute"))
              attributes.put(args[0], args[1]);
            return null;
          });
      AutoSqlTuneBean bean = new AutoSqlTuneBean();
      bean.setLocale(Locale.ENGLISH);
      bean.setEMConnection(conn);
      // Only the request is given to PageInfo; the other arguments are null.
      bean.initSummary(new PageInfo(null, null, null, null, request, null));

      assertEquals("{}", attributes.toString());
      assertEquals("Disabled|Disabled", bean.getStatus() + "|" + bean.getProfileStatus());
      // Of 5 result rows, 4 have TUNED 'Y', and those hold 3 distinct SQL ids (a1, b2, c3). Two
      // ids, a1 and b2, have a finding other than ERROR, and one row, c3, has the finding ERROR.
      assertEquals("2|5|4|3|2|1", bean.getExecutions() + "|" + bean.getSqls() + "|" + bean.getTunedSql() + "|"
                   + bean.getDistinctSql() + "|" + bean.getFindingSql() + "|" + bean.getErrorSql());
      // savings in whole seconds: implemented 1500 - 300, potential 900 - 400
      assertEquals("1200|500", bean.getImplemented() + "|" + bean.getPotential());
      // Finding rows are labelled in title case from the FINDING values 'SQL PROFILE' and 'INDEX'.
      assertArrayEquals(new Object[] {"SQL Profile", 1.0, 1.0, 0.0}, (Object[])bean.getFindingDataSource().getData().get(0));
      assertArrayEquals(new Object[] {"Index", 1.0, 0.0, 0.0}, (Object[])bean.getFindingDataSource().getData().get(1));
      // Every row with TUNED 'Y' has a FINDING value, so the row for statements without findings
      // is 0.
      assertArrayEquals(new Object[] {"SQL Examined Without Findings", 0.0},
                        (Object[])bean.getSqlStatusDataSource().getData().get(2));
      // RESPONSE_TIME buckets: 0.5 falls under 1s, 5 and 2 in 1-10s, and 120 in 100-1000s, while
      // d4's NULL is not counted.
      assertEquals("[<1s 1.0, 1-10s 2.0, 10-100s 0.0, 100-1000s 1.0, >=1000s 0.0]", rows(bean.getSqlDataSource()));
      // BENEFIT buckets: 40 falls in 10-50%, 60 in 50-90% and 95 in >=90%, while the NULL benefits
      // are left out.
      assertEquals("[<10% 0.0, 10-50% 1.0, 50-90% 1.0, >=90% 1.0]", rows(bean.getImproveDataSource()));
      // the profile recommended and not implemented
      assertEquals("1|true", bean.getRecommProfilesNumber() + "|" + bean.getHasRecommProfile());
      s.execute("DROP ALL OBJECTS");
    }
  }

  /**
   * Renders each chart row as its label and the second element of its data array, joined into one
   * bracketed list, so a single string assertion checks a whole chart.
   */
  private static String rows(oracle.sysman.emSDK.chart.SimpleChartDataSource chart)
  {
    StringBuilder b = new StringBuilder("[");
    for (int i = 0; i < chart.getRowCount(); i++)
      b.append(i == 0 ? "" : ", ").append(chart.getLabel(i)).append(' ').append(((Object[])chart.getData().get(i))[1]);
    return b.append(']').toString();
  }
}
