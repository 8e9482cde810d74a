/*
 * Drives a web flow that changes a standby configuration's protection mode and its redo transport
 * settings. Requests enter through handleEvent, which routes to editOK. A selected mode of "1" or
 * "2" leads to the SRL configuration page, then the confirmation page, and then editUpgrade, which
 * starts background processing that runs execute. Any other mode leads to a downgrade confirmation
 * and then editDowngrade, which applies the change within the request. The original mode and AFO
 * state are captured at construction and compared with configInfo's current mode throughout.
 * bouncePrimaryDB is only computed by initNeedPrimaryBounce, so editOK must run it before any page
 * or step asks getNeedPrimaryBounce.
 */
package oracle.sysman.db.dg;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.TableInfo;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

public class EditProtBean extends StateBean
{

  /**
   * Whether the primary must be restarted for the selected mode; set only by initNeedPrimaryBounce
   * and reset to false at its start.
   */
  protected boolean bouncePrimaryDB;
  /**
   * Cache of the last isNewProtMode result, which editDowngrade uses to decide whether the broker
   * update is sent.
   */
  protected boolean newProtMode = false;
  /**
   * Protection mode read once in the constructor; editOK, mustDisableAfo, initNeedPrimaryBounce
   * and the message arguments all compare the user's choice against this snapshot.
   */
  protected String origProtModeStr;
  /**
   * AFO mode read once in the constructor; getIsAfoEnabled tests only this snapshot, not later
   * changes made through setNewAfoMode.
   */
  protected String curAfoMode;
  /**
   * Set to true by editConfig when the SRL table has rows; nothing in this class sets it back to
   * false.
   */
  private boolean showSRLTable;
  private boolean needValidateSRL;

  /**
   * Event names are matched case-insensitively in handleEvent, and EDIT_AFO_MODE is routed to the
   * same handler as EDIT_OK.
   */
  public static final String EDIT_AFO_MODE = "editAfoMode";
  public static final String EDIT_UPGRADE = "editUpgrade";
  public static final String EDIT_DOWNGRADE = "editDowngrade";
  public static final String EDIT_OK = "editOK";
  public static final String EDIT_CONFIG = "editConfig";
  public static final String EDIT_CONF_UPGRADE = "editConfirmUpgrade";
  /**
   * AFO mode values; only ENABLED, compared ignoring case, counts as enabled, so FORCE_DISABLED
   * and an empty mode both read as disabled.
   */
  public static final String ENABLED = "ENABLED";
  public static final String DISABLED = "DISABLED";
  public static final String FORCE_DISABLED = "FORCE_DISABLED";

  public EditProtBean(ResourceBundle rb, PageInfo pageinfo,
                      ConfigBean bean, EMConnection sess)
  {
    super(rb, pageinfo, bean, sess);
    setShowCancel(false);
    showAlertLogs(true);

    // set the log target based on primary
    setAlertLogTarget(bean.getConfig().getPrimary(), null);

    // Drops any SRL table left over from an earlier use of the shared ConfigBean, so the SRL page
    // is rebuilt for this edit.
    configBean.clearSRLTable();

    setRefreshType(SLOW);
    initLogXptMode();

    // These snapshots must be taken after initLogXptMode, which also works on configInfo.
    origProtModeStr = configInfo.getProtectionMode();
    curAfoMode = configInfo.getAfoMode();
  }

  public void initLogXptMode()
  {
    configImpl.initLogXptMode(configInfo);
  }

  public String getBackEvent()
  {
    return "editProtMode";
  }

  public String getModeTitle()
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();
    return StandbyUtil.formatOEMTitle(request, getModeHeader());
  }

  public String getModeHeader()
  {
    return m_DGBundle.getString("PM_EDIT_HEADER");
  }

  public String getConfigTitle()
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();
    return StandbyUtil.formatOEMTitle(request, getConfigHeader());
  }

  public String getConfigHeader()
  {
    return m_DGBundle.getString("PM_EDIT_SRL_HEADER");
  }

  public String getConfirmTitle()
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();
    return StandbyUtil.formatOEMTitle(request, getConfirmHeader());
  }

  public String getConfirmHeader()
  {
    return m_DGBundle.getString("PM_EDIT_CONF_HEADER");
  }

  /**
   * When AFO has to be turned off, the prompt uses a message with both the old and the new mode
   * names from getProtArgs. Otherwise a fixed prompt is used.
   */
  public String getDownPrompt()
  {
    if (mustDisableAfo())
      return StandbyUtil.getMessage("PM_EDIT_CONF_DOWNGRADE_AFO_PROMPT",
                                    getProtArgs(), m_DGBundle);
    return m_DGBundle.getString("PM_EDIT_CONF_DOWNGRADE_PROMPT");
  }

  public boolean getIsAfoEnabled()
  {
    // Null or empty modes are caught by checkEmpty before equalsIgnoreCase is called.
    if (StandbyUtil.checkEmpty(curAfoMode) || !curAfoMode.equalsIgnoreCase(ENABLED))
      return false;

    else
      return true;
  }

  public boolean getIsAfoDisabled()
  {
    return !getIsAfoEnabled();
  }

  /**
   * getIsAfo returns false in this class, so this tip stays hidden unless getIsAfo is overridden.
   */
  public boolean getShowAfoBounceTip()
  {
    return getIsAfo() && getIsAfoDisabled()
           && getNeedPrimaryBounce();
  }

  /**
   * True whenever getIsAfo is false, which is the case in this class, or when AFO is enabled.
   */
  public boolean getShowAfoEnabledUI()
  {
    return (getIsAfo() && getIsAfoEnabled()) ||
      !getIsAfo();
  }

  public String getDownInfo()
  {
    if (getNeedPrimaryBounce())
      return m_DGBundle.getString("PM_EDIT_CONF_DOWNGRADE_INFO1");

    else
      return m_DGBundle.getString("PM_EDIT_CONF_DOWNGRADE_INFO2");
  }

  /**
   * The bounce tip is shown for every release except the one that is10203 tests for.
   */
  public boolean getShowBounceTip()
  {
    if (!configInfo.is10203())
      return true;

    return false;
  }

  public String getDownTip()
  {
    return m_DGBundle.getString("PM_EDIT_CONF_DOWNGRADE_TIP");
  }

  public String getUpTip()
  {
    return null;
  }

  public String getUpInfo()
  {
    if (getNeedPrimaryBounce())
      return m_DGBundle.getString("PM_EDIT_CONF_BOUNCE_DB_INFO");

    else
      return "";
  }

  public String getObsRestartInfo()
  {
    return null;
  }


  /**
   * ResourceBundle.getString throws rather than returning null, so with this class's getDownTip
   * the result is true.
   */
  public boolean getShowDownTip()
  {
    if (getDownTip() != null)
    {
      return true;
    }
    return false;
  }

  /**
   * Always false here, because getUpTip returns null.
   */
  public boolean getShowUpTip()
  {
    if (getUpTip() != null)
    {
      return true;
    }
    return false;
  }

  public String getDbPrompt()
  {
    return m_DGBundle.getString("PM_EDIT_SRL_DB_HEADER");
  }

  public String getDbInfo()
  {
    return m_DGBundle.getString("PM_EDIT_SRL_UPGRADE_INFO1");
  }

  public boolean getIsAfo()
  {
     return false;
  }

  public String getNonSupportTip()
  {
    return m_DGBundle.getString("PM_EDIT_SRL_UPGRADE_NONSUPPORT_TIP");
  }

  public String getDbTableClick()
  {
    // no-op
    return "";
  }

  /**
   * Reads through the SRL table when one exists and defaults to false otherwise; setUseOMF
   * likewise does nothing when there is no table.
   */
  public boolean getUseOMF()
  {
    if (configBean.getStandbyRedoLogsTable() != null)
      return configBean.getStandbyRedoLogsTable().getUseOMF();
    return false;
  }
  
  public void setUseOMF(boolean val)
  {
    if (configBean.getStandbyRedoLogsTable() != null)
      configBean.getStandbyRedoLogsTable().setUseOMF(val);
  }

  public boolean getShowOMFCheckbox()
  {
    // The checkbox is offered only when is10i is true and an SRL table exists; the table then
    // makes the final decision.
    if (configInfo.is10i() && configBean.getStandbyRedoLogsTable() != null)
    {
      return configBean.getStandbyRedoLogsTable().getShowOMFCheckbox();
    }
    return false;
  }

  public String getUseOMFTip()
  {
    StandbyRedoLogsTable srlTable = configBean.getStandbyRedoLogsTable();
    // When any database uses ASM, a different tip text is shown.
    if (srlTable != null &&
        srlTable.getIsAnyASM())
    {
      return m_DGBundle.getString("SRL_OMF_ASM_CHECKBOX_TIP");
    }
    else
    {
      return m_DGBundle.getString("SRL_OMF_CHECKBOX_TIP");
    }
  }


  public String handleEvent(PageInfo pageInfo, String curevent)
    throws VxxStandbyException, java.sql.SQLException
  {
    // An unknown event is not ignored; it throws a RuntimeException.
    if (curevent.equalsIgnoreCase(EDIT_OK) ||
        curevent.equalsIgnoreCase(EDIT_AFO_MODE))
    {
      return editOK(pageInfo);
    }
    else  if (curevent.equalsIgnoreCase(EDIT_CONFIG))
    {
      return editConfig(pageInfo);
    }
    else  if (curevent.equalsIgnoreCase(EDIT_CONF_UPGRADE))
    {
      return editConfirmUpgrade(pageInfo);
    }
    else  if (curevent.equalsIgnoreCase(EDIT_UPGRADE))
    {
      return editUpgrade(pageInfo);
    }
    else  if (curevent.equalsIgnoreCase(EDIT_DOWNGRADE))
    {
      return editDowngrade(pageInfo);
    }
    else
    {
      throw new RuntimeException("Unknown event : " + curevent);
    }
  }


  public String getHeader()
  {
    return m_DGBundle.getString("PM_PROCESSING");
  }

  public String getDescription()
  {
    return StandbyUtil.getMessage("PM_SHORT_DESC", getProtArg(),
                                  m_DGBundle);
  }


  /**
   * The array length must match the number of nextStep calls in execute. For example, with a
   * bounce the steps are preparing, protmode, bounce and waiting (4 entries); without one, the
   * bounce entry is left out (3 entries).
   */
  protected String[] initSteps()
  {
    int numSteps = getNeedPrimaryBounce() ? 4 : 3;
    String[] steps = new String[numSteps];
    int curStep = 0;
    steps[curStep++] = m_DGBundle.getString("PM_STEP_PREPARING");
    steps[curStep++] = m_DGBundle.getString("PM_STEP_PROTMODE");
    if (getNeedPrimaryBounce())
      steps[curStep++] = m_DGBundle.getString("PM_STEP_BOUNCE");
    steps[curStep++] = m_DGBundle.getString("PM_STEP_WAITING");
    return steps;
  }


  public String getPageName()
  {
    return "editProtPage";
  }

  /**
   * Validates the mode picked on the edit page, records it as the current mode, recomputes the
   * bounce need and then routes to either the upgrade path or the downgrade path.
   */
  protected String editOK(PageInfo pageInfo)
    throws VxxStandbyException, java.sql.SQLException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("EditProtBean:editOK() origProtModeStr="+origProtModeStr);

    // get selected protection mode from checkbox
    String curProtModeStr = request.getParameter("protMode");

    if (curProtModeStr == null)
    {
      if (StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.debug("EditProtBean:editOK() null curProtModeStr");

      // A missing protMode parameter is treated as an internal error rather than as no change.
      throw new VxxStandbyException(m_DGBundle.getString("INTERNAL_ERROR"));
    }

    // disallow same prot mode switch unless in DG test mode
    if (curProtModeStr.equals(origProtModeStr) &&
        !StandbyUtil.getDGMode("DGTestMode"))
    {
      if (StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.debug("EditProtBean:editOK() disallow same prot mode switch");

      processError(pageInfo, m_DGBundle.getString("PM_EDIT_DIFF_ERR"));
      // Returns to the edit page with the error, leaving the current mode untouched.
      return "database/dataguard/editProtMode";
    }

    configInfo.setCurProtectionMode(curProtModeStr);
    // Must follow setCurProtectionMode, because initNeedPrimaryBounce reads the current mode from
    // configInfo.
    initNeedPrimaryBounce();

    if (StandbyUtil.logger.isDebugEnabled())
    {
      StandbyUtil.logger.debug("EditProtBean:editOK() curProtModeStr="+curProtModeStr);
    }

    // Only "1" and "2" take the SRL configuration path. Every other value, including unexpected
    // ones, is treated as a downgrade.
    if (!curProtModeStr.equals("1") && !curProtModeStr.equals("2"))
    {
      // downgrade to max perf mode
      return editConfirmDowngrade(pageInfo);
    }
    else
    {

      // assume upgrade
      try
      {
        return editConfig(pageInfo);
      }
      catch (VxxStandbyException e)
      {
        // on failure set to old protection mode
        configInfo.setCurProtectionMode(configInfo.getProtectionMode());
        throw e;
      }
    }
  }

  protected String getNoSupportErr()
  {
    return m_DGBundle.getString("PM_EDIT_SRL_UPGRADE_ERR");
  }

  protected boolean getOmfSRLs()
  {
    return false;
  }

  /**
   * Builds the SRL configuration page. Returning "" makes the framework reload the page while
   * credentials are being collected.
   */
  protected String editConfig(PageInfo pageInfo)
    throws VxxStandbyException, java.sql.SQLException
  {

    // reload the current page if credentials are not available
    if (!ConnectionUtil.getAllDBCreds(configBean, pageInfo,
                                      "editProtSRL",
                                      false))
    {
      return "";
    }

  // show SRL table only if there exist SRLs missing,
  // otherwise, not needed
    StandbyRedoLogsTable srlTable = configBean.getStandbyRedoLogsTable();
    if (srlTable != null && srlTable.getRowCount() > 0)
    {
      showSRLTable = true;
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    DataProtectionTable dpTable;
    dpTable = configBean.getDataProtectionTable();

    // An empty protection table means no database can be upgraded. The error is shown, and the
    // request attribute tells the page to disable its Apply action, but the SRL page is still
    // returned.
    if (dpTable.getRowCount() == 0)
    {
      processError(pageInfo, getNoSupportErr());
      request.setAttribute("disableProtModeApply",
                           new Boolean(true));
    }

    return "database/dataguard/editProtSRL";

  }

  /**
   * Both support checks return false when no data protection table exists yet.
   */
  public boolean getSupportedDB()
  {
    DataProtectionTable dpTable = configBean.getDataProtectionTable();
    if (dpTable != null)
      return dpTable.getSupportedDB();
    return false;
  }

  public boolean getNonSupportedDB()
  {
    DataProtectionTable dpTable = configBean.getDataProtectionTable();
    if (dpTable != null)
      return dpTable.getNonSupportedDB();
    return false;
  }

  /**
   * The extra information is shown only while the chosen mode is "1".
   */
  public boolean getShowMaxProtInfo()
  {
    String mode = configInfo.getCurProtectionMode();
    if (mode != null && mode.equals("1"))
    {
      return true;
    }
    return false;
  }

  /**
   * Example: with AFO enabled and is10i true, leaving original mode "2" returns true whatever the
   * new mode is. With is110 true, the same happens when the original mode is "3".
   */
  protected boolean mustDisableAfo()
  {
    // regardless of whether upgrading or downgrading, Fast-Start Failover
    // has to be disabled when leaving these original protection modes

    return ((configInfo.is10i() && getIsAfoEnabled() &&
             origProtModeStr.equals("2")) ||
            (configInfo.is110() && getIsAfoEnabled() &&
             origProtModeStr.equals("3")));
  }

  public String getConfirmMsg()
  {

    if (mustDisableAfo())
      return StandbyUtil.getMessage("PM_EDIT_CONF_UPGRADE_AFO_PROMPT",
                                    getProtArgs(), m_DGBundle);
    return StandbyUtil.getMessage("PM_EDIT_CONF_UPGRADE_PROMPT",
                                  getProtArg(), m_DGBundle);

  }

  protected String getOverviewMsg()
  {
    return m_DGBundle.getString("PM_UPDATED_COMPLETE");
  }

  protected String getOverviewMsgBounce()
  {
    return m_DGBundle.getString("PM_UPDATED_BOUNCE_DB");
  }

  /**
   * Returns the original and the new mode names, in that order, for two-argument messages. Both
   * strings are parsed as ints, so a non-numeric mode throws NumberFormatException.
   */
  protected Object[] getProtArgs()
  {

    String curProt = configInfo.getCurProtectionMode();

    Object arg[] = {configBean.getProtectionModeStringFromInt(Integer.parseInt(origProtModeStr)),
                    configBean.getProtectionModeStringFromInt(Integer.parseInt(curProt))};
    return arg;
  }

  protected Object [] getProtArg()
  {
    String prot = configInfo.getCurProtectionMode();
    Object arg []
      = { configBean.getProtectionModeStringFromInt(Integer.parseInt(prot)) };
    return arg;
  }

  public boolean getShowSRLTable()
  {
    return this.showSRLTable;
  }

  /**
   * Updates configInfo first, because updateAfoMode sends the value held in configInfo.
   */
  protected void setNewAfoMode(String newMode)
    throws VxxStandbyException
  {
    if (StandbyUtil.logger.isDebugEnabled())
    StandbyUtil.logger.debug("EditProtBean:setNewAfoMode(): setting AFO mode to "
                 + newMode);
    configInfo.setAfoMode(newMode);


    configImpl.updateAfoMode(configInfo);
  }

  /**
   * Runs when the SRL page is confirmed. It fixes the list of databases whose transport will
   * change, validates the SRLs once credentials are in hand, and records the bounce need before
   * showing the upgrade confirmation.
   */
  protected String editConfirmUpgrade(PageInfo pageInfo)
    throws VxxStandbyException, java.sql.SQLException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String curevent = request.getParameter("pageEvent");

    StandbyRedoLogsTable srlTable
      = configBean.getStandbyRedoLogsTable();

    try
    {

      Vector logXptModeList = configInfo.getLogXptModeList();
      // A list already stored in configInfo is reused on reloads; the request selection is read
      // again whenever the user confirms from the SRL page.
      if (logXptModeList == null || logXptModeList.isEmpty() ||
          "editConfig".equals(curevent))
      {
        logXptModeList = getSelLogXPTModeList(pageInfo);

        // An empty selection is only an error when AFO applies or the primary is not a supported
        // database; otherwise the empty list is stored and the flow goes on.
        if (logXptModeList.isEmpty())
        {
          DataProtectionTable dpTable
            = configBean.getDataProtectionTable();

          if (getIsAfo() || !dpTable.getSupportedDB())
          {
            processError(pageInfo, m_DGBundle.getString(
                                     "PM_STANDBY_SEL_ERR"));
            return editConfig(pageInfo);
          }
        }
        configInfo.setLogXptModeList(logXptModeList);
      }

      // validate the SRLs. needValidateSRL stays set while credentials for
      // any database are missing, so validation is retried on the next request.
      if (needValidateSRL || (curevent != null &&
                              !StandbyUtil.checkEmpty(curevent) &&
                              curevent.equals("editConfig")))
      {
        DBInfo[] tblinfo = srlTable.getDatabases();
        for (int i=0; i<tblinfo.length; i++)
        {
          // Credentials are requested one database at a time. The first one missing stops the loop
          // and reloads the page, and the same event later resumes the process.
          if (!getNodeCreds(pageInfo,
                            "editConfirmUpgrade",
                            tblinfo[i]))
          {
            needValidateSRL = true;
            return "";
          }
        }
        srlTable.validate
          (StandbyUtil.getRepConnection(pageInfo));
        needValidateSRL = false;
      }
    }
    catch (VxxStandbyException e)
    {
      processError(pageInfo, e.getMessage());
      // Any validation or selection failure sends the user back to the SRL page with the error
      // shown.
      return editConfig(pageInfo);
    }

    // Copies the bean's bounce decision into configInfo, where later stages read it.
    if (getNeedPrimaryBounce())
    {
      configInfo.setNeedPrimaryBounce(true);
    }
    else
    {
      configInfo.setNeedPrimaryBounce(false);
    }

    if (getNeedPrimaryBounce() &&
        !getPrimaryNodeCreds(pageInfo, "editConfirmUpgrade"))
    {
      // returning "" to the outer caller will cause current page to be
      // reloaded again
      return "";
    }

    return "database/dataguard/editProtConfirmUpgrade";
  }


  /**
   * Starts the upgrade as background work. The repository session and the reconnection must be set
   * up before startProcessing, because execute depends on both.
   */
  protected String editUpgrade(PageInfo pageInfo)
    throws VxxStandbyException, java.sql.SQLException
  {
    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("EditProtBean:editUpgrade()");

    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    /* we need a connection to the repository */
    getRepSession();

    // reconnect through the apply instance
    reConnectThruApplyInst(configInfo.getPrimary(), getStbyReconnInfo());
    startProcessing();
    // Makes this bean available to the processing view under the name processBean.
    request.setAttribute("processBean", this);

    // go to processing page
    return "database/dataguard/processing";

  }


  protected DBInfo getStbyReconnInfo()
  {
    // by default, re-establish connection thru primary
    return null;
  }

  /**
   * Only the primary's object id is waited on.
   */
  protected String [] getWaitIDs()
  {
    String []ret = {configInfo.getPrimary().getDBObjectID()};
    return ret;
  }

  /**
   * Sends the protection mode held in configInfo to the broker; updateProtModeStr must have copied
   * the current mode there first.
   */
  protected TableInfo runBrokerOp()
    throws java.sql.SQLException, VxxStandbyException
  {
    return  configImpl.updateProtectionMode(configInfo);
  }


  protected void runPreBounceOp()
     throws VxxStandbyException, java.sql.SQLException
  {  }

  protected void runPostBounceOp()
      throws VxxStandbyException, java.sql.SQLException
  { }

  protected void startupStandby()
     throws VxxStandbyException, java.sql.SQLException
  { }

  /**
   * The completion message depends on the bounce decision and is chosen before the superclass
   * starts processing.
   */
  public void startProcessing()
  {
    if (getNeedPrimaryBounce())
      setCompletionMsg(getOverviewMsgBounce());
    else
      setCompletionMsg(getOverviewMsg());

    super.startProcessing();
  }

  /**
   * Returns false when either mode is null. Otherwise it compares the modes as numbers, so for
   * example "03" and "3" count as the same mode.
   */
  protected boolean isNewProtMode()
  {
    String curprotmode = configInfo.getCurProtectionMode();
    if ((origProtModeStr) == null || (curprotmode == null))
    {
      newProtMode = false;
      return newProtMode;
    }

    int origint = Integer.parseInt(origProtModeStr);
    int curint = Integer.parseInt(curprotmode);

    newProtMode = (origint != curint);
    return newProtMode;
  }

  public boolean handleBrokerOp()
       throws VxxStandbyException, Exception
  {
    // When the mode has not changed, the broker step is skipped and reports that no bounce
    // happened.
    if (!isNewProtMode())
      return false;
    return super.handleBrokerOp();
  }

  /**
   * Background body of the upgrade. The order matters: SRLs are created first, AFO is stopped if
   * required, transport is switched, the gap is drained, and only then is the mode changed and the
   * primary bounced. Any exception ends the run through setCompletedWithError, not by being
   * thrown.
   */
  public void execute()
  {
    try
    {
      if (repSess == null)
        getRepSession();
      m_pageInfo.getServletRequest();
      runPreBounceOp();

      StandbyRedoLogsTable srlTable
        = configBean._getStandbyRedoLogsTable();
      srlTable.createSRLs();
      // Each nextStep call advances the progress list built by initSteps, so the calls here must
      // stay in line with that list.
      nextStep();

      if (mustDisableAfo())
      {
        configImpl.stopObserver();
        setNewAfoMode(DISABLED);
      }

      // update the redo transport mode first
      Vector logXptModeList = configInfo.getLogXptModeList();

      // This class always returns SYNC here, so the ASYNC branch runs only when
      // getUpdateLogXptMode is overridden.
      String mode = getUpdateLogXptMode();
      if (mode.equalsIgnoreCase("SYNC"))
        configImpl.updateLogXptModeToSYNC(configInfo, logXptModeList);
      else
        configImpl.updateLogXptModeToASYNC(configInfo, logXptModeList);

      // The mode change waits until the primary reports no potential data loss, or until the
      // retries run out.
      waitForGap();
      updateProtModeStr();

      boolean bouncedone = handleBrokerOp();
      // If the broker call already bounced the database, execute only advances the progress step.
      // Otherwise, when a bounce is needed, the primary is restarted here.
      if (bouncedone)
      {
        if (getNeedBounce())
          nextStep();
      }
      else  if (getNeedPrimaryBounce())
      {
        // bounce primary
        bounceDatabase(configInfo.getPrimary(), null);
        nextStep();
      }

      // if the primary was bounced
      if (getNeedPrimaryBounce() || bouncedone)
      {
        // give the standbys time to reconnect
        sleep(15);
        handleWaitForDR();
      }

      runPostBounceOp();
      nextStep();

      configImpl.verifyObject(configImpl.getConnection());

      // short extra wait after verification
      for (int i=0; i<5; i++)
      {
        sleep(1);
      }
      // done
      setProcessingDone();

    }
    catch (java.sql.SQLException e)
    {
     StandbyUtil.logger.error("EditProtBean.execute: SQL Exception: "+e.getMessage());
      setCompletedWithError(e.getMessage());
    }
    catch (VxxStandbyException e)
    {
     StandbyUtil.logger.error("EditProtBean.execute: VxxStandbyException: "+e.getMessage());
      setCompletedWithError(e.getMessage());
    }
    catch (Exception e)
    {
      StandbyUtil.logger.error("EditProtBean.execute: Exception: "+e.getMessage());
      StringWriter stack = new StringWriter(1000);
      e.printStackTrace(new PrintWriter(stack));
      StandbyUtil.logger.error(stack.toString());
      setCompletedWithError(e.getMessage());
    }
  }

  protected String getUpdateLogXptMode()
  {
    return "SYNC";
  }

  protected void updateProtModeStr()
  {
    String protMode = configInfo.getCurProtectionMode();
    configInfo.setProtectionMode(protMode);
  }

  /**
   * Polls the primary's potential data loss up to 10 times, refreshing the database list before
   * each read and calling sleep(10) after each non-zero result. It ends early at zero. If loss
   * remains after the retries, it only logs an error and does not throw, so the upgrade continues.
   */
  public void waitForGap() throws java.sql.SQLException, VxxStandbyException
  {
    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("EditProtBean::waitForGap(): checking Potential Data Loss before upgrading...");
    double pdl = -1;
    ConfigInfo configInfo = configBean.getConfig();
    boolean is10i = configInfo.is10i();
    int retry = 10;
    while (retry > 0 && (pdl != 0.0) )
    {
      // The refresh method depends on is10i: releases where it is false reload the list through
      // getDatabaseList, the others through updateDatabaseList.
      if (!is10i)
        configImpl.getDatabaseList(configInfo);
      else
        configImpl.updateDatabaseList(configBean);

      DBInfo primary = configInfo.getPrimary();
      pdl = primary.getPotentialDataLoss();
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("EditProtBean::waitForGap(): Checking Potential Data Loss : " + pdl);
      if (pdl == 0)
        break;
      sleep(10);
      retry--;
    }
    if (pdl > 0)
      StandbyUtil.logger.error("EditProtBean::waitForGap(): Potential Data Loss still exists: " + pdl);
    else
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("EditProtBean::waitForGap(): No Potential Data Loss exists!");
  }


  /**
   * Turns the table's selection parameters into database names. Example: with length "3",
   * selected:0 = "2" and selected:2 = "0", the result holds the column-0 names of rows 2 and 0, in
   * that order. A missing length gives an empty list.
   */
  protected Vector getSelLogXPTModeList(PageInfo pageInfo)
    throws VxxStandbyException, java.sql.SQLException
  {
    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("EditProtBean:getSelLogXPTModeList()");

    HttpServletRequest request = pageInfo.getServletRequest();
    Vector logXptMode = new Vector();

    DataProtectionTable dpTable = configBean.getDataProtectionTable();

    String sRows = request.getParameter("dataProtectionTable:length");

    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("EditProtBean:getSelLogXPTModeList() number of dbs="+sRows);

    if (sRows != null)
    {
      // range starts from 0
      for (int i = 0; i < Integer.parseInt(sRows);  i++)
      {
        // Gaps in the selected indices are allowed; each missing parameter is skipped.
        String rowIndexStr = request.getParameter("dataProtectionTable:selected:"+i);
        if (StandbyUtil.logger.isDebugEnabled())
          StandbyUtil.logger.debug("EditProtBean:getSelLogXPTModeList() selected rowIndex="+rowIndexStr);
        if (rowIndexStr != null)
        {
          int rowIndex = Integer.parseInt(rowIndexStr);
          String dbName = (String) dpTable.getDataAt(rowIndex, 0);
          if (dbName != null)
            logXptMode.add(dbName);
        }
      }
    }
    return logXptMode;
  }

  protected boolean getPrimaryNodeCreds(PageInfo pageInfo, String eventName)
    throws VxxStandbyException, java.sql.SQLException
  {
    DBInfo dbInfo = configInfo.getPrimary();
     return getNodeCreds(pageInfo, eventName, dbInfo);
  }

  public boolean getNeedPrimaryBounce()
  {
    return bouncePrimaryDB;
  }

  protected boolean getNeedBounce()
  {
    return getNeedPrimaryBounce();
  }

  /**
   * Decides whether the primary must be restarted for the chosen mode. Because && binds tighter
   * than ||, the first test reads as (is10203 and new mode "1") or (is10i, not is10203, and
   * original mode greater than new). Example: original "3" and new "2" under the second case gives
   * true.
   */
  protected void initNeedPrimaryBounce()
    throws VxxStandbyException, java.sql.SQLException
  {
    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("EditProtBean:getNeedPrimaryBounce()");

    String curProtModeStr = configInfo.getCurProtectionMode();
    bouncePrimaryDB = false;
    int curProtModeInt = Integer.parseInt(curProtModeStr);
    int origProtModeInt = Integer.parseInt(origProtModeStr);

    if (configInfo.is10203() && curProtModeStr.equals("1") ||
        (configInfo.is10i() && !configInfo.is10203() &&
         origProtModeInt > curProtModeInt))
    {
      // bouncePrimaryDB is reset at the start of this method, so it reflects only the latest
      // selected mode.
      bouncePrimaryDB = true;
      checkPrimaryMasterEMDInstance(configInfo.getPrimary());
    }

    else  if (configInfo.getPrimary().is9i() && origProtModeInt != curProtModeInt)
    {
      bouncePrimaryDB = true;
    }

  }


  /**
   * Gets a fresh repository connection from the request before the restart, since this runs within
   * the request rather than in execute.
   */
  private void bouncePrimaryDatabase(PageInfo pageInfo)
    throws java.sql.SQLException, VxxStandbyException
  {

    repSess = StandbyUtil.getRepConnection(pageInfo);
    bounceDatabase(configInfo.getPrimary(), null);

  }

  /**
   * Only copies the bounce decision into configInfo and shows the downgrade confirmation page;
   * nothing is changed yet.
   */
  protected String editConfirmDowngrade(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    if (getNeedPrimaryBounce())
      configInfo.setNeedPrimaryBounce(true);
    else
      configInfo.setNeedPrimaryBounce(false);
    return "database/dataguard/editProtConfirmDowngrade";
  }

  /**
   * Applies the downgrade within the request. Credentials come first, and either missing
   * credential reloads the page through "". After that, AFO is stopped if required, the mode is
   * updated only when it actually changed, transport is switched to ASYNC, and the primary is
   * bounced when needed.
   */
  protected String editDowngrade(PageInfo pageInfo)
     throws VxxStandbyException, java.sql.SQLException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    String curProtModeStr = configInfo.getCurProtectionMode();
    DBInfo dbInfo = configInfo.getPrimary();

    if (!ConnectionUtil.getDBCreds(configBean, pageInfo, dbInfo,
                                   "editDowngrade", false))
    {
        return "";  // will cause reloading the current doc
    }

    if (getNeedPrimaryBounce() &&
        !getPrimaryNodeCreds(pageInfo, "editDowngrade"))
      return "";

    if (mustDisableAfo())
    {
      configImpl.stopObserver();
      setNewAfoMode(DISABLED);
    }

    // Mode changes are sent to the broker only when the numbers differ, so an identical mode
    // allowed by test mode causes no broker update.
    newProtMode = isNewProtMode();

    configInfo.setProtectionMode(curProtModeStr);
    if (newProtMode)
    {
      updateProtModeStr();
      configImpl.updateProtectionMode(configInfo);
    }

    // switch redo transport to ASYNC
    configImpl.updateLogXptModeToASYNC(configInfo);

    // if primary database requires bouncing
    if (getNeedPrimaryBounce())
    {
      bouncePrimaryDatabase(pageInfo);
    }

    // The confirmation text mirrors the one used in startProcessing: the bounce message when the
    // primary was restarted, the completion message otherwise.
    Hashtable confirmation = new Hashtable();

    if (getNeedPrimaryBounce())
    {
      String confirmationText =
        m_DGBundle.getString("PM_UPDATED_BOUNCE_DB");
      confirmation.put("mainText", confirmationText);
      request.setAttribute("confirmation", confirmation);
    }
    else
    {
      String confirmationText =
        m_DGBundle.getString("PM_UPDATED_COMPLETE");
      confirmation.put("mainText", confirmationText);
      request.setAttribute("confirmation",confirmation);

    }
    return "database/dataguard/dataguardConfig";
  }
}
