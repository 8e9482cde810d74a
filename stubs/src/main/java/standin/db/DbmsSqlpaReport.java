// Stand-in database: DBMS_SQLPA.REPORT_ANALYSIS_TASK, the XML report of an analysis task's comparison of two trials, computed from the statements' results of each trial kept in SYS.STANDIN$SQLPA_RESULT.
package standin.db;

import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The report of a comparison (an execution of type COMPARE PERFORMANCE of the task, the one named or
 * else the last) of the two trials (the task's last two other executions started before it), in the
 * metric of the task's COMPARISON_METRIC parameter. A trial's result of a statement (SYS.STANDIN$SQLPA_RESULT)
 * holds its executions, the totals of its metrics (times in milliseconds), its plan (DBA_SQLTUNE_PLANS) and
 * its error, if it failed. The SUMMARY section holds the task, tuning set and trials (head), the
 * workload's totals, the impacts (in % of the workload before), the histograms by the statements' value
 * (decades), the statements and their errors (summary); a report of one object holds the statement's
 * text, its statistics per execution, findings and plans (body).
 */
public final class DbmsSqlpaReport
{
  /**
   * Only these four of Oracle's comparison metrics are known here; others that Oracle accepts,
   * such as optimizer_cost or io_interconnect_bytes, are refused below with ORA-13793 instead of
   * being reported.
   */
  private static final String[] METRICS = {"elapsed_time", "cpu_time", "buffer_gets", "disk_reads"};

  private DbmsSqlpaReport()
  {
  }

  public static Clob reportAnalysisTask(Connection conn, String owner, String taskName, String type, String level,
                                        String sectionOrObject)
    throws SQLException
  {
    return reportAnalysisTask(conn, owner, taskName, type, level, sectionOrObject, null);
  }

  /** sectionOrObject: the section (SUMMARY, written as a word) or the object id of the statement reported. */
  public static Clob reportAnalysisTask(Connection conn, String owner, String taskName, String type, String level,
                                        String sectionOrObject, String executionName)
    throws SQLException
  {
    // The level argument is never read, so every statement is reported whatever level is asked
    // for, whereas Oracle filters the statements by level (REGRESSED, CHANGED_PLANS and the like).
    // Only XML is produced here, while Oracle also gives TEXT and HTML reports.
    if (!"XML".equalsIgnoreCase(type))
      throw new SQLException("ORA-13616: the report type " + type + " is not known to the stand-in, only XML");
    Map<String, String> task = row(conn, "SELECT t.TASK_NAME, t.OWNER, t.DESCRIPTION, t.STATUS, t.SQLSET_NAME, "
      + "t.SQLSET_OWNER, p.PARAMETER_VALUE FROM SYS.STANDIN$ADVISOR_TASK t LEFT JOIN SYS.STANDIN$ADVISOR_PARAMETER p "
      + "ON p.TASK_NAME = t.TASK_NAME AND p.PARAMETER_NAME = 'COMPARISON_METRIC' WHERE t.OWNER = ? AND t.TASK_NAME = ?",
      owner, taskName);
    if (task == null)
      throw new SQLException("ORA-13605: The specified task or object " + taskName + " does not exist for the current user.",
                             "72000", 13605);
    Map<String, String> cmp = row(conn, "SELECT EXECUTION_ID, TASK_ID, EXECUTION_START, EXECUTION_END FROM "
      + "SYS.STANDIN$ADVISOR_EXECUTION WHERE TASK_NAME = ? AND EXECUTION_TYPE = 'COMPARE PERFORMANCE' AND (? IS NULL OR "
      + "EXECUTION_NAME = ?) ORDER BY EXECUTION_START DESC FETCH FIRST 1 ROWS ONLY", taskName, executionName, executionName);
    if (cmp == null)
      throw new SQLException("ORA-13631: The task " + taskName + " has no comparison " + (executionName == null ? "" : executionName),
                             "72000", 13631);
    List<Map<String, String>> trials = rows(conn, "SELECT EXECUTION_ID, EXECUTION_NAME, DESCRIPTION, EXECUTION_START, "
      + "EXECUTION_LAST_MODIFIED, (SELECT COUNT(*) FROM SYS.STANDIN$SQLPA_RESULT r WHERE r.EXECUTION_ID = e.EXECUTION_ID "
      + "AND r.ERROR_MESSAGE IS NOT NULL) FROM SYS.STANDIN$ADVISOR_EXECUTION e WHERE TASK_NAME = ? AND "
      + "EXECUTION_TYPE <> 'COMPARE PERFORMANCE' AND EXECUTION_START < ? ORDER BY EXECUTION_START DESC FETCH FIRST 2 ROWS ONLY",
      taskName, cmp.get("3"));
    if (trials.size() < 2)
      throw new SQLException("ORA-13791: the comparison needs two trials of the task " + taskName, "72000", 13791);
    String metric = task.get("7") == null ? METRICS[0] : task.get("7").toLowerCase(Locale.ROOT);
    if (!java.util.Arrays.asList(METRICS).contains(metric))
      throw new SQLException("ORA-13793: the comparison metric " + metric + " is not known to the stand-in");
    String before = trials.get(1).get("1");
    String after = trials.get(0).get("1");
    // the statements of both trials: object, SQL id, text, schema, executions and metrics before and after, plans, errors
    String cols = "EXECUTIONS, ELAPSED_TIME, CPU_TIME, BUFFER_GETS, DISK_READS, PLAN_ID, PLAN_HASH_VALUE, ERROR_MESSAGE";
    List<Map<String, String>> stmts = rows(conn, "SELECT b.OBJECT_ID, b.SQL_ID, b.SQL_TEXT, b.PARSING_SCHEMA, "
      + "b." + cols.replace(", ", ", b.") + ", a." + cols.replace(", ", ", a.") + " FROM SYS.STANDIN$SQLPA_RESULT b, "
      + "SYS.STANDIN$SQLPA_RESULT a WHERE b.EXECUTION_ID = ? AND a.EXECUTION_ID = ? AND a.OBJECT_ID = b.OBJECT_ID "
      + "ORDER BY b.OBJECT_ID", before, after);
    int m = java.util.Arrays.asList(METRICS).indexOf(metric);
    double total_b = 0, total_a = 0;
    for (Map<String, String> s : stmts)
      if (!failed(s))
      {
        total_b += num(s.get(String.valueOf(6 + m)));
        total_a += num(s.get(String.valueOf(14 + m)));
      }

    StringBuilder x = new StringBuilder("<report>\n<head>\n<task id=\"").append(cmp.get("2")).append("\">");
    prop(x, "name", task.get("1"));
    prop(x, "owner", task.get("2"));
    prop(x, "desc", task.get("3"));
    prop(x, "status", task.get("4"));
    Map<String, String> limit = row(conn, "SELECT PARAMETER_VALUE FROM SYS.STANDIN$ADVISOR_PARAMETER WHERE TASK_NAME = ? "
                                    + "AND PARAMETER_NAME = 'TIME_LIMIT'", taskName);
    x.append("<execution label=\"compare\">");
    prop(x, "start", date(cmp.get("3")));
    prop(x, "end", date(cmp.get("4")));
    prop(x, "time_limit", limit == null || limit.get("1") == null ? "UNLIMITED" : limit.get("1"));
    x.append("</execution></task>\n");
    Map<String, String> sts = row(conn, "SELECT _ROWID_, NAME, OWNER, STATEMENT_COUNT FROM SYS.STANDIN$SQLSET WHERE NAME = ? "
                                  + "AND OWNER = ?", task.get("5"), task.get("6"));
    x.append("<sqlset id=\"").append(sts == null ? "" : sts.get("1")).append("\">");
    prop(x, "name", task.get("5"));
    prop(x, "owner", task.get("6"));
    prop(x, "sql_count", sts == null ? "0" : sts.get("4"));
    x.append("</sqlset>\n<compare><metric>").append(metric).append("</metric>");
    for (int i = 1; i >= 0; i--)
    {
      Map<String, String> t = trials.get(i);
      x.append("<execution label=\"").append(i == 1 ? "before" : "after").append("\">");
      prop(x, "name", t.get("2"));
      prop(x, "desc", t.get("3"));
      prop(x, "err_count", t.get("6"));
      prop(x, "start", date(t.get("4")));
      prop(x, "modif", date(t.get("5")));
      x.append("</execution>");
    }
    x.append("</compare>\n</head>\n");

    // The section and the object id share one argument here. All digits select one statement's
    // report, and any other value, SECTION_ALL included, gives just the summary. Oracle takes
    // section and object_id as separate arguments and has sections beyond the summary.
    if (sectionOrObject != null && sectionOrObject.matches("\\d+"))
      body(x, stmts, sectionOrObject, m);
    else
      summary(x, stmts, m, total_b, total_a);
    x.append("</report>\n");
    Clob clob = conn.createClob();
    clob.setString(1, x.toString());
    return clob;
  }

  private static void summary(StringBuilder x, List<Map<String, String>> stmts, int m, double total_b, double total_a)
  {
    x.append("<summary>\n<workload><b>").append(num(total_b)).append("</b><a>").append(num(total_a)).append("</a></workload>\n");
    int[] count = new int[3];          // improved, regressed, unchanged
    int[] planChanged = new int[3];
    double[] impact = new double[3];
    int errors = 0;
    StringBuilder statements = new StringBuilder("<statements>\n");
    StringBuilder errs = new StringBuilder("<errors>\n");
    double max = 0;
    for (Map<String, String> s : stmts)
    {
      if (failed(s))
      {
        errors++;
        errs.append("<error sql_id=\"").append(s.get("2")).append("\" object_id=\"").append(s.get("1")).append("\">")
          .append(esc(s.get("12") != null ? s.get("12") : s.get("20"))).append("</error>\n");
        continue;
      }
      double b = num(s.get(String.valueOf(6 + m))), a = num(s.get(String.valueOf(14 + m)));
      max = Math.max(max, Math.max(b, a));
      double wimp = total_b == 0 ? 0 : (b - a) * 100 / total_b;
      int k = wimp > 0 ? 0 : wimp < 0 ? 1 : 2;
      boolean changed = !String.valueOf(s.get("11")).equals(String.valueOf(s.get("19")));
      count[k]++;
      impact[k] += wimp;
      if (changed)
        planChanged[k]++;
      statements.append("<object id=\"").append(s.get("1")).append("\" sql_id=\"").append(s.get("2"))
        .append("\" plan_change=\"").append(changed ? "Y" : "N").append("\">");
      stat(statements, METRICS[m], b, a, total_b, total_a, b, a);
      statements.append("</object>\n");
    }
    x.append("<impacts>\n");
    String[] types = {"improve", "regress", "unchange"};
    for (int k = 0; k < 3; k++)
      x.append("<impact type=\"").append(types[k]).append("\" sql_count=\"").append(count[k])
        .append("\" plan_change_count=\"").append(planChanged[k]).append("\">").append(num(impact[k])).append("</impact>\n");
    x.append("<impact type=\"overall\">").append(num(total_b == 0 ? 0 : (total_b - total_a) * 100 / total_b))
      .append("</impact>\n<impact type=\"errors\" sql_count=\"").append(errors).append("\"/>\n</impacts>\n");
    // the histograms over decades of the statements' value (performance) and value per execution (sql_count)
    x.append("<histograms>\n");
    for (String h : new String[] {"performance", "sql_count"})
    {
      x.append("<histogram type=\"").append(h).append("\">");
      double low = -1;
      for (double range = 1; low < max; range *= 10)
      {
        double sb = 0, sa = 0;
        for (Map<String, String> s : stmts)
          if (!failed(s))
          {
            double b = num(s.get(String.valueOf(6 + m))), a = num(s.get(String.valueOf(14 + m)));
            double perB = h.equals("performance") ? b : b / Math.max(1, num(s.get("5")));
            double perA = h.equals("performance") ? a : a / Math.max(1, num(s.get("13")));
            if (perB > low && perB <= range)
              sb += h.equals("performance") ? b : 1;
            if (perA > low && perA <= range)
              sa += h.equals("performance") ? a : 1;
          }
        x.append("<bucket range=\"").append(num(range)).append("\"><b>").append(num(sb)).append("</b><a>")
          .append(num(sa)).append("</a></bucket>");
        low = range;
      }
      x.append("</histogram>\n");
    }
    x.append("</histograms>\n").append(statements).append("</statements>\n").append(errs).append("</errors>\n</summary>\n");
  }

  /** The report of the object: its statement's text, statistics per execution, findings and plans. */
  private static void body(StringBuilder x, List<Map<String, String>> stmts, String objectId, int metric)
  {
    x.append("<body>\n");
    double[] total_b = new double[METRICS.length], total_a = new double[METRICS.length];
    for (Map<String, String> s : stmts)
      if (!failed(s))
        for (int m = 0; m < METRICS.length; m++)
        {
          total_b[m] += num(s.get(String.valueOf(6 + m)));
          total_a[m] += num(s.get(String.valueOf(14 + m)));
        }
    for (Map<String, String> s : stmts)
    {
      if (!s.get("1").equals(objectId))
        continue;
      x.append("<object id=\"").append(objectId).append("\" sql_id=\"").append(s.get("2")).append("\"><sql>");
      prop(x, "schema", s.get("4"));
      prop(x, "frequency", s.get("5"));
      prop(x, "text", s.get("3"));
      x.append("</sql>\n<stats type=\"single\">");
      double execB = Math.max(1, num(s.get("5"))), execA = Math.max(1, num(s.get("13")));
      double wimp = 0;
      for (int m = 0; m < METRICS.length && !failed(s); m++)
      {
        double b = num(s.get(String.valueOf(6 + m))), a = num(s.get(String.valueOf(14 + m)));
        if (m == metric)
          wimp = total_b[m] == 0 ? 0 : (b - a) * 100 / total_b[m];
        // the values of one execution; the impacts and shares are those of the statement's totals
        stat(x, METRICS[m], b, a, total_b[m], total_a[m], b / execB, a / execA);
      }
      x.append("</stats>\n<findings>");
      boolean changed = !String.valueOf(s.get("11")).equals(String.valueOf(s.get("19")));
      if (failed(s))
        fnd(x, "ERROR", s.get("12") != null ? s.get("12") : s.get("20"));
      else if (wimp < 0)
        fnd(x, "PROBLEM", "The performance of this SQL has regressed by " + num(-wimp) + "% of the workload.");
      else if (wimp > 0)
        fnd(x, "INFORMATION", "The performance of this SQL has improved by " + num(wimp) + "% of the workload.");
      if (changed)
        fnd(x, "SYMPTOM", "The structure of the SQL execution plan has changed.");
      x.append("</findings>\n<plans>");
      if (s.get("10") != null)
        x.append("<plan type=\"before\" id=\"").append(s.get("10")).append("\" hash=\"").append(s.get("11")).append("\"/>");
      if (s.get("18") != null)
        x.append("<plan type=\"after\" id=\"").append(s.get("18")).append("\" hash=\"").append(s.get("19")).append("\"/>");
      x.append("</plans></object>\n");
    }
    x.append("</body>\n");
  }

  /**
   * A statistic of the statement of totals b and a (of the workload's total_b and total_a): its impacts on the
   * workload and on the statement, the values shown before and after and their shares of the workload.
   */
  private static void stat(StringBuilder x, String name, double b, double a, double total_b, double total_a,
                           double shownB, double shownA)
  {
    x.append("<stat name=\"").append(name).append("\" wimp=\"").append(num(total_b == 0 ? 0 : (b - a) * 100 / total_b))
      .append("\" simp=\"").append(num(b == 0 ? 0 : (b - a) * 100 / b)).append("\"><b wprc=\"")
      .append(num(total_b == 0 ? 0 : b * 100 / total_b)).append("\">").append(num(shownB)).append("</b><a wprc=\"")
      .append(num(total_a == 0 ? 0 : a * 100 / total_a)).append("\">").append(num(shownA)).append("</a></stat>");
  }

  private static void fnd(StringBuilder x, String type, String message)
  {
    x.append("<fnd type=\"").append(type).append("\">").append(esc(message)).append("</fnd>");
  }

  private static boolean failed(Map<String, String> s)
  {
    return s.get("12") != null || s.get("20") != null;
  }

  private static void prop(StringBuilder x, String name, String value)
  {
    x.append("<property name=\"").append(name).append("\">").append(esc(value)).append("</property>");
  }

  private static String esc(String s)
  {
    return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }

  private static String date(String timestamp)
  {
    return timestamp == null ? "" : new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(java.sql.Timestamp.valueOf(timestamp));
  }

  private static double num(String s)
  {
    return s == null ? 0 : Double.parseDouble(s);
  }

  /** Whole numbers without a fraction, else with up to three decimals. */
  private static String num(double d)
  {
    return d == Math.rint(d) ? String.valueOf((long)d) : String.format(Locale.ROOT, "%.3f", d);
  }

  private static Map<String, String> row(Connection conn, String sql, String... params) throws SQLException
  {
    List<Map<String, String>> rows = rows(conn, sql, params);
    return rows.isEmpty() ? null : rows.get(0);
  }

  /** The rows, each its columns' text by position (from "1"). */
  private static List<Map<String, String>> rows(Connection conn, String sql, String... params) throws SQLException
  {
    List<Map<String, String>> rows = new ArrayList<>();
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      for (int i = 0; i < params.length; i++)
        ps.setString(i + 1, params[i]);
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
        {
          Map<String, String> row = new LinkedHashMap<>();
          for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
            row.put(String.valueOf(i), rs.getString(i));
          rows.add(row);
        }
      }
    }
    return rows;
  }
}
