// Stand-in database: DBMS_SQLPA's analysis tasks of the SQL Performance Analyzer, over SQL tuning sets kept in SYS.STANDIN$SQLSET (their statements in SYS.STANDIN$SQLSET_STATEMENT), and their trials; DBMS_ADVISOR.ARGLIST.
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

/**
 * H2 functions of the schema DBMS_SQLPA (see standin/oracle-db.sql): an
 * analysis task made over an existing SQL tuning set (DBA_SQLSET; the session user's when no owner
 * is given) is kept in SYS.STANDIN$ADVISOR_TASK with the analyzer's parameters (DBA_ADVISOR_PARAMETERS);
 * a task name taken is refused (ORA-13607), as is a tuning set that does not exist (ORA-13754).
 * A parameter is set as DBMS_SQLTUNE sets one: a task or parameter that does not exist is refused.
 * A task is executed as the trials and comparisons of EXECUTE_ANALYSIS_TASK (below).
 */
public final class DbmsSqlpa
{
  /** The parameters an analysis task has, with their values when made. */
  private static final String[][] PARAMETERS = {
    { "TIME_LIMIT", "UNLIMITED" }, { "LOCAL_TIME_LIMIT", "UNLIMITED" }, { "COMPARISON_METRIC", "ELAPSED_TIME" },
    { "ORA_EM_PARAM1", null }, { "ORA_EM_PARAM2", null } };

  private DbmsSqlpa()
  {
  }

  /** Makes the task over the tuning set; returns its name. */
  public static String createAnalysisTask(Connection conn, String sqlsetName, String sqlsetOwner, String taskName,
                                          String description)
    throws SQLException
  {
    return createTask(conn, "SQL Performance Analyzer", PARAMETERS, sqlsetName, sqlsetOwner, taskName, description);
  }

  /** Makes a task of the advisor, with the parameters given (name, value), over the tuning set; returns its name. */
  static String createTask(Connection conn, String advisor, String[][] parameters, String sqlsetName,
                           String sqlsetOwner, String taskName, String description)
    throws SQLException
  {
    String owner = sqlsetOwner == null ? user(conn) : sqlsetOwner.toUpperCase(Locale.ROOT);
    try (PreparedStatement ps = conn.prepareStatement("SELECT 1 FROM SYS.STANDIN$SQLSET WHERE NAME = ? AND OWNER = ?"))
    {
      ps.setString(1, sqlsetName);
      ps.setString(2, owner);
      try (ResultSet rs = ps.executeQuery())
      {
        if (!rs.next())
          throw new SQLException("ORA-13754: \"SQL Tuning Set\" \"" + sqlsetName + "\" does not exist for user \""
                                 + owner + "\".", "72000", 13754);
      }
    }
    String name = taskName == null ? "TASK_" + System.currentTimeMillis() : taskName;
    try (PreparedStatement ps = conn.prepareStatement("SELECT 1 FROM SYS.STANDIN$ADVISOR_TASK WHERE TASK_NAME = ?"))
    {
      ps.setString(1, name);
      try (ResultSet rs = ps.executeQuery())
      {
        if (rs.next())
          throw new SQLException("ORA-13607: The specified task or object " + name + " already exists", "72000", 13607);
      }
    }
    try (PreparedStatement ps = conn.prepareStatement(
           "INSERT INTO SYS.STANDIN$ADVISOR_TASK (OWNER, TASK_NAME, DESCRIPTION, ADVISOR_NAME, SQLSET_NAME, SQLSET_OWNER)"
           + " VALUES (?, ?, ?, ?, ?, ?)"))
    {
      ps.setString(1, user(conn));
      ps.setString(2, name);
      ps.setString(3, description);
      ps.setString(4, advisor);
      ps.setString(5, sqlsetName);
      ps.setString(6, owner);
      ps.executeUpdate();
    }
    try (PreparedStatement ps = conn.prepareStatement(
           "INSERT INTO SYS.STANDIN$ADVISOR_PARAMETER (TASK_NAME, PARAMETER_NAME, PARAMETER_VALUE) VALUES (?, ?, ?)"))
    {
      for (String[] p : parameters)
      {
        ps.setString(1, name);
        ps.setString(2, p[0]);
        ps.setString(3, p[1]);
        ps.executeUpdate();
      }
    }
    return name;
  }

  public static void setAnalysisTaskParameter(Connection conn, String taskName, String parameter, String value)
    throws SQLException
  {
    DbmsSqltune.setTuningTaskParameter(conn, taskName, parameter, value);
  }

  /**
   * EXECUTE_ANALYSIS_TASK(task_name, execution_type, execution_name, execution_desc): a trial of the task, an
   * execution of it (DBA_ADVISOR_EXECUTIONS) in this session as it is set. Each statement of its tuning set
   * (SYS.STANDIN$SQLSET_STATEMENT, in order) is explained (its plan's hash is that of H2's plan) and, for TEST
   * EXECUTE, a query is run too, within the task's LOCAL_TIME_LIMIT (seconds): its rows fetched, its elapsed and
   * CPU time (ms) or its error kept in SYS.STANDIN$SQLPA_RESULT. The task is COMPLETED after it. Gives the
   * execution's name.
   */
  public static String executeAnalysisTask(Connection conn, String taskName, String executionType, String executionName,
                                           String executionDesc)
    throws SQLException
  {
    String[] task = new String[3];
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT OWNER, ADVISOR_NAME, (SELECT PARAMETER_VALUE FROM SYS.STANDIN$ADVISOR_PARAMETER P WHERE P.TASK_NAME = T.TASK_NAME"
           + " AND P.PARAMETER_NAME = 'LOCAL_TIME_LIMIT') FROM SYS.STANDIN$ADVISOR_TASK T WHERE TASK_NAME = ?"))
    {
      ps.setString(1, taskName);
      try (ResultSet rs = ps.executeQuery())
      {
        if (!rs.next())
          throw new SQLException("ORA-13605: The specified task or object " + taskName + " does not exist for the current user.",
                                 "72000", 13605);
        for (int i = 0; i < 3; i++)
          task[i] = rs.getString(i + 1);
      }
    }
    String type = executionType == null ? "TEST EXECUTE" : executionType.toUpperCase(Locale.ROOT);
    long id;
    try (PreparedStatement ps = conn.prepareStatement(
           "INSERT INTO SYS.STANDIN$ADVISOR_EXECUTION (OWNER, TASK_NAME, ADVISOR_NAME, EXECUTION_NAME, EXECUTION_TYPE, DESCRIPTION,"
           + " EXECUTION_START, EXECUTION_LAST_MODIFIED, STATUS) VALUES (?, ?, ?, ?, ?, ?, LOCALTIMESTAMP, LOCALTIMESTAMP, 'EXECUTING')",
           java.sql.Statement.RETURN_GENERATED_KEYS))
    {
      ps.setString(1, task[0]);
      ps.setString(2, taskName);
      ps.setString(3, task[1]);
      ps.setString(4, executionName);
      ps.setString(5, type);
      ps.setString(6, executionDesc);
      ps.executeUpdate();
      try (ResultSet rs = ps.getGeneratedKeys())
      {
        rs.next();
        id = rs.getLong(1);
      }
    }
    String name = executionName == null ? "EXEC_" + id : executionName;
    if (!type.equals("COMPARE PERFORMANCE"))
      trial(conn, taskName, id, type.equals("TEST EXECUTE"), task[2] != null && task[2].matches("\\d+") ? Integer.parseInt(task[2]) : 0);
    try (PreparedStatement ps = conn.prepareStatement("UPDATE SYS.STANDIN$ADVISOR_EXECUTION SET EXECUTION_NAME = ?, STATUS = 'COMPLETED',"
           + " EXECUTION_END = LOCALTIMESTAMP, EXECUTION_LAST_MODIFIED = LOCALTIMESTAMP WHERE EXECUTION_ID = ?"))
    {
      ps.setString(1, name);
      ps.setLong(2, id);
      ps.executeUpdate();
    }
    try (PreparedStatement ps = conn.prepareStatement("UPDATE SYS.STANDIN$ADVISOR_TASK SET STATUS = 'COMPLETED' WHERE TASK_NAME = ?"))
    {
      ps.setString(1, taskName);
      ps.executeUpdate();
    }
    return name;
  }

  /**
   * EXECUTE_ANALYSIS_TASK(task_name, execution_type, execution_params): a comparison of the task's last two trials
   * (COMPARE PERFORMANCE), its parameters (name, value, ...: comparison_metric) given to the task, whose report
   * (DbmsSqlpaReport) compares them.
   */
  public static String executeAnalysisTask(Connection conn, String taskName, String executionType, Object[] executionParams)
    throws SQLException
  {
    for (int i = 0; executionParams != null && i + 1 < executionParams.length; i += 2)
      setAnalysisTaskParameter(conn, taskName, String.valueOf(executionParams[i]),
                               executionParams[i + 1] == null ? null : executionParams[i + 1].toString());
    return executeAnalysisTask(conn, taskName, executionType, null, null);
  }

  /** DBMS_ADVISOR.ARGLIST: the arguments (names and values in turn) as a list. */
  public static String[] argList(String... args)
  {
    return args;
  }

  /** Runs the trial of each statement of the task's tuning set; with execute, a query is run, else only explained. */
  private static void trial(Connection conn, String taskName, long executionId, boolean execute, int timeLimit)
    throws SQLException
  {
    java.util.List<String[]> stmts = new java.util.ArrayList<>();
    try (PreparedStatement ps = conn.prepareStatement("SELECT S.SQL_ID, S.SQL_TEXT, S.PARSING_SCHEMA FROM SYS.STANDIN$SQLSET_STATEMENT S,"
           + " SYS.STANDIN$ADVISOR_TASK T WHERE T.TASK_NAME = ? AND S.SQLSET_OWNER = T.SQLSET_OWNER AND S.SQLSET_NAME = T.SQLSET_NAME"
           + " ORDER BY S.SQL_ID"))
    {
      ps.setString(1, taskName);
      try (ResultSet rs = ps.executeQuery())
      {
        while (rs.next())
          stmts.add(new String[] { rs.getString(1), rs.getString(2), rs.getString(3) });
      }
    }
    java.lang.management.ThreadMXBean cpu = java.lang.management.ManagementFactory.getThreadMXBean();
    for (int i = 0; i < stmts.size(); i++)
    {
      String[] st = stmts.get(i);
      Long planHash = null;
      int executions = 0;
      double elapsed = 0, cpuTime = 0;
      String error = null;
      try (java.sql.Statement s = conn.createStatement())
      {
        StringBuilder plan = new StringBuilder();
        try (ResultSet rs = s.executeQuery("EXPLAIN " + st[1]))
        {
          while (rs.next())
            plan.append(rs.getString(1));
        }
        planHash = plan.toString().hashCode() & 0xffffffffL;
        if (execute && st[1].trim().matches("(?is)(select|with)\\b.*"))
        {
          s.setQueryTimeout(timeLimit);
          long t0 = System.nanoTime(), c0 = cpu.getCurrentThreadCpuTime();
          try (ResultSet rs = s.executeQuery(st[1]))
          {
            while (rs.next())
              ;
          }
          elapsed = (System.nanoTime() - t0) / 1e6;
          cpuTime = (cpu.getCurrentThreadCpuTime() - c0) / 1e6;
          executions = 1;
        }
      }
      catch (SQLException e)
      {
        error = e.getMessage();
      }
      try (PreparedStatement ps = conn.prepareStatement("INSERT INTO SYS.STANDIN$SQLPA_RESULT (EXECUTION_ID, OBJECT_ID, SQL_ID, SQL_TEXT,"
             + " PARSING_SCHEMA, EXECUTIONS, ELAPSED_TIME, CPU_TIME, PLAN_HASH_VALUE, ERROR_MESSAGE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"))
      {
        ps.setLong(1, executionId);
        ps.setInt(2, i + 1);
        ps.setString(3, st[0]);
        ps.setString(4, st[1]);
        ps.setString(5, st[2]);
        ps.setInt(6, executions);
        ps.setDouble(7, elapsed);
        ps.setDouble(8, cpuTime);
        ps.setObject(9, planHash);
        ps.setString(10, error);
        ps.executeUpdate();
      }
    }
  }

  private static String user(Connection conn) throws SQLException
  {
    try (java.sql.Statement s = conn.createStatement(); ResultSet rs = s.executeQuery("SELECT @ORACLE_USER"))
    {
      return rs.next() && rs.getString(1) != null ? rs.getString(1) : "SYS";
    }
  }
}
