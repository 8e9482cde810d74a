/*
 * Builds a small policy repository in an in-memory H2 database and checks what
 * PolicyTargetTrendOverviewJspBean.populateData reads from it for one target. The
 * oracle.standin.db.url property points at the H2 database, so the connection opened here and the
 * bean's own connections share one database. Raw compliance and violation rows are one and two
 * hours old, and daily rollup rows are twenty days old. The same PageInfo serves four beans: a
 * one-day period, a 31-day period, a custom 30-day range, and a filter with no target. Both
 * properties are set before the first connection and are restored in the finally block.
 */
package oracle.sysman.eml.ecm.policy.trend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.junit.jupiter.api.Test;

/**
 * A target's compliance and violations (by level: 20 warning, 25 critical) over a period, from the
 * repository's metrics of the right table.
 */
class PolicyTargetTrendOverviewJspBeanTest
{
  /**
   * Returns a dynamic proxy of the interface whose handler answers every call from the map. A call
   * with exactly one String argument looks up that argument, so getAttribute("x") gives
   * values.get("x"). Any other call looks up the method's name, so getLocale() gives
   * values.get("getLocale"). A key that is not in the map gives null.
   */
  @SuppressWarnings("unchecked")
  private static <T> T answering(Class<T> type, Map<String, Object> values)
  {
    return (T)Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type},
        (p, m, args) -> values.get(args != null && args.length == 1 && args[0] instanceof String ? args[0] : m.getName()));
  }

  /**
   * Casts the row to Object[] and turns one column into a double, so an integer and a decimal
   * number of the same value compare equal.
   */
  private static double value(Object row, int column)
  {
    return ((Number)((Object[])row)[column]).doubleValue();
  }

  @Test
  void readsTheScoresAndViolationsOfThePeriod() throws Exception
  {
    // Keeps the earlier value so the finally block can put it back.
    String old = System.getProperty("oracle.standin.db.url");
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes, so
    // connections opened later by the bean still find these tables.
    System.setProperty("oracle.standin.db.url", "jdbc:h2:mem:policytrend;MODE=Oracle;DB_CLOSE_DELAY=-1");
    // The descriptor names the same host, port and SID as the thin URL used below.
    System.setProperty(ConnectionService.REP_CONNECT_DESCRIPTOR, "localhost:1521:emrep");
    try (Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:emrep", "sysman", "x");
         Statement s = conn.createStatement())
    {
      s.execute("CREATE TABLE mgmt_targets (target_guid VARCHAR2(32), target_name VARCHAR2(256), target_type VARCHAR2(64))");
      s.execute("CREATE TABLE mgmt_metrics_composite_keys (target_guid VARCHAR2(32), composite_key VARCHAR2(32), "
                + "key_part1_value VARCHAR2(256), key_part2_value VARCHAR2(256), key_part3_value VARCHAR2(256))");
      s.execute("CREATE TABLE mgmt_metrics_raw (target_guid VARCHAR2(32), metric_guid VARCHAR2(32), key_value VARCHAR2(32), "
                + "collection_timestamp TIMESTAMP, value NUMBER)");
      // Both rollup tables have one shape; they keep rollup_timestamp and value_average where the
      // raw table keeps collection_timestamp and value.
      for (String rollup : new String[] {"1hour", "1day"})
        s.execute("CREATE TABLE mgmt_metrics_" + rollup + " (target_guid VARCHAR2(32), metric_guid VARCHAR2(32), "
                  + "key_value VARCHAR2(32), rollup_timestamp TIMESTAMP, value_average NUMBER)");
      s.execute("INSERT INTO mgmt_targets VALUES ('REP', 'emrep', 'oracle_emrep')");
      s.execute("INSERT INTO mgmt_targets VALUES ('DB1', 'orcl', 'oracle_database')");
      // MC is the compliance score metric and MV is the violation count metric, both on the
      // repository's own target type.
      s.execute("INSERT INTO MGMT_METRICS (TARGET_TYPE, METRIC_NAME, METRIC_COLUMN, METRIC_GUID) "
                + "VALUES ('oracle_emrep', 'TARGET_COMPLIANCE', 'COMPLIANCE_SCORE', 'MC')");
      s.execute("INSERT INTO MGMT_METRICS (TARGET_TYPE, METRIC_NAME, METRIC_COLUMN, METRIC_GUID) "
                + "VALUES ('oracle_emrep', 'TARGET_VIOLATIONS', 'VIOLATION_COUNT', 'MV')");
      // Key part 1 is the target name, part 2 is 'ALL' or a level, and part 3 is 'ALL' or a
      // category. K1 is the overall score, K2 and K3 are level totals, and K4 and K5 are
      // per-category counts.
      s.execute("INSERT INTO mgmt_metrics_composite_keys VALUES ('REP', 'K1', 'DB1', 'ALL', NULL)");
      s.execute("INSERT INTO mgmt_metrics_composite_keys VALUES ('REP', 'K2', 'DB1', '25', 'ALL')");
      s.execute("INSERT INTO mgmt_metrics_composite_keys VALUES ('REP', 'K3', 'DB1', '20', 'ALL')");
      s.execute("INSERT INTO mgmt_metrics_composite_keys VALUES ('REP', 'K4', 'DB1', '25', 'Security')");
      s.execute("INSERT INTO mgmt_metrics_composite_keys VALUES ('REP', 'K5', 'DB1', '20', 'Configuration')");
      // Both raw rows fall inside a one-day period, which gives the two scores asserted below.
      s.execute("INSERT INTO mgmt_metrics_raw VALUES ('REP', 'MC', 'K1', SYSTIMESTAMP - INTERVAL '2' HOUR, 80)");
      s.execute("INSERT INTO mgmt_metrics_raw VALUES ('REP', 'MC', 'K1', SYSTIMESTAMP - INTERVAL '1' HOUR, 90)");
      s.execute("INSERT INTO mgmt_metrics_raw VALUES ('REP', 'MV', 'K2', SYSTIMESTAMP - INTERVAL '1' HOUR, 3)");
      s.execute("INSERT INTO mgmt_metrics_raw VALUES ('REP', 'MV', 'K3', SYSTIMESTAMP - INTERVAL '1' HOUR, 5)");
      // K4 (Security) has two values, 1 and then 2; the pie chart assertion expects the later
      // value, 2.
      s.execute("INSERT INTO mgmt_metrics_raw VALUES ('REP', 'MV', 'K4', SYSTIMESTAMP - INTERVAL '2' HOUR, 1)");
      s.execute("INSERT INTO mgmt_metrics_raw VALUES ('REP', 'MV', 'K4', SYSTIMESTAMP - INTERVAL '1' HOUR, 2)");
      s.execute("INSERT INTO mgmt_metrics_raw VALUES ('REP', 'MV', 'K5', SYSTIMESTAMP - INTERVAL '1' HOUR, 4)");
      // Twenty days old: outside the one-day period but inside the 31-day period and the 30-day
      // custom range.
      s.execute("INSERT INTO mgmt_metrics_1day VALUES ('REP', 'MC', 'K1', SYSTIMESTAMP - INTERVAL '20' DAY, 70)");
      s.execute("INSERT INTO mgmt_metrics_1day VALUES ('REP', 'MV', 'K2', SYSTIMESTAMP - INTERVAL '20' DAY, 6)");

      // An empty map makes every context call return null.
      ServletContext context = answering(ServletContext.class, new HashMap<>());
      Map<String, Object> values = new HashMap<>();
      values.put("getLocale", Locale.ENGLISH);
      values.put("getSession", answering(HttpSession.class, Map.of("getServletContext", context)));
      PageInfo pageInfo = new PageInfo("ecm/policy/trend", new HashMap(), new HashMap(), context,
                                       answering(HttpServletRequest.class, values), null);

      PolicyTargetTrendOverviewJspBean day = new PolicyTargetTrendOverviewJspBean(pageInfo);
      long now = System.currentTimeMillis();
      // For a found target populateData returns false; for the filter without a target below, it
      // returns true.
      assertFalse(day.populateData(new PolicyTrendOverviewFilterInfo("orcl", "oracle_database", null, "1", 0, 0), pageInfo));
      List scores = day.getComplianceScores();
      // The scores 80 and 90 come in time order, so index 1 holds the later score, 90.
      assertEquals(2, scores.size());
      assertEquals(90.0, value(scores.get(1), 0));
      // The map's keys are levels as Double, so the lookup uses 25.0 and not 25. The first row
      // under each key is that level's latest total: 3 for K2 and 5 for K3.
      assertEquals(3.0, value(((List)day.getViolationCounts().get(25.0)).get(0), 0));
      assertEquals(5.0, value(((List)day.getViolationCounts().get(20.0)).get(0), 0));
      // Two rows are expected, one per category, with Configuration at index 0 and Security at
      // index 1.
      assertEquals(2, day.getCategoryPieChart().getRowCount());
      assertEquals("Configuration", day.getCategoryPieChart().getLabel(0));
      assertEquals(2.0, day.getCategoryPieChart().getValue(1));
      // 19 days are 1,641,600,000 ms. The earliest collected date is more than that before now, so
      // it comes from the twenty-day-old daily row even though the period is one day.
      assertTrue(now - day.getCollectedDateMin().getTime() > 19L * 86400000);
      assertTrue(day.getLatestCollectedDataMsg().startsWith("Latest Data Collected "));

      PolicyTargetTrendOverviewJspBean month = new PolicyTargetTrendOverviewJspBean(pageInfo);
      // The period "31" gives 70 as its first score, which is the daily row.
      month.populateData(new PolicyTrendOverviewFilterInfo("orcl", "oracle_database", null, "31", 0, 0), pageInfo);
      assertEquals(70.0, value(month.getComplianceScores().get(0), 0));
      PolicyTargetTrendOverviewJspBean custom = new PolicyTargetTrendOverviewJspBean(pageInfo);
      // The range runs in epoch milliseconds. The L in 30L keeps 2,592,000,000 as a long, because
      // that value is above Integer.MAX_VALUE (2,147,483,647). Only the daily row falls in this
      // range, so one score is expected and a violation total of 6.
      custom.populateData(new PolicyTrendOverviewFilterInfo("orcl", "oracle_database", null, "custom",
                                                            now - 30L * 86400000, now), pageInfo);
      assertEquals(1, custom.getComplianceScores().size());
      assertEquals(6.0, value(((List)custom.getViolationCounts().get(25.0)).get(0), 0));

      PolicyTargetTrendOverviewJspBean none = new PolicyTargetTrendOverviewJspBean(pageInfo);
      // With a null name and type nothing is found, so populateData returns true and the message
      // says no data is available.
      assertTrue(none.populateData(new PolicyTrendOverviewFilterInfo(null, null, null, "1", 0, 0), pageInfo));
      assertEquals("No data is currently available", none.getLatestCollectedDataMsg());
    }
    finally
    {
      // Clears the descriptor and restores the URL property so that later tests in the same JVM
      // see the earlier setting.
      System.clearProperty(ConnectionService.REP_CONNECT_DESCRIPTOR);
      if (old == null)
        System.clearProperty("oracle.standin.db.url");
      else
        System.setProperty("oracle.standin.db.url", old);
    }
  }
}
