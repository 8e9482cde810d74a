/*
 * Serves the Streams propagation pages of the console: the propagation list, details, statistics
 * (general, persistent-queue and buffered-queue), schedule editing, error view, drop confirmation
 * and the queue propagation setup form. handleEvent redirects requests that have no event and
 * rewrites RAC instance switches, then hands on to the superclass; onEvent maps each event to a
 * page path or starts work such as a drop or a propagation create. setRequestAttributes then loads
 * the bean and request attributes for the page, chosen by the page file name. Beans are cached per
 * user, and admin objects also per propagation name. Most failures store their text in the session
 * attribute ERRORINFO and redirect to the main page with errorInfo=conf, where onMainEvent reads
 * the text back for display.
 */
package oracle.sysman.db.adm.dist.streams;

import java.io.IOException;
import java.sql.Date;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.streams.AQMsg;
import oracle.sysman.db.rsc.streams.PropagateMsg;
import oracle.sysman.db.rsc.streams.QueueScheduleMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.dist.streams.QueueCommandHandler;
import oracle.sysman.emo.dist.streams.QueueSetupPropBean;
import oracle.sysman.emo.dist.streams.propagate.ObjectsDataSource;
import oracle.sysman.emo.dist.streams.propagate.PropagateAdminObject;
import oracle.sysman.emo.dist.streams.propagate.PropagateDetailsBean;
import oracle.sysman.emo.dist.streams.propagate.PropagateMainBean;
import oracle.sysman.emo.dist.streams.propagate.PropagateScheduleBean;
import oracle.sysman.emo.dist.streams.propagate.PropagateStatsBean;

import org.apache.log4j.Category;

/**
 * The controller class for the pages related to propagate object
 */
public class PropagateController extends StreamsController {
	/**
	 * Logger for this controller. Every debug call is wrapped in isDebugEnabled, so the message
	 * strings are only concatenated when debug logging is on.
	 */
	private static final Category s_log = Category
    .getInstance("eml.streams.propagate");

	/** The property name for Propagates */
  private static final String propName = "STRM_PROPAGATE";
  
  /**
   * Page forward property for use by enterprise manager pages.
   */
  public static final String PAGE_FORWARD_ATTR = "fwdRqd" ;  

  /** The Page constants for propagates */
  protected static final String PROPAGATE_DETAILS_PAGE = "/database/dist/streams/propagate/viewDetails";
  /**
   * Statistics page paths are compared against the pageName request parameter and against the page
   * file name to pick which kind of statistics bean (general, buffered queue or persistent queue)
   * to build or refresh.
   */
  protected static final String PROPAGATE_STATS_PAGE = "/database/dist/streams/propagate/viewStatistics";
  protected static String PROPAGATE_STATS_BUFFQ_PAGE = "/database/dist/streams/propagate/viewStatsBuffQ";
  protected static String PROPAGATE_STATS_PERSQ_PAGE = "/database/dist/streams/propagate/viewStatsPersQ";
  
  /** The Event string constants for propagates */
  protected static final String PROPAGATE_MAIN_PAGE = "/database/dist/streams/propagate/propagateMain";
  /**
   * Event name that leads to the propagation list. It is also used as the event in every redirect
   * back to the list, including the error redirects that add errorInfo=conf.
   */
  protected static final String PROPAGATE_MAIN_EVENT = "propagateMain";  

  protected static final String PROPAGATE_ERROR_PAGE = "/database/dist/streams/propagate/propagateError";
  protected static final String PROPAGATE_ERROR_EVENT = "propagateError";  

  protected static final String PROPAGATE_SCHEDULE_PAGE = "/database/dist/streams/propagate/propagateSchedule";
  protected static final String PROPAGATE_SCHEDULE_EVENT = "propagateSchedule";

  /**
   * Drop confirmation page. It has no breadcrumb path, and its Yes link sends DROP_PROPAGATE with
   * conf=yes back into onEvent.
   */
  protected static final String PROPAGATE_CNF_PAGE = "/database/dist/streams/propagate/confirmation";

  protected static final String VIEW_DETAILS = "viewDetails";
  
  protected static final String VIEW_TYPE_EVENT = "viewType";
  
  protected static final String VIEW_STATS = "viewStatistics";

  protected static final String VIEW_STATS_PERSQ = "viewStatsPersQ";
  
  protected static final String VIEW_STATS_BUFFQ = "viewStatsBuffQ";

  protected static final String FILTER_DATA = "filterData";

  protected static final String GOTO = "goto";

  protected static final String DEFAULT_BEAN = "defaultBean";

  protected static final String DROP_PROPAGATE = "dropPropagation";
  
	/** The Event string constants for queue propagate SETUP*/
  private static final String SETUP_PROPAGATION = "setupPropagation";
  /**
   * Events of the queue propagation setup form. OK and cancel both end on the main page.
   * CREATE_DBLINK leaves the form to create a database link and comes back with dbLinkCreate=yes.
   */
  private static final String CANCEL_SETUP_PROPAGATION = "cancelSetupPropagation";
  private static final String OK_SETUP_PROPAGATION = "okSetupPropagation";
  private static final String CREATE_DBLINK = "createDBLink";
  private static final String POS_RULE_SET = "posRuleSet";
  private static final String NEG_RULE_SET = "negRuleSet";
  
  private static final String PROP_PAGE = "/database/dist/streams/queue/queueProp";
  
  /**
   * Cache key of the setup form bean. getCachedKey returns this key unchanged, so the bean is
   * found under the same key on every request of the setup flow.
   */
  private static final String SETUP_PROP_BEAN = "queueSetupPropBean";

  /**
   * Values of the refreshHome parameter used by setupRefreshChoices. RT_MAN turns automatic
   * refresh off, and any other value turns it on.
   */
  public static final String REAL_TIME_60 = "RT_60";

  public static final String REAL_TIME_MANUAL = "RT_MAN";

  /**
   * Opening the setup form needs no work here. setRequestAttributes fills the form bean when
   * PROP_PAGE is rendered.
   */
  private String onSetupPropagation(PageInfo pageInfo){
  	return PROP_PAGE;
  }  
	/** 
     * Do the event processing and return the page
     * forwarding to.
     * @param event to be processed
     * @param pageInfo the page info
     * @exception ServletException If a servlet error occurs.
     * @exception IOException If an I/O error occurs.  
     * @return page to forward to 
     */  
  protected String onEvent(String event,PageInfo pageInfo) throws ServletException, IOException {
    // Events are matched in turn. Events not matched here fall through to the superclass at the
    // end of the method.
    if (s_log.isDebugEnabled()) {
      s_log.debug("PropagateController : onEvent -> IN");
    }
    
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession sess=request.getSession(true);

    String pageName = request.getParameter("pageName");
    
    // VIEW_DETAILS and VIEW_TYPE_EVENT both show the details page. setRequestAttributes tells them
    // apart: viewDetails clears the objects data source, while viewType takes the search type from
    // the search_options parameter.
    if (event.equals(VIEW_DETAILS)) { 	
 	   return PROPAGATE_DETAILS_PAGE;
    }else if (event.equals(VIEW_TYPE_EVENT)) { 	
  	   return PROPAGATE_DETAILS_PAGE;
    }else if (event.equals(FILTER_DATA)){
		
		// Filtering applies the search option and string to the admin object returned by getBean.
		// getBean only returns an admin object when a propagation name is known; otherwise it
		// returns the main bean or null, and the cast fails.
		String searchType = request.getParameter("search_options");
        String searchString = request.getParameter("search_string");
  	    PropagateAdminObject admObj = (PropagateAdminObject)
		(getBean(pageInfo));
		admObj.populateSearchData(searchType,searchString);
		return PROPAGATE_DETAILS_PAGE;
    }else if (event.equals(VIEW_STATS)) { 	
    	return PROPAGATE_STATS_PAGE;
    }else if (event.equals(SETUP_PROPAGATION)){
    	return onSetupPropagation(pageInfo);
    }else if (event.equals(CANCEL_SETUP_PROPAGATION)){
    	// Cancelling the setup drops the cached form bean, so the next setup starts with empty
    	// fields.
    	removeCachedObject(pageInfo,SETUP_PROP_BEAN);
    	return PROPAGATE_MAIN_PAGE;
    }else if (event.equals(OK_SETUP_PROPAGATION)){
    	return onOkSetupPropagation(pageInfo);
    }else if (event.equals(CREATE_DBLINK)){
    	return onCreateDBLink(pageInfo);			
    }else if(event.equals(PROPAGATE_MAIN_EVENT)){
    	return PROPAGATE_MAIN_PAGE;
    }else if(event.equals(PROPAGATE_ERROR_EVENT)){
     	return PROPAGATE_ERROR_PAGE;
    }else if(event.equals(PROPAGATE_SCHEDULE_EVENT)){
    	return PROPAGATE_SCHEDULE_PAGE;  	
    }else if(event.equals(DROP_PROPAGATE)){
     	// Dropping is a two-step exchange. Without conf=yes the confirmation page is shown, and
     	// its Yes URL (built in setRequestAttributes) sends this same event back with conf=yes to
     	// run the drop.
     	String conf = request.getParameter("conf");
    	if(conf == null || !conf.equals("yes")){ 
    	  return PROPAGATE_CNF_PAGE;
    	} else{
			try{
		      // The actual drop is handed to a progress page. ProcessingCode carries the
		      // propagation name, the main bean and the session, and the single step is named
		      // after DROP_PROPAGATE, which matches the name of ProcessingCode.dropPropagation.
		      ProcessingCode processingObject = new ProcessingCode();
		      String propagateName = request.getParameter("propagateName");
			  PropagateMainBean mainBean = getPropagateMainBean(pageInfo);
			  ResourceBundle rb = NLSUtil.getBundle(PropagateMsg.class.getName()
		                                            , request);
	          processingObject.setPropagateName(propagateName);
		      processingObject.setMainBean(mainBean);
			  processingObject.setSession(request.getSession());
			  ProcessBean pb = new ProcessBean();
			  pb.setProcessingObject(processingObject);
	 		  pb.setPrimaryMessage( "");
			  pb.addStep(DROP_PROPAGATE, "" );
			  
			  // The page header is a localized pattern with the propagation name as its only
			  // argument.
			  MessageFormat msgFmt = new MessageFormat(rb.getString("PROGRESS_MSG_DROPPINGPROP"));
			  Object[] args = { propagateName};
			  String msg     = msgFmt.format(args);
			  pb.setPageHeader(msg);
			  
		  	  pb.setSecondaryMessage("");
			  
			  String target  = request.getParameter("target");
			  String type    = request.getParameter("type");
			  
			  // On failure the progress page goes back to the main page with errorInfo=conf, so
			  // onMainEvent shows the text that ProcessingCode.dropPropagation put in ERRORINFO.
			  // On success it returns with info=dropped, which onMainEvent turns into the success
			  // message.
			  pb.setErrorURL(request.getContextPath()+"/console/database/dist/streams/propagate?event="+
		        "propagateMain"+"&propagateName="+propagateName+"&type="+type+"&target="+target+"&errorInfo="+"conf");
			  pb.setReturnURL(request.getContextPath()+"/console/database/dist/streams/propagate?event="+
		       "propagateMain"+"&propagateName="+propagateName+"&type="+type+"&target="+
		       target + "&info=dropped");
			  pb.setSelectedGlobalTabOrButton("targets");
			  pb.setSelectedGlobalHeader("allTargets");
			  // The process bean is stored in the request before the progress page forward is
			  // built from it. Navigation then happens through setPageForward rather than through
			  // a returned page name.
			  pb.storeData(request);
			  PageForward pageForward = ProgressPageUtils.getPageForwardForProgressPage(request, pb);
			  setPageForward(pageInfo, pageForward);
			}
			catch(AdminObjectException aex){
		      // If the main bean cannot be obtained, the error text goes to the session and the
		      // browser is redirected to the main page in error mode. Redirect failures are only
		      // logged.
		      String errorInfo = aex.toString();
              String target = request.getParameter("target");
              String type = request.getParameter("type");
              request.getSession().setAttribute("ERRORINFO",errorInfo);
			  String mainPageURL = request.getContextPath() + "/console/database/dist/streams/propagate" +
		                           "?event=" + PROPAGATE_MAIN_EVENT + "&errorInfo=conf" +
		                           "&target=" + target+
                                   "&type="+type;
			   try{
				 pageInfo.getServletResponse().sendRedirect(
                 pageInfo.getServletResponse().encodeRedirectURL(mainPageURL));
				 }catch(Exception exio){
                   if (s_log.isDebugEnabled()) {
			         s_log.debug("Exception : " + exio.toString());
			       }                                     
				 }
			}
			// Null is returned in both branches because navigation is already arranged, either by
			// the progress page forward or by the redirect.
			return null;
	    }
    }else if (event.equals(VIEW_STATS_BUFFQ)) { 	
    	return PROPAGATE_STATS_BUFFQ_PAGE;
    }else if (event.equals(VIEW_STATS_PERSQ)) { 	
    	return PROPAGATE_STATS_PERSQ_PAGE;
    }
    
    if (s_log.isDebugEnabled()) {
      s_log.debug("PropagateController : onEvent -> OUT");
    }
    
    // Unmatched events, including the superclass events such as refreshStatistics, are handled by
    // StreamsController.
    return super.onEvent(event, pageInfo);

  }

  /**
   * Runs before event dispatch. It normalises requests that have no event and handles the RAC
   * instance selector, and every other request goes to the superclass.
   */
  protected PageForward handleEvent(PageInfo pageInfo) 
                             throws ServletException, IOException 
  {                           	
	  HttpServletRequest request = pageInfo.getServletRequest();
	  String event = request.getParameter("event");
	  String pageName = request.getParameter("pageName");
	  // A request with no event is redirected to the main event, keeping only the target and type
	  // parameters.
	  if (event == null) {
		  return new PageForward(ParamUtil.appendParams(request.getContextPath() + "/console/database/dist/streams/propagate?event="
		                                                + PROPAGATE_MAIN_EVENT, "target,type", request), true);
	  }
	  // Switching instance on a RAC statistics page reloads the same URL with target set to the
	  // chosen instance target and event set to the statistics view of the current page. For
	  // example, on the buffered-queue page the event becomes viewStatsBuffQ. A blank instance is
	  // passed on unchanged.
	  if (event.equals("switchRacInstance")) {
		  String target = request.getParameter("instance");
		  if (target != null && !target.equals("")) {
			  String forwardURL = request.getRequestURI() + "?" + request.getQueryString();
			  HashMap props = new HashMap();
			  props.put("target", target);
			  String evt = VIEW_STATS;
			  if (pageName != null) {
				  if (pageName.equals(PROPAGATE_STATS_PAGE)) {
					  evt = VIEW_STATS;
				  } else if (pageName.equals(PROPAGATE_STATS_BUFFQ_PAGE)) {
					  evt = VIEW_STATS_BUFFQ;
				  } else if (pageName.equals(PROPAGATE_STATS_PERSQ_PAGE)) {
					  evt = VIEW_STATS_PERSQ;
				  }
			  }
			  props.put("event", evt);
			  forwardURL = RacTargetUtil.replaceUrl(forwardURL, props);
			  return new PageForward(forwardURL, true);
		  } else {
			  return super.handleEvent(pageInfo);
		  }
	  } else {
		  return super.handleEvent(pageInfo);
	  }
  }

 /** 
  * Get the default page to forward
  * @return default page name
  */
  protected String getDefaultPage() {
    return PROPAGATE_MAIN_PAGE;
  }
	/** 
   * Get the navigator path for current page
   * @param pageInfo the page info
   * @return path array 
   */  
  public Link[] getNavigatorPath(PageInfo pageInfo) {
    if (s_log.isDebugEnabled()) {
      s_log.debug("PropagateController : getNavigatorPath : IN");
    }

	// The confirmation page gets no breadcrumb path. Other pages get target links, then the
	// Streams link, then a propagation link unless the page is the main list.
	String pageName = pageInfo.getFileName();
	if(pageName.equals(PROPAGATE_CNF_PAGE)){
	  return null;
	}

    if (s_log.isDebugEnabled()) {
      s_log.debug("PropagateController : getNavigatorPath : pageName : " + pageName);
    }
	// Links are collected in order into a Vector and copied into an array at the end, so the
	// breadcrumbs appear in the order they are added.
	Vector links = new Vector();
		
	// Get the target Link first
    DBObjectLinkFactory.addTargetLinks(pageInfo, links, 7);

	// Get the "Streams" link next
	addStreamLink(pageInfo,links);

	// Add the Propagation Link within the Object Type Link
	if(!pageName.equals(PROPAGATE_MAIN_PAGE))
	  addPropagateLink(pageInfo,links);

	// Create the link array
	Link[] path = new Link[links.size()];
	
	// Copy the link vector contents
	links.copyInto(path);
	
    if (s_log.isDebugEnabled()) {
      s_log.debug("PropagateController : getNavigatorPath : OUT " + path);
    }    

	return path;
  } 
  
   /** Get the title for the page
     * @param pageInfo the page info
     * @return title string 
     */
    private String getTitle(PageInfo pageInfo){
	 // Builds the title used by breadcrumbs and page headers from the event. The propagation name
	 // comes from the request, or else from the row selected in the main list, except during setup
	 // where no propagation exists yet.
	 HttpServletRequest request = pageInfo.getServletRequest();
	 ResourceBundle rb =
		NLSUtil.getBundle(PropagateMsg.class.getName(), request);
	 String event = request.getParameter("event");
	 String propagateName = request.getParameter("propagateName");
	 if(propagateName == null || propagateName.equals("")){
	   try{
		 if(!event.equals(SETUP_PROPAGATION))
		   propagateName = getPropagateName(pageInfo);
		 }
		 catch(AdminObjectException ex){
		   // A failure to read the selected row is reported as a page error. The title is still
		   // built, with the name possibly null.
		   Hashtable errors = new Hashtable();
			 setErrorMessage(request,ex.getMessage(),"error"
						   ,rb.getString("ERROR"),errors);
		 }
	  }
	  // Only the error, schedule, drop and setup events produce a title. Any other event yields an
	  // empty string.
	  String title = "";
	  if(event.equals(PROPAGATE_ERROR_EVENT))
	  	title = rb.getString("ERROR")+": "+ propagateName;
	  if(event.equals(PROPAGATE_SCHEDULE_EVENT))
	  	title = rb.getString("TITLE")+": "+propagateName;
	  if(event.equals(DROP_PROPAGATE))
	  	title = rb.getString("DELETE")+": "+propagateName;
	  if(event.equals(SETUP_PROPAGATION)){
      	// The setup title comes from the queue schedule resource bundle, not the propagation
      	// bundle.
      	ResourceBundle rb1 = NLSUtil.getBundle(QueueScheduleMsg.class.getName(),request);
		title = rb1.getString("SETUP_PROPAGATION");
	  } 
	    return title;
    }	  
	/** 
     * Add the Propagation within the Object Type Link
     * @param pageInfo the page info
     * @param links Vector destination of links
     */  
    private void addPropagateLink(PageInfo pageInfo,Vector links) {
      // Builds the last breadcrumb, whose text depends on the event. Detail events use the details
      // bean title, statistics events use the statistics bean title, and form events use getTitle.
      Link link = new Link();
      HttpServletRequest request = pageInfo.getServletRequest();
      try{
	    String pageName = pageInfo.getFileName();
	    String event = request.getParameter("event");
	    if (event.equals(VIEW_DETAILS) || event.equals(FILTER_DATA) || event.equals(VIEW_TYPE_EVENT))  {

		  // For detail events the selected row is tried first and the name parameter second.
		  // Statistics events below use the opposite order.
		  String propagateName = getPropagateName(pageInfo);
		  if (propagateName == null || propagateName.equals("")) {
			 propagateName = request.getParameter("propagateName");
		  }
		  PropagateAdminObject adminObject = getAdminObject(pageInfo
													 , propagateName);
		  PropagateDetailsBean propBean = 
		  adminObject.getPropagateDetailsBean();	
		  link.setText(propBean.getTitle());
	    } 
	    if (event.equals(VIEW_STATS)
	        || event.equals("refreshStatistics")
	        || event.equals(VIEW_STATS_PERSQ)
	        || event.equals(VIEW_STATS_BUFFQ))  {

		  String propagateName = request.getParameter("propagateName");
		  if (propagateName == null || propagateName.equals("")) {
			propagateName = getPropagateName(pageInfo);
		  }
		  PropagateAdminObject adminObject = getAdminObject(pageInfo
														 , propagateName);		  
		  PropagateStatsBean statsBean = null;
		  // Only the instance id (the second element) is needed here, to select the per-instance
		  // statistics bean.
		  String[] instList = getInstanceNameAndId(pageInfo);
		  String inst_target_name = instList[0];
		  String inst_name = instList[1];
		  // A refresh carries no view event of its own, so the pageName parameter of the page
		  // being refreshed decides which statistics view to use. An unknown page name falls back
		  // to general statistics.
		  if (event.equals("refreshStatistics")) {
			  String currentPageName = request.getParameter("pageName");
			  if (currentPageName.equals(PROPAGATE_STATS_BUFFQ_PAGE)) {
				  statsBean = adminObject.getPropagateStatsBean(VIEW_STATS_BUFFQ,inst_name);
			  } else if (currentPageName.equals(PROPAGATE_STATS_PERSQ_PAGE)) {
				  statsBean = adminObject.getPropagateStatsBean(VIEW_STATS_PERSQ,inst_name);
			  } else {
				  statsBean = adminObject.getPropagateStatsBean(VIEW_STATS,inst_name);
			  }
		  } else {
			  statsBean = adminObject.getPropagateStatsBean(event,inst_name);
		  }
		  link.setText(statsBean.getTitle());
	    } 
	    if (event.equals(SETUP_PROPAGATION))  {
		  link.setText(getTitle(pageInfo));
	    }
	    if (event.equals(PROPAGATE_ERROR_EVENT))  {
		  link.setText(getTitle(pageInfo));
	    }
	    if (event.equals(PROPAGATE_SCHEDULE_EVENT))  {
		  link.setText(getTitle(pageInfo));
	    }
	    if (event.equals(DROP_PROPAGATE))  {
		  link.setText(getTitle(pageInfo));
		}
		// Don't need a link if current page is same
		if (!event.equals(PROPAGATE_MAIN_EVENT))
		  links.addElement(link);
      }catch(Exception ex){
	    // Any failure while building the link is stored in ERRORINFO and the browser is sent to
	    // the main page in error mode.
	    String errorInfo = ex.toString();
	    String target = request.getParameter("target");
	    String type = request.getParameter("type");
	    request.getSession().setAttribute("ERRORINFO",errorInfo);
	    String mainPageURL = request.getContextPath() + "/console/database/dist/streams/propagate" +
		                     "?event=" + PROPAGATE_MAIN_EVENT + "&errorInfo=conf" +
		                     "&target=" + target+
                             "&type="+type;
        		
	    try{
	      pageInfo.getServletResponse().sendRedirect(
	      pageInfo.getServletResponse().encodeRedirectURL(mainPageURL));
	    }catch(Exception exio){
             if (s_log.isDebugEnabled()) {
                   s_log.debug("Exception in setRequestAttributes() -> "
                                      , exio);
	     }                                     
	   }
	}
    }
	/** 
     * Add Stream Link
     * @param pageInfo the page info
     * @param links Vector destination of links
     */  
    protected void addStreamLink(PageInfo pageInfo,Vector links) {
	// The Streams breadcrumb points at the propagation main page for the same target and type,
	// with the header text supplied by the superclass.
	HttpServletRequest request = pageInfo.getServletRequest();
	
	String target = request.getParameter("target");
	String type = request.getParameter("type");        		
	String newURL = "";

	String fileName = pageInfo.getFileName();
	
	// Breadcrumb pointing to the propagate main page
	newURL = "/console/database/dist/streams/propagate" + "?event=" + PROPAGATE_MAIN_EVENT +
              "&target=" + target+"&type="+type;	

	DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links
					  		  , "Streams" , newURL
					  		  , null,null
					  		  , getDefaultStreamsHeader(pageInfo));
    }   
    
    /** 
     * Get the Propagate Main Bean
     * @param pageInfo the page info
     * @return bean for propagates page
     */  
	private PropagateMainBean getPropagateMainBean(PageInfo pageInfo
	) throws AdminObjectException {
      // The main bean is cached per database user, with the key "PropagateMainBean_" plus the user
      // name, so users sharing a session store do not share list state.
      try{
          HttpServletRequest request = pageInfo.getServletRequest();
		  PropagateMainBean mainBean = 
         (PropagateMainBean) getCachedObject(pageInfo
                                           , "PropagateMainBean_" +
		                                      getEMConnection(pageInfo).getUsername()
		                                                         );
		  if (mainBean == null) {
			mainBean = new PropagateMainBean(request.getContextPath());
			setCachedObject(pageInfo
                          , "PropagateMainBean_"+
		                    getEMConnection(pageInfo).getUsername()
		                                        , mainBean);
		  }
	      // Locale, connection and target data are reset on every call because the cached bean may
	      // have been created by an earlier request.
	      mainBean.setLocale(NLSUtil.getClientLocale(request));
          mainBean.setEMConnection(getEMConnection(pageInfo));
		  String target = pageInfo.getServletRequest().getParameter("target");
		  String type = pageInfo.getServletRequest().getParameter("type");
		  mainBean.setDbName(target);
		  mainBean.setDbType(type);
		  // A target counts as RAC either by its type or when RacDatabaseUtil reports a single
		  // database target as part of a RAC. A rac_database target gets the full instance map; a
		  // single instance target gets a one-entry map from its RAC instance name to the target
		  // itself.
		  boolean isRac = type.equals("rac_database")
 		                   || RacDatabaseUtil.isRac(pageInfo, target, type, false);
  		  mainBean.setIsRacDB(isRac);
		  if (isRac) {
			  if (type.equals("rac_database"))
				  mainBean.setInstanceMap(RacDatabaseUtil.getInstNamesMap(pageInfo, target, type));
			  else {
				  Hashtable htInst = new Hashtable();
				  htInst.put(RacDatabaseUtil.getRacInstName(pageInfo.getServletContext(), request, target, type), target);
				  mainBean.setInstanceMap(htInst);
			  }
		  }
	  
	    return mainBean;
        }
        catch(Exception ex){
         // Every failure, including a missing type parameter, is rethrown as AdminObjectException
         // carrying the original exception text.
         throw new AdminObjectException(ex.toString());
        }
	
  }		 
	/** Get the Admin Object for this page
     * @param pageInfo the page info
     * @param propagateName the name of the propagate
     * @return admin object for the propagate
     */
    private PropagateAdminObject getAdminObject(PageInfo pageInfo
										  , String propagateName
	) throws AdminObjectException {
	     // Admin objects are cached per user and propagation, for example under
	     // "PropagateAdminObject_U1_P1" for user U1 and propagation P1. A new one is created
	     // through AdminObjectFactory with the name placed in the context attribute
	     // PROPAGATE_NAME.
	     PropagateAdminObject propAdminObj = 
        (PropagateAdminObject) getCachedObject(pageInfo
                                             , "PropagateAdminObject_"+
                                               getEMConnection(pageInfo).getUsername()+
		                                       "_"+propagateName);
	  if (propAdminObj == null) {

			  AdminObjectContext ctx = new AdminObjectContext();
			  ctx.setContextAttribute("PROPAGATE_NAME"
									, propagateName);			  
			  propAdminObj = (PropagateAdminObject) AdminObjectFactory
		                   .getObjectForCreate(PropagateAdminObject.class.getName()
		                                     , ctx);
			  
			  setCachedObject(pageInfo
                        	, "PropagateAdminObject_"+
                        	  getEMConnection(pageInfo).getUsername()+
		                      "_"+propagateName
                                      , propAdminObj);
	  }
	  
	  // Connection, locale and name are reapplied to the cached object on each request, because it
	  // outlives the request that created it.
	  propAdminObj.setEMConnection(getEMConnection(pageInfo));
      propAdminObj.setLocale(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
	  propAdminObj.setName(propagateName);
	  
	  return propAdminObj;

  }	
 /** 
   * Get the default bean for this page
   * @param pageInfo the page info
   * @return default bean to be set for the page
   */  
  protected Object getBean(PageInfo pageInfo) {
    // Chooses the default bean by request state. The setup event gets the form bean, a known
    // propagation gets its admin object, and otherwise the main bean is used.
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession sess       = request.getSession();
    String propagateName = request.getParameter("propagateName");
    String event = request.getParameter("event");
    if ("setupPropagation".equals(event)) {
    	return getQueueSetupPropBean(pageInfo);
    }
    // Without a name parameter, the name is only taken from the selected list row when a source
    // parameter is present, meaning the request came from a table on the page.
    if (propagateName == null || propagateName.equals("")) {
	 try{
		String source = request.getParameter("source");
		if (source != null && !source.equals("")){
		  propagateName = getPropagateName(pageInfo);
		}
	 }catch(AdminObjectException ex){
     	   Hashtable errors = new Hashtable();
		   ResourceBundle rb =
			NLSUtil.getBundle(StreamsMsg.class.getName(),request);
		   setErrorMessage(request
						 ,ex.getMessage()
						 ,"error",rb.getString("ERROR"),errors);
		   return null;
	 }
    }  
     try{
		String source = request.getParameter("source");
		// Requests from the main list table always get the main bean, even when a propagation name
		// was resolved, so the table keeps its data source.
		if (source != null && source.equals("propagateUIDataSource")) {
		  return getPropagateMainBean(pageInfo);
		}
		
		if (propagateName == null || propagateName.equals("")) {
            return getPropagateMainBean(pageInfo);
		}else
            return getAdminObject(pageInfo, propagateName);
    }catch(AdminObjectException ex){
           // Errors are reported through the request error attributes, and null is returned as the
           // bean.
           Hashtable errors = new Hashtable();
	       ResourceBundle rb =
	       	NLSUtil.getBundle(StreamsMsg.class.getName(),request);
	       setErrorMessage(request
	                     ,ex.getMessage()
	                     ,"error",rb.getString("ERROR"),errors);
          return null;
    }
    
  }
	/** 
     * Set request attributes before page load
     * @param pageInfo the page info
     */ 
   @SuppressWarnings("deprecation")
protected void setRequestAttributes(PageInfo pageInfo) {
    // Runs before each page is rendered. After the superclass attributes, it branches on the page
    // file name, and several branches can run for the same request only if the page names
    // coincided, which they do not.
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession sess       = request.getSession(true);
	String pageName = pageInfo.getFileName();
	String event = request.getParameter("event");
	ResourceBundle rb =
		NLSUtil.getBundle(PropagateMsg.class.getName(),request);
	ResourceBundle rb1 = NLSUtil.getBundle(StreamsMsg.class.getName(),request);
    try{
	    // obtain the database version for future use
	    if (getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0"))
	      request.setAttribute("DBVERSION", "10g");
	    else
	      request.setAttribute("DBVERSION", "9i");

            if(pageName.equals(PROPAGATE_DETAILS_PAGE)){
            	
		  String propagateName = request.getParameter("propagateName");
		   
		  if (propagateName == null || propagateName.equals("")) {
		   propagateName = getPropagateName(pageInfo);
		  }
          
          PropagateAdminObject admObj = getAdminObject(pageInfo,
          propagateName);
          PropagateDetailsBean detailsBean = admObj.
		  getPropagateDetailsBean();
		  detailsBean.setLocale(NLSUtil.getClientLocale(request)); 
		  
		  // The search type defaults to "Rule Type". viewType and filterData replace it with the
		  // chosen search option, and a null option leaves the bean's current search type
		  // unchanged.
		  String searchType = "Rule Type";
		  if(event.equals(VIEW_DETAILS)){
		  // Get the ObjectsDataSource
		  ObjectsDataSource ds = (ObjectsDataSource)detailsBean
										.getDataSource().getTwoDDataSource();
		  // and clear the DataSource
		  ds.clearDataSource();
		  }else if(event.equals(VIEW_TYPE_EVENT)){
		  	searchType = request.getParameter("search_options");
		  }else if(event.equals(FILTER_DATA)){
		  	searchType = request.getParameter("search_options");
		  	String searchStr = request.getParameter("search_string");
		  	request.setAttribute("searchStr",searchStr);
		  }
		  if (searchType != null) {
			  detailsBean.setSearchType(searchType);
			  request.setAttribute("searchType",searchType);
		  }

		  String target = request.getParameter("target");
		  String type = request.getParameter("type");

		  // Builds the link to the positive rule set view in the rules controller, passing the
		  // propagation as a stream of type propagation and the main page as the page to return
		  // to. The negative link below differs only in rule_type.
		  Hashtable hash1 = new Hashtable();
		  hash1.clear();
		  hash1.put("type",type);
		  hash1.put("target", target);
		  hash1.put("stream_type","propagation");
		  hash1.put("ctxType","databases");
		  hash1.put("previousPage","propagateMain");
		  hash1.put("stream_name",propagateName);
		  hash1.put("rule_type","positive");	
		  hash1.put("event","viewRuleSet");		  
		  StringBuffer posURLBuff = new StringBuffer(
		  URLUtil.getURL("/console/database/dist/streams/rules",hash1));
		  posURLBuff.append("&" + "rule_type=").append(
		  URLUtil.encode("positive","UTF-8"));
		  String posURL = posURLBuff.toString();		  

		  Hashtable hash2 = new Hashtable();
		  hash2.clear();
		  hash2.put("type",type);
		  hash2.put("target", target);
		  hash2.put("stream_type","propagation");
		  hash2.put("ctxType","databases");
		  hash2.put("previousPage","propagateMain");
		  hash2.put("stream_name",propagateName);
		  hash2.put("rule_type","negative");
		  hash2.put("event","viewRuleSet");				 
          StringBuffer negURLBuff = new StringBuffer(
		  URLUtil.getURL("/console/database/dist/streams/rules",hash2));
		  negURLBuff.append("&"+ "rule_type=").append(
		  URLUtil.encode("negative","UTF-8"));
		  String negURL = negURLBuff.toString();		  
		  
		  request.setAttribute("POSLINK"
                              , posURL);
		  request.setAttribute("NEGLINK"
                              , negURL);
          // The details bean is published both as objectBean and as the default bean, and the
          // window title ends with the bean's title.
          request.setAttribute("objectBean", detailsBean);
		  request.setAttribute(DEFAULT_BEAN, detailsBean);
		  String pageTitle = getWindowTitleText(pageInfo) + detailsBean.getTitle();
          request.setAttribute("WINDOW_TITLE", pageTitle);
            }
            
            if(pageName.equals(PROPAGATE_STATS_PAGE) 
               || pageName.equals(PROPAGATE_STATS_BUFFQ_PAGE)
               || pageName.equals(PROPAGATE_STATS_PERSQ_PAGE)){
            	  	
		  String propagateName = request.getParameter("propagateName");
		  if (propagateName == null || propagateName.equals("")) {
			propagateName = getPropagateName(pageInfo);
		  }
          PropagateAdminObject admObj = getAdminObject(pageInfo,
          propagateName);
          String pageTitle;
		  String target = request.getParameter("target");
		  String type = request.getParameter("type");
		  // For RAC targets, instList holds the instance target name and the instance id, and the
		  // id selects the per-instance statistics. For non-RAC targets both are null.
		  String [] instList = getInstanceNameAndId(pageInfo);
		  String inst_target_name = instList[0];
		  String instance_name = instList[1];
		  PropagateStatsBean statsBean = null;
		  if (event.equals("refreshStatistics")) {
	          String currentPageName = request.getParameter("pageName");
			  if (currentPageName.equals(PROPAGATE_STATS_BUFFQ_PAGE)) {
				  statsBean = admObj.getPropagateStatsBean(VIEW_STATS_BUFFQ,instance_name);
			  } else if (currentPageName.equals(PROPAGATE_STATS_PERSQ_PAGE)) {
				  statsBean = admObj.getPropagateStatsBean(VIEW_STATS_PERSQ,instance_name);
			  } else {
				  statsBean = admObj.getPropagateStatsBean(VIEW_STATS,instance_name);
			  }
		  } else {
			  statsBean = admObj.getPropagateStatsBean(event,instance_name);
		  }
		  // The instance target, when known, replaces the target attribute while the statistics
		  // bean is prepared. The database target and type are set again at the end of this
		  // branch.
		  if(inst_target_name != null && !inst_target_name.equals("")) {
			  request.setAttribute("target", inst_target_name);
		  } else {
			  request.setAttribute("target", target);
		  }
		  statsBean.setLocale(NLSUtil.getClientLocale(request));
		  request.setAttribute("objectBean", statsBean);		  
		  request.setAttribute(DEFAULT_BEAN, statsBean);
		  request.setAttribute("propagateName", propagateName);
		  // The persistent-queue page links to the buffered-queue page, and the buffered page
		  // links back. Both links keep the instance so that a RAC view stays on the same
		  // instance.
		  if(pageName.equals(PROPAGATE_STATS_PERSQ_PAGE)){		  	
            Hashtable hash = new Hashtable();
		  	hash.put("type",type);
		  	hash.put("target", target);
            hash.put("event",VIEW_STATS_BUFFQ);		  	
		  	hash.put("propagateName",propagateName);
		    if (inst_target_name != null && !inst_target_name.equals("")) {
		      hash.put("instance", inst_target_name);
		    }	
		  	String buffQPageURL = request.getContextPath()+
		  		URLUtil.getURL("/console/database/dist/streams/propagate",hash);
		  	request.setAttribute("buffQPageURL",buffQPageURL);
		  }
		  if(pageName.equals(PROPAGATE_STATS_BUFFQ_PAGE)){		  	
            Hashtable hash = new Hashtable();
		  	hash.put("type",type);
		  	hash.put("target", target);
            hash.put("event",VIEW_STATS_PERSQ);		  	
		  	hash.put("propagateName",propagateName);
		    if (inst_target_name != null && !inst_target_name.equals("")) {
		      hash.put("instance", inst_target_name);
		    }	
		  	String persQPageURL = request.getContextPath()+
		  		URLUtil.getURL("/console/database/dist/streams/propagate",hash);
		  	request.setAttribute("persQPageURL",persQPageURL);
		  }
		  pageTitle = getWindowTitleText(pageInfo) + statsBean.getTitle();
          request.setAttribute("WINDOW_TITLE", pageTitle);		  
		  if (inst_target_name != null && !inst_target_name.equals("")) {
		    request.setAttribute("instance", inst_target_name);
		  }		  
		  request.setAttribute("target", target);
		  request.setAttribute("type", type);		  
            }
            
	    // The setup form page publishes the cached form bean and the login user. After a database
	    // link round trip, DBLinkCreated tells the form whether a new link exists, and
	    // newlyCreatedDBLinkName names it.
	    if(pageName.equals(PROP_PAGE)){
	      QueueSetupPropBean propBean = 
          getQueueSetupPropBean(pageInfo);
		  request.setAttribute(SETUP_PROP_BEAN,propBean);
	      request.setAttribute("loginUser",
		  getEMConnection(pageInfo).getUsername());
		  
	      String dbLinkCreate = request.getParameter("dbLinkCreate");
		  // dbLinkCreate is set to yes only by the cancel URL built in onCreateDBLink.
		  // createOK=true with oname is read as a successful creation, and anything else reports
		  // false.
		  if(dbLinkCreate != null && !dbLinkCreate.trim().equals("") && dbLinkCreate.equalsIgnoreCase("yes")){
		  	String dbLinkCreateSuccess = request.getParameter("createOK");
		  	if(dbLinkCreateSuccess != null && !dbLinkCreateSuccess.trim().equals("")
               && dbLinkCreateSuccess.equalsIgnoreCase("true")){
		  	  String newlyCreatedDBLinkName = request.getParameter("oname");
		  	  request.setAttribute("DBLinkCreated","true");
		  	  request.setAttribute("newlyCreatedDBLinkName", newlyCreatedDBLinkName);
		  	}else
			  request.setAttribute("DBLinkCreated","false");	
			  
		  }
	    } 
            if(pageName.equals(PROPAGATE_SCHEDULE_PAGE)){
		      try{
		    	// ACTION=OK submits the schedule form: it is validated and saved by
		    	// getSchedulePageAttributes, which redirects to the main page when there are no
		    	// errors. Without ACTION, the schedule bean is reloaded from the database for a
		    	// fresh view.
		    	String action = request.getParameter("ACTION");
		    	if (action != null) {
		    	  if (action.equals("OK")) {
		    		getSchedulePageAttributes(pageInfo);
		    	  }
		       	} else {
				  PropagateAdminObject  adminObject = 
				  getAdminObject(pageInfo
					  		  , request.getParameter("propagateName"));
				  adminObject.refreshScheduleBean();
		    	}
		        setSchedulePageAttributes(pageInfo);
			 }catch(AdminObjectException ex){
		     if (s_log.isDebugEnabled()) {
  		   	   s_log.debug("EXCEPTION in PropagateSchedule: " + 
		                    ex);
		     }
		   	 Hashtable errors = new Hashtable();
		   	 setErrorMessage(request
						   ,ex.getMessage()
						   ,"error",rb.getString("ERROR"),errors);
			  
		   	 }
		    // setSchedulePageAttributes runs again in its own try block, so the form attributes
		    // are filled even when the update or reload above throws before reaching its own call.
		    try{
		      setSchedulePageAttributes(pageInfo);
			 }catch(AdminObjectException ex){
		     if (s_log.isDebugEnabled()) {
		         s_log.debug("EXCEPTION in PropagateSchedule: " +
		                    ex);
		     }
		   	 Hashtable errors = new Hashtable();
		   	 setErrorMessage(request
						   ,ex.getMessage()
						   ,"error",rb.getString("ERROR"),errors);
			  
		   	} 
            	
            } 
            if(pageName.equals(PROPAGATE_ERROR_PAGE)){
            	   try{		         		   
            	   	 // The error page takes the error date and text for the propagation from the
            	   	 // main bean, as the first and second elements of the returned Vector. Its OK
            	   	 // button returns to the main list.
            	   	 PropagateMainBean mainBean = getPropagateMainBean(pageInfo);
			         String target = request.getParameter("target");
			         String type = request.getParameter("type");
                     String propagateName = request.getParameter("propagateName");
        		     Hashtable hash = new Hashtable();
        		     hash.put("type",type);
        		     hash.put("target", target);
        		     hash.put("event",PROPAGATE_MAIN_EVENT);
        		     String okDest = request.getContextPath()+
        		                   URLUtil.getURL("/console/database/dist"+
        		                                 "/streams/propagate",hash);
        		     String title = getTitle(pageInfo);
        		     Vector errorDetails = mainBean.getErrorDetails(propagateName);
        		     String errorDate    = (String)errorDetails.elementAt(0);
        		     String errorDet     = (String)errorDetails.elementAt(1);        		   
        		     request.setAttribute("title", title);
        		     String pageTitle = getWindowTitleText(pageInfo) + title;
                     request.setAttribute("WINDOW_TITLE", pageTitle);
        		     request.setAttribute("okDest",okDest);
        		     request.setAttribute("errorDate",errorDate);
        		     request.setAttribute("errorDetails",errorDet);
		   	   }catch(Exception ex){
  		   	     Hashtable errors = new Hashtable();
		   	     setErrorMessage(request
						   ,ex.getMessage()
						   ,"error",rb.getString("ERROR"),errors);	   
		       }        		   	 		         		
			}// end PROPAGATE_ERROR_PAGE
	    
	    // For the drop confirmation, Yes points back to DROP_PROPAGATE with conf=yes and the
	    // propagation name, and No points to the main list. The message is only built when conf is
	    // absent or empty.
	    if(pageName.equals(PROPAGATE_CNF_PAGE)){
			String target = request.getParameter("target");
			String type = request.getParameter("type");	        		
            String propagateName = request.getParameter("propagateName");
			if(propagateName == null || propagateName.equals(""))
			  try{
			    propagateName = getPropagateName(pageInfo);
			  }
	          catch(AdminObjectException ex){
		      Hashtable errors = new Hashtable();
		        setErrorMessage(request
						            ,ex.getMessage()
					        		,"error",rb.getString("ERROR"),errors);
              
		      }
			String conf = request.getParameter("conf");
			if(conf == null || conf.equals("")){
		  	     Hashtable hash1 = new Hashtable();
		  	     hash1.put("type",type);
		  	     hash1.put("target", target);		  
		  	     hash1.put("event",DROP_PROPAGATE);
		  	     hash1.put("conf","yes");
                 hash1.put("propagateName",propagateName);				         				  					  	     
		         String yesDest = request.getContextPath()+
		                   URLUtil.getURL("/console/database/dist"+
		                                 "/streams/propagate",hash1);
			     Hashtable hash = new Hashtable();
			     hash.put("type",type);
			     hash.put("target", target);
			     hash.put("event",PROPAGATE_MAIN_EVENT);
			     String noDest = request.getContextPath()+
		                   URLUtil.getURL("/console/database/dist"+
		                                 "/streams/propagate",hash);
			    request.setAttribute("YES",yesDest);
			    request.setAttribute("NO",noDest);
				request.setAttribute("MSGTYPE","confirmation");  	
				request.setAttribute("ERRORMSG",rb.getString("DROP_PROPAGATE_WARN")); 
				request.setAttribute("TITLE",rb.getString("DELETE")+": "+propagateName); 				
			}	  
		  }
		// The main list has its own setup in onMainEvent because it builds many navigation links.
		if(pageName.equals(PROPAGATE_MAIN_PAGE))
		    onMainEvent(pageInfo);

	}catch(Exception ex){
	    // Any failure in the branches above stores the exception text in ERRORINFO and redirects
	    // to the main page in error mode. If the redirect itself fails, only a debug line is
	    // logged.
	    String errorInfo = ex.toString();
	    String target = request.getParameter("target");
	    String type = request.getParameter("type");
	    request.getSession().setAttribute("ERRORINFO",errorInfo);
	    String mainPageURL = request.getContextPath() + "/console/database/dist/streams/propagate" +
	                         "?event=" + PROPAGATE_MAIN_EVENT + "&errorInfo=conf" +
		                     "&target=" + target+
                             "&type="+type;
	    try{
	      pageInfo.getServletResponse().sendRedirect(
	      pageInfo.getServletResponse().encodeRedirectURL(mainPageURL));
	    }catch(Exception exio){
		     if (s_log.isDebugEnabled()) {
		         s_log.debug("Exception : " + exio.toString());
			   }                                     
	     }
	}
    if (s_log.isDebugEnabled()) {
      s_log.debug("PropagateController:setRequestAttributes -> OUT");
    }
}
/**
     * Utility to get RAC instance name for the propagate that is
     * being viewed on main page
     */
    private String getRacInstanceName(PageInfo pageInfo) 
										throws AdminObjectException
    {
	// Reads the instance name of the row selected in the main list table. It returns null when no
	// row is selected, which getSelectedIndex signals with a negative index.
	String instName = null;
	PropagateMainBean mainBean = getPropagateMainBean(pageInfo);
	if( mainBean != null) {
	    int selectedRow = getSelectedIndex(pageInfo, "propagateUIDataSource");
	    if( selectedRow >= 0 ) {
		instName = mainBean.getInstanceName(selectedRow);
	    }
	}

	return instName;
    }

/**
     * Utility method for the on main event
     */    
	private void onMainEvent(PageInfo pageInfo)
									throws AdminObjectException, 
									       SQLException 
	{ 
	 // Prepares the propagation list page: it refreshes the data when needed, builds the links to
	 // the other Streams areas, chooses the statistics event and converts info or errorInfo
	 // parameters into messages.
	 HttpServletRequest request = pageInfo.getServletRequest();
     HttpSession sess       = request.getSession(true);
	 String pageName = pageInfo.getFileName();
	 String event = request.getParameter("event");
	 String target = request.getParameter("target");
	 String type = request.getParameter("type");
	 String errorInfo = request.getParameter("errorInfo");
	 String action = request.getParameter("action");
	 String info = request.getParameter("info");
		  
	 ResourceBundle rb =
		     NLSUtil.getBundle(PropagateMsg.class.getName(),request);
	 ResourceBundle rb1 = NLSUtil.getBundle(StreamsMsg.class.getName(),request);
		         		   
     PropagateMainBean mainBean = getPropagateMainBean(pageInfo);
	  
	 // The list data is only re-read on a plain main event or after a propagation was created.
	 // When errorInfo is present the cached data is kept, so a failed operation does not trigger
	 // another query.
	 if (((event.equals(PROPAGATE_MAIN_EVENT))
     || (event.equals(OK_SETUP_PROPAGATION))) && 
            (errorInfo == null || errorInfo.equals(""))) {
		  			mainBean.refreshData();
		  	}
	 request.setAttribute(DEFAULT_BEAN, mainBean);

	 // Each Hashtable becomes the query of one navigation link to a sibling Streams page (capture,
	 // propagation, apply, queues, setup, removal and tablespace replication). All of them carry
	 // the same target and type.
	 Hashtable hashc = new Hashtable();
	 hashc.put("type",type);
	 hashc.put("target", target);
	 hashc.put("event","captureMain");
	 String captureDest = request.getContextPath()+
		                   URLUtil.getURL("/console/database/dist"+
		                                 "/streams/capture",hashc);

	 Hashtable hashp = new Hashtable();
	 hashp.put("type",type);
	 hashp.put("target", target);
	 hashp.put("event",PROPAGATE_MAIN_EVENT);
	 String propDest = request.getContextPath()+
		                   URLUtil.getURL("/console/database/dist"+
		                                 "/streams/propagate",hashp);

	 Hashtable hasha = new Hashtable();
	 hasha.put("type",type);
	 hasha.put("target", target);
	 hasha.put("event","applyMain");
	 String applyDest = request.getContextPath()+
		                   URLUtil.getURL("/console/database/dist"+
		                                 "/streams/apply",hasha);

    Hashtable hashq = new Hashtable();
    hashq.put("type",type);
    hashq.put("target", target);
    hashq.put("otype","schema");
    hashq.put("objectType","QUEUE");
    String msgDest = request.getContextPath()+
	URLUtil.getURL("/console/database/dist/streams/queue", hashq);

    Hashtable hashs = new Hashtable();
    hashs.put("type",type);
    hashs.put("target", target);
    hashs.put("event","configStrm");
    hashs.put("previousPage",PROPAGATE_MAIN_EVENT);
    String setupDest = request.getContextPath()+
	URLUtil.getURL("/console/database/dist"+
		       "/streams/setup",hashs);

    Hashtable hashr = new Hashtable();
    hashr.put("type",type);
    hashr.put("target", target);
    hashr.put("event","removeStreams");
    hashr.put("backURL",PROPAGATE_MAIN_EVENT);
    String remDest = request.getContextPath()+
	URLUtil.getURL("/console/database/dist"+
		       "/streams",hashr);

	 Hashtable hasht = new Hashtable();
	 hasht.put("type",type);
	 hasht.put("target", target);
	 hasht.put("event","replicateTTS");
	 hasht.put("previousPage",PROPAGATE_MAIN_EVENT);
	 String ttsDest = request.getContextPath()+
	                  URLUtil.getURL("/console/database/dist"+
		                             "/streams/tts",hasht);	 

	  request.setAttribute("AdministrationURL",
	  super.getAdministrationURL(pageInfo) + 
	  "&backURL=" + PROPAGATE_MAIN_EVENT);
	  request.setAttribute("CAPTUREDEST",captureDest);
	  request.setAttribute("PROPAGATEDEST",propDest);
	  request.setAttribute("APPLYDEST",applyDest);
	  request.setAttribute("MSGDEST",msgDest);
	  request.setAttribute("SETUPLINK",setupDest);
	  request.setAttribute("REMOVELINK",remDest);
	  request.setAttribute("TTSLINK",ttsDest);
	  // Databases from 10.2 on open the persistent-queue statistics from the list. Older ones use
	  // the general statistics page.
	  String viewPropagateStatsEvent = "viewStatsPersQ";
	  boolean is102orLater = isVersion102OrLater(pageInfo);
	  if(!is102orLater) {
          viewPropagateStatsEvent = VIEW_STATS;
	  }
	  request.setAttribute("viewPropagateStatsEvent", 
	  viewPropagateStatsEvent);    
		  
	 if (s_log.isDebugEnabled()) {
  		   	s_log.debug("PropagateController : setRequestAttributes "+
		                 " ->  action : " + action);
	 }
	String msg = "";
	// info=paramsUpdated (sent by getSchedulePageAttributes) and info=dropped (sent by the drop
	// progress page) each format a success message with the propagation name. Any other info value
	// shows an empty success message.
	if(info != null && !info.equals("")){
	  String propagateName = request.getParameter("propagateName");
  	  if(info.equals("paramsUpdated")){
		MessageFormat msgFmt = new MessageFormat(rb.getString("SCHEDULE_UPDATED"));
		Object[] args = { propagateName };
		msg     = msgFmt.format(args);
	  }
	  if(info.equals("dropped")){
		MessageFormat msgFmt = new MessageFormat(rb.getString("SUCC_DROPPED"));
		Object[] args = {propagateName};
		msg = msgFmt.format(args);	    	
	  }
	  request.setAttribute("SUCC",msg);
	  request.setAttribute("display","info");
	 }
		  
	 String errorMsg = "";
	 if(errorInfo != null && !errorInfo.equals("")){
	  // errorInfo=conf means the error text was left in the session attribute ERRORINFO by a
	  // failed operation. Any other errorInfo value shows an empty failure message.
	  if(errorInfo.equals("conf")){
	  	errorMsg =(String)request.getSession().getAttribute("ERRORINFO");
	  }		  
      request.setAttribute("FAIL",errorMsg); 
	  request.setAttribute("display","error");
	 }
	  
	 String pageTitle = getWindowTitleText(pageInfo) + rb.getString("STRM_MSG");
     request.setAttribute("WINDOW_TITLE", pageTitle);		  	  	 
}  
  /**
   * Maps the row selected in the main list table to a propagation name. It returns null when
   * nothing is selected, and callers then fall back to the propagateName parameter or leave the
   * name unset.
   */
  private String getPropagateName(PageInfo pageInfo) throws AdminObjectException {
  	String propagateName = null;
    PropagateMainBean mainBean = getPropagateMainBean(pageInfo);
    if (mainBean != null) {
		 int selectedRow = getSelectedIndex(pageInfo, "propagateUIDataSource");
		 if (selectedRow >= 0) {
			propagateName = mainBean.getPropagateName(selectedRow);
		}
	}
	  return propagateName;
  }

  /**
   * Validates the submitted schedule form, converts durations to seconds, saves the schedule when
   * there are no errors and redirects to the main list. The form values are copied into the
   * schedule bean and the request first, so they are redisplayed if validation fails.
   */
  private void getSchedulePageAttributes(PageInfo pageInfo) throws AdminObjectException {
	HttpServletRequest request = pageInfo.getServletRequest();
	String propagateName = request.getParameter("propagateName");
    if (propagateName == null || propagateName.equals("")) {
	 propagateName = getPropagateName(pageInfo);
	}
	PropagateAdminObject  adminObject = 
				  getAdminObject(pageInfo, propagateName);
	PropagateScheduleBean scheduleBean = adminObject.getPropagateScheduleBean();
	  Hashtable htErrors = new Hashtable();	    
	  ResourceBundle rb = NLSUtil.getBundle(PropagateMsg.class.getName(),request);
	  String errorMessage =    rb.getString("ERROR_MSG_PVEINT");
	  String disabled = request.getParameter("disabled");
	  // The disabled parameter is passed unchanged as the schedule status, both to the bean and to
	  // the update.
	  scheduleBean.setCurrentStatus(disabled);
	  String startTimeRB = request.getParameter("startTimeRB");
	  String startTime = "";
	  String startDate = "";
	
	String durationRB = request.getParameter("durationRB");
	String duration = request.getParameter("duration");
	String dtime = request.getParameter("DTIME");
    String durationValue = "";
	// Duration mode "F" (fixed) converts the amount to seconds by the DTIME unit: DMN is minutes,
	// DHR hours, DDY days, and any other unit keeps seconds. For example, 5 with DHR gives 5 * 60
	// * 60 = 18000. Any other mode leaves durationValue empty.
	if (durationRB.equals("F")) {
	    boolean bDuration = isInt(duration);   
	    if (duration != null && !duration.equals("")) {
	      if (bDuration) {
	    	long lDur = Long.parseLong(duration);		
		    if (dtime.equals("DMN")) lDur = lDur * 60;
		    if (dtime.equals("DHR")) lDur = lDur * 60 * 60;
		    if (dtime.equals("DDY")) lDur = lDur * 60 * 60 * 24;
            durationValue = String.valueOf(lDur);
	      } else {
		    // A non-numeric or negative amount, as judged by isInt, adds an error under the
		    // duration field name. The non-empty error table then stops the update below.
		    setErrorMessage(request, duration + errorMessage + rb.getString("DURATION"), 
				"error", rb.getString("ERROR"),  htErrors, rb.getString("DURATION"));
	      }
	    } else {
            durationValue = "";
	    }
		scheduleBean.setDuration(duration);		
		request.setAttribute("DTIME", dtime);
		request.setAttribute("DURATION", duration);
    } else {
        scheduleBean.setDuration(duration);
	}
    request.setAttribute("LENGTH", durationRB);
		  
	String nextTimeRB = request.getParameter("nextTimeRB");
	String frequency = request.getParameter("FREQUENCY");
	String function = request.getParameter("FUNCTION");
	String nTime = request.getParameter("NTIME");  
	String nextTimeValue = "";
    // Next-time mode "S" turns the frequency into a date expression of seconds over a day. For
    // example, 2 with NMN gives 120 and "SYSDATE + 120/86400". Any other mode passes the FUNCTION
    // text through unchanged as the next-time expression.
    if (nextTimeRB.equals("S")) {
         boolean bFrequency = isInt(frequency);
		 if (frequency != null && !frequency.equals("")) {
		   if (bFrequency) {
		 	 long nDur = Long.parseLong(frequency);		
				if (nTime.equals("NMN")) nDur = nDur * 60;
				if (nTime.equals("NHR")) nDur = nDur * 60 * 60;
				if (nTime.equals("NDY")) nDur = nDur * 60 * 60 * 24;
			 nextTimeValue = "SYSDATE + " + String.valueOf(nDur) + "/86400";
		   } else {
			 setErrorMessage(request, frequency + errorMessage +  rb.getString("FREQUENCY"), 
				"error", rb.getString("ERROR"),  htErrors, rb.getString("FREQUENCY"));
		   }
		 } else {
            nextTimeValue = "";
		 }
		 scheduleBean.setNextTime(frequency);
		 request.setAttribute("NTYPE", "S");
		 request.setAttribute("NTIME", nTime);
		 request.setAttribute("FREQUENCY", frequency);
    } else {
		nextTimeValue = function;
		scheduleBean.setNextTime(function);
		request.setAttribute("NTYPE", "A");
		request.setAttribute("FUNCTION", function);
    }
	  
	String latency = request.getParameter("LATENCY");
	String lTime = request.getParameter("LTIME");
    String latencyValue = "";	  
	// Latency is converted to seconds only for the LMN unit (for example, 3 gives 180). Any other
	// unit keeps the number as given.
	boolean bLatency = isInt(latency);
	if (latency != null && !latency.equals("")) {
	    if (bLatency) { 	    	
		    long lDur = Long.parseLong(latency);				 
		    if (lTime.equals("LMN")) lDur = lDur * 60;
			latencyValue = String.valueOf(lDur);
	    } else {
		    setErrorMessage(request, latency + errorMessage +  rb.getString("LATENCY"), 
				"error", rb.getString("ERROR"),  htErrors, rb.getString("LATENCY"));
	    }
	} else {
        latencyValue = "";    	
	}
	  request.setAttribute("LTIME", lTime);
      scheduleBean.setLatency(latency);		
	  // The schedule is saved only when no field failed validation, and the redirect adds the
	  // success message parameters only when the update reports true.
	  if (htErrors.size() == 0) {
		boolean updated = adminObject.updatePropagateSchedule(
                                 disabled
							   , startDate
							   , startTime
							   , durationValue 
							   , nextTimeValue
                               , latencyValue	
							   );
		String target = request.getParameter("target");
		String type = request.getParameter("type");	        		
		Hashtable hash = new Hashtable();
		hash.put("type",type);
		hash.put("target", target);
		hash.put("event",PROPAGATE_MAIN_EVENT);
		if (updated) {
		    hash.put("info","paramsUpdated");
		   	hash.put("propagateName",propagateName);
		}	  	     
		String newURL = request.getContextPath()+
		                      URLUtil.getURL("/console/database"+
		                                       "/dist/streams/propagate",hash);
		try{
        // The redirect is sent without encodeRedirectURL. An IOException is rethrown as
        // AdminObjectException so that setRequestAttributes reports it on the page.
        pageInfo.getServletResponse().sendRedirect(newURL);
		}catch(IOException ex){
			 throw new AdminObjectException(ex.getMessage());
		}
	 } 
  }

  /**
   * Fills the schedule form from the schedule bean. Values already placed in the request by a
   * failed submit (NTYPE, DTIME, LTIME) are kept rather than replaced with stored values.
   */
  private void setSchedulePageAttributes(PageInfo pageInfo) throws AdminObjectException {
	HttpServletRequest request = pageInfo.getServletRequest();
	String propagateName = request.getParameter("propagateName");
	if (propagateName == null || propagateName.equals("")) {
	 propagateName = getPropagateName(pageInfo);
	}
	PropagateAdminObject  adminObject = 
				  getAdminObject(pageInfo, propagateName);					  
	PropagateScheduleBean scheduleBean = adminObject.getPropagateScheduleBean();
    
	String startTime      = scheduleBean.getStartTime();
    Date stDate           = scheduleBean.getStartDate();	
	startTime             = scheduleBean.getStartTime();
	DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                              DateFormat.MEDIUM,
                              NLSUtil.getClientLocale(request));	
	String startTimeHr      = null;
	String startTimeMin     = null;
	String startTimeSec     = null;
	String ampm             = null;
	String time             = null;
	// The stored start time is "hh:mm:ss" in 24-hour form. For example, "14:05:30" gives a
	// calendar time of 2:05:30 PM, HR "2" and AMPM "PM". "12:00:00" stays HR "12" with PM, and
	// "00:10:00" stays HR "00" with AM.
	if (startTime != null && !startTime.equals("")){
	    StringTokenizer st = new StringTokenizer(startTime, ":");
		if (st.hasMoreTokens()) startTimeHr = st.nextToken();
		if (st.hasMoreTokens()) startTimeMin = st.nextToken();
		if (st.hasMoreTokens()) startTimeSec = st.nextToken();
		int hours = Integer.parseInt(startTimeHr);
		int mins  = Integer.parseInt(startTimeMin);        
		int secs  = Integer.parseInt(startTimeSec);        		
		// The calendar keeps today's date and only takes the stored hour, minute and second, so
		// STTIME shows today's date with the schedule's start time in the client locale.
		GregorianCalendar cal = new GregorianCalendar();
		cal.set(Calendar.HOUR, hours % 12);
		cal.set(Calendar.MINUTE, mins);
		cal.set(Calendar.SECOND, secs);
		if (hours >= 12) {cal.set(Calendar.AM_PM, Calendar.PM);}
		else {cal.set(Calendar.AM_PM, Calendar.AM);}
		time = df.format(cal.getTime());
		ampm = "AM";
		int hrs = Integer.parseInt(startTimeHr);
		if (hrs >= 12) { ampm  = "PM"; }
		if (hrs > 12) { startTimeHr = String.valueOf(hrs - 12); }
	}
	String duration   = scheduleBean.getDuration();
	// An empty stored duration selects the "I" length option, and any value selects "F".
	String length = "F";
	if (duration == null || duration.equals("")) {
		length = "I";
	} 
	String nextTime      = scheduleBean.getNextTime();
	String nType      =  "";
	String nTime      =  "NSC";
	String frequency  =  "";
	String function   =  "";      
	nType = (String)request.getAttribute("NTYPE"); 
	// When the request has no submitted next-time type, a stored next time that parses as a whole
	// number is shown as a frequency in seconds ("S", NSC). Anything else, such as a date
	// expression, is shown as a function ("A").
	if (nType == null || nType.equals("")) {
	 try {
	     long lValue = Long.parseLong(nextTime);
		 nType = "S";
		 nTime = "NSC";
		 frequency = nextTime;
     }catch(NumberFormatException nex){
		 nType = "A";
		 function = nextTime;
     }
	 request.setAttribute("NTYPE", nType);
	 request.setAttribute("NTIME", nTime);
	 request.setAttribute("FREQUENCY", frequency);
	 request.setAttribute("FUNCTION", function);		
	}
    String title = getTitle(pageInfo);
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String cancelUrl = request.getContextPath() + "/console/database/dist/streams/propagate"
	                                            + "?event=" + PROPAGATE_MAIN_EVENT
	                                            + "&target=" +target
	                                            + "&type=" + type;		  		  
	request.setAttribute("defaultBean", scheduleBean);	
    request.setAttribute("TITLE", title);
	String pageTitle = getWindowTitleText(pageInfo) + title;
    request.setAttribute("WINDOW_TITLE", pageTitle);
	request.setAttribute(DEFAULT_BEAN, scheduleBean);
	request.setAttribute("HR", startTimeHr);
	request.setAttribute("MN", startTimeMin);
	request.setAttribute("SC", startTimeSec);
	request.setAttribute("AMPM", ampm);
	request.setAttribute("STARTTIME", "L");
	// The DTIME and LENGTH defaults (seconds and the stored length mode) apply only when no
	// submitted unit is already in the request. LTIME likewise defaults to seconds.
	String dTime = (String)request.getAttribute("DTIME");
	if (dTime == null || dTime.equals("")) {
	  request.setAttribute("DTIME", "DSC");
	  request.setAttribute("LENGTH", length);
    }
	request.setAttribute("DURATION", duration);
    String lTime = (String)request.getAttribute("LTIME");
      if (lTime == null) {
       request.setAttribute("LTIME", "LSC");
    }
    request.setAttribute("CANCELURL", cancelUrl);		
	request.setAttribute("STTIME", time);
	request.setAttribute("STDATE", stDate);    	
  }

  /**
   * Accepts only text that parses as a long of zero or more. Null, empty, decimal, out-of-range
   * and negative values all give false, and callers report them as form errors.
   */
  private boolean isInt(String s) {
     boolean isInt = false;
	 try {
       long i =  Long.parseLong(s);
	   if (i >= 0) { isInt = true; }
     }catch(NumberFormatException ex){
	   isInt = false;
	 }
	 return isInt;
  }  
  
   /**
    * Puts the title under titleText and the message under the given field name in the errors
    * table, then publishes the table and the message type in the request for the page to show.
    */
   public void setErrorMessage(HttpServletRequest request
										, String message
										, String type
										, String title
										, Hashtable errors
                                        , String name
  ){
	errors.put("titleText",title);
	errors.put(name,message);
	request.setAttribute("messageType",type);
	request.setAttribute("errors",errors);
  }

   /**
  	* Returns an array containing instance name and instance id for the current
  	* (if applicable) instance of RAC database
  	* 
  	* @param pageInfo the page info
   	* @return String[] array containing instance name and id
  	*/
  public String[] getInstanceNameAndId(PageInfo pageInfo) throws AdminObjectException {
      // Returns {instance target name, instance id} for RAC targets and {null, null} otherwise.
      // The instance target comes from the instance parameter, or else from the row selected in
      // the list.
      String inst_target_name  = null;
	  String instance_id       = null;
      HttpServletRequest request = pageInfo.getServletRequest();
	  String target = request.getParameter("target");
	  String type = request.getParameter("type");
	  boolean isRacDB = type.equals("rac_database")
  	                   || RacDatabaseUtil.isRac(pageInfo, target, type, false);				   
	  if (isRacDB) {
	  	inst_target_name  = request.getParameter("instance");
      	if ( inst_target_name == null || inst_target_name.equals("") ) {
			 inst_target_name = getRacInstanceName(pageInfo);
	    }	  	
	    // For a cluster target, the instance id is the key of the instance map whose value equals
	    // the chosen instance target, and it stays null when no entry matches. For a single
	    // instance target inside a RAC, the target itself is the instance and its RAC instance
	    // name is the id.
	    if (!type.equals("oracle_database")){
            Hashtable htInst = RacDatabaseUtil.getInstNamesMap(pageInfo, target, type);
 			Enumeration keys = htInst.keys();
 			while (keys.hasMoreElements()) {
 				String key = (String)keys.nextElement();
 				String value = (String)htInst.get(key);
 				if ( value.equals(inst_target_name) ) {
 					instance_id = key;
					 break;
 				}
            }	    
	    } else {
	    	inst_target_name = target;
	    	instance_id = RacDatabaseUtil.getRacInstName(pageInfo.getServletContext(), request, target, type);
	    }
  	  }
  	  String [] instList = new String[2];
	  instList[0] = inst_target_name;
	  instList[1] = instance_id;
	  return instList;
  }

	/**
	 * Refresh the data displayed on this page
	 * @param pageInfo
	 * @return the name of the jsp page to forward
	 */
	protected String onRefreshStatistics(PageInfo pageInfo) {
		// Handles the refreshStatistics event. It sets up the refresh selector, reloads the
		// statistics bean for the page named by pageName and returns that page name as the page to
		// show, or null when pageName is missing.
		setupRefreshChoices(pageInfo);
	 
		String currentPage = null;
		HttpServletRequest request = pageInfo.getServletRequest();
		try {
			String pageName = request.getParameter("pageName");
 			String event = request.getParameter("event");
 			String propagateName = request.getParameter("propagateName");
 			if (propagateName == null || propagateName.equals("")) {
 				propagateName = getPropagateName(pageInfo);
 			}
 			PropagateAdminObject adminObject = getAdminObject(pageInfo
 													  		, propagateName);
 			request.setAttribute("propagateName", propagateName);
 			String[] instList = getInstanceNameAndId(pageInfo);
 			String inst_name = instList[0];
 			String instance_id = instList[1];
 			// The refreshed view follows the page name: buffered and persistent pages refresh
 			// their own bean, and every other page refreshes the general statistics for the
 			// instance.
 			if (pageName != null && !pageName.trim().equals("")) {
 				currentPage = pageName;
 				if (currentPage.equals(PROPAGATE_STATS_BUFFQ_PAGE)) {
 					adminObject.refreshStatsBean(VIEW_STATS_BUFFQ,instance_id);
 				} else if (currentPage.equals(PROPAGATE_STATS_PERSQ_PAGE)) {
 					adminObject.refreshStatsBean(VIEW_STATS_PERSQ,instance_id);
 				} else {
 					adminObject.refreshStatsBean(VIEW_STATS,instance_id);
 				}
 			} 
 			if (s_log.isDebugEnabled()) {
 				s_log.debug(" #### ApplyController:onRefreshStatistics() : currentPage: " + currentPage);
 			}
 	  	}catch(Exception ex){
 	  		// Failures follow the same pattern as elsewhere: the text goes to ERRORINFO and the
 	  		// browser is redirected to the main list with errorInfo=conf.
 	  		String errorInfo = ex.toString();
 	  		String target = request.getParameter("target");
 	  		String type = request.getParameter("type");
 	  		request.getSession().setAttribute("ERRORINFO",errorInfo);
 	  		String mainPageURL = request.getContextPath() + "/console/database/dist/streams/propagate" +
 	  				"?event=" + PROPAGATE_MAIN_EVENT + "&errorInfo=conf" +
 	  				"&target=" + target+
 	  				"&type="+type;
 	  		try{
 	  			pageInfo.getServletResponse().sendRedirect(
 	  					pageInfo.getServletResponse().encodeRedirectURL(mainPageURL));
 	  		}catch(Exception exio){
 	  			if (s_log.isDebugEnabled()) {
 	  				s_log.debug("Exception in setRequestAttributes() -> "
 	  						, exio);
 	  			}                                     
 	  		}
 	  	}
		return currentPage;
	}

	/**
	 * Sets up what the autoRefresh param should be in the refresh select box
	 * @param pageInfo
	 */
	protected void setupRefreshChoices(PageInfo pageInfo) {
		String choice;
		HttpServletRequest request = pageInfo.getServletRequest();

		// With no refreshHome parameter, manual refresh is selected and automatic refresh is off.
		// Otherwise the choice is kept, and autoHomeRefresh is "true" for any value except RT_MAN,
		// for example RT_60.
		choice = request.getParameter("refreshHome");

		if (choice == null) {
			request.setAttribute("refreshHomeSelected", REAL_TIME_MANUAL);
			request.setAttribute("autoHomeRefresh", "false");
		} else {
			request.setAttribute("refreshHomeSelected", choice);
			request.setAttribute("autoHomeRefresh",
					REAL_TIME_MANUAL.equals(choice) ? "false" : "true");
		}

		// Each automatic refresh URL sends refreshStatistics with the same propagation, page name
		// and refresh choice, so onRefreshStatistics refreshes the same view.
		String autoRefreshUrl = request.getContextPath()
		+ "/console/database/dist/streams/propagate?event=" + "refreshStatistics"
		+ super.getTargetInfoForLink(pageInfo)
		+"&propagateName=" + request.getParameter("propagateName")
		+"&pageName=" + request.getParameter("pageName")
		+ "&refreshHome=" + request.getParameter("refreshHome");
		
		request.setAttribute("autoRefreshUrl", autoRefreshUrl);
		
		// The queue-specific refresh URLs also carry the instance request attribute, keeping a RAC
		// view on its instance across refreshes.
		String autoRefreshUrlBuffQ = request.getContextPath()
		+ "/console/database/dist/streams/propagate?event=" + "refreshStatistics"
		+ super.getTargetInfoForLink(pageInfo)
		+"&propagateName=" + request.getParameter("propagateName")
		+"&pageName=" + request.getParameter("pageName")
        +"&instance=" + (String)request.getAttribute("instance")
		+ "&refreshHome=" + request.getParameter("refreshHome");
		
		request.setAttribute("autoRefreshUrlBuffQ", autoRefreshUrlBuffQ);
		
		String autoRefreshUrlPersQ = request.getContextPath()
		+ "/console/database/dist/streams/propagate?event=" + "refreshStatistics"
		+ super.getTargetInfoForLink(pageInfo)
		+"&propagateName=" + request.getParameter("propagateName")
		+"&pageName=" + request.getParameter("pageName")
        +"&instance=" + (String)request.getAttribute("instance")
		+ "&refreshHome=" + request.getParameter("refreshHome");
		
		request.setAttribute("autoRefreshUrlPersQ", autoRefreshUrlPersQ);
	}	
	
	// propagate handling
	
    /**
     * Returns/creates the QueueSetupPropBean object
     */
    private QueueSetupPropBean getQueueSetupPropBean(PageInfo pageInfo){
    	// The setup form bean is created on first use and kept in the cache until the setup is
    	// cancelled or a propagation is created.
    	QueueSetupPropBean qSetupPropBean = (QueueSetupPropBean) getCachedObject(pageInfo,SETUP_PROP_BEAN);
	    if (qSetupPropBean == null) {
		  qSetupPropBean = new QueueSetupPropBean();
		  setCachedObject(pageInfo,SETUP_PROP_BEAN ,qSetupPropBean);
	    }
	    return qSetupPropBean;
    }  

  /**
     * creates a new database link for propagate setup
     */  
	public String onCreateDBLink(PageInfo pageInfo){
        // Saves the current form values into the setup bean before leaving for the database link
        // create page, so the setup form can be shown again with its fields filled when the user
        // comes back.
        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
		String propName		=  request.getParameter("propName");
		String srcQ			=  request.getParameter("srcQueueName");
	    String destQ		=  request.getParameter("destQueueName");
	    String dbLink		=  request.getParameter("destDBLink");
	    String posSet		=  request.getParameter("posRuleSet");
	    String negSet		=  request.getParameter("negRuleSet");
		
		QueueSetupPropBean bean = getQueueSetupPropBean(pageInfo);
        bean.setQueueName(srcQ);
        bean.setDestQueueName(destQ);
		bean.setPropName(propName);
		bean.setPosRuleSet(posSet);
		bean.setNegRuleSet(negSet);		
	  
	    HashMap props = new HashMap();
        props.put("event","setupPropagation");
        props.put("dbLinkCreate","yes");
        // The cancel URL of the create page returns to the setup event with dbLinkCreate=yes,
        // which setRequestAttributes uses to report whether a link was created.
        String baseURL = URLUtil.getURL(request.getContextPath()+
        "/console/database/dist/streams/propagate",props);
        String cancelURL = ParamUtil.appendParams(baseURL
                                                , "target,type"
                                                , request); 
	    
	    // Get the descriptor for the object type
	    String otype = "DATABASE_LINK";
	    // The create page URL comes from the DATABASE_LINK object descriptor, with event=create
	    // and the target and type of the current request appended.
	    DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(otype
	                                           , getEMConnection(pageInfo));
	    // Put together the URL with the request params
	    props = new HashMap();
        props.put("cancelURL", cancelURL);
	    props.put("event", "create");
		props.put("otype", otype);
        String url = request.getContextPath() + desc.getUrl();
	    baseURL = URLUtil.getURL(url, props);
	    String createURL = ParamUtil.appendParams(baseURL
	                                            , "target,type"
	                                            , request); 
	    // Finally redirect to the create page
	    setPageForward(pageInfo, new PageForward(createURL, true));	
		// Null is returned because the page forward set above carries the navigation.
		return null;
	}
	
    /**
     * onOkSetupPropagation 
     */    
	public String onOkSetupPropagation(PageInfo pageInfo){
        // Copies the form into the setup bean, checks the four required fields and creates the
        // propagation. It returns to the form on validation or SQL errors and to the main list
        // otherwise.
        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
		String propName		=  request.getParameter("propName");
		String srcQ			=  request.getParameter("srcQueueName");
	    String destQ		=  request.getParameter("destQueueName");
	    String dbLink		=  request.getParameter("destDBLink");
	    String posSet		=  request.getParameter("posRuleSet");
	    String negSet		=  request.getParameter("negRuleSet");
		
		//Set the attributes in the bean.
		QueueSetupPropBean bean = getQueueSetupPropBean(pageInfo);
        bean.setQueueName(srcQ);
        bean.setDestQueueName(destQ);
		bean.setPropName(propName);
		bean.setPosRuleSet(posSet);
		bean.setNegRuleSet(negSet);
        bean.setDestDBLink(dbLink);		
	
	    // Validate all the fields
        boolean hasError = false;
		Hashtable errors = new Hashtable();
		ResourceBundle rb1 = ResourceBundle.getBundle(QueueScheduleMsg.class.getName()
                                                 , NLSUtil.getClientLocale(pageInfo.getServletRequest()));

		// Each missing field adds an error keyed by its localized label, so all missing fields are
		// reported together rather than only the first.
		if(propName== null || propName.equals("")){
           errors.put(rb1.getString("PROPAGATION_NAME"), rb1.getString("NO_PROP_NAME"));
           hasError = true;
		}
		
		if(destQ== null || destQ.equals("")){
           errors.put(rb1.getString("DESTINATION_QUEUE"), rb1.getString("NO_DEST_Q"));
           hasError = true;
		}
		
		if(srcQ== null || srcQ.equals("")){
           errors.put(rb1.getString("SOURCE_QUEUE"), rb1.getString("NO_SRC_Q"));
           hasError = true;
		}
		
		if(dbLink== null || dbLink.equals("")){
           errors.put(rb1.getString("DESTINATION_DBLINK"), rb1.getString("NO_DBLINK"));
           hasError = true;
		}
		 // set the attributes again to keep the page state		 
		 request.setAttribute("propName",propName);
		 request.setAttribute("dbLink",dbLink);
		 request.setAttribute("destQ",destQ);
		 request.setAttribute("posSet",posSet);
		 request.setAttribute("negSet",negSet);
		 if(hasError){
		 	setErrorMessage(request
						  ,""
						  ,"error"
						  ,rb1.getString("VALIDATION_ERROR")
						  ,errors);			      
            // On validation errors the page named by the pageName parameter is shown again, with
            // nothing created.
            return request.getParameter("pageName");
		}
		// Finally, create the propagation
	    int result = -1;
	    QueueCommandHandler handler = QueueCommandHandler.getInstance();
		try {
	      result = handler
			  .createPropagation(getEMConnection(pageInfo)
							   , propName
							   , dbLink
							   , srcQ
							   , destQ
							   , posSet
		  					   , negSet
							   );
	       		         
	      // A result of 1 means success and shows the localized PROP_SUCC message with the name.
	      // Any other value shows a fixed failure text. Both cases continue to the main list.
	      if (result == 1) {
  		     // Put an Message in the Next Page
		     ResourceBundle aqRb = ResourceBundle.getBundle(AQMsg.class.getName()
		                                                 , NLSUtil.getClientLocale(pageInfo.getServletRequest()));
		     MessageFormat msgFmt = new MessageFormat(aqRb.getString("PROP_SUCC"));
		     Object[] args = {propName};
		     String msg     = msgFmt.format(args);
		     request.setAttribute("SUCC",msg);
		     request.setAttribute("display","info");
		   
	     }else{
			request.setAttribute("FAIL","Operation Failed");
			request.setAttribute("display","error");
	     }	      
	     
	     } catch (SQLException sqe) {
	          if (s_log.isDebugEnabled()) {
	            s_log.debug("Exception creating propagation : " +
		  				    sqe.toString());
	          }
		  
		      // An SQLException is shown under the SQL_ERROR title, with its message as the main
		      // text when there is one, and the form page is shown again with the setup bean still
		      // cached.
		      ResourceBundle rb =
			    NLSUtil.getBundle(DBObjectMsg.class.getName(),request);
			  errors.put("titleText",rb.getString("SQL_ERROR"));
			  if(sqe.getMessage() != null)
			    errors.put("mainText",sqe.getMessage());
			  request.setAttribute("errors",errors);
              
			  return request.getParameter("pageName");
	         }				
	    // After a create attempt that did not throw, the form bean is discarded. The main page
	    // then re-reads the list because the event is okSetupPropagation.
	    removeCachedObject(pageInfo,SETUP_PROP_BEAN);
		return PROPAGATE_MAIN_PAGE;
	}

	/**
	 * Generates the key for the bean									   
	 * put in the request scope in many situations.
	 * 
	 * @param pageInfo
	 * @param key
	 * @return the key to use in the request	for the passed in original 
	 * key
	 */
	public String getCachedKey(PageInfo pageInfo, String key) {
		HttpServletRequest request = pageInfo.getServletRequest();
		String cacheKey = null;
		// The setup form bean uses its key unchanged, while every other key is built by the
		// superclass.
		if (key.equals(SETUP_PROP_BEAN)) {
            cacheKey = key;
		} else {
			cacheKey = super.getCachedKey(pageInfo, key);
		}

		return cacheKey;
	}
/**
* Returns the help topic name for this page.
*/
public String getHelpTopic (PageInfo pageInfo){
    // Maps each page path to its help topic. Pages not listed, including the general statistics
    // page's siblings handled here, get null.
    String pageName = pageInfo.getFileName();

	String topic = null;

	if (pageName.equals(PROPAGATE_MAIN_PAGE))
		topic = "strms_cs_propagate_page";
	else if (pageName.equals(PROPAGATE_DETAILS_PAGE))
		topic = "strms_cs_propagate_details";
	else if (pageName.equals(PROPAGATE_STATS_PAGE))
		topic = "strms_cs_propagate_statistics";
	else if (pageName.equals(PROPAGATE_SCHEDULE_PAGE))
		topic = "strms_cs_propagate_status";  
	else if (pageName.equals(PROPAGATE_CNF_PAGE))
 		topic = "strms_cs_propagate_delete_confirm";
	else if (pageName.equals(PROPAGATE_ERROR_PAGE))
		topic = "strms_cs_propagate_error";        		 		        		
	else if (pageName.equals(PROP_PAGE))
        topic = "strms_cs_set_up_propagation";
    else if (pageName.equals(PROPAGATE_STATS_PERSQ_PAGE)) 	
		topic = "strms_cs_prop_stat_persistent";
    else if (pageName.equals(PROPAGATE_STATS_BUFFQ_PAGE)) 	
		topic = "strms_cs_prop_stat_buffered";
	else
		topic = null;

	return topic;
}	

/**
 * Reads the database version through a connection from the ConnectionService and reports whether
 * it is 10.2 or later.
 */
public boolean isVersion102OrLater(PageInfo pageInfo) 
                                 throws SQLException, AdminObjectException {
 	ServletContext ctx = pageInfo.getServletContext();
 	ConnectionService connSrvc = (ConnectionService)
 		ServiceUtil.getService(ctx 
	  		  	                         , ConnectionService.class.getName());
 	HttpServletRequest request = pageInfo.getServletRequest(); 
 	OracleConnection conn = (OracleConnection) 
                             connSrvc.getConnection(request);
 	 	
 	PropagateMainBean mainBean = getPropagateMainBean(pageInfo);
 	String dbVersion = mainBean.getDbVersion(conn);
 	if (s_log.isDebugEnabled()) {
 		s_log.debug("PropagateController.isVersion102OrLater() : " 
 		            + dbVersion);
 	}
 	boolean isVersion102OrLater = true;
  if (dbVersion != null) {
 	  StringTokenizer st = new StringTokenizer(dbVersion,".");
 	  if (st.hasMoreTokens()) {
 	   String token = st.nextToken();
 	   int tokenInt = Integer.parseInt(token);
 	   if (tokenInt == 10) {
 	     String tok = st.nextToken(); 
       int tokInt =  Integer.parseInt(tok);
       if (tokInt >= 2) {isVersion102OrLater = true;}
       else isVersion102OrLater = false;
 	   } else if (tokenInt > 10) {
       isVersion102OrLater = true;
 	   } else isVersion102OrLater = false;
 	  }
  } 
  if (s_log.isDebugEnabled()) {
 	 s_log.debug("PropagateController.isVersion102OrLater() : " + isVersion102OrLater); 	
  }
  return isVersion102OrLater;
}

  	/**
  	 * Work object for the drop progress page. onEvent sets the propagation name, main bean and
  	 * session before the process bean is stored.
  	 */
  	public class ProcessingCode
	{
	  int msgNum = 0;
	  PropagateMainBean mainBean = null;
	  String propagateName = "";
      HttpSession session = null;
	
	  public void setSession(HttpSession s)
	  { session = s; }
	
	  public void setPropagateName(String pn)
	  { propagateName = pn; }
	
	  public void setMainBean(PropagateMainBean mb)
	  { mainBean = mb; }
	
      /**
       * Drops the named propagation through the main bean. A failure is also written to ERRORINFO
       * in the session before being rethrown, so the main page reached through the error URL with
       * errorInfo=conf can show it.
       */
      public void dropPropagation() throws AdminObjectException {
	    try {
		  mainBean.dropPropagation(propagateName);
	    } catch(AdminObjectException ex) {
		  if (session != null) {
		    session.setAttribute("ERRORINFO",ex.toString());
		  }
		  throw ex;
	    }
	  }
	}
  protected boolean willingToShowInstList() {
	 return false;
  } 
}
