package oracle.sysman.dbTarget.db.changemgr.controller;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMCommandHandler;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMConfirm;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMCreds;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.ScopeSpecList;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecListTwoDS;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecSummaryBean;
import oracle.sysman.dbTarget.db.changemgr.emo.job.JobHandler;
import oracle.sysman.dbTarget.db.changemgr.emo.job.JobUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Controller bean for spec list page.
 */
public class SpecListController extends CMBaseController
{
  /**
   * Logger for this controller; every use is guarded by isDebugEnabled, so message strings and
   * stack traces are only produced when debug logging is on.
   */
  private static Category s_log = Category.getInstance(SpecListController.class);

  private static final String s_getComparsionSourceInfo     =
"select * from mgmt_cm_comparisons where comparison_guid = hextoraw(?)";
  
  /**
   * Counts versions with status OK for one baseline GUID and one version number, but only when the
   * given user owns the baseline or holds SUPER_USER. Binds are the GUID as hex text, the user
   * name twice, then the version as an int. A count of zero covers both a missing version and a
   * missing right.
   */
  private static final String s_getBLVersionOwned =
     "select count(*) from mgmt_cm_baseline_versions v, mgmt_cm_baselines b " +
     "where v.baseline_guid = b.baseline_guid and b.baseline_guid = hextoraw(?) " +
     "and ( b.baseline_owner = ? or mgmt_user.has_priv(?,'SUPER_USER') = 1) " +
     "and v.baseline_version = ? and v.version_status = 'OK'";
    
  /**
   * Same ownership test without a version filter, so it needs only the first three binds;
   * baselineExists uses it when the version is relative.
   */
  private static final String s_getBLOwned =
    "select count(*) from mgmt_cm_baselines b " +
    "where b.baseline_guid = hextoraw(?) " +
    "and ( b.baseline_owner = ? or mgmt_user.has_priv(?,'SUPER_USER') = 1) ";
  
  /**
   * SQL statement for determining if target specified by the given GUID
   * exists.
   */
  private static final String s_getLicensedTargetByGuid = "select t.target_guid " +
                                                       "from mgmt_targets t, mgmt_target_properties p " +
                                                       "where t.target_guid = hextoraw(?) " +
                                                       "and p.target_guid = t.target_guid " +
                                                       "and p.property_name = 'Version' " +
                                                       "and (p.property_value like '9.%' or p.property_value like '1_.%') " +
                                                       "and exists (select 1 from mgmt_licensed_targets lt where t.target_guid = lt.target_guid and lt.pack_name = ? )";
  
  /**
   * Path of the list page itself; the same literal is passed to CMConfirm and compared with the
   * file name in getNavigatorPath.
   */
  protected String getDefaultPage(PageInfo pageInfo)
  {
    return "/database/changemgr/specList";
  }

  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo) 
         throws ServletException, IOException
  {
    return null;
  }
  
  /**
   * Returns the ScopeSpecList kept in the controller cache under getDefaultCMBeanName(), or builds
   * one for the request's specType. The cached bean is reused across requests, so its request and
   * context references are replaced before use. Construction failures are only logged and the
   * method then returns null, which every caller in this class checks before use.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    
    Object specListBean = getCachedObject(pageInfo, getDefaultCMBeanName());
    
    // Any cached object that is not a ScopeSpecList falls to the else branch and is replaced by a
    // new list.
    if (specListBean != null && (specListBean instanceof ScopeSpecList))
    {
      ((ScopeSpecList)specListBean).updateRequest(request);
      ((ScopeSpecList)specListBean).updateContext(context);
    }
    else
    {
      // Both exceptions leave specListBean null; nothing is cached then, so the next request tries
      // the construction again.
      try
      {
        specListBean = new ScopeSpecList(request, context, CMUIUtils.getParameterValue(request, "specType"));
      }
      catch(IllegalArgumentException iae)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("~~ Unable to instantiate specListBean, encountering IllegalArgumentException:" + iae.getMessage());
      }
      catch(SQLException se)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("~~ Unable to instantiate specListBean, encountering SQLException:" + se.getMessage());
      }
        
      if (specListBean != null) 
        setCachedObject(pageInfo, getDefaultCMBeanName(), specListBean);      
    }
    
    return specListBean;
  }
  
  /**
   * Dispatches on an exact string match of the event name. The result is the page path to render;
   * null is returned for a null or unrecognized event and by handlers that only set a PageForward
   * or set a message on the list.
   */
  protected String onEvent(String event, PageInfo pageInfo) 
           throws ServletException, IOException
  {        
    if(s_log.isDebugEnabled())
      s_log.debug("~~ SpecListController.onEvent(): " + event);
    
    if (event == null)
    {
      return null;
    }
    String newPage = null;
    
    if ("viewSpec".equals(event))
      newPage = handleViewSpec(pageInfo);
    else if ("searchSpec".equals(event))
      newPage = handleSearchSpec(pageInfo);
    else if ("createSpec".equals(event))
      newPage = handleCreateSpec(pageInfo);
    else if ("deleteSpec".equals(event))
      newPage = handleDeleteSpec(pageInfo);    
    else if ("deleteSpecConfirmed".equals(event))
      newPage = handleDeleteSpecConfirmed(pageInfo);
    else if ("CREATE_LIKE".equals(event))
      newPage = onGoCreateLike(pageInfo);
    else if ("EDIT_JOB_OPTIONS".equals(event))
      newPage = onGoEditJobOptions(pageInfo);
    else if ("RECAPTURE_NOW".equals(event))
      newPage = onGoRecaptureNow(pageInfo);
    else if ("REPEAT_NOW".equals(event))
      newPage = onGoRepeatNow(pageInfo);
    else if ("recaptureOK".equals(event))
      newPage = handleRecaptureOK(pageInfo);
    else if ("repeatOK".equals(event))
      newPage = handleRepeatOK(pageInfo);
    else if ("switchToEdit".equals(event))
      newPage = handleSwitchToEdit(pageInfo);
    else if ("editOK".equals(event))
      newPage = handleEditOK(pageInfo);
    else if( "refreshSpec".equals(event))
      newPage = handleRefreshSpec(pageInfo);
    return newPage;
  }
  
  /**
   * The specType request parameter serves as compartment key, the same value getBean passes when
   * it builds a new ScopeSpecList.
   */
  protected String getCMCompartmentKey(PageInfo pageInfo)
  {
    return CMUIUtils.getParameterValue(pageInfo.getServletRequest(), "specType");
  }

  protected String getDefaultCMBeanName()
  {
    return "specListBean";
  }
  
  /**
   * Builds the spec summary from request parameters instead of from the selected table row, then
   * prepares the edit page with the cached credentials. setEditJobRequestAttributes only puts a
   * given summary on the request and does not cache it; a null cached credentials bean makes it
   * build and cache a fresh one.
   */
  private String handleSwitchToEdit(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    String source = CMUIUtils.getParameterValue(request, "source");
    String sourceType = CMUIUtils.getParameterValue(request, "sourceType");
    String rightSource = CMUIUtils.getParameterValue(request, "rightSource");
    String rightSourceType = CMUIUtils.getParameterValue(request, "rightSourceType");
    String guid = CMUIUtils.getParameterValue(request, "guid");
    String specGuid = CMUIUtils.getParameterValue(request, "specGuid");
    String name = CMUIUtils.getParameterValue(request, "ssbname");
    String owner = CMUIUtils.getParameterValue(request, "owner");
    String versions = CMUIUtils.getParameterValue(request, "versions");
    String mostRecentVersion = CMUIUtils.getParameterValue(request, "mostRecentVersion");
    String specType = CMUIUtils.getParameterValue(request, "specType");
    
    SpecSummaryBean ssBean = new SpecSummaryBean(source, sourceType, rightSource, rightSourceType, guid, specGuid, name, owner, versions, 
                                                 mostRecentVersion, specType);
    
    CMCreds credsBean = (CMCreds) getCachedObject(pageInfo, "cmCredsBean");
    
    setEditJobRequestAttributes(pageInfo, ssBean, credsBean);
    
    return "/database/changemgr/edit";
  }
  
  /**
   * Shows the outcome of the operation that forwarded here with refreshSpec, then reloads the
   * table. Two cached sources exist: a text stored with setCachedError, which
   * handleDeleteSpecConfirmed uses for its success message, and a message key such as
   * SUBMIT_JOB_SUCC stored by setupJobSubmittedRedirect. Each is removed after being shown, so a
   * later refresh shows nothing.
   */
  private String handleRefreshSpec(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), 
                                                         request.getLocale());

    String info = (String)getCachedError(pageInfo); 
    // A non-blank cached text wins and is shown with type info; this branch returns before reading
    // the info key, which then stays cached until a later refresh clears it.
    if(info != null && !info.trim().equals(""))
    {
      // Just display the feedback from previous operation.
      // Do not change the selected spec in any way.
      Hashtable tbl = new Hashtable(1, 1);
      tbl.put("mainText", info);
      request.setAttribute("messageTable", tbl);
      request.setAttribute("messageType", "info");
      removeCachedObject(pageInfo, getErrorKey(pageInfo));
      refreshSpecTable(pageInfo);
      return null;
    } 
    // This cache holds a message key rather than text; only CAPTURE_JOB_ERROR and SUBMIT_JOB_SUCC
    // produce a message, and any other value is just cleared below.
    info = (String)getInfoFromCache(pageInfo); 
    if("CAPTURE_JOB_ERROR".equals(info))
    {
      CMUIUtils.setupMessaging(request, rb, "error", 
        info, "CAPTURE_JOB_ERROR_DETAIL");
    }
    else if ("SUBMIT_JOB_SUCC".equals(info))
    {
      
      Hashtable messages =  CMUIUtils.setupMessaging(request, rb, "confirmation", 
        info, "SUBMIT_JOB_SUCC_DETAIL");
      // The job URL was cached by setupJobSubmittedRedirect; the localized VIEW_JOB_DETAILS label
      // keys both the URL table and an empty entry added to the messages table.
      String url = (String) getFromCache(pageInfo, "oracle.sysman.dbTarget.db.changemgr.controller.JOBNAME");
      if(messages!=null && url!=null)
      {
        Hashtable urls = new  Hashtable(1, 1);
        urls.put(rb.getString("VIEW_JOB_DETAILS"), url);
        messages.put(rb.getString("VIEW_JOB_DETAILS"), "");
        request.setAttribute("messageUrls", urls);
        // The URL is removed only inside this branch, so with a null messages table it stays
        // cached.
        removeFromCache(pageInfo, "oracle.sysman.dbTarget.db.changemgr.controller.JOBNAME");
      }
    }

    removeInfoFromCache(pageInfo);
    refreshSpecTable(pageInfo);
    return null;
  }
  /**
   * Forwards to the URL stored in the NAME column of the selected row, adding the specType,
   * cmCtxType and cancelURL parameters. No forward is set when the bean or its data source is
   * missing, when no row is selected (negative index) or when getColumnIdx gives a negative index
   * for NAME.
   */
  private String handleViewSpec(PageInfo pageInfo)
  {
    ScopeSpecList specs = (ScopeSpecList) getBean(pageInfo);
    SpecListTwoDS list = null;
    int columnIndex = -1;
    int rowIndex = -1;
    if (specs != null)
      list = (SpecListTwoDS) ((SimpleTableUIDataSource)specs.getSpecListTable()).getTwoDDataSource();    
    if (list != null)
    {
      columnIndex = list.getColumnIdx("NAME");    
      rowIndex = CMUIUtils.getSelectedIndex(pageInfo.getServletRequest(), "specListTable");
      specs.setSelectedIndex(rowIndex);
    }
    String fwdUrl = null;
    if ((rowIndex >= 0) && (columnIndex >= 0))
      fwdUrl = ParamUtil.appendParams(list.getUrlAt(
                 specs.getUnblockedIndex(), columnIndex), "specType,cmCtxType,cancelURL", pageInfo); 
    if (fwdUrl != null)
    {
      setPageForward(pageInfo, new PageForward(fwdUrl, true));
    }
    return null;
  }
  
  private String handleSearchSpec(PageInfo pageInfo)
  {
    // The submitted search form is applied through the base class before the table reload, so the
    // reload runs after the form values are set.
    onSubmitForm(pageInfo);
    refreshSpecTable(pageInfo);
    return null;
  }
  
  /**
   * Reloads the cached list's table; any Throwable is caught and, with debug on, printed, so a
   * failed reload never reaches the event handler.
   */
  private void refreshSpecTable(PageInfo pageInfo)
  {
    try
    {
       ScopeSpecList specListBean = (ScopeSpecList) getBean(pageInfo);
       if (specListBean != null)
         specListBean.refreshSpecListTable();
    } 
    catch(Throwable t)
    {
      if (s_log.isDebugEnabled())
      { 
        s_log.debug("Refreshing spec table on search >>> ");
        t.printStackTrace();
      }
    }
  }
  
  /**
   * Forwards to the capture launch page for a baseline type or the compare launch page for a
   * comparison type, with a cancel URL that returns to this list with the refreshSpec event. A
   * spec type that is neither sets no forward; with no bean, target, type, context and spec type
   * are all passed as null.
   */
  private String handleCreateSpec(PageInfo pageInfo)
  {
    ScopeSpecList specs = (ScopeSpecList) getBean(pageInfo);
    String target   = null;
    String targetType = null;
    String ctx      = null;
    String specType = null;
    
    if (specs != null)
    {
      ctx      = specs.getContextType();
      target   = specs.getTarget();
      targetType = specs.getTargetType();
      specType = specs.getSpecType();
    }
      
    ServletContext context = pageInfo.getServletContext();
    String cancelurl = CMLinkUtils.getSpecListURL(context, target, targetType, 
                                                  ctx, specType, "refreshSpec");
    String fwdUrl = null;

    if (CMUIUtils.isBaselineType(specType))
      fwdUrl = CMLinkUtils.getLaunchCaptureURL(context, target, targetType, ctx, cancelurl);
    else if (CMUIUtils.isComparisonType(specType))
      fwdUrl = CMLinkUtils.getLaunchCompareURL(context, target, targetType, ctx, cancelurl);
    
    if (fwdUrl != null)
      setPageForward(pageInfo, new PageForward(fwdUrl, true));
    return null;
  }
  
  /**
   * Validates a delete of the selected row and, if it passes, shows the cmConfirm page with a
   * CMConfirm bean for that spec. Checks run in order: bean and data source present, remove right
   * for the row's GUID, then no running latest-version job; each failure returns null, the last
   * two after setting an error message.
   */
  private String handleDeleteSpec(PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    
    if (bean != null && (bean instanceof ScopeSpecList))
    {
      SpecListTwoDS list = (SpecListTwoDS) ((SimpleTableUIDataSource)((ScopeSpecList)bean).getSpecListTable()).getTwoDDataSource();
      
      if (list == null)
        return null;
      
      // get all parameters
      int rowIndex = CMUIUtils.getSelectedIndex(request, "specListTable");
      ((ScopeSpecList)bean).setSelectedIndex(rowIndex);
      int unblockedIdex = ((ScopeSpecList)bean).getUnblockedIndex();
      String guid = ((ScopeSpecList)bean).getGuidAtTable(unblockedIdex);
      String specType = CMUIUtils.getParameterValue(request, "specType");
      // Any spec type that isBaselineType rejects is checked as a comparison, code C.
      String tt = CMUIUtils.isBaselineType(specType) ? "B" : "C";
      if (!CMCommandHandler.canRemove(pageInfo, guid, tt))
      {
        CMUIUtils.setupMessaging(request, 
          ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), request.getLocale()), 
          "error", "ERR_INSUFFICIENT_PRIVS", 
                                   "ERR_INSUFFICIENT_PRIVS_MAIN");
        return null;              
      
      }
      // hasRunningJob finds the GUID again through the specListTable form value, not through the
      // row index read above, and sets its own error message.
      if (hasRunningJob(pageInfo))
        return null;
      // SS_GUID and NAME of the same row go to the confirmation bean together with the GUID, with
      // deleteSpec as the operation.
      String specGuid = (String) list.getDataAt(unblockedIdex, list.getColumnIdx("SS_GUID"));
      String name     = (String) list.getDataAt(unblockedIdex, list.getColumnIdx("NAME"));
      
      CMConfirm confirmBean = new CMConfirm(request, context, guid, specGuid, name, null, 
                   "deleteSpec", "/database/changemgr/specList");
      
      request.setAttribute("cmConfirmBean", confirmBean);
      return "/database/changemgr/cmConfirm";
    }
    return null;
  }

  /**
   * Deletes the spec after confirmation. The GUID and name now come from the guidOperated and
   * nameOperated parameters, so the remove right is checked again on that GUID. On success the
   * message is stored with setCachedError and a forward to the list with refreshSpec is set, where
   * handleRefreshSpec shows it as info; an SQLException instead leaves an ERROR_OPERATION message
   * and no forward. The finally block closes the connection.
   */
  private String handleDeleteSpecConfirmed(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    String specType = CMUIUtils.getParameterValue(request, "specType");

    String guid = CMUIUtils.getParameterValue(request, "guidOperated");
    String name = CMUIUtils.getParameterValue(request, "nameOperated");
    
    boolean isBaseline = CMUIUtils.isBaselineType(specType);
    if (!CMCommandHandler.canRemove(pageInfo, guid, isBaseline ? "B" : "C"))
    {
      CMUIUtils.setupMessaging(request, 
        ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), request.getLocale()), 
        "error", "ERR_INSUFFICIENT_PRIVS", 
                                 "ERR_INSUFFICIENT_PRIVS_MAIN");
      return null;
    }
    CMCommandHandler handler = CMCommandHandler.instance();
    Connection rep = null;
    
    try
    {
      rep = CMDBUtils.getRepConnection(request, context);
      if (isBaseline)
        handler.removeBaseline(rep, guid);
      else
        handler.removeComparison(rep, guid);

        ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), 
                       request.getLocale());
        String[] args = new String[2];
        // The localized kind, baseline or comparison, and the spec name are passed as arguments 0
        // and 1 of the DELETE_SUCCESSFUL pattern.
        args[0] = isBaseline ? CMUIUtils.getDisplayString(rb, "BASELINE_NFMT") :
                               CMUIUtils.getDisplayString(rb, "COMPARISON_NFMT");
        args[1] = name;
        setCachedError(pageInfo, MessageFormat.format(CMUIUtils.getDisplayString(rb, "DELETE_SUCCESSFUL"), args));
        
        // The forward keeps the target, type and context of this request so the list URL is built
        // for the same scope.
        String target = CMUIUtils.getParameterValue(request, "target");
        String type   = CMUIUtils.getParameterValue(request, "type");
        String ctx    = CMUIUtils.getParameterValue(request, "cmCtxType");
          
        String redirectUrl = CMLinkUtils.getSpecListURL(context, target, type, ctx, specType, "refreshSpec");
        
        setPageForward(pageInfo, new PageForward(redirectUrl, true));
    }
    catch(SQLException sqle)
    {
      if(s_log.isDebugEnabled())
        sqle.printStackTrace();
      CMUIUtils.setupMessaging(pageInfo.getServletRequest(), 
                                        ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), 
                                        request.getLocale()),
                                        "error", 
                                        "ERROR_OPERATION", "ERROR_OPERATION_MAIN");
    }
    finally
    {
      JDBCUtil.close(rep);
    }
    return null;
  }
  
  /**
   * Forwards to the capture-like or compare-like launch page seeded with the selected spec's GUID
   * and SS_GUID. Unlike handleCreateSpec, every non-baseline type takes the compare path, and
   * fwdUrl is only null when CMLinkUtils returns null.
   */
  private String onGoCreateLike(PageInfo pageInfo)
  {
    ScopeSpecList specs = (ScopeSpecList) getBean(pageInfo);
    String target   = null;
    String targetType = null;
    String ctx      = null;
    String specType = null;
    if (specs != null)
    {
      ctx      = specs.getContextType();
      target   = specs.getTarget();
      targetType = specs.getTargetType();
      specType = specs.getSpecType();
    }    
    String cancelurl = CMLinkUtils.getSpecListURL(pageInfo.getServletContext(), target, targetType, 
                       ctx, specType, "refreshSpec");
    
    HttpServletRequest request = pageInfo.getServletRequest();
    boolean isBaseline = CMUIUtils.isBaselineType(specType);
    
    // The GUID column name depends on the kind, BASELINE_GUID or COMPARISON_GUID, and is read as a
    // form value of the specListTable row.
    String guid = CMUIUtils.getFormValueAt(request, "specListTable", 
                    isBaseline ? "BASELINE_GUID" :
                                 "COMPARISON_GUID");
    String specGuid = CMUIUtils.getFormValueAt(request, "specListTable",
                       "SS_GUID");

    ServletContext context = pageInfo.getServletContext();
    String fwdUrl = isBaseline ?
           CMLinkUtils.getLaunchCaptureLikeURL(context, target, targetType, ctx, cancelurl, guid, specGuid) : 
           CMLinkUtils.getLaunchCompareLikeURL(context, target, targetType, ctx, cancelurl, guid, specGuid);  
     
    if (fwdUrl != null)
      setPageForward(pageInfo, new PageForward(fwdUrl, true));    
    return null;    
  } 
    
  /**
   * Returns the job_execution_id of the highest version of the selected spec, or null when no GUID
   * was submitted or the spec has no versions. The GUID is bound twice, once for the outer row and
   * once for the max subquery; with versions 1, 2 and 3 stored, only the row of version 3 comes
   * back. An SQLException is rethrown unchecked, so it reaches the caller of hasRunningJob.
   */
  private String getLatestVersionExecId(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String specType = CMUIUtils.getParameterValue(request, "specType");
    boolean isBaseline = CMUIUtils.isBaselineType(specType);
    String guid = CMUIUtils.getFormValueAt(request, "specListTable", 
                    isBaseline ? "BASELINE_GUID" :
                                 "COMPARISON_GUID");
    
    if (guid != null)
    {
      String sql = (isBaseline
        ? "select baseline_version, job_execution_id from mgmt_cm_baseline_versions where baseline_guid = hextoraw(?) and baseline_version = (select max(baseline_version) from mgmt_cm_baseline_versions where baseline_guid = hextoraw(?))"
        : "select comparison_version, job_execution_id from mgmt_cm_comparison_versions where comparison_guid = hextoraw(?) and comparison_version = (select max(comparison_version) from mgmt_cm_comparison_versions where comparison_guid = hextoraw(?))");
      Connection repConn = null;
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
         repConn = CMDBUtils.getRepConnection(request, pageInfo.getServletContext());
         stmt = repConn.prepareStatement(sql);
         stmt.setString(1, guid);
         stmt.setString(2, guid);
         rs = stmt.executeQuery();
         if (rs.next())
           return rs.getString(2);
      }
      catch(SQLException sqle)
      {
        throw new RuntimeException(sqle);
      }
      finally
      {
        JDBCUtil.close(repConn, stmt, rs);
      }
    }    
    return null;
  }
  
  
  /**
   * Checks that the selected baseline's source target still exists with a matching Version
   * property and a licence for the db_chgmgt pack. Returns false with ERR_TARGET_NOT_EXIST if not,
   * or with ERROR_OPERATION if any exception occurs; the data source is fetched only to confirm it
   * is there.
   */
  private boolean blSourceExists(PageInfo pageInfo)
  {
    updateSelectedIndex(pageInfo);
        
    HttpServletRequest request = pageInfo.getServletRequest();
    ScopeSpecList specs = (ScopeSpecList) getBean(pageInfo);

    if (specs == null)
      return false;
      
    SpecListTwoDS list = (SpecListTwoDS) ((SimpleTableUIDataSource)specs.getSpecListTable()).getTwoDDataSource();
      
    if (list == null)
      return false;
          
    // SOURCE_ID is read as a form value of the selected row; a null or blank value makes
    // licensedTargetExists return false.
    String targetGuid = CMUIUtils.getFormValueAt(request, "specListTable", "SOURCE_ID");
    boolean exists = false;
    Connection repConn = null;
    try
    {
      repConn = CMDBUtils.getRepConnection(request, pageInfo.getServletContext());
      exists = licensedTargetExists(repConn, targetGuid);
    }
    catch(Exception e)
    {
      CMUIUtils.setupMessaging(request, 
        ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), request.getLocale()), 
        "error", "ERROR_OPERATION", "ERROR_OPERATION_MAIN");
      return false;
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
      
    if (!exists)
    { 
      CMUIUtils.setupMessaging(request, 
        ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), request.getLocale()), 
        "error", null, "ERR_TARGET_NOT_EXIST");     
    }
    return exists;
  }
  
  /**
   * Tells whether baseline blGuid exists at version blVersion and is owned by emUser or visible to
   * them as SUPER_USER. Null input, a version that is not an integer, or any SQLException gives
   * false. When CMUIUtils.isRelativeVersion accepts the number, only the baseline is checked with
   * s_getBLOwned; otherwise s_getBLVersionOwned also requires that version with status OK.
   */
  private static boolean baselineExists(Connection repConn, String emUser, String blGuid, String blVersion)
  {
    if (emUser == null || blGuid == null || blVersion == null)
      return false;
    int version = -1;
    try
    {
      version = Integer.parseInt(blVersion);
    }
    catch(NumberFormatException nfe)
    {
      return false;
    }
    boolean exists = false;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    boolean isRelative = CMUIUtils.isRelativeVersion(version);
    try
    {
      stmt = repConn.prepareStatement(isRelative ? s_getBLOwned : s_getBLVersionOwned);
      // i runs 1 to 3 for the GUID and the user name twice, leaving 4 for the version placeholder
      // that only s_getBLVersionOwned has. Values are trimmed before binding.
      int i = 1;
      stmt.setString(i++, blGuid.trim());
      stmt.setString(i++, emUser.trim());
      stmt.setString(i++, emUser.trim());
      if(!isRelative)
        stmt.setInt(i, version);
      rs = stmt.executeQuery();
      // count(*) always returns one row, so the result rests on the count: 0 means false.
      exists = rs.next() && rs.getInt(1)>0;
    }
    catch(SQLException sqle)
    {
      exists = false;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    
    return exists;
  }
  
  /**
   * True when the GUID names a target whose Version property starts with 9. or with 1 plus any one
   * character and a dot, such as 10.2.0 or 11.1, and that is licensed for the db_chgmgt pack;
   * 8.1.7 would not match. Blank input, no row, a blank GUID in the row or an SQLException all
   * give false.
   */
  private static boolean licensedTargetExists(Connection repConn, String targetGuid)
  {
    if (targetGuid == null || targetGuid.trim().equals(""))
      return false;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String guid = null;
    boolean exists = false;
    try
    {
      stmt = repConn.prepareCall(s_getLicensedTargetByGuid);
      stmt.setString(1, targetGuid);
      stmt.setString(2, "db_chgmgt");
      rs = stmt.executeQuery();
      if (rs.next())
        guid = rs.getString(1);
      exists = (guid != null) && !("").equals(guid.trim());
    }
    catch(SQLException e)
    {
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    
    return exists;
  }
  
  /**
   * Checks both sides of the selected comparison: a database side must be a licensed target found
   * by LEFT_ID or RIGHT_ID, and a baseline side must exist at its LEFT_VERSION or RIGHT_VERSION
   * for the logged-in user. The left side is checked first and the right only if the left exists,
   * so one ERR_EITHER_SOURCE_NOT_EXIST message covers either missing side. A missing bean or data
   * source returns false without a message.
   */
  private boolean compSourcesExist(PageInfo pageInfo)
  {
    updateSelectedIndex(pageInfo);
    
    HttpServletRequest request = pageInfo.getServletRequest();
    
    boolean leftExists = false;
    boolean rightExists = false;
         
    ScopeSpecList specs = (ScopeSpecList) getBean(pageInfo);

    if (specs == null)
      return false;
      
    SpecListTwoDS list = (SpecListTwoDS) ((SimpleTableUIDataSource)specs.getSpecListTable()).getTwoDDataSource();
      
    if (list == null)
      return false;      
    
    int unblockedIdex = specs.getUnblockedIndex();
    String leftName = (String) list.getRealDataAt(unblockedIdex, list.getColumnIdx("LEFT_NAME"));
    boolean isLeftDatabase = CMUIUtils.isSourceTypeDatabase((String) list.getRealDataAt(unblockedIdex, list.getColumnIdx("LEFT_TYPE")));
    String rightName = (String) list.getRealDataAt(unblockedIdex, list.getColumnIdx("RIGHT_NAME"));
    String leftId = CMUIUtils.getFormValueAt(request, "specListTable", "LEFT_ID");
    boolean isRightDatabase = CMUIUtils.isSourceTypeDatabase((String) list.getRealDataAt(unblockedIdex, list.getColumnIdx("RIGHT_TYPE")));
    String rightId = CMUIUtils.getFormValueAt(request, "specListTable", "RIGHT_ID");
    String leftVersion = null;
    String rightVersion = null;
    String leftTargetType = null;
    String rightTargetType = null;
    // A version is only read for a baseline side; for a database side it stays null, since
    // licensedTargetExists needs only the id.
    if (isLeftDatabase)
      leftTargetType = "oracle_database"; 
    else
      leftVersion = (String) list.getDataAt(unblockedIdex, list.getColumnIdx("LEFT_VERSION"));
    if (isRightDatabase)
      rightTargetType = "oracle_database"; 
    else
      rightVersion = (String) list.getDataAt(unblockedIdex, list.getColumnIdx("RIGHT_VERSION"));
    
    Connection repConn = null;
    try
    {
      repConn = CMDBUtils.getRepConnection(request, pageInfo.getServletContext());
      // The logged-in user's name feeds the ownership and SUPER_USER test in the baseline queries.
      if (isLeftDatabase)
        leftExists = licensedTargetExists(repConn, leftId);
      else
        leftExists = baselineExists(repConn, LoginUtil.getUserName(request), leftId, leftVersion);
      if (leftExists)
      {
        if (isRightDatabase)
          rightExists = licensedTargetExists(repConn, rightId);
        else
          rightExists = baselineExists(repConn, LoginUtil.getUserName(request), rightId, rightVersion);          
      }
    }
    catch(SQLException e)
    {
      CMUIUtils.setupMessaging(request, 
        ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), request.getLocale()), 
        "error", "ERROR_OPERATION", "ERROR_OPERATION_MAIN");
      return false;
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
    
    if (!leftExists || !rightExists)
    {
      ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), 
        request.getLocale());
      CMUIUtils.setupMessaging(request, rb, "error", 
        null, "ERR_EITHER_SOURCE_NOT_EXIST");      
    }
    
    return (leftExists && rightExists);
    
  }
  /**
   * Moves the bean's selection to the row named in the request; a negative index leaves the
   * earlier selection in place.
   */
  private void updateSelectedIndex(PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);
    if (bean != null && (bean instanceof ScopeSpecList))
    {
      int rowIndex = CMUIUtils.getSelectedIndex(pageInfo.getServletRequest(), "specListTable");
      if (rowIndex >= 0)
        ((ScopeSpecList)bean).setSelectedIndex(rowIndex);
    } 
  }
  
  /**
   * True when the latest version of the selected spec has a job that
   * SpecDefController.isVersionJobRunning reports as running; then the selection is updated and
   * ERROR_RUNNING_JOB is set. A spec without versions, and so without an execution id, counts as
   * not running.
   */
  private boolean hasRunningJob(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String execId = getLatestVersionExecId(pageInfo);
    boolean jobRunning = false;
    if (execId != null)
    {
      jobRunning = SpecDefController.isVersionJobRunning(pageInfo, execId);
    }
    
    if (jobRunning)
    {
      updateSelectedIndex(pageInfo);
      CMUIUtils.setupMessaging(request, 
                              ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), 
                               request.getLocale()), 
                              "error", null, "ERROR_RUNNING_JOB");
    }
    
    return jobRunning;    
  }
  
  /**
   * Asks CMCommandHandler whether the user may add a version to the selected spec, using type code
   * B or C as elsewhere; on refusal it updates the selection and sets the insufficient-privileges
   * message.
   */
  private boolean canCreateNewVersion(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    String specType = CMUIUtils.getParameterValue(request, "specType");
    boolean isBaseline = CMUIUtils.isBaselineType(specType);
    String guid = CMUIUtils.getFormValueAt(request, "specListTable", 
                    isBaseline ? "BASELINE_GUID" :
                                 "COMPARISON_GUID");
    String tt = isBaseline ? "B" : "C";
    
    boolean canCreate = CMCommandHandler.canCreateNewVersion(pageInfo, guid, tt);
    if (!canCreate)
    {
      updateSelectedIndex(pageInfo);
      CMUIUtils.setupMessaging(request, 
        ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), request.getLocale()), 
        "error", "ERR_INSUFFICIENT_PRIVS", 
                                 "ERR_INSUFFICIENT_PRIVS_MAIN");
                                 
    }        
    return canCreate;                
  }  
  
  /**
   * Prepares the recapture page. The three checks, rights, no running job and an existing licensed
   * source, run in that order and each sets its own message, so only the first failure is
   * reported. Passing null beans makes the summary and credentials be built from the selected row
   * and cached for handleRecaptureOK.
   */
  private String onGoRecaptureNow(PageInfo pageInfo)
  {
    if (!canCreateNewVersion(pageInfo))
      return null;
      
    if (hasRunningJob(pageInfo))
      return null;                               

    if (!blSourceExists(pageInfo))
      return null;
                               
    setRecaptureNowRequestAttributes(pageInfo, null, null);
    return "/database/changemgr/recaptureNow";
  }
    
  /**
   * Submits a one-time capture job starting now for the spec named by the guid parameter on the
   * database named by source, using the credentials bean cached for the recapture page. Failed
   * validation shows the recapture page again with the errors; any Throwable from the connection,
   * validation or scheduling sets RECAPTURE_ERROR and returns null; success caches the result
   * message and sets a forward to the list.
   */
  private String handleRecaptureOK(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    CMCreds credsBean = (CMCreds) getCachedObject(pageInfo, "cmCredsBean");
    
    JobCredRecord[] creds = null;
    String credSetName = null;
    if (credsBean != null)
    {
      // Request values are copied onto the cached bean, so the same bean handed back to the page
      // after a failed validation carries the submitted values.
      BeanUtil.setPropertiesFromRequest(credsBean, request, new Hashtable(1, 1));
      creds = credsBean.getCMJobCreds();
      credSetName = credsBean.getCredSetName();
    }
    else
    {
      if(s_log.isDebugEnabled())
        s_log.debug("Invalid creds bean.");
    }
    // The schedule is not read from the page: getNewScheduleBean with init true gives a single run
    // starting now.
    ScheduleData schData = new ScheduleData(getNewScheduleBean(request, true));
    Schedule sch = schData.getSchedule();
    String guid = CMUIUtils.getParameterValue(request, "guid");
    String target = CMUIUtils.getParameterValue(request, "source");
    String targetType = "oracle_database";

    Hashtable errors = null;
    String[] retvals = null;
    Connection repConn = null;
    ResourceBundle rb = ResourceBundle.getBundle(
           ChangeMgrCommonMsg.class.getName(), request.getLocale());
    try
    {
      repConn = CMDBUtils.getRepConnection(request, pageInfo.getServletContext());
      // Validation runs only when both the connection and the credentials bean exist; otherwise
      // the job is scheduled without it.
      if (repConn != null && credsBean != null)
      {
        errors = new Hashtable();
        if (!credsBean.validated(repConn, errors, rb))
        { 
          //return back to the  page
          setRecaptureNowRequestAttributes(pageInfo,(SpecSummaryBean) getCachedObject(pageInfo, "specSummaryBean"), credsBean); 
          CMUIUtils.setupMessaging(request, rb, errors, "error", null, "EXAMINE_ERRORS_MAIN");
            return "/database/changemgr/recaptureNow";
        }
      }
      retvals = JobHandler.instance().scheduleCaptureJob(repConn, request.getLocale(), target, targetType, guid, credSetName, sch, creds);
    }
    catch(Throwable e)
    {
      errors = CMUIUtils.setupMessaging(
                         request,
                         rb,
                         "error",
                         "RECAPTURE_ERROR",
                         "RECAPTURE_ERROR_DETAIL");
    }
    finally
    {
      JDBCUtil.close(repConn);
    }

    // Validation failure has already returned, so a non-empty table here comes from the catch
    // block.
    if (errors != null && !errors.isEmpty())
      return null;
    setupJobSubmittedRedirect(pageInfo, retvals, target, targetType);
    return null;
  }

  

  /**
   * Submits a one-time comparison job starting now for the cached spec summary. Each side whose
   * source type is a baseline gets target type oracle_emrep, the others keep oracle_database; with
   * no cached summary both sources stay null. Validation failure shows repeatNow again, and a
   * Throwable sets REPEAT_ERROR.
   */
  private String handleRepeatOK(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    CMCreds credsBean = (CMCreds) getCachedObject(pageInfo, "cmCredsBean");

    JobCredRecord[] creds = null;
    String leftSetName = null;
    String rightSetName = null;
    if (credsBean != null)
    {
      BeanUtil.setPropertiesFromRequest(credsBean, request, new Hashtable(1, 1));
      leftSetName = credsBean.getCredSetName();
      rightSetName = credsBean.getRightCredSetName();
      creds = credsBean.getCompareJobCreds();
    }
    else
    {
      if(s_log.isDebugEnabled())
        s_log.debug("Invalid creds bean.");
    }
    ScheduleData schData = new ScheduleData(getNewScheduleBean(request, true));
    Schedule sch = schData.getSchedule();
    String guid = CMUIUtils.getParameterValue(request, "guid");

    Hashtable errors = null;
    String[] retvals = null;
    Connection repConn = null;
    String leftSource = null;
    String rightSource = null;
    String leftSourceType = null;
    String rightSourceType = null;
    String leftTargetType = "oracle_database";
    String rightTargetType = "oracle_database";

    SpecSummaryBean ssBean = (SpecSummaryBean) getCachedObject(pageInfo, "specSummaryBean");
    if (ssBean != null)
    {
      leftSource = ssBean.getSource();
      leftSourceType = ssBean.getSourceType();
      rightSource = ssBean.getRightSource();
      rightSourceType = ssBean.getRightSourceType();

      if (CMUIUtils.isSourceTypeBaseline(leftSourceType))
        leftTargetType = "oracle_emrep";
      if (CMUIUtils.isSourceTypeBaseline(rightSourceType))
      rightTargetType = "oracle_emrep";

    }
    ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),request.getLocale());
    try
    {
      repConn = CMDBUtils.getRepConnection(request, pageInfo.getServletContext());
      if (repConn != null && credsBean != null)
      {
        errors = new Hashtable();
        if (!credsBean.validated(repConn, errors, rb))
        {
          //return back to the  page
          setRepeatNowRequestAttributes(pageInfo, (SpecSummaryBean) getCachedObject(pageInfo, "specSummaryBean"), credsBean); 
          CMUIUtils.setupMessaging(request, rb, errors, "error", null, "EXAMINE_ERRORS_MAIN");
          return "/database/changemgr/repeatNow";
        }
      }
      if (s_log.isDebugEnabled())
        s_log.debug(" RepeatNow: scheduleCompareJob with " +
                    " left=" + leftSource + " leftType=" + leftTargetType +
                    " right=" + rightSource + " rightType=" + rightTargetType +
                    " leftSetName=" + leftSetName + ", rightSetName=" + rightSetName);
      // Schedule Repeat Job
      retvals = JobHandler.instance().scheduleCompareJob(repConn, request.getLocale(), leftSource, leftTargetType, rightSource, rightTargetType, guid, leftSetName, rightSetName, sch, creds);
    }
    catch(Throwable e)
    {
      errors = CMUIUtils.setupMessaging(request, rb,
         "error", "REPEAT_ERROR", "REPEAT_ERROR_DETAIL");
      if (s_log.isDebugEnabled())
        e.printStackTrace();
    }
    finally
    {
      JDBCUtil.close(repConn);
    }

    // The job target is the first database side, left before right; if both are baselines the
    // target is empty and the type is the string "0". For a baseline left and a database right,
    // jobTarget is the right source.
    if (errors == null || errors.isEmpty())
    {
      String jobTarget = "";
      String jobTargetType = "oracle_database";
      if (CMUIUtils.isSourceTypeDatabase(leftSourceType))
        jobTarget = leftSource;
      else if (CMUIUtils.isSourceTypeDatabase(rightSourceType))
        jobTarget = rightSource;
      else
        jobTargetType = String.valueOf(0);
    
      setupJobSubmittedRedirect(pageInfo, retvals, jobTarget, jobTargetType);
    }
  
    return null;
  }

  /**
   * Prepares the edit page after the rights check and a source check chosen by kind: the
   * baseline's target, or both comparison sides. Unlike the recapture and repeat pages, no
   * running-job check is made here. The summary and credentials are built from the selected row,
   * and the schedule bean is set up from the credentials' job id.
   */
  private String onGoEditJobOptions(PageInfo pageInfo)
  {
    if (!canCreateNewVersion(pageInfo))
      return null;
      
    boolean isBaseline = CMUIUtils.isBaselineType(pageInfo.getServletRequest());
    if (isBaseline && !blSourceExists(pageInfo))
      return null;
    else if(!isBaseline && !compSourcesExist(pageInfo))
      return null;   
    setEditJobRequestAttributes(pageInfo, null, null);
    return "/database/changemgr/edit";    
  }


  
  /**
   * Applies the edit page for a baseline; comparisons go to handleEditComparisonJobOK. With mode
   * creating, the credentials are validated and doEditScheduleNewCaptureJob runs; otherwise
   * doEditJob changes the job named by the credentials bean's job id, without validation. Errors
   * return null with a message; success sets the job-submitted forward.
   */
  private String handleEditOK(PageInfo pageInfo)
  {
  
    HttpServletRequest request = pageInfo.getServletRequest();
        
    String specType = CMUIUtils.getParameterValue(request, "specType");
    if (CMUIUtils.isComparisonType(specType))
       return handleEditComparisonJobOK(pageInfo);
    
        
    CMCreds credsBean = (CMCreds) getCachedObject(pageInfo, "cmCredsBean");

    JobCredRecord[] creds = null;
    String credSetName = null;
    String jobId = null;
    if (credsBean != null)
    {
      BeanUtil.setPropertiesFromRequest(credsBean, request, new Hashtable(1, 1));
      creds = credsBean.getCMJobCreds();
      credSetName = credsBean.getCredSetName();
      jobId = credsBean.getJobId();  
    }
    else
    {
      if(s_log.isDebugEnabled())
        s_log.debug("Invalid creds bean.");
    }
    
    // The schedule comes from the bean cached by setupScheduleBean, updated with this request's
    // fields; with none cached, sch stays null.
    ScheduleBean schBean = (ScheduleBean) getCachedObject(pageInfo, "scheduleBean");
    Schedule sch = null;
    if(schBean != null)
    {
      BeanUtil.setPropertiesFromRequest(schBean, request, new Hashtable(1, 1));
      ScheduleData schData = new ScheduleData(schBean);
      sch = schData.getSchedule();
    }    
    String guid = CMUIUtils.getParameterValue(request, "guid");
    String target = CMUIUtils.getParameterValue(request, "source");    
    String targetType = "oracle_database";
    String mode = CMUIUtils.getParameterValue(request, "mode");
    
    // setupScheduleBean sets mode to creating as a request attribute when it builds a fresh
    // schedule; here the value is read through getParameterValue, and any other value means
    // editing the existing job.
    boolean isCreating = "creating".equals(mode);
    
    Hashtable errors = null;
    String[] retvals = null;
    ResourceBundle rb = ResourceBundle.getBundle(
           ChangeMgrCommonMsg.class.getName(), request.getLocale());
    if (isCreating)
    {
      Connection repConn = null;
      try
      {
        repConn = CMDBUtils.getRepConnection(request, 
                  pageInfo.getServletContext());
        if (repConn != null && credsBean != null)
        {
          errors = new Hashtable();
          // Validation errors re-render the edit page with the cached summary and the same
          // credentials bean, so submitted values stay on it.
          if (!credsBean.validated(repConn, errors, rb))
          {
            setEditJobRequestAttributes(pageInfo, 
               (SpecSummaryBean) getCachedObject(pageInfo, "specSummaryBean"), 
                credsBean); 
            CMUIUtils.setupMessaging(request, rb, errors, "error", 
                                    null, "EXAMINE_ERRORS_MAIN");
          
            return "/database/changemgr/edit";
          }
        }
      }
      catch(Throwable t)
      {
        if(s_log.isDebugEnabled())
          t.printStackTrace();
        CMUIUtils.setupMessaging(
                  request,
                  rb,
                  "error",
                  "EDIT_SCHEDULE_NEW_ERROR",
                  "EDIT_SCHEDULE_NEW_ERROR_DETAIL");
        return null;
      }
      finally
      {
        JDBCUtil.close(repConn);
      }
      // The connection used for validation is already closed here; the job handler receives
      // pageInfo rather than a connection.
      try
      {
        retvals = JobHandler.instance().
              doEditScheduleNewCaptureJob(pageInfo, target, targetType, guid, 
                                       credSetName, sch, creds);
      }
      catch(Throwable e)
      {
        errors = CMUIUtils.setupMessaging(
                           request,
                           rb,
                           "error",
                           "EDIT_SCHEDULE_NEW_ERROR",
                           "EDIT_SCHEDULE_NEW_ERROR_DETAIL");
      }
    }
    else
    {
      try
      {
        retvals = JobHandler.instance().
          doEditJob(pageInfo, credsBean.getJobId(), target, 
                    targetType, guid, credSetName, sch, creds);
      }
      catch(Throwable e)
      {
        errors = CMUIUtils.setupMessaging(
                           request,
                           rb,
                           "error",
                           "EDIT_EXISTING_ERROR",
                           "EDIT_EXISTING_ERROR_DETAIL");
      }
    }
    if (errors != null && !errors.isEmpty())
      return null;
    setupJobSubmittedRedirect(pageInfo, retvals, target, targetType);
    return null;
  }
  
    /**
     * Comparison counterpart of handleEditOK. Sources and their target types come from the cached
     * spec summary as in handleRepeatOK, and credentials are validated in both modes; a Throwable
     * during validation picks the error key by mode. Then doEditScheduleNewComparisonJob or
     * doEditComparisonJob runs, and on success the job target is chosen as in handleRepeatOK.
     */
    private String handleEditComparisonJobOK(PageInfo pageInfo)
  {
  
    HttpServletRequest request = pageInfo.getServletRequest();
    
    CMCreds credsBean = (CMCreds) getCachedObject(pageInfo, "cmCredsBean");

    JobCredRecord[] creds = null;
    String leftCredSetName = null;
    String rightCredSetName = null;
    String jobId = null;
    
    if (credsBean != null)
    {
      BeanUtil.setPropertiesFromRequest(credsBean, request, new Hashtable(1, 1));
      creds = credsBean.getCompareJobCreds();
      leftCredSetName = credsBean.getCredSetName();
      rightCredSetName = credsBean.getRightCredSetName();
      jobId = credsBean.getJobId();

    }
    else
    {
      if(s_log.isDebugEnabled())
        s_log.debug("Invalid creds bean.");
    }

    String leftSource = null;
    String rightSource = null;
    String leftSourceType = null;
    String rightSourceType = null;
    String leftTargetType = "oracle_database";
    String rightTargetType = "oracle_database";

    SpecSummaryBean ssBean = (SpecSummaryBean) getCachedObject(pageInfo, "specSummaryBean");
    if (ssBean != null)
    {
      leftSource = ssBean.getSource();
      leftSourceType = ssBean.getSourceType();
      rightSource = ssBean.getRightSource();
      rightSourceType = ssBean.getRightSourceType();

      if (CMUIUtils.isSourceTypeBaseline(leftSourceType))
        leftTargetType = "oracle_emrep";
      if (CMUIUtils.isSourceTypeBaseline(rightSourceType))
        rightTargetType = "oracle_emrep";
    }

    ScheduleBean schBean = (ScheduleBean) getCachedObject(pageInfo, "scheduleBean");
    Schedule sch = null;
    if(schBean != null)
    {
      BeanUtil.setPropertiesFromRequest(schBean, request, new Hashtable(1, 1));
      ScheduleData schData = new ScheduleData(schBean);
      sch = schData.getSchedule();
    }
    String guid = CMUIUtils.getParameterValue(request, "guid");
    String mode = CMUIUtils.getParameterValue(request, "mode");

    boolean isCreating = "creating".equals(mode);

    Hashtable errors = null;
    String[] retvals = null;
    ResourceBundle rb = ResourceBundle.getBundle(
           ChangeMgrCommonMsg.class.getName(), request.getLocale());
    Connection repConn = null;
    try
    {
      repConn = CMDBUtils.getRepConnection(request,
                                           pageInfo.getServletContext());
      if (repConn != null && credsBean != null)
      {
        errors = new Hashtable();
        if (!credsBean.validated(repConn, errors, rb))
        {
          setEditJobRequestAttributes(pageInfo,
               (SpecSummaryBean) getCachedObject(pageInfo, "specSummaryBean"),
               credsBean);
          CMUIUtils.setupMessaging(request, rb, errors, "error",
                                         null, "EXAMINE_ERRORS_MAIN");

              return "/database/changemgr/edit";
        }
      }
    }
    catch(Throwable t)
    {
      if (s_log.isDebugEnabled())
        t.printStackTrace();
      CMUIUtils.setupMessaging(
                request,
                rb,
                "error",
                isCreating ? "EDIT_SCHEDULE_NEW_ERROR" : "EDIT_EXISTING_ERROR",
                isCreating ? "EDIT_SCHEDULE_NEW_ERROR_DETAIL" : "EDIT_EXISTING_ERROR_DETAIL");
      return null;
    }
    finally
    {
      JDBCUtil.close(repConn);
    }

    if (isCreating)
    {
      try
      {
        retvals = JobHandler.instance().
          doEditScheduleNewComparisonJob(pageInfo, leftSource, leftTargetType,
                rightSource, rightTargetType, guid, 
                leftCredSetName, rightCredSetName, sch, creds);
      }
      catch(Throwable e)
      {
        errors = CMUIUtils.setupMessaging(
                           request,
                           rb,
                           "error",
                           "EDIT_SCHEDULE_NEW_ERROR",
                           "EDIT_SCHEDULE_NEW_ERROR_DETAIL");
      }
    }
    else
    {
      try
      {
        retvals = JobHandler.instance().
          doEditComparisonJob(pageInfo, credsBean.getJobId(),
                 leftSource, leftTargetType, rightSource, rightTargetType, guid,
                 leftCredSetName, rightCredSetName, sch, creds);
      }
      catch(Throwable e)
      {
        errors = CMUIUtils.setupMessaging(
                           request,
                           rb,
                           "error",
                           "EDIT_EXISTING_ERROR",
                           "EDIT_EXISTING_ERROR_DETAIL");
      }
    }

    if (errors == null || errors.isEmpty())
    {
       String jobTarget = "";
       String jobTargetType = "oracle_database";
       if (CMUIUtils.isSourceTypeDatabase(leftSourceType))
         jobTarget = leftSource;
       else if (CMUIUtils.isSourceTypeDatabase(rightSourceType))
         jobTarget = rightSource;
       else
         jobTargetType = String.valueOf(0);

       setupJobSubmittedRedirect(pageInfo, retvals, jobTarget, jobTargetType);
    }
    return null;
  }


  /**
   * Behaves exactly like the viewSpec event.
   */
  private String onGoShowVersions(PageInfo pageInfo)
  {
    return handleViewSpec(pageInfo);
  }

  /**
   * Prepares the repeat page after the same ordered checks as onGoRecaptureNow, with the existence
   * test covering both comparison sides.
   */
  private String onGoRepeatNow(PageInfo pageInfo)
  { 
    if (!canCreateNewVersion(pageInfo))
      return null;
      
    if (hasRunningJob(pageInfo))
      return null;                               
    if (!compSourcesExist(pageInfo))
      return null;
    setRepeatNowRequestAttributes(pageInfo, null, null);    
    return "/database/changemgr/repeatNow";
  }
  
  /**
   * Builds the navigation path: root links, then for a job page the spec list link and a final
   * link named by the event, labelled from the bundle and with an empty destination. On the delete
   * confirmation page it returns null.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = CMUIUtils.getParameterValue(request, "event");
    if ("deleteSpec".equals(event) && "/database/changemgr/cmConfirm".equals(pageInfo.getFileName()))
      return null;

    Vector links = new Vector();
    CMLinkUtils.addCMRootLinks(pageInfo, links);
    String id = null;
    // The event link is added only when the file name is not the list page, so RECAPTURE_NOW with
    // file name specList yields only the root links, while switchToEdit always gets the
    // EDIT_JOB_OPTIONS link.
    if (!"/database/changemgr/specList".equals(pageInfo.getFileName()) &&
        ("RECAPTURE_NOW".equals(event) || "EDIT_JOB_OPTIONS".equals(event) ||
         "REPEAT_NOW".equals(event)))
      id = event; 
    else if ("switchToEdit".equals(event))
      id = "EDIT_JOB_OPTIONS";
    if (id != null)
    {
      CMLinkUtils.addSpecListLink(pageInfo, links);
      Link l = new Link();
      l.setName(id);
      l.setText(CMUIUtils.getDisplayString(
                      NLSUtil.getBundle(ChangeMgrCommonMsg.class.getName(), 
                                               request), 
                      id));
      l.setDestination("");
      links.addElement(l);
    }
    // The array is sized to the collected links, so the result is empty rather than null when no
    // links were added.
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }
  
  /**
   * Puts what the recapture page needs on the request. A null summary is built from the selected
   * row, which also caches it; a null credentials bean is built by setupCredsBean, which caches it
   * and sets the request attribute itself. recaptureNoDest is the list URL with no event.
   */
  private void setRecaptureNowRequestAttributes(PageInfo pageInfo, SpecSummaryBean ssBean,
                 CMCreds credsBean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
  
    if (ssBean == null)
      ssBean = getSpecSummaryBean(pageInfo);
    request.setAttribute("specSummaryBean", ssBean);
    
    if (credsBean == null)
      setupCredsBean(pageInfo, ssBean.getGuid());
    else      
      request.setAttribute("cmCredsBean", credsBean);
    request.setAttribute("confirmationIcon", request.getContextPath() 
                 + "/" + "images/confirmation.gif");
    
    request.setAttribute("recaptureNoDest", CMLinkUtils.getSpecListURL(
                          pageInfo.getServletContext(), 
                          CMUIUtils.getParameterValue(request, "target"), 
                          CMUIUtils.getParameterValue(request, "type"), 
                          CMUIUtils.getParameterValue(request, "cmCtxType"), 
                          CMUIUtils.getParameterValue(request, "specType"), null));
    
  }
  
  /**
   * Same attributes as for recapture, with repeatNoDest as the list URL with no event.
   */
  private void setRepeatNowRequestAttributes(PageInfo pageInfo, SpecSummaryBean ssBean, 
                 CMCreds credsBean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
  
    if (ssBean == null)
      ssBean = getSpecSummaryBean(pageInfo);
    request.setAttribute("specSummaryBean", ssBean);
    
    if (credsBean == null)
      setupCredsBean(pageInfo, ssBean.getGuid());
    else
      request.setAttribute("cmCredsBean", credsBean);
    
    request.setAttribute("confirmationIcon", request.getContextPath() 
                 + "/" + "images/confirmation.gif");
    
    request.setAttribute("repeatNoDest", CMLinkUtils.getSpecListURL(
                          pageInfo.getServletContext(), 
                          CMUIUtils.getParameterValue(request, "target"), 
                          CMUIUtils.getParameterValue(request, "type"), 
                          CMUIUtils.getParameterValue(request, "cmCtxType"), 
                          CMUIUtils.getParameterValue(request, "specType"), null));
  }
  
  /**
   * Puts what the edit page needs on the request. The credentials bean supplies the job id for
   * setupScheduleBean, whose result picks the instruction text: EDIT_INSTRUCTION_SCHEDULE_NEW when
   * a new schedule is needed, else EDIT_INSTRUCTION_EXISTING.
   */
  private void setEditJobRequestAttributes(PageInfo pageInfo, SpecSummaryBean ssBean,
                        CMCreds credsBean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    if (ssBean == null)
      ssBean = getSpecSummaryBean(pageInfo);
    request.setAttribute("specSummaryBean", ssBean);
    if (credsBean == null)
    {
      setupCredsBean(pageInfo, ssBean.getGuid());
      // setupCredsBean returns nothing, so its bean is read back from the cache; if it returned
      // early, this reads whatever was cached before, possibly null.
      credsBean = (CMCreds) getCachedObject(pageInfo, "cmCredsBean");
    }
    else
      request.setAttribute("cmCredsBean", credsBean);
    
    String jobId = null;
    if(credsBean != null)
      jobId = credsBean.getJobId();
    // A null job id makes setupScheduleBean return false without building a schedule bean, which
    // selects the existing-job instruction.
    boolean creating = setupScheduleBean(pageInfo, jobId);
    String instruction = null;
    if (creating)
      instruction = "EDIT_INSTRUCTION_SCHEDULE_NEW";
    else
      instruction = "EDIT_INSTRUCTION_EXISTING";
    instruction = CMUIUtils.getDisplayString(
                      ResourceBundle.getBundle(
                        ChangeMgrCommonMsg.class.getName(), request.getLocale()),
                      instruction);
    request.setAttribute("editInstruction", instruction);
    request.setAttribute("editNoDest", CMLinkUtils.getSpecListURL(
                          pageInfo.getServletContext(), 
                          CMUIUtils.getParameterValue(request, "target"), 
                          CMUIUtils.getParameterValue(request, "type"), 
                          CMUIUtils.getParameterValue(request, "cmCtxType"), 
                          CMUIUtils.getParameterValue(request, "specType"), null));
  }
  
  /**
   * Creates a credentials bean for the spec guid, initializes it and stores it both on the request
   * and in the cache. For a comparison it first needs the selected row's left and right names and
   * whether each side is a database; with no bean, data source or selected row it returns without
   * storing anything. An SQLException from initialize is only logged and the bean is still stored.
   */
  private void setupCredsBean(PageInfo pageInfo, String guid)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    
    boolean isBaseline = CMUIUtils.isBaselineType(request);
    CMCreds creds = new CMCreds(isBaseline);
    
    String leftSource = null;
    String rightSource = null;
    boolean isLeftDatabase = false;
    boolean isRightDatabase = false;
    
    if (!isBaseline)
    {
      ScopeSpecList specs = (ScopeSpecList) getBean(pageInfo);       
      if (specs == null)
        return;
      
      SpecListTwoDS list = (SpecListTwoDS) ((SimpleTableUIDataSource)specs.getSpecListTable()).getTwoDDataSource();
      
      if (list == null)
        return;

      int rowIndex = CMUIUtils.getSelectedIndex(request, "specListTable");
      if (rowIndex < 0)
        return;
      specs.setSelectedIndex(rowIndex);
  
      int unblockedIdex = specs.getUnblockedIndex();
      leftSource = (String) list.getRealDataAt(unblockedIdex, list.getColumnIdx("LEFT_NAME"));
      isLeftDatabase = CMUIUtils.isSourceTypeDatabase((String) list.getRealDataAt(unblockedIdex, list.getColumnIdx("LEFT_TYPE")));
      rightSource = (String) list.getRealDataAt(unblockedIdex, list.getColumnIdx("RIGHT_NAME"));
      isRightDatabase = CMUIUtils.isSourceTypeDatabase((String) list.getRealDataAt(unblockedIdex, list.getColumnIdx("RIGHT_TYPE")));
    }

    try
    {
      if (isBaseline)
        creds.initialize(request, context, guid);
      else
        creds.initialize(request, context, guid, 
                         isLeftDatabase, leftSource, "oracle_database",
                         isRightDatabase, rightSource, "oracle_database");      
    }
    catch(SQLException sqle)
    {
      if(s_log.isDebugEnabled())
        s_log.debug("Failed to init creds with guid" + guid);
    }
    request.setAttribute("cmCredsBean", creds);
    setCachedObject(pageInfo, "cmCredsBean", creds);
  }
  
  /**
   * Loads the schedule of job jobId into a cached ScheduleBean and returns true when the page must
   * create a new schedule. An existing schedule for which isOnceAndPast is false fills a bean
   * built without defaults; otherwise a fresh run-now bean is used and the request gets
   * mode=creating. Repository errors are rethrown unchecked, and a null job id returns false with
   * no schedule bean.
   */
  private boolean setupScheduleBean(PageInfo pageInfo, String jobId)
  {
    if (jobId == null)
    {
      if(s_log.isDebugEnabled())
        s_log.debug("Invalid job id for setup schedule.");
      return false;
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    
    Connection repConn = null;
    String jobScheduleId = null;
    ScheduleData sdata = null;
    try
    {
      repConn = CMDBUtils.getRepConnection(request, context);
      jobScheduleId = JobUtil.getJobScheduleId(repConn, jobId);
      if (jobScheduleId != null)
        sdata = new ScheduleData(repConn, jobScheduleId);
     
    }
    catch(Exception e)
    {
      if(s_log.isDebugEnabled())
        e.printStackTrace();
      throw new RuntimeException(e);
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
    
    // For a comparison whose two sides are both baselines, the target time-zone choice is hidden.
    boolean showTargetTZ = true;
    SpecSummaryBean ss = (SpecSummaryBean) getCachedObject(pageInfo, "specSummaryBean");
    if (ss != null && ss.getComparisonType())
    {
      // Do not show the target TZ field if both sources are baselines
      if (CMUIUtils.isSourceTypeBaseline(ss.getSourceType()) &&
          CMUIUtils.isSourceTypeBaseline(ss.getRightSourceType()))
       showTargetTZ = false;
    }
    
    ScheduleBean schBean = null;
    if (sdata != null && !sdata.isOnceAndPast())
    {
      schBean = getNewScheduleBean(request, false, showTargetTZ);
      sdata.initBean(schBean);
    }
    else
    {
      schBean = getNewScheduleBean(request, true, showTargetTZ);
      request.setAttribute("mode", "creating");
    }
    request.setAttribute("scheduleBean", schBean);
    setCachedObject(pageInfo, "scheduleBean", schBean);
    
    // True exactly when the fresh bean was built, matching the branch above.
    return ((sdata == null) || sdata.isOnceAndPast());    
  }

  /**
   * Caches SUBMIT_JOB_SUCC and a job link for handleRefreshSpec, then sets a forward to the list
   * with the refreshSpec event. retvals needs at least three entries: index 1 is the execution id
   * and index 2 the job name, index 0 is not read; a shorter or null array gives empty strings.
   * The list URL uses the request's target and type parameters, dropped when cmCtxType is central.
   */
  private void setupJobSubmittedRedirect(PageInfo pageInfo, String[] retvals, String target, String targetType)
                                         
  {
    String jobName = "";
    String execId = "";
    if(retvals != null && retvals.length >= 3)
    {
      execId = retvals[1];
      jobName = retvals[2];
    }
    String url = CMLinkUtils.getCMJobNameURL(pageInfo.getServletContext(), execId, jobName); 
    saveInfoIntoCache(pageInfo, "SUBMIT_JOB_SUCC");
    saveIntoCache(pageInfo, "oracle.sysman.dbTarget.db.changemgr.controller.JOBNAME", url);
    
    HttpServletRequest request = pageInfo.getServletRequest();  
    String ctx = CMUIUtils.getParameterValue(request, "cmCtxType");
    boolean fromCentral = "central".equals(ctx);
    String tgt = null;
    String tgtType = null;
    
    if (!fromCentral)
    {
      tgt = CMUIUtils.getParameterValue(request, "target");
      tgtType = CMUIUtils.getParameterValue(request, "type");
    }
    String specListUrl = CMLinkUtils.getSpecListURL(pageInfo.getServletContext(), 
                          tgt, tgtType, ctx, 
                          CMUIUtils.getParameterValue(request, "specType"), 
                          "refreshSpec");
    setPageForward(pageInfo, new PageForward(specListUrl, true));
  }

  /**
   * Builds the spec summary for the selected row, caches it under specSummaryBean and returns it,
   * or returns null with no bean, data source or selected row. A baseline takes its source from
   * the DATABASE column with type oracle_database; a comparison takes both sides' names and types.
   * A cached summary is updated in place with setAll rather than replaced.
   */
  private SpecSummaryBean getSpecSummaryBean(PageInfo pageInfo)
  {
    ScopeSpecList specs = (ScopeSpecList) getBean(pageInfo);
    if (specs == null)
      return null;
    String specType = specs.getSpecType();
    boolean isBaseline = CMUIUtils.isBaselineType(specType);
    
    SpecListTwoDS list = (SpecListTwoDS) ((SimpleTableUIDataSource)specs.getSpecListTable()).getTwoDDataSource();
    
    if (list == null)
      return null;
      
    HttpServletRequest request = pageInfo.getServletRequest();
    int rowIndex = CMUIUtils.getSelectedIndex(request, "specListTable");
    
    if (rowIndex < 0)
      return null;
    specs.setSelectedIndex(rowIndex);

    int unblockedIdex = specs.getUnblockedIndex();
    
    String source = null;
    String sourceType = null;
    String rightSource = null;
    String rightSourceType = null;
    if (isBaseline)
    {
      source = (String) list.getDataAt(unblockedIdex, list.getColumnIdx("DATABASE"));
      sourceType = "oracle_database";
    }
    else
    {
      source = (String) list.getRealDataAt(unblockedIdex, list.getColumnIdx("LEFT_NAME"));
      sourceType = (String) list.getRealDataAt(unblockedIdex, list.getColumnIdx("LEFT_TYPE"));
      rightSource = (String) list.getRealDataAt(unblockedIdex, list.getColumnIdx("RIGHT_NAME"));
      rightSourceType = (String) list.getRealDataAt(unblockedIdex, list.getColumnIdx("RIGHT_TYPE"));      
    }
    String guid = CMUIUtils.getFormValueAt(request, "specListTable", 
                    isBaseline ? "BASELINE_GUID" :
                                 "COMPARISON_GUID");
    String specGuid = CMUIUtils.getFormValueAt(request, "specListTable",
                       "SS_GUID");
    String  name    = (String) list.getDataAt(unblockedIdex, list.getColumnIdx("NAME"));
    String  owner    = (String) list.getDataAt(unblockedIdex, list.getColumnIdx("OWNER"));
    String  versions    = (String) list.getDataAt(unblockedIdex, list.getColumnIdx("VERSIONS"));
    String  mostRecentVersion    = (String) list.getDataAt(unblockedIdex, list.getColumnIdx("MOST_RECENT_VERSION"));
    
    SpecSummaryBean bean = null;
    // Any Throwable from the lookup, such as a ClassCastException when another type sits under the
    // key, falls back to a new summary.
    try
    {
      bean = (SpecSummaryBean) getCachedObject(pageInfo, "specSummaryBean");
    } catch(Throwable t)
    {
      bean = null;
    }
    if (bean == null)
      bean = new SpecSummaryBean(source, sourceType, rightSource, rightSourceType, guid, specGuid, name, owner, versions, 
                                 mostRecentVersion, specType);
    else
      bean.setAll(source, sourceType, rightSource, rightSourceType, guid, specGuid, name, owner, versions, 
                  mostRecentVersion, specType);
    setCachedObject(pageInfo, "specSummaryBean", bean);
    return bean;
  }
  
  /**
   * Shorthand that keeps the target time-zone field shown.
   */
  private ScheduleBean getNewScheduleBean(HttpServletRequest request, boolean init)
  {
    return getNewScheduleBean(request, init, true);
  }
    
  /**
   * Creates a schedule bean with 5-minute accuracy, the client's locale and locale date format.
   * With init true it is set to start now, run one time with indefinite duration, and its
   * time-zone regions are set using showTargetTZ; with init false the caller fills it, as
   * setupScheduleBean does through initBean.
   */
  private ScheduleBean getNewScheduleBean(HttpServletRequest request, boolean init, boolean showTargetTZ )
  {
    ScheduleBean schBean = new ScheduleBean();
    schBean.set5MinuteAccuracy();
    schBean.setUseLocaleDateFormat(true);
    schBean.setLocale(NLSUtil.getClientLocale(request));
    if (init)
    {
      schBean.init("now", "oneTimeOnly", "indefinite", -1, null, null, 0, 0, true);
      schBean.setTimeZoneRegions(null, true, showTargetTZ); 
    }
    return schBean;
  }
  
}
