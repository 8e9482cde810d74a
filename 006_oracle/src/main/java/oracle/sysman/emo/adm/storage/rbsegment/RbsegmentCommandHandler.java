/*
 * Turns the two rollback segment commands into ALTER ROLLBACK SEGMENT statements on the given
 * connection. Any other command id goes to the parent handler.
 */
package oracle.sysman.emo.adm.storage.rbsegment;

import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The actions of the rollback segment pages on the segment that the context's "oname" names:
 * TAKE_OFFLINE and PLACE_ONLINE.
 */
public class RbsegmentCommandHandler extends DBObjectCommandHandler
{
  private static RbsegmentCommandHandler s_instance;

  /**
   * Synchronized so that concurrent first calls still create only one shared instance.
   */
  public static synchronized RbsegmentCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new RbsegmentCommandHandler();
    return s_instance;
  }

  public Object commandIssued(String commandId, EMConnection conn, AdminObjectContext context)
    throws SQLException, DBObjectCommandException, AdminObjectException
  {
    validateParameters(conn, context);
    // The name becomes a quoted identifier with each embedded double quote doubled, so a"b becomes
    // "a""b". A missing attribute turns into the text null through String.valueOf. A quoted name
    // is case-sensitive, so it must match the stored case.
    String segment = "\"" + String.valueOf(context.getContextAttribute("oname")).replace("\"", "\"\"") + "\"";
    if ("TAKE_OFFLINE".equals(commandId))
      executeDDL(conn, "ALTER ROLLBACK SEGMENT " + segment + " OFFLINE");
    else if ("PLACE_ONLINE".equals(commandId))
      executeDDL(conn, "ALTER ROLLBACK SEGMENT " + segment + " ONLINE");
    else
      return super.commandIssued(commandId, conn, context);
    // Both segment commands give back null; only commands passed on return the parent's result.
    return null;
  }
}
