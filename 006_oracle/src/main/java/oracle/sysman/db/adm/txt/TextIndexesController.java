/*
 * Drives the servlet pages that list the text indexes of a database target, let a user inspect one
 * index, and schedule maintenance jobs against it. handleEvent reads the "event" request parameter
 * and dispatches to a handler, which returns the page path that becomes the forwarded file name.
 * Handlers reach one TextIndexHealthList through populateHealthData, which keeps it in the
 * controller's object cache, so the selected index, the per-operation data sources and the entered
 * form values persist between requests. Sync, optimize, rebuild and resume-failed flows share one
 * order: an action prepares a data source or bean, a submit validates the form, a confirmation
 * page follows, and the confirmed event submits a job and records a log entry. Error and log pages
 * reuse the same cached state to view, purge and delete entries.
 */
package oracle.sysman.db.adm.txt;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.sql.Connection;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.beans.table.SingleSelectionBean;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.txt.TextMsg;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.eml.rsc.target.MultiTargetMsg;
import oracle.sysman.emo.txt.PartitionIndexHealthDetails;
import oracle.sysman.emo.txt.TextIIndexSizeDataSource;
import oracle.sysman.emo.txt.TextIndexErrorViewDataSource;
import oracle.sysman.emo.txt.TextIndexHealthDetails;
import oracle.sysman.emo.txt.TextIndexHealthList;
import oracle.sysman.emo.txt.TextIndexLogViewDataSource;
import oracle.sysman.emo.txt.TextIndexOpNonPartitionBean;
import oracle.sysman.emo.txt.TextIndexOpPartitionBean;
import oracle.sysman.emo.txt.TextIndexOperationViewCommonBean;
import oracle.sysman.emo.txt.TextIndexOptimizeViewDataSource;
import oracle.sysman.emo.txt.TextIndexPartitionList;
import oracle.sysman.emo.txt.TextIndexProcessingBean;
import oracle.sysman.emo.txt.TextIndexRebuildViewDataSource;
import oracle.sysman.emo.txt.TextIndexSyncViewDataSource;
import oracle.sysman.emo.txt.TextIndexTokenTypeDataSource;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.servlet.ServletUtil;

/**
 * Extends DBController and calls or overrides its login check, object cache, sorting, paging and
 * help hooks. Every field here is a static constant, so all per-user state lives in the cached
 * health list rather than in the controller.
 */
public class TextIndexesController extends DBController
{
	/**
	 * Values of the "actions" request parameter that onGo compares against; each selects the flow
	 * to start for the selected index. RESUME_FAILED_ACTION and REBUILD_ACTION share one flow and
	 * differ only in the "FAILEDOP" or "REBUILD" code that flow receives.
	 */
	protected static final String SYNC_ACTION = "Synchronize";
	
	protected static final String OPTIMIZE_ACTION = "Optimize";

	protected static final String RESUME_FAILED_ACTION = "Resume_Failed_Operation";
	
	protected static final String REBUILD_ACTION = "Rebuild";
	
	protected static final String ERROR_VIEW_ACTION = "Show_Errors";
	
	protected static final String SHOW_LOG_ACTION = "Show_Logs";
	
    /**
     * The page paths below are the forward targets that handlers return. handleEvent stores the
     * returned path as the page file name, and getHelpTopic and sortIt compare against the same
     * strings, so a change here must keep all three in step.
     */
    protected static final String TEXT_PART_INDEX_SYNC_PAGE = "/database/txt/txtPartIndexSyncPage";

    protected static final String TEXT_INDEX_VIEW_PART_PAGE = "/database/txt/textIndexViewPart";

    protected static final String TEXT_INDEX_VIEW_PROCS_PAGE = "/database/txt/textStatisticsProcessing";

    protected static final String TEXT_HEALTH_PAGE = "/database/txt/textHealthPage";
    
    protected static final String TEXT_INDEX_VIEW_GEN_PAGE = "/database/txt/textIndexViewPage";

    protected static final String TEXT_INDEX_VIEW_STAT_PAGE = "/database/txt/textIndexViewPage_Stats";

    protected static final String TEXT_INDEX_ERROR_VIEW_PAGE = "/database/txt/textIndexViewErrors";
    
    protected static final String TEXT_INDEX_PURGE_CONFIRM_PAGE = "/database/txt/errorPurgeConfirm";
    
    protected static final String TEXT_INDEX_OPERATION_CONFIRM_PAGE = "/database/txt/textIndexOperationConfirmPage";
    
    protected static final String TEXT_INDEX_SHOW_SQL_PAGE = "/database/txt/textIndexShowSQL";
    
    protected static final String TEXT_INDEX_JOB_SUCCESS_PAGE = "/database/txt/textIndexJobSuccess";
    
    protected static final String TEXT_INDEX_LOG_SHOW_PAGE="/database/txt/textIndexShowLogs";
    
    protected static final String TEXT_INDEX_LOG_DETAILS_PAGE="/database/txt/textIndexLogDetails";

    protected static final String TEXT_INDEX_OPTIMIZE_MAIN_PAGE="/database/txt/textIndexOptimizeMainPage";

    protected static final String TEXT_INDEX_OPTIMIZE_PAGE="/database/txt/textIndexOptimizePage";
    
    public static final String TEXT_INDEX_RESUME_FAILED_PAGE="/database/txt/textIndexResumeFailed";
    
    public static final String TOKEN_TYPE_PAGE="/database/txt/textIndexTokenTypePage";

    private static final String PARTITION_LIST_PAGE="/database/txt/partitions";
        
    /**
     * Table names serve as the "source" parameter sent by sort and paging events and as the prefix
     * of per-table request parameters. Examples are "HEALTHTABLE:selected" for the selected row
     * and "SYNC_TABLE:pDegree:2" for a value entered in row 2 of the current page.
     */
    public static final String HEALTHTABLE = "HEALTHTABLE";

    public static final String PARTTABLE = "PARTTABLE";

    public static final String ERRTABLE = "ERRTABLE";
    
    public static final String LOGTABLE = "LOGTABLE";
    
    public static final String DB_PARAMS = "target,type";

    /**
     * Key under which populateHealthData both caches the TextIndexHealthList and exposes it to the
     * page as a request attribute.
     */
    public static final String HEALTH_BEAN_NAME = "HEALTH_BEAN";

    /**
     * Column that holds the name in every table read here: the index name in the health list and
     * the partition name in the sync, optimize and rebuild tables.
     */
    public static final int INDEX_NAME_COL_POS = 0; 

    /**
     * Request attribute keys under which handlers expose data sources to the pages. Sorting and
     * paging look the same objects up again by table name in getUIXDataSource.
     */
    public static final String PART_BEAN = "PART_BEAN";

    public static final String INDEXSIZE_DS = "INDEXSIZE_DS";

    public static final String INDEXSIZE_TABLE = "INDEXSIZE_TABLE";

    public static final String ERROR_DS = "ERROR_DS";

    public static final String SYNC_DS = "SYNC_DS";
    
    public static final String SYNC_TABLE = "SYNC_TABLE";

    public static final String OPTIMIZE_DS = "OPTIMIZE_DS";
    
    public static final String OPTIMIZE_TABLE = "OPTIMIZE_TABLE";
    
    /**
     * Request attribute holding the current optimization type, one of "Fast", "Full", "Rebuild",
     * "Token" or "Token Type". populateOptimizePageAttributes sets it and getHelpTopic reads it to
     * choose a type-specific topic.
     */
    public static final String OPTIMIZE_TYPE = "OPTIMIZE_TYPE";

    public static final String REBUILD_DS = "REBUILD_DS";
    
    public static final String REBUILD_TABLE = "REBUILD_TABLE";
    
    /**
     * Request attribute holding "FAILEDOP" or "REBUILD". getHelpTopic uses it to tell the
     * resume-failed page from the rebuild page, because both use one path.
     */
    public static final String REBUILD_OPERATION= "REBUILD_OPERATION";

    /**
     * Events that lead to the index edit pages. toEditPage sends PARTITION_LIST_EVENT for
     * partitioned indexes and EDIT_TEXT_GEN_EVENT for all others, and handleEvent routes an
     * incoming EDIT_TEXT_GEN_EVENT to getEditPage.
     */
    private static final String EDIT_EVENT = "onEdit";
    private static final String EDIT_TEXT_GEN_EVENT = "editTextGen";
    private static final String PARTITION_LIST_EVENT="partitions";
    
    /**
     * Uses the current page path itself as the default topic name.
     */
    protected String getDefaultHelpTopic(PageInfo pageInfo)
    {
        String pageName = pageInfo.getFileName();

        return pageName;
    }

    /**
     * Maps the page path chosen for this request to a help topic. On the optimize and
     * resume-failed pages the topic also depends on request attributes set by the event handlers,
     * so those branches see a type only when this request's handler has already run. Without that
     * type they fall back to the generic optimize or rebuild topic.
     */
    protected String getHelpTopic(PageInfo pageInfo)
    {
        String helpTopic = null;

        HttpServletRequest request = pageInfo.getServletRequest();

        request.getSession(true);

        String pageName = pageInfo.getFileName();
        System.out.println(" in get HELP TOPIC:"+pageName);

        // A null page name, as after an unrecognised event, yields the general text index topic
        // rather than null.
        if(pageName == null)
        {
            helpTopic = "oemtextmanager_cs_text_index";
        }
        else if(pageName.equals(TEXT_PART_INDEX_SYNC_PAGE))
            helpTopic = "oemtextmanager_cs_sync_text_index";

        else if(pageName.equals(TEXT_INDEX_VIEW_PROCS_PAGE))
        {
            helpTopic = "oemtextmanager_cs_text_index";

        }
        else if(pageName.equals(TEXT_HEALTH_PAGE))
        {
            helpTopic = "oemtextmanager_cs_text_index";
        }
        else if (pageName.equals(TEXT_INDEX_VIEW_PART_PAGE))
        {
            helpTopic = "oemtextmanager_cs_text_index_view_general";
        }
        else if(pageName.equals(TEXT_INDEX_VIEW_GEN_PAGE))
        {
            helpTopic="oemtextmanager_cs_text_index_view_general";
        }
        else if(pageName.equals(TEXT_INDEX_VIEW_STAT_PAGE))
        {
            helpTopic="oemtextmanager_cs_text_index_view_size_stat";
        }
        else if(pageName.equals(TEXT_INDEX_ERROR_VIEW_PAGE))
        {
            helpTopic="oemtextmanager_cs_text_index_err";
        }
        else if(pageName.equals(TEXT_INDEX_PURGE_CONFIRM_PAGE))
        {
            helpTopic="oemtextmanager_cs_text_index_err";
        }
        else if(pageName.equals(TEXT_INDEX_OPERATION_CONFIRM_PAGE))
        {
            helpTopic="oemtextmanager_cs_text_index";
        }
        else if(pageName.equals(TEXT_INDEX_SHOW_SQL_PAGE))
        {
            helpTopic="oemtextmanager_cs_text_index";
        }
        else if(pageName.equals(TEXT_INDEX_OPERATION_CONFIRM_PAGE))
        {
            helpTopic="oemtextmanager_cs_text_index";
        }
        else if(pageName.equals(TEXT_INDEX_JOB_SUCCESS_PAGE))
        {
            helpTopic="oemtextmanager_cs_text_index";
        }
        else if(pageName.equals(TEXT_INDEX_LOG_SHOW_PAGE))
        {
            helpTopic="oemtextmanager_cs_text_index_log";
        }
        else if(pageName.equals(TEXT_INDEX_LOG_DETAILS_PAGE))
        {
            helpTopic="oemtextmanager_cs_text_index_log";
        }
        else if(pageName.equals(TEXT_INDEX_OPTIMIZE_MAIN_PAGE))
        {
            helpTopic="oemtextmanager_cs_opt_text_index";
        }
        else if(pageName.equals(TEXT_INDEX_OPTIMIZE_PAGE))
        {
            // Example: after a "Token Type" optimization is chosen, populateOptimizePageAttributes
            // has stored "Token Type" here, so the token-type topic is returned. A type not listed
            // below leaves the topic null.
            String optimizeType=(String)request.getAttribute(OPTIMIZE_TYPE);
            if(optimizeType==null)
            {
                helpTopic="oemtextmanager_cs_opt_text_index";
            }
            else if(optimizeType.equals("Fast"))
            {
                helpTopic="oemtextmanager_cs_opt_text_index_fast";
            }
            else if(optimizeType.equals("Full"))
            {
                helpTopic="oemtextmanager_cs_opt_text_index_full";
            }
            else if(optimizeType.equals("Rebuild"))
            {
                helpTopic="oemtextmanager_cs_opt_text_index_rebuild";
            }
            else if(optimizeType.equals("Token"))
            {
                helpTopic="oemtextmanager_cs_opt_text_index_token";
            }
            else if(optimizeType.equals("Token Type"))
            {
                helpTopic="oemtextmanager_cs_opt_text_index_token_type";
            }
            System.out.println("HELP TOPIC:"+helpTopic);

        }
        else if(pageName.equals(TEXT_INDEX_RESUME_FAILED_PAGE))
        {
        	// Null or "REBUILD" selects the rebuild topic; any other value, which
        	// onResumeFailedAction sets to "FAILEDOP", selects the resume-failed topic.
        	String rebuilOp=(String)request.getAttribute(REBUILD_OPERATION);
        	if(rebuilOp==null)
        		helpTopic="oemtextmanager_cs_rebuild_text_index";
        	else if(rebuilOp.equals("REBUILD"))
        		helpTopic="oemtextmanager_cs_rebuild_text_index";
        	else
        		helpTopic="oemtextmanager_cs_resume_failed_operation_page";
        }
        else if(pageName.equals(TOKEN_TYPE_PAGE))
        {
            helpTopic="oemtextmanager_cs_opt_text_index_token_type";
        }
        else if(pageName.equals(PARTITION_LIST_PAGE))
        {
            helpTopic="oemtextmanager_cs_text_index";
        }

        // Null when the page is not one of the paths listed above.
        return helpTopic;
    }//getHelpTopic

    /**
     * Builds the breadcrumb trail. The shared database links from DBObjectLinkFactory come first,
     * then the links from addTargetLinks, and the Vector is copied into the array in that order.
     */
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {

        Vector linkVec = new Vector();
        DBObjectLinkFactory.addTargetLinks(pageInfo, linkVec, 5);
        addTargetLinks(pageInfo, linkVec);

        Link[] links = new Link[linkVec.size()];
        linkVec.copyInto(links);
        return links;
    }//getNavigatorPath;

    /**
     * Appends this area's links to the breadcrumb Vector. The "Text Indexes" link, which reloads
     * the health list through the "load" event, is added only when a page name is set and that
     * page is not the health page itself, so the list page never links to itself. An empty-text
     * link is always appended last.
     */
    public static void addTargetLinks(PageInfo pageInfo, Vector vect)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ServletContext context = pageInfo.getServletContext();
        Link myLink = new Link();

        myLink.setName(pageInfo.getPath());
        String fileName = pageInfo.getFileName();

        request.getSession();
        HashMap map = new HashMap();
        String targetName = request.getParameter("target");
        String targetType = request.getParameter("type");
        String ctxType = request.getParameter("ctxType");
        // Pages opened without a context type default to "Databases". The same value goes into the
        // map passed to TargetUtil.
        if(ctxType == null)
        	ctxType = "Databases";
        map.put("ctxType", ctxType);
       
        Link tmpLink = new Link();
        tmpLink.setName(myLink.getName());

        String dest = TargetUtil.getTargetDest(context, request, null, targetName, targetType, map, null);
        String target = TargetUtil.getTypeName(context, request, targetName, targetType) + ": " + targetName;
        tmpLink.setText(target);
        tmpLink.setDestination(dest);
        

        // The link URL carries target, type and ctxType from this request plus the event "load",
        // so following it resets and reloads the cached health list.
        String url = getTargetURL(pageInfo, "/console/database/txt/textIndexes", targetName, targetType,ctxType, "load", false);
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), NLSUtil.getClientLocale(request));
        Link alink = new Link();
        alink.setName(myLink.getName());
        alink.setText(rb.getString("TEXT_INDEXES"));
        alink.setDestination(url);

        // Example: on textHealthPage only the empty-text link is appended; on any other named page
        // the "Text Indexes" link comes before it.
        if(fileName != null && !fileName.equals(TEXT_HEALTH_PAGE))
        {
            vect.addElement(alink);
        }
        Link dummylink = new Link();
        dummylink.setName(myLink.getName());
        dummylink.setText("");
        vect.addElement(dummylink);
    }
	/**
	 * Builds a URL under the servlet context path with target, type, ctxType and an optional event
	 * as parameters. A null target, type or ctxType becomes an empty string because Hashtable
	 * rejects null values, while a null event is simply omitted. uixURL selects URLUtil.getUixURL,
	 * which also receives the request, response and context, instead of the plain URLUtil.getURL.
	 */
	public static String getTargetURL(PageInfo pageInfo, String page, String target, String type, String ctxType, String event, 
		boolean uixURL)
	{
		String url = EMServletUtil.getContextPath(pageInfo.getServletContext()) + page;
		Hashtable props = new Hashtable();
		if(target == null)
			target = "";
		if(type == null)
			type = "";
		if(ctxType == null)
			ctxType = "";
		props.put("target", target);
		props.put("type", type);
		props.put("ctxType", ctxType);
		if(event != null)
			props.put("event", event);
		if(uixURL)
			return URLUtil.getUixURL(pageInfo.getServletRequest(), pageInfo.getServletResponse(), pageInfo.getServletContext(), url, props, null);
		else
			return URLUtil.getURL(url, props);
	}
    /**
     * Entry point for every request to this controller. It returns a login forward when
     * redirectIfNotLoggedIn supplies one, and it returns null without further work when
     * handleCacheMgrTimeout reports a timeout. Otherwise it dispatches on the "event" parameter.
     * The edit and download events return directly; every other handler returns a page path that
     * is set as the file name before null is returned, so an unknown event leaves the file name
     * null.
     */
    protected PageForward handleEvent(PageInfo pageInfo) throws IOException, ServletException
    {

        HttpServletRequest request = pageInfo.getServletRequest();
        PageForward loginPage = redirectIfNotLoggedIn(pageInfo);
        String newPage = null;
        String event = Em2goUtil.getParameterFromRequest(request, "event");

        if (loginPage != null)
        {
            return loginPage;
        }

        // A missing event is treated as the empty string so the equals calls below never meet
        // null. The empty string matches no branch.
        if (event == null)
        {
            event = "";
        }

        // The timeout check runs before any handler touches the cached health list.
        if(handleCacheMgrTimeout(pageInfo, request.getParameter("otype"))){ return null; }

        String forwardPage = null;
        // Handled before the other events because it produces a PageForward redirect rather than a
        // page path.
        if(event.equals(EDIT_TEXT_GEN_EVENT))
        {
            return getEditPage(pageInfo);
        }
        if (event.equals("load"))
            forwardPage = onLoad(pageInfo);
        else if(event.equals("go"))
            forwardPage = onGo(pageInfo);
        else if(event.equals("sort"))
            forwardPage = handleSort(pageInfo);
        else if (event.equals("onView"))
            forwardPage = onView(pageInfo);

        else if(event.equals("syncCancel"))
            forwardPage = onCancelEvent(pageInfo);
        
        else if(event.equals("failedOpCancel"))
            forwardPage=onCancelEvent(pageInfo);

        else if(event.equals("onOptimizeCancel"))
        {
            System.out.println("OPTIMIZE CANCEL");
            forwardPage=onOptimizeCancel(pageInfo);
        }

        else if(event.equals("initializeTokentypeSelection"))
            forwardPage=handleTokenTypeLovInitialize(pageInfo);
        
        else if (event.equals("goto"))
            forwardPage = handleGoto(pageInfo);

        else if(event.equals("onStatusLoad"))
            forwardPage = onStatusLoad(pageInfo);

        else if(event.equals("onStatRefresh"))
            forwardPage = onStatusRefresh(pageInfo);

        else if(event.equals("syncIndex"))
            forwardPage = onIndexSync(pageInfo);

        else if(event.equals("showSyncSQL"))
            forwardPage = onShowSyncSQL(pageInfo);
        
        else if (event.equals("failedOpShowSQL"))
        	forwardPage=onShowFailedOpSQL(pageInfo);
        
        else if (event.equals("fastOptimizeShowSql"))
            forwardPage=onShowFastOptimizeSQL(pageInfo);
        
        
        else if (event.equals("showFailedOpSQLReturn"))
        	forwardPage=onShowFailedOpSQLReturn(pageInfo);
        
        else if(event.equals("showSyncSQLReturn"))
            forwardPage = onShowSyncSQLReturn(pageInfo);
        
        else if (event.equals("tokenTypeSelected"))
            forwardPage=onShowFastOptimizeTokenTypeLovReturn(pageInfo);
        
        else if(event.equals("showFastOptimizeSQLReturn"))
            forwardPage = onShowFastOptimizeSQLReturn(pageInfo);
        
    
        else if(event.equals("optimizeNext"))
        {
            System.out.println(" OPTIMIZE NEXT ACTION started.");
            forwardPage = onOptimizeNextAction(pageInfo);
            System.out.println(" OPTIMIZE NEXT ACTION completed.");
        }
            
        else if(event.equals("resumeFailedNotConfirmed"))
            forwardPage = onResumeFailedNotConfirmed(pageInfo);

        else if(event.equals("optimizeFastSubmit"))
            forwardPage = doOptimize(pageInfo);
        
        else if(event.equals("onFastOptimizeNotConfirmed"))
            forwardPage = onFastOptimizeNotConfirmed(pageInfo);
        
        else if(event.equals("onIndexLogDetailView"))
            forwardPage= onIndexLogDetailView(pageInfo);

        else if(event.equals("doResumeFailed"))
            forwardPage = onResumeFailedSubmit(pageInfo);
        
        else if(event.equals("resumeFailedConfirmed"))
            forwardPage = onResumeFailedConfirmed(pageInfo);   
        

        else if(event.equals("onFastOptimizeConfirmed"))
            forwardPage = onFastOptimizeConfirmed(pageInfo);    
        
        else if(event.equals("onBack"))
            forwardPage = onBack(pageInfo);

        else if(event.equals("downloadCreateScript"))
        {
        	// Sends the creation script of the selected index as a UTF-8 text attachment named
        	// after the index. For example, index DOCS_IDX gives "DOCS_IDX_Create_Script.txt". A
        	// TextIndexProcessingBean built on the cached health list produces the script.
        	TextIndexHealthList healthDS = populateHealthData(pageInfo);
        	String fname=healthDS.getSelectedIndexName()+"_Create_Script"+".txt";
        	StringBuffer content = new StringBuffer();
            HttpServletResponse response = pageInfo.getServletResponse();

            // Content type and disposition are set before the output stream is obtained, because
            // servlet headers cannot change once the body has been committed.
            response.setContentType("application/text/plain; charset=UTF-8");
            response.setHeader( "Content-Disposition", "attachment; filename=" + fname );
            try
            {
            	TextIndexProcessingBean workBean = new TextIndexProcessingBean(healthDS);
            	String script=workBean.populateTextIndexCreationScript();
            	content.append(script);
                OutputStreamWriter osw = new OutputStreamWriter(response.getOutputStream(), "UTF-8");
                PrintWriter out = new PrintWriter(osw);
                out.write(content.toString());
                // The writer is flushed and closed before the call is passed to the base handler,
                // so the whole script has reached the response. Any failure is logged and the
                // method returns null with no page change.
                out.flush();
                out.close();
                return super.handleEvent(pageInfo);
            }
            catch (Exception ex)
            {
                logException (ex);
                return null;
            }        
        }
        
        else if(event.equals(EDIT_EVENT))
        {
            // Edit from the view pages. Target, type, owner and name come from the cached
            // selection, and the partitioned flag is turned into the "Yes" or "No" string that
            // toEditPage tests.
            TextIndexHealthList healthDS = populateHealthData(pageInfo);
            String type = healthDS.getTargetType();
            String target= healthDS.getTargetDB();
            String owner=healthDS.getSelectedIndexOwner();
            String indexNameOrig=healthDS.getSelectedIndexName();
            String isPartnd=null;
            TextIndexHealthDetails healthObj=healthDS.getSelectedIndexDetails();
            if(healthObj.isPartitioned())
            {
                isPartnd="Yes";
            }
            else 
            {
                isPartnd="No";
            }
            return toEditPage(pageInfo, type, target, owner, indexNameOrig,isPartnd);
        }
        
        else if(event.equals("download"))
        {
        	// Builds a text report from the selected index's objects, size and statistics
        	// sections, appended in that order. It is sent as an attachment named, for example,
        	// "DOCS_IDX_Ctx_report.txt".
        	TextIndexHealthList healthDS = populateHealthData(pageInfo);
        	String fname=healthDS.getSelectedIndexName()+"_Ctx_report"+".txt";
        	StringBuffer content = new StringBuffer();
        	content.append(healthDS.getSelectedIndexObjectsData());
        	content.append(healthDS.getSelectedIndexSizeData());
        	content.append(healthDS.getSelectedIndexStatisticsData());
            HttpServletResponse response = pageInfo.getServletResponse();

            response.setContentType("application/text/plain; charset=UTF-8");
            response.setHeader( "Content-Disposition", "attachment; filename=" + fname );
            try
            {
                OutputStreamWriter osw = new OutputStreamWriter(response.getOutputStream(), "UTF-8");
                PrintWriter out = new PrintWriter(osw);
                out.write(content.toString());
                out.flush();
                out.close();
                return super.handleEvent(pageInfo);
            }
            catch (Exception ex)
            {
                logException (ex);
                return null;
            }        
        }
        else if(event.equals("processingDone"))
        	forwardPage = onProcessingDone(pageInfo);    
        
        else if(event.equals("onGeneral"))
            forwardPage = onGeneralView(pageInfo);    

        else if(event.equals("onPartitionErrorView"))
            forwardPage = onPartitionedIndexErrorView(pageInfo);    

        else if(event.equals("onErrorView"))
            forwardPage = onIndexErrorView(pageInfo);
        
        else if (event.equals("onDeleteSelectedLog"))
            forwardPage=onDeleteSelectedIndexLog(pageInfo);

        else if(event.equals("onDeleteConfirmed"))
            forwardPage = onDeleteLogConfirmed(pageInfo);
        
        else if (event.equals("onDeleteNotConfirmed") || event.equals("onLogViewReturn"))
            forwardPage = onDeleteLogNotConfirmed(pageInfo);

        else if(event.equals("onPurgeSelectedErrors"))
            forwardPage = onPurgeSelectedIndexErrors(pageInfo);

        else if(event.equals("onPurgeConfirmed"))
            forwardPage = onPurgeErrorsConfirmed(pageInfo);

        else if(event.equals("onPurgeNotConfirmed"))
            forwardPage = onPurgeErrorsNotConfirmed(pageInfo);

        else if(event.equals("onSyncConfirmed"))
            forwardPage = onSyncConfirmed(pageInfo);

        else if(event.equals("onSyncNotConfirmed"))
            forwardPage = onSyncNotConfirmed(pageInfo);

        else if(event.equals("onPurgeAllErrors"))
            forwardPage = onPurgeAllIndexErrors(pageInfo);

        else if(event.equals("onPurgeRange"))
            forwardPage = onPurgeIndexErrorsInDateRange(pageInfo);    
        // Every page-returning branch ends here. The returned path becomes the page to render, and
        // null tells the caller that no redirect is needed.
        pageInfo.setFileName(forwardPage);
        return null;
    }

    /**
     * Fetches the internal index size data from the cached health list and exposes it under
     * INDEXSIZE_DS. getUIXDataSource also uses it when the size table is sorted or paged.
     */
    private TextIIndexSizeDataSource populateIndexSize(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        TextIIndexSizeDataSource internalIndexDS = healthDS.getIndexSizeList();
        
        request.setAttribute(INDEXSIZE_DS, internalIndexDS);
        return internalIndexDS;
    }
    
    /**
     * Shows the statistics page. If the health list holds an exception from earlier processing,
     * that exception is logged and the size data is not exposed; otherwise the size data is put on
     * the request.
     */
    private String onProcessingDone(PageInfo pageInfo) throws ServletException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        
        if(healthDS.getException() != null)
        {
        	logException(healthDS.getException());
        }
        else
        	populateIndexSize(pageInfo);
        return TEXT_INDEX_VIEW_STAT_PAGE;
    }

    /**
     * Reached on the "no" answer of the delete confirmation and on return from a log detail view.
     * The cached log data source is left untouched, so the list shows as it was.
     */
    private String onDeleteLogNotConfirmed(PageInfo pageInfo)
    {
        HttpServletRequest request=pageInfo.getServletRequest();
        populateHealthData(pageInfo);
        return TEXT_INDEX_LOG_SHOW_PAGE;
        
    }
    
    /**
     * Cancelling a purge only exposes the cached error data source again, with its index, owner
     * and partition attributes.
     */
    private String onPurgeErrorsNotConfirmed(PageInfo pageInfo)
    {
        populateErrorData(pageInfo);
        return TEXT_INDEX_ERROR_VIEW_PAGE;
    }

    /**
     * Loads the log entries of the selected index into a new TextIndexLogViewDataSource through a
     * repository connection. A load failure is logged, stored on the health list and shown as a
     * database error. The data source is still attached to the health list, so the log page and
     * later log events always find one.
     */
    private String onIndexShowLogs(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        TextIndexLogViewDataSource logDS = new TextIndexLogViewDataSource(healthDS.getLocale(),
                                       healthDS.getEMConnection(), healthDS.getSelectedIndexName(), healthDS.getSelectedIndexOwner(),
                                       healthDS.getTargetDB(), healthDS.getTargetType());

        try
        {
            Connection conn = TextUtil.getRepositoryConnection(pageInfo);
            logDS.populateIndexLogs(conn);
        }
        catch(Exception ex)
        {
            logException(ex);
            healthDS.setException(ex);
            Hashtable errors = new Hashtable();
            ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", dbrb.getString("DB_ERROR"));
            errors.put("mainText", ex.getLocalizedMessage());
            request.setAttribute("errors", errors);
        }
        healthDS.setSelectedIndexLogDetails(logDS);
        return TEXT_INDEX_LOG_SHOW_PAGE;

    }
    
    /**
     * Handles the Go button of the health table. The row chosen in HEALTHTABLE becomes the
     * selected index when one was sent; getSelectedIndex returns -999 when none was. The "actions"
     * value then picks the flow. That parameter must be present, because it is compared with
     * equals, and an unmatched action returns null.
     */
    private String onGo(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        int selIdx=getSelectedIndex(pageInfo);
        if(selIdx != -999)
        	healthDS.setSelectedIndex(selIdx);
        String action = request.getParameter("actions");
        if(action.equals(SYNC_ACTION))
            return onSyncAction(pageInfo);
        else if(action.equals(OPTIMIZE_ACTION))
            return onOptimizeAction(pageInfo);
        else if(action.equals(RESUME_FAILED_ACTION))
        	return onResumeFailedAction(pageInfo,"FAILEDOP");
        else if(action.equals(REBUILD_ACTION))
        	return onResumeFailedAction(pageInfo,"REBUILD");
        else if(action.equals(ERROR_VIEW_ACTION))
        {
            // These attributes are the fallback that onIndexErrorView reads when no "index_pos"
            // parameter names a row.
            request.setAttribute("index_name", healthDS.getSelectedIndexName());
            request.setAttribute("index_owner", healthDS.getSelectedIndexOwner());
            return onIndexErrorView(pageInfo);
        }
        else if(action.equals(SHOW_LOG_ACTION))
            return onIndexShowLogs(pageInfo);
        else
            return null;
    }
    
    /**
     * Fills the optimize page's request attributes from the cached state. For a partitioned index
     * the type comes from the optimize data source, which is also exposed under OPTIMIZE_DS and
     * adds an extra intro sentence. For other indexes the type comes from the non-partitioned
     * bean. The type must be non-null. Each known type gets a title and its own intro text; an
     * unknown type leaves the title unset and the intro equal to the extra sentence alone.
     */
    private void populateOptimizePageAttributes(HttpServletRequest request,TextIndexHealthList healthDS)
    {
        String optimizeType=null;
        String introMsg="";
        String additionalIntroMsg="";
        ResourceBundle rbt=NLSUtil.getBundle(TextMsg.class.getName(), request);
        TextIndexHealthDetails healthObj=healthDS.getSelectedIndexDetails();
        if(healthObj.isPartitioned())
        {
            TextIndexOptimizeViewDataSource optimizeDS=healthDS.getSelectedIndexOptimizeViewDS();
            request.setAttribute(OPTIMIZE_DS, optimizeDS);
            optimizeType=optimizeDS.getOptimizationType();
            additionalIntroMsg=rbt.getString("OPTIMIZE_ADDITIONAL_INTRO");
        }
        else
        {
            TextIndexOpNonPartitionBean nonPartBean=healthDS.getSelectedIndexNonPartitionBean();
            optimizeType=nonPartBean.getOptimizationType();
        }
        System.out.println("Setting OPTIMIZE_TYPE in request with value:"+optimizeType);
        request.setAttribute(OPTIMIZE_TYPE, optimizeType);
        if(optimizeType.equals("Fast"))
        {
            // OPTIMIZE_INDEX takes the owner as {0} and the index name as {1}. The type's own
            // label is then put in front with a space between them.
            MessageFormat msgFmt = new MessageFormat(rbt.getString("OPTIMIZE_INDEX"));
            Object[] args = {healthDS.getSelectedIndexOwner(), healthDS.getSelectedIndexName()};
            String msg = msgFmt.format(args);
            msg=rbt.getString("OPTIMIZE_FAST")+" "+msg;
            request.setAttribute("optimizeTitle", msg);
            introMsg=rbt.getString("FAST_INFO");
            
        }
        else if(optimizeType.equals("Full"))
        {
            MessageFormat msgFmt = new MessageFormat(rbt.getString("OPTIMIZE_INDEX"));
            Object[] args = {healthDS.getSelectedIndexOwner(), healthDS.getSelectedIndexName()};
            String msg = msgFmt.format(args);
            msg=rbt.getString("OPTIMIZE_FULL")+" "+msg;
            request.setAttribute("optimizeTitle", msg);
            introMsg=rbt.getString("FULL_INFO");

        }
        else if(optimizeType.equals("Rebuild"))
        {
            MessageFormat msgFmt = new MessageFormat(rbt.getString("OPTIMIZE_INDEX"));
            Object[] args = {healthDS.getSelectedIndexOwner(), healthDS.getSelectedIndexName()};
            String msg = msgFmt.format(args);
            msg=rbt.getString("OPTIMIZE_REBUILD")+" "+msg;
            request.setAttribute("optimizeTitle", msg);
            introMsg=rbt.getString("REBUILD_INFO");

        }

        else if(optimizeType.equals("Token"))
        {
            MessageFormat msgFmt = new MessageFormat(rbt.getString("OPTIMIZE_INDEX"));
            Object[] args = {healthDS.getSelectedIndexOwner(), healthDS.getSelectedIndexName()};
            String msg = msgFmt.format(args);
            msg=rbt.getString("OPTIMIZE_TOKEN")+" "+msg;
            request.setAttribute("optimizeTitle", msg);
            introMsg=rbt.getString("TOKEN_INFO");
        }
        else if(optimizeType.equals("Token Type"))
        {
            MessageFormat msgFmt = new MessageFormat(rbt.getString("OPTIMIZE_INDEX"));
            Object[] args = {healthDS.getSelectedIndexOwner(), healthDS.getSelectedIndexName()};
            String msg = msgFmt.format(args);
            msg=rbt.getString("OPTIMIZE_TOKEN_TYPE")+" "+msg;
            request.setAttribute("optimizeTitle", msg);
            introMsg=rbt.getString("TOKEN_TYPE_INFO");
        }
        // The partitioned extra sentence goes after the type intro, so a non-partitioned index
        // gets only the type intro.
        request.setAttribute("optimizeIntro", introMsg+additionalIntroMsg);
    }

    /**
     * Validates and saves the optimize form, then shows the single statement the job would run. If
     * validation fails, the optimize page is redrawn with the entered values. On success the
     * statement is built for "owner.index", and the SQL page is given "showFastOptimizeSQLReturn"
     * as its back event, which redraws the optimize form from the saved state.
     */
    private String onShowFastOptimizeSQL(PageInfo pageInfo)
    {
        HttpServletRequest request=pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        TextIndexHealthDetails healthObj=healthDS.getSelectedIndexDetails();
        if(healthObj.isPartitioned())
        {
            boolean saved=savePartOptimizeData(request,healthDS);
            TextIndexOptimizeViewDataSource optimizeDS=healthDS.getSelectedIndexOptimizeViewDS();
            if(!saved)
            {
                // The table is rendered again and its selection restored, so the redrawn page
                // shows the rows and checkboxes the user submitted.
                optimizeDS.renderTableData();
                optimizeDS.renderSelected();   
                populateOptimizePageAttributes(request, healthDS);
                return TEXT_INDEX_OPTIMIZE_PAGE;
            }
            Vector syncSQL=new Vector();
            syncSQL.add(optimizeDS.formulateOptimizeSQL(healthDS.getSelectedIndexOwner()+"."+healthDS.getSelectedIndexName()));
            request.setAttribute("theSQL",syncSQL);
            String title="Show SQL: Text Index "+optimizeDS.getOptimizationType()+"Optimization";
            request.setAttribute("title", title);
            request.setAttribute("returnEvent", "showFastOptimizeSQLReturn");
            return TEXT_INDEX_SHOW_SQL_PAGE;
        }
        else
        {
            TextIndexOpNonPartitionBean nonPartBean=healthDS.getSelectedIndexNonPartitionBean();
            Hashtable errors=new Hashtable();
            boolean  saved=saveNonPartOpData(request, healthDS, "optimize");
            if(!saved)
            {
                populateOptimizePageAttributes(request, healthDS);
                return TEXT_INDEX_OPTIMIZE_PAGE;
            }
            Vector syncSQL=new Vector();

            syncSQL.add(nonPartBean.formulateOpSQL(healthDS.getSelectedIndexOwner()+"."+healthDS.getSelectedIndexName(),nonPartBean.getOptimizationType()));
            request.setAttribute("theSQL",syncSQL);
            String title="Show SQL: Text Index Fast Optimization";
            request.setAttribute("title", title);
            request.setAttribute("returnEvent", "showFastOptimizeSQLReturn");
            return TEXT_INDEX_SHOW_SQL_PAGE;

        }

    }
    
    /**
     * Same pattern as onShowFastOptimizeSQL, for the rebuild and resume-failed flows. The
     * operation code on the rebuild data source or on the non-partitioned bean picks the title:
     * "FAILEDOP" gives the resume title and anything else the rebuild title.
     * "showFailedOpSQLReturn" brings the user back to the form.
     */
    private String onShowFailedOpSQL(PageInfo pageInfo)
    {
        HttpServletRequest request=pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        TextIndexHealthDetails healthObj=healthDS.getSelectedIndexDetails();
        if(healthObj.isPartitioned())
        {
            boolean saved=savePartRebuildData(request,healthDS);
        	TextIndexRebuildViewDataSource rebuildDS=healthDS.getSelectedIndexRebuildViewDS();
        	if(!saved)
        	{
        		rebuildDS.renderTableData();
            	rebuildDS.renderSelected();
        		request.setAttribute(REBUILD_DS, rebuildDS);
				return TEXT_INDEX_RESUME_FAILED_PAGE;
        	}

            Vector rebuildSQL=new Vector();
            rebuildSQL.add(rebuildDS.formulateSQL(healthDS.getSelectedIndexOwner()+"."+healthDS.getSelectedIndexName()));
            request.setAttribute("theSQL",rebuildSQL);
            String title=null;
            if(rebuildDS.getRebuildOperation().equals("FAILEDOP"))
            	title="Show SQL: Text Index Resume Failed Operation";
            else
            	title="Show SQL: Text Index Rebuild";
                
            request.setAttribute("title", title);
            request.setAttribute("returnEvent", "showFailedOpSQLReturn");
            return TEXT_INDEX_SHOW_SQL_PAGE;
        }
        else
        {
            // The non-partitioned bean's own operation code is passed on, so saveNonPartOpData
            // validates memory size, which it does only for "sync", "FAILEDOP" and "REBUILD".
            boolean saved=saveNonPartOpData(request, healthDS,healthDS.getSelectedIndexNonPartitionBean().getRebuildOperation());
            if(!saved)
            {
            	return TEXT_INDEX_RESUME_FAILED_PAGE;

            }
            Vector syncSQL=new Vector();

            syncSQL.add(healthDS.getSelectedIndexNonPartitionBean().formulateOpSQL(
            		healthDS.getSelectedIndexOwner()+"."+healthDS.getSelectedIndexName(),
            		healthDS.getSelectedIndexNonPartitionBean().getRebuildOperation()));
            request.setAttribute("theSQL",syncSQL);
            String title=null;
            if(healthDS.getSelectedIndexNonPartitionBean().getRebuildOperation().equals("FAILEDOP"))
            	title="Show SQL: Text Index Resume Failed Operation";
            else
            	title="Show SQL: Text Index Rebuild";
                
            request.setAttribute("title", title);
            request.setAttribute("returnEvent", "showFailedOpSQLReturn");
            return TEXT_INDEX_SHOW_SQL_PAGE;
        }
    }
    
    /**
     * Same pattern for synchronization. Partitioned indexes validate the selected rows of
     * SYNC_TABLE, non-partitioned ones validate the single form, and the statement is built with
     * the "SYNC" operation code.
     */
    private String onShowSyncSQL(PageInfo pageInfo)
    {
        HttpServletRequest request=pageInfo.getServletRequest();

        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        TextIndexHealthDetails healthObj=healthDS.getSelectedIndexDetails();
        if(healthObj.isPartitioned())
        {
            boolean saved=savePartSyncData(request,healthDS);
            TextIndexSyncViewDataSource syncDS=healthDS.getSelectedIndexSyncViewDS();

            if(!saved)
            {
                syncDS.renderTableData();
                syncDS.renderSelected();
                request.setAttribute(SYNC_DS, syncDS);
                return TEXT_PART_INDEX_SYNC_PAGE;
            }

            Vector syncSQL=new Vector();

            syncSQL.add(syncDS.formulateSyncSQL(healthDS.getSelectedIndexOwner()+"."+healthDS.getSelectedIndexName()));
            request.setAttribute("theSQL",syncSQL);
            String title= "Show SQL: Text Index Synchronization";
            request.setAttribute("title", title);
            request.setAttribute("returnEvent", "showSyncSQLReturn");
            return TEXT_INDEX_SHOW_SQL_PAGE;
        }
        else
        {
            boolean saved=saveNonPartOpData(request, healthDS, "sync");
            
            if(!saved)
            {
                return TEXT_PART_INDEX_SYNC_PAGE;

            }
            Vector syncSQL=new Vector();

            syncSQL.add(healthDS.getSelectedIndexNonPartitionBean().formulateOpSQL(
            		healthDS.getSelectedIndexOwner()+"."+healthDS.getSelectedIndexName(),"SYNC"));
            request.setAttribute("theSQL",syncSQL);
            String title="Show SQL: Text Index Synchronization";
            request.setAttribute("title", title);
            request.setAttribute("returnEvent", "showSyncSQLReturn");
            return TEXT_INDEX_SHOW_SQL_PAGE;

        }
    }
    
    
    /**
     * Reads the non-partitioned form into the selected index's bean. It returns true only when
     * both common and field validation pass. Raw inputs are written back as request attributes so
     * a redisplayed form keeps what was typed. operation is "sync", "optimize", "FAILEDOP" or
     * "REBUILD" and decides which fields are validated. The errors table is shared with
     * commonEntryValidation, so its messages also count in the final size check.
     */
    private boolean saveNonPartOpData(HttpServletRequest request,TextIndexHealthList healthDS,String operation)
    {
        boolean saved=true;
        TextIndexOpNonPartitionBean nonPartBean=healthDS.getSelectedIndexNonPartitionBean();
        Hashtable errors=new Hashtable();
        saved=commonEntryValidation(request, false, errors,healthDS,operation);
        String memorySize=request.getParameter("memSz");
        String parallelDegree=request.getParameter("pDegree");
        String optimizeTimeOut=request.getParameter("timeOut");
        String parallelOrOnline=request.getParameter("parallelOrOnline");
        request.setAttribute("memSz", memorySize);
        request.setAttribute("pDegree", parallelDegree);
        request.setAttribute("timeOut", optimizeTimeOut);
        request.setAttribute("parallelOrOnline", parallelOrOnline);
        nonPartBean.setResumeFailedMode(parallelOrOnline);
        // Example: "4" stores 4, and a blank value clears the degree with no error. "abc" yields
        // null, an inline error and a cleared degree. "0" is stored as 0, but its error entry
        // still makes the method return false.
        Long pDegree=validateParallelDegree(parallelDegree,"pDegree", errors);
        if(pDegree != null)
            nonPartBean.setParallelDegree(pDegree);
        else
        {
            if(parallelDegree != null && parallelDegree.trim().length() > 0)
            {
                request.setAttribute("pDegreeErrType", "error");
                request.setAttribute("pDegreeErrMsg", errors.get("pDegree"));
            }
            
            nonPartBean.setParallelDegree(null);
        }
        
        // Memory size applies only to sync and the two rebuild codes. It uses the same
        // null-versus-error handling as the degree; for example, "0" is stored but still fails the
        // save.
        if(operation.equals("sync") || operation.equals("FAILEDOP") || operation.equals("REBUILD"))
        {
            Long mSize=validateMemorySize(memorySize, "memSz", errors);

            if( mSize!= null)
                nonPartBean.setMemorySize(mSize);
            else
            {
                if(memorySize != null && memorySize.trim().length() > 0)
                {
                    request.setAttribute("memSzErrType", "error");
                    request.setAttribute("memSzErrMsg", errors.get("memSz"));
                }

                nonPartBean.setMemorySize(null);

            }
        
        }

        // Timeout applies only to optimize. A blank field clears it. A value the validator rejects
        // as non-numeric records an error and leaves the bean's earlier timeout unchanged.
        if(operation.equals("optimize"))
        {
            if(optimizeTimeOut !=null && optimizeTimeOut.trim().length() > 0)
            {
                Integer opTimeOut=validateOptimizeTimeOut(optimizeTimeOut, "timeOut", errors);
                if(opTimeOut != null)
                    nonPartBean.setOptimizeTimeOut(opTimeOut);
            }
            else
                nonPartBean.setOptimizeTimeOut(null);
        }
        // Any error, whether from commonEntryValidation or from the fields above, receives the
        // standard title and message and makes the save fail.
        if(errors.size()>0)
        {
            putErrorsOnRequest(request, errors);
          
            saved=false;
        }
        // Index name and owner attributes are set on both outcomes, for the page header.
        request.setAttribute("index_name",healthDS.getSelectedIndexName());
        request.setAttribute("index_owner", healthDS.getSelectedIndexOwner());
        return saved;
    }

    /**
     * Parses a parallel degree string. Blank or null input returns null with no error. A number
     * below 1 records a message under errorKey but is still returned, so callers store it and rely
     * on the errors table to fail the save. A non-numeric value records an error and returns null.
     * Example: "-2" returns -2 and adds one error, while "3" returns 3 with none.
     */
    private Long validateParallelDegree(String parallelDegree,String errorKey,Hashtable errors)
    {
        Long resultDegree=null;
        if(parallelDegree !=null && parallelDegree.trim().length()!=0)
        {
            try
            {
                Long degree=new Long(parallelDegree);
                if(degree<1)
                {
                    errors.put(errorKey, "Parallel Degree value can not be less than 1.");
                }
                resultDegree=degree;
                    
            }
            catch(Exception ex)
            {
                errors.put("pDegree", "Invalid Parallel Degree");
            }
        }
        return resultDegree;
    }
    
    
    /**
     * Parses an optimize timeout by the same rules as validateParallelDegree. Blank gives null, a
     * value below 1 gives the value plus an error, and a non-numeric value gives null plus an
     * error.
     */
    private Integer validateOptimizeTimeOut(String timeOut,String errorKey,Hashtable errors)
    {
        Integer resultTimeOut=null;
        if(timeOut !=null && timeOut.trim().length()!=0)
        {
            try
            {
                Integer time=new Integer(timeOut);
                if(time<1)
                {
                    errors.put(errorKey, "Optimization Time Out  value can not be less than 1.");
                }
                resultTimeOut=time;
                    
                    
            }
            catch(Exception ex)
            {
                errors.put("timeOut", "Invalid Optimization Time Out.");

            }
        }
        return resultTimeOut;
    }
    
    /**
     * Parses a memory size. Unlike the degree, zero is rejected as well: "0" and "-1" are returned
     * with an error under errorKey, "abc" returns null with an error, blank returns null silently,
     * and "1024" returns 1024.
     */
    private Long validateMemorySize(String memorySize,String errorKey,Hashtable errors)
    {
        Long resultSize=null;
        
        if(memorySize != null && memorySize.trim().length() != 0)
        {
            try
            {
                Long size=new Long(memorySize);
                if(size<=0)
                {
                    errors.put(errorKey,"Memory Size can not be less than or equal to Zero.");
                }
                resultSize=size;
            }
            catch(Exception ex)
            {
                errors.put(errorKey, "Invalid Memory Size");
            }
        }
        
        return resultSize;
    }
    
    /**
     * Reads the selected rows of OPTIMIZE_TABLE into per-partition beans and stores them on the
     * optimize data source. Returns false when common validation fails, when any row fails, or
     * when no row is selected.
     */
    private boolean savePartOptimizeData(HttpServletRequest request, TextIndexHealthList healthDS)
    {
        boolean saved=true;
        TextIndexOptimizeViewDataSource optimizeDS=healthDS.getSelectedIndexOptimizeViewDS();
        String optimizationType=optimizeDS.getOptimizationType();
        ServletRequestDataSet dset= new ServletRequestDataSet(request,OPTIMIZE_TABLE);
        int[] selPartitionRelIdx=MultipleSelectionBean.getSelectedIndices(dset);
        Hashtable errors = new Hashtable();
        // Common fields are validated first, and their errors go into the same table as the row
        // errors, so either kind makes the method return false.
        saved=commonEntryValidation(request, true, errors,healthDS,"optimize");
        if (selPartitionRelIdx != null && selPartitionRelIdx.length != 0)
        {
            int[] selPartitionAbsIdx = new int[selPartitionRelIdx.length];
            HashMap optimizePartitions=new HashMap();

            for(int relativeIndex=0; relativeIndex < selPartitionRelIdx.length; relativeIndex++)
            {
                // Selection indices are relative to the displayed page; adding the data source's
                // start index minus one gives the absolute row. Example: row 2 on a page starting
                // at row 11 is absolute row 12.
                int index= selPartitionRelIdx[relativeIndex]+optimizeDS.getStartIndex()-1;
                selPartitionAbsIdx[relativeIndex]=index;

                String partitionName=(String)optimizeDS.getDataAt(index,INDEX_NAME_COL_POS);
                // Row inputs are named "table:field:relativeRow", so the relative index, not the
                // absolute one, finds them.
                String parallelDegree=request.getParameter(OPTIMIZE_TABLE+":pDegree:"+Integer.toString(selPartitionRelIdx[relativeIndex]));
                String optimizeTimeOut=request.getParameter(OPTIMIZE_TABLE+":timeOut:"+Integer.toString(selPartitionRelIdx[relativeIndex]));
                TextIndexOpPartitionBean opBean=new TextIndexOpPartitionBean();
                opBean.setPartitionName(partitionName);
                // Range errors are keyed by partition name, so a partition keeps at most one such
                // message in the Hashtable, and a later one replaces an earlier one.
                Long pDegree=validateParallelDegree(parallelDegree, partitionName, errors);
                if(pDegree != null)
                    opBean.setParallelDegree(pDegree);
                
                if(optimizeTimeOut !=null && optimizeTimeOut.trim().length() > 0)
                {
                    Integer opTimeOut=validateOptimizeTimeOut(optimizeTimeOut, partitionName, errors);
                    if(opTimeOut != null)
                        opBean.setOptimizeTimeOut(opTimeOut);
                }
                // Beans are keyed by partition name, so two selected rows with the same name would
                // keep only the later bean.
                optimizePartitions.put(partitionName, opBean);

            }
            
            if(errors.size()>0)
            {
                putErrorsOnRequest(request, errors);
              
                saved=false;
            }
            
            // Entered data is saved even when validation failed, so the redrawn page shows what
            // the user typed.
            optimizeDS.saveEnteredData(selPartitionAbsIdx,optimizePartitions);
            request.setAttribute("index_name",healthDS.getSelectedIndexName());
            request.setAttribute("index_owner", healthDS.getSelectedIndexOwner());
            return saved;
        }
        else
        {
            // With no row selected, nothing is saved. The errors table, holding a title, main text
            // and a partition message, goes on the request directly rather than through
            // putErrorsOnRequest, so no per-key message types are set.
            String msg = "You need to select atleast one Parition Name.";
            ResourceBundle sdkrb = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
            ResourceBundle mtrb = NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);
            errors.put("titleText", sdkrb.getString("ERROR"));
            errors.put("mainText", mtrb.getString("EXAMINE_AND_CORRECT"));
            errors.put("Partition Name", msg);
            request.setAttribute("errors", errors);
            saved=false;
            return saved;
        }
    }
    
    /**
     * Rebuild counterpart of savePartOptimizeData, working over REBUILD_TABLE. Each selected row
     * supplies a degree, a memory size and the online choice, and common validation uses the data
     * source's own operation code.
     */
    private boolean savePartRebuildData(HttpServletRequest request, TextIndexHealthList healthDS)
    {
        boolean saved=true;
        TextIndexRebuildViewDataSource rebuildDS=healthDS.getSelectedIndexRebuildViewDS();
        ServletRequestDataSet dset= new ServletRequestDataSet(request,REBUILD_TABLE);
        int[] selPartitionRelIdx=MultipleSelectionBean.getSelectedIndices(dset);
        Hashtable errors = new Hashtable();
        saved=commonEntryValidation(request, true, errors,healthDS,rebuildDS.getRebuildOperation());
        if (selPartitionRelIdx != null && selPartitionRelIdx.length != 0)
        {
            int[] selPartitionAbsIdx = new int[selPartitionRelIdx.length];
            HashMap rebuildPartitions=new HashMap();

            for(int relativeIndex=0; relativeIndex < selPartitionRelIdx.length; relativeIndex++)
            {
                int index= selPartitionRelIdx[relativeIndex]+rebuildDS.getStartIndex()-1;
                selPartitionAbsIdx[relativeIndex]=index;

                String partitionName=(String)rebuildDS.getDataAt(index,INDEX_NAME_COL_POS);
                String parallelDegree=request.getParameter(REBUILD_TABLE+":pDegree:"+Integer.toString(selPartitionRelIdx[relativeIndex]));
                String memorySize=request.getParameter(REBUILD_TABLE+":mSize:"+Integer.toString(selPartitionRelIdx[relativeIndex]));
                String onlineSelected=request.getParameter(REBUILD_TABLE+":online:"+Integer.toString(selPartitionRelIdx[relativeIndex]));
                TextIndexOpPartitionBean rebuildBean=new TextIndexOpPartitionBean();
                rebuildBean.setPartitionName(partitionName);
                rebuildBean.setOnlineSelected(onlineSelected);
                Long pDegree=validateParallelDegree(parallelDegree, partitionName, errors);
                if(pDegree != null)
                    rebuildBean.setParallelDegree(pDegree);

                // A memory range error replaces a degree range error for the same partition,
                // because both use the partition name as key. Example: partition P1 with degree
                // "0" and memory "0" ends with only the memory message.
                Long mSize=validateMemorySize(memorySize, partitionName, errors);
                if(mSize != null)
                    rebuildBean.setMemory(mSize);
                else
                    rebuildBean.setMemory(null);
                
                rebuildPartitions.put(partitionName, rebuildBean);

            }
            
            if(errors.size()>0)
            {
                putErrorsOnRequest(request, errors);
              
                saved=false;
            }
            
            rebuildDS.saveEnteredData(selPartitionAbsIdx,rebuildPartitions);
            request.setAttribute("index_name",healthDS.getSelectedIndexName());
            request.setAttribute("index_owner", healthDS.getSelectedIndexOwner());
            return saved;
        }
        else
        {
            String msg = "You need to select atleast one Parition Name.";
            ResourceBundle sdkrb = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
            ResourceBundle mtrb = NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);
            errors.put("titleText", sdkrb.getString("ERROR"));
            errors.put("mainText", mtrb.getString("EXAMINE_AND_CORRECT"));
            errors.put("Partition Name", msg);
            request.setAttribute("errors", errors);
            saved=false;
            return saved;
        }
    }

    
    /**
     * Sync counterpart, working over SYNC_TABLE. Each selected row supplies a degree and a memory
     * size, and the beans are stored on the sync data source.
     */
    private boolean savePartSyncData(HttpServletRequest request,TextIndexHealthList healthDS)
    {
        boolean saved=true;
        TextIndexSyncViewDataSource syncDS=healthDS.getSelectedIndexSyncViewDS();
        
        ServletRequestDataSet dset= new ServletRequestDataSet(request,SYNC_TABLE);
        int[] selPartitionRelIdx=MultipleSelectionBean.getSelectedIndices(dset);
        Hashtable errors = new Hashtable();
        saved=commonEntryValidation(request, true, errors,healthDS,"sync");
        if (selPartitionRelIdx != null && selPartitionRelIdx.length != 0)
        {
            int[] selPartitionAbsIdx = new int[selPartitionRelIdx.length];
            HashMap syncPartitions=new HashMap();

            for(int relativeIndex=0; relativeIndex < selPartitionRelIdx.length; relativeIndex++)
            {
                int index= selPartitionRelIdx[relativeIndex]+syncDS.getStartIndex()-1;
                selPartitionAbsIdx[relativeIndex]=index;

                String partitionName=(String)syncDS.getDataAt(index,INDEX_NAME_COL_POS);
                String parallelDegree=request.getParameter(SYNC_TABLE+":pDegree:"+Integer.toString(selPartitionRelIdx[relativeIndex]));
                String memorySize=request.getParameter(SYNC_TABLE+":mSize:"+Integer.toString(selPartitionRelIdx[relativeIndex]));
                TextIndexOpPartitionBean syncBean=new TextIndexOpPartitionBean();
                syncBean.setPartitionName(partitionName);
                Long pDegree=validateParallelDegree(parallelDegree, partitionName, errors);
                if(pDegree != null)
                    syncBean.setParallelDegree(pDegree);

                Long mSize=validateMemorySize(memorySize, partitionName, errors);
                if(mSize != null)
                    syncBean.setMemory(mSize);
                else
                    syncBean.setMemory(null);
                
                syncPartitions.put(partitionName, syncBean);

            }
            
            if(errors.size()>0)
            {
                putErrorsOnRequest(request, errors);
              
                saved=false;
            }
            
            syncDS.saveEnteredData(selPartitionAbsIdx,syncPartitions);
         	request.setAttribute("index_name",healthDS.getSelectedIndexName());
        	request.setAttribute("index_owner", healthDS.getSelectedIndexOwner());
            
            return saved;
        }
        else
        {
            String msg = "You need to select atleast one Parition Name.";
            ResourceBundle sdkrb = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
            ResourceBundle mtrb = NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);
            errors.put("titleText", sdkrb.getString("ERROR"));
            errors.put("mainText", mtrb.getString("EXAMINE_AND_CORRECT"));
            errors.put("Partition Name", msg);
            request.setAttribute("errors", errors);
            saved=false;
            return saved;
        }
    }
    /**
     * Copies saved common options back into request attributes so a redrawn form shows them.
     * Timeout and sync lock are written as strings when set, the two log flags are always written,
     * and log file, token and token type are written when set.
     */
    private void populateCommonIndexOperationAttributesInRequest(HttpServletRequest request,TextIndexOperationViewCommonBean opAttributes)
    {
        if(opAttributes.getTimeOut() != null)
            request.setAttribute("timeout",""+opAttributes.getTimeOut().intValue());
        if(opAttributes.getSyncLock() != null)
            request.setAttribute("synchLock",""+opAttributes.getSyncLock().intValue());
        request.setAttribute("enableLog",new Boolean( opAttributes.isLogEnabled()));
        request.setAttribute("overWriteLog",new Boolean(opAttributes.getOverWriteLog()));
        if(opAttributes.getLogFileName() != null)
            request.setAttribute("logFileName",opAttributes.getLogFileName());
        if(opAttributes.getToken()!= null)
            request.setAttribute("token",opAttributes.getToken());
        if(opAttributes.getTokenType()!= null)
            request.setAttribute("tokenType",opAttributes.getTokenType());
        

    }

    /**
     * Validates the fields that all operations share and stores them in a new
     * TextIndexOperationViewCommonBean. That bean is registered on the health list and on the data
     * source or bean of the current operation. Messages go into the caller's errors table, inputs
     * are echoed back as request attributes, and the method returns true only when the table is
     * still empty.
     */
    private boolean commonEntryValidation(HttpServletRequest request,boolean isPartition,Hashtable errors,TextIndexHealthList healthDS,String operation)
    {
        ResourceBundle rbt=NLSUtil.getBundle(TextMsg.class.getName(), request);
        TextIndexOperationViewCommonBean syncAttributes=new TextIndexOperationViewCommonBean();
        healthDS.setCommonEntryAttributes(syncAttributes);
        // Timeout and sync lock apply only to sync. A timeout below 1, or one that is not a
        // number, ends with the TIME_OUT_INVALID message under "timeout" and an inline error. A
        // non-numeric sync lock is ignored and leaves the lock unset.
        if(operation.equals("sync"))
        {
            String timeout = request.getParameter("timeout");
            request.setAttribute("timeout", timeout);
            if(timeout != null  && timeout.trim().length()>0)
            {
                try
                {
                    Integer timeOutDub = new Integer(timeout);
                    if (timeOutDub.intValue() < 1)
                    {
                        String msg = rbt.getString("TIME_OUT_INVALID");
                        errors.put("timeout", msg);
                        request.setAttribute("timeouterr", msg);
                        request.setAttribute("timeouterrtype", "error");

                    }
                    else
                        syncAttributes.setTimeOut(timeOutDub);
                }
                catch (Exception ex)
                {
                    errors.put("timeout", "Invalid Time Out.");
                    String msg=rbt.getString("TIME_OUT_INVALID");
                    errors.put("timeout", msg);
                    request.setAttribute("timeouterr", msg);

                    request.setAttribute("timeouterrtype", "error");

                }
            }

            String syncLock   = request.getParameter("synchLock");
            request.setAttribute("synchLock", syncLock);
            if(syncLock != null)
            {
                try
                {
                    syncAttributes.setSyncLock(new Integer(syncLock));
                }
                catch (Exception ex)
                {


                }
            }

        }

        // For optimize, the type comes from the data source when the index is partitioned and from
        // the bean otherwise. The "Token" type requires a token.
        if(operation.equals("optimize"))
        {
            String optimizeType=null;
            if(isPartition)
            {
                TextIndexOptimizeViewDataSource optimizeDS=healthDS.getSelectedIndexOptimizeViewDS();
                optimizeType=optimizeDS.getOptimizationType();
            }
            else
            {
                TextIndexOpNonPartitionBean nonPartBean=healthDS.getSelectedIndexNonPartitionBean();
                optimizeType=nonPartBean.getOptimizationType();

            }
            if(optimizeType.equals("Token"))
            {
                String token = request.getParameter("token");
                request.setAttribute("token",token);
                if(token == null || token.trim().length() == 0)
                {
                    String errmsg=rbt.getString("TOKEN_NOT_EMPTY");
                    errors.put("token", errmsg);
                    request.setAttribute("tokenerrtype", "error");
                    request.setAttribute("tokenerr", errmsg);
                }
                else
                    syncAttributes.setToken(token);
            }    
            // Token type is read for both token types but is mandatory only for "Token Type". A
            // blank parameter falls back to the "tokenType" request attribute; this is how the
            // value chosen in the token type list reaches validation from
            // onShowFastOptimizeTokenTypeLovReturn.
            if(optimizeType.equals("Token") || optimizeType.equals("Token Type"))
            {

                String tokenType = request.getParameter("tokenType");
                if(tokenType == null || tokenType.trim().length() == 0)
                {
                    tokenType=(String)request.getAttribute("tokenType");
                }
                
                request.setAttribute("tokenType",tokenType);

                boolean tokenTypeMandatory=false;

                if(optimizeType.equals("Token Type"))
                {
                    tokenTypeMandatory=true;
                }

                if(tokenType == null || tokenType.trim().length() == 0 )
                {
                    if(tokenTypeMandatory)
                    {    
                        String errmsg=rbt.getString("TOKEN_TYPE_NOT_EMPTY");
                        errors.put("tokenType", errmsg);
                        request.setAttribute("tokentypeerrtype", "error");
                        request.setAttribute("tokentypeerr", errmsg);
                    }
                    
                }
                else
                {
                 
                    syncAttributes.setTokenType(tokenType);
                }
            }
        }
        // Logging is off unless "enableLog" is sent. When the value is exactly "true", a non-blank
        // log file name is required.
        String enableLogging="false";
        if(request.getParameter("enableLog") != null)
            enableLogging=request.getParameter("enableLog");
        request.setAttribute("enableLog", new Boolean(enableLogging));
        if (enableLogging != null && enableLogging.equals("true"))
        {
            syncAttributes.setLogEnabled(true);
            String logFileName = request.getParameter("logFileName");
            request.setAttribute("logFileName",logFileName );
            if (logFileName != null && logFileName.trim().length()> 0)
            {
                syncAttributes.setLogFileName(logFileName);

            }
            else
            {
                String errmsg=rbt.getString("LOG_FILE_NAME_NOT_EMPTY");
                errors.put("logFileName", errmsg);
                request.setAttribute("logfilerrtype", "error");
                request.setAttribute("logfileerr", errmsg);
            }

        }
        // Any non-blank overwrite value turns overwriting on; otherwise the new bean keeps its
        // default.
        String overWriteLog = request.getParameter("overWriteLog");
        request.setAttribute("overWriteLog", overWriteLog);
        if(overWriteLog != null && overWriteLog.trim().length() != 0)
        {
            syncAttributes.setOverWriteLog(true);
        }

        // Binds the options to the data source of the current flow. A partitioned call with an
        // operation not listed here leaves them on the health list only.
        if(isPartition)
        {

            if(operation.equals("sync"))
            {
                TextIndexSyncViewDataSource syncDS=healthDS.getSelectedIndexSyncViewDS();
                syncDS.setSyncAttributes(syncAttributes);
            }
            else if(operation.equals("optimize"))
            {
                TextIndexOptimizeViewDataSource optimizeDS=healthDS.getSelectedIndexOptimizeViewDS();
                optimizeDS.setOpAttributes(syncAttributes);
            }
            else if(operation.equals("REBUILD") || operation.equals("FAILEDOP"))
            {
            	TextIndexRebuildViewDataSource rebuildDS=healthDS.getSelectedIndexRebuildViewDS();
            	rebuildDS.setRebuildAttributes(syncAttributes);
            }
        }
        else
        {
            TextIndexOpNonPartitionBean nonPartBean=healthDS.getSelectedIndexNonPartitionBean();
            nonPartBean.setOpAttributes(syncAttributes);
        }

        return errors.size()==0;
    }

    /**
     * Submit handler of the optimize form. It validates and saves as onShowFastOptimizeSQL does,
     * and on success prepares the confirmation page instead of the SQL page.
     */
    private String doOptimize(PageInfo pageInfo)
    {
        HttpServletRequest request=pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        String optimizationType=null;
        if(healthDS.getSelectedIndexDetails().isPartitioned())
        {
            boolean saved=savePartOptimizeData(request,healthDS);
            TextIndexOptimizeViewDataSource optimizeDS=healthDS.getSelectedIndexOptimizeViewDS();
            if(!saved)
            {
                optimizeDS.renderTableData();
                optimizeDS.renderSelected();   
                populateOptimizePageAttributes(request, healthDS);
                return TEXT_INDEX_OPTIMIZE_PAGE;
            }
            optimizationType=optimizeDS.getOptimizationType();
            setConfirmationPageAttributesForOptimizeOperation(request,healthDS.getSelectedIndexName(),optimizationType);
            return TEXT_INDEX_OPERATION_CONFIRM_PAGE;
        }
        else
        {
            TextIndexOpNonPartitionBean nonPartBean=healthDS.getSelectedIndexNonPartitionBean();
            optimizationType=nonPartBean.getOptimizationType();
            Hashtable errors=new Hashtable();
            boolean saved=saveNonPartOpData(request, healthDS, "optimize");
            if(!saved)
            {
                populateOptimizePageAttributes(request, healthDS);
                return TEXT_INDEX_OPTIMIZE_PAGE;
            }
            setConfirmationPageAttributesForOptimizeOperation(request,healthDS.getSelectedIndexName(),optimizationType);
            return TEXT_INDEX_OPERATION_CONFIRM_PAGE;
        }

    }

    /**
     * Fills the shared confirmation page for an optimize job. The prompt text depends on the type
     * and takes the index name as {0}, and the type must be one of the five known ones. The yes
     * and no events lead to onFastOptimizeConfirmed and onFastOptimizeNotConfirmed.
     */
    private void setConfirmationPageAttributesForOptimizeOperation(HttpServletRequest request, String indexName,String optimizeType)
    {
        String titleTxt="Text Index "+optimizeType+"Optimization:";
        request.setAttribute("titleTxt",titleTxt);
        ResourceBundle rbt=NLSUtil.getBundle(TextMsg.class.getName(), request);
        MessageFormat msgFmt=null;
        if (optimizeType.equals("Fast"))
        {
            msgFmt=new MessageFormat(rbt.getString("FAST_OPTIMIZE_PROMPT"));
        }
        else if(optimizeType.equals("Full"))
        {
            msgFmt=new MessageFormat(rbt.getString("FULL_OPTIMIZE_PROMPT"));
        }
        else if(optimizeType.equals("Rebuild"))
        {
            msgFmt=new MessageFormat(rbt.getString("REBUILD_OPTIMIZE_PROMPT"));
        }
        else if(optimizeType.equals("Token"))
        {
            msgFmt=new MessageFormat(rbt.getString("TOKEN_OPTIMIZE_PROMPT"));
        }
        else if(optimizeType.equals("Token Type"))
        {
            msgFmt=new MessageFormat(rbt.getString("TOKEN_TYP_OPTIMIZE_PROMPT"));
        }
        
        Object[] args=   {indexName};             
        String promptStr=msgFmt.format(args);
        request.setAttribute("promptStr", promptStr);
        String noEvent="onFastOptimizeNotConfirmed";
        String yesEvent="onFastOptimizeConfirmed";
        request.setAttribute("yesEvent", yesEvent);
        request.setAttribute("noEvent", noEvent);
    }
    
    /**
     * Confirmation page for rebuild and resume-failed jobs. "FAILEDOP" picks the resume prompt and
     * any other code the rebuild prompt. The yes and no events lead to onResumeFailedConfirmed and
     * onResumeFailedNotConfirmed.
     */
    private void setConfirmationPageAttributesForResumeFailedOperation(HttpServletRequest request,String indexName,String operation)
    {
    	String titleTxt="Text Index Resume Failed Operation:";
        request.setAttribute("titleTxt",titleTxt);
        ResourceBundle rbt=NLSUtil.getBundle(TextMsg.class.getName(), request);
        MessageFormat msgFmt=null;
        if (operation.equals("FAILEDOP"))
        {
            msgFmt=new MessageFormat(rbt.getString("RESUME_FAILED_OP_PROMPT"));
        }
        else
        {
            msgFmt=new MessageFormat(rbt.getString("REBUILD_PROMPT"));
        }
       
        Object[] args=   {indexName};             
        String promptStr=msgFmt.format(args);
        request.setAttribute("promptStr", promptStr);
        String noEvent="resumeFailedNotConfirmed";
        String yesEvent="resumeFailedConfirmed";
        request.setAttribute("yesEvent", yesEvent);
        request.setAttribute("noEvent", noEvent);
        
    
    }
    /**
     * Confirmation page for a sync job. SYNC_PROMPT is formatted with the index name, and the yes
     * and no events are handled by onSyncConfirmed and onSyncNotConfirmed.
     */
    private void setConfirmationPageAttributesForSyncOperation(HttpServletRequest request,String indexName)
    {
        String titleTxt="Text Index Synchronization:";
        request.setAttribute("titleTxt",titleTxt);
        ResourceBundle rbt=NLSUtil.getBundle(TextMsg.class.getName(), request);
        MessageFormat msgFmt=null;
       
        msgFmt=new MessageFormat(rbt.getString("SYNC_PROMPT"));
       
        Object[] args=   {indexName};             
        String promptStr=msgFmt.format(args);
        request.setAttribute("promptStr", promptStr);
        String noEvent="onSyncNotConfirmed";
        String yesEvent="onSyncConfirmed";
        request.setAttribute("yesEvent", yesEvent);
        request.setAttribute("noEvent", noEvent);
        
    
    }
    
    /**
     * Submit handler of the rebuild and resume-failed form. It validates and saves, then either
     * redraws the form with the entered rows or shows the confirmation page.
     */
    private String onResumeFailedSubmit(PageInfo pageInfo)
    {
    	HttpServletRequest request=pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        if(healthDS.getSelectedIndexDetails().isPartitioned())
        {
            boolean saved=savePartRebuildData(request,healthDS);
            TextIndexRebuildViewDataSource rebuildDS=healthDS.getSelectedIndexRebuildViewDS();

                
            if(!saved)
            {
                rebuildDS.renderTableData();
                rebuildDS.renderSelected();   
                request.setAttribute(REBUILD_DS, rebuildDS);
                return TEXT_INDEX_RESUME_FAILED_PAGE;               
            }
            setConfirmationPageAttributesForResumeFailedOperation(request,healthDS.getSelectedIndexName(),rebuildDS.getRebuildOperation());
            return TEXT_INDEX_OPERATION_CONFIRM_PAGE;
        }
        else
        {
            
            TextIndexOpNonPartitionBean 
            nonPartBean=healthDS.getSelectedIndexNonPartitionBean();
            boolean saved=saveNonPartOpData(request, healthDS, nonPartBean.getRebuildOperation());
            if(!saved)
            {
                return TEXT_INDEX_RESUME_FAILED_PAGE;
            }
            setConfirmationPageAttributesForResumeFailedOperation(request,healthDS.getSelectedIndexName(),nonPartBean.getRebuildOperation());
            return TEXT_INDEX_OPERATION_CONFIRM_PAGE;
        }
        
    
    }
    
    
    /**
     * Submit handler of the sync form, following the same order: validate, then redraw or confirm.
     */
    private String onIndexSync(PageInfo pageInfo)
    {
        HttpServletRequest request=pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        if(healthDS.getSelectedIndexDetails().isPartitioned())
        {
            boolean saved=savePartSyncData(request,healthDS);
            TextIndexSyncViewDataSource syncDS=healthDS.getSelectedIndexSyncViewDS();

                
            if(!saved)
            {
                syncDS.renderTableData();
                syncDS.renderSelected();
                request.setAttribute(SYNC_DS, syncDS);
                return TEXT_PART_INDEX_SYNC_PAGE;                
            }
            setConfirmationPageAttributesForSyncOperation(request,healthDS.getSelectedIndexName());
        }
        else
        {
            boolean saved=saveNonPartOpData(request, healthDS, "sync");
            if(!saved)
            {
                return TEXT_PART_INDEX_SYNC_PAGE;
            }
            setConfirmationPageAttributesForSyncOperation(request,healthDS.getSelectedIndexName());
        }
        return TEXT_INDEX_OPERATION_CONFIRM_PAGE;
    }
    
    /**
     * Going back from a SQL preview reuses the "not confirmed" handler of the same flow, which
     * redraws the form from the saved state.
     */
    private String onShowFailedOpSQLReturn(PageInfo pageInfo)
    {
        return onResumeFailedNotConfirmed(pageInfo);

    }
    private String onShowSyncSQLReturn(PageInfo pageInfo)
    {
        return onSyncNotConfirmed(pageInfo);

    }
    
    private String onShowFastOptimizeSQLReturn(PageInfo pageInfo)
    {
        return onFastOptimizeNotConfirmed(pageInfo);
    }
    /**
     * Return from the token type list. "selectedIdx" names the chosen row, with -1 meaning no
     * choice, and the token type is looked up by that index. The choice is put on the request
     * before saving so commonEntryValidation can fall back to it. The form is then saved to keep
     * the other entered values. The type is set again afterwards, because validation overwrites
     * the attribute with any non-blank request parameter.
     */
    private String onShowFastOptimizeTokenTypeLovReturn(PageInfo pageInfo)
    {

        HttpServletRequest request=pageInfo.getServletRequest();
        String selectedIdx=request.getParameter("selectedIdx");
        int  selIdx=-1;
        String tokenType=null;
        if(selectedIdx != null && selectedIdx.trim().length()>0)
        {    
            // Example: "3" looks up the token type at index 3, while a blank parameter leaves the
            // type null.
            selIdx=new Integer(selectedIdx);
            if(selIdx != -1)
                tokenType=TextIndexTokenTypeDataSource.getTokenTypeByIdx(selIdx);
        }

        TextIndexHealthList healthDS=populateHealthData(pageInfo);
        
        TextIndexHealthDetails healthObj=healthDS.getSelectedIndexDetails();

        request.setAttribute("tokenType",tokenType);
        if(healthObj.isPartitioned())
        {
            // The save result is not used, because the optimize page is redrawn in either case.
            boolean saved=savePartOptimizeData(request,healthDS);
            TextIndexOptimizeViewDataSource optimizeDS=healthDS.getSelectedIndexOptimizeViewDS();
            optimizeDS.renderTableData();
            optimizeDS.renderSelected();   
            populateOptimizePageAttributes(request, healthDS);
        }
        else
        {
            TextIndexOpNonPartitionBean nonPartBean=healthDS.getSelectedIndexNonPartitionBean();
            Hashtable errors=new Hashtable();
            boolean  saved=saveNonPartOpData(request, healthDS, "optimize");
            populateOptimizePageAttributes(request, healthDS);
        }
        
        request.setAttribute("tokenType",tokenType);
        request.setAttribute("tokenType2",tokenType);
        System.out.println("token type:"+tokenType);
        
    
        return TEXT_INDEX_OPTIMIZE_PAGE;
    }
    
    /**
     * Starts the rebuild or resume-failed flow for the selected index; operation is "REBUILD" or
     * "FAILEDOP". The version flag from the health list stays false when it cannot be read. A
     * partitioned index gets a new rebuild data source filled from the index details and exposed
     * under REBUILD_DS. Other indexes get a new non-partitioned bean with no preset memory or
     * degree.
     */
    private String onResumeFailedAction(PageInfo pageInfo,String operation)
    {
    	HttpServletRequest request = pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        TextIndexHealthDetails healthObj = healthDS.getSelectedIndexDetails();
        
        boolean _11gOrHigher = false;
        try
        {
            _11gOrHigher = healthDS.getIfVersion11OrHigher();
        }
        catch (Exception ex)
        {
            logException(ex);
        }
        
        boolean isPartition = healthObj.isPartitioned();
        
        // Set before the branch, so getHelpTopic can pick the rebuild or resume topic for either
        // kind of index.
        request.setAttribute(REBUILD_OPERATION, operation);
        if(isPartition)
        {
            TextIndexRebuildViewDataSource rebuildDS = new TextIndexRebuildViewDataSource(healthDS.getLocale(),
            		healthDS.getEMConnection(), healthDS.getSelectedIndexName(), _11gOrHigher);
            rebuildDS.setRebuildOperation(operation);
            rebuildDS.populateTableData(healthObj);
            healthDS.setSelectedIndexRebuildViewDS(rebuildDS);
            populateRebuildPartitions(pageInfo);
            return TEXT_INDEX_RESUME_FAILED_PAGE;
        }
        else
        {
            TextIndexOpNonPartitionBean nonPartBean=new TextIndexOpNonPartitionBean(null,null,_11gOrHigher);
            nonPartBean.setRebuildOperation(operation);
            healthDS.setSelectedIndexNonPartitionBean(nonPartBean);
            return TEXT_INDEX_RESUME_FAILED_PAGE;
        }
    }
    /**
     * Shows the page where an optimization type is chosen, titled with OPTIMIZE_INDEX formatted
     * with owner and index name. The Optimize action also leads here.
     */
    private String onOptimizeCancel(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        ResourceBundle rbt = NLSUtil.getBundle(TextMsg.class.getName(), request);
        MessageFormat msgFmt = new MessageFormat(rbt.getString("OPTIMIZE_INDEX"));
        Object[] args = {healthDS.getSelectedIndexOwner(), healthDS.getSelectedIndexName()};
        String errmsg = msgFmt.format(args);
        request.setAttribute("optimizeTitle", errmsg);
        return TEXT_INDEX_OPTIMIZE_MAIN_PAGE;

    }
    private String onOptimizeAction(PageInfo pageInfo)
    {
        return onOptimizeCancel(pageInfo);
    }

    /**
     * After a type is chosen, builds the optimize state for the selected index. With no
     * "optimizeType" parameter it returns null.
     */
    private String onOptimizeNextAction(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        TextIndexHealthDetails healthObj = healthDS.getSelectedIndexDetails();
        
        boolean _11gOrHigher = false;
        try
        {
            _11gOrHigher = healthDS.getIfVersion11OrHigher();
        }
        catch (Exception ex)
        {
            logException(ex);
        }

        String optimizeType =  request.getParameter("optimizeType");
        boolean isPartition = healthObj.isPartitioned();
        
        if(optimizeType != null)
        { 
            if(isPartition)
            {
                return handlePartitionOptimize(pageInfo, healthDS, _11gOrHigher, optimizeType);
            }
            else
            {
                return handleNonPartitionOptimize(pageInfo, healthDS, _11gOrHigher, optimizeType);

            }
        }

        return null;
    }
    /**
     * Creates an optimize data source for the chosen type over the index's partitions and caches
     * it. populateOptimizePartitions then exposes it under OPTIMIZE_DS by way of
     * populateOptimizePageAttributes.
     */
    private String handlePartitionOptimize(PageInfo pageInfo, TextIndexHealthList healthDS, boolean _11gOrHigher, String optimizeType)
    {
        TextIndexOptimizeViewDataSource optimizeDS = new TextIndexOptimizeViewDataSource(healthDS.getLocale(),
        		healthDS.getEMConnection(), healthDS.getSelectedIndexName(), _11gOrHigher, optimizeType);
        TextIndexHealthDetails healthObj = healthDS.getSelectedIndexDetails();
        optimizeDS.populateTableData(healthObj); 
        healthDS.setSelectedIndexOptimizeViewDS(optimizeDS);
        populateOptimizePartitions(pageInfo);
        HttpServletRequest request  = pageInfo.getServletRequest();        
        return TEXT_INDEX_OPTIMIZE_PAGE;

    }
    /**
     * The non-partitioned optimize state is a new bean carrying only the type. It is stored on the
     * health list before the page attributes read it back.
     */
    private String handleNonPartitionOptimize(PageInfo pageInfo, TextIndexHealthList healthDS, boolean _11gOrHigher, String optimizeType)
    {
        HttpServletRequest request  = pageInfo.getServletRequest();        
        TextIndexOpNonPartitionBean nonPartBean=new TextIndexOpNonPartitionBean(null,null,_11gOrHigher);
        nonPartBean.setOptimizationType(optimizeType);
        healthDS.setSelectedIndexNonPartitionBean(nonPartBean);
        populateOptimizePageAttributes(request, healthDS);
        return TEXT_INDEX_OPTIMIZE_PAGE;
    }

    /**
     * Opens the token type list page with a newly rendered TextIndexTokenTypeDataSource for the
     * health list's locale.
     */
    private String handleTokenTypeLovInitialize(PageInfo pageInfo)
    {
        HttpServletRequest request  = pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        TextIndexTokenTypeDataSource tokenTypeDS= new TextIndexTokenTypeDataSource(healthDS.getLocale());
        tokenTypeDS.renderTableData();
        request.setAttribute("TOKEN_TYPE_DS",tokenTypeDS);
        return TOKEN_TYPE_PAGE;
    }
    /**
     * Starts the sync flow. A partitioned index gets a new sync data source filled from the index
     * details. For other indexes the new bean is seeded with the index's current sync memory size
     * and parallel degree, and these values go on the request so the form opens with them.
     */
    private String onSyncAction(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        TextIndexHealthDetails healthObj = healthDS.getSelectedIndexDetails();
        
        boolean _11gOrHigher = false;
        try
        {
            _11gOrHigher = healthDS.getIfVersion11OrHigher();
        }
        catch (Exception ex)
        {
            logException(ex);
        }

        if(healthObj.isPartitioned())
        {
            TextIndexSyncViewDataSource syncDS = new TextIndexSyncViewDataSource(healthDS.getLocale(),
            		healthDS.getEMConnection(), healthDS.getSelectedIndexName(), _11gOrHigher);
            syncDS.populateTableData(healthObj); 
            healthDS.setSelectedIndexSyncViewDS(syncDS);
            populateSyncPartitions(pageInfo);
            return TEXT_PART_INDEX_SYNC_PAGE;
        }
        else
        {
            TextIndexHealthDetails healthDetailsObj=healthDS.getSelectedIndexDetails();
            TextIndexOpNonPartitionBean nonPartBean=new TextIndexOpNonPartitionBean(
                    healthDetailsObj.getSyncMemorySize(),
                healthDetailsObj.getSyncParallelDegree(),_11gOrHigher);

            healthDS.setSelectedIndexNonPartitionBean(nonPartBean);
            populateNonPartitionBeanInRequest(request, nonPartBean);
            return TEXT_PART_INDEX_SYNC_PAGE;
        
        }
    }
    
    /**
     * Puts the bean's values on the request under the same names the forms post, so they appear as
     * the fields' current values.
     */
    private void populateNonPartitionBeanInRequest(HttpServletRequest request, TextIndexOpNonPartitionBean nonPartBean)
    {
        request.setAttribute("memSz", nonPartBean.getMemorySize());
        request.setAttribute("pDegree",nonPartBean.getParallelDegree() );
        request.setAttribute("timeOut", nonPartBean.getOptimizeTimeOut());
        request.setAttribute(OPTIMIZE_TYPE, nonPartBean.getOptimizationType());
        request.setAttribute("parallelOrOnline", nonPartBean.getResumeFailedMode());

    }
    
    /**
     * Returns the cached sync data source and exposes it under SYNC_DS. It is called when the sync
     * table is first shown, sorted or paged.
     */
    private TextIndexSyncViewDataSource populateSyncPartitions(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        TextIndexSyncViewDataSource syncDS = healthDS.getSelectedIndexSyncViewDS();
        request.setAttribute(SYNC_DS, syncDS);
        return syncDS;
    }
    
    /**
     * Returns the cached optimize data source. The OPTIMIZE_DS attribute and the optimize titles
     * are set through populateOptimizePageAttributes, not here directly.
     */
    private TextIndexOptimizeViewDataSource populateOptimizePartitions(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        TextIndexOptimizeViewDataSource optimizeDS = healthDS.getSelectedIndexOptimizeViewDS();
        populateOptimizePageAttributes(request, healthDS);
        return optimizeDS;
    }
    
    /**
     * Returns the cached rebuild data source and exposes it under REBUILD_DS, for first display,
     * sorting and paging of the rebuild table.
     */
    private TextIndexRebuildViewDataSource populateRebuildPartitions(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        TextIndexRebuildViewDataSource rebuildDS = healthDS.getSelectedIndexRebuildViewDS();

        request.setAttribute(REBUILD_DS, rebuildDS);
        return rebuildDS;
    }
    
    
    /**
     * Shows the errors of a whole index. The row comes from "index_pos" and is converted from
     * page-relative to absolute as elsewhere; column 0 holds the name and column 2 the owner. A
     * missing or unreadable row falls back to the "index_name" and "index_owner" attributes set by
     * the caller. A load failure is shown as a database error, but the data source is still cached
     * and exposed.
     */
    private String onIndexErrorView(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        int index = -1;
        String indexName = null;
        String indexOwner = null;
        String selIdx = request.getParameter("index_pos");

        if (selIdx != null)
        {
            try
            {

                int relativeIndex = new Integer(selIdx.trim()).intValue();
                index = relativeIndex + healthDS.getStartIndex() - 1;

                indexName = (String) healthDS.getDataAt(index, INDEX_NAME_COL_POS);
                indexOwner =  (String) healthDS.getDataAt(index, 2);

            }
            catch (Exception ex)
            {
                index = -1;

            }
        }
        if (indexName == null)
        {
           indexName = (String) request.getAttribute("index_name") ;
           indexOwner = (String) request.getAttribute("index_owner") ;
        }

        TextIndexErrorViewDataSource errDS = new TextIndexErrorViewDataSource(healthDS.getLocale(),
        		healthDS.getEMConnection(), indexName, null);
        errDS.setIndexOwner(indexOwner);

        try
        {
            errDS.populateIndexErrors(false);
        }
        catch (Exception ex)
        {
            logException(ex);
            healthDS.setException(ex);
            Hashtable errors = new Hashtable();
            ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", dbrb.getString("DB_ERROR"));
            errors.put("mainText", ex.getLocalizedMessage());
            request.setAttribute("errors", errors);
        }
        healthDS.setSelectedIndexErrorDetails(errDS);
        populateErrorData(pageInfo);
        return TEXT_INDEX_ERROR_VIEW_PAGE;
    }

    /**
     * Shows the errors of one partition of the selected index. The partition comes from the
     * "partition_name" parameter or, after a purge, from the attribute of that name. Its details
     * are looked up under "owner_index_partition", for example "APP_DOCS_IDX_P1", and that key
     * must exist. The base partition name from those details is what the error query receives.
     */
    private String onPartitionedIndexErrorView(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);

        String indexName = healthDS.getSelectedIndexName();
        String indexOwner = healthDS.getSelectedIndexOwner();

        if (indexName == null)
        {
           indexName = (String) request.getAttribute("index_name") ;
           indexOwner = (String) request.getAttribute("index_owner") ;
        }
        String partitionName = request.getParameter("partition_name");
        if(partitionName == null)
        {
            partitionName = (String) request.getAttribute("partition_name");
        }
        healthDS.setSelectedIndexPartitionName(partitionName);
        String hashMapKey = indexOwner + "_" + indexName + "_" +partitionName;
        String basePartName = ((PartitionIndexHealthDetails)healthDS.getSelectedIndexDetails().
                               getPartitionDetails().get(hashMapKey)).getPartitionName();

        TextIndexErrorViewDataSource errDS = new TextIndexErrorViewDataSource(healthDS.getLocale(),
        		healthDS.getEMConnection(), indexName, basePartName);
        errDS.setIndexOwner(indexOwner);

        try
        {
            errDS.populateIndexErrors(true);
        }
        catch (Exception ex)
        {
            logException(ex);
            healthDS.setException(ex);
            Hashtable errors = new Hashtable();
            ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", dbrb.getString("DB_ERROR"));
            errors.put("mainText", ex.getLocalizedMessage());
            request.setAttribute("errors", errors);
        }
        healthDS.setSelectedIndexErrorDetails(errDS);
        populateErrorData(pageInfo);
        return TEXT_INDEX_ERROR_VIEW_PAGE;
    }
    /**
     * Exposes the cached error data source together with its index, owner and partition. Every
     * error page path passes through here, so the page always has these four attributes.
     */
    private TextIndexErrorViewDataSource populateErrorData(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        TextIndexErrorViewDataSource errDS = healthDS.getSelectedIndexErrorDetails();
        request.setAttribute("index_name", errDS.getIndexName());
        request.setAttribute("index_owner", errDS.getIndexOwner());
        request.setAttribute("partition_name", errDS.getPartitionName());
        request.setAttribute(ERROR_DS, errDS);
        return errDS;
    }

    /**
     * Validates a date range for purging errors. BeanUtil copies the form fields onto the error
     * data source, then each missing part adds a message keyed by its localized label. A later
     * check on the same label replaces an earlier message; for example, a blank start date ends
     * with "Invalid Date". An end before the start is also an error. Without errors, the purge
     * mode is set to "range" and the purge confirmation page is shown.
     */
    private String onPurgeIndexErrorsInDateRange(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        TextIndexErrorViewDataSource errDS = healthDS.getSelectedIndexErrorDetails();
        Hashtable errors = new Hashtable();
        BeanUtil.setPropertiesFromRequest(errDS, request, errors);
        Calendar startDateCal = errDS.getStartDateCal();
        Calendar endDateCal = errDS.getEndDateCal();
        ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
        ResourceBundle srb = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
        if (startDateCal == null)
        {
            errors.put(srb.getString("START_DATE"), "can not be empty.");
        }
        if(endDateCal == null)
        {
            errors.put(srb.getString("END_DATE"), "can not be empty.");
        }

        if(errDS.getStartDate() == null || errDS.getStartDate().trim().length() == 0)
        {
            errors.put(srb.getString("START_DATE"), "Invalid Date");
        }
        if(errDS.getStartHour() == null ||errDS.getStartHour().trim().length() == 0)
        {
            errors.put(srb.getString("START_HOUR"), "Invalid Hour.");
        }
        if(errDS.getStartTime() == null)
        {
            errors.put(srb.getString("START_TIME"), "Please select AM_LABEL or PM_LABEL");
        }
        if(errDS.getEndDate() == null ||errDS.getEndDate().trim().length() == 0)
        {
            errors.put(srb.getString("END_DATE"), "Invalid Date");
        }
        
        if(errDS.getEndHour() == null || errDS.getEndHour().trim().length() == 0)
        {
            errors.put(srb.getString("END_HOUR"), "Invalid Hour.");
        }
        if(errDS.getEndTime() == null)
        {
            errors.put(srb.getString("END_TIME"), "Please select AM_LABEL or PM_LABEL");
        }
        
        // The comparison runs only when both calendars exist, so missing dates are reported by the
        // checks above instead of failing here.
        if(endDateCal != null && startDateCal != null)
        {
            if(endDateCal.before(startDateCal))
            errors.put(srb.getString("END_DATE"), rb.getString("END_DATE_BEFORE_BEGIN"));
            
        }

        if(errors != null  && !errors.isEmpty())
        {
            putErrorsOnRequest(request, errors);
            request.setAttribute("index_name", errDS.getIndexName());
            request.setAttribute("index_owner", errDS.getIndexOwner());
            request.setAttribute("partition_name", errDS.getPartitionName());
            populateErrorData(pageInfo);
            return TEXT_INDEX_ERROR_VIEW_PAGE;
        }
        else
        {
            // The mode is recorded only when the range is valid. onPurgeErrorsConfirmed reads it
            // to choose which purge to run.
            errDS.setPurgeMode("range");
            request.setAttribute("index_name", errDS.getIndexName());
            request.setAttribute("index_owner", errDS.getIndexOwner());
            request.setAttribute("partition_name", errDS.getPartitionName());
            ResourceBundle rbt = NLSUtil.getBundle(TextMsg.class.getName(), request);
            MessageFormat msgFmt = new MessageFormat(rbt.getString("ERROR_PURGE_PROMPT"));
            Object[] args = {errDS.getIndexOwner(), errDS.getIndexName()};
            String errmsg = msgFmt.format(args);
            request.setAttribute("purgePrompt", errmsg);
            msgFmt = new MessageFormat(rbt.getString("ERROR_TITLE"));
            args = new Object[]{errDS.getIndexOwner(), errDS.getIndexName()};
            errmsg = msgFmt.format(args);
            request.setAttribute("titleMsg", errmsg);
            populateConfirmationTitle(request);
        }
        return TEXT_INDEX_PURGE_CONFIRM_PAGE;
    }

    /**
     * Prepares the job success page with a confirmation message chosen by operation code or
     * optimization type, the job name, and a URL to the job's view page. Target and type come from
     * the health list and fall back to the request. Each is added only when non-null, because
     * Hashtable rejects null values. An unknown operation leaves the message null.
     */
    private void setupJobPageParameters(HttpServletRequest request, String jobName, TextIndexHealthList healthDS,
                                        String operation)
    {
        String messageStr = null;
        ResourceBundle rbt = NLSUtil.getBundle(TextMsg.class.getName(), request);
        if (operation.equals("SYNC"))
        {
            messageStr = rbt.getString("SYNC_JOB_SUBMIT_INFO");
        }
        else if(operation.equals("FAILEDOP"))
        {
            messageStr=rbt.getString("FAILEOP_JOB_SUBMIT_INFO");
        }
        else if(operation.equals("REBUILD"))
        {
            messageStr=rbt.getString("REBUILD_JOB_SUBMIT_INFO");
        }
        else if(operation.equals("Fast"))
            messageStr=rbt.getString("FAST_OPTIMIZE_JOB_SUBMIT_INFO");
        else if(operation.equals("Full"))
            messageStr=rbt.getString("FULL_OPTIMIZE_JOB_SUBMIT_INFO");
        else if(operation.equals("Rebuild"))
            messageStr=rbt.getString("REBUILD_OPTIMIZE_JOB_SUBMIT_INFO");
        else if(operation.equals("Token"))
            messageStr=rbt.getString("TOKEN_OPTIMIZE_JOB_SUBMIT_INFO");
        else if(operation.equals("Token Type"))
            messageStr=rbt.getString("TOKEN_OPTIMIZE_JOB_SUBMIT_INFO");
        
        
        request.setAttribute("confirmation", messageStr);
        request.setAttribute("jobName", jobName);
        String destPage = "database/instance/schr/job";
        String dest = ServletUtil.getServletContextPath(request, destPage);
        Hashtable pageParam = new Hashtable();
        pageParam.put("event", "view");
        pageParam.put("oname", jobName);
        String target = healthDS.getTargetDB();

        if (target == null)
        {
            target = request.getParameter("target");
        }
        String type = healthDS.getTargetType();

        if (type == null)
        {
            type = request.getParameter("type");
        }
        if (target != null)
        {
            pageParam.put("target", target);
        }

        if (type != null)
        {
            pageParam.put("type", type);
        }

        dest = URLUtil.getURL(dest, pageParam, null);
        request.setAttribute("jobDest", dest);


    }

    /**
     * Puts links to the scheduled and running job lists on the request, together with the counts
     * of failed, scheduled and running jobs known to the health bean, for the health page summary.
     */
    public static void populateAllJobURLInRequest(HttpServletRequest request,String target, String type, TextIndexHealthList healthBean)
                                                  throws Exception
    {
        populateJobURLInRequest(request, target, type, "scheduled", "schedJobDest");
        populateJobURLInRequest(request, target, type, "running", "runJobDest");
        int failedCount = healthBean.calculateNumberOfJobsInStatus("FAILED");
        int schedCount = healthBean.calculateNumberOfJobsInStatus("SCHEDULED");
        int runCount = healthBean.calculateNumberOfJobsInStatus("RUNNING");
        request.setAttribute("probJobCount", failedCount);
        request.setAttribute("schedJobCount", schedCount);
        request.setAttribute("runJobCount", runCount);

    }

    /**
     * Builds one job list URL for the given list name and stores it under requestKey. Target and
     * type must be non-null, because Hashtable rejects null values.
     */
    public static void populateJobURLInRequest(HttpServletRequest request, String target,
                                               String type, String pageName, String requestKey)
    {
        String destPage = "database/instance/schr/jobs";
        String dest = ServletUtil.getServletContextPath(request, destPage);
        Hashtable pageParam = new Hashtable();
        pageParam.put("pageName", pageName);
        pageParam.put("target", target);
        pageParam.put("type", type);
        dest = URLUtil.getURL(dest, pageParam, null);
        request.setAttribute(requestKey, dest);
    }


    /**
     * Runs a confirmed optimization: builds the statement for "owner.index", submits it as a job,
     * records a log entry and shows the success page. The job suffix is the type followed by
     * "_OPTMZ", except that "Token Type" becomes "TOK_TYP_OPTMZ"; for example, "Full" gives
     * "Full_OPTMZ". Any failure is shown as a database error on the optimize page.
     */
    private String onFastOptimizeConfirmed(PageInfo pageInfo)
    {
        HttpServletRequest request=pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        TextIndexHealthDetails healthObj=healthDS.getSelectedIndexDetails();
        String jobSuffix="_OPTMZ";
        if(healthObj.isPartitioned())
        {
            TextIndexOptimizeViewDataSource optimizeDS=healthDS.getSelectedIndexOptimizeViewDS();
            String jobAction=optimizeDS.formulateOptimizeSQL(healthDS.getSelectedIndexOwner()+"."+healthDS.getSelectedIndexName());
            try
            {
                if (optimizeDS.getOptimizationType().equals("Token Type"))
                    jobSuffix="TOK_TYP"+jobSuffix;
                else
                    jobSuffix=optimizeDS.getOptimizationType()+jobSuffix;
                String jobName=healthDS.submitJob(jobAction, jobSuffix);
                String operation=optimizeDS.getOptimizationType()+"Optimization";
                // The log entry is recorded only after submitJob returns, so a job that throws
                // leaves no log record.
                healthDS.createLogRecord(TextUtil.getRepositoryConnection(pageInfo), operation);
                setupJobPageParameters(request, jobName, healthDS, optimizeDS.getOptimizationType());
                return TEXT_INDEX_JOB_SUCCESS_PAGE;
            }
            catch (Exception ex)
            {
                logException(ex);
                Hashtable errors = new Hashtable();
                ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                errors.put("titleText", dbrb.getString("DB_ERROR"));
                errors.put("mainText", ex.getLocalizedMessage());
                request.setAttribute("errors", errors);
                populateOptimizePageAttributes(request, healthDS);
                return TEXT_INDEX_OPTIMIZE_PAGE;
            }
        }
        else
        {
            TextIndexOpNonPartitionBean nonPartBean=healthDS.getSelectedIndexNonPartitionBean();
            String jobAction=nonPartBean.formulateOpSQL(healthDS.getSelectedIndexOwner()+"."+healthDS.getSelectedIndexName(),nonPartBean.getOptimizationType());
            try
            {
                if (nonPartBean.getOptimizationType().equals("Token Type"))
                    jobSuffix="TOK_TYP"+jobSuffix;
                else
                    jobSuffix=nonPartBean.getOptimizationType()+jobSuffix;
                System.out.println("job suffix:"+jobSuffix);
                String jobName=healthDS.submitJob(jobAction, jobSuffix);
                String operation=nonPartBean.getOptimizationType()+" Optimization";
                healthDS.createLogRecord(TextUtil.getRepositoryConnection(pageInfo), operation);
                setupJobPageParameters(request, jobName, healthDS, nonPartBean.getOptimizationType());
                return TEXT_INDEX_JOB_SUCCESS_PAGE;
            }
            catch (Exception ex)
            {
                logException(ex);
                Hashtable errors = new Hashtable();
                ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                errors.put("titleText", dbrb.getString("DB_ERROR"));
                errors.put("mainText", ex.getLocalizedMessage());
                request.setAttribute("errors", errors);
                populateOptimizePageAttributes(request, healthDS);
                return TEXT_INDEX_OPTIMIZE_PAGE;
            }
        }

    }
    
    /**
     * Runs a confirmed rebuild or resume-failed job in the same order. "REBUILD" gives the suffix
     * "REBUILD". Other codes give "RESM_FLD" for partitioned indexes and "RESUME_FAILED" for
     * others, and the operation name is used for the log record. Failures return to the form with
     * a database error.
     */
    private String onResumeFailedConfirmed(PageInfo pageInfo)
    {
    	 HttpServletRequest request=pageInfo.getServletRequest();
         TextIndexHealthList healthDS = populateHealthData(pageInfo);
         TextIndexHealthDetails healthObj=healthDS.getSelectedIndexDetails();
         
         if(healthObj.isPartitioned())
         {
             TextIndexRebuildViewDataSource rebuildDS=healthDS.getSelectedIndexRebuildViewDS();
             String jobAction=rebuildDS.formulateSQL(healthDS.getSelectedIndexOwner()+"."+healthDS.getSelectedIndexName());
             try
             {
            	 String jobSuffix=null;
            	 String operation="";
            	 if(rebuildDS.getRebuildOperation().equals("REBUILD"))
            	 {
            		 operation="Rebuild";
            		 jobSuffix="REBUILD";
            	 }
            	 else
            	 {
            		 operation="Resume Failed Operation";
            		 jobSuffix="RESM_FLD";
            	 }
            	 String jobName=healthDS.submitJob(jobAction, jobSuffix);
                 
                 healthDS.createLogRecord(TextUtil.getRepositoryConnection(pageInfo), operation);
                 setupJobPageParameters(request, jobName, healthDS, rebuildDS.getRebuildOperation());
                 return TEXT_INDEX_JOB_SUCCESS_PAGE;
             }
             catch (Exception ex)
             {
                 logException(ex);
                 Hashtable errors = new Hashtable();
                 ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                 errors.put("titleText", dbrb.getString("DB_ERROR"));
                 errors.put("mainText", ex.getLocalizedMessage());
                 request.setAttribute("errors", errors);
                 return TEXT_INDEX_RESUME_FAILED_PAGE;
             }
         }
         else
         {
             TextIndexOpNonPartitionBean nonPartBean=healthDS.getSelectedIndexNonPartitionBean();
             String jobAction=nonPartBean.formulateOpSQL(healthDS.getSelectedIndexOwner()+
            		 "."+healthDS.getSelectedIndexName(),nonPartBean.getRebuildOperation());
             try
             {
                 String operation="";
                 String jobSuffix=null;
                 if(nonPartBean.getRebuildOperation().equals("REBUILD"))
                 {
                	 operation="Rebuild";
                	 jobSuffix="REBUILD";
                 }
                 else
                 {
                	 operation="Resume Failed Operation";
                	 jobSuffix="RESUME_FAILED";
                 }
                 
                 String jobName=healthDS.submitJob(jobAction, jobSuffix);
                 healthDS.createLogRecord(TextUtil.getRepositoryConnection(pageInfo), operation);
                 setupJobPageParameters(request, jobName, healthDS, nonPartBean.getRebuildOperation());
                 return TEXT_INDEX_JOB_SUCCESS_PAGE;
             }
             catch (Exception ex)
             {
                 logException(ex);
                 Hashtable errors = new Hashtable();
                 ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                 errors.put("titleText", dbrb.getString("DB_ERROR"));
                 errors.put("mainText", ex.getLocalizedMessage());
                 request.setAttribute("errors", errors);
                 return TEXT_INDEX_RESUME_FAILED_PAGE;
             }
         }
    }
    /**
     * Runs a confirmed synchronization with suffix "SYNC" and log operation "Synchronization". The
     * success page message is chosen with the operation code "SYNC". Failures return to the sync
     * page with a database error.
     */
    private String onSyncConfirmed(PageInfo pageInfo)
    {
        HttpServletRequest request=pageInfo.getServletRequest();
        TextIndexHealthList 
        healthDS = populateHealthData(pageInfo);
        TextIndexHealthDetails healthObj=healthDS.getSelectedIndexDetails();
        String operation="Synchronization";
        String jobSuffix="SYNC";
        if(healthObj.isPartitioned())
        {
            TextIndexSyncViewDataSource syncDS=
            healthDS.getSelectedIndexSyncViewDS();
            String jobAction=syncDS.formulateSyncSQL(healthDS.getSelectedIndexOwner()+"."+healthDS.getSelectedIndexName());
            try
            {
                String jobName=healthDS.submitJob(jobAction, jobSuffix);
                healthDS.createLogRecord(TextUtil.getRepositoryConnection(pageInfo), operation);
                setupJobPageParameters(request, jobName, healthDS, "SYNC");
                return TEXT_INDEX_JOB_SUCCESS_PAGE;
            }
            catch (Exception ex)
            {
                logException(ex);
                Hashtable errors = new Hashtable();
                ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                errors.put("titleText", dbrb.getString("DB_ERROR"));
                errors.put("mainText", ex.getLocalizedMessage());
                request.setAttribute("errors", errors);
                return TEXT_PART_INDEX_SYNC_PAGE;

            }
        
        }
        else
        {
            TextIndexOpNonPartitionBean 
            nonPartBean=healthDS.getSelectedIndexNonPartitionBean();
            String jobAction=nonPartBean.formulateOpSQL(healthDS.getSelectedIndexOwner()+"."+healthDS.getSelectedIndexName(),"SYNC");
            try
            {
                String jobName=
                healthDS.submitJob(jobAction, jobSuffix);
                healthDS.createLogRecord(TextUtil.getRepositoryConnection(pageInfo), operation);
                setupJobPageParameters(request, jobName, healthDS, "SYNC");
                return TEXT_INDEX_JOB_SUCCESS_PAGE;
            }
            catch (Exception ex)
            {
                logException(ex);
                Hashtable errors = new Hashtable();
                ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                errors.put("titleText", dbrb.getString("DB_ERROR"));
                errors.put("mainText", ex.getLocalizedMessage());
                request.setAttribute("errors", errors);
                return TEXT_PART_INDEX_SYNC_PAGE;

            }
    
        }
    }

    /**
     * Answer "no" on the optimize confirmation, also reached from the SQL preview. Redraws the
     * form from the cached data source or bean, including the common options saved by
     * commonEntryValidation.
     */
    private String onFastOptimizeNotConfirmed(PageInfo pageInfo)
    {
        HttpServletRequest request=pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        TextIndexHealthDetails healthObj=healthDS.getSelectedIndexDetails();
        if(healthObj.isPartitioned())
        {
            TextIndexOptimizeViewDataSource optimizeDS=healthDS.getSelectedIndexOptimizeViewDS();
            optimizeDS.renderTableData();
            optimizeDS.renderSelected();   
            populateOptimizePageAttributes(request, healthDS); 
            populateCommonIndexOperationAttributesInRequest(request, optimizeDS.getOpAttributes());
            return TEXT_INDEX_OPTIMIZE_PAGE;
        }
        else
        {
            TextIndexOpNonPartitionBean nonPartBean=healthDS.getSelectedIndexNonPartitionBean();
            populateNonPartitionBeanInRequest(request, nonPartBean);
            populateCommonIndexOperationAttributesInRequest(request, nonPartBean.getOpAttributes());
            populateOptimizePageAttributes(request, healthDS);
            return TEXT_INDEX_OPTIMIZE_PAGE;
        }
    
    }
    /**
     * Same redraw for the rebuild and resume-failed form. It also restores REBUILD_OPERATION so
     * the help topic matches the flow.
     */
    private String onResumeFailedNotConfirmed(PageInfo pageInfo)
    {
    	
    	HttpServletRequest request=pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        TextIndexHealthDetails healthObj=healthDS.getSelectedIndexDetails();
        if(healthObj.isPartitioned())
        {
            TextIndexRebuildViewDataSource rebuildDS=healthDS.getSelectedIndexRebuildViewDS();

            rebuildDS.renderTableData();
            rebuildDS.renderSelected();   
            request.setAttribute(REBUILD_DS, rebuildDS);
            request.setAttribute(REBUILD_OPERATION, rebuildDS.getRebuildOperation());
            populateCommonIndexOperationAttributesInRequest(request, rebuildDS.getRebuildAttributes());
            return TEXT_INDEX_RESUME_FAILED_PAGE;
        }
        else
        {
        	request.setAttribute(REBUILD_OPERATION, healthDS.getSelectedIndexNonPartitionBean().getRebuildOperation());
            TextIndexOpNonPartitionBean nonPartBean=healthDS.getSelectedIndexNonPartitionBean();
            populateNonPartitionBeanInRequest(request, nonPartBean);
            populateCommonIndexOperationAttributesInRequest(request, nonPartBean.getOpAttributes());
            return TEXT_INDEX_RESUME_FAILED_PAGE;
        }       
    }
    
    /**
     * Same redraw for the sync form, from the cached sync data source or non-partitioned bean.
     */
    private String onSyncNotConfirmed(PageInfo pageInfo)
    {
        HttpServletRequest request=pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        TextIndexHealthDetails healthObj=healthDS.getSelectedIndexDetails();
        if(healthObj.isPartitioned())
        {
            TextIndexSyncViewDataSource syncDS=healthDS.getSelectedIndexSyncViewDS();
            syncDS.renderTableData();
            syncDS.renderSelected();   
            request.setAttribute(SYNC_DS, syncDS);
            populateCommonIndexOperationAttributesInRequest(request, syncDS.getSyncAttributes());
            return TEXT_PART_INDEX_SYNC_PAGE;
        }
        else
        {
            TextIndexOpNonPartitionBean nonPartBean=healthDS.getSelectedIndexNonPartitionBean();
            populateNonPartitionBeanInRequest(request, nonPartBean);
            populateCommonIndexOperationAttributesInRequest(request, nonPartBean.getOpAttributes());
            return TEXT_PART_INDEX_SYNC_PAGE;
        }      
    }

    /**
     * Deletes the selected log file and then its record, using the directory and file that
     * onDeleteSelectedIndexLog stored. If removing the file throws, the record delete is not
     * attempted. The log list is then read again through onIndexShowLogs, which builds a new data
     * source.
     */
    private String onDeleteLogConfirmed(PageInfo pageInfo)
    {
        HttpServletRequest request=pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        TextIndexLogViewDataSource logDS=healthDS.getSelectedIndexLogDetails();
        String logFileWithFullPath=formFullPath(logDS.getSelectedLogFile(),logDS.getSelectedLogDir());
        try
        {
            logDS.removeTextLogFile(TextUtil.getRepositoryConnection(pageInfo), logFileWithFullPath,request);
            logDS.deleteSelectedLogFile(TextUtil.getRepositoryConnection(pageInfo));
            HashMap info = new HashMap();
            String msg = "Log file is successfully deleted.";
            info.put("mainText", msg);
            request.setAttribute("info", info);
        }
        catch (Exception ex)
        {
            logException(ex);
            healthDS.setException(ex);
            Hashtable errors = new Hashtable();
            ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", dbrb.getString("DB_ERROR"));
            errors.put("mainText", ex.getLocalizedMessage());
            request.setAttribute("errors", errors);
        }
        return onIndexShowLogs(pageInfo);
    }
    
    /**
     * Runs the purge chosen earlier, "all", "selected" or "range", as set by the purge handlers.
     * Afterwards the index, owner and, when set, the partition go on the request as the fallback
     * values the error views read. The view for a whole-index or partition purge is then rebuilt.
     */
    private String onPurgeErrorsConfirmed(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        TextIndexErrorViewDataSource errDS = healthDS.getSelectedIndexErrorDetails();
        try
        {
            if(errDS.getPurgeMode().equals("all"))
                errDS.purgeAllErrors();
            else if(errDS.getPurgeMode().equals("selected"))
                errDS.purgeSelectedErrors();
            else if (errDS.getPurgeMode().equals("range"))
                errDS.purgeErrorsInDateRange();

            HashMap info = new HashMap();
            String msg = "Errors are successfully Purged";
            info.put("mainText", msg);
            request.setAttribute("info", info);

        }
        catch (Exception ex)
        {
            logException(ex);
            healthDS.setException(ex);
            Hashtable errors = new Hashtable();
            ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", dbrb.getString("DB_ERROR"));
            errors.put("mainText", ex.getLocalizedMessage());
            request.setAttribute("errors", errors);
        }
        request.setAttribute("index_name", errDS.getIndexName());
        request.setAttribute("index_owner", errDS.getIndexOwner());
        // A null partition means the errors belonged to the whole index.
        if (errDS.getPartitionName() == null)
            return onIndexErrorView(pageInfo);
        request.setAttribute("partition_name", errDS.getPartitionName());
        return onPartitionedIndexErrorView(pageInfo);
    }

    /**
     * Marks all errors of the current error data source for purging and shows the confirmation.
     * ERROR_PURGE_PROMPT and ERROR_TITLE are each formatted with the owner as {0} and the index
     * name as {1}.
     */
    private String onPurgeAllIndexErrors(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        TextIndexErrorViewDataSource errDS = healthDS.getSelectedIndexErrorDetails();
        errDS.setPurgeMode("all");
        request.setAttribute("index_name", errDS.getIndexName());
        request.setAttribute("index_owner", errDS.getIndexOwner());
        request.setAttribute("partition_name", errDS.getPartitionName());
        ResourceBundle rbt = NLSUtil.getBundle(TextMsg.class.getName(), request);
        MessageFormat msgFmt = new MessageFormat(rbt.getString("ERROR_PURGE_PROMPT"));
        Object[] args = {errDS.getIndexOwner(), errDS.getIndexName()};
        String errmsg = msgFmt.format(args);
        request.setAttribute("purgePrompt", errmsg);
        msgFmt = new MessageFormat(rbt.getString("ERROR_TITLE"));
        args = new Object[]{errDS.getIndexOwner(), errDS.getIndexName()};
        errmsg  = msgFmt.format(args);
        request.setAttribute("titleMsg", errmsg);
        populateConfirmationTitle(request);
        return TEXT_INDEX_PURGE_CONFIRM_PAGE;
    }
    /**
     * Joins a log directory and a file name with "/" when the directory contains one, and with "\"
     * otherwise. Example: "/tmp/ctx" and "a.log" give "/tmp/ctx/a.log", while "logs" and "a.log"
     * give "logs\a.log".
     */
    private String formFullPath(String logFile, String logDir)
    {
        String fileSeparator=null;
        if(logDir.indexOf("/") != -1)
        {
            fileSeparator="/";
        }
        else 
        {
            fileSeparator="\\";
        }
        return logDir+fileSeparator+logFile;
    }
    /**
     * Confirmation page for deleting a log. The full path fills {0} of DELETE_LOG_PROMPT, and the
     * yes and no events are onDeleteConfirmed and onDeleteNotConfirmed.
     */
    private void setConfirmationPageAttributesForDeleteLogOperation(HttpServletRequest request, String logFile,String logDir)
    {
        String titleTxt="Delete Text Index Logs";
        request.setAttribute("titleTxt",titleTxt);
        ResourceBundle rbt=NLSUtil.getBundle(TextMsg.class.getName(), request);
        MessageFormat msgFmt=new MessageFormat(rbt.getString("DELETE_LOG_PROMPT"));
        Object[] args = {formFullPath(logFile,logDir)};
        String promptStr=msgFmt.format(args);
        request.setAttribute("promptStr", promptStr);
        String noEvent="onDeleteNotConfirmed";
        String yesEvent="onDeleteConfirmed";
        request.setAttribute("yesEvent", yesEvent);
        request.setAttribute("noEvent", noEvent);
    }

    /**
     * Shows the contents of one log file. The row comes from "selIdx" or, when that is absent,
     * from "LOGTABLE:selected". An unreadable "selIdx" gives -1 and returns to the list. Column 0
     * holds the file and column 1 the directory; both are stored on the log data source before the
     * file is read through the repository connection.
     */
    private String onIndexLogDetailView(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        TextIndexLogViewDataSource logDS = healthDS.getSelectedIndexLogDetails();

        int index = -1;

        String selIdx = request.getParameter("selIdx");
        if (selIdx != null)
        {
            try
            {
                int relativeIndex = new Integer(selIdx.trim()).intValue();
                index = relativeIndex + logDS.getStartIndex() - 1;
            }
            catch (Exception ex)
            {
                index = -1;

            }
        }
        else
        {
            index = getSelectedIndexOfLogTable(request, logDS);
        }
        
        if (index < 0)
        {
            return TEXT_INDEX_LOG_SHOW_PAGE;
        }
        
        String logFile  = (String) logDS.getDataAt(index, 0);
        String logDir  = (String) logDS.getDataAt(index, 1);

        logDS.setSelectedLogFile(logFile);
        logDS.setSelectedLogDir(logDir);
        String logFileWithFullPath=formFullPath(logDS.getSelectedLogFile(),logDS.getSelectedLogDir());
        ResourceBundle rbt=NLSUtil.getBundle(TextMsg.class.getName(), request);
        MessageFormat msgFmt=new MessageFormat(rbt.getString("LOG_DETAILS"));
        Object[] args = {logFileWithFullPath};
        String errmsg  = msgFmt.format(args);
        request.setAttribute("logDetailTitle", errmsg);
        try
        {
        	String logContent=logDS.searchTextLogFile(TextUtil.getRepositoryConnection(pageInfo),
        			logFileWithFullPath,
        			request);
        	request.setAttribute("logFile",logFileWithFullPath);
            request.setAttribute("logContent", logContent);
            return TEXT_INDEX_LOG_DETAILS_PAGE;

        }
        catch(Exception ex)
        {
            logException(ex);
            Hashtable errors = new Hashtable();
            ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", "Error Retrieving Log Contents from selected Text Index Log File");
            errors.put("mainText", ex.getLocalizedMessage());
            request.setAttribute("errors", errors);
        }
        return TEXT_INDEX_LOG_SHOW_PAGE;

    }

    /**
     * Converts the selected LOGTABLE row to an absolute index. The parameter must be present and
     * numeric, since Integer.parseInt throws otherwise.
     */
    private int getSelectedIndexOfLogTable(HttpServletRequest request,TextIndexLogViewDataSource logDS)
    {
        int relativeIndex = Integer.parseInt(request.getParameter("LOGTABLE:selected"));
        return relativeIndex + logDS.getStartIndex() - 1;
    }
    /**
     * Records the selected log file and directory on the cached log data source, where
     * onDeleteLogConfirmed reads them, then asks for confirmation.
     */
    private String onDeleteSelectedIndexLog(PageInfo pageInfo)
    {
        HttpServletRequest request=pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        TextIndexLogViewDataSource logDS=healthDS.getSelectedIndexLogDetails();
        int index = getSelectedIndexOfLogTable(request,logDS);
        String logFile  = (String) logDS.getDataAt(index, 0);
        String logDir  = (String) logDS.getDataAt(index, 1);
        logDS.setSelectedLogFile(logFile);
        logDS.setSelectedLogDir(logDir);
        setConfirmationPageAttributesForDeleteLogOperation(request, logDS.getSelectedLogFile(),logDS.getSelectedLogDir());
        
        return TEXT_INDEX_OPERATION_CONFIRM_PAGE;
    }
    /**
     * Marks the checked rows of ERRTABLE for purging. Page-relative rows become absolute ones; for
     * example, row 1 on a page starting at 21 is row 21. With no row checked, the error page is
     * shown again with a NO_ERROR_SELECTED message.
     */
    private String onPurgeSelectedIndexErrors(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        TextIndexErrorViewDataSource errDS = healthDS.getSelectedIndexErrorDetails();
        errDS.setPurgeMode("selected");

        ServletRequestDataSet dset= new ServletRequestDataSet(request,ERRTABLE);
        int[] selErrRelIdx=MultipleSelectionBean.getSelectedIndices(dset);
        if (selErrRelIdx != null && selErrRelIdx.length != 0)
        {
            int[] rowIds = new int[selErrRelIdx.length];
            for(int idx=0; idx < selErrRelIdx.length; idx++)
            {
                int relativeIndex=selErrRelIdx[idx];
                int index = relativeIndex + errDS.getStartIndex() - 1;
                rowIds[idx] = index;
            }
            errDS.setRowsToBePurged(rowIds);
            request.setAttribute("index_name", errDS.getIndexName());
            request.setAttribute("index_owner", errDS.getIndexOwner());
            request.setAttribute("partition_name", errDS.getPartitionName());
            ResourceBundle rbt = NLSUtil.getBundle(TextMsg.class.getName(), request);
            MessageFormat msgFmt = new MessageFormat(rbt.getString("ERROR_PURGE_PROMPT"));
            Object[] args = {errDS.getIndexOwner(), errDS.getIndexName()};
            String errmsg  = msgFmt.format(args);
            request.setAttribute("purgePrompt", errmsg);
            msgFmt = new MessageFormat(rbt.getString("ERROR_TITLE"));
            args = new Object[]{errDS.getIndexOwner(), errDS.getIndexName()};
            errmsg  = msgFmt.format(args);
            request.setAttribute("titleMsg", errmsg);
                populateConfirmationTitle(request);
                return TEXT_INDEX_PURGE_CONFIRM_PAGE;
            }
            else
            {
                request.setAttribute(ERROR_DS, errDS);
                request.setAttribute("titleTxt",errDS.getIndexOwner()+"."+errDS.getIndexName());
                request.setAttribute("index_name", errDS.getIndexName());
                request.setAttribute("index_owner", errDS.getIndexOwner());

                Hashtable errors = new Hashtable();
                // The errors Hashtable is already on the request, so the main text put after this
                // call still reaches the page, replacing the standard one.
                putErrorsOnRequest(request, errors);
                ResourceBundle rbt = NLSUtil.getBundle(TextMsg.class.getName(), request);
                String msg = rbt.getString("NO_ERROR_SELECTED");
                errors.put("mainText", msg);
                return TEXT_INDEX_ERROR_VIEW_PAGE;
            }
    }
    /**
     * Sets the localized confirmation heading used by the purge confirmation page.
     */
    private void populateConfirmationTitle(HttpServletRequest request)
    {
        ResourceBundle rbt = NLSUtil.getBundle(TextMsg.class.getName(), request);
        request.setAttribute("confirmTitle",rbt.getString("CONFIRMATION"));
    }
    /**
     * Clears the statistics on the health list, then recomputes them with a
     * TextIndexProcessingBean over a repository connection. A failure is shown as a database error
     * on the statistics page.
     */
    private String onStatusRefresh(PageInfo pageInfo) throws ServletException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        healthDS.resetStatsData();
        TextIndexProcessingBean workBean = new TextIndexProcessingBean(healthDS);
        try
        {
        	workBean.refresh(TextUtil.getRepositoryConnection(pageInfo));
        }
        catch (Exception ex)
        {
            Hashtable errors = new Hashtable();
            ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", dbrb.getString("DB_ERROR"));
            errors.put("mainText", ex.getLocalizedMessage());
            request.setAttribute("errors", errors);
        }
        return TEXT_INDEX_VIEW_STAT_PAGE;
    }

    /**
     * First load of the statistics page: starts processing with a TextIndexProcessingBean, then
     * exposes the size data. If start throws, the size data is not exposed.
     */
    private String onStatusLoad(PageInfo pageInfo) throws ServletException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);

        TextIndexProcessingBean workBean = new TextIndexProcessingBean(healthDS);
        try
        {
            workBean.start(TextUtil.getRepositoryConnection(pageInfo));
            populateIndexSize(pageInfo);
        }
        catch (Exception ex)
        {
            Hashtable errors = new Hashtable();
            ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", dbrb.getString("DB_ERROR"));
            errors.put("mainText", ex.getLocalizedMessage());
            request.setAttribute("errors", errors);
        }
        return TEXT_INDEX_VIEW_STAT_PAGE;
    }

    /**
     * Shows the general view. For a partitioned index it also records the partition named by
     * "partitionName", or by column 0 of the selected PARTTABLE row. Errors while resolving the
     * partition are logged and the page is still shown.
     */
    private String onGeneralView(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        try
        {
            TextIndexPartitionList partList = populatePartitionList(pageInfo);
            TextIndexHealthDetails healthObj = healthDS.getSelectedIndexDetails();
            if(healthObj.isPartitioned())
            {
                String selectedPartitionName = request.getParameter("partitionName");
                if(selectedPartitionName == null)
                {
                    String partIdx = request.getParameter("PARTTABLE:selected");
                    if(partIdx != null)
                    {
                        try
                        {
                            int relativeIndex = Integer.parseInt(partIdx);
                            TextIndexPartitionList partDS = populatePartitionList(pageInfo);
                            int index = relativeIndex + partDS.getStartIndex() - 1;
                            selectedPartitionName = (String) partDS.getDataAt(index, 0);
                        }
                        catch (Exception ex)
                        {
                            logException(ex);
                        }
                    }
                }
                if(selectedPartitionName != null)
                     healthDS.setSelectedIndexPartitionName(selectedPartitionName);
            }
        }
        catch (Exception ex)
        {
            logException(ex);
        }
        return TEXT_INDEX_VIEW_GEN_PAGE;
    }
    /**
     * Returns from an index detail to the partition view. The partition list is exposed first,
     * then the selected index data on the health list is cleared.
     */
    private String onBack(PageInfo pageInfo)
    {
        HttpServletRequest request=pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        try
        {
            TextIndexPartitionList partList = populatePartitionList(pageInfo);
        }
        catch (Exception ex)
        {
            logException(ex);
        }
        healthDS.resetSelectedIndexData();
        return TEXT_INDEX_VIEW_PART_PAGE;
    }
    /**
     * Opens an index from the health table. Earlier selection data is cleared first so nothing
     * from the previous index carries over. The index comes from "index_pos" or, when that yields
     * no name, from HEALTHTABLE:selected. Partitioned indexes open the partition view and all
     * others open the general view.
     */
    private String onView(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        healthDS.resetSelectedIndexData();
        int index = -1;
        String selIdxName = null;
        String selIdxOwner = null;
        String selIdx = request.getParameter("index_pos");
        if (selIdx != null)
        {
            try
            {
                int relativeIndex = new Integer(selIdx.trim()).intValue();
                index = relativeIndex + healthDS.getStartIndex() - 1;

                selIdxName = (String) healthDS.getDataAt(index, INDEX_NAME_COL_POS);
                selIdxOwner =  (String) healthDS.getDataAt(index, 2);

            }
            catch (Exception ex)
            {
                index = -1;

            }
        }
        healthDS.setSelectedIndexName(selIdxName);
        healthDS.setSelectedIndexOwner(selIdxOwner);
        if (selIdxName == null)
        {
            // getSelectedIndex returns -999 when no row was sent, and that value is passed on
            // unchanged here.
            int selIdx1 = getSelectedIndex(pageInfo);
            healthDS.setSelectedIndex(selIdx1);
        }

        try
        {
            TextIndexPartitionList partList = populatePartitionList(pageInfo);
        }
        catch (Exception ex)
        {
            logException(ex);
        }
        TextIndexHealthDetails healthObj = healthDS.getSelectedIndexDetails();
        if(healthObj.isPartitioned())
            return TEXT_INDEX_VIEW_PART_PAGE;
        else
            return TEXT_INDEX_VIEW_GEN_PAGE;
    }

    /**
     * Exposes the partition list of the selected index under PART_BEAN. A failure is shown as a
     * database error and null is returned.
     */
    private TextIndexPartitionList populatePartitionList(PageInfo pageInfo)
    {
        TextIndexPartitionList partList = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        try
        {
            TextIndexHealthList healthDS = populateHealthData(pageInfo);
            
            partList = healthDS.getPartitionList();
            request.setAttribute(PART_BEAN, partList); 
        }
        catch (Exception ex)
        {
            Hashtable errors = new Hashtable();
            ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", dbrb.getString("DB_ERROR"));
            errors.put("mainText", ex.getLocalizedMessage());
            request.setAttribute("errors", errors);
        }
        return partList;
    }

    /**
     * Returns the absolute row of the selection in HEALTHTABLE, or -999 when no selection
     * parameter was sent. Example: relative row 3 on a page starting at 26 is row 28. A
     * non-numeric parameter makes Integer.parseInt throw.
     */
    protected int getSelectedIndex(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TextIndexHealthList healthDS = populateHealthData(pageInfo);
        String idxParam=request.getParameter("HEALTHTABLE:selected");
        if(idxParam==null)
            return -999;
        int relativeIndex = Integer.parseInt(request.getParameter("HEALTHTABLE:selected"));
        return relativeIndex + healthDS.getStartIndex() - 1;
    }
    /**
     * Leaves an operation page for the health page and refreshes the job links and counts.
     * Failures only add a database error.
     */
    protected String onCancelEvent(PageInfo pageInfo) throws IOException, ServletException
    {

        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);

        TextIndexHealthList healthBean = populateHealthData(pageInfo);
        try
        {
            populateAllJobURLInRequest(request, healthBean.getTargetDB(), healthBean.getTargetType(), healthBean);
        }
        catch (Exception ex)
        {
            logException(ex);
            Hashtable errors = new Hashtable();
            ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", dbrb.getString("DB_ERROR"));
            errors.put("mainText", ex.getLocalizedMessage());
            request.setAttribute("errors", errors);
        }
        return TEXT_HEALTH_PAGE;
    }//onCancelEvent
    /**
     * Fresh entry into the area. The cached health list is removed first, so populateHealthData
     * builds and populates a new one for this target. The refresh date, target and type from the
     * request are then stored on it, setOracleHome receives a repository connection, and job links
     * are added. The page title attribute is set even after an error.
     */
    private String onLoad(PageInfo pageInfo) throws IOException, ServletException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        resetBean(pageInfo);
        TextIndexHealthList healthBean = populateHealthData(pageInfo);
        healthBean.setRefreshDate(new Date());
        String type = request.getParameter("type");
        String target = request.getParameter("target");
        healthBean.setTargetDB(target);
        healthBean.setTargetType(type);
        try
        {
            healthBean.setOracleHome(TextUtil.getRepositoryConnection(pageInfo));
            populateAllJobURLInRequest(request, healthBean.getTargetDB(), healthBean.getTargetType(), healthBean);
        }
        catch(Exception ex)
        {
            logException(ex);
            Hashtable errors = new Hashtable();
            ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            errors.put("titleText", dbrb.getString("DB_ERROR"));
            errors.put("mainText", ex.getLocalizedMessage());
            request.setAttribute("errors", errors);
        }
        String url = TEXT_HEALTH_PAGE;
        setPageTitle("TEXT_INDEX_TITLE",request);
        return url;

    }//onLoad

    /**
     * Central accessor for the per-user state. The list is taken from the controller's object
     * cache; only when it is absent is it created, given the connection from getEMConnection, and
     * populated. A populate failure is shown as a database error, but the list is still cached and
     * later requests reuse it until onLoad removes it. Every call also puts the list on the
     * request.
     */
    private TextIndexHealthList populateHealthData(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        TextIndexHealthList healthBean = (TextIndexHealthList) getCachedObject(pageInfo, HEALTH_BEAN_NAME);
        if(healthBean == null)
        {
            healthBean = new TextIndexHealthList(NLSUtil.getClientLocale(request));
            healthBean.setEMConnection(getEMConnection(pageInfo));
            try
            {
                healthBean.populate();
            }
            catch (Exception ex)
            {
                logException(ex);
                Hashtable errors = new Hashtable();
                ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                errors.put("titleText", dbrb.getString("DB_ERROR"));
                errors.put("mainText", ex.getLocalizedMessage());
                request.setAttribute("errors", errors);
            }
        }
        request.setAttribute(HEALTH_BEAN_NAME, healthBean);
        setCachedObject(pageInfo, HEALTH_BEAN_NAME, healthBean);
        return healthBean;
    }
    /**
     * Sort event, where the "source" parameter names the table. A source that getSourceObject
     * resolves to a TwoDDataSource is sorted by the base class and returns a null page; others are
     * sorted here through their UIXDataSource. A blank source does nothing, and any failure
     * becomes a ServletException.
     */
    protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        UIXDataSource tmpUIXds = null;
        String forwardPage = null;
        try
        {
            String source = request.getParameter("source");

            if (source != null && !source.equals(""))
            {   
                Object sourceObject = getSourceObject(pageInfo, source);            
                if(sourceObject instanceof TwoDDataSource)
                {
                    super.onSort(pageInfo);
                }
                else
                {
                    tmpUIXds = (UIXDataSource)getUIXDataSource(pageInfo);
                    if(tmpUIXds != null)
                    {
                        forwardPage = sortIt(pageInfo, tmpUIXds);
                    }
                }
            }
            return forwardPage;
        }
        catch (Exception e)
        {
            logException(e);
            throw new ServletException(e.toString());
        }
    }

    /**
     * Chooses the page to redraw for the sorted table, then sorts by the column index given in
     * "value". The sort is called with false when the column's status string is "ascending" and
     * with true otherwise. An unknown source leaves the page null.
     */
    public String sortIt(PageInfo pageInfo, UIXDataSource ds)
    {

        String destPage = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        String source = request.getParameter("source");
        
        if (source.equals(HEALTHTABLE))
            destPage = TEXT_HEALTH_PAGE;

        else if (source.equals(PARTTABLE))
            destPage = TEXT_INDEX_VIEW_GEN_PAGE;
        
        else if (source.equals(INDEXSIZE_TABLE))
            destPage = TEXT_INDEX_VIEW_STAT_PAGE;

        else if (source.equals(ERRTABLE))
            destPage = TEXT_INDEX_ERROR_VIEW_PAGE;

        else if (source.equals(SYNC_TABLE))
            destPage = TEXT_PART_INDEX_SYNC_PAGE;
        
        else if(source.equals(REBUILD_TABLE))
        	destPage=TEXT_INDEX_RESUME_FAILED_PAGE;

        if(source.equals(OPTIMIZE_TABLE))
            destPage= TEXT_INDEX_OPTIMIZE_PAGE;
        
        else if(source.equals(LOGTABLE))
            destPage=TEXT_INDEX_LOG_SHOW_PAGE;
        

        String value = request.getParameter("value");
        // Sort
        if (value != null && value.length() > 0)
        {
            int colIndex = Integer.parseInt(value);

            String state = ds.getColumnSortingStatusString(colIndex);
            ds.sort(colIndex, state == null || !state.equals("ascending"));
        }

        return destPage;
    }

    /**
     * Maps the "source" table name to the data source behind it, exposing that data source on the
     * request as a side effect. source must be non-null, and unknown names return null.
     */
    protected Object getUIXDataSource(PageInfo pageInfo)
    {
        Object retObj = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        String source = request.getParameter("source");
        if (source.equals(HEALTHTABLE))
        {     
            retObj = populateHealthData(pageInfo);
        }

        else if (source.equals(PARTTABLE))
        {
            try
            {
                retObj = populatePartitionList(pageInfo);
            }
            catch (Exception ex)
            {
                logException(ex);
                Hashtable errors = new Hashtable();
                ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                errors.put("titleText", dbrb.getString("DB_ERROR"));
                errors.put("mainText", ex.getLocalizedMessage());
                request.setAttribute("errors", errors);
            }
        }
        else if (source.equals(INDEXSIZE_TABLE))
        {
            retObj = populateIndexSize(pageInfo);
        }

        else if (source.equals(ERRTABLE))
        {
            retObj = populateErrorData(pageInfo);
        }
        else if(source.equals(LOGTABLE))
        {
            retObj = populateHealthData(pageInfo).getSelectedIndexLogDetails(); 
        }
        else if(source.equals(LOGTABLE))
        {
            retObj = populateHealthData(pageInfo).getSelectedIndexLogDetails(); 
        }
        else if(source.equals(SYNC_TABLE))
            retObj = populateSyncPartitions(pageInfo);

        else if(source.equals(OPTIMIZE_TABLE))
            retObj = populateOptimizePartitions(pageInfo);

        else if(source.equals(REBUILD_TABLE))
        	retObj = populateRebuildPartitions(pageInfo);
        
        else
        {
            retObj=null;
        }
        return retObj;
}

    /**
     * Drops the cached health list so the next populateHealthData call builds a new one.
     */
    protected void resetBean(PageInfo pageInfo)
    {
        removeCachedObject(pageInfo, HEALTH_BEAN_NAME);
    }
    
    /**
     * Paging event. The base handler's page is the result when no source is sent. A known source
     * has its data source exposed again and its page chosen, and the "value" parameter becomes
     * that data source's new start index. Setting the start index after the attribute is on the
     * request still takes effect, because the request holds a reference to the same object.
     */
    protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
    {

        String newPage = super.handleGoto(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();

        String source = request.getParameter("source");
        if(source == null)
            return newPage;

        if (source.equals(HEALTHTABLE))
        {      
            populateHealthData(pageInfo);

            newPage = TEXT_HEALTH_PAGE;
        }


        if (source.equals(PARTTABLE))
        {

            try
            {
                populatePartitionList(pageInfo);
            }
            catch (Exception ex)
            {
                logException(ex);
                Hashtable errors = new Hashtable();
                ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                errors.put("titleText", dbrb.getString("DB_ERROR"));
                errors.put("mainText", ex.getLocalizedMessage());
                request.setAttribute("errors", errors);
            }
            newPage = TEXT_INDEX_VIEW_GEN_PAGE;
        }

        else if (source.equals(INDEXSIZE_TABLE))
        {
            // The size table page is rebuilt through onProcessingDone, which also decides whether
            // the size data is exposed.
            newPage = onProcessingDone(pageInfo);

        }

        else if (source.equals(ERRTABLE))
        {
            populateErrorData(pageInfo);

            newPage = TEXT_INDEX_ERROR_VIEW_PAGE;
        }
        else if (source.equals(LOGTABLE))
        {
            populateHealthData(pageInfo);

            newPage = TEXT_INDEX_LOG_SHOW_PAGE;
        }

        else if(source.equals(SYNC_TABLE))
        {
            populateSyncPartitions(pageInfo);
            newPage = TEXT_PART_INDEX_SYNC_PAGE;
        }


        else if(source.equals(OPTIMIZE_TABLE))
        {
            populateOptimizePartitions(pageInfo);
            newPage = TEXT_INDEX_OPTIMIZE_PAGE;
        }
        else if (source.equals(REBUILD_TABLE))
        {
        	populateRebuildPartitions(pageInfo);
        	newPage=TEXT_INDEX_RESUME_FAILED_PAGE;
        }


        if (source != null && !source.equals(""))
        {
            try
            {
                UIXDataSource tmpUIXDS = (UIXDataSource)getUIXDataSource(pageInfo);
                String value = request.getParameter("value");
                if (value != null && value.length() > 0)
                {
                    int index = Integer.parseInt(value);
                    tmpUIXDS.setStartIndex(index);
                }
            }
            catch (Exception e)
            {
                logException(e);
                throw new ServletException(e.toString());
            }
        }
        return newPage;
    }
    /**
     * Completes an errors table for the message area. It adds the standard title and main text,
     * marks every key, those two included, with the type "error", and stores the same table under
     * both "errors" and "messages". Because the table itself is stored, later puts by the caller
     * still reach the page.
     */
    private void putErrorsOnRequest(HttpServletRequest request, Hashtable errors)
    {
        ResourceBundle sdkrb = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
        ResourceBundle mtrb = NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);
        errors.put("titleText", sdkrb.getString("ERROR"));
        errors.put("mainText", mtrb.getString("EXAMINE_AND_CORRECT"));
        Hashtable types = new Hashtable();
        Enumeration theEnum = errors.keys();
        while (theEnum.hasMoreElements())
        {
            String key = (String)theEnum.nextElement();
            types.put(key, "error");
        }
        request.setAttribute("messageType", "error");
        request.setAttribute("errors", errors);
        request.setAttribute("messages", errors);
        request.setAttribute("messageTypes", types);
    }
     /**
      * Edit from the health table. Reads the name (column 0), owner (column 2) and partitioned
      * flag (column 7) of the selected row, converted to an absolute row, and forwards to the edit
      * page. Returns null when no row is selected.
      */
     public  PageForward getEditPage(PageInfo pageInfo)
    {

        HttpServletRequest request = pageInfo.getServletRequest();
        
        ServletRequestDataSet curTable = new ServletRequestDataSet(request, HEALTHTABLE);

        int selRow = SingleSelectionBean.getSelectedIndex(curTable);

        if (selRow >= 0)
        {
            TextIndexHealthList healthData = populateHealthData(pageInfo);
            int actualSelRow = healthData.getStartIndex() -1 + selRow ;
            String indexNameOrig = (String)healthData.getDataAt(actualSelRow, INDEX_NAME_COL_POS);
            String indexType = (String)healthData.getDataAt(actualSelRow, 1);
            String owner = (String)healthData.getDataAt(actualSelRow, 2);
            String isPartnd= (String)healthData.getDataAt(actualSelRow, 7);

            String target = request.getParameter("target");
            String type = request.getParameter("type");
            return toEditPage(pageInfo, type, target, owner, indexNameOrig, isPartnd);
            
        }
        return null;
    }
    /**
     * Builds the redirect to the edit page with type, target, owner, original index name and
     * partitioned flag. A flag of "Yes", in any case, opens the partition list; anything else
     * opens the general edit page. All values must be non-null, because Hashtable rejects nulls.
     */
    public  PageForward toEditPage(PageInfo pageInfo, String type, String target,String owner,String indexNameOrig,String isPartnd)
    {

        HttpServletRequest request = pageInfo.getServletRequest();

        String baseURLTxt = request.getContextPath() + "/console/database/txt/editTextIndex";
        Hashtable hash = new Hashtable();
        hash.put("type", type);
        hash.put("target", target);
        hash.put("owner", owner);
        hash.put("indexNameOrig", indexNameOrig);
        hash.put("isPartnd", isPartnd);
        if(isPartnd != null &&isPartnd.equalsIgnoreCase("Yes"))    
        {   
                
            hash.put("event", PARTITION_LIST_EVENT);
        }
        else
            hash.put("event", EDIT_TEXT_GEN_EVENT);

        String forwardURL = URLUtil.getURL(baseURLTxt, hash);
        return new PageForward(forwardURL, true);
    }         
    /**
     * Stores the localized text of msgId under an attribute whose name is msgId itself, for
     * example TEXT_INDEX_TITLE.
     */
    public void setPageTitle(String msgId, HttpServletRequest request)
    {
        ResourceBundle rbt = NLSUtil.getBundle(TextMsg.class.getName(), request);
        request.setAttribute(msgId, rbt.getString(msgId));
      
    }
}//controller
