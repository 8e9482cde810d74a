package oracle.sysman.assistants.util.rmanEngine;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.SQLEngine;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;

/**
 * The engine over the backup tool of a home (bin/rman), run for the instance ORACLE_SID and
 * talked to through its standard input and output like the SQL engine: each command is followed by
 * a host command that echoes the end marker of its output. RMAN prompts (RMAN&gt;) are taken off
 * the lines it prints; ORA- errors in the output fail the command unless the error handler lets
 * them pass.
 */
public class RMANEngine extends SQLEngine
{
  private static final String RMAN_PROMPT = "RMAN>";
  private static final String HOST_COMPLETE = "host command complete";

  /** the last connect target command that succeeded, sent again when RMAN has to be started again */
  private String m_connectCommand = null;

  /** the last connect auxiliary command that succeeded, sent again after the target one */
  private String m_auxConnectCommand = null;

  public RMANEngine(OracleHome home, String sid) throws IOException
  {
    super(home.getHome(), sid, false);
  }

  /**
   * @param enableSpool the commands are echoed in RMAN's output, so that the spool file shows
   * each command with what it gave
   */
  public RMANEngine(OracleHome home, String sid, boolean enableSpool) throws IOException
  {
    this(home, sid);
    if (enableSpool)
    {
      try
      {
        setEchoOn();
      }
      catch (Exception e)
      {
        throw new IOException(e.getMessage(), e);
      }
    }
  }

  /**
   * Connects RMAN to its target database: as the operating system user (connect target /) when
   * no user or password is given, else as the user; a role other than SYSDBA is named.
   */
  public void connect(String user, String secretArg, String role)
    throws SQLFatalErrorException, InterruptedException
  {
    String cmd = "connect target " + getLogin(user, secretArg, role, null);
    try
    {
      // the ';' is written out: a login "/" would otherwise be taken as the command's end
      executeRman(cmd + ";");
    }
    catch (RMANFatalErrorException e)
    {
      throw new SQLFatalErrorException(e.getMessage(), e);
    }
    m_connectCommand = cmd;
    m_userName = user;
    m_secretArg = secretArg;
    m_role = role;
  }

  /**
   * Connects RMAN to the auxiliary database of a duplicate, on the instance of this engine or,
   * with a connect string, through it.
   */
  public void connectAuxilary(String user, String secretArg, String role, String connStr)
    throws RMANFatalErrorException, InterruptedException
  {
    String cmd = "connect auxiliary " + getLogin(user, secretArg, role, connStr);
    executeRman(cmd + ";");
    m_auxConnectCommand = cmd;
  }

  private static String getLogin(String user, String secretArg, String role, String connStr)
  {
    String at = (connStr == null || connStr.trim().length() == 0) ? "" : "@" + connStr.trim();
    if (user == null || secretArg == null || user.length() == 0 || secretArg.length() == 0)
    {
      return "/" + at;
    }
    String login = user + "/" + secretArg + at;
    if (role != null && role.length() > 0 && !"SYSDBA".equalsIgnoreCase(role))
    {
      return "\"" + login + " as " + role + "\"";
    }
    return login;
  }

  /** Runs an RMAN command (or a RUN block, or several commands). */
  public void executeRman(String command) throws RMANFatalErrorException, InterruptedException
  {
    try
    {
      executeSql(command);
    }
    catch (SQLFatalErrorException e)
    {
      throw new RMANFatalErrorException(e.getMessage(), e);
    }
  }

  /** Runs an RMAN command and gives back the lines it printed. */
  public String[] executeRmanQuery(String command) throws RMANFatalErrorException, InterruptedException
  {
    try
    {
      return executeQuery(command);
    }
    catch (SQLFatalErrorException e)
    {
      throw new RMANFatalErrorException(e.getMessage(), e);
    }
  }

  @Override
  protected String[] getCmmdParams()
  {
    String rman = getOracleHome() + File.separator + "bin" + File.separator
      + (File.separatorChar == '\\' ? "rman.exe" : "rman");
    return new String[] { rman };
  }

  @Override
  protected String catchPrompt(String parseString)
  {
    return parseString.trim().startsWith(RMAN_PROMPT) ? RMAN_PROMPT : null;
  }

  /** Takes the prompts (one or more) off the start of a line. */
  @Override
  protected String removePrompt(String parseString, String whichPrompt)
  {
    if (whichPrompt == null)
    {
      return parseString;
    }
    String line = parseString;
    while (line.trim().startsWith(whichPrompt))
    {
      line = line.trim().substring(whichPrompt.length());
    }
    return line.trim();
  }

  @Override
  protected String[] getDefaultSettings()
  {
    return new String[] { "host 'echo " + END_OF_SQL + "';" };
  }

  /**
   * RMAN needs no settings: one command (echo off) is sent, so that the banner is read before the
   * first command and every round of output ends with one end marker.
   */
  @Override
  protected void setDefaultEngineSettings() throws IOException
  {
    try
    {
      executeSql("set echo off");
    }
    catch (Exception e)
    {
      throw new IOException(e.getMessage());
    }
  }

  /** The login of the session and the echo setting, sent when RMAN has been started again. */
  @Override
  protected Vector getPreDefaultSettings()
  {
    Vector preDefs = new Vector();
    if (m_connectCommand != null)
    {
      preDefs.addElement(m_connectCommand + ";");
    }
    if (m_auxConnectCommand != null)
    {
      preDefs.addElement(m_auxConnectCommand + ";");
    }
    preDefs.addElement(m_bEchoOn ? "set echo on;" : "set echo off;");
    return preDefs;
  }

  /** Empty lines, and what the end marker's host command printed, are no output of a command. */
  @Override
  protected Vector removeHeaderFeedback(Vector spoolLines)
  {
    Vector lines = new Vector(spoolLines.size());
    for (int i = 0; i < spoolLines.size(); i++)
    {
      String line = ((String) spoolLines.elementAt(i)).trim();
      if (line.length() > 0 && !line.equalsIgnoreCase(HOST_COMPLETE) && !line.equals(RMAN_PROMPT))
      {
        lines.addElement(line);
      }
    }
    return lines;
  }
}
