/*
 * Reads execution plans from a V$SQL_PLAN table created in H2 with the view's columns. It holds
 * five rows over three cursors, each cursor identified by address, hash value and child number.
 * SqlCollectionUtils.explainSql reads the plan of the cursor named by a FeatureDeterminant's
 * Address, HashValue and ChildNumber settings. CursorPlanFactory.refreshExplainPlans reads several
 * cursors at once and keys each plan by its three values joined with underscores. A hash value
 * that no row has makes explainSql throw.
 */
package oracle.sysman.emo.perf.bean.sql.plan;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * The plan of a SQL statement (SQL details page): the plan of a cursor of the shared pool read
 * from v$sql_plan, one cursor's or several cursors' at once.
 */
class SqlCollectionUtilsTest
{
  @Test
  void readsThePlansOfCursors() throws Exception
  {
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:sqlplan;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("dbhost:1521:orcl", "system", "pw", null, true);
         Statement s = conn.createStatement())
    {
      s.execute("CREATE TABLE V$SQL_PLAN (ADDRESS VARCHAR(16), HASH_VALUE NUMBER, CHILD_NUMBER NUMBER, OPERATION VARCHAR(30),"
                + " OPTIONS VARCHAR(30), OBJECT_NODE VARCHAR(40), OBJECT_OWNER VARCHAR(30), OBJECT_NAME VARCHAR(30),"
                + " OBJECT_TYPE VARCHAR(20), OPTIMIZER VARCHAR(20), SEARCH_COLUMNS NUMBER, ID NUMBER, PARENT_ID NUMBER,"
                + " POSITION NUMBER, COST NUMBER, CARDINALITY NUMBER, BYTES NUMBER, OTHER_TAG VARCHAR(35),"
                + " PARTITION_START VARCHAR(5), PARTITION_STOP VARCHAR(5), PARTITION_ID NUMBER, OTHER VARCHAR(100),"
                + " DISTRIBUTION VARCHAR(20), CPU_COST NUMBER, IO_COST NUMBER, TEMP_SPACE NUMBER, \"OBJECT#\" NUMBER,"
                + " DEPTH NUMBER, ACCESS_PREDICATES VARCHAR(200))");
      // The columns that each insert fills; every other column stays null.
      String cols = "ADDRESS, HASH_VALUE, CHILD_NUMBER, OPERATION, OPTIONS, OBJECT_OWNER, OBJECT_NAME, ID, PARENT_ID, COST, DEPTH, ACCESS_PREDICATES";
      // Cursor 6B3F0A10/4711 child 0 has three steps (ids 0, 1, 2, each a child of the one
      // before). Child 1 and cursor 7C00FF00/815 have only a root step, with costs 9 and 5.
      s.execute("INSERT INTO V$SQL_PLAN (" + cols + ") VALUES ('6B3F0A10', 4711, 0, 'SELECT STATEMENT', NULL, NULL, NULL, 0, NULL, 3, 0, NULL)");
      s.execute("INSERT INTO V$SQL_PLAN (" + cols + ") VALUES ('6B3F0A10', 4711, 0, 'TABLE ACCESS', 'BY INDEX ROWID', 'SCOTT', 'EMP', 1, 0, 2, 1, NULL)");
      s.execute("INSERT INTO V$SQL_PLAN (" + cols + ") VALUES ('6B3F0A10', 4711, 0, 'INDEX', 'UNIQUE SCAN', 'SCOTT', 'PK_EMP', 2, 1, 1, 2, '\"EMPNO\"=7839')");
      s.execute("INSERT INTO V$SQL_PLAN (" + cols + ") VALUES ('6B3F0A10', 4711, 1, 'SELECT STATEMENT', NULL, NULL, NULL, 0, NULL, 9, 0, NULL)");
      s.execute("INSERT INTO V$SQL_PLAN (" + cols + ") VALUES ('7C00FF00', 815, 0, 'SELECT STATEMENT', NULL, NULL, NULL, 0, NULL, 5, 0, NULL)");

      Properties settings = new Properties();
      settings.setProperty("Address", "6B3F0A10");
      settings.setProperty("HashValue", "4711");
      settings.setProperty("ChildNumber", "0");
      FeatureDeterminant det = new FeatureDeterminant(settings, conn);
      // One list per plan step of child 0 only. The child 1 row and the other cursor's row are
      // left out, which gives three; index 2 is the step with id 2.
      ArrayList[] plan = SqlCollectionUtils.explainSql(det);
      det.dispose();
      assertEquals(3, plan.length);
      // Each step's list holds 30 values, and the columns that were not inserted are among them.
      assertEquals(30, plan[2].size());
      // operation, options, owner, name, id, parent id, child number, access predicates
      assertEquals("INDEX|UNIQUE SCAN|SCOTT|PK_EMP|2|1|0|\"EMPNO\"=7839",
                   String.join("|", (String)plan[2].get(1), (String)plan[2].get(2), (String)plan[2].get(4), (String)plan[2].get(5),
                               (String)plan[2].get(10), (String)plan[2].get(11), (String)plan[2].get(28), (String)plan[2].get(29)));

      // Each cursor is given as a string array of address, hash value and child number.
      ArrayList cursors = new ArrayList();
      cursors.add(new String[] {"6B3F0A10", "4711", "1"});
      cursors.add(new String[] {"7C00FF00", "815", "0"});
      HashMap plans = new CursorPlanFactory(det).refreshExplainPlans(det, cursors);
      assertEquals(2, plans.size());
      // Position 13 holds the root step's cost, which tells the two plans apart: 9 for child 1 of
      // 6B3F0A10, and 5 for 7C00FF00.
      assertEquals("9", ((ArrayList[])plans.get("6B3F0A10_4711_1"))[0].get(13));
      assertEquals("5", ((ArrayList[])plans.get("7C00FF00_815_0"))[0].get(13));

      // a cursor that is no longer in the shared pool has no plan
      settings.setProperty("HashValue", "1");
      // A new FeatureDeterminant is built from the changed settings. No V$SQL_PLAN row has hash
      // value 1, so explainSql throws.
      assertThrows(Exception.class, () -> SqlCollectionUtils.explainSql(new FeatureDeterminant(settings, conn)));
    }
  }
}
