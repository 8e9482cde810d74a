/*
 * Builds a TuningRecommsTableUIDS over two tuning task results: one from the automatic SQL tuning
 * task and one from another task. It then checks the links in the table's cells. Each URL's query
 * parameters are put in name order by sorted before comparing, so the assertions do not depend on
 * the order in which the table emits them.
 */
package oracle.sysman.emo.perf.bean.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;

import oracle.sysman.emo.perf.bean.spia.SPIASQLDetailUI;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;

import org.junit.jupiter.api.Test;

/**
 * The links of a statement's tuning recommendation history: the automatic tuning task's rows lead
 * to the automatic SQL tuning results page, any other task's to the SQL tuning page by task id.
 */
class TuningRecommsTableUIDSTest
{
  /**
   * Builds one task result from the values that the asserted links carry: owner, task name, task
   * id, advisor object id and plan hash value.
   */
  private static StatementResults task(String owner, String name, int taskId, int objectId, String planHash)
  {
    StatementResults r = new StatementResults();
    r.setTaskOwner(owner);
    r.setTaskName(name);
    r.setTaskId(taskId);
    r.setAdvisorObjectId(objectId);
    r.setPlanHashValue(planHash);
    return r;
  }

  @Test
  void linksTheAutomaticTaskToItsPageAndOtherTasksByTaskId()
  {
    // The UI supplies target name, type, context path and current URL, and the table builds every
    // link from these.
    SQLDetailUI ui = new SPIASQLDetailUI(null);
    ui.setTargetName("orcl");
    ui.setTargetType("oracle_database");
    ui.setContextPath("/em");
    ui.setCurrentUrl("/em/console/database/instance/sqlDetail?sqlid=a1");
    TuningRecommsTableUIDS table = new TuningRecommsTableUIDS(new SqlRecomHistTwoDDS(Arrays.asList(
      task("SYS", "SYS_AUTO_SQL_TUNING_TASK", 7, 11, "111"), task("SCOTT", "TUNE_A1", 42, 3, "222"))));
    table.setSQLDetailUI(ui);

    assertEquals(2, table.getRowCount());
    assertEquals("TUNE_A1", table.getDataAt(1, 0));
    assertEquals("/em/console/database/instance/autoSqlTune?event=viewSqlRecomm&objectId=11&target=orcl"
                 + "&type=oracle_database", sorted(table.getUrlAt(0, 1)));
    assertEquals("/em/console/database/instance/autoSqlTune?event=view_result&target=orcl&type=oracle_database",
                 sorted(table.getUrlAt(0, 0)));
    assertEquals("/em/console/database/instance/sqltune?event=view&target=orcl&task_id=42&type=oracle_database",
                 sorted(table.getUrlAt(1, 1)));
    // Only this link carries backURL, which is the current URL in URL-encoded form, next to the
    // object id and plan hash of the task's row.
    assertEquals("/em/console/database/instance/sqltune?backURL=%2Fem%2Fconsole%2Fdatabase%2Finstance%2FsqlDetail"
                 + "%3Fsqlid%3Da1&event=viewstmt&objectId=3&planHashValue=222&target=orcl&task_id=42"
                 + "&type=oracle_database", sorted(table.getUrlAt(1, 0)));
    // Column 2 of the other task's row has no link.
    assertNull(table.getUrlAt(1, 2));
  }

  /** The URL with its query parameters in name order (a Hashtable gives them in any order). */
  private static String sorted(String url)
  {
    // Expects a '?' in the URL. Without one, q is -1, the prefix is empty and the whole URL is
    // split as parameters.
    int q = url.indexOf('?');
    String[] params = url.substring(q + 1).split("&");
    Arrays.sort(params);
    return url.substring(0, q + 1) + String.join("&", params);
  }
}
