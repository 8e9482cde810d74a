/*
 * Servlet controller for the workload replay screens. It maps each request's "event" parameter to
 * a handler, which updates session-cached beans and then either returns the page to render or sets
 * a page forward and returns null. A ReplayBean cached under "defaultBean" is the hub: some beans
 * are read from it, and the other table data sources are cached beside it in the same compartment.
 * The replay wizard walks the train pages in s_trainPages, checking each page in handleNext and
 * calling ReplayBean's static database methods to initialize, prepare and start a replay; the
 * start runs on a background process thread. After each event, onEvent calls postHandlePage for
 * the chosen page to set its title, help topic, flags and links.
 */
package oracle.sysman.db.util.workload;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.Compartment;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.inst.SimpleProcessBean;
import oracle.sysman.db.adm.inst.SimpleProcessThread;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.workload.CaptureReplayMsg;
import oracle.sysman.db.rsc.workload.ReplayMsg;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.emo.util.workload.CaptureReplayBaseBean;
import oracle.sysman.emo.util.workload.CaptureStatisticsComparisonDataSource;
import oracle.sysman.emo.util.workload.CaptureStatisticsComparisonUIDataSource;
import oracle.sysman.emo.util.workload.CapturedWorkloadBean;
import oracle.sysman.emo.util.workload.ClientConnectionsDataSource;
import oracle.sysman.emo.util.workload.ClientConnectionsUIDataSource;
import oracle.sysman.emo.util.workload.ReplayBean;
import oracle.sysman.emo.util.workload.ReplayConstants;
import oracle.sysman.emo.util.workload.ReplayInfoConnectionsDataSource;
import oracle.sysman.emo.util.workload.ReplayInfoConnectionsUIDataSource;
import oracle.sysman.emo.util.workload.ReplayInfoParametersDataSource;
import oracle.sysman.emo.util.workload.ReplayInfoParametersUIDataSource;
import oracle.sysman.emo.util.workload.ReplayStatisticsComparisonDataSource;
import oracle.sysman.emo.util.workload.ReplayStatisticsComparisonUIDataSource;
import oracle.sysman.emo.util.workload.ReplayStatisticsDivergenceDataSource;
import oracle.sysman.emo.util.workload.ReplayStatisticsDivergenceUIDataSource;
import oracle.sysman.emo.util.workload.ReplayedWorkloadBean;
import oracle.sysman.emo.util.workload.ReplaysDataSource;
import oracle.sysman.emo.util.workload.ReplaysUIDataSource;
import oracle.sysman.emo.util.workload.ReportBean;
import oracle.sysman.emo.util.workload.WorkloadFiltersDataSource;
import oracle.sysman.emo.util.workload.WorkloadFiltersUIDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Logger;

/**
 * Handles the replay side of the capture/replay console under the path returned by
 * getReplayHomeURL; the constant names such as the page-name keys come in through ReplayConstants.
 */
public class ReplayController
  extends CaptureReplayBaseController
  implements ReplayConstants
{
  /**
   * Logger for parse failures and SQL errors that are logged rather than shown to the user, such
   * as the divergence table load and warnIfReplayRunning.
   */
  private static final Logger s_logger = Logger.getLogger("util.workload");
  /**
   * Indexes into DBJobParams.pageNames that make up the wizard train, in display order. onNext
   * wraps from the last to the first, handleStart begins at the first, and handlePage does
   * per-page work for the first three.
   */
  private static final int s_trainPages[] = { 
    275, 276, 277, 278, 279
  };
  
  /**
   * Background task that starts the prepared replay, so the request that submits the wizard can
   * return the processing page at once. handleSubmit wraps it in a SimpleProcessBean and registers
   * it in the process table, and handleRefreshStartReplay polls it.
   */
  private class StartReplayThread
    extends SimpleProcessThread
  {
    private StartReplayThread() {}
    
    /**
     * Returns null on success and the SQLException text on failure; the process bean presumably
     * treats a non-null result as the error message that handleRefreshStartReplay later reads
     * through getError.
     */
    protected String doRun()
    {
      EMConnection conn = getEMConnection();
      // With no connection nothing is started and null is returned, the same result as a
      // successful start.
      if (conn != null) {
        try
        {
          ReplayBean.startReplay(conn);
        }
        catch (SQLException sqle)
        {
          return sqle.getMessage();
        }
        finally
        {
          // The connection is closed in every case, including when the error message is returned
          // from the catch block.
          JDBCUtil.close(conn);
        }
        return null;
      }
      return null;
    }
  }  
  
  /**
   * Path relative to the web context; every caller in this class prepends request.getContextPath()
   * before building a URL from it.
   */
  public static String getReplayHomeURL()
  {
    return "/console/database/workload/replay";
  }
  
  /**
   * Adding event=monitor routes the request to handleMonitor through onEvent.
   */
  public static String getReplayMonitorURL()
  {
    return getReplayHomeURL() + "?event=monitor";
  }
  
  /**
   * Adding event=stopReplay routes to handleStopReplay, which first asks for confirmation.
   */
  public static String getReplayStopURL()
  {
    return getReplayHomeURL() + "?event=stopReplay";
  }
  
  /**
   * Builds a link to the replay details page whose cancelURL returns to the current page. The
   * cancel URL is the current request URI with event=callback and the current pageName, plus
   * target and type copied from the request; the final URL targets the replay home with
   * event=viewReplayDetails. Callers append a replayId to this base.
   */
  public static String getViewReplayDetailsBaseURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Map<String, String> properties = new HashMap();
    properties.put("event", "callback");
    properties.put("pageName", pageName);
    String baseURL = URLUtil.getURL(request.getRequestURI(), properties);
    String cancelURL = ParamUtil.appendParams(baseURL, "target,type", request);
    // The map is reused, so it is cleared to keep event and pageName of the cancel URL from
    // leaking into the second URL before they are set again.
    properties.clear();
    properties.put("event", "viewReplayDetails");
    properties.put("pageName", pageName);
    properties.put("cancelURL", cancelURL);
    baseURL = URLUtil.getURL(request.getContextPath() + getReplayHomeURL(), properties);
    return ParamUtil.appendParams(baseURL, "target,type", request);
  }
  
  /**
   * Same shape as getViewReplayDetailsBaseURL but with event=viewReplayHistoryDetails, whose
   * handler first resolves the replay id from the selected history table row.
   */
  public static String getViewReplayHistoryDetailsBaseURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Map<String, String> properties = new HashMap();
    properties.put("event", "callback");
    properties.put("pageName", pageName);
    String baseURL = URLUtil.getURL(request.getRequestURI(), properties);
    String cancelURL = ParamUtil.appendParams(baseURL, "target,type", request);
    properties.clear();
    properties.put("event", "viewReplayHistoryDetails");
    properties.put("pageName", pageName);
    properties.put("cancelURL", cancelURL);
    baseURL = URLUtil.getURL(request.getContextPath() + getReplayHomeURL(), properties);
    return ParamUtil.appendParams(baseURL, "target,type", request);
  }
  
  /**
   * URL of the schema selection page; it forwards pageName and cancelURL from the current request
   * so that page can return to where the user came from.
   */
  public static String getSelectSchemaBaseURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Map<String, String> properties = new HashMap();
    properties.put("event", "selectSchema");
    String baseURL = URLUtil.getURL(request.getContextPath() + getReplayHomeURL(), properties);
    return ParamUtil.appendParams(baseURL, "target,type,pageName,cancelURL", request);
  }
  
  /**
   * URL that submits the AWR import; pageName and cancelURL are carried along, as in
   * getSelectSchemaBaseURL.
   */
  public static String getImportAwrBaseURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Map<String, String> properties = new HashMap();
    properties.put("event", "importAwr");
    String baseURL = URLUtil.getURL(request.getContextPath() + getReplayHomeURL(), properties);
    return ParamUtil.appendParams(baseURL, "target,type,pageName,cancelURL", request);
  }
  
  /**
   * Returns JavaScript for an onclick handler that opens the schema list of values in a popup
   * rather than a plain URL.
   */
  public static String getSchemaURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Map<String, String> properties = new HashMap();
    properties.put("event", "schemaLov");
    String baseURL = URLUtil.getURL(request.getContextPath() + getReplayHomeURL(), properties);
    // In MessageFormat patterns two single quotes produce one quote and '{' and '}' produce
    // literal braces, so the result reads openWindow(window, '<url>', 'lovWindow', { width:700,
    // height:500 }, true, 'dialog', ''); return false; with the URL substituted for {0}.
    return 
      MessageFormat.format("openWindow(window, ''{0}'', ''lovWindow'', '{' width:700, height:500 '}', true, ''dialog'', ''''); return false;", new Object[] {
      ParamUtil.appendParams(baseURL, "target,type", request) });
  }
  
  /**
   * Builds the breadcrumb trail. It starts with the target links, then a home link to the
   * capture/replay callback, then crumbs chosen by the page title id that postHandlePage stored in
   * the bean, and it ends with an unlinked crumb for the current title.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Vector<Link> links = new Vector();
    DBObjectLinkFactory.addTargetLinks(pageInfo, links, 8);
    ResourceBundle bundle = ResourceBundle.getBundle(CaptureReplayMsg.class.getName(), request.getLocale());
    Map<String, String> properties = new HashMap();
    properties.put("event", "callback");
    String baseURL = URLUtil.getURL(request.getContextPath() + "/console/database/workload/captureReplay", properties);
    String linkDest = ParamUtil.appendParams(baseURL, "target,type", request);
    Link link = new Link();
    link.setName(bundle.getString("TITLE_HOME"));
    link.setText(bundle.getString("TITLE_HOME"));
    link.setDestination(linkDest);
    links.addElement(link);
    // The page title id was set by postHandlePage on an earlier request; when it is null only the
    // target and home crumbs are shown.
    CaptureReplayBaseBean bean = (CaptureReplayBaseBean)getBean(pageInfo);
    String pageTitleId = bean.getPageTitleId();
    if (pageTitleId != null)
    {
      // From here on crumb texts and the current title come from the replay message bundle, while
      // the home crumb above used the capture/replay bundle.
      bundle = ResourceBundle.getBundle(ReplayMsg.class.getName(), request.getLocale());
      // Detail pages get a crumb back to the default page (pageNames[269], titled TITLE_SUMMARY),
      // except when reached through the monitor event, where the trail runs straight from home to
      // the details title.
      if (((pageTitleId == "TITLE_VIEW_CAPTURE_DETAILS") || (pageTitleId == "TITLE_VIEW_REPLAY_DETAILS")) && 
        (!"monitor".equals(request.getParameter("event"))))
      {
        properties.clear();
        properties.put("event", "callback");
        properties.put("pageName", DBJobParams.pageNames[269]);
        baseURL = URLUtil.getURL(request.getContextPath() + getReplayHomeURL(), properties);
        linkDest = ParamUtil.appendParams(baseURL, "target,type", request);
        link = new Link();
        link.setName(bundle.getString("TITLE_SUMMARY"));
        link.setText(bundle.getString("TITLE_SUMMARY"));
        link.setDestination(linkDest);
        links.addElement(link);
      }
      else if ((pageTitleId == "TITLE_PREREQUISITES") || (pageTitleId == "TITLE_EXTERNAL_INTERACTION") || 
        (pageTitleId == "TITLE_SELECT_SCHEMA"))
      {
        properties.clear();
        properties.put("event", "callback");
        properties.put("pageName", DBJobParams.pageNames[269]);
        baseURL = URLUtil.getURL(request.getContextPath() + getReplayHomeURL(), properties);
        linkDest = ParamUtil.appendParams(baseURL, "target,type", request);
        link = new Link();
        link.setName(bundle.getString("TITLE_SUMMARY"));
        link.setText(bundle.getString("TITLE_SUMMARY"));
        link.setDestination(linkDest);
        links.addElement(link);
      }
      // The external interaction page is reached from the prerequisites page, so an extra crumb
      // leads back there. Its URL issues event=replay, which handleReplay maps to the
      // prerequisites page, with a cancelURL that returns to the default page.
      if (pageTitleId == "TITLE_EXTERNAL_INTERACTION")
      {
        properties.clear();
        properties.put("event", "callback");
        properties.put("pageName", DBJobParams.pageNames[269]);
        baseURL = URLUtil.getURL(request.getRequestURI(), properties);
        String cancelURL = ParamUtil.appendParams(baseURL, "target,type", request);
        properties.clear();
        properties.put("event", "replay");
        properties.put("cancelURL", cancelURL);
        baseURL = URLUtil.getURL(request.getContextPath() + getReplayHomeURL(), properties);
        linkDest = ParamUtil.appendParams(baseURL, "target,type", request);
        link = new Link();
        link.setName(bundle.getString("TITLE_PREREQUISITES"));
        link.setText(bundle.getString("TITLE_PREREQUISITES"));
        link.setDestination(linkDest);
        links.addElement(link);
      }
      else if (pageTitleId == "TITLE_SELECT_SCHEMA")
      {
        linkDest = validateUrl(pageInfo, request.getParameter("returnURL"));
        if ((linkDest != null) && (!"".equals(linkDest)))
        {
          ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
          String linkText = replayBean.getViewReplayDetailsPageHeader();
          link = new Link();
          link.setName(linkText);
          link.setText(linkText);
          link.setDestination(linkDest);
          links.addElement(link);
        }
      }
      // The last crumb names the current page and is given no destination, so it renders as plain
      // text.
      link = new Link();
      link.setName(bundle.getString(pageTitleId));
      link.setText(bundle.getString(pageTitleId));
      links.addElement(link);
    }
    // Vector.copyInto needs an array of at least the vector's size, which is why the array is
    // sized from links.size().
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }
  
  /**
   * The help topic is set before the base class prepares the page; postHandlePage may later set a
   * more specific topic.
   */
  protected PageForward prepareData(PageInfo pageInfo)
    throws IOException, ServletException
  {
    setHelpTopic(pageInfo);
    return super.prepareData(pageInfo);
  }
  
  /**
   * Page shown for an empty event and the page that returns to the replay summary; postHandlePage
   * gives it the title TITLE_SUMMARY.
   */
  protected String getDefaultPage()
  {
    return DBJobParams.pageNames[269];
  }
  
  /**
   * Any request tied to a background process (processId present) or to a report event gets the
   * generic workload report header instead of the normal page header.
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    String processId = request.getParameter("processId");
    if (((processId != null) && (!"".equals(processId))) || 
      ("viewWorkloadReport".equals(event)) || ("processReplayReport".equals(event)) || 
      ("processCaptureReport".equals(event)))
    {
      ResourceBundle bundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), 
        request.getLocale());
      return bundle.getString("WORKLOAD_REPORT");
    }
    return super.getPageHeader(pageInfo);
  }
  
  /**
   * Uses the request's cancelURL when validateUrl accepts it; when validateUrl gives null, falls
   * back to the capture/replay home with event=callback, plus target and type copied from the
   * request.
   */
  protected String getCancelURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String cancelURL = validateUrl(pageInfo, request.getParameter("cancelURL"));
    if (cancelURL == null)
    {
      Map<String, String> properties = new HashMap();
      properties.put("event", "callback");
      String baseURL = URLUtil.getURL(request.getContextPath() + 
        "/console/database/workload/captureReplay", properties);
      cancelURL = ParamUtil.appendParams(baseURL, "target,type", request);
    }
    return cancelURL;
  }
  
  /**
   * Dispatches on the event parameter, one handler per event name. Handlers return a page name to
   * render or null after setting a page forward. Events not listed here go to the base controller.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    String destination = null;
    // The page name table must be initialized before any handler or postHandlePage indexes
    // DBJobParams.pageNames.
    DBJobParams.initPageNames();
    // A missing or empty event starts over: the cached beans are dropped and the default page is
    // shown.
    if ((event == null) || (event.equals("")))
    {
      resetBean(pageInfo);
      destination = getDefaultPage();
    }
    else if ("pickedDirectory".equals(event))
    {
      destination = handlePickedDirectory(pageInfo);
    }
    else if ("createDirObject".equals(event))
    {
      destination = handleCreateDirObject(pageInfo);
    }
    else if ("switchPreviousReplayOptions".equals(event))
    {
      destination = handleSwitchPreviousReplayOptions(pageInfo);
    }
    else if ("replay".equals(event))
    {
      destination = handleReplay(pageInfo);
    }
    else if ("callback".equals(event))
    {
      destination = handleCallback(pageInfo);
    }
    else if ("refresh".equals(event))
    {
      destination = handleRefresh(pageInfo);
    }
    else if ("viewReplayDetails".equals(event))
    {
      destination = handleViewReplayDetails(pageInfo);
    }
    else if ("viewReplayHistoryDetails".equals(event))
    {
      destination = handleViewReplayHistoryDetails(pageInfo);
    }
    else if ("monitor".equals(event))
    {
      destination = handleMonitor(pageInfo);
    }
    else if ("stopReplay".equals(event))
    {
      destination = handleStopReplay(pageInfo);
    }
    else if ("submit".equals(event))
    {
      destination = handleSubmit(pageInfo);
    }
    else if ("refreshReplayDetails".equals(event))
    {
      destination = handleRefreshReplayDetails(pageInfo);
    }
    else if ("show".equals(event))
    {
      destination = handleShow(pageInfo);
    }
    else if ("hide".equals(event))
    {
      destination = handleHide(pageInfo);
    }
    else if ("switchReportCaptureReplay".equals(event))
    {
      destination = handleSwitchReportCaptureReplay(pageInfo);
    }
    else if ("runWorkloadReport".equals(event))
    {
      destination = handleRunWorkloadReport(pageInfo);
    }
    else if ("runCompareReport".equals(event))
    {
      destination = handleRunCompareReport(pageInfo);
    }
    else if ("runAwrReport".equals(event))
    {
      destination = handleRunAwrReport(pageInfo);
    }
    else if ("runAshReport".equals(event))
    {
      destination = handleRunAshReport(pageInfo);
    }
    else if ("processCaptureReport".equals(event))
    {
      destination = handleProcessCaptureReport(pageInfo);
    }
    else if ("processReplayReport".equals(event))
    {
      destination = handleProcessReplayReport(pageInfo);
    }
    else if ("selectSchema".equals(event))
    {
      destination = handleSelectSchema(pageInfo);
    }
    else if ("schemaLov".equals(event))
    {
      destination = handleSchemaLov(pageInfo);
    }
    else if ("changeSchemaSearchCriteria".equals(event))
    {
      destination = handleChangeSchema(pageInfo);
    }
    else if ("importAwr".equals(event))
    {
      destination = handleImportAwr(pageInfo);
    }
    else if ("exportAwr".equals(event))
    {
      destination = handleExportAwr(pageInfo);
    }
    else if ("changeConnectMethod".equals(event))
    {
      destination = handleChangeConnectMethod(pageInfo);
    }
    else if ("testConnection".equals(event))
    {
      destination = handleTestConnection(pageInfo);
    }
    else
    {
      // The base class handles the shared events (presumably next, prev, goto and the like, which
      // this class overrides). A null result from it falls back to redisplaying the page named in
      // the request.
      destination = super.onEvent(event, pageInfo);
      if (destination == null)
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        destination = request.getParameter("pageName");
      }
    }
    // Runs for every destination, including null after a page forward; a null or unknown name
    // takes the final else branch in postHandlePage.
    postHandlePage(pageInfo, destination);
    return destination;
  }
  
  /**
   * Picks the next train page index. With errors present it stays put. Otherwise it finds the
   * current index in s_trainPages and returns the following one, wrapping around. Example: 277
   * sits at position 2, so (2+1)%5 = 3 gives 278; 279 at position 4 gives (4+1)%5 = 0, that is
   * 275. An index not in the train returns 275.
   */
  protected int onNext(PageInfo pageInfo, int currPageNameIdx)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    boolean hasError = request.getAttribute("errors") != null;
    if (hasError) {
      return currPageNameIdx;
    }
    for (int i = 0; i < s_trainPages.length; i++) {
      if (currPageNameIdx == s_trainPages[i])
      {
        int j = (i + 1) % s_trainPages.length;
        return s_trainPages[j];
      }
    }
    return s_trainPages[0];
  }
  
  /**
   * Binds the posted form into the bean named by the "source" parameter and reports errors through
   * setMessage. Callers stop as soon as the returned table is non-empty.
   */
  protected Hashtable<String, String> onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable<String, String> errors = new Hashtable();
    // The customize options page edits the connections and parameters tables, so both are bound
    // first; a binding error returns before the base class binds anything.
    if (DBJobParams.pageNames[276].equals(pageName))
    {
      onSubmitPageCustomizeOptions(pageInfo, errors);
      if (!errors.isEmpty())
      {
        setMessage(request, "error", errors);
        return errors;
      }
    }
    // The base class binds its share of the form; its errors also end processing here.
    errors = super.onSubmitForm(pageInfo);
    if ((errors != null) && (!errors.isEmpty()))
    {
      setMessage(request, "error", errors);
      return errors;
    }
    request.getParameter("event");
    String source = request.getParameter("source");
    // On the default page the only form state is the row selected in the replay history table,
    // which is parsed as an integer index and stored on that table.
    if (DBJobParams.pageNames[269].equals(pageName))
    {
      String selected = request.getParameter("replaysUIDataSource:selected");
      if ((selected != null) && (!selected.equals("")))
      {
        ReplaysUIDataSource dataSource = (ReplaysUIDataSource)getReplayHistoryBean(pageInfo);
        int row = Integer.parseInt(selected);
        dataSource.setSelectedIndex(row);
      }
    }
    else
    {
      // Other pages bind into the table bean chosen by getSourceObject; an unknown source leaves
      // nothing to bind and the base class's result is returned as is.
      Object bean = getSourceObject(pageInfo, source);
      if (bean == null) {
        return errors;
      }
      BeanUtils.setPropertiesFromRequest(bean, request, errors);
    }
    if ((errors != null) && (!errors.isEmpty())) {
      setMessage(request, "error", errors);
    }
    return errors;
  }
  
  /**
   * Moves a table to another block of rows. Table navigation from the base framework (source
   * "tableNav") is delegated. Otherwise the form is bound first and the first visible row is set
   * from the 1-based "value" parameter: "11" becomes row index 10.
   */
  protected String handleGoto(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    String source = request.getParameter("source");
    if ("tableNav".equals(source))
    {
      pageName = super.handleGoto(pageInfo);
    }
    else
    {
      Hashtable<String, String> errors = onSubmitForm(pageInfo);
      if ((errors != null) && (!errors.isEmpty())) {
        return pageName;
      }
      // The schema list-of-values popup needs its search criteria, selection script and object
      // bean set on every request, because they live only as request attributes.
      if ("/database/schema/selectSchemaPage".equals(pageName))
      {
        ReportBean reportBean = (ReportBean)getReportBean(pageInfo);
        reportBean.setSchemaSearchCriteria(request.getParameter("schemaSearchCriteria"));
        
        request.setAttribute("selectSchemaDestination", 
          "javascript:lovSelect(window.opener.document.form.schemaName)");
        request.setAttribute("objectBean", reportBean);
      }
      TableUIDataSource dataSource = (TableUIDataSource)getSourceObject(pageInfo, source);
      if (dataSource != null)
      {
        String value = request.getParameter("value");
        if ((value != null) && (!value.equals("")))
        {
          int rowIndex = Integer.parseInt(value) - 1;
          dataSource.setIndexOfFirstVisibleRow(rowIndex);
          // The replay history selection is relative to the visible rows (see
          // handleViewReplayHistoryDetails), so it is reset to the first row of the new block.
          if ((dataSource instanceof ReplaysUIDataSource)) {
            ((ReplaysUIDataSource)dataSource).setSelectedIndex(0);
          }
        }
      }
    }
    postHandlePage(pageInfo, pageName);
    return pageName;
  }
  
  /**
   * Advances the wizard. handlePage first runs the current page's checks and database work; on
   * errors the same page is shown again. The base class then picks the next page, and
   * postHandlePage prepares it.
   */
  protected String handleNext(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String currentPageName = request.getParameter("pageName");
    Hashtable<String, String> errors = new Hashtable();
    handlePage(pageInfo, errors);
    if ((errors != null) && (!errors.isEmpty()))
    {
      setMessage(request, "error", errors);
      return currentPageName;
    }
    String nextPageName = super.handleNext(pageInfo);
    postHandlePage(pageInfo, nextPageName);
    // On arrival at the customize options page the selected tab must be 1 or 2; any other value,
    // such as 0 left over from a details view, is replaced with 1.
    if ((!currentPageName.equals(nextPageName)) && (DBJobParams.pageNames[276].equals(nextPageName)))
    {
      ReplayBean bean = (ReplayBean)getBean(pageInfo);
      String selected = String.valueOf(bean.getReplayInfoTabsSelectedIndex());
      if ((!"1".equals(selected)) && (!"2".equals(selected))) {
        bean.setReplayInfoTabsSelectedIndex(Integer.parseInt("1"));
      }
    }
    return nextPageName;
  }
  
  /**
   * Steps back in the wizard. onPrevPage may refuse with an info message or fail with an error; in
   * either case the current wizard page is redisplayed instead of moving.
   */
  protected String handlePrev(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    onPrevPage(pageInfo);
    if ((request.getAttribute("errors") != null) || (request.getAttribute("info") != null)) {
      // Redisplays the page at the controller's current page index rather than the name posted in
      // the request.
      return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
    }
    String nextPageName = super.handlePrev(pageInfo);
    String currentPageName = request.getParameter("pageName");
    // Going back onto the initial options page applies the same tab rule as handleNext: any tab
    // index other than 1 or 2 becomes 1.
    if ((!currentPageName.equals(nextPageName)) && (DBJobParams.pageNames[275].equals(nextPageName)))
    {
      ReplayBean bean = (ReplayBean)getBean(pageInfo);
      String selected = String.valueOf(bean.getReplayInfoTabsSelectedIndex());
      if ((!"1".equals(selected)) && (!"2".equals(selected))) {
        bean.setReplayInfoTabsSelectedIndex(Integer.parseInt("1"));
      }
    }
    postHandlePage(pageInfo, nextPageName);
    return nextPageName;
  }
  
  /**
   * Starts a new wizard run at the first train page with the default replay name and the "DEFAULT"
   * initial options. Setting initialOptionsUpdated makes handlePageInitialOptions reload
   * connections and parameters on the next Next. Dropping the cached connections bean means
   * getReplayInfoConnectionsBean builds a fresh one.
   */
  protected String handleStart(PageInfo pageInfo)
  {
    resetPageSequence(pageInfo);
    setPageNameIndex(pageInfo, s_trainPages[0]);
    ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
    replayBean.setReplayName(replayBean.getDefaultReplayName());
    replayBean.setInitialOptions("DEFAULT");
    replayBean.setInitialOptionsUpdated(true);
    setCachedObject(pageInfo, "replayInfoConnectionsBean", null);
    String pageName = DBJobParams.pageNames[s_trainPages[0]];
    postHandlePage(pageInfo, pageName);
    return pageName;
  }
  
  /**
   * Sorts the table named by "source" on the column given in "value". Missing source, bean or
   * value leaves the page unchanged without an error.
   */
  protected String handleSort(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable<String, String> errors = onSubmitForm(pageInfo);
    if ((errors != null) && (!errors.isEmpty())) {
      return pageName;
    }
    String source = request.getParameter("source");
    if (source == null) {
      return pageName;
    }
    TableUIDataSource bean = (TableUIDataSource)getSourceObject(pageInfo, source);
    if (bean == null) {
      return pageName;
    }
    String value = request.getParameter("value");
    if ((value == null) || (value.equals(""))) {
      return pageName;
    }
    int columnIndex = Integer.parseInt(value);
    String state = request.getParameter("state");
    // The second argument is true unless state is exactly "ascending": state "ascending" passes
    // false, and a missing state passes true.
    bean.sort(columnIndex, (state == null) || (!state.equals("ascending")));
    // After sorting, the replay history selection moves to the first visible row. The schema popup
    // instead has its request attributes rebuilt, as in handleGoto.
    if ((bean instanceof ReplaysUIDataSource))
    {
      ((ReplaysUIDataSource)bean).setSelectedIndex(0);
    }
    else if ("/database/schema/selectSchemaPage".equals(pageName))
    {
      ReportBean reportBean = (ReportBean)getReportBean(pageInfo);
      reportBean.setSchemaSearchCriteria(request.getParameter("schemaSearchCriteria"));
      request.setAttribute("selectSchemaDestination", 
        "javascript:lovSelect(window.opener.document.form.schemaName)");
      request.setAttribute("objectBean", reportBean);
    }
    
    return pageName;
  }
  
  /**
   * Creates a directory object through the generic database object create page, in three passes.
   * The first pass binds the form and redirects to the create page, with a cancelURL that returns
   * here with callback=createDirObject. A return carrying createOK=true and the new object's name
   * picks and loads that directory. A return without createOK revalidates the currently picked
   * directory.
   */
  protected String handleCreateDirObject(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    String createOk = request.getParameter("createOK");
    // Boolean.TRUE.toString() is "true", and equals is case-sensitive, so only that exact text
    // counts as a successful create.
    if ((createOk != null) && (createOk.equals(Boolean.TRUE.toString())))
    {
      String oname = request.getParameter("oname");
      // Without the created object's name nothing is picked; the page is simply redisplayed.
      if ((oname != null) && (!oname.equals("")))
      {
        ReplayBean bean = (ReplayBean)getBean(pageInfo);
        Hashtable<String, String> messages = new Hashtable();
        bean.setPickDirectory(oname);
        bean.validatePickDirectory(messages);
        if (!messages.isEmpty()) {
          setMessage(request, "error", messages);
        }
        // Only a directory that passes validation gets the confirmation and is loaded.
        // handlePickedDirectory's page result is ignored, so the current page is kept.
        if (messages.isEmpty())
        {
          ResourceBundle resourceBundle = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
          messages.put("titleText", resourceBundle.getString("CONFIRMATION"));
          resourceBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), request.getLocale());
          messages.put("mainText", resourceBundle.getString("DIRECTORY_OBJECT_CREATED"));
          setMessage(request, "confirmation", messages);
          handlePickedDirectory(pageInfo);
        }
      }
      return pageName;
    }
    String callback = request.getParameter("callback");
    if ("createDirObject".equals(callback))
    {
      ReplayBean bean = (ReplayBean)getBean(pageInfo);
      Hashtable<String, String> messages = new Hashtable();
      bean.validatePickDirectory(messages);
      if (!messages.isEmpty()) {
        setMessage(request, "error", messages);
      }
      return pageName;
    }
    Hashtable<String, String> errors = onSubmitForm(pageInfo);
    if ((errors != null) && (!errors.isEmpty())) {
      return pageName;
    }
    Map<String, String> props = new HashMap();
    props.put("event", "createDirObject");
    props.put("callback", "createDirObject");
    props.put("pageName", pageName);
    String baseURL = URLUtil.getURL(request.getRequestURI(), props);
    String cancelURL = ParamUtil.appendParams(baseURL, "target,type", request);
    
    // The descriptor for this object type supplies the create page's URL path, which is combined
    // with the context path and the event=create and otype parameters.
    String otype = "DIRECTORY_OBJECT";
    DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(otype, getEMConnection(pageInfo));
    props.clear();
    props.put("cancelURL", cancelURL);
    props.put("event", "create");
    props.put("otype", otype);
    baseURL = URLUtil.getURL(request.getContextPath() + desc.getUrl(), props);
    String dirObjectUrl = ParamUtil.appendParams(baseURL, "target,type", request);
    
    // A null return tells the framework to use the page forward just set instead of rendering a
    // page.
    setPageForward(pageInfo, new PageForward(dirObjectUrl, true));
    return null;
  }
  
  /**
   * Loads the capture stored in the picked directory into the summary page. Both summary sections
   * are hidden first, so any early return leaves them hidden. Each load step then turns its
   * section back on only after it succeeds.
   */
  protected String handlePickedDirectory(PageInfo pageInfo)
    throws ServletException, IOException
  {
    ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
    if (replayBean != null)
    {
      replayBean.setSummaryPageShowCapture(false);
      replayBean.setSummaryPageShowReplays(false);
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable<String, String> errors = onSubmitForm(pageInfo);
    if ((errors != null) && (!errors.isEmpty())) {
      return pageName;
    }
    replayBean.validatePickDirectory(errors);
    if ((errors != null) && (!errors.isEmpty()))
    {
      setValidationError(request, errors);
      return pageName;
    }
    // The captured workload bean is reset with id -1 before loading, so a failed load does not
    // leave a previous capture's data behind.
    int captureId = -1;
    CapturedWorkloadBean capturedWorkloadBean = (CapturedWorkloadBean)getCapturedWorkloadBean(pageInfo);
    capturedWorkloadBean.setId(captureId);
    capturedWorkloadBean.reset();
    try
    {
      // Reads the replay information from the directory on the target database; the capture id it
      // returns drives the capture summary, filters and history loads below.
      captureId = ReplayBean.loadReplayInfo(replayBean.getTargetConnection(), replayBean.getPickDirectory());
      replayBean.setCaptureId(captureId);
      replayBean.populateCaptureSummary(pageInfo);
      
      CaptureStatisticsComparisonUIDataSource statisticsComparisonBean = (CaptureStatisticsComparisonUIDataSource)getCaptureStatisticsComparisonBean(pageInfo);
      statisticsComparisonBean.initialize(capturedWorkloadBean);
      statisticsComparisonBean.populate(pageInfo);
      // The capture section is turned on before filters and history are loaded, so if those fail
      // the capture still shows while the replay section stays hidden.
      replayBean.setSummaryPageShowCapture(true);
      String defaultAction = capturedWorkloadBean.getDefaultAction();
      // Switching to capture filters makes getWorkloadFiltersBean return the capture-side cached
      // filters bean; the replay-side bean is left alone.
      replayBean.setUseCaptureFilters(true);
      WorkloadFiltersUIDataSource filtersBean = (WorkloadFiltersUIDataSource)getWorkloadFiltersBean(pageInfo);
      filtersBean.setId(captureId);
      filtersBean.populate(pageInfo, "CAPTURE");
      // A non-empty default action from the capture overrides the filters table's include type.
      if ((defaultAction != null) && (!defaultAction.equals(""))) {
        filtersBean.setIncludeType(defaultAction);
      }
      ReplaysUIDataSource replayHistoryBean = (ReplaysUIDataSource)getReplayHistoryBean(pageInfo);
      replayHistoryBean.setCaptureId(captureId);
      replayHistoryBean.populate(pageInfo);
      
      replayBean.setSummaryPageShowReplays(true);
    }
    catch (SQLException sqle)
    {
      errors.put("mainText", sqle.getMessage());
      setMessage(request, "error", errors);
      return pageName;
    }
    // When the bean reports Next as disabled, an info message explains that the workload has not
    // been preprocessed; the summary is still shown.
    if (replayBean.isSummaryPageNextDisabled())
    {
      ResourceBundle bundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), request.getLocale());
      Hashtable<String, String> messages = new Hashtable();
      messages.put("mainText", bundle.getString("WORKLOAD_NOT_PREPROCESSED"));
      setMessage(request, "info", messages);
    }
    return DBJobParams.pageNames[269];
  }
  
  /**
   * Moves between the two pre-wizard pages. From the page titled TITLE_PREREQUISITES
   * (pageNames[274]) it goes to the external interaction page (pageNames[281]); from any other
   * page it goes to the prerequisites page.
   */
  protected String handleReplay(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Hashtable<String, String> errors = onSubmitForm(pageInfo);
    if ((errors != null) && (!errors.isEmpty())) {
      return pageName;
    }
    if (DBJobParams.pageNames[274].equals(pageName)) {
      return DBJobParams.pageNames[281];
    }
    return DBJobParams.pageNames[274];
  }
  
  /**
   * Redisplays the current page after an in-page action such as a tab switch or a return from
   * another page, first binding the posted form. Its return value is ignored here because
   * onSubmitForm already showed any errors.
   */
  protected String handleCallback(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    
    onSubmitForm(pageInfo);
    // On the replay details page a running replay is sent to the monitor view instead of showing
    // stale details.
    if (DBJobParams.pageNames[280].equals(pageName))
    {
      ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
      if (replayBean.isReplayActive())
      {
        String baseURL = URLUtil.getURL(request.getContextPath() + getReplayMonitorURL(), null);
        setPageForward(pageInfo, new PageForward(ParamUtil.appendParams(baseURL, "target,type", request), true));
        return null;
      }
      // Report options come from the form; binding errors are shown, but the tabs and report are
      // still repopulated below.
      ReportBean reportBean = (ReportBean)getReportBean(pageInfo);
      Hashtable<String, String> errors = new Hashtable();
      BeanUtils.setPropertiesFromRequest(reportBean, request, errors);
      if (!errors.isEmpty()) {
        setMessage(request, "error", errors);
      }
      try
      {
        ReplayedWorkloadBean replayedWorkloadBean = (ReplayedWorkloadBean)getReplayedWorkloadBean(pageInfo);
        // The replayed workload bean's current id picks which replay's tabs and report are
        // refreshed.
        populateReplayInfoTabs(pageInfo, replayedWorkloadBean.getId());
        replayBean.populateReport(pageInfo);
      }
      catch (SQLException sqle)
      {
        errors.put("mainText", sqle.getMessage());
        setMessage(request, "error", errors);
      }
    }
    else if (DBJobParams.pageNames[269].equals(pageName))
    {
      ReplayBean bean = (ReplayBean)getBean(pageInfo);
      try
      {
        if (ReplayBean.isWaitingForClients(bean.getTargetConnection()))
        {
          ReplayBean.stopReplay(bean.getTargetConnection());
          int replayId = ReplayBean.getReplayIdByName(bean.getTargetConnection(), bean.getReplayName());
          ReplayBean.deleteReplayInfo(bean.getTargetConnection(), replayId);
        }
      }
      catch (SQLException sqle)
      {
        Hashtable<String, String> errors = new Hashtable();
        errors.put("mainText", sqle.getMessage());
        setMessage(request, "error", errors);
      }
    }
    return pageName;
  }
  
  /**
   * Rebinding the form is enough; the page then redraws with the other set of previous-replay
   * options.
   */
  protected String handleSwitchPreviousReplayOptions(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    onSubmitForm(pageInfo);
    return pageName;
  }
  
  /**
   * Handles the periodic refresh. A request tied to a background process is routed by process id:
   * the start-replay process goes to handleRefreshStartReplay, any other to the report process
   * refresh. The details page becomes a redirect to the monitor view. Otherwise the page at the
   * current wizard index is shown again.
   */
  protected String handleRefresh(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String processId = request.getParameter("processId");
    ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
    if ((processId != null) && (!"".equals(processId)))
    {
      if (processId.equals(replayBean.getStartReplayProcessId())) {
        return handleRefreshStartReplay(pageInfo);
      }
      return handleRefreshProcessReport(pageInfo);
    }
    String pageName = request.getParameter("pageName");
    if (DBJobParams.pageNames[280].equals(pageName)) {
      return handleRefreshReplayDetails(pageInfo);
    }
    int currentPageNameIndex = getPageNameIndex(pageInfo);
    // Index -1 is what postHandlePage sets for the default page, so only a real wizard page other
    // than 278 is redisplayed by index here.
    if ((currentPageNameIndex != 278) && (currentPageNameIndex != -1)) {
      return DBJobParams.pageNames[currentPageNameIndex];
    }
    // Page 278 lists connected replay clients, so its table is reloaded from the database on each
    // refresh.
    if (currentPageNameIndex == 278) {
      try
      {
        ClientConnectionsUIDataSource dataSource = (ClientConnectionsUIDataSource)getClientConnectionsBean(pageInfo);
        dataSource.populate(pageInfo);
      }
      catch (SQLException sqle)
      {
        request = pageInfo.getServletRequest();
        Hashtable<String, String> errors = new Hashtable();
        errors.put("mainText", sqle.getMessage());
        setMessage(request, "error", errors);
      }
    }
    return pageName;
  }
  
  /**
   * Changing the refresh choice on the details page ends in the same redirect to the monitor view
   * as a normal refresh.
   */
  protected String handleChangeRefreshChoice(PageInfo pageInfo)
    throws ServletException, IOException
  {
    String destination = super.handleChangeRefreshChoice(pageInfo);
    if (DBJobParams.pageNames[280].equals(destination)) {
      return handleRefreshReplayDetails(pageInfo);
    }
    return destination;
  }
  
  /**
   * Polls the start-replay process. While it runs, the processing page is shown again. When it
   * ends while the processing page is showing, the redirect page is rendered first. On the next
   * poll the process is removed from the table and the bean, and the browser is forwarded to the
   * error or success URL. An unknown process id keeps showing the processing page.
   */
  protected String handleRefreshStartReplay(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable<String, SimpleProcessBean> processTable = getProcessTable(pageInfo);
    String processId = request.getParameter("processId");
    SimpleProcessBean processBean = null;
    if (processId != null) {
      processBean = processTable.get(processId);
    }
    // A process counts as running only when it is not done, not cancelled and has no errors.
    if ((processBean != null) && (!processBean.processingDone()) && (!processBean.processingCancelled()) && (!processBean.encounterErrors()))
    {
      request.setAttribute("processBean", processBean);
      return "/database/workload/processing.jsp";
    }
    if (processBean != null)
    {
      // The redirect page is shown only from the processing page, so the cleanup below happens on
      // the request that follows it.
      if ("/database/workload/processing.jsp".equals(request.getParameter("pageName")))
      {
        request.setAttribute("processBean", processBean);
        return "/database/instance/simpleProcessRedirect.jsp";
      }
      ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
      // Removing the process and clearing the bean's id means later refreshes no longer match this
      // process in handleRefresh.
      processTable.remove(processId);
      replayBean.setStartReplayProcessId(null);
      // handleSubmit sets both URLs to the monitor view, so the two branches differ only in
      // whether an error message goes with the forward.
      if (processBean.getError() != null)
      {
        Hashtable<String, String> errors = new Hashtable();
        errors.put("mainText", processBean.getError());
        setMessage(request, "error", errors);
        setPageForward(pageInfo, new PageForward(processBean.getErrorURL(), true));
      }
      else
      {
        setPageForward(pageInfo, new PageForward(processBean.getSuccessURL(), true));
      }
      return null;
    }
    return "/database/workload/processing.jsp";
  }
  
  /**
   * Refreshing details is done by redirecting to the monitor view, keeping the cancelURL so its
   * breadcrumb and cancel still lead back.
   */
  protected String handleRefreshReplayDetails(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String baseURL = URLUtil.getURL(request.getContextPath() + getReplayMonitorURL(), null);
    setPageForward(pageInfo, 
      new PageForward(ParamUtil.appendParams(baseURL, "target,type,cancelURL", request), true));
    return null;
  }
  
  /**
   * Opens details for a row of the replay history table. The posted selection is relative to the
   * visible rows, so the first visible row index is added before reading the id from column 0.
   * Example: selected "3" with the table showing from row 10 reads row 13.
   */
  protected String handleViewReplayHistoryDetails(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    String selected = request.getParameter("replaysUIDataSource:selected");
    int row = -1;
    if ((selected != null) && (!selected.equals("")))
    {
      ReplaysUIDataSource dataSource = (ReplaysUIDataSource)getReplayHistoryBean(pageInfo);
      if (dataSource != null)
      {
        row = Integer.parseInt(selected);
        dataSource.setSelectedIndex(row);
      }
    }
    String idString = request.getParameter("replayId");
    // An explicit replayId parameter takes precedence over the table selection.
    if (((idString == null) || ("".equals(idString))) && (row > -1))
    {
      ReplaysUIDataSource dataSource = (ReplaysUIDataSource)getReplayHistoryBean(pageInfo);
      if (dataSource != null)
      {
        row += dataSource.getIndexOfFirstVisibleRow();
        Integer idInteger = (Integer)dataSource.getDataAt(row, 0);
        if (idInteger != null) {
          idString = idInteger.toString();
        }
      }
    }
    // With no id from either source the current page is shown again without a message.
    if ((idString == null) || ("".equals(idString))) {
      return request.getParameter("pageName");
    }
    ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
    try
    {
      // A report population error is shown, but the redirect still happens.
      replayBean.populateReport(pageInfo);
    }
    catch (SQLException sqle)
    {
      Hashtable<String, String> errors = new Hashtable();
      errors.put("mainText", sqle.getMessage());
      setMessage(request, "error", errors);
    }
    // Details opened from history always start on tab 0, whose link setReplayInfoTabsLinks builds
    // as the statistics tab.
    replayBean.setReplayInfoTabsSelectedIndex(Integer.parseInt("0"));
    HashMap<String, String> properties = new HashMap();
    properties.put("replayId", idString);
    String nextPage = ParamUtil.appendParams(getViewReplayDetailsBaseURL(pageInfo), properties);
    setPageForward(pageInfo, new PageForward(nextPage, true));
    
    return null;
  }
  
  /**
   * Shows the details of a finished replay. A non-numeric replayId shows the parse error and stays
   * on the current page. The id of the replay that is currently active is sent to the monitor view
   * instead.
   */
  protected String handleViewReplayDetails(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String idString = request.getParameter("replayId");
    if ((idString == null) || (idString.equals(""))) {
      return request.getParameter("pageName");
    }
    int id = -1;
    try
    {
      id = Integer.parseInt(idString);
    }
    catch (NumberFormatException nfe)
    {
      Hashtable<String, String> errors = new Hashtable();
      errors.put("mainText", nfe.getMessage());
      setMessage(request, "error", errors);
      return request.getParameter("pageName");
    }
    try
    {
      if (id == ReplayBean.getActiveReplayId(getEMConnection(pageInfo)))
      {
        String baseURL = URLUtil.getURL(request.getContextPath() + getReplayMonitorURL(), null);
        setPageForward(pageInfo, 
          new PageForward(ParamUtil.appendParams(baseURL, "target,type,cancelURL", request), true));
        
        // The monitor forward is set, but the current page name is returned rather than null.
        return request.getParameter("pageName");
      }
      ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
      // The details view is static, so the active and monitoring flags are cleared before the tabs
      // and report are loaded.
      replayBean.setReplayActive(false);
      replayBean.setMonitoringReplay(false);
      populateReplayInfoTabs(pageInfo, id);
      replayBean.populateReport(pageInfo);
    }
    catch (SQLException sqle)
    {
      Hashtable<String, String> errors = new Hashtable();
      errors.put("mainText", sqle.getMessage());
      setMessage(request, "error", errors);
    }
    // The details page is returned even after a database error, which is then shown on it.
    return DBJobParams.pageNames[280];
  }
  
  /**
   * Shows the monitor view of the current replay. The active replay id stays -1 when none is
   * running or the lookup fails. With no active replay and no replay already loaded in the
   * replayed workload bean, the user is sent back to the cancel URL.
   */
  protected String handleMonitor(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    int replayId = -1;
    try
    {
      replayId = ReplayBean.getActiveReplayId(getEMConnection(pageInfo));
    }
    catch (SQLException sqle)
    {
      Hashtable<String, String> errors = new Hashtable();
      errors.put("mainText", sqle.getMessage());
      setMessage(request, "error", errors);
    }
    ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
    ReplayedWorkloadBean replayedWorkloadBean = (ReplayedWorkloadBean)getReplayedWorkloadBean(pageInfo);
    if ((replayId < 0) && (replayedWorkloadBean.getId() < 0))
    {
      replayBean.setConfirmReplayStarted(false);
      setPageForward(pageInfo, new PageForward(getCancelURL(pageInfo), true));
      return null;
    }
    // Taken before setReplayActive is called below; the later check shows the replay's error
    // message only when this was true and the replay is no longer active.
    boolean wasActive = replayBean.isSetToActive();
    replayBean.setReplayActive(replayId > -1);
    replayBean.setMonitoringReplay(true);
    try
    {
      // Passing -1 when nothing is active keeps the ids already held by each tab bean, so a replay
      // just stopped is still shown.
      populateReplayInfoTabs(pageInfo, replayId);
      // The report is built only once the replay has ended; while it runs only the tabs are
      // refreshed.
      if (!replayBean.isReplayActive()) {
        replayBean.populateReport(pageInfo);
      }
    }
    catch (SQLException sqle)
    {
      Hashtable<String, String> errors = new Hashtable();
      errors.put("mainText", sqle.getMessage());
      setMessage(request, "error", errors);
    }
    if ((wasActive) && (!replayBean.isReplayActive()))
    {
      String errorMessage = replayedWorkloadBean.getErrorMessage();
      if ((errorMessage != null) && (errorMessage.length() > 0))
      {
        Hashtable<String, String> errors = new Hashtable();
        errors.put("mainText", errorMessage);
        setMessage(request, "error", errors);
      }
    }
    // The confirmation flag set by handleSubmit is shown once here as the job status message and
    // then cleared.
    if (replayBean.isConfirmReplayStarted())
    {
      ResourceBundle bundle = ResourceBundle.getBundle(ReplayMsg.class.getName(), request.getLocale());
      request.setAttribute("jobStatusMessageRendered", String.valueOf(true));
      request.setAttribute("jobStatusMessage", bundle.getString("REPLAY_STARTED"));
      replayBean.setConfirmReplayStarted(false);
    }
    return DBJobParams.pageNames[280];
  }
  
  /**
   * Stops the running replay after a confirmation. The first request shows the confirmation page:
   * its yes URL repeats this event with callback=stopReplay, and its no URL is the returnURL or
   * the monitor view. The callback request stops the replay and redirects to the monitor view.
   */
  protected String handleStopReplay(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap<String, String> properties = new HashMap();
    String returnURL = validateUrl(pageInfo, request.getParameter("returnURL"));
    if (returnURL == null)
    {
      properties.put("event", "monitor");
      returnURL = URLUtil.getURL(request.getRequestURI(), properties);
      returnURL = ParamUtil.appendParams(returnURL, "target,type", request);
      // The stop itself only runs when no valid returnURL came with the request; a request with a
      // returnURL always shows the confirmation again.
      boolean callBack = "stopReplay".equals(request.getParameter("callback"));
      if (callBack)
      {
        ReplayedWorkloadBean replayedWorkloadBean = (ReplayedWorkloadBean)getReplayedWorkloadBean(pageInfo);
        try
        {
          int replayId = ReplayBean.getActiveReplayId(getEMConnection(pageInfo));
          // The active id is stored in the replayed workload bean before stopping, so
          // handleMonitor, finding no active replay, still has an id to show the stopped replay.
          replayedWorkloadBean.setId(replayId);
          ReplayBean.stopReplay(getEMConnection(pageInfo));
        }
        catch (SQLException sqle)
        {
          Hashtable<String, String> errors = new Hashtable();
          errors.put("mainText", sqle.getMessage());
          setMessage(request, "error", errors);
        }
        setPageForward(pageInfo, new PageForward(returnURL, true));
        return null;
      }
    }
    properties.put("event", "stopReplay");
    properties.put("callback", "stopReplay");
    String yesURL = URLUtil.getURL(request.getRequestURI(), properties);
    yesURL = ParamUtil.appendParams(yesURL, "target,type", request);
    ResourceBundle replayBundle = ResourceBundle.getBundle(ReplayMsg.class.getName(), request.getLocale());
    
    String message = replayBundle.getString("SURE_STOP_REPLAY");
    return confirmOperation(pageInfo, message, yesURL, returnURL);
  }
  
  /**
   * Submits the wizard and starts the replay in the background. A running replay blocks the submit
   * with an error and a forward to the cancel URL. A new connection is opened for the background
   * process, and a connection error keeps the user on the current page.
   */
  protected String handleSubmit(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    boolean warned = warnIfReplayRunning(pageInfo);
    if (warned) {
      return pageName;
    }
    EMConnection newConnection = null;
    try
    {
      newConnection = createEMConnection(pageInfo);
    }
    catch (SQLException sqle)
    {
      Hashtable<String, String> errors = new Hashtable();
      errors.put("mainText", sqle.getMessage());
      setMessage(request, "error", errors);
      return pageName;
    }
    // Both the success and error URLs of the process go to the monitor view, where either outcome
    // is displayed.
    String baseURL = URLUtil.getURL(request.getContextPath() + getReplayMonitorURL(), null);
    String forwardURL = ParamUtil.appendParams(baseURL, "target,type", request);
    
    ReplayedWorkloadBean workloadBean = (ReplayedWorkloadBean)getReplayedWorkloadBean(pageInfo);
    // Clearing the replayed workload id keeps the monitor view from showing a previous replay if
    // the start fails.
    workloadBean.setId(-1);
    ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
    replayBean.setReplayInfoTabsSelectedIndex(Integer.parseInt("0"));
    replayBean.setConfirmReplayStarted(true);
    StartReplayThread startReplayThread = new StartReplayThread();
    SimpleProcessBean processBean = new SimpleProcessBean(request.getLocale(), 
      startReplayThread);
    // Storing the process id lets handleRefresh recognise this process and route its polls to
    // handleRefreshStartReplay.
    replayBean.setStartReplayProcessId(processBean.getProcessId());
    ResourceBundle workloadBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), 
      request.getLocale());
    
    processBean.setEMConnection(newConnection);
    processBean.setSuccessURL(forwardURL);
    processBean.setErrorURL(forwardURL);
    processBean.setControllerDest(replayBean.getDestination());
    processBean.setTitle(workloadBundle.getString("WORKLOAD_REPLAY"));
    processBean.addStep(workloadBundle.getString("PROCESSING_PERIOD"));
    // Processing starts before the process is registered in the table; the processing page's
    // refresh requests look it up by the id set on the request below.
    processBean.startProcessing();
    Hashtable<String, SimpleProcessBean> processTable = getProcessTable(pageInfo);
    processTable.put(processBean.getProcessId(), processBean);
    request.setAttribute("processId", processBean.getProcessId());
    request.setAttribute("processBean", processBean);
    return "/database/workload/processing.jsp";
  }
  
  /**
   * Collapses the page section named by the "source" parameter; the bean keeps the state, so it
   * persists across requests.
   */
  protected String handleHide(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    String source = request.getParameter("source");
    ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
    replayBean.handleHideShow(source, false);
    return pageName;
  }
  
  /**
   * Expands the page section named by "source", the counterpart of handleHide.
   */
  protected String handleShow(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    String source = request.getParameter("source");
    ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
    replayBean.handleHideShow(source, true);
    return pageName;
  }
  
  /**
   * Binds the report choices and lets the report bean reload its options for the newly chosen
   * capture or replay; binding errors skip the reload.
   */
  protected String handleSwitchReportCaptureReplay(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    
    ReportBean reportBean = (ReportBean)getReportBean(pageInfo);
    Hashtable<String, String> errors = new Hashtable();
    BeanUtils.setPropertiesFromRequest(reportBean, request, errors);
    if (!errors.isEmpty())
    {
      setMessage(request, "error", errors);
      return pageName;
    }
    try
    {
      reportBean.onCaptureReplayChanged(pageInfo);
    }
    catch (SQLException sqle)
    {
      errors.put("mainText", sqle.getMessage());
      setMessage(request, "error", errors);
    }
    return pageName;
  }
  
  /**
   * Runs the compare report. It binds and refreshes the report bean, validates the request, and
   * either shows the report URL or asks to import AWR data first. Report type 1 is the code passed
   * here to isAwrImportNeeded and updateIfAwrImportIncomplete; it travels as reportType through
   * schema selection to handleImportAwr.
   */
  protected String handleRunCompareReport(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    ReportBean reportBean = (ReportBean)getReportBean(pageInfo);
    Hashtable<String, String> errors = new Hashtable();
    BeanUtils.setPropertiesFromRequest(reportBean, request, errors);
    if (!errors.isEmpty())
    {
      setMessage(request, "error", errors);
      return pageName;
    }
    try
    {
      reportBean.onCaptureReplayChanged(pageInfo);
    }
    catch (SQLException sqle)
    {
      errors.put("mainText", sqle.getMessage());
      setMessage(request, "error", errors);
      return pageName;
    }
    reportBean.validateCompareReport(errors);
    if (!errors.isEmpty())
    {
      setValidationError(request, errors);
      return pageName;
    }
    // The import prompt's return URL reopens this replay's details, and its forward URL goes to
    // schema selection with the report type and that return URL attached.
    if (reportBean.isAwrImportNeeded(1))
    {
      String baseURL = URLUtil.getURL(request.getContextPath() + getReplayHomeURL(), null);
      baseURL = ParamUtil.appendParams(baseURL, "target,type,pageName,cancelURL", request);
      
      ReplayedWorkloadBean replayedWorkloadBean = (ReplayedWorkloadBean)getReplayedWorkloadBean(pageInfo);
      HashMap<String, String> properties = new HashMap();
      properties.put("event", "viewReplayDetails");
      properties.put("replayId", String.valueOf(replayedWorkloadBean.getId()));
      String returnURL = ParamUtil.appendParams(baseURL, properties);
      properties.clear();
      properties.put("reportType", String.valueOf(1));
      properties.put("returnURL", returnURL);
      String forwardURL = ParamUtil.appendParams(getSelectSchemaBaseURL(pageInfo), properties);
      reportBean.updateIfAwrImportIncomplete(1);
      
      return confirmImportAwr(pageInfo, returnURL, forwardURL);
    }
    // No import needed: the report URL is placed on the request for the page to open; an empty URL
    // is left out.
    String reportURL = reportBean.getCompareReportURL(pageInfo);
    if ((reportURL != null) && (!"".equals(reportURL))) {
      request.setAttribute("reportURL", reportURL);
    }
    return pageName;
  }
  
  /**
   * Builds the URL of a capture or replay workload report. A captureId parameter takes precedence
   * over replayId. Either id yields a URL back to this controller with event processCaptureReport
   * or processReplayReport. When both parameters are absent, the URL comes from the report bean's
   * current choices.
   */
  protected String handleRunWorkloadReport(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    String idString = request.getParameter("captureId");
    String eventType = null;
    String idParam = null;
    if ((idString != null) && (!"".equals(idString)))
    {
      eventType = "processCaptureReport";
      idParam = "captureId";
    }
    else
    {
      idString = request.getParameter("replayId");
      if ((idString != null) && (!"".equals(idString)))
      {
        eventType = "processReplayReport";
        idParam = "replayId";
      }
    }
    String reportURL = null;
    if (idString != null)
    {
      HashMap<String, String> properties = new HashMap();
      properties.put("event", eventType);
      properties.put(idParam, idString);
      String baseURL = URLUtil.getURL(request.getRequestURI(), properties);
      reportURL = ParamUtil.appendParams(baseURL, "target,type", request);
    }
    else
    {
      ReportBean reportBean = (ReportBean)getReportBean(pageInfo);
      Hashtable<String, String> errors = new Hashtable();
      BeanUtils.setPropertiesFromRequest(reportBean, request, errors);
      if (!errors.isEmpty())
      {
        setMessage(request, "error", errors);
        return pageName;
      }
      reportURL = reportBean.getReplayReportURL(pageInfo);
    }
    if ((reportURL != null) && (!"".equals(reportURL))) {
      request.setAttribute("reportURL", reportURL);
    }
    return pageName;
  }
  
  /**
   * Runs the AWR report, following the same bind, refresh and import-check steps as the compare
   * report but with report type 2 and no extra validation step.
   */
  protected String handleRunAwrReport(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    ReportBean reportBean = (ReportBean)getReportBean(pageInfo);
    Hashtable<String, String> errors = new Hashtable();
    BeanUtils.setPropertiesFromRequest(reportBean, request, errors);
    if (!errors.isEmpty())
    {
      setMessage(request, "error", errors);
      return pageName;
    }
    try
    {
      reportBean.onCaptureReplayChanged(pageInfo);
    }
    catch (SQLException sqle)
    {
      errors.put("mainText", sqle.getMessage());
      setMessage(request, "error", errors);
      return pageName;
    }
    if (reportBean.isAwrImportNeeded(2))
    {
      String baseURL = URLUtil.getURL(request.getContextPath() + getReplayHomeURL(), null);
      baseURL = ParamUtil.appendParams(baseURL, "target,type,pageName,cancelURL", request);
      
      ReplayedWorkloadBean replayedWorkloadBean = (ReplayedWorkloadBean)getReplayedWorkloadBean(pageInfo);
      HashMap<String, String> properties = new HashMap();
      properties.put("event", "viewReplayDetails");
      properties.put("replayId", String.valueOf(replayedWorkloadBean.getId()));
      String returnURL = ParamUtil.appendParams(baseURL, properties);
      properties.clear();
      properties.put("reportType", String.valueOf(2));
      properties.put("returnURL", returnURL);
      String forwardURL = ParamUtil.appendParams(getSelectSchemaBaseURL(pageInfo), properties);
      reportBean.updateIfAwrImportIncomplete(2);
      return confirmImportAwr(pageInfo, returnURL, forwardURL);
    }
    String reportURL = reportBean.getAwrReportURL(pageInfo);
    if ((reportURL != null) && (!"".equals(reportURL))) {
      request.setAttribute("reportURL", reportURL);
    }
    return pageName;
  }
  
  /**
   * Runs the ASH report with report type 3 after validateAshReport; otherwise the steps match
   * handleRunCompareReport.
   */
  protected String handleRunAshReport(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    ReportBean reportBean = (ReportBean)getReportBean(pageInfo);
    Hashtable<String, String> errors = new Hashtable();
    BeanUtils.setPropertiesFromRequest(reportBean, request, errors);
    if (!errors.isEmpty())
    {
      setMessage(request, "error", errors);
      return pageName;
    }
    try
    {
      reportBean.onCaptureReplayChanged(pageInfo);
    }
    catch (SQLException sqle)
    {
      errors.put("mainText", sqle.getMessage());
      setMessage(request, "error", errors);
      return pageName;
    }
    reportBean.validateAshReport(errors);
    if (!errors.isEmpty())
    {
      setValidationError(request, errors);
      return pageName;
    }
    if (reportBean.isAwrImportNeeded(3))
    {
      String baseURL = URLUtil.getURL(request.getContextPath() + getReplayHomeURL(), null);
      baseURL = ParamUtil.appendParams(baseURL, "target,type,pageName,cancelURL", request);
      
      ReplayedWorkloadBean replayedWorkloadBean = (ReplayedWorkloadBean)getReplayedWorkloadBean(pageInfo);
      HashMap<String, String> properties = new HashMap();
      properties.put("event", "viewReplayDetails");
      properties.put("replayId", String.valueOf(replayedWorkloadBean.getId()));
      String returnURL = ParamUtil.appendParams(baseURL, properties);
      properties.clear();
      properties.put("reportType", String.valueOf(3));
      properties.put("returnURL", returnURL);
      String forwardURL = ParamUtil.appendParams(getSelectSchemaBaseURL(pageInfo), properties);
      reportBean.updateIfAwrImportIncomplete(3);
      return confirmImportAwr(pageInfo, returnURL, forwardURL);
    }
    String reportURL = reportBean.getAshReportURL(pageInfo);
    if ((reportURL != null) && (!"".equals(reportURL))) {
      request.setAttribute("reportURL", reportURL);
    }
    return pageName;
  }
  
  /**
   * Starts the capture workload report. A missing or non-numeric captureId is logged and falls
   * back to the captured workload bean's id. The 0 passed on is the code processWorkloadReport
   * receives for a capture; handleProcessReplayReport passes 1.
   */
  protected String handleProcessCaptureReport(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String captureIdString = request.getParameter("captureId");
    int captureId = -1;
    if ((captureIdString != null) && (!"".equals(captureIdString))) {
      try
      {
        captureId = Integer.parseInt(captureIdString);
      }
      catch (NumberFormatException nfe)
      {
        s_logger.error(nfe);
      }
    }
    if (captureId < 0)
    {
      CapturedWorkloadBean capturedWorkloadBean = (CapturedWorkloadBean)getCapturedWorkloadBean(pageInfo);
      captureId = capturedWorkloadBean.getId();
    }
    return processWorkloadReport(pageInfo, 0, captureId);
  }
  
  /**
   * Replay counterpart of handleProcessCaptureReport: a missing or bad replayId falls back to the
   * replayed workload bean's id and is passed on with code 1.
   */
  protected String handleProcessReplayReport(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String replayIdString = request.getParameter("replayId");
    int replayId = -1;
    if ((replayIdString != null) && (!"".equals(replayIdString))) {
      try
      {
        replayId = Integer.parseInt(replayIdString);
      }
      catch (NumberFormatException nfe)
      {
        s_logger.error(nfe);
      }
    }
    if (replayId < 0)
    {
      ReplayedWorkloadBean replayedWorkloadBean = (ReplayedWorkloadBean)getReplayedWorkloadBean(pageInfo);
      replayId = replayedWorkloadBean.getId();
    }
    return processWorkloadReport(pageInfo, 1, replayId);
  }
  
  /**
   * postHandlePage sets the returnURL and schema popup script as request attributes for this page.
   */
  protected String handleSelectSchema(PageInfo pageInfo)
    throws ServletException, IOException
  {
    return "/database/workload/selectSchema";
  }
  
  /**
   * postHandlePage supplies this popup's selection script and object bean.
   */
  protected String handleSchemaLov(PageInfo pageInfo)
    throws ServletException, IOException
  {
    return "/database/schema/selectSchemaPage";
  }
  
  /**
   * Stores the new search text and resets the schema data source, so the popup's table is rebuilt
   * with the new criteria.
   */
  protected String handleChangeSchema(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    ReportBean reportBean = (ReportBean)getReportBean(pageInfo);
    reportBean.setSchemaSearchCriteria(request.getParameter("schemaSearchCriteria"));
    reportBean.resetSchemaDataSource();
    
    return pageName;
  }
  
  /**
   * Submits an AWR import into the chosen schema. It binds and validates the schema, builds the
   * import command for the report type carried in the request, runs the import job, and forwards
   * to the return URL. On success it adds a confirmation with a link to the job.
   */
  protected String handleImportAwr(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    ReportBean reportBean = (ReportBean)getReportBean(pageInfo);
    Hashtable<String, String> errors = new Hashtable();
    // Reset before binding, so the option keeps true only when this request sets it.
    reportBean.setRemoveAwrDataFirst(false);
    BeanUtils.setPropertiesFromRequest(reportBean, request, errors);
    if (!errors.isEmpty())
    {
      setMessage(request, "error", errors);
      return pageName;
    }
    reportBean.validateSchema(pageInfo, errors);
    if (!errors.isEmpty())
    {
      setValidationError(request, errors);
      return pageName;
    }
    String reportTypeString = request.getParameter("reportType");
    int reportType = -1;
    if (reportTypeString != null) {
      try
      {
        reportType = Integer.parseInt(reportTypeString);
      }
      catch (NumberFormatException nfe)
      {
        s_logger.error("ReplayController: handleSchemaSelected(): ", nfe);
      }
    }
    boolean imported = false;
    String jobName = null;
    // A missing or non-numeric reportType stays -1, and no import is attempted; the user is still
    // forwarded to the return URL.
    if (reportType > -1)
    {
      String command = reportBean.getImportAwrCommand(reportType);
      if ((command != null) && (!"".equals(command)))
      {
        ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
        jobName = replayBean.getImportAwrJobName();
        try
        {
          imported = ReplayBean.importAwr(getEMConnection(pageInfo), command, jobName);
        }
        catch (SQLException sqle)
        {
          errors.put("mainText", sqle.getMessage());
          setMessage(request, "error", errors);
        }
      }
    }
    String returnURL = validateUrl(pageInfo, request.getParameter("returnURL"));
    if (returnURL == null) {
      returnURL = getCancelURL(pageInfo);
    }
    if ((errors.isEmpty()) && (imported))
    {
      ResourceBundle bundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), request.getLocale());
      
      String jobMessage = MessageFormat.format(bundle.getString("IMPORT_AWR_JOB_SUBMITTED"), new Object[] { jobName });
      // A TreeMap is used because the link entry below stores a null value, which a Hashtable
      // would reject.
      Map<String, String> messages = new TreeMap();
      messages.put("mainText", jobMessage);
      
      String linkText = bundle.getString("VIEW_JOB");
      // The link text key with a null value pairs with the same key in msgUrls below, where the
      // job detail URL is stored.
      messages.put(linkText, null);
      setMessage(request, "confirmation", messages);
      
      Map<String, String> links = new TreeMap();
      links.put(linkText, getDbJobDetailURL(pageInfo, jobName, returnURL));
      request.setAttribute("msgUrls", links);
    }
    // The forward happens in every case; errors and confirmations travel with it.
    setPageForward(pageInfo, new PageForward(returnURL, true));
    return null;
  }
  
  /**
   * Exports AWR data for a replay, in up to three passes. A history table selection without
   * replayId redirects to this event with the resolved replayId and a returnURL to the current
   * page. A request with an id but no callback shows a confirmation. The confirmed request, with
   * callback=exportAwr, submits the export job.
   */
  protected String handleExportAwr(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    String idString = request.getParameter("replayId");
    int id = -1;
    HashMap<String, String> properties = new HashMap();
    if ((idString == null) || ("".equals(idString)))
    {
      String selected = request.getParameter("replaysUIDataSource:selected");
      if ((selected != null) && (!"".equals(selected)))
      {
        ReplaysUIDataSource dataSource = (ReplaysUIDataSource)getReplayHistoryBean(pageInfo);
        int row = Integer.parseInt(selected);
        dataSource.setSelectedIndex(row);
        if ((dataSource != null) && (dataSource != null))
        {
          // As in handleViewReplayHistoryDetails, the selection is relative to the visible rows,
          // so the first visible row is added before reading the id from column 0.
          row += dataSource.getIndexOfFirstVisibleRow();
          Integer idInteger = (Integer)dataSource.getDataAt(row, 0);
          if (idInteger != null) {
            idString = idInteger.toString();
          }
          properties.put("event", "callback");
          String baseURL = URLUtil.getURL(request.getRequestURI(), properties);
          String returnURL = ParamUtil.appendParams(baseURL, "target,type,pageName", request);
          properties.clear();
          properties.put("event", "exportAwr");
          properties.put("replayId", idString);
          properties.put("returnURL", returnURL);
          String forward = ParamUtil.appendParams(
            URLUtil.getURL(request.getRequestURI(), properties), "target,type,cancelURL", request);
          
          setPageForward(pageInfo, new PageForward(forward, true));
          return null;
        }
      }
    }
    String returnURL = null;
    // A non-numeric replayId shows the parse error and leaves id at -1, which sends the user back
    // below.
    if ((idString != null) && (!
      "".equals(idString))) {
      try
      {
        id = Integer.parseInt(idString);
      }
      catch (NumberFormatException nfe)
      {
        Hashtable<String, String> errors = new Hashtable();
        errors.put("mainText", nfe.getMessage());
        setMessage(request, "error", errors);
      }
    } else {
      // Without any id the replayed workload bean's replay is used. The return URL is the current
      // request URI with its target, type, event, cancelURL, pageName and replayId copied, since
      // the map is still empty here.
      ReplayedWorkloadBean replayedWorkloadBean = 
        (ReplayedWorkloadBean)getReplayedWorkloadBean(pageInfo);
      id = replayedWorkloadBean.getId();
      returnURL = ParamUtil.appendParams(
        URLUtil.getURL(request.getRequestURI(), properties), 
        "target,type,event,cancelURL,pageName,replayId", request);
    }
    if (returnURL == null)
    {
      returnURL = validateUrl(pageInfo, request.getParameter("returnURL"));
      if (returnURL == null) {
        returnURL = getCancelURL(pageInfo);
      }
    }
    // Ids below 1, including the -1 left by a missing or bad id, return to the return URL without
    // exporting.
    if (id < 1)
    {
      setPageForward(pageInfo, new PageForward(returnURL, true));
      return null;
    }
    ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
    
    boolean callBack = "exportAwr".equals(request.getParameter("callback"));
    Map<String, String> messages = new TreeMap();
    if (!callBack)
    {
      // The confirmation's yes URL repeats this request with callback=exportAwr, so the next pass
      // skips this branch and runs the export.
      properties.put("callback", "exportAwr");
      String forwardURL = ParamUtil.appendParams(
        URLUtil.getURL(request.getRequestURI(), properties), 
        "target,type,event,replayId,returnURL,cancelURL", request);
      
      return confirmExportAwr(pageInfo, returnURL, forwardURL);
    }
    String jobName = replayBean.getExportAwrJobName();
    try
    {
      ReplayBean.exportAwr(getEMConnection(pageInfo), id, jobName);
    }
    catch (SQLException sqle)
    {
      messages.put("mainText", sqle.getMessage());
      setMessage(request, "error", messages);
      
      setPageForward(pageInfo, new PageForward(returnURL, true));
      return null;
    }
    ResourceBundle bundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), request.getLocale());
    
    String jobMessage = MessageFormat.format(bundle.getString("EXPORT_AWR_JOB_SUBMITTED"), new Object[] { jobName });
    messages.put("mainText", jobMessage);
    
    String linkText = bundle.getString("VIEW_JOB");
    messages.put(linkText, null);
    setMessage(request, "confirmation", messages);
    
    Map<String, String> links = new TreeMap();
    links.put(linkText, getDbJobDetailURL(pageInfo, jobName, returnURL));
    request.setAttribute("msgUrls", links);
    
    setPageForward(pageInfo, new PageForward(returnURL, true));
    return null;
  }
  
  /**
   * Rebinding the form records the chosen connect method; the page then redraws with the matching
   * inputs.
   */
  protected String handleChangeConnectMethod(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    
    onSubmitForm(pageInfo);
    
    return pageName;
  }
  
  /**
   * Tests the single connect descriptor entered on the connections tab. An empty descriptor is
   * reported as a validation error. Otherwise the connection test's own info or error messages are
   * re-posted without their title.
   */
  protected String handleTestConnection(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    String pageName = request.getParameter("pageName");
    Hashtable<String, String> errors = onSubmitForm(pageInfo);
    if ((errors != null) && (!errors.isEmpty())) {
      return pageName;
    }
    ReplayInfoConnectionsUIDataSource connectionsBean = (ReplayInfoConnectionsUIDataSource)getReplayInfoConnectionsBean(pageInfo);
    if (connectionsBean == null) {
      return pageName;
    }
    if ((connectionsBean.getSingleDescriptor() == null) || ("".equals(connectionsBean.getSingleDescriptor())))
    {
      ResourceBundle replayBundle = ResourceBundle.getBundle(ReplayMsg.class.getName(), request.getLocale());
      
      ResourceBundle workloadBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), request.getLocale());
      
      String columnName = replayBundle.getString("CONNECT_DESCRIPTOR");
      String messageFormat = workloadBundle.getString("MESSAGE_EMPTY_VALUE");
      Object[] arguments = { columnName };
      // The error is keyed by the column label and reads from the bundle's empty-value pattern
      // with that label as argument {0}.
      errors.put(columnName, MessageFormat.format(messageFormat, arguments));
      setValidationError(request, errors);
      return pageName;
    }
    if (connectionsBean.testConnection(pageInfo))
    {
      // testConnection leaves its messages in the "info" or "errors" request attribute; they are
      // removed and set again through setMessage with the titleText entry dropped.
      Hashtable<String, String> messages = (Hashtable)request.getAttribute("info");
      if (messages != null)
      {
        request.removeAttribute("info");
        messages.remove("titleText");
        setMessage(request, "info", messages);
      }
    }
    else
    {
      Hashtable<String, String> messages = (Hashtable)request.getAttribute("errors");
      if (messages != null)
      {
        request.removeAttribute("errors");
        messages.remove("titleText");
        setMessage(request, "error", messages);
      }
    }
    return pageName;
  }
  
  /**
   * Exposes every bean and message bundle the replay pages read as request attributes. The getters
   * create any missing bean, so each attribute is filled on every request.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    
    setLoggedInUserNameInRequest(pageInfo);
    
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("defaultBean", getBean(pageInfo));
    request.setAttribute("capturedWorkloadBean", getCapturedWorkloadBean(pageInfo));
    request.setAttribute("replayedWorkloadBean", getReplayedWorkloadBean(pageInfo));
    request.setAttribute("replayInfoConnectionsBean", getReplayInfoConnectionsBean(pageInfo));
    request.setAttribute("replayInfoParametersBean", getReplayInfoParametersBean(pageInfo));
    request.setAttribute("workloadFiltersBean", getWorkloadFiltersBean(pageInfo));
    request.setAttribute("clientConnectionsBean", getClientConnectionsBean(pageInfo));
    request.setAttribute("replayHistoryBean", getReplayHistoryBean(pageInfo));
    request.setAttribute("captureStatisticsComparisonBean", 
      getCaptureStatisticsComparisonBean(pageInfo));
    request.setAttribute("replayStatisticsComparisonBean", 
      getReplayStatisticsComparisonBean(pageInfo));
    request.setAttribute("replayStatisticsDivergenceBean", 
      getReplayStatisticsDivergenceBean(pageInfo));
    request.setAttribute("reportBean", getReportBean(pageInfo));
    request.setAttribute("defaultBundle", new BundleDataObject(
      ResourceBundle.getBundle(ReplayMsg.class.getName(), request.getLocale())));
    
    request.setAttribute("workloadBundle", new BundleDataObject(
      ResourceBundle.getBundle(WorkloadMsg.class.getName(), request.getLocale())));
    
    request.setAttribute("sdkBundle", 
      new BundleDataObject(
      ResourceBundle.getBundle(SDKUIMsg.class.getName(), request.getLocale())));
    
    request.setAttribute("DBMsgBundle", new BundleDataObject(
      ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale())));
    
    request.setAttribute("DBObjectBundle", new BundleDataObject(
      ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale())));
    
    // The same bundle object is also published under the name the UIX pages look for.
    request.setAttribute("uixDBObjectBundle", request.getAttribute("DBObjectBundle"));
  }
  
  /**
   * Drops the cached table beans so the next getter call builds a fresh instance; onEvent calls
   * this for an empty event before showing the default page.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    setCachedObject(pageInfo, "capturedWorkloadBean", null);
    setCachedObject(pageInfo, "replayedWorkloadBean", null);
    setCachedObject(pageInfo, "replayInfoConnectionsBean", null);
    setCachedObject(pageInfo, "replayInfoParametersBean", null);
    setCachedObject(pageInfo, "captureWorkloadFiltersBean", null);
    setCachedObject(pageInfo, "replayWorkloadFiltersBean", null);
    setCachedObject(pageInfo, "clientConnectionsBean", null);
    setCachedObject(pageInfo, "replayHistoryBean", null);
    setCachedObject(pageInfo, "captureStatisticsComparisonBean", null);
    setCachedObject(pageInfo, "replayStatisticsComparisonBean", null);
    setCachedObject(pageInfo, "replayStatisticsDivergenceBean", null);
  }
  
  /**
   * Returns the session's ReplayBean, creating it on first use with the request locale, the replay
   * message bundle, the diagnostic pack flag and the base initialization. Later calls only refresh
   * the locale; the bundle stays the one chosen at creation.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    ReplayBean bean = (ReplayBean)getCachedObject(pageInfo, "defaultBean");
    HttpServletRequest request = pageInfo.getServletRequest();
    if (bean == null)
    {
      bean = new ReplayBean();
      bean.setLocale(request.getLocale());
      bean.setResourceBundle(ResourceBundle.getBundle(ReplayMsg.class.getName(), bean.getLocale()));
      
      bean.setDiagnosticPackNotAvailable(!CaptureReplayBaseBean.isDiagnosticPackLicensed(pageInfo));
      
      initializeBean(bean, pageInfo);
      setCachedObject(pageInfo, "defaultBean", bean);
    }
    else
    {
      bean.setLocale(request.getLocale());
    }
    return bean;
  }
  
  /**
   * The captured workload bean is owned by the ReplayBean rather than cached separately; null only
   * if no ReplayBean is available.
   */
  protected Object getCapturedWorkloadBean(PageInfo pageInfo)
  {
    ReplayBean bean = (ReplayBean)getBean(pageInfo);
    if (bean != null) {
      return bean.getCapturedWorkloadBean();
    }
    return null;
  }
  
  /**
   * Likewise owned by the ReplayBean, so its id is shared by every handler in this class that
   * reads or sets it.
   */
  protected Object getReplayedWorkloadBean(PageInfo pageInfo)
  {
    ReplayBean bean = (ReplayBean)getBean(pageInfo);
    if (bean != null) {
      return bean.getReplayedWorkloadBean();
    }
    return null;
  }
  
  /**
   * Cached connections table, created on first use with the request locale and initialized from
   * the page info.
   */
  protected Object getReplayInfoConnectionsBean(PageInfo pageInfo)
  {
    ReplayInfoConnectionsUIDataSource bean = (ReplayInfoConnectionsUIDataSource)getCachedObject(pageInfo, "replayInfoConnectionsBean");
    if (bean == null)
    {
      ReplayInfoConnectionsDataSource dataSource = new ReplayInfoConnectionsDataSource();
      if (dataSource == null) {
        return null;
      }
      dataSource.setLocale(pageInfo.getServletRequest().getLocale());
      bean = new ReplayInfoConnectionsUIDataSource(dataSource);
      bean.initialize(pageInfo);
      setCachedObject(pageInfo, "replayInfoConnectionsBean", bean);
    }
    return bean;
  }
  
  /**
   * Cached parameters table, filled with default values when created; handlePageInitialOptions
   * resets it to defaults again for a fresh run.
   */
  protected Object getReplayInfoParametersBean(PageInfo pageInfo)
  {
    ReplayInfoParametersUIDataSource bean = (ReplayInfoParametersUIDataSource)getCachedObject(pageInfo, "replayInfoParametersBean");
    if (bean == null)
    {
      ReplayInfoParametersDataSource dataSource = new ReplayInfoParametersDataSource();
      if (dataSource == null) {
        return null;
      }
      dataSource.setLocale(pageInfo.getServletRequest().getLocale());
      
      dataSource.populateDefault();
      bean = new ReplayInfoParametersUIDataSource(dataSource);
      setCachedObject(pageInfo, "replayInfoParametersBean", bean);
    }
    return bean;
  }
  
  /**
   * Keeps two separate filters tables, one for the capture and one for the replay, chosen by the
   * ReplayBean's useCaptureFilters flag. Callers set that flag first, as populateReplayInfoTabs
   * and postHandlePage do. The context path is refreshed on every call.
   */
  protected Object getWorkloadFiltersBean(PageInfo pageInfo)
  {
    ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
    WorkloadFiltersUIDataSource filtersBean;
    if (replayBean.isUseCaptureFilters())
    {
      filtersBean = (WorkloadFiltersUIDataSource)getCachedObject(pageInfo, "captureWorkloadFiltersBean");
      if (filtersBean == null)
      {
        WorkloadFiltersDataSource dataSource = new WorkloadFiltersDataSource();
        if (dataSource == null) {
          return null;
        }
        dataSource.setLocale(pageInfo.getServletRequest().getLocale());
        filtersBean = new WorkloadFiltersUIDataSource(dataSource);
        setCachedObject(pageInfo, "captureWorkloadFiltersBean", filtersBean);
      }
    }
    else
    {
      filtersBean = (WorkloadFiltersUIDataSource)getCachedObject(pageInfo, "replayWorkloadFiltersBean");
      if (filtersBean == null)
      {
        WorkloadFiltersDataSource dataSource = new WorkloadFiltersDataSource();
        if (dataSource == null) {
          return null;
        }
        dataSource.setLocale(pageInfo.getServletRequest().getLocale());
        filtersBean = new WorkloadFiltersUIDataSource(dataSource);
        
        setCachedObject(pageInfo, "replayWorkloadFiltersBean", filtersBean);
      }
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    filtersBean.setContextPath(request.getContextPath());
    return filtersBean;
  }
  
  /**
   * Cached table of connected replay clients; it is populated by postHandlePage and handleRefresh
   * when page 278 is shown.
   */
  protected Object getClientConnectionsBean(PageInfo pageInfo)
  {
    ClientConnectionsUIDataSource bean = (ClientConnectionsUIDataSource)getCachedObject(pageInfo, "clientConnectionsBean");
    if (bean == null)
    {
      ClientConnectionsDataSource dataSource = new ClientConnectionsDataSource();
      if (dataSource == null) {
        return null;
      }
      dataSource.setLocale(pageInfo.getServletRequest().getLocale());
      bean = new ClientConnectionsUIDataSource(dataSource);
      setCachedObject(pageInfo, "clientConnectionsBean", bean);
    }
    return bean;
  }
  
  /**
   * Replay history table wrapping the data source owned by the ReplayBean; the wrapper is cached,
   * and its context path is refreshed on every call.
   */
  protected Object getReplayHistoryBean(PageInfo pageInfo)
  {
    ReplaysUIDataSource historyBean = (ReplaysUIDataSource)getCachedObject(pageInfo, "replayHistoryBean");
    if (historyBean == null)
    {
      ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
      if (replayBean == null) {
        return null;
      }
      ReplaysDataSource dataSource = replayBean.getReplaysDataSource();
      if (dataSource == null) {
        return null;
      }
      dataSource.setLocale(pageInfo.getServletRequest().getLocale());
      historyBean = new ReplaysUIDataSource(dataSource);
      setCachedObject(pageInfo, "replayHistoryBean", historyBean);
    }
    historyBean.setContextPath(pageInfo.getServletRequest().getContextPath());
    
    return historyBean;
  }
  
  /**
   * Capture statistics wrapper around the ReplayBean's data source, cached on first use;
   * handlePickedDirectory initializes and fills it.
   */
  protected Object getCaptureStatisticsComparisonBean(PageInfo pageInfo)
  {
    CaptureStatisticsComparisonUIDataSource statisticsComparisonBean = (CaptureStatisticsComparisonUIDataSource)getCachedObject(
      pageInfo, 
      "captureStatisticsComparisonBean");
    if (statisticsComparisonBean == null)
    {
      ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
      if (replayBean == null) {
        return null;
      }
      CaptureStatisticsComparisonDataSource dataSource = replayBean.getCaptureStatisticsComparisonDataSource();
      if (dataSource == null) {
        return null;
      }
      dataSource.setLocale(pageInfo.getServletRequest().getLocale());
      
      statisticsComparisonBean = new CaptureStatisticsComparisonUIDataSource(dataSource);
      setCachedObject(pageInfo, "captureStatisticsComparisonBean", statisticsComparisonBean);
    }
    return statisticsComparisonBean;
  }
  
  /**
   * Replay statistics comparison wrapper, cached on first use; populateReplayInfoTabs initializes
   * it with both the captured and replayed workload beans.
   */
  protected Object getReplayStatisticsComparisonBean(PageInfo pageInfo)
  {
    ReplayStatisticsComparisonUIDataSource statisticsComparisonBean = (ReplayStatisticsComparisonUIDataSource)getCachedObject(
      pageInfo, 
      "replayStatisticsComparisonBean");
    if (statisticsComparisonBean == null)
    {
      ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
      if (replayBean == null) {
        return null;
      }
      ReplayStatisticsComparisonDataSource dataSource = replayBean.getReplayStatisticsComparisonDataSource();
      if (dataSource == null) {
        return null;
      }
      dataSource.setLocale(pageInfo.getServletRequest().getLocale());
      
      statisticsComparisonBean = new ReplayStatisticsComparisonUIDataSource(dataSource);
      setCachedObject(pageInfo, "replayStatisticsComparisonBean", statisticsComparisonBean);
    }
    return statisticsComparisonBean;
  }
  
  /**
   * Divergence table wrapper, cached on first use; populateReplayInfoTabs sets its replay id and
   * populates it.
   */
  protected Object getReplayStatisticsDivergenceBean(PageInfo pageInfo)
  {
    ReplayStatisticsDivergenceUIDataSource statisticsDivergenceBean = (ReplayStatisticsDivergenceUIDataSource)getCachedObject(
      pageInfo, 
      "replayStatisticsDivergenceBean");
    if (statisticsDivergenceBean == null)
    {
      ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
      if (replayBean == null) {
        return null;
      }
      ReplayStatisticsDivergenceDataSource dataSource = replayBean.getReplayStatisticsDivergenceDataSource();
      if (dataSource == null) {
        return null;
      }
      dataSource.setLocale(pageInfo.getServletRequest().getLocale());
      
      statisticsDivergenceBean = new ReplayStatisticsDivergenceUIDataSource(dataSource);
      setCachedObject(pageInfo, "replayStatisticsDivergenceBean", statisticsDivergenceBean);
    }
    return statisticsDivergenceBean;
  }
  
  /**
   * The report bean belongs to the ReplayBean, so report choices survive as long as that bean
   * does.
   */
  protected Object getReportBean(PageInfo pageInfo)
  {
    ReplayBean bean = (ReplayBean)getBean(pageInfo);
    if (bean != null) {
      return bean.getReportBean();
    }
    return null;
  }
  
  /**
   * Maps a form's "source" name to the table bean it edits. For the schema popup page the schema
   * data source is returned whatever the source. Otherwise null means nothing to bind or sort.
   */
  protected Object getSourceObject(PageInfo pageInfo, String source)
  {
    if ("workloadFiltersUIDataSource".equals(source)) {
      return getWorkloadFiltersBean(pageInfo);
    }
    if ("replaysUIDataSource".equals(source)) {
      return getReplayHistoryBean(pageInfo);
    }
    if ("replayInfoConnectionsUIDataSource".equals(source)) {
      return getReplayInfoConnectionsBean(pageInfo);
    }
    if ("replayInfoParametersUIDataSource".equals(source)) {
      return getReplayInfoParametersBean(pageInfo);
    }
    if ("workloadFiltersUIDataSource".equals(source)) {
      return getWorkloadFiltersBean(pageInfo);
    }
    if ("clientConnectionsUIDataSource".equals(source)) {
      return getClientConnectionsBean(pageInfo);
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    if ("/database/schema/selectSchemaPage".equals(pageName))
    {
      ReportBean reportBean = (ReportBean)getReportBean(pageInfo);
      return reportBean.getSchemaDataSource();
    }
    return null;
  }
  
  /**
   * Cached objects live in the compartment named by getCompartmentKey, so the beans are scoped to
   * that key rather than shared across the session.
   */
  protected void setCachedObject(PageInfo pageInfo, String key, Object value)
  {
    String compartmentKey = getCompartmentKey(pageInfo);
    Compartment compartment = getCompartment(pageInfo, compartmentKey);
    compartment.put(key, value);
  }
  
  /**
   * Returns null for a key never set or cleared by resetBean, which is what triggers lazy creation
   * in the getters.
   */
  protected Object getCachedObject(PageInfo pageInfo, String key)
  {
    String compartmentKey = getCompartmentKey(pageInfo);
    Compartment compartment = getCompartment(pageInfo, compartmentKey);
    return compartment.get(key);
  }
  
  /**
   * Runs the Next work for the first three train pages: initial options, customize options and
   * client preparation. The other train pages need none.
   */
  private void handlePage(PageInfo pageInfo, Hashtable<String, String> errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    if (DBJobParams.pageNames[275].equals(pageName)) {
      handlePageInitialOptions(pageInfo, errors);
    } else if (DBJobParams.pageNames[276].equals(pageName)) {
      handlePageCustomizeOptions(pageInfo, errors);
    } else if (DBJobParams.pageNames[277].equals(pageName)) {
      handlePagePrepareClients(pageInfo, errors);
    }
  }
  
  /**
   * Going back from the client connections page (pageNames[278]) is refused while clients are
   * connected. With no clients the prepared replay is stopped and its record deleted by name, and
   * the initial options are marked updated so they reload when moving forward again.
   */
  private void onPrevPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    if (DBJobParams.pageNames[278].equals(pageName))
    {
      ClientConnectionsUIDataSource clientConnectionsBean = (ClientConnectionsUIDataSource)getClientConnectionsBean(pageInfo);
      if (clientConnectionsBean.getRowCount() > 0)
      {
        ResourceBundle bundle = ResourceBundle.getBundle(ReplayMsg.class.getName(), request.getLocale());
        
        Hashtable<String, String> errors = new Hashtable();
        errors.put("mainText", bundle.getString("NO_PREVIOUS_STEP"));
        setMessage(request, "info", errors);
      }
      else
      {
        ReplayBean bean = (ReplayBean)getBean(pageInfo);
        try
        {
          bean.setInitialOptionsUpdated(true);
          ReplayBean.stopReplay(bean.getTargetConnection());
          int replayId = ReplayBean.getReplayIdByName(bean.getTargetConnection(), bean.getReplayName());
          ReplayBean.deleteReplayInfo(bean.getTargetConnection(), replayId);
        }
        catch (SQLException sqle)
        {
          Hashtable<String, String> errors = new Hashtable();
          errors.put("mainText", sqle.getMessage());
          setMessage(request, "error", errors);
        }
      }
    }
  }
  
  /**
   * Applies the initial options when moving forward. Validation errors are shown, but the load
   * still runs. The load happens only when initialOptionsUpdated is set, which handleStart and
   * onPrevPage do, and the flag is cleared at the end even when errors were recorded.
   */
  private void handlePageInitialOptions(PageInfo pageInfo, Hashtable<String, String> errors)
  {
    ReplayBean bean = (ReplayBean)getBean(pageInfo);
    bean.validateInitialOptions(errors);
    if ((errors != null) && (!errors.isEmpty()))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      setValidationError(request, errors);
    }
    if (!bean.isInitialOptionsUpdated()) {
      return;
    }
    ReplayInfoConnectionsUIDataSource connectionsBean = (ReplayInfoConnectionsUIDataSource)getReplayInfoConnectionsBean(pageInfo);
    // "PREVIOUS" copies the tabs from the chosen earlier replay and switches the connections to
    // separate descriptors; a non-numeric replay choice reports that the previous replay was not
    // found.
    if ("PREVIOUS".equals(bean.getInitialOptions())) {
      try
      {
        int replayId = Integer.parseInt(bean.getPreviousReplay());
        populateReplayInfoTabs(pageInfo, replayId);
        connectionsBean.setConnectMethod("SEPARATE_DESCRIPTOR");
      }
      catch (NumberFormatException nfe)
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle replayBundle = ResourceBundle.getBundle(ReplayMsg.class.getName(), request.getLocale());
        
        errors.put("mainText", replayBundle.getString("PREVIOUS_REPLAY_NOT_FOUND"));
      }
      catch (SQLException sqle)
      {
        errors.put("mainText", sqle.getMessage());
      }
    } else {
      // For new options a separate-descriptor setting is turned back to a single descriptor, the
      // capture's connections are loaded, the parameters return to defaults and the replay filters
      // are emptied.
      if ("SEPARATE_DESCRIPTOR".equals(connectionsBean.getConnectMethod())) {
        connectionsBean.setConnectMethod("SINGLE_DESCRIPTOR");
      }
      try
      {
        loadConnectionMappings(pageInfo);
      }
      catch (SQLException sqle)
      {
        errors.put("mainText", sqle.getMessage());
      }
      ReplayInfoParametersUIDataSource parametersBean = (ReplayInfoParametersUIDataSource)getReplayInfoParametersBean(pageInfo);
      parametersBean.populateDefault();
      // Switching to replay filters first makes clear() act on the replay-side filters bean,
      // leaving the capture filters untouched.
      bean.setUseCaptureFilters(false);
      WorkloadFiltersUIDataSource filtersBean = (WorkloadFiltersUIDataSource)getWorkloadFiltersBean(pageInfo);
      filtersBean.clear();
    }
    bean.setInitialOptionsUpdated(false);
  }
  
  /**
   * Binds the customize options form into both tables. Old connection errors are cleared first so
   * only this submission's errors remain.
   */
  private void onSubmitPageCustomizeOptions(PageInfo pageInfo, Hashtable<String, String> errors)
  {
    ReplayInfoConnectionsUIDataSource connectionsBean = (ReplayInfoConnectionsUIDataSource)getReplayInfoConnectionsBean(pageInfo);
    
    ReplayInfoParametersUIDataSource parametersBean = (ReplayInfoParametersUIDataSource)getReplayInfoParametersBean(pageInfo);
    
    connectionsBean.clearErrors();
    HttpServletRequest request = pageInfo.getServletRequest();
    
    BeanUtils.setPropertiesFromRequest(connectionsBean, request, errors);
    BeanUtils.setPropertiesFromRequest(parametersBean, request, errors);
    if ((errors != null) && (!errors.isEmpty())) {
      return;
    }
  }
  
  /**
   * Validates both tables into the same error table, so the user sees all problems at once.
   */
  private void handlePageCustomizeOptions(PageInfo pageInfo, Hashtable<String, String> errors)
  {
    ReplayInfoConnectionsUIDataSource connectionsBean = (ReplayInfoConnectionsUIDataSource)getReplayInfoConnectionsBean(pageInfo);
    
    ReplayInfoParametersUIDataSource parametersBean = (ReplayInfoParametersUIDataSource)getReplayInfoParametersBean(pageInfo);
    
    connectionsBean.validate(pageInfo, errors);
    parametersBean.validate(pageInfo, errors);
    if ((errors != null) && (!errors.isEmpty())) {
      setValidationError(pageInfo.getServletRequest(), errors);
    }
  }
  
  /**
   * Prepares the database for the replay from the parameters table. Values are read from column 2
   * of the named rows and parsed: Boolean.parseBoolean gives true only for "true" in any case, and
   * Integer.parseInt needs a numeric string. The replay is then initialized, its connection
   * mappings set, and it is prepared, in that order.
   */
  private void handlePagePrepareClients(PageInfo pageInfo, Hashtable<String, String> errors)
  {
    ReplayInfoParametersUIDataSource parametersBean = (ReplayInfoParametersUIDataSource)getReplayInfoParametersBean(pageInfo);
    boolean synchronization = Boolean.parseBoolean(
      (String)parametersBean.getDataAt("synchronization", 2));
    
    int connectTimeScale = Integer.parseInt((String)parametersBean.getDataAt("connect_time_scale", 
      2));
    int thinkTimeScale = Integer.parseInt(
      (String)parametersBean.getDataAt("think_time_scale", 2));
    
    boolean thinkTimeAutoCorrect = Boolean.parseBoolean(
      (String)parametersBean.getDataAt("think_time_auto_correct", 2));
    try
    {
      ReplayBean bean = (ReplayBean)getBean(pageInfo);
      ReplayBean.initializeReplay(bean.getTargetConnection(), bean.getReplayName(), bean.getPickDirectory());
      setConnectionMappings(pageInfo);
      ReplayBean.prepareReplay(bean.getTargetConnection(), synchronization, connectTimeScale, thinkTimeScale, 
        thinkTimeAutoCorrect);
    }
    catch (SQLException sqle)
    {
      errors.put("mainText", sqle.getMessage());
    }
  }
  
  /**
   * Sets what the chosen page needs after a handler ran: help topic, page title id, visibility
   * flags, tab settings and links. The wizard help topic is set first and replaced by a
   * page-specific one where a branch sets it.
   */
  private void postHandlePage(PageInfo pageInfo, String pageName)
  {
    ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
    
    setHelpTopic("oemdba_consens_db_replay_workload_wizard");
    if (DBJobParams.pageNames[269].equals(pageName))
    {
      // The default page ends any wizard run: the page sequence is reset and the index set to -1,
      // which handleRefresh relies on.
      resetPageSequence(pageInfo);
      setPageNameIndex(pageInfo, -1);
      HttpServletRequest request = pageInfo.getServletRequest();
      replayBean.setContextPath(request.getContextPath());
      replayBean.setAddEmptyPickDirectory(true);
      replayBean.setCaptureDetailsMode(false);
      replayBean.setReplayURL(getReplayURL(pageInfo));
      try
      {
        // The active flag is read from the database each time the default page is shown; on error
        // the flag keeps its previous value and the error is shown.
        replayBean.setReplayActive(ReplayBean.isReplayRunning(replayBean.getTargetConnection()));
      }
      catch (SQLException sqle)
      {
        Hashtable<String, String> errors = new Hashtable();
        errors.put("mainText", sqle.getMessage());
        setMessage(request, "error", errors);
      }
      // The summary shows the capture's filters read-only, so the capture-side filters bean is
      // selected and locked.
      replayBean.setUseCaptureFilters(true);
      WorkloadFiltersUIDataSource filtersBean = (WorkloadFiltersUIDataSource)getWorkloadFiltersBean(pageInfo);
      filtersBean.setEditable(false);
      
      setCaptureInfoTabsLinks(pageInfo, pageName, "callback");
      replayBean.setPageTitleId("TITLE_SUMMARY");
      setHelpTopic("oemdba_consens_db_replay_workload_page");
    }
    else if (DBJobParams.pageNames[270].equals(pageName))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      replayBean.setContextPath(request.getContextPath());
      replayBean.setCaptureDetailsMode(true);
      replayBean.setUseCaptureFilters(true);
      WorkloadFiltersUIDataSource filtersBean = (WorkloadFiltersUIDataSource)getWorkloadFiltersBean(pageInfo);
      filtersBean.setEditable(false);
      
      setCaptureInfoTabsLinks(pageInfo, pageName, "callback");
      replayBean.setPageTitleId("TITLE_VIEW_CAPTURE_DETAILS");
      setHelpTopic("oemdba_consens_db_replay_view_workload_page");
    }
    else if (DBJobParams.pageNames[280].equals(pageName))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      replayBean.setContextPath(request.getContextPath());
      replayBean.setCaptureDetailsMode(false);
      replayBean.setReplayInfoShowStatistics(true);
      replayBean.setReplayInfoShowReport(true);
      
      prepareReplayInfoTabs(pageInfo, false);
      setReplayInfoTabsLinks(pageInfo, pageName, "callback");
      replayBean.setPageTitleId("TITLE_VIEW_REPLAY_DETAILS");
      setHelpTopic("oemdba_consens_db_replay_view_workload_replay_page");
    }
    else if (DBJobParams.pageNames[274].equals(pageName))
    {
      replayBean.setCapturedReferencesDest(getCapturedReferencesURL(pageInfo));
      replayBean.setPageTitleId("TITLE_PREREQUISITES");
    }
    else if (DBJobParams.pageNames[281].equals(pageName))
    {
      replayBean.setDatabaseLinksDest(getDatabaseLinksDest(pageInfo));
      replayBean.setDirectoryObjectsDest(getDirectoryObjectsDest(pageInfo));
      replayBean.setStreamsDest(getStreamsDest(pageInfo));
      replayBean.setPageTitleId("TITLE_EXTERNAL_INTERACTION");
    }
    else if (DBJobParams.pageNames[275].equals(pageName))
    {
      replayBean.setReplayInfoShowStatistics(false);
      replayBean.setReplayInfoShowReport(false);
      replayBean.setShowPageStatus(true);
      replayBean.setShowTrainDatabase(true);
      replayBean.setShowTrainCaptureName(true);
      
      prepareReplayInfoTabs(pageInfo, false);
      replayBean.setPageTitleId("TITLE_INITIAL_OPTIONS");
    }
    else if (DBJobParams.pageNames[276].equals(pageName))
    {
      replayBean.setReplayInfoShowStatistics(false);
      replayBean.setReplayInfoShowReport(false);
      replayBean.setShowPageStatus(true);
      replayBean.setShowTrainDatabase(true);
      replayBean.setShowTrainCaptureName(true);
      
      prepareReplayInfoTabs(pageInfo, true);
      replayBean.setPageTitleId("TITLE_CUSTOMIZE_OPTIONS");
    }
    else if (DBJobParams.pageNames[278].equals(pageName))
    {
      try
      {
        ClientConnectionsUIDataSource clientConnectionsBean = (ClientConnectionsUIDataSource)getClientConnectionsBean(pageInfo);
        clientConnectionsBean.populate(pageInfo);
        replayBean.setNumberOfReplayClients(clientConnectionsBean.getRowCount());
      }
      catch (SQLException sqle)
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable<String, String> errors = new Hashtable();
        errors.put("mainText", sqle.getMessage());
        setMessage(request, "error", errors);
      }
      replayBean.setShowPageStatus(true);
      replayBean.setShowTrainDatabase(true);
      replayBean.setShowTrainCaptureName(true);
    }
    else if (DBJobParams.pageNames[279].equals(pageName))
    {
      ClientConnectionsUIDataSource clientConnectionsBean = (ClientConnectionsUIDataSource)getClientConnectionsBean(pageInfo);
      replayBean.setNumberOfReplayClients(clientConnectionsBean.getRowCount());
      replayBean.setShowPageStatus(true);
      replayBean.setShowTrainDatabase(false);
      replayBean.setShowTrainCaptureName(false);
      replayBean.setPageTitleId("TITLE_REVIEW");
    }
    else if ("/database/workload/selectSchema".equals(pageName))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("returnURL", validateUrl(pageInfo, request.getParameter("returnURL")));
      request.setAttribute("schemaURL", getSchemaURL(pageInfo));
      replayBean.setPageTitleId("TITLE_SELECT_SCHEMA");
    }
    else if ("/database/schema/selectSchemaPage".equals(pageName))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      ReportBean reportBean = (ReportBean)getReportBean(pageInfo);
      request.setAttribute("selectSchemaDestination", 
        "javascript:lovSelect(window.opener.document.form.schemaName)");
      request.setAttribute("objectBean", reportBean);
    }
    else
    {
      replayBean.setShowPageStatus(true);
      replayBean.setShowTrainDatabase(true);
      replayBean.setShowTrainCaptureName(true);
    }
  }
  
  /**
   * URL that starts the replay flow from the default page: event=replay, with a cancelURL back to
   * the current page through event=callback.
   */
  private String getReplayURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Map<String, String> properties = new HashMap();
    properties.put("event", "callback");
    properties.put("pageName", pageName);
    String baseURL = URLUtil.getURL(request.getRequestURI(), properties);
    String cancelURL = ParamUtil.appendParams(baseURL, "target,type", request);
    properties.clear();
    properties.put("event", "replay");
    properties.put("cancelURL", cancelURL);
    baseURL = URLUtil.getURL(request.getContextPath() + getReplayHomeURL(), properties);
    return ParamUtil.appendParams(baseURL, "target,type", request);
  }
  
  /**
   * Link from the prerequisites page to the external interaction page (pageNames[281]) with a
   * cancelURL returning to the current page.
   */
  private String getCapturedReferencesURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    Map<String, String> properties = new HashMap();
    properties.put("event", "callback");
    properties.put("pageName", pageName);
    String baseURL = URLUtil.getURL(request.getRequestURI(), properties);
    String cancelURL = ParamUtil.appendParams(baseURL, "target,type", request);
    properties.clear();
    properties.put("event", "callback");
    properties.put("pageName", DBJobParams.pageNames[281]);
    properties.put("cancelURL", cancelURL);
    baseURL = URLUtil.getURL(request.getContextPath() + getReplayHomeURL(), properties);
    return ParamUtil.appendParams(baseURL, "target,type", request);
  }
  
  /**
   * Returns true after posting an error and a forward to the cancel URL when a replay is running.
   * If the check itself fails, the error is only logged and false lets the submit go ahead.
   */
  private boolean warnIfReplayRunning(PageInfo pageInfo)
  {
    boolean warned = false;
    try
    {
      if (ReplayBean.isReplayRunning(getEMConnection(pageInfo)))
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable<String, String> errors = new Hashtable();
        ResourceBundle resourceBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), request.getLocale());
        
        errors.put("mainText", resourceBundle.getString("REPLAY_CURRENTLY_RUNNING"));
        setMessage(request, "error", errors);
        setPageForward(pageInfo, new PageForward(getCancelURL(pageInfo), true));
        warned = true;
      }
    }
    catch (SQLException sqle)
    {
      s_logger.error("ReplayController: warnIfReplayRunning(): ", sqle);
    }
    return warned;
  }
  
  /**
   * Sets up the info tabs for display: connections always in blocks of 5, parameters in blocks of
   * 25 when editable and 10 when read-only, and the replay-side filters table with the same
   * editable flag.
   */
  private void prepareReplayInfoTabs(PageInfo pageInfo, boolean editable)
  {
    int blockSize = editable ? 25 : 10;
    
    ReplayInfoConnectionsUIDataSource connectionsBean = (ReplayInfoConnectionsUIDataSource)getReplayInfoConnectionsBean(pageInfo);
    
    connectionsBean.setBlockSize(5);
    connectionsBean.setEditable(editable);
    
    ReplayInfoParametersUIDataSource parametersBean = (ReplayInfoParametersUIDataSource)getReplayInfoParametersBean(pageInfo);
    
    parametersBean.setBlockSize(blockSize);
    parametersBean.setEditable(editable);
    
    ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
    replayBean.setUseCaptureFilters(false);
    WorkloadFiltersUIDataSource filtersBean = (WorkloadFiltersUIDataSource)getWorkloadFiltersBean(pageInfo);
    
    filtersBean.setEditable(editable);
  }
  
  /**
   * Loads every info tab for a replay. A replayId of -1 keeps each bean's current id, so the last
   * loaded replay is refreshed. A missing capture name is loaded from the replay's capture. The
   * divergence table's SQL errors are only logged; errors from the other tables propagate to the
   * caller.
   */
  private void populateReplayInfoTabs(PageInfo pageInfo, int replayId)
    throws SQLException
  {
    ReplayedWorkloadBean replayedWorkloadBean = (ReplayedWorkloadBean)getReplayedWorkloadBean(pageInfo);
    CapturedWorkloadBean capturedWorkloadBean = (CapturedWorkloadBean)getCapturedWorkloadBean(pageInfo);
    if (replayId > -1) {
      replayedWorkloadBean.setId(replayId);
    }
    replayedWorkloadBean.populate(pageInfo);
    
    String captureName = capturedWorkloadBean.getName();
    // The capture summary is loaded only when no capture is loaded yet and the replay records a
    // capture id above 0; its failure is shown but does not stop the other tabs.
    if ((captureName == null) && (replayedWorkloadBean.getCaptureId() > 0))
    {
      ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
      replayBean.setCaptureId(replayedWorkloadBean.getCaptureId());
      try
      {
        replayBean.populateCaptureSummary(pageInfo);
        captureName = capturedWorkloadBean.getName();
      }
      catch (SQLException sqle)
      {
        Hashtable<String, String> errors = new Hashtable();
        errors.put("mainText", sqle.getMessage());
        setMessage(pageInfo.getServletRequest(), "error", errors);
      }
    }
    if (captureName != null) {
      replayedWorkloadBean.setCaptureName(capturedWorkloadBean.getName());
    }
    ReplayStatisticsComparisonUIDataSource statisticsComparisonBean = (ReplayStatisticsComparisonUIDataSource)getReplayStatisticsComparisonBean(pageInfo);
    statisticsComparisonBean.initialize(capturedWorkloadBean, replayedWorkloadBean);
    
    ReplayStatisticsDivergenceUIDataSource statisticsDivergenceBean = (ReplayStatisticsDivergenceUIDataSource)getReplayStatisticsDivergenceBean(pageInfo);
    if (replayId > -1) {
      statisticsDivergenceBean.setReplayId(replayId);
    }
    try
    {
      statisticsDivergenceBean.populate(pageInfo);
    }
    catch (SQLException sqle)
    {
      s_logger.warn(sqle);
    }
    ReplayInfoConnectionsUIDataSource connectionsBean = (ReplayInfoConnectionsUIDataSource)getReplayInfoConnectionsBean(pageInfo);
    if (replayId > -1) {
      connectionsBean.setId(replayId);
    }
    connectionsBean.populate(pageInfo);
    
    ReplayInfoParametersUIDataSource parametersBean = (ReplayInfoParametersUIDataSource)getReplayInfoParametersBean(pageInfo);
    if (replayId > -1) {
      parametersBean.setId(replayId);
    }
    parametersBean.populate(pageInfo);
    
    ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
    // Switching to replay filters before fetching the bean makes the replay-side filters table
    // receive the replay's filters.
    replayBean.setUseCaptureFilters(false);
    WorkloadFiltersUIDataSource filtersBean = (WorkloadFiltersUIDataSource)getWorkloadFiltersBean(pageInfo);
    if (replayId > -1) {
      filtersBean.setId(replayId);
    }
    filtersBean.populate(pageInfo, "REPLAY");
    // As for the capture in handlePickedDirectory, a non-empty default action overrides the
    // filters' include type.
    String defaultAction = replayedWorkloadBean.getDefaultAction();
    if ((defaultAction != null) && (!defaultAction.equals(""))) {
      filtersBean.setIncludeType(defaultAction);
    }
  }
  
  /**
   * Sends the edited connection mappings to the database. After the table builds its mappings,
   * each row gives its id from column 0 as an integer and its mapping from column 2. Example: a
   * row ("3", ..., "descr") becomes setConnectionMapping(conn, 3, "descr").
   */
  private void setConnectionMappings(PageInfo pageInfo)
    throws SQLException
  {
    ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
    ReplayInfoConnectionsUIDataSource connectionsBean = (ReplayInfoConnectionsUIDataSource)getReplayInfoConnectionsBean(pageInfo);
    
    connectionsBean.setMappings();
    int count = connectionsBean.getRowCount();
    for (int i = 0; i < count; i++) {
      ReplayBean.setConnectionMapping(replayBean.getTargetConnection(), 
        Integer.parseInt((String)connectionsBean.getValueAt(i, 0)), 
        (String)connectionsBean.getValueAt(i, 2));
    }
  }
  
  /**
   * Builds one link per info tab, each reposting the given event on the current page with
   * replayInfoTabsSelectedIndex set: 0 statistics, 1 connections, 2 parameters, 3 filters, 4
   * report.
   */
  private void setReplayInfoTabsLinks(PageInfo pageInfo, String pageName, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap<String, String> properties = new HashMap();
    properties.put("pageName", pageName);
    properties.put("event", event);
    String baseURL = URLUtil.getURL(request.getRequestURI(), properties);
    baseURL = ParamUtil.appendParams(baseURL, "target,type,cancelURL", request);
    ReplayBean bean = (ReplayBean)getBean(pageInfo);
    
    properties.clear();
    properties.put("replayInfoTabsSelectedIndex", "0");
    bean.setReplayInfoStatisticsDest(ParamUtil.appendParams(baseURL, properties));
    
    properties.clear();
    properties.put("replayInfoTabsSelectedIndex", "1");
    bean.setReplayInfoConnectionsDest(ParamUtil.appendParams(baseURL, properties));
    
    properties.clear();
    properties.put("replayInfoTabsSelectedIndex", "2");
    bean.setReplayInfoParametersDest(ParamUtil.appendParams(baseURL, properties));
    
    properties.clear();
    properties.put("replayInfoTabsSelectedIndex", "3");
    bean.setReplayInfoFiltersDest(ParamUtil.appendParams(baseURL, properties));
    
    properties.clear();
    properties.put("replayInfoTabsSelectedIndex", "4");
    bean.setReplayInfoReportDest(ParamUtil.appendParams(baseURL, properties));
  }
  
  /**
   * Link to the database object search listing database links with an empty schema name in the
   * schema section.
   */
  private String getDatabaseLinksDest(PageInfo pageInfo)
  {
    Map<String, String> props = new HashMap();
    props.clear();
    props.put("event", "search");
    props.put("otype", "DATABASE_LINK");
    props.put("schemaName", "");
    props.put("pageNum", SitemapConstants.SCHEMA_STR);
    HttpServletRequest request = pageInfo.getServletRequest();
    String baseURL = URLUtil.getURL(request.getContextPath() + 
      "/console/database/databaseObjectsSearch", props);
    return ParamUtil.appendParams(baseURL, "target,type", request);
  }
  
  /**
   * Link to the same object search for directory objects; unlike the database link search it sends
   * no schema name.
   */
  private String getDirectoryObjectsDest(PageInfo pageInfo)
  {
    Map<String, String> props = new HashMap();
    props.clear();
    props.put("event", "search");
    props.put("otype", "DIRECTORY_OBJECT");
    props.put("pageNum", SitemapConstants.SCHEMA_STR);
    HttpServletRequest request = pageInfo.getServletRequest();
    String baseURL = URLUtil.getURL(request.getContextPath() + 
      "/console/database/databaseObjectsSearch", props);
    return ParamUtil.appendParams(baseURL, "target,type", request);
  }
  
  /**
   * Link to the streams overview for the current target; only target and type are carried over.
   */
  private String getStreamsDest(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String baseURL = URLUtil.getURL(request.getContextPath() + 
      "/console/database/dist/streams/streamsOverview", null);
    return ParamUtil.appendParams(baseURL, "target,type", request);
  }
  
  /**
   * Reads the capture's connection list by initializing a temporary replay under the default name,
   * loading its connections into the table, and then stopping and deleting it in finally. Cleanup
   * errors are only logged, so an error from the load itself still reaches the caller.
   */
  private void loadConnectionMappings(PageInfo pageInfo)
    throws SQLException
  {
    try
    {
      ReplayBean.stopReplay(getEMConnection(pageInfo));
    }
    catch (SQLException sqle) {
      // a replay may not be running; nothing to stop
    }
    ReplayBean replayBean = (ReplayBean)getBean(pageInfo);
    ReplayInfoConnectionsUIDataSource connectionsBean = (ReplayInfoConnectionsUIDataSource)getReplayInfoConnectionsBean(pageInfo);
    
    String replayName = replayBean.getDefaultReplayName();
    int replayId = -1;
    try
    {
      ReplayBean.initializeReplay(replayBean.getTargetConnection(), replayName, 
        replayBean.getPickDirectory());
      replayId = ReplayBean.getReplayIdByName(replayBean.getTargetConnection(), replayName);
      connectionsBean.setId(replayId);
      connectionsBean.populate(pageInfo);
    }
    finally
    {
      try
      {
        ReplayBean.stopReplay(replayBean.getTargetConnection());
        // If the id lookup failed, replayId is still -1 when the delete runs here.
        ReplayBean.deleteReplayInfo(replayBean.getTargetConnection(), replayId);
      }
      catch (SQLException sqle)
      {
        s_logger.error(sqle);
      }
    }
  }
  
  /**
   * The confirmation page reads both URLs from the request: the forward URL continues to schema
   * selection and the return URL goes back without importing.
   */
  private String confirmImportAwr(PageInfo pageInfo, String returnURL, String forwardURL)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("returnURL", returnURL);
    request.setAttribute("forwardURL", forwardURL);
    return "/database/workload/confirmImportAwr";
  }
  
  /**
   * Same request attributes as confirmImportAwr; here the forward URL carries callback=exportAwr
   * to run the export.
   */
  private String confirmExportAwr(PageInfo pageInfo, String returnURL, String forwardURL)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("returnURL", returnURL);
    request.setAttribute("forwardURL", forwardURL);
    return "/database/workload/confirmExportAwr";
  }
}
