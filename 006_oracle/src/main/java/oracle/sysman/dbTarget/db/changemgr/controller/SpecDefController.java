/*
 * Serves the change-management spec definition page: it runs the actions on a spec's versions
 * table and streams a baseline version's DDL as a download. Most events arrive through onEvent,
 * which dispatches to one handler per event name; "saveToFile" is taken out earlier in
 * handleRequest because it writes the response itself. A SpecDef bean is cached per request
 * compartment by getBean and shared by the handlers, which select a table row on it and read the
 * guid and version from it. Destructive or costly actions check privileges first, then job and DDL
 * status in the repository, and either forward to a page or set a message. DDL generation runs on
 * a background thread that owns its own repository connection.
 */
package oracle.sysman.dbTarget.db.changemgr.controller;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.zip.InflaterInputStream;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.ui.action.FirePartialAction;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMCommandHandler;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMConfirm;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.GenMdDDLBean;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecDef;
import oracle.sysman.dbTarget.db.changemgr.emo.job.JobUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMGenDDLProcessor;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMIOUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Page controller for the spec definition page; the repository status lookups at the bottom are
 * static and share the class-wide logger.
 */
public class SpecDefController extends CMBaseController
{
  @Override
  protected String getDefaultPage(PageInfo pageInfo)
  {
    return "/database/changemgr/specDef";
  }

  @Override
  protected PageForward redirectIfNotLoggedIn(PageInfo paramPageInfo)
                                                           throws ServletException,
                                                           IOException
  {
    return null;
  }

  @Override
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    ServletContext ctx = pageInfo.getServletContext();

    // A cached SpecDef is reused and rebound to the current request and context, so its later
    // reads see this request's parameters rather than the one that built it.
    Object b = getCachedObject(pageInfo, getDefaultCMBeanName());
    if ((b != null) && (b instanceof SpecDef))
    {
      ((SpecDef)b).updateRequest(req);
      ((SpecDef)b).updateContext(ctx);
    }
    else
    {
      // If construction fails the error is only logged and null is returned; every caller checks
      // for null or for instanceof SpecDef before using the bean.
      try
      {
        b = new SpecDef(req, ctx);
      }
      catch (IllegalArgumentException e)
      {
        if (s_log.isDebugEnabled())
        {
          String errMsg = "~~ Unable to instantiate specDefBean, encountering IllegalArgumentException:" + e.getMessage();
          s_log.debug(errMsg);
        }
      }
      catch (SQLException se)
      {
        if (s_log.isDebugEnabled())
        {
          String errMsg = "~~ Unable to instantiate specDefBean, encountering SQLException:" + se.getMessage();
          s_log.debug(errMsg);
        }

      }

      if (b != null)
      {
        // Cached only when built, so the next request tries again after a failed construction.
        setCachedObject(pageInfo, getDefaultCMBeanName(), b);
      }
    }

    return b;
  }

  @Override
  public PageForward handleRequest(String file, Map event, Map args, ServletContext ctx, HttpServletRequest req, HttpServletResponse resp)
                                                                                                                                          throws IOException,
                                                                                                                                          ServletException
  {
    // special rendering
    String evt = req.getParameter("event");
    // Every event except "saveToFile" goes through the normal page flow of the base controller.
    if (!"saveToFile".equals(evt))
    {
      return super.handleRequest(file, event, args, ctx, req, resp);
    }

    // we do the home grown rendering work here
    return handleSaveToFile(file, event, args, ctx, req, resp);
  }

  /**
   * Dispatches on the event name, then, for an empty event or "refreshVersions", reloads the
   * versions table and shows any message cached by an earlier request. Handlers that set a page
   * forward return null here, so the forward and not the returned URL decides the next page.
   */
  @Override
  protected String onEvent(String event, PageInfo pageInfo)
                                                 throws ServletException,
                                                 IOException
  {
    if (s_log.isDebugEnabled())
      s_log.debug("~~ SpecDefController.onEvent(): " + event);

    String targetURL = null;

    if ("deleteVersion".equals(event))
    {
      targetURL = handleDeleteVersion(pageInfo);
    }
    else if ("deleteVersionConfirmed".equals(event))
    {
      targetURL = handleDeleteVersionConfirmed(pageInfo);
    }
    else if ("viewVersion".equals(event))
    {
      targetURL = handleViewVersion(pageInfo);
    }
    else if ("generateVersionDDL".equals(event))
    {
      targetURL = handleGenerateVersionDDL(pageInfo);
    }
    else if ("showVersionDDL".equals(event))
    {
      targetURL = handleShowVersionDDL(pageInfo);
    }
    else if ("dropVersionDDL".equals(event))
    {
      targetURL = handleDropVersionDDL(pageInfo);
    }
    else if ("dropVersionDDLConfirmed".equals(event))
    {
      targetURL = handleDropVersionDDLConfirmed(pageInfo);
    }
    else if ("show".equals(event) || "hide".equals(event))
    {
      handleHideShow(event, pageInfo);
    }
    else if ("filterIgnoredResults".equals(event))
    {
      handleFilterIgnoredResults(event, pageInfo);
    }
    else if ("viewVersionChanges".equals(event))
    {
      handleViewVersionChanges(event, pageInfo);
    }
    // Events handled above do not reach this block; it runs on a plain page load, which is where a
    // redirect sent by handleGenerateVersionDDL or handleDeleteVersionConfirmed arrives.
    if ((event == null || event.trim().equals("")) || "refreshVersions".equals(event))
    {
      try
      {
        SpecDef sd = (SpecDef)getBean(pageInfo);
        sd.refreshVersionsTable();
        // error handling
        Object errObjPostProcess = getCachedError(pageInfo);
        HttpServletRequest req = pageInfo.getServletRequest();
        ResourceBundle cmMsgBndl = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), req.getLocale());

        // case 1: the message is placed via a pure string
        if ((errObjPostProcess != null) && (errObjPostProcess instanceof String) && "CONFIRM_GENERATE".equals(errObjPostProcess))
        {
          CMUIUtils.setupMessaging(req, cmMsgBndl, "info", (String)errObjPostProcess, "CONFIRM_GENERATE_MAIN");

          // remove the cached message so that it is shown only once
          removeCachedObject(pageInfo, getErrorKey(pageInfo));

        }
        // case 2: the message is placed via a hashtable: show the hashtable on the page!
        else if ((errObjPostProcess != null) && (errObjPostProcess instanceof Hashtable))
        {
          req.setAttribute("messageTable", errObjPostProcess);
          // remove the cached message so that it is shown only once
          removeCachedObject(pageInfo, getErrorKey(pageInfo));
        }
      }
      catch (Throwable e)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("Failed to refresh versions" + e.getMessage());
      }
    }

    return targetURL;

  }

  /*************************************************************************************************
   * handleViewVersionChanges(). Process the event of viewVersionChanges triggered from SpecDef details page.
   *************************************************************************************************/
  private void handleViewVersionChanges(String event, PageInfo pageInfo)
  {
    // Opens the comparison between the selected version and the nearest earlier version that has
    // OK status. It stops with an error message when the selected row's job is still running.
    SpecDef sd = (SpecDef)getBean(pageInfo);
    if (sd == null)
      return;

    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    boolean isJobRunning = false;

    // sanity check on the "selected" job must not be in running status
    String execId = getVersionExecId(request, sd);
    if (execId != null)
      isJobRunning = isVersionJobRunning(pageInfo, execId);

    if (isJobRunning)
    {
      ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), request.getLocale());
      CMUIUtils.setupMessaging(request, rb, "error", "VERSION_ERROR", "VERSION_ERROR_RUNNING_JOB");
      return;
    }

    String linkUrl = null;

    // Step 1: Determine the baseline version to launch.
    TableUIDataSource vlist = null;
    int rowIndex = -1;
    int currentVersion = -1;
    int previousVersion = -1;

    // 1.1 selected version
    rowIndex = CMUIUtils.getSelectedIndex(pageInfo.getServletRequest(), "versionsTable");
    sd.setSelectedIndex(rowIndex);
    // The version number is read at the index the bean reports after the selection is set, not at
    // the raw row index.
    currentVersion = sd.getVersionAtTableRow(sd.getUnblockedIndex());

    // 1.2 previous version
    Connection repConn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      repConn = CMDBUtils.getRepConnection(request, context);
      // max() yields one row even when nothing matches; its SQL NULL reads back as 0 through
      // getInt. For example, with versions 1 (OK), 2 (not OK) and 3 selected, the result is 1;
      // with version 1 selected it is NULL, giving 0.
      stmt = repConn.prepareStatement("select max(baseline_version) from mgmt_cm_baseline_versions"
                                      + " where baseline_guid = hextoraw(?) and baseline_version < ? and version_status = 'OK'");
      stmt.setString(1, sd.getGuid());
      stmt.setInt(2, currentVersion);
      result = stmt.executeQuery();
      if (result.next())
      {
        previousVersion = result.getInt(1);
      }
    }
    catch (SQLException ex)
    {
      if (s_log.isDebugEnabled())
        ex.printStackTrace();
    }
    finally
    {
      JDBCUtil.close(repConn, stmt, result);
    }

    // 1.3 construct the URL to the version changes page
    String targetURL = null;

    // case 1: handle the situation when there is just no previous version at all OR the previous version has not OK status
    if (previousVersion <= 0)
    {
      ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), request.getLocale());
      CMUIUtils.setupMessaging(request, rb, "info", null, "NO_PREVIOUS_VERSION", new String[]
      { (String.valueOf(currentVersion)) });
    }
    else
    // case 2: normal cases
    {
      linkUrl = CMLinkUtils.getViewVersionChangesURL(context, "BASELINES", sd.getGuid(), String.valueOf(currentVersion), String
                                                                                                                                  .valueOf(previousVersion),
                                                     sd.getName(), null);

      // Carries the name, specGuid, target and type parameters of the current page onto the
      // changes page URL.
      targetURL = ParamUtil.appendParams(linkUrl, "name,specGuid,target,type", pageInfo);
    }
    if (targetURL != null)
      setPageForward(pageInfo, new PageForward(targetURL, true));
  }

  /*************************************************************************************************
   * handleFilterIgnoredResults(). Refresh the version table according to the ignore option.
   *************************************************************************************************/

  private void handleFilterIgnoredResults(String event, PageInfo pageInfo)
  {
    // Bound to the show-ignored option through the partial action set up in setRequestAttributes.
    SpecDef specDefBean = (SpecDef)getBean(pageInfo);
    if (specDefBean == null)
      return;
    // The submitted form is applied to the bean before the refresh, so the reload uses the option
    // the user just chose.
    onSubmitForm(pageInfo);

    try
    {
      specDefBean.refreshVersionsTable();
    }
    catch (Throwable e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Failed refreshing versions:" + e.getMessage());
    }
  }

  /***********************************************************************************************
   * handleHideShow(). Swith the corresponding section from hide to show, or from show to hide.
   **********************************************************************************************/
  private void handleHideShow(String event, PageInfo pageInfo)
  {
    SpecDef specDefBean = (SpecDef)getBean(pageInfo);
    if (specDefBean == null)
      return;

    HttpServletRequest request = pageInfo.getServletRequest();
    // The "source" parameter names the section whose header was clicked; only "scopeSpec" is acted
    // on, and any other value changes nothing.
    String id = CMUIUtils.getParameterValue(request, "source");

    boolean disclose = "show".equals(event) ? true : false;
    if ("scopeSpec".equals(id))
      specDefBean.discloseScopeSpec(disclose);

  }

  @Override
  protected String getCMCompartmentKey(PageInfo pageInfo)
  {
    // The specGuid request parameter is the compartment key the base controller is given for its
    // cached objects.
    HttpServletRequest req = pageInfo.getServletRequest();
    return CMUIUtils.getParameterValue(req, "specGuid");
  }

  @Override
  protected String getDefaultCMBeanName()
  {
    // Name under which the SpecDef bean is cached and looked up by getBean.
    return "specDefBean";
  }

  /**
   * handleDropVersionDDL. Ask the user to confirm dropping the baseline version DDL
   */
  private String handleDropVersionDDL(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    ServletContext ctx = pageInfo.getServletContext();
    String targetURL = null;

    String guid = CMUIUtils.getParameterValue(req, "guid");

    // Without remove privilege, null is returned and the error message is shown on the current
    // page.
    if (!CMCommandHandler.canRemove(pageInfo, guid, "B"))
    {
      ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), req.getLocale());
      CMUIUtils.setupMessaging(req, rb, "error", "ERR_INSUFFICIENT_PRIVS", "ERR_INSUFFICIENT_PRIVS_MAIN");
      return targetURL;
    }

    String version = CMUIUtils.getParameterValue(req, "version");
    String specGuid = CMUIUtils.getParameterValue(req, "specGuid");
    String name = CMUIUtils.getParameterValue(req, "name");

    CMConfirm confirmBean = new CMConfirm(req, ctx, guid, specGuid, name, version, "dropVersionDDL",
                                          "/database/changemgr/specDef");
    req.setAttribute("cmConfirmBean", confirmBean);

    targetURL = "/database/changemgr/cmConfirm";

    return targetURL;
  }

  /**
   * handleDropVersionDDLConfirmed drop the baseline version DDL after user confirmed
   */
  private String handleDropVersionDDLConfirmed(PageInfo pageInfo)
  {
    // this is the event fired when "Drop" button is pressed on specDef page's version table
    // Need to drop corresponding baseline version DDL.
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    String guid = CMUIUtils.getParameterValue(request, "guidOperated");
    String name = CMUIUtils.getParameterValue(request, "nameOperated");
    String version = CMUIUtils.getParameterValue(request, "versionOperated");

    if (!CMCommandHandler.canRemove(pageInfo, guid, "B"))
    {
      ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), request.getLocale());
      CMUIUtils.setupMessaging(request, rb, "error", "ERR_INSUFFICIENT_PRIVS", "ERR_INSUFFICIENT_PRIVS_MAIN");
      return null;
    }

    CMCommandHandler handler = CMCommandHandler.instance();
    Connection rep = null;

    try
    {
      rep = CMDBUtils.getRepConnection(request, context);
      // A non-numeric version throws NumberFormatException here; the Throwable catch below reports
      // it like a failed drop.
      handler.dropBLVersionDDL(rep, guid, Integer.parseInt(version));

      // set up confirmation messaging
      ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), request.getLocale());
      String[] args = new String[2];
      args[0] = CMUIUtils.getDisplayString(rb, "BASELINE_LOWER");
      args[1] = CMUIUtils.getNameWithVersion(name, version);
      // Message arguments are the localized word for baseline and the name joined with its
      // version.
      CMUIUtils.setupMessaging(pageInfo.getServletRequest(), rb, "confirmation", null, "DROP_DDL_SUCCESSFUL", args);

      // refresh version table
      SpecDef bean = (SpecDef)getBean(pageInfo);
      if (bean != null)
      {
        // The table is reloaded so the DDL state shown for the version matches the repository
        // after the drop.
        bean.refreshVersionsTable();
      }

    }
    catch (Throwable t)
    {
      if (s_log.isDebugEnabled())
      {
        t.printStackTrace();
      }
      ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), request.getLocale());
      CMUIUtils.setupMessaging(pageInfo.getServletRequest(), rb, "error", "ERROR_DROPDDL", "ERROR_OPERATION_MAIN");

      // The spec definition page is returned whether the drop worked or failed; only the message
      // differs.
      return "/database/changemgr/specDef";
    }
    finally
    {
      JDBCUtil.close(rep);
    }

    return "/database/changemgr/specDef";
  }

  /**
   * handleSaveToFile: export the baseline version DDL to file.
   */
  private PageForward handleSaveToFile(String file, Map events, Map args, ServletContext context, HttpServletRequest request, HttpServletResponse response)
  {
    // This path bypasses the base controller, so it builds its own PageInfo for the privilege
    // check.
    PageInfo pm = new PageInfo(file, events, args, context, request, response);
    ResourceBundle cmMsgBndl = NLSUtil.getBundle(ChangeMgrCommonMsg.class.getName(), request);
    String blName = CMUIUtils.getParameterValue(pm.getServletRequest(), "name");
    String version = CMUIUtils.getParameterValue(pm.getServletRequest(), "version");
    String blGuid = CMUIUtils.getParameterValue(pm.getServletRequest(), "guid");

    // File name is baseline name and version, for example "hr" and "3" give "hr_3", followed by
    // "_", a timestamp in the pattern yyyyMMdd_kkmm and ".sql"; the localized "DDL" string is used
    // if either parameter is missing.
    String tempStr = ((blName != null) && (version != null)) ? (blName + "_" + version) : CMUIUtils.getDisplayString(
                                                                                                                    cmMsgBndl,
                                                                                                                    "DDL");
    StringBuffer newName = new StringBuffer(tempStr);

    Connection rep = null;
    ServletOutputStream sos = null;
    InflaterInputStream iis = null;
    try
    {

      SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd_kkmm");
      String ccatDate = df.format(new Date());
      newName.append("_").append(ccatDate).append(".sql");

      // Without view privilege nothing is written and null is returned; a missing or non-numeric
      // version throws inside the try and also returns null.
      if (!CMCommandHandler.canViewMetadata(pm, blGuid, Integer.parseInt(version), "B"))
      {
        return null;
      }

      CMCommandHandler handler = CMCommandHandler.instance();
      rep = CMDBUtils.getRepConnection(request, context);
      // Headers must be set before getOutputStream, since the body starts going out once bytes are
      // piped.
      response.setContentType("application/text/plain; charset=utf-8");
      response.setHeader("Content-Disposition", "attachment;filename=" + newName.toString());

      sos = response.getOutputStream();
      // The DDL stream from the handler is inflated on the way out, so the stored bytes are
      // zlib-compressed and the download is plain text.
      iis = new InflaterInputStream(handler.getBLVersionDDL(rep, blGuid, Integer.parseInt(version)));
      // The pipe's return value is only logged, as a lower bound on the bytes written.
      int i = CMIOUtils.pipe(iis, sos, -1);
      sos.close();
      if (s_log.isDebugEnabled())
        s_log.debug(" Exported Bytes >= " + i);

    }
    catch (Throwable t)
    {
      if (s_log.isDebugEnabled())
        t.printStackTrace();
      return null;
    }
    finally
    {
      if (iis != null)
      {
        try
        {
          iis.close();
        }
        catch (IOException e)
        {
          if (s_log.isDebugEnabled())
            s_log.debug(e.getMessage());
        }
      }
      JDBCUtil.close(rep);
    }

    // Returning null leaves the already written response as the whole reply, with no page forward.
    return null;
  }

  /**
   * handleShowVersionDDL
   */
  private String handleShowVersionDDL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    String targetURL = null;
    String guid = CMUIUtils.getParameterValue(request, "guid");
    String name = CMUIUtils.getParameterValue(request, "name");
    String specGuid = CMUIUtils.getParameterValue(request, "specGuid");
    String version = CMUIUtils.getParameterValue(request, "version");

    if (!CMCommandHandler.canViewMetadata(pageInfo, guid, Integer.parseInt(version), "B"))
    {
      ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), request.getLocale());
      CMUIUtils.setupMessaging(request, rb, "error", "ERR_INSUFFICIENT_PRIVS", "ERR_INSUFFICIENT_VIEWMD_MAIN");
      return targetURL;
    }
    Connection repConn = null;
    GenMdDDLBean ddlBean = null;
    try
    {
      repConn = CMDBUtils.getRepConnection(request, context);
      if (s_log.isDebugEnabled())
      {
        s_log.debug(" >>>> Show Version DDL: , guid=" + guid + ", version=" + version + ", mode=" + 1);
      }

      // The -1 and the two nulls are passed as given for baseline mode; the bean reads what it
      // needs during initializeForBaselineMode, before the finally block closes the connection.
      ddlBean = new GenMdDDLBean(context, request, repConn, guid, Integer.parseInt(version), GenMdDDLBean.BASELINE_MODE, -1, null, null);
      ddlBean.initializeForBaselineMode();

    }
    catch (Throwable e)
    {
      if (s_log.isDebugEnabled())
        e.printStackTrace();
      return null;
    }
    finally
    {
      JDBCUtil.close(repConn);
    }

    request.setAttribute("generateDDLBean", ddlBean);
    // Also cached so getNavigatorPath can add a crumb with the bean's title on the same event.
    setCachedObject(pageInfo, "generateDDLBean", ddlBean);
    targetURL = "/database/changemgr/generateDDL";
    // The cancel URL returns to this spec definition page with the context parameters kept.
    request.setAttribute("cancelURL", ParamUtil.appendParams(CMLinkUtils.getSpecDefURL(context, specGuid, guid, name),
                                                                "target,type,specType,cmCtxType", request));

    return targetURL;
  }

  /**
   * handleGenerateVersionDDL. Start generating the DDL of the selected version in a background thread
   */
  private String handleGenerateVersionDDL(PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    boolean canGenerate = false;
    ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), request.getLocale());

    if ((bean != null) && (bean instanceof SpecDef))
    {
      int rowIndex = CMUIUtils.getSelectedIndex(request, "versionsTable");
      ((SpecDef)bean).setSelectedIndex(rowIndex);
      int unblockedIdex = ((SpecDef)bean).getUnblockedIndex();

      String guid = ((SpecDef)bean).getGuid();
      int version = ((SpecDef)bean).getVersionAtTableRow(unblockedIdex);

      // Step 0: Sanity check on the privilege
      if (!CMCommandHandler.canGenerateDDL(pageInfo, guid, version))
      {
        CMUIUtils.setupMessaging(request, rb, "error", "ERR_INSUFFICIENT_PRIVS", "ERR_INSUFFICIENT_PRIVS_MAIN");
        return null;
      }

      String execId = getVersionExecId(request, ((SpecDef)bean));
      Connection rep = null;
      try
      {
        // Step 1: Check if the Job is in right status
        rep = CMDBUtils.getPrivateRepConnection(context);
        // When this is false, canGenerateVersionDDL has already set the error or info message to
        // show.
        canGenerate = canGenerateVersionDDL(request, rep, execId, guid, version);

        if (canGenerate)
        {
          // Step 2: Launch a thread to do the DDL generate work; it closes the connection when done
          Thread genTd = new Thread(new GenerateVersionDDLTd(guid, version, context, rep));
          if (s_log.isDebugEnabled())
            s_log.debug(" >>> Gen Version DDL Thread started: " + genTd.getName());
          genTd.start();
          // Step 3: set the confirmation message on the following target URL
          String info = "CONFIRM_GENERATE";
          // The message goes into the cache rather than the request because the redirect starts a
          // new request; onEvent shows it once and removes it.
          setCachedError(pageInfo, info);
          String specGuid = CMUIUtils.getParameterValue(request, "specGuid");
          String name = CMUIUtils.getParameterValue(request, "name");
          String redirectUrl = ParamUtil.appendParams(CMLinkUtils.getSpecDefURL(context, specGuid, guid, name), "target,type,specType,cmCtxType", request);
          setPageForward(pageInfo, new PageForward(redirectUrl, true));
        }
        else
        {
          // no generation thread takes over the connection
          JDBCUtil.close(rep);
          // Step 4: keep the current page's content but with refreshed version table
          ((SpecDef)bean).refreshVersionsTable();
        }
      }
      catch (SQLException e)
      {
        if (s_log.isDebugEnabled())
          e.printStackTrace();
        // Reached when the private connection cannot be obtained or the table reload fails.
        CMUIUtils.setupMessaging(request, rb, "error", "ERROR_GENERATE_DDL", "ERROR_OPERATION_MAIN");
      }

    }
    return null;
  }

  /**
   * handleDeleteVersion. Launch the "delete version" confirmation page
   */

  private String handleDeleteVersion(PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), request.getLocale());
    String specType = CMUIUtils.getParameterValue(request, "specType");
    String tt = CMUIUtils.isBaselineType(specType)?  "B": "C";

    if (bean != null && bean instanceof SpecDef)
    {
      if (! CMCommandHandler.canRemove(pageInfo, ((SpecDef)bean).getGuid(), tt))
      {
        CMUIUtils.setupMessaging(request, rb, "error", "ERR_INSUFFICIENT_PRIVS",
                                 "ERR_INSUFFICIENT_PRIVS_MAIN");
        return null;
      }
    }

    // sanity check on the "selected" job must not be in running status
    boolean isJobRunning = false;
    // getVersionExecId returns null for a null bean, so the running check is skipped in that case.
    String execId = getVersionExecId(request, ((SpecDef)bean));
    if (execId != null)
      isJobRunning = isVersionJobRunning(pageInfo, execId);
    if (isJobRunning)
    {
      CMUIUtils.setupMessaging(request, rb, "error", "VERSION_ERROR", "VERSION_ERROR_RUNNING_JOB");
      return null;
    }

    if ((bean != null) && (bean instanceof SpecDef))
    {
      int rowIndex = CMUIUtils.getSelectedIndex(request, "versionsTable");
      ((SpecDef)bean).setSelectedIndex(rowIndex);
      int unblockedIdex = ((SpecDef)bean).getUnblockedIndex();
      String version = String.valueOf(((SpecDef)bean).getVersionAtTableRow(unblockedIdex));
      String guid = ((SpecDef)bean).getGuid();
      String specGuid = ((SpecDef)bean).getSpecGuid();
      String name = ((SpecDef)bean).getName();
      Connection repConn = null;

      boolean isDDLRunning = false;

      // disallow if DDL is under generation (DDL status -2)
      try
      {
        repConn = CMDBUtils.getRepConnection(request, context);
        // Status -2 means DDL generation is in progress; any other value, including -999 from a
        // failed lookup, lets the delete go ahead to confirmation.
        int status = getDDLStatus(repConn, guid, Integer.parseInt(version));
        isDDLRunning = ((status == -2)) ? true : false;
      }
      catch (Throwable e)
      {
        if (s_log.isDebugEnabled())
          e.printStackTrace();
      }
      finally
      {
        JDBCUtil.close(repConn);
      }

      if (!isDDLRunning)
      {
        // The confirmation carries the bean's own guid, spec guid, name and selected version,
        // which come back as the *Operated parameters in handleDeleteVersionConfirmed.
        CMConfirm confirmBean = new CMConfirm(request, context, guid, specGuid, name, version, "deleteVersion",
                                              "/database/changemgr/specDef");
        request.setAttribute("cmConfirmBean", confirmBean);

        return "/database/changemgr/cmConfirm";
      }
      else
      {
        CMUIUtils.setupMessaging(request, rb, "error", "VERSION_ERROR",
                                 "VERSION_ERROR_RUNNING_DDL");
      }
    }
    return null;
  }

  /**
   * handleDeleteVersionConfirmed. Delete baseline version after user confirms the message
   */
  private String handleDeleteVersionConfirmed(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    String specType = CMUIUtils.getParameterValue(request, "specType");
    String guid = CMUIUtils.getParameterValue(request, "guidOperated");
    String name = CMUIUtils.getParameterValue(request, "nameOperated");
    String version = CMUIUtils.getParameterValue(request, "versionOperated");

    boolean isBaseline = CMUIUtils.isBaselineType(specType);
    if (!CMCommandHandler.canRemove(pageInfo, guid, isBaseline ? "B" : "C"))
    {
      ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), request.getLocale());
      CMUIUtils.setupMessaging(request, rb, "error", "ERR_INSUFFICIENT_PRIVS", "ERR_INSUFFICIENT_PRIVS_MAIN");
      return null;
    }
    CMCommandHandler handler = CMCommandHandler.instance();
    Connection rep = null;
    try
    {
      rep = CMDBUtils.getRepConnection(request, context);
      if (isBaseline)
      {
        handler.removeBaselineVersion(rep, guid, Integer.parseInt(version));
      }
      else
      {
        handler.removeComparisonVersion(rep, guid, Integer.parseInt(version));
      }
      // set up confirmation messaging
      ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), request.getLocale());
      String[] args = new String[2];
      // The noun in the success message follows the spec type, so the message reads right for
      // baselines and comparisons.
      args[0] = isBaseline ? CMUIUtils.getDisplayString(rb, "BASELINE_NFMT") : CMUIUtils.getDisplayString(rb, "COMPARISON_NFMT");
      args[1] = CMUIUtils.getNameWithVersion(name, version);
      // Whatever setupMessaging returns is cached and shown by onEvent on the page load after the
      // redirect.
      setCachedError(pageInfo, CMUIUtils
                                         .setupMessaging(pageInfo.getServletRequest(), rb, "confirmation", null,
                                                         "DELETE_SUCCESSFUL", args));
      String specGuid = CMUIUtils.getParameterValue(request, "specGuid");
      String redirectUrl = ParamUtil.appendParams(CMLinkUtils.getSpecDefURL(context, specGuid, guid, name), "target,type,specType,cmCtxType", request);

      setPageForward(pageInfo, new PageForward(redirectUrl, true));

    }
    catch (Throwable e)
    {
      if (s_log.isDebugEnabled())
      {
        e.printStackTrace();
      }

      String errMsg = "ERROR_OPERATION_MAIN";
      ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), request.getLocale());

      // SQL errors are turned into a readable message from the bundle; other failures, such as a
      // non-numeric version, use the generic operation error.
      if (e instanceof SQLException)
        errMsg = CMUIUtils.getSQLExceptionMessage((SQLException)e, rb);
      CMUIUtils.setupMessaging(pageInfo.getServletRequest(), rb, "error", "VERSION_ERROR", errMsg);

      return "/database/changemgr/specDef";
    }
    finally
    {
      JDBCUtil.close(rep);
    }

    return "/database/changemgr/specDef";
  }

  /**
   * handleViewVersion. Forward to the page of the selected version
   */
  private String handleViewVersion(PageInfo pageInfo)
  {
    Object sd = getBean(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    boolean isJobRunning = false;

    // sanity check on the "selected" job must not be in running status
    SpecDef specDef = (SpecDef)sd;
    String execId = getVersionExecId(request, specDef);
    if (execId != null)
      isJobRunning = isVersionJobRunning(pageInfo, execId);

    if (isJobRunning)
    {
      ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), request.getLocale());
      CMUIUtils.setupMessaging(request, rb, "error", "VERSION_ERROR", "VERSION_ERROR_RUNNING_JOB");
      return null;
    }

    // Step 1: Determine the baseline version to launch.
    // 1.1 evaluate the URL in subject of the version table at given clicked
    // row
    TableUIDataSource vlist = null;
    int columnIndex = -1;
    int rowIndex = -1;
    if (sd != null)
    {
      columnIndex = ((SpecDef)sd).getColumnIdx("VERSION");
      rowIndex = CMUIUtils.getSelectedIndex(pageInfo.getServletRequest(), "versionsTable");
    }

    // 1.2 get url at given row index
    String targetURL = null;
    // A row index or column index below zero means no selection or no VERSION column; no forward
    // is set and the current page is shown.
    if ((rowIndex >= 0) && (columnIndex >= 0))
    {
      vlist = ((SpecDef)sd).getVersionsTable();
      ((SpecDef)sd).setSelectedIndex(rowIndex);
      int unblockedIdex = ((SpecDef)sd).getUnblockedIndex();

      // 1.3 Evaluate URL
      if (vlist != null)
      {
        // The following URL is actually for getting one version.
        String baseUrl = vlist.getUrlAt(unblockedIdex, columnIndex);
        // An empty URL means the cached table no longer matches; the table is reloaded once and
        // the same cell read again.
        if ((baseUrl == null) || (baseUrl.trim().equals("")))
        {
          // cached table becomes invalid
          try
          {
            ((SpecDef)sd).refreshVersionsTable();
          }
          catch (SQLException e)
          {
            if (s_log.isDebugEnabled())
              s_log.debug(e.getMessage());
          }
          vlist = ((SpecDef)sd).getVersionsTable();
          baseUrl = vlist.getUrlAt(unblockedIdex, columnIndex);
        }

        // The page's name, specGuid, target and type parameters are carried onto the version page.
        targetURL = ParamUtil.appendParams(baseUrl, "name,specGuid,target,type", pageInfo);
      }
    }

    if (targetURL != null)
      setPageForward(pageInfo, new PageForward(targetURL, true));

    // Navigation happens only through the page forward set above, so null is returned.
    return null;
  }

  @Override
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // omit navigator path during the deletion confirmation
    String event = pageInfo.getServletRequest().getParameter("event");
    // While deleting a version or dropping its DDL and on the confirmation page, no breadcrumb
    // path is shown.
    if (("deleteVersion".equals(event) || ("dropVersionDDL".equals(event))) && "/database/changemgr/cmConfirm".equals(pageInfo.getFileName()))
    {
      return null;
    }
    // The path is built in order: the change manager root links, the spec list, then this spec
    // definition.
    Vector links = new Vector();
    CMLinkUtils.addCMRootLinks(pageInfo, links);
    // add baseline list link
    CMLinkUtils.addSpecListLink(pageInfo, links);

    // add baseline def link
    CMLinkUtils.addSpecDefLink(pageInfo, links);

    if ("showVersionDDL".equals(event))
    {
      // add Generate DDL ...
      GenMdDDLBean ddlBean = (GenMdDDLBean)getCachedObject(pageInfo, "generateDDLBean");
      if (ddlBean != null)
      {
        Link l = new Link();
        l.setName("GENERATE_DDL");
        l.setText(ddlBean.getTitleString());
        links.add(l);
      }
    }

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /**
   * Adds the DBObjectMsg and ChangeMgrCommonMsg bundles for the page, and on the spec definition
   * page a partial-page action for the show-ignored option.
   */
  @Override
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    // import the messages of DBObjectMsg and ChangeMgrCommonMsg
    HttpServletRequest req = pageInfo.getServletRequest();

    req.setAttribute("dbMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), req)));
    req.setAttribute("cmMsgBundle", new BundleDataObject(NLSUtil.getBundle(ChangeMgrCommonMsg.class.getName(), req)));

    String file = pageInfo.getFileName();
    String eventName = null;
    String target = null;
    String attrName = null;
    String id = null;
    if ("/database/changemgr/specDef".equals(file))
    {
      eventName = "filterIgnoredResults";
      target = "versionsTable";
      id = "showIgnoredOption";
      attrName = "showIgnoredOptionClientAction";
    }

    if (eventName != null && target != null && attrName != null && id != null)
    {
      // Changing showIgnoredOption fires "filterIgnoredResults" as a partial request that redraws
      // both versionsTable and the option itself.
      FirePartialAction choiceAction = new FirePartialAction(eventName, true, new String[]
      { target, id });
      req.setAttribute(attrName, choiceAction);
    }
  }

  /**
   * Runs CMGenDDLProcessor for one baseline version on its own thread. It owns the connection it
   * is given and closes it whether processing succeeds or fails.
   */
  private class GenerateVersionDDLTd implements Runnable
  {
    String             m_guid;
    int                m_version;
    ServletContext     m_context;
    Connection         m_rep;

    public GenerateVersionDDLTd(String guid, int version, ServletContext ctx, Connection repConn)
    {
      m_guid = guid;
      m_version = version;
      m_context = ctx;
      m_rep = repConn;
    }

    public void run()
    {
      try
      {
        CMGenDDLProcessor ddlprocessor = new CMGenDDLProcessor(m_guid, m_version, m_context, m_rep);
        ddlprocessor.process();
      }
      catch (Throwable t)
      {
        // Failures are only printed; there is no return path to the request that started the
        // thread.
        t.printStackTrace();
      }
      finally
      {
        JDBCUtil.close(m_rep);
      }
    }
  }

  /**
   * get DDL status of the baseline version, -999 if it cannot be determined
   */
  static private int getDDLStatus(Connection repConn, String guid, int version)
  {
    // Reads ddl_status for one baseline version; it returns -999 when no row matches or the query
    // fails, a value callers do not treat as generated (-5) or generating (-2).
    PreparedStatement stmt = null;
    ResultSet rs = null;
    int i = -999;
    try
    {
      stmt = repConn.prepareStatement("select ddl_status from mgmt_cm_baseline_versions where baseline_guid"
                                      + " = hextoraw(?) and baseline_version = ? ");
      stmt.setString(1, guid);
      stmt.setInt(2, version);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        return rs.getInt("ddl_status");
      }
    }
    catch (SQLException e)
    {
      if (s_log.isDebugEnabled())
      {
        e.printStackTrace();
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return i;
  }

  /**
   * canGenerateVersionDDL
   */
  static private boolean canGenerateVersionDDL(HttpServletRequest req, Connection repConn, String execId, String guid, int version)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    boolean canGenerateDDL = true;
    if (s_log.isDebugEnabled())
      s_log.debug(" canGenerateVersionDDL: execId=" + execId + " baselineGuid=" + guid + " version=" + version);

    ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), req.getLocale());

    try
    {
      // Case 0: We need to check if job is in right status (-2: running, -4: problem)
      int jobStatus = JobUtil.getCMJobExecStatus(repConn, execId);
      if (jobStatus == -2 || jobStatus == -4)
      {
        String maintext = "VERSION_ERROR_RUNNING_JOB";
        if (jobStatus == -4)
          maintext = "VERSION_ERROR_PROBLEM_JOB";
        CMUIUtils.setupMessaging(req, rb, "error", "ERROR_GENERATE_DDL", maintext);
        return false;
      }

      // Case 1: Make sure the version to be generated is in "OK" status.
      if (!CMCommandHandler.isVersionOK(repConn, guid, version, "B"))
      {
        CMUIUtils.setupMessaging(req, rb, "error", "ERROR_GENERATE_DDL", "ERR_INCOMPLETE_VERSION_MAIN");
        return false;
      }

      // case 1.1: Check if there is no object in the baseline
      if (!hasDDLObject(repConn, guid, version))
      {
        // An empty baseline gets an info message, not an error, because there is nothing to
        // generate.
        CMUIUtils.setupMessaging(req, rb, "info", null, "NO_OBJECTS_IN_BASELINE");
        return false;
      }
      // case 2: Check if DDL is already generated (-5) or under generation (-2)
      int ddlStatus = getDDLStatus(repConn, guid, version);
      if (ddlStatus == -5 || ddlStatus == -2)
      {
        String maintext = "ERROR_GENERATE_DDL_ALREADY";
        if (ddlStatus == -2)
          maintext = "ERROR_GENERATE_DDL_RUNNING";
        CMUIUtils.setupMessaging(req, rb, "error", "ERROR_GENERATE_DDL", maintext);
        return false;
      }
    }
    catch (Throwable e)
    {
      if (s_log.isDebugEnabled())
      {
        e.printStackTrace();
      }
      CMUIUtils.setupMessaging(req, rb, "error", "ERROR_GENERATE_DDL", "ERROR_DETERMINE_STATUS");
      return false;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    return canGenerateDDL;
  }

  /**
   * returns true if given execution id identifies a job that is in running status
   */
  static boolean isVersionJobRunning(PageInfo pageInfo, String execId)
  {
    Connection repConn = null;
    try
    {
      repConn = CMDBUtils.getRepConnection(pageInfo.getServletRequest(), pageInfo.getServletContext());
      return JobUtil.getIsJobRunning(repConn, execId);
    }
    catch (SQLException e)
    {
      if (s_log.isDebugEnabled())
        e.printStackTrace();
      return true;
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
  }

  /**
   * Gets the execution id submitted for the versions table from the form field named by the table
   * for its EXECUTION_ID column. It is null when there is no request, no bean or no loaded table,
   * and callers then skip the running-job check.
   */
  static private String getVersionExecId(HttpServletRequest request, SpecDef specDef)
  {
    if (request == null || specDef == null)
      return null;

    TableUIDataSource vlist = specDef.getVersionsTable();
    if (vlist == null)
      return null;

    return CMUIUtils.getFormValueAt(request, "versionsTable", vlist.getFormValueName(specDef.getColumnIdx("EXECUTION_ID")));
  }

  //Check if the version has item in the baseline objects table
  static private boolean hasDDLObject(Connection repConn, String guid, int version)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;

    final String selectCatalogRevisionObjects = "select count(*) as cnt from mgmt_cm_baseline_objects"
                                                       + " where baseline_guid = hextoraw(?)" + " and first_version <= ?"
                                                       + " and last_version >= ? ";

    try
    {
      stmt = repConn.prepareStatement(selectCatalogRevisionObjects);
      stmt.setString(1,guid);
      stmt.setInt(2, version);
      stmt.setInt(3,version);

      rs = stmt.executeQuery();

      if (rs.next())
      {
        return (rs.getInt(1) > 0) ? true : false;
      }
    }
    catch (SQLException e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    return false;
  }

  /**
   * Class-wide log4j category; most failures above are logged only when debug is on.
   */
  static private Category s_log = Category.getInstance(SpecDefController.class);

}
