package oracle.sysman.has.resources;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.has.HASBaseController;
import oracle.sysman.has.rsc.ResourcesMsg;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Resources Controller Class
 */
public class ResourcesController extends HASBaseController {
	/**
	 * Dispatches the events of the resources pages.
	 * If null is returned it is assumed that the event is already handled, else the string returned is the page that should be
	 * displayed (after doing the work required).
	 *
	 * @param pageInfo The page info variable to be able to access important information.
	 * @return The page to be forwarded to.
	 */
	protected String onEvent(PageInfo pageInfo) {
		HttpServletRequest req = pageInfo.getServletRequest();
		String newPage = null;
		String event = req.getParameter("event");
		HASUtil.debug("ResourcesController:onEvent(): event = " + event);
		// "start" and "stop" are matched case-sensitively. All other events ignore case. An
		// unknown event returns null.
		if ("start".equals(event)) {
			newPage = onStart(pageInfo);
		} else if ("stop".equals(event)) {
			newPage = onStop(pageInfo);
		} else if ("relocate".equalsIgnoreCase(event)) {
			newPage = onRelocate(pageInfo);
		} else if ("finishStart".equalsIgnoreCase(event)) {
			newPage = onFinishStart(pageInfo);
		} else if ("finishStop".equalsIgnoreCase(event)) {
			newPage = onFinishStop(pageInfo);
		} else if ("finishRelocate".equalsIgnoreCase(event)) {
			newPage = onFinishRelocate(pageInfo);
		} else if ("continueRelocate".equalsIgnoreCase(event)) {
			newPage = onContinueRelocate(pageInfo);
		} else if ("updateFromServer".equalsIgnoreCase(event)) {
			newPage = onUpdateFromServer(pageInfo);
		} else if ("reLoadAfterReset".equalsIgnoreCase(event)) {
			// Errors are cleared before reloading so the reloaded page does not show the old
			// message.
			resetErrorMessage(pageInfo);
			newPage = onLoad(pageInfo, false);
		} else {
			newPage = null;
		}

		return newPage;
	}

	/**
	 * This handles a goto event for an element of the specified source.
	 *
	 * @param source The name of the element generating the goto. Whatever you named the table-object to use.
	 * @return The page to go to.
	 */
	protected String handleSpecificGoto(String source) {
		if ("resourcesTable".equals(source)) {
			return getViewResourcesPage();
		} else if ("dataSource".equals(source)) {
			return getSelectServerLOVPage();
		}

		return null;
	}

	/**
	 * This handles a sort for a specified source.
	 *
	 * @param source The name of the source to be sorted.
	 * @return The page to go to.
	 */
	protected String handleSpecificSort(String source) {
		// Sorting reuses the goto mapping, so the same sources lead to the same pages.
		return handleSpecificGoto(source);
	}

	/**
	 * The default-page to use when the event is null.
	 *
	 * @return The page to be used by default.
	 */
	public String getDefaultPage() {
		return getViewResourcesPage();
	}
	
	/**
	 * Unlike the no-argument version, this one loads or refreshes the bean before returning the
	 * view page.
	 */
	public String getDefaultPage(PageInfo pageInfo) {
		return onLoadResources(pageInfo);
	}

	/**
	 * Page used to get the Server selection LOV.
	 * @return The page used to get the server selection LOV.
	 */
	public String getSelectServerLOVPage() {
		return "/has/resources/selectServer.jsp";
	}

	public Link[] getNavigatorPath(PageInfo pageInfo) {
		Vector links = new Vector();

		// set up the navigation links according to the level(s)
		setBasicNavigation(pageInfo, links);

		//safe-guard, no basic navigation means no path
		if (links.isEmpty()) {
			return new Link[0];
		}

		Link l = (Link)links.elementAt(links.size()-1);
		if (l != null) {
			// The last basic link is redirected to the cluster home page.
			l.setDestination(getClusterHomePage(pageInfo, false));
		}
		HttpServletRequest request = pageInfo.getServletRequest();

		String target = request.getParameter("target");
		//let's only append if we have a target specified
		if ((target != null) && (!target.equals(""))) {
			String type = "cluster";
			ResourceBundle rb = getResourcesBundle(pageInfo);
			String fileName = pageInfo.getFileName();

			Link tmpLink = new Link();
			tmpLink.setName(type + ":" + target);
			
			tmpLink.setDestination(getClusterHomePage(pageInfo, false));
			// The crumb gets the resource list text only on the view page. Other pages show it
			// with empty text.
			if (fileName.equalsIgnoreCase("/has/resources/viewResources.jsp")) {
				tmpLink.setText(rb.getString("RESOURCES_LIST"));
			} else {
				tmpLink.setText("");
			}
			links.addElement(tmpLink);

			Link[] path = new Link[links.size()];
			links.copyInto(path);
			return path;
		} else {
			return null;
		}
	}

	private String onUpdateFromServer(PageInfo pageInfo) {
		onSubmitForm(pageInfo);
		setRequestAttributes(pageInfo);
		return displayResourceRelocatePage();
	}

	protected String onLOVFilter(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		String searchText = request.getParameter("searchText");
		// A missing search text is treated as an empty filter.
		if(searchText==null) searchText="";
		
		return onLOVFilterSchema(pageInfo, searchText);
	}

	protected String onLOVFilterSchema(PageInfo pageInfo, String searchText) {
		ResourcesListObject obj = (ResourcesListObject)getBean(pageInfo);
		obj.setSearchCriteria(searchText);

		obj.search();
		
		HttpServletRequest request = pageInfo.getServletRequest();
		String page = request.getParameter("pageName");
		
		setRequestAttributes(pageInfo);
		// The error message is cleared only when the filter request comes from the server
		// selection page.
		if ("/has/resources/selectServer.jsp".equalsIgnoreCase(page))
			obj.resetErrorMessage(); 
		return getSelectServerLOVPage();
	}
	protected String onLOVSelect(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		// The posted index is relative to the visible rows, and column 0 of the data source holds
		// the host name. A missing or non-numeric parameter makes parseInt throw
		// NumberFormatException.
		int relativeIndex = Integer.parseInt(request.getParameter("dataSource:selected"));
		ResourcesListObject obj = (ResourcesListObject)getBean(pageInfo);
		SelectServerDS ds = obj.getDataSource();
		int index = relativeIndex + ds.getIndexOfFirstVisibleRow();
		String name = (String)ds.getDataAt(index, SelectServerDS.SERVER_COLUMN_INDEX);
		obj.setToHost(name);
		setRequestAttributes(pageInfo);
		return displayResourceRelocatePage();
	}
	protected String onLOVUpdate(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		
		//clear previous errors
		resetErrorMessage(pageInfo);
			   					
		setRequestAttributes(pageInfo);
		return displayResourceRelocatePage();
	}

	private String onLoadResources(PageInfo pageInfo) {
		ResourcesListObject obj = (ResourcesListObject)getBean(pageInfo);
		// A null bean means the loading progress page has already been set as the forward.
		if (obj == null)
			return null;
		obj.setRefreshTime();
		setRequestAttributes(pageInfo);
		return getViewResourcesPage();
	}

	protected String getLoginDescriptionMsg(PageInfo pageInfo) {
		ResourceBundle resourcesBundle = getResourcesBundle(pageInfo);
		return resourcesBundle.getString("SPECIFY_CLUSTER_CREDENTIALS_DESC");
	}

	private String getViewResourcesPage() {
		return "/has/resources/viewResources.jsp";
	}

	private String onStart(PageInfo pageInfo) {
		return onStartStop(pageInfo, "start");
	}

	private String onStop(PageInfo pageInfo) {
		return onStartStop(pageInfo, "stop");
	}

	private String onRelocate(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourcesListObject bean = (ResourcesListObject)getCachedObject(pageInfo, "defaultBean");
		if(bean == null)
			return getSessionExpiredPage(pageInfo);
		bean.resetErrorMessage();
		bean.resetDataSource();
		
		Vector vSelected = new Vector(10, 10);
		int result = populateSelectedResources(vSelected, pageInfo, "relocate");
		// resourceSelectionErrors reports only codes 0 and -1. The relocation-only codes 2 and -2
		// are handled in the next branch.
		if (resourceSelectionErrors(pageInfo, result) == false){
			setRequestAttributes(pageInfo);
			return getViewResourcesPage();
		}else if (result > 1 || result == -2) {
			Hashtable errors = new Hashtable();
			ResourceBundle resourcesBundle = getResourcesBundle(pageInfo);
			if (result > 1) {
				errors.put("mainText", resourcesBundle.getString("SINGLE_RESOURCE_SELECTION"));
			}
			if (result == -2) {//means a local resource is selected for relocation
				errors.put("mainText", resourcesBundle.getString("LOCAL_RESOURCE_SELECTION"));
			}
			errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
			request.setAttribute("errors", errors);
			setRequestAttributes(pageInfo);
			return getViewResourcesPage();
		} else {
			bean.setSelectedResources(vSelected);
			setRequestAttributes(pageInfo);
			return displayResourceRelocatePage();
		}
	}

	private String displayResourceRelocatePage() {
		return "/has/resources/relocateResource.jsp";
	}

	private boolean resourceSelectionErrors(PageInfo pageInfo, int result) {
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle resourcesBundle = getResourcesBundle(pageInfo);

		if (result == 0) {
			Hashtable errors = new Hashtable();
			errors.put("mainText", resourcesBundle.getString("NO_RESOURCE_SELECTION"));
			errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
			request.setAttribute("errors", errors);
			return false;
		} else if (result == -1) {
			Hashtable errors = new Hashtable();
			errors.put("mainText", resourcesBundle.getString("INTERNAL_RESOURCE_SELECTION"));
			errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
			request.setAttribute("errors", errors);
			return false;
		} else {
			return true;
		}
	}

	private String onStartStop(PageInfo pageInfo, String event) {
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourcesListObject bean = (ResourcesListObject)getCachedObject(pageInfo, "defaultBean");
		if(bean == null)
			return getSessionExpiredPage(pageInfo);
		bean.resetErrorMessage();
		Vector vSelected = new Vector(10, 10);
		int result = populateSelectedResources(vSelected, pageInfo, event);
		// For start and stop, populateSelectedResources can return only 0, -1 or a positive count,
		// so any value that passes this check is a valid selection.
		if ( resourceSelectionErrors(pageInfo, result) == false){
			setRequestAttributes(pageInfo);
			return getViewResourcesPage();
		}else {
			ResourceBundle resourcesBundle = getResourcesBundle(pageInfo);
			bean.setSelectedResources(vSelected);
			setConfirmationRequestAttributes(pageInfo, event);
			//display resource and confirmation on same page
			setRequestAttributes(pageInfo);
			return displayConfirmationPage(pageInfo);
		}
	}

	private String onContinueRelocate(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle resourcesBundle = getResourcesBundle(pageInfo);
		ResourcesListObject bean = (ResourcesListObject)getBean(pageInfo);
		if (bean == null)
			return getSessionExpiredPage(pageInfo);
		onSubmitForm(pageInfo, bean);

		String fromHost = bean.getFromHost();
		String toHost = bean.getToHost();
		boolean error = false;
		// A host that is empty, only blanks or the literal text "null" counts as not chosen. The
		// from-host and to-host checks show the same message.
		if ((fromHost == null) || (fromHost.trim().length() == 0) || (fromHost.trim().equalsIgnoreCase("null"))) {
			error = true;
			Hashtable errors = new Hashtable();
			errors.put("mainText", resourcesBundle.getString("TO_SERVER_SELECTION"));
			errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
			request.setAttribute("errors", errors);
			//display relocate page with error
			setRequestAttributes(pageInfo);
			return displayResourceRelocatePage();
		}

		if ((toHost == null) || (toHost.trim().length() == 0) || (toHost.trim().equalsIgnoreCase("null"))) {
			error = true;
			Hashtable errors = new Hashtable();
			errors.put("mainText", resourcesBundle.getString("TO_SERVER_SELECTION"));
			errors.put("titleText", getHASBundle(pageInfo).getString("ERROR"));
			request.setAttribute("errors", errors);
			//display relocate page with error
			setRequestAttributes(pageInfo);
			return displayResourceRelocatePage();
		}

		if (error == false) {
			
			setConfirmationRequestAttributes(pageInfo, "relocate");
			if(bean!=null){
			bean.resetErrorMessage();
			}
			
			setRequestAttributes(pageInfo);
			return displayConfirmationPage(pageInfo);
		}
		return null;
	}

	private String onFinishStart(PageInfo pageInfo) {
		return onFinishStartStopRelocate(pageInfo, "start");
	}

	private String onFinishStop(PageInfo pageInfo) {
		return onFinishStartStopRelocate(pageInfo, "stop");
	}

	private String onFinishRelocate(PageInfo pageInfo) {
		return onFinishStartStopRelocate(pageInfo, "relocate");
	}

	private String onFinishStartStopRelocate(PageInfo pageInfo, String event) {
		HttpServletRequest request = pageInfo.getServletRequest();
		String target_name = request.getParameter("target");
		ResourcesListObject obj = (ResourcesListObject)getBean(pageInfo);
		if (obj == null)
			return getSessionExpiredPage(pageInfo);
		obj.resetErrorMessage();
		obj.resetSelectedIndexesArray();
		//set the CRS Home in the bean for further usage
		setCRSHome(pageInfo, obj);

		//Get host creds.
		Hashtable err = new Hashtable();
		// If credential validation fails, the confirmation page is shown again with the same
		// finish event, so submitting it repeats this method.
		if (!validateHostCredentials(pageInfo, target_name, err, true)) {
			setConfirmationRequestAttributes(pageInfo, event);
			setRequestAttributes(pageInfo);
			return displayConfirmationPage(pageInfo);
		}

		HostCredsBean credsBean = getHostCredsBean(pageInfo);
		String hUser = credsBean.getUserName();
		String hPass = credsBean.getPassword();

		//use previously selected values from the page
		Vector vSelected = obj.getSelectedResources();
		// An empty or missing selection in the cached bean leads to the session-expired page
		// instead of running a remote operation.
		if((vSelected != null) && (vSelected.size() > 0)){
			
			obj.setSelectedResources(vSelected);

			obj.setTargetName(target_name);
			obj.setHostUser(hUser);
			obj.setHostPassword(hPass);

			obj.setInitAfterRemoteOp(true);
			obj.setRemoteOperation(event);
			ResourceBundle resourcesBundle = getResourcesBundle(pageInfo);

			//initialization for progress page (processBean in the controller)
			String operationStepName = null;
			String operationHeader = null;
			String operationMsg = null;
			if ("start".equals(event)) {
				operationStepName = resourcesBundle.getString("START_PP_STEP");
				operationHeader = resourcesBundle.getString("START_PP_HEADER");
				operationMsg = resourcesBundle.getString("START_PP_MSG");
			} else if ("stop".equals(event)) {
				operationStepName = resourcesBundle.getString("STOP_PP_STEP");
				operationHeader = resourcesBundle.getString("STOP_PP_HEADER");
				operationMsg = resourcesBundle.getString("STOP_PP_MSG");
			} else {
				operationStepName = resourcesBundle.getString("RELOCATE_PP_STEP");
				operationHeader = resourcesBundle.getString("RELOCATE_PP_HEADER");
				operationMsg = resourcesBundle.getString("RELOCATE_PP_MSG");
			}

			ProcessBean pb = null;
			pb = new ProcessBean();

			pb.setProcessingObject(obj);
			// The operation step runs first, and the list reload step runs second, so the list
			// returned afterwards reflects the result of the operation.
			pb.addStep("startStopRelocateResources", operationStepName);
			pb.setPageHeader(operationHeader);
			pb.setPrimaryMessage(operationMsg);
			pb.setSecondaryMessage("");
			pb.addStep("initResourcesList", resourcesBundle.getString("LOAD_PP_STEP"));

			String returnUrl = getControllerURI(pageInfo, true, true) + "&event=reLoad";
			pb.setReturnURL(returnUrl);
			pb.setSelectedGlobalTabOrButton("targets");
			pb.setSelectedGlobalHeader("allTargets");

			pb.storeData(request);
			setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));
			// Null tells onEvent that the response is already handled. The forward to the progress
			// page was set just above.
			return null;

		} else {
			return getSessionExpiredPage(pageInfo);
		}
	}

	/**
	 * Returns a status code, not only a count: 0 when nothing is selected or the table length is
	 * missing, -1 when an internal resource is selected, -2 when a local resource is chosen for
	 * relocation, 2 when more than one is chosen for relocation, and otherwise the number of
	 * selected resource names added to vSelected.
	 */
	private int populateSelectedResources(Vector vSelected, PageInfo pageInfo, String event) {
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourcesListObject obj = (ResourcesListObject)getBean(pageInfo);
		/*
		 * Lets get the table and length from request.
		 * Length will tell us how many rows are currently shown on the page.
		 */
		ResourcesListTable resourcesTable = obj.getResourcesTable();
		String strlength = request.getParameter("resourcesTable:length");

		if (strlength == null) {
			return 0;
		}

		int length = Integer.parseInt(strlength);
		
		int startIndex = obj.getTableDataSource().getIndexOfFirstVisibleRow();
		//Added to register the right select indexes
		obj.initializeSelectedIndexesArray(length + startIndex);
		
		Resource res = null;
		// This first pass records every selected index before the second pass can return early, so
		// the selection marks stay complete even when an error code is returned.
		for (int i = 0; i < length; i++) {
			String selectedIndex = request.getParameter("resourcesTable:selected:" + i);
			if (selectedIndex != null) {
				//Now we need to take in consideration the offset for the rows on this page
				int iSelectedIndex = Integer.parseInt(selectedIndex) + startIndex;
				//register the selected index
				obj.setSelectedIndex(iSelectedIndex);
			}
		}
		
		//Now traverse the cached data for searching the required elements
		for (int i = 0; i < length; i++) {
			String selectedIndex = request.getParameter("resourcesTable:selected:" + i);
			if (selectedIndex != null) {
				//Now we need to take in consideration the offset for the rows on this page
				int iSelectedIndex = Integer.parseInt(selectedIndex) + startIndex;
				//Now we have to populate the selected resources
				res = (Resource)obj.getResourcesTable().getResourcesList().elementAt(iSelectedIndex);
				//Check for the internal resource	            		
				String type = res.getType();
				if (HASUtil.isInternalResource(type)) {
					return -1;
				}
				if ("relocate".equalsIgnoreCase(event)) {
					// The check runs before the add, so the second selected row returns 2 and
					// vSelected never holds more than one name for relocation.
					if(vSelected.size() + 1 > 1)
						return 2; //select a single resource to relocate

					// local resources can not be relocated
					String base_type = res.getBaseType();
					if("LocalResource".equalsIgnoreCase(base_type)){
						return -2;
					}
				}
				// if we reach here, for relocate we have the initial selection
				
				vSelected.add(res.getName());	
			}
		}
		// After the loop, res is the last selected resource. For relocation that is the only one,
		// because a second one returns earlier. The target host is cleared so that the relocate
		// page starts with no server chosen.
		if("relocate".equalsIgnoreCase(event)){
			if(vSelected.size() == 1){
				//selected resource to relocate
				obj.setResForRelocate(res);
				//host to relocate set to empty
				obj.setToHost("");
			}
		}
		return vSelected.size();
	}

	protected Object getBean(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourcesListObject obj = (ResourcesListObject)getCachedObject(pageInfo, getDefaultBeanName());

		// On a cache miss, the bean is built, initialized and cached. The request is then
		// forwarded to the progress page and null is returned. Callers therefore get null on the
		// first call, and only later requests get the loaded bean.
		if (obj == null) {
			ResourceBundle resourcesBundle = getResourcesBundle(pageInfo);
			//we need to create the bean and put it in the cache
			obj = new ResourcesListObject(pageInfo, resourcesBundle);
			//Add the CRS home to the obj 
			setCRSHome(pageInfo, obj);
			EMConnection repConnection = getPrivateRepConnection(pageInfo);
			obj.initialize(repConnection);

			String target = request.getParameter("target");
			HostCredsBean credsBean = (HostCredsBean)getCachedObject(pageInfo, "credsBean"+target);
			// The bean is not cached on this path, so the next request builds it again.
			// Credentials are looked up under "credsBean" plus the target parameter.
			if(credsBean == null){
				getClusterHomePage(pageInfo);
				return null;
			}

			obj.setHostUser(credsBean.getUserName());
			obj.setHostPassword(credsBean.getPassword());
			obj.setTargetName(target);
			obj.setReturnURL(getReturnURL(pageInfo));
			String filByHost = request.getParameter("filterByHost");
			
			if(HASUtil.isProperString(filByHost)){
				obj.setFilterByHost(filByHost);
			}
						
			// The bean is cached before the progress page runs, so later requests that reach it
			// through getCachedObject find the same object.
			setCachedObject(pageInfo, getDefaultBeanName(), obj);

			//Data to show in the progress page
			ProcessBean pb = null;
				
			pb = new ProcessBean();
		
			pb.setProcessingObject(obj);
			//Adding the processing steps
			pb.addStep("initResourcesList", resourcesBundle.getString("LOAD_PP_STEP"));
			pb.setPageHeader(resourcesBundle.getString("LOAD_PP_HEADER"));
			pb.setPrimaryMessage(resourcesBundle.getString("LOAD_PP_MSG"));
			pb.setSecondaryMessage("");
		
			String returnUrl = getControllerURI(pageInfo, true, true) + "&event=reload";
			pb.setReturnURL(returnUrl);
			pb.setSelectedGlobalTabOrButton("targets");
			pb.setSelectedGlobalHeader("allTargets");
		
			pb.storeData(request);
			setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));
			return null;
		}else {
			return obj;
		}
	}

	protected ResourceBundle getResourcesBundle(PageInfo pageInfo) {
		// The bundle is cached under "RESOURCES_BUNDLE", so it is loaded only on a cache miss.
		ResourceBundle rb = (ResourceBundle)getCachedObject(pageInfo, "RESOURCES_BUNDLE");
		if (rb == null) {
			rb = NLSUtil.getBundle(ResourcesMsg.class.getName(), pageInfo.getServletRequest());
			setCachedObject(pageInfo, "RESOURCES_BUNDLE", rb);
		}

		return rb;
	}

	private void setConfirmationRequestAttributes(PageInfo pageInfo, String event) {
		HttpServletRequest request = pageInfo.getServletRequest();
		// need resources bundle to be initialized
		ResourceBundle resourcesBundle = getResourcesBundle(pageInfo);
		// The event is appended as given. For example, "start" yields "finishstart", which onEvent
		// still dispatches because the finish events are compared with equalsIgnoreCase.
		request.setAttribute("finishEvent", "finish" + event);
		// Any event other than start or stop gets the relocate texts.
		if ((event.equalsIgnoreCase("start")) || (event.equalsIgnoreCase("stop"))) {
			request.setAttribute("credsPageHeader", resourcesBundle.getString("START_STOP_CONFIRMATION"));
			request.setAttribute("credsPageDesc", resourcesBundle.getString("START_STOP_DESC"));
		} else {
			request.setAttribute("credsPageHeader", resourcesBundle.getString("RELOCATE_CONFIRMATION"));
			request.setAttribute("credsPageDesc", resourcesBundle.getString("RELOCATE_DESC"));
		}
	}
	
	protected void setRequestAttributes(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle resourcesBundle = getResourcesBundle(pageInfo);
		request.setAttribute("resourcesBundle", new BundleDataObject(resourcesBundle));
		//HAS Resource Bundle
		ResourceBundle hasBundle = getHASBundle(pageInfo);
		request.setAttribute("hasBundle", new BundleDataObject(hasBundle));
		//We also name the bean with the default name in the request so all subsequent pages would have access to it.
		//Get the bean first
		ResourcesListObject bean = (ResourcesListObject)getBean(pageInfo);
		//Now give the bean to the request
		request.setAttribute(getDefaultBeanName(), bean);
		
		// Removing messageType changes the bean's own results table, so msgBox receives only the
		// message entries.
		if(bean != null && bean.getRemoteOpResults() != null){
			//Messages coming from the remote operation (Start,Stop,Relocate) 
			Hashtable err = bean.getRemoteOpResults();
			//Get rid of the messageType from the hash table
			request.setAttribute("messageType", err.remove("messageType"));
			request.setAttribute("msgUrls", null);
			request.setAttribute("msgBox", err);
		
		} 
		
		//Also the error page
		Hashtable errors = (Hashtable)request.getAttribute("errors");
		if (errors != null) {
			Hashtable msg = new Hashtable();
			msg.put("titleText", errors.get("titleText"));
			msg.put("mainText", errors.get("mainText"));
			
			request.setAttribute("msgUrls", null);
			request.setAttribute("messageType", "error");
			request.setAttribute("msgBox", msg);
		}
	}
	
	
	/*
	 * Controller URI, optionally carrying the target and type parameters of the request.
	 */
	protected String getControllerURI(PageInfo pageInfo) {
		return getControllerURI(pageInfo, false, false);
	}
	
	protected String getControllerURI(PageInfo pageInfo, boolean addTarget, boolean addType) {
		HttpServletRequest request = pageInfo.getServletRequest();
		Hashtable params = new Hashtable();
		// Hashtable does not accept null values. Asking for the target or type therefore needs
		// that request parameter to be present.
		if (addTarget) {
			params.put("target", request.getParameter("target"));
		}
		if(addType){
			params.put("type", request.getParameter("type"));
		}
		
		return URLUtil.getURL(request.getContextPath() + "/console/has/resources", params);
	}
	protected String getLoginDestination() {
		return "/em/console/has/resources";
	}

	protected String getEntryPoint(PageInfo pageInfo) {
		return getClusterHomePage(pageInfo, false);
	}

}
