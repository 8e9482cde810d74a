package oracle.sysman.emo.adm;

import java.sql.SQLException;
import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Runs the commands that a page issues on a database object without opening it (delete, and
 * commands of its own), named by the context's attributes. By default DELETE runs the object's
 * delete statement.
 */
public abstract class DBObjectCommandHandler
{
  private static final Category s_log = Category.getInstance(DBObjectCommandHandler.class);

  private Locale m_locale = Locale.getDefault();

  /** The locale of the messages of the handler's errors. */
  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  /** Runs the command; what it gives back depends on the command (none: null). */
  public Object commandIssued(String commandId, EMConnection conn, AdminObjectContext context)
    throws SQLException, DBObjectCommandException, AdminObjectException
  {
    if ("DELETE".equals(commandId))
      return onDelete(conn, context);
    throw new DBObjectCommandException("unknown command " + commandId);
  }

  /** Runs the delete statement of the object that the context names. */
  public Object onDelete(EMConnection conn, AdminObjectContext context) throws SQLException, DBObjectCommandException
  {
    validateParameters(conn, context);
    executeDDL(conn, getDeleteSQL(context));
    return null;
  }

  /** The statement that deletes the object that the context names. */
  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    throw new DBObjectCommandException(getClass().getName() + " cannot delete");
  }

  /** A command needs a connection and a context. */
  protected void validateParameters(EMConnection conn, AdminObjectContext context) throws DBObjectCommandException
  {
    if (conn == null)
      throw new DBObjectCommandException("no database connection");
    if (context == null)
      throw new DBObjectCommandException("no object context");
  }

  /** Runs one statement. */
  protected void executeDDL(EMConnection conn, String sql) throws SQLException
  {
    if (s_log.isDebugEnabled())
      s_log.debug("executing " + sql);
    conn.executeDDL(sql);
  }

  /** DBObjectSQLGenerator.doSubs. */
  public static String doSubs(String template, String[] bindings)
  {
    return DBObjectSQLGenerator.doSubs(template, bindings);
  }
}
