package oracle.sysman.has;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.has.rsc.HASMsg;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.util.jdbc.EMConnection;

public abstract class HASBaseController extends PageHandler
{
	public void setCRSHome(PageInfo pageInfo, HASBaseObject obj)
	{
		HttpServletRequest req = pageInfo.getServletRequest();
		String crsHome = null;
		String crsHomeRequest = req.getParameter("crsHomeRequest");
		crsHome = (String)getCachedObject(pageInfo, "CRS_HOME");
		// A non-blank "crsHomeRequest" parameter overrides the session value. Blank values and the
		// literal "null" (any case) are ignored and the cached CRS_HOME is kept.
		if (crsHomeRequest != null && crsHomeRequest.trim().length() > 0 && !crsHomeRequest.equalsIgnoreCase("null")) {
			crsHome = crsHomeRequest;
			//ignore the original object
			removeCachedObject(pageInfo, "CRS_HOME");
			setCachedObject(pageInfo, "CRS_HOME", crsHome);
		}
		
		if (obj != null) 
			obj.setCRSHome(crsHome);

		HASUtil.debug ("HASBaseController:setCRSHOME() crsHome = " + crsHome);
	}
   /**
    * Dispatches the request's event to the matching handler and returns
    * the page forward, if any.
    *
    * @pageInfo PageInfo instance.
    */
	protected PageForward  handleEvent(PageInfo pageInfo) throws IOException, ServletException
	{
		// CRS_HOME is refreshed from the request before any handler runs, so every handler sees
		// the latest value.
		setCRSHome(pageInfo, null);

		HttpServletRequest req = pageInfo.getServletRequest();
		String newPage = null;
		
		String event = req.getParameter("event");
		// "doload" is matched ignoring case, which is why the "doLoad" that getClusterHomePage
		// emits lands here. "loginSubmit" and "sort" need exact case.
		if( "doload".equalsIgnoreCase(event)) 
		{
			// Only doload discards the default bean first. reload and loginSubmit keep it, and
			// they pass reSubmitLogin=true so a failed login shows an error box.
			resetBean(pageInfo);
			newPage = onLoad(pageInfo, false);
		}
    else if( "reload".equalsIgnoreCase(event))
		{
			newPage = onLoad(pageInfo, true);
		}
		else if( "loginSubmit".equals(event))
    {
      newPage = onLoad(pageInfo, true);
    }
    else if( "sort".equals(event))
    {
      newPage = handleSort(pageInfo);
    }
    else if( "lovFilter".equalsIgnoreCase(event))
    {
      newPage = onLOVFilter(pageInfo);
    }
    else if( "lovSelect".equalsIgnoreCase(event))
    {
      newPage = onLOVSelect(pageInfo);
    }
    else if( "lovUpdate".equalsIgnoreCase(event))
    {
      newPage = onLOVUpdate(pageInfo);
    }
		else if( "goto".equalsIgnoreCase(event)) {
			newPage = onGoto(pageInfo);
		}
		else
		{
			newPage = onEvent(pageInfo);
		}

		// A page name from a handler is rendered through setFileName with no forward. When the
		// handler returns null, the forward stored by setPageForward under "fwdRqd" is used, and
		// that may also be null.
		if( newPage != null )
		{
			pageInfo.setFileName(newPage);
			return null;
    }

		return getPageForward(pageInfo);
	}

	//  private method to reInitialize a empty bean defined by super class
	private void resetBean(PageInfo pageInfo)
	{
		removeCachedObject(pageInfo, getDefaultBeanName());
	}

	//  private method to handle sort operation and call specific sort method for different entity
	private String handleSort(PageInfo pageInfo) throws ServletException, IOException
	{
			onSort(pageInfo);

			HttpServletRequest request = pageInfo.getServletRequest();
			String source = request.getParameter("source");
			setRequestAttributes(pageInfo);

			String url = handleSpecificSort(source);
			// A subclass returns null from handleSpecificSort to fall back to getDefaultPage().
			if (url == null)
				return getDefaultPage();
			return url;
	}

	//  set request attributes at base class
	protected abstract void setRequestAttributes(PageInfo pageInfo);

	protected String handleSpecificSort(String source)
	{
			return null;
	}

	protected Object getSourceObject(PageInfo pageInfo, String source, boolean bSort)
	throws IntrospectionException, InvocationTargetException, IllegalAccessException
	{
		// With no bean there is nothing to read, and callers treat the null as "nothing to do".
		HASBaseObject bean = (HASBaseObject) getBean(pageInfo);

		if (bean == null) {
				return null;
		}
		// Only sort clears the selected indexes. goto keeps the selection.
		if (bSort) {
				bean.resetSelectedIndexesArray();
		}
		bean.resetErrorMessage();
		return BeanUtil.readBeanProperty(bean, source);
	}

  /**
   * This method is typically used when an action on UI [sort/reorder the re-ordering
   * of the elements in either a Table, Tree or Spreadsheet UI
   * Override this method to perform the action.
   *
   * @pageInfo PageInfo instance.
   */
	protected void onSort(PageInfo pageInfo)
        throws ServletException
        , IOException
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
        String source = request.getParameter("source");

        // With no source nothing is sorted, but handleSort still sets request attributes and picks
        // a page.
        if  (source == null || source.equals(""))
        {
          return;
        }

				Object sourceObject = getSourceObject(pageInfo, source, true);

				if (sourceObject != null) {
					if (sourceObject instanceof TwoDDataSource) {
						TwoDDataSource twoDDataSource = (TwoDDataSource)sourceObject;

						String value = request.getParameter("value");

            if  (value == null || value.equals(""))
            {
              return;
            }

						// A non-numeric column index reaches the catch below and is rethrown as
						// ServletException.
						int columnIndex = Integer.parseInt(value);

		       /**
		          * Get the order on the column. It can be ascending or descending.
		          * In twoDDataSource if ascending = false then the sorting on
		          * the column is descending.
					 */
			   String state = request.getParameter("state");

		   // The sort is descending unless "state" is exactly "ascending". The comparison is
		   // case-sensitive, and a missing state also sorts descending.
		   twoDDataSource.sort(columnIndex, ( state == null || ! state.equals("ascending")));

      // to bring the 1st row in the view ( because the sort could push down
      // the table. In a sense not to be at the very bottom of the list
      if ( twoDDataSource instanceof TableUIDataSource)
      {
        TableUIDataSource uiDataSource = (TableUIDataSource) twoDDataSource;

        // A first-visible-row index of -1 is left as it is. Any other index is reset to 0 after
        // sorting.
        if ( uiDataSource.getIndexOfFirstVisibleRow() != -1)
        {
          uiDataSource.setIndexOfFirstVisibleRow(0);
        }
      }
      }

    }
		}
    catch (Exception e)
    {
			// Every failure, including bean introspection and number parsing, becomes a
			// ServletException carrying only the original exception's text.
			throw new ServletException(e.toString());
    }
  }

  //  select-goto implementation
	public String onGoto(PageInfo pageInfo) throws ServletException, IOException
	{
			HttpServletRequest request = pageInfo.getServletRequest();
		String source = request.getParameter("source");

		Object sourceObject = null;
			try {
				sourceObject = getSourceObject(pageInfo, source, false);
			}
			catch (Exception e) {
				throw new ServletException(e.toString());
			}

			if (sourceObject == null) {
				return null;
			}

				// The property named by "source" must be a TableUIDataSource, or this cast fails.
				TableUIDataSource tableUIDataSource = (TableUIDataSource)sourceObject;
			String value = request.getParameter("value");
			if  (value != null && !value.equals("")) {
				// The "value" parameter is 1-based, so "11" makes row index 10 the first visible
				// row. A non-numeric value throws NumberFormatException here, outside the try
				// block, so it is not wrapped.
				int rowIndex = Integer.parseInt(value) - 1;
				tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
			}

			setRequestAttributes(pageInfo);

			String url = handleSpecificGoto(source);
			// Same fallback rule as sort: a null from handleSpecificGoto means the default page.
			if (url == null) {
				return getDefaultPage();
			}
			return url;
	}

	protected String handleSpecificGoto(String source) {
			return null;
	}

	protected void setPageForward(PageInfo pageInfo, PageForward pageFwd)
	{
    HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute("fwdRqd", pageFwd);
  }
	
	public String getDefaultBeanName()
	{
		return "defaultBean";
	}

	// private method to generate credentials.jsp as login page
	private String getLoginPage(PageInfo pageInfo)
	{
		// Showing the login page always drops the cached default bean.
		removeCachedObject(pageInfo, getDefaultBeanName()); // ready to ask credentials from user. 
		
		HttpServletRequest request = pageInfo.getServletRequest();
		
    request.setAttribute("returnURL", getReturnURL(pageInfo));
    request.setAttribute("credsPageDesc", getLoginDescriptionMsg(pageInfo));
		request.setAttribute("credsBean", getHostCredsBean(pageInfo));
		request.setAttribute("destination", getLoginDestination());

		ResourceBundle hasBundle = getHASBundle(pageInfo);
    request.setAttribute("hasBundle", new BundleDataObject(hasBundle));

		// "errors" is present only after a failed resubmitted login, as set in
		// validateHostCredentials. Its title and main text are copied into the message box.
		Hashtable errors = (Hashtable) request.getAttribute("errors");
		if (errors != null) {
				Hashtable msg = new Hashtable();
			msg.put("titleText", errors.get("titleText"));
			msg.put("mainText", errors.get("mainText"));
			request.setAttribute("msgUrls", null);
			request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", msg);
			}
			HASUtil.debug ("HASBaseController:getLoginPage()" + "/has/credentials.jsp");
			return "/has/credentials.jsp";
	}

	// HAS resource bundle
	protected ResourceBundle getHASBundle(PageInfo pageInfo)
	{
		ResourceBundle hasBundle = (ResourceBundle)getCachedObject(pageInfo, "HASBundle");

		// The bundle is resolved once per session from the first request that needs it. Later
		// requests reuse it even if they differ.
		if (hasBundle == null) {
			hasBundle = NLSUtil.getBundle(HASMsg.class.getName(), pageInfo.getServletRequest());
			setCachedObject(pageInfo, "HASBundle", hasBundle);
			}
			return hasBundle;
	}

	protected String getClusterHomePage(PageInfo pageInfo, boolean firstPage)
	{
	    HttpServletRequest request = pageInfo.getServletRequest();
        String okURL;
		Hashtable params = new Hashtable();
		params.put("target",request.getParameter("target")); 
		params.put("type",request.getParameter("type"));
        
		// firstPage selects pageNum "1", otherwise "6". target and type are copied from the
		// current request.
		if(firstPage)
			params.put("pageNum","1");
		else
			params.put("pageNum","6");
		params.put("event","doLoad");

        okURL = URLUtil.getURL (request.getContextPath() + "/console/rac/cluster/racClusterSitemap", 
			                    params);
		return okURL;
	}

	protected String getClusterHomePage(PageInfo pageInfo)
	{
		return getClusterHomePage(pageInfo, true);
	}

	protected String onLoad(PageInfo pageInfo, boolean reSubmitLogin)
	{
    HttpServletRequest request = pageInfo.getServletRequest();
		String target = request.getParameter("target");

		Hashtable errors = new Hashtable();
    // Valid credentials lead to the subclass's default page, anything else to the credentials
    // page.
    if (validateHostCredentials(pageInfo, target, errors, reSubmitLogin)) {
				return getDefaultPage(pageInfo);
    }

		return getLoginPage(pageInfo);
	}

  /**
   * Method to return the URL to which the browser should return after
   * successful login of user credentials.
   *
	 * @param pageInfo PageInfo object
	 */
  protected final String getReturnURL(PageInfo pageInfo)
	{
    HttpServletRequest request = pageInfo.getServletRequest();
    String returnURL = request.getParameter("returnURL");

    // The returnURL request parameter wins only when it is non-blank and local. Otherwise the
    // cached bean's value is tried under the same test, and the entry point is the last fallback.
    if( HASUtil.isProperString(returnURL) && isLocalURL(request, returnURL) ) return returnURL;

    // Try with bean.
		HASBaseObject bean = (HASBaseObject)getCachedObject(pageInfo, getDefaultBeanName());
		if ( bean != null )
    {
      returnURL = bean.getReturnURL();
    }
    if( HASUtil.isProperString(returnURL) && isLocalURL(request, returnURL) ) return returnURL;

    // Return with default URL.
    return getEntryPoint(pageInfo);
  }

  // true if the URL is relative to this site or points to the host serving this request
  private boolean isLocalURL(HttpServletRequest request, String url)
  {
    String value = url.trim();
    // Backslashes and a leading "//" are refused outright. Browsers may treat a backslash like a
    // slash, and a leading "//" names a host while the URL has no scheme, so either could point
    // off this server.
    if (value.indexOf('\\') >= 0 || value.startsWith("//"))
      return false;
    try {
      URI uri = new URI(value);
      String scheme = uri.getScheme();
      if (scheme == null)
        return uri.getRawAuthority() == null;
      // An absolute URL must be http or https, and its host must equal the request's server name,
      // ignoring case. The port is not compared.
      return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
        && uri.getHost() != null
        && uri.getHost().equalsIgnoreCase(request.getServerName());
    } catch (URISyntaxException e) {
      return false;
    }
  }

	protected String getEntryPoint(PageInfo pageInfo) // Child class may choose to override to provide different entry point.
	{
		return getClusterHomePage(pageInfo);
	}

  /**
   * The default URL to which the browser should return after
   * successful login of user credentials.
   *
	 * return the target page after getting valid credentials 
	 * @param pageInfo PageInfo object
	 */
	protected abstract String getDefaultPage(PageInfo pageInfo);

	/**
	 * Provides the description message for login credentials page.
	 *
	 * return the description message for login credentials page.
	 */
	protected abstract String getLoginDescriptionMsg(PageInfo pageInfo);

	/**
   * This method is supposed to be implemented to define where (to which page) the control should go,
   * when user explicitly modifies the login information.
	 *
	 * return the default page.
	 */
	protected abstract String getDefaultPage();

	protected abstract Object getBean(PageInfo pageInfo);

  /**
   * 'Event' based navigation --- Override this method to perform any custom navigation.
   *
   * @pageInfo PageInfo instance.
   * @Return   New page to navigate to.
   */
	protected abstract String onEvent(PageInfo pageInfo);
	
	/**
   * This method is supposed to be implemented by all the HASBaseController to provide the destination
   * which should be treated after successful login.
	 *
	 * return the destination
	 */
	protected abstract String getLoginDestination();

  /**
   * This method is typically to provide the callback to perform custom actions for the 'value-update' of
   * a UI component
   *
   * Override this method to perform custom actions
   *
   * @pageInfo PageInfo instance.
   */
	protected String onLOVUpdate(PageInfo pageInfo)
	{
					return null;
	}

  /**
   * This method is typically to provide the callback to perform custom actions for the 'select' of
   * a UI component
   *
   * Override this method to perform custom actions
   *
   * @pageInfo PageInfo instance.
   */
	protected String onLOVSelect(PageInfo pageInfo)
	{
					return null;
	}

  /**
   * This method is typically to provide the callback to perform custom actions for the 'filter' of
   * a UI component
   *
   * Override this method to perform custom actions
   *
   * @pageInfo PageInfo instance.
   */
	protected String onLOVFilter(PageInfo pageInfo)
	{
					return null;
	}

	/** Returns HostCredsBean which can store username/password. It is cached per target to support credentials across
     * multiple clusters. 
     */
    protected HostCredsBean getHostCredsBean(PageInfo pageInfo)
	{
    	HttpServletRequest req = pageInfo.getServletRequest();
    	String target = req.getParameter("target");
    	// The key is "credsBean" plus the target, so requests without a target all share the key
    	// "credsBeannull".
    	String key = "credsBean" + target;
    	HostCredsBean credsBean = (HostCredsBean) this.getCachedObject(pageInfo, key);
    	
        // A freshly built bean is not cached here. It is stored only after validateHostCredentials
        // accepts it.
        if (credsBean == null) 
        {
            credsBean = new HostCredsBean(pageInfo, target, "cluster");
            credsBean.initCreds(pageInfo, target, "cluster");
        }
        
		return credsBean;
	}
	
	// validate host credentials
	protected boolean validateHostCredentials(PageInfo pageInfo, String target, Hashtable errors, boolean reSubmitLogin)
	{
    HttpServletRequest request = pageInfo.getServletRequest();

    String error;
    boolean valid = true;
    HostCredsBean credsBean = this.getHostCredsBean(pageInfo);

    if (credsBean == null)
      return false;

    // Request parameters are bound onto the credentials bean before validation. Binding errors go
    // into the same errors table.
    this.onSubmitForm(pageInfo, credsBean, errors);
    error = credsBean.validateCreds(pageInfo);


    // Rejected credentials are neither saved nor cached, so the next request rebuilds the bean
    // from initCreds.
    if (error != null) {
      errors.put("mainText", error);
      valid = false;
      }
      else {
          credsBean.saveCreds(pageInfo);
          String key = "credsBean" + target;
          setCachedObject(pageInfo, key, credsBean);
        }

        // The title and the "errors" attribute are set only on resubmission. A first load with bad
        // credentials shows the login page without an error box.
        if (!valid && reSubmitLogin) {
            ResourceBundle hasBundle = getHASBundle(pageInfo);

            errors.put("titleText",  hasBundle.getString("LOGIN_FAILURE"));
            request.setAttribute("errors", errors);
        }

		return valid;
	}

	/**
	 * Sets a cached object to be associated with the current pageInfo instance.
	 *
	 * @param pageInfo PageInfo object 
	 * @param key key to create the cached object to be associated with the current pageInfo instance
	 * @param obj actual Object
	 */
	protected void setCachedObject(PageInfo pageInfo, String key, Object obj)
	{
    HttpServletRequest request = pageInfo.getServletRequest();
    // getSession(true) creates a session if none exists, so caching never fails for lack of one.
    HttpSession session = request.getSession(true);
    session.setAttribute(key, obj);
	}
	
	/**
	 * Removes cached object associated with the current pageInfo instance.
	 *
	 * @param pageInfo PageInfo object 
	 * @param key key to create the cached object to be associated with the
	 * current pageInfo instance
	 */
	protected
	void removeCachedObject( PageInfo pageInfo,
		String           key)
	{
	    HttpServletRequest request = pageInfo.getServletRequest();
		// As in setCachedObject, a session is created if missing, and removing an absent key does
		// nothing.
		HttpSession session = request.getSession( true );
	    session.removeAttribute(key);
	}

	protected Hashtable onSubmitForm(PageInfo pageInfo)
	{
		return onSubmitForm(pageInfo, getBean(pageInfo), new Hashtable());
	}

	protected Hashtable onSubmitForm(PageInfo pageInfo, Object bean)
	{
		return onSubmitForm(pageInfo, bean, new Hashtable());
	}

	protected Hashtable onSubmitForm(PageInfo pageInfo, Object bean, Hashtable errors)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		BeanUtil.setPropertiesFromRequest(bean, request, errors);
		return errors;
	}

  /**
   * Retrieves the cached object associated with the current pageInfo
   * instance.
   *
	 * return the cached Object
	 *
	 * @param pageInfo PageInfo object
	 * @param key key to create the cached object to be associated with the
   *        current pageInfo instance
   */
   protected
   Object getCachedObject(
      PageInfo pageInfo,
      String key)
   {
    HttpServletRequest request = pageInfo.getServletRequest();
		// Returns null when the key was never cached, even though a new session may be created
		// just for this lookup.
		HttpSession session = request.getSession( true );
    return  session.getAttribute(key);
	}

	protected String displayConfirmationPage(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("destination", getLoginDestination());
    request.setAttribute("credsBean", getHostCredsBean(pageInfo));
    return "/has/confirmationPage.jsp";
	}

	protected String getSessionExpiredPage(PageInfo pageInfo)
	{
		String okURL = this.getClusterHomePage(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();

		request.setAttribute("destinationURL", okURL);
		// The session-timeout page is reached through the stored forward. Returning null makes
		// handleEvent pick that forward up.
		this.setPageForward(pageInfo, new PageForward(request.getContextPath() + "/console/database/sessionTimeout",  true));

		return null;
	}
	
	//  get private connection to repository
	protected EMConnection getPrivateRepConnection(PageInfo pageInfo)
	{
		ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
		ConnectionService.class.getName());
		EMConnection conn = null;
		try {
		conn = (EMConnection)connSrv.getPrivateConnection(pageInfo.getServletRequest());
		} catch (SQLException e) {
		// On SQLException the trace is printed and null is returned, so callers must check for
		// null.
		e.printStackTrace();
		}
		return conn;
	}

		//  get shared connection to repository
	protected EMConnection getRepConnection(PageInfo pageInfo)
	{
		ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
		ConnectionService.class.getName());
		EMConnection conn = null;
		try {
		conn = (EMConnection)connSrv.getConnection(pageInfo.getServletRequest());
		} catch (SQLException e) {
		// Same rule as the private connection: null after an SQLException.
		e.printStackTrace();
		}
		return conn;
	}
	
	/** This method is used to get Pageforward 			 
	 */
	protected PageForward getPageForward(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		return (PageForward)request.getAttribute("fwdRqd");
	}
	
	/** This method is used to put the navigational links in the vector
	 * @param pageInfo PageInfo object
	 * @param links Vector having the navigational links
	 */ 
    public void setBasicNavigation(PageInfo pageInfo, Vector links)
    {
		Link tmpLink = null;

        HttpServletRequest request = pageInfo.getServletRequest();

		String target = request.getParameter("target");

		// Without a target no breadcrumb links are added at all.
		if (target == null || target.equals(""))
			return;

		String type = "cluster";
		
		ResourceBundle hasBundle = getHASBundle(pageInfo);
		
        ServletContext context = pageInfo.getServletContext();

        // Enterprise mode and DB standalone mode get different leading links. In any other mode
        // only the cluster link below is added.
        if (EMServletUtil.isEnterpriseMode(context)) {
            tmpLink = new Link();
            tmpLink.setName("/");
            links.addElement(tmpLink);

            tmpLink = new Link();
            tmpLink.setName("targets");
            links.addElement(tmpLink);
            
            tmpLink = new Link();
            tmpLink.setName("db");
            links.addElement(tmpLink);

        } else if (EMServletUtil.isDBStandaloneMode(context)) {
            links.addElement(new SelectionLink("/"));
            links.addElement(new SelectionLink("databaseHome"));
        }
        
        tmpLink = new Link();
        // The link name has the form "cluster:<target>", and it always leads to the first cluster
        // home page.
        tmpLink.setName(type + ":" + target);   
        tmpLink.setDestination(getClusterHomePage(pageInfo, true));
        tmpLink.setText(hasBundle.getString("CLUSTER_TYPE") + ": " + target);
        links.addElement(tmpLink);
			
   }
	
   protected void resetErrorMessage(PageInfo pageInfo)
   {
	   HASBaseObject bean = (HASBaseObject)getCachedObject(pageInfo, getDefaultBeanName());
	   if ( bean != null )
	   {
		   bean.resetErrorMessage();
	   } 	
   }
}
