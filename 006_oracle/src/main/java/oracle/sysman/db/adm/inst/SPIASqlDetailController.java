/*
 * Serves the detail page for one SQL statement of an SPIA analysis, plus the frames, tree
 * navigation and tuning-task scheduling reached from it. Each request builds a bean key from its
 * parameters. The base controller then supplies a SPIASQLDetail bean wrapped in a SPIASQLDetailUI
 * bean, which is filled from the request and from an SPIAReport. That report is cached once per
 * owner, task and comparison, and the report controller's key is shared. onEvent picks the next
 * page from the event. setRequestAttributes then publishes the beans, links and iframe markup the
 * JSPs read. Scheduling runs in two steps: showing a form, then submitting it. A success message
 * passes through the session so the next load of the page can show it.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.AdvisorTasksMsg;
import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.instance.sqlset.SqlSet;
import oracle.sysman.emo.perf.bean.spia.SPIAReport;
import oracle.sysman.emo.perf.bean.spia.SPIASQLDetail;
import oracle.sysman.emo.perf.bean.spia.SPIASQLDetailUI;
import oracle.sysman.emo.perf.bean.sql.plan.ExecutionPlanUI;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;
import org.xml.sax.SAXException;

public class SPIASqlDetailController extends BaseController
{
  /**
   * Name of the request attribute the UI bean is published under, and the prefix of the
   * per-statement cache key built in getDefaultBeanName.
   */
  private static final String SPIA_SQL_DETAIL_BEAN = "SPIASQLDetailBean" ;

  /**
   * Request attribute holding the overall report link for the scheduling form, set in
   * onScheduleTuningTask.
   */
  public static final String REPORT_RESULT_URL     = "reportResultURL" ;
  /**
   * Request parameter holding the tuning task name submitted from the scheduling form. It is
   * passed on to SPIAReport.scheduleTuningTask, whose return value replaces it in the success
   * message.
   */
  public static final String TUNING_TASK_NAME      = "tuningTaskName" ;
  public static final String TUNING_TASK_DESCRIPTION = "tuningTaskDescription" ;
  /**
   * Request attribute naming the path the detail page's form posts to; set in
   * setRequestAttributes.
   */
  public static final String FORM_DEST      = "formDest" ;

  //event/action

  private static final String SHOW_EXEC_PLAN_BEFORE = "showExecPlanBefore";
  /**
   * Event names matched against op in onEvent. The before and after plan events are also written
   * into the iframe URLs by getExecPlanURL, so each frame calls back into this same controller.
   */
  private static final String SHOW_EXEC_PLAN_AFTER = "showExecPlanAfter";
  private static final String SHOW_EXEC_PLAN_COMPARISON = "showExecPlanComparison";
  /**
   * The first event shows the scheduling form and the second submits it. Either one, when present
   * as the request's event parameter, also makes getNavigatorPath add one more breadcrumb.
   */
  private static final String SCHEDULE_TUNING_TASK = "scheduleTuningTask";
  private static final String DO_SCHEDULE_TUNING_TASK = "doScheduleTuningTask";
  /**
   * Values of the "source" parameter, looked at only when op is "show" or "hide", to tell the
   * information-finding toggle from the SQL text toggle.
   */
  private static final String HIDESHOWINFORMATIONFINDING = "hideShowInformationFinding";
  private static final String HIDESHOWSQL = "hideShowSql";

  //jsp
  private static final String SQL_DETAIL_JSP = "/database/instance/spia/sqlDetail";

  /**
   * Page for the plan comparison event, which hosts the two plan iframes.
   */
  private static final String INNER_FRAME_JSP = "/database/instance/spia/innerFrame";
  /**
   * Besides being returned as pages, the two plan paths are compared with the "pageName" parameter
   * after tree navigation to decide which frame to redraw.
   */
  private static final String EXEC_PLAN_BEFORE_JSP = "/database/instance/spia/execPlanBefore";
  private static final String EXEC_PLAN_AFTER_JSP = "/database/instance/spia/execPlanAfter";
  public static final String SCHEDULE_TUNING_TASK_JSP = "/database/instance/spia/scheduleTuningTask";


  /**
   * Fallback page for any event that onEvent does not recognise, and the page the show/hide
   * toggles return.
   */
  public String getDefaultPage(PageInfo pageInfo)
  {
    return SQL_DETAIL_JSP;
  }

  /**
   * Constructs the bean name
   *
   */
  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    // Builds the cache key by appending "_" and the value of each non-empty parameter in the order
    // owner, task, comparison, sql_id. For example, owner U1, task T1, no comparison and sql_id
    // abc give "SPIASQLDetailBean_U1_T1_abc". Absent or empty parameters are skipped with no
    // placeholder.
    HttpServletRequest request = pageInfo.getServletRequest();
    String beanName = SPIA_SQL_DETAIL_BEAN;

    String analysisOwner = request.getParameter("SPIATaskOwner");
    if (analysisOwner != null && analysisOwner.length() > 0)
    {
      beanName += "_" + analysisOwner;
    }

    String analysisName = request.getParameter("SPIATaskName");
    if (analysisName != null && analysisName.length() > 0)
    {
      beanName += "_" + analysisName;
    }

    String spiaComparisonName = request.getParameter("SPIAComparisonName");
    if(spiaComparisonName !=null && spiaComparisonName.length()>0)
    {
      beanName += "_" + spiaComparisonName;
    }

    String sqlId = request.getParameter("sql_id");
    if (sqlId != null && sqlId.length() > 0)
    {
      beanName += "_" + sqlId;
    }

    return beanName;
  }

  public Class getBeanClass(PageInfo pageInfo)
  {
    return SPIASQLDetail.class;
  }

  /**
   * Creates the SQL detail bean, wraps it in its UI bean and sets the
   * properties of both
   */
  protected Object getNewBean(PageInfo pageInfo, String event)
  {
    // The cast expects the base controller to return a SPIASQLDetail. The returned object is the
    // UI wrapper, so later getBean calls yield SPIASQLDetailUI, which getSQLDetailUIBean casts to.
    SPIASQLDetail sqlDetail = (SPIASQLDetail) super.getNewBean(pageInfo, event);
    SPIASQLDetailUI sqlDetailUI = new SPIASQLDetailUI(sqlDetail);

    setBeanProperties(pageInfo, sqlDetailUI);
    setBeanProperties(pageInfo, sqlDetail);

     return sqlDetailUI;
  }

  //used to set the object properties , for both the SPIASQLDetailBean
  //and the SPIASQLDetailUIBean
  protected void setBeanProperties(PageInfo pageInfo,
                                   DBMonitoringObject dbObject)
  {
    // Both beans from getNewBean pass through here, and a null bean is ignored before the base
    // properties are set.
    if (dbObject == null) return;

    super.setBeanProperties(pageInfo, dbObject);

    HttpServletRequest request = pageInfo.getServletRequest();

    // Dispatches on the runtime type, so the detail bean receives the request parameters and the
    // report, and the UI bean receives the page URL and display flag.
    if(dbObject instanceof SPIASQLDetail)
    {
      SPIASQLDetail sqlDetail = (SPIASQLDetail) dbObject;

      // Each parameter is copied only when non-empty, so an absent parameter leaves the bean's
      // current value untouched.
      String sqlId = request.getParameter("sql_id");
      if(sqlId != null && sqlId.length() > 0)
        sqlDetail.setSqlId(sqlId);

      String objectId = request.getParameter("objectId");
      if(objectId != null && objectId.length() > 0)
      {
        sqlDetail.setObjectId(objectId);
      }

      String SPIATaskName = request.getParameter("SPIATaskName");
      if(SPIATaskName !=null && SPIATaskName.length()>0)
        sqlDetail.setSPIATaskName(SPIATaskName);

      String SPIATaskOwner =  request.getParameter("SPIATaskOwner");
      if(SPIATaskOwner !=null && SPIATaskOwner.length()>0)
        sqlDetail.setSPIATaskOwner(SPIATaskOwner);

      String spiaComparisonName = request.getParameter("SPIAComparisonName");
      if(spiaComparisonName !=null && spiaComparisonName.length()>0)
        sqlDetail.setComparisonName(spiaComparisonName);

      // The report comes from the shared cache, or is built there on first use. SQL, SAX and IO
      // failures are shown as a database error, and a parse failure as a validation error. Both
      // kinds write the same "errors" request attribute, and on any failure the detail bean gets
      // no report.
      SPIAReport report = getSPIAReportBean(pageInfo);
      try
      {
        sqlDetail.setReport(report.getReport());
      }
      catch (SQLException e)
      {
        setDBError(e.getMessage(), pageInfo);
      }
      catch (SAXException e)
      {
        setDBError(e.getMessage(), pageInfo);
      }
      catch (IOException e)
      {
        setDBError(e.getMessage(), pageInfo);
      }
      catch (ParseException e)
      {
        setValidationError(e.getMessage(), pageInfo);
      }
    }
    else if (dbObject instanceof SPIASQLDetailUI)
    {
      SPIASQLDetailUI sqlDetailUI = (SPIASQLDetailUI) dbObject;

      // The URL is rebuilt from the request URI, and "?" plus the query string is appended only
      // when a query string exists. For example, "/x" with "a=1" becomes "/x?a=1".
      String currentUrl = request.getRequestURI();
      String queryString = request.getQueryString();
      if(queryString !=null) currentUrl += "?"+queryString;
      sqlDetailUI.setCurrentUrl(currentUrl);

      // Whether the UI bean renders with SVG is decided by the same static check the plain SQL
      // detail controller uses.
      sqlDetailUI.setUseSVG(SqlDetailController.usingSVG(pageInfo));
    }
  }

  //returns the cached SPIA report, creating and initializing it if needed
  protected SPIAReport getSPIAReportBean(PageInfo pageInfo)
  {
    // The cache entry is stored under SPIAReportController's class name and the key from
    // getSPIAReportBeanName. That lets this page and the report page share one report object per
    // owner, task and comparison. On a miss, a report is built from the base properties and
    // request parameters, initialised on the current EM connection, then cached.
    SPIAReport report = null;

    Object object = getCachedObject(pageInfo, SPIAReportController.class.getName(),
                                    getSPIAReportBeanName(pageInfo));
    if(object == null)
    {
      report = new SPIAReport();
      super.setBeanProperties(pageInfo, report);

      HttpServletRequest request = pageInfo.getServletRequest();
      String SPIATaskName = request.getParameter("SPIATaskName");
      if(SPIATaskName !=null && SPIATaskName.length()>0)
        report.setAnalysisName(SPIATaskName);

      String SPIATaskOwner =  request.getParameter("SPIATaskOwner");
      if(SPIATaskOwner !=null && SPIATaskOwner.length()>0)
        report.setAnalysisOwner(SPIATaskOwner);

      // The description is set on a new report but is not part of the cache key, so a cached
      // report keeps the description it was built with.
      String SPIATaskDescription =  request.getParameter("SPIATaskDescription");
      if(SPIATaskDescription != null && SPIATaskDescription.length()>0)
        report.setAnalysisDescription(SPIATaskDescription);

      String spiaComparisonName = request.getParameter("SPIAComparisonName");
      if(spiaComparisonName !=null && spiaComparisonName.length()>0)
        report.setComparisonName(spiaComparisonName);

      try
      {
        report.initialize(getEMConnection(pageInfo));
      }
      catch(Exception e)
      {
        // An initialisation failure is logged at debug level with its stack trace and reported as
        // a validation error. The report is still cached, so later requests with the same key
        // reuse it without calling initialize again.
        if(s_log.isEnabledFor(Priority.DEBUG)) s_log.debug(e,e);
        setValidationError(e.getMessage(), pageInfo);
      }

      setCachedObject(pageInfo, SPIAReportController.class.getName(),
                      getSPIAReportBeanName(pageInfo), report);
    }
    else
    {
      report = (SPIAReport) object;
    }

    return report;
  }

  /**
   * Same key scheme as getDefaultBeanName but without sql_id, so every statement of one analysis
   * and comparison shares one report. For example, owner U1 and task T1 give
   * "SPIAReportBean_U1_T1".
   */
  protected String getSPIAReportBeanName(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String beanName = "SPIAReportBean";

    String analysisOwner = request.getParameter("SPIATaskOwner");
    if (analysisOwner != null && analysisOwner.length() > 0)
    {
      beanName += "_" + analysisOwner;
    }

    String analysisName = request.getParameter("SPIATaskName");
    if(analysisName !=null && analysisName.length()>0)
    {
      beanName += "_" + analysisName;
    }

    String spiaComparisonName = request.getParameter("SPIAComparisonName");
    if(spiaComparisonName != null && spiaComparisonName.length()>0)
    {
      beanName += "_" + spiaComparisonName;
    }
    return beanName;
  }

  /**
   * The bean is the UI wrapper because getNewBean returns it. The wrapped detail bean is reached
   * through getSPIASQLDetail.
   */
  protected SPIASQLDetailUI getSQLDetailUIBean(PageInfo pageInfo)
  {
     return (SPIASQLDetailUI)getBean(pageInfo);
  }

  //op - hideShowInformationFinding
  //show - flag, to show or hide
  private String onHideShowInformationFinding(PageInfo pageInfo, boolean show)
  {
    pageInfo.getServletRequest();
    getSQLDetailUIBean(pageInfo).setShowInformationFinding(show);
    return getDefaultPage(pageInfo);
  }

  protected String onEvent(String op, PageInfo pageInfo)
      throws ServletException, IOException
  {
    // Fetched before dispatch because the SQL text toggles change its state directly.
    SPIASQLDetailUI sqlDetailUI = getSQLDetailUIBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");

    // Unmatched ops, and tree ops whose pageName matches neither plan page, fall through to the
    // detail page.
    String newPage = getDefaultPage(pageInfo);

    // A default proxy is created so that "execPlanProxy" is published on every event, not only on
    // tree navigation.
    HGridDataProxy proxy = new ClientStateHGridDataProxy();

    if("show".equals(op))
    {
      if(HIDESHOWINFORMATIONFINDING.equals(source))
      {
        newPage = onHideShowInformationFinding(pageInfo, true);
      }
      else if(HIDESHOWSQL.equals(source))
      {
        // The SQL text toggle records its state on the UI bean and then reruns the load handler so
        // the page is rebuilt with that state.
        sqlDetailUI.setShowTextState(false);
        //reissue onDoLoad
        newPage = onDoLoad(pageInfo);
      }
    }
    else if("hide".equals(op))
    {
      if(HIDESHOWINFORMATIONFINDING.equals(source))
      {
        newPage = onHideShowInformationFinding(pageInfo, false);
      }
      else if(HIDESHOWSQL.equals(source))
      {
        sqlDetailUI.setShowTextState(true);
        //reissue onDoLoad
        newPage = onDoLoad(pageInfo);
      }
    }
    else if(SCHEDULE_TUNING_TASK.equals(op))
    {
      newPage = onScheduleTuningTask(pageInfo);
    }
    else if(DO_SCHEDULE_TUNING_TASK.equals(op))
    {
      newPage = onDoScheduleTuningTask(pageInfo);
    }
    else if(SHOW_EXEC_PLAN_COMPARISON.equals(op))
    {
      // The comparison frame only needs its page; the nested before and after iframes request
      // their own plan data.
      newPage = INNER_FRAME_JSP;
    }
    else if(SHOW_EXEC_PLAN_BEFORE.equals(op))
    {
      // The plan attributes must be set for the matching frame, since both plan pages read the
      // same "execPlan..." attribute names.
      setExecutionPlanAttributes(pageInfo, true);
      newPage = EXEC_PLAN_BEFORE_JSP;
    }
    else if(SHOW_EXEC_PLAN_AFTER.equals(op))
    {
      setExecutionPlanAttributes(pageInfo, false);
      newPage = EXEC_PLAN_AFTER_JSP;
    }
    else if("expand".equals(op) || "focus".equals(op) ||
            "expandAll".equals(op) || "collapseAll".equals(op))
    {
      //It is an exec plan
      String state = request.getParameter("state");
      // The tree sends "root" or "_root", so the second name is tried only when the first is
      // missing.
      String root = request.getParameter("root");
      String node = request.getParameter("node");
      if (root == null)
        root = request.getParameter("_root");

      // Each tree op builds a proxy from the client state. Expand also takes the clicked node,
      // focus takes only the root, and expand-all and collapse-all differ only by the boolean
      // flag.
      if ("expand".equals(op))
      {
        proxy = new ClientStateHGridDataProxy(state, root, node);
      }
      else if ("focus".equals(op))
      {
        proxy = new ClientStateHGridDataProxy(state, root);
      }
      else if("expandAll".equals(op))
      {
        proxy = new ClientStateHGridDataProxy(state, root, true);
      }
      else if("collapseAll".equals(op))
      {
        proxy = new ClientStateHGridDataProxy(state, root, false);
      }

      // The page that issued the tree event is named in "pageName", and only the matching plan
      // frame is redrawn, with its own before or after plan attributes.
      String pageName = request.getParameter("pageName");
      if(EXEC_PLAN_BEFORE_JSP.equals(pageName))
      {
         setExecutionPlanAttributes(pageInfo, true);
         newPage = EXEC_PLAN_BEFORE_JSP;
      }
      else if(EXEC_PLAN_AFTER_JSP.equals(pageName))
      {
         setExecutionPlanAttributes(pageInfo, false);
         newPage = EXEC_PLAN_AFTER_JSP;
      }
    }


    ((ClientStateHGridDataProxy)proxy).setBreadCrumbsEnabled(false);

    // The JSP reads the tree state from this attribute, with breadcrumbs turned off just above.
    request.setAttribute("execPlanProxy", proxy);

    return newPage;
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // If the UI bean or report is null, the method returns early and the later attributes,
    // including the iframe markup and session message, are not set.
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    Help.setHelpTopic(request, "oemdba_consens_spia_sql_details_page");

    SPIASQLDetailUI sqlDetailUI = getSQLDetailUIBean(pageInfo);
    if(sqlDetailUI == null) return;

    request.setAttribute(SPIA_SQL_DETAIL_BEAN, sqlDetailUI);

    SPIAReport report = getSPIAReportBean(pageInfo);
    if(report == null) return;

    request.setAttribute("SPIAReportBean",
                        report);

    // The report's SQL set is published as a bean, and its owner and name, with the report's
    // target, build the link to the SQL set's detail page.
    SqlSet STS = report.getSqlSetFromReport();
    //Add the sqlsetBean attribute
    request.setAttribute("sqlsetBean", STS);
    request.setAttribute("stsURL",
           LinkingUtil.getStsDetailsURL(request.getContextPath(),
                                        report.getTargetName(),
                                        report.getTargetType(),
                                        STS.getOwner(),
                                        STS.getName()));

    //Add the name 'sql_id'
    String sqlId = sqlDetailUI.getSPIASQLDetail().getSqlId();
    // sql_id is published only when the detail bean has one, so the JSP must allow it to be
    // absent.
    if(sqlId != null)
      request.setAttribute("sql_id", sqlId);
    //Add the text for the before/After frames
    setRequestAttributesForPlanFrame(pageInfo);

    //Add the formDest attribute
    request.setAttribute(FORM_DEST, "/console/database/instance/SPIASqlDetail");

    // Shows the success message stored by onDoScheduleTuningTask before its forward. The message
    // is cleared after use so it appears once.
    HttpSession session = request.getSession(true);
    String msg = (String) session.getAttribute("spiaInfo");
    if (msg != null)
    {
      setInformation(msg, pageInfo);
      session.setAttribute("spiaInfo", null);
    }
  }

  //isBefore - if set to true the attributes are set for the before frame,
  //otherwise for the after frame
  protected void setExecutionPlanAttributes(PageInfo pageInfo, boolean isBefore)
  {
    // isBefore selects which plan from the UI bean is published. A missing plan sets no
    // attributes, so the plan page finds none.
    HttpServletRequest request = pageInfo.getServletRequest();
    SPIASQLDetailUI sqlDetailUI = getSQLDetailUIBean(pageInfo);

    ExecutionPlanUI execPlan = (isBefore) ? sqlDetailUI.getExecPlanUIBefore() :
                                            sqlDetailUI.getExecPlanUIAfter();

    if (execPlan != null)
    {
      ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
      // Summary text comes from the SQLMsg bundle in the request's locale.
      request.setAttribute("execPlanSummary", rb.getString("EXEC_PLAN"));

      request.setAttribute("execPlanColHeaderData",   execPlan.getColumnHeaderData());
      request.setAttribute("execPlanColFormatData",   execPlan.getColumnFormatData());
      request.setAttribute("execPlanTreeData",        execPlan.getTreeData());

      // Column visibility for the plan table. Exactly five columns are shown: step ID, object,
      // cardinality, cost and predicate. Every other flag is false.
      request.setAttribute("execPlanShowStepID",      Boolean.TRUE);
      request.setAttribute("execPlanShowObj",         Boolean.TRUE);
      request.setAttribute("execPlanShowObjType",     Boolean.FALSE);
      request.setAttribute("execPlanShowObjNode",     Boolean.FALSE);
      request.setAttribute("execPlanShowOrder",       Boolean.FALSE);
      request.setAttribute("execPlanShowCard",        Boolean.TRUE);
      request.setAttribute("execPlanShowBytes",       Boolean.FALSE);
      request.setAttribute("execPlanShowOrigIcon",    Boolean.FALSE);
      request.setAttribute("execPlanShowTempSpace",   Boolean.FALSE);
      request.setAttribute("execPlanShowCost",        Boolean.TRUE);
      request.setAttribute("execPlanShowPctCpuCost",  Boolean.FALSE);
      request.setAttribute("execPlanShowTime",        Boolean.FALSE);
      request.setAttribute("execPlanShowCPUCost",     Boolean.FALSE);
      request.setAttribute("execPlanShowIOCost",      Boolean.FALSE);
      request.setAttribute("execPlanShowPStart",      Boolean.FALSE);
      request.setAttribute("execPlanShowPStop",       Boolean.FALSE);
      request.setAttribute("execPlanShowTq",          Boolean.FALSE);
      request.setAttribute("execPlanShowInOut",       Boolean.FALSE);
      request.setAttribute("execPlanShowPqDist",      Boolean.FALSE);
      request.setAttribute("execPlanShowQbnOa",       Boolean.FALSE);
      request.setAttribute("execPlanShowPredicate",   Boolean.TRUE);
      request.setAttribute("execPlanShowFilter",      Boolean.FALSE);
      request.setAttribute("execPlanShowProjection",  Boolean.FALSE);
    }
  }

  protected void setRequestAttributesForPlanFrame(PageInfo pageInfo)
  {
    // Builds two iframes, each 300 pixels high and full width. Their sources are this controller's
    // URL carrying the before and after plan events, so each frame loads one plan.
    HttpServletRequest request = pageInfo.getServletRequest();

    request.setAttribute("topFrameText", "<iframe frameborder=\"0\" height=\"300\" width=\"100%\" " +
      "NAME=\"beforeExecPlanFrame\" SRC=\"" + getExecPlanURL(request, SHOW_EXEC_PLAN_BEFORE) +
      "\"></iframe>");

    request.setAttribute("bottomFrameText", "<iframe frameborder=\"0\" height=\"300\" width=\"100%\" " +
      "NAME=\"afterExecPlanFrame\" SRC=\"" + getExecPlanURL(request, SHOW_EXEC_PLAN_AFTER) +
      "\"></iframe>");
  }

  private String getExecPlanURL(HttpServletRequest request, String event)
  {
    // The URL is this request's own URI with an "event" parameter, then the listed names are
    // appended from the current request. Unlike getURL, min and max are not carried.
    Hashtable props = new Hashtable();
    props.put("event", event);

    return ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(), props),
      "target,type,sql_id,objectId,SPIATaskName,SPIATaskOwner,SPIATaskDescription,SPIAComparisonName,SQLStmtType",
      request);
  }

  /**
   * Builds the breadcrumb trail in a fixed order: target links, advisor central, SPIA summary,
   * overall report, the report's SQL statement list, this detail page, and then one extra crumb
   * while scheduling.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();

    getSQLDetailUIBean(pageInfo);
    getSPIAReportBean(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 1);

    Link link = new Link();
    link.setName("advisoryCentral");
    // The advisor tasks page is reloaded with only target and type carried over.
    String url = ParamUtil.appendParams(request.getContextPath()
                                        + "/console/database/instance/advisorTasks"
                                        + "?event=reload", "target,type", request);
    link.setDestination(url);
    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    link.setText(rb.getString("ADVISORY_CENTRAL"));
    links.addElement(link);

    link = new Link();
    link.setName("SPIASummary");
    url = ParamUtil.appendParams(request.getContextPath()
                                        + "/console/database/instance/SPIASummary"
                                        + "?event=" +  "refresh",
                                 "target,type",
                                 request);
    link.setDestination(url);
    rb = NLSUtil.getBundle(SPIAMsg.class.getName(), request);
    link.setText(rb.getString("SPIA"));
    links.addElement(link);

    link = new Link();
    link.setName("overallReport");
    // The overall report and SQL statement crumbs link back into the report controller, with their
    // text from the shared cached report's headers.
    url = SPIAReportController.getURL(pageInfo, "compareDetails");
    link.setDestination(url);
    link.setText(getSPIAReportBean(pageInfo).getHeader());
    links.addElement(link);

    link = new Link();
    link.setName("SQLStmts");
    link.setDestination(SPIAReportController.getURL(pageInfo, "showSQLStmts"));
    link.setText(getSPIAReportBean(pageInfo).getSQLStmtHeader());
    links.addElement(link);

    link = new Link();
    link.setName("SPIASQLDetails");
    link.setText(getPageHeader(pageInfo));
    // This page's own crumb reloads it via the "doLoad" event with all detail parameters.
    link.setDestination(getURL(pageInfo, "doLoad"));
    links.addElement(link);

    String event = request.getParameter("event");
    if(SCHEDULE_TUNING_TASK.equals(event) || DO_SCHEDULE_TUNING_TASK.equals(event))
    {
      // The scheduling crumb gets only a name. No text or destination is set on it.
      link = new Link();
      link.setName("SPIATuneSQLFromSQLDetails");
      links.addElement(link);
    }

    Link path[] = new Link[links.size()];

    links.copyInto(path);

    return path;
  }

  /**
   * Header text comes from the UI bean, which is also the text of this page's breadcrumb.
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    SPIASQLDetailUI UIBean = getSQLDetailUIBean(pageInfo);
    return UIBean.getHeader();
  }



  /**
   * Absolute detail-page URL under the context path, carrying every parameter the page needs,
   * including min and max. It is used for the cancel link, the success forward and this page's
   * breadcrumb.
   */
  public static String getURL(PageInfo pageInfo, String event)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable props = new Hashtable();
    props.put("event", event);

    return ParamUtil.appendParams(URLUtil.getURL(request.getContextPath()
                                                 + "/console/database/instance/SPIASqlDetail",
                                                  props),
                    "target,type,SPIATaskName,SPIATaskOwner,SPIATaskDescription,SPIAComparisonName,sql_id,objectId,SQLStmtType,min,max",
                    request);
  }

  //Functions for Tuning Tab
  private ScheduleBean acceptScheduleOptions(PageInfo pageInfo, Hashtable errors)
  {
    // Reuses the cached schedule bean but resets it to an immediate one-time schedule first, so
    // values from an earlier submission do not survive. Request values are then applied, and
    // conversion problems are collected into errors.
    HttpServletRequest request = pageInfo.getServletRequest();
    ScheduleBean schedule = getScheduleBean(pageInfo);

    // Reset the schedule to its defaults before applying the request values
    schedule.init("now",
        "oneTimeOnly",
        "indefinite",
        -1, new GregorianCalendar(), new GregorianCalendar(), -1, -1, true);

    BeanUtil.setPropertiesFromRequest(schedule, request, errors);

    return schedule;
  }

  /**
   * A "now" schedule skips the check. Otherwise a start date earlier than the current time sets
   * the INVALID_START_DATE validation error and fails.
   */
  private boolean validateStartDate(ScheduleBean schedule, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if (schedule.getScheduleTypeSB().equals("now"))
    {
      return true;
    }

    Calendar startDate = schedule.getStartDate();
    Calendar now = Calendar.getInstance();

    if (startDate.before(now))
    {
      ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
      String msg = rb.getString("INVALID_START_DATE");
      setValidationError(msg, pageInfo);
      return false;
    }
    return true;
  }

  // Sets the 'errors' request attribute for an error message from the database
  private void setDBError(String msg, PageInfo pageInfo)
  {
    // Uses the ERROR title from the DBObjectMsg bundle. Because setValidationError also writes
    // "errors", whichever runs last decides what the page shows.
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    errors.put("titleText", rb.getString("ERROR"));
    errors.put("mainText", msg);

    request.setAttribute("errors", errors);
  }

  private void setInformation(String msg, PageInfo pageInfo)
  {
    // Uses the separate "info" attribute, so an information message can appear alongside an error.
    Hashtable info = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    info.put("titleText", rb.getString("INFORMATION"));
    info.put("mainText", msg);

    request.setAttribute("info", info);
  }

  private void setValidationError(String msg, PageInfo pageInfo)
  {
    // Titled VALIDATION_ERROR but stored under "errors", the same attribute as database errors.
    Hashtable info = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    info.put("titleText", rb.getString("VALIDATION_ERROR"));
    info.put("mainText", msg);

    request.setAttribute("errors", info);
  }

  private ScheduleBean getScheduleBean(PageInfo pageInfo)
  {
    ScheduleBean schedule = null;

    // The cached schedule is kept only if it holds the very same connection object as this
    // request. Otherwise a fresh bean is built and replaces it in the cache.
    schedule = (ScheduleBean)getCachedObject(pageInfo, "scheduleBean");

    if (schedule != null && schedule.getConnection() != getEMConnection(pageInfo))
    {
      // Discard the cached schedule bean because it belongs to another connection
      schedule = null;
    }
    if(schedule != null)
    {
      return schedule;
    }

    HttpServletRequest request = pageInfo.getServletRequest();

    schedule = new ScheduleBean();

    // Set the locale-based properties

    schedule.setLocale(NLSUtil.getClientLocale(request));
    // Dates are parsed and shown in the client's locale format, taken from the request.
    schedule.setUseLocaleDateFormat(true);

    // Initialize the schedule with its defaults
    schedule.init("now", "oneTimeOnly", "indefinite",
        -1, new GregorianCalendar(), new GregorianCalendar(), -1, -1, true);

    // The connection stored here is what the reuse test above compares against on later requests.
    schedule.setConnection(getEMConnection(pageInfo));

    setCachedObject(pageInfo, "scheduleBean", schedule);

    return schedule;
  }

  /**
   * Prepares the scheduling form: cancel returns to the detail page, the schedule bean is
   * published for the form fields, and a link points at the overall report.
   */
  private String onScheduleTuningTask(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String url = getURL(pageInfo, "doLoad");
    request.setAttribute("cancelURL", url);

    request.setAttribute("scheduleBean", getScheduleBean(pageInfo));

    SPIAReport report = getSPIAReportBean(pageInfo);
    report.getAnalysisName();
    report.getAnalysisOwner();
    report.getAnalysisDescription();

    String overallReportURL = SPIAReportController.getURL(pageInfo, "compareDetails");
    request.setAttribute(REPORT_RESULT_URL, overallReportURL);

    return SCHEDULE_TUNING_TASK_JSP;
  }

  /**
   * Validation order matters. A bad start date returns to the form with its own error before the
   * collected request errors are checked. When both exist, only the date error is shown.
   */
  private String onDoScheduleTuningTask(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    ScheduleBean schedule = acceptScheduleOptions(pageInfo, errors);

    if (!validateStartDate(schedule, pageInfo))
    {
      return SCHEDULE_TUNING_TASK_JSP;
    }

    if (!errors.isEmpty())
    {
      request.setAttribute("errors", errors);
      return SCHEDULE_TUNING_TASK_JSP;
    }

    SPIASQLDetailUI sqlDetailUI = getSQLDetailUIBean(pageInfo);
    String sqlId = sqlDetailUI.getSPIASQLDetail().getSqlId();

    SPIAReport report = getSPIAReportBean(pageInfo);
    String tuningTaskName = request.getParameter(TUNING_TASK_NAME);
    String tuningTaskDescription = request.getParameter(TUNING_TASK_DESCRIPTION);

    try
    {
      // The report schedules the task for this statement, and the name it returns is the one shown
      // in the success message. On a database failure, the error is set and the form is rebuilt
      // through onScheduleTuningTask.
      tuningTaskName = report.scheduleTuningTask(tuningTaskName,
                                                 tuningTaskDescription,
                                                 schedule,
                                                 sqlId);
    }
    catch (SQLException e)
    {
      setDBError(e.getMessage(), pageInfo);
      return onScheduleTuningTask(pageInfo);
    }

    // put the msg stating that tuning task scheduled successfully in session
    ResourceBundle rb = NLSUtil.getBundle(SPIAMsg.class.getName(), request);
    Object[] args = {tuningTaskName};
    String msg = MessageFormat.format(rb.getString("TUNING_TASK_SCHEDULED"),
                                      args);
    HttpSession session = request.getSession(true);
    // The message is kept in the session, not the request, because the forward below starts a new
    // request that reads and clears it in setRequestAttributes.
    session.setAttribute("spiaInfo", msg);

    // redirect to the SQL details page
    String url = getURL(pageInfo, "doLoad");
    // A page forward to the detail page's doLoad URL is set on pageInfo, and null is returned
    // instead of a page name.
    setPageForward(pageInfo, new PageForward(url, true));

    return null;
  }

  /**
   * Logging category, used only for debug output when report initialisation fails.
   */
  private static Category s_log = Category.getInstance("em.db.perf.spia");
}
