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
 * the home's command-line client on the database's instance (SID).
 */
public class DBInfo
{
  private static Logger logger = Logger.getLogger(DBInfo.class.getName());

  protected String oracleHome;
  protected String sid;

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
      engine = createEngine();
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
    return executeQuery(sql, null, false);
  }

  /**
   * @return the rows of the query, run in the pluggable database's container when inContainer
   */
  public String[] executeQuery(String sql, String pdbName, boolean inContainer) throws AssistantException
  {
    SQLEngine engine = null;
    try
    {
      engine = login();
      if (inContainer && pdbName != null)
      {
        engine.executeSql("alter session set container=\"" + pdbName + "\"");
      }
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

  /** runs the statement as SYSDBA by the operating system's login */
  public void executeSql(String sql) throws AssistantException
  {
    SQLEngine engine = null;
    try
    {
      engine = login();
      engine.executeSql(sql);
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

  /** the type of the encryption wallet's resource locator (FILE, ...), null when none */
  public String getEncryptedWLRType() throws AssistantException
  {
    return firstRow("select wrl_type from v$encryption_wallet");
  }

  /** the encryption wallet's location, null when none */
  public String getEncryptionWRLParameter() throws AssistantException
  {
    return firstRow("select wrl_parameter from v$encryption_wallet");
  }

  /** the encryption wallet's status (OPEN, CLOSED, ...), null when none */
  public String getEncryptionWalletStatus() throws AssistantException
  {
    return firstRow("select status from v$encryption_wallet");
  }

  private String firstRow(String sql) throws AssistantException
  {
    String[] rows = executeQuery(sql);
    return (rows.length == 0) ? null : rows[0];
  }

  /**
   * @return a command-line client of the home logged in to the database (as SYSDBA by the operating system's
   *         login)
   */
  protected SQLEngine login() throws IOException, SQLFatalErrorException, InterruptedException
  {
    SQLEngine engine = createEngine();
    engine.connect(null, null, "sysdba");
    return engine;
  }

  /** a command-line client of the home on the database's instance */
  protected SQLEngine createEngine() throws IOException
  {
    return new SQLPlusEngine(oracleHome, sid);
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
        logger.log(Level.FINE, "The command-line client did not end cleanly", e);
      }
    }
  }
}
