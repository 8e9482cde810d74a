// Stand-in database: DBMS_SQLTUNE.CREATE_TUNING_TASK (over a SQL tuning set) and SET_TUNING_TASK_PARAMETER (also DBMS_ADVISOR.SET_TASK_PARAMETER) over the advisor tasks' parameters kept in SYS.STANDIN$ADVISOR_PARAMETER (the view DBA_ADVISOR_PARAMETERS), ALTER_SQL_PROFILE and DROP_SQL_PROFILE over the SQL profiles kept in SYS.STANDIN$SQL_PROFILE (DBA_SQL_PROFILES), and a statement's signatures: SQLTEXT_TO_SIGNATURE and DBMS_OUTLN_EDIT.GENERATE_SIGNATURE.
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Locale;

/**
 * H2 procedures of the schema DBMS_SQLTUNE (see standin/oracle-db.sql).
 */
public final class DbmsSqltune
{
  private DbmsSqltune()
  {
  }

  /**
   * CREATE_TUNING_TASK over a SQL tuning set: a task of the SQL Tuning Advisor over the statements of
   * the tuning set that basic_filter selects (kept as the task's parameter BASIC_FILTER); refused as
   * DBMS_SQLPA refuses a task (a name taken, a tuning set that does not exist). Returns its name.
   */
  public static String createTuningTask(Connection conn, String sqlsetName, String sqlsetOwner, String basicFilter,
                                        String taskName, String description)
    throws SQLException
  {
    return DbmsSqlpa.createTask(conn, "SQL Tuning Advisor", new String[][] {{"BASIC_FILTER", basicFilter},
      {"TIME_LIMIT", "1800"}, {"DAYS_TO_EXPIRE", "30"}}, sqlsetName, sqlsetOwner, taskName, description);
  }

  /**
   * Gives the task's parameter the value; a task that does not exist, a parameter that the task
   * does not have, or a value that is no number (nor UNLIMITED) for a parameter whose value is a
   * number, is refused.
   */
  public static void setTuningTaskParameter(Connection conn, String taskName, String parameter, String value)
    throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT PARAMETER_VALUE FROM SYS.STANDIN$ADVISOR_PARAMETER WHERE TASK_NAME = ? AND PARAMETER_NAME = ?"))
    {
      ps.setString(1, taskName);
      ps.setString(2, parameter.toUpperCase(Locale.ROOT));
      java.sql.ResultSet rs = ps.executeQuery();
      if (rs.next() && isNumber(rs.getString(1)) && !isNumber(value) && !"UNLIMITED".equalsIgnoreCase(value))
        throw new SQLException("the value " + value + " of parameter " + parameter + " is not a number");
    }
    try (PreparedStatement ps = conn.prepareStatement(
           "UPDATE SYS.STANDIN$ADVISOR_PARAMETER SET PARAMETER_VALUE = ? WHERE TASK_NAME = ? AND PARAMETER_NAME = ?"))
    {
      ps.setString(1, value);
      ps.setString(2, taskName);
      ps.setString(3, parameter.toUpperCase(Locale.ROOT));
      if (ps.executeUpdate() == 1)
        return;
    }
    try (PreparedStatement ps = conn.prepareStatement("SELECT 1 FROM SYS.STANDIN$ADVISOR_PARAMETER WHERE TASK_NAME = ?"))
    {
      ps.setString(1, taskName);
      if (!ps.executeQuery().next())
        throw new SQLException("the advisor task " + taskName + " does not exist");
    }
    throw new SQLException("the advisor task " + taskName + " has no parameter " + parameter);
  }

  private static boolean isNumber(String value)
  {
    return value != null && value.trim().matches("\\d+");
  }

  /**
   * Changes the profile's STATUS (ENABLED or DISABLED), CATEGORY, NAME or DESCRIPTION; a profile
   * that does not exist, another attribute or another status is refused.
   */
  public static void alterSqlProfile(Connection conn, String name, String attribute, String value) throws SQLException
  {
    String column = attribute == null ? "" : attribute.toUpperCase(Locale.ROOT);
    if (column.equals("STATUS"))
    {
      value = value == null ? null : value.toUpperCase(Locale.ROOT);
      if (!"ENABLED".equals(value) && !"DISABLED".equals(value))
        throw new SQLException("invalid status " + value + " of a SQL profile");
    }
    else if (!column.equals("CATEGORY") && !column.equals("NAME") && !column.equals("DESCRIPTION"))
      throw new SQLException("invalid attribute " + attribute + " of a SQL profile");
    try (PreparedStatement ps = conn.prepareStatement(
           "UPDATE SYS.STANDIN$SQL_PROFILE SET " + column + " = ?, LAST_MODIFIED = CURRENT_TIMESTAMP WHERE NAME = ?"))
    {
      ps.setString(1, value);
      ps.setString(2, name);
      if (ps.executeUpdate() == 0)
        throw new SQLException("the SQL profile " + name + " does not exist");
    }
  }

  /** Drops the profile; one that does not exist is refused. */
  public static void dropSqlProfile(Connection conn, String name) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement("DELETE FROM SYS.STANDIN$SQL_PROFILE WHERE NAME = ?"))
    {
      ps.setString(1, name);
      if (ps.executeUpdate() == 0)
        throw new SQLException("the SQL profile " + name + " does not exist");
    }
  }

  /**
   * SQLTEXT_TO_SIGNATURE: the statement's signature, the same for texts that differ only in case and
   * blanks outside their literals (the first 8 bytes of the MD5 digest of the text so normalized).
   */
  public static java.math.BigDecimal sqltextToSignature(String sqlText) throws SQLException
  {
    return new java.math.BigDecimal(new java.math.BigInteger(1, java.util.Arrays.copyOf(digest(sqlText), 8)));
  }

  /** DBMS_OUTLN_EDIT.GENERATE_SIGNATURE: the outline's signature of the statement (the digest of SQLTEXT_TO_SIGNATURE, 16 bytes). */
  public static void generateSignature(String sqlText, byte[][] signature) throws SQLException
  {
    signature[0] = digest(sqlText);
  }

  private static byte[] digest(String sqlText) throws SQLException
  {
    StringBuilder normal = new StringBuilder();
    boolean literal = false;
    for (String part : sqlText.trim().split("'", -1))
    {
      normal.append(literal ? "'" + part + "'" : part.replaceAll("\\s+", " ").toUpperCase(Locale.ROOT));
      literal = !literal;
    }
    try
    {
      return java.security.MessageDigest.getInstance("MD5").digest(normal.toString().getBytes("UTF-8"));
    }
    catch (Exception e)
    {
      throw new SQLException("cannot make the signature: " + e);
    }
  }
}
