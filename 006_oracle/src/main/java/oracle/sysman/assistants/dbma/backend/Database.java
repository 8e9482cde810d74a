package oracle.sysman.assistants.dbma.backend;

import java.io.IOException;

import oracle.ops.mgmt.database.DatabaseException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;
import oracle.sysman.assistants.util.step.StepSQLInterface;
import oracle.sysman.assistants.util.step.StepSQLPlusEngine;

/**
 * The database an upgrade session upgrades: its instance (SID) in a home, reached through the
 * home's command-line client as SYSDBA, kept until resetStepSQLInterface().
 */
public class Database
{
  private final String m_oracleHome;
  private final String m_sid;
  private final boolean m_ops;
  private StepSQLInterface m_sqlInterface = null;
  private String m_version = null;
  private String m_status = null;
  private boolean m_usesASM = false;
  private CloneAttributes m_cloneAttributes = null;

  public Database(String oracleHome, String sid)
  {
    this(oracleHome, sid, false);
  }

  /** a cluster database (ops) or a single instance one */
  public Database(String oracleHome, String sid, boolean ops)
  {
    m_oracleHome = oracleHome;
    m_sid = sid;
    m_ops = ops;
  }

  /** whether it is a cluster database */
  public boolean isOPS()
  {
    return m_ops;
  }

  public String getSID()
  {
    return m_sid;
  }

  /** the home the database ran from before the upgrade */
  public String getOldOracleHome()
  {
    return m_oracleHome;
  }

  /** the command-line client of the instance, logged in when first asked for */
  public StepSQLInterface getStepSQLInterface() throws IOException, InterruptedException, SQLFatalErrorException
  {
    if (m_sqlInterface == null)
    {
      StepSQLInterface sqlInterface = new StepSQLPlusEngine(new OracleHome(m_oracleHome), m_sid);
      sqlInterface.connect(null, null, "sysdba");
      m_sqlInterface = sqlInterface;
    }
    return m_sqlInterface;
  }

  /** ends the command-line client kept, so that the next statement logs in anew (after a home switch) */
  public void resetStepSQLInterface()
  {
    if (m_sqlInterface != null)
    {
      try
      {
        m_sqlInterface.done();
      }
      catch (IOException ioe)
      {
        Trace.out(ioe);
      }
      m_sqlInterface = null;
    }
  }

  /** shuts the instance down (immediate) */
  public void databaseShutdown(StepContext context) throws SQLFatalErrorException, InterruptedException, IOException
  {
    getStepSQLInterface().executeSql("shutdown immediate");
  }

  /**
   * Starts the database: a single instance here (with the parameter file given, if any); a
   * cluster database on its nodes through the clusterware.
   */
  public void databaseStartup(StepContext context, String pfile, boolean singleInstance)
    throws SQLFatalErrorException, InterruptedException, IOException
  {
    if (singleInstance)
    {
      getStepSQLInterface().executeSql((pfile == null || pfile.length() == 0) ? "startup" : "startup pfile=" + pfile);
      return;
    }
    try
    {
      new ClusterDatabaseUtils(context.getCommonAttributes().getDBUniqueName()).start();
    }
    catch (DatabaseException de)
    {
      throw new SQLFatalErrorException(de.getMessage(), de);
    }
  }

  /**
   * Reads what the upgrade's choices rest on from the running instance: its version and status
   * (v$instance), whether its data files are in ASM (v$datafile), its name (v$database: XE is an
   * Express Edition database) and whether the users of the web application option (APEX) are there (dba_users).
   */
  public void loadDatabaseInfo() throws IOException, InterruptedException, SQLFatalErrorException
  {
    StepSQLInterface sql = getStepSQLInterface();
    String[] version = sql.executeQuery("select version from v$instance");
    String[] status = sql.executeQuery("select status from v$instance");
    if (version.length == 0 || status.length == 0)
    {
      throw new SQLFatalErrorException("v$instance has no row for " + m_sid);
    }
    m_version = version[0].trim();
    m_status = status[0].trim();
    m_usesASM = sql.executeQuery("select name from v$datafile where name like '+%'").length > 0;
    boolean xe = sql.executeQuery("select name from v$database where name = 'XE'").length > 0;
    boolean apex = sql.executeQuery("select username from dba_users where username like 'APEX%'").length > 0;
    m_cloneAttributes = new CloneAttributes(xe, apex);
  }

  /** the instance's version (loadDatabaseInfo) */
  public String getVersion()
  {
    return m_version;
  }

  /** whether the database is of release 10 or later (loadDatabaseInfo) */
  public boolean isDBon10g()
  {
    return Integer.parseInt(m_version.substring(0, m_version.indexOf('.'))) >= 10;
  }

  /** whether its data files are in ASM (loadDatabaseInfo) */
  public boolean isDBUsesASM()
  {
    return m_usesASM;
  }

  /** whether it was started for an upgrade (OPEN MIGRATE): an earlier upgrade did not end */
  public boolean isInUpgradeMode()
  {
    return m_status.indexOf("MIGRATE") >= 0;
  }

  /** what the upgrade carries over besides its files (loadDatabaseInfo) */
  public CloneAttributes getCloneAttributes()
  {
    return m_cloneAttributes;
  }
}
