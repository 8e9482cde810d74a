/*
 * Builds PageForward objects that send the user to a test's configuration or monitoring-settings
 * page and back again. Each public forward method picks a page path and decides whether to add an
 * event. getPage then builds the query and request properties, copies target details onto the test
 * data, and appends the TestUIIntgMessage to the URL as an inter-page message through the
 * session's MessageManager. The target page recovers the message with the peek or get methods, and
 * getReturnPage later builds the forward to the message's return URL.
 */
package oracle.sysman.eml.gensvc.util;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.eml.chronos.admin.InvalidArgumentException;
import oracle.sysman.eml.chronos.data.TransactionData;
import oracle.sysman.eml.gensvc.admin.ctrl.GenSvcUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

//-------------------------------------------------------------------------
// Utility Methods for navigating to test Config/Monitoring Pages
//-------------------------------------------------------------------------

public class TestUIIntgUtil
{
  private static final Category m_log = Category.getInstance(TestUIIntgUtil.class);

  //-----------------------------------------------------------------------------
  // Different Modes for invoking the wizards
  //-----------------------------------------------------------------------------
  public static final String GENSVC_WIZARD_MODE 	= "gensvcWizardMode";
  /**
   * Of the mode strings, only GENSVC_WIZARD_MODE changes anything in this class: getPage then adds
   * wizardMode=true to the properties.
   */
  public static final String GENSVC_MODE 		= "gensvcMode";

  public static final String WEBAPP_WIZARD_MODE = "webappWizardMode";
  public static final String WEBAPP_MODE        = "webappMode";

	public static final String TEMPLATE_MODE				= "templateMode";
	public static final String TEMPLATE_APPLY_MODE	= "templateApplyMode";
  
  /**
   * getPage maps these action codes to the event values Create, Edit and View; any other number
   * adds no event.
   */
  public static final int    CREATE_ACTION 		= 1;    
  public static final int    EDIT_ACTION 		= 2;    
  public static final int    VIEW_ACTION 		= 3;    


	//-------------------------------------------------------------------------------------
	// Get a MonitoringSettings page
	//-------------------------------------------------------------------------------------
	public static PageForward getTestMonitoringSettingsPage(HttpServletRequest request, 
                                       TestUIIntgMessage navMsg)
	{
		// Opens the page for editing, but with addActionEvent false, so the URL carries no event
		// parameter. navMsg must not be null, because getPage reads it without checking.
		return(getPage(request, navMsg, false, EDIT_ACTION, "gensvc/test/configThresholds"));
	}

	public static PageForward getTestMonitoringSettingsPage(HttpServletRequest request,
                                       TestUIIntgMessage navMsg, int action)
	{
		// Only the VIEW action adds an action event to the query
		if(action == VIEW_ACTION)
			return(getPage(request, navMsg, true, action, "gensvc/test/configThresholds"));
		else
			return(getPage(request, navMsg, false, action, "gensvc/test/configThresholds"));
	}
	
	/**
	 * The test type comes from the attached TransactionData when there is one, otherwise from the
	 * message's own test type. "HTTP" goes to the web transaction page and every other type to the
	 * generic test page, both with the action event added.
	 */
	public static PageForward getTestConfigPage(HttpServletRequest request, 
                                       TestUIIntgMessage navMsg, int action)
	{
		if(navMsg == null)
			throw new NullPointerException("navMessage is missing");

		String testType = null;
		if(navMsg.getTransactionData() != null)
		{
			testType = navMsg.getTransactionData().getType();
		}
		else
		{
			testType = navMsg.getTestType();
		}
		if(testType == null)
			throw new NullPointerException("testType is missing");

		if("HTTP".equals(testType))
			return(getPage(request, navMsg, true, action, "monitoring/website/txn/txnGenProps"));
		else	if(testType != null)
			return(getPage(request, navMsg, true, action, "gensvc/admin/gensvcTest"));
		else
			return(null);
	}

	private static PageForward getPage(HttpServletRequest request, 
                                       TestUIIntgMessage navMsg, boolean addActionEvent,
									   int action, String url)
	{
		// props holds the request properties and query the query-string values; both go to
		// GenSvcUtil.getURL below.
		Map props = new HashMap(4);
		Map query = new HashMap(3);

		 if (addActionEvent)
		 {
			if (action == CREATE_ACTION)
				  query.put("event", "Create");
			else if (action == EDIT_ACTION)
				  query.put("event", "Edit");
			else if (action == VIEW_ACTION)
				  query.put("event", "View");
		 }

		 // txnId is added whenever the message has a test id, whatever the action.
		 if(navMsg.getTestId() != null)
			query.put("txnId", navMsg.getTestId());

		// Defaults are filled in before target and type are added, so the message's own values
		// replace any defaults stored under those keys.
		GenSvcUtil.prepareDefaultProperties(request, props);

		if(navMsg.getTargetName() != null)
			props.put("target", navMsg.getTargetName());
		if(navMsg.getTargetType() != null)
			props.put("type", navMsg.getTargetType());
		
		if(GENSVC_WIZARD_MODE.equals(navMsg.getNavMode()))
			props.put("wizardMode", "true");

		if(navMsg.getTransactionData() != null)
		{
			TransactionData txnData = navMsg.getTransactionData();
			// Target name and type are also written into the test data. If the data rejects them,
			// the failure is logged at debug level only and navigation goes on.
			try
			{
				if(navMsg.getTargetName() != null)
					txnData.setTargetName(navMsg.getTargetName());
				if(navMsg.getTargetType() != null)
					txnData.setTargetType(navMsg.getTargetType());
			}
			catch(InvalidArgumentException ex)
			{
				if(m_log.isDebugEnabled())
					m_log.debug("Cannot set target/type in TestUIIntgUtil");
			}
		}

		// ready for return
		MessageManager mm = MessageManager.getInstance(request.getSession());
    	InterPageMessage ipm = new InterPageMessage();
    	ipm.setBody(navMsg);
    	// navMsg itself is the message body, appended to the built URL by the session's
    	// MessageManager. The target page gets it back through getTestUIIntgMessageFromRequest or
    	// peekTestUIIntgMessageFromRequest.
    	String url1 = GenSvcUtil.getURL(request, url, props, query);

		url1 = mm.appendToURL(url1, ipm);
		PageForward newPage = GenSvcUtil.getPageForward(request, url1, null, null, true);

		return(newPage);
	}

	//-----------------------------------------------------------------------------------------------
	// Get Back the TransactionData from the Trip message
	//-----------------------------------------------------------------------------------------------
	public static TransactionData getTransactionDataFromRequest(HttpServletRequest request)
	{
		// Consumes the pending message even when its body is not TransactionData; in that case
		// null is returned.
		InterPageMessage ipm = MessageManager.consumeMessage(request);
		TransactionData txnData = null;
		if(ipm != null)
		{
			Object body = ipm.getBody();
			if(body instanceof TransactionData)
				txnData = (TransactionData)body;
		}

		return (txnData);
	}

	//-----------------------------------------------------------------------------------------------
	// Get Back the TestUIIntgMessage from the Trip message
	//-----------------------------------------------------------------------------------------------
	public static TestUIIntgMessage peekTestUIIntgMessageFromRequest(HttpServletRequest request)
	{
		// Leaves the message in place, so a later get call can still take it.
		InterPageMessage ipm = MessageManager.peekMessage(request);
		TestUIIntgMessage intgMessage = null;

		if(ipm != null)
		{
			Object body = ipm.getBody();
			if(body instanceof TestUIIntgMessage)
				intgMessage = (TestUIIntgMessage)body;
		}
		
		return(intgMessage);
	}    
	public static TestUIIntgMessage getTestUIIntgMessageFromRequest(HttpServletRequest request)
	{
		TestUIIntgMessage intgMessage = null;

		// Consumes only when a message is pending. A body of another type is still consumed, and
		// null is returned.
		if(MessageManager.peekMessage(request) != null)
		{
			InterPageMessage ipm = MessageManager.consumeMessage(request);
			if(ipm != null)
			{
				Object body = ipm.getBody();
				if(body instanceof TestUIIntgMessage)
					intgMessage = (TestUIIntgMessage)body;
			}
		}
		
		return(intgMessage);
	}    

	public static PageForward getReturnPage(HttpServletRequest request, 
                                       TestUIIntgMessage intgMessage,
	                                   Object body)
	{
		if(intgMessage == null)
			return(null);
		
		// The stored return URL is resolved against the servlet context path. A non-null body
		// rides along as a new inter-page message, while a null body gives a plain forward.
		String returnUrl = ServletUtil.getServletContextPath(request, 
		 					                                     intgMessage.getReturnUrl());
		if(body != null)
		{
				// attach the body to the return url
				InterPageMessage ipm = new InterPageMessage();
				ipm.setBody(body);
				
				MessageManager mm = MessageManager.getInstance(request.getSession());
				returnUrl = mm.appendToURL(returnUrl, ipm);				
		}
		
		PageForward returnPage = new PageForward(returnUrl, true);
		return(returnPage);
	}		
}
