/*
 * Servlet controller for the database feature-patches pages. It builds a new FeaturePatchesBean
 * through the admin-object factory on every lookup and takes the recommendation bean from it. It
 * then publishes both beans, destination URLs and message bundles as request attributes.
 * handleEvent sends the apply-patch event to handleApplyPatch, which turns the rows selected in
 * the recommendation table into a message for the component-update page. It sends the
 * show-remedies event to a forward to the remedies page, and every other event to the base class.
 * The m_isUsed field is set in setRequestAttributes from the isUsed parameter and read whenever a
 * bean is initialized, so it has to be set before the beans are built.
 */
package oracle.sysman.db.featurePatches;

import java.io.IOException;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.featurePatches.DBFeaturePatchesMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emgc.provision.component.Component;
import oracle.sysman.emgc.provision.component.ComponentSummary;
import oracle.sysman.eml.ecm.patch.ARUConnection;
import oracle.sysman.eml.ecm.patch.ARUPatchData;
import oracle.sysman.eml.ecm.patch.ComponentUtil;
import oracle.sysman.eml.ecm.patch.critical.CPFHelper;
import oracle.sysman.eml.ecm.patch.critical.uidata.CPFUtilBean;
import oracle.sysman.eml.ecm.patch.critical.uidata.PatchAdvisoriesBean;
import oracle.sysman.eml.ecm.ui.EcmUIUtil;
import oracle.sysman.eml.ecm.util.EcmUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.pp.pa.ui.PatchAdvisorUtil;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

/**
 * Controller class for FeaturePatches. Handles the HTTP request processing and
 * render pages which contain the View objects.
 */
public class FeaturePatchesController extends DBController {

  /** class name used to create the feature patches admin object */
  public final static String RSRCMON_CLASS = FeaturePatchesBean.class.getName();

  /**
   * Event value that handleEvent routes to handleApplyPatch.
   */
  private static final String EVENT_APPLY_PATCH = "applyPatch";
  /**
   * Keys of the message body built by handleApplyPatch: the selected list, and whether that list
   * holds library component URNs or raw table rows.
   */
  private static final String SEL_COMP_URN_LIST = "selCompURNList";
  private static final String SEL_SOURCE_TYPE = "sourceType";
  private static final String EVENT_RESET = "reset";

  /**
   * see base class description
   */
  @Override
  protected String getDefaultPage()
  {
    // This value is also compared with the pageName request parameter in getBean, so it must match
    // the page name the default page submits.
    return "/database/featurePatches/featurePatches";  
    
  }
  /**
   * Name under which the recommendation bean is set as a request attribute, and under which
   * resetBean clears it from the cache and the session.
   */
  private static final String FEATURE_RECO_BEAN = "featurePatchesRecoBean";
  
  /* 
   * FEATURE_BEAN is the attribute name of the bean displayed on the jsp page
   */
  private static final String FEATURE_BEAN = "featurePatchesBean";
  
  /*
   * The drop-down VAL_SEL constants define the dropdown value which are used to select the apropriate patch
   */
  private static final String PATCH_NUMBER_SEL_VAL = "patchNumberSelVal";
  private static final String PROD_FAMILY_SEL_VAL = "prodFamilySelVal";
  private static final String PRODUCT_SEL_VAL  = "productSelVal";
  private static final String RELEASE_SEL_VAL = "releaseSelVal";
  private static final String PATCH_TYPE_SEL_VAL = "patchTypeSelVal";
  private static final String PLATFORM_SEL_VAL = "platformSelVal";
  private static final String LANGUAGE_SEL_VAL = "languageSelVal";
  /*
   * This represents a boolean to test the RecommendationTable for user-selected components
   */
  protected static final String IS_SELECTED = "rowSelected";
  /*
   * This is the component whose value gets stored into each row of the recommendation table
   */
  private static final String COMPONENT = "component";
    
	// For CPF Beans
  private static final String CPF_TABLE = "patch_advisories";
  private static final String FORM_NAME ="secGlance";
  /**
   * Event value that handleEvent answers with a forward to the remedies page; it is also passed on
   * as the event parameter of that page.
   */
  private static final String SHOW_REMEDIES_EVENT = "showRemediesForAlert";

  // Whether recommendations are for used features; set from the "isUsed" request parameter
  private boolean m_isUsed = true;
        
  // Log4j logger
  private static Category log = Category.getInstance(
      "db.featurePatches");
		
  /*
   * getBean() returns the recommendation bean when the default page is submitted,
   * otherwise the feature patches bean
   */
  @Override
  protected Object getBean(PageInfo pageInfo) 
  {
  	Object bean = null;
  	HttpServletRequest request = pageInfo.getServletRequest();
  	String pageName = request.getParameter("pageName");
  	if (null == pageName)
  	{
  		// if this is not a form submit, return the bean
  		bean = getFeaturePatchesBean(pageInfo);
  	}
  	else 
  	{ 
  		// logically we don't ever need to use the event variable 
      // Instead, we should be checking if we have navigated to the
      // featurePatches jsp page, and if so, we return a FeaturePatchesRecoBean 
  		String event = request.getParameter("event");
  		
  			// Only a submit from the default page yields the recommendation bean, which
  			// handleApplyPatch needs to read the selected rows; a submit from any other page gets
  			// the feature patches bean.
  			if (pageName.equals(getDefaultPage()))
  			{
  				bean = getFeaturePatchesRecoBean(pageInfo);	
  			}
  			else 
  			{
  				bean = getFeaturePatchesBean(pageInfo);
      	}
  		}
    // Either result can be null, for instance when admin-object creation throws inside
    // getFeaturePatchesBean.
    return bean;
  }
      
  /**
   * see base class description
   */
  @Override
  protected PageForward handleEvent (
      PageInfo pageInfo)
  throws IOException,ServletException
  {
    PageForward pageForward = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    String currentPageName = request.getParameter("pageName");
    
    
    // The apply-patch branch can still produce a null forward when the rebuilt bean is not a
    // recommendation bean.
    if (EVENT_APPLY_PATCH.equals(event))
    {
    	pageForward = handleApplyPatch(pageInfo);
    }
    else if (SHOW_REMEDIES_EVENT.equals(event)) 
    {
    	return getPageForwarderToRemediesPage(pageInfo);
    }
    else
    {
    	// Events not recognized here fall back to the base controller.
    	pageForward = super.handleEvent(pageInfo);
    }

    return pageForward;
  }
  
  /**
   *  Utility method to reset a bean stored in the session.
   *  
   * @param request
   */
  private void resetBeans(
  		HttpServletRequest request, String bean)
  {
  	HttpSession session = request.getSession();
    session.setAttribute(bean, null);
  }

  /**
   * Logs each query parameter key and value at error level between begin and end markers; a null
   * or empty map logs only the markers.
   */
  protected void printQueryParams(PageInfo pageInfo)
  {
    log.error("\n\n\nThe feature Patches debug starts here\n\n\n\n");
    log.error("FeaturePatchesController.printQueryParams : Method Entry");
    log.error("*******Begin Print of Query Params********");
    Map params = pageInfo.getQueryParams();
    if (params != null && !params.isEmpty()){
    	Set keys = params.keySet();
      Iterator ite = keys.iterator();
      while(ite.hasNext()){
      	Object key = ite.next();
      	Object value = params.get(key);
      	log.error("*** For Key = " + key + ", the value is = " + value + "***");
      }
    }
    
    log.error("*******End Print of Query Params*******");
    log.error("FeaturePatchesController.printQueryParams : Method Exit\n\n\n\n");
  }
  /**
   * Forwards the selected recommended patches to the update component page.
   * 
   * @param pageInfo
   * @return the page forward, or null if no recommendation bean is in use
   */
  private PageForward handleApplyPatch(
  		PageInfo pageInfo)
  {
    PageForward pageForward = null;
    HttpServletRequest request = pageInfo.getServletRequest();

    // Clears the cached and session copies of both beans before getBean rebuilds one below.
    resetBean(pageInfo);
    
    Object bean = null;
    InterPageMessage ipMsg = new InterPageMessage();
    // Repository connection handed to ComponentUtil for each selected row.
    Connection conn = PatchAdvisorUtil.getConnection(request);
    
    bean = getBean(pageInfo);
    
    ArrayList URNs = new ArrayList();
    ArrayList selComp = new ArrayList();   
    // Any failed component lookup sets this to false, and then the message carries table rows
    // instead of URNs, even for rows whose lookup worked.
    boolean bLibrary = true;
    
    if (bean instanceof FeaturePatchesRecoBean)
    {
    	ArrayList selpatches = ((FeaturePatchesRecoBean) bean).getSelectedRows(request);
      int nSize = selpatches.size();
     
      
      for (int i=0; i<nSize;i++)
      {
      	DictionaryData aRow = (DictionaryData)selpatches.get(i);
      	// Each selected row stores its ARU patch data under the component key; the patch fields
      	// are turned into strings for the lookup.
      	ARUPatchData pd = (ARUPatchData) aRow.selectValue(null, COMPONENT);
      	String language = String.valueOf(pd.getLanguage());
        String family =   String.valueOf(pd.getFamily());
        String patchType = pd.getType();
        String patchName =  String.valueOf(pd.getBugNo());
        String product =  String.valueOf(pd.getProduct());
        String platform =  String.valueOf(pd.getPlatform());
        String release =  pd.getRelease();
       
        Component[] comps = null;
        
        try{
        	String user = LoginUtil.getUserName(request);
        	ComponentUtil compUtil = new ComponentUtil(conn, user);
        	try{
        		// Looks up matching components by the patch's bug number, type, family, release,
        		// platform and product, together with fixed literal arguments.
        		ComponentSummary[] compSumm = compUtil.findComponents(
        											"SUB_OraSoftUpdate",
        											"Any",
        											patchName,
        											patchType,
        											family,
        											release,
        											platform,
        											"Any",
        											product);

            comps = compUtil.getComponentsFromSummary(compSumm);
            // Only the first match's URN is kept; an empty result makes this index throw, and that
            // counts as a failed lookup.
            URNs.add(comps[0].getUrn());
        	}
        	catch (Exception e)
        	{
        		bLibrary = false;
        	}
        	
        	// The row is unmarked and collected whether or not the lookup worked. The fallback
        	// list therefore holds every row for which a ComponentUtil could be created.
        	aRow.put(IS_SELECTED, Boolean.FALSE);
        	selComp.add(aRow);
        }
        catch(Exception ex)
        {}
      }
      
      HashMap data = new HashMap();
      String source = "dbOutOfBoxStep_0";
      
      data.put("source", source);
      
      // Example: with three selected rows and one failed lookup, the message carries all three
      // table rows under the non-library source type instead of two URNs.
      if (bLibrary == true)
      {
      	data.put(SEL_COMP_URN_LIST, URNs);
      	data.put(SEL_SOURCE_TYPE, "library");
    	}
      else
      {
      	data.put(SEL_COMP_URN_LIST, selComp);
      	data.put(SEL_SOURCE_TYPE, "metalink");
      }
      
      ipMsg.setBody(data);
      
      
      // MessageManager appends the message to the update-component URL; bFeature and bFirstAxs are
      // fixed query parameters of that page.
      MessageManager msgMgr = MessageManager.getInstance(request);
			String callingPageURL = "/em/console/database/pa/selUpdtComponent?bFeature=true&bFirstAxs=true";
			String callingPageURLWithData = msgMgr.appendToURL(callingPageURL, ipMsg);

			pageForward = new PageForward(callingPageURLWithData, true);
			
    }
    
    // Null when the rebuilt bean is not a recommendation bean, that is, when pageName does not
    // equal the default page.
    return pageForward;
  }
  
  /**
   * Returns an EM Connection to repository
   * 
   * @param pageInfo
   * @return EMConnection
   */
private EMConnection getRepEMConnection(PageInfo pageInfo) 
{
    HttpServletRequest request = pageInfo.getServletRequest();  
    ConnectionService connSrv = null;
    // Gets the connection service from the servlet context. If the service is absent or
    // getConnection throws, null is returned, and callers then get no repository connection.
    connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());	
    EMConnection repConn = null;
    try 
    {
    	if (connSrv != null) 
    	{ 
    		repConn = (EMConnection) connSrv.getConnection(request); 
    	}
    } 
    catch (Exception e) 
    {
    // no action 
	}

	return  repConn;

}

/**
 * Returns a newly created and initialized FeaturePatchesBean
 * 
 * @param pageInfo
 * @return FeaturesPatchesBean
 */
	protected Object getFeaturePatchesBean(
			PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
  	HttpSession session = request.getSession(true);
  	FeaturePatchesBean featurePatchesBean = null;
  	AdminObject object = null;
  	/*
  	 * Oracle home location passed on the request, used to initialize the bean
  	 */
  	
  	String oh_loc = request.getParameter("fp_oh_location");
  	
  	try
  	{
      // A new bean is created on every call; nothing is reused from the session or the cache.
      object = AdminObjectFactory.getObjectForCreate(RSRCMON_CLASS);
        
  			if(object instanceof DBObject){  // only stuff from DBObject is EM connection and locale
        	
  				DBObject dbObject = (DBObject) object;
        			// Each new bean gets a repository connection, which may be null, and the
        			// client locale before initialize. initialize reads the current m_isUsed flag
        			// and the home location from fp_oh_location.
        			dbObject.setEMConnection(getRepEMConnection(pageInfo));
        	dbObject.setLocale( NLSUtil.getClientLocale(request) );
        			((FeaturePatchesBean) dbObject).initialize(m_isUsed, oh_loc);
    		}
        }
        catch(AdminObjectException e)
        {
        }
    
        // If creation threw, object is still null here, and null is returned.
        featurePatchesBean = (FeaturePatchesBean)object;
        // The locale is set again after initialization, but only when both the locale and the bean
        // are non-null.
        if(null != NLSUtil.getClientLocale(request) && null != featurePatchesBean ) 
        	featurePatchesBean.setLocale( NLSUtil.getClientLocale(request) );
        
        return featurePatchesBean;
	}

/**
 * Gets the Recommendation Bean
 * @param pageInfo
 * @return the FeaturePatchesRecoBean
 */
	private FeaturePatchesRecoBean getFeaturePatchesRecoBean(
			PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
  	HttpSession session = request.getSession(true);
  	
  	FeaturePatchesRecoBean bean = null;
  	
  	// The recommendation bean comes from a freshly built feature patches bean, so it reflects the
  	// current m_isUsed value; it is null if that bean could not be built.
  	FeaturePatchesBean featurePatchesBean = (FeaturePatchesBean)getFeaturePatchesBean(pageInfo);
  	
  	if (null != featurePatchesBean)
  	{
  		bean = featurePatchesBean.getFeaturePatchesRecoBean();
  	}
  	
  	return bean;
  	
      
	}
 

/**
 *see base class description
 */
  @Override
  protected String handleGoto(
      PageInfo pageInfo) 
  throws ServletException, IOException
  {

  	HttpServletRequest request = pageInfo.getServletRequest();
  	String source = request.getParameter("source");
  	String dest = null;
  	
  	// Published before validation so that it is on the request on whichever path this method
  	// returns.
  	FeaturePatchesRecoBean featurePatchesRecoBean = getFeaturePatchesRecoBean(pageInfo);
  	request.setAttribute(FEATURE_RECO_BEAN, featurePatchesRecoBean);
  	
  	Hashtable errors = onSubmitForm(pageInfo);

	// With validation errors, the same page is shown again, named by the pageName parameter, with
	// the errors as a request attribute.
	if( errors != null && !errors.isEmpty() )

    {
      request.setAttribute( "errors", errors );

      return request.getParameter("pageName");

    }


    // Without a source parameter the result is null, and base-class navigation is not consulted.
    if(null != source)
    {
  	dest = super.handleGoto(pageInfo);
    }
    
    return dest;
	}
  
/**
 * Sets the beans, destinations and resource bundles used by the pages
 * as request attributes.
 */

  @Override
  protected void setRequestAttributes(
      PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    // Drops both beans from the cache and the session so that the beans published below are the
    // ones built in this call.
    resetBean(pageInfo);
    m_isUsed = true;
    // Any value other than the exact string "false", including a missing parameter, means
    // recommendations for used features.
    String sUsed = request.getParameter("isUsed");
    if (null != sUsed && sUsed.equals("false"))
    {
  		m_isUsed = false;
  	}
    else
    {
  		m_isUsed = true;
  	}
    
    // recoTypeIndex is "1" for used features and "0" otherwise, for the page to read.
    String selIndx = "0";
    if(m_isUsed)
    {
    	selIndx = "1";
    }
    request.setAttribute("recoTypeIndex", selIndx);

    // m_isUsed must be set above before this call, because bean initialization reads it.
    FeaturePatchesBean featurePatchesBean = (FeaturePatchesBean)getFeaturePatchesBean(pageInfo);
     
    request.setAttribute(FEATURE_BEAN, featurePatchesBean);
    request.setAttribute("mainEmoBean", featurePatchesBean);
    // getFeaturePatchesRecoBean builds another feature patches bean, so the recommendation bean
    // does not come from the instance set as mainEmoBean.
    request.setAttribute(FEATURE_RECO_BEAN, getFeaturePatchesRecoBean(pageInfo));
    
    // set the target
    String target = request.getParameter("target");
    if (null != target)
    {
      request.setAttribute("target", target);
    }
    // set the type
    String type = request.getParameter("type");
    if (null != type)
    {
      request.setAttribute("type", type);
    }
    
    String fp_target = request.getParameter("fp_target");
    String fp_homeLoc = request.getParameter("fp_oh_location");
    
    request.setAttribute("applyPatchDest", getPatchURL(pageInfo));
    request.setAttribute("featureUsageDest", getFeatureUsageURL(pageInfo));

    String prereqGuid = getPrereqGuid(pageInfo);
	// The prerequisite-check destination embeds the procedure GUID read by getPrereqGuid.
	request.setAttribute("checkPrereqsDest", PageUtil.getDestination(ServletUtil.getServletContextPath(request,"pa/selUpdtComponent?proc_guid=" + prereqGuid),null,null));
        
	// Same properties and suffix as getPatchURL, so stagePatchesDest and applyPatchDest point at
	// the same wizard URL.
	HashMap stage_props = new HashMap();
    stage_props.put("target", target);
    stage_props.put("type", type);
    stage_props.put("init", "targetFirst");

    
    request.setAttribute("stagePatchesDest", IntegrationManager.getPageURL(
        pageInfo.getServletContext(), request, "PATCH_WIZARD",
        stage_props)+"?event="+"doSearch"+"#RESULTS");
    
    // Set locale bundle obj so that file msg var can be used in jsps
    
    request.setAttribute("dbFeaturePatchesBundle", new BundleDataObject(NLSUtil.getBundle(DBFeaturePatchesMsg.class.getName(),request)));
    request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(),request)));
    // DBObjectBundle is set to the bundle's class name, while the other bundle attributes are
    // wrapped BundleDataObjects.
    request.setAttribute("DBObjectBundle",DBObjectMsg.class.getName());
    request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(),request)));
    // Inventory link for the home location in fp_oh_location, on the host named by fp_target.
    HashMap props = new HashMap();
 
    props.put("target",request.getParameter("fp_target"));
    props.put("type","host");
        props.put("location",request.getParameter("fp_oh_location"));

        
    request.setAttribute("oraHomeInventory", 
                   IntegrationManager.getPageURL(
                       pageInfo.getServletContext(),
                       request, "ORACLE_HOME", props));
    
    PatchAdvisoriesBean pabean = null;
    CPFUtilBean cpfuBean = null;
    
    // bean for the cpf display table; reuse the one on the request if present
    request = pageInfo.getServletRequest();
    // A patch advisories bean already on the request is reused; otherwise CPFHelper builds one.
    pabean = (PatchAdvisoriesBean) request.getAttribute("cpfDefaultBean");
    if(pabean == null) {
  		pabean = CPFHelper.getPatchAdvisoriesBean(pageInfo);
    }
    request.setAttribute("cpfDefaultBean", pabean);   
    
    }


/**
 * Reads the procedure GUID of the entry named PatchPrerequisites; if several rows match, the last
 * one wins. With no rows, or any failure including a missing connection, a built-in constant is
 * returned.
 */
private String getPrereqGuid(
      PageInfo pInfo) 
  {
  	EMConnection conn = null;
  	conn = getRepEMConnection(pInfo);

  	String prereqSQL = "SELECT PROCEDURE_GUID from MGMT_FBP_PATCHING_GUIDS WHERE NAME='PatchPrerequisites'";
        
  	String guid = "0612326F8D4CAFA7E040578C060B7B32";
    PreparedStatement pStmt = null;
    ResultSet rs = null;
    try 
    {
        pStmt = conn.prepareStatement(prereqSQL);
        rs = pStmt.executeQuery();
        
        while(rs.next())
        {
           guid = rs.getString(1);
        }
       
    } catch (Exception ex) 
    {
    // for now just return the hardcoded guid
    return guid;
    }
    finally 
    {
        // Statement and result set are closed on every path, including the early return from the
        // catch block.
        JDBCUtil.close(pStmt, rs);
    }
		
    return guid;
	}

/**
 * see base class description
 */  
  @Override
  protected Hashtable onApply(
      PageInfo pageInfo) 
  throws ServletException, IOException
  {
    // Returns null on success, the base class's table for info exceptions, or a table with
    // titleText "SQL Error" and the exception message; handleApply checks for that title.
    Hashtable errors = null;
    try
    {
  		HttpServletRequest request = pageInfo.getServletRequest();
  		HttpSession session = request.getSession(true);
  		
  		// A freshly built bean is committed; its isCreating state picks the mode, which is
  		// published as the mode request attribute.
  		FeaturePatchesBean featurePatchesBean = (FeaturePatchesBean)getFeaturePatchesBean(pageInfo);
  		
  		String mode = "edit";
      if(featurePatchesBean.isCreating())
        mode = "create";
      
      request.setAttribute("mode", mode);
        
      featurePatchesBean.commit();     

      if(mode.equals("create"))
      {
      }
    } 
    catch(AdminObjectInfoException e)
    {
  		errors = catchAdminObjectInfoException(e,pageInfo);
    }
    catch(AdminObjectException e)
    {
  		errors = new Hashtable();
  		errors.put("titleText","SQL Error");
  		errors.put("mainText", e.getMessage());
    }          
    return errors;
  }
  
  /**
   * see base class description
   */
  @Override
  protected String handleApply(
      PageInfo pageInfo)
  throws ServletException,IOException
  {
    // After the base handling, the errors request attribute decides whether the current page is
    // shown again.
    super.handleApply(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String dest = null;

    Hashtable errors = (Hashtable)request.getAttribute("errors");
    if (null != errors && !errors.isEmpty())
    {      
  		String title = (String)errors.get("titleText");      
  		// Only errors titled "SQL Error" are cached under sqlError; any other error table just
  		// shows the page again.
  		if(title.equals("SQL Error"))
  		{
        // Save the error on the bean
  		  setCachedObject(pageInfo, "sqlError", errors.get("mainText"));
			}
      return request.getParameter("pageName");
    }
    else
    {
      // clear the sqlerror
      setCachedObject(pageInfo, "sqlError", null);
    }
        
    // Informational messages also keep the user on the current page; otherwise the method returns
    // null.
    Hashtable info = (Hashtable)request.getAttribute("info");
    if (null != info && !info.isEmpty())
    {
      return request.getParameter("pageName");
    }
    return dest;
  }

  /**
   * see abstract base class description
   */
  @Override
  protected void onRevert(
      PageInfo pageInfo) 
  throws ServletException, IOException
  { 
    // Revert acts on a freshly built bean, not on one held in the session.
    FeaturePatchesBean featurePatchesBean = (FeaturePatchesBean)getFeaturePatchesBean(pageInfo);
    featurePatchesBean.revert(); 
  } 

  /**
   * Overridden to clear the sql error if set before.
   */
  @Override
  protected String handleRevert(
      PageInfo pageInfo)
  throws ServletException,IOException
  {
    super.handleRevert(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);    
    // Clears sqlError directly from the session, then shows the current page again.
    session.setAttribute("sqlError", null);
    return request.getParameter("pageName");
  }


  /**
   * After the base reset, clears both beans from the controller cache and from the session.
   */
  @Override
    protected void resetBean(
  		PageInfo pageInfo)
  {
  	super.resetBean(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);

		setCachedObject(pageInfo,FEATURE_BEAN,null);
		setCachedObject(pageInfo,FEATURE_RECO_BEAN,null);

		session.setAttribute(FEATURE_RECO_BEAN, null);
		session.setAttribute(FEATURE_BEAN, null);
  }

  private String getFeatureUsageURL(PageInfo pageInfo)
  {
  	String url = null;
  	HttpServletRequest request = pageInfo.getServletRequest();
  	String targetName = request.getParameter("target");
  	String targetType = request.getParameter("type");
    // The parameters are URL-encoded when joined. A missing parameter becomes the text "null",
    // e.g. "target=null&type=null".
    String targetURL = "database/usage/usage?target="+URLUtil.encode(targetName)+"&"+"type"+"="+URLUtil.encode(targetType);

    // The relative path is resolved against the servlet context path and wrapped as a page
    // destination.
    url = PageUtil.
          getDestination(ServletUtil.
              getServletContextPath(request,targetURL), 
              null, null);
    return url;
  }
  
  private String getOracleInventoryPageURL(PageInfo pageInfo)
  {
  	String url = null;
  	HttpServletRequest request = pageInfo.getServletRequest();
  	String targetName = request.getParameter("target");
  	String targetType = request.getParameter("type");
    String targetURL = "database/usage/usage?target="+URLUtil.encode(targetName)+"&"+"type"+"="+URLUtil.encode(targetType);

    url = PageUtil.
          getDestination(ServletUtil.
              getServletContextPath(request,targetURL), 
              null, null);
    return url;
  }
  
  private String getPatchURL(PageInfo pageInfo)
  {
  	String url = null;
  	
  	HttpServletRequest request = pageInfo.getServletRequest();
  	HttpSession session = request.getSession(true);

  	ServletContext context =  pageInfo.getServletContext();
  	
  	String targetName = request.getParameter("target");
  	String targetType = request.getParameter("type");
  	
		HashMap props = new HashMap();
		props.put("target", targetName);
		props.put("type", targetType);
		props.put("init",  "targetFirst");
		
		// Patch wizard URL from the integration manager, with a doSearch event and a RESULTS
		// anchor appended; init=targetFirst travels among the page properties.
		url = IntegrationManager.getPageURL(context,request,"PATCH_WIZARD",props)+"?event="+"doSearch"+"#RESULTS";
        
    return url;
  }
 		
   /**
    * Get ARUConnection object.
    * 
    * @param conn - repository connection
    * @param pageInfo - context object
    * @return the ARU connection, or null if it cannot be created
    */
   public static ARUConnection getARUConnection(Connection conn, PageInfo pageInfo)
   {
       // Returns null when either credential is missing, no Patch_Search_URL parameter is set, the
       // URL string cannot be parsed, or any step throws, in which case the error is logged.
       ARUConnection ARUconn = null;
       HttpServletRequest request = pageInfo.getServletRequest();
       
       HttpSession session = request.getSession(); 
       ServletContext context = session.getServletContext();
         
       try {
           // Both entries of the returned two-element array must be non-null before a connection
           // is attempted.
           String[] cred = EcmUtil.getMetalinkCredentials(conn, new String[2]);
           
           //if metalink credentials have not been entered
           if (cred[0] == null || cred[1]==null)
           {
               return ARUconn;
           }
           
           String aruURL = EcmUtil.getParameterValue(conn, "Patch_Search_URL", null);
           
           if (aruURL == null)
           { // no external URL available
               return ARUconn;
           }
           try
           {
               // The URL object only checks that the string parses; ARUConnection receives the
               // original string.
               URL url = new URL(aruURL);
           }
           catch(Exception e)
           {
               // bad URL - no point in trying to connect
               return ARUconn;
           }
           ARUconn = new ARUConnection(aruURL, 
                                       cred[0], cred[1], 
                                       context);
       } catch(Exception e) {
           PatchAdvisorUtil.logError("SearchSoftCompCtlr.doLookup: ", e);
       }
       return ARUconn;
   }
   
   /**
    * Generates page forwarder to Remedies page.
    * @return PageForward object
    */
   private PageForward getPageForwarderToRemediesPage(PageInfo pageInfo)
   {
	   //patch_advisories:selected516551926
   	   HttpServletRequest request = pageInfo.getServletRequest();
   	   // Selected advisory rows arrive as parameters named with this prefix plus a suffix. Only
   	   // the value of the first matching parameter is forwarded, or null if none matches.
   	   String pattern = CPF_TABLE + ":selected";
   	   String alertIndx = null;
   	   
   	   for(Enumeration paramNames = request.getParameterNames(); paramNames.hasMoreElements();)
   	   {
   		   String param = (String)paramNames.nextElement();
   		   if( param.startsWith(pattern) ) 
   		   {
   			   alertIndx = request.getParameter(param);
   			   break;
   		   }
   	   }
   	   
   	   // Create Hashmap for page properties
   	   HashMap params = new HashMap();
   	   params.put("event", SHOW_REMEDIES_EVENT);
   	   params.put(pattern, alertIndx); 
   	   
   	   //create the destination URL
   	   String servletPath = EMServletUtil.getConsoleServletPath(pageInfo.getServletContext());
   	   // Remedies page URL under the console servlet path, carrying the event and the selection as
   	   // page properties.
   	   String destination = EcmUIUtil.constructURLWithPageProperties(request,servletPath, 
   			   "ecm/patch/cpf/remediesAdvisories", null, params);
   	   
   	   
   	   // Create a page forward
   	   return new PageForward(destination, true);
   	   
   }
   
}
