/*
 * Writes the session's SQL into a master script instead of running it. Each write opens the master
 * file in append mode, prints one line and closes it, so earlier content is kept and each command
 * is in the file once its call returns. Logins, spools, startup and shutdown become the matching
 * client commands, while every query throws SQLFatalErrorException. The connect string and the
 * open spool file name are state shared between calls: a later connect names the string, and spool
 * off is written only while a spool is open.
 */
package oracle.sysman.assistants.util.step;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import oracle.sysman.assistants.util.sqlEngine.SQLErrorHandler;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/**
 * The session's SQL when the steps write scripts instead of running them: each command is
 * appended to the master SQL script, to be run later by the database's command-line client. Logins name the user only
 * (the database's command-line client asks for the password when the script runs); queries cannot be answered.
 */
public class SQLScript implements StepSQLInterface
{
  private final String m_masterSQLScript;
  /**
   * Added to a named login only; the operating system login "/" never gets it.
   */
  private String m_connString = null;
  private String m_scriptsWorkDirectory = null;
  /**
   * Name of the open spool, null when none, so "spool off" is written at most once per spool.
   */
  private String m_spoolFile = null;
  private SQLErrorHandler m_errorHandler = null;

  public SQLScript(String masterSQLScript)
  {
    m_masterSQLScript = masterSQLScript;
  }

  public String getMasterSQLScript()
  {
    return m_masterSQLScript;
  }

  /**
   * Any IOException from opening or writing the file becomes a SQLFatalErrorException with its
   * message.
   */
  private void write(String command) throws SQLFatalErrorException
  {
    try
    {
      PrintWriter out = new PrintWriter(new FileWriter(m_masterSQLScript, true));
      try
      {
        out.println(command);
      }
      finally
      {
        out.close();
      }
    }
    catch (IOException e)
    {
      throw new SQLFatalErrorException(e.getMessage(), e);
    }
  }

  private static String terminated(String sql)
  {
    String t = sql.trim();
    // Example: "select 1 from dual" becomes "select 1 from dual;", while a block ending in "/" is
    // kept as it is, only trimmed.
    return (t.endsWith(";") || t.endsWith("/")) ? t : t + ";";
  }

  @Override
  public void setRemoteConnectString(String connStr)
  {
    m_connString = connStr;
  }

  public String getRemoteConnectString()
  {
    return m_connString;
  }

  @Override
  public String[] executeQuery(String sql) throws InterruptedException, SQLFatalErrorException
  {
    throw new SQLFatalErrorException("A query cannot be answered while scripts are written: " + sql);
  }

  @Override
  public String[][] getResultFromQuery(String sql, int numcols) throws SQLFatalErrorException
  {
    throw new SQLFatalErrorException("A query cannot be answered while scripts are written: " + sql);
  }

  @Override
  public String[][] getResultFromQuery(String sql) throws SQLFatalErrorException
  {
    // Goes through the two-argument form, so it throws the same exception.
    return getResultFromQuery(sql, 0);
  }

  @Override
  public void connect(String user, String secretArg) throws SQLFatalErrorException
  {
    connect(user, secretArg, null);
  }

  @Override
  public void connect(String userName, String secretArg, String role) throws SQLFatalErrorException
  {
    // The password is never written. Example: user scott, connect string db1, role SYSDBA gives:
    // connect "scott"@db1 as SYSDBA; an empty user gives connect /; with no "as" when role is
    // null.
    String login = (userName == null || userName.length() == 0) ? "/" : "\"" + userName + "\"";
    if (m_connString != null && !"/".equals(login))
    {
      login += "@" + m_connString;
    }
    write("connect " + login + (role != null ? " as " + role : "") + ";");
  }

  @Override
  public void executeScript(String script) throws SQLFatalErrorException
  {
    if (m_scriptsWorkDirectory != null)
    {
      // The first space splits the script path from its parameters. Example: work directory /w and
      // "/a/b/x.sql arg1" give "/w/x.sql arg1"; without a space the whole string is the path.
      int space = script.indexOf(' ');
      String file = (space == -1) ? script : script.substring(0, space);
      String params = (space == -1) ? "" : script.substring(space);
      script = m_scriptsWorkDirectory + File.separator + new File(file).getName() + params;
    }
    // The "@" prefix makes the client run the named script.
    write("@" + script + ";");
  }

  @Override
  public void executeScript(String script, String spoolFile) throws SQLFatalErrorException, IOException
  {
    // The script's spool file replaces any earlier content.
    setSpool(spoolFile, false);
    executeScript(script);
  }

  @Override
  public void executeSql(String sqlStmt) throws SQLFatalErrorException
  {
    write(terminated(sqlStmt));
  }

  @Override
  public void executeSql(String[] sqlStmt) throws SQLFatalErrorException
  {
    // Each statement is terminated on its own; a failed write stops the rest.
    for (String stmt : sqlStmt)
    {
      executeSql(stmt);
    }
  }

  @Override
  public void setSpool(String spoolFile, boolean bAppend) throws IOException
  {
    try
    {
      // An open spool is closed first; a null spoolFile just ends it.
      spoolOff();
      if (spoolFile != null)
      {
        write("spool " + spoolFile + (bAppend ? " append" : "") + ";");
        // Recorded only after the spool command was written.
        m_spoolFile = spoolFile;
      }
    }
    catch (SQLFatalErrorException e)
    {
      throw new IOException(e.getMessage(), e);
    }
  }

  @Override
  public String getSpoolFileName()
  {
    return m_spoolFile;
  }

  @Override
  public void setSpool(String spoolFile) throws IOException
  {
    // The one-argument form appends.
    setSpool(spoolFile, true);
  }

  @Override
  public void spoolOff() throws IOException
  {
    if (m_spoolFile != null)
    {
      try
      {
        write("spool off;");
      }
      catch (SQLFatalErrorException e)
      {
        throw new IOException(e.getMessage(), e);
      }
      // Cleared only after "spool off" was written, so a failed write leaves the name for a later
      // try.
      m_spoolFile = null;
    }
  }

  @Override
  public void setEchoOn() throws SQLFatalErrorException
  {
    write("set echo on;");
  }

  @Override
  public void setEchoOff() throws SQLFatalErrorException
  {
    write("set echo off;");
  }

  @Override
  public void startup() throws SQLFatalErrorException
  {
    startup("");
  }

  @Override
  public void startup(String option) throws SQLFatalErrorException
  {
    // The trim drops the trailing space of an empty option, giving "startup;".
    write(("startup " + option).trim() + ";");
  }

  @Override
  public void shutdown() throws SQLFatalErrorException
  {
    shutdown("");
  }

  /** 0 immediate, 1 abort, 2 normal, else a plain shutdown */
  @Override
  public void shutdown(int mode) throws SQLFatalErrorException
  {
    // Example: mode 0 writes "shutdown immediate;", mode 5 writes "shutdown;".
    shutdown(mode == 0 ? "immediate" : mode == 1 ? "abort" : mode == 2 ? "normal" : "");
  }

  @Override
  public void shutdown(String option) throws SQLFatalErrorException
  {
    write(("shutdown " + option).trim() + ";");
  }

  /** The handler is kept, but nothing runs while scripts are written, so it hears no error. */
  @Override
  public void setSQLErrorHandler(SQLErrorHandler errhdlr)
  {
    m_errorHandler = errhdlr;
  }

  /** Ends the spool of the script, if any. */
  @Override
  public void done() throws IOException
  {
    spoolOff();
  }

  @Override
  public void setScriptsWorkDirectory(String location)
  {
    // Null leaves script paths as executeScript is given them.
    m_scriptsWorkDirectory = location;
  }
}
