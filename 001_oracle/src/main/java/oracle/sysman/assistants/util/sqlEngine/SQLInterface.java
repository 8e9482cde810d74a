/*
 * Declares what callers may ask of a SQL engine: logging in, locally or through a remote connect
 * string, running statements, queries and scripts, spooling output to a file, echo, instance
 * startup and shutdown, an error handler and releasing the engine. A query's answer comes back as
 * printed lines or as rows of columns.
 */
package oracle.sysman.assistants.util.sqlEngine;

import java.io.IOException;

/**
 * What a SQL engine does for its callers: connects to an instance, runs statements, queries and
 * scripts, spools, starts and shuts down the instance.
 */
public interface SQLInterface
{
  public void setRemoteConnectString(String connStr);

  /**
   * Returns the lines the query printed, one element a line.
   */
  public String[] executeQuery(String sql) throws InterruptedException, SQLFatalErrorException;

  /**
   * Returns the answer as rows, each split into numcols columns.
   */
  public String[][] getResultFromQuery(String sql, int numcols) throws SQLFatalErrorException, InterruptedException;

  public String[][] getResultFromQuery(String sql) throws SQLFatalErrorException, InterruptedException;

  public void connect(String user, String secretArg) throws SQLFatalErrorException, InterruptedException;

  /**
   * Same as the two-argument login, with a role such as SYSDBA.
   */
  public void connect(String userName, String secretArg, String role) throws SQLFatalErrorException, InterruptedException;

  public void executeScript(String script) throws SQLFatalErrorException, InterruptedException;

  /**
   * Runs the script with its output going to spoolFile.
   */
  public void executeScript(String script, String spoolFile) throws SQLFatalErrorException, IOException, InterruptedException;

  public void executeSql(String sqlStmt) throws SQLFatalErrorException, InterruptedException;

  public void executeSql(String[] sqlStmt) throws SQLFatalErrorException, InterruptedException;

  /**
   * bAppend chooses whether an existing spool file is extended or replaced.
   */
  public void setSpool(String spoolFile, boolean bAppend) throws IOException;

  public String getSpoolFileName();

  public void setSpool(String spoolFile) throws IOException;

  public void spoolOff() throws IOException;

  public void setEchoOn() throws SQLFatalErrorException, InterruptedException;

  public void setEchoOff() throws SQLFatalErrorException, InterruptedException;

  public void startup() throws SQLFatalErrorException, InterruptedException;

  public void startup(String option) throws SQLFatalErrorException, InterruptedException;

  public void shutdown() throws SQLFatalErrorException, InterruptedException;

  /**
   * @param mode 0 immediate, 1 abort, 2 normal; any other a plain shutdown
   */
  public void shutdown(int mode) throws SQLFatalErrorException, InterruptedException;

  public void shutdown(String option) throws SQLFatalErrorException, InterruptedException;

  /**
   * The handler decides whether an error a statement gave may be ignored.
   */
  public void setSQLErrorHandler(SQLErrorHandler errhdlr);

  public void done() throws IOException;

  /**
   * The directory that scripts named to executeScript are looked for in.
   */
  public void setScriptsWorkDirectory(String location);
}
