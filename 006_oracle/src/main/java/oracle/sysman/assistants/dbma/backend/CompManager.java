package oracle.sysman.assistants.dbma.backend;

import java.io.IOException;
import java.util.Arrays;

import oracle.sysman.assistants.dbma.backend.ha.HACompManager;
import oracle.sysman.assistants.util.MessageHandler;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.assistants.util.attributes.CommonAttributes;
import oracle.sysman.assistants.util.sqlEngine.SQLFatalErrorException;
import oracle.sysman.assistants.util.step.StepContext;

/**
 * The upgrade assistant's session, the context its steps run in: the instance being upgraded
 * (the common attributes' SID, in the source home), the home it is upgraded to, the database
 * upgraded with it, and what is upgraded, as bits of its mode: 1 the database (its instance is
 * stopped and started around the work), 4 a switch of the home only. Whether this host's oratab
 * listed the instance is read when the session starts.
 */
public class CompManager extends StepContext
{
  private String m_oracleHome;
  private final String m_newOracleHome;
  private int m_mode;
  private Database m_database;
  private boolean m_noEntryInOratab;
  private HACompManager m_haCompManager = null;
  private String m_oracleBase;
  private String m_diagDest;

  public CompManager(CommonAttributes commonAttributes, MessageHandler messageHandler,
                     String newOracleHome, int mode, Database database)
  {
    super(commonAttributes, 0, messageHandler);
    m_oracleHome = commonAttributes.getOracleHome();
    m_newOracleHome = newOracleHome;
    m_mode = mode;
    m_database = database;
    m_noEntryInOratab = !Arrays.asList(OsUtilsBase.getOsUtils().enumerateSIDs()).contains(commonAttributes.getSID());
  }

  /** the home the session's instance ran from when the session started */
  public String getOracleHome()
  {
    return m_oracleHome;
  }

  /** the home the instance is upgraded to */
  public String getNewOracleHome()
  {
    return m_newOracleHome;
  }

  public boolean isModeSet(int mode)
  {
    return (m_mode & mode) == mode;
  }

  /** the database upgraded in this session (mode 1), else null */
  public Database getDatabase()
  {
    return m_database;
  }

  /**
   * The database chosen for the session, upgraded from its home (mode 1): it is the instance of
   * the session's common attributes from now on.
   */
  public void setDatabase(Database database)
  {
    m_database = database;
    m_oracleHome = database.getOldOracleHome();
    m_mode |= 1;
    getCommonAttributes().setSID(database.getSID());
    getCommonAttributes().setOracleHome(m_oracleHome);
    m_noEntryInOratab = !Arrays.asList(OsUtilsBase.getOsUtils().enumerateSIDs()).contains(database.getSID());
  }

  /**
   * the session's state of the cluster database's network, made when first asked for: RAC HA
   * mode (the clusterware's listeners) for a cluster database
   */
  public synchronized HACompManager getHACompManager()
  {
    if (m_haCompManager == null)
    {
      m_haCompManager = new HACompManager(getCommonAttributes().isOPS());
    }
    return m_haCompManager;
  }

  /**
   * @throws InterruptedException when the thread running the session's steps was interrupted
   *         (the user stopped it)
   */
  public void checkCurrentThreadStatus() throws InterruptedException
  {
    if (Thread.currentThread().isInterrupted())
    {
      throw new InterruptedException("the upgrade was stopped");
    }
  }

  /** the names of the cluster database's services */
  public String[] getServiceNames(String dbName)
  {
    HAService[] services = getServices(dbName);
    String[] names = new String[services.length];
    for (int i = 0; i < names.length; i++)
    {
      names[i] = services[i].getName();
    }
    return names;
  }

  /** whether this host's oratab had no entry of the instance when the session started */
  public boolean noEntryinOratab()
  {
    return m_noEntryInOratab;
  }

  /** the base chosen for the upgraded database */
  public void setOracleBase(String oracleBase)
  {
    m_oracleBase = oracleBase;
  }

  /** the base chosen for the upgraded database, null before it is chosen */
  public String getOracleBase()
  {
    return m_oracleBase;
  }

  /** the diagnostic destination chosen for the upgraded database */
  public void setDiagDest(String diagDest)
  {
    m_diagDest = diagDest;
  }

  /**
   * Gives the database the diagnostic destination chosen (it replaces the dump destinations of
   * earlier releases) in its server parameter file, for its start in the new home.
   * @return false when the database refused it (the error shown)
   */
  public boolean updateDatabaseParameters()
  {
    if (m_diagDest == null)
    {
      return true;
    }
    try
    {
      m_database.getStepSQLInterface().executeSql("alter system set diagnostic_dest='"
          + m_diagDest.replace("'", "''") + "' scope=spfile");
      return true;
    }
    catch (SQLFatalErrorException | IOException | InterruptedException e)
    {
      getMessageHandler().showMessage(e.getMessage());
      return false;
    }
  }
}
