/*
 * Runs the wizard step that collects credentials for the selected targets and an optional
 * reference host, together with a job schedule. It keeps one CredentialsBean in the wizard Steps
 * data and one ScheduleBean in the HTTP session, and both are created lazily on first access.
 * handleEvent first refreshes preferred-credential lookups, then dispatches goto and schedule
 * events itself and passes any other event to the base class. doNext checks the override
 * credentials and the schedule, and it advances only when both pass. The two credential page
 * segments are created and then bound to the bean's two sub-beans, in that order.
 */
package oracle.sysman.pp.racprov.ui.ctlrs;

import java.io.IOException;
import java.sql.Connection;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.job.ui.JobUIUtil;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.ecm.wizard.Steps;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.pp.common.ui.creds.databeans.ProvCommonCredentialsDataBean;
import oracle.sysman.pp.racprov.ui.RacProvisioningUtil;
import oracle.sysman.pp.racprov.ui.beans.CredentialsBean;
import oracle.sysman.pp.racprov.ui.beans.ScheduleBean;
import oracle.sysman.pp.racprov.ui.beans.SetupBean;
import oracle.sysman.pp.racprov.ui.beans.SourceSelectionBean;

import org.apache.log4j.Category;

/**
 * The controller class for the CredentialsPage. The controller coordinates the processing and flow between model and the view.
 */
public class CredentialsCtlr extends RacProvisioningTrainWizCtlr
{


  /**
  *  The category for debug messages
  */
  private static final Category LOGGER = Category.getInstance(CredentialsCtlr.class);

  /**
   * String formats for various events
   */
  private static final String EVENT_CLK_USE_PREF = "clkUsePref";
  private static final String EVENT_CLK_OVERRIDE_PREF = "clkOverridePref";

  /**
  * Host option value
  */
  private static final int ALL_HOSTS = 0;

  /**
   * Constants used
   */
  private static final String ON = "on";
  private static final String HOST_OPTION_VAL = "hostOptionVal";
  /**
   * Steps-data key under which prepareData stores the result of isWindowsDP for the view.
   */
  private static final String IS_WINDOWS = "isWindows";
  /**
   * Steps-data key for the use-preferred radio button; prepareData defaults it to true when
   * absent.
   */
  private static final String USE_PREF_RD_BTN = "usePrefRdBtn";
  private static final String OVERRIDE_PREF_RD_BTN = "overridePrefRdBtn";
  private static final String IS_OVERRIDE_PREF_CLKD = "isOverridePrefClkd";
  private static final String IS_EACH_HOST_SELECTED = "isEachHostSelected";
  private static final String USERNAME = "username";
  private static final String PASSWORD = "password";
  private static final String CFM_PASSWORD = "cfmPassword";
  private static final String USERNAME_MSG = "usernameMsg";
  private static final String PASSWORD_MSG = "passwordMsg";
  private static final String CFM_PASSWORD_MSG = "cfmPasswordMsg";
  private static final String USERNAME_MSG_TYPE = "usernameMsgType";
  private static final String PASSWORD_MSG_TYPE = "passwordMsgType";
  private static final String CFM_PASSWORD_MSG_TYPE = "cfmPasswordMsgType";
  /**
   * Used both as the session attribute that holds the schedule bean across requests and as the
   * request attribute that exposes it to the view.
   */
  private static final String SCHEDULE_SEGMENT_BEAN = "scheduleSegmentBean";
  
  /**
   * Method to process events.
   *
   * @param   pageInfo: PageInfo object that contains information about the current
   * page
   * @return the output page to forward to
   * @exception java.io.IOException if the processing fails
   * @exception javax.servlet.ServletException if the processing fails
   * @see oracle.sysman.emSDK.svlt.PageInfo
   */
  protected PageForward handleEvent(PageInfo pageInfo) throws java.io.IOException, ServletException {
    LOGGER.debug("CredentialsCtlr.handleEvent : Method Entry");
    PageForward pageForward = null;
    
    Map params = pageInfo.getQueryParams();
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = (String)params.get("event") ;
    String eventSrc = (String)params.get("source") ;
    // Never null here, because getScheduleSegmentBean creates and stores a bean when the session
    // has none.
    ScheduleBean scheduleBean = getScheduleSegmentBean(request);	    
    CredentialsBean credBean = getCredentialsBean(pageInfo);
    
    // Preferred-credential checks run on every event, before dispatch, so the bean reflects the
    // current preferred credentials whichever branch runs.
    Connection conn = RacProvisioningUtil.getConnection(request);
    // The flag is a string, and only the exact value "true" triggers the lookup for the selected
    // targets under the kind "target".
    if (credBean.getTargetsCredBean().getPrefCredsSel().equals("true"))
    {
	    credBean.isPrefCredPresent(conn, credBean.getSelectedTargets(),"target");
    }
    if (credBean.getRefHostCredBean().getPrefCredsSel().equals("true"))
    {
	// The reference host is wrapped in a one-element list because isPrefCredPresent takes a list
	// of names.
	ArrayList refHosts = new ArrayList();
	refHosts.add(credBean.getRefHostName());
	credBean.isPrefCredPresent(conn,refHosts,"refHost");
    }
    
    LOGGER.debug("Current event is : " + event);
    LOGGER.debug("Source for the current event : " + eventSrc);
    
    // Dispatch order matters: goto goes to the base wizard navigation, schedule events are handled
    // here and leave pageForward null, and everything else goes to the base handler.
    if ("goto".equals(event)) {
        pageForward = super.doGoto(pageInfo);
    } else if (ScheduleBean.hasScheduleEvent(pageInfo)) {
	

        if (scheduleBean!=null) {
    		scheduleBean.handleScheduleEvent(pageInfo);
    		clearMessageBoxes(request);
    	}
	else {
	    System.out.println("Error: scheduleEvent with a null scheduleSegmentBean");
	}
    } else {
        pageForward = super.handleEvent(pageInfo); // call to the base class handleEvent function
    }    
    
    LOGGER.debug("Page Forward is = "+pageForward);
    LOGGER.debug("CredentialsCtlr.handleEvent : Method Exit");
    return pageForward;
  }
  
    /**
     * Method to display data
     *
     * @param pageInfo: A PageInfo object that contains information about the current page
     * @return  the output page to forward to
     * @exception java.io.IOException if the processing fails
     * @exception javax.servlet.ServletException if the processing fails
     */
  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException {
    HttpServletRequest request = pageInfo.getServletRequest();
    getCurrentPage(pageInfo);
    
    Steps steps = getSteps(pageInfo);
    RacProvisioningUtil.getConnection(pageInfo.getServletRequest());
    // Recomputed on every display rather than cached in steps.
    steps.setData(IS_WINDOWS, isWindowsDP(pageInfo));
    Boolean usePrefRdBtn = (Boolean)steps.getData(USE_PREF_RD_BTN);
	
    // First display only: later displays keep whatever value is already stored in steps.
    if (usePrefRdBtn == null){
	steps.setData(USE_PREF_RD_BTN,new Boolean(true));
    }

    usePrefRdBtn = (Boolean)steps.getData(USE_PREF_RD_BTN);
    
    if (usePrefRdBtn){
    	SetupBean setupBean = (SetupBean)steps.getData("SETUP_BEAN");
    	SourceSelectionBean srcSelBean = (SourceSelectionBean)steps.getData("SOURCE_SELECTION_BEAN");
    	// Calling getCredentialsBean has the side effect of creating and storing CREDENTIALS_BEAN
    	// on the first display.
    	CredentialsBean credsBean = getCredentialsBean(pageInfo);
    	
    }
    
    ScheduleBean scheduleBean = getScheduleSegmentBean(request);
    // The schedule bean is prepared and put on the request before super.prepareData runs, so the
    // base class sees it.
    scheduleBean.initializeDisplay(request);
    request.setAttribute(SCHEDULE_SEGMENT_BEAN, scheduleBean);
    
	return (super.prepareData(pageInfo));
    }
    
  /**
   * Method for the next event.
   *
   * @param   pageInfo: PageInfo object that contains information about the current
   * page
   * @return the output page to forward to
   * @exception java.io.IOException if the processing fails
   * @exception javax.servlet.ServletException if the processing fails
   * @see oracle.sysman.emSDK.svlt.PageInfo
   */
  protected PageForward doNext(PageInfo pageInfo) throws IOException, ServletException {
      // Tracks target-credential errors only; reference-host errors use refHostError, and schedule
      // errors come from doNextForSchedule.
      boolean anError = false;
      String tgtUsername = "";
      String tgtPassword = "";
      
       Steps steps = getSteps(pageInfo);
      ProvCommonCredentialsDataBean tgtCreds;
       CredentialsBean credBean = getCredentialsBean(pageInfo);
       ResourceBundle rb = RacProvisioningUtil.getResourceBundle(pageInfo.getServletRequest());
	      
       String prefCredSelected = credBean.getTargetsCredBean().getPrefCredsSel();
        // "false" means the user chose to override preferred credentials, so the typed username
        // and password must be checked.
        if (prefCredSelected.equals("false"))
        {
        	tgtUsername = credBean.getTargetsCredBean().getSameUserName();
        	tgtPassword = credBean.getTargetsCredBean().getSamePasswordValue();
        
        	// Trimming makes whitespace-only input count as empty: "  " trims to length 0 and
        	// raises the error.
        	if (tgtUsername == null || tgtUsername.trim().length() == 0)
        	{
    			anError = true;
    			String title = "USERNAME";
    			String error = rb.getString("USERNAME_IS_EMPTY");
			String target = rb.getString("TARGET");
			// MessageFormat substitutes the localized TARGET label as argument 0 of the bundle
			// message.
			error = MessageFormat.format(error,new Object[] {target});
    			setErrorMsg(pageInfo, title, error);
        	}
    		
        	if (tgtPassword == null || tgtPassword.trim().length() == 0)
        	{
    			anError = true;
    			String title = "PASSWORD";
    			String error = rb.getString("PASSWORD_IS_EMPTY");
			String target = rb.getString("TARGET");
			error = MessageFormat.format(error,new Object[] {target});
    			setErrorMsg(pageInfo, title, error);
        	}
    				
        
        	// New credentials are stored only when both fields pass; otherwise the targets
        	// credentials already in the bean stay as they were.
        	if (!anError)
        	{
        		tgtCreds = new ProvCommonCredentialsDataBean(); 
        		tgtCreds.setPassword(tgtPassword);
        		tgtCreds.setUsername(tgtUsername);
        		credBean.setTargetsCreds(tgtCreds);
		}
        	
        	// This summary text is set even when validation failed, so it always matches the
        	// current radio choice.
        	steps.setData("hostCredsTypeText", rb.getString("OVERRIDE_PREFERRED_CREDENTIALS"));
	}
        else
        {
        	steps.setData("hostCredsTypeText", rb.getString("USE_PREFERRED_CREDENTIALS"));
        }
        
        // May show credentials saved on an earlier pass if this pass failed validation.
        if (credBean.getTargetsCreds() != null)
        	steps.setData("username", credBean.getTargetsCreds().getUsername());
		      
	// Start Of Ref Host Creds
        boolean refHostError = false;
        // The reference-host name is set by getCredentialsBean only when a software-library source
        // was selected, so without one this whole block is skipped.
        if (credBean.getRefHostName() != null && !credBean.getRefHostName().equals(""))
        {
		prefCredSelected = credBean.getRefHostCredBean().getPrefCredsSel();
        	if (prefCredSelected.equals("false"))
        	{
			tgtUsername = credBean.getRefHostCredBean().getSameUserName();
			tgtPassword = credBean.getRefHostCredBean().getSamePasswordValue();
				
			// Same blank checks as for targets, with errors labelled by the localized
			// REFERENCE_HOST text.
			if (tgtUsername == null || tgtUsername.trim().length() == 0)
			{
				refHostError = true;
				String title = "USERNAME";
				String error = rb.getString("USERNAME_IS_EMPTY");
				String refHost = rb.getString("REFERENCE_HOST");
				error = MessageFormat.format(error,new Object[] {refHost});
				setErrorMsg(pageInfo, title, error);
			}
				
				
			if (tgtPassword == null || tgtPassword.trim().length() == 0)
			{
	    			refHostError = true;
	    			String title = "PASSWORD";
	    			String error = rb.getString("PASSWORD_IS_EMPTY");
				String refHost = rb.getString("REFERENCE_HOST");
				error = MessageFormat.format(error,new Object[] {refHost});
	    			setErrorMsg(pageInfo, title, error);
	        	}
	        
			// As for targets, the reference-host credentials are replaced only when both fields
			// are present.
			if (!refHostError)
			{
				tgtCreds = new ProvCommonCredentialsDataBean(); 
				tgtCreds.setPassword(tgtPassword);
				tgtCreds.setUsername(tgtUsername);
				credBean.setRefHostCreds(tgtCreds);
				
  
			}
		
			
		}
	}
        
    // Stays null when any check fails. The schedule check still runs even after credential errors,
    // so all messages appear together.
    PageForward pageForward = null;
	// Schedule page data validation; on success it sets "scheduleObject" in steps
	boolean isScheduleError = doNextForSchedule(pageInfo); 	
    // if any validation failed, stay on this page instead of calling super.doNext(pageInfo)
    if (anError || isScheduleError || refHostError)
        return pageForward;
    else
        pageForward = super.doNext(pageInfo);
    
    return pageForward;
  }

    public int getMaxValue(GenDataObjectList table)
    {
        return table.getMax();
    }

    /**
     * Initialize the Help Topic links for this page. Subclasses overriding this method should call
     * <tt>setHelpTopic(request, helptopic)</tt>, where helptopic is string representing the help
     * topic key.
     * @param request Http servlet request object.
     */
    
    protected void initializeHelpTopicLink(HttpServletRequest request) {
        // Help topic key for the credentials page.
        setHelpTopic(request, "paf_cs_rac_credentials");
    }
    
  /**
   * Used to get values from the Schedule bean and perform validation on the inputs against
   * the ScheduleBean validation
   *
   * @param pageInfo a PageInfo object
   * @return true if the schedule validation failed, false otherwise
   */
    private boolean doNextForSchedule(PageInfo pageInfo) { 
	Steps steps = getSteps(pageInfo);
	boolean isError = false;
	HttpServletRequest request = pageInfo.getServletRequest(); 
	ScheduleBean scheduleSegmentBean = getScheduleSegmentBean(request); 
	Vector messages = new Vector();
	// saveUserInputs reports success as true, so the result is negated, and it fills messages with
	// one map per problem.
	isError = !scheduleSegmentBean.saveUserInputs(pageInfo,messages);
	

	System.out.println("CredentialsCtlr.doNextForSchedule : boolean return = " + isError);
	System.out.println("CredentialsCtlr.doNextForSchedule : messages vector = " + messages);
	
	if(messages.size() > 0){
		for (int i =0;i<messages.size(); i++){
			// Each message map supplies "text" as the error title and "longDesc" as the error
			// body.
			Map errorMap = (Map)messages.get(i);
		setErrorMsg(pageInfo,(String)errorMap.get("text"),(String)errorMap.get("longDesc"));
		}
		
	}

	// A Schedule is built and stored under "scheduleObject" only when the inputs were saved
	// successfully.
	if (!isError)
	    {
		Schedule schedule = JobUIUtil.getSchedule(scheduleSegmentBean);
		System.out.println("Schedule is = "+schedule);
		
		steps.setData("scheduleObject", schedule);
	    }
	return isError;
    }

    /**
     * Session-scoped lazy creation: the first call creates a bean for form "testingForm" and
     * stores it, so later requests in the same session reuse it and the result is never null.
     */
    protected ScheduleBean getScheduleSegmentBean(HttpServletRequest request) { 
	ScheduleBean bean = null; 
	HttpSession session = request.getSession(); 
	bean = (ScheduleBean)session.getAttribute(SCHEDULE_SEGMENT_BEAN); 
	if (bean == null) { bean = new ScheduleBean("testingForm");
	session.setAttribute(SCHEDULE_SEGMENT_BEAN, bean); } 
	return bean; 
    }

    /**
     * Returns the single CredentialsBean kept in steps under CREDENTIALS_BEAN and builds it on the
     * first call. At that point SETUP_BEAN must already be in steps, because its selected targets
     * seed the new bean.
     */
    protected CredentialsBean getCredentialsBean(PageInfo pageInfo)
    {
    Steps steps = getSteps(pageInfo);
    CredentialsBean bean = (CredentialsBean)steps.getData("CREDENTIALS_BEAN");
    SetupBean setupBean = (SetupBean)steps.getData("SETUP_BEAN");
    SourceSelectionBean srcSelBean = (SourceSelectionBean)steps.getData("SOURCE_SELECTION_BEAN");

    if (bean == null)
	{
	    bean = new CredentialsBean(pageInfo.getServletRequest());
	    // initialize the new bean
	    bean.setSelectedTargets(setupBean.getSelectedTargetsList());
	    // The reference host is recorded only when a source-selection bean exists and a
	    // software-library source was chosen; otherwise the name stays unset and doNext skips
	    // reference-host checks.
	    if (srcSelBean!=null && srcSelBean.getSrcSftLibSelected())
		bean.setRefHostName(srcSelBean.getSrcRefTgt());		
	    // initializeBeans runs after targets and reference host are set, then the bean is saved so
	    // later calls reuse it.
	    bean.initializeBeans( pageInfo.getServletRequest());
	    steps.setData("CREDENTIALS_BEAN",bean);
	}

    return bean;
    }


    protected PageSegmentContext[] instantiatePageSegmentContexts(String originalSelfPath,HttpServletRequest request,HttpServletResponse response)
    {

	System.out.println("ExtendClusterCtlr.instantiatePageSegmentContexts : Method Entry");
	// Two contexts share one segment type and differ only by instance name: the reference host is
	// at index 0 and the targets at index 1.
	PageSegmentContext poContexts[] = new PageSegmentContext[2];
	
	poContexts[0] = new PageSegmentContext(request,response, "PAGE_SEGMENT_TYPE_PROV_CREDS","CREDS_REFHOST_INSTANCE");
	poContexts[1] = new PageSegmentContext(request,response, "PAGE_SEGMENT_TYPE_PROV_CREDS","CREDS_TARGETS_INSTANCE");
    
	System.out.println("ExtendClusterCtlr.instantiatePageSegmentContexts : Method Exit");
	return poContexts;
    } 

    protected  void populatePageSegmentBeans(HttpServletRequest request,boolean contextsJustInstantiated)
    {
	System.out.println("ExtendClusterCtlr.populatePageSegmentBeans : Method Entry");
	// Wraps the request in a PageInfo because this hook gets only the request, while
	// getCredentialsBean needs a PageInfo.
	PageInfo tempInfo = new PageInfo(request.getContextPath(),null,null,request.getSession().getServletContext(),request,null);
	CredentialsBean credsBean = getCredentialsBean(tempInfo);

	// The instance names must match those created in instantiatePageSegmentContexts, so each
	// segment is bound to the matching sub-bean of the credentials bean.
	PageSegmentContext psCtx = getPageSegmentContext(request,"PAGE_SEGMENT_TYPE_PROV_CREDS","CREDS_TARGETS_INSTANCE");
	psCtx.setPageSegmentBean(credsBean.getTargetsCredBean());
	psCtx = getPageSegmentContext(request,"PAGE_SEGMENT_TYPE_PROV_CREDS","CREDS_REFHOST_INSTANCE");
	psCtx.setPageSegmentBean(credsBean.getRefHostCredBean());
    
	System.out.println("ExtendClusterCtlr.populatePageSegmentBeans : Method Exit");
	// The base class runs after both segment beans are bound.
	super.populatePageSegmentBeans(request,contextsJustInstantiated);

    }

}
