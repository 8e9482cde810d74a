/*
 * Serves the resource manager configuration page: onEvent reads the submitted form name and sends
 * it to a handler, then always renders the same page path. getMainBean builds a RsrcConfigBean
 * through the admin object factory and caches it under "rsrcConfigBean"; later calls reuse it
 * until resetBean clears that entry. The edit, activate and view handlers first copy request
 * values into the bean with onSubmitForm and stop if that yields errors. Results reach the page as
 * request attributes: the bean, "errors" or "info" tables keyed by titleText and mainText, and a
 * script string under "editAllocURL".
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.RsrcConfigMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.instance.rsrcconfig.RsrcConfigBean;
import oracle.sysman.emo.adm.instance.rsrcconfig.RsrcConfigConstants;

/**
 * Controller for the resource manager configuration page.
 */
public class RsrcconfigController extends DBController
{
    /**
     * Returns the empty string whatever the page state.
     */
    protected String getHelpTopic(PageInfo pageInfo)
    {
        return "";
    }
        
    /**
     * Refer to {@link DBController#onEvent(String,PageInfo)}
     */
    protected String onEvent(String formName,PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // Per the servlet API this creates an HTTP session when none exists yet.
        request.getSession(true);
        String dest = null;
        // A missing or empty form name is treated as the first load, so the cached bean is dropped
        // and getMainBean builds a new one.
        if ((null == formName)||("".equals(formName)))
        {
            /*
             * create the default main bean, assuming this is the first time the page
             * is loaded
             */
            resetBean(pageInfo);
            RsrcConfigBean bean = (RsrcConfigBean)getMainBean(pageInfo);
        }
        else if (formName.equals("addRow"))
          onAddRow(pageInfo);
        else if (formName.equals("edit"))
          dest = handleEdit(pageInfo);
        else if (formName.equals("activate"))
          dest = handleActivate(pageInfo);
        else if(formName.equals("view")){
          try{
            setPageForward(pageInfo,new PageForward(handlePlanView(pageInfo),true));
          }catch(AdminObjectException aoe)
          {}
          dest = null;
        }
        else if (formName.equals("apply")){
            Hashtable errors = onSubmitForm(pageInfo);
            if ((errors != null) && (!errors.isEmpty()))
                request.setAttribute("errors", errors);
        }
           // The dest values returned by the handlers are not returned from here; moving to
           // another page happens only through the setPageForward calls in onEdit and the view
           // branch.
           return "/database/instance/rsrcconfig/rsrcConfig";
    }
    
    // override the DBController.getMainBean method
    
    /**
     * Refer to {@link DBController#getMainBean(PageInfo)}
     */
   
    protected Object getMainBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        // The bean is built only when the cache holds nothing under this key; otherwise the cached
        // instance is reused across requests.
        RsrcConfigBean rsrcConfigBean = (RsrcConfigBean)getCachedObject(pageInfo, "rsrcConfigBean");
        if (null == rsrcConfigBean){
             AdminObject adminObj   = null;
             try{  
                 // The object is configured and initialized only when it is a DBObject, and it is
                 // then cast to RsrcConfigBean.
                 adminObj   =  AdminObjectFactory.getObjectForCreate(RsrcConfigConstants.RSRCCONFIG_CLASS);
                    if (adminObj instanceof DBObject )
                    { 
                        DBObject object = (DBObject) adminObj;
                        object.setEMConnection(getEMConnection(pageInfo));
                        object.setLocale(NLSUtil.getClientLocale(request));
                        // Only the exact value "oracle_database" marks a single instance; any
                        // other value, a missing parameter included, marks a RAC instance, so
                        // type=rac_database gives true.
                        String type = request.getParameter("type");
                        if("oracle_database".equals(type)){
                            ((RsrcConfigBean)object).setIsRacInstance(false);
                        }else{
                            ((RsrcConfigBean)object).setIsRacInstance(true);            
                        }     
                        // initialize runs after the connection, locale and RAC flag are set.
                        object.initialize();
                        ((RsrcConfigBean)object).setLocale(request.getLocale());
                    }
             }
             catch(AdminObjectException aoe) {
                // A creation or initialize failure becomes an SQL error table whose main text ends
                // with the exception message.
                Hashtable hash = new Hashtable();
				ResourceBundle msg = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
				ResourceBundle rsrcConfigMsg = NLSUtil.getBundle(RsrcConfigMsg.class.getName(), request);
				hash.put("titleText", msg.getString("SQL_ERROR"));
				hash.put("mainText", rsrcConfigMsg.getString("SQL_ERROR_MSG") + aoe.getMessage());
                request.setAttribute("errors", hash);
             }
             // adminObj keeps whatever the factory returned, so the cached bean can be null after
             // a factory failure, or a bean whose initialize threw.
             rsrcConfigBean = (RsrcConfigBean)adminObj;
             // cancelURL is cached only when a new bean is built, so later requests keep the value
             // from the first load.
             setCachedObject(pageInfo, "cancelURL", request.getParameter("cancelURL"));
             if (null != NLSUtil.getClientLocale(request) && null != rsrcConfigBean){
                rsrcConfigBean.setLocale(NLSUtil.getClientLocale(request));
             }
        }  
        // The cache entry and the request attribute are refreshed on every call, so each rendered
        // page gets the bean as "rsrcConfigBean".
        setCachedObject(pageInfo, "rsrcConfigBean", rsrcConfigBean);
        request.setAttribute("rsrcConfigBean",rsrcConfigBean);
        String editAllocURL = null;
        // With no bean or no active plan, the method returns before any edit link is made.
        String activePlan = (null == rsrcConfigBean) ? null : rsrcConfigBean.getActivePlan(); 
        if(null == activePlan)
            return rsrcConfigBean;
        // Builds the edit URL of the active resource plan with otype, oname, event=edit and
        // originParam, then appends the request's target and type parameters.
        editAllocURL =  resolveURLPrefix(pageInfo, "/database/instance/rsrcpln");
        HashMap props = new HashMap();
        props.put("otype","RESOURCE_PLAN");
        props.put("oname",activePlan);
        props.put("event","edit");
        props.put("originParam", "fromRsrcMonitors");           
        editAllocURL = oracle.sysman.emSDK.util.jdk.URLUtil.getURL(editAllocURL, props);
        editAllocURL = ParamUtil.appendParams(editAllocURL, "target,type", request);
        // Each call resets the selected plan to the active plan.
        rsrcConfigBean.setSelectedPlan(activePlan);
        // The URL is wrapped in a window.open script call so the page opens the plan editor in a
        // separate 750 by 600 window.
        request.setAttribute("editAllocURL", "window.open('" + editAllocURL + "','adviceWindow','scrollable=yes,resizable=yes,height=600,width=750',true);");
        return rsrcConfigBean;
    }

    /**
     * Copies form values, then appends a row even when that copy found errors.
     */
    protected void onAddRow(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      RsrcConfigBean bean = (RsrcConfigBean)getMainBean(pageInfo);
		Hashtable errors=null;
		try
		{
        errors = onSubmitForm(pageInfo);
        if ((errors != null) && (!errors.isEmpty()))
            request.setAttribute("errors", errors);
				bean.addRow();
		}
		catch(AdminObjectException aoe)
		{
			// An AdminObjectException from addRow replaces any form errors with a validation error
			// using the MAX_INSTANCE message.
			errors = new Hashtable();
			        ResourceBundle msg = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
					        ResourceBundle rsrcConfigMsg = NLSUtil.getBundle(RsrcConfigMsg.class.getName(), request);
					        errors.put("titleText", msg.getString("VALIDATION_ERROR"));
			errors.put("mainText", rsrcConfigMsg.getString("MAX_INSTANCE"));
			request.setAttribute("errors",errors);
		}
	}

    protected Hashtable onSubmitForm(PageInfo pageInfo)
    {
        RsrcConfigBean bean = (RsrcConfigBean)getMainBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();
        // BeanUtils copies matching request parameters into bean properties and records conversion
        // problems in the same errors table.
        BeanUtils.setPropertiesFromRequest(bean,request,errors);

        String logfile_mgmt = request.getParameter("logFiles");
        String tempfile_mgmt = request.getParameter("tempFiles");
        String recoVal = request.getParameter("recoArea");
        // When a parameter for log files, temp files or recovery area is absent, that property is
        // set to UNMANAGED_FILES rather than keeping the previous bean value.
        if(logfile_mgmt == null )
            bean.setLogFiles("UNMANAGED_FILES");
        if(tempfile_mgmt == null)
            bean.setTempFiles("UNMANAGED_FILES");
        if(recoVal == null)
            bean.setRecoArea("UNMANAGED_FILES");
        
        setInstanceTable(bean, request, errors);
        return errors;
    }

    protected Hashtable onApply(PageInfo pageInfo)  throws ServletException, IOException
    {
        // Errors from the base apply are returned at once, with no reload.
        Hashtable errors = super.onApply(pageInfo);
		if(null != errors && errors.size() > 0)
			return errors; 
		
        HttpServletRequest request = pageInfo.getServletRequest();
        String type = request.getParameter("type");
        // After a successful apply on rac_database, the cached bean is cleared and rebuilt so the
        // page shows the state after the change; other types keep the cached bean.
        if("rac_database".equals(type)){
		    setCachedObject(pageInfo, "rsrcConfigBean",null);
            RsrcConfigBean bean = (RsrcConfigBean)getMainBean(pageInfo);
        } 
		return errors;
    }

    protected void setInstanceTable(RsrcConfigBean bean, HttpServletRequest request, Hashtable errors)
    {
        // A missing or non-numeric length falls to zero (Integer.parseInt throws
        // NumberFormatException on null too), leaving an empty instance table.
        String len = request.getParameter("instanceMgmtTable:length");
        int length = 0;
        try {
             length = Integer.parseInt(len);
        }
        catch (NumberFormatException e){
             length = 0;
        }

        Hashtable instance = new Hashtable();

		ResourceBundle msg = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
		ResourceBundle rsrcConfigMsg = NLSUtil.getBundle(RsrcConfigMsg.class.getName(), request);
        // Each row maps its instance number to its I/O shares string. For example, row 0 with
        // instNumber "1" and a blank ioShares stores "1" -> "100".
        for (int i=0; i<length; i++){
             String paramName = "instanceMgmtTable:instNumber:" + i;
             String inst = request.getParameter(paramName);
             paramName = "instanceMgmtTable:ioShares:" + i;
             String shares = request.getParameter(paramName);
             int sharesInt =0;
             if(shares != null && !"".equals(shares)){
                 try
                 {
                     sharesInt = Integer.parseInt(shares);
                     // A negative or non-numeric value records one validation error, since later
                     // rows overwrite the same two keys, yet the raw string is still stored for
                     // that instance.
                     if(sharesInt<0)
                     {
                         errors.put("titleText", msg.getString("VALIDATION_ERROR"));
                         errors.put("mainText", rsrcConfigMsg.getString("IO_SHARES_MSG"));
                     }
                 }
                 catch(NumberFormatException e1)
                 {
                     errors.put("titleText", msg.getString("VALIDATION_ERROR"));
                     errors.put("mainText", rsrcConfigMsg.getString("IO_SHARES_MSG"));
                 }
             } 
             else{
                 shares = "100";
             }
			 // Rows with the same instance number collapse into one entry, and the later row wins.
			 instance.put(inst, shares);
        }
        // The bean's instance table is replaced as a whole, not merged.
        bean.setInstanceTable(instance);
    }

    /**
     * Builds a list of two-element rows, [value, tableData], using the same length rule as
     * setInstanceTable.
     */
    protected void setResourcenMgmtTable(RsrcConfigBean bean, HttpServletRequest request, Hashtable errors)
    {
        String len = request.getParameter("resourcenMgmtTable:length");
        int length = 0;
        try {
             length = Integer.parseInt(len);
        }
        catch (NumberFormatException e){
             length = 0;
        }

        Vector instance = new Vector();
		
        for (int i=0; i<length; i++){
             Vector value = new Vector();
             String paramName = "resourcenMgmtTable:value:" + i;
             String userID = request.getParameter(paramName);
             value.addElement(userID);
             paramName = "resourcenMgmtTable:tableData:" + i;
             userID = request.getParameter(paramName);
             value.addElement(userID);
             instance.addElement(value);
        }
        bean.setResourcenMgmtTable(instance); 
    }	

    /**
    * Refer to {@link DBController#resetBean(PageInfo)}
    */
    protected void resetBean(PageInfo pageInfo) {
       // Leaves a null entry so the next getMainBean call builds and initializes a new bean.
       removeCachedObject(pageInfo, "rsrcConfigBean");
       setCachedObject(pageInfo, "rsrcConfigBean",null);
    }
     
    
    public Link[] getNavigatorPath(PageInfo pageInfo){
    	// The bean lookup also caches the bean and sets its request attributes before the
    	// breadcrumb is built.
    	RsrcConfigBean rsrcConfigBean = (RsrcConfigBean)getMainBean(pageInfo);
    	Vector links = new Vector(); 
    	// Target links come first and the resource configuration link last, and the array keeps
    	// that order.
    	DBObjectLinkFactory.addTargetLinks(pageInfo,links, 4);
    	DBObjectLinkFactory.addRsrcConfigLink(pageInfo,links,getString("RESOURCE_CONFIG",pageInfo));
    	Link [] path = new Link[links.size()];
        links.copyInto(path);
        return path;       
    }

   private String handleActivate(PageInfo pageInfo)
		   throws ServletException,IOException
   {
      Hashtable errors = onSubmitForm(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      request.getSession(true);

      String dest = request.getParameter("pageName");
      // Form errors stop the activation, and the bean keeps its current plan.
      if ((errors != null) && (!errors.isEmpty()))
      {
        request.setAttribute("errors", errors);
      }
      else
      {
		RsrcConfigBean bean = (RsrcConfigBean)getMainBean(pageInfo);
		String selectedPlanName = request.getParameter("selectedPlan");
		bean.setSelectedPlan(selectedPlanName);
		// activatePlan returns error text; a null or empty string means success.
		String err = bean.activatePlan(getEMConnection(pageInfo));
		// Rebuilding the bean after activation makes the page show the plan that is now active.
		resetBean(pageInfo);
		getMainBean(pageInfo);
	    // Errors are read back from the request because the rebuild in getMainBean may have stored
	    // a creation error there.
	    errors = (Hashtable)request.getAttribute("errors");
	    if(null != err && 0 != err.length())
		{
	        if (null == errors )
	           errors = new Hashtable();
	        errors.put("titleText",getString("SQL_ERROR",pageInfo));
	        errors.put("mainText" , err);
		}
	    else
		{
			ResourceBundle msg = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
			ResourceBundle rsrcConfigMsg = NLSUtil.getBundle(RsrcConfigMsg.class.getName(), request);
			Hashtable info = new Hashtable();
	        info.put("titleText",msg.getString("INFORMATION"));
			// Choosing the localized NO_ACTIVE_PLAN_NAME entry counts as deactivation and selects
			// the deactivated message instead.
			if(rsrcConfigMsg.getString("NO_ACTIVE_PLAN_NAME").equals(selectedPlanName))
			{
	            info.put("mainText",rsrcConfigMsg.getString("PLAN_DEACTIVATED_MSG"));
			}
			else
			{
			    info.put("mainText",rsrcConfigMsg.getString("PLAN_ACTIVATED_MSG"));
			}
	        request.setAttribute("info",info);

        }
      }
      if ((errors != null) && (!errors.isEmpty()))
          request.setAttribute("errors", errors);

      // Returns the pageName parameter; onEvent does not use it as the rendered page.
      return dest;
    }
   // returns the new target page to forward to
    private String handlePlanView(PageInfo pageInfo)
    throws ServletException,IOException,AdminObjectException
    {
	   Hashtable errors = onSubmitForm(pageInfo);
	   HttpServletRequest request = pageInfo.getServletRequest();
	   request.getSession(true);
	   String dest = request.getParameter("pageName");
	   if ((errors != null) && (!errors.isEmpty()))
	   {
	        request.setAttribute("errors", errors);
       }
	   else
	   {
   		 try
   		 {
				RsrcConfigBean bean = (RsrcConfigBean)getMainBean(pageInfo);
   		        String selectedPlan = request.getParameter("selectedPlan");
				bean.setSelectedPlan(selectedPlan);
				// On success the destination becomes the view URL of the selected plan.
				dest = getPlanURL(pageInfo, bean.getSelectedPlan());
   		 }
         catch(AdminObjectException aoe)
   		 {
           // The exception message is exposed to the page under "errors", then rethrown to the
           // caller.
           Hashtable err = new Hashtable();           		   
		   err.put("mainText",aoe.getMessage());
           request.setAttribute("errors", err);
		   throw aoe;
		 }
	   }
       // Reached with errors only when the form copy failed; if their title is the localized
       // SQL_ERROR text, the main text is cached as sqlError.
       if (null != errors && !errors.isEmpty()) 
	   {
          String title =  (String)errors.get("titleText");
		  String sqlerr = getString("SQL_ERROR",pageInfo);
          if(title.equals(sqlerr))
          {
             setCachedObject(pageInfo,"sqlError",errors.get("mainText"));
          }        
          return request.getParameter("pageName");
       }
	   
       // A successful view clears any sqlError left by an earlier request.
       setCachedObject(pageInfo,"sqlError",null);
	   return dest;
    }

	// returns dest page for plan view
	public String getPlanURL(PageInfo pageInfo, String oname)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HashMap props = new HashMap();
		props.put("oname",oname);
		props.put("event", "view");
		props.put("otype","RESOURCE_PLAN");  
		// The plan view's cancel link points back to this configuration page.
		props.put("cancelURL", getConfigURL(pageInfo));
        String url = URLUtil.getURL(request.getContextPath() + 
											request.getServletPath() + "/" + 
                    "database/instance/rsrcpln"
                        ,props,
                    		null,true);
		// target and type are copied from the current request so the plan page opens for the same
		// database target.
		return ParamUtil.appendParams(url, "target,type", request);
	}

	// determines dest (cancel) page for this config page
	
	public String getConfigURL(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String url;
		HashMap props = new HashMap();
		// Same base path as getPlanURL but for this page and with no extra properties; target and
		// type are appended afterwards.
		url = URLUtil.getURL(request.getContextPath() + 
									request.getServletPath() + "/" + 
										"database/instance/rsrcconfig",props,null,true);
		return ParamUtil.appendParams(url, "target,type", request);
	}
    
    private String handleEdit(PageInfo pageInfo) throws ServletException, IOException
    {
        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String dest = request.getParameter("pageName");
          String origin_param = request.getParameter("originParam");
        // onEdit runs only when the form copy produced no errors; otherwise pageName is returned
        // and errors are shown.
        if ((errors != null) && (!errors.isEmpty()))
            request.setAttribute("errors", errors);
        else
           dest = onEdit(pageInfo);
        return dest;
    }
    
    private String onEdit( PageInfo pageInfo )
    {
        String url = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        RsrcConfigBean bean = (RsrcConfigBean)getMainBean( pageInfo );
        // Returns null without forwarding when there is no bean or no active plan.
        if(null == bean)
            return url;
        String activePlan = bean.getActivePlan(); 
        if(null == activePlan)
            return url;
        url =  resolveURLPrefix(pageInfo, "/database/instance/rsrcpln");
        HashMap props = new HashMap();
        props.put("otype","RESOURCE_PLAN");
        props.put("oname",activePlan);
        props.put("event","edit");
        props.put("originParam", "fromRsrcMonitors");           
        // The same edit URL as the editAllocURL link, but forwarded to directly instead of opened
        // in a window.
        url = URLUtil.getURL(url,props);
        url = ParamUtil.appendParams(url, "target,type", request);
        setPageForward(pageInfo, new PageForward(url, true));
        bean.setSelectedPlan(activePlan);
        return url;

    }
    
  	protected String getPageHeader(PageInfo pageInfo)
  	{
  		HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle msg = NLSUtil.getBundle(RsrcConfigMsg.class.getName(), request);
        // The page title comes from the TITLE key of the client's resource configuration bundle.
        return msg.getString("TITLE");
  	}     
}
