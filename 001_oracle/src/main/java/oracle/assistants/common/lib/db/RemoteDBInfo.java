package oracle.assistants.common.lib.db;

import java.io.IOException;

import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.sqlEngine.SQLPlusEngine;

/**
 * A database of another host, reached by its connect string (host:port/service) through the
 * the command-line client of a local home, logged in as the user given (SYSDBA for SYS).
 */
public class RemoteDBInfo extends DBInfo
{
  private final String user;
  private final String password;

  public RemoteDBInfo(String oracleHome, String connectString, String user, String password)
  {
    super(oracleHome, connectString);
    this.user = user;
    this.password = password;
  }

  protected SQLEngine createEngine() throws IOException
  {
    return new SQLPlusEngine(oracleHome, sid, true);
  }

  protected SQLEngine login() throws IOException, SQLFatalErrorException, InterruptedException
  {
    SQLEngine engine = createEngine();
    engine.connect(user, password, "SYS".equalsIgnoreCase(user) ? "sysdba" : null);
    return engine;
  }
}
