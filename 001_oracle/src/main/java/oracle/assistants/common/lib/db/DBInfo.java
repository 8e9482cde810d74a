package oracle.assistants.common.lib.db;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;

/**
 * A database of a home as the assistants' library sees it: logins checked and queries run through
 * the SQL*Plus of the home on the database's instance (SID).
 */
public class DBInfo
{
  private static Logger logger = Logger.getLogger(DBInfo.class.getName());

  private String oracleHome;
  private String sid;

  public DBInfo(String oracleHome, String sid)
  {
    this.oracleHome = oracleHome;
    this.sid = sid;
  }

  /**
   * @return whether the user can log in to the database with the password
   */
  public boolean checkConnection(String user, String password)
  {
    return checkConnection(user, password, null);
  }

  /**
   * @return whether the user can log in to the database with the password in the role (none when
   *         null)
   */
  public boolean checkConnection(String user, String password, String role)
  {
    SQLEngine engine = null;
    try
    {
      engine = new SQLPlusEngine(oracleHome, sid);
      engine.connect(user, password, role);
      return true;
    }
    catch (SQLFatalErrorException | IOException e)
    {
      logger.log(Level.INFO, "Connection as " + user + " to " + sid + " failed: " + e.getMessage());
      return false;
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
      return false;
    }
    finally
    {
      done(engine);
    }
  }

  /**
   * @return the rows of the query, run as SYSDBA by the operating system's login
   */
  public String[] executeQuery(String sql) throws AssistantException
  {
    SQLEngine engine = null;
    try
    {
      engine = new SQLPlusEngine(oracleHome, sid);
      engine.connect(null, null, "sysdba");
      return engine.executeQuery(sql);
    }
    catch (SQLFatalErrorException | IOException | InterruptedException e)
    {
      throw new AssistantException(e);
    }
    finally
    {
      done(engine);
    }
  }

  private static void done(SQLEngine engine)
  {
    if (engine != null)
    {
      try
      {
        engine.done();
      }
      catch (IOException e)
      {
        logger.log(Level.FINE, "SQL*Plus did not end cleanly", e);
      }
    }
  }
}
