/*
 * Copies the automatic SQL tuning task's settings into AutoSqlTuneAttributes. One query against
 * dba_advisor_parameters fetches the four parameter names that the task SYS_AUTO_SQL_TUNING_TASK
 * holds, and each returned row's value goes into its matching field. The single instance is
 * created by the first getInstance call.
 */
package oracle.sysman.emo.perf.bean.autosta;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads the settings of the automatic SQL tuning task from the task's parameters
 * (dba_advisor_parameters), under the names that AutoSqlTuneSQLGenerator sets them by.
 */
public class AutoSqlTuneInitializer extends EMObjectInitializer
{
  private static AutoSqlTuneInitializer m_autoSqlTuneInitializer = null;

  public static AutoSqlTuneInitializer getInstance()
  {
    if (m_autoSqlTuneInitializer == null)
      m_autoSqlTuneInitializer = new AutoSqlTuneInitializer();
    return m_autoSqlTuneInitializer;
  }

  /**
   * Private, so getInstance is the only way to get an instance.
   */
  private AutoSqlTuneInitializer()
  {
  }

  /**
   * A parameter that the task lacks leaves its attribute as it was.
   */
  public void initialize(Attributes attributes, EMConnection con) throws AdminObjectException
  {
    // Throws ClassCastException for any other kind of Attributes.
    AutoSqlTuneAttributes attrs = (AutoSqlTuneAttributes)attributes;
    String sql = "SELECT parameter_name, parameter_value FROM dba_advisor_parameters "
               + "WHERE task_name = ? AND parameter_name IN (?, ?, ?, ?)";
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = con.prepareStatement(sql);
      stmt.setString(1, "SYS_AUTO_SQL_TUNING_TASK");
      stmt.setString(2, "LOCAL_TIME_LIMIT");
      stmt.setString(3, "ACCEPT_SQL_PROFILES");
      stmt.setString(4, "MAX_SQL_PROFILES_PER_EXEC");
      stmt.setString(5, "MAX_AUTO_SQL_PROFILES");
      rs = stmt.executeQuery();
      while (rs.next())
      {
        String name = rs.getString(1);
        String value = rs.getString(2);
        // A null parameter value becomes "", so the fields hold strings just as their "" defaults
        // do.
        if (value == null)
          value = "";
        // The IN list admits only four names, so any row reaching the final else is
        // MAX_AUTO_SQL_PROFILES.
        if ("LOCAL_TIME_LIMIT".equals(name))
          attrs.m_localTimeLimit = value;
        else if ("ACCEPT_SQL_PROFILES".equals(name))
          attrs.m_acceptProfile = value;
        else if ("MAX_SQL_PROFILES_PER_EXEC".equals(name))
          attrs.m_maxProfileExec = value;
        else
          attrs.m_maxProfileAll = value;
      }
    }
    catch (SQLException e)
    {
      // Only the message is carried over; the SQLException itself is not attached.
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      // Runs after success and failure alike, closing the statement and the result set.
      JDBCUtil.close(stmt, rs);
    }
  }
}
