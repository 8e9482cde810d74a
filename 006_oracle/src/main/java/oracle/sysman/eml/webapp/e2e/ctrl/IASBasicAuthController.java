/*
 * Handles the trace main results page and the login page that collects HTTP basic auth credentials
 * for DMS instances. handleEvent first clears any leftover pageForward attribute. On the login
 * page's "ok" event it processes the posted credentials through handleLoginRequest. It then
 * returns the forward that setForwardMainPage stored in the request, or acts on a returned page
 * name. prepareForLoginPage is a static entry point that builds the IASDMSLoginPageData the login
 * page renders. Credentials are stored per base URL through TraceController, and instances
 * reported as having no credentials are removed from its fetch list.
 */
package oracle.sysman.eml.webapp.e2e.ctrl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.gensvc.admin.ctrl.GenSvcUtil;
import oracle.sysman.eml.webapp.WebappHelpTopics;
import oracle.sysman.eml.webapp.WebappMsg;
import oracle.sysman.eml.webapp.WebappStr;
import oracle.sysman.eml.webapp.e2e.data.BasicAuthCredentials;
import oracle.sysman.eml.webapp.e2e.data.IASDMSLoginPageData;
import oracle.sysman.eml.webapp.e2e.data.TraceResultsOverview;
import oracle.sysman.resources.website.WebsiteResourceBundle;
import oracle.sysman.util.chronos.CacheHelper;

import org.apache.log4j.Category;

public class IASBasicAuthController extends PageHandler
{
	private final static Category m_log = Category
	        .getInstance("console.csm.target");

	private static final String websiteBundleClass = WebsiteResourceBundle.class
  		.getName();

	/**
	 * Constructor.
	 *  */
	public IASBasicAuthController() {
		super();
	}

	/**
	 * protected <code> getPageHeader </code> method
	 * <p>
	 * This method generates page header
	 * <p>
	 * @param pageInfo PageInfo
	 * @return  page header
	 */
	@Override
	protected String getPageHeader(PageInfo pageInfo)
    {
		// The txnName parameter, or an empty string when it is missing, is the argument to
		// MAIN_PAGE_HEADER on the main results path. Every other path gets the login page header.
		if(m_log.isDebugEnabled())
			m_log.debug("Inside IASBasicAuthController getPageHeader");

		String path = pageInfo.getPath();
		if(m_log.isDebugEnabled())
			m_log.debug("Path = " + path);

        HttpServletRequest request = pageInfo.getServletRequest();

        String header = null;

        String[] args = new String[1];
        args[0] = request.getParameter("txnName");
        if(args[0] == null)
			args[0] = "";

        if(m_log.isDebugEnabled())
        	m_log.debug("Transaction Name :" + args[0]);

        if(path.equals("webapp/e2e/trace/mainresults"))
        	header = WebappStr.getMessage(request, "MAIN_PAGE_HEADER", args);
        else	//IAS Login Page
        	header = WebappStr.getMessage(request, "IAS_LOGIN_PAGE_HDR");

        if(m_log.isDebugEnabled())
        	m_log.debug("Header = " + header);

        return header;
    }

	/**
	 * Main handleEvent( ) method. Delegates the requests to different pages.
	 * @param pageInfo the PageInfo object initialized with the request data.
	 * @return the PageForward object specifying the page to be forwarded to. If this object is null, the page processing will
	 * continue after handleEvent() returns.
	 *
	 * @throws ServletException if any exception occurs while processing the request.
	 * @throws IOException if any exception occurs while writing the response.
	 */
	@Override
	protected PageForward handleEvent(PageInfo pageInfo)
            throws ServletException, IOException
    {
		if(m_log.isDebugEnabled())
			m_log.debug("Inside IASBasicAuthController.handleEvent");

		HttpServletRequest request = pageInfo.getServletRequest();


        // A forward left in the request by an earlier step is removed here. The later check then
        // returns a forward only if setForwardMainPage stored one during this call.
        PageForward pageFwd = (PageForward)request.getAttribute("pageForward");
        if(pageFwd != null)
		{
			request.removeAttribute("pageForward");
		}

		String newPage = null;
		String path = pageInfo.getPath();
		if(m_log.isDebugEnabled())
			m_log.debug("Path " + path);

		Map queryParams = pageInfo.getQueryParams();
		String event = (String)queryParams.get("event");
		if(m_log.isDebugEnabled())
			m_log.debug("Event = " + event);

		// Credentials are processed only on the login page and only for the "ok" event; any other
		// path or event leaves newPage null.
		if(path.equals("webapp/e2e/trace/iasdmsloginpage"))
		{
			if(event != null)	//Handle the ok button click - check creds and forward
			{
				if(event.equals("ok"))
				{
					newPage = handleLoginRequest(pageInfo);
				}
			}
		}

		// The message bundle goes into the request on every path, before either return.
		pageInfo.getServletRequest().setAttribute("WebappMsgBundle", new BundleDataObject(NLSUtil.getBundle(WebappMsg.class.getName(), pageInfo.getServletRequest()) ) );

		if(m_log.isDebugEnabled())
			m_log.debug("PageForward = " + pageFwd);
		//Get target page forward
		pageFwd = (PageForward)request.getAttribute("pageForward");
		// A stored forward takes precedence over newPage. On success, setForwardMainPage stores
		// the forward to the results page and returns null, so this branch is taken.
		if(pageFwd != null)
        {
			WebappHelpTopics.setHelpTopic(pageInfo, pageFwd.getPath());

			if(m_log.isDebugEnabled())
				m_log.debug("Page Forward " + pageFwd.getPath());

			return pageFwd;
       	}

		// A returned page name of "traceerror" becomes an error forward; any other name replaces
		// the file rendered for the current page. Returning null lets page processing continue.
		if(newPage != null)
        {
			if("traceerror".equals(newPage))
			{
				pageFwd = getErrorPage(pageInfo);
				return pageFwd;
			}
			else
			{
				WebappHelpTopics.setHelpTopic(pageInfo, newPage);
				if(m_log.isDebugEnabled())
					m_log.debug("Setting the page name " + newPage);

				pageInfo.setFileName(newPage);
			}
       	}

		return null;
    }
	
	private PageForward getErrorPage(PageInfo pageInfo)
	{
		// The error text comes from the errMsg request attribute. The error page links back to the
		// transaction home page built from the txnName and txnId parameters.
		HttpServletRequest request = pageInfo.getServletRequest();
		String errMsg = (String)request.getAttribute("errMsg");
		String txnName = request.getParameter("txnName");
		String txnId = request.getParameter("txnId");
		
		String txnHomePage = GenSvcUtil.getTxnHomePageUrl(request,txnName, txnId);
		
		PageForward pageFwd  = GenSvcUtil.getErrorPage(request, txnHomePage, errMsg);
		
		return pageFwd;
	}


	//Invoked by the controller to display the login page
	public static boolean prepareForLoginPage(
			PageInfo pageInfo, String ecid, String txnName, String txnId, 
			TraceResultsOverview resultData, ArrayList credReqList, boolean isErr)
	{
		if(m_log.isDebugEnabled())
			m_log.debug("Inside displayLoginPage");

		// Returns false without touching the request when pageInfo, ecid, txnName or resultData is
		// null, or when there are no credential requests; txnId may be null.
		if(pageInfo == null || ecid == null || txnName == null  || resultData == null)
		{
			m_log.error("ecid or txnName or resultData is null");
			return false;
		}

		if(credReqList == null || credReqList.size() == 0)
		{
			m_log.error("Creds list is null or empty");
			return false;
		}

		HttpServletRequest request = pageInfo.getServletRequest();
		ServletContext context = pageInfo.getServletContext();
		String basePath = EMServletUtil.getConsoleServletPath(context) + "/";
		//add the creds req list to the IASDMSLoginPageData
		IASDMSLoginPageData dmsLoginPageData = new IASDMSLoginPageData(basePath, ecid, txnName, txnId, credReqList);

		// Target name, type and context type are copied only for targeted transactions.
		dmsLoginPageData.setNonTgtTxn(resultData.getNonTgtTxn());
		if(!dmsLoginPageData.getNonTgtTxn())
		{
			dmsLoginPageData.setTargetName(resultData.getTargetName());
			dmsLoginPageData.setTargetType(resultData.getTargetType());
			dmsLoginPageData.setContextType(resultData.getCtxType());
		}

		dmsLoginPageData.setPageHeader(WebappStr.getMessage(request, "IAS_LOGIN_PAGE_HDR"));

		if(isErr)
			dmsLoginPageData.setErrorMsg(WebappStr.getMessage(request, "INVALID_CREDENTIALS_MSG"));

		// The login page data is read from the iasdmsCredsData request attribute; a return of true
		// means it was set.
		request.setAttribute("iasdmsCredsData", dmsLoginPageData);

		if(m_log.isDebugEnabled())
			m_log.debug("Created the IASDMSLoginPageData object and set in the request");

		return true;
	}


	/**
	 * Clears the cached credential request list stored under the ecid plus a fixed suffix. It then
	 * needs the TraceResultsOverview cached under the ecid, and returns the internal error page
	 * name without it. On success it stores a forward to mainresults in the pageForward attribute
	 * and returns null, so handleEvent returns that forward.
	 */
	private String setForwardMainPage(PageInfo pageInfo, String ecid, String errMsg)
	{
		ServletContext context = pageInfo.getServletContext();
		HttpServletRequest request = pageInfo.getServletRequest();

		CacheHelper.cleanCache(context, request, ecid + "oem.webapp.e2e.iasdmscredreqlist");

		//Look up the cached TraceResultsOverview
		TraceResultsOverview resultData = (TraceResultsOverview)CacheHelper.getCachedObject(context, request, ecid);
		if(resultData == null)
		{
			m_log.error("TraceResultsOverview is NULL");
			return TraceController.getInternalErrorPage(pageInfo);
		}

		//add the TransactionResultOverview to the request so that the bc can be displayed properly
		request.setAttribute("e2ePlaybackData", resultData);
		HashMap forwardQueryParams = new HashMap();
		HashMap forwardProps = new HashMap();
		// Query parameters always carry ecid and authDone=true. Targeted transactions add target,
		// type and ctxType as forward properties; non-targeted ones add isNonTgtTxn=true instead.
		// authErrMsg is added only for a non-empty message, so the null passed by
		// handleLoginRequest adds none.
		forwardQueryParams.put("ecid", ecid);
		forwardQueryParams.put("authDone","true");
		if(!resultData.getNonTgtTxn())
		{
			forwardProps.put("target",resultData.getTargetName());
			forwardProps.put("type",resultData.getTargetType());
			forwardProps.put("ctxType",resultData.getCtxType());
		}
		else
		{	//mark the transaction as non-targeted
			forwardQueryParams.put("isNonTgtTxn","true");
		}
		if(errMsg != null && errMsg.length() > 0)		//add the error message that was part of the credentials check failure
			forwardQueryParams.put("authErrMsg", errMsg);

		PageForward pageForward = new PageForward("webapp/e2e/trace/mainresults");
		pageForward.setForwardQueryParams(forwardQueryParams);
		pageForward.setForwardProperties(forwardProps);
		request.setAttribute("pageForward", pageForward);

		return null;
	}


	/**
	 * Reads the per-instance fields posted by the login page, whose parameter names come from
	 * IASDMSLoginPageData by index. Any exception escaping the loop yields the internal error page
	 * name. Otherwise the method returns what setForwardMainPage returns.
	 */
	private String handleLoginRequest(PageInfo pageInfo)
	{
		if(m_log.isDebugEnabled())
			m_log.debug("Inside handleLoginRequest");

		HttpServletRequest request = pageInfo.getServletRequest();
		ServletContext context = pageInfo.getServletContext();
		Map queryParams;
		String baseUrl;
		String realm;
		String username;
		String passwd;
		String basePath;
		BasicAuthCredentials creds;

		String ecid = null;
		try
		{
			queryParams = pageInfo.getQueryParams();
			basePath = EMServletUtil.getConsoleServletPath(context) + "/";
			// extract the ecid
			ecid = (String)queryParams.get("ecid");
			if(ecid == null)
			{
				m_log.error("ECID is null");
				return TraceController.getInternalErrorPage(pageInfo);
			}

			// A missing or non-numeric numDMSLoginReq makes parseInt throw. The exception is
			// swallowed, leaving 0 and so the error page. Example: "2" reads the fields for
			// indexes 0 and 1.
			String numIasInstStr = (String)queryParams.get("numDMSLoginReq");
			int numIasInst = 0;
			try
			{
				numIasInst = Integer.parseInt(numIasInstStr);
			}
			catch(Exception e)
			{ /*just proceed*/ }

			if(numIasInst <= 0)
			{
				m_log.error("Number of IAS instances is <= 0");
				return TraceController.getInternalErrorPage(pageInfo);
			}

			for(int i=0; i< numIasInst; i++)
			{
				String noCredsAvail = (String)queryParams.get(IASDMSLoginPageData.getNoCredsAvailParamName(i));

				baseUrl = (String)queryParams.get(IASDMSLoginPageData.getBaseUrlParamName(i));
				realm = (String)queryParams.get(IASDMSLoginPageData.getRealmParamName(i));
				username = (String)queryParams.get(IASDMSLoginPageData.getUsernameParamName(i));
				passwd = (String)queryParams.get(IASDMSLoginPageData.getPasswordParamName(i));

				if(m_log.isDebugEnabled())
				{
					m_log.debug("Base URL " + baseUrl);
					m_log.debug("realm " + realm);
				}

				// An instance marked "noCredsAvail" has its base URL dropped from the fetch list
				// and stores no credentials.
				if("noCredsAvail".equals(noCredsAvail))
					TraceController.removeFromFetchList(context, request, ecid, baseUrl);
				else
				{
					creds = null;
					try
					{
						creds = new BasicAuthCredentials(realm, username, passwd);
					}
					catch(Exception e)
					{
						m_log.error(e);// skip this creds
					}

					// Credentials that fail to build are logged and skipped, so the other
					// instances are still processed and the forward still goes ahead.
					if(creds == null)
						continue;

					if(m_log.isDebugEnabled())
						m_log.debug("Adding the credentials to the session");

					// Credentials are keyed by the instance's base URL, so a later entry for the
					// same URL is passed under the same key.
					TraceController.setCredentails(context, request, baseUrl, creds);
				}
			}

			return setForwardMainPage(pageInfo, ecid, null);
		}
		catch(Exception e)
		{
			m_log.error("Exception ", e);
			return TraceController.getInternalErrorPage(pageInfo);
		}
	}
}
