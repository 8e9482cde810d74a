/*
 * Abstract base for a Data Guard role change (switchover or failover) that a page or job drives
 * between a primary and a standby DBInfo. getRoleChangeBean picks the concrete subclass, and the
 * constructor records both sites, their alert-log targets and the configured AFO target. preChecks
 * runs before the move and may queue a warning and set disableAFO. initDoMove must run before
 * runBrokerOp because it creates the configImpl that runBrokerOp uses to first turn off AFO mode
 * if needed and then call doMove. When the move finishes, roleChangeCompleted starts an RCThread
 * that refreshes repository metrics in the background while the bean marks itself done.
 */
package oracle.sysman.db.dg;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.DGConnectionMgr;
import oracle.sysman.db.dg.util.DGCredentialsMgr;
import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.TableInfo;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public abstract class RoleChangeBean extends StateBean
{

  /**
   * Shared by every instance because the field is static; nothing in this class reads it.
   */
  private static ConnectionFactory s_connFactory = new ConnectionFactory();

  public RoleChangeBean()
  {
    super();
  }



  public RoleChangeBean(ResourceBundle rb, PageInfo pageinfo,
                        DBInfo psite, DBInfo ssite,
                        EMConnection currsess, ConfigBean bean)
     throws SQLException, VxxStandbyException
  {
     this(rb, pageinfo, psite, ssite, currsess, bean, null);
  }

  /**
   * The standby and primary target info are looked up through the page when there is one, or else
   * through the repository session that super may have set from repConn. With neither, both names
   * stay null. Only the target names are kept here, for the alert-log display; the stbyInfo and
   * prmyInfo fields are not set by this constructor.
   */
  public RoleChangeBean(ResourceBundle rb, PageInfo pageinfo,
                        DBInfo psite, DBInfo ssite,
                        EMConnection currsess, ConfigBean bean, 
                        OracleConnection repConn )
     throws SQLException, VxxStandbyException
  {
    super(rb, pageinfo, bean, currsess, repConn);
    setShowCancel(false);
    showAlertLogs(true);
    StandbyTargetInfo sinfo = null;
    StandbyTargetInfo pinfo = null;

    if (pageinfo != null)
    {
      sinfo = ssite.getDBTargetInfo(pageinfo);
      pinfo = psite.getDBTargetInfo(pageinfo);
    }
    else
    if (repSess != null)
    {
      sinfo = ssite.getDBTargetInfo(repSess);
      pinfo = psite.getDBTargetInfo(repSess);
    }

    String p_emname = null;
    String s_emname = null;

    if (sinfo != null)
    {
      s_emname = sinfo.targetName;
    }
    if (pinfo != null)
    {
      p_emname = pinfo.targetName;
    }
    setAlertLogTarget(psite, p_emname);
    setAlertLogTarget(ssite, s_emname);
    prmySite = psite;
    stbySite = ssite;
    configBean = bean;
    currSess = currsess;
    // Read once here, so later changes to the configuration's AFO target are not seen by
    // checkAFOTarget or preChecks.
    afoTarget = configBean.getConfig().getAfoTarget();

    // connSrv is set only when there is a servlet context, so a bean built from a repository
    // connection alone leaves RCThread using the inherited repSess.
    if (pageinfo != null)
    {
      connSrv = (ConnectionService)
                ServiceUtil.getService(pageinfo.getServletContext(),
                ConnectionService.class.getName());
    }

  }

  /**
   * The event is compared without regard to case, and only "switchover" gives a SwitchoverBean;
   * any other value, such as "failover" or a typo, gives a FailoverBean. A null event throws
   * NullPointerException, and stbytarget must name a database known to the configuration.
   */
  public static RoleChangeBean getRoleChangeBean(ResourceBundle rb, PageInfo pageinfo,
                             String stbytarget, 
                             EMConnection currsess, ConfigBean bean, String event)
     throws SQLException, VxxStandbyException
  {
    if (event.equalsIgnoreCase("switchover"))
      return new SwitchoverBean( rb, pageinfo, bean.getConfig().getPrimary(), 
                                 bean.getConfig().getDB(stbytarget), currsess, bean);
    else 
     return new FailoverBean( rb, pageinfo, bean.getConfig().getPrimary(),
                              bean.getConfig().getDB(stbytarget), currsess, bean);
  }

  protected abstract boolean isFailover();
  protected abstract boolean getContext();

  /**
   * Needs initDoMove first, since configImpl is created there. disableAFO is set by preChecks.
   * With the default mode "DISABLED", the observer is stopped before the mode is written, and a
   * SwitchoverJob also logs that step to its job output. Clearing disableAFO afterwards means a
   * second call goes straight to doMove without touching AFO again.
   */
  protected TableInfo runBrokerOp() throws VxxStandbyException
  {
    // disable FSFO mode if necessary
    if (disableAFO == true)
    {
      ConfigInfo info = configBean.getConfig();

      if (disableAFOMode.equals("DISABLED"))
      {
        // need to stop fsfo first
        if (this instanceof SwitchoverJob)
        {
          SwitchoverJob soj = (SwitchoverJob)this;
          String msg = StandbyUtil.getMessage("STOPPING_OBSERVER", info.getConfigBean().getBundle());
          soj.writeOutput(msg);
        }
        configImpl.stopObserver();
      }
      configInfo.setAfoMode(disableAFOMode);
      configImpl.updateAfoMode(configInfo);
      disableAFO = false;
    }

    // Now perform the role change
    return configImpl.doMove(stbySite, isFailover(), getContext());
  }


  public ScheduleBean getJobScheduleBean()
  {
    return null;
  }  

  /**
   * getRepSession runs before ConfigImpl is built so the repository session exists first. When the
   * current protection mode is the string "3", the standby's name is stored as the site to bounce
   * after the move.
   */
  public void initDoMove()
  {
    getRepSession();
    configImpl = new ConfigImpl(currSess, m_DGBundle);

    if (configBean.getCurProtectionMode().equals("3"))
    {
      if (StandbyUtil.logger.isDebugEnabled())
      {
        StandbyUtil.logger.debug("RoleChangeBean: setting new primary site for fast startup  = "
                                  + stbySite.getName());
      }
      configBean.bouncePrimarySite = stbySite.getName();
    }
  }

  public void setConnMgr(DGConnectionMgr mgr)
  {
    m_connectMgr = mgr;
  }

  /**
   * A null connection is ignored without error. Otherwise one of the two fixed ALTER SESSION
   * statements is run to turn the event on or off for that session.
   */
  void setEvents(boolean setOn, EMConnection conn) throws SQLException
  {
     if (StandbyUtil.logger.isDebugEnabled())
     {
       StandbyUtil.logger.debug("RoleChangeBean: setEvents: " + setOn);
     }

     if (conn == null) return;

     if (setOn)
       conn.executeDDL( SET_EVENTS_ON);
     else
      conn.executeDDL( SET_EVENTS_OFF);
  }

  public void setHostCredMgr(DGCredentialsMgr mgr)
  {
    hostCredMgr = mgr;
  }

  public void setDBCredMgr(DGCredentialsMgr mgr)
  {
    dbCredMgr = mgr;
  }

  public boolean inProgress()
  {
    return inProgress;
  }

  public void setInProgress(boolean val)
  {
    inProgress = val;
  }

  public boolean isPhysicalRC()
  {
    return StandbyUtil.isPhysical(stbySite);
  }


  // Initiate the thread to refresh metrics
  //
  public class RCThread implements Runnable
  {
    RoleChangeBean bean;
    StandbyTargetInfo stbyInfo = null;
    StandbyTargetInfo prmyInfo = null;
    private ConnectionService connSrv = null;
    private OracleConnection repSess = null;

    public  RCThread(RoleChangeBean _bean)
    {
      bean = _bean;
      connSrv = bean.connSrv;
      prmyInfo = bean.prmyInfo;
      stbyInfo = bean.stbyInfo;
      repSess = bean.repSess;
    }
    /**
     * A private connection from the service replaces the copied session when one is available.
     * Primary metrics are refreshed only when prmyInfo is set, while the standby is refreshed
     * every time, so a null stbyInfo ends in the catch blocks. All failures, Errors included, are
     * only logged. The session in use is closed in finally, and any error from closing it is
     * ignored.
     */
    public void run()
    {
      try {

        if (StandbyUtil.logger.isDebugEnabled())
        {
          StandbyUtil.logger.debug("Starting RC Thread...");
        }

        if (connSrv != null)
        {
          repSess = (OracleConnection) connSrv.getPrivateConnection();
        }

        // In case of switchover clear metrics on both primary and standby
        if (prmyInfo != null)
        {
          StandbyTargetService.checkMonitoringCreds(repSess, prmyInfo.targetName,
                                         prmyInfo.targetType, stbyInfo.targetName,
                                         stbyInfo.targetType, m_DGBundle);
          StandbyTargetService.clearMetrics(repSess, prmyInfo.targetName,
                              prmyInfo.targetType, false,
                              StandbyUtil.getMessage("SWITCHOVER", m_DGBundle), m_DGBundle);
          StandbyTargetService.reevaluateMetric(repSess,
                              "Response",
                              prmyInfo.targetName, prmyInfo.targetType);
          StandbyTargetService.updateDynamicProperties(repSess, prmyInfo.targetName,
                              prmyInfo.targetType, m_DGBundle);
          StandbyTargetService.clearMetricErrors(repSess, prmyInfo.targetName,
                              prmyInfo.targetType);
        }

        StandbyTargetService.clearMetrics(repSess, stbyInfo.targetName,
                              stbyInfo.targetType, false, 
                              StandbyUtil.getMessage("SWITCHOVER", m_DGBundle),
                              m_DGBundle);
        StandbyTargetService.reevaluateMetric(repSess,
                              "Response",
                              stbyInfo.targetName, stbyInfo.targetType);
        StandbyTargetService.updateDynamicProperties( repSess, stbyInfo.targetName,
                              stbyInfo.targetType, m_DGBundle);

        StandbyTargetService.reevaluateMetric(repSess,
                              "dataguard", stbyInfo.targetName,
                              stbyInfo.targetType);
        StandbyTargetService.clearMetricErrors(repSess, stbyInfo.targetName,
                              stbyInfo.targetType);
        if (StandbyUtil.logger.isDebugEnabled())
        {
          StandbyUtil.logger.debug("RC Thread...Completed");
        }
      }
      catch (java.lang.Exception ex) {
        StandbyUtil.logger.error("RoleChangeBean.roleChangeCompleted: Error occurred trying to refresh metrics "
                                    + ex.getMessage());
      }
      catch (Throwable th) {
        StandbyUtil.logger.error("RoleChangeBean.roleChangeCompleted: Error occurred trying to refresh metrics "
                                    + th.toString());
      }
      finally {
        try { if (repSess != null) { JDBCUtil.close(repSess); repSess = null; } } catch (Exception ex) {}
      }
    }
  }

  public void roleChangeCompleted(String msg)
  {
    roleChangeCompleted(msg, true);
  }

  /**
   * The refresh thread is started before the completion state is set, so the metrics work runs
   * alongside the page update. With setMsg false, only the refresh starts and the bean stays in
   * progress.
   */
  public void roleChangeCompleted(String msg, boolean setMsg)
  {

    // refresh metrics
    Thread thread = new Thread(new RCThread(this));
    thread.start();

    if (setMsg)
      roleChangeCompletedMsg(msg);
  }




  /**
   * Sets the message, marks processing done and clears inProgress.
   */
  public void roleChangeCompletedMsg(String msg)
  {
    setCompletionMsg(msg);
    setProcessingDone();
    setInProgress(false);
  }

  public void processRequestParams(PageInfo pageInfo)
  {
    setPageInfo(pageInfo);
  }

  /**
   * Returns null when there are no warnings. A single warning loses its key and is stored again
   * under "mainText", for example {AUTO_FAILOVER text: warning} becomes {mainText: warning,
   * titleText: WARNING}. Several warnings keep their own keys and get only "titleText". The table
   * is replaced in place, so a second call sees two entries and does not wrap it again.
   */
  public Hashtable getWarning()
  {
    if (!mWarning.isEmpty())
    {
       if (mWarning.size() == 1)
       {
         Enumeration theEnum = mWarning.keys();
         String key = (String)theEnum.nextElement();
         Hashtable nwarn = new Hashtable();
         nwarn.put("mainText", (String)mWarning.get(key));
         mWarning = nwarn;
       }
       mWarning.put("titleText", m_DGBundle.getString("WARNING"));
       return mWarning;
    }
    return null;
  }

  /**
   * True only when the configuration reports is102 and an AFO target is set; otherwise AFO
   * handling is skipped.
   */
  protected boolean checkAFOTarget()
  {
    if (configBean.getConfig().is102())
    {
       if (!StandbyUtil.checkEmpty(afoTarget))
         return true;
    }
    return false;
  }

  /**
   * The SYSDBA check comes first. A standby whose error number is "16795" or "16661" stops the
   * role change with the REINSTATE_REQ message. When AFO applies and its target is a different
   * database than this standby, a warning naming that target is queued, and disableAFO tells
   * runBrokerOp to turn AFO off before the move.
   */
  public void preChecks(EMConnection conn) throws VxxStandbyException, SQLException
  {
    StandbyUtil.checkSysdbaRole(conn, m_DGBundle);

    if (stbySite.getErrorNum().equals("16795") ||
        stbySite.getErrorNum().equals("16661"))
      throw new VxxStandbyException(m_DGBundle.getString("REINSTATE_REQ"));

    if (!checkAFOTarget()) return;

    // AFO is enabled.
    // If "stbyDB" is not target of FSFO then we need to stop FSFO

    if (!afoTarget.equals(stbySite.getBrokerName()))
    {
       String args[] = {afoTarget};
           
       mWarning.put(StandbyUtil.getMessage("AUTO_FAILOVER", m_DGBundle), 
                      StandbyUtil.getMessage("SWITCHOVER_AFO_DISABLE_WARNING",
                      args, m_DGBundle));
       disableAFO = true;
       afoEnabled = true;
    }
  }



  public abstract String  getIntroMsg();
  public abstract String getConfirmMsg();
  public abstract String getConfirmTitle();
  public abstract String getConfirmHeader();
  public abstract String getPage();
  public abstract String getHostLoginMsg(DBInfo stbySite);

  public StandbyTargetInfo getStbyInfo(PageInfo pageInfo)
       throws SQLException, VxxStandbyException
  {
    return stbySite.getDBTargetInfo(pageInfo);
  }

  public DBInfo getStbyDBInfo()
  {
     return stbySite;
  }

  /**
   * Needs stbyInfo to be set before it is called, since its targetType is passed on.
   */
  public boolean needStbyLogin() throws SQLException, VxxStandbyException
  {
     return ConnectionUtil.needDBLogin(m_pageInfo, configBean,
                                       standbyTarget,
                                       stbyInfo.targetType, true);
  }

  public boolean needPrmyLogin() throws SQLException, VxxStandbyException
  {
    return false;
  }

  public boolean needPrmyNodeCreds()
  {
    return false;
  }

  /**
   * Standby host credentials are needed only when the host credential manager has none stored for
   * the standby site.
   */
  public boolean needStbyNodeCreds()
  {
    return (configBean.getHostCredMgr().getCredentials(stbySite, configBean) == null);
  }

  public String setupRequiredDBLogin() throws VxxStandbyException, SQLException
  {
     return null;
  }

  public void mustConnectThruStandby() throws VxxStandbyException
  {
  }

  public String setupBounceDBLogin() throws SQLException, VxxStandbyException
  {
     return null;
  }

  /**
   * Returns null when no session is needed. When both are needed, the standby login page is set up
   * first, because only one login page is returned per call.
   */
  protected String setupDBLogin(boolean needstbysess, boolean needprmysess)
           throws VxxStandbyException, SQLException
  {
     if (!needstbysess && !needprmysess)
     {
       return null;
     }
     if (StandbyUtil.logger.isDebugEnabled())
     {
       StandbyUtil.logger.debug( "DataguardController.setupDBLogin: redirecting to dglogin page");
     }

    DBInfo dbinfo = prmySite;
    if (needstbysess) dbinfo = stbySite;
    return ConnectionUtil.setupDBLogin(m_pageInfo, configBean, dbinfo,
                          mEvent, false);
  }

  /**
   * When both hosts need credentials and they match, one login covers both, so only the primary is
   * asked for. Otherwise the standby wins over the primary. In this class needPrmyNodeCreds is
   * always false, so only the standby can be asked for unless a subclass overrides it.
   */
  public String setupNodeLogin() throws VxxStandbyException, SQLException
  {
    boolean needpnodecreds = needPrmyNodeCreds();
    boolean needsnodecreds = needStbyNodeCreds();

    if (needpnodecreds && needsnodecreds)
    {
      if(StandbyUtil.hostMatch(prmySite.getHostName(), 
                               stbySite.getHostName()))
        needsnodecreds = false;
    }

    if (!needpnodecreds && !needsnodecreds) return null;

   DBInfo dbinfo = prmySite;
   if (needsnodecreds)
       dbinfo = stbySite;

   return ConnectionUtil.setupNodeLogin(m_pageInfo, configBean, dbinfo, 
                         mEvent, getHostLoginMsg(dbinfo));
  }

  /**
   * initDoMove runs first so configImpl and the repository session exist before the inherited
   * two-site overload reconnects.
   */
  public void reConnectThruApplyInst() throws VxxStandbyException, SQLException
  { 
    initDoMove();
    reConnectThruApplyInst(prmySite, stbySite);
  }
  /**
   * The primary is checked only for a switchover, because a failover does not go through the old
   * primary.
   */
  public void checkMasterEMDInstance() throws VxxStandbyException, SQLException
  {
    // check if primary or standby is rac or not. If none of them are rac
    // then no need to do any checks.
    if(!stbySite.isRAC() && !prmySite.isRAC())
      return;

    // get the repository connection
    StandbyUtil.getRepConnection(m_pageInfo);

    checkStandbyMasterEMDInstance(stbySite);

    if (!isFailover())
      checkPrimaryMasterEMDInstance(prmySite);
  }

  private static final String SET_EVENTS_ON = "alter session set events "+
                           "'10165 trace name context forever'";

  private static final String SET_EVENTS_OFF = "alter session set events "+
                           "'10165 trace name context off'";

  protected static final int SWITCHOVER = 1;
  protected static final int FAILOVER = 2;

  /**
   * Event name passed to the login setup pages when a login is needed.
   */
  protected  String mEvent;

  protected DBInfo prmySite;
  protected DBInfo stbySite;
  protected StandbyTargetInfo stbyInfo = null;
  protected StandbyTargetInfo prmyInfo = null;

  protected DGCredentialsMgr hostCredMgr;
  protected DGCredentialsMgr dbCredMgr;
  protected DGConnectionMgr m_connectMgr;

  private boolean inProgress;

  // For displaying warning to user

  protected Hashtable mWarning = new Hashtable();

  // EMD Instance of the primary and standby master.
  //
  protected InstanceInfo masterEMDInstance = null;

  /**
   * Read directly by RCThread; it stays null when the bean was built without a page.
   */
  private ConnectionService connSrv = null;

  // AFO related data which can be reused all over.
  protected String afoTarget;
  protected boolean disableAFO;
  /**
   * The mode that runBrokerOp writes when disableAFO is set; the value "DISABLED" also makes it
   * stop the observer first.
   */
  protected String disableAFOMode = "DISABLED";
  /**
   * Set with disableAFO by preChecks when the standby is not the AFO target.
   */
  protected boolean afoEnabled;
}
