// Stand-in database: DBMS_REPORT's report references and the automatic SQL tuning summary report ('sqltune', 'auto_summary') made from the task's executions and results kept in SYS.STANDIN$ADVISOR_EXECUTION and SYS.STANDIN$AUTO_SQLTUNE_RESULT.
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * H2 functions of the schema DBMS_REPORT (see standin/oracle-db.sql).
 */
public final class DbmsReport
{
  private DbmsReport()
  {
  }

  /** The reference of a component's report with its parameters given as name, value pairs. */
  public static String buildReportReferenceVarg(String component, String report, String name1, String value1,
                                                String name2, String value2, String name3, String value3)
  {
    StringBuilder ref = new StringBuilder("/orarep/").append(component).append('/').append(report);
    // Only three name, value pairs are taken in this stub, whereas the database's
    // BUILD_REPORT_REFERENCE_VARG takes a variable list of them.
    String[] params = {name1, value1, name2, value2, name3, value3};
    for (int i = 0; i < params.length; i += 2)
      if (params[i] != null)
        ref.append(i == 0 ? '?' : '&').append(params[i]).append('=').append(params[i + 1]);
    return ref.toString();
  }

  /**
   * The report a reference names; the stand-in makes only the automatic SQL tuning summary of the
   * executions from begin_exec_id to end_exec_id (both of the task, else refused).
   */
  public static String getReport(Connection conn, String reference) throws SQLException
  {
    String[] parts = reference.split("\\?", 2);
    if (!parts[0].equals("/orarep/sqltune/auto_summary"))
      throw new SQLException("the report " + parts[0] + " is not known");
    Map<String, String> params = new LinkedHashMap<>();
    for (String p : parts.length > 1 ? parts[1].split("&") : new String[0])
      params.put(p.substring(0, p.indexOf('=')), p.substring(p.indexOf('=') + 1));
    long begin = Long.parseLong(params.get("begin_exec_id"));
    long end = Long.parseLong(params.get("end_exec_id"));
    String range = " FROM SYS.STANDIN$AUTO_SQLTUNE_RESULT r WHERE r.EXECUTION_ID IN (SELECT e.EXECUTION_ID FROM "
      + "SYS.STANDIN$ADVISOR_EXECUTION e, SYS.STANDIN$ADVISOR_EXECUTION b, SYS.STANDIN$ADVISOR_EXECUTION x "
      + "WHERE b.EXECUTION_ID = ? AND x.EXECUTION_ID = ? AND e.TASK_ID = b.TASK_ID AND e.STATUS = 'COMPLETED' "
      + "AND e.EXECUTION_START BETWEEN b.EXECUTION_START AND x.EXECUTION_START)";
    if (((Number)value(conn, "SELECT COUNT(*) FROM SYS.STANDIN$ADVISOR_EXECUTION b, SYS.STANDIN$ADVISOR_EXECUTION x "
                + "WHERE b.EXECUTION_ID = ? AND x.EXECUTION_ID = ? AND b.TASK_ID = x.TASK_ID", begin, end)).intValue() == 0)
      throw new SQLException("the executions " + begin + " and " + end + " are not of one task");
    StringBuilder xml = new StringBuilder("<report>\n");
    String[][] stats = {
      {"executions", "SELECT COUNT(*) FROM SYS.STANDIN$ADVISOR_EXECUTION e, SYS.STANDIN$ADVISOR_EXECUTION b, "
        + "SYS.STANDIN$ADVISOR_EXECUTION x WHERE b.EXECUTION_ID = ? AND x.EXECUTION_ID = ? AND e.TASK_ID = b.TASK_ID "
        + "AND e.STATUS = 'COMPLETED' AND e.EXECUTION_START BETWEEN b.EXECUTION_START AND x.EXECUTION_START"},
      {"candidates_total_sql", "SELECT COUNT(*)" + range},
      {"tuned_total_sql", "SELECT COUNT(*)" + range + " AND r.TUNED = 'Y'"},
      {"tuned_distinct_sql", "SELECT COUNT(DISTINCT r.SQL_ID)" + range + " AND r.TUNED = 'Y'"},
      {"tuned_with_findings", "SELECT COUNT(DISTINCT r.SQL_ID)" + range + " AND r.TUNED = 'Y' AND r.FINDING <> 'ERROR'"},
      {"tuned_with_errors", "SELECT COUNT(DISTINCT r.SQL_ID)" + range + " AND r.FINDING = 'ERROR'"},
      {"sql_profile_not_implemented", "SELECT COUNT(*)" + range + " AND r.FINDING = 'SQL PROFILE' AND r.IMPLEMENTED = 'N'"},
      {"sql_profile_beneficial", "SELECT COUNT(*)" + range + " AND r.FINDING = 'SQL PROFILE' AND r.IMPLEMENTED = 'Y'"},
      {"index", "SELECT COUNT(*)" + range + " AND r.FINDING = 'INDEX'"},
      {"statistics", "SELECT COUNT(*)" + range + " AND r.FINDING = 'STATISTICS'"},
      {"restructure", "SELECT COUNT(*)" + range + " AND r.FINDING = 'RESTRUCTURE'"},
      {"dbtime_before_implemented", "SELECT SUM(r.DBTIME_BEFORE)" + range + " AND r.FINDING = 'SQL PROFILE' AND r.IMPLEMENTED = 'Y'"},
      {"dbtime_after_implemented", "SELECT SUM(r.DBTIME_AFTER)" + range + " AND r.FINDING = 'SQL PROFILE' AND r.IMPLEMENTED = 'Y'"},
      {"dbtime_before_recommended", "SELECT SUM(r.DBTIME_BEFORE)" + range + " AND r.FINDING = 'SQL PROFILE' AND r.IMPLEMENTED = 'N'"},
      {"dbtime_after_recommended", "SELECT SUM(r.DBTIME_AFTER)" + range + " AND r.FINDING = 'SQL PROFILE' AND r.IMPLEMENTED = 'N'"}};
    for (String[] stat : stats)
    {
      Object v = value(conn, stat[1], begin, end);
      xml.append("  <stat name=\"").append(stat[0]).append("\">").append(v == null ? "" : v).append("</stat>\n");
    }
    // the statements examined by their response time before tuning (s), those with a finding by its benefit (%)
    histogram(conn, xml, "response_time", "r.RESPONSE_TIME", range + " AND r.TUNED = 'Y'", begin, end,
              new double[] {1, 10, 100, 1000}, "s");
    histogram(conn, xml, "benefit", "r.BENEFIT", range + " AND r.FINDING IS NOT NULL AND r.FINDING <> 'ERROR'",
              begin, end, new double[] {10, 50, 90}, "%");
    try (PreparedStatement ps = conn.prepareStatement("SELECT r.OBJECT_ID" + range
           + " AND r.FINDING = 'SQL PROFILE' AND r.IMPLEMENTED = 'N' ORDER BY r.OBJECT_ID"))
    {
      ps.setLong(1, begin);
      ps.setLong(2, end);
      ResultSet rs = ps.executeQuery();
      while (rs.next())
        xml.append("  <profile object_id=\"").append(rs.getLong(1)).append("\"/>\n");
    }
    return xml.append("</report>\n").toString();
  }

  /** The statements counted in the buckets below each limit and from the last one up. */
  private static void histogram(Connection conn, StringBuilder xml, String name, String column, String range,
                                long begin, long end, double[] limits, String unit) throws SQLException
  {
    xml.append("  <histogram name=\"").append(name).append("\">\n");
    for (int i = 0; i <= limits.length; i++)
    {
      String low = i == 0 ? null : num(limits[i - 1]);
      String high = i == limits.length ? null : num(limits[i]);
      String label = low == null ? "<" + high + unit : high == null ? ">=" + low + unit : low + "-" + high + unit;
      Object count = value(conn, "SELECT COUNT(*)" + range + (low == null ? "" : " AND " + column + " >= " + low)
                             + (high == null ? "" : " AND " + column + " < " + high), begin, end);
      xml.append("    <bucket label=\"").append(label.replace("<", "&lt;")).append("\" count=\"").append(count)
        .append("\"/>\n");
    }
    xml.append("  </histogram>\n");
  }

  private static String num(double d)
  {
    return d == Math.floor(d) ? String.valueOf((long)d) : String.valueOf(d);
  }

  private static Object value(Connection conn, String sql, long begin, long end) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      ps.setLong(1, begin);
      ps.setLong(2, end);
      ResultSet rs = ps.executeQuery();
      return rs.next() ? rs.getObject(1) : null;
    }
  }
}
