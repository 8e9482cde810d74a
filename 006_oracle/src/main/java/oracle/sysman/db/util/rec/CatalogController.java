/*
 * Drives the recovery catalog settings page for a database target: one CatalogBean, cached under
 * "defaultBean", carries form state across requests, and onEvent routes each posted event to a
 * handler. Register, unregister and resync each take two requests. An "on" handler records the
 * chosen operation in the bean and shows confirmation page pageNames[34]. Then "okFunction" reads
 * that operation back and calls the matching "do" method, which validates, attaches a private
 * repository connection to the bean and forwards to a progress page. The progress page returns
 * with event refreshAfterProcessingPage. Outcomes reach the JSPs as Hashtables with titleText and
 * mainText keys, stored under the "errors", "info" or "warnings" request attributes.
 */
package oracle.sysman.db.util.rec;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.rec.CatalogMsg;
import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.emo.util.rec.CatalogObject;
import oracle.sysman.emo.util.rec.RmanConstants;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * <code>CatalogController</code> handles the recovery catalog management page flow.
 */

public class CatalogController extends DBJobController implements RmanConstants
{
	private static final Category m_logger = Category.getInstance("em.jobs");

	/**
     * Get the catalog bean object for the page. If the bean does not exist yet, create & populate one.
     * The bean is cached in PageInfo for future use, eg page refresh.
     * 
     * @param pageInfo the page information for the current page
     * @return an instance of the catalog bean object for this page
     */
    protected Object getBean(PageInfo pageInfo)
    {
        // Every other method reaches the bean through here, so the first caller in a flow builds
        // it. The embedded DB Console flag is set before the base initializeBean runs on the new
        // bean.
        Object bean = getCachedObject(pageInfo, "defaultBean");
        if (bean == null)
        {
            //create a new bean instance and cache it
            CatalogBean obj = new CatalogBean(pageInfo);
            //set the embedded mode flag
            obj.setEmbeddedDBConsoleMode(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())) ;
            
            super.initializeBean(obj, pageInfo);
            bean = obj;
            setBean(pageInfo, bean);
		}
        return bean;
    }
	
	/**
	 * Returns the appropriate credential bean.  This is extracted from the Catalog Bean.
	 * @param pageInfo The current page info object.
	 * @return The credential bean.
	 * @see CatalogBean#getDBHostCredsBean(PageInfo)
	 */
	private Object getDBHostCredsBean(PageInfo pageInfo)
	{
		/* Extract the appropriate bean. */
		HttpServletRequest request = pageInfo.getServletRequest();
		
		// Going through getBean means that asking for credentials also creates the catalog bean if
		// none is cached. The result may be null, and each caller here checks for that.
		CatalogBean obj = (CatalogBean) this.getBean(pageInfo);
		DBHostCredsBean dbHostCredsBean = obj.getDBHostCredsBean(pageInfo);
		return dbHostCredsBean;
	}
							  

    protected void setRequestAttributes(PageInfo pageInfo) 
    {
        super.setRequestAttributes(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
		
        request.setAttribute("catalogBundle", new BundleDataObject(NLSUtil.getBundle(CatalogMsg.class.getName(), request)));
        request.setAttribute("commonBundle", new BundleDataObject(NLSUtil.getBundle(CommonMsg.class.getName(), request)));
        // The bean is read straight from the cache rather than through getBean, so this slot is
        // filled only if a bean is already cached. The credsBean line that follows does go through
        // getBean.
        request.setAttribute("defaultBean", getCachedObject(pageInfo,"defaultBean"));
		request.setAttribute("credsBean", getDBHostCredsBean(pageInfo));
		// Each of these three links carries its event plus the target and type parameters copied
		// from the current request. The catalog list link below carries only its event.
		request.setAttribute("resyncLink", getControllerURI(pageInfo, "resync"));
		request.setAttribute("registerLink", getControllerURI(pageInfo, "register"));
		request.setAttribute("unregisterLink", getControllerURI(pageInfo, "unregister"));
		request.setAttribute("recoveryCatalogsLink", getCatalogListControllerURI(pageInfo, "start"));
    }

    protected String handleStart(PageInfo pageInfo)
        throws ServletException, IOException 
    {
        // The base start handling runs before the bean is fetched and before the page table is
        // read.
        super.handleStart(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();

        CatalogBean obj = (CatalogBean)getBean(pageInfo);
        
        // Must run before any index into DBJobParams.pageNames, as at the final return of this
        // method.
        DBJobParams.initPageNames();

    		// check for standby database
    		if ((obj.getControlfileType() != null) && "Standby".equalsIgnoreCase(obj.getControlfileType()))
    		{
    			ResourceBundle catalogBundle = obj.getMsgBundle(pageInfo);
    			ResourceBundle commonBundle = obj.getCommonMsgBundle();
    			Hashtable info = new Hashtable();
    			Object[] arguments = {obj.getPrimaryEMName()};
    			// A control file of type "Standby", compared without regard to case, replaces the
    			// settings page with an info box whose text includes the primary's EM name. Its OK
    			// button posts back to this controller.
    			String errorMessage = MessageFormat.format(catalogBundle.getString("RC_SETTINGS_ERROR_FOR_PHY_STBY"), arguments);
    			info.put("mainText", errorMessage);
    			request.setAttribute("msgBox", info);
    			request.setAttribute("messageType", "info");
    			request.setAttribute("controllerPath", getControllerURI(pageInfo));
    			request.setAttribute ("OK", commonBundle.getString("OK"));
    			return "/database/rec/catalog/catalogMessage.jsp";
    		}
    		
                Help.setHelpTopic(request, "oembkup_cs_configure_recovery_catalog_settings_page");
    		// Index 33 is the catalog settings page; most paths in this controller end on it.
    		return DBJobParams.pageNames [33];
    }
		
    protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException 
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		// Events are compared with equals on the event string, so a null event throws before any
		// branch runs. An unknown event falls through to the settings page.
		if (event.equals("register"))
		{
			return onRegisterDatabase(pageInfo);
		}
		else if (event.equals("refreshAfterProcessingPage"))
		{
			return onRefreshAfterProcessingPage(pageInfo);
		}
		else if (event.equals("continueApply"))
		{
			// Clearing back2MPage keeps the flow on this controller instead of leaving through
			// onCancel. Register runs with functionPage false, so validatePage is skipped and only
			// the credential check inside doRegisterDatabase applies.
			CatalogBean obj = (CatalogBean) getBean(pageInfo);
			obj.setBack2MPage (false);					
			doRegisterDatabase(pageInfo, false);
		}
		else if (event.equals("unregister"))
		{
			return onUnregisterDatabase(pageInfo);
		}
		else if (event.equals("resync"))
		{
			return onResyncDatabase(pageInfo);
		}
		else if (event.equals("okFunction"))
		{
			// The operation stored earlier by onRegisterDatabase, onUnregisterDatabase or
			// onResyncDatabase picks the action. useRC is forced true first, because
			// validateRecoveryCatalogInfo only demands a selected catalog when useRC is set. If no
			// operation matches, nothing runs. The do methods' return values are not passed on;
			// this branch reaches the final return.
			CatalogBean obj = (CatalogBean) this.getBean(pageInfo);

			// 0 = register, 1 = unregister, 2 = resync
			if (obj.getCatalogOperation() == CatalogObject.CATALOG_OPERATION_REGISTER)
			{
				obj.setUseRC (true);
				doRegisterDatabase(pageInfo, false);
			}
			else if (obj.getCatalogOperation() == CatalogObject.CATALOG_OPERATION_UNREGISTER)
			{
				obj.setUseRC (true);
				doUnregisterDatabase (pageInfo);
			}
			else if (obj.getCatalogOperation() == CatalogObject.CATALOG_OPERATION_RESYNC)
			{
				obj.setUseRC (true);
				doResyncDatabase (pageInfo);
			}
		}
		else if (event.equals("ok"))
		{
			return onSaveSettings(pageInfo);
		}
		else if (event.equals("add"))
		{
			return onAddCatalog(pageInfo);
		}
		
		return DBJobParams.pageNames[33];
    }

	protected String onCancel(PageInfo pageInfo) 
	{
		// The posted form is copied into the beans before leaving, so edits survive a return to
		// the page. Null is returned in place of a page name; the PageForward set just before
		// carries the destination.
		onSubmitForm (pageInfo);
		String url = getCancelURL(pageInfo);	

		PageForward newPage = new PageForward(url, true);
		setPageForward(pageInfo, newPage);
		return null;	
	}

	protected String getSitemapPageNum() 
	{
		return SitemapConstants.AVAILABILITY_STR;
	}
	
	/**
	 * Only the operation is recorded and confirmation page 34 is shown. The work happens later,
	 * when okFunction calls doRegisterDatabase.
	 */
	protected String onRegisterDatabase(PageInfo pageInfo) 
	{
	    onSubmitForm (pageInfo);
	    
	    CatalogBean obj = (CatalogBean) getBean(pageInfo);
	    obj.setCatalogOperation (CatalogObject.CATALOG_OPERATION_REGISTER);
	    HttpServletRequest request = pageInfo.getServletRequest();
            Help.setHelpTopic(request, "oembkup_cs_register_database_page");

	    return DBJobParams.pageNames[34];
	}

	/**
	 * With functionPage true, the whole page (catalog selection, then credentials) is validated up
	 * front. Every caller in this class passes false, so only the credential check on the
	 * not-yet-registered branch applies. The method returns the settings page; on the registration
	 * branch a progress-page forward is also set.
	 */
	protected String doRegisterDatabase(PageInfo pageInfo, boolean functionPage) throws ServletException, IOException 
	{
	    onSubmitForm (pageInfo);
	    if (functionPage && !validatePage(pageInfo)) 
	    {
	        return DBJobParams.pageNames[34];
	    }
	    
	    HttpServletRequest request = pageInfo.getServletRequest();
	    CatalogBean obj = (CatalogBean) this.getBean(pageInfo);
	    EMConnection repConn = getRepositoryConnection (pageInfo);
	    // The bean's selected catalog is refreshed before the schema and target checks that use
	    // the repository connection.
	    obj.updateSelectedRecoveryCatalog ();

	    // verify the user schema
	    if (obj.verifyRcvcatSchema (repConn))
	    {
	        // Check if target is already registered
	        if(obj.verifyTargetInRC(repConn))
	        {
	            // Target is already in the Recovery Catalog, only
	            // save the recovery catalog credentials
	            if (!obj.saveRcvcatCred(repConn))
	            {
	                // Clearing back2MPage makes onSaveSettings, which set it true before calling
	                // here, stay on the settings page so the credential error stays visible
	                // instead of cancelling away.
	                if (!functionPage)
	                	obj.setBack2MPage (false);	
	                    
                        ResourceBundle commonBundle = obj.getCommonMsgBundle();
                        obj.setErrTitle(commonBundle.getString("ERROR"));
                        this.setRequestErrors(request, obj.getErrTitle(), obj.getErrMsg());
	            }
	        }
	        else  // Now need to validate target DB credentials
	        {
				// When functionPage is false, the credentials are checked here instead of in
				// validatePage. validateDBHostCreds has already stored its own "errors" attribute
				// on failure.
				if (!functionPage && !this.validateDBHostCreds(pageInfo))
	            {
	                obj.setBack2MPage (false);	
					return DBJobParams.pageNames[33];
				}
				
	    		// back2MPage is cleared on this path as well, so onSaveSettings returns the
	    		// settings page rather than calling onCancel over the progress-page forward set
	    		// below.
	    		if (!functionPage)
	    	    	obj.setBack2MPage (false);	
	            
	    		// The registration step uses a private repository connection handed to the bean,
	    		// separate from the repConn used for the checks above.
	    		EMConnection pvtRepConn = getPrivateRepConnection (pageInfo);
	    		obj.setRepConnection (pvtRepConn);
	    		        
	            // Set up progress page since can now register target in the catalog
	    		ProcessBean pb = null;
	    		ResourceBundle commonBundle = obj.getCommonMsgBundle();
            
                pb = new ProcessBean();
                pb.setProcessingObject(obj);
                pb.addStep("registerDatabase", commonBundle.getString("PP_MESSAGE_REGISTER"));
                pb.setPageHeader (commonBundle.getString ("PP_HEADER_REGISTER"));
                pb.setPrimaryMessage (commonBundle.getString ("PP_TITLE_REGISTER"));
                pb.setSecondaryMessage ("");
            
                // Define the return url
                String returnUrl = ParamUtil.appendParams (
                    this.getControllerURI (pageInfo) + "?event=refreshAfterProcessingPage&ignoreRelogin=true", "target,type",
                    pageInfo.getServletRequest());
                pb.setReturnURL(returnUrl);
                pb.setSelectedGlobalTabOrButton("targets");
                pb.setSelectedGlobalHeader("allTargets");
                pb.storeData(request);

                // Setup the page info for the progress page.
                setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb) );
	        }
	    }
	    else
	    {
	        // Produces errors = {titleText: localized ERROR, mainText: SCHEMA_AND_VERSION_ERROR
	        // text, localized ERROR: bean's detail message} through the five-argument
	        // setRequestErrors, whose extra entry holds the detail.
	        ResourceBundle commonBundle = obj.getCommonMsgBundle();
	        String errLabel = commonBundle.getString("ERROR");
	        obj.setErrTitle(errLabel);
	        ResourceBundle catalogBundle = obj.getMsgBundle(pageInfo);
	        String genericError = catalogBundle.getString("SCHEMA_AND_VERSION_ERROR");
	        setRequestErrors (request, obj.getErrTitle(), genericError, errLabel, obj.getErrMsg());
			}
			
			return DBJobParams.pageNames[33];
	}

	/**
	 * The success flag and the title and message were left on the cached bean by the operation the
	 * progress page ran. Success shows them as "info"; anything else shows them as "errors".
	 */
	protected String onRefreshAfterProcessingPage(PageInfo pageInfo) 
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		CatalogBean obj = (CatalogBean) getBean(pageInfo);
		
		// Show success message if Register/Unregister/Resync is successful,
		// otherwise show general error message.
		if(obj.getSuccessDisplay())
			this.setRequestInfo (request, obj.getErrTitle(), obj.getErrMsg());
		else
			this.setRequestErrors (request, obj.getErrTitle(), obj.getErrMsg());
		
		return DBJobParams.pageNames[33];
	}
	
	/**
	 * Like onRegisterDatabase, this only records the operation. doUnregisterDatabase does the work
	 * after okFunction.
	 */
	protected String onUnregisterDatabase(PageInfo pageInfo) 
	{
	    onSubmitForm (pageInfo);
	    
	    CatalogBean obj = (CatalogBean) this.getBean(pageInfo);
	    obj.setCatalogOperation (CatalogObject.CATALOG_OPERATION_UNREGISTER);
	    HttpServletRequest request = pageInfo.getServletRequest();
            Help.setHelpTopic(request, "oembkup_cs_unregister_database_page");

	    return DBJobParams.pageNames[34];	
	}
	
	/**
	 * Unlike register, no schema or target check is made here. After validatePage passes, the step
	 * goes straight to the progress page. On validation failure, page 34 is named with errors
	 * already stored. Null is returned once the forward is set.
	 */
	protected String doUnregisterDatabase(PageInfo pageInfo) throws ServletException, IOException 
	{
	    onSubmitForm(pageInfo);
	    if (!validatePage(pageInfo)) 
	    {
	        return DBJobParams.pageNames[34];
	    }
	    
	    HttpServletRequest request = pageInfo.getServletRequest();
	    CatalogBean obj = (CatalogBean) this.getBean(pageInfo);
		obj.updateSelectedRecoveryCatalog ();
		
		EMConnection repConn = this.getPrivateRepConnection (pageInfo);
		obj.setRepConnection (repConn);

        ProcessBean pb = null;

		ResourceBundle commonBundle = obj.getCommonMsgBundle();
        pb = new ProcessBean();
        pb.setProcessingObject (obj);
        pb.addStep ("unregisterDatabase",commonBundle.getString("PP_MESSAGE_UNREGISTER"));
		pb.setPageHeader (commonBundle.getString ("PP_HEADER_UNREGISTER"));
		pb.setPrimaryMessage (commonBundle.getString ("PP_TITLE_UNREGISTER"));
		pb.setSecondaryMessage ("");
		
		String returnUrl = ParamUtil.appendParams (this.getControllerURI (pageInfo) + "?event=refreshAfterProcessingPage&ignoreRelogin=true",
			"target,type", pageInfo.getServletRequest());
        pb.setReturnURL(returnUrl);
        pb.setSelectedGlobalTabOrButton("targets");
        pb.setSelectedGlobalHeader("allTargets");
		pb.storeData(request);
        setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));

		return null;
	}
	
	/**
	 * Records the resync operation for okFunction and shows the confirmation page with its own
	 * help topic.
	 */
	protected String onResyncDatabase(PageInfo pageInfo) throws ServletException, IOException 
	{
	    onSubmitForm(pageInfo);
	    
	    CatalogBean obj = (CatalogBean) this.getBean(pageInfo);
	    obj.setCatalogOperation (CatalogObject.CATALOG_OPERATION_RESYNC);
	    
	    HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_resynchronize_catalog_page");
	    
	    return DBJobParams.pageNames[34];
	}

	/**
	 * Follows the same sequence as doUnregisterDatabase: validate the page, refresh the selected
	 * catalog, attach a private connection, then forward to the progress page with the
	 * "resyncDatabase" step.
	 */
	protected String doResyncDatabase(PageInfo pageInfo) throws ServletException, IOException 
	{
	    onSubmitForm(pageInfo);
	    if (!validatePage(pageInfo)) 
	    {
	        return DBJobParams.pageNames[34];
	    }
	    
	    HttpServletRequest request = pageInfo.getServletRequest();
	    CatalogBean obj = (CatalogBean) this.getBean(pageInfo);
		obj.updateSelectedRecoveryCatalog ();
		
		EMConnection repConn = this.getPrivateRepConnection (pageInfo);
		obj.setRepConnection (repConn);

        ProcessBean pb = null;
        pb = new ProcessBean();
        pb.setProcessingObject(obj);
        ResourceBundle commonBundle = obj.getCommonMsgBundle();
        pb.addStep("resyncDatabase", commonBundle.getString("PP_MESSAGE_RESYNCH"));
        pb.setPageHeader (commonBundle.getString ("PP_HEADER_RESYNCH"));
        pb.setPrimaryMessage (commonBundle.getString ("PP_TITLE_RESYNCH"));
        pb.setSecondaryMessage ("");
		
		String returnUrl = ParamUtil.appendParams (this.getControllerURI (pageInfo) + "?event=refreshAfterProcessingPage&ignoreRelogin=true",
			"target,type", pageInfo.getServletRequest());
        pb.setReturnURL(returnUrl);
        pb.setSelectedGlobalTabOrButton("targets");
        pb.setSelectedGlobalHeader("allTargets");
		pb.storeData(request);
        setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));

		return null;
	}

	/**
	 * Sends the user to the catalog item controller with event=add. Its cancelURL points back to
	 * this controller's start event, so leaving the add page returns here. The returned page name
	 * comes with the forward that is set here.
	 */
	protected String onAddCatalog(PageInfo pageInfo) 
	{
	    onSubmitForm(pageInfo);

	    HashMap props = new HashMap();
	    props.put("event", "add");
	    props.put("cancelURL", getControllerURI(pageInfo, "start"));
	    // Define the forward url
	    String url = getCatalogItemControllerURI(pageInfo, props);
	    
	    PageForward newPage = new PageForward(url, true);
	    setPageForward(pageInfo, newPage);
	    
            HttpServletRequest request = pageInfo.getServletRequest();
            Help.setHelpTopic(request, "oembkup_cs_catalog_information_page");
		return DBJobParams.pageNames[210];
	}
			
	/**
	 * back2MPage is set true so a clean save leaves the page through onCancel. A register failure,
	 * the registration branch or any stored message keeps the flow on the settings page instead.
	 */
	protected String onSaveSettings(PageInfo pageInfo) throws ServletException, IOException 
	{
	    onSubmitForm (pageInfo);
		if (!validateRecoveryCatalogInfo(pageInfo))
		{
			return DBJobParams.pageNames [33];
		} 
			
	    CatalogBean obj = (CatalogBean) this.getBean(pageInfo);
        obj.setBack2MPage (true);			
	    HttpServletRequest request = pageInfo.getServletRequest();
	    ResourceBundle commonBundle = obj.getCommonMsgBundle();
	    	    
	    // register the target or update the target credentials in the recovery catalog
	    if (obj.getUseRC())
	    {
	        // Now do confirmation check.
	        if(obj.isRcChange())
	        {
				// A changed catalog selection asks for YES/NO confirmation on the warning JSP
				// before registering. The answer posts back to this controller.
				ResourceBundle catalogBundle = obj.getMsgBundle(pageInfo);
				Hashtable warnings = new Hashtable();
				warnings.put("mainText", catalogBundle.getString("WARNING_MAIN_TEXT"));	
				warnings.put("titleText", catalogBundle.getString("WARNING_HEADER"));									  					 	
				request.setAttribute("msgBox" , warnings);	
				request.setAttribute("messageType" , "warning");
				request.setAttribute("controllerPath", getControllerURI(pageInfo));
				request.setAttribute("YES", commonBundle.getString("YES"));
				request.setAttribute("NO", commonBundle.getString("NO"));
				request.setAttribute("Catalog.Title", new Short((short) 4));
				return "/database/instance/recovery/recoveryWarning.jsp";
	        }

	        // Now do the registration
	        this.doRegisterDatabase(pageInfo, false);
	        
	    }
	    else // update 
	    {
	        // Update RMAN records if necessary
	        if (obj.getUpdateRmanRecords())
	        {
	            // Without a recovery catalog, the control file record keep time is updated on the
	            // target only when requested, and the catalog credentials are then saved. A second
	            // failure replaces the "errors" attribute set by the first.
	            if (!obj.updateCFRecordKeepTime (obj.getTargetConnection()))
	            {
	                this.setRequestErrors(request, obj.getErrTitle(), obj.getErrMsg());
	            }
	        }
	        
	        // Update recovery catalog credentials if necessary
	        EMConnection repConn = this.getRepositoryConnection (pageInfo);		
	        if (!obj.saveRcvcatCred(repConn))
	        {
	            obj.setErrTitle(commonBundle.getString("ERROR"));
	            this.setRequestErrors(request, obj.getErrTitle(), obj.getErrMsg());
	        }
		}
	    
	    // Leaving is allowed only when back2MPage is still set and no "info", "warnings" or
	    // "errors" attribute was stored during this request. For example, a failed credential save
	    // stores "errors", so page 33 is shown.
	    if(obj.getBack2MPage())
	    {
	    	Object info = request.getAttribute("info");
	    	Object warnings = request.getAttribute("warnings");
	    	Object errors = request.getAttribute("errors");

	    	if(info == null && warnings == null && errors == null)
				return this.onCancel(pageInfo);
	    	else
	    		return DBJobParams.pageNames[33];	    	
	    }

		return DBJobParams.pageNames[33];
	}

	//  return real path for the page eg. target homepage > database > page
    public Link[] getNavigatorPath(PageInfo pageInfo) 
    {
        // Target links come first, added by the factory with depth argument 3. The Recovery
        // Catalog crumb follows, and a Catalog Info crumb is added only when the current page file
        // is pageNames[31]. Both crumbs point at this controller, and their order is kept when the
        // Vector is copied into the array.
        Vector links = new Vector();
        DBJobObjectLinkFactory.addTargetLinks(pageInfo, links, 3);
        CatalogBean obj = (CatalogBean) this.getBean(pageInfo);
        ResourceBundle catalogBundle = obj.getMsgBundle(pageInfo);
        
        // Recovery Catalog
        Link rcLink = new Link();
        rcLink.setName("recoveryCatalog");
        rcLink.setDestination(getControllerURI(pageInfo));
        rcLink.setText(catalogBundle.getString("RECOVERY_CATALOG"));
        links.addElement(rcLink);
       
        String fileName = pageInfo.getFileName();
        if (fileName != null && fileName.equals(DBJobParams.pageNames[31]))
        {
            rcLink = new Link();
            rcLink.setName("catalogInfo");
            rcLink.setDestination(getControllerURI(pageInfo));
            rcLink.setText(catalogBundle.getString("CATALOG_INFO"));
            links.addElement(rcLink);
        }
        
        Link path[] = new Link[links.size()];
        links.copyInto(path);
        return path;
    }
    
    private void setRequestErrors (HttpServletRequest request, String title,
		String msg)
    {
        // Passing nulls means the five-argument form adds no extra entry.
        this.setRequestErrors (request, title, msg, null, null);
    }
    
    private void setRequestErrors (HttpServletRequest request, String title,
		String msg, String errorLabel, String errorValue)
    {
		Hashtable errors = new Hashtable();
		errors.put ("titleText", title);
		errors.put ("mainText", msg);

		// The extra entry is added only when both label and value are non-null. Each call replaces
		// any "errors" attribute already on the request rather than merging with it.
		if (errorLabel != null && errorValue != null)
			errors.put (errorLabel, errorValue);

		request.setAttribute ("errors", errors);
    }

    private void setRequestInfo (HttpServletRequest request, String title,
		String msg)
    {	
		// Stored under "info", one of the three attributes onSaveSettings checks before leaving
		// the page.
		Hashtable infos = new Hashtable();			
		infos.put ("titleText", title);
		infos.put ("mainText", msg);		   
		request.setAttribute ("info", infos);
	}

    private void setRequestWarnings (HttpServletRequest request, String title,
		String msg)
    {	
		// Stored under "warnings", the attribute onSaveSettings also checks before leaving.
		Hashtable warnings = new Hashtable();

		warnings.put ("titleText", title);
		warnings.put ("mainText", msg);
		   
		request.setAttribute ("warnings", warnings);
	}
    
    protected String getControllerURI(PageInfo pageInfo) 
    {
        String contextPath = pageInfo.getServletRequest().getContextPath();
        // The base address carries no parameters. The private overload below adds the event and
        // the target and type.
        return contextPath + "/console/database/rec/catalog";
    }

	private String getControllerURI(PageInfo pageInfo, String eventName)
	{
		// For context path "/em" and event "resync", this builds
		// "/em/console/database/rec/catalog?event=resync" before target and type are appended from
		// the request.
		String url = getControllerURI(pageInfo) + "?event=" + eventName;
		HttpServletRequest request = pageInfo.getServletRequest();
		return ParamUtil.appendParams (url, "target,type", request);
	}

	private String getCatalogListControllerURI(PageInfo pageInfo, String eventName)
	{
		String contextPath = pageInfo.getServletRequest().getContextPath();
		// Unlike the catalog links, no target or type parameters are appended here.
		return contextPath + "/console/database/rec/catalogList" + "?event=" + eventName;
	}

	protected String getCatalogItemControllerURI(PageInfo pageInfo, String eventName)
	{
		String contextPath = pageInfo.getServletRequest().getContextPath();
		return contextPath + "/console/database/rec/catalogItem" + "?event=" + eventName;
	}

	protected String getCatalogItemControllerURI(PageInfo pageInfo, HashMap props)
	{
		// The parameters come from the map, for example event and cancelURL as built in
		// onAddCatalog.
		String contextPath = pageInfo.getServletRequest().getContextPath() + "/console/database/rec/catalogItem";
		return ParamUtil.appendParams (contextPath, props);
	}

    private boolean validatePage(PageInfo pageInfo) 
	{
	    boolean valid = true;

		// Credentials are checked only if a catalog selection passes. Their check also saves the
		// credentials on success, so a failed selection leaves them unsaved.
		valid = this.validateRecoveryCatalogInfo (pageInfo);
		if (valid)
			valid = this.validateDBHostCreds (pageInfo);

		return valid;
    }

	private boolean validateDBHostCreds(PageInfo pageInfo) 
	{
	    CatalogBean obj = (CatalogBean) this.getBean(pageInfo);
			ResourceBundle commonBundle = obj.getCommonMsgBundle();
	    HttpServletRequest request = pageInfo.getServletRequest();
	    Hashtable errors = new Hashtable();
	    boolean valid = true;
	    
	    // A null credential bean counts as valid. Otherwise validateCreds runs first, and the DBA
	    // check runs only if that passed and the target connects with a role other than sysdba.
	    DBHostCredsBean dbHostCredsBean = (DBHostCredsBean)this.getDBHostCredsBean(pageInfo);
	    if (dbHostCredsBean != null)
	    {
	        String error = dbHostCredsBean.validateCreds(pageInfo);
	        if(error == null && !obj.getTargetConnection().getConnectingRole().equals("sysdba")) // skip the DBA validation for sysdba connection
	        {
	            error = dbHostCredsBean.verifyIsDBA();
	        }

	        if(error != null)
	        {
	            // The error text is keyed by the localized ERROR label, and the fixed title and
	            // main text are added below only when validation failed.
	            errors.put(commonBundle.getString("ERROR"), error);
	            valid = false;
	        }
	        else
	        dbHostCredsBean.saveCreds(pageInfo);
	    }
	    
	    if (!valid)
	    {
	        errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
	        errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
	        request.setAttribute ("errors", errors);
	    }
	    
	    return valid;
    }
        
    private boolean validateRecoveryCatalogInfo(PageInfo pageInfo) 
    {
	    boolean valid = true;
		CatalogBean obj = (CatalogBean) this.getBean(pageInfo);
		
		// when using a recovery catalog, one must be selected
		if (obj.getUseRC() &&
			(obj.getRcGUID() == null || obj.getRcGUID().length() <= 0))
	    {
			ResourceBundle commonBundle = obj.getCommonMsgBundle();
			HttpServletRequest request = pageInfo.getServletRequest();
			Hashtable errors = new Hashtable();
			errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
			ResourceBundle catalogBundle = obj.getMsgBundle(pageInfo);
			errors.put("mainText", catalogBundle.getString("OPERATION_NOCAT_ERROR"));
			request.setAttribute ("errors", errors);
			return false;
	    }

		return valid;
   }
    
	protected Hashtable onSubmitForm(PageInfo pageInfo) 
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		Hashtable errors = new Hashtable();
		
		// Request parameters are copied onto the credential bean, and conversion problems are
		// collected in errors. With none, the base form handling runs and its result is returned.
		// Otherwise the base handling is skipped and the table is returned with a title and main
		// text. Callers in this class ignore the returned table.
		DBHostCredsBean dbHostCredsBean = (DBHostCredsBean)this.getDBHostCredsBean(pageInfo);
		if (dbHostCredsBean != null)
					BeanUtils.setPropertiesFromRequest(dbHostCredsBean, request, errors);
		
		// no credential errors: use the base form handling
		if(errors.isEmpty())
			return super.onSubmitForm(pageInfo);
		
		
		CatalogBean obj = (CatalogBean) getBean(pageInfo);
		ResourceBundle commonBundle = obj.getCommonMsgBundle();
		
		errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
		errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
		
		return errors;
	}
    
}
