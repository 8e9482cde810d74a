// Stand-in database: DBMS_SQLTUNE.SET_TUNING_TASK_PARAMETER over the advisor tasks' parameters kept in SYS.STANDIN$ADVISOR_PARAMETER (the view DBA_ADVISOR_PARAMETERS).
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Locale;

/**
 * H2 procedures of the schema DBMS_SQLTUNE (see the area 16 block of standin/oracle-db.sql).
 */
public final class DbmsSqltune
{
  private DbmsSqltune()
  {
  }

  /**
   * Gives the task's parameter the value; a task that does not exist, or a parameter that the task
   * does not have, is refused.
   */
  public static void setTuningTaskParameter(Connection conn, String taskName, String parameter, String value)
    throws SQLException
  {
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
}
