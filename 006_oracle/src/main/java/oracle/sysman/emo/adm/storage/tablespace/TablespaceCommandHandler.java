/*
 * Turns the tablespace commands into ALTER TABLESPACE statements on the given connection, and
 * supplies the DROP statement the parent handler uses for deletion. Any other command id goes to
 * the parent handler.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The actions of the tablespace pages on the tablespace that the context's "oname" names:
 * MAKE_READONLY, MAKE_WRITABLE, PLACE_ONLINE and DELETE (with its contents; its data files stay on disk).
 */
public class TablespaceCommandHandler extends DBObjectCommandHandler
{
  private static TablespaceCommandHandler s_instance;

  /**
   * Synchronized so that concurrent first calls still create only one shared instance.
   */
  public static synchronized TablespaceCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new TablespaceCommandHandler();
    return s_instance;
  }

  public Object commandIssued(String commandId, EMConnection conn, AdminObjectContext context)
    throws SQLException, DBObjectCommandException, AdminObjectException
  {
    validateParameters(conn, context);
    // The prefix is built before the command id is checked, so it is also built for commands that
    // go on to the parent.
    String tablespace = "ALTER TABLESPACE " + name(context);
    if ("MAKE_READONLY".equals(commandId))
      executeDDL(conn, tablespace + " READ ONLY");
    else if ("MAKE_WRITABLE".equals(commandId))
      executeDDL(conn, tablespace + " READ WRITE");
    else if ("PLACE_ONLINE".equals(commandId))
      executeDDL(conn, tablespace + " ONLINE");
    else
      return super.commandIssued(commandId, conn, context);
    return null;
  }

  /**
   * Overrides the parent's delete statement. INCLUDING CONTENTS drops the tablespace even when it
   * still holds segments.
   */
  protected String getDeleteSQL(AdminObjectContext context)
  {
    return "DROP TABLESPACE " + name(context) + " INCLUDING CONTENTS";
  }

  private static String name(AdminObjectContext context)
  {
    // The name becomes a quoted identifier with embedded double quotes doubled, so My TS becomes
    // "My TS". A missing attribute becomes "null".
    return "\"" + String.valueOf(context.getContextAttribute("oname")).replace("\"", "\"\"") + "\"";
  }
}
