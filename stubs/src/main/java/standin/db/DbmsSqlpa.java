// Stand-in database: DBMS_SQLPA's analysis tasks of the SQL Performance Analyzer, over SQL tuning sets kept in SYS.STANDIN$SQLSET.
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

/**
 * H2 functions of the schema DBMS_SQLPA (see the area 16 block of standin/oracle-db.sql): an
 * analysis task made over an existing SQL tuning set (DBA_SQLSET; the session user's when no owner
 * is given) is kept in SYS.STANDIN$ADVISOR_TASK with the analyzer's parameters (DBA_ADVISOR_PARAMETERS);
 * a task name taken is refused (ORA-13607), as is a tuning set that does not exist (ORA-13754).
 * A parameter is set as DBMS_SQLTUNE sets one: a task or parameter that does not exist is refused.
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

  private static String user(Connection conn) throws SQLException
  {
    try (java.sql.Statement s = conn.createStatement(); ResultSet rs = s.executeQuery("SELECT @ORACLE_USER"))
    {
      return rs.next() && rs.getString(1) != null ? rs.getString(1) : "SYS";
    }
  }
}
