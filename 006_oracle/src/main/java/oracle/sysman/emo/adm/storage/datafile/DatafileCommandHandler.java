/*
 * Carries out the data file actions of the pages through one shared handler instance.
 * commandIssued first calls validateParameters, then takes the file name from the context's
 * "oname" attribute. For TAKE_OFFLINE or PLACE_ONLINE it builds and executes an ALTER DATABASE
 * DATAFILE statement. Any other command id is passed on to the superclass.
 */
package oracle.sysman.emo.adm.storage.datafile;

import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The actions of the data file pages on the file that the context's "oname" names: TAKE_OFFLINE
 * and PLACE_ONLINE.
 */
public class DatafileCommandHandler extends DBObjectCommandHandler
{
  private static DatafileCommandHandler s_instance;

  /**
   * Synchronized, so concurrent first calls share a single lazily created handler.
   */
  public static synchronized DatafileCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new DatafileCommandHandler();
    return s_instance;
  }

  public Object commandIssued(String commandId, EMConnection conn, AdminObjectContext context)
    throws SQLException, DBObjectCommandException, AdminObjectException
  {
    validateParameters(conn, context);
    // Doubling single quotes keeps a name like a'b inside the SQL literal as 'a''b'.
    String file = String.valueOf(context.getContextAttribute("oname")).replace("'", "''");
    if ("TAKE_OFFLINE".equals(commandId))
      executeDDL(conn, "ALTER DATABASE DATAFILE '" + file + "' OFFLINE");
    else if ("PLACE_ONLINE".equals(commandId))
      executeDDL(conn, "ALTER DATABASE DATAFILE '" + file + "' ONLINE");
    else
      return super.commandIssued(commandId, conn, context);
    // The two handled commands return null. Others return whatever the superclass returns.
    return null;
  }
}
