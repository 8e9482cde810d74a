/*
 * Serves the end-to-end trace pages: it turns a recorder's playback output, sent as query
 * parameters, into per-step browser timings, can fetch server-side trace XML from each reported
 * address, parses it and merges it with the browser timings. handleEvent picks a handler by
 * request path and then either follows a PageForward that a handler put in the request, turns the
 * error marker page into an error forward, or sets the returned page as the file to render. Data
 * that must outlive one request goes through CacheHelper: the overview is cached under the ecid,
 * and helper lists are cached under the ecid followed by a fixed suffix. Credentials are kept per
 * base URL in one shared map, and a list of recent cache ids is capped at four entries. Handlers
 * report failure by returning the page name from getInternalErrorPage or
 * getInvalidPlaybackDataPage, each of which first stores "errMsg" in the request.
 */
package oracle.sysman.eml.webapp.e2e.ctrl;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.chronos.data.TransactionData;
import oracle.sysman.eml.chronos.data.TxnPlayBackResults;
import oracle.sysman.eml.gensvc.admin.ctrl.GenSvcUtil;
import oracle.sysman.eml.webapp.WebappHelpTopics;
import oracle.sysman.eml.webapp.WebappStr;
import oracle.sysman.eml.webapp.e2e.data.BasicAuthCredentials;
import oracle.sysman.eml.webapp.e2e.data.BrowserResults;
import oracle.sysman.eml.webapp.e2e.data.J2EECompTraceDetails;
import oracle.sysman.eml.webapp.e2e.data.JDBCStatement;
import oracle.sysman.eml.webapp.e2e.data.StepInfo;
import oracle.sysman.eml.webapp.e2e.data.TraceAddress;
import oracle.sysman.eml.webapp.e2e.data.TraceFetch;
import oracle.sysman.eml.webapp.e2e.data.TraceResultDetails;
import oracle.sysman.eml.webapp.e2e.data.TraceResults;
import oracle.sysman.eml.webapp.e2e.data.TraceResultsOverview;
import oracle.sysman.eml.webapp.e2e.data.TraceTreeDumpUI;
import oracle.sysman.eml.webapp.e2e.data.TraceXMLHandler;
import oracle.sysman.util.chronos.CacheHelper;
import oracle.sysman.util.chronos.ControllerUtil;

import org.apache.log4j.Category;

/**
 * Keeps no per-request state in instance fields; every value that must survive between requests
 * goes through CacheHelper or request attributes, so one instance can serve every request.
 */
public class TraceController extends oracle.sysman.emSDK.svlt.PageHandler
{
	private final static Category m_log =
		Category.getInstance("console.csm.target");

	/**
	 * Names the resource bundle that ControllerUtil.getString uses for the playback error messages
	 * and for the invalid-parameter message.
	 */
	private final static String websiteBundleClass = 
     		oracle.sysman.resources.website.WebsiteResourceBundle.class.getName();

	/**
	 * Query parameter names for server fetches: njsid holds a count N, and for each i from 0 to
	 * N-1 the keys fj<i> and bu<i> hold one session id and one base URL.
	 */
	private final static String NUM_JSESSID = "njsid";
	private final static String JSESS_ID	= "fj";
	private final static String BASE_URL	= "bu";
	/**
	 * On the postresults path, src equal to "trc" (case ignored) sends the request to
	 * handleTraceResults; any other value, or none, sends it to handlePlayBackResults.
	 */
	private final static String SOURCE_PARAM	= "src";
	private final static String RECORDER_SRC	= "rec";
	private final static String TRACE_SRC		= "trc";

	/**
	 * Cache key of the map from base URL to BasicAuthCredentials. The key has no ecid in it, so
	 * credentials entered once serve every later fetch that goes to the same URL.
	 */
	private final static String IAS_DMS_CREDS_MAP     = "oem.webapp.e2e.ias_dms_creds_map";
	/**
	 * Suffix keys: they are appended to an ecid, so ecid "E1" stores its address list under
	 * "E1oem.webapp.e2e.all_ias_inst_addrlist" and its removed addresses under
	 * "E1oem.webapp.e2e.removed_ias_inst_addrlist".
	 */
	private final static String ALL_TRACE_ADDRESSES_CACHE = "oem.webapp.e2e.all_ias_inst_addrlist";
	private final static String REMOVED_IAS_ADDR_LIST_CACHE = "oem.webapp.e2e.removed_ias_inst_addrlist";
	private final static String TREE_NAV_LIST_CACHE_NAME = "treeNavigationList";
	/**
	 * Appended to an ecid. handleTraceResultsDetails writes this entry and
	 * handleJ2EECompTraceDetails requires it, so the component stack page fails with an internal
	 * error unless a details page for the same ecid was built first.
	 */
	private final static String J2EE_COMP_TABLE_ENTRIES_CACHE_NAME = "j2eeCompTableEntriesList";
	/**
	 * Cache key of the list of recent ids, both ecids and browser result ids, that
	 * removeOldDataFromSession uses to evict old data.
	 */
	private final static String SESS_ECID_LIST_CACHE = "webapp_sess_ecid_list";
	private final static String REG_TEST_ENV_PARAM	= "regression_env";

	/**
	 * removeOldDataFromSession trims the id list below this size before it adds a new id, so the
	 * list never holds more than four ids.
	 */
	private final static int MAX_ECID_IN_SESSION = 4;

	/**
	 * Servlet init parameter; when it equals "enabled" and info logging is on, each fetched trace
	 * XML document is written to the log in full before it is parsed.
	 */
	private final static String DUMP_E2E_TRACE_FILE_PROPERTY = "dumpE2ETraceFile";
	private final static String ENABLED = "enabled";
	/**
	 * Marker page name, not a real page: handleEvent turns it into an error forward that uses the
	 * "errMsg" request attribute.
	 */
	static final String E2E_TRACE_ERROR_PAGE = "traceerror";

	/**
	 * Recorder mode value that marks a request which starts a new user-action step; repository
	 * steps must also carry this value in their req_mode property.
	 */
	private final static Integer USER_ACTION_MODE = new Integer(1);

	/**
	 * Upper bound of the random browser result ids: Math.random() * 1000000 rounded gives a number
	 * from 0 to 1000000.
	 */
	private static long MULTIPLIER = 1000000L;

	/**
	 * Builds the page title from the path. On the two results paths, the pageTypeAttr request
	 * attribute picks the message, and it is read at call time, so the title depends on how far
	 * the handler got before calling this. Other paths get an empty header.
	 */
	@Override
	protected String getPageHeader(PageInfo pageInfo)
	{
		pageInfo.getServletContext();

		HttpServletRequest request = pageInfo.getServletRequest();

		Map queryParams  = pageInfo.getQueryParams();

		String header = "";
		String path = pageInfo.getPath();
		if(path.equals("webapp/e2e/trace/mainresults") ||
		   path.equals("webapp/e2e/trace/postresults"))
		{
			// pageTypeAttr is set by handleTraceResults ("serverResults"), displayLoginPage
			// ("iasLoginPage") and handleBrowserOnlyData ("browserResults"); a null or unknown
			// value falls through to the trace results title.
			String pageType = (String)request.getAttribute("pageTypeAttr");
			String args [] = new String[1];
			// The transaction name comes from request attributes only and is "" when none are set,
			// so the message argument is never null.
			args[0] = getTxnName(pageInfo);
	        	if(m_log.isDebugEnabled())
		        	m_log.debug("Transaction Name :"+args[0]);
			if(pageType != null && pageType.equals("browserResults"))
			{
				header = WebappStr.getMessage(request, "PLAYBACK_RESULTS_HDR", args);	
			}
			else if(pageType != null && pageType.equals("iasLoginPage"))
			{
				header = WebappStr.getMessage(request, "IAS_LOGIN_PAGE_HDR");	
			}
			else

				header = WebappStr.getMessage(request, "TRACE_RESULTS", args);	
		}
		else if(path.equals("webapp/e2e/trace/tracedetails") ||
		        path.equals("webapp/e2e/trace/traceNodeStack") )
		{
			// The j2eecomp code goes through getJ2EECompType, and the number picks the title; for
			// example "url_ejb" gives 4, which gives TRACE_RESULTS_EJB.
			String drilldownType = (String)queryParams.get("j2eecomp");

			int detailType = getJ2EECompType(drilldownType);
			header = getHeaderFromDetailType(request, detailType);
		}

		return header;
	}
	/**
	 * Returns the first transaction found by looking in three places in order: the "txnData"
	 * attribute, the overview under "e2ePlaybackData", and the results object under
	 * "browserTimingData". It returns null when all three are absent.
	 */
	private static TransactionData getTxnDataFromRequest(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		TransactionData txnData = (TransactionData) request.getAttribute("txnData");
		
		if(txnData == null)
		{
			TraceResultsOverview traceResults = (TraceResultsOverview) request.getAttribute("e2ePlaybackData");
			if(traceResults != null)
				txnData = traceResults.getTxnData();
		}
		if(txnData == null)
		{
			TxnPlayBackResults browserResults =
				(TxnPlayBackResults) request.getAttribute("browserTimingData");
			if(browserResults != null)
				txnData = browserResults.getTxnData();
		}
		return txnData;
	}
	/**
	 * Returns the transaction name, or "" when the request carries no transaction data.
	 */
	static String getTxnName(PageInfo pageInfo)
	{
		TransactionData txnData = getTxnDataFromRequest(pageInfo);
		if(txnData != null)
			return txnData.getName();
		else
			return "";
	}
	/**
	 * A txnId query parameter wins over request data; "" comes back only when neither gives an id.
	 */
	static String getTxnId(PageInfo pageInfo)
	{
		Map queryParams  = pageInfo.getQueryParams();
		String txnId = (String)queryParams.get("txnId");
		if(txnId != null)
			return txnId;
		TransactionData txnData = getTxnDataFromRequest(pageInfo);
		if(txnData != null)
			return txnData.getId();
		else
			return "";
	}
	/**
	 * Handles every trace path. It clears any leftover forward, builds the HGrid proxy, checks
	 * that cached data exists for the request, runs the handler for the path, and then decides
	 * between a forward, the error page and a plain page name.
	 */
	@Override
	protected PageForward handleEvent(PageInfo pageInfo)
		throws ServletException, IOException
	{
		if(m_log.isDebugEnabled())
			m_log.debug("Inside TraceController.handleEvent, Path "+pageInfo.getPath());

		ServletContext context = pageInfo.getServletContext();
		HttpServletRequest request = pageInfo.getServletRequest();
		Map queryParams  = pageInfo.getQueryParams();

		// A forward left from an earlier step is removed here, so the check after dispatch only
		// acts on a forward set during this request.
		PageForward pageFwd     = (PageForward)request.getAttribute("pageForward");

		if(pageFwd != null)
			request.removeAttribute("pageForward");

		String newPage = null;
		String path = pageInfo.getPath();
		// Runs for every path, so "hgridProxy" is always in the request before any handler runs.
		generateHGridProxy(pageInfo);

		// The upload path builds all its data from the multipart form, so it skips the cache
		// checks below.
		if(path.equals("webapp/e2e/trace/testdataupload"))
		{
			newPage = handleTestTraceResults(pageInfo);     
		}
		else
		{
			try
			{
				// check to see that either the user arrived from traceResults href or
				// after login or post back from exapnd/collapse or sort events
				String ecid = (String)queryParams.get("ecid");
				TraceResultsOverview resultsData = (TraceResultsOverview) CacheHelper.getCachedObject(context, request, ecid);

				TransactionData txnData = null;
				// Cached data is looked up in this order: an overview under the ecid, then
				// browser-only results under brcid, then transaction data under txnId. Only the
				// last one is copied into "txnData", which collectBrowserTimingData needs; if none
				// is found, the exception goes to the internal error page.
				if(resultsData != null) // exists
					request.setAttribute("e2ePlaybackData", resultsData);
				else// will be null in case of browser only data
				{
					String brcid = (String)queryParams.get("brcid");					
					TxnPlayBackResults pbResults = (TxnPlayBackResults) CacheHelper.getCachedObject(context, request, brcid);
					if(pbResults != null) // exists - browser only data
					{
						request.setAttribute("playBackResultsBean", pbResults);
					}
					else
					{
						// check transaction data was stored in session earlier
						// else throw error
						String txnId = (String)queryParams.get("txnId");
						txnData = (TransactionData) CacheHelper.getCachedObject(context, request, txnId);

						if(txnData != null)
						{
							// carry this data in request to be used at the end
							request.setAttribute("txnData", txnData);
						}
						else
						{
							// no data to show
							throw new Exception("Transaction Data unavailable");
						}
					}
				}
		
				if(	path.equals("webapp/e2e/trace/postresults") )
				{
					// pbPostData carries the recorder output as name=value pairs joined by '&'.
					// Parsing it only adds keys that the query does not already have.
					String recorderOutput = (String) queryParams.get("pbPostData");
			
					if(m_log.isDebugEnabled())
                                		m_log.debug("Recorder output = "+recorderOutput);
	
					// to set browser data for the first time		

					if(recorderOutput != null && parseRecorderOutput(recorderOutput, queryParams, request) != true)
					{
						m_log.error("Recorder output is empty.");
						newPage = getInvalidPlaybackDataPage(pageInfo);
					}
					if(newPage == null)
					{ 
						String src = (String)queryParams.get(SOURCE_PARAM);

						if(src != null && src.equalsIgnoreCase(TRACE_SRC))
							newPage = handleTraceResults(pageInfo);
						else
							newPage = handlePlayBackResults(pageInfo);
					}
				}

				else if(path.equals("webapp/e2e/trace/mainresults"))
				{
					String recorderOutput = (String) queryParams.get("pbPostData");
					if(recorderOutput != null)
					{
						if(m_log.isDebugEnabled())
                                			m_log.debug("Recorder output = "+recorderOutput);
		
						if(parseRecorderOutput(recorderOutput, queryParams,request) != true)
						{
							m_log.error("Recorder output is empty.");
							newPage = getInvalidPlaybackDataPage(pageInfo);
						}
					}
					String authDone = (String)queryParams.get("authDone");
		
					// authDone=true means the user comes back from the login page with new
					// credentials, so the fetch runs again; any other return here, such as a sort
					// postback, shows the cached overview again.
					if(newPage == null && authDone != null && authDone.equalsIgnoreCase("true"))
						// come here from the login page afte credentials are set
						newPage = handleFetchAndDisplayResults(pageInfo);
					else if(newPage == null)// fell back from the sorting
						newPage = handleTraceOverview(pageInfo);
				}
				else if(path.equals("webapp/e2e/trace/tracedetails"))
					newPage = handleTraceResultsDetails(pageInfo);

				else if(path.equals("webapp/e2e/trace/traceNodeStack"))
					newPage = handleJ2EECompTraceDetails(pageInfo);
				else if(path.equals("webapp/e2e/trace/tracetree"))
					newPage = handleTraceTree(pageInfo);
			}
			catch(Exception e)
			{
				// Any exception from the checks or from a handler ends in the generic internal
				// error page instead of reaching the servlet.
				m_log.error("Exception ", e);
				newPage = getInternalErrorPage(pageInfo);
			}
		}

		// Runs for every outcome, error pages included, so every page can read the WebappMsg
		// bundle.
		pageInfo.getServletRequest().setAttribute("WebappMsgBundle",
                        new BundleDataObject(
			NLSUtil.getBundle(oracle.sysman.eml.webapp.WebappMsg.class.getName(), request)));

		// A forward set during dispatch, as the SQL drilldown does, takes precedence over any page
		// name the handler returned.
		pageFwd = (PageForward)request.getAttribute("pageForward");
		if(pageFwd != null) 
		{
     		WebappHelpTopics.setHelpTopic(pageInfo, pageFwd.getPath());
			if(m_log.isDebugEnabled())
				m_log.debug("Page Forward "+pageFwd.getPath());
			return pageFwd;
		}

		if(newPage != null)
		{
			// The error marker becomes a forward to a shared error page. Its back link goes to the
			// transaction home page, built from the name and id found in the request, or from ""
			// when none is found.
			if(E2E_TRACE_ERROR_PAGE.equals(newPage))
			{
				String errMsg = (String)request.getAttribute("errMsg");
				String txnName = getTxnName(pageInfo);	
				String txnId = getTxnId(pageInfo);	
				String txnHomePage = GenSvcUtil.getTxnHomePageUrl(request, txnName, txnId); 
				pageFwd = GenSvcUtil.getErrorPage(request, txnHomePage, errMsg);
				return pageFwd; 
			}
			WebappHelpTopics.setHelpTopic(pageInfo, newPage);
			if(m_log.isDebugEnabled())
				m_log.debug("Setting the page name "+newPage);
			// For a normal page, the help topic and the file to render both come from the page
			// name, and null is returned instead of a forward.
			pageInfo.setFileName(newPage);
		}

		return null;
	}

	/**
	 * Splits the output on '&' and then each piece on '='. For example "nsteps=2&url0=x" adds
	 * nsteps "2" and url0 "x" when those keys are absent. StringTokenizer drops empty tokens, so a
	 * piece without a value is skipped and "k=a=b" keeps only "a". It returns false only for a
	 * null map or null or empty output; otherwise it returns true even when no pair was usable.
	 */
	private boolean parseRecorderOutput(String recorderOutput, Map queryParams,
					HttpServletRequest request)
	{
		if(queryParams == null)
			return false;
		if(recorderOutput == null || recorderOutput.length() == 0)
			return false;

		StringTokenizer strTok = new StringTokenizer(recorderOutput, "&");

		while(strTok.hasMoreTokens())
		{
			String nameValPair = strTok.nextToken();
			StringTokenizer paramTok = new StringTokenizer(nameValPair, "=");

			String name = null, encVal = null;
			String value = null;
			String valExisting = null;

			if (paramTok.hasMoreTokens()) {
				name = paramTok.nextToken();
					
				if (paramTok.hasMoreTokens()) {
						encVal = paramTok.nextToken();

						value = URLUtil.decode(encVal);
						valExisting = (String)queryParams.get(name);
						if(valExisting == null)
							queryParams.put(name, value);
				}
			}
		}
		return true;
	}

	/**
	 * Fills in default recorder values. Summary keys are set only when absent, while per-step keys
	 * are always overwritten. For nsteps=3 this gives steprt0..2 = 0, 1000, 2000 and trc0=1,
	 * trc1=trc2=0. A missing or non-numeric nsteps leaves numSteps at 0, so no step keys are
	 * written.
	 */
	private void fillQueryParams(Map params)
	{
                int numSteps = 0;
                try {
                         numSteps = Integer.parseInt((String)params.get("nsteps"));
                } catch(Exception e) { 
                }

		if(params.get("txnstatus") == null)
		{
			   	params.put("txnstatus", Integer.toString(0));
		}

		if(params.get("txnsteps") == null)
		{
			   	params.put("txnsteps", Integer.toString(numSteps));
		}

		if(params.get("txntim") == null)
		{
			   	params.put("txntim", Integer.toString(91000));
		}

		if(params.get("txnslow") == null)
		{
			   	params.put("txnslow", Integer.toString(14000));
		}

		for(int i = 0; i < numSteps; i++)
		{
			params.put("stepst"+Integer.toString(i), Integer.toString(0));
			params.put("steprt"+Integer.toString(i), Integer.toString(i*1000));
			// for base URL 
			if(i > 0)
				params.put("trc"+Integer.toString(i), "0");
			else
				params.put("trc"+Integer.toString(i), "1");
		}
	}

	/**
	 * Shows browser-only results. A results bean already in the request, which handleEvent finds
	 * by brcid, is shown at once; otherwise timings are built from the recorder parameters and
	 * shown with no message.
	 */
	private String handlePlayBackResults(PageInfo pageInfo)
		throws ServletException, IOException
		{
		pageInfo.getServletContext();

		HttpServletRequest request = pageInfo.getServletRequest();

		pageInfo.getQueryParams();

		TxnPlayBackResults pbResults = (TxnPlayBackResults)request.getAttribute("playBackResultsBean");
		//this is in case of POST from recorder page

		if(pbResults != null)
		{
			return "monitoring/website/txn/playbackresults";
		}

		try
		{
			// travese the url parms to match steps in repository
			// using sequential matching of steps
			String errPage = collectBrowserTimingData(pageInfo); 
			if(errPage != null)
				return errPage;

			return handleBrowserOnlyData(pageInfo, null, false);
		}
		catch(Exception e)
		{
			m_log.error("Exception ", e);
			return getInternalErrorPage(pageInfo);
		}
	}

	/**
	 * Builds the per-step browser timings from recorder parameters url<i>, rt<i>, mod<i>, trc<i>,
	 * status<i> and errd<i>, matching user-action requests in order to the steps of the "txnData"
	 * attribute. It returns null on success and an error page name otherwise; the results go into
	 * request attributes instead of a return value.
	 */
	private String collectBrowserTimingData(PageInfo pageInfo)
	{

		try
		{
			if(m_log.isDebugEnabled())
				m_log.debug("Inside collectBrowserTimingData");


			ServletContext context = pageInfo.getServletContext();
	
			HttpServletRequest request = pageInfo.getServletRequest();
	
			Map queryParams  = pageInfo.getQueryParams();

			// The recorder must send "error"; "0" means success, and a non-numeric value becomes
			// -1 and falls into the default branch.
			String err = (String)queryParams.get("error");
			if(err == null)
			{
				m_log.error("Missing recorder parameter 'error'.");
				return getInvalidPlaybackDataPage(pageInfo);
			}

			int errCode = 0;

			try{
				errCode = (Integer.parseInt(err));
			}catch(NumberFormatException ex){errCode = -1;}

			if (errCode != 0) {

				String msg = null;
				
				m_log.error(err);
				// Each code picks a log message, with internal errors getting the raw code
				// appended; the user sees the same invalid-playback page for every non-zero code.
				switch (errCode) {
				case 1:
				case 2:
				case 5:
				case 6:
				case 7:
					
					msg = ControllerUtil.getString("PB_INTERNAL_ERR_MSG", websiteBundleClass,
							pageInfo)+err;
					break;
					
				case 3:
					msg =
						ControllerUtil.getString("PB_ALREADY_RECORDING_MSG", websiteBundleClass,
								pageInfo);
					break;
				case 4:
					msg =
						ControllerUtil.getString("PB_ALREADY_PLAYINGBACK_MSG", websiteBundleClass,
								pageInfo);
					break;
				case 8:
					msg = 
						ControllerUtil.getString("PB_UNABLE_TO_PB_COMPLETE_TXN", 
								websiteBundleClass, pageInfo);
					break;
				default:
                    msg = ControllerUtil.getString("PB_INTERNAL_ERR_MSG", websiteBundleClass,pageInfo)+err;
                    break;
				}
				m_log.error(msg);
				return getInvalidPlaybackDataPage(pageInfo);		
			}
	
			TransactionData txnData = (TransactionData) request.getAttribute("txnData");
			ArrayList reposSteps = txnData.getSteps();

			// nsteps counts recorded requests, not user steps; a missing, non-numeric, zero or
			// negative value is rejected.
			String numReqStr = (String)queryParams.get("nsteps");	
			int numReq = 0;	
			try {
			    numReq = Integer.parseInt(numReqStr);
			} catch (Exception e) {
			  //do nothing
			}
			if(numReq <= 0)
			{
				m_log.error(" Invalid recorder parameter for number of requests:"+numReq);
				return getInvalidPlaybackDataPage(pageInfo);
			}
			// stepData holds one StepInfo per user action, and each request is attached to the
			// latest one; urlBrowserData keeps every request in recorded order.
			ArrayList stepData = new ArrayList();
           //stepCount -1 corresponds to base URL, and stepCount
			// of 0 corresponds to the first  entry
			int stepCount = -1, reposStepIndex = -1 ;
			StepInfo stepInfo = null;
			ArrayList urlBrowserData = new ArrayList(); //set as request object for reading on the JSP 
			for(int i=0; i<numReq; i++)
			{
				String i_num = Integer.toString(i);

				String urlKey = "url"+i_num,
						rtKey = "rt"+i_num,
						modeKey = "mod"+i_num,
						trcKey = "trc"+i_num,
						statusKey = "status"+i_num,
						errdKey = "errd"+i_num;

				String url = (String)queryParams.get(urlKey),
						rt = (String)queryParams.get(rtKey),
						mode = (String)queryParams.get(modeKey),
						trcCtx = (String)queryParams.get(trcKey),
						status = (String)queryParams.get(statusKey),
						errd = (String)queryParams.get(errdKey);
			
				// A request in user-action mode starts the next step. Modes 1,0,0,1,0 give two
				// steps: requests 0 to 2 go to step 0 and requests 3 and 4 go to step 1.
				if(USER_ACTION_MODE.toString().equals(mode))
				{
					stepCount++;
					String stepCountStr = null,stepStatusKey = null,stepRtKey = null,stepErrorDescKey = null;

					// Steps are matched by position, so the recorder may not report more user
					// actions than the repository transaction holds.
					if(stepCount >= reposSteps.size()){
						m_log.error("Recorder outputting more User Actions than contained in transaction");
						return getInvalidPlaybackDataPage(pageInfo);
					}
					stepCountStr = Integer.toString(stepCount);
					stepStatusKey = "stepst"+stepCountStr;
					stepRtKey = "steprt"+stepCountStr;
					stepErrorDescKey = "steperrd"+stepCountStr;
					String rtStr = null,stepStatus = null,stepErrd = null;
					
					// Step-level timing is keyed by step index, unlike the request keys: step 1
					// reads steprt1, stepst1 and steperrd1. A missing or non-numeric time becomes
					// -1.
					rtStr = (String)queryParams.get(stepRtKey);
					stepStatus = (String)queryParams.get(stepStatusKey);
					stepErrd = (String) queryParams.get(stepErrorDescKey);

					int rtStep = -1 ;
					try {
						 rtStep = Integer.parseInt(rtStr);
					} catch(Exception e) { 
			            }
					TransactionData.Step repStep = (TransactionData.Step)reposSteps.get(stepCount);
					String repStepName = repStep.getName();
					String repStepUrl = (String)repStep.getProperty("url",false);

					Integer repReqMode =
						(Integer)repStep.getProperty("req_mode",false);
					// The step list from the repository may only hold user-action steps; anything
					// else is treated as an internal error and not as bad recorder input.
					if(!USER_ACTION_MODE.equals(repReqMode))
					{
						m_log.error(
						"Repository steps corrupt: getSteps returning non-user-actions");
						return getInternalErrorPage(pageInfo);
					}
					if(m_log.isDebugEnabled())
					{
						m_log.debug("Repository Step "+
							reposStepIndex+ " name = "+repStepName);
						m_log.debug("Repository Step "+
							reposStepIndex+ " url = "+repStepUrl);
						m_log.debug("Repository Step "+
							reposStepIndex+ " request mode = "+repReqMode);
					}
					String stepName = repStep.getName();
					if (stepName == null) stepName = "";
					stepInfo = new StepInfo(stepName, stepStatus, rtStep, stepErrd);
					stepData.add(stepInfo);
				}
				// Reached for every request, so a first request that is not a user action is
				// rejected before stepData.get(-1) could be called.
				if(stepCount < 0)
				{
					m_log.error("First step not user Action!");
					return getInvalidPlaybackDataPage(pageInfo);
				}
				stepInfo = (StepInfo)stepData.get(stepCount);
				BrowserResults brResults = null;
				brResults = new BrowserResults(url, rt, mode, trcCtx, status, errd);
				stepInfo.addRequest(brResults);
				urlBrowserData.add(brResults); 
			}

			String ctxType = (String)queryParams.get("ctxType");
			String basePath = EMServletUtil.getConsoleServletPath(context) + "/";
			// The results bean combines the transaction, the client locale and the console base
			// path; the overall times come from txntim and txnslow, with the step count computed
			// above.
			TxnPlayBackResults pbResults = new TxnPlayBackResults(txnData, 
        							NLSUtil.getClientLocale(request),
                                                 basePath, ctxType);
			pbResults.setBrowserTime(stepData);

			String txnStatus = (String)queryParams.get("txnstatus");
                        pbResults.setTxnStatus(txnStatus);

			String txnErrd = (String)queryParams.get("errd");
			pbResults.setTxnErrorDesc(txnErrd);

			String txnSlow = (String)queryParams.get("txnslow");
			String txnTime = (String)queryParams.get("txntim");
			pbResults.setBrowserRespTime(txnTime, txnSlow, stepData.size());

                        // The header is computed at this point, so it reflects the path and any
                        // pageTypeAttr already set, not the page type a later handler chooses.
                        String header  = getPageHeader(pageInfo);
                        pbResults.setHeader(header); 

			// "browserTimingData" holds the flat request list and "playBackResultsBean" holds the
			// bean; the later handlers read the bean.
			request.setAttribute("browserTimingData",urlBrowserData);
			request.setAttribute("playBackResultsBean", pbResults);

			if(m_log.isDebugEnabled())
				m_log.debug(
				"Collected browser timeing data and setting the results in request  ");

			return null;
		
		}
		catch(Exception e)
		{
			m_log.error("Exception ", e);
			return getInternalErrorPage(pageInfo);
		}
		
	}

	/**
	 * Trace path: collects the browser timings, caches a new overview under the ecid, builds one
	 * TraceAddress per reported session, and then either goes to the login page for URLs without
	 * stored credentials or fetches the trace data at once.
	 */
	private String handleTraceResults(PageInfo pageInfo)
		throws ServletException, IOException
	{
		try
		{
			HttpServletRequest request = pageInfo.getServletRequest();

			ServletContext context = pageInfo.getServletContext();
	
			Map queryParams  = pageInfo.getQueryParams();

			String errPage = collectBrowserTimingData(pageInfo); 
			if(errPage != null)
				return errPage;
	
			TransactionData txnData = (TransactionData) request.getAttribute("txnData");

			String basePath = EMServletUtil.getConsoleServletPath(context) + "/";

			String ecid = (String)queryParams.get("ecid");
			// Without an ecid there is nothing to fetch from servers, so only browser results are
			// shown, with an info message and not an error.
			if(ecid == null)
			{
				String msg = WebappStr.getMessage(request, "NO_SERVER_DATA_TO_FETCH_MSG");
				m_log.error(msg);
				return  handleBrowserOnlyData(pageInfo, msg, false);
			}
	
			String ctxType = (String) queryParams.get("ctxType");

			TraceResultsOverview resultsData = new TraceResultsOverview(txnData, basePath, ctxType, request);

			if(m_log.isDebugEnabled())
				m_log.debug("Set Target name and type");
	
			TxnPlayBackResults pbResults = (TxnPlayBackResults) request.getAttribute("playBackResultsBean");

			resultsData.setBrowserDataBean(pbResults);

			if(m_log.isDebugEnabled())
				m_log.debug("Set the browser results in the resultsDataObj ");

			// The overview is cached before the fetch so that the login page and later requests
			// can reach it by ecid; removeOldDataFromSession then records the ecid and may evict
			// the oldest cached data.
			CacheHelper.setCachedObject(context, request, ecid, resultsData);

			removeOldDataFromSession(context, request, ecid);


			String numJessStr = (String)queryParams.get(NUM_JSESSID);	
			int numJsess = 0;	
			try {
			    numJsess = Integer.parseInt(numJessStr);
			} catch (Exception e) {
			  //do nothing
			}
			if(m_log.isDebugEnabled())
					m_log.debug("Number of Fetches required "+numJsess);


			// An njsid that is missing, non-numeric or not positive means no server sessions, so
			// only browser data is shown.
			if(numJsess <= 0)
			{
				String msg = WebappStr.getMessage(request, "NO_SERVER_DATA_TO_FETCH_MSG");
                m_log.error(msg);
				return  handleBrowserOnlyData(pageInfo, msg, false);
			}
			Vector traceAddrList = null;
			String errUrls = null;

			ArrayList requireCredsList = null;
			
			for(int i=0; i<numJsess; i++)
			{
				String jsessIdKey = JSESS_ID;
				String baseUrlKey = BASE_URL;

				// With njsid=2, the loop reads fj0/bu0 and fj1/bu1.
				String jsessId = (String)queryParams.get(jsessIdKey+String.valueOf(i));
				String baseUrl = (String)queryParams.get(baseUrlKey+String.valueOf(i));

				TraceAddress traceAddr = null;
				try
				{
					traceAddr = new TraceAddress(baseUrl, ecid, jsessId);
					BasicAuthCredentials creds =
						getCredentials(context, request, baseUrl);
					// if there are no credentials cached before,
					// prepare for the login page
					if(creds == null)
					{

						// The login list is deduplicated by base URL, so two sessions on the same
						// server ask for credentials once, while both addresses still go into
						// traceAddrList.
						if(requireCredsList != null)
						{
							boolean addrFound = false;
							for(int k=0; k<requireCredsList.size(); k++) 
							{
								TraceAddress tempTrcAddr =
									 (TraceAddress)requireCredsList.get(k);
								if(baseUrl.equals(tempTrcAddr.getBaseURL()))
								{
									addrFound = true;
									break;
								}
							}
							if(addrFound != true)
								requireCredsList.add(traceAddr); 
						}
						else
						{
							requireCredsList = new ArrayList();
							requireCredsList.add(traceAddr);
							if(m_log.isDebugEnabled())
								m_log.debug("Credentials required for baseUrl "+baseUrl);
						}
					}
					else
						traceAddr.setCredentials(creds);

				}
				catch(Exception e)
				{
					m_log.error("Error while collecting the data for "+baseUrl+
						", ecid = "+ecid+", jsession id = "+jsessId);

					if(errUrls == null)
						errUrls = baseUrl;
					else
						errUrls = errUrls  + ", "+baseUrl;
				}
				if(traceAddrList == null)
					traceAddrList = new Vector();
				traceAddrList.addElement(traceAddr);
			}
			// The full address list is cached for the fetch that follows login and for
			// removeFromFetchList; cleanupCachedObjects drops it after a successful display.
			CacheHelper.setCachedObject(context, request, ecid+ALL_TRACE_ADDRESSES_CACHE,
						traceAddrList);

			if(m_log.isDebugEnabled())
				m_log.debug("All trace addresses are stored in the session");

			
			// Addresses still without credentials are cached under a per-ecid key, and the login
			// page opens with isErr false because no fetch has failed yet.
			if(requireCredsList != null && requireCredsList.size()> 0)
			{
				CacheHelper.setCachedObject(context, request, 
						ecid+"oem.webapp.e2e.iasdmscredreqlist",
						requireCredsList);

				if(m_log.isDebugEnabled())
					m_log.debug("Forwarding to Login page ");	
			
				return displayLoginPage(pageInfo, ecid, txnData.getName(),
						txnData.getId(), requireCredsList, false);
			}
			if(m_log.isDebugEnabled())
				m_log.debug("Involing handleFetchAndDisplayResults ");
			
			// Marks the page type so that getPageHeader picks the trace results title.
			request.setAttribute("pageTypeAttr", "serverResults");
			return handleFetchAndDisplayResults(pageInfo);
		} // end try block
		catch(Exception e)
		{
			m_log.error("Exception ", e);
			return getInternalErrorPage(pageInfo);
	    }
	}

	/**
	 * Fetches and parses the server trace data for the cached ecid and merges it with the cached
	 * browser results. It needs the overview, its transaction and browser bean, and the address
	 * list to be cached already, by handleTraceResults or an earlier pass.
	 */
	private String handleFetchAndDisplayResults(PageInfo pageInfo)
		throws ServletException, IOException
		{
		try
		{
			HttpServletRequest request = pageInfo.getServletRequest();

			ServletContext context = pageInfo.getServletContext();
	
			Map queryParams  = pageInfo.getQueryParams();
	
			String basePath = EMServletUtil.getConsoleServletPath(context) + "/";

			String ecid = (String)queryParams.get("ecid");
			if(ecid == null)
			{
				m_log.error("ecid is null");
				return getInternalErrorPage(pageInfo);
			}

			TraceResultsOverview resultsData = (TraceResultsOverview) CacheHelper.getCachedObject(context, request, ecid);
			TransactionData txnData = resultsData != null? resultsData.getTxnData(): null;
			TxnPlayBackResults pbResults = resultsData != null? resultsData.getBrowserDataBean(): null;
			Vector traceAddrList = (Vector) CacheHelper.getCachedObject(context, request,
							ecid+ALL_TRACE_ADDRESSES_CACHE);

			if(resultsData == null || traceAddrList == null || txnData == null || pbResults == null)
			{
		            m_log.error("resultsData or traceAddrList or txnData or pbResults is null");
			     return getInternalErrorPage(pageInfo);
			}
			request.setAttribute("playBackResultsBean", pbResults);

			// Credentials are read again for every address because the login page may have stored
			// new ones since the list was built.
			for(int i=0; i<traceAddrList.size(); i++)
			{
				TraceAddress adr = (TraceAddress)traceAddrList.get(i);
				BasicAuthCredentials creds =
					getCredentials(context, request, adr.getBaseURL());
				if(creds != null)
					adr.setCredentials(creds);
			}
			ArrayList requireCredsList = null ;

				// fetch the Trace Data 
				if(m_log.isDebugEnabled())
					m_log.debug("Fetching the trace results ");
				
				Date dateStart = new Date (System.currentTimeMillis() );

				if(m_log.isInfoEnabled()){
					m_log.info("==================================");
					m_log.info("Fetching TraceResults ");
				}
				
				// Each element of the result is either an XML string or an Exception; the loop
				// below treats element i as belonging to address i of traceAddrList.
				Vector fetchResults = TraceFetch.fetch(traceAddrList);
				
				if(m_log.isInfoEnabled()){
					Date dateEnd = new Date(System.currentTimeMillis() );
					long iElapsed = dateEnd.getTime() - dateStart.getTime();

					m_log.info("Trace Fetching Elapsed Time:  " + iElapsed + " milliseconds");
					m_log.info("==================================");
				}
				String errUrls = null;
				if(fetchResults == null || fetchResults.size() == 0) {

					if(m_log.isInfoEnabled()){
						m_log.info("Displaying Playback results with browser results only");
					}
					String msg = WebappStr.getMessage(request, "NO_SRV_DATA_COLLEC_MSG");
					m_log.error("No fetch results returned ");
					return handleBrowserOnlyData(pageInfo, msg, false);
				}

				// The console host, port and servlet base path go to the parser, which uses them
				// when it builds its results.
				ConfigManager cfgMgr =  ConfigManager.getInstance(context);
				String omsHost = cfgMgr.getProperty("oracle.sysman.emSDK.svlt.ConsoleServerHost");
				String omsPort = cfgMgr.getProperty("oracle.sysman.emSDK.svlt.ConsoleServerPort");


				if(m_log.isInfoEnabled()){
					m_log.info("XML documents "+fetchResults.size());
				}
				TraceXMLHandler traceXMLHandler = new TraceXMLHandler();
				traceXMLHandler.setOMSHostName(omsHost);
				traceXMLHandler.setOMSPort(omsPort);
				traceXMLHandler.setOMSBasePath(EMServletUtil.getConsoleServletPath(context) + "/");

				// When the overview already holds trace results, that object is handed to the
				// handler before parsing, so the documents below are parsed against it.
				if(resultsData.getTraceResults() != null)
				{
					
					traceXMLHandler.setTraceResultsObj(resultsData.getTraceResults());
				}
				
				if(m_log.isDebugEnabled())
					m_log.debug("Parsing trace result XML documents ");
				
				if(m_log.isInfoEnabled()){
					m_log.info("==================================");
					m_log.info("Parsing TraceResults ");
				}
				for(int i=0; i<fetchResults.size(); i++)
				{
		  	 	 	Object obj = fetchResults.elementAt(i);
		   	 	 	if(obj instanceof String)
		   	 	 	{
					String dumpTraceFileProp = context.getInitParameter(DUMP_E2E_TRACE_FILE_PROPERTY);

                                        if(m_log.isDebugEnabled())
		                          m_log.debug("DUMP_E2E_TRACE_FILE_PROPERTY = "+dumpTraceFileProp);

					if(	dumpTraceFileProp != null && ENABLED.equals(dumpTraceFileProp) 
						&& m_log.isInfoEnabled() )
                     		    m_log.info(obj);
			    traceXMLHandler.parseXML((String)obj);
		   	 	 	}
		   	 	 	else
		   	 	 	{
					Exception e = (Exception)obj;
					m_log.error("Fetch Exception ", e);

					// A failure with message ACCESS_ERROR marks the address as needing
					// credentials. Every failure, that one included, adds its base URL to a
					// comma-separated list such as "u1, u2".
					if(e.getMessage() != null && e.getMessage().equals("ACCESS_ERROR"))
					{
						if(requireCredsList == null)
							requireCredsList = new ArrayList();
						
						requireCredsList.add(traceAddrList.elementAt(i));	
					}
					if(errUrls == null)
						errUrls = ((TraceAddress)traceAddrList.elementAt(i)).getBaseURL();
					else
						errUrls = errUrls + ", "+
							((TraceAddress)traceAddrList.elementAt(i)).getBaseURL();
				}

			} // end fetch

			if(m_log.isInfoEnabled()){
				Date dateEnd = new Date(System.currentTimeMillis() );
				// dateStart was taken before the fetch, so this time covers both fetching and
				// parsing.
				long iElapsed = dateEnd.getTime() - dateStart.getTime();

				m_log.info(" Trace Data Parsing Elapsed Time:  " + iElapsed + " milliseconds");
				m_log.info("==================================");
			}
			TraceResults traceResults = traceXMLHandler.getTraceResults();
			// The parsed results replace the overview's results only when they differ and carry an
			// ECID; results without an ECID count as invalid below.
			if( resultsData.getTraceResults() == null || 
			    resultsData.getTraceResults() != traceResults)
			{
	
				if(traceResults != null && traceResults.getECID() != null)
				{
					if(m_log.isDebugEnabled())
						m_log.debug("Set the trace results in TraceResultsOverview object");

					resultsData.setTraceResults(traceResults);
			
				}
			}

			
			// Refused access sends the user to login with isErr true before anything is shown;
			// partial results already stored in the overview stay cached.
			if(requireCredsList != null && requireCredsList.size()> 0)
			{
				m_log.error("Credentials required, forwarding to login page");
				CacheHelper.setCachedObject(context, request,
						ecid+"oem.webapp.e2e.iasdmscredreqlist",
						requireCredsList);
	
				return displayLoginPage(pageInfo, ecid, txnData.getName(), 
						txnData.getId(), requireCredsList, true);
			}  

			String urlErrMsg = null;

			if(errUrls != null && errUrls.length()> 0)
			{
				String [] args = new String [1];
				args[0] = errUrls;
				urlErrMsg = WebappStr.getMessage(request, "TRACE_FETCH_ERROR_MSG", args);
			}

			// Without valid trace results, the browser results are shown with an error message,
			// followed by the list of failed URLs when there is one.
			if(traceResults == null || traceResults.getECID() ==  null)
			{
				String msg = WebappStr.getMessage(request, "INVALID_TRACE_RESULTS_MSG");
				if(urlErrMsg != null)
					msg = msg + " " + urlErrMsg;
				if(m_log.isInfoEnabled()){
					m_log.info("Displaying Playback results with browser results only: "+msg);
				}
				return handleBrowserOnlyData(pageInfo, msg, true);
			}

			if(m_log.isDebugEnabled())
				m_log.debug("Merging server and browser data ");
		
			// The browser total time must be set before computeResponseAgg, so that the server
			// aggregates are computed against it.
			traceResults.setTotalResponseTime(pbResults.getTotalTime());
                        traceResults.computeResponseAgg();

			resultsData.prepareUIData(request);
                        resultsData.setPageHeader(getPageHeader(pageInfo)); 

			// Put some error message from login page, else from removed IAS inst list
			String loginErr = (String)queryParams.get("authErrMsg");

			String err = getRemovedIASInstErrMsg(context, request, ecid);
			if(err != null && err.length()>0)
			{
				if(loginErr != null && loginErr.length()>0)
					err = err + loginErr;
				m_log.error(err);
                resultsData.setErrorMsg(err);
			}
			else if(loginErr != null && loginErr.length()>0)
			{
				m_log.error(loginErr);
				resultsData.setErrorMsg(loginErr);
			}
			else if(urlErrMsg != null && urlErrMsg.length()>0)
			{
				resultsData.setWarnMsg(urlErrMsg);
				m_log.error("Errors Occured during trace data fetch and parse "+urlErrMsg);
			}						

			request.setAttribute("e2ePlaybackData",resultsData);
		    	// The address, credential and removed lists are needed only until a display
		    	// succeeds; the overview itself stays cached under the ecid for sorting and
		    	// drilldowns.
		    	cleanupCachedObjects(context, request, ecid);
			return "webapp/e2e/trace/mainresults";	

		} // end try 
			catch(Exception e)
			{
				m_log.error("Exception ", e);
				return getInternalErrorPage(pageInfo);
		    	}
		}

	/**
	 * Hands the overview and the list of addresses needing credentials to
	 * IASBasicAuthController.prepareForLoginPage. isErr is true when login is shown because a
	 * fetch was refused, and a false result from prepareForLoginPage means the internal error
	 * page.
	 */
	private String displayLoginPage(PageInfo pageInfo, String ecid, String txnName, String txnId,
			ArrayList reqCredList, boolean isErr)
	{
			HttpServletRequest request = pageInfo.getServletRequest();
			ServletContext context = pageInfo.getServletContext();
			pageInfo.getQueryParams();

			TraceResultsOverview resultData = 
				(TraceResultsOverview)CacheHelper.getCachedObject(context, request, ecid);
		
			boolean isValid = IASBasicAuthController.
						prepareForLoginPage(pageInfo, 
							ecid, txnName, txnId, 
							resultData, reqCredList, isErr); 

			if(isValid != true)
			{
				m_log.error("prepareForLoginPage failed");
				return getInternalErrorPage(pageInfo);
				
			}

			request.setAttribute("pageTypeAttr", "iasLoginPage");	

			return "webapp/e2e/trace/iasdmsloginpage";
	}

	/**
	 * Removes the three per-ecid helper lists; a null ecid does nothing, because every key is
	 * built from it.
	 */
	private void cleanupCachedObjects(ServletContext context, HttpServletRequest request,
						String ecid)
	{
			if(m_log.isDebugEnabled())
					m_log.debug("Cleaning the cached objects ");
			if(ecid == null)
				return;
			CacheHelper.cleanCache(context, request,  ecid+REMOVED_IAS_ADDR_LIST_CACHE);
			CacheHelper.cleanCache(context, request, ecid+ALL_TRACE_ADDRESSES_CACHE);
			CacheHelper.cleanCache(context, request, ecid+"oem.webapp.e2e.iasdmscredreqlist");
	}

	/**
	 * Joins the base URLs the user chose to skip as "u1;u2;" inside the DID_NOT_FETCH_FROM_IAS_MSG
	 * text; it returns null when nothing was skipped.
	 */
	private String getRemovedIASInstErrMsg(ServletContext context, HttpServletRequest request, 
													String ecid)
	{
			if(m_log.isDebugEnabled())
			      	m_log.debug("Getting the list of IAS instances ignored credentials");

			ArrayList removedAddrList =
			    (ArrayList)CacheHelper.getCachedObject(context, request, 
				ecid+REMOVED_IAS_ADDR_LIST_CACHE);

			if(removedAddrList != null && removedAddrList.size() > 0)
			{
				String msg = "";
				for(int i=0; i<removedAddrList.size(); i++)
				{
					TraceAddress trcAddr = (TraceAddress)removedAddrList.get(i);
					msg = msg + trcAddr.getBaseURL() + ";";
				}
				String[] args = new String[1];
				args[0] = msg;
				return WebappStr.getMessage(request, "DID_NOT_FETCH_FROM_IAS_MSG", args);
			}
			return null;
	}

	/**
	 * Looks up credentials by the exact base URL string. It returns null for a null URL, when no
	 * credentials map is cached yet, or when the URL has no entry.
	 */
	public static BasicAuthCredentials  getCredentials(ServletContext context,
							HttpServletRequest request,
							String baseUrl)
	{
		if(m_log.isDebugEnabled())
                        m_log.debug("Getting the credentials for URL "+baseUrl);

		if(baseUrl == null)
			return null;

		HashMap credsMap = (HashMap)CacheHelper.getCachedObject(context, request, 
					IAS_DMS_CREDS_MAP);
		if(credsMap == null)
			return null;
						
		return (BasicAuthCredentials)credsMap.get(baseUrl);
	}

	/**
	 * Creates and caches the shared map on first use; a later call for the same URL replaces its
	 * entry. A null URL or null credentials are ignored.
	 */
	public static void setCredentails(ServletContext context,
						HttpServletRequest request,
						String baseUrl,
						BasicAuthCredentials creds)
	{
		if(m_log.isDebugEnabled())
                	m_log.debug("Setting the credentials for URL "+baseUrl);

		if(baseUrl == null || creds ==  null)
			return ;

		HashMap credsMap = (HashMap)
				   CacheHelper.getCachedObject(context, request, IAS_DMS_CREDS_MAP);

		if(credsMap == null)
		{
			credsMap = new HashMap();
			CacheHelper.setCachedObject(context, request, IAS_DMS_CREDS_MAP, credsMap);
		}

		credsMap.put(baseUrl, creds);
		return;
	}

	/**
	 * Moves every address whose base URL equals url from the ecid's fetch list to its removed
	 * list, which getRemovedIASInstErrMsg reports later. For example [A,B,A] with url A leaves [B]
	 * and moves [A,A]. It does nothing for a null ecid or url, or when no fetch list is cached.
	 */
	public static void removeFromFetchList (ServletContext context,
						HttpServletRequest request, 
						String ecid, String url)
	{
		if(m_log.isDebugEnabled())
		      m_log.debug("Ignoring the credentials for IAS instance with URL "+url); 

		if(ecid == null || url == null)
			return;

		Vector traceAddrList = (Vector) CacheHelper.getCachedObject(context, request,
                                        ecid+ALL_TRACE_ADDRESSES_CACHE);

		ArrayList removedAddrList = (ArrayList)CacheHelper.getCachedObject(context, request,
                                        ecid+REMOVED_IAS_ADDR_LIST_CACHE);

		if(traceAddrList == null)
			return;

		if(removedAddrList == null)
		{
			removedAddrList = new ArrayList();
			CacheHelper.setCachedObject(context, request, ecid+REMOVED_IAS_ADDR_LIST_CACHE,
					 removedAddrList);
		}

		for(int i=0; i<traceAddrList.size(); i++)
		{
			TraceAddress trcAddr = (TraceAddress)traceAddrList.elementAt(i);
			if(trcAddr != null && trcAddr.getBaseURL() != null && 
			trcAddr.getBaseURL().equals(url))
			{
				traceAddrList.remove(i);
				removedAddrList.add(trcAddr);
				// stay on this index, the next entry has shifted into it
				i--;
			}
		}
	}

	/**
	 * Shows the cached overview again; a sort event from the URL table applies the column index in
	 * "value" and the "state" parameter to the cached object, so the new order stays for later
	 * requests.
	 */
	private String handleTraceOverview(PageInfo pageInfo)
	{
		try {
			HttpServletRequest request = pageInfo.getServletRequest();

			ServletContext context = pageInfo.getServletContext();
		
			Map queryParams  = pageInfo.getQueryParams();

			// check to see that either the user arrived
			// from traceResults href or
			// after login
			String ecid = (String)queryParams.get("ecid");
			String event = (String)queryParams.get("event");
			String source = (String)queryParams.get("source");
			String colIndexStr = (String)queryParams.get("value");
			String state = (String)queryParams.get("state");
			if(m_log.isDebugEnabled()){
				m_log.debug("event="+event);
				m_log.debug("source="+source);
				m_log.debug("value="+colIndexStr);
				m_log.debug("state="+state);
				m_log.debug("UIConstants.SORT_EVENT=sort");
			}
			    
				if(ecid == null)
				{
					m_log.error("ecid is null");
					return getInternalErrorPage(pageInfo);
				}
				TraceResultsOverview resultData = 
					(TraceResultsOverview)CacheHelper.getCachedObject(context, request, ecid);

				if(resultData == null)
				{
					m_log.error("resultData is null");
					return getInternalErrorPage(pageInfo);
				}
				else // use from the session, apply operations there
				{
					if( event != null && event.equals("sort") && source != null &&
					  source.equals("e2eUrlTableId") )
					{
						resultData.sort(colIndexStr, state);
					}
				}
				request.setAttribute("e2ePlaybackData", resultData);
				return "webapp/e2e/trace/mainresults"; 
		}
		catch(Exception e)
		{
			m_log.error("Exception ", e);
		    	return getInternalErrorPage(pageInfo);
		}
	}

	/**
	 * Shows the "playBackResultsBean" from the request as the final page. It caches the bean under
	 * a new random brcid, which handleEvent later looks up, and records that id in the recent-id
	 * list. With isErr set, the message is shown as an error, using a generic internal error when
	 * the message is null or empty; otherwise a non-null message is shown as info.
	 */
	private String handleBrowserOnlyData(PageInfo pageInfo, String msg, boolean isErr) 
		throws Exception {

		ServletContext context = pageInfo.getServletContext();
		
		HttpServletRequest request = pageInfo.getServletRequest();
			
		request.setAttribute("pageTypeAttr", "browserResults");	
			

		TxnPlayBackResults pbResults = 			
			(TxnPlayBackResults) request.getAttribute("playBackResultsBean");

		String brcid = generateBrowserResultsCacheId();
		pbResults.setBrcid(brcid);		
		
		CacheHelper.setCachedObject(context, request, brcid, pbResults);
		// Browser result ids share the recent-id list with ecids, so both kinds compete for the
		// same four slots.
		removeOldDataFromSession(context, request, brcid);
			if(isErr)
		{
			if(msg == null || msg.equals("")){
				String[] args = new String[1];
				args[0] = "";
				msg = WebappStr.getMessage(request, "INTERNAL_ERR_MSG", args);
			}
				pbResults.setErrorMsg(msg);
		}
		else if(msg != null)
		{
				pbResults.setInfoMsg(msg);			
		}
		return "monitoring/website/txn/playbackresults";
	}

	/**
	 * Builds the trace tree for one URL row of the cached results; a missing or non-numeric
	 * urlIndex shows row 0.
	 */
	private String handleTraceTree(PageInfo pageInfo) {
		try {
			HttpServletRequest request = pageInfo.getServletRequest();

			ServletContext context = pageInfo.getServletContext();

			Map queryParams = pageInfo.getQueryParams();

			String ecid = (String) queryParams.get("ecid");
			String row = (String) queryParams.get("urlIndex");

			int rowIdx = 0;
			try {
				rowIdx = Integer.parseInt(row);
			} catch (Exception e) {
				//do nothing
			}

			if (ecid == null) {
				m_log.error("ecid is null");
				return getInternalErrorPage(pageInfo);
			}
			TraceResultsOverview resultData = (TraceResultsOverview)
					CacheHelper.getCachedObject(context, request, ecid);

			if (resultData == null) {
				m_log.error("resultData is null");
				return getInternalErrorPage(pageInfo);
			}

			TraceResults results = resultData.getTraceResults();

			TraceTreeDumpUI traceTreeDumpUI = new TraceTreeDumpUI(results, rowIdx);
			request.setAttribute("traceTree", traceTreeDumpUI);
			return "webapp/e2e/trace/tracetree";
		} catch (Exception e) {
			m_log.error("Exception ", e);
			return getInternalErrorPage(pageInfo);
		}
	}

	/**
	 * Builds the component detail table for one URL of the cached trace results. The table is
	 * sorted by the event, and its entries are cached for the component stack page.
	 */
	private String handleTraceResultsDetails(PageInfo pageInfo)
	{
		try
		{
			HttpServletRequest request = pageInfo.getServletRequest();
	
			Map queryParams  = pageInfo.getQueryParams();

			ServletContext context = pageInfo.getServletContext();

			String ecid = (String)queryParams.get("ecid");
			if(ecid == null)
			{
				m_log.error("ecid is null");
				return getInternalErrorPage(pageInfo);
			}
			TraceResultsOverview resultData = 
				(TraceResultsOverview)CacheHelper.getCachedObject(context, request, ecid);

			if(resultData == null)
			{
				m_log.error("resultData is null");
				return getInternalErrorPage(pageInfo);

			}

			String txnName = (String)queryParams.get("txnName");
			String urlIdxStr = (String)queryParams.get("urlIndex");
			String detailTypeStr =   (String)queryParams.get("j2eecomp");

			int urlIdx = 0;
			try {
				urlIdx = Integer.parseInt(urlIdxStr);
			} catch (Exception e) {
			  //do nothing
			}

			int detailType = getJ2EECompType(detailTypeStr);
			NLSUtil.getClientLocale(request);
			String basePath = EMServletUtil.getConsoleServletPath(context) + "/";

			// A request without a transaction name gets the localized ad hoc transaction name.
			if(txnName ==  null)
				txnName = WebappStr.getMessage(request, "ADHOC_TXN_NAME");

			
			String event = (String)queryParams.get("event");

			String source =(String)queryParams.get("source");

			String value =(String)queryParams.get("value");

			String state =(String)queryParams.get("state");

			String tableStartIndex = (String)queryParams.get("tableStartIndex");
			String sortedColumnIndex =(String)queryParams.get("sortedColumnIndex"); 
			String sortedAscendingState = (String)queryParams.get("sortedColumnState");


			if(m_log.isDebugEnabled()){
				m_log.debug("event="+event);
				m_log.debug("source="+source);
				m_log.debug("value="+value);
				m_log.debug("state="+state);
				m_log.debug("UIConstants.SORT_EVENT=sort");
			}
			TraceResultDetails details =
						new TraceResultDetails(pageInfo, request, txnName, resultData.getTraceResults(),
						detailType, basePath, urlIdx);
			details.setPageHeader(getPageHeader(pageInfo));
			// Target name and type are copied only for transactions tied to a target.
			if(!resultData.getNonTgtTxn())
			{
				details.setTargetName(resultData.getTargetName());
				details.setTargetType(resultData.getTargetType());
			}

			details.init();
			// No event gives the details' own default sort. A sort from e2eCompTableId uses value
			// and state, with an empty state passed as null. A goto reapplies the stored column
			// with the stored state inverted, where "ascending" becomes "descending" and anything
			// else becomes "ascending", and it takes the start index from value.
			if(event == null)
			{
				String defaultSortedColumnIndex = details.getSortedColumnIndexString();
				String defaultSortedState = details.getSortedColumnStateString();
				details.sort(defaultSortedColumnIndex, defaultSortedState);
			}
			else if (event.equals("sort"))
			{
				if (source != null && source.equals("e2eCompTableId"))
				{
					if (state!=null && state.equals("")) state = null;
					details.sort(value,state);
					details.setTableStartIndex(tableStartIndex);
				}
	
			}
			else if (event.equals("goto"))
			{
					String stateString = "ascending";
					if (sortedAscendingState!=null && sortedAscendingState.equals("ascending"))
						stateString = "descending";
					details.sort(sortedColumnIndex,stateString);
					details.setTableStartIndex(value);
			}

			request.setAttribute("e2ePlaybackData",details);

			// The entry list is cached under the ecid so that handleJ2EECompTraceDetails can
			// resolve rowIndex and callChoiceNum against it.
			ArrayList tableEntryList = details.getJ2EECompTableEntryList();
			if(tableEntryList != null)
			{
				CacheHelper.setCachedObject(context, request, ecid+J2EE_COMP_TABLE_ENTRIES_CACHE_NAME,
					tableEntryList);
			}

			return "webapp/e2e/trace/tracedetails";
		} // end try 
		catch(Exception e)
		{
			m_log.error("Exception ", e);
			return getInternalErrorPage(pageInfo);
		}
	}

	/**
	 * Builds the call stack view of one component row. The view depends on the table entries that
	 * the details page cached, and the event picks an SQL drilldown forward, a sort, or a
	 * show/hide change.
	 */
	private String handleJ2EECompTraceDetails(PageInfo pageInfo)
	{
		try
		{
			HttpServletRequest request = pageInfo.getServletRequest();
	
			pageInfo.getProperties();
	
			Map queryParams  = pageInfo.getQueryParams();

			ServletContext context = pageInfo.getServletContext();

			String ecid = (String)queryParams.get("ecid");

			String drillDownSrc = (String)queryParams.get("drillDownSrc");
			// drillDownSrc "txn" gives source code 9 and anything else, including none, gives 10.
			int drillDownSrcInt = 9;

			if( drillDownSrc!= null && drillDownSrc.equals("txn")) {
				drillDownSrcInt = 9;
			} else {
				drillDownSrcInt = 10;
			}
 
			if(ecid == null)
			{
				m_log.error("ecid is null");
				return getInternalErrorPage(pageInfo);
			}
			TraceResultsOverview resultData = 
				(TraceResultsOverview)CacheHelper.getCachedObject(context, request, ecid);

			if(resultData == null)
			{
				m_log.error("resultData is null");
				return getInternalErrorPage(pageInfo);

			}

			String txnName = (String)queryParams.get("txnName"), 
				   row = (String)queryParams.get("rowIndex"),
				   urlIdxStr = (String)queryParams.get("urlIndex"),
				   detailType =   (String)queryParams.get("j2eecomp"),
				   j2eeCompIdxStr =   (String)queryParams.get("callChoiceNum"),
				   sortedColumnIndex =   (String)queryParams.get("sortedColumnIndex"),
				   sortedAscendingState = (String)queryParams.get("sortedColumnState"),
				   hideShow =   (String)queryParams.get("showHide"),
				   anchor =   (String)queryParams.get("anchor"),
				   source =(String)queryParams.get("source"),
				   colIndexStr =(String)queryParams.get("value"),
				   state =(String)queryParams.get("state");

			// Each index falls back to 0 when its parameter is missing or non-numeric.
			int rowIdx = 0, j2eeCompIdx = 0, urlIdx = 0;
			try{
				rowIdx = Integer.parseInt(row);
			}catch(Exception e){}
			try {
				j2eeCompIdx = Integer.parseInt(j2eeCompIdxStr);
			} catch (Exception e) {
			  //do nothing
			}
			try {
				urlIdx = Integer.parseInt(urlIdxStr);
			} catch (Exception e) {
			  //do nothing
			}
			int detail = getJ2EECompType(detailType);
			NLSUtil.getClientLocale(request);
			String basePath = EMServletUtil.getConsoleServletPath(context) + "/";

			ArrayList j2eeParentCompList = null;

			ArrayList j2eeCompTableEntryList = (ArrayList)
						CacheHelper.getCachedObject(context, request,
                                    		ecid+J2EE_COMP_TABLE_ENTRIES_CACHE_NAME);


			if(j2eeCompTableEntryList == null)
			{
				m_log.error("j2eeCompTableEntryList is null");
				return getInternalErrorPage(pageInfo);
			}
						
			J2EECompTraceDetails j2eeCompDetails =
					new J2EECompTraceDetails(pageInfo, txnName, request,
						basePath, resultData.getTraceResults(), 
                        detail, drillDownSrcInt,  
                                    rowIdx, j2eeCompIdx, j2eeCompTableEntryList, urlIdx);
               if(!resultData.getNonTgtTxn())
            {
                j2eeCompDetails.setTargetName(resultData.getTargetName());
                j2eeCompDetails.setTargetType(resultData.getTargetType());
            }
			j2eeCompDetails.init();
                    j2eeCompDetails.setSqlAnalysisLink(pageInfo);
			String event = (String)queryParams.get("event");

			if(m_log.isDebugEnabled())
			{
				m_log.debug("event="+event);
				m_log.debug("source="+source);
				m_log.debug("value="+colIndexStr);
				m_log.debug("state="+state);
				m_log.debug("UIConstants.SORT_EVENT=sort");
			}

			if (event != null) {
				if(event.equals("sqlDrilldown")) {

					JDBCStatement jdbcStmt = null;
					
					// The statement position is read from the raw request parameter; a non-numeric
					// value leaves jdbcStmt null. The current component is used only when the
					// parameter is absent and that component is a JDBCStatement.
					String jdbcStmtPosStr = request.getParameter("jdbcStmt");

					if( jdbcStmtPosStr != null ) {
						try {
							int jdbcStmtPos = Integer.parseInt(jdbcStmtPosStr);
						
							jdbcStmt = j2eeCompDetails.getJDBCStatement(jdbcStmtPos);
						} catch(NumberFormatException ne ) {
						
						}
					} else if( j2eeCompDetails.getJ2EEComponent() instanceof JDBCStatement ) {

						jdbcStmt = (JDBCStatement)j2eeCompDetails.getJ2EEComponent();
					}

					String  sqlDrillSrc = request.getParameter("sqlDrillSrc");

					String url = j2eeCompDetails.getSqlLink(pageInfo, jdbcStmt,sqlDrillSrc);
			
					// The forward is put in the request and null is returned, so handleEvent
					// follows this forward.
					PageForward fwd = new PageForward(url, true);

					request.setAttribute("pageForward", fwd);
					return null;
				} else if (event.equals("sort")) {
					// An empty state is passed to sort as null; showHide changes the visibility
					// only when it is non-empty, with "true" for show and anything else for hide.
					if (state!=null && state.equals("")) state = null;
					j2eeCompDetails.sort(colIndexStr,state);

					if(hideShow != null && !hideShow.equals("")) {
						if( hideShow.equals(java.lang.Boolean.TRUE.toString())) {
							j2eeCompDetails.setHideShow(Boolean.TRUE);
						} else {
							j2eeCompDetails.setHideShow(Boolean.FALSE);
						}
					}
				} else { // not sort	
					// Any other event first reapplies the stored sort with its state inverted,
					// where "descending" becomes "ascending" and anything else becomes
					// "descending"; this is skipped when no stored state was sent.
					if(sortedAscendingState != null && !sortedAscendingState.equals("")) {

						String stateString = "descending";
						if (sortedAscendingState.equals("descending"))
							stateString = "ascending";

						j2eeCompDetails.sort(sortedColumnIndex,stateString);
					}

					if(event.equals("showDetails")) {

						if(anchor != null && !anchor.equals("")) {
							j2eeCompDetails.setAnchor(anchor);
						}
						if( hideShow != null ) {
							if( hideShow.equals(java.lang.Boolean.TRUE.toString())) {
								j2eeCompDetails.setHideShow(Boolean.TRUE);
							} else {
								j2eeCompDetails.setHideShow(Boolean.FALSE);
							}
						}
					} else if(event.equals("hide")) {
		
						// merely set open status
						j2eeCompDetails.setHideShow(Boolean.FALSE);
					} else if(event.equals("show")) {

						j2eeCompDetails.setHideShow(Boolean.TRUE);
					}
				}
			}

               		j2eeCompDetails.setPageHeader(getPageHeader(pageInfo));
			request.setAttribute("e2ePlaybackData", j2eeCompDetails);

			// A new proxy is built from the same parameters, replacing the request attribute set
			// in handleEvent, and is given to the view.
			HGridDataProxy proxy = generateHGridProxy(pageInfo);

			if (proxy != null) {
				j2eeCompDetails.setProxy(proxy);
			}
			
			return "webapp/e2e/trace/traceNodeStack";

		} // end try 
		catch(Exception e)
		{
		m_log.error("Exception ", e);
		return getInternalErrorPage(pageInfo);
		}
	}


	
	/**
	 * Test upload path: the trace XML comes from a multipart upload named by traceDataFile, and
	 * the transaction comes from query parameters. Browser timings are then collected and the XML
	 * is parsed, skipping any server fetch, login or credentials.
	 */
	private String handleTestTraceResults(PageInfo pageInfo) 
		throws ServletException, IOException
	{
		try
		{
			ServletContext context = pageInfo.getServletContext();

			HttpServletRequest request = pageInfo.getServletRequest();

		    	Map queryParams  = pageInfo.getQueryParams();

			HashMap streams = 
			ControllerUtil.processMultiPartForm(request, queryParams);

			// Problems only set isError here; the flag is checked after the browser timings have
			// been collected.
			boolean isError = false;
			if(streams == null)
				isError = true;
	
			String traceDataXmlFile = (String)queryParams.get("traceDataFile");

			if(traceDataXmlFile == null)
				isError = true;

			InputStream is = (InputStream)streams.get(traceDataXmlFile);

			if(is == null)
				isError = true;

			// Use the content stream
			org.xml.sax.InputSource xmlSource =  new org.xml.sax.InputSource(is);

			// The transaction built from the form is put in "txnData" because
			// collectBrowserTimingData reads it from there.
			TransactionData txnData = genRegTxnData(pageInfo);
			if(txnData == null )
				isError = true;
	
			request.setAttribute("txnData",txnData);

			String errPage = collectBrowserTimingData(pageInfo);
			if(errPage != null)
				return errPage;

			ArrayList urlBrowserData = (ArrayList)request.getAttribute("browserTimingData");

			if(m_log.isDebugEnabled())
			    	   m_log.debug("Got browser timeing data ");
                 	  
                        String basePath = EMServletUtil.getConsoleServletPath(context) + "/";

			String ecid = (String)queryParams.get("ecid");
	
			if(ecid == null || isError)
			{
				m_log.error("ecid is null, or parse xml is in error");
				return getInternalErrorPage(pageInfo);
			}	

			String ctxType = (String) queryParams.get("ctxType");
	
			TraceResultsOverview resultsData = new TraceResultsOverview(txnData, basePath, ctxType, request);
			if(m_log.isDebugEnabled())
	        	   m_log.debug("Set the browser results in the resultsDataObj ");

			// Unlike the live path, the raw per-request list is stored in the overview, and this
			// ecid is not added to the recent-id list.
			resultsData.setBrowserDataList(urlBrowserData);
			
			CacheHelper.setCachedObject(context, request, ecid, resultsData);
	
			TraceXMLHandler traceXMLHandler = new TraceXMLHandler();
				
				if(m_log.isDebugEnabled())
					m_log.debug("Parsing trace result XML documents ");

				Date dateStart = new Date(System.currentTimeMillis() );

				if(m_log.isInfoEnabled()){
					m_log.info("==================================");
					m_log.info("Parsing TraceResults ");
				}
				traceXMLHandler.parse(xmlSource);
			
				if(m_log.isInfoEnabled()){
					Date dateEnd = new Date(System.currentTimeMillis() );
					long iElapsed = dateEnd.getTime() - dateStart.getTime();

					m_log.info(" Trace Data Parsing Elapsed Time:  " + iElapsed + " milliseconds");
					m_log.info("==================================");
				}

				TraceResults traceResults = traceXMLHandler.getTraceResults();

				if(	resultsData.getTraceResults() == null || 
				    resultsData.getTraceResults() != traceResults)
				{
	
					if(traceResults != null && traceResults.getECID() != null)
					{
						if(m_log.isDebugEnabled())
							m_log.debug("Set the trace results in TraceResultsOverview object");
	
						resultsData.setTraceResults(traceResults);
			
					}
				}
				
				if(traceResults == null || traceResults.getECID() == null)
				{
					String msg = WebappStr.getMessage(request, "INVALID_TRACE_RESULTS_MSG");

					if(m_log.isInfoEnabled()){
						m_log.info("Displaying Playback results with browser results only: "+msg);
					}
					return handleBrowserOnlyData(pageInfo, msg, true);
				}

				TxnPlayBackResults pbResults = (TxnPlayBackResults) request.getAttribute("playBackResultsBean");

				resultsData.setBrowserDataBean(pbResults);

				// Average and maximum browser times are passed along too, then the aggregates are
				// computed from all three.
				traceResults.setTotalResponseTime(pbResults.getTotalTime());
                                traceResults.setAvgResponseTime(pbResults.getAvgTime());
                                traceResults.setMaxResponseTime(pbResults.getMaxTime());
                                traceResults.computeResponseAgg();

				resultsData.prepareUIData(request);
                         	resultsData.setPageHeader(getPageHeader(pageInfo)); 	
	
				request.setAttribute("e2ePlaybackData",resultsData);
				return "webapp/e2e/trace/mainresults";
		}
		catch(Exception e)
		{
			m_log.error("Exception ", e);
			return getInternalErrorPage(pageInfo);
		}
	}

	/**
	 * Builds a transaction from target, type, name, id and txnType, adding one step per recorded
	 * request from url<i> and mod<i>, with the mode defaulting to 0. A missing nsteps gives no
	 * steps. Any exception is swallowed, so the result may be partly filled, or null if
	 * construction failed.
	 */
	private TransactionData genRegTxnData(PageInfo pageInfo)
	{
		Map queryParams  = pageInfo.getQueryParams();

		String tgtName = (String)queryParams.get("target");
		String tgtType = (String)queryParams.get("type");
		String txnName = (String)queryParams.get("name");
		String txnId =   (String)queryParams.get("id");
		String txnType = (String)queryParams.get("txnType");

		TransactionData td = null;
		
		try	{
			td = new TransactionData(tgtName, tgtType);
			td.setName(txnName);
			td.setId(txnId);
			td.setType(txnType);

			String numReqStr = (String)queryParams.get("nsteps");	
			int numReq = 0;	
			if(numReqStr != null) {

			try {
			    numReq = Integer.parseInt(numReqStr);
			} catch (Exception e) {
			  //do nothing
			}
			for(int i=0; i<numReq; i++)
			{
				String i_num = Integer.toString(i);
				String urlKey = "url"+i_num,
						modeKey = "mod"+i_num;

				String stepUrl = (String)queryParams.get(urlKey),
					stepModeStr = (String)queryParams.get(modeKey);

				int stepMode = 0;
				try {
						stepMode = Integer.parseInt(stepModeStr);
				} catch (Exception e) {
				  //do nothing
				}

				TransactionData.Step step = td.new Step(stepUrl, stepMode);
				
				td.addStep(step);

			}
			} // end if
		}
		catch(Exception e)
		{
		}
		return td;	
		}

	/**
	 * Stores the generic internal error text, which wraps the invalid-trace message, as "errMsg"
	 * and returns the marker that handleEvent turns into the error forward.
	 */
	static String getInternalErrorPage(PageInfo pageInfo)
	{
		String errMsg = getInternalErrMsg(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute("errMsg", errMsg );
		return E2E_TRACE_ERROR_PAGE;
	}
	private static String getInternalErrMsg(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String[] args = new String[1];
		args[0] = WebappStr.getMessage(request, "INVALID_TRACE_RESULTS_MSG");
		return WebappStr.getMessage(request, "INTERNAL_ERR_MSG", args);
	}

	/**
	 * Same as getInternalErrorPage, but with the invalid-playback-parameters text from the website
	 * bundle.
	 */
	private static String getInvalidPlaybackDataPage(PageInfo pageInfo)
	{
		String msg = ControllerUtil.getString("INVALID_PB_PARAMS_MSG", websiteBundleClass, pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute("errMsg", msg );
		return E2E_TRACE_ERROR_PAGE;
	}
	/**
	 * The event picks the proxy: expand uses state, root and node; focus uses state and root;
	 * expandAll and collapseAll pass true or false; anything else gives an empty proxy.
	 * Breadcrumbs are turned off in every case, root falls back to "_root", and the proxy is
	 * stored as "hgridProxy".
	 */
	static HGridDataProxy generateHGridProxy(PageInfo pageInfo) {

		if (pageInfo == null)
			return null;

		HttpServletRequest req = pageInfo.getServletRequest();
		Map queryParams  = pageInfo.getQueryParams();
		HGridDataProxy proxy;
		String event = (String) queryParams.get("event");
		String state = (String) queryParams.get("state");
		String root  = (String) queryParams.get("root");
		String node  = (String) queryParams.get("node");
	    String source = (String) queryParams.get("source");
		if (root == null) {
			root = (String) queryParams.get("_root");
		}
		if ("expand".equals(event)) {
			proxy = new ClientStateHGridDataProxy(state, root, node);
			((ClientStateHGridDataProxy) proxy).setBreadCrumbsEnabled(false);
		} else if ("focus".equals(event)) {
			proxy = new ClientStateHGridDataProxy(state, root);
			((ClientStateHGridDataProxy) proxy).setBreadCrumbsEnabled(false);
		} else if ("expandAll".equals(event)) {
			proxy = new ClientStateHGridDataProxy(state, root, true);
			((ClientStateHGridDataProxy) proxy).setBreadCrumbsEnabled(false);
		} else if ("collapseAll".equals(event)) {
			proxy = new ClientStateHGridDataProxy(state, root, false);
			((ClientStateHGridDataProxy) proxy).setBreadCrumbsEnabled(false);
		} else {
			proxy = new ClientStateHGridDataProxy();
			((ClientStateHGridDataProxy) proxy).setBreadCrumbsEnabled(false);
		}

		if (proxy != null) {
			req.setAttribute("hgridProxy", proxy);
		}

		return proxy;
	}

	/**
	 * Keeps a first-in first-out list of recent cache ids. Adding "e" to [a,b,c,d] evicts "a" and
	 * leaves [b,c,d,e]. Only the entry keyed by the id itself is cleaned, not its suffix entries,
	 * and an id already in the list is added again.
	 */
	private void removeOldDataFromSession(ServletContext context, HttpServletRequest request, String newECID)
	{
		ArrayList ecidList = (ArrayList)CacheHelper.getCachedObject(context, request, SESS_ECID_LIST_CACHE);
		if(ecidList != null)
		{

			if(m_log.isDebugEnabled()) 
				m_log.debug("ECID list size in the session" + ecidList.size() );
			while(ecidList.size() >= MAX_ECID_IN_SESSION)
			{
				String remEcid = 	(String)ecidList.remove(0);
				if(m_log.isDebugEnabled())
					m_log.debug("Removing Ecid data from the session "+remEcid );
				CacheHelper.cleanCache(context, request, remEcid);
				// The read-back only feeds the debug message, which reports whether the clean
				// really removed the entry.
				TraceResultsOverview resultData = 	
				(TraceResultsOverview)CacheHelper.getCachedObject(context, request, remEcid);

				if(m_log.isDebugEnabled())
				{
					if(resultData == null)
						m_log.debug("Trace Results removed from the sessions");	
					else
						m_log.debug("Could not remove Trace Results from the sessions");
				}
			}
		}
		else
		{
			if(m_log.isDebugEnabled()) 
				m_log.debug("ECID list size is null");
			ecidList = new ArrayList();
			CacheHelper.setCachedObject(context,request, SESS_ECID_LIST_CACHE, ecidList);
		}
		ecidList.add(newECID);
	}

	/**
	 * Maps the case-insensitive j2eecomp code to the detail type used by the headers and detail
	 * views. Null, blank or unknown codes give 0, and matching is not trimmed, so " ejb" also
	 * gives 0.
	 */
	private int getJ2EECompType(String compType) {

		if( compType != null && ! compType.trim().equals("")) {
			if( compType.equalsIgnoreCase("jdbc")) {
				return 0;
			} else if( compType.equalsIgnoreCase("ejb")) {
					return 1;
			} else if( compType.equalsIgnoreCase("svltjsp")) {
				return 2;
			} else if( compType.equalsIgnoreCase("url_svltjsp")) {
					return 5;
			} else if( compType.equalsIgnoreCase("url_ejb")) {
				return 4;
			} else if( compType.equalsIgnoreCase("url_jdbc")) {
				return 3;
			} else if( compType.equalsIgnoreCase("jdbc_detail")) {
				return 6;
			} else if( compType.equalsIgnoreCase("ejb_detail")) {
				return 7;
			} else if( compType.equalsIgnoreCase("svltjsp_detail")) {
				return 8;
			}
			return 0;
		}
		return 0;
	}

	/**
	 * Pairs the table types with their URL variants (0 and 3, 1 and 4, 2 and 5) on one title; the
	 * detail types 6 to 8 get sub-headers, and other values get the JDBC title.
	 */
	private String getHeaderFromDetailType(HttpServletRequest request, int detailType){

	switch(detailType) {
		case 0:
		case 3:
			return WebappStr.getMessage(request, "TRACE_RESULTS_JDBC");
		case 1:
		case 4:
			return WebappStr.getMessage(request, "TRACE_RESULTS_EJB");
		case 2:
		case 5:
			return WebappStr.getMessage(request, "TRACE_RESULTS_SVLTJSP");
		case 6:
			return WebappStr.getMessage(request, "JDBC_COMP_DETAIL_SUB_HEADER");
		case 7:
			return WebappStr.getMessage(request, "EJB_COMP_DETAIL_SUB_HEADER");
		case 8:
			return WebappStr.getMessage(request, "SVLTJSP_COMP_DETAIL_SUB_HEADER");
		default:
			return WebappStr.getMessage(request, "TRACE_RESULTS_JDBC");
		
	}
	}
	/**
	 * Gives a decimal string from "0" to "1000000"; it is not checked against ids already cached.
	 */
	private String generateBrowserResultsCacheId() {
		
		return(Long.toString( Math.round(MULTIPLIER * Math.random())));
	}
}
