// Stand-in database: the database's Health Monitor package DBMS_HM (running a check, the report of a run), as Java procedures over the SYS.STANDIN$HM_* tables that the views V$HM_CHECK, V$HM_CHECK_PARAM, V$HM_RUN, V$HM_FINDING and V$HM_INFO show.
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The procedures are H2 aliases in the schema DBMS_HM (see standin/oracle-db.sql),
 * each taking the caller's session first. The stand-in has the checks that its catalog
 * (SYS.STANDIN$HM_CHECK) lists and that it can run on the stand-in database:
 * <ul>
 * <li>Dictionary Integrity Check: each table and view of the dictionary (all schemas but H2's
 * own), or the one its parameter TABLE_NAME names (NAME or SCHEMA.NAME; ALL_CORE_TABLES for all),
 * must be readable; each one that is not is an open failure (priority CRITICAL).</li>
 * </ul>
 * A run is manual, runs to its end in the call (status COMPLETED) and records its parameters
 * (V$HM_INFO, type RUN) and findings.
 */
public class HealthMonitor
{
  private static final String DICTIONARY_CHECK = "Dictionary Integrity Check";

  private static Object value(Connection conn, String sql, Object... args) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, args[i]);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next() ? rs.getObject(1) : null;
      }
    }
  }

  private static void update(Connection conn, String sql, Object... args) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, args[i]);
      ps.executeUpdate();
    }
  }

  private static long nextId(Connection conn, String table, String column) throws SQLException
  {
    Object max = value(conn, "SELECT MAX(" + column + ") FROM SYS." + table);
    return max == null ? 1 : ((Number)max).longValue() + 1;
  }

  public static void runCheck(Connection conn, String checkName) throws SQLException
  {
    runCheck(conn, checkName, null, null, null);
  }

  public static void runCheck(Connection conn, String checkName, String runName) throws SQLException
  {
    runCheck(conn, checkName, runName, null, null);
  }

  public static void runCheck(Connection conn, String checkName, String runName, Integer timeout) throws SQLException
  {
    runCheck(conn, checkName, runName, timeout, null);
  }

  /**
   * DBMS_HM.RUN_CHECK(check_name, run_name, timeout, input_params): runs the check now. The run is
   * named HM_RUN_id when no name is given; input_params is "NAME=value;NAME=value" of the check's
   * parameters, the others taking their default values.
   */
  public static void runCheck(Connection conn, String checkName, String runName, Integer timeout, String inputParams)
    throws SQLException
  {
    Object checkId = value(conn, "SELECT ID FROM SYS.STANDIN$HM_CHECK WHERE NAME = ? AND INTERNAL_CHECK = 'N'", checkName);
    if (checkId == null)
      throw new SQLException("ORA-51001: check [" + checkName + "] not found in HM catalog", "72000", 51001);
    Map<String, String> params = new LinkedHashMap<String, String>();
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT NAME, DEFAULT_VALUE FROM SYS.STANDIN$HM_CHECK_PARAM WHERE CHECK_ID = ? ORDER BY ID"))
    {
      ps.setObject(1, checkId);
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
          params.put(rs.getString(1), rs.getString(2));
      }
    }
    if (inputParams != null)
    {
      for (String pair : inputParams.split(";"))
      {
        int eq = pair.indexOf('=');
        String name = eq < 0 ? pair.trim() : pair.substring(0, eq).trim().toUpperCase();
        if (name.length() == 0)
          continue;
        if (eq < 0 || !params.containsKey(name))
          throw new SQLException("ORA-51002: invalid parameter [" + pair + "] for check [" + checkName + "]",
                                 "72000", 51002);
        params.put(name, pair.substring(eq + 1).trim());
      }
    }
    long runId = nextId(conn, "STANDIN$HM_RUN", "RUN_ID");
    if (runName == null)
      runName = "HM_RUN_" + runId;
    if (value(conn, "SELECT 1 FROM SYS.STANDIN$HM_RUN WHERE NAME = ?", runName) != null)
      throw new SQLException("ORA-51008: run name [" + runName + "] already used", "72000", 51008);
    List<String[]> objects = DICTIONARY_CHECK.equals(checkName) ? dictionaryObjects(conn, params.get("TABLE_NAME")) : null;
    Timestamp start = new Timestamp(System.currentTimeMillis());
    update(conn, "INSERT INTO SYS.STANDIN$HM_RUN (RUN_ID, NAME, CHECK_NAME, RUN_MODE, TIMEOUT, START_TIME, "
                 + "LAST_RESUME_TIME, MODIFIED_TIME, STATUS, SRC_INCIDENT, NUM_INCIDENT) "
                 + "VALUES (?, ?, ?, 'MANUAL', ?, ?, ?, ?, 'EXECUTING', 0, 0)",
           runId, runName, checkName, timeout == null ? 0 : timeout, start, start, start);
    long infoId = nextId(conn, "STANDIN$HM_INFO", "INFO_ID");
    for (Map.Entry<String, String> p : params.entrySet())
      update(conn, "INSERT INTO SYS.STANDIN$HM_INFO (INFO_ID, ID, TYPE, NAME, VALUE) VALUES (?, ?, 'RUN', ?, ?)",
             infoId++, runId, p.getKey(), p.getValue());
    if (objects != null)
      checkDictionary(conn, runId, objects);
    Timestamp end = new Timestamp(System.currentTimeMillis());
    update(conn, "UPDATE SYS.STANDIN$HM_RUN SET STATUS = 'COMPLETED', END_TIME = ?, MODIFIED_TIME = ? WHERE RUN_ID = ?",
           end, end, runId);
  }

  /**
   * The tables and views of the dictionary (or the one named) that the check reads; ORA-51002 for a
   * name that is none, before the run is recorded.
   */
  private static List<String[]> dictionaryObjects(Connection conn, String tableName) throws SQLException
  {
    List<String[]> objects = new ArrayList<String[]>();
    boolean all = tableName == null || tableName.length() == 0 || tableName.equalsIgnoreCase("ALL_CORE_TABLES");
    String schema = null;
    String name = all ? null : tableName.toUpperCase();
    if (!all && name.indexOf('.') > 0)
    {
      schema = name.substring(0, name.indexOf('.'));
      name = name.substring(name.indexOf('.') + 1);
    }
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT TABLE_SCHEMA, TABLE_NAME FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA <> 'INFORMATION_SCHEMA'"
           + (all ? "" : " AND TABLE_NAME = ?" + (schema == null ? "" : " AND TABLE_SCHEMA = ?"))
           + " ORDER BY TABLE_SCHEMA, TABLE_NAME"))
    {
      if (!all)
        ps.setString(1, name);
      if (schema != null)
        ps.setString(2, schema);
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
          objects.add(new String[] {rs.getString(1), rs.getString(2)});
      }
    }
    if (!all && objects.isEmpty())
      throw new SQLException("ORA-51002: invalid parameter [TABLE_NAME=" + tableName + "]: no such table", "72000", 51002);
    return objects;
  }

  /** Reads each of the objects; one that cannot be read is a finding of the run. */
  private static void checkDictionary(Connection conn, long runId, List<String[]> objects) throws SQLException
  {
    long findingId = nextId(conn, "STANDIN$HM_FINDING", "FINDING_ID");
    for (String[] object : objects)
    {
      String qualified = "\"" + object[0] + "\".\"" + object[1] + "\"";
      try (Statement s = conn.createStatement(); ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM " + qualified))
      {
        rs.next();
      }
      catch (SQLException e)
      {
        Timestamp now = new Timestamp(System.currentTimeMillis());
        update(conn, "INSERT INTO SYS.STANDIN$HM_FINDING (FINDING_ID, RUN_ID, NAME, PARENT_ID, CHILD_COUNT, "
                     + "CLASS_NAME, TIME_DETECTED, MODIFIED, PRIORITY, STATUS, TYPE, DESCRIPTION, DAMAGE_DESCRIPTION) "
                     + "VALUES (?, ?, 'Dictionary Inconsistency', 0, 0, 'DICTIONARY', ?, ?, 'CRITICAL', 'OPEN', "
                     + "'FAILURE', ?, ?)",
               findingId++, runId, now, now, "Dictionary object " + object[0] + "." + object[1] + " cannot be read",
               e.getMessage());
      }
    }
  }

  /**
   * DBMS_HM.GET_RUN_REPORT(run_name, type): the report of the run (its check, mode, status, times,
   * parameters and findings) as HTML, else as text.
   */
  public static String getRunReport(Connection conn, String runName, String type) throws SQLException
  {
    boolean html = "HTML".equalsIgnoreCase(type);
    StringBuilder report = new StringBuilder();
    long runId;
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT RUN_ID, CHECK_NAME, RUN_MODE, STATUS, START_TIME, END_TIME FROM SYS.STANDIN$HM_RUN WHERE NAME = ?"))
    {
      ps.setString(1, runName);
      try (ResultSet rs = ps.executeQuery())
      {
        if (!rs.next())
          throw new SQLException("ORA-51004: run [" + runName + "] not found", "72000", 51004);
        runId = rs.getLong(1);
        report.append(html ? "<html><body><h1>Run " : "Run ").append(runName).append(html ? "</h1>\n<table>\n" : "\n");
        String[] labels = {"Run Id", "Check Name", "Mode", "Status", "Start Time", "End Time"};
        for (int i = 0; i < labels.length; i++)
          line(report, html, labels[i], rs.getString(i + 1));
      }
    }
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT NAME, VALUE FROM SYS.STANDIN$HM_INFO WHERE TYPE = 'RUN' AND ID = ? ORDER BY INFO_ID"))
    {
      ps.setLong(1, runId);
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
          line(report, html, "Parameter " + rs.getString(1), rs.getString(2));
      }
    }
    report.append(html ? "</table>\n<h2>Findings</h2>\n<table>\n" : "Findings\n");
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT FINDING_ID, PRIORITY, STATUS, DESCRIPTION, DAMAGE_DESCRIPTION FROM SYS.STANDIN$HM_FINDING "
           + "WHERE RUN_ID = ? ORDER BY FINDING_ID"))
    {
      ps.setLong(1, runId);
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
          line(report, html, "Finding " + rs.getLong(1),
               rs.getString(2) + " " + rs.getString(3) + ": " + rs.getString(4) + " (" + rs.getString(5) + ")");
      }
    }
    report.append(html ? "</table></body></html>\n" : "");
    return report.toString();
  }

  private static void line(StringBuilder report, boolean html, String label, String value)
  {
    if (html)
      report.append("<tr><th>").append(escape(label)).append("</th><td>").append(escape(value)).append("</td></tr>\n");
    else
      report.append(label).append(": ").append(value).append('\n');
  }

  private static String escape(String s)
  {
    return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }
}
