/*
 * Exercises the Search SQL page's generator in two ways. One test runs the generated query against
 * a V$SQL table in an in-memory H2 database and checks which rows pass. The other tests need no
 * database and check the text of the tuning-set load blocks. In each, a BaseSQLFilterCondition
 * collects the filter terms and a BaseSQLSearchSource says where to search. Both are handed to the
 * generator, which returns a Vector of statements whose first element is the one executed or
 * inspected.
 */
package oracle.sysman.emo.perf.bean.searchsql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.perf.bean.BaseSQLFilterCondition;
import oracle.sysman.emo.perf.bean.BaseSQLSQLGenerator;
import oracle.sysman.emo.perf.bean.BaseSQLSearchSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.junit.jupiter.api.Test;

/**
 * The Search SQL page's queries: the statements of the cursor cache that match the filter, and the
 * load of a SQL tuning set from other sets or a user's workload table with the same filter.
 */
class SearchSQLsSQLGeneratorTest
{
  @Test
  void searchesTheCursorCacheWithTheFilter() throws Exception
  {
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:searchsql;MODE=Oracle;DB_CLOSE_DELAY=-1");
    try (EMConnection conn = (EMConnection)new ConnectionService().createConnection("dbhost:1521:orcl", "system", "pw", null, true);
         Statement s = conn.createStatement())
    {
      s.execute("CREATE TABLE V$SQL (SQL_ID VARCHAR(13), SQL_FULLTEXT CLOB, PLAN_HASH_VALUE NUMBER, PARSING_SCHEMA_NAME VARCHAR(30),"
                + " ELAPSED_TIME NUMBER, CPU_TIME NUMBER, MODULE VARCHAR(64), COMMAND_TYPE NUMBER)");
      s.execute("INSERT INTO V$SQL VALUES ('a1', 'select 1 from dual', 11, 'SCOTT', 9000000, 100, 'Payroll', 3)");
      s.execute("INSERT INTO V$SQL VALUES ('a2', 'select 2 from dual', 12, 'SCOTT', 1000, 100, 'payroll batch', 3)");
      s.execute("INSERT INTO V$SQL VALUES ('a3', 'update emp set sal = 1', 13, 'SCOTT', 8000000, 100, 'Payroll', 6)");
      s.execute("INSERT INTO V$SQL VALUES ('a4', 'select 4 from dual', 14, 'HR', 7000000, 100, 'Hiring', 3)");

      // Maps command-type names to the numbers in COMMAND_TYPE. MERGE has no entry, so the IN list
      // below in effect matches only SELECT.
      HashMap types = new HashMap();
      types.put("SELECT", Integer.valueOf(3));
      types.put("UPDATE", Integer.valueOf(6));
      BaseSQLFilterCondition condition = new BaseSQLFilterCondition(conn, types);
      // The true flag makes the match case-insensitive, and LIKE matches by prefix. So both
      // 'Payroll' and 'payroll batch' pass the module test.
      condition.addCondition("SS_MODULE", "LIKE", "payroll", true);
      condition.addCondition("SS_COMMAND_TYPE", "IN", "(SELECT, MERGE)", false);
      // The threshold is in seconds, while ELAPSED_TIME holds larger numbers. a1, at 9000000,
      // passes; a2, at 1000, falls below.
      condition.addCondition("SS_ELAPSED_TIME", ">", "0.5", false);   // seconds
      condition.addCondition("SS_ACTION", "=", "", false);             // no value: no condition
      BaseSQLSearchSource source = new BaseSQLSearchSource(conn);
      source.setSearchCursorCache(true);

      Vector sqls = SearchSQLsSQLGenerator.getAllSQLs(source, condition);
      String sql = (String)sqls.get(0);
      // The second element is a single blank.
      assertEquals(" ", sqls.get(1));
      List<String> ids = new ArrayList<>();
      try (ResultSet rs = s.executeQuery(sql))
      {
        // Column 1 of the generated select list is the SQL ID and column 6 the module.
        while (rs.next())
          ids.add(rs.getString(1) + "/" + rs.getString(6));
      }
      // Only a1 passes: a2 fails on elapsed time, a3 is an UPDATE, and a4's module is Hiring.
      assertEquals(List.of("a1/Payroll"), ids, sql);
    }
  }

  @Test
  void loadsATuningSetFromOtherSetsWithTheFilter() throws Exception
  {
    BaseSQLFilterCondition condition = new BaseSQLFilterCondition(null, null);
    // A value in double quotes keeps its case. The filter compares 'Scott' with no UPPER, unlike
    // the unquoted module values in the other tests.
    condition.addCondition("SS_PARSING_SCHEMA_NAME", "=", "\"Scott\"", true);
    // An IS NOT NULL term is kept even though its value is empty. The earlier "=" term with an
    // empty value was dropped.
    condition.addCondition("SS_BUFFER_GETS", "IS NOT NULL", "", false);
    // This becomes ranking_measure1 and result_limit in the select_sqlset call.
    condition.setTopN("buffer_gets", 5);
    BaseSQLSearchSource source = new BaseSQLSearchSource(null);
    ArrayList sets = new ArrayList();
    sets.add("SYS.NIGHTLY");
    // The owner and set name are split at the dot, and the apostrophe is doubled inside the quoted
    // literal.
    sets.add("APP.O'HARA");
    source.setSearchSTS("%", "%", sets);
    source.setLoadAndUpdateOptions("MERGE", "ACCUMULATE");

    Vector sqls = SearchSQLsSQLGenerator.getSTSLoadSTSSQLs("MY_SET", "ADMIN", source, condition);
    // There is one load block for each source set, in list order, so the second block is for
    // APP.O'HARA.
    assertEquals(2, sqls.size());
    String second = (String)sqls.get(1);
    assertTrue(second.contains("bf := q'#PARSING_SCHEMA_NAME = 'Scott' AND BUFFER_GETS IS NOT NULL #';"), second);
    assertTrue(second.contains("dbms_sqltune.select_sqlset( sqlset_owner=>'APP', sqlset_name=>'O''HARA', basic_filter=>bf"
                               + ", ranking_measure1=>'buffer_gets', result_limit=>5)) P;"), second);
    assertTrue(second.endsWith("sqlset_name=>'MY_SET', populate_cursor=>sqlset_cur, load_option=>'MERGE', update_option=>'ACCUMULATE'"
                               + ", sqlset_owner=>'ADMIN'); END;"), second);
  }

  @Test
  void loadsATuningSetFromAUserWorkloadWithTheFilter() throws Exception
  {
    BaseSQLFilterCondition condition = new BaseSQLFilterCondition(null, null);
    condition.addCondition("SS_MODULE", "LIKE", "payroll", true);
    condition.addCondition("SS_BUFFER_GETS", ">", "100", false);
    BaseSQLSearchSource source = new BaseSQLSearchSource(null);
    source.setSearchUserWorkload("APP.WORKLOAD");

    String load = (String)BaseSQLSQLGenerator.getUserWorkloadLoadSTSSQLs("MY_SET", "ADMIN", source, condition).get(0);
    // The workload table is read with the filter as a plain WHERE clause. The unquoted module is
    // upper-cased and LIKE gains a trailing %.
    assertTrue(load.contains(" FROM APP.WORKLOAD WHERE UPPER(MODULE) LIKE 'PAYROLL%' AND BUFFER_GETS > 100;"), load);
  }

  @Test
  void aFilterValueEndingInTheDelimiterStaysInsideTheQuotedFilter() throws Exception
  {
    BaseSQLFilterCondition condition = new BaseSQLFilterCondition(null, null);
    // The value ends in #, the delimiter of the q'#...#' literal. The generator writes that
    // character as CHR(35), concatenated outside the quotes, so the literal does not close early:
    // 'ORDERS'||CHR(35)||''.
    condition.addCondition("SS_MODULE", "=", "orders#", true);
    BaseSQLSearchSource source = new BaseSQLSearchSource(null);
    ArrayList sets = new ArrayList();
    sets.add("SYS.NIGHTLY");
    source.setSearchSTS("%", "%", sets);
    source.setLoadAndUpdateOptions("MERGE", "ACCUMULATE");

    String load = (String)SearchSQLsSQLGenerator.getSTSLoadSTSSQLs("MY_SET", "ADMIN", source, condition).get(0);
    assertTrue(load.contains("bf := q'#UPPER(MODULE) = 'ORDERS'||CHR(35)||'' #';"), load);
  }
}
