package oracle.sysman.db.dg;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.TableInfo;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.emo.util.DBStateResult;
import oracle.sysman.emo.util.DBStateUtil;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * A change of a standby configuration that its broker carries out while the processing page
 * shows its steps (initSteps; nextStep moves on), refreshed every few seconds (the refresh type),
 * until it is done with its completion message or its errors ("mainText").
 */
public abstract class StateBean
{
  /** Seconds between two refreshes of the processing page. */
  protected static final int SLOW = 10;
  protected static final int MEDIUM = 5;

  protected ResourceBundle m_DGBundle;
  protected PageInfo m_pageInfo;
  protected ConfigBean configBean;
  protected ConfigInfo configInfo;
  protected ConfigImpl configImpl;
  /** The session to the database through which the broker is asked. */
  protected EMConnection currSess;
  protected OracleConnection repSess;
  /** The console targets of the primary and of the standby whose alert logs are shown. */
  protected String primaryTarget;
  protected String standbyTarget;
  protected Hashtable errors = new Hashtable();
  /** The standby database that the change is made to (a conversion's), and its console target. */
  protected DBInfo afoTargetInfo;
  protected StandbyTargetInfo afoEMTargetInfo;
  protected String afoEMTarget;
  /** The standby's flash recovery area, as the flashback page gives it. */
  protected FlashStruct stbyFlash;
  private boolean m_convertBeanType;
  private boolean m_primaryRecDetailsRequired = true;

  private int m_refreshType = MEDIUM;
  private String[] m_steps;
  private volatile int m_curStep;
  private volatile boolean m_processingDone;
  private boolean m_showCancel = true;
  private boolean m_showAlertLogs;
  private String m_completionMsg;

  public StateBean()
  {
  }

  public StateBean(ResourceBundle rb, PageInfo pageInfo, ConfigBean bean, EMConnection sess)
  {
    this(rb, pageInfo, bean, sess, null);
  }

  public StateBean(ResourceBundle rb, PageInfo pageInfo, ConfigBean bean, EMConnection sess, OracleConnection repConn)
  {
    m_DGBundle = rb;
    m_pageInfo = pageInfo;
    configBean = bean;
    currSess = sess;
    repSess = repConn;
    configInfo = bean.getConfig();
    configImpl = bean.getConfigImpl();
  }

  protected abstract void execute();
  protected abstract String[] initSteps();
  protected abstract String[] getWaitIDs();
  protected abstract TableInfo runBrokerOp() throws SQLException, VxxStandbyException;
  public abstract String getHeader();
  public abstract String getDescription();

  /** The page the console returns to after the change. */
  public String getDestination()
  {
    return "/console/database/dataguard";
  }

  public abstract String getPageName();

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  /** The repository session of the page; null (the error logged) when it cannot be had. */
  public OracleConnection getRepSession()
  {
    if (repSess == null && m_pageInfo != null)
    {
      try
      {
        repSess = StandbyUtil.getRepConnection(m_pageInfo);
      }
      catch (SQLException e)
      {
        StandbyUtil.logger.error("StateBean.getRepSession: " + e.getMessage());
      }
    }
    return repSess;
  }

  protected void setRefreshType(int seconds)
  {
    m_refreshType = seconds;
  }

  public void setShowCancel(boolean show)
  {
    m_showCancel = show;
  }

  public void showAlertLogs(boolean show)
  {
    m_showAlertLogs = show;
  }

  /**
   * The console target whose alert log is shown for the database: the primary's (named first),
   * then the standby's; the broker's name of the database when it has none.
   */
  public void setAlertLogTarget(DBInfo site, String emName)
  {
    String name = emName != null ? emName : site.getName();
    if (primaryTarget == null && site.isPrimary())
      primaryTarget = name;
    else
      standbyTarget = name;
  }

  /** The steps of the processing page. */
  public String[] getSteps()
  {
    if (m_steps == null)
      m_steps = initSteps();
    return m_steps;
  }

  public void nextStep()
  {
    m_curStep++;
  }

  public void setCompletionMsg(String msg)
  {
    m_completionMsg = msg;
  }

  public String getCompletionMsg()
  {
    return m_completionMsg;
  }

  public void setProcessingDone()
  {
    m_processingDone = true;
  }

  /** The errors of the operation ("mainText"); null when there are none. */
  public Hashtable checkForErrors()
  {
    return errors.isEmpty() ? null : errors;
  }

  protected void sleep(int seconds)
  {
    try
    {
      Thread.sleep(seconds * 1000L);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
  }

  /**
   * Runs the broker's operation and reads the configuration again, with its databases' new roles
   * and states; whether the operation ran (the broker's error is thrown).
   */
  public boolean handleBrokerOp() throws VxxStandbyException, Exception
  {
    runBrokerOp();
    configInfo = configImpl.initDRC(configBean);
    return true;
  }

  /** The mask of the broker's health checks waited for. */
  protected int getWaitMask()
  {
    return 3359;
  }

  /** Waits until the broker has checked the health of the databases again. */
  protected void handleWaitForDR() throws SQLException, VxxStandbyException
  {
    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("StateBean.handleWaitForDR: objects " + String.join(",", getWaitIDs()));
    StandbyUtil.waitForDR(currSess, getWaitMask());
  }

  /**
   * Restarts the database through its host's agent with the database and host credentials given,
   * the lock name space set when one is given.
   */
  protected void bounceDatabase(DBInfo site, String lockNameSpace) throws SQLException, VxxStandbyException
  {
    StandbyTargetInfo info = site.getDBTargetInfo(getRepSession());
    if (info == null)
      throw new VxxStandbyException(StandbyUtil.getMessage("NO_SITE_ERROR", m_DGBundle));
    String[] dbCreds = configBean.getDBCredMgr().getCredentialsException(info.targetName);
    String[] hostCreds = configBean.getHostCredMgr().getCredentialsException(info.hostName);
    String[] preSQL = StandbyUtil.checkEmpty(lockNameSpace) ? null
                      : new String[] {"alter system set lock_name_space=" + lockNameSpace + " scope=spfile"};
    DBStateResult result = DBStateUtil.doDatabaseRestart(repSess, configBean.getDBStatePerlPath(), info.targetName,
                             info.targetType, dbCreds[0], dbCreds[1], dbCreds[2], hostCreds[0], hostCreds[1], null,
                             site.is10i(), DBStateUtil.SHUTDOWN_IMMEDIATE, preSQL, DBStateUtil.STARTUP_OPEN, null, null,
                             false, false, false, m_DGBundle.getLocale(), configBean.getLoginUserName());
    if (result.hasErr())
      throw new VxxStandbyException(result.getOutput());
  }

  /** Whether the session through which the broker is asked is one to the database (at its target's address). */
  protected boolean isConnectedThruSite(DBInfo site)
  {
    try
    {
      StandbyTargetInfo info = site.getDBTargetInfo(getRepSession());
      String addr = info == null ? null : CredsUtil.getTNSAddr(repSess, info.targetName, info.targetType);
      return currSess != null && addr != null && CredsUtil.formDescriptor(addr).equals(currSess.getConnectionDescriptor());
    }
    catch (SQLException e)
    {
      StandbyUtil.logger.error("StateBean.isConnectedThruSite: " + e.getMessage());
      return false;
    }
  }

  /**
   * Asks the broker through the instance that applies the standby's redo (of a RAC standby), when
   * there is a session to it; through the primary without a standby.
   */
  protected void reConnectThruApplyInst(DBInfo prmy, DBInfo stby) throws VxxStandbyException, SQLException
  {
    InstanceInfo apply = stby == null ? null : stby.getActualApplyInstanceInfo();
    if (apply != null && apply.getEMConnection() != null)
    {
      currSess = apply.getEMConnection();
      configImpl = new ConfigImpl(currSess, m_DGBundle);
    }
  }

  /** The standby's apply instance must be a target of the console (its agent does the role change's checks). */
  protected void checkStandbyMasterEMDInstance(DBInfo site) throws VxxStandbyException, SQLException
  {
    checkMasterInstance(site);
  }

  /** The primary must be a target of the console (its agent restarts it). */
  protected void checkPrimaryMasterEMDInstance(DBInfo site) throws VxxStandbyException, SQLException
  {
    if (site.getDBTargetInfo(m_pageInfo) == null)
      throw new VxxStandbyException(StandbyUtil.getMessage("NO_SITE_ERROR", m_DGBundle));
  }

  private void checkMasterInstance(DBInfo site) throws VxxStandbyException, SQLException
  {
    // a single-instance database is its own instance: it must be a target of the console
    if (!site.isRAC())
    {
      if (site.getDBTargetInfo(m_pageInfo) == null)
        throw new VxxStandbyException(StandbyUtil.getMessage("NO_SITE_ERROR", m_DGBundle));
      return;
    }
    InstanceInfo inst = site.getActualApplyInstanceInfo();
    if (inst == null || inst.getDBTargetInfo(m_pageInfo) == null)
      throw new VxxStandbyException(StandbyUtil.getMessage("NO_APPLY_INST", m_DGBundle));
  }

  /** Shows the error on the page (request attribute "errors"). */
  protected void processError(PageInfo pageInfo, String msg)
  {
    StandbyUtil.handleError(pageInfo, new VxxStandbyException(msg), m_DGBundle);
  }

  /** Ends the processing with the error. */
  protected void setCompletedWithError(String msg)
  {
    errors.put("mainText", String.valueOf(msg));
    setProcessingDone();
  }

  /** Runs the change (execute) apart from the page, which shows its steps meanwhile. */
  public void startProcessing()
  {
    getSteps();
    Thread t = new Thread(this::execute, "dg-" + getPageName());
    t.setDaemon(true);
    t.start();
  }

  /** The step being carried out (from 0). */
  public int getCurStep()
  {
    return m_curStep;
  }

  public boolean isProcessingDone()
  {
    return m_processingDone;
  }

  /**
   * Whether the host credentials of the database (given, or preferred ones, checked and kept) are there; if not,
   * the page that asks for them, returning to the event, is set up (ConnectionUtil.LOGIN_URL).
   */
  protected boolean getNodeCreds(PageInfo pageInfo, String event, DBInfo db) throws VxxStandbyException, SQLException
  {
    if (configBean.getHostCredMgr().getCredentials(db, configBean, false) != null)
      return true;
    String msg = StandbyUtil.getMessage("NO_HOST_CREDENTIALS_ERROR", new Object[] {db.getName()}, m_DGBundle);
    pageInfo.getServletRequest().setAttribute(ConnectionUtil.LOGIN_URL,
                                              ConnectionUtil.setupNodeLogin(pageInfo, configBean, db, event, msg));
    return false;
  }

  /** Whether the flashback page serves a conversion (not fast-start failover). */
  public boolean getConvertBeanType()
  {
    return m_convertBeanType;
  }

  public void setConvertBeanType(boolean convert)
  {
    m_convertBeanType = convert;
  }

  /** Whether the flashback page asks for the primary's flash recovery area as well. */
  public boolean getIsPrimaryRecDetailsRequired()
  {
    return m_primaryRecDetailsRequired;
  }

  public void setIsPrimaryRecDetailsRequired(boolean required)
  {
    m_primaryRecDetailsRequired = required;
  }

  /** The standby database's name, the argument of the flashback texts. */
  protected Object[] getDBArg()
  {
    return new Object[] {afoTargetInfo.getName()};
  }

  /**
   * The flash recovery area that the flashback page offers for the database (prefix + "Loc",
   * prefix + "Size" in MB): in the home, of the size of the default.
   */
  protected void initFlashParams(EMConnection conn, FlashStruct flash, String oHome, String prefix)
  {
    flash.recAreaLoc = oHome + "/flash_recovery_area";
    flash.recAreaSize = DEFAULT_REC_AREA_SIZE;
    m_pageInfo.getServletRequest().setAttribute(prefix + "Loc", flash.recAreaLoc);
    m_pageInfo.getServletRequest().setAttribute(prefix + "Size", String.valueOf(flash.recAreaSize));
  }

  /** The size (MB) of a flash recovery area that the flashback page offers. */
  private static final long DEFAULT_REC_AREA_SIZE = 2048;

  /**
   * Takes the flash recovery areas that the flashback page gives for the databases that need one
   * (prefix + "RecAreaLoc", a full directory name or an ASM disk group, and prefix + "RecAreaSize",
   * whole MB): null when all are valid, else the flashback page again, the error in confInfo.
   */
  protected String validateFlashRecDetails(FlashStruct[] flash, StandbyTargetInfo[] infos, DBInfo[] dbs,
                                           EMConnection[] conns, OracleConnection repSess, PageInfo pageInfo,
                                           Hashtable confInfo, String[] prefixes)
  {
    javax.servlet.http.HttpServletRequest request = pageInfo.getServletRequest();
    for (int i = 0; i < flash.length; i++)
    {
      if (!flash[i].needFlash)
        continue;
      String loc = request.getParameter(prefixes[i] + "RecAreaLoc");
      String size = request.getParameter(prefixes[i] + "RecAreaSize");
      Object[] arg = {dbs[i].getName()};
      if (StandbyUtil.checkEmpty(loc) || !(loc.startsWith("/") || loc.startsWith("+")))
        confInfo.put("mainText", StandbyUtil.getMessage("FLASH_LOC_ERR", arg, m_DGBundle));
      else if (size == null || !size.trim().matches("0*[1-9]\\d{0,8}"))
        confInfo.put("mainText", StandbyUtil.getMessage("FLASH_SIZE_ERR", arg, m_DGBundle));
      else
      {
        flash[i].recAreaLoc = loc.trim();
        flash[i].recAreaSize = Long.parseLong(size.trim());
        continue;
      }
      return "database/dataguard/afoFlashback";
    }
    return null;
  }

  /** Gives the standby the flash recovery area of the flashback page (its size first), when it needs one. */
  protected void setUpStbyFlashRecDetails(EMConnection sconn, String[] hostCreds) throws SQLException
  {
    if (stbyFlash == null || !stbyFlash.needFlash)
      return;
    java.sql.Statement stmt = sconn.createStatement();
    try
    {
      stmt.execute("ALTER SYSTEM SET db_recovery_file_dest_size=" + stbyFlash.recAreaSize + "M SCOPE=BOTH");
      stmt.execute("ALTER SYSTEM SET db_recovery_file_dest='" + stbyFlash.recAreaLoc.replace("'", "''") + "' SCOPE=BOTH");
    }
    finally
    {
      oracle.sysman.util.jdbc.JDBCUtil.close(stmt);
    }
  }
}
