package oracle.sysman.emo.adm.instance.changeState;

import java.sql.Connection;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.ChangeStateMsg;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emo.util.DBVerify;

/**
 * The state change of a database instance: its current status (as v$instance gives it: OPEN,
 * MOUNTED, STARTED, SHUTDOWN; anything else is unknown), the state chosen ("start" with its startup
 * mode, "shutdown" with its shutdown mode, "mount" or "open" of a started instance), and the change
 * itself, run by the command-line client of the instance's home on its host through the target's agent, with the
 * host and database credentials given. Choosing "start" for a started instance restarts it.
 */
public class ChangeStateObject
{
  public static final String START = "start";
  public static final String SHUTDOWN = "shutdown";
  public static final String MOUNT = "mount";
  public static final String OPEN = "open";

  private Locale m_locale = Locale.getDefault();
  private String m_currentStatus = "UNKNOWN";
  private String m_toState = "";
  private String m_startupMode = OPEN;
  private String m_shutdownMode = "IMMEDIATE";
  private String m_result = null;

  private String m_emdUrl;
  private String m_oracleHome;
  private String m_sid;
  private String m_hostUser;
  private String m_hostPassword;
  private String m_dbUser;
  private String m_dbPassword;
  private String m_dbRole = "SYSDBA";

  /**
   * The instance of the target: its agent, home and SID, from the repository.
   */
  public void init(Connection repConn, String targetName, String targetType, Locale locale)
  {
    String[] props = DBVerify.getDBProperties(repConn, null, targetName, targetType);
    m_sid = props[DBVerify.SID_PROP];
    m_oracleHome = props[DBVerify.OH_PROP];
    m_emdUrl = props[DBVerify.EMD_URL_PROP];
    if (locale != null)
      m_locale = locale;
  }

  public void setHostCredentials(String user, String password)
  {
    m_hostUser = user;
    m_hostPassword = password;
  }

  /** The database user, password and role (SYSDBA, SYSOPER, SYSASM) of the state change. */
  public void setDbCredentials(String user, String password, String role)
  {
    m_dbUser = user;
    m_dbPassword = password;
    m_dbRole = role;
  }

  public Locale getLocale()                       { return m_locale; }
  public String getCurrentStatus()                { return m_currentStatus; }
  public void setCurrentStatus(String status)     { m_currentStatus = status == null ? "UNKNOWN" : status.toUpperCase(); }
  public String getToState()                      { return m_toState; }
  public void setToState(String toState)          { m_toState = toState == null ? "" : toState; }
  public String getStartupMode()                  { return m_startupMode; }
  public void setStartupMode(String mode)         { m_startupMode = mode; }
  public String getShutdownMode()                 { return m_shutdownMode; }
  public void setShutdownMode(String mode)        { m_shutdownMode = mode; }

  /** The output of the last state change. */
  public String getResult()                       { return m_result; }

  public boolean isSYSOPER()
  {
    return "SYSOPER".equalsIgnoreCase(m_dbRole);
  }

  public boolean isUnknownState()
  {
    return !(m_currentStatus.equals("OPEN") || m_currentStatus.equals("MOUNTED")
             || m_currentStatus.equals("STARTED") || m_currentStatus.equals("SHUTDOWN"));
  }

  public boolean isStartedState()
  {
    return !isUnknownState() && !m_currentStatus.equals("SHUTDOWN");
  }

  /** A restart: "start" chosen for a started instance. */
  public boolean isToSameState()
  {
    return START.equals(m_toState) && isStartedState();
  }

  public boolean toShutdown()                     { return SHUTDOWN.equals(m_toState); }
  public boolean isToStartupNomount()             { return START.equals(m_toState) && "nomount".equals(m_startupMode); }
  public boolean isToStartupMount()               { return START.equals(m_toState) && MOUNT.equals(m_startupMode); }
  public boolean isToStartupOpen()                { return START.equals(m_toState) && OPEN.equals(m_startupMode); }
  public boolean isToSimplyMount()                { return MOUNT.equals(m_toState) && m_currentStatus.equals("STARTED"); }
  public boolean isToSimplyOpen()                 { return OPEN.equals(m_toState) && m_currentStatus.equals("MOUNTED"); }
  public boolean isToSimplyMountAndOpen()         { return OPEN.equals(m_toState) && m_currentStatus.equals("STARTED"); }

  /** The state chosen, as the operation names it: the startup mode, SHUTDOWN, MOUNT or OPEN. */
  public String getToStateStr()
  {
    return (START.equals(m_toState) ? m_startupMode : m_toState).toUpperCase(Locale.ENGLISH);
  }

  /** The start of the pages' headers. */
  public String getCommonHeader()
  {
    return ResourceBundle.getBundle(ChangeStateMsg.class.getName(), getLocale()).getString("COMMON_HEADER");
  }

  /**
   * Runs the state change chosen. It succeeds when the command-line client ran and reported no error
   * (ORA-, SP2- or ERROR in its output; the notices ORA-01109 and ORA-01507 that a shutdown of an
   * instance not open or not mounted prints are not errors); getResult gives the output. Nothing
   * chosen fails.
   */
  public boolean handleChangeState()
  {
    StringBuffer cmds = new StringBuffer();
    if (toShutdown())
      cmds.append("shutdown ").append(m_shutdownMode.toLowerCase(Locale.ENGLISH)).append('\n');
    else if (isToStartupNomount() || isToStartupMount() || isToStartupOpen())
    {
      if (isToSameState())
        cmds.append("shutdown immediate\n");
      cmds.append("startup").append(isToStartupOpen() ? "" : " " + m_startupMode).append('\n');
    }
    else if (isToSimplyMount())
      cmds.append("alter database mount;\n");
    else if (isToSimplyOpen())
      cmds.append("alter database open;\n");
    else if (isToSimplyMountAndOpen())
      cmds.append("alter database mount;\nalter database open;\n");
    else
    {
      m_result = "";
      return false;
    }

    String script = "$ENV{ORACLE_HOME} = $ARGV[0];\n$ENV{ORACLE_SID} = $ARGV[1];\n"
      + "open(SQL, \"|$ARGV[0]/bin/sqlplus -S /nolog\") or die \"ERROR: cannot run sqlplus: $!\\n\";\n"
      + "print SQL <<'EOS';\n"
      + "connect " + m_dbUser + "/" + m_dbPassword + " as " + m_dbRole + "\n"
      + cmds + "exit\nEOS\nclose(SQL);\n";
    RemoteOperationResult res = DBVerify.remoteOp(m_emdUrl, m_hostUser, m_hostPassword, "%perlbin%/perl",
                                                  new String[] {"-", m_oracleHome, m_sid}, script, m_locale, true);
    m_result = res.getOutput();
    String checked = m_result.replaceAll("ORA-0(1109|1507): [^\\n]*", "");
    return res.getExitVal() == 0 && checked.indexOf("ORA-") == -1 && checked.indexOf("SP2-") == -1
           && checked.indexOf("ERROR") == -1;
  }
}
