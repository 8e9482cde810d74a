/*
 * Drives the pages of a streams apply process. onEvent maps the request's event parameter to a
 * page path; for dropping an apply and for loading error LCRs it instead sets up a progress page
 * and returns null. setRequestAttributes then fills the request attributes of whichever page path
 * is being rendered. Page data comes from an ApplyMainBean cached per user and an ApplyAdminObject
 * cached per user and apply name, and both are re-bound to the current connection and locale on
 * every fetch. Table models go into a per-user Hashtable under fixed keys so getUIXDataSource can
 * return them by the request's source parameter. Most failures store the exception text in the
 * session as ERRORINFO and redirect to the applyError event, whose page shows it.
 */
package oracle.sysman.db.adm.dist.streams;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.beans.table.SingleSelectionBean;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.streams.ApplyMsg;
import oracle.sysman.db.rsc.streams.CaptureMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.chart.EmChartPreparedStatement;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.streams.apply.ApplyAdminObject;
import oracle.sysman.emo.dist.streams.apply.ApplyDetailsBean;
import oracle.sysman.emo.dist.streams.apply.ApplyErrorList;
import oracle.sysman.emo.dist.streams.apply.ApplyMainBean;
import oracle.sysman.emo.dist.streams.apply.ApplyParamsList;
import oracle.sysman.emo.dist.streams.apply.ApplyServerDetailsBean;
import oracle.sysman.emo.dist.streams.apply.ApplyStatsBean;
import oracle.sysman.emo.dist.streams.apply.CompareList;
import oracle.sysman.emo.dist.streams.apply.CoordStatsBean;
import oracle.sysman.emo.dist.streams.apply.HandlerList;
import oracle.sysman.emo.dist.streams.apply.LCRList;
import oracle.sysman.emo.dist.streams.apply.ObjectsDataSource;
import oracle.sysman.emo.dist.streams.apply.ReaderStatsBean;
import oracle.sysman.emo.dist.streams.apply.ServerStatsBean;
import oracle.sysman.emo.dist.streams.apply.TableHandlerList;
import oracle.sysman.emo.dist.streams.apply.TableList;

import org.apache.log4j.Category;

public class ApplyController extends StreamsController
{
	/**
	 * Every debug call below is guarded by isDebugEnabled, so message strings are built only when
	 * the eml.streams.apply category is at debug level.
	 */
	private static final Category s_log 				= Category.getInstance("eml.streams.apply");
	
	/**
	 * Each page path pairs with an event name. onEvent returns the path for the event, and later
	 * code compares pageInfo.getFileName() with the same path. A renamed path must therefore also
	 * change in getPageTitle, addApplyLink, isApplyPage and getHelpTopic.
	 */
	protected static final String APPLY_MAIN_PAGE 		= "/database/dist/streams/apply/applyMain";
	protected static final String APPLY_MAIN_EVENT 		= "applyMain";

	protected static final String APPLY_DETAILS_PAGE 	= "/database/dist/streams/apply/viewApplyDetails";
	protected static final String APPLY_DETAILS_EVENT 	= "applyDetails";
	/**
	 * Filtering and switching the view type both re-render the details page. setRequestAttributes
	 * tells them apart by event to decide whether to run a search, change only the search type, or
	 * clear the objects list.
	 */
	protected static final String FILTER_DATA 			= "filterData";
	protected static final String VIEW_TYPE_EVENT		= "viewType";

	protected static final String QUEUE_STATS_PAGE 		= "/database/dist/streams/apply/queueStats";
	protected static final String QUEUE_STATS_EVENT 	= "applyStats";
	/**
	 * Event carried by the auto-refresh URL built in setupRefreshChoices. When this event is
	 * present, addApplyLink and getPageTitle read the displayed page from the pageName parameter.
	 */
	protected static final String REFRESH_QSTATS_EVENT 	= "refreshStatistics";

	protected static final String COORD_STATS_PAGE 		= "/database/dist/streams/apply/coordinator";
	protected static final String COORD_STATS_EVENT 	= "coordStats";
	
	protected static final String READER_STATS_PAGE 	= "/database/dist/streams/apply/reader";
	protected static final String READER_STATS_EVENT 	= "readerStats";

	protected static final String SERVER_STATS_PAGE 	= "/database/dist/streams/apply/server";
	protected static final String SERVER_STATS_EVENT 	= "serverStats";

	
	/**
	 * Shared by stop, drop and the three handler deletions. onConfirmationPage branches on the
	 * event and on the conf parameter to either ask or act.
	 */
	protected static final String CONFIRMATION_PAGE 	= "/database/dist/streams/apply/confirmation";
	protected static final String STOP_APPLY_EVENT 		= "stopApply";

	/**
	 * Starting needs no confirmation: the event renders the main page, and onMainPage starts the
	 * apply while preparing it.
	 */
	protected static final String START_APPLY_EVENT 		= "startApply";
	protected static final String DROP_APPLY_EVENT 		= "dropApply";
	
	protected static final String SORT_EVENT 			= "sort";
	
	protected static final String ERROR_PAGE 			= "/database/dist/streams/apply/errorInfo";
	protected static final String ERROR_EVENT 			= "applyError";

	protected static final String HIDE_EVENT 			= "hide";
	protected static final String SHOW_EVENT 			= "show";


	protected static final String SERVER_DETAILS_PAGE 	= "/database/dist/streams/apply/applyServerStats";
	protected static final String SERVER_DETAILS_EVENT  = "applyServerDetails";

	protected static final String APPLY_PARAMS_PAGE 	= "/database/dist/streams/apply/applyParams";
	protected static final String APPLY_PARAMS_EVENT	= "applyParams";

	protected static final String APPLY_HANDLERS_PAGE 	= "/database/dist/streams/apply/applyHandlers";
	protected static final String APPLY_HANDLERS_EVENT	= "applyHandlers";

	protected static final String DML_ERROR_HANDLERS_PAGE	= "/database/dist/streams/apply/dmlErrorHandlers";
	protected static final String DML_ERROR_HANDLERS_EVENT	= "errorHandlers";
	

	protected static final String ADD_DML_ERROR_HANDLERS_PAGE	= "/database/dist/streams/apply/addDmlErrHandler";
	protected static final String ADD_DML_ERROR_HANDLERS_EVENT	= "addDmlErrorHandler";
	

	protected static final String MODIFY_HANDLERS_PAGE	= "/database/dist/streams/apply/modifyDmlErrorHandlers";
	protected static final String MODIFY_HANDLERS_EVENT	= "modifyHandler";

	protected static final String APPLY_ERRORS_PAGE 	= "/database/dist/streams/apply/applyErrors";
	protected static final String APPLY_ERRORS_EVENT	= "applyErrors";

	/**
	 * These four events all re-render the errors page, where onApplyErrorsPage runs the execute or
	 * delete and then repopulates the list.
	 */
	protected static final String EXECUTE_ERROR_EVENT	= "executeError";
	protected static final String DELETE_ERROR_EVENT	= "deleteError";
	protected static final String EXECUTE_ALL_ERRORS_EVENT	= "executeAllErrors";
	protected static final String DELETE_ALL_ERRORS_EVENT	= "deleteAllErrors";


	protected static final String VIEW_ERROR_LCRS_PAGE	= "/database/dist/streams/apply/viewLCRs";
	protected static final String VIEW_ERROR_LCRS_EVENT	= "viewLCRs";
	/**
	 * The progress event builds the LCR list of one error behind a progress page; that page's
	 * return URL then raises the view event to show the list.
	 */
	protected static final String VIEW_ERROR_LCRS_PROGRESS_EVENT = "viewErrorLCRsProgress";

	protected static final String COMPARE_VAL_PAGE		= "/database/dist/streams/apply/compareColValues";
	protected static final String COMPARE_VAL_EVENT		= "compareColValues";

	protected static final String SEARCHTABLES_EVENT	= "searchTables";
	protected static final String ADD_HANDLERS_EVENT	= "addHandler";
	protected static final String EDIT_HANDLERS_EVENT	= "editHandler";
	protected static final String DELETE_HANDLERS_EVENT	= "deleteHandler";

	/**
	 * Each of these deletes one of the general handlers shown by onGeneralHandlersPage. All three
	 * pass through the confirmation page and report back with an info value named after the
	 * handler.
	 */
	protected static final String DELETE_DDL_HANDLER_EVENT	= "deleteDDLHandler";
	protected static final String DELETE_MSG_HANDLER_EVENT	= "deleteMsgHandler";
	protected static final String DELETE_PRECOMMIT_HANDLER_EVENT	= "deletePrecommitHandler";

	/**
	 * Parameter-page submit events handled in onSubmitForm: apply_params validates and saves the
	 * values, revert calls revertToOriginal on the list, and default_params calls
	 * restoreDefaultParams.
	 */
	protected static final String APPLY_EVENT 			= "apply_params";
	protected static final String REVERT_EVENT 		= "revert";
	protected static final String RESTORE_DEFAULTS_EVENT 		= "default_params";
	protected static final String GOTO_EVENT = "goto";
	
	/**
	 * Request attribute under which each page branch publishes its main bean.
	 */
	protected static final String DEFAULT_BEAN 		= "defaultBean"; 
	
	/**
	 * Refresh choices compared in setupRefreshChoices. REAL_TIME_MANUAL switches automatic refresh
	 * off; any other submitted choice switches it on.
	 */
	public static final String REAL_TIME_60 			= "RT_60";
	
	public static final String REAL_TIME_MANUAL 		= "RT_MAN";

	/**
	 * Paths relative to the web context. Redirects prepend request.getContextPath(), while
	 * breadcrumb and page links are built from these paths through URLUtil.getURL.
	 */
	private static final	String baseURL					= "/console/database/dist/streams/apply";
	private static final	String baseURLRules	= "/console/database/dist/streams/rules";

    /**
     * Maps the event to a page path through a chain of string comparisons; event must not be null,
     * because event.equals would then throw. Drop with conf=yes and the LCR progress event instead
     * register a progress-page forward, or redirect to the error page, and return null. Sort
     * re-renders the page named in pageName when it belongs to this controller. Unknown events go
     * to the superclass.
     */
    protected String onEvent(String event, oracle.sysman.emSDK.svlt.PageInfo pageInfo)
    throws javax.servlet.ServletException, java.io.IOException
    {
        if(s_log.isDebugEnabled())
        {
        	s_log.debug("ApplyController.onEvent() "+ event);
        }
        // The main page also serves the start event; onMainPage starts the apply only when its
        // status is not ENABLED and otherwise reports alreadyRunning.
        if(event.equals(APPLY_MAIN_EVENT) ||
        	event.equals(START_APPLY_EVENT)) 
            return APPLY_MAIN_PAGE;
        else if  ( event.equals(	DELETE_DDL_HANDLER_EVENT) || event.equals(	DELETE_MSG_HANDLER_EVENT) || event.equals(	DELETE_PRECOMMIT_HANDLER_EVENT) )
        {
            return	CONFIRMATION_PAGE;
        }
        else if(event.equals(STOP_APPLY_EVENT))
        {
            return CONFIRMATION_PAGE;
        }
        else if(event.equals(DROP_APPLY_EVENT))
        {
			// process the drop confirmation
            HttpServletRequest request = pageInfo.getServletRequest();
			// A drop runs only when conf is exactly yes. The first request has no conf, so it
			// falls through to the confirmation page, whose YES link (built in onConfirmationPage)
			// repeats this event with conf=yes.
			String confirmation = request.getParameter("conf");
			if(confirmation != null && confirmation.equals("yes"))
			{
				//drop the apply
				try
				{				
					// ProcessingCode carries the apply name, main bean and session to the progress
					// step. The step name dropApply matches the ProcessingCode method of that
					// name.
					ProcessingCode processingObject = new ProcessingCode();
					String applyName = request.getParameter("applyName");
					ApplyMainBean mainBean = getApplyMainBean(pageInfo);
					ResourceBundle rba = NLSUtil.getBundle(ApplyMsg.class.getName(), request);
					processingObject.setApplyName(applyName);
					processingObject.setMainBean(mainBean);
					processingObject.setSession(request.getSession());
					ProcessBean pb = new ProcessBean();
					pb.setProcessingObject(processingObject);
					pb.setPrimaryMessage("");
					pb.addStep("dropApply","");
					// The page header is the PROGRESS_MSG_DROPPINGAPPLY pattern with the apply
					// name as argument {0}.
					MessageFormat msgFmt = new MessageFormat(rba.getString("PROGRESS_MSG_DROPPINGAPPLY"));
					Object[] args = {applyName};
					String msg = msgFmt.format(args);
					pb.setPageHeader(msg);
					pb.setSecondaryMessage("");
		            String target = request.getParameter("target");
		            String type = request.getParameter("type");
					// On failure the progress page leads back to the main page with
					// errorInfo=conf, where onMainPage shows the session ERRORINFO that
					// ProcessingCode.dropApply stored. On success, info=deletedApply selects the
					// DELETED_APPLY message.
					pb.setErrorURL(request.getContextPath()+baseURL+"?event="+APPLY_MAIN_EVENT+"&applyName="+applyName
											+"&type="+type
											+"&target="+target
											+"&errorInfo=conf");
					pb.setReturnURL(request.getContextPath()+baseURL+"?event="+APPLY_MAIN_EVENT+"&applyName="+applyName
											+"&type="+type
											+"&target="+target
											+"&info=deletedApply");

			        // Keeps the targets tab and the all-targets header selected while the progress
			        // page is shown.
			        pb.setSelectedGlobalTabOrButton("targets");
			        pb.setSelectedGlobalHeader("allTargets");
					// The bean is stored on the request before the forward is built from that same
					// request.
					pb.storeData(request);
					PageForward pageForward = ProgressPageUtils.getPageForwardForProgressPage(request, pb);
					setPageForward(pageInfo, pageForward);
				}
				catch(AdminObjectException aex)
				{				
					if(s_log.isDebugEnabled())
					{
						s_log.debug("Exception in getUIXDataSource() -> ",aex);
					}
					// getApplyMainBean wraps any lookup failure in the AdminObjectException caught
					// here, for example a cluster instance name that cannot be resolved. The
					// exception text goes to the session, and the error page reads it as ERRORINFO
					// when no errorCode is given.
					String errorInfo = aex.toString();
					request.getSession().setAttribute("ERRORINFO",errorInfo);
					String target = request.getParameter("target");
					String type = request.getParameter("type");
					String okDest = request.getContextPath()+baseURL + "?event="+ERROR_EVENT
																+"&target="+target
																+"&type="+type;
					String errorPageURL = request.getContextPath()+baseURL + "?event="+ERROR_EVENT
																+"&target="+target
																+"&type="+type;
					try
					{
				 		pageInfo.getServletResponse().sendRedirect(pageInfo.getServletResponse().encodeRedirectURL(errorPageURL));
					}
					catch(Exception exio)
					{
						if(s_log.isDebugEnabled())
						{
							s_log.debug("Exception in setRequestAttributes() -> ",exio);
						}
					}
				}
				// Returns no page path, because a progress forward was registered or a redirect
				// was sent.
				return null;
			}			
            // Reached when conf is absent or is not yes: the drop confirmation is shown.
            return CONFIRMATION_PAGE;
        }
        else if(event.equals(ERROR_EVENT))
        {			
            return ERROR_PAGE;
        }
        else if(event.equals(APPLY_DETAILS_EVENT) || 
        		event.equals(FILTER_DATA) ||
        		event.equals(VIEW_TYPE_EVENT))
        {
            // view the apply details page
            return APPLY_DETAILS_PAGE;
        }
        else if(event.equals(QUEUE_STATS_EVENT))
        {
            return QUEUE_STATS_PAGE;
        }
        else if(event.equals(COORD_STATS_EVENT))
        {
            return COORD_STATS_PAGE;
        }
        else if(event.equals(READER_STATS_EVENT))
        {
            return READER_STATS_PAGE;
        }
        else if(event.equals(SERVER_STATS_EVENT))
        {
            return SERVER_STATS_PAGE;
        }
        else if(event.equals(SERVER_DETAILS_EVENT))
        {
            return SERVER_DETAILS_PAGE;
        }
        else if(event.equals(APPLY_PARAMS_EVENT) ||
        		event.equals(HIDE_EVENT) ||
        		event.equals(SHOW_EVENT) ||
        		event.equals(APPLY_EVENT) ||
        		event.equals(REVERT_EVENT) ||
        		event.equals(RESTORE_DEFAULTS_EVENT))
        {
            return APPLY_PARAMS_PAGE;
        }
        else if(event.equals(APPLY_HANDLERS_EVENT))
        {
            return APPLY_HANDLERS_PAGE;
        }        
        else if(event.equals(DML_ERROR_HANDLERS_EVENT))
        {
            return DML_ERROR_HANDLERS_PAGE;
        }
        else if(event.equals(ADD_DML_ERROR_HANDLERS_EVENT) || event.equals(SEARCHTABLES_EVENT))
        {
            return ADD_DML_ERROR_HANDLERS_PAGE;
        }
        else if(event.equals(MODIFY_HANDLERS_EVENT) || event.equals(ADD_HANDLERS_EVENT)
        || event.equals(EDIT_HANDLERS_EVENT) || event.equals(DELETE_HANDLERS_EVENT))
        {
            return MODIFY_HANDLERS_PAGE;
        }
        else if(event.equals(APPLY_ERRORS_EVENT) || event.equals(EXECUTE_ERROR_EVENT)
        || event.equals(DELETE_ERROR_EVENT) || event.equals(EXECUTE_ALL_ERRORS_EVENT)
        || event.equals(DELETE_ALL_ERRORS_EVENT))

        {
            return APPLY_ERRORS_PAGE;
        }
        else if(event.equals(VIEW_ERROR_LCRS_PROGRESS_EVENT))
        {
			HttpServletRequest request = pageInfo.getServletRequest();
			try
			{
				ProcessingCode processingObject = new ProcessingCode();
				String rowNum = request.getParameter("rowNum");
				String applyName = request.getParameter("applyName");
				// getAdminObject resolves the apply from applyName or from the selected row. The
				// progress step therefore works on the object cached under the same key that the
				// view page uses afterwards.
				ApplyAdminObject adminObject = getAdminObject(pageInfo);
				ResourceBundle rba = NLSUtil.getBundle(ApplyMsg.class.getName(), request);
				processingObject.setMsgNum(Integer.parseInt(rowNum));
				processingObject.setAdminObject(adminObject);
				processingObject.setSession(request.getSession());
				ProcessBean pb = new ProcessBean();
				pb.setProcessingObject(processingObject);
				pb.setPrimaryMessage("");
				pb.addStep("createLCRList","");
				pb.setPageHeader(rba.getString("PROGRESS_MSG"));
				pb.setSecondaryMessage("");
				String target = request.getParameter("target");
				String type = request.getParameter("type");
				pb.setErrorURL(request.getContextPath()+baseURL+"?event="+APPLY_MAIN_EVENT+"&applyName="+applyName
													+"&type="+type
													+"&target="+target
													+"&errorInfo=conf");
				// The return URL carries the same rowNum. The viewLCRs branch of
				// setRequestAttributes uses it to fetch the list built by createLCRList and to
				// remember the row in the session.
				pb.setReturnURL(request.getContextPath()+baseURL+"?event="+VIEW_ERROR_LCRS_EVENT+"&applyName"+"="+applyName
													+"&rowNum="+rowNum
													+"&type="+type
													+"&target="+target);
				
		        pb.setSelectedGlobalTabOrButton("targets");
		        pb.setSelectedGlobalHeader("allTargets");
				pb.storeData(request);
				PageForward pageForward = ProgressPageUtils.getPageForwardForProgressPage(request, pb);
				setPageForward(pageInfo, pageForward);
			}
			catch(AdminObjectException aex)
			{
				
				if(s_log.isDebugEnabled())
				{
					s_log.debug("Exception in getUIXDataSource() -> ",aex);
				}
				String errorInfo = aex.toString();				
				request.getSession().setAttribute("ERRORINFO",errorInfo);
				String target = request.getParameter("target");
				String type = request.getParameter("type");
				String okDest = request.getContextPath()+baseURL + "?event="+ERROR_EVENT
															+"&target="+target
															+"&type="+type;
				String errorPageURL = request.getContextPath()+baseURL + "?event="+ERROR_EVENT
															+"&target="+target
															+"&type="+type;
				try
				{
					
			 		pageInfo.getServletResponse().sendRedirect(pageInfo.getServletResponse().encodeRedirectURL(errorPageURL));
				}
				catch(Exception exio)
				{
					if(s_log.isDebugEnabled())
					{
						s_log.debug("Exception in setRequestAttributes() -> ",exio);
					}
				}
			}
			return null;
        }        
        else if(event.equals(VIEW_ERROR_LCRS_EVENT))
        {
            return VIEW_ERROR_LCRS_PAGE;
        }
        
        else if(event.equals(COMPARE_VAL_EVENT))
        {
            return COMPARE_VAL_PAGE;
        }
        else if (event.equals(SORT_EVENT))
        {
            String pageName = pageInfo.getServletRequest().getParameter("pageName");

            if(pageName != null && isApplyPage(pageName))
            {
                super.handleSort(pageInfo);
                return pageName;
            }
            else
                return super.handleSort(pageInfo);
        }
        else
            return super.onEvent(event, pageInfo);
    }

 
    protected String getDefaultPage()
    {
        return APPLY_MAIN_PAGE;
    }

  /**
     * getNavigatorPath returns the links for the page
     * (including the items on the left and right of 
     *       the "breadcrumb" named Navigator Path) to be displayed 
     *       in the page.
     */
    public Link[] getNavigatorPath(oracle.sysman.emSDK.svlt.PageInfo pageInfo)
    {        
        // The confirmation page gets no breadcrumb. Every other page gets target links, then the
        // Streams link, then the apply-specific links, in that order.
        String pageName = pageInfo.getFileName();
        if(pageName.equals(CONFIRMATION_PAGE))
            return null;
 
        Vector links = new Vector();
        DBObjectLinkFactory.addTargetLinks(pageInfo, links, 7);
        addStreamLink(pageInfo, links);
        addApplyLink(pageInfo, links);
        // Vector.copyInto fills an array sized exactly to the number of collected links.
        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }
    
    /**
     * Adds the parent pages that sit between the Streams link and the current page, then the
     * current page's title as a link without a destination. Example: on the compare page it adds
     * an Errors link and a View LCRs link, both carrying type, target and applyName, then the
     * Compare Values title. Any exception, including a missing event parameter, ends in a redirect
     * to the error page.
     */
    private void addApplyLink(oracle.sysman.emSDK.svlt.PageInfo pageInfo, Vector links)
    {
        try
        {
            Link link = new Link();
            String pageName = pageInfo.getFileName();
            HttpServletRequest request = pageInfo.getServletRequest();
            // event.equals throws when the event parameter is absent; the catch below then
            // redirects to the error page.
            String event = request.getParameter("event");
			ResourceBundle rba = NLSUtil.getBundle(ApplyMsg.class.getName(), request);
            // Auto-refresh requests name the displayed page in pageName, so that value replaces
            // the file name for the checks below.
            if(event.equals(REFRESH_QSTATS_EVENT))
            	pageName = request.getParameter("pageName");
            // The modify-handler and add-handler pages both lead back to the DML error handlers
            // list, labelled with the APPLY_HANDLERS text.
            if(pageName.equals(MODIFY_HANDLERS_PAGE))
            {
				String applyName = request.getParameter("applyName");
	            String target = request.getParameter("target");
    	        String type = request.getParameter("type");
	            Hashtable hash = new Hashtable();
            	hash.put("type",type);
            	hash.put("target",target);
            	hash.put("event",DML_ERROR_HANDLERS_EVENT);
            	hash.put("applyName",applyName);
            	String dmlHandlersURL = URLUtil.getURL(baseURL, hash);
	            DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links, rba.getString("APPLY_HANDLERS"), dmlHandlersURL, null, null, rba.getString("APPLY_HANDLERS"));
            }
            if(pageName.equals(VIEW_ERROR_LCRS_PAGE) )
            {
				String applyName = request.getParameter("applyName");
	            String target = request.getParameter("target");
    	        String type = request.getParameter("type");
	            Hashtable hash = new Hashtable();
            	hash.put("type",type);
            	hash.put("target",target);
            	hash.put("event",APPLY_ERRORS_EVENT);
            	hash.put("applyName",applyName);
            	String errorPageURL = URLUtil.getURL(baseURL, hash);
	            DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links, rba.getString("ERRORS_TITLE"), errorPageURL, null, null, rba.getString("ERRORS_TITLE"));
            }
            if(pageName.equals(ADD_DML_ERROR_HANDLERS_PAGE))
            {
				String applyName = request.getParameter("applyName");
	            String target = request.getParameter("target");
    	        String type = request.getParameter("type");
	            Hashtable hash = new Hashtable();
            	hash.put("type",type);
            	hash.put("target",target);
            	hash.put("event",DML_ERROR_HANDLERS_EVENT);
            	hash.put("applyName",applyName);
            	String dmlHandlersURL = URLUtil.getURL(baseURL, hash);
	            DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links, rba.getString("APPLY_HANDLERS"), dmlHandlersURL, null, null, rba.getString("APPLY_HANDLERS"));
            }

            if(pageName.equals( COMPARE_VAL_PAGE))
            {
				String applyName = request.getParameter("applyName");
	            String target = request.getParameter("target");
    	        String type = request.getParameter("type");
	            Hashtable hash = new Hashtable();
            	hash.put("type",type);
            	hash.put("target",target);
            	hash.put("event",APPLY_ERRORS_EVENT);
            	hash.put("applyName",applyName);
            	String errorPageURL = URLUtil.getURL(baseURL, hash);
	            DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links, rba.getString("ERRORS_TITLE"), errorPageURL, null, null, rba.getString("ERRORS_TITLE"));
				// The same table is reused, so type, target and applyName carry over and only the
				// event changes for the second link.
				hash.remove("event");
				hash.put("event",VIEW_ERROR_LCRS_EVENT);
            	String lcrPageURL = URLUtil.getURL(baseURL, hash);
	            DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links, rba.getString("VIEW_LCRS"), lcrPageURL, null, null, rba.getString("VIEW_LCRS"));
            }

            // Server details sit below the server statistics page in the breadcrumb.
            if(pageName.equals( SERVER_DETAILS_PAGE))
            {
				String applyName = request.getParameter("applyName");
	            String target = request.getParameter("target");
    	        String type = request.getParameter("type");
	            Hashtable hash = new Hashtable();
            	hash.put("type",type);
            	hash.put("target",target);
            	hash.put("event",SERVER_STATS_EVENT);
            	hash.put("applyName",applyName);
            	String serverStatsURL = URLUtil.getURL(baseURL, hash);
	            DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links, rba.getString("VIEW_STATS"), serverStatsURL, null, null, rba.getString("VIEW_STATS"));
            }

            // On the main page the Streams link already ends the path, so only other pages add
            // their title. getPageTitle can throw, and that lands in the catch below.
            if(!pageName.equals(APPLY_MAIN_PAGE))
            {
                link.setText(getPageTitle(pageInfo));
                links.addElement(link);
            }
        }
        catch(Exception ex)
        {
			if(s_log.isDebugEnabled())
			{
				s_log.debug("Exception in getUIXDataSource() -> ",ex);
			}        	
            // Same error handling as elsewhere: the exception text goes to the session as
            // ERRORINFO and the browser is redirected to the applyError event.
            HttpServletRequest request = pageInfo.getServletRequest();
			String target = request.getParameter("target");
			String type = request.getParameter("type");
			String okDest = request.getContextPath()+baseURL + "?event="+ERROR_EVENT
														+"&target="+target
														+"&type="+type;
			String errorInfo = "";
			
			errorInfo = ex.toString();

			request.getSession().setAttribute("ERRORINFO",errorInfo);
			String errorPageURL = request.getContextPath()+
			baseURL + "?event="+ERROR_EVENT
			+"&target="+target
			+"&type="+type;
			try
			{
				
		 		pageInfo.getServletResponse().sendRedirect(pageInfo.getServletResponse().encodeRedirectURL(errorPageURL));
			}
			catch(Exception exio)
			{
				if(s_log.isDebugEnabled())
				{
					s_log.debug("Exception in setRequestAttributes() -> ",exio);
				}
			}
        }
    }
	
    /**
     * Streams link pointing at the apply main event for the current target and type. The label is
     * the literal Streams, and the description comes from getDefaultStreamsHeader.
     */
    protected void addStreamLink(PageInfo pageInfo, Vector links)
    {
		HttpServletRequest request = pageInfo.getServletRequest();
		String target = request.getParameter("target");
		String type = request.getParameter("type");
		pageInfo.getFileName();
        Hashtable hash = new Hashtable();
        hash.put("type",type);
        hash.put("target",target);
        hash.put("event",APPLY_MAIN_EVENT);
        String newURL =	URLUtil.getURL(baseURL, hash);
        DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links, "Streams", newURL, null, null, getDefaultStreamsHeader(pageInfo));
    }

    /**
     * Returns the per-user main bean, creating and caching it on first use. Locale, connection,
     * database name and type are re-bound from the current request on every call, so a cached bean
     * follows whichever target the user is viewing now. For cluster databases it also sets an
     * instance map. Any exception, including a null type parameter, is rethrown wrapped in
     * AdminObjectException.
     */
    private ApplyMainBean getApplyMainBean(oracle.sysman.emSDK.svlt.PageInfo pageInfo)
    throws AdminObjectException
    {
        try
        {
            HttpServletRequest request = pageInfo.getServletRequest();
            ApplyMainBean mainBean = (ApplyMainBean)getCachedObject(pageInfo, "ApplyMainBean_"+getEMConnection(pageInfo).getUsername());
            if(mainBean == null)
            {
                mainBean = new ApplyMainBean(request.getContextPath());
                setCachedObject(pageInfo,"ApplyMainBean_"+getEMConnection(pageInfo).getUsername(), mainBean);
            }
            mainBean.setLocale(NLSUtil.getClientLocale(request));
            mainBean.setEMConnection(getEMConnection(pageInfo));
            String target = pageInfo.getServletRequest().getParameter("target");
            mainBean.setDbName(target);
            String type = pageInfo.getServletRequest().getParameter("type");
            mainBean.setDbType(type);
			// A target counts as a cluster either by its type rac_database or by
			// RacDatabaseUtil.isRac. The type check runs first and short-circuits.
			boolean isRac = (type.equals("rac_database") || RacDatabaseUtil.isRac(pageInfo, target, type, false));
			mainBean.setIsRacDB(isRac);
			if (isRac)
			{
				// Type rac_database gets the full instance map; any other cluster target gets a
				// one-entry map built below.
				if (type.equals("rac_database"))
	            	mainBean.setInstanceMap(RacDatabaseUtil.getInstNamesMap(pageInfo, target, type));
				else
				{
					// For an instance-level target, the single entry is keyed by the cluster
					// instance name and holds the target name.
					Hashtable htInst = new Hashtable();
					try
					{
						htInst.put(RacDatabaseUtil.getRacInstName(pageInfo.getServletContext(),request, target, type), target); 
					}
					catch(Exception ne)
					{
						if(s_log.isDebugEnabled())
						{
							s_log.error(ne);
						}
						// A failure to resolve the instance name is rethrown and wrapped below as
						// AdminObjectException.
						throw ne;
					}
					mainBean.setInstanceMap(htInst);
				}
			}
            return mainBean;
        }
        catch(Exception ex)
        {
            throw new AdminObjectException(ex);
        }
    }


    /**
     * Looks up the admin object under a key that combines user name and apply name, so each user
     * gets a separate object for each apply. A missing object is created through
     * AdminObjectFactory with APPLY_NAME in its context and then cached. Locale, connection and
     * apply name are set again on every call. When neither the parameter nor a selected row gives
     * a name, applyName is null and the key ends in the text null.
     */
    private ApplyAdminObject getAdminObject(oracle.sysman.emSDK.svlt.PageInfo pageInfo)
    throws AdminObjectException
    {
		String applyName = pageInfo.getServletRequest().getParameter("applyName");
		if(applyName == null || applyName.equals(""))
		{
			applyName = getApplyName(pageInfo);
		}
		if(s_log.isDebugEnabled())
		{
			s_log.debug("ApplyController : getAdminObject -> applyName : "+applyName);
		}
		ApplyAdminObject applyAdminObj = (ApplyAdminObject)getCachedObject(pageInfo, "ApplyAdminObject_"+getEMConnection(pageInfo).getUsername()+"_"+applyName);
		if(applyAdminObj == null)
		{
            AdminObjectContext ctx = new AdminObjectContext();
	       	ctx.setContextAttribute("APPLY_NAME", applyName);
			applyAdminObj = (ApplyAdminObject)AdminObjectFactory.getObjectForCreate(ApplyAdminObject.class.getName(), ctx);
			setCachedObject(pageInfo, "ApplyAdminObject_"+getEMConnection(pageInfo).getUsername()+"_"+applyName, applyAdminObj);
		}
		applyAdminObj.setLocale(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
		applyAdminObj.setEMConnection(getEMConnection(pageInfo));
		applyAdminObj.setApplyName(applyName);
        return applyAdminObj;
    }

    /**
     * Returns the main bean for main-page requests, for requests whose source is applyUIDataSource
     * (except the applyErrors event), and whenever no apply name can be resolved; otherwise it
     * returns the apply's admin object. The event parameter is read only after source matches, so
     * a missing event matters only in that case. On AdminObjectException it records an error
     * message and returns null to the caller.
     */
    protected Object getBean(oracle.sysman.emSDK.svlt.PageInfo pageInfo)
    {
       String pageName = pageInfo.getFileName();
       HttpServletRequest request = pageInfo.getServletRequest();
       String applyName = request.getParameter("applyName");

       try
       {
	       if (applyName == null || applyName.equals(""))
	       		applyName = getApplyName(pageInfo);
			String source = request.getParameter("source");
			String event = request.getParameter("event");
			if (source != null && source.equals("applyUIDataSource") && !event.equals(APPLY_ERRORS_EVENT))
		       return getApplyMainBean(pageInfo);
			if (pageName.equals(APPLY_MAIN_PAGE) || applyName == null || applyName.equals(""))
		    	return getApplyMainBean(pageInfo);
		    else         
				return getAdminObject(pageInfo);           
       }             
       catch(AdminObjectException ex)      
       {      
           Hashtable errors = new Hashtable();      
           ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(),request);      
           // This five-argument call resolves to an overload outside this class; the six-argument
           // setErrorMessage declared below is not used here.
           setErrorMessage(request,ex.getMessage(),"error",rb.getString("ERROR"),errors);                                           
       }      
        return null;
    }

	/**
	 * Chooses a resource key from the event first, then from the file name, then from pageName for
	 * refresh, goto and sort. It then appends ': ' and the apply name, except on the error event.
	 * Example: event applyErrors with apply name A1 on a 10.1.0 or newer connection gives the
	 * ERRORS_TITLE text followed by ': A1'. On older connections the three DML handler pages show
	 * the title without the name.
	 */
	private String getPageTitle(oracle.sysman.emSDK.svlt.PageInfo pageInfo)
	throws AdminObjectException
	{
        HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle rba = NLSUtil.getBundle(ApplyMsg.class.getName(), request);
        String applyName = request.getParameter("applyName");
		if(applyName == null || applyName.equals(""))
		{
			applyName = getApplyName(pageInfo);
		}
		String event = request.getParameter("event");
		String eventId = "";
		String pageName = pageInfo.getFileName();
	    // Falls back to the pageName parameter when the file name is not known.
	    if (pageName == null )
	       pageName = request.getParameter("pageName");
	    if(event.equals(STOP_APPLY_EVENT))
	    {
	    	eventId = "STOP";
	    }
	    else if(event.equals(DROP_APPLY_EVENT))
	    {
	    	eventId = "DELETE";
	    }
	    else if( event.equals(	DELETE_DDL_HANDLER_EVENT) || event.equals(	DELETE_MSG_HANDLER_EVENT) || event.equals(	DELETE_PRECOMMIT_HANDLER_EVENT) )
	    {
	    	eventId = "DELETE";
	    }
	    else if(event.equals(ERROR_EVENT))
	    {
	    	eventId = "EXCEPTION";
	    }
	    else if(event.equals(APPLY_DETAILS_EVENT) ||
	            event.equals(FILTER_DATA) ||		
	    		event.equals(VIEW_TYPE_EVENT))
	    {
	    	eventId = "VIEW_DETAILS";
	    }
	    else if(event.equals(SERVER_DETAILS_EVENT))
	    {
	    	eventId = "SERVER_STATS";
	    }
	    else if(event.equals(APPLY_PARAMS_EVENT) ||
	    		event.equals(SHOW_EVENT) ||
	    		event.equals(HIDE_EVENT) ||
    	    	event.equals(APPLY_EVENT) ||
	    		event.equals(REVERT_EVENT) ||
	    		event.equals(RESTORE_DEFAULTS_EVENT))
	    {
	    	eventId = "EDIT_PARAMS_TITLE";
	    }
	    else if(event.equals(APPLY_HANDLERS_EVENT) || 
	    		event.equals(DML_ERROR_HANDLERS_EVENT) ||
	    		event.equals(SEARCHTABLES_EVENT))
	    {
	    	eventId = "APPLY_HANDLERS";
	    }
	    else if(event.equals(APPLY_ERRORS_EVENT) || event.equals(EXECUTE_ERROR_EVENT)
        || event.equals(DELETE_ERROR_EVENT) || event.equals(EXECUTE_ALL_ERRORS_EVENT)
        || event.equals(DELETE_ALL_ERRORS_EVENT))
	    {
	    	eventId = "ERRORS_TITLE";
	    }
	    else if(event.equals(VIEW_ERROR_LCRS_EVENT) )
	    {
	    	eventId="VIEW_LCRS";
	    }
	    else if(event.equals(COMPARE_VAL_EVENT) )
	    {
	    	eventId="COMPARE_VALUES";
	    }
	    else if( event.equals(MODIFY_HANDLERS_EVENT) || event.equals(ADD_HANDLERS_EVENT) || event.equals(EDIT_HANDLERS_EVENT) || event.equals(DELETE_HANDLERS_EVENT) ){
    		eventId="MANAGE_DML_ERROR_HANDLER";
    	}
    	else if(pageName.equals( DML_ERROR_HANDLERS_PAGE) ){
    		eventId="APPLY_HANDLERS";
    	}
    	else if(pageName.equals( ADD_DML_ERROR_HANDLERS_PAGE) ){
    		eventId="ADD_DML_ERROR_HANDLERS";
    	}
    	else if(pageName.equals( QUEUE_STATS_PAGE)||pageName.equals( COORD_STATS_PAGE)||pageName.equals( READER_STATS_PAGE)||pageName.equals( SERVER_STATS_PAGE) ){
    		eventId="VIEW_STATS";
    	}
    	else if(pageName.equals( COMPARE_VAL_PAGE) )
	    {
	    	eventId="COMPARE_VALUES";
	    }
    	else if(event.equals(REFRESH_QSTATS_EVENT)){
    	  String page = request.getParameter("pageName");
    	  if(page.equals(SERVER_DETAILS_PAGE)){
    	  	eventId = "SERVER_STATS";
    	  } 
	    }
	    else if(event.equals(GOTO_EVENT) || event.equals(SORT_EVENT)){
    	  String page = request.getParameter("pageName");
    	  if(page != null)
    	  {
    	  	if(page.equals(ADD_DML_ERROR_HANDLERS_PAGE))
    	  		eventId = "ADD_DML_ERROR_HANDLERS";
			else if( page.equals(COMPARE_VAL_PAGE) )
			{
	    		eventId="COMPARE_VALUES";
		    }
			else if( page.equals(VIEW_ERROR_LCRS_PAGE) )
	    	{
    			eventId="VIEW_LCRS";
	    	}
			else if( page.equals(APPLY_ERRORS_PAGE) )
			{
    			eventId="ERRORS_TITLE";
	    	}
    	  	else if( page.equals(APPLY_PARAMS_PAGE))
			{
    			eventId="EDIT_PARAMS_TITLE";
	    	}
    	  	else if(page.equals(APPLY_DETAILS_PAGE) )
			{
    			eventId="VIEW_DETAILS";
	    	}
    	  }
	    }

		String title = rba.getString(eventId);
		if(!event.equals(ERROR_EVENT))
		{
			// Connections at 10.1.0 or newer always get the apply name appended; older ones skip
			// it on the add-handler, DML error handlers and modify-handler pages.
			if (getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0"))
				title = title+": "+applyName;
			else
				if (!pageName.equals(ADD_DML_ERROR_HANDLERS_PAGE) && !pageName.equals(DML_ERROR_HANDLERS_PAGE) &&  !pageName.equals(MODIFY_HANDLERS_PAGE))
					title = title+": "+applyName;
	
		}
	    return title;
	}

	/**
	 * Returns the per-user table registry, creating and caching an empty Hashtable on first use.
	 * Page branches put their table models under fixed keys such as errorList, tableList,
	 * tableHandlerList, LCRList, CompareList, paramsList and applyUIDataSource. getUIXDataSource
	 * then returns them by the source parameter. A later page for another apply replaces the entry
	 * under the same key.
	 */
	private Hashtable getTableDataSourceList(oracle.sysman.emSDK.svlt.PageInfo pageInfo)
	throws AdminObjectException
	{
		Hashtable htDataSource = (Hashtable)getCachedObject(pageInfo, "DataSourceList_"+getEMConnection(pageInfo).getUsername());
		if(htDataSource == null)
		{
			htDataSource = new Hashtable();
			setCachedObject(pageInfo, "DataSourceList_"+getEMConnection(pageInfo).getUsername(), htDataSource);
		}
		return htDataSource;
	}
    
    /**
     * Answers a table's data request with the model stored under the source parameter, or with
     * null when nothing is stored under that name. On an exception it redirects to the error page
     * and returns null.
     */
    protected Object getUIXDataSource(oracle.sysman.emSDK.svlt.PageInfo pageInfo)
    {      
    	try
    	{   		
            Hashtable htDataSource = getTableDataSourceList(pageInfo);
            String tablename = pageInfo.getServletRequest().getParameter("source");
            Object ds = htDataSource.get(tablename);
            if (s_log.isDebugEnabled())
            {
				s_log.debug("ApplyController.getUIXDataSource() -> getting from htDataSource key: "+tablename+" \tvalue:"+ds);
				s_log.debug("ApplyController.getUIXDataSource() -> classname of datasource  "+(ds == null ? null : ds.getClass().getName()));
				s_log.debug("ApplyController.getUIXDataSource() -> is instance of TableUIDataSource : "+(ds instanceof TableUIDataSource));
            }
         	return ds;
    	}
		catch(Exception ex)
		{
			
			if(s_log.isDebugEnabled())
			{
				s_log.debug("Exception in getUIXDataSource() -> ",ex);
			}
	        HttpServletRequest request = pageInfo.getServletRequest();
			String target = request.getParameter("target");
			String type = request.getParameter("type");
			String okDest = request.getContextPath()+baseURL + "?event="+ERROR_EVENT
														+"&target="+target
														+"&type="+type;
			String errorInfo = "";
			
			errorInfo = ex.toString();

			request.getSession().setAttribute("ERRORINFO",errorInfo);
			String errorPageURL = request.getContextPath()+
			baseURL + "?event="+ERROR_EVENT
			+"&target="+target
			+"&type="+type;
			try
			{
				
		 		pageInfo.getServletResponse().sendRedirect(pageInfo.getServletResponse().encodeRedirectURL(errorPageURL));
			}
			catch(Exception exio)
			{
				if(s_log.isDebugEnabled())
				{
					s_log.debug("Exception in setRequestAttributes() -> ",exio);
				}
			}
			
			return null;
		}
        
    }

	/**
	 * Builds the four statistics tab links for queue, coordinator, reader and server; they differ
	 * only in event. Each carries type, target, ctxType=databases and applyName, plus the instance
	 * when one is known. The instance comes from the instance parameter, or else from the selected
	 * main-table row through getRacInstanceName. The links go to the request attributes qDest,
	 * cDest, rDest and sDest, with the target in targetDB.
	 */
	public void setStatPageURLs(oracle.sysman.emSDK.svlt.PageInfo pageInfo, String applyName)
		throws AdminObjectException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        
        String inst_target_name = request.getParameter("instance");
       if (inst_target_name == null || inst_target_name.equals(""))
       {
		   inst_target_name = getRacInstanceName(pageInfo);
       }

        Hashtable hash = new Hashtable();
    	hash.put("type",type);
    	hash.put("target",target);
    	hash.put("event",QUEUE_STATS_EVENT);
        hash.put("ctxType","databases");
    	hash.put("applyName",applyName);
    	// The instance is added only when it is non-null and non-empty; the other three tables
    	// apply the same test.
    	if ( inst_target_name != null && !inst_target_name.equals(""))
			hash.put("instance",inst_target_name);
    	String qDest = URLUtil.getURL(baseURL, hash);

    	Hashtable hash1 = new Hashtable();
    	hash1.put("type",type);
    	hash1.put("target",target);
    	hash1.put("event",COORD_STATS_EVENT);
    	hash1.put("ctxType","databases");
    	hash1.put("applyName",applyName);
    	if ( inst_target_name != null && !inst_target_name.equals(""))
			hash1.put("instance",inst_target_name);
    	String cDest = URLUtil.getURL(baseURL, hash1);

    	Hashtable hash2 = new Hashtable();
    	hash2.put("type",type);
    	hash2.put("target",target);
    	hash2.put("event",READER_STATS_EVENT);
    	hash2.put("ctxType","databases");
    	hash2.put("applyName",applyName);
    	if ( inst_target_name != null && !inst_target_name.equals(""))
			hash2.put("instance",inst_target_name);
    	String rDest = URLUtil.getURL(baseURL, hash2);

    	Hashtable hash3 = new Hashtable();
    	hash3.put("type",type);
    	hash3.put("target",target);
    	hash3.put("event",SERVER_STATS_EVENT);
    	hash3.put("ctxType","databases");
    	hash3.put("applyName",applyName);
    	if ( inst_target_name != null && !inst_target_name.equals(""))
			hash3.put("instance",inst_target_name);
    	String sDest = URLUtil.getURL(baseURL, hash3);
    	request.setAttribute("qDest",qDest);        	
    	request.setAttribute("cDest",cDest);        	
    	request.setAttribute("rDest",rDest);        	
    	request.setAttribute("sDest",sDest);  
    	request.setAttribute("targetDB",target);
	}

	/**
	 * Runs the superclass setup first, then sets DBVERSION: 10g for connections at 10.1.0 or
	 * newer, 9i otherwise. It then prepares the attributes of the page named by the file name.
	 * Most branches publish their bean, a TITLE from getPageTitle and a WINDOW_TITLE prefixed by
	 * getWindowTitleText. Any exception from any branch, including a failed cast of getBean's
	 * result, is stored as session ERRORINFO and redirects to the error event.
	 */
	protected void setRequestAttributes(oracle.sysman.emSDK.svlt.PageInfo pageInfo)
	{
		super.setRequestAttributes(pageInfo);
		String pageName = pageInfo.getFileName();
        HttpServletRequest request = pageInfo.getServletRequest();
		String event = request.getParameter("event");
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        request.getSession();
        
        ResourceBundle rbs = NLSUtil.getBundle(StreamsMsg.class.getName(), request);
        ResourceBundle rba = NLSUtil.getBundle(ApplyMsg.class.getName(), request);

		try
		{


			if (getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0"))
				request.setAttribute("DBVERSION","10g");
			else
				request.setAttribute("DBVERSION","9i");
			if(pageName.equals(APPLY_MAIN_PAGE))
			{
	           	// The administration link tells the target page to come back to the apply main
	           	// event.
	           	onMainPage(pageInfo);			
				request.setAttribute("AdministrationURL",
					super.getAdministrationURL(pageInfo)+"&backURL="+APPLY_MAIN_EVENT);
            }
            else if(pageName.equals(CONFIRMATION_PAGE))              
                onConfirmationPage(pageInfo);               
            else if(pageName.equals(ERROR_PAGE))
            {
                // With no errorCode, the message is the exception text that the redirecting
                // handler stored in the session, shown with an insufficient-privileges hint.
                // errorCode dropEnabled, sent by onConfirmationPage for an enabled apply, shows
                // DROPENABLED with the regular page title. The OK link returns to the main page.
                String applyName = request.getParameter("applyName");
		    	if (applyName == null || applyName.equals(""))
		      		applyName = getApplyName(pageInfo);
	            String errorCode = request.getParameter("errorCode");
            	Hashtable hash = new Hashtable();
            	hash.put("type",type);
            	hash.put("target",target);
            	hash.put("event",APPLY_MAIN_EVENT);
                String okDest = URLUtil.getURL(baseURL, hash);

                String errorInfo = "";
            	String title ="";
				String checkPriv = "";

				if(errorCode == null || errorCode.equals(""))
				{
					errorInfo =	(String)request.getSession().getAttribute("ERRORINFO");
	
					checkPriv = rbs.getString("INSUFF_PRIVILEGES");
					request.setAttribute("INSUFF_PRIVILEGES",checkPriv);
					title = rba.getString("EXCEPTION");
				}
				else
				{
					if(errorCode.equals("dropEnabled"))
					{
						errorInfo =  rba.getString("DROPENABLED");
						title = getPageTitle(pageInfo);
					}
				}
		    	request.setAttribute("ERRORINFO",errorInfo);
                request.setAttribute("OKDEST",okDest);
                request.setAttribute("TITLE",title);
            }            
            else if (pageName.equals(APPLY_DETAILS_PAGE))
            {
			    String applyName = request.getParameter("applyName");
			    if (applyName == null || applyName.equals(""))
			      applyName = getApplyName(pageInfo);

                // getBean returns the admin object here whenever an apply name can be resolved.
                // Otherwise the cast or the next call fails, and the outer catch redirects to the
                // error page.
                ApplyAdminObject adminObject = (ApplyAdminObject)getBean(pageInfo);
                // Default search type for the details page, used when the event supplies none.
                String searchType = "Rule Type";
                
                ApplyDetailsBean detailsBean = adminObject.getApplyDetailsBean();
                detailsBean.setLocale(NLSUtil.getClientLocale(request));
                
                // Filter runs a search with the submitted type and string and echoes the string
                // back. View type only changes the type. A fresh details request clears the
                // objects data source, so earlier search results are dropped. Other events, such
                // as paging, keep the current contents.
                if (event.equals(FILTER_DATA))
                {
                	searchType = request.getParameter("search_options");
                	String searchString =  request.getParameter("search_string");
					adminObject.populateSearchData(searchType,searchString);
					request.setAttribute("searchStr",searchString);
                }
                else if(event.equals(VIEW_TYPE_EVENT))
                {
                	searchType = request.getParameter("search_options");
                }
                else if (event.equals(APPLY_DETAILS_EVENT))
                {
                	ObjectsDataSource ds = (ObjectsDataSource)detailsBean.getDataSource().getTwoDDataSource();
                	ds.clearDataSource();
                }
                
                // search_options can be absent, leaving searchType null; the bean then keeps its
                // previous search type.
                if (searchType != null)
                {
                	if(s_log.isDebugEnabled())
                	{
                		s_log.debug("ApplyController.setRequestAttributes() -> searchType : "+searchType);
                	}
	               	detailsBean.setSearchType(searchType);
    	            request.setAttribute("searchType",searchType);
                }            	
                // The precommit, DDL and message links are built from one table, so all three open
                // this apply's general handlers page.
                Hashtable hash = new Hashtable();
		    	hash.put("type",type);
				hash.put("target",target);
				hash.put("event",APPLY_HANDLERS_EVENT);
            	hash.put("ctxType","databases");
				hash.put("applyName",applyName);
				String pcURL = URLUtil.getURL(baseURL, hash);

				String ddURL = URLUtil.getURL(baseURL, hash);

				String msgURL = URLUtil.getURL(baseURL, hash);

    	        // Link to the parameters page with dispTag=true, which onApplyParamsPage turns
    	        // into an open tag section.
    	        Hashtable hash1 = new Hashtable();
	            hash1.put("event",APPLY_PARAMS_EVENT);
				hash1.put("type",type);
				hash1.put("target",target);
            	hash1.put("ctxType","databases");
            	hash1.put("applyName",applyName);
            	hash1.put("dispTag","true");
				hash1.put("source","headTag");
			    hash1.put("pageName",pageName);
				String tagURL =  URLUtil.getURL(baseURL, hash1);

                // The positive and negative rule-set links share every parameter except rule_type.
                // That value is URL-encoded and appended after URLUtil.getURL has built the rest.
                Hashtable hash2 = new Hashtable();
		    	hash2.put("type",type);
				hash2.put("target",target);
				hash2.put("stream_type","apply");
            	hash2.put("ctxType","databases");
				hash2.put("previousPage",APPLY_MAIN_EVENT);
				hash2.put("stream_name",applyName);
				hash2.put("event",	"viewRuleSet");
				StringBuffer posURLBuff = new StringBuffer(URLUtil.getURL(baseURLRules, hash2));
				posURLBuff.append("&rule_type=").append(URLUtil.encode("positive", "UTF-8"));
	    		String posURL = posURLBuff.toString();

                Hashtable hash3 = new Hashtable();
                hash3.clear();
		    	hash3.put("type",type);
				hash3.put("target",target);
				hash3.put("stream_type","apply");
            	hash3.put("ctxType","databases");
				hash3.put("previousPage",APPLY_MAIN_EVENT);
				hash3.put("stream_name",applyName);
				hash3.put("event",	"viewRuleSet");

				StringBuffer negURLBuff = new StringBuffer(URLUtil.getURL(baseURLRules, hash3));
				negURLBuff.append("&rule_type=").append(URLUtil.encode("negative", "UTF-8"));
	    		String negURL = negURLBuff.toString();

				request.setAttribute(DEFAULT_BEAN,detailsBean);
				request.setAttribute("TITLE",getPageTitle(pageInfo));                	
		    	request.setAttribute("POSLINK",posURL);        	
		        request.setAttribute("NEGLINK",negURL);      
		        request.setAttribute("PCLINK",pcURL);      
		        request.setAttribute("DDLINK",ddURL);      
		        request.setAttribute("MSGLINK",msgURL);   
		        request.setAttribute("TAGLINK",tagURL);
				String pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
				request.setAttribute("WINDOW_TITLE", pageTitle);
            }
            else if (pageName.equals(QUEUE_STATS_PAGE))
            {
                // The apply type comes from the main bean and is published for the page. A cluster
                // target gets the stats bean of one instance. Otherwise the target-wide bean is
                // used, and the target attribute stays the request's target.
                String applyName = request.getParameter("applyName");
			    if (applyName == null || applyName.equals(""))
			      applyName = getApplyName(pageInfo);
		    	String inst_target_name = target;
    	        boolean isRacDB = (type.equals("rac_database") || RacDatabaseUtil.isRac(pageInfo, target, type, false));
				String applyType =  getApplyMainBean(pageInfo).getApplyType(applyName);    	        
				request.setAttribute("applyType",applyType);
                ApplyAdminObject adminObject = (ApplyAdminObject)getBean(pageInfo);          

				ApplyStatsBean statsBean = null;
                if (isRacDB)
    	    	{
					// Instance resolution, repeated in the coordinator, server and reader
					// branches. Take the instance parameter, or else the selected row's instance.
					// For a cluster-type target, find the map key whose value equals that instance
					// target: with map {I1=T1, I2=T2} and instance T2, the id is I2. For an
					// oracle_database member, the id is its cluster instance name and the target
					// is kept. No match, or a null instance, leaves the id empty.
					inst_target_name = request.getParameter("instance");
                    String	instance_id = "";
            		if (inst_target_name == null || inst_target_name.equals(""))
            	   		  inst_target_name = getRacInstanceName(pageInfo);
		 			if (!type.equals("oracle_database"))
					{
						Hashtable htInst = RacDatabaseUtil.getInstNamesMap(pageInfo, target, type);
						Enumeration keys = htInst.keys();
						while(keys.hasMoreElements())
						{
							String key = (String)keys.nextElement();
							String value = (String)htInst.get(key);
							if (value.equals(inst_target_name))
							{
								instance_id = key;
								break;
							}
						}
					}
					else
					{
						inst_target_name = target;
						instance_id = RacDatabaseUtil.getRacInstName(pageInfo.getServletContext(), request,target, type);
					}

        	    	// The target attribute becomes the instance target, so the page reports on
        	    	// that instance.
        	    	statsBean = adminObject.getApplyStatsBean(instance_id);
        	    	request.setAttribute("target",inst_target_name);
            	}
				else
				{                
        	    	statsBean = adminObject.getApplyStatsBean();
        	    	request.setAttribute("target",target);
				}	    	

				request.setAttribute("defaultBean",statsBean);
				request.setAttribute("TITLE",getPageTitle(pageInfo));     
				String pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
				request.setAttribute("WINDOW_TITLE", pageTitle);
				request.setAttribute("applyName",applyName);
				
				setStatPageURLs(pageInfo, applyName);
            }
            else if (pageName.equals(COORD_STATS_PAGE))
            {
                String applyName = request.getParameter("applyName");
			    if (applyName == null || applyName.equals(""))
			      applyName = getApplyName(pageInfo);

                ApplyAdminObject adminObject = (ApplyAdminObject)getBean(pageInfo);          
		    	String inst_target_name = target;
				
				CoordStatsBean statsBean = null;
    	        boolean isRacDB = (type.equals("rac_database") || RacDatabaseUtil.isRac(pageInfo, target, type, false));
	
				if (isRacDB)
    	    	{
					inst_target_name = request.getParameter("instance");
                    String	instance_id = "";
            		if (inst_target_name == null || inst_target_name.equals(""))
            	   		  inst_target_name = getRacInstanceName(pageInfo);
		 			if (!type.equals("oracle_database"))
					{
						Hashtable htInst = RacDatabaseUtil.getInstNamesMap(pageInfo, target, type);
						Enumeration keys = htInst.keys();
						while(keys.hasMoreElements())
						{
							String key = (String)keys.nextElement();
							String value = (String)htInst.get(key);
							if (value.equals(inst_target_name))
							{
								instance_id = key;
								break;
							}
						}
					}
					else
					{
						inst_target_name = target;
						instance_id = RacDatabaseUtil.getRacInstName(pageInfo.getServletContext(), request,target, type);
					}
					statsBean = adminObject.getCoordStatsBean(instance_id);
        	    	request.setAttribute("target",inst_target_name);
            	}
				else
				{
	            	statsBean = adminObject.getCoordStatsBean();
        	    	request.setAttribute("target",target);
			   }
			   
			 // Time series of the apply_coord metric. Three copies of the raw metric table supply
			 // TOTAL_RECEIVED, TOTAL_ASSIGNED and TOTAL_APPLIED for this target and apply name.
			 // They are joined on collection timestamp, so each row holds the three values of one
			 // collection. Target and apply name are embedded as literals after escapeSqlLiteral
			 // doubles their quotes, so O'X becomes O''X.
			 String coordSQL = " SELECT A.VALUE AS TOTAL_RECEIVED, B.VALUE AS TOTAL_ASSIGNED,"
				+" C.VALUE AS TOTAL_APPLIED ,A.COLLECTION_TIMESTAMP"
				+" FROM MGMT_METRICS_RAW A,MGMT_METRICS_RAW B,MGMT_METRICS_RAW C"
				+" WHERE A.METRIC_GUID IN (SELECT METRIC_GUID FROM MGMT_METRICS WHERE METRIC_NAME = 'apply_coord' AND METRIC_COLUMN ='TOTAL_RECEIVED' )"
				+" AND A.TARGET_GUID IN ( SELECT TARGET_GUID FROM MGMT_TARGETS WHERE TARGET_NAME = '"+ escapeSqlLiteral(target) +"' )"
				+" AND A.KEY_VALUE='"+escapeSqlLiteral(applyName)+"'"
				+" AND B.METRIC_GUID IN ( SELECT METRIC_GUID FROM MGMT_METRICS WHERE METRIC_NAME ='apply_coord' AND METRIC_COLUMN = 'TOTAL_ASSIGNED' )"
				+" AND B.TARGET_GUID IN "
				+" ( SELECT TARGET_GUID FROM MGMT_TARGETS WHERE TARGET_NAME ='"+escapeSqlLiteral(target)+"'  ) AND B.KEY_VALUE= '"+escapeSqlLiteral(applyName)+"'" 
				+" AND C.METRIC_GUID IN ( SELECT METRIC_GUID FROM MGMT_METRICS WHERE METRIC_NAME = 'apply_coord' AND METRIC_COLUMN ='TOTAL_APPLIED' )"
				+" AND C.TARGET_GUID IN ( SELECT TARGET_GUID FROM MGMT_TARGETS WHERE TARGET_NAME = '"+ escapeSqlLiteral(target) +"' )"
				+" AND C.KEY_VALUE='"+escapeSqlLiteral(applyName)+"'"
				+"  AND A.COLLECTION_TIMESTAMP=B.COLLECTION_TIMESTAMP AND A.COLLECTION_TIMESTAMP=C.COLLECTION_TIMESTAMP";
   	    		// The statement is published as coordStmt for the page's chart.
   	    		EmChartPreparedStatement coordStmt = 
		   			new EmChartPreparedStatement(coordSQL);
				request.setAttribute("coordStmt", coordStmt);
				request.setAttribute(DEFAULT_BEAN,statsBean);
				request.setAttribute("TITLE",getPageTitle(pageInfo));     
				String pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
				request.setAttribute("WINDOW_TITLE", pageTitle);
				request.setAttribute("applyName",applyName);
				
				setStatPageURLs(pageInfo, applyName);
            }            
            else if (pageName.equals(SERVER_STATS_PAGE))
            {
            	if(s_log.isDebugEnabled())
            	{
            		s_log.debug("ApplyController .setRequestAttributes() -> page : "+SERVER_STATS_PAGE);
            	}
                String applyName = request.getParameter("applyName");

				ServerStatsBean statsBean = null;
                ApplyAdminObject adminObject = (ApplyAdminObject)getBean(pageInfo);  

		    	String inst_target_name = target;
				
    	        boolean isRacDB = (type.equals("rac_database") || RacDatabaseUtil.isRac(pageInfo, target, type, false));
	
				if (isRacDB)
    	    	{
					inst_target_name = request.getParameter("instance");
                    String	instance_id = "";
            		if (inst_target_name == null || inst_target_name.equals(""))
            	   		  inst_target_name = getRacInstanceName(pageInfo);

		 			if (!type.equals("oracle_database"))
					{
						Hashtable htInst = RacDatabaseUtil.getInstNamesMap(pageInfo, target, type);
						Enumeration keys = htInst.keys();
						while(keys.hasMoreElements())
						{
							String key = (String)keys.nextElement();
							String value = (String)htInst.get(key);
							if (value.equals(inst_target_name))
							{
								instance_id = key;
								break;
							}
						}
					}
					else
					{
						inst_target_name = target;
						instance_id = RacDatabaseUtil.getRacInstName(pageInfo.getServletContext(), request,target, type);
					}

        	    	statsBean = adminObject.getServerStatsBean(instance_id);
        	    	request.setAttribute("target",inst_target_name);
            	}
				else
				{			    
	            	statsBean = adminObject.getServerStatsBean();
        	    	request.setAttribute("target",target);
				}
                
                statsBean.setLocale(NLSUtil.getClientLocale(request));
				request.setAttribute("defaultBean",statsBean);
				request.setAttribute("TITLE",getPageTitle(pageInfo));     
				String pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
				request.setAttribute("WINDOW_TITLE", pageTitle);
              setStatPageURLs(pageInfo, applyName);
            }
            else if (pageName.equals(READER_STATS_PAGE))
            {
                String applyName = request.getParameter("applyName");

                ApplyAdminObject adminObject = (ApplyAdminObject)getBean(pageInfo);          
				ReaderStatsBean statsBean = null;

    	        boolean isRacDB = (type.equals("rac_database") || RacDatabaseUtil.isRac(pageInfo, target, type, false));		    	

		    	String inst_target_name = "";
				
				if (isRacDB)
    	    	{
					inst_target_name = request.getParameter("instance");
                    String	instance_id = "";
            		if (inst_target_name == null || inst_target_name.equals(""))
            	   		  inst_target_name = getRacInstanceName(pageInfo);
		 			if (!type.equals("oracle_database"))
					{
						Hashtable htInst = RacDatabaseUtil.getInstNamesMap(pageInfo, target, type);
						Enumeration keys = htInst.keys();
						while(keys.hasMoreElements())
						{
							String key = (String)keys.nextElement();
							String value = (String)htInst.get(key);
							if (value.equals(inst_target_name))
							{
								instance_id = key;
								break;
							}
						}
					}
					else
					{
						inst_target_name = target;
						instance_id = RacDatabaseUtil.getRacInstName(pageInfo.getServletContext(), request,target, type);
					}
        	    	statsBean = adminObject.getReaderStatsBean(instance_id);
        	    	request.setAttribute("target",inst_target_name);
            	}
				else
				{
	            	statsBean = adminObject.getReaderStatsBean();
        	    	request.setAttribute("target",target);
		
				}  
	    	

				// Mode defaults to the DEFAULT label of the capture bundle and ShowCCA to false.
				Boolean ccaMode = new Boolean(false);
    	    				ResourceBundle rbc = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
	    		    		request.setAttribute("Mode",rbc.getString("DEFAULT"));
				
	    				// On 11.1.0 or newer, a non-empty proxy SID in the reader statistics
	    				// switches Mode to the CCA label and ShowCCA to true.
	    				if(getEMConnection(pageInfo).isVersionEqualOrHigher("11.1.0"))
    			 		{
			    			if(statsBean.getProxySID()!= null && !statsBean.getProxySID().equals(""))
			    			{
			    				ccaMode = new Boolean(true);
			    				request.setAttribute("Mode",rbc.getString("CCA"));
		    				}
	    				}
			    	request.setAttribute("ShowCCA", ccaMode);

				request.setAttribute(DEFAULT_BEAN,statsBean);
				request.setAttribute("TITLE",getPageTitle(pageInfo));     
				String pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
				request.setAttribute("WINDOW_TITLE", pageTitle);
				request.setAttribute("applyName",applyName);

				setStatPageURLs(pageInfo, applyName);
            }                  
			else if (pageName.equals(SERVER_DETAILS_PAGE))
			{
                request.getParameter("applyName");

                ApplyAdminObject adminObject = (ApplyAdminObject)getBean(pageInfo);          

        	    ServerStatsBean statsBean = adminObject.getServerStatsBean();

        	    // The server row is the one selected in the statistics table named dataSource;
        	    // with no selection, the server ID defaults to 0.
        	    int selectedRow = getSelectedIndex(pageInfo, "dataSource");
				String serverID = "0";
				if(selectedRow >= 0)
        	    	serverID = statsBean.getServerID(selectedRow);
        	    ApplyServerDetailsBean detailsBean = adminObject.getApplyServerDetails(serverID);
								
				request.setAttribute(DEFAULT_BEAN,detailsBean);
				request.setAttribute("TITLE",getPageTitle(pageInfo));     
				String pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
				request.setAttribute("WINDOW_TITLE", pageTitle);
			}			
			else if (pageName.equals(APPLY_PARAMS_PAGE))
			{
				onApplyParamsPage(pageInfo);
			}
			else if (pageName.equals(APPLY_HANDLERS_PAGE))
			{
				onGeneralHandlersPage(pageInfo);
			}
			else if(pageName.equals(ADD_DML_ERROR_HANDLERS_PAGE))
			{
                ApplyAdminObject adminObject = getAdminObject(pageInfo);
			    String applyName = request.getParameter("applyName");
			    request.getParameter("action");
		   	    String info = request.getParameter("info");
				// addDmlErrorHandler starts from an empty table list, and searchTables fills it
				// from the schema and table name entered. Other events, such as paging, keep the
				// current list.
				if (event.equals(ADD_DML_ERROR_HANDLERS_EVENT)){
					adminObject.clearTableList();
				}
				if (event.equals("searchTables"))
				{
					String schemaName = request.getParameter("schemaName");
					String tableName = request.getParameter("searchTableName");
					adminObject.populateTableList(schemaName,tableName);
					request.setAttribute("schemaName",schemaName);
				}

				String msg = "";
		        if (s_log.isDebugEnabled())
		        {
		        	s_log.debug("ApplyController.setRequestAttributes() -> info:"+info);
				}
			  // info=handlersAdded shows the HANDLERS_UPDATED message for this apply.
			  if (info != null && info.equals("handlersAdded"))
			  {
				MessageFormat msgFmt = new MessageFormat(rba.getString("HANDLERS_UPDATED"));
				Object[] args = {applyName};
				msg = msgFmt.format(args);
				request.setAttribute("SUCC", msg);
				request.setAttribute("display", "info");
			  }
			  // The list is registered as tableList so that getUIXDataSource can serve its paging
			  // requests.
			  TableList tableHandlerList = adminObject.getTableList();
			  tableHandlerList.setLocale(NLSUtil.getClientLocale(request));
              Hashtable htDataSource = getTableDataSourceList(pageInfo);
			  htDataSource.put("tableList", tableHandlerList);
			  request.setAttribute("tableList", tableHandlerList);
			  Hashtable hash = new Hashtable();
              hash.put("type",type);
              hash.put("target",target);
			  hash.put("event",APPLY_MAIN_EVENT);
              hash.put("ctxType","databases");
              String cancelDest = URLUtil.getURL(baseURL, hash);
              request.setAttribute("cancelDest", cancelDest);
              request.setAttribute("TITLE",getPageTitle(pageInfo));
		  	  String pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
		  	  request.setAttribute("WINDOW_TITLE", pageTitle);
              request.setAttribute("applyName",applyName);
              request.setAttribute("loggedUser", getEMConnection(pageInfo).getUserName());

			  Hashtable hash1 = new Hashtable();
              hash1.put("type",type);
              hash1.put("target",target);
			  hash1.put("event",APPLY_HANDLERS_EVENT);
			  hash1.put("applyName",applyName);

			  String generalDest = URLUtil.getURL(baseURL, hash1);
              request.setAttribute("generalDest", generalDest);

			  Hashtable hash2 = new Hashtable();
              hash2.put("type",type);
              hash2.put("target",target);
			  hash2.put("event",DML_ERROR_HANDLERS_EVENT);
			  hash2.put("applyName",applyName);

			  String dmlErrorDest = URLUtil.getURL(baseURL, hash2);
              request.setAttribute("dmlErrorDest", dmlErrorDest);

              Hashtable hash3 = new Hashtable();
              hash3.put("type",type);
              hash3.put("target",target);
              hash3.put("event","noSearch");
              hash3.put("otype","schema");
              hash3.put("objectType","PROCEDURE");
              // Link into the database objects search, preset to schema procedures.
              String createProceduresDest = URLUtil.getURL("/console/database/databaseObjectsSearch", hash3);
              request.setAttribute("createProceduresDest", createProceduresDest);

			}
			else if (pageName.equals(DML_ERROR_HANDLERS_PAGE))
			{
                // The table handler list is repopulated on every request to this page. Only
                // connections at 10.1.0 or newer resolve the apply name here.
                ApplyAdminObject adminObject = null;
                ApplyMainBean mainBean = null;
	            String applyName = null;
				TableHandlerList tableHandlerList = null;
				
                adminObject = getAdminObject(pageInfo);
				if (getEMConnection(request).isVersionEqualOrHigher("10.1.0")){
			        applyName = request.getParameter("applyName");
			    	if (applyName == null || applyName.equals(""))
			     	 	applyName = getApplyName(pageInfo);
				}
			  tableHandlerList = adminObject.getTableHandlerList();
			  tableHandlerList.setLocale(NLSUtil.getClientLocale(request));
			  adminObject.populateTableHandlerList();

			  request.getParameter("action");
		   	  String info = request.getParameter("info");
			  String msg = "";
			  // handlersUpdated comes from the redirect after a modifyHandler that changed
			  // something. The message names the apply on 10.1.0 or newer and uses
			  // HANDLERS_UPDATED_92 otherwise.
			  if (info != null && info.equals("handlersUpdated"))
			  {
			  	if (getEMConnection(request).isVersionEqualOrHigher("10.1.0")){
				    MessageFormat msgFmt = new MessageFormat(rba.getString("HANDLERS_UPDATED"));
				    Object[] args = {applyName};
				    msg = msgFmt.format(args);
			  	}
				else
					msg = rba.getString("HANDLERS_UPDATED_92");
				request.setAttribute("SUCC", msg);
				request.setAttribute("display", "info");
			  }
              Hashtable htDataSource = getTableDataSourceList(pageInfo);
			  htDataSource.put("tableHandlerList", tableHandlerList);
			  request.setAttribute("tableHandlerList", tableHandlerList);

              request.setAttribute("TITLE",getPageTitle(pageInfo));
			  String	pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
              request.setAttribute("WINDOW_TITLE", pageTitle);
			  request.setAttribute("loggedUser", getEMConnection(pageInfo).getUserName());

			  Hashtable hash1 = new Hashtable();
              hash1.put("type",type);
              hash1.put("target",target);
			  hash1.put("event",APPLY_HANDLERS_EVENT);
			  
			  Hashtable hash2 = new Hashtable();
              hash2.put("type",type);
              hash2.put("target",target);
			  hash2.put("event",DML_ERROR_HANDLERS_EVENT);
			
              Hashtable hash3 = new Hashtable();
              hash3.put("type",type);
              hash3.put("target",target);
              hash3.put("event","noSearch");
              hash3.put("otype","schema");
              hash3.put("objectType","PROCEDURE");
			  
			  
			  // Only newer connections add applyName to the general and DML links. The si
			  // attribute is 1 for them and 0 otherwise.
			  if (getEMConnection(request).isVersionEqualOrHigher("10.1.0")){
			  hash1.put("applyName",applyName);
			  hash2.put("applyName",applyName);

              request.setAttribute("applyName",applyName);
              request.setAttribute("si",new Integer(1) );
			  }
			  else{
			   request.setAttribute("si",new Integer(0) );
              }

			  String generalDest = URLUtil.getURL(baseURL, hash1);
              request.setAttribute("generalDest", generalDest);

			  String dmlErrorDest = URLUtil.getURL(baseURL, hash2);
              request.setAttribute("dmlErrorDest", dmlErrorDest);
              
              String createProceduresDest = URLUtil.getURL("/console/database/databaseObjectsSearch", hash3);
              request.setAttribute("createProceduresDest", createProceduresDest);
			}
			else if (pageName.equals(MODIFY_HANDLERS_PAGE))
			{
                // Add takes schema and table from columns 0 and 1 of the selected tableList row;
                // edit takes them from the selected tableHandlerList row. Both load that table's
                // handlers and re-register their list for paging. modifyHandler saves the posted
                // fields and redirects to the DML error handlers page, and a failure shows FAIL on
                // this page instead.
                ApplyAdminObject adminObject = getAdminObject(pageInfo);

	            String applyName = null;
				// On older connections applyName stays null, so the links below are built without
				// it.
				if (getEMConnection(request).isVersionEqualOrHigher("10.1.0"))
				        applyName = request.getParameter("applyName");

		    	String action = null;
		    	String schemaName = "";
		    	String tableName = "";
			  if (event.equals(ADD_HANDLERS_EVENT))
			  {
			  	 int selectedRow = getSelectedIndex(pageInfo, "tableList");
				 TableList tableList = adminObject.getTableList();
				 tableList.setLocale(NLSUtil.getClientLocale(request));
                 Hashtable htDataSource = getTableDataSourceList(pageInfo);
	    	     htDataSource.put("tableList", tableList);
				 action = "add";
			     schemaName = (String)tableList.getDataAt(selectedRow,0);
			     tableName = (String)tableList.getDataAt(selectedRow,1);
			     request.setAttribute("schemaName",schemaName);
			     request.setAttribute("tableName",tableName);
				 adminObject.populateHandlerList(schemaName, tableName);
			  }
			  else if (event.equals(EDIT_HANDLERS_EVENT))
			  {			  	 
			  	 int selectedRow = getSelectedIndex(pageInfo, "tableHandlerList");
				  TableHandlerList tableHandlerList = adminObject.getTableHandlerList();
				  tableHandlerList.setLocale(NLSUtil.getClientLocale(request));
                  Hashtable htDataSource = getTableDataSourceList(pageInfo);
	    	      htDataSource.put("tableHandlerList", tableHandlerList);
				 action = "manage";
			     schemaName = (String)tableHandlerList.getDataAt(selectedRow,0);
			     tableName = (String)tableHandlerList.getDataAt(selectedRow,1);
				 adminObject.populateHandlerList(schemaName, tableName);
			     request.setAttribute("schemaName",schemaName);
			     request.setAttribute("tableName",tableName);

			  }
			  else if (event.equals(MODIFY_HANDLERS_EVENT))
			  {			  	 			     
			     schemaName = request.getParameter("schemaName");
			     tableName = request.getParameter("tableName");
				 try
				 {
				 	// update the handlers (ie, call the necessary procedures)
				    boolean updated = editDmlErrorHandlers(request, adminObject);
                    Hashtable hash = new Hashtable();
				    hash.put("type",type);
			    	hash.put("target",target);
			        hash.put("event",DML_ERROR_HANDLERS_EVENT);
					if (getEMConnection(request).isVersionEqualOrHigher("10.1.0"))
            			hash.put("applyName",applyName);
				 	// info=handlersUpdated is added only when editDmlErrorHandlers reports at
				 	// least one changed handler.
				 	if (updated)
					hash.put("info","handlersUpdated");
					
				 	String applyMainUrl = URLUtil.getURL(baseURL, hash);
			     	pageInfo.getServletResponse().sendRedirect(request.getContextPath()+applyMainUrl);				 
			     }
				 catch(Exception exhnd)
				 {
				    request.setAttribute("FAIL",exhnd.toString());
					request.setAttribute("display", "error");
				 }
			  }

			  if (action != null)
			  {
				// The subtitle key is the action in upper case, ADD or MANAGE, followed by the
				// HANDLER text and schema.table.
				String pageSubTitle = rba.getString(action.toUpperCase())+" "+rba.getString("HANDLER")+": "+schemaName+"."+tableName;
				request.setAttribute("pageSubTitle",pageSubTitle);

				if (action.equals("OK"))
				{
				 	// update the handlers (ie, call the necessary procedures)
				    boolean updated = editDmlErrorHandlers(request, adminObject);

					if (updated)
					{
                        Hashtable hash = new Hashtable();
				    	hash.put("type",type);
			    		hash.put("target",target);
				    	hash.put("event",DML_ERROR_HANDLERS_EVENT);
					    hash.put("applyName",applyName);
				 		String applyMainUrl = URLUtil.getURL(baseURL, hash);
			       		pageInfo.getServletResponse().sendRedirect(applyMainUrl);				 
					}
					else
					{
                        Hashtable hash = new Hashtable();
				    	hash.put("type",type);
			    		hash.put("target",target);
				    	hash.put("event",DML_ERROR_HANDLERS_EVENT);
					    hash.put("applyName",applyName);
				 		String applyMainUrl = URLUtil.getURL(baseURL, hash);
			     		pageInfo.getServletResponse().sendRedirect(applyMainUrl);
					}
				}
			  }
			  // A pageSubTitle posted back by the form replaces the computed one, so the subtitle
			  // survives the modifyHandler round trip.
			  String pageSubTitle = request.getParameter("pageSubTitle");
			  if (pageSubTitle != null)
					request.setAttribute("pageSubTitle",pageSubTitle);

			  // The handler list published here is whichever one the admin object last populated.
			  HandlerList handlerList = adminObject.getHandlerList();
			  handlerList.setLocale(NLSUtil.getClientLocale(request));
	          request.setAttribute("handlerList", handlerList);
              Hashtable hash = new Hashtable();
              hash.put("type",type);
              hash.put("target",target);
			  hash.put("event",DML_ERROR_HANDLERS_EVENT);
			  if (getEMConnection(request).isVersionEqualOrHigher("10.1.0")){
              hash.put("applyName",applyName);
              request.setAttribute("applyName",applyName);
			  }
              String cancelDest = URLUtil.getURL(baseURL, hash);
              request.setAttribute("cancelDest", cancelDest);
              request.setAttribute("TITLE",getPageTitle(pageInfo));
		  	  String	pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
		  	  request.setAttribute("WINDOW_TITLE", pageTitle);
              request.setAttribute("schemaName",schemaName);
              request.setAttribute("tableName",tableName);
			  request.setAttribute("loggedUser", getEMConnection(pageInfo).getUserName());
			}
			else if (pageName.equals(APPLY_ERRORS_PAGE))
			{
				// apply errors page
				onApplyErrorsPage(pageInfo);
			}
			else if (pageName.equals(VIEW_ERROR_LCRS_PAGE))
			{
				// view the LCRs for the message number
                ApplyAdminObject adminObject = getAdminObject(pageInfo);

        		// With rowNum present, the row is remembered in the session, and the LCR list
        		// filled by the progress step createLCRList is registered under LCRList. Without
        		// rowNum, as on paging, the previously registered list is reused.
        		String applyName = request.getParameter("applyName");
			  request.getParameter("action");
			  int rowNum = 0;
			  LCRList lcrList = null;
			  String rowNumStr = request.getParameter("rowNum");
			  if(rowNumStr != null && !rowNumStr.equals(""))
			  {
				  rowNum = Integer.parseInt(rowNumStr);
				  request.getSession().setAttribute("rowNum", String.valueOf(rowNum));
				  lcrList = adminObject.getLCRList();
				  lcrList.setLocale(NLSUtil.getClientLocale(request));
                  Hashtable htDataSource = getTableDataSourceList(pageInfo);
	    	      htDataSource.put("LCRList", lcrList);
			  }
			  else
			  {
                  Hashtable htDataSource = getTableDataSourceList(pageInfo);
                  lcrList = (LCRList)htDataSource.get("LCRList");
			  }
            request.setAttribute("LCRList", lcrList);
              request.setAttribute("TITLE",getPageTitle(pageInfo));
           request.setAttribute("applyName", applyName);              
	  	  String pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
	  	  request.setAttribute("WINDOW_TITLE", pageTitle);
			}
			else if (pageName.equals(COMPARE_VAL_PAGE))
			{
				// compare apply handler and conflict handler values
                ApplyAdminObject adminObject = getAdminObject(pageInfo);

	            String applyName = request.getParameter("applyName");
			    ServletRequestDataSet curTable = new ServletRequestDataSet(request, "LCRList");
			    int selRow = SingleSelectionBean.getSelectedIndex(curTable);
                Hashtable htDataSource = getTableDataSourceList(pageInfo);
                LCRList lcrList = (LCRList)htDataSource.get("LCRList");

               // Converts the selected row on the current page to a position in the whole list.
               // Example: startIndex 11 and selected row 2 give message number (11 - 1) + 2 = 12.
               int msgNum = (lcrList.getStartIndex() - 1) + selRow;
                if(s_log.isDebugEnabled())
		    	{
   	            	s_log.debug("ApplyController : setRequestAttributes -> calling  adminObject.createCompareList("+msgNum+")");
  }
                   CompareList compareList = null;
                   // The compare event builds a new compare list; paging and sorting reuse the one
                   // already built.
                   if(event.equals(COMPARE_VAL_EVENT))
                        compareList = adminObject.createCompareList(msgNum);
                   else
                        compareList = adminObject.getCompareList();
                   compareList.setLocale(NLSUtil.getClientLocale(request));
                   request.setAttribute("CompareList", compareList);
                   htDataSource.put("CompareList", compareList);
                request.setAttribute("TITLE",getPageTitle(pageInfo));
	  	  		String pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
	  	  		request.setAttribute("WINDOW_TITLE", pageTitle);
               request.setAttribute("applyName", applyName);              
			}
		}
		catch(Exception ex)
		{
			
			if(s_log.isDebugEnabled())
			{
				s_log.debug("Exception in setRequestAttributes() -> ",ex);
			}
			
			// The exception text goes to the session as ERRORINFO and the browser is sent to the
			// error event, whose page shows it.
			String okDest = request.getContextPath()+baseURL + "?event="+ERROR_EVENT
			+"&target="+target
			+"&type="+type;
			String errorInfo = "";
		    errorInfo = ex.toString();

		  request.getSession().setAttribute("ERRORINFO",errorInfo);
		  String errorPageURL = request.getContextPath()+
			baseURL + "?event="+ERROR_EVENT
			+"&target="+target
			+"&type="+type;
			try
			{
				
		 		pageInfo.getServletResponse().sendRedirect(pageInfo.getServletResponse().encodeRedirectURL(errorPageURL));
		 	}
		 	catch(Exception exio)
		 	{
				if(s_log.isDebugEnabled())
				{
					s_log.debug("Exception in setRequestAttributes() -> ",exio);	
	        	}
	        }
		}
	}

	/**
	 * Loads the error list for the request's target and type, then runs the execute or delete
	 * chosen by the event, and repopulates the list unless the request is paging or sorting. A
	 * failed action shows FAIL instead of a success message. The list is registered and published
	 * as errorList.
	 */
	public void onApplyErrorsPage(oracle.sysman.emSDK.svlt.PageInfo pageInfo)
		throws AdminObjectException
	{
        HttpServletRequest request = pageInfo.getServletRequest();
        ApplyAdminObject adminObject = getAdminObject(pageInfo);
        String applyName = request.getParameter("applyName");
		ResourceBundle rba = NLSUtil.getBundle(ApplyMsg.class.getName(), request);
		if(applyName == null || applyName.equals(""))
		{
			applyName = getApplyName(pageInfo);
		}
		ApplyErrorList errorList = adminObject.getErrorList(request.getParameter("target"),request.getParameter("type"));
		    errorList.setLocale(NLSUtil.getClientLocale(request));
		  try
		  {
		  	 String event = request.getParameter("event");
			 boolean succ = false;
		     // Actions run only when an event is present and the list has at least one entry; with
		     // an empty list nothing is run or repopulated.
		     if(event != null && errorList.getSize()>0)
		     {
		        String msg = "";
		        if (event.equals(EXECUTE_ERROR_EVENT))
		        {
		        	succ = executeErrors(request,adminObject,false);
		        	msg = rba.getString("EXECUTED_SUCC");
		        }
		        else if(event.equals(EXECUTE_ALL_ERRORS_EVENT))
		        {
		        	succ = executeErrors(request,adminObject,true);
		        	msg = rba.getString("ALL_EXECUTED_SUCC");
		        }
		        else if (event.equals(DELETE_ERROR_EVENT))
		        {
		        	succ = deleteErrors(request,adminObject,false);
		        	msg = rba.getString("DELETED_SUCC");
		        }
		        else if (event.equals(DELETE_ALL_ERRORS_EVENT))
		        {
		        	succ = deleteErrors(request,adminObject,true);
		        	msg = rba.getString("ALL_DELETED_SUCC");
		        }
		        if (!msg.equals(""))
		        {
		            request.setAttribute("SUCC", msg);
					request.setAttribute("display", "info");
				}
				// Paging and sorting keep the current list so the displayed page position stays;
				// every other event reloads it.
				if(!event.equals(SORT_EVENT) && !event.equals(GOTO_EVENT))
					adminObject.populateErrorList();
          	}
         }
   	    catch(Exception exhnd)
	  	{
			  request.setAttribute("FAIL",exhnd.toString());
		      request.setAttribute("display", "error");
		}
		    
        Hashtable htDataSource = getTableDataSourceList(pageInfo);
	    htDataSource.put("errorList", errorList);
	    if(s_log.isDebugEnabled())
	    {
	    	s_log.debug("ApplyController.setRequestAttributes() -> put to htDataSource key: errorList \tvalue:"+errorList);
		}
	    request.setAttribute("errorList", errorList);
		request.setAttribute("TITLE",getPageTitle(pageInfo));
	  	String pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
	  	request.setAttribute("WINDOW_TITLE", pageTitle);
        request.setAttribute("applyName", applyName);
	}
	/**
	 * Saves the three general handlers when action is OK, then reads the current handlers back to
	 * build the page. A delete icon is enabled, with its submit script, only for a handler that is
	 * set. Success messages come from info, either from the save here or from the redirect after a
	 * confirmed deletion.
	 */
	private void onGeneralHandlersPage(oracle.sysman.emSDK.svlt.PageInfo pageInfo)
	throws AdminObjectException, IOException, SQLException
	{
		pageInfo.getFileName();
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getParameter("event");
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        request.getSession();
        
        NLSUtil.getBundle(StreamsMsg.class.getName(), request);

        ResourceBundle rba = NLSUtil.getBundle(ApplyMsg.class.getName(), request);

		ApplyAdminObject adminObject = getAdminObject(pageInfo);
	
        String applyName = request.getParameter("applyName");
		if(applyName == null || applyName.equals(""))
		{
			applyName = getApplyName(pageInfo);
		}
		String action = request.getParameter("action");
		String info = request.getParameter("info");         
		// The save is attempted only on action=OK; info becomes handlersUpdated only when
		// updateApplyHandlers reports a change.
		if (action != null && action.equals("OK"))
		{
			String ddlHandler = request.getParameter("ddlHandler");
			String msgHandler = request.getParameter("msgHandler");
			String precommitHandler = request.getParameter("precommitHandler");
			if(s_log.isDebugEnabled())
			{
				s_log.debug("ApplyController.setRequestAttributes()->calling updateApplyHandlers()");
	        }
			try
			{
		        boolean updated = adminObject.updateApplyHandlers(ddlHandler, msgHandler, precommitHandler);
				if (updated)
				{
					info = "handlersUpdated";
				}
	         }
		    catch(Exception exhnd)
		    {
		       request.setAttribute("FAIL",exhnd.toString());
		       request.setAttribute("display", "error");
			}
		}
		if(info != null)
		{
			if (info.equals("handlersUpdated"))
			{
				MessageFormat msgFmt = new MessageFormat(rba.getString("HANDLERS_UPDATED"));
				Object[] args = {applyName};
				request.setAttribute("SUCC", msgFmt.format(args));
				request.setAttribute("display", "info");
			}
			else if(!info.equals(""))
			{
				MessageFormat msgFmt = new MessageFormat(rba.getString("SUCCESSFULLY_DELETED_HANDLER"));			
				// Other info values name the deleted handler. For example ddl_handler, set by
				// onConfirmationPage, becomes the key DDL_HANDLER and fills argument {0} of
				// SUCCESSFULLY_DELETED_HANDLER, with the apply name as {1}.
				String handlerType = rba.getString(info.toUpperCase());
				Object[] args = {handlerType, applyName};
				request.setAttribute("SUCC", msgFmt.format(args));
				request.setAttribute("display", "info");
			}
		}
		// getApplyHandlers returns the handlers under the keys ddlHandler, msgHandler and
		// precommitHandler.
		Hashtable htHandlers = adminObject.getApplyHandlers();
        String ddlHandler = (String)htHandlers.get("ddlHandler");
		request.setAttribute("ddlHandler", ddlHandler);
		if(ddlHandler != null && !ddlHandler.equals(""))
		{
			request.setAttribute("removeDDLHandlerImage", "/em/images/deleteicon_enabled.gif");
			request.setAttribute("removeDDLHandlerClicked", "submitForm(form0,true,{event:'deleteDDLHandler'})");
		}
		else
		{
			request.setAttribute("removeDDLHandlerImage", "/em/images/deleteicon_disabled.gif");
		}

        String msgHandler = (String)htHandlers.get("msgHandler");
		request.setAttribute("msgHandler", msgHandler);
		if(msgHandler != null && !msgHandler.equals(""))
		{
			request.setAttribute("removeMsgHandlerImage", "/em/images/deleteicon_enabled.gif");
			request.setAttribute("removeMsgHandlerClicked", "submitForm(form0,true,{event:'deleteMsgHandler'})");
		}
		else
		{
			request.setAttribute("removeMsgHandlerImage", "/em/images/deleteicon_disabled.gif");
		}

        String precommitHandler = (String)htHandlers.get("precommitHandler");
		request.setAttribute("precommitHandler", precommitHandler);
		if(precommitHandler != null && !precommitHandler.equals(""))
		{
			request.setAttribute("removePrecommitHandlerImage", "/em/images/deleteicon_enabled.gif");
			request.setAttribute("removePrecommitHandlerClicked", "submitForm(form0,true,{event:'deletePrecommitHandler'})");
		}
		else
		{
			request.setAttribute("removePrecommitHandlerImage", "/em/images/deleteicon_disabled.gif");
		}
        Hashtable hash = new Hashtable();
        hash.put("type",type);
        hash.put("target",target);
		hash.put("event",APPLY_HANDLERS_EVENT);
		hash.put("applyName",applyName);
        String okDest = URLUtil.getURL(baseURL, hash);
        request.setAttribute("OKDest",okDest);
		// The cancel link is relative to the current path, unlike the other links, which are built
		// from baseURL.
		request.setAttribute("CANCELDest","apply?event="+APPLY_MAIN_EVENT
											+"&target="+target
											+"&type="+type);
        request.setAttribute("TITLE",getPageTitle(pageInfo));
		String	pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
		request.setAttribute("WINDOW_TITLE", pageTitle);
		request.setAttribute("loggedUser", getEMConnection(pageInfo).getUserName());

		request.setAttribute("generalDest", okDest);

		Hashtable hash1 = new Hashtable();
        hash1.put("type",type);
        hash1.put("target",target);
		hash1.put("event",DML_ERROR_HANDLERS_EVENT);
		hash1.put("applyName",applyName);
		String dmlErrorDest = URLUtil.getURL(baseURL, hash1);
        request.setAttribute("dmlErrorDest", dmlErrorDest);
	}


	/**
	 * Decides whether the apply-tag section is open: dispTag defaults to false, and hide or show
	 * from the headTag source closes or opens it. Any present event submits the form through
	 * onSubmitForm, and a non-empty error table is published under errors with the DB_ERROR title.
	 * The parameters list is registered as paramsList.
	 */
	private void onApplyParamsPage(oracle.sysman.emSDK.svlt.PageInfo pageInfo)
	throws AdminObjectException, IOException
	{
		pageInfo.getFileName();
        HttpServletRequest request = pageInfo.getServletRequest();
        String event = request.getParameter("event");
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        request.getSession();
        
        NLSUtil.getBundle(StreamsMsg.class.getName(), request);
        NLSUtil.getBundle(ApplyMsg.class.getName(), request);
        String applyName = request.getParameter("applyName");
        ApplyParamsList paramsList = getApplyParamsListBean(pageInfo);
        
        
		if(applyName == null || applyName.equals(""))
		{
			applyName = getApplyName(pageInfo);
		}

        ApplyAdminObject adminObject = (ApplyAdminObject)getBean(pageInfo);

		String dispTag = request.getParameter("dispTag");
		if (dispTag == null || dispTag.equals(""))
		{
			dispTag = "false";
		}

	    // hide and show read source without a null check, so these two events need the source
	    // parameter.
	    if (event != null)
	    {
	    	if (event.equals(HIDE_EVENT))
		    {                        
		    	String sourceID = request.getParameter("source");
		    	if(sourceID.equals("headTag"))
		    		dispTag = "false";
		    }
		    else if (event.equals(SHOW_EVENT))
		    {            
		    	String sourceID = request.getParameter("source"); 
		    	if(sourceID.equals("headTag"))
		    		dispTag = "true";
		    }
			// onSubmitForm returns null after a successful apply, which is why errors is checked
			// for null before its size.
			Hashtable errors = onSubmitForm(pageInfo);
			ResourceBundle rbd = NLSUtil.getBundle(DBObjectMsg.class.getName(),	request);
			if(errors != null && errors.size() > 0)
			{
				errors.put("titleText", rbd.getString("DB_ERROR"));
				request.setAttribute("errors", errors);
			}
		}
		request.setAttribute("disclosedTag",Boolean.valueOf(dispTag));
		request.setAttribute("dispTag", dispTag);
        Hashtable hash = new Hashtable();
        hash.put("type",type);
        hash.put("target",target);
		hash.put("event",APPLY_HANDLERS_EVENT);
        hash.put("ctxType","databases");
		hash.put("applyName",applyName);
		hash.put("dispTag",dispTag);
        // displayDest points to the handlers event and carries the current dispTag.
        String dispURL = URLUtil.getURL(baseURL, hash);
		request.setAttribute("displayDest", dispURL);
        request.setAttribute("TITLE",getPageTitle(pageInfo));
		String	pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
		request.setAttribute("WINDOW_TITLE", pageTitle);

		request.setAttribute("TARGET", target);
		request.setAttribute("TYPE", type);

        Hashtable htDataSource = getTableDataSourceList(pageInfo);
	    htDataSource.put("paramsList", paramsList);
        request.setAttribute("paramsList", paramsList);
	}

	/**
	 * Builds an absolute URL of the apply main event for the current type and target. Only when
	 * extrainfo has entries does it add the apply name and any info or error value from it. With
	 * null or empty extrainfo, the URL carries only type, target and event.
	 */
	private String getMainPageURL(oracle.sysman.emSDK.svlt.PageInfo pageInfo, Hashtable extrainfo)
	throws AdminObjectException, IOException
	{
        HttpServletRequest request = pageInfo.getServletRequest();
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        
        Hashtable hash = new Hashtable();
        hash.put("type",type);
        hash.put("target",target);
		hash.put("event",APPLY_MAIN_EVENT);
		if (extrainfo != null && extrainfo.size() > 0)
		{
        	String applyName = request.getParameter("applyName");
		    if (applyName == null || applyName.equals(""))
		      applyName = getApplyName(pageInfo);
			hash.put("applyName",applyName);
			if(extrainfo.containsKey("info"))
			{
				String info = (String)extrainfo.get("info");
				hash.put("info",info);
			}
			if(extrainfo.containsKey("error"))
			{
				String error = (String)extrainfo.get("error");
				hash.put("error",error);
			}
		}
        return request.getContextPath()+URLUtil.getURL(baseURL, hash);
	}

	/**
	 * Like getMainPageURL, but targets the general handlers event and always includes the apply
	 * name.
	 */
	private String getGenHandlersPageURL(oracle.sysman.emSDK.svlt.PageInfo pageInfo, Hashtable extrainfo)
	throws AdminObjectException, IOException
	{
        HttpServletRequest request = pageInfo.getServletRequest();
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        
        Hashtable hash = new Hashtable();
        hash.put("type",type);
        hash.put("target",target);
		hash.put("event",APPLY_HANDLERS_EVENT);
	   	String applyName = request.getParameter("applyName");
	    if (applyName == null || applyName.equals(""))
	      applyName = getApplyName(pageInfo);
		hash.put("applyName",applyName);
		if (extrainfo != null && extrainfo.size() > 0)
		{
			if(extrainfo.containsKey("info"))
			{
				String info = (String)extrainfo.get("info");
				hash.put("info",info);
			}
			if(extrainfo.containsKey("error"))
			{
				String error = (String)extrainfo.get("error");
				hash.put("error",error);
			}
		}
        return request.getContextPath()+URLUtil.getURL(baseURL, hash);
	}

	/**
	 * Works in two phases. Without conf it builds the question: a YES link that repeats the event
	 * with conf=yes, and a NO link back to the main page, or back to the handlers page for handler
	 * deletions. With conf=yes it stops the apply or deletes the handler and redirects with an
	 * info value. A drop with conf=yes is handled in onEvent and does nothing here. Failures
	 * redirect to the main page with errorInfo=conf.
	 */
	private void onConfirmationPage(oracle.sysman.emSDK.svlt.PageInfo pageInfo)
	throws AdminObjectException, IOException
	{
		pageInfo.getFileName();
        HttpServletRequest request = pageInfo.getServletRequest();
        String event = request.getParameter("event");
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        request.getSession();
        
        NLSUtil.getBundle(StreamsMsg.class.getName(), request);
        ResourceBundle rba = NLSUtil.getBundle(ApplyMsg.class.getName(), request);
        
        String applyName = request.getParameter("applyName");
		if(applyName == null || applyName.equals(""))
		{
			applyName = getApplyName(pageInfo);
		}

		String conf = request.getParameter("conf");
		try
		{
	        request.setAttribute("TITLE",getPageTitle(pageInfo));
			if (conf == null || conf.equals(""))
			{
				// The YES link keeps event, apply name, target and type, so the repeated request
				// reaches the same branch with conf set.
				String yesDest = request.getContextPath()+baseURL + "?conf=yes&event="+event+"&applyName="+applyName
					+"&target="+target
					+"&type="+type;
				String noDest = getMainPageURL(pageInfo,null);
				ApplyMainBean mainBean = getApplyMainBean(pageInfo);
				if(event.equals(DROP_APPLY_EVENT))
				{
					// Only a disabled apply may be dropped; an enabled one is redirected to the
					// error page with errorCode=dropEnabled instead of being asked about.
					if(!mainBean.isEnabled(applyName))
					{
						request.setAttribute("CONFMSG", rba.getString("DELETE_APPLY_WARN"));
					}
					else
					{
						String errorUrl = request.getContextPath()+baseURL + "?event="+ERROR_EVENT
							+"&errorCode=dropEnabled"+"&target="+target
							+"&type="+type
							+"&applyName="+applyName;
						pageInfo.getServletResponse().sendRedirect(pageInfo.getServletResponse().encodeRedirectURL(errorUrl));
					}
				}
				else if(event.equals(STOP_APPLY_EVENT))
				{
					request.setAttribute("CONFMSG", rba.getString("STOP_APPLY_WARN"));
				}
				else if(event.equals(DELETE_DDL_HANDLER_EVENT))
				{
					MessageFormat msgFmt = new MessageFormat(rba.getString("DELETE_DDL_HANDLER_WARN"));			
					Object[] args = {applyName};
					String msg = msgFmt.format(args);
					request.setAttribute("CONFMSG", msg);
					// Handler deletions cancel back to the general handlers page rather than the
					// main page.
					noDest = getGenHandlersPageURL(pageInfo,null);
				}
				else if(event.equals(DELETE_MSG_HANDLER_EVENT))
				{
					MessageFormat msgFmt = new MessageFormat(rba.getString("DELETE_MSG_HANDLER_WARN"));			
					Object[] args = {applyName};
					String msg = msgFmt.format(args);
					request.setAttribute("CONFMSG", msg);
					noDest = getGenHandlersPageURL(pageInfo,null);
				}
				else if(event.equals(DELETE_PRECOMMIT_HANDLER_EVENT))
				{
					MessageFormat msgFmt = new MessageFormat(rba.getString("DELETE_PRECOMMIT_HANDLER_WARN"));			
					Object[] args = {applyName};
					String msg = msgFmt.format(args);
					request.setAttribute("CONFMSG", msg);
					noDest = getGenHandlersPageURL(pageInfo,null);
				}
				request.setAttribute("YES", yesDest);
		        request.setAttribute("NO", noDest);
				request.setAttribute("MSGTYPE", "confirmation");
			}
			else
			{
				// Any conf value other than yes performs nothing.
				if (conf.equals("yes"))
				{
					if(event.equals(STOP_APPLY_EVENT))
					{
						ApplyMainBean mainBean = getApplyMainBean(pageInfo);
						mainBean.stopApply(applyName);
						
						Hashtable exinfo = new Hashtable();			
						exinfo.put("info","stoppedApply");
						String newURL =	getMainPageURL(pageInfo,exinfo);
				        pageInfo.getServletResponse().sendRedirect(newURL);
					}
					else if(event.equals(DELETE_DDL_HANDLER_EVENT))
					{
						ApplyAdminObject adminObject = getAdminObject(pageInfo);
						adminObject.deleteHandler("ddlHandler");
						
						Hashtable exinfo = new Hashtable();			
						exinfo.put("info","ddl_handler");
						String newURL =	getGenHandlersPageURL(pageInfo,exinfo);
				        pageInfo.getServletResponse().sendRedirect(newURL);
					}
					else if(event.equals(DELETE_MSG_HANDLER_EVENT))
					{
						ApplyAdminObject adminObject = getAdminObject(pageInfo);
						adminObject.deleteHandler("msgHandler");
						
						Hashtable exinfo = new Hashtable();			
						exinfo.put("info","msg_handler");
						String newURL =	getGenHandlersPageURL(pageInfo,exinfo);
				        pageInfo.getServletResponse().sendRedirect(newURL);
					}
					else if(event.equals(DELETE_PRECOMMIT_HANDLER_EVENT))
					{
						ApplyAdminObject adminObject = getAdminObject(pageInfo);
						adminObject.deleteHandler("precommitHandler");
						
						Hashtable exinfo = new Hashtable();			
						exinfo.put("info","precommit_handler");
						String newURL =	getGenHandlersPageURL(pageInfo,exinfo);
				        pageInfo.getServletResponse().sendRedirect(newURL);
					}
				}
			}
		}
		catch(Exception excnf)
		{
			
			String errorInfo = excnf.toString();
			request.getSession().setAttribute("ERRORINFO",errorInfo);
		    String mainPageURL = request.getContextPath()+
		    							baseURL + "?event="+APPLY_MAIN_EVENT
										+"&errorInfo=conf"
										+"&target="+target
										+"&type="+type;
		    try
		    {
		 		pageInfo.getServletResponse().sendRedirect(pageInfo.getServletResponse().encodeRedirectURL(mainPageURL));
		 	}
		 	catch(Exception exio)
		 	{
				if(s_log.isDebugEnabled())
				{
					s_log.debug("Exception in setRequestAttributes() -> ",exio);
	        	}
	        }
		}
	}

	/**
	 * Sets up the attributes of the apply main page.
	 * @param pageInfo 
	 */
	private void onMainPage(oracle.sysman.emSDK.svlt.PageInfo pageInfo)
	throws AdminObjectException, IOException
	{
		// Prepares the main page. A start event starts the apply unless it is already ENABLED, and
		// main and start events refresh the bean's data. info and errorInfo become the success or
		// failure messages. The navigation links to the other stream components are set, and the
		// main table is registered as applyUIDataSource.
		pageInfo.getFileName();
        HttpServletRequest request = pageInfo.getServletRequest();
        String event = request.getParameter("event");
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        request.getSession();
        NLSUtil.getBundle(StreamsMsg.class.getName(), request);
        ResourceBundle rba = NLSUtil.getBundle(ApplyMsg.class.getName(), request);
        // getBean returns the main bean, since this is the main page.
        ApplyMainBean mainBean = (ApplyMainBean)getBean(pageInfo);
        String ttsDest = request.getContextPath()+"/console/database/dist/streams/tts?event="+"replicateTTS"+"&previousPage="+APPLY_MAIN_EVENT
								+"&target="+target
								+"&type="+type;
		request.setAttribute("TTSLINK", ttsDest);

		request.getParameter("action");
        String info = request.getParameter("info");
		String errorInfo = request.getParameter("errorInfo");
		String applyName = "";
		// With an event, the apply name is taken from the selected row of the main table.
		if (event != null)
		{
			applyName = getApplyName(pageInfo);
			if (event.equals(START_APPLY_EVENT))
			{
				try 
				{
			    	String status  = mainBean.getCurrentStatus(applyName);
	        			// A failed status check or start sets errorInfo=conf, so the stored
	        			// exception text appears below as FAIL.
	        			if(!status.equalsIgnoreCase("ENABLED"))
					{
						mainBean.startApply(applyName);
						Hashtable exinfo = new Hashtable();			
						info = "startedApply";
						getMainPageURL(pageInfo,exinfo);
					}
					else
						info = "alreadyRunning";
				}
				catch(Exception exst)
				{
				    errorInfo = "conf";
					request.getSession().setAttribute("ERRORINFO",exst.toString());
				}
			}
		  // The bean reloads its data only for the main and start events, so a just-started apply
		  // shows its new status.
		  if (event.equals(APPLY_MAIN_EVENT) || event.equals(START_APPLY_EVENT))
		  {
		 	mainBean.refreshData();
		  }
		}

	    String msg = "";
		// The applyName parameter takes precedence over the selected row when naming the apply in
		// the message. Each known info value fills the apply name into its own pattern.
		// alreadyRunning is shown as information and every other value as success.
		if (info != null && !info.equals(""))
		{
		  applyName = request.getParameter("applyName");
					if (applyName == null)
					{
				        applyName = getApplyName(pageInfo);
					}
			if (info.equals("paramsUpdated"))
			{
				MessageFormat msgFmt = new MessageFormat(rba.getString("PARAMS_UPDATED"));
				Object[] args = {applyName};
				msg = msgFmt.format(args);
			}
			if (info.equals("paramsDefault"))
			{
				MessageFormat msgFmt = new MessageFormat(rba.getString("PARAMS_DEFAULT"));
				Object[] args = {applyName};
				msg = msgFmt.format(args);
			}
			if (info.equals("handlersUpdated"))
			{
				MessageFormat msgFmt = new MessageFormat(rba.getString("HANDLERS_UPDATED"));
				Object[] args = {applyName};
				msg = msgFmt.format(args);
			}
			if (info.equals("startedApply"))
			{
				MessageFormat msgFmt = new MessageFormat(rba.getString("STARTED_APPLY"));
				Object[] args = {applyName};
				msg = msgFmt.format(args);
			}
			if (info.equals("alreadyRunning"))
			{
				MessageFormat msgFmt = new MessageFormat(rba.getString("ALREADY_RUNNING_ERROR"));
				Object[] args = {applyName};
				msg = msgFmt.format(args);
			}
			if (info.equals("stoppedApply"))
			{
				MessageFormat msgFmt = new MessageFormat(rba.getString("STOPPED_APPLY"));
				Object[] args = {applyName};
				msg = msgFmt.format(args);
			}
			if (info.equals("deletedApply"))
			{
				MessageFormat msgFmt = new MessageFormat(rba.getString("DELETED_APPLY"));
				Object[] args = {applyName};
				msg = msgFmt.format(args);
			}
            request.setAttribute("SUCC", msg);
			if(info.equalsIgnoreCase("alreadyRunning"))
	            request.setAttribute("display", "information");
			else    
            	request.setAttribute("display", "true");
        }
        
		String errorMsg = "";
		// Only errorInfo=conf reads the session text; any other non-empty value gives an empty
		// failure message.
		if (errorInfo != null && !errorInfo.equals(""))
		{
			if (errorInfo.equals("conf"))
			{
			   errorMsg = (String)request.getSession().getAttribute("ERRORINFO");
			}
            request.setAttribute("FAIL", errorMsg);
			request.setAttribute("display", "error");
        }		   		                

		request.setAttribute(DEFAULT_BEAN,mainBean);
        // Links to the capture, propagation, queue, setup and remove-streams pages of the same
        // target, each with its own event or parameters.
        Hashtable hashc = new Hashtable();
        hashc.put("type",type);
        hashc.put("target",target);
        hashc.put("event","captureMain");
        String captureDest = request.getContextPath()+URLUtil.getURL("/console/database/dist/streams/capture", hashc);

        Hashtable hashp = new Hashtable();
        hashp.put("type",type);
        hashp.put("target",target);
        hashp.put("event","propagateMain");
        String propDest = request.getContextPath()+URLUtil.getURL("/console/database/dist/streams/propagate", hashp);
        
        String applyDest = getMainPageURL(pageInfo,null);
        
        Hashtable hashq = new Hashtable();
        hashq.put("type",type);
        hashq.put("target",target);
        hashq.put("otype","schema");
		hashq.put("objectType","QUEUE");
        String msgDest = request.getContextPath()+URLUtil.getURL("/console/database/dist/streams/queue", hashq);
        
        Hashtable hashs = new Hashtable();
        hashs.put("type",type);
        hashs.put("target",target);
        hashs.put("event","configStrm");
        hashs.put("previousPage",APPLY_MAIN_EVENT);
        String setupDest = request.getContextPath()+URLUtil.getURL("/console/database/dist/streams/setup", hashs);
        
        Hashtable hashr = new Hashtable();
        hashr.put("type",type);
        hashr.put("target",target);
        hashr.put("event","removeStreams");
        hashr.put("backURL",APPLY_MAIN_EVENT);
        String remDest = request.getContextPath()+URLUtil.getURL("/console/database/dist/streams", hashr);

		request.setAttribute("CAPTUREDEST",captureDest);
		request.setAttribute("PROPAGATEDEST",propDest);
		request.setAttribute("APPLYDEST",applyDest);
		request.setAttribute("MSGDEST",msgDest);
		request.setAttribute("SETUPLINK",	setupDest);
		request.setAttribute("REMOVELINK",	remDest);
        Hashtable htDataSource = getTableDataSourceList(pageInfo);
		// The registered table serves paging, and it is the table whose selection getApplyName and
		// getRacInstanceName read.
		htDataSource.put("applyUIDataSource",  mainBean.getApplyUIDataSource());

		String pageTitle = getWindowTitleText(pageInfo) + rba.getString("STRM_MSG");               
		request.setAttribute("WINDOW_TITLE", pageTitle);
	}

	/**
	 * With all set, it returns executeAllErrors' result directly. Otherwise each selected row of
	 * the displayed page is mapped to its list position and executed, and the result is true if
	 * any execution succeeded. The list is repopulated only after the loop, so every position
	 * refers to the list as it was before the first execution. Example: startIndex 21 and selected
	 * rows {0, 3} execute positions 20 and 23.
	 */
	private boolean executeErrors(HttpServletRequest request, ApplyAdminObject adminObject, boolean all)
	throws AdminObjectException
	{
	    if(s_log.isDebugEnabled())
    	{
   	    	s_log.debug("ApplyController : executeErrors -> IN");
  		}
  			boolean bExecuted = false;
  			{
				// The all branch returns before the repopulation below.
				if (all)
		    	         return adminObject.executeAllErrors();
		        int[] selectedIndices = MultipleSelectionBean.getSelectedIndices(new ServletRequestDataSet(request, "errorList"));
				//get the selection index and calling execute
	      		for(int i=0; i<selectedIndices.length; i++)
		      	{        
             	    int xcRow = (adminObject.getErrorList(request.getParameter("target"), request.getParameter("type")).getStartIndex()-1)+selectedIndices[i];
					boolean execSucc = adminObject.executeErrors(xcRow);
	                bExecuted = bExecuted || execSucc;
              }
           }
           adminObject.populateErrorList();
		   if(s_log.isDebugEnabled())
		   {
    	   	s_log.debug("ApplyController : executeErrors -> OUT");
  	    	}
		return bExecuted;
	}

	/**
	 * Same flow as executeErrors, for deletion: with all set it returns deleteAllErrors' result
	 * directly. Otherwise positions are computed against the list as loaded, before any deletion,
	 * because repopulation waits until after the loop. The result is true if any deletion
	 * succeeded.
	 */
	private boolean deleteErrors(HttpServletRequest request, ApplyAdminObject adminObject, boolean all)
	throws AdminObjectException
	{
	    if(s_log.isDebugEnabled())
		{
   	    	s_log.debug("ApplyController : deleteErrors -> IN");
  }
  			boolean bDeleted = false;
  			{
				if (all)
					   return adminObject.deleteAllErrors();
					int[] selectedIndices = MultipleSelectionBean.getSelectedIndices(new ServletRequestDataSet(request,"errorList"));
				//get the selection index and calling deleteErrors
	      		for(int i=0;i<selectedIndices.length;i++)
		      	{        
		            if(s_log.isDebugEnabled())
					{
   	            	s_log.debug("ApplyController : executeErrors -> no "+selectedIndices[i]);
  					}
	                // Position = (startIndex - 1) + selected index. With startIndex 11 and
	                // selection 4, the position is 14.
	                int delRow = (adminObject.getErrorList(request.getParameter("target"), request.getParameter("type")).getStartIndex()-1)+selectedIndices[i];
					boolean deletedSucc = adminObject.deleteErrors(delRow);
                    bDeleted = bDeleted || deletedSucc;
			    }
           }
           adminObject.populateErrorList();
		   if(s_log.isDebugEnabled())
		   {
    	   	s_log.debug("ApplyController : deleteErrors -> OUT");
  	    	}
		return bDeleted;
	}

	/**
	 * Saves the four handler kinds posted for each operation row of the current table and reports
	 * whether any of them changed. There are four rows on 10.1.0 or newer and three otherwise,
	 * which makes 16 or 12 setDMLHandler calls. The operation name comes from column 0 of the
	 * handler list. When anything changed, the handler list is reloaded for the same table.
	 */
	private boolean editDmlErrorHandlers(HttpServletRequest request, ApplyAdminObject adminObject)
	throws AdminObjectException
	{
		//get the current handler list
		HandlerList hList = adminObject.getHandlerList();
			
		//now, get the values obtained from the page
		String schemaName = request.getParameter("schemaName");
	    String tableName = request.getParameter("tableName");
	    boolean bChanged = false;
		int numrows = 4;
		if (!getEMConnection(request).isVersionEqualOrHigher("10.1.0")){
			numrows = 3;
		}
		
		for (int i=0; i<numrows; i++)
		{
				    String opName = (String)hList.getDataAt(i,0);

		      String dmlHandler = request.getParameter("handlersList:dmlHandler:"+i);
			      // The last two arguments mark the kind: general Y or N, then error Y or N,
			      // matching the form fields dmlHandler, errorHandler, generalDmlHandler and
			      // generalErrorHandler.
			      boolean bChangedD = adminObject.setDMLHandler(schemaName, tableName, opName, dmlHandler, "N", "N");
			      
		        String errorHandler = request.getParameter("handlersList:errorHandler:"+i);
			      boolean bChangedE = adminObject.setDMLHandler(schemaName, tableName, opName, errorHandler, "N", "Y");
			      
		        String generalDmlHandler = request.getParameter("handlersList:generalDmlHandler:"+i);
			      boolean bChangedGD = adminObject.setDMLHandler(schemaName, tableName, opName, generalDmlHandler, "Y", "N");
			      
		        String generalErrorHandler = request.getParameter("handlersList:generalErrorHandler:"+i);
			      boolean bChangedGE = adminObject.setDMLHandler(schemaName, tableName, opName, generalErrorHandler, "Y", "Y");
		        
				bChanged = bChanged || bChangedD || bChangedE || bChangedGD || bChangedGE;
			}
			if (bChanged)
            	adminObject.populateHandlerList(schemaName, tableName);
      return bChanged;       	
	}

	/**
	 * Get the name of the apply selected
	 */
	private String getApplyName(oracle.sysman.emSDK.svlt.PageInfo pageInfo)
	throws AdminObjectException
	{
        String applyName = null;
        ApplyMainBean mainBean = getApplyMainBean(pageInfo);
        if(mainBean != null)
        {
            // Returns null when the main table has no selected row, so callers that fall back to
            // this still need the applyName parameter in that case.
            int selectedRow = getSelectedIndex(pageInfo, "applyUIDataSource");
			if(selectedRow >= 0)
            	applyName = mainBean.getApplyName(selectedRow);
        }
        return applyName;
	}
	/**
	 * Records an error for paramName unless paramValue is an allowed integer. MAXIMUM_SCN,
	 * TIME_LIMIT, TRANSACTION_LIMIT and TXN_LCR_SPILL_THRESHOLD accept INFINITE or a value above
	 * 0. STARTUP_SECONDS accepts INFINITE or 0 and above. TRACE_LEVEL accepts 0 and above, and all
	 * others need a value above 0. Example: PARALLELISM 0 gets the ENTER_POS_INT message, while
	 * STARTUP_SECONDS 0 passes.
	 */
	private void posIntegerCheck(String paramName, String paramValue, Hashtable errors, HttpServletRequest request)
	{
		boolean isInt = false;
		String key = "ENTER_POS_INT";
		if(paramName.equalsIgnoreCase("MAXIMUM_SCN") ||
		paramName.equalsIgnoreCase("TIME_LIMIT") ||
		paramName.equalsIgnoreCase("TRANSACTION_LIMIT") ||
		paramName.equalsIgnoreCase("TXN_LCR_SPILL_THRESHOLD"))
		{
			key = "POSINT_OR_INFINITE";
		}
		else if (paramName.equalsIgnoreCase("STARTUP_SECONDS"))
				key = "POSINT_OR_0_INFINITE";
		// INFINITE is compared without regard to case. For names that do not accept it, the value
		// goes to Long.parseLong, which rejects it and records the error.
		if((key.equalsIgnoreCase("POSINT_OR_INFINITE") || key.equalsIgnoreCase("POSINT_OR_0_INFINITE")) && paramValue.equalsIgnoreCase("INFINITE"))
		{
			isInt = true;
		}
		else    
		{
			try
			{
				long i = Long.parseLong(paramValue);
				// TRACE_LEVEL is matched case-sensitively, unlike the names above.
				if(key.equalsIgnoreCase("POSINT_OR_0_INFINITE") || paramName.equals("TRACE_LEVEL") )
				{
					if(i >= 0)
						isInt = true;
				}
				else
				{
					if(i > 0)
						isInt = true;
				}
			}
			catch(NumberFormatException ex){isInt = false;}
		}
		if(!isInt)
		{
			ResourceBundle rbc = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
			MessageFormat msgFmt = new MessageFormat(rbc.getString(key));
			Object[] args = {paramName};
			String msg = msgFmt.format(args);
			errors.put(paramName, msg);
		}
	}
    /**
     * Puts the title under titleText and the message under name in the given table, then publishes
     * the message type and the table as request attributes.
     */
    public void setErrorMessage(HttpServletRequest request, String message, String type,
                                String title, Hashtable errors, String name)
    {
        errors.put("titleText", title);
        errors.put(name, message);
        request.setAttribute("messageType",type);
        request.setAttribute("errors", errors);
    }

	/**
	 * This method will be called when EVENT_REFRESH_STATISTICS is handled.
	 * @param pageInfo - the PageInfo object for the current request.
	 * @return - the page to show, or null
	 */
    protected String onRefreshStatistics(oracle.sysman.emSDK.svlt.PageInfo pageInfo)
	{
		// Refresh choices are set up first, so their attributes exist even if the refresh fails.
		// The result is pageName when it names one of this controller's pages, and null otherwise.
		// Only the four statistics pages and the server details page also refresh their bean.
		setupRefreshChoices(pageInfo);
		String currentPage = null;
  		HttpServletRequest request = pageInfo.getServletRequest();
	  	try
		{
			String pageName = request.getParameter("pageName");
			ApplyAdminObject adminObject = getAdminObject(pageInfo);

			if(pageName != null && isApplyPage(pageName))    
			{
			   currentPage = pageName;

			   // Each statistics page refreshes only its own bean; other apply pages are returned
			   // unchanged.
			   if (currentPage.equals(QUEUE_STATS_PAGE))
				   adminObject.refreshStatsBean();
			   else
			   if (currentPage.equals(COORD_STATS_PAGE))
				   adminObject.refreshCoordStatsBean();
			   else
			   if (currentPage.equals(READER_STATS_PAGE))
				   adminObject.refreshReaderStatsBean();
			   else
			   if (currentPage.equals(SERVER_STATS_PAGE))
				   adminObject.refreshServerStatsBean();
			   else
			   if (currentPage.equals(SERVER_DETAILS_PAGE))
				   adminObject.refreshServerDetailsBean();
			   
            }
		    if(s_log.isDebugEnabled())
	    	{
 	    	    s_log.debug(" #### ApplyController:onRefreshStatistics() : currentPage: "+currentPage);
 	    	}
		}
		catch(Exception ex)
		{
			
			if(s_log.isDebugEnabled())
			{
				s_log.debug("Exception in getUIXDataSource() -> ",ex);
			}
			String errorInfo = ex.toString();
			request.getSession().setAttribute("ERRORINFO",errorInfo);
			String target = request.getParameter("target");
			String type = request.getParameter("type");
			String okDest = request.getContextPath()+baseURL + "?event="+ERROR_EVENT
														+"&target="+target
														+"&type="+type;
		    String errorPageURL = request.getContextPath()+
					baseURL + "?event="+ERROR_EVENT
					+"&target="+target
					+"&type="+type;
			try
			{
				
		 		pageInfo.getServletResponse().sendRedirect(pageInfo.getServletResponse().encodeRedirectURL(errorPageURL));
			}
			catch(Exception exio)
			{
				if(s_log.isDebugEnabled())
				{
					s_log.debug("Exception in setRequestAttributes() -> ",exio);
				}
			}

		}
        return currentPage;
	}

	/**
	 * Publishes the selected refresh choice and whether auto-refresh is on. With no refreshHome
	 * parameter, the choice is manual and auto-refresh is off. The auto-refresh URL repeats the
	 * refresh event with the target info, applyName, pageName and refreshHome. An absent parameter
	 * is concatenated as the text null.
	 */
	protected void setupRefreshChoices(oracle.sysman.emSDK.svlt.PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String choice = request.getParameter("refreshHome");
		if (choice == null)
		{
			request.setAttribute("refreshHomeSelected", REAL_TIME_MANUAL);
			request.setAttribute("autoHomeRefresh", "false");
		}
		else
		{
			request.setAttribute("refreshHomeSelected", choice);
			request.setAttribute("autoHomeRefresh", REAL_TIME_MANUAL.equals(choice) ? "false" : "true");
		}
		// The refresh URL names the displayed page in pageName, which onRefreshStatistics,
		// getPageTitle and addApplyLink rely on.
		String autoRefreshUrl = request.getContextPath()+baseURL+"?event="+REFRESH_QSTATS_EVENT+super.getTargetInfoForLink(pageInfo)
								+"&applyName="+request.getParameter("applyName")
								+"&pageName="+request.getParameter("pageName")
								+"&refreshHome="+request.getParameter("refreshHome");
		request.setAttribute("autoRefreshUrl", autoRefreshUrl);
	}

	/**
	 * Maps the page path to a help topic; the confirmation page's topic depends on the event, and
	 * unmapped pages and events get null.
	 */
	public String getHelpTopic(oracle.sysman.emSDK.svlt.PageInfo pageInfo)
	{
		String pageName = pageInfo.getFileName();
		String topic = null;
		if (pageName.equals(APPLY_MAIN_PAGE))
			topic = "strms_cs_apply_page";
		else if (pageName.equals(APPLY_PARAMS_PAGE))
			topic = "strms_cs_apply_edit";
		else if (pageName.equals(APPLY_DETAILS_PAGE))
			topic = "strms_cs_apply_details";
		else if (pageName.equals(QUEUE_STATS_PAGE))
			topic = "strms_cs_apply_stats_queue";
		else if (pageName.equals(READER_STATS_PAGE))
			topic = "strms_cs_apply_stats_reader";
		else if (pageName.equals(COORD_STATS_PAGE))
			topic = "strms_cs_apply_stats_coordinator";
		else if (pageName.equals(SERVER_STATS_PAGE))
			topic = "strms_cs_apply_stats_server";
		else if (pageName.equals(SERVER_DETAILS_PAGE))
			topic = "strms_cs_apply_server_details";
		else if (pageName.equals(APPLY_HANDLERS_PAGE))
			topic = "strms_cs_apply_handlers_gen";
		else if (pageName.equals(DML_ERROR_HANDLERS_PAGE))
			topic = "strms_cs_apply_handlers_dml";
		else if (pageName.equals(ADD_DML_ERROR_HANDLERS_PAGE))
			topic = "strms_cs_apply_handler_add";
		else if (pageName.equals(APPLY_ERRORS_PAGE))
			topic = "strms_cs_apply_errors";
		else if (pageName.equals(VIEW_ERROR_LCRS_PAGE))
			topic = "strms_cs_apply_errors_view";
		else if (pageName.equals(COMPARE_VAL_PAGE))
			topic = "strms_cs_apply_errors_compare";
		else if (pageName.equals(CONFIRMATION_PAGE))
		{
			// Only stop and drop confirmations have topics; the handler-deletion confirmations get
			// null.
			HttpServletRequest request = pageInfo.getServletRequest();
			String event = request.getParameter("event");
			if (event.equals(STOP_APPLY_EVENT))
				topic = "strms_cs_apply_stop_confirm";
			else if (event.equals(DROP_APPLY_EVENT))
				topic = "strms_cs_apply_delete_confirm";
			else
				topic = null;
		}
		else if (pageName.equals(MODIFY_HANDLERS_PAGE))
			topic = "strms_cs_apply_handlers_manage";
		else
			topic = null;
		return topic;
	}


	/**
	 * Processing code for an Apply task, run by the progress page
	 * through ProcessBean.
	 */
	public class ProcessingCode
	{

		/**
		 * Set by the request thread before the ProcessBean runs a step. createLCRList uses msgNum
		 * and adminObject, dropApply uses applyName and mainBean, and both use the session to
		 * report failures.
		 */
		int msgNum = 0;
		ApplyAdminObject adminObject = null;
		ApplyMainBean mainBean = null;
		String applyName = "";
		HttpSession session = null;

		public	ProcessingCode()
		{
		}
		public void	setMsgNum(int n)
		{
			msgNum = n;
		}
		public void	setSession(HttpSession s)
		{
			session = s;
		}
		public void	setApplyName(String ap)
		{
			applyName = ap;
		}

		public void	setAdminObject(ApplyAdminObject admObj)
		{
			adminObject = admObj;
		}
		public void	setMainBean(ApplyMainBean mb)
		{
			mainBean = mb;
		}

		/**
		 * Builds the error LCR list for message msgNum on the admin object that the view page
		 * reads. On failure the text is stored as session ERRORINFO for the main page's
		 * errorInfo=conf handling, and the exception is rethrown.
		 */
		public	void	createLCRList()
			throws AdminObjectException
		{
			try
			{
			  adminObject.createLCRList(msgNum);
			}
			catch(AdminObjectException ex)
			{
				if(session != null)
				{
					session.setAttribute("ERRORINFO",ex.toString());
				}
				throw ex;
			}
		}
		/**
		 * Drops the named apply through the main bean. On failure the text is stored as session
		 * ERRORINFO, which the main page shows through the progress page's errorInfo=conf URL, and
		 * the exception is rethrown.
		 */
		public	void	dropApply()
			throws AdminObjectException
		{
			try
			{
			  mainBean.dropApply(applyName);
			}
			catch(AdminObjectException ex)
			{
				if(session != null)
				{
					session.setAttribute("ERRORINFO",ex.toString());
				}
				throw ex;
			}
		}
	}

   	/**
   	 * Returns the parameters list cached per user and apply name, creating and populating it from
   	 * the database connection on first use. The locale is re-set on every call. Any exception is
   	 * only logged, so the result can be null.
   	 */
   	public ApplyParamsList getApplyParamsListBean(oracle.sysman.emSDK.svlt.PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String applyName = request.getParameter("applyName");
		ApplyParamsList mainBean = null;

		try
		{
			if (applyName == null || applyName.equals(""))
				applyName = getApplyName(pageInfo);
            // The key includes the apply name, so switching applies never reuses another apply's
            // parameter values.
            mainBean = (ApplyParamsList)getCachedObject(pageInfo, "ApplyParamsList_"+getEMConnection(pageInfo).getUsername()+"_"+applyName);
            if(mainBean == null)
            {
   				mainBean = new ApplyParamsList(getEMConnection(pageInfo), applyName, NLSUtil.getClientLocale(request));
				mainBean.populateList();
                setCachedObject(pageInfo,"ApplyParamsList_"+getEMConnection(pageInfo).getUsername()+"_"+applyName, mainBean);
			}			
            mainBean.setLocale(NLSUtil.getClientLocale(request));
		}
		catch(Exception ex)
		{
			if(s_log.isDebugEnabled())
			{
				s_log.debug("Exception creating ApplyParamsList :: getApplyParamsListBean method "+ex.toString());
	        }
		}
		return mainBean;
	}
    /**
     * Handles submits of the parameters page and defers every other page to the superclass. Posted
     * values for the rows shown are written into the list, then the event applies, restores
     * defaults or reverts. It returns null after a successful apply, and otherwise the table of
     * errors, which is empty after a successful restore or a revert.
     */
    public Hashtable onSubmitForm(oracle.sysman.emSDK.svlt.PageInfo pageInfo)
	{
        HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		if(pageName == null)
		{
			pageName = pageInfo.getFileName();
		}
        String event = request.getParameter("event");
        Hashtable errors = new Hashtable();
        ResourceBundle rbs = NLSUtil.getBundle(StreamsMsg.class.getName(), request);
        ResourceBundle rba = NLSUtil.getBundle(ApplyMsg.class.getName(), request);
        ResourceBundle rbd = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

		if (pageName.equals(APPLY_PARAMS_PAGE))
		{
			ApplyParamsList paramList = getApplyParamsListBean(pageInfo);
			
			String lengthStr = "paramsList.length";
			String lengthValue = request.getParameter(lengthStr);
			// The number of posted rows defaults to 25 when paramsList.length is absent.
			int numRows = 25;
			if(lengthValue != null)
				numRows = Integer.parseInt(lengthValue);
			int startIndex = paramList.getStartIndex()-1;
			int rowCount = paramList.getRowCount();
		
			// Posted row i maps to list position startIndex - 1 + i, and positions past the end
			// are skipped. Example: startIndex 26, length 25 and rowCount 30 write positions 25 to
			// 29 from rows 0 to 4 and ignore rows 5 to 24.
			for (int i=0; i<numRows; i++)
			{
				String paramValue = request.getParameter("paramsList:paramValueIndex:"+i);
				int rowIndex = i+startIndex; 
				if(rowIndex < rowCount)
					paramList.setData(rowIndex, ApplyParamsList.PARAM_VALUE_INDEX, paramValue);
			}
			// A non-empty applyTag replaces the list's tag; an empty one leaves it as it was.
			String applyTag = request.getParameter("applyTag");
			if(applyTag != null && !applyTag.equals(""))
				paramList.setApplyTag(applyTag);

			// event.equals needs a non-null event; onApplyParamsPage calls this only when one is
			// present.
			if(event.equals(APPLY_EVENT))
			{
				errors = validateApplyParams(pageInfo);
				int affectedParams = 0;
				if(errors.size() <= 0)
				 {
					//apply the changes
					affectedParams = paramList.updateParamsList(errors);
					affectedParams += paramList.updateApplyTag(errors);
					try
					{
						//refresh the params list
						paramList.populateList();
					}
				    catch(Exception ex)
				    {
						errors.put(rbs.getString("ERROR"), ex.toString());
				    }
				 }
				 if(errors.size() <= 0)
			    {
					String key = "PARAMS_UPDATED";
					// affectedParams counts the parameters and tag that were written; zero selects
					// the NO_CHANGES_MADE message.
					if(affectedParams == 0)
			    		key = "NO_CHANGES_MADE";
					MessageFormat msgFmt = new MessageFormat(rba.getString(key));
					Object[] args = {paramList.getApplyName()};
					String msg = msgFmt.format(args);
					Hashtable info = new Hashtable();
					info.put("titleText", rbd.getString("INFORMATION"));					
					info.put("mainText", msg);
					request.setAttribute("info",info);
                    // A successful apply publishes the info table and returns null, so the caller
                    // shows no errors.
                    return null;  // every thing successful
                }
            }               
			else if(event.equals(RESTORE_DEFAULTS_EVENT))
            {		
					// Restoring defaults and reloading report their failures into the same errors
					// table; the info message is set only when none occurred.
					paramList.restoreDefaultParams(errors);
					try
					{
						//refresh the params list
						paramList.populateList();
					}
				    catch(Exception ex)
				    {
						errors.put(rbs.getString("ERROR"), ex.toString());
				    }
                    if(errors.size() <= 0)
			        {
					MessageFormat msgFmt = new MessageFormat(rba.getString("PARAMS_DEFAULT"));
					Object[] args = {paramList.getApplyName()};
					String msg = msgFmt.format(args);
					Hashtable info = new Hashtable();
					info.put("titleText", rbd.getString("INFORMATION"));					
					info.put("mainText", msg);
					request.setAttribute("info",info);					
	                }
            }
			else if(event.equals(REVERT_EVENT))
				paramList.revertToOriginal();
			return errors;
        }
        else
			return super.onSubmitForm(pageInfo);
    }
 	/**
 	 * Checks every row of the parameters list, not just the displayed page. The result maps each
 	 * failing parameter name to its message. COMMIT_SERIALIZATION must be FULL or NONE, the listed
 	 * flag names must be Y or N, PARALLELISM and other names without a leading underscore go
 	 * through posIntegerCheck, and underscore names are not checked.
 	 */
 	private Hashtable validateApplyParams(oracle.sysman.emSDK.svlt.PageInfo pageInfo)
	{
		Hashtable errors = new Hashtable();
        HttpServletRequest request = pageInfo.getServletRequest();
        NLSUtil.getBundle(StreamsMsg.class.getName(), request);
        ResourceBundle rbc = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
        ResourceBundle rba = NLSUtil.getBundle(ApplyMsg.class.getName(), request);

		ApplyParamsList paramList = getApplyParamsListBean(pageInfo);

		paramList.getApplyName();

		// Column 0 holds the parameter name and column 1 its current value, which already includes
		// the values just posted by onSubmitForm.
		for(int i=0; i<paramList.getRowCount(); i++)
		{
			String paramName = (String)paramList.getDataAt(i,0);
			String paramValue = (String) paramList.getDataAt(i,1);

			if(paramName.equalsIgnoreCase("PARALLELISM"))
			{
				posIntegerCheck(paramName, paramValue,errors , request);
			}
			else if(paramName.equalsIgnoreCase("COMMIT_SERIALIZATION"))
			{
				if(!paramValue.equalsIgnoreCase("FULL") && !paramValue.equalsIgnoreCase("NONE"))
				{
					MessageFormat msgFmt = new MessageFormat(rba.getString("FULL_OR_NONE"));
					Object[] args = {paramName};
					String msg = msgFmt.format(args);
					errors.put(paramName, msg);
				}
			}
			else if(paramName.equals("WRITE_ALERT_LOG") ||
				paramName.equals("DISABLE_ON_LIMIT") ||
				paramName.equals("DISABLE_ON_ERROR") ||
				paramName.equals("ALLOW_DUPLICATE_ROWS") ||
				paramName.equals("PRESERVE_ENCRYPTION"))
			{
				// The flag names are matched case-sensitively, while their values may be in either
				// case.
				if(!paramValue.equalsIgnoreCase("Y") && !paramValue.equalsIgnoreCase("N"))
				{
					MessageFormat msgFmt = new MessageFormat(rbc.getString("Y_OR_N"));
					Object[] args = {paramName};
					String msg = msgFmt.format(args);
					errors.put(paramName, msg);
				}
			}
			else if(!paramName.startsWith("_"))
			{
				// Names starting with an underscore are skipped; every other unlisted name must
				// pass the integer check.
				posIntegerCheck(paramName, paramValue, errors,request );
			}
		}
		return errors;
	}

	/**
	 * Returns the instance of the selected main-table row, or null when the main bean is missing
	 * or no row is selected.
	 */
	private String getRacInstanceName(oracle.sysman.emSDK.svlt.PageInfo pageInfo)
	throws AdminObjectException
	{
		String instName = null;
		ApplyMainBean mainBean = getApplyMainBean(pageInfo);
		if (mainBean != null)
		{
			int selectedRow = getSelectedIndex(pageInfo, "applyUIDataSource");
			if(selectedRow >= 0)
			instName = mainBean.getInstanceName(selectedRow);
		}
		return instName;
	}

	protected boolean willingToShowInstList()
	{
		return false;
	}
	
    /**
     * A request without an event is redirected to the apply main event, keeping the target and
     * type parameters. switchRacInstance with a chosen instance rewrites the current URL, with
     * target set to the instance and event set to the statistics event of the page named in
     * pageName, defaulting to queue statistics. Everything else goes to the superclass.
     */
    protected oracle.sysman.emSDK.svlt.PageForward handleEvent(oracle.sysman.emSDK.svlt.PageInfo pageInfo)
        throws javax.servlet.ServletException, java.io.IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String event = request.getParameter("event");
		String pageName = request.getParameter("pageName");
		if (event == null)
			return new PageForward(ParamUtil.appendParams(request.getContextPath() + baseURL + "?event=" + APPLY_MAIN_EVENT,
			                                              "target,type", request), true);
		
        if(event.equals("switchRacInstance"))
        {
           String target = request.getParameter("instance");
           if(target != null && !target.equals(""))
           {
			   // The current URI and query string are the base that RacTargetUtil.replaceUrl
			   // rewrites with the target and event given in props.
			   String forwardURL = request.getRequestURI()+"?"+request.getQueryString();
            	HashMap props=new HashMap();
            	props.put("target",target);
				String evt = QUEUE_STATS_EVENT;
				if (pageName != null)
				{
					if (pageName.equals(QUEUE_STATS_PAGE))
						evt = QUEUE_STATS_EVENT;
					else if (pageName.equals(COORD_STATS_PAGE))
						evt = COORD_STATS_EVENT;
					else if (pageName.equals(READER_STATS_PAGE))
						evt = READER_STATS_EVENT;
					else if (pageName.equals(SERVER_STATS_PAGE))
						evt = SERVER_STATS_EVENT;
				}				
            	props.put("event",evt);

                forwardURL = RacTargetUtil.replaceUrl(forwardURL,props);
           	    return new PageForward(forwardURL,true);
           }
           else
           {
           		return super.handleEvent(pageInfo);
           }
        }
			return super.handleEvent(pageInfo);
   	}

	// tells whether the given name is one of the pages of this controller
	private static boolean isApplyPage(String pageName)
	{
		// Linear scan over all of this controller's page paths. A null pageName returns false,
		// because equals(null) is false.
		String[] pages = { APPLY_MAIN_PAGE, APPLY_DETAILS_PAGE, QUEUE_STATS_PAGE, COORD_STATS_PAGE,
			READER_STATS_PAGE, SERVER_STATS_PAGE, CONFIRMATION_PAGE, ERROR_PAGE, SERVER_DETAILS_PAGE,
			APPLY_PARAMS_PAGE, APPLY_HANDLERS_PAGE, DML_ERROR_HANDLERS_PAGE, ADD_DML_ERROR_HANDLERS_PAGE,
			MODIFY_HANDLERS_PAGE, APPLY_ERRORS_PAGE, VIEW_ERROR_LCRS_PAGE, COMPARE_VAL_PAGE };
		for (int i = 0; i < pages.length; i++)
		{
			if (pages[i].equals(pageName))
				return true;
		}
		return false;
	}

	// doubles single quotes so a value can sit inside a SQL string literal
	private static String escapeSqlLiteral(String value)
	{
		// Null passes through unchanged. Otherwise each single quote is doubled, so O'X becomes
		// O''X.
		if (value == null)
			return null;
		return value.replace("'", "''");
	}
}//end class
