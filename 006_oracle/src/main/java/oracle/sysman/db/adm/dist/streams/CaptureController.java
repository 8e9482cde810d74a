/*
 * Drives the capture pages of a streams console. onEvent maps each event name to a page path, or
 * starts a stop or delete run on the progress page, and setRequestAttributes then fills the
 * request attributes for the page being drawn. Per-user objects are kept in a cache keyed by the
 * connection's user name: one CaptureMainBean for the capture list, and one CaptureAdminObject and
 * one CaptureParamsList per capture name. getBean, getAdminObject and getCaptureParamsListBean
 * reach them. When no captureName parameter is sent, the name is taken from the selected row of
 * the cached main bean's captureUIDataSource. Edits to capture parameters go through onSubmitForm,
 * which copies the form rows into the cached list, validates them, and then applies, restores or
 * reverts.
 */
package oracle.sysman.db.adm.dist.streams;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.streams.CaptureMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.streams.capture.CaptureAdminObject;
import oracle.sysman.emo.dist.streams.capture.CaptureDetailsBean;
import oracle.sysman.emo.dist.streams.capture.CaptureMainBean;
import oracle.sysman.emo.dist.streams.capture.CaptureParamsList;
import oracle.sysman.emo.dist.streams.capture.CaptureStatsBean;

/**
 * This is the controller class for Capture Admin
 */
public class CaptureController extends StreamsController
{
  /**
   * Logger for the "eml.streams.capture" category. Each debug call below is guarded by
   * isDebugEnabled, so its message string is only concatenated when debug output is on.
   */
  private static final org.apache.log4j.Category s_log = org.apache.log4j.Category.
    getInstance("eml.streams.capture");

  // page forwards/reloads
  public static final String PAGE_FORWARD_ATTR = "fwdRqd";

  // pages
  public final static String VIEW_DETAILS_PAGE =
    "/database/dist/streams/capture/viewCaptureDetails";
  /**
   * Page paths are matched against pageInfo.getFileName() and against the pageName request
   * parameter. isCapturePage lists these paths, so a new page constant must also be added there
   * for sort events to stay on that page.
   */
  public final static String VIEW_STATS_PAGE =
    "/database/dist/streams/capture/viewCaptureStats";
  public final static String EDIT_CAPTURE_PARAMS_PAGE =
   "/database/dist/streams/capture/editCaptureParams";
  public final static String CAPTURE_MAIN_PAGE =
    "/database/dist/streams/capture/captureMain";
  public static final String UPDATE_FIRSTSCN_PAGE =
    "/database/dist/streams/capture/resetFirstSCN";
  public static final String RESET_FIRSTSCN_WARNING_PAGE =
    "/database/dist/streams/capture/resetFirstSCNWarning";

  
  
  /**
   * One warning page serves both the stop and the delete confirmations. getNavigatorPath hides the
   * navigator bar on it, and getHelpTopic picks its help topic from the event rather than from the
   * page.
   */
  public final static String WARNING_PAGE =
   "/database/dist/streams/capture/warningPage";
  public final static String INFO_PAGE =
   "/database/dist/streams/capture/infoPage";
  /**
   * Unlike the other page paths, this one is not final. isCapturePage builds its list at call
   * time, so it matches whatever value the field holds when called.
   */
  protected static String CAPTURE_ERROR_PAGE =
   "/database/dist/streams/capture/captureError";

  // Bean Stored in Request Context
  public static final String DEFAULT_BEAN  = "defaultBean";

  // EVENTS for Details Page
  public static final String VIEW_DETAILS_EVENT = "viewCaptureDetails";
  /**
   * viewType draws the same details page as viewCaptureDetails. onViewDetails keeps the bean's
   * objects data source for it and reads searchType from the request instead of clearing.
   */
  public static final String VIEW_TYPE_EVENT    = "viewType";
  public static final String VIEW_STATS_EVENT   = "viewCaptureStats";
  /**
   * REFRESH_STATS_EVENT and REFRESHSTATS hold the same string. setupRefreshChoices builds its
   * auto-refresh URL with this event, and setRequestAttributes treats it like viewCaptureStats.
   */
  public static final String REFRESH_STATS_EVENT   = "refreshStatistics";
  public static final String EDIT_PARAMS_EVENT  = "editCaptureParams";
  public static final String CAPTURE_MAIN_EVENT = "captureMain";
  /**
   * onEvent has no branch for these two first-SCN events, so they fall through to super.onEvent.
   */
  public static final String UPDATE_FIRSTSCN_EVENT = "resetFirstSCN";
  public static final String RESET_FIRSTSCN_WARNING_EVENT = "resetFirstSCNWarning";
  /**
   * In onEvent, startCapture only selects the main page. The start itself runs in onMainEvent
   * while the attributes for that page are set.
   */
  public static final String START_CAPTURE_EVENT = "startCapture";
  protected static final String CAPTURE_ERROR_EVENT = "captureError";

  /**
   * handleEvent intercepts this event before onEvent routing and rewrites the current URL to point
   * at the chosen instance.
   */
  protected static final String SWITCH_RACINST_EVENT = "switchRacInstance";

  /**
   * stopCapture and deleteCapture run through the progress page. Their _CONFIRM forms first draw
   * WARNING_PAGE, whose YES link sends these events with the selected capture name.
   */
  public static final String STOP_CAPTURE_EVENT = "stopCapture";
  public static final String DELETE_CAPTURE_EVENT = "deleteCapture";
  public static final String START_CAPTURE_CONFIRM_EVENT = "startCaptureConfirm";
  public static final String STOP_CAPTURE_CONFIRM_EVENT = "stopCaptureConfirm";
  public static final String DELETE_CAPTURE_CONFIRM_EVENT = "deleteCaptureConfirm";

  public static final String PAGE_TITLE = "pageTitle";
  /**
   * GO is the search button of the details page. onEvent runs populateSearchData for it, and
   * onViewDetails reloads the search type and echoes the search string.
   */
  public final static String GO = "GO";

  /**
   * SHOW and HIDE toggle the first SCN field on the parameters page. onEditParamsEvent turns them
   * into showFirstSCN true and false.
   */
  public final static String SHOW = "show";
  public final static String HIDE = "hide";
  public static final String EVENT = "event";

  public static final String INFO_EVENT = "infoEvent";
  public static final String SORT_EVENT = "sort";
  public static final String SEARCH_TYPE = "searchType";
  /**
   * REVERT, APPLY and RESTORE_DEFAULTS_EVENT are the form events of the parameters page. All three
   * return that page from onEvent and are acted on in onSubmitForm.
   */
  public static final String REVERT = "revert";
  public static final String APPLY = "apply_params";

  // Session
  public static final String QSTATEMENT = "qStatement";
  public static final String MSGSTATSTATEMENT = "msgStatement";
  public static final String MSGSTATSDATASOURCE = "messageStatsDataSource";

  // REQUEST
  public static final String DATASOURCE = "dataSource";
  /**
   * Names the request attribute that holds the stats page refresh URL built in onStatsPage.
   */
  public static final String REFRESHDEST = "refreshDestination";
  public static final String REFRESHSTATS = "refreshStatistics";

  /**
   * Holds the same text as the literal "goto" that onEvent compares against. setRequestAttributes
   * and addCaptureLink compare against this constant.
   */
  public static final String gotoevt = "goto";

  // modes
  public static final String REAL_TIME_60 = "RT_60";
  /**
   * REAL_TIME_MANUAL is the refresh choice used when no refreshHome parameter is sent. Any other
   * choice, such as RT_60, turns autoHomeRefresh on.
   */
  public static final String REAL_TIME_MANUAL = "RT_MAN";


  // events
  static private final String  RESTORE_DEFAULTS_EVENT = "restore_default";
  /**
   * Capture servlet path relative to the web context. Links built from it get
   * request.getContextPath() prepended, except the bindings made in onViewDetails.
   */
  private static final String baseURL = "/console/database/dist/streams/capture";
  private static final String baseURLRules = "/console/database/dist/streams/rules";
 
  /**
   * Constructor for the CaptureController
   */
  public CaptureController()
  {
  }

   //---------------------------------------------------------------------------
  /**
   * Method to process events passed to it by the handler method.
   *
   * @param - event - name of the event
   * @param - pageInfo - page info structure.
   * @throws javax.servlet.ServletException
   * @throws java.io.IOException
   * @return String - the path for the page returned.
   */
  @Override
  protected String onEvent(String event, PageInfo pageInfo)
   throws ServletException, IOException
  {

    // onEvent only picks the next page or starts a progress run. Beans and request attributes for
    // the chosen page are filled later by setRequestAttributes.
    if (s_log.isDebugEnabled())
    {
      s_log.debug("CaptureController : onEvent -> IN");
    }

    // A null return from the stop and delete branches means a page forward has been set or a
    // redirect sent, instead of a page path being named.
    HttpServletRequest request = pageInfo.getServletRequest();
    // getSession() creates the session if none exists. The stop and delete branches later store
    // error text there under ERRORINFO.
    request.getSession();


    // Capture Details Page.
    if (event.equals(VIEW_DETAILS_EVENT) ||
      event.equals(VIEW_TYPE_EVENT))
    {
      // Only the page is chosen here. onViewDetails builds the details bean and its links when
      // attributes are set.
      return VIEW_DETAILS_PAGE;
    }

    else if (event.equals(CAPTURE_ERROR_EVENT))
    {
      return CAPTURE_ERROR_PAGE;
    }

    // handles the search in details page in capture
    else if (event.equals(GO))
    {
      // The search reads the type, the text and the capture name from the form and passes them to
      // the admin object through a fresh context.
      String searchType = request.getParameter(SEARCH_TYPE);
      String searchStr = request.getParameter("searchString");
      String captureName = request.getParameter("captureName");


      AdminObjectContext ctx = new AdminObjectContext();
      ctx.setContextAttribute("captureName", captureName);
      ctx.setContextAttribute("searchType", searchType);
      // The context gets the search text upper-cased, while populateSearchData receives it as
      // typed. For example, "scott" is stored as "SCOTT" but passed as "scott".
      ctx.setContextAttribute("searchString", searchStr.toUpperCase());
      ctx.setContextAttribute("POPULATE", "TRUE");

      // The cast relies on getBean taking its admin-object path. It does so when a capture name is
      // known, the page is not the main page, and the event is GO rather than sort, delete or
      // captureError.
      CaptureAdminObject adminObject = (CaptureAdminObject)getBean(pageInfo);


      try
      {
        adminObject.setContext(ctx);
        adminObject.populateSearchData(searchType, searchStr);
      }
      catch (AdminObjectException ex)
      {
        // A failed search becomes an error attribute on the request, and the details page is still
        // returned so the message shows there.
        Hashtable errors = new Hashtable();
        ResourceBundle rb  = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
        this.setErrorMessage(request, ex.getMessage(), "error", rb.getString("ERROR"), errors);
      }

      return VIEW_DETAILS_PAGE;
    }
    // handles the sorting in details page in capture
    else if (event.equals(SORT_EVENT))
    {
      // The pageName parameter names the page whose table is being sorted. The controller stays on
      // it only if it is one of its own pages; otherwise the base controller decides.
      String pagName = request.getParameter("pageName");

      if (!isCapturePage(pagName))
      {
        return super.onEvent(event, pageInfo);
      }

      return pagName;
    }

    else if (event.equals(VIEW_STATS_EVENT))
    {
      return VIEW_STATS_PAGE;
    }

    else if (event.equals(EDIT_PARAMS_EVENT))
    {
      if (s_log.isDebugEnabled())
      {
        s_log.debug("CaptureController : onEvent -> editCaptureParams event");
      }

      return EDIT_CAPTURE_PARAMS_PAGE;
    }

    else if (event.equals(RESTORE_DEFAULTS_EVENT) ||
      event.equals(REVERT) ||
      event.equals(APPLY) ||
      event.equals(SHOW) ||
      event.equals(HIDE))
    {
      return EDIT_CAPTURE_PARAMS_PAGE;
    }

    else if (event.equals(CAPTURE_MAIN_EVENT))
    {
      return CAPTURE_MAIN_PAGE;
    }
    else if (event.equals(START_CAPTURE_EVENT))
    {
      return CAPTURE_MAIN_PAGE;
    }
    else if (event.equals(STOP_CAPTURE_EVENT))
    {
      // The stop run wraps a ProcessingCode holding the capture name, the cached admin object and
      // the session in a ProcessBean. Its single step is named stopCapture, the same name as the
      // ProcessingCode method.
      try
      {
        ProcessingCode processingObject = new ProcessingCode();
        String captureName = request.getParameter("captureName");
        CaptureAdminObject adminObject = getAdminObject(pageInfo, captureName);
        NLSUtil.getBundle(CaptureMsg.class.getName(), request);

        processingObject.setCaptureName(captureName);
        processingObject.setAdminObject(adminObject);
        // The session is handed over so that a failing step can leave its exception text under
        // ERRORINFO. onMainEvent shows that text when the error URL brings errorInfo=conf.
        processingObject.setSession(request.getSession());


        ProcessBean pb = new ProcessBean();
        pb.setProcessingObject(processingObject);
        pb.setPrimaryMessage("");
        pb.addStep("stopCapture", "");
        pb.setPageHeader("");
        pb.setSecondaryMessage("");
        String target = request.getParameter("target");
        String type = request.getParameter("type");

        // Both URLs return to the main page with target and type. The error URL adds
        // errorInfo=conf. The return URL adds infoMsg=stopped_capture, which onMainEvent
        // upper-cases to the bundle key STOPPED_CAPTURE.
        pb.setErrorURL(request.getContextPath()+"/console/database/dist/streams/capture?event=" +
                       CAPTURE_MAIN_EVENT +"&captureName=" + captureName + "&type=" + type + "&target=" + target + 
                       "&errorInfo=conf");

        pb.setReturnURL(request.getContextPath()+"/console/database/dist/streams/capture?event=" +
                                  CAPTURE_MAIN_EVENT +"&captureName=" + captureName + "&type=" + type + "&target=" + target + 
                                  "&infoMsg=" + "STOPPED_CAPTURE".toLowerCase());


        // Keeps the global tab and header of the progress page on the targets area.
        pb.setSelectedGlobalTabOrButton("targets");
        pb.setSelectedGlobalHeader("allTargets");
        // The process data is stored on the request before ProgressPageUtils builds the forward to
        // the progress page from it.
        pb.storeData(request);


        PageForward pageForward =
                        ProgressPageUtils.getPageForwardForProgressPage(request, pb);

        setPageForward(pageInfo, pageForward);
       }

       catch (Exception aex)
       {           
            // If preparing the run fails, the exception text is put in the session under ERRORINFO
            // and the browser is redirected to the main page with errorInfo=conf. target and type
            // come from the inherited fields here, not from the request.
            aex.printStackTrace();
			String errorInfo = aex.toString();
           request.getSession().setAttribute("ERRORINFO", errorInfo);   
           String mainPageURL = request.getContextPath()+"/console/database/dist/streams/capture?event="+ 
                                                            CAPTURE_MAIN_EVENT+"&errorInfo=conf" +"&target="+this.target + "&type=" +this.type;
			
           // A failed redirect is only logged at debug level. The method still returns null.
           try
           {
             pageInfo.getServletResponse().sendRedirect(pageInfo.getServletResponse().
               encodeRedirectURL(mainPageURL));
           }
           catch (Exception exio)
           {
             if (s_log.isDebugEnabled())
             {
               s_log.debug("Exception in setRequestAttributes() -> ", exio);
             }
           }
       }

      return null;
    }

    else if (event.equals(STOP_CAPTURE_CONFIRM_EVENT))
    {
      // Both confirmations draw the shared warning page. setRequestAttributes fills its YES and NO
      // links, its message and its title per event.
      return WARNING_PAGE;
    }
    else if (event.equals(DELETE_CAPTURE_CONFIRM_EVENT))
    {
      return WARNING_PAGE;
    }

    else if (event.equals(INFO_EVENT))
    {
      if (s_log.isDebugEnabled())
        s_log.debug("CaptureController : onEvent ->  event : " +INFO_EVENT);

      return INFO_PAGE;
    }

    else if (event.equals(DELETE_CAPTURE_EVENT))
    {
      // Delete follows the same pattern as stop. Its step, deleteCapture, runs on the cached main
      // bean rather than on the admin object, and its page header names the capture.
      try
      {
        ProcessingCode processingObject = new ProcessingCode();
        String captureName = request.getParameter("captureName");
        CaptureMainBean mainBean = (CaptureMainBean)getBean(pageInfo);

        ResourceBundle rbc = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
        String msg = null;

        processingObject.setCaptureName(captureName);
        processingObject.setMainBean(mainBean);
        processingObject.setSession(request.getSession());

        ProcessBean pb = new ProcessBean();
        pb.setProcessingObject(processingObject);
        pb.setPrimaryMessage("");
        pb.addStep("deleteCapture", "");

        // PROGRESS_MSG_DELCAPTURE is a MessageFormat pattern whose {0} receives the capture name.
        MessageFormat msgFmt =
          new MessageFormat(rbc.getString("PROGRESS_MSG_DELCAPTURE"));
        Object[] args =
        {
          captureName
         };

        msg = msgFmt.format(args);
        pb.setPageHeader(msg);
        pb.setSecondaryMessage("");
        String target = request.getParameter("target");
        String type = request.getParameter("type");

        pb.setErrorURL(request.getContextPath()+"/console/database/dist/streams/capture?event=" +
                       CAPTURE_MAIN_EVENT +"&captureName=" + captureName +"&type=" + type + 
                       "&target=" + target + "&errorInfo=conf");


        // On success the main page gets infoMsg=deleted_capture, shown through the DELETED_CAPTURE
        // bundle entry.
        pb.setReturnURL(request.getContextPath()+"/console/database/dist/streams/capture?event=" +
                                  CAPTURE_MAIN_EVENT +"&captureName=" + captureName + "&type=" + type + "&target=" + target +
                                  "&infoMsg=" + "DELETED_CAPTURE".toLowerCase());


        pb.setSelectedGlobalTabOrButton("targets");
        pb.setSelectedGlobalHeader("allTargets");
        pb.storeData(request);

        PageForward pageForward =
                        ProgressPageUtils.getPageForwardForProgressPage(request, pb);

        setPageForward(pageInfo, pageForward);

      }
      catch (Exception aex)
      {
          String errorInfo = aex.toString();
          request.getSession().setAttribute("ERRORINFO", errorInfo);
          String mainPageURL = request.getContextPath()+"/console/database/dist/streams/capture?event="+ 
                                                            CAPTURE_MAIN_EVENT+"&errorInfo=conf" +"&target="+this.target + "&type=" +this.type;
			
          try
          {
            pageInfo.getServletResponse().sendRedirect(pageInfo.getServletResponse().
              encodeRedirectURL(mainPageURL));
          }
          catch (Exception exio)
          {
           if (s_log.isDebugEnabled())
            {
              s_log.debug("Exception in setRequestAttributes() -> ", exio);
            }
          } 
      }
    return null;   

    }
    else if (event.equals("goto"))
    {
      // Paging of a table uses the inherited handleGoto, which decides the page to return.
      return handleGoto(pageInfo);
    }
    else
    {
      // Any event not listed here is left to the base streams controller.
      return super.onEvent(event, pageInfo);
    }
  }
  
  /**
   * Runs before onEvent routing. A request without an event is redirected to the main page,
   * switchRacInstance is rewritten to the stats page of the chosen instance, and everything else
   * goes to the base handleEvent.
   */
  @Override
  protected PageForward handleEvent(PageInfo pageInfo) 
  throws ServletException, IOException
  {
    String forwardURL = null;
    PageForward pageForward = null;
    
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    // With no event, the redirect goes to the context path plus baseURL and ?event=captureMain,
    // with the request's target and type parameters appended by ParamUtil.appendParams.
    if (event == null)
      return new PageForward(ParamUtil.appendParams(request.getContextPath() + baseURL + "?event=" + CAPTURE_MAIN_EVENT,
                                                    "target,type", request), true);
    if (event.equals(SWITCH_RACINST_EVENT))
    {
      // The instance parameter holds the instance picked in the list. When it is missing or empty,
      // the base handler processes the request as usual.
      String target = request.getParameter("instance");
      if (target == null || target.equals(""))
      {
        pageForward = super.handleEvent(pageInfo);
        return pageForward;
      }
      // The current URI and query string are rebuilt with replaceUrl, which is given target set to
      // the instance and event set to viewCaptureStats. The forward then opens the stats page for
      // that instance.
      forwardURL = request.getRequestURI() + "?" + request.getQueryString();
      HashMap props = new HashMap();
      props.put("target", target);
      props.put("event", this.VIEW_STATS_EVENT);
      forwardURL = RacTargetUtil.replaceUrl(forwardURL, props);

      return new PageForward(forwardURL, true);

    }
    else
    {
      pageForward =  super.handleEvent(pageInfo);
      return pageForward;
    }

 }

  /**
   * Returns true only when pageName exactly equals one of the capture page paths. A null name
   * gives false.
   */
  private static boolean isCapturePage(String pageName)
  {
    if (pageName == null)
    {
      return false;
    }

    String[] pages =
    {
      VIEW_DETAILS_PAGE, VIEW_STATS_PAGE, EDIT_CAPTURE_PARAMS_PAGE,
      CAPTURE_MAIN_PAGE, UPDATE_FIRSTSCN_PAGE, RESET_FIRSTSCN_WARNING_PAGE,
      WARNING_PAGE, INFO_PAGE, CAPTURE_ERROR_PAGE
    };

    for (int i = 0; i < pages.length; i++)
    {
      if (pages[i].equals(pageName))
      {
        return true;
      }
    }

    return false;
  }

  //-----------------------------------------------------------------------------
  /**
   * Method to retrieve the selected value from the capture list
   *
   * @param pageInfo
   * @return String - selected data from the list
   * @throws oracle.sysman.emSDK.admObj.AdminObjectException
   */
  private String getCaptureName(PageInfo pageInfo)
    throws AdminObjectException
  {
    // Reads the main bean cached under "CaptureMainBean_" plus the user name. Returns null when no
    // bean is cached or no row of captureUIDataSource is selected, because getSelectedIndex then
    // gives a negative index.
    String captureName = null;

    // Look up cached main bean
    CaptureMainBean mainBean = (CaptureMainBean)getCachedObject(pageInfo,
        "CaptureMainBean_" + getEMConnection(pageInfo).getUsername());

    if (mainBean != null)
    {
      // getSelectedIndex reads the row selection of the capture list table, so the name follows
      // what the user last selected on the main page.
      int selectedRow = this.getSelectedIndex(pageInfo,
          "captureUIDataSource");

      if (selectedRow >= 0)
      {
        captureName = mainBean.getCaptureName(selectedRow);
      }
    }

    return captureName;
  }

  private String getRacInstanceName(PageInfo pageInfo)
    throws AdminObjectException
  {
    // Uses the same cached main bean and selected row as getCaptureName, but returns the instance
    // name stored for that row. It returns null in the same cases.
    String instanceName = null;

    // Look up cached main bean
    CaptureMainBean mainBean = (CaptureMainBean)getCachedObject(pageInfo,
        "CaptureMainBean_" + getEMConnection(pageInfo).getUsername());

    if (mainBean != null)
    {
      int selectedRow = this.getSelectedIndex(pageInfo,
          "captureUIDataSource");

      if (selectedRow >= 0)
      {
        instanceName = mainBean.getRacInstanceName(selectedRow);
      }
    }



    return instanceName;
  }

  ///-----------------------------------------------------------------------------
  /**
   * Method to return the page title
   *
   * @param event
   * @param request
   * @param captureName
   * @return String - page title
   * @throws oracle.sysman.emSDK.admObj.AdminObjectException
   */
  private String getPageTitle(String event, HttpServletRequest request,
    String captureName)
    throws AdminObjectException
  {
    // Loads the bundle with ResourceBundle.getBundle for the client locale. Each title is a label,
    // a colon and the capture name; for example, the stop confirmation yields the STOP text, then
    // ": ", then the name.
    ResourceBundle rb  = ResourceBundle.getBundle(CaptureMsg.class.getName(),
        NLSUtil.getClientLocale(request));

    if (event.equals(START_CAPTURE_CONFIRM_EVENT))
    {
      return (rb.getString("START")) + ": " + captureName;
    }

    if (event.equals(STOP_CAPTURE_CONFIRM_EVENT))
    {
      return (rb.getString("STOP")) + ": " + captureName;
    }

    if (event.equals(CAPTURE_ERROR_EVENT))
    {
      return (rb.getString("EFCP")) + ": " + captureName;
    }

    // Any event other than the three above, including the delete confirmation, gets the DELETE
    // label.
    return (rb.getString("DELETE") + ": " + captureName);
  }

  // -----------------------------------------------------------------------------
  /**
   * Method to handle request and event for the Edit Capture Parameters event and page.
   *
   * @param pageInfo
   * @throws oracle.sysman.emSDK.admObj.AdminObjectException
   * @throws java.lang.NumberFormatException
   * @throws java.io.IOException
   */
  private void onEditParamsEvent(PageInfo pageInfo)
    throws AdminObjectException, NumberFormatException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    pageInfo.getFileName();
    // The capture name comes from the request, or from the selected row of the main page when the
    // parameter is missing or empty.
    String captureName = request.getParameter("captureName");

    if ((captureName == null) || captureName.equals(""))
    {
      captureName = getCaptureName(pageInfo);
    }

    // The parameters list is the cached bean for this user and capture. Both paramsList and
    // DEFAULT_BEAN point at it, so the page can bind to either name.
    CaptureParamsList paramsList = getCaptureParamsListBean(pageInfo);
    ResourceBundle rb  = NLSUtil.getBundle(CaptureMsg.class.getName(), request);

    // just make sure request attributes are set.
    request.setAttribute("paramsList", paramsList);
    request.setAttribute(CaptureController.DEFAULT_BEAN,
      paramsList);

    // The window title joins the inherited window title text with the list's own title.
    String windowTitle = getWindowTitleText(pageInfo) +
      (getCaptureParamsListBean(pageInfo)).getTitle();

    request.setAttribute("WINDOW_TITLE", windowTitle);
    request.setAttribute("captureName", captureName);

    request.setAttribute(CaptureController.PAGE_TITLE,
      ((getCaptureParamsListBean(pageInfo)).getTitle()));

    // showSCN comes from the event: HIDE gives "false", SHOW gives "true", and any other event
    // reads the hidden field showFirstSCNValue, which carries the last state between posts.
    String showSCN = "";
    
    if (event.equals(HIDE))
      showSCN = "false";
    else if (event.equals(SHOW))
      showSCN = "true";
    else
      showSCN = request.getParameter("showFirstSCNValue");
      
    // Databases at 10.1.0 or later are tagged "10g" and get the START_FIRST_SCN label. Older ones
    // are tagged "9i" and get the START_SCN label.
    if(getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0"))
    {
      request.setAttribute("DBVERSION", "10g");
      request.setAttribute("START_FIRST_SCN", rb.getString("START_FIRST_SCN"));
    }
    else
    {
      request.setAttribute("DBVERSION", "9i");
      request.setAttribute("START_FIRST_SCN", rb.getString("START_SCN"));
    }
    // A missing or empty value hides the field. new Boolean(String) is true only for "true" in any
    // letter case, so any other text also hides it.
    if((showSCN == null) || showSCN.equals(""))
    {
      request.setAttribute("showFirstSCN", new Boolean("false"));
      request.setAttribute("showFirstSCNValue", "false");
    }      
    else
    {
      request.setAttribute("showFirstSCN", new Boolean(showSCN));
      request.setAttribute("showFirstSCNValue", showSCN);
    }  
    

    // The form submit is processed here, while attributes are set, so posted edits are applied
    // before the page is drawn. On a successful apply onSubmitForm returns null, which the null
    // check below allows for.
    Hashtable errors = onSubmitForm(pageInfo);

    ResourceBundle rbd = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    if ((errors != null) && (errors.size() > 0))
    {
      // Validation errors get the DB_ERROR title under titleText before being placed on the
      // request as errors.
      errors.put("titleText", rbd.getString("DB_ERROR"));

      request.setAttribute("errors", errors);
    }
  }

  /**
   * Prepares the main capture page. It builds links to the sibling streams pages, performs a
   * requested start, turns the infoMsg and errorInfo parameters into SUCC and FAIL messages, and
   * puts the cached main bean on the request after refreshing it.
   */
  public void onMainEvent(PageInfo pageInfo)
    throws AdminObjectException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
    String event = request.getParameter("event");


    String target = request.getParameter("target");
    String type = request.getParameter("type");

    // Each link is built from its own table of parameters through URLUtil.getURL and prefixed with
    // the context path. All of them carry the current target and type.
    Hashtable hashc = new Hashtable();
    hashc.put("type", type);
    hashc.put("target", target);
    hashc.put("event", CAPTURE_MAIN_EVENT);
    String captureDest = request.getContextPath() + URLUtil.getURL("/console/database/dist/streams/capture", hashc);

    Hashtable hashp = new Hashtable();
    hashp.put("type", type);
    hashp.put("target", target);
    hashp.put("event", "propagateMain");
    String propDest = request.getContextPath() + URLUtil.getURL("/console/database/dist/streams/propagate", hashp);

    Hashtable hasha = new Hashtable();
    hasha.put("type", type);
    hasha.put("target", target);
    hasha.put("event", "applyMain");
    String applyDest = request.getContextPath() + URLUtil.getURL("/console/database/dist/streams/apply", hasha);

    // The queue link carries no event. It identifies the page by otype=schema and
    // objectType=QUEUE.
    Hashtable hashq = new Hashtable();
    hashq.put("type", type);
    hashq.put("target", target);
    hashq.put("otype", "schema");
    hashq.put("objectType", "QUEUE");
    String msgDest = request.getContextPath() + URLUtil.getURL("/console/database/dist/streams/queue", hashq);

    Hashtable hashs = new Hashtable();
    hashs.put("type", type);
    hashs.put("target", target);
    hashs.put("event", "configStrm");
    hashs.put("previousPage", "captureMain");
    // The setup and tablespace links pass previousPage=captureMain, and the remove link passes
    // backURL=captureMain, so those pages can return here.
    String setupDest = request.getContextPath() + URLUtil.getURL("/console/database/dist/streams/setup", hashs);

    Hashtable hashr = new Hashtable();
    hashr.put("type", type);
    hashr.put("target", target);
    hashr.put("event", "removeStreams");
    hashr.put("backURL", "captureMain");
    String remDest = request.getContextPath() + URLUtil.getURL("/console/database/dist/streams", hashr);
    
    Hashtable hasht = new Hashtable();
    hasht.put("type", type);
    hasht.put("target", target);
    hasht.put("event", "replicateTTS");
    hasht.put("previousPage", "captureMain");
    String ttsDest = request.getContextPath() + URLUtil.getURL("/console/database/dist/streams/tts", hasht);
    request.setAttribute("TTSLINK", ttsDest);

    request.setAttribute("CAPTUREDEST", captureDest);
    request.setAttribute("PROPAGATEDEST", propDest);
    request.setAttribute("APPLYDEST", applyDest);
    request.setAttribute("MSGDEST", msgDest);
    request.setAttribute("SETUPLINK", setupDest);
    request.setAttribute("REMOVELINK",remDest);

    // The inherited administration URL gets backURL=captureMain appended for the same return path.
    request.setAttribute("AdministrationURL", super.getAdministrationURL(pageInfo) + "&backURL=captureMain");
    request.setAttribute("PREVLINKID", "capture");

    // infoMsg holds a lower-case bundle key, such as stopped_capture from a progress return URL.
    // errorInfo is conf after a failed run.
    String info = request.getParameter("infoMsg");
    String errorInfo = request.getParameter("errorInfo");
    String msg = "";


    // Starting happens while the page is prepared. An enabled capture yields already_running;
    // otherwise startCapture runs and yields started_capture. Either value replaces any infoMsg
    // sent with the request.
    if (event.equals(START_CAPTURE_EVENT))
    {
      // The name here comes from the selected row of the capture list, not from a request
      // parameter.
      String captureName = getCaptureName(pageInfo);
      CaptureAdminObject adminObject = getAdminObject(pageInfo, captureName);

      try
      {
        if (adminObject.isCaptureEnabled())
        {
          info= "ALREADY_RUNNING".toLowerCase();
        }
        else
        {
          adminObject.startCapture();
          info = "STARTED_CAPTURE".toLowerCase();
        }
      }

      catch (AdminObjectException ex)
      {
        Hashtable errors = new Hashtable();
        // A failed start becomes an error attribute titled with the ERROR text, and info keeps its
        // earlier value.
        this.setErrorMessage(request, ex.getMessage(), "error", rb.getString("ERROR"), errors, rb.getString("ERROR"));
      }
    }

    // info is upper-cased to find its bundle pattern, and the capture name fills {0}. For example,
    // deleted_capture selects the DELETED_CAPTURE message with the name inserted.
    if ((info != null) && !info.equals(""))
    {
      String captureName = request.getParameter("captureName");

      if ((captureName == null) || captureName.equals(""))
      {
        captureName = getCaptureName(pageInfo);
      }

      MessageFormat msgFmt =
        new MessageFormat(rb.getString(info.toUpperCase()));
      Object[] args =
      {
        captureName
       };

      msg = msgFmt.format(args);

      request.setAttribute("SUCC", msg);

      // already_running is shown with display "information"; every other message uses display
      // "info".
      if(info.equalsIgnoreCase("ALREADY_RUNNING"))
        request.setAttribute("display","information");
      else
       request.setAttribute("display", "info");
    }

    String errorMsg="";
    // errorInfo=conf takes the failure text that a progress step or catch block stored in the
    // session under ERRORINFO. Any other non-empty value still shows the error area, but with
    // empty text.
    if ((errorInfo != null) && !errorInfo.equals(""))
    {

        if (errorInfo.equals("conf"))
        {
           errorMsg = (String)request.getSession().getAttribute("ERRORINFO");
        }

       request.setAttribute("FAIL",errorMsg);
       request.setAttribute("display","error");
    }

    // put the capture main bean in the request attribute.
    CaptureMainBean mainBean = (CaptureMainBean)getBean(pageInfo);

    // Sorting and paging skip refreshData, so the rows already held by the cached bean keep their
    // order and page.
    if ( !( event.equals("sort") || event.equals("goto") ))
     mainBean.refreshData();    

    // The main page also gets the "10g" or "9i" tag from the same 10.1.0 version check.
    if (getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0"))
    {
      request.setAttribute("DBVERSION", "10g");
    }
    else
    {
       request.setAttribute("DBVERSION", "9i");
    }

    request.setAttribute(CaptureController.DEFAULT_BEAN,
      mainBean);


    // The window title adds the STRM_MSG text to the inherited title text.
    String pageTitle = getWindowTitleText(pageInfo) +
      rb.getString("STRM_MSG");

    request.setAttribute("WINDOW_TITLE", pageTitle);


  }

  // -----------------------------------------------------------------------------
  /**
   * Method to handle request and event for the view capture details event
   *
   * @param pageInfo
   * @throws oracle.sysman.emSDK.admObj.AdminObjectException
   */
  private void onViewDetails(PageInfo pageInfo)
    throws AdminObjectException
  {
    // Prepares the details page of one capture. The details bean comes from the cached admin
    // object, and the method adds the search settings, links to the positive and negative rule
    // sets, and a link that opens the parameters page with the first SCN shown.
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String captureName = request.getParameter("captureName");

    if ((captureName == null) || captureName.equals(""))
    {
      captureName = getCaptureName(pageInfo);
    }

    // The admin object is looked up in the per-user cache under this capture name and created on a
    // miss.
    CaptureAdminObject captureAdminObject =
      getAdminObject(pageInfo, captureName);
    CaptureDetailsBean captureBean =
      captureAdminObject.getCaptureDetailsBean();
    captureBean.setLocale(NLSUtil.getClientLocale(request));
    // RULE_TYPE is the search type used when the details page is first opened. viewType and GO
    // replace it with the searchType parameter.
    String searchType = "RULE_TYPE";
    

    //This is view capture details of one capture
    if (event.equals(VIEW_DETAILS_EVENT))
    {
      // Opening the details page clears the objects data source, so results of an earlier search
      // do not carry over.
      captureBean.getObjectsDataSource().clearDataSource();
    }
    else if (event.equals(VIEW_TYPE_EVENT))
    {
      searchType = request.getParameter("searchType");
    }
    else if (event.equals(GO))
    {
      searchType = request.getParameter("searchType");

      String searchStr = request.getParameter("searchString");
      // The search text is echoed back to the page so that the field keeps what was typed.
      request.setAttribute("searchStr", searchStr);
    }

    // When the searchType parameter is missing, the bean keeps its previous search type and no
    // attribute is set.
    if (searchType != null)
    {
      captureBean.setSearchType(searchType);
      request.setAttribute("searchType", searchType);
    }

    Hashtable hash = new Hashtable();
    hash.put("type", type);
    hash.put("target", target);
    hash.put("captureName", captureName);
    // The go binding is a relative servlet path with no context path and no event, built from
    // type, target and captureName.
    String gobindingurl = URLUtil.getURL("/console/database/dist/streams/capture", hash);

    Hashtable hash1 = new Hashtable();
    hash1.clear();
    hash1.put("type", type);
    hash1.put("target", target);
    hash1.put("stream_type", "capture");
    hash1.put("ctxType", "databases");
    hash1.put("previousPage", CaptureController.CAPTURE_MAIN_EVENT);
    hash1.put("stream_name", captureName);
    hash1.put("event", "viewRuleSet");
    
    // The positive and negative rule set links share the same parameters and differ only in the
    // rule_type value. It is appended after getURL and encoded as UTF-8.
    StringBuffer posURLBuff = new StringBuffer(URLUtil.getURL("/console/database/dist/streams/rules", hash1));
    posURLBuff.append("&rule_type=").append(URLUtil.encode("positive","UTF-8"));
    String posURL = posURLBuff.toString();

    Hashtable hash2 = new Hashtable();
    hash2.clear();
    hash2.put("type", type);
    hash2.put("target", target);
    hash2.put("stream_type", "capture");
    hash2.put("ctxType", "databases");
    hash2.put("previousPage", CaptureController.CAPTURE_MAIN_EVENT);
    hash2.put("stream_name", captureName);
    hash2.put("event", "viewRuleSet");

    StringBuffer negURLBuff = new StringBuffer(URLUtil.getURL("/console/database/dist/streams/rules", hash2));
    negURLBuff.append("&rule_type=").append(URLUtil.encode("negative", "UTF-8"));
    String negURL = negURLBuff.toString();

    Hashtable hash3 = new Hashtable();
    hash3.put("type", type);
    hash3.put("target", target);
    hash3.put("captureName", captureName);
    hash3.put("event", SHOW);
    hash3.put("source","firstscnHS");
    // The first SCN link sends the SHOW event with source=firstscnHS, so the parameters page opens
    // with the first SCN field visible.
    String firstSCNURL = URLUtil.getURL("/console/database/dist/streams/capture", hash3);


    request.setAttribute(CaptureController.DEFAULT_BEAN, captureBean);
    request.setAttribute("goBinding", gobindingurl);
    request.setAttribute("POSLINK", posURL);
    request.setAttribute("NEGLINK", negURL);
    request.setAttribute("firstSCNURL", firstSCNURL);

    String pageTitle = getWindowTitleText(pageInfo) +
      captureBean.getTitle();

    request.setAttribute("WINDOW_TITLE", pageTitle);

    // The details page uses the same 10.1.0 check to tag the database "10g" or "9i".
    if (getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0"))
    {
      request.setAttribute("DBVERSION", "10g");
    }
    else
    {
       request.setAttribute("DBVERSION", "9i");
    }

  }

  private void onStatsPage(PageInfo pageInfo)
    throws AdminObjectException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Prepares the statistics page. For a clustered database it picks the stats bean of one
    // instance; when capture is disabled it redirects to the info page instead.
    String captureName = request.getParameter("captureName");

    if ((captureName == null) || captureName.equals(""))
    {
      captureName = getCaptureName(pageInfo);
    }

    CaptureAdminObject captureAdminObject =
      getAdminObject(pageInfo, captureName);

    String target = request.getParameter("target");
    String type = request.getParameter("type");
    // The database counts as clustered when type is rac_database or RacDatabaseUtil.isRac reports
    // it for this target and type.
    boolean isRac = (type.equals("rac_database") ||
                                  RacDatabaseUtil.isRac(pageInfo, target, type, false));
    
    CaptureStatsBean statsBean = null;
    String instance_name = null;
    
    if(isRac)
    {
        // The instance name comes from the instance parameter, or from the selected row of the
        // capture list when the parameter is missing or empty.
        instance_name = request.getParameter("instance");
        String instance_id = "";
           
        if ( (instance_name == null) || instance_name.equals(""))
        {
           instance_name = getRacInstanceName(pageInfo);
        } 
        // The do/while(false) block runs once, and its break lets a single oracle_database that
        // belongs to a cluster skip the map search. For such a database the instance name is the
        // target itself and the id comes from getRacInstName.
        do
        {
            if(type.equals("oracle_database"))
            {
              instance_name = target;
              instance_id = RacDatabaseUtil.getRacInstName(pageInfo.getServletContext(), request, target, type);
              break;
            }
            // The map returned by getInstNamesMap has instance ids as keys and names as values. It
            // is scanned for the value equal to instance_name; when nothing matches, instance_id
            // stays "".
            Hashtable htInst = RacDatabaseUtil.getInstNamesMap(pageInfo, target, type);
            Enumeration keys = htInst.keys();
            String key;
            String value;
            while (keys.hasMoreElements())
            {
                key = (String)keys.nextElement();
                value = (String)htInst.get(key);
                if(value.equals(instance_name))
                {
                     instance_id = key;
                     break;
                }
            }  
        }while(false);
        
       // The stats bean is fetched for the instance id, and the target attribute is set to the
       // instance name rather than to the database.
       statsBean = captureAdminObject.getCaptureStatsBean(instance_id);
       request.setAttribute("target", instance_name);
    }
    else
    {
       statsBean = captureAdminObject.getCaptureStatsBean();
       request.setAttribute("target", target);
    }                     
    statsBean.setLocale(NLSUtil.getClientLocale(request));

    //It is time to check if the capture is enabled or disabled
    //if it is enabled , then we need to show the stats page
    if (captureAdminObject.isCaptureEnabled())
    {
      request.setAttribute(CaptureController.DEFAULT_BEAN,
        statsBean);
      
      request.setAttribute("captureName",
        captureName);

      Hashtable hashr = new Hashtable();
      hashr.put("type", type);
      hashr.put("target", target);
      hashr.put("event", this.VIEW_STATS_EVENT);
      // The refresh URL carries the instance under the instance parameter, so a refresh stays on
      // the same instance.
      if(instance_name != null)
        hashr.put("instance", instance_name);
      hashr.put("captureName", statsBean.getCaptureName());
      String refreshURL = request.getContextPath()
                                  + URLUtil.getURL(baseURL, hashr);

      request.setAttribute(this.REFRESHDEST, refreshURL);
    }
    else
    {
      String infoCode = "statsInfo";

      Hashtable hashn = new Hashtable();
      hashn.put("type", type);
      hashn.put("infoCode", infoCode);
      hashn.put("target", target);
      hashn.put("event", INFO_EVENT);
      // The info URL carries the instance under the name instance_name, unlike the instance
      // parameter of the refresh URL.
      if(instance_name != null)
        hashn.put("instance_name", instance_name);
      hashn.put("captureName", statsBean.getCaptureName());
      String newURL = request.getContextPath()+ URLUtil.getURL(baseURL, hashn);

      pageInfo.getServletResponse().sendRedirect(newURL);
    }

    String pageTitle = getWindowTitleText(pageInfo) +
      statsBean.getTitle();

    request.setAttribute("WINDOW_TITLE", pageTitle);

    if (getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0"))
    {
      request.setAttribute("DBVERSION", "10g");
    }
    else
    {
       request.setAttribute("DBVERSION", "9i");
    }

    ResourceBundle rb = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
    // Mode starts at the DEFAULT text, with the CCA column and apply name hidden.
    request.setAttribute("Mode", rb.getString("DEFAULT"));
    request.setAttribute("ShowCCA", new Boolean(false));
    request.setAttribute("ShowApply", "FALSE");
    // On 11.1.0 or later, a non-empty apply name on the stats bean switches Mode to the CCA text
    // and shows the CCA and apply columns.
    if (getEMConnection(pageInfo).isVersionEqualOrHigher("11.1.0"))
    {
        String applyName = statsBean.getApplyName();
        if(applyName != null && !applyName.equals(""))
        {
            request.setAttribute("Mode", rb.getString("CCA"));
            request.setAttribute("ShowCCA", new Boolean(true));
            request.setAttribute("ShowApply", "TRUE");
        }                
    }
    // targetDB keeps the database target even when the target attribute was replaced by an
    // instance name above.
    request.setAttribute("targetDB", target);

  }

  /**
   * sets all the request attributes required to each page.
   *
   * This method should be used to set the attributes of only the present page. If the page is to be
   * forwarded then there is no use of setting the attributes for it, as it was never got produced.
   */
  @Override
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // Call the base setRequestAttributes
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // The event parameter and the drawn page's file name together decide which preparation runs.
    // Any exception thrown below ends in one error attribute instead of reaching the framework.
    String event = request.getParameter("event");
    String pageName = pageInfo.getFileName();
    ResourceBundle rb = NLSUtil.getBundle(CaptureMsg.class.getName(), request);

    if (s_log.isDebugEnabled())
    {
      s_log.debug("\n\nCaptureController : setRequestAttributes : pageName : " +
        pageName + " , event : " + event);
    }

    try
    {
      // Capture-specific preparation runs only when an event is present and the page is not the
      // main page. A missing event, or any event on the main page such as sort, goes to
      // onMainEvent.
      if ((event != null) && !(pageName.equals(CAPTURE_MAIN_PAGE)))
      {
        // The stop confirmation gets a YES link that sends stopCapture with the selected capture,
        // a NO link back to the main page, the STOP_CAPTURE_WARN text and a STOP title.
        if (event.equals(STOP_CAPTURE_CONFIRM_EVENT))
        {
          String target = request.getParameter("target");
          String type = request.getParameter("type");
          // The capture name comes from the selected row, because the confirm request is posted
          // from the main page's list.
          String captureName = this.getCaptureName(pageInfo);


           Hashtable hashy = new Hashtable();
           hashy.put("type", type);
           hashy.put("target", target);
           hashy.put("event", CaptureController.STOP_CAPTURE_EVENT);
           hashy.put("captureName", captureName);


           String yesDest = request.getContextPath() + URLUtil.getURL(baseURL, hashy);

           Hashtable hashn = new Hashtable();
           hashn.put("type", type);
           hashn.put("target", target);
           hashn.put("event", CAPTURE_MAIN_EVENT);
           String noDest = request.getContextPath() + URLUtil.getURL(baseURL, hashn);

           request.setAttribute("YES", yesDest);
           request.setAttribute("NO", noDest);
           request.setAttribute("MSGTYPE", "confirmation");
           request.setAttribute("ERRORMSG", rb.getString("STOP_CAPTURE_WARN"));
           request.setAttribute("TITLE", getPageTitle(STOP_CAPTURE_CONFIRM_EVENT,
               request,
               captureName));

        }
        else if (event.equals(DELETE_CAPTURE_CONFIRM_EVENT))
        {
          String target = request.getParameter("target");
          String type = request.getParameter("type");
          // The delete confirmation is built the same way, with deleteCapture on the YES link and
          // DELETE_CAPTURE_WARN as its text.
          String captureName = this.getCaptureName(pageInfo);

           Hashtable hashy = new Hashtable();
           hashy.put("type", type);
           hashy.put("target", target);
           hashy.put("event", CaptureController.DELETE_CAPTURE_EVENT);
           hashy.put("captureName", captureName);


           String yesDest = request.getContextPath() + URLUtil.getURL(baseURL, hashy);

           Hashtable hashn = new Hashtable();
           hashn.put("type", type);
           hashn.put("target", target);
           hashn.put("event", CAPTURE_MAIN_EVENT);
           String noDest = request.getContextPath() + URLUtil.getURL(baseURL, hashn);

           request.setAttribute("YES", yesDest);
           request.setAttribute("NO", noDest);
           request.setAttribute("MSGTYPE", "confirmation");
           request.setAttribute("ERRORMSG", rb.getString("DELETE_CAPTURE_WARN"));
           request.setAttribute("TITLE", getPageTitle(DELETE_CAPTURE_CONFIRM_EVENT,
               request,
               captureName));
        }
        else if (event.equals(VIEW_DETAILS_EVENT) || event.equals(GO) || event.equals(VIEW_TYPE_EVENT) )
        {
          onViewDetails(pageInfo);
        }
        else if (event.equals(gotoevt))
        {
          // For paging, the source parameter names the paged table: dataSource is the details
          // page's object list and captureUIDataSource is the main capture list. A missing source
          // sets nothing here.
          String source = request.getParameter("source");
          if ( source != null)
          {
            if ( source.equals(DATASOURCE))
              onViewDetails(pageInfo);
            else if ( source.equals("captureUIDataSource") )
              onMainEvent(pageInfo);
           }
        }

        else if ((event.equals(VIEW_STATS_EVENT))|| (event.equals(REFRESH_STATS_EVENT)))
        {
          // Both the stats view and its refresh are prepared by onStatsPage.
          onStatsPage(pageInfo);
        }
        else if (event.equals(gotoevt))
        {
          if (pageName.equals(VIEW_DETAILS_PAGE))
          {
            String captureName = request.getParameter("captureName");
            CaptureAdminObject adminObject = (CaptureAdminObject)getBean(pageInfo);
            CaptureDetailsBean captureBean = adminObject.getCaptureDetailsBean();
            captureBean.setLocale(NLSUtil.getClientLocale(request));
            request.setAttribute(CaptureController.DEFAULT_BEAN, adminObject.getCaptureDetailsBean());
          }

          if(pageName.equals(CAPTURE_MAIN_PAGE))
            onMainEvent(pageInfo);
        }

      }
      else
      {
        onMainEvent(pageInfo);
      }

      // This check runs after the event branches, so the error page is prepared whatever event
      // brought it.
      if (pageName.equals(CAPTURE_ERROR_PAGE))
      {

       try
        {
          // The error page takes its OK link back to the main page, an EFCP title, and the time
          // and text of the last capture error from the main bean. Element 0 of the array is the
          // time and element 1 is the detail text.
          CaptureMainBean mainBean =
            (CaptureMainBean)getBean(pageInfo);

          String target = request.getParameter("target");
          String type = request.getParameter("type");
          String captureName = request.getParameter("captureName");

          Hashtable hash = new Hashtable();
          hash.put("type", type);
          hash.put("target", target);
          hash.put("event", CAPTURE_MAIN_EVENT);
          String okDest = request.getContextPath() + URLUtil.getURL(baseURL, hash);

          String title = getPageTitle(CAPTURE_ERROR_EVENT, request,
              captureName);

          String[] errorDetails = mainBean.getErrorDetails(captureName);
          String errorTime = errorDetails[0];
          String errorDet = errorDetails[1];


          request.setAttribute("title", title); 
          request.setAttribute("okDest", okDest);
          request.setAttribute("errorTime", errorTime);
          request.setAttribute("errorDetails", errorDet);
          request.setAttribute("pageTitle", getWindowTitleText(pageInfo) + title);


        }
        catch (AdminObjectException ex)
        {
          Hashtable errors = new Hashtable();
          this.setErrorMessage(request, ex.getMessage(), "error", rb.getString("ERROR"), errors);
        }
      }

      else if (event.equals(INFO_EVENT))
      {
        // The info page always gets an OK link back to the main page. infoCode chooses the message
        // and the title.
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        String captureName = request.getParameter("captureName");
        String infoMsg = "";
        String okDest = "";
        String title = "";

        String infoCode = request.getParameter("infoCode");


        Hashtable hash = new Hashtable();
        hash.put("type", type);
        hash.put("target", target);
        hash.put("event", CAPTURE_MAIN_EVENT);
        okDest = request.getContextPath() + URLUtil.getURL(baseURL, hash);

        // statsInfo uses the title of the capture's non-instance stats bean with the STATS_INFO
        // text. alreadyStarted and alreadyStopped use the START and STOP confirmation titles.
        if (infoCode.equals("statsInfo"))
        {

          CaptureAdminObject adminBean = getAdminObject(pageInfo, captureName);
          CaptureStatsBean statsBean = adminBean.getCaptureStatsBean();

          statsBean.setLocale(NLSUtil.getClientLocale(request));
          title = statsBean.getTitle();
          String msgID = "STATS_INFO";
          infoMsg = rb.getString(msgID);
        }
        else if (infoCode.equals("alreadyStarted"))
        {

          String msgID = "ALREADY_RUNNING";
          infoMsg = rb.getString(msgID);
          title = getPageTitle(START_CAPTURE_CONFIRM_EVENT, request,
              captureName);

        }
        else if (infoCode.equals("alreadyStopped"))
        {

          String msgID = "ALREADY_NOT_RUNNING";
          infoMsg = rb.getString(msgID);
          title = getPageTitle(STOP_CAPTURE_CONFIRM_EVENT, request,
              captureName);
        }


          // With an infoCode matching none of the three branches, TITLE and INFOMSG are set to
          // empty strings.
          request.setAttribute("TITLE", title);
          request.setAttribute("OK", okDest);
          request.setAttribute("INFOMSG", infoMsg);
      }

      // The parameters page gets its list, page title and window title here. onEditParamsEvent
      // then sets them again, along with the SCN flags, and processes the submitted form.
      if (pageName.equals(EDIT_CAPTURE_PARAMS_PAGE))
      {
        request.setAttribute("paramsList",
          getCaptureParamsListBean(pageInfo));

        request.setAttribute(PAGE_TITLE, (getCaptureParamsListBean(pageInfo)).getTitle());

        request.setAttribute("WINDOW_TITLE",
          getWindowTitleText(pageInfo) +
          (getCaptureParamsListBean(pageInfo)).getTitle());

        onEditParamsEvent(pageInfo);
      }
    }
    catch (Exception ex)
    {
      // Any exception from the preparation is caught here and shown through its toString text
      // under the ERROR title. The page is still drawn.
      if (s_log.isDebugEnabled())
      {
        s_log.debug("CaptureController -> setRequestAttributes : EXCEPTION  ", ex);
      }

      Hashtable errors = new Hashtable();
      this.setErrorMessage(request, ex.toString(), "error", rb.getString("ERROR"), errors, rb.getString("ERROR"));
    }
  }

  /**
   * Just redirect to main page with some information message.
   */
  private void redirectToMainPage(PageInfo pageInfo, String captureName, String infoMsg, String errMsg)
    throws AdminObjectException
  {
    // Sends the browser to the main page with target and type. captureName is added together with
    // infoMsg or errMsg only when one of them is non-empty, and an IOException is rethrown as
    // AdminObjectException.
    try
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String target = request.getParameter("target");
      String type = request.getParameter("type");

      Hashtable hash = new Hashtable();
      hash.put("type", type);
      hash.put("target", target);
      hash.put("event", CAPTURE_MAIN_EVENT);

      if ((infoMsg != null) && !infoMsg.equals(""))
      {
        hash.put("captureName", captureName);
        hash.put("infoMsg", infoMsg);
      }

      if ((errMsg != null) && !errMsg.equals(""))
      {
        hash.put("captureName", captureName);
        hash.put("errMsg", errMsg);
      }

      String newURL = request.getContextPath() + URLUtil.getURL(baseURL, hash);

      if (s_log.isDebugEnabled())
      {
        s_log.debug("CaptureController.redirectToMainPage() -> newURL :" + newURL);
      }

      pageInfo.getServletResponse().sendRedirect(newURL);
    }
    catch (IOException ex)
    {
      throw (new AdminObjectException(ex.toString()));
    }
  }

  private void posIntegerCheck(String paramName, String paramValue,
                               Hashtable errors, HttpServletRequest request)
  {
    // Checks one parameter value and puts a message into errors under the parameter name when it
    // fails. The bundle key also decides which values are allowed.
    boolean isInt = false;
    String key = "ENTER_POS_INT";

    // MAXIMUM_SCN, MESSAGE_LIMIT and TIME_LIMIT also accept INFINITE. STARTUP_SECONDS accepts
    // INFINITE or 0. All other names need a positive whole number.
    if (paramName.equals("MAXIMUM_SCN") ||
        paramName.equals("MESSAGE_LIMIT") ||
        paramName.equals("TIME_LIMIT"))
    {
      key = "POSINT_OR_INFINITE";
    }

    if (paramName.equals("STARTUP_SECONDS"))
    {
      key = "POSINT_OR_0_INFINITE";
    }

    // INFINITE is matched ignoring case and only for the two infinite-capable keys. For example,
    // MESSAGE_LIMIT=infinite passes, while PARALLELISM=INFINITE goes to parsing and fails.
    if ( ( (key.equalsIgnoreCase("POSINT_OR_INFINITE")) ||
          (key.equalsIgnoreCase("POSINT_OR_0_INFINITE")) ) &&
        (paramValue.equalsIgnoreCase("INFINITE")))
    {
      isInt = true;
    }
    else
    {
      try
      {
        long i = Long.parseLong(paramValue);

        // Zero is allowed for STARTUP_SECONDS and for TRACE_LEVEL, which keeps the ENTER_POS_INT
        // key. For example, TRACE_LEVEL=0 passes, TIME_LIMIT=0 fails, and any text Long.parseLong
        // rejects, such as "1.5", fails.
        if ( (key.equalsIgnoreCase("POSINT_OR_0_INFINITE")) ||
             (paramName.equals("TRACE_LEVEL")))
        {
          if (i >= 0)
          {
            isInt = true;
          }
        }
        else
        {
          if (i > 0)
          {
            isInt = true;
          }
        }
      }
      catch (NumberFormatException ex)
      {
        isInt = false;
      }
    }

    if (!isInt)
    {
      // The message pattern of the chosen key gets the parameter name as {0}. It is stored under
      // that name, replacing any earlier message for the same parameter.
      ResourceBundle rbc = NLSUtil.getBundle(CaptureMsg.class.getName(),
          request);
      MessageFormat msgFmt =
        new MessageFormat(rbc.getString(key));
      Object[] args =
      {
        paramName
       };

      String msg = msgFmt.format(args);
      errors.put(paramName, msg);
    }
  }

  /**
   * Method to return the default page to display for the capture controller
   *
   * @return String - name of default page for the controller
   */
  @Override
  protected String getDefaultPage()
  {
    // Pages without a more specific choice fall back to the capture details page.
    return VIEW_DETAILS_PAGE;
  }

  // -----------------------------------------------------------------------------
  /**
   * Retrieves the naviagation path for the capture controller.
   *
   * @param pageInfo
   * @return Link - navigation path for the controller
   */
  @Override
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // The breadcrumb path is the target links, then the Streams link, then a Capture link whose
    // text depends on the event. The warning page gets no path at all.
    if (s_log.isDebugEnabled())
    {
      s_log.debug("CaptureController : getNavigatorPath : IN");
    }

    // the navigator bar in the warning page should be hidden.
    String pageName = pageInfo.getFileName();

    if (pageName.equals(WARNING_PAGE))
    {
      return null;
    }

    if (s_log.isDebugEnabled())
    {
      s_log.debug("CaptureController : getNavigatorPath : pageName : " +
        pageName);
    }

    Vector links = new Vector();
    // Target links are added first, so the streams and capture links come after them in order.
    DBObjectLinkFactory.addTargetLinks(pageInfo,
      links, 7);
    this.addStreamLink(pageInfo, links);
    this.addCaptureLink(pageInfo, links);

    // The vector is copied into an array of exactly its size, so the returned path has no empty
    // slots.
    Link path[] = new Link[links.size()];
    links.copyInto(path);

    if (s_log.isDebugEnabled())
    {
      s_log.debug("CaptureController : getNavigatorPath : OUT " + path);
    }

    return path;
  }

  //------------------------------------------------------------------------------
  /**
   * Method which appends the link for the streams page to the passed links vector.
   *
   * @param pageInfo - page info structure
   * @param links - Vector of links
   */
  @Override
  protected void addStreamLink(PageInfo pageInfo, Vector links)
  {
    // The Streams crumb points at the capture main page for the current target and type. The URL
    // is relative to the web context.
    HttpServletRequest request = pageInfo.getServletRequest();
    pageInfo.getFileName();

    String target = request.getParameter("target");
    String type = request.getParameter("type");

    String newURL =
      "/console/database/dist/streams/capture?event=" +
      CAPTURE_MAIN_EVENT +
      "&target=" + target + "&type=" + type;

    DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links, "Streams",
                                newURL, null, null, getDefaultStreamsHeader(pageInfo));
  }

  //------------------------------------------------------------------------------
  /**
   * Method which appends the link for the capture page to the links vector.
   *
   * @param pageInfo
   * @param links
   */
  private void addCaptureLink(PageInfo pageInfo, Vector links)
  {
    // The Capture crumb has an empty destination, so it shows as text only. Its text is the title
    // of the current view, and it is left out on the main page.
    Link link = new Link();

    link.setName("Capture");
    link.setDestination("");

    pageInfo.getFileName();
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");

    try
    {
      // For details, search and type views, the text is the details bean's title. The capture name
      // comes from the request or from the selected row.
      if (event.equals(VIEW_DETAILS_EVENT) || event.equals(GO) || event.equals(VIEW_TYPE_EVENT))
      {
        String captureName = request.getParameter("captureName");

        if ((captureName == null) || captureName.equals(""))
        {
          captureName = this.getCaptureName(pageInfo);
        }

        CaptureAdminObject adminObject = getAdminObject(pageInfo, captureName);
        CaptureDetailsBean captureBean = adminObject.getCaptureDetailsBean();
        captureBean.setLocale(NLSUtil.getClientLocale(request));
        link.setText(captureBean.getTitle());
      }
      else if (event.equals(gotoevt))
      {
        String source = request.getParameter("source");
        // When paging the details object list, the crumb takes the details title of the capture
        // named in the request.
        if ( source != null && source.equals(DATASOURCE))
        {
          String captureName = request.getParameter("captureName");
          CaptureAdminObject adminObject = getAdminObject(pageInfo, captureName);
          CaptureDetailsBean captureBean = adminObject.getCaptureDetailsBean();
	  captureBean.setLocale(NLSUtil.getClientLocale(request));
          link.setText(captureBean.getTitle());
        }
      }
      else if ((event.equals(VIEW_STATS_EVENT)) || (event.equals(REFRESH_STATS_EVENT)))
      {
        // Stats views use the title of the non-instance stats bean of the capture.
        String captureName = request.getParameter("captureName");

        if ((captureName == null) || captureName.equals(""))
        {
          captureName = this.getCaptureName(pageInfo);
        }

        CaptureAdminObject adminObject = getAdminObject(pageInfo, captureName);
        CaptureStatsBean statsBean = adminObject.getCaptureStatsBean();
        statsBean.setLocale(NLSUtil.getClientLocale(request));
        link.setText(statsBean.getTitle());
      }

      else if (event.equals(CAPTURE_ERROR_EVENT))
      {
        String captureName = request.getParameter("captureName");
                
        link.setText(getPageTitle(event, request,
              captureName));

      }

      else if (event.equals(START_CAPTURE_CONFIRM_EVENT) ||
        event.equals(STOP_CAPTURE_CONFIRM_EVENT) ||
        event.equals(DELETE_CAPTURE_CONFIRM_EVENT))
      {
        // All three confirmations take the capture name from the selected row and use
        // getPageTitle, so delete and start get DELETE and START labels.
        String captureName = this.getCaptureName(pageInfo);
        link.setText(getPageTitle(event, request,
            captureName));
      }
      else if (event.equals(INFO_EVENT))
      {

        // The info page takes its crumb text from infoCode. statsInfo uses the stats bean of the
        // object returned by getBean; the other two codes use confirmation titles.
        CaptureAdminObject adminObject = (CaptureAdminObject)getBean(pageInfo);

        String infoCode = request.getParameter("infoCode");
        String captureName = request.getParameter("captureName");
        if (infoCode.equals("statsInfo"))
        {
          CaptureStatsBean statsBean = adminObject.getCaptureStatsBean();
          statsBean.setLocale(NLSUtil.getClientLocale(request));
          link.setText(statsBean.getTitle());

        }
        else if (infoCode.equals("alreadyStarted"))
        {
          link.setText(getPageTitle(START_CAPTURE_CONFIRM_EVENT, request,
              captureName));
        }
        else if (infoCode.equals("alreadyStopped"))
        {

          link.setText(getPageTitle(STOP_CAPTURE_CONFIRM_EVENT, request,
              captureName));
        }
      }
    }
    catch (AdminObjectException ex)
    {
      // A failure to read a bean leaves the crumb without text and shows an error attribute; the
      // crumb is still added.
      Hashtable errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
      this.setErrorMessage(request, ex.getMessage(), "error", rb.getString("ERROR"), errors, rb.getString("ERROR"));
    }

    // The main page is already represented by the Streams crumb, so no Capture crumb is added for
    // it.
    if (!event.equals(CAPTURE_MAIN_EVENT))
    {
      links.addElement(link);
    }
  }

  // ----------------------------------------------------------------------------
  /**
   * Retrieves the bean stored with the controller and place it back in the page context
   *
   * @param pageInfo
   * @return Object - Returns the bean.
   */
  @Override
  public Object getBean(PageInfo pageInfo)
  {
    // Returns the cached main bean for the capture list, or the cached admin object of one
    // capture. Errors are turned into an error attribute, and the method then returns null.
    String pageName = pageInfo.getFileName();
   
    CaptureAdminObject adminObject = null;

    HttpServletRequest request = pageInfo.getServletRequest();
    String pgNm = request.getParameter("pageName");
    String event = request.getParameter("event");

    try
    {
      String captureName = request.getParameter("captureName");

      // The selected row supplies the name only when an event other than captureMain is present. A
      // main page request therefore keeps a null name and takes the list path below.
      if (((captureName == null) || captureName.equals("")) && (event != null) && !event.equals(CAPTURE_MAIN_EVENT))
      {
        captureName = this.getCaptureName(pageInfo);
      }
       
      // A missing event is treated as captureMain for the checks that follow.
      if(event == null)
      {
        event = CAPTURE_MAIN_EVENT;
      }
       

      // A non-empty pageName parameter replaces the drawn file name. Sort and goto posts name the
      // page whose table they act on in this parameter.
      if (pgNm != null && !pgNm.equals(""))
      {
        pageName = pgNm;
      }

      // The main bean is chosen for the main page, when no capture name is known, and for delete,
      // sort and captureError events. Every other case returns the admin object of the named
      // capture.
      if (pageName.equals(CAPTURE_MAIN_PAGE) || (captureName == null) ||
          event.equals(DELETE_CAPTURE_EVENT) ||
          event.equals(SORT_EVENT)||
          event.equals(CAPTURE_ERROR_EVENT))
      {
        CaptureMainBean mainBean =
          (CaptureMainBean)getCachedObject(pageInfo,
            "CaptureMainBean_" +
            getEMConnection(pageInfo).getUsername());

        // The main bean is created on first use and cached under "CaptureMainBean_" plus the user
        // name, the same key getCaptureName and getRacInstanceName read.
        if (mainBean == null)
        {
          mainBean = new CaptureMainBean(request.getContextPath());
          setCachedObject(pageInfo,
            "CaptureMainBean_" +
            getEMConnection(pageInfo).getUsername(),
            mainBean);
        }
        
        // Locale, database name, type, cluster flag and connection are set on every call, so the
        // cached bean follows the current request's target.
        mainBean.setLocale(NLSUtil.getClientLocale(request));

        String target = pageInfo.getServletRequest().getParameter("target");
        String type = pageInfo.getServletRequest().getParameter("type");
        mainBean.setDbName(target);
        mainBean.setDbType(type);

        boolean isRac = (type.equals("rac_database") || 
                                  RacDatabaseUtil.isRac(pageInfo, target, type, false));
        
        mainBean.setIsRacDB(isRac);
               
        if(isRac)
        {
          // A rac_database gets the full id-to-name map of its instances. A single oracle_database
          // in a cluster gets one entry mapping its instance id to the target name.
          if(type.equals("rac_database"))
          {
            mainBean.setHtInstances(RacDatabaseUtil.getInstNamesMap(pageInfo, target, type));
          }
          else // type is oracle_database
          {
            Hashtable htInst = new Hashtable();
            
            try
            {
              htInst.put(RacDatabaseUtil.getRacInstName(pageInfo.getServletContext(), request, target, type), target);
            }
            catch(Exception ex)
            {
              //unable to get the instance
              Hashtable errors = new Hashtable();
              ResourceBundle rb = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
              // If the instance id cannot be read, an error attribute is set and the bean gets an
              // empty instance map.
              this.setErrorMessage(request, ex.toString(), "error", rb.getString("ERROR"), errors, rb.getString("ERROR"));
            }

            mainBean.setHtInstances(htInst);
          }
        }            

        mainBean.setEMConnection(getEMConnection(pageInfo));

        return (mainBean);
      }

      adminObject = getAdminObject(pageInfo, captureName);

      return adminObject;

    }
    catch (AdminObjectException ex)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.error(ex);
      }

      Hashtable errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
      this.setErrorMessage(request, ex.getMessage(), "error", rb.getString("ERROR"), errors, rb.getString("ERROR"));
    }
    catch (Exception ex)
    {
      if (s_log.isDebugEnabled())
      {
        s_log.error(ex);
      }

      Hashtable errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
      this.setErrorMessage(request, ex.getMessage(), "error", rb.getString("ERROR"), errors, rb.getString("ERROR"));
    }

    return (adminObject);
  }

  /**
   * Puts the title under titleText and the message under the given name into errors. It then sets
   * messageType and errors on the request, replacing any earlier errors attribute.
   */
  public void setErrorMessage(HttpServletRequest request, String message,
                              String type, String title, Hashtable errors, String name)
  {
    errors.put("titleText", title);
    errors.put(name, message);
    request.setAttribute("messageType", type);
    request.setAttribute("errors", errors);
  }

  public CaptureAdminObject getAdminObject(PageInfo pageInfo,
    String captureName)
    throws AdminObjectException
  {
    // Admin objects are cached per user and capture. For user u and capture C, the key is
    // "CaptureAdminObject_u_C".
    CaptureAdminObject adminObject = null;

    // Look up cached admin object
    adminObject =
      (CaptureAdminObject)getCachedObject(pageInfo,
        "CaptureAdminObject_" + getEMConnection(pageInfo).getUsername() + "_" +
        captureName);

    if (adminObject == null)
    {
      AdminObjectContext ctx = new AdminObjectContext();
      ctx.setContextAttribute("captureName", captureName);

      // On a miss, a new object is made by AdminObjectFactory with a context holding the capture
      // name. It is cached under the key, then given the connection and initialized with
      // initializeAll.
      adminObject =
        (CaptureAdminObject)oracle.sysman.emSDK.admObj.AdminObjectFactory.getObjectForCreate(CaptureAdminObject.
          class.getName(),
          ctx);

      setCachedObject(pageInfo,
        "CaptureAdminObject_" + getEMConnection(pageInfo).getUsername() + "_" +
        captureName,
        adminObject);
      adminObject.setEMConnection(getEMConnection(pageInfo));
      adminObject.initializeAll();
    }

    // The connection and client locale are set again on every call, including cache hits, so a
    // cached object works with the current request's connection and locale.
    adminObject.setEMConnection(getEMConnection(pageInfo));
    adminObject.setLocale(NLSUtil.getClientLocale(pageInfo.getServletRequest()));

    return adminObject;
  }

  @Override
  protected String onRefreshStatistics(PageInfo pageInfo)
  {
    // The refresh choice and auto-refresh URL are set first, even when the refresh below fails.
    setupRefreshChoices(pageInfo);
    String currentPage = null;
    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      String pageName = request.getParameter("pageName");
      String captureName = request.getParameter("captureName");
      CaptureAdminObject adminObject = getAdminObject(pageInfo, captureName);
      // Statistics are reloaded only when a non-blank pageName is sent, and that page is returned.
      // Without it the method returns null and only the refresh choices are set.
      if (pageName != null && !pageName.trim().equals(""))
      {
        currentPage = pageName;
        adminObject.refreshStatsBean();
      }

      if (s_log.isDebugEnabled())
        s_log.debug(" #### ApplyController:onRefreshStatistics() : currentPage: " +
          currentPage);
    }
    catch (Exception ex)
    {
      Hashtable errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
      this.setErrorMessage(request, ex.toString(), "error", rb.getString("ERROR"), errors, rb.getString("ERROR"));

      if (s_log.isDebugEnabled())
      {
        s_log.debug("Exception in onRefreshStatistics() -> ", ex);
      }
    }

    return currentPage;
  }

  // Processing object whose steps are run by the progress page
  public class ProcessingCode
  {
    /**
     * Carries what one progress run needs. Stop uses adminObject, delete uses mainBean, and
     * session receives the error text when a step fails.
     */
    CaptureMainBean mainBean = null;
    CaptureAdminObject adminObject = null;
    String captureName = "";
    HttpSession session = null;

    public ProcessingCode()
    {
    }

    public void setSession(HttpSession s)
    {
      this.session = s;
    }

    public void setCaptureName(String cp)
    {
      this.captureName = cp;
    }

    public void setMainBean(CaptureMainBean mb)
    {
      this.mainBean = mb;
    }

    public void setAdminObject(CaptureAdminObject ad)
    {
      this.adminObject = ad;
    }

    /**
     * Deletes the named capture through the main bean. On failure the exception text is stored in
     * the session under ERRORINFO and the exception is rethrown, so the progress run sees the
     * failure.
     */
    public void deleteCapture()
      throws AdminObjectException
    {
      try
      {
        mainBean.deleteCapture(captureName);
      }
      catch (AdminObjectException ex)
      {
        if (session != null)
        {
          session.setAttribute("ERRORINFO", ex.toString());
        }

        throw (ex);
      }
    }

    /* Delete Capture method ends */

    public void stopCapture()
      throws AdminObjectException
    {
      // Stops the capture through its admin object, with the same ERRORINFO handling and rethrow
      // as deleteCapture.
      try
      {
        adminObject.stopCapture();
      }
      catch (AdminObjectException ex)
      {
        if (session != null)
        {
          session.setAttribute("ERRORINFO", ex.toString());
        }

        throw (ex);
      }
    }
  }


  protected void setupRefreshChoices(PageInfo pageInfo)
  {
    // The refreshHome parameter carries the auto-refresh choice between requests.
    HttpServletRequest request = pageInfo.getServletRequest();
    String choice =
      request.getParameter("refreshHome");

    // No choice selects manual refresh with auto refresh off. A sent choice is echoed, and auto
    // refresh is on unless the choice is RT_MAN.
    if (choice == null)
    {
      // Looks like the first time
      request.setAttribute("refreshHomeSelected",
        CaptureController.REAL_TIME_MANUAL);
      request.setAttribute("autoHomeRefresh",
        "false");
    }
    else
    {
      // choice found in parameter
      request.setAttribute("refreshHomeSelected",
        choice);
      request.setAttribute("autoHomeRefresh",
        (CaptureController.REAL_TIME_MANUAL.equals(choice) ?
        "false" : "true"));
    }

    // The auto-refresh URL repeats the refreshStatistics event with the target information,
    // capture name, page name and refresh choice, so each reload returns to the same statistics
    // view.
    String autoRefreshUrl =
      request.getContextPath() + this.baseURL + "?event=" +
      REFRESH_STATS_EVENT + super.getTargetInfoForLink(pageInfo) +
      "&captureName=" + request.getParameter("captureName") + "&pageName=" +
      request.getParameter("pageName") + "&refreshHome=" +
      request.getParameter("refreshHome");
    request.setAttribute("autoRefreshUrl",
      autoRefreshUrl);
  }

  @Override
  public String getHelpTopic(PageInfo pageInfo)
  {
    // Help topics are chosen by the drawn page. The warning page chooses by the stop or delete
    // confirm event, and any other page or event gets null, meaning no help.
    String pageName = pageInfo.getFileName();
    String topic = null;

    if (pageName.equals(CaptureController.VIEW_DETAILS_PAGE))
    {
      topic = "strms_cs_capture_details";
    }
    else if (pageName.equals(CaptureController.EDIT_CAPTURE_PARAMS_PAGE))
    {
      topic = "strms_cs_capture_edit";
    }
    else if (pageName.equals(CaptureController.VIEW_STATS_PAGE))
    {
      topic = "strms_cs_capture_statistics";
    }
    else if (pageName.equals(CaptureController.WARNING_PAGE))
    {
      HttpServletRequest req = pageInfo.getServletRequest();
      String event = req.getParameter("event");

      if (event.equals(CaptureController.STOP_CAPTURE_CONFIRM_EVENT))
      {
        topic = "strms_cs_capture_stop_confirm";
      }
      else if (event.equals(CaptureController.DELETE_CAPTURE_CONFIRM_EVENT))
      {
        topic = "strms_cs_capture_delete_confirm";
      }
      else
      {
        return null;
      }
    }

    else if (pageName.equals(CaptureController.CAPTURE_MAIN_PAGE))
    {
      topic = "strms_cs_capture_page";
    }
    else // nothing matches. Means the help is not available for this page
    {
      topic = null;
    }

    return topic;
  }

  public CaptureParamsList getCaptureParamsListBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Returns the parameter list of one capture, cached under "CaptureParamsList_" plus the user
    // name and the capture name. A missing or empty name is taken from the selected row.
    String captureName = request.getParameter("captureName");
    CaptureParamsList mainBean  = null;

    try
    {
      if ((captureName == null) || captureName.equals(""))
      {
        captureName = this.getCaptureName(pageInfo);
      }

      mainBean =
        (CaptureParamsList)getCachedObject(pageInfo,
          "CaptureParamsList_" + getEMConnection(pageInfo).getUsername() + "_" +
          captureName);

      if (mainBean == null)
      {
        // A new list is filled with populateList before it is cached. Later calls only update the
        // locale, so the cached rows keep edits made by earlier submits.
        mainBean =
          new CaptureParamsList(getEMConnection(pageInfo), captureName, NLSUtil.getClientLocale(request));

        mainBean.populateList();
        setCachedObject(pageInfo,
          "CaptureParamsList_" +
          getEMConnection(pageInfo).getUsername() + "_" +
          captureName,
          mainBean);
      }
      mainBean.setLocale(NLSUtil.getClientLocale(request));

    }
    catch (Exception ex)
    {
      // Any exception is only logged at debug level, and the method returns whatever had been
      // assigned. That is null when the lookup or construction failed.
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Exception creating CaptureParamsList :: getCaptureParamsListBean method " +
          ex.toString());
      }
    }

    return mainBean;
  }

  @Override
  public Object getUIXDataSource(PageInfo pageInfo)
  {
    // Only the parameters page has a data source here. The list is exposed under the name
    // paramsList through the uixDSName attribute; every other page gets null.
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    if (pageName.equals(EDIT_CAPTURE_PARAMS_PAGE))
    {
      request.setAttribute("uixDSName", "paramsList");

      return getCaptureParamsListBean(pageInfo);
    }
    else
    {
      return null;
    }
  }

  /**
   * Process the from submission of an HTML request
   *
   * @param pageInfo
   * @return Hashtable
   */
  @Override
  public Hashtable onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The pageName parameter names the submitted page. When it is missing, the drawn file name is
    // used instead.
    String pageName = request.getParameter("pageName");

    if(pageName == null)
      pageName = pageInfo.getFileName();   
   

    
    String event = request.getParameter("event"); 
    Hashtable errors = new Hashtable();
    boolean hasError = false;

    ResourceBundle rbs = NLSUtil.getBundle(StreamsMsg.class.getName(), request);
    ResourceBundle rbd = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    ResourceBundle rbc = NLSUtil.getBundle(CaptureMsg.class.getName(), request);

    if (pageName.equals(EDIT_CAPTURE_PARAMS_PAGE))
    {
      CaptureParamsList paramList = getCaptureParamsListBean(pageInfo);
      String lengthStr = "paramsList.length";
      String lengthValue = request.getParameter(lengthStr);
      // Without a paramsList.length parameter, 25 form rows are read.
      int numRows = 25;

      if (lengthValue != null)
      {
        numRows = Integer.parseInt(lengthValue);
      }

      // startIndex is the starting index of the present displayed page.
      int startIndex = paramList.getStartIndex() - 1;
      int rowCount = paramList.getRowCount();

      for (int i = 0; i < numRows; i++)
      {
        String paramValue =
          request.getParameter("paramsList:paramValueIndex:" + i);
        int rowIndex = i + startIndex;

        // Rows past the end of the list and empty or missing values are skipped, so a blank field
        // leaves the list's value unchanged.
        if ((rowIndex < rowCount) && (paramValue != null) &&
            !paramValue.equals(""))
        {
          paramList.setData(rowIndex, CaptureParamsList.PARAM_VALUE_INDEX, paramValue);
        }
      }

      String startSCN = request.getParameter("startSCN");
      String firstSCN = request.getParameter("firstSCN");

      // SCN fields are copied only when the form sends them.
      if (startSCN != null)
        paramList.setStartSCN(startSCN);
      
      if (firstSCN != null)
        paramList.setFirstSCN(firstSCN); 

      // Apply validates the whole list first. Only with no errors does it write the changes
      // through updateParamsList, which returns the count of changed parameters, and reload the
      // list.
      if (event.equals(APPLY))
      {
        // apply the parameters
        // update is done from here
        errors = validateCaptureParams(pageInfo);
        int affectedParams = 0;

        if (errors.size() <= 0)
        {
          affectedParams = paramList.updateParamsList(errors);

          try
          {
            paramList.populateList();
          }
          catch (Exception ex)
          {
            // A failed reload is recorded under the ERROR text of the streams bundle as its key.
            errors.put(rbs.getString("ERROR"), ex.toString());
          }

        }

          // Success returns null after setting an info message: EDITED_CAPTURE when some
          // parameters changed, or NO_CHANGES_MADE when the count was zero.
          if (errors.size() <= 0)
          {
            String key = "EDITED_CAPTURE";
    
            if (affectedParams == 0)
            {
              key = "NO_CHANGES_MADE";
            }
    
            MessageFormat msgFmt =
              new MessageFormat(rbc.getString(key));
            Object[] args =
            {
              paramList.getCaptureName()
             };
    
            String msg = msgFmt.format(args);
            Hashtable info = new Hashtable();
            info.put("titleText", rbd.getString("INFORMATION"));
            info.put("mainText", msg);
    
            request.setAttribute("info", info);
    
            return null;
          }

      }
      else if (event.equals(RESTORE_DEFAULTS_EVENT))
      {
        // Restoring defaults reloads the list from the database. RESTORED_DEFAULTS is reported
        // only when neither step added an error.
        paramList.restoreDefaultParams(errors);

        try
        {
          paramList.populateList();
        }
        catch (Exception ex)
        {
          errors.put(rbs.getString("ERROR"),
            ex.toString());
        }

        if(errors.size() <= 0)
        {
          MessageFormat msgFmt =
            new MessageFormat(rbc.getString("RESTORED_DEFAULTS"));
          Object[] args =
          {
           paramList.getCaptureName()
           };

          String msg = msgFmt.format(args);

          Hashtable info = new Hashtable();
          info.put("titleText",
            rbd.getString("INFORMATION"));

          info.put("mainText",
            msg);
          request.setAttribute("info",
              info);
        }
      }
      else if (event.equals(REVERT))
      {
        // Revert discards the edits held in the cached list. No database call is made from here.
        paramList.revertToOriginal();
      }

      return errors;
    }

    // Forms of other pages are handled by the base controller.
    return super.onSubmitForm(pageInfo);
  }

  private Hashtable validateCaptureParams(PageInfo pageInfo)
  {
    // Validates the values now held in the cached list, which already include the submitted edits.
    // Column 0 is the parameter name and column 1 its value.
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rbs = NLSUtil.getBundle(StreamsMsg.class.getName(), request);
    ResourceBundle rbc = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
    CaptureParamsList paramList = getCaptureParamsListBean(pageInfo);
    String captureName = paramList.getCaptureName();

    for (int i = 0; i < paramList.getRowCount(); i++)
    {
      String paramName = (String)(paramList.getDataAt(i, 0));
      String paramValue = (String)(paramList.getDataAt(i, 1));

      // PARALLELISM, matched ignoring case, must be a positive whole number no greater than the
      // maximum from getParallelServersMaxValue. For example, with a maximum of 4, a value of 6
      // gets PARALLEL_MAX_SERVER_ERROR with "4".
      if (paramName.equalsIgnoreCase("PARALLELISM"))
      {
        posIntegerCheck(paramName, paramValue, errors, request);

        try
        {
           CaptureAdminObject adminObject = getAdminObject(pageInfo, captureName);

          //The range check should be done only if it is a valid int value
           if (!errors.containsKey(paramName))
           {
              long prlsm = Long.parseLong(paramValue);
              int max_prlsm = adminObject.getParallelServersMaxValue();
              // A negative maximum means no limit could be read. The value then gets
              // ERROR_GETTING_PARALLEL_VALUES instead of a range check.
              if (max_prlsm >= 0)
              {
                if (prlsm > max_prlsm)
                {
                    MessageFormat msgFmt = new MessageFormat(rbc.getString("PARALLEL_MAX_SERVER_ERROR"));
                    Object [] args = {String.valueOf(max_prlsm)};
                    String msg = msgFmt.format(args);
                    errors.put(paramName, msg);
                }
              }
              else
              {
                    errors.put(paramName, rbc.getString("ERROR_GETTING_PARALLEL_VALUES"));
              }
           }
        }
        catch (Exception ex)
        {
           errors.put(rbs.getString("ERROR"), ex.toString());
        }
          
      }
      else if (paramName.equals("WRITE_ALERT_LOG") ||
               paramName.equals("DISABLE_ON_LIMIT") ||
               paramName.equals("DOWNSTREAM_REAL_TIME_MINE"))
      {
        // The three flag parameters accept only Y or N, in either case. Any other value gets the
        // Y_OR_N message naming the parameter.
        if (!(paramValue.equalsIgnoreCase("Y")) && !(paramValue.equalsIgnoreCase("N")))
        {
          MessageFormat msgFmt =
            new MessageFormat(rbc.getString("Y_OR_N"));
          Object[] args =
          {
            paramName
          };

          String msg = msgFmt.format(args);
          errors.put(paramName, msg);
        }
      }
      else
      {
        // Names starting with an underscore are not checked. Every other parameter must pass
        // posIntegerCheck.
        if (!paramName.startsWith("_")) // if it is a hidden paramter, further checking is not done.
          posIntegerCheck(paramName, paramValue, errors, request);
      }
    }

    return errors;
  }

  @Override
  protected boolean willingToShowInstList()
  {
     // Returns false, so this controller does not ask for the instance list to be shown.
     return false;
  }


}


// End of file.
