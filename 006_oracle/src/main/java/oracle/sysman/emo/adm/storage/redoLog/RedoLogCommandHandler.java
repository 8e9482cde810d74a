package oracle.sysman.emo.adm.storage.redoLog;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The actions of the redo log pages on the database's redo logs: SWITCH_LOGFILE (the next group
 * becomes the current one), FORCE_CHECKPOINT, CLEAR_LOGFILE (of the group the context's "oname"
 * names) and SIZING_ADVICE, which gives back the optimal size of the redo log files in megabytes
 * (v$instance_recovery; 0 when the database has no advice).
 */
public class RedoLogCommandHandler extends DBObjectCommandHandler
{
  private static final String SIZING_ADVICE_SQL = "SELECT optimal_logfile_size FROM v$instance_recovery";

  private static RedoLogCommandHandler s_instance;

  public static synchronized RedoLogCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new RedoLogCommandHandler();
    return s_instance;
  }

  public Object commandIssued(String commandId, EMConnection conn, AdminObjectContext context)
    throws SQLException, DBObjectCommandException, AdminObjectException
  {
    validateParameters(conn, context);
    if ("SWITCH_LOGFILE".equals(commandId))
      executeDDL(conn, "ALTER SYSTEM SWITCH LOGFILE");
    else if ("FORCE_CHECKPOINT".equals(commandId))
      executeDDL(conn, "ALTER SYSTEM CHECKPOINT");
    else if ("CLEAR_LOGFILE".equals(commandId))
    {
      String group = (String)context.getContextAttribute("oname");
      try
      {
        executeDDL(conn, "ALTER DATABASE CLEAR LOGFILE GROUP " + Integer.parseInt(group));
      }
      catch (NumberFormatException e)
      {
        throw new DBObjectCommandException("no redo log group " + group);
      }
    }
    else if ("SIZING_ADVICE".equals(commandId))
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = conn.prepareStatement(SIZING_ADVICE_SQL);
        rs = stmt.executeQuery();
        return Integer.valueOf(rs.next() ? rs.getInt(1) : 0);
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
    else
      return super.commandIssued(commandId, conn, context);
    return null;
  }
}
