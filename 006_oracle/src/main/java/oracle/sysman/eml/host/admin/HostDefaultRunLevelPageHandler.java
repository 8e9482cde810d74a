/*
 * Serves the page that lists a host's supported OS run levels and lets the user choose the default
 * (boot) run level. doLoad checks that the target and type properties are present. It then looks
 * in the inter-page messenger for an RfsMsgBean; if none is there, it builds one from preferred
 * credentials, or redirects to the host credentials page when none are found. doCommand handles
 * the cancel event by redirecting to the host admin page. It handles the save event by calling
 * setOSRunLevel, storing the outcome message in the session cache under the "_inlineKey" name and
 * redirecting back to this page. getRunLevels builds the table rows, marks the boot run level as
 * selected, and shows and then clears that cached message, so the session cache and the messenger
 * are the state shared between the handlers.
 */
package oracle.sysman.eml.host.admin;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.servlet.ui.UIEventResult;
import oracle.cabo.servlet.util.RedirectUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.MessageData;
import oracle.sysman.emSDK.page.rfs.RfsMsgBean;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.mntr.Constants;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.eml.mntr.util.MntrUtil;
import oracle.sysman.eml.mntr.util.NamedStringComparator;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

/**
 * Handle the Host Default Run Level page loading and related events.
 */
public class HostDefaultRunLevelPageHandler implements Constants
{

  /**
   * Shared logger; every handler writes its IN/OUT and exception messages only when debug is
   * enabled.
   */
  private static final Category m_log  = Category.getInstance(HostDefaultRunLevelPageHandler.class);
  
  /**
   * Column count for the run-level table; it must match the two ColumnInfo entries filled in
   * getRunLevels, or the array assignment would fail.
   */
  private static final int HOST_DEFAULT_RUNLEVEL_COLUMNS = 2;
  
  
/**
   * This is the load event for the Host Default Run Level page.
   */

  public static EventResult doLoad(BajaContext bajaContext, Page page, PageEvent event)
  {
  	// Filled only on the path where the messenger held no RfsMsgBean, and then passed to
  	// processPrefCreds.
  	String [] prefCredArr = null;
    RfsMsgBean  rfsMsgData = null;
    
	// Decides whether the page loads directly or the user is redirected to enter credentials.
	boolean credsFound = false;
    
    if (m_log.isDebugEnabled())
      m_log.debug("HostDefaultRunLevelPageHandler.doLoad: IN");

    EventResult result = null;

    // Required page properties; checkParams returns true when any is missing and adds the error
    // text to msgData.
    String[] params =
    {"target", "type"};
    MessageData msgData = new MessageData();
    boolean error = PageUtil.checkParams(page, params, msgData);
    if (error)
    {
      // A missing parameter yields the generic error page, with msgData as its data provider, and
      // skips all credential and run-level work.
      Page errorPage = new Page("error");
      UIEventResult errResult = new UIEventResult(errorPage);
      errResult.setDataProvider(msgData.toDataProvider());
      result = errResult;
    }
    else
    {

      ServletContext servletContext = (ServletContext)bajaContext.getService(ServletContext.class, null);
      HttpServletRequest request = bajaContext.getServletRequest();
      HttpSession session = bajaContext.getServletRequest().getSession();
      // The cache manager is used only by the catch block at the end of doLoad, to drop the cached
      // services object.
      CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(servletContext, "oracle.sysman.emSDK.svc.cache.CacheManager");
      
      String targetName = page.getProperty("target");
      String targetType = page.getProperty("type");
        //check to see if there's an iterm waiting for us in the inter page messenger.  If there is, 
        //we were holding a request for an EVENT_LOAD, but the user had to enter their credentials.  The 
        //requested event was sent back with the "cred" page, and we return it to the user now.  We have to check
        //if properties match, because we may have a request from a different host in the messenger.
        
        
        // see if we've got an object in the ipm
        Object obj = HostAdminUtils.getIpmData(request,targetName,targetType,servletContext);
        
        // check to see if we got a rfsMsgBean back from the ipm?
        if (obj == null) {
        	//very first time into the host admin page, or user has cancelled
        	//put something in the ipm so we can see it is not the very first time...
        	obj = HostAdminUtils.getIpm(request,targetName,targetType,servletContext,"HostAdmin");
        }
        // A bean already in the messenger means credentials were collected earlier, so the page is
        // shown without re-reading preferred credentials.
        if (obj != null && obj instanceof RfsMsgBean) {
    	    if (obj instanceof RfsMsgBean) {
                Help.setHelpTopic(bajaContext, "host_admin_default_runlevel_page");
    	    	result = new EventResult(page);
    	    }
        }
        else {
	      // host name from previous visit. need to set target and userid
		  rfsMsgData = new RfsMsgBean();
		  // A fresh bean gets the target and "HostAdmin" defaults before the preferred credentials
		  // are copied into it.
		  HostAdminUtils.setRfsMsgBeanDefaults(targetName,rfsMsgData,"HostAdmin");

	      // Save host credentials in RfsMsgBean to be used later
		  prefCredArr = HostAdminUtils.getPrefCreds(servletContext,request,targetName,targetType);
		  // Returns whether usable preferred credentials were found and stores them in rfsMsgData.
		  credsFound = HostAdminUtils.processPrefCreds(prefCredArr,rfsMsgData,targetName);
		  // With credentials, the page loads only when the request is for this page name; if
		  // credentials exist under another page name, neither branch runs and result keeps its
		  // earlier value.
		  if (credsFound && "monitoring/host/admin/hostDefaultRunLevel".equals(page.getName())) { 			
			    if (m_log.isDebugEnabled())
			        m_log.debug("Credntials found. Loading admin services page");
			    // There are credentials. Load the admin page.
			    Help.setHelpTopic(bajaContext, "host_admin_default_runlevel_page");
			    // The bean is stored in the messenger under this page's URL, so later requests
			    // (such as getRunLevels) find it through getIpmData.
			    String defaultRunLevelPageURL = URLUtil.getUixURL(bajaContext, page);
			    // Set the RfsMsgBean in the inter page messenger
			    defaultRunLevelPageURL  =  HostAdminUtils.setIpmData(bajaContext,page,rfsMsgData,true,defaultRunLevelPageURL,"HostAdmin");
			    result = new EventResult(page);
		  }
		  else if (!credsFound) {
		        // Retrieve the parameters that this page was called with.
			    String ctxType = page.getProperty("ctxType");
				// No credentials
			    HashMap propsMap = new HashMap();
			    // Left empty, so the credentials URL carries properties but no events.
			    HashMap eventsMap = new HashMap();
			
				// Target, type and ctxType are forwarded so the credentials page can identify the
				// host and pass the context on.
				propsMap.put("target", targetName);
				propsMap.put("type", targetType);
		
				// Pass the parameters received to the credentials page
				propsMap.put("ctxType", ctxType);
				
				//Get the redirection page from params
				String hostCredPageURL = URLUtil.getURL(ServletUtil.getServletContextPath(request, "page/hcr/hostCreds"), propsMap, eventsMap);
			    // If there are no credentials, forward to credentials page
			    rfsMsgData.setReturnUrl("monitoring/host/admin/hostDefaultRunLevel");
			    rfsMsgData.setCancelUrl("monitoring/host/admin/hostAdmin");
				// Set the RfsMsgBean in the inter page messenger
			    hostCredPageURL = HostAdminUtils.setIpmData(bajaContext,page,rfsMsgData,true,hostCredPageURL,"HostAdmin");
		        // Returns at once, so the run-level probe below runs only when the page is
		        // actually loading.
		        result = new EventResult(RedirectUtils.getRedirectPage(bajaContext, hostCredPageURL));
		        return result;    	  
		  }
        }
        
	// check to see if we need to reset the cache if something goes wrong
 	try { 		
    	// A probe read of the boot run level; any exception is swallowed after the cached services
    	// object is reset, and the page result is unchanged.
    	HostOSServicesManager theHostOSServicesManager = HostOSServicesPageHandler.getHostOSServicesObject(page,bajaContext);
		theHostOSServicesManager.getBootOSRunLevel(request,false);
	} 
	catch (Exception e) {		        		    
		    // Cache name built from the services page name and the "_HostOSServices" suffix; that
		    // entry is removed from the session.
		    String cacheName = HostAdminUtils.getCacheName("monitoring/host/admin/hostOSServices",page,"_HostOSServices");
		    cacheMgr.resetCachedObject(session, cacheName);
		    if (m_log.isDebugEnabled())
		        m_log.debug("HostOSServicesPageHandler.doLoad: Exception - " + e.getMessage());
	}		        
        }
	// Reached on the error-page path and on every load path except the credentials redirect.
	if (m_log.isDebugEnabled())
	        m_log.debug("HostDefaultRunLevelPageHandler.doLoad: OUT");			    
    return result;    	  
  }

//************************************************************
    // ACTION EVENT HANDLER OF THE PAGE CHANGES USER
    //************************************************************
    public static EventResult doSwitchUser(BajaContext bajaContext, Page page, PageEvent event)

	{
        if (m_log.isDebugEnabled())
		{
			m_log.debug("HostDefaultRunLevelPageHandler.doSwitchUser: IN");
		}

       EventResult result = null;

    
		// All the switching work is delegated; this page's name is passed as both page arguments,
		// so the flow comes back here after the user changes.
		result =  HostAdminUtils.switchUser(bajaContext,page,event,"HostAdmin",
                     "monitoring/host/admin/hostDefaultRunLevel","monitoring/host/admin/hostDefaultRunLevel");
     		     
        if (m_log.isDebugEnabled())
		{
			m_log.debug("HostDefaultRunLevelPageHandler.doSwitchUser: OUT");
		}

		return result;
	}  
  
 
    //************************************************************
    // EVENT HANDLERs FOR Host Services commands ( Cancel  & save
    //************************************************************
    public static EventResult doCommand(BajaContext context, Page page, PageEvent event)
	{
        if (m_log.isDebugEnabled())
		{
			m_log.debug("HostDefaultRunLevelPageHandler.doCommand: IN");
		}
		HttpServletRequest request = context.getServletRequest();
		HttpSession session  = request.getSession();
		ServletContext servletContext = (ServletContext)context.getService(ServletContext.class, null);
		CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(servletContext, "oracle.sysman.emSDK.svc.cache.CacheManager");

	   EventResult result = null;
       Page newPage = null;
       HostOSServicesBean theBean = null;
       // Starts empty; it gets the "_inlineKey" cache name only after the save outcome is decided.
       String cacheNam = "";
       String returnUrl = "";
       
 	   // IF CANCEL COMMAND BUTTON PRESSED

       if ("cancelDefault".equals(event.getName())) {
           // Cancel carries the current page properties, such as target and type, over to the host
           // admin page and ends the handler.
           newPage = new Page("monitoring/host/admin/hostAdmin",page.getProperties());
           result = new EventResult(RedirectUtils.getRedirectPage(context, newPage));
	               if (m_log.isDebugEnabled())
	               {
	                   m_log.debug("HostDefaultRunLevelPageHandler.doCommand: OUT");
	               }
         return result;
        }
       
        // err and inlineConfirm record a failure of the save call so its message can be shown
        // inline.
        boolean err = false;
        String inlineConfirm = "";
        
	   // IF SAVE COMMAND BUTTON PRESSED
	   if  ("save".equals(event.getName())) {

          HostOSServicesManager theHostOSServicesManager = null;
          DictionaryData data = new DictionaryData();
          String runL = "";
          String res = "";
          GenDataObjectList runLevel = null;

             try {
          	   theHostOSServicesManager = HostOSServicesPageHandler.getHostOSServicesObject(page,context);
           	   // Without a runLevel parameter nothing is changed and res stays empty, so
           	   // getRunLevels later hides the confirmation.
           	   runL = event.getParameter("runLevel");

            	 if (runL != null) {
            		 // The string returned by the manager becomes the success message shown
            		 // inline.
            		 res = theHostOSServicesManager.setOSRunLevel(runL, request);
            }

             } catch (Exception e) {
         		 // The exception message replaces the success text in the inline message.
         		 err = true;
         		 inlineConfirm = e.getMessage();
         	    if (m_log.isDebugEnabled())
                {
                    m_log.debug("HostDefaultRunLevelPageHandler.doCommand: Exception - " + e.getMessage());
                }       	                      	                                                             
         }

            // put result in the cache for use by RunLevel
        if (err) {
           	data.put("inlineConfirm",inlineConfirm);
        }
        else {
       		data.put("inlineConfirm",res);
        	cacheMgr.resetCachedObject(session, cacheNam);
        }
   		// Same cache name getRunLevels reads, built from this page name plus "_inlineKey"; the
   		// message lives in the session until that read clears it.
   		cacheNam = HostAdminUtils.getCacheName("monitoring/host/admin/hostDefaultRunLevel",page,"_inlineKey");
   		cacheMgr.setCachedObject(session, cacheNam, data);
				
           // Redirects back to this page with the same properties, where getRunLevels reads the
           // cached message under the same name.
           newPage = new Page("monitoring/host/admin/hostDefaultRunLevel",page.getProperties());
           result = new EventResult(RedirectUtils.getRedirectPage(context, newPage));
		}
        if (m_log.isDebugEnabled())
	    	{
	        	m_log.debug("HostDefaultRunLevelPageHandler.doCommand: OUT");
	    	}

        // Events other than "cancelDefault" and "save" fall through with result still null.
        return result;
}
       		
  
    
    //************************************************************
    // DATA PROVIDERS OF MAIN PAGE
    //************************************************************
    public static DataObject getRunLevels( RenderingContext context, String namespaceURI, String name)
    {
    if (m_log.isDebugEnabled())
      m_log.debug("HostDefaultRunLevelPageHandler.getRunLevels: IN");

    HostOSServicesManager theHostOSServicesManager = null;
    RfsMsgBean  rfsMsgData = null;
  	// The data provider gets its request, page and services through the Baja context held by the
  	// rendering context.
  	BajaContext bajaContext = BajaRenderingContext.getBajaContext(context);
  	ServletContext servletContext = (ServletContext)bajaContext.getService(ServletContext.class, null);
  	HttpServletRequest request = bajaContext.getServletRequest();
  	NLSUtil.getClientLocale(request);
  	Page page = BajaRenderingContext.getPage(context);
  	HttpSession session  = bajaContext.getServletRequest().getSession();
  	CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(servletContext, "oracle.sysman.emSDK.svc.cache.CacheManager");
    
	String hostTargetName = page.getProperty("target");        	   			
    String typeName = page.getProperty("type");
   	GenDataObjectList theTableData = new GenDataObjectList(true);
   	DictionaryData pageData = new DictionaryData();

    String currentOSRunLevel = "";
    String bootOSRunLevel = "";
    int i;
    boolean err = false;
    GenDataObjectList runLevel = null;
    
	// Same messenger lookup as in doLoad; when a bean is found, its host user name is exposed to
	// the page as "Credentials".
	Object obj = HostAdminUtils.getIpmData(request,hostTargetName,typeName,servletContext);
	if (obj == null) {
		// post for the first time or new target did not return from cred page yet
		obj = HostAdminUtils.getIpm(request,hostTargetName,typeName,servletContext,"HostAdmin");
	}
    if (obj != null && obj instanceof RfsMsgBean) {
    	rfsMsgData = (RfsMsgBean)obj;
        String hostUsername = rfsMsgData.getHostUserName();
        pageData.put("Credentials",hostUsername);
    }
    
  		 String rl = ""; String desc= "";
  		// All three reads must succeed; any exception returns early with node "errNode" and the
  		// message in errMsg, so no table data is built.
  		try {  			
  			theHostOSServicesManager = HostOSServicesPageHandler.getHostOSServicesObject(page,bajaContext);
  			currentOSRunLevel = theHostOSServicesManager.getCurrentOSRunLevel(request,true);
  		    bootOSRunLevel = theHostOSServicesManager.getBootOSRunLevel(request,true);
  			runLevel = theHostOSServicesManager.getSupportedRunLevels(request,true);
              } catch (Exception e) {
              	 err = true;
         		 pageData.put("node", "errNode");
         		 pageData.put("errMsg", e.getMessage());
         	    if (m_log.isDebugEnabled())
                {
                    		m_log.debug("HostDefaultRunLevelPageHandler.getRunLevels: Exception - " + e.getMessage());
                }       	                      	                                                             
                        return pageData;
         }

  			 // One row per supported run level; for example, RunLevelNo "3", Description
  			 // "Multi-user" and a boot value of "3 " give the row Description "3: Multi-user", and
  			 // since the trimmed "3" matches, that row is selected.
  			 for (i=0; i<runLevel.getMax(); i++) {
  			 	
  			   DictionaryData tRow = (DictionaryData) runLevel.getItem(i);
  			   rl = (String) tRow.selectValue(null,"RunLevelNo");
  			   desc = (String) tRow.selectValue(null,"Description");
  			   DictionaryData row = new DictionaryData();
  			   row.put("RunLevel",rl);
  			   row.put("Description",rl + ": " + desc);
    	       if (rl.equals(bootOSRunLevel.trim())) {
    	       		 row.put("selected","true");
    	       		 // The zero-based position of the matching row; if no run level matches the
    	       		 // boot value, selectedIndex is never set.
    	       		 pageData.put("selectedIndex",i+"");
 			   }
 			   else
 			   {
 			   	row.put("selected","false");
 			   }
 			    theTableData.addItem(row);
 			   }

 			   // Both columns sort through a NamedStringComparator on their own key.
 			   ColumnInfo columnInfoArray[] = new ColumnInfo[HOST_DEFAULT_RUNLEVEL_COLUMNS];
  			   columnInfoArray[0] = new ColumnInfo("RunLevel",new NamedStringComparator("RunLevel"),true);
  			   columnInfoArray[1] = new ColumnInfo("Description",new NamedStringComparator("Description"),true);
  			   theTableData.setColumnInfo(columnInfoArray);
  		       pageData.put("column", theTableData.getColumnData());
  		       pageData.put("row", theTableData);
  		       pageData.put("blockSize", "" +theTableData.getBlockSize());
  		       // Paging values for the table; with 5 rows starting at index 0, minValue is "1",
  		       // maxValue is "5" and value is "1".
  		       pageData.put("minValue", "" + 1);
  		       pageData.put("maxValue", "" + theTableData.getMax());
  		        // Value is +1 because table is 0 based and emSDKTable is 1 based
                pageData.put("value", "" + (theTableData.getStart() + 1));
  			   	// Looks up the description of the current run level in the supported list and
  			   	// shows it as "level: description".
  			   	desc = HostOSServicesPageHandler.getRunLevelDescription(runLevel,currentOSRunLevel.trim());
  				pageData.put("currentSytemRunLevel", currentOSRunLevel + ": " + desc);

        // err is set only in the catch block, which returns, so any call that gets this far marks
        // the node "okNode".
        if (!err)
          pageData.put("node", "okNode");

        // The page title is built by the services handler from the target name and type, then
        // formatted for the page header and title.
        String header = HostOSServicesPageHandler.getPageTitle(hostTargetName, typeName,request);
        pageData.put("header", header);		
		pageData.put("title",MntrUtil.getFormattedPageTitle(request, header));
		pageData.put("refreshIcon", request.getContextPath() + "/" + "images/refresh.gif");
 		pageData.put("column", theTableData.getColumnData());
   		pageData.put("row", theTableData);
   		pageData.put("blockSize", "" +theTableData.getBlockSize());
   		pageData.put("minValue", "" + 1);
   		pageData.put("maxValue", "" + theTableData.getMax());
                // Value is +1 because table is 0 based and emSDKTable is 1 based
   		pageData.put("value", "" + (theTableData.getStart() + 1));
	   	// The table is display-only here; row selection is not shown.
	   	pageData.put("showSelection", "false");

	    DictionaryData inlineData = null;
	    // Reads the message stored by doCommand; if none is there, it falls back to the cache name
	    // built with an empty suffix.
	    String inlineCache = HostAdminUtils.getCacheName("monitoring/host/admin/hostDefaultRunLevel",page,"_inlineKey");
	 
	    inlineData = (DictionaryData)cacheMgr.getCachedObject(session, inlineCache);            	
		if (inlineData == null) {
			
	 		inlineCache = HostAdminUtils.getCacheName("monitoring/host/admin/hostDefaultRunLevel",page,"");
	 		inlineData = (DictionaryData)cacheMgr.getCachedObject(session, inlineCache);
	 	}
	                
	    if (inlineData != null) {
	     	String  inlineConfirmMsg = (String)inlineData.selectValue(null,"inlineConfirm");
	    	// A non-empty message turns on the confirmation; a null or empty one keeps it hidden.
	    	if ((inlineConfirmMsg != null) && (inlineConfirmMsg.length() > 0)) {
		 		pageData.put("inlineConfirm",inlineConfirmMsg);
		 		pageData.put("showConfirm",Boolean.TRUE);
	     	}
	 		else {
		 		pageData.put("inlineConfirm","");
		 		pageData.put("showConfirm", Boolean.FALSE);
	 		}
	     	// Clearing the entry after it is read makes each save message appear on one rendering
	     	// only.
	     	cacheMgr.resetCachedObject(session, inlineCache);
		 } 
	 		        
		 else {
	 	 		
		 	pageData.put("inlineConfirm","");
	 		pageData.put("showConfirm", Boolean.FALSE);
		 	
	     }
		if (m_log.isDebugEnabled())
          m_log.debug("HostDefaultRunLevelPageHandler.getRunLevels: OUT");


        // On the success path the map holds the table, paging, title and confirmation keys.
        return pageData;
	    }

    
}
