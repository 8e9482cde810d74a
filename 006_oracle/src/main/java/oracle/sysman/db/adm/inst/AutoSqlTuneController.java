/*
 * Handles the web pages for automatic SQL tuning results: a summary, a details report, a custom
 * time-range form, confirmation pages for implementing SQL profiles, and per-statement
 * recommendation pages inherited from SqltuneController. onEvent dispatches each request event. It
 * usually first copies form fields into beans with onSubmitForm, then asks the session-cached
 * AutoSqlTuneBean to load data, and picks the JSP path to show. The chosen path is stored as the
 * request attribute newPage, which getNavigatorPath and getPageHeader read later, so onEvent must
 * run before them in the same request. Per-statement StatementResults and RecommendationTableUI
 * objects are cached under keys built from the advisor object id, which comes from the request or
 * from the selected row of the sql table.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Clob;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.inst.AutoSqlTuneMsg;
import oracle.sysman.db.rsc.inst.AutoTaskMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.autotask.AutoTask;
import oracle.sysman.emo.perf.bean.autosta.AutoSqlTuneBean;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuningException;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;
import oracle.sysman.emo.perf.hist.ExceptionLogger;

import org.apache.log4j.Category;

/**
 * Subclass of SqltuneController that reuses its statement-results, plan and recommendation
 * handling, but points forms at the automatic tuning URL and adds the summary, details and
 * custom-period events.
 */
public class AutoSqlTuneController extends SqltuneController
{

  // help key prefix
  private static final String HELP_PREFIX = "oemdba_consens_";

  // help key suffix
  private static final String HELP_SUFFIX   = "_page";

  // trace category log
  private static final Category s_log = Category
                                        .getInstance(AutoSqlTuneController.class);

  // URL for form submission
  private static String AUTO_SQLTUNE_DEST =
          "/console/database/instance/autoSqlTune";

  /**
   * Creates a new <code>AutoSqlTuneBean</code> instance.
   *
   * @return a <code>AutoSqlTuneBean</code> value
   */
  protected AutoSqlTuneBean getNewBean( PageInfo pageInfo, String event )
  {
      // Both arguments are ignored; each call yields a fresh, empty bean, which getAutoSqlTuneBean
      // then caches.
      return new AutoSqlTuneBean();
  }

  /**
   * Returns the original key unchanged.
   *
   * @param pageInfo
   * @return a <code>String</code> value
   */
  protected String getEncodedKey( PageInfo pageInfo,  String origKey) {
    return origKey;
  }

    /** Get the action URL for forms.
   *
   * @return a <code>String</code> value
   */
  protected String getSqlTuneDest() {
    // setRequestAttributes publishes the same constant to the JSPs as formDest.
    return AUTO_SQLTUNE_DEST;
  }

  /**
   * Returns the AutoSqlTuneBean that the Controller will be using to get data.
   *
   * @param pageInfo
   * @return an <code>AutoSqlTuneBean</code>
   */
  protected Object getAutoSqlTuneBean(PageInfo pageInfo) {
    // The bean is cached under its class name, so callers in the session share one instance; it is
    // created on the first request that needs it.
    final String name = AutoSqlTuneBean.class.getName();
    AutoSqlTuneBean bean = (AutoSqlTuneBean) getCachedObject(pageInfo, name);
    if (bean == null) {
      bean = getNewBean(pageInfo, null);
      setCachedObject(pageInfo, name, bean);
    }
    // Locale and connection are reset on every call, not only at creation, so a cached bean
    // follows the current client locale and database connection.
    HttpServletRequest request = pageInfo.getServletRequest();
    bean.setLocale(NLSUtil.getClientLocale(request));
    bean.setEMConnection(getEMConnection(pageInfo));
    return bean;
  }

  /**
   * Returns the class of the bean used by this controller.
   *
   * @param pageInfo
   * @return the <code>AutoSqlTuneBean</code> class
   */

  protected Class getBeanClass(PageInfo pageInfo) {
    return AutoSqlTuneBean.class;
  }

  /**
   * The bean that will be used for this controller.
   */
  protected Object getBean(PageInfo pageInfo) {
    // Every method here that casts getBean to AutoSqlTuneBean depends on this returning the cached
    // bean.
    return getAutoSqlTuneBean(pageInfo);
  }


  /**
   * Gets the summary page.
   */

  public String getDefaultPage( PageInfo pageInfo ) {
      // This path is also the fallback page in onEvent and the page whose header is
      // RESULT_SUMMARY.
      return "/database/instance/autosta/summary";
  }

  /**
   * Gets details page.
   */

  public String getDetailsPage( PageInfo pageInfo ) {
      // Image paths are prefixed with the web context path; for a context of /em the find image
      // becomes /em/images/true.gif.
      HttpServletRequest request = pageInfo.getServletRequest();
      String path = request.getContextPath();
      request.setAttribute("findImage", path+"/images/true.gif");
      request.setAttribute("implImage",
              path+"/images/database/autotask/impl.gif");

      return "/database/instance/autosta/details";
  }

    /**
     * @see #getDetailsPage(PageInfo)
     * @return the details page
     */
    public String getDetailsPage(){
        // Returns the same path as the overload without setting the image request attributes;
        // getPageHeader uses it only to compare paths.
        return "/database/instance/autosta/details";
    }

    /**
     * Get the DefaultURL - similar to the getDefaultPage but returns a command instead of
     * a path to a page
     * @return the URL for the doLoad command
     */
    private String getDefaultURL(PageInfo pageInfo) {
      return getAutoSqlTuneEventURL(pageInfo, "doLoad");
    }
  /**
   * Get the appropriate URL for the passed in command. Respects the target
   * and type.
   * @param pageInfo reques info
   * @param event the command for the AutoSqlTune controller
   * @return a URL for the command
   */
  private String getAutoSqlTuneEventURL( PageInfo pageInfo, String event ) {
    // Only the event property goes into the URL map; the names target and type are then handed to
    // ParamUtil.appendParams together with the request.
    HashMap props = new HashMap(1);
    props.put("event", event);
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = URLUtil.getURL("autoSqlTune", props, null, true);
    return ParamUtil.appendParams( url, "target,type", request );
  }

    /**
     * @param pageInfo
     * @return the URL of the recommendations page for the current object
     */
  private String getRecommURL( PageInfo pageInfo ) {
      // The recommendations link needs both the advisor object id and the task id; the task id
      // comes from the session bean and is turned into text, so 12 becomes "12".
      String objectId = getObjId(pageInfo);
      String taskId = getTaskId(pageInfo) + "";

      // A missing object id is sent as an empty string rather than leaving the map value null.
      if ( objectId == null )
          objectId = "";
      HashMap props = new HashMap(1);
      props.put("event", "viewRecomm");
      props.put("objectId", objectId);
      props.put("task_id", taskId);
      HttpServletRequest request = pageInfo.getServletRequest();
      String url = URLUtil.getURL("autoSqlTune", props, null, true);
      return ParamUtil.appendParams( url, "target,type", request );
  }

    /**
     * Custom time selection.
     * @param pageInfo
     * @return custom time page
     */
  public String getCustomPage( PageInfo pageInfo )
  {
      return "/database/instance/autosta/custom";
  }

  /**
   * Confirmation page for implementing all SQL profiles.
   * @param pageInfo
   * @return sql profile
   */
  public String getImplementAllConfPage(PageInfo pageInfo)
  {
    return "/database/instance/autosta/implAllProfileConf";
  }

  /**
   * Confirmation page for implementing all SQL profile recommendations.
   * @param pageInfo
   * @return sql profile recommendation
   */
  public String getImplementAllRecommConfPage(PageInfo pageInfo)
  {
      return "/database/instance/autosta/implAllRecommConf";
  }


  // HELPER METHODS

  private String getObjId( PageInfo pageInfo )
  {
    // Lookup order: the objectId request parameter, then a request attribute set earlier in this
    // request by getObjectId, then the objId column of the row selected in the sql table. The
    // result is null when none of these gives a value.
    HttpServletRequest request = pageInfo.getServletRequest();
    String objectIdStr = request.getParameter( "objectId" );
    if ( objectIdStr == null )
    {
        objectIdStr = (String)request.getAttribute( "objectId" );
    }
    if ( objectIdStr == null )
    {
        AutoSqlTuneBean bean = (AutoSqlTuneBean)getBean( pageInfo );
        int selected = getSelectedIndex( pageInfo, "sql" );
        if ( selected != -1 )
        {
            objectIdStr = (String) bean.getSqlData( selected, "objId" );
        }
    }
    return objectIdStr;
  }

  /**
   * Wraps getObjId as the required form. When no id is found it records a localized PARAM_MISSING
   * validation error naming objectId and returns null. Otherwise it stores the id as a request
   * attribute, so later lookups in the same request and the JSP can read it.
   */
  private String getObjectId( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String objectIdStr = getObjId( pageInfo );
    if ( objectIdStr == null )
    {
        ResourceBundle rb = NLSUtil.getBundle
            ( SQLMsg.class.getName(), request );
        Object[] args = new Object[1];
        args[0] = "objectId";
        String msg = MessageFormat.format( rb.getString( "PARAM_MISSING" ),
                                           args );
        setValidationError( msg, pageInfo );
        return null;
    }
    request.setAttribute( "objectId", objectIdStr );
    return objectIdStr;
  }

  /**
   * The task id is not read from the request; it always comes from the session bean, so it
   * reflects whichever task that bean last loaded.
   */
  private int getTaskId( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    AutoSqlTuneBean bean = ( AutoSqlTuneBean ) getBean( pageInfo );
    int taskId = bean.getTaskId();

    return taskId;
  }

    /**
     * Returns a StatementResults bean from the cache or creates a new one
     * for the current task and object id.
     */

  protected StatementResults getStatementResultsBean( PageInfo pageInfo )
  {
    // Returns null, with a validation or database error already recorded, when the object id is
    // missing, is not a number, or a new results object cannot be initialized.
    HttpServletRequest request = pageInfo.getServletRequest();
    String objectIdStr = getObjectId( pageInfo );
    if ( objectIdStr == null )
    {
        return null;
    }
    // The cache key includes the object id, so each tuned statement keeps its own results object
    // in the session cache.
    StatementResults sresult = ( StatementResults )getCachedObject
        ( pageInfo, getStatementResultsBeanCacheKey( pageInfo ) );
    AutoSqlTuneBean bean = ( AutoSqlTuneBean ) getBean( pageInfo );
    // A cached results object is reused only while it holds the very same connection object as the
    // current page; a reference mismatch forces a rebuild below.
    if ( sresult != null )
    {
        //safeguard...
        if ( sresult.getEMConnection() != getEMConnection( pageInfo ) )
          sresult = null;
    }
    if ( sresult == null )
    {
        int taskId = getTaskId( pageInfo );
        int objectId = -1;
        try
        {
            // The id must parse as an int: "42" gives 42, while "abc" records a PARAM_MUST_BE_NUM
            // error naming objectId and returns null.
            objectId = Integer.parseInt( objectIdStr );
        }
        catch ( NumberFormatException e )
        {
            logStackTrace(e);
            ResourceBundle rb = NLSUtil.getBundle
                ( SQLMsg.class.getName(), request );
            String paramName = "objectId";
            Object[] args = new Object[1];
            args[0] = paramName;
            String msg = MessageFormat.format
                ( rb.getString( "PARAM_MUST_BE_NUM" ), args );
            setValidationError( msg, pageInfo );
            return null;
        }

        // A new object is filled in a fixed order: connection, then task and object ids, statement
        // details, and task name and owner. reload runs last, after every identifying value has
        // been set.
        sresult = new StatementResults();
        sresult.setPlanURL("/console/database/instance/autoSqlTune");

        sresult.setLocale( NLSUtil.getClientLocale( request ) );
        try
        {
            sresult.initialize( getEMConnection( pageInfo ) );
        }
        catch (Exception e)
        {
            logStackTrace(e);
            setDBError( e.getMessage(), pageInfo );
            return null;
        }
        sresult.setTaskId(taskId);

        sresult.setAdvisorObjectId(objectId);
        String sqlText ="";
        String sqlId = "";
        Clob   sqltextLob = null;
        Timestamp sDate = null;
        // When the request names a selected row of the sql table, statement details come from that
        // row's data in the bean; otherwise the bean loads them by object id.
        int selected = getSelectedIndex( pageInfo, "sql" );
        if ( selected != -1 )
        {
            sqlText = ( String ) bean.getSqlData( selected, "sqlText" );
            sqlId = ( String ) bean.getSqlData( selected, "sqlId" );
            sqltextLob = ( Clob )bean.getSqlData( selected, "sqlClob");
            sDate = (Timestamp)bean.getSqlData( selected, "startDateTs");
        }
        else
        {
            //no row selected on the page, so load the
            //statement info for the object id into the bean
            bean.setIDText(pageInfo, objectId);
            sqlText = bean.getSqlText();
            sqlId = bean.getSqlId();
            sqltextLob = bean.getSqltextLob();
            sDate = bean.getSDate();
        }
        sresult.setSignature(sqlId);
        String stext = sqlText;
        // The displayed text is capped at 200 characters from the CLOB. A 350-character statement
        // shows its first 200 characters plus an ellipsis, while a 150-character one is shown
        // whole. getSubString positions start at 1. If reading the CLOB fails, the plain sqlText
        // value remains.
        if ((sqltextLob != null))
        {
            try {
                long length = sqltextLob.length();
                if (length > 200)
                    stext = sqltextLob.getSubString(1,200) + "...";
                else
                    stext = sqltextLob.getSubString(1, (int)length);
            }
            catch (Exception e)
            {
            }
        }
        sresult.setSQLText( stext );
        sresult.setSQLClob(sqltextLob);
        sresult.setExecutionStartTimestamp( sDate );
        sresult.setTaskName(bean.getTaskName());
        sresult.setTaskOwner(bean.getTaskOwner());

        try
        {
            // Reload failures are reported as a database or validation error, but the object
            // itself is still returned and cached below.
            sresult.reload();
        }
        catch (SQLException e)
        {
            logStackTrace(e);
            setDBError( e.getMessage(), pageInfo );
        }
        catch (SQLTuningException e)
        {
            logStackTrace(e);
            setValidationError( e.getMessage(), pageInfo );
        }

    }

    // Bean properties are applied and the object is cached again on every call, including when it
    // came from the cache.
    if ( sresult != null )
    {
        setBeanProperties( pageInfo, sresult );
        setCachedObject( pageInfo,
                         getStatementResultsBeanCacheKey( pageInfo ),
                         sresult );
    }
    // task_id is exposed to the JSP as text, and only on paths that get past the object id checks.
    request.setAttribute( "task_id", bean.getTaskId() + "" );
    return sresult;
  }

  /**
   * Caches one recommendation table per object id under RecomTableUI plus the id, for example
   * RecomTableUI42. On first use it is built from the statement results of the same id.
   * Initialization failures record a database or validation error and return null, and nothing is
   * cached.
   */
  protected RecommendationTableUI getRecommendationTableUIBean
      ( PageInfo pageInfo )
  {
    String objectIdStr = getObjectId( pageInfo );
    if ( objectIdStr == null )
        return null;
    String key = "RecomTableUI" + objectIdStr;
    RecommendationTableUI recomTabUI = ( RecommendationTableUI )
        getCachedObject( pageInfo, key );
    if ( recomTabUI == null )
    {
        try
        {
            StatementResults stmtResults = getStatementResultsBean( pageInfo );
            HttpServletRequest request = pageInfo.getServletRequest();
            recomTabUI = new RecommendationTableUI( stmtResults, request );
            recomTabUI.initialize();
        }
        catch (SQLException e)
        {
            logStackTrace(e);
            setDBError( e.getMessage(), pageInfo );
            return null;
        }
        catch (SQLTuningException e)
        {
            logStackTrace(e);
            setValidationError( e.getMessage(), pageInfo );
            return null;
        }
    }
    if ( recomTabUI != null )
      setCachedObject( pageInfo, key, recomTabUI );
    return recomTabUI;
  }

  /**
   * Unique cache key for storing/retrieving the
   * <code>StatementResults</code> object.
   *
   * @param pageInfo
   * @return key unique within sessions
   */
  protected String getStatementResultsBeanCacheKey( PageInfo pageInfo )
  {
    // Uses getObjId rather than getObjectId, so computing a key never records a validation error.
    // With an id of 42 the key is sresultObj42; without an id the parent class's key is used.
    String objectIdStr = getObjId( pageInfo );
    if ( objectIdStr != null )
    {
        return "sresultObj" + objectIdStr;
    }
    else
        return super.getStatementResultsBeanCacheKey( pageInfo );
  }

    /**
     * Implement All Recommendations, when in the summary or details pages.
     * @param recomm
     * @param pageInfo
     */

  protected void doImplementAllProfiles( PageInfo pageInfo,
                                         boolean recomm )
  {
    // Force matching is set from the profileForceMatch checkbox value "on"; any other value, or no
    // value, turns it off.
    AutoSqlTuneBean bean = ( AutoSqlTuneBean ) getBean( pageInfo );
    HttpServletRequest request = pageInfo.getServletRequest();
    String profile = request.getParameter("profileForceMatch");
    bean.setForceMatch("on".equals(profile));
    String error = null;

    // Only the implement-all-recommendations path can switch on automatic implementation, and the
    // bean status is reloaded after that.
    if ( recomm  )
    {
        String autoImplement = request.getParameter("autoImplement");
        if (autoImplement != null && "on".equals(autoImplement))
        {
            bean.enableAutoImplement(pageInfo);
            bean.initStatus(pageInfo);
        }
    }
    // A non-null result is an error text, appended to the localized CREATE_SQL_PROFILE_ERROR
    // prefix; null means success.
    error = bean.implementAllProfiles(recomm);

    if (error != null)
    {
      ResourceBundle rb = NLSUtil.getBundle
                        ( SQLMsg.class.getName(), request );
      setDBError( rb.getString("CREATE_SQL_PROFILE_ERROR") + error , pageInfo );
    }
    else
    {
      // On success the page that issued the request is refreshed, followed by a confirmation
      // message. The recommendations case reloads the charts of the summary page; otherwise the
      // details are reloaded.
      if (recomm)
        bean.initCharts(pageInfo);
      else
        bean.initDetails(pageInfo);
      ResourceBundle rb = NLSUtil.getBundle
                        ( SQLMsg.class.getName(), request );
      String msg = rb.getString("SQL_PROFILE_CREATED_MSG");
      setConfirmation( msg , pageInfo );
    }
  }

  /**
   * handleGoto
   *
   * @param pageInfo
   * @return the details page
   */
  protected String handleGoto( PageInfo pageInfo )
      throws ServletException, IOException
      {
      // The form is copied into the beans before navigation, so the bean acts on the submitted
      // values.
      onSubmitForm( pageInfo );
      AutoSqlTuneBean bean = ( AutoSqlTuneBean ) getBean( pageInfo );
      bean.handleNavigation( pageInfo );
      return getDetailsPage(pageInfo);
  }

  protected String handleSort( PageInfo pageInfo )
      throws ServletException, IOException
      {
      // As in handleGoto, form values are applied before sorting, and the details page is shown
      // afterwards.
      onSubmitForm( pageInfo );
      AutoSqlTuneBean bean = ( AutoSqlTuneBean ) getBean( pageInfo );
      bean.handleSort( pageInfo );
      return getDetailsPage(pageInfo);
  }

  /**
   * Helper method for getting the selected index for a table.
   *
   * @param pageInfo
   * @param table name of table
   * @return index of selected row, or -1 if none are selected
   */
  private int getSelectedIndex( PageInfo pageInfo, String table )
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      // Is the request from the table?
      String key = table + ":" + "selected";
      // The parameter name is the table name plus :selected, for example sql:selected.
      String value = request.getParameter( key );
      int rowIndex = 0;
      // A missing parameter gives -1, and parseInt(null) then throws NumberFormatException, which
      // the catch absorbs, so -1 survives. A value such as "3" gives row 3.
      if ( value == null ) rowIndex= -1;
      try
      {
          rowIndex = Integer.parseInt( value );
      }
      catch( Exception e )
      {
          //no table
      }
      return rowIndex;
  }

  /**
   * Handles the doLoad event.
   */
  protected String onDoLoad(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    AutoSqlTuneBean bean = ( AutoSqlTuneBean ) getBean( pageInfo );
    // A beginTime parameter means the link carries a custom range. Its dates, with endTime (which
    // may be null), are applied and the status reloaded. Without beginTime the standard summary is
    // loaded.
    String beginTime = request.getParameter( "beginTime" );
    String endTime = request.getParameter( "endTime" );
    if (beginTime != null)
    {
        bean.setCustomDatesFromUrl(pageInfo, beginTime, endTime );
        bean.initStatus(pageInfo);
    }
    else bean.initSummary( pageInfo );

    return getDefaultPage(pageInfo);
  }

  /**
   * onSubmitForm
   * @param pageInfo
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Errors from the parent's form handling and from the statement results bean are collected in
    // one table.
    Hashtable errors = super.onSubmitForm( pageInfo );
    String objectIdStr = getObjId( pageInfo );
    // Statement results are populated only when an object id is known. This keeps getObjectId from
    // recording a missing-parameter error on summary and details forms that carry no id.
    if ( objectIdStr != null )
    {
        StatementResults stmtResult = getStatementResultsBean( pageInfo );
        if (stmtResult != null)
            BeanUtil.setPropertiesFromRequest( stmtResult, request, errors );
    }
    return errors;
  }

/**
 * onEvent
 *
 * @param event
 * @param pageInfo
 * @return name of jsp to be displayed on the screen
 */
protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException

{
    // The summary page is the fallback for every event that does not choose another page,
    // including cusCancel, cancelImplAllRecomms and doImplAllRecomms.
    String newPage = getDefaultPage(pageInfo);
    if( "go".equals( event ) ||
       "changeTime".equals( event ) )
    {
        onSubmitForm( pageInfo );
        AutoSqlTuneBean bean = ( AutoSqlTuneBean ) getBean( pageInfo );

        // Choosing the custom period shows the date form instead of reloading; any other period
        // reloads the summary.
        if ("cust".equals(bean.getTimePeriod()))
        {
            newPage = getCustomPage(pageInfo);
        }
        else bean.initSummary(pageInfo);
    }
    else if ("view_result".equals(event))
    {
        onSubmitForm(pageInfo);
        AutoSqlTuneBean bean = ( AutoSqlTuneBean ) getBean( pageInfo );
        // view_result always resets the period to last before loading the summary.
        bean.setTimePeriod("last");
        bean.initSummary(pageInfo);
    }
    else if( "cusOK".equals( event ) )
    {
        onSubmitForm( pageInfo );
        AutoSqlTuneBean bean = ( AutoSqlTuneBean ) getBean( pageInfo );
        Calendar beginDateCal = bean.getBeginDateCal();
        Calendar endDateCal = bean.getEndDateCal();
        HttpServletRequest request = pageInfo.getServletRequest();
        // Custom dates are checked in order: missing begin, missing end, then end before begin.
        // Each failure records a localized error and returns to the custom form. Only a valid
        // range is applied, and the summary page is shown. An end equal to the begin passes,
        // because before is strict.
        if (beginDateCal == null)
        {
            ResourceBundle rb = NLSUtil.getBundle
                ( AutoSqlTuneMsg.class.getName(), request );
            setValidationError( rb.getString(
                                "BEGIN_DATE_EMPTY" ), pageInfo );
            newPage = getCustomPage(pageInfo);
        }
        else if (endDateCal == null)
        {
            ResourceBundle rb = NLSUtil.getBundle
                ( AutoSqlTuneMsg.class.getName(), request );
            setValidationError( rb.getString(
                                "END_DATE_EMPTY" ), pageInfo );
            newPage = getCustomPage(pageInfo);
        }
        else if (endDateCal != null && beginDateCal != null &&
                 endDateCal.before(beginDateCal))
        {
            ResourceBundle rb = NLSUtil.getBundle
                ( DBMsg.class.getName(), request );
            ResourceBundle sb = NLSUtil.getBundle(
                SDKUIMsg.class.getName(), request );
            setValidationError( rb.getString(
                                "END_DATE_BEFORE_BEGIN"), pageInfo );
            newPage = getCustomPage(pageInfo);
        }
        else
            bean.setCustomDates(pageInfo);
    }
    else if( !"cusCancel".equals( event ) )
    {
        // doConfig forwards to the task configuration URL and returns null, so no newPage
        // attribute is set for this request.
        if("doConfig".equals(event)){
            onSubmitForm(pageInfo);
            String url = AutoTask.getDoConfigURL(pageInfo);
            setPageForward(pageInfo, new PageForward(url, true) );
            return null;
        }else if ("viewReport".equals(event))
        {  onSubmitForm(pageInfo);
           AutoSqlTuneBean bean = ( AutoSqlTuneBean ) getBean( pageInfo );
           bean.initDetails(pageInfo);
           newPage = getDetailsPage(pageInfo);
        }
        else if ("viewRecomm".equals(event) ||
                 "viewSqlRecomm".equals(event))
        {
           onSubmitForm(pageInfo);
           newPage = viewStatementResults(pageInfo);
        }
        else if ("implementAllProfiles".equals(event))
        {
            newPage = getImplementAllConfPage(pageInfo);
        }
        else if ("implementAllRecomms".equals(event))
        {
            newPage = getImplementAllRecommConfPage(pageInfo);
        }
        else if ("doImplAllProfiles".equals(event) )
        {
           onSubmitForm(pageInfo);
           doImplementAllProfiles(pageInfo, false);
           newPage = getDetailsPage(pageInfo);
        }
        else if ("cancelImplAllProfiles".equals(event))
        {
           newPage = getDetailsPage(pageInfo);
        }
        else if ("doImplAllRecomms".equals(event)  )
        {
           onSubmitForm(pageInfo);
           doImplementAllProfiles(pageInfo, true);
        }
        else if ("cancelImplAllRecomms".equals(event))
        {
            //nothing, to view summary page
        }
        else if ("cancelStmtResult".equals(event))
        {
            AutoSqlTuneBean bean = ( AutoSqlTuneBean ) getBean( pageInfo );
            // Returning from statement results reloads details only if the bean has none yet;
            // otherwise the earlier report is kept.
            if (!bean.isDetailsInitialized())
                bean.initDetailsWithTime(pageInfo);
            newPage = getDetailsPage(pageInfo);
        }
        else if (event.equals("gatherStats"))
        {
            onSubmitForm(pageInfo);
            newPage = doGatherStatistics(pageInfo);
            // Unless gathering statistics leads to its statistics recommendation page, the
            // statement results page is shown; createIndex follows the same rule with the index
            // page.
            if (!STATISTICS_RECOM_JSP.equals(newPage))
               newPage = STMT_RESULTS_JSP;
        }
        else if (event.equals("createIndex"))
        {
            onSubmitForm(pageInfo);
            newPage = doCreateIndexes(pageInfo);
            if (!INDEX_RECOM_JSP.equals(newPage))
                newPage = STMT_RESULTS_JSP;
        }
        else
        {
            // Events not handled here go to SqltuneController.
            newPage = super.onEvent(event, pageInfo);
        }
    }
    // Null or empty paths are not stored, so newPage stays unset after a forward.
    if (newPage != null && !newPage.equals(""))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("newPage", newPage);
    }
    return newPage;
}

  /**
   * Sets the request attributes passed along to the jsp, including the
   * form destination.
   *
   * @param pageInfo a <code>PageInfo</code> value
   */
  protected void setRequestAttributes( PageInfo pageInfo )   {
    super.setRequestAttributes( pageInfo );
    HttpServletRequest request = pageInfo.getServletRequest();
    // formDest points JSP forms back at this controller's URL in place of the parent's value.
    request.setAttribute ( "formDest", AUTO_SQLTUNE_DEST );
  }


  /**
   * Helper method
   * @param pageInfo
   * @return the URL of the automatic SQL tuning summary page
   */
  public static String getAutoSqlTuneURL(PageInfo pageInfo)  {
      HashMap         props     = new HashMap(2);
      props.put("event", "doLoad");
      HttpServletRequest request = pageInfo.getServletRequest();
      // Unlike the event URLs, this one is built from the context and servlet paths. With context
      // /em and servlet /console it begins /em/console/database/instance/autoSqlTune.
      String          url       = URLUtil.getURL(request.getContextPath() + request.getServletPath()
                                         + "/" + "database/instance/autoSqlTune", props, null, true);
      return ParamUtil.appendParams( url, "target,type", request );
  }


    /**
     * Updates navigator links.
     * @param pageInfo
     * @return the navigator path
     */
  public Link[] getNavigatorPath( PageInfo pageInfo )
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      Vector links = new Vector();
      ResourceBundle rb = NLSUtil.getBundle
          ( AutoSqlTuneMsg.class.getName(), request );
      ResourceBundle sb = NLSUtil.getBundle
           ( SQLMsg.class.getName(), request );

      ResourceBundle ab = NLSUtil.getBundle( AutoTaskMsg.class.getName(), request );

      // Breadcrumbs start with the target links, then the tasks page and the automatic tuning
      // summary.
      DBObjectLinkFactory.addTargetLinks( pageInfo, links, 4 );

      Link autoLink = new Link();
      autoLink.setName( ab.getString("AUTOTASK") );
      autoLink.setText( ab.getString("AUTOTASK") );
      autoLink.setDestination( AutoTaskController.getAutoTaskURL(pageInfo) );
      links.addElement( autoLink );

      Link sqlLink = new Link();
      sqlLink.setName( rb.getString( "AUTOSQLTUNE" ) );
      sqlLink.setText( rb.getString( "AUTOSQLTUNE" ) );
      sqlLink.setDestination( getAutoSqlTuneURL( pageInfo ) );
      links.addElement( sqlLink );

      // The rest of the trail depends on the page that onEvent chose earlier in this request.
      String newPage =
          (String) request.getAttribute( "newPage" );
      String defaultPage = getDefaultPage( pageInfo );
      Link detailLink = new Link();
      detailLink.setName( rb.getString("RESULT_DETAILS") );
      detailLink.setText( rb.getString("RESULT_DETAILS") );
      detailLink.setDestination(
          getAutoSqlTuneEventURL( pageInfo, "cancelStmtResult" ) );

      Link dummyLink = new Link();

      // Statement results add the details link plus an empty final link. Plan and plan-comparison
      // pages also add a link back to the recommendations, labelled with the statement's
      // signature.
      if (STMT_RESULTS_JSP.equals(newPage))
      {
          links.addElement( detailLink );
          links.addElement( dummyLink );
      }
      else if (SQL_PLAN_JSP.equals(newPage) ||
               COMPARE_SQL_PLANS_JSP.equals(newPage))
      {
          links.addElement( detailLink );
          Link recomLink = new Link();
          String linkName = "Recommendations";

          recomLink.setName(linkName);
          // This may rebuild the statement results; a failure while reading the signature is
          // logged and leaves an empty id in the label.
          StatementResults stmtResults = getStatementResultsBean(pageInfo);
          String sqlId = "";
          try
          {
              sqlId = stmtResults.getSignature();
          }
          catch (Exception se)
          {
              logStackTrace(se);
          }

          recomLink.setText(sb.getString("SRT_PAGE_HEADER") +
                            sqlId);
          recomLink.setDestination(getRecommURL(pageInfo));

          links.addElement( recomLink );
          links.addElement( dummyLink );
      }
      else if (!defaultPage.equals(newPage))
      {
          links.addElement( dummyLink );
      }

      Link[] path = new Link[links.size()];
      links.copyInto( path );
      return path;
    }


    /**
     * Page header and help topic.
     *
     * @param pageInfo
     * @return header depending on page
     */

  protected String getPageHeader( PageInfo pageInfo )
  {
      HttpServletRequest request =
          pageInfo.getServletRequest();
      ResourceBundle rb = NLSUtil.getBundle
          ( AutoSqlTuneMsg.class.getName(), request );
      String newPage =
          (String) request.getAttribute( "newPage" );

      // Each known page is compared with newPage. A match sets its help topic, for example
      // oemdba_consens_automatic_tuning_summary_page, and returns its localized header; other
      // pages fall back to the parent.
      if ( getDefaultPage( pageInfo ).equals( newPage ) )
      {
          Help.setHelpTopic( request, HELP_PREFIX
                                         + "automatic_tuning_summary"
                                         + HELP_SUFFIX );
          return rb.getString( "RESULT_SUMMARY" );
      }
      if ( getDetailsPage().equals( newPage ) )
      {
          Help.setHelpTopic( request, HELP_PREFIX
                                          + "automatic_tuning_details"
                                          + HELP_SUFFIX );
          return rb.getString( "RESULT_DETAILS" );
      }
      if ( getCustomPage(pageInfo).equals( newPage ) )
      {
          Help.setHelpTopic( request, HELP_PREFIX
                                          + "custom_time_period"
                                          + HELP_SUFFIX );
          return rb.getString( "CUSTOM_TIME_PERIOD" );
      }

      return super.getPageHeader( pageInfo );
  }


    /**
     * Writes the full stack trace of t as one error entry to this class's category, only when
     * ExceptionLogger reports that error logging is enabled.
     */
    private static final void logStackTrace(Throwable t)
    {
        StringWriter stack  = new StringWriter( 1000 );
        t.printStackTrace( new PrintWriter( stack ) );
        ExceptionLogger log = new ExceptionLogger( s_log );
        if ( log.isErrorEnabled() )
            s_log.error( stack.toString() );
    }



}
