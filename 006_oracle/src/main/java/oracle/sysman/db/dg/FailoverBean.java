package oracle.sysman.db.dg;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.sysman.db.dg.util.RemoteCtrl;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Failover variant of RoleChangeBean. getBounceReq must run before initSteps and execute, because
 * the step list and the restart step both read bounceReq. getWarning calls it for that reason.
 */
public class FailoverBean extends RoleChangeBean {
  /**
   * The failover type comes from the "fotype" request parameter. Complete (1) is the default, and
   * only immediate (2) is ever applied from the request.
   */
  protected static final int FAILTYPE_COMPLETE = 1;
  protected static final int FAILTYPE_IMMEDIATE = 2;
  /* The type of failover to execute. */
  private int m_failoverType = FAILTYPE_COMPLETE;
  /* A flag indicating whether the switchover tip should be shown. */
  private boolean showTip;
  /* A flag indicating whether the standby database requires a bounce before failover. */
  private boolean bounceReq;

  /* The primary database connection. */
  private EMConnection m_primarySession = null;
  /* The user connecting to the primary DB. */
  private String m_credsUserName = null;

  /**
   * Constructor.
   * @param rb The resource bundle to use.
   * @param pageInfo The page information for the request..
   * @param psite The primary site information.
   * @param ssite The standby site information.
   * @param currsess The current database connection.
   * @param bean The config bean.
   * @throws SQLException The exception thrown.
   * @throws VxxStandbyException The exception thrown.
   */
  public FailoverBean(ResourceBundle rb, PageInfo pageInfo, DBInfo psite, DBInfo ssite, EMConnection currsess,
      ConfigBean bean) throws SQLException, VxxStandbyException {
    super(rb, pageInfo, psite, ssite, currsess, bean);
    setRefreshType(MEDIUM);
    mEvent = "failover";
    HttpServletRequest request = pageInfo.getServletRequest();
    // The user name is taken once here so that checkPrimary can pass it to the remote shutdown of
    // the primary.
    m_credsUserName = LoginUtil.getUserName(request);
    disableAFOMode = "FORCE_DISABLED";
  }

  protected boolean isFailover() {
    return true;
  }

  protected boolean getContext() {
    // True only for a complete failover. An immediate failover gives false.
    return ((m_failoverType == FAILTYPE_COMPLETE) ? true : false);
  }

  /**
   * Gets IDs of databases that are referenced.
   * @return The set of referenced DBs.
   */
  protected String[] getWaitIDs() {
    // Only the standby is waited on, since the old primary may be shut down by checkPrimary during
    // the failover.
    String[] ret = { stbySite.getDBObjectID() };

    return (ret);
  }

  protected void execute() {
    if (StandbyUtil.logger.isDebugEnabled()) {
      StandbyUtil.logger.debug("FailoverBean.execute: starting failover...");
    }

    try {
      /* Shut down the current primary if a session to it is held. */
      checkPrimary();

      /* Perform the broker operation. */
      handleBrokerOp();

      /* Bounce a pre-10i physical standby that becomes the new primary. */
      if (!stbySite.is10i() && isPhysicalRC()) {
        if (StandbyUtil.logger.isDebugEnabled()) {
          StandbyUtil.logger.debug("FailoverBean::execute(): bouncing old standby/new primary");
        }

        bounceDatabase(stbySite, "");
      }

      // The restart step exists in initSteps only when bounceReq is true, so this nextStep must
      // check the same flag. With three steps the two nextStep calls move from FO to RESTART to
      // WAITING. With two steps the single later call moves from FO to WAITING.
      if (bounceReq()) {
        nextStep();
      }

      /* Wait 15 seconds prior to checking for DR. */
      sleep(15);

      /* Wait for DR health checks. */
      handleWaitForDR();

      nextStep();

      // Reached only when every step above finished without an exception.
      roleChangeCompleted(StandbyUtil.getMessage("FO_SUCCESS", m_DGBundle));
    } catch (SQLException e) {
      errors.put("mainText", e.getMessage());
      roleChangeCompletedMsg(e.getMessage());
    } catch (VxxStandbyException e) {
      errors.put("mainText", e.getMessage());
      roleChangeCompletedMsg(e.getMessage());
    } catch (Throwable e) {
      // getMessage can be null, for example on a NullPointerException. toString always yields at
      // least the class name.
      String msg = e.getMessage();

      if (msg == null) {
        msg = e.toString();
      }

      errors.put("mainText", msg);

      /* Any other exception, print the whole stack trace. */
      StringWriter stack = new StringWriter(1000);
      e.printStackTrace(new PrintWriter(stack));
      StandbyUtil.logger.error(stack.toString());
      roleChangeCompletedMsg(msg);
    }
  }

  /**
   * Shuts down the primary DB remotely if a session to it is held:
   * immediate when fast-start failover is enabled, abort otherwise.
   */
  void checkPrimary() {
    // getWarning keeps this session only for a single-instance primary with stored host
    // credentials. In every other case it is null here and the primary is left running.
    if (m_primarySession == null) {
      return;
    }
    if (StandbyUtil.logger.isDebugEnabled()) {
      StandbyUtil.logger.debug("FailoverBean.checkPrimary: >>>> shutting down (abort) primary database! ");
    }
    try {
      // afoEnabled is set by preChecks when this standby is the fast-start failover target. In
      // that case the primary is shut down immediate rather than abort.
      if (afoEnabled) {
        RemoteCtrl.shutdownDB(repSess, configBean.getConfig().getPrimary(), configBean, m_credsUserName,
            "immediate", null, m_DGBundle, configBean.getDBStatePerlPath());
      } else {
        RemoteCtrl.shutdownDB(repSess, configBean.getConfig().getPrimary(), configBean, m_credsUserName,
            "abort", null, m_DGBundle, configBean.getDBStatePerlPath());
      }
    } catch (Exception e) {
      // Errors are logged and swallowed, so the failover goes on even when the primary could not
      // be shut down.
      StandbyUtil.logger.error("Failover.checkPrimary: Exception " + e.getMessage());
    } finally {
      JDBCUtil.close(m_primarySession);
    }
  }

  void setFailoverType(int failoverType) {
    m_failoverType = failoverType;
  }

  int getFailoverType() {
    return m_failoverType;
  }

  /**
   * Gets the header for the failover proc page.
   *
   * @return the current header.
   */
  public String getHeader() {
    return (m_DGBundle.getString("FO_PROCESSING"));
  }

  /**
   * Gets the description for the failover proc page.
   *
   * @return the current description.
   */
  public String getDescription() {
    Object[] args = new Object[1];
    args[0] = standbyTarget;
    String msg = MessageFormat.format(m_DGBundle.getString("FO_DESCRIPTION"), args);
    return (msg);
  }

  /**
   * Determines whether or not a bounce is required for a failover.
   */
  public void getBounceReq() {
    /* Can only be a physical standby to bounce. */
    if (!isPhysicalRC()) {
      // Only a physical standby is ever bounced. A logical standby never needs it.
      bounceReq = false;

      return;
    }

    /* Check DB version. */
    if (!stbySite.is102()) {
      // A physical standby before 10.2 always needs a bounce, with no query made.
      bounceReq = true;

      return;
    }

    /* For 10.2 check dynamic data */
    bounceReq = false;

    String query = "select value from v$dataguard_stats where name='standby has been open'";
    PreparedStatement stmt = null;
    ResultSet result = null;
    try {
      stmt = currSess.prepareStatement(query);
      result = stmt.executeQuery();

      String bounce = null;
      if (result.next()) {
        bounce = result.getString(1);
      }

      // Only the exact value "Y" requires a bounce. Null, other case, or any other value leave it
      // false.
      if ((bounce != null) && (bounce.equals("Y"))) {
        bounceReq = true;
        if (StandbyUtil.logger.isDebugEnabled()) {
          StandbyUtil.logger.debug("FailoverBean.getBounceReq(): bounce is required for failover.");
        }
      }
    } catch (SQLException e) {
      StandbyUtil.logger.error("Failover.bounceReq: Exception " + e.getMessage());
    } finally {
      JDBCUtil.close(stmt, result);
    }
  }

  /**
   * Returns whether or not a bounce is required.
   */
  public boolean bounceReq() {
    return (bounceReq);
  }

  protected String[] initSteps() {
    // The step count follows bounceReq. When true the steps are FO, RESTART, WAITING. When false
    // they are FO, WAITING.
    int numSteps = bounceReq() ? 3 : 2;
    String[] steps = new String[numSteps];
    int curStep = 0;

    steps[curStep++] = m_DGBundle.getString("FO_STEP_FO");
    if (bounceReq()) {
      steps[curStep++] = m_DGBundle.getString("FO_STEP_RESTART");
    }
    // curStep is 1 or 2 here, which is always the last slot of the array.
    steps[curStep] = m_DGBundle.getString("FO_STEP_WAITING");

    return (steps);
  }

  /**
   * Gets the next page.
   * @return The next page name.
   */
  public String getDestination() {
    return ("/console/database/dataguard");
  }

  /**
   * Gets the pagename.
   * @return The next page name.
   */
  public String getPageName() {
    return ("failoverProcPage");
  }
  
  /**
   * Perform pre-flight checks.  Resolves the standby target information and
   * checks whether the standby is the fast-start failover target.
   * @param conn The database connection to use.
   * @throws VxxStandbyException The exception thrown.
   * @throws SQLException The exception thrown.
   */
  public void preChecks(EMConnection conn) throws VxxStandbyException, SQLException {
    super.preChecks(conn);

    // For RAC, the target info comes from the instance actually applying redo. Without such an
    // instance the failover cannot proceed.
    if (stbySite.isRAC()) {
      InstanceInfo instInfo = stbySite.getActualApplyInstanceInfo();
      if (instInfo == null) {
        throw (new VxxStandbyException(StandbyUtil.getMessage("NO_APPLY_INST", m_DGBundle)));
      }

      stbyInfo = instInfo.getDBTargetInfo(m_pageInfo);
    } else {
      stbyInfo = stbySite.getDBTargetInfo(m_pageInfo);
    }

    // The standby must be a discovered target, or the failover stops here.
    if (stbyInfo == null) {
      throw (new VxxStandbyException(m_DGBundle.getString("FAILOVER_NOT_DISCOVERED")));
    }

    /* Check to see if we have an auto failover target and if that target is also
     * the target (standby) that we are trying to failover to. */
    if (checkAFOTarget() && afoTarget.equals(stbySite.getBrokerName())) {
      String[] args = { afoTarget };
      mWarning.put(StandbyUtil.getMessage("AUTO_FAILOVER", m_DGBundle),
          StandbyUtil.getMessage("FAILOVER_AFO_DISABLE_WARNING", args, m_DGBundle));

      // afoEnabled later selects the immediate shutdown in checkPrimary. For an immediate failover
      // it also sets disableAFO in processRequestParams.
      afoEnabled = true;
    }
  }

  /**
   * The confirmation message for a failover.
   *
   * @return the confirm message.
   */
  public String getConfirmMsg() {
    Object[] dbArg = { standbyTarget };
    return (StandbyUtil.getMessage("FAILOVER_CONFIRM", dbArg, m_DGBundle));
  }

  /**
   * The information message when we are redirecting the user to the standby.
   *
   * @return the message.
   */
  public String getRedirectMsg() {
    Object[] dbArg = { standbyTarget };
    return (StandbyUtil.getMessage("FAILOVER_REDIRECT_MSG", dbArg, m_DGBundle));
  }

  /**
   * Returns the message to explain what failover will do, both for logical and
   * physical standbys.
   *
   * @return The standby type message.
   */
  public String getIntroMsg() {
    Object[] dbArg = { standbyTarget };
    if (stbySite.isPhysicalStandby()) {
      String msg = StandbyUtil.getMessage("FAILOVER_INTRO_FAIL_PHYSICAL_INFO", m_DGBundle);
      // The bounce note is added only for physical standbys, and it reflects bounceReq only after
      // getBounceReq has run.
      if (bounceReq) {
        msg += StandbyUtil.getMessage("FAILOVER_INTRO_FAIL_PHYSICAL_INFO2", dbArg, m_DGBundle);
      }

      return (msg);
    } else {
      return (StandbyUtil.getMessage("FAILOVER_INTRO_FAIL_LOGICAL_INFO", dbArg, m_DGBundle));
    }
  }

  /**
   * The confirmation title for a failover.
   *
   * @return the confirm title.
   */
  public String getConfirmTitle() {
    HttpServletRequest request = m_pageInfo.getServletRequest();
    return (StandbyUtil.formatOEMTitle(request, getConfirmHeader()));
  }

  /**
   * The confirmation header for a failover.
   * @return the confirm header.
   */
  public String getConfirmHeader() {
    Object[] dbArg = { standbyTarget };
    return (StandbyUtil.getMessage("FAILOVER_TITLE", dbArg, m_DGBundle));
  }

  /**
   * The title for the redirect info page.
   *
   * @return the confirm title.
   */
  public String getRedirectTitle() {
    HttpServletRequest request = m_pageInfo.getServletRequest();
    return (StandbyUtil.formatOEMTitle(request, getRedirectHeader()));
  }

  /**
   * The header for the redirect info page.
   * @return the header.
   */
  public String getRedirectHeader() {
    Object[] dbArg = { standbyTarget };
    return (StandbyUtil.getMessage("FAILOVER_REDIRECT_TITLE", dbArg, m_DGBundle));
  }

  /**
   * Gets the page name.
   *
   * @return the current page.
   */
  public String getPage() {
    return ("database/dataguard/failover");
  }
  
  /**
   * Do we have credentials for the primary host.
   * @return Whether primary host login is available.
   */
  public boolean primaryHostCredsOK() {
    DBInfo primary = configBean.getConfig().getPrimary();

    String[] creds = configBean.getHostCredMgr().getCredentials(primary, configBean);

    // Null means no stored host credentials. Any non-null array counts as available.
    return ((creds == null) ? false : true);
  }

  /**
   * Adds a warning about the primary database and keeps a session to it
   * only when it can be shut down during the failover.
   *
   * @return Top part of warning.
   */
  public Hashtable getWarning() {
    // Refreshes bounceReq before the warning page is built, so the intro message and step list
    // agree with it.
    getBounceReq();
    m_primarySession =
        ConnectionUtil.getDBConnection(m_pageInfo, configBean, configBean.getConfig().getPrimary());
    if (m_primarySession != null) {
      // The primary session is kept only for a non-RAC primary whose host credentials exist.
      // Otherwise it is closed and nulled so checkPrimary skips the shutdown.
      if (!configBean.getConfig().getPrimary().isRAC() && primaryHostCredsOK()) {
        mWarning.put(StandbyUtil.getMessage("PRIMARY_DB", m_DGBundle),
            StandbyUtil.getMessage("FAILOVER_SHUTDOWN_PRIMARY", m_DGBundle));
      } else {
        mWarning.put(StandbyUtil.getMessage("PRIMARY_DB", m_DGBundle),
            StandbyUtil.getMessage("FAILOVER_CONTEXTDB_WARNING", m_DGBundle));
        
        try {
          m_primarySession.close();
        } catch (SQLException e) {
          StandbyUtil.logger.error("Failover.checkPrimary: Exception " + e.getMessage());
        }
        m_primarySession = null;
      }
    }
    
    return (super.getWarning());
  }
  
  /**
   * Gets the flag indicating whether the tip for switchover should be shown.
   *
   * @return Boolean indicating whether the tip should be shown.
   */
  public boolean getShowTip() {
    return (showTip);
  }

  /**
   * Gets the correct DB login page when failing over.  Override to force DB standby login.
   * @return The login page.
   */
  public String setupRequiredDBLogin() throws VxxStandbyException, SQLException {
    // When the console is not connected through the standby site, the user is sent to the redirect
    // page instead of a login.
    if (isConnectedThruSite(stbySite)) {
      return (setupDBLogin(needStbyLogin(), false));
    } else {
      return ("database/dataguard/failoverRedirect");
    }
  }

  /**
   * Gets a message containing what to display when the user is required to perform
   * a host login.
   * @param info The database to provide the login for.
   * @return A host login message.
   */
  public String getHostLoginMsg(DBInfo info) {
    Object[] args = { info.getHostName(), info.getName() };
    if (info.isRAC()) {
      return (StandbyUtil.getMessage("RAC_FAILOVER_HOST_LOGIN_MSG", args, m_DGBundle));
    } else {
      return (StandbyUtil.getMessage("FAILOVER_HOST_LOGIN_MSG", args, m_DGBundle));
    }
  }

  /**
   * Processes parameters from the request.
   *
   * @param pageInfo The page information as a servlet.
   */
  public void processRequestParams(PageInfo pageInfo) {
    super.processRequestParams(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String type = request.getParameter("fotype");

    if (type != null) {
      int val = Integer.parseInt(type);

      /* Support immediate failover. */
      if (val == FAILTYPE_IMMEDIATE) {
        if (StandbyUtil.logger.isDebugEnabled()) {
          StandbyUtil.logger.debug("FailoverBean.processRequestParams: setting immediate failover type.");
        }
        setFailoverType(val);

        /* If fast-start failover is enabled, it needs to be disabled. */
        if (afoEnabled) {
          // disableAFO is raised only when preChecks found this standby to be the fast-start
          // failover target.
          disableAFO = true;
        }
      }
    }
  }
}
