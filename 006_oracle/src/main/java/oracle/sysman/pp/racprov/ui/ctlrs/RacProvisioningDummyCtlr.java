package oracle.sysman.pp.racprov.ui.ctlrs;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.pp.common.dp.DeplProcedure;
import oracle.sysman.pp.common.dp.ProvCommonDPUtil;
import oracle.sysman.pp.common.ui.ProvCommonUtil;
import oracle.sysman.pp.racprov.ui.RacProvisioningUtil;

import org.apache.log4j.Category;

/**
 * This controller class acts as a starting point for the procedures originated from other areas.
 */
public class RacProvisioningDummyCtlr extends PageHandler
{
    /** The category for logging.
     */
    Category LOGGER = Category.getInstance(RacProvisioningDummyCtlr.class);

    /**
     * Initializes Wizard specific data.
     *
     * @param request The HTTP request object.
     */
    protected void initializeDisplay(HttpServletRequest request)
    {
    }

    /**
     * Initializes the wizard header.
     *
     * @param request The HTTP request object.
     */
    protected void initializeHeader(HttpServletRequest request)
    {
    }

    /**
     * Saves user input.
     *
     * @param pageInfo The pageInfo object.
     *
     * @return A boolean indicating success or failure.
     */
    protected boolean saveUserInputs(PageInfo pageInfo)
    {
        return false;
    }
    
    /**
     * Initialize the Help Topic links for this page. Subclasses overriding this method should call
     * <tt>setHelpTopic(request, helptopic)</tt>, where helptopic is string representing the help
     * topic key.
     * @param request Http servlet request object.
     */
    
    protected void initializeHelpTopicLink(HttpServletRequest request) {
    }

    /**
     * Method to receive and process events.
     *
     * @param pageInfo A pageInfo object.
     *
     * @return the next page to forward the user to.
     * @exception IOException if the processing fails
     */
    protected PageForward handleEvent(PageInfo pageInfo) throws IOException, ServletException
    {    	
    	// Routes an incoming request to the first page of the matching procedure, or to the
    	// provisioning advisor when none can be found.
    	LOGGER.debug("In handleEvent of DummyCtlr");
  	HttpServletRequest request = pageInfo.getServletRequest();
	PageForward pageForward = null;
	ProvCommonDPUtil dpUtil = ProvCommonDPUtil.getInstance();
	String dpGUID = null;
	DeplProcedure dp = null;
	String procGUID = null;
	String version = null;
	String pageName = "";
	String subType = null;
	String fwdURL = null;
	
	// clear all session data, so that one can restart new provisioning
	ProvCommonUtil.resetCommonSessionData(pageInfo.getServletRequest());
	
	// clear all session data, so that one can restart new provisioning
	dpUtil.resetSessionData(request);
	
	// An explicit "proc_guid" takes precedence. Without it, the "procType" parameter selects a
	// procedure below.
	dpGUID = request.getParameter("proc_guid");
	if (dpGUID != null){
	    dp = dpUtil.getDeplProcedure(request, dpGUID);
	    procGUID = dp.getGUID();
	}
	
	if (procGUID != null){
	    subType = dp.getHeader("subType");
	    fwdURL = dp.getHeader("fwdURL");
	    version = dp.getHeader("dpVersion");
	    // A missing or empty subType header is treated as "RACPROV".
	    subType = (subType == null || subType.equals(""))? "RACPROV":subType;
	    if (subType.equals("RACPROV")){
	    	// Only version "2.0" starts at SourceSelection. Any other version, including a missing
	    	// header, starts at Identify.
	    	if("2.0".equals(version)){
			pageName = "racprov/SourceSelection";
	    	}else{
	    	pageName = "racprov/Identify";
	    	}
	    }else if (subType.equals("EC")){
		// For EC the target page comes only from the fwdURL header. When the header is missing,
		// pageName stays empty and an error is logged.
		if (fwdURL != null && !fwdURL.equals(""))
		    pageName = fwdURL;
		else
		    LOGGER.error("DP Subtype : EC must possess a 'fwdURL' header pointing to the relative URL of the EC app page!!!");
	    }else if("delete_node".equals(subType)){
		// For "delete_node" the fwdURL header is used as it stands. Any other subType leaves
		// pageName empty.
		pageName = dp.getHeader("fwdURL");
	    }
			
	    Map props = pageInfo.getProperties();
	    String cPath = RacProvisioningUtil.getConsolePath(pageInfo.getServletRequest());
	    // The incoming query parameters are carried over onto the forward URL.
	    String pageURL = cPath +  URLUtil.getURL(pageName,props, pageInfo.getQueryParams());
	    LOGGER.debug("Forward URL : "+pageURL);
	    pageForward = new PageForward(pageURL, true);
	    	    
	}else{
	    subType = request.getParameter("procType");
	    // Only "EC" triggers a lookup, which picks the latest procedure whose "subType" header is
	    // "EC".
	    if ("EC".equals(subType)){
		dpGUID = dpUtil.getLatestOracleDPGUID(request, "RACPROV", "EC", "subType");
		if (dpGUID != null){
		    dp = dpUtil.getDeplProcedure(request, dpGUID);
		    fwdURL = dp.getHeader("fwdURL");
		    if (fwdURL != null && !fwdURL.equals(""))
		    	pageName = fwdURL;
		    else
		    	LOGGER.error("DP Subtype : EC must possess a 'fwdURL' header pointing to the relative URL of the EC app page!!!");
		}
	    }
	    // The forward happens only when both a GUID and a fwdURL were found. "proc_guid" is passed
	    // along so the target page can load the procedure.
	    if (dpGUID!= null && fwdURL != null && !fwdURL.equals("")){
		Map params = new HashMap();
		params.put("proc_guid", dpGUID);
		String cPath = RacProvisioningUtil.getConsolePath(pageInfo.getServletRequest());
		String pageURL = cPath +  URLUtil.getURL(pageName,pageInfo.getProperties(), params);
		LOGGER.debug("Forward URL : "+pageURL);
		pageForward = new PageForward(pageURL, true);
	    }
	    else{
	    	// no usable deployment procedure found, go to the provisioning advisor
	    	pageForward = ProvCommonUtil.redirectPage(pageInfo.getServletRequest(), "paf/provisioningAdvisor");
	    }
	}

	LOGGER.debug("RacProvisioningDummyCtlr.handleEvent : Method Entry");
        return pageForward;
    }
    
    /**
     * Prepare the data for the current page.
     *
     * @param pageInfo A pageInfo object.
     *
     * @return the next page to forward the user to.
     */
    protected PageForward prepareData(PageInfo pageInfo) throws ServletException, IOException
    {
        return super.prepareData(pageInfo);
    }
}
