package oracle.sysman.db.adm.xdb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.share.util.MultipartFormHandler;
import oracle.cabo.share.util.MultipartFormItem;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.SelectSchemaObject;
import oracle.sysman.emo.xdb.XDBRequestParams;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Abstract root controller which handles anything which is used by more than one controller. 
 */
public abstract class  XDBRootController extends DBController
{
	/*------------------------------------------------------- protected attributes --*/
	/**
	 * Logger instance.
	 */
	protected static final Category m_logger = Category.getInstance("em.xdb");
	/**
	 * Search page attributes
	 */
	public static final String SEARCH_PG_PARAMS = "target,type,objectType,otype";

	/**
	 * Dom Bean parameters list( used in handleSort Event)
	 */
	public static final String DB_PARAMS = "target,type";

	/** 
	 * All parameters as one string sused in Multipart request 
	 * Each parameter is separated by comma
	 */
	public static final String STORE_PARAMS_LIST = "target,type,objectType,otype,oname,sname,cancelURL,event,source,pageName";

	/**
	 * Denotes the current status( states are XDB_CHECK_DONE, XDB_INSTALLED, XDB_NOT_INSTALLED)
	 */
	private int m_iXDBCheckValue = -1;

	/**
	 * XDB check state: check done
	 */
	private static final int XDB_CHECK_DONE = 0;

	/**
	 * XDB check state: installed
	 */
	private static final int XDB_INSTALLED = 1;

	/**
	 * XDB check state: not installed
	 */
	private static final int XDB_NOT_INSTALLED = 16;

	/*----------------------------------------------------------- public methods --*/
	/**
	 * Builds the breadcrumb links for the page.
	 */
	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
		Link[] arrBreadCrumbs = null;
		Vector vLinks = new Vector();
		pageInfo.getServletRequest();
		//add target home link
		DBObjectLinkFactory.addTargetLinks(pageInfo, vLinks, 5);

		// add page breadcrumbs stating extra nodes other than visible in target home page
		addPageBreadCrumbs(pageInfo, pageInfo.getFileName(), vLinks);

		// Order matters: target home links first, then the subclass's page-specific crumbs.
		arrBreadCrumbs = new Link[ vLinks.size() ];
		vLinks.copyInto( arrBreadCrumbs );
		return(arrBreadCrumbs);
	}


	/* 
	 * Checks if the XDB is installed or not. Returns true if 
	 * XDB is installed, otherwise returns false.
	 */
	public boolean isXDBInstalled(PageInfo pageInfo)
	{
	  boolean retVal = false;

	  EMConnection emConn = getEMConnection(pageInfo);
	  // True only when the connection reports option 22 as supported. Nothing is cached, so each
	  // call asks the connection again.
	  if(emConn.isOptionSupported((short) 22))
	  {
	    retVal = true;
	  }

	  logDebugMessage("XDBRootController.isXDBInstalled() returns: "+ retVal);

	  return retVal;
	}

	/**
	 * Request is first passed here. This method handles the MultipartForm request and sends it to 
	 * appropriate page. It extracts the input fields from the page and passes it the 
	 * request handler as a <code>HashMap</code> .
	 * Other requests are passed to the superclass.
	 */
	protected PageForward handleEvent(PageInfo pageInfo)
    throws IOException, ServletException
	{
		logDebugMessage("########### XDBRootController.handlEvent() called...");

		HttpServletRequest request = pageInfo.getServletRequest();
		// Multipart requests never reach the superclass. Their fields are collected and forwarded
		// on a URL, because otherwise the parameters would be lost.
		if (MultipartFormHandler.isMultipartRequest(request)) {
			logDebugMessage(" ####### XDBRootController.handleEvent(), request is multi-part......");
			MultipartFormHandler handler = new MultipartFormHandler(request);

			// Set before the first getNextPart so every field value is decoded as UTF-8.
			handler.setCharacterEncoding("UTF-8");

			MultipartFormItem item  = null;
			String name             = null;
			HashMap paramsMap       = new HashMap();

			/* 
			 * Get each item and put all parameters and their values in a hashMap.
			 * In case of file input field, get the file and write the file to a temporary directory.
			 * Store the canonical path and name of this temporary file in the hashMap.
			 */
			while ( (item = handler.getNextPart()) != null) {
				name = item.getName();
				logDebugMessage(" ####### XDBRootController.handleEvent(), item name is: " + name);
				File tempFile             = null;
				FileOutputStream outFileS = null;

				// A null file name marks a plain field. An empty file name, as from a blank file
				// input, is neither a field nor a file, so that part is dropped.
				if (isParameter(item)) {
					// For duplicate field names the later part overwrites the earlier value.
					paramsMap.put(name, item.getValue());
				}
				else if(isFile(item)){
					logDebugMessage(" ####### XDBRootController.handleEvent(), item name is type of file ");
					// Every upload goes to a new temp file with suffix ".xsd", whatever its
					// content. It is not deleted here; the map carries its path onward.
					tempFile = File.createTempFile("xdb", ".xsd");  
					outFileS = new FileOutputStream(tempFile);
					logDebugMessage(" ###### XDBRootController.handleEvent(), temp file created with name:" 
						+tempFile.getCanonicalPath());
					boolean written = false;
					try {
						logDebugMessage(" ###### XDBRootController.handleEvent(), writing to file......");
						item.writeFile(outFileS);
						written = true;
						logDebugMessage(" ###### XDBRootController.handleEvent(), writing over......");
					}
					finally {
						// Closing in finally frees the handle even if writeFile throws. That
						// exception then leaves handleEvent, and the temp file is deleted.
						outFileS.close();
						if (!written) {
							tempFile.delete();
						}
					}
					/* put canonical path in the hash map */
					paramsMap.put(name, tempFile.getCanonicalPath());
					/* put originl file name in the hash map */
					paramsMap.put(name+"FileName", item.getFilename());
				}

			}

			/* calculate and put cancelUrl in hash Map */
			paramsMap.put("cancelURL", getSearchRedisplayUrl(pageInfo));

				
			// cancelURL was put after all parts, so it replaces any form field of that name. This
			// loop only logs.
			Iterator keyIter = paramsMap.keySet().iterator();


			while(keyIter.hasNext()){
				Object key   = keyIter.next();
				Object value = paramsMap.get(key);
				logDebugMessage(" ###### XDBRootController.handlEvent(), item name:" + key + "with value:" 
					+value+ " added to hashMap");
			}

			// Subclasses change where multipart posts go by overriding getFwdControllerPath.
			String url  = URLUtil.getURL( request.getContextPath() + "/console" + getFwdControllerPath(), paramsMap);
			//add other params to the request 

			url = ParamUtil.appendParams(url, SEARCH_PG_PARAMS, request);
			logDebugMessage(" ###### XDBRootController.handleEvent(), forwarding the request to url: " + url);
			return new PageForward(url, true);
		}
		else
		{
			logDebugMessage(" ######## XDBRootController.handleEvent(), request is not for Multipart.....");
			return super.handleEvent(pageInfo);
		}
	}


	/*------------------------------------------------------ protected methods --*/

	/***
	 * logs a message if the logger is enabled for a <code>Priority</code> say <i>priority</i>
	 * @param  msg      The msg that should be logged
	 * @param  priority The priority level
	 */
	protected void logMessage(String msg, Priority priority)
	{
		// DEBUG messages go through logDebugMessage and its isDebugEnabled check. Other priorities
		// go straight to the logger, which applies its own level.
		if(priority.equals(Priority.DEBUG)){
			logDebugMessage(msg);
		} 
		else{
			m_logger.log(priority, msg);
		}
	}

	/***
	 * logs a message if the logger is enabled for a <code>Priority</code> say <i>priority</i>
	 * @param  msg      The msg that should be logged
	 * @param  th       The exception object
	 * @param  priority The priority level
	 */
	protected void logException(String msg, Throwable th, Priority priority)
	{
		if(priority.equals(Priority.DEBUG)){
			logDebugMessage(msg, th);
		} 
		else{
			m_logger.log(priority, msg, th);
		}
	}

	/***
	 * logs a message if logger level is in DEBUG mode
	 *
	 * @param  msg The msg that should be logged
	 */
	protected void logDebugMessage(String msg)
	{
		if(m_logger.isDebugEnabled()){
			m_logger.log(Priority.DEBUG, msg);
		}
	}

	/***
	 * logs an exception if logger level is in DEBUG mode
	 *
	 * @param  msg The msg that should be logged
	 * @param  th  The exception object
	 */
	protected void logDebugMessage(String msg, Throwable th)
	{
		if(m_logger.isDebugEnabled()){
			m_logger.log(Priority.DEBUG, msg, th);
		}
	}


	/* addPageBreadCrumbs will be overriden by the child controllers */
	protected abstract void addPageBreadCrumbs(PageInfo pageInfo, String destPage, Vector vLinks); 

	/**
	 * Fetch the the Forward Controller of the page.
	 */
	protected String getFwdControllerPath()
	{
		// Default target for forwarded multipart requests.
		return "database/xdb/XDBRoot";
	}

	/** 
	 * Creates the <code>XDBRequestParams</code> object containing parameters required for XDB 
	 * functionality. 
	 * It puts params which matches with XDBRootController.STORE_PARAMS_LIST in Hashtable which 
	 * got passed in all Multipart request, otherwise parameters gets lost in MultipartRequest.
	 */
	protected XDBRequestParams getRequestParams(PageInfo pageInfo)
	{
		return getRequestParams(pageInfo, null);
	}


	/* Creates the <code>XDBRequestParams</code> object containing parameters required for XDB 
	 * functionality. 
	 * It puts params which matches with XDBRootController.STORE_PARAMS_LIST in Hashtable which 
	 * got passed in all Multipart request, otherwise parameters gets lost in MultipartRequest.
	 * It also puts parameter cancelURL, if a cancel URL is given.
	 */
	protected XDBRequestParams getRequestParams(PageInfo pageInfo, String cancURL) 
	{
		HttpServletRequest req = pageInfo.getServletRequest();

		XDBRequestParams params = null;
		String contextPath      = req.getContextPath();
		Hashtable paramsTable   = new Hashtable(); 
		
		/* Arrange the request parameters into Hashable which gets passed in every request in the session */
		for (Enumeration paramNames = req.getParameterNames(); paramNames.hasMoreElements();)
		{
			Object name = paramNames.nextElement();
			if( ("," + STORE_PARAMS_LIST + ",").indexOf("," + name.toString() + ",") != -1)
			{
				// For a multi-valued parameter, getParameter keeps only the first value.
				paramsTable.put(name, req.getParameter(name.toString()));
			}
		}	

		// Put cancURL if provided
		if (cancURL != null) {
			// Added after the request parameters, so a given cancURL replaces any cancelURL from
			// the request.
			paramsTable.put("cancelURL", cancURL);
		}

		params = new XDBRequestParams(paramsTable,NLSUtil.getClientLocale(req), contextPath);

		logDebugMessage("XDBRequestParams created is: "+ params);

		return params;
	}

	/**
	 * Checks whether the given <code>MultipartFormItem</code> is a file or not.
	 */
	protected boolean isFile(MultipartFormItem item){
		return (item.getFilename() != null && item.getFilename().length() > 0);
	}

	/** Checks whether the given <code>MultipartFormItem</code> is a parameter or not.
	 */
	protected boolean isParameter(MultipartFormItem item){
		return (item.getFilename() == null);
	}

	/* Runs the select schema event. */
	protected String onXDBResourceSelectSchemaEvent(PageInfo pageInfo) 
	{	 
		String newPage = null;

		//         The first time someone opens the select schema window,
		//         reset the bean, so that the accessible source is not retained
		//         from previous operations.
		resetSelectSchemaBean(pageInfo);

		//Set the bean and destination in the servlet request.
		HttpServletRequest req = pageInfo.getServletRequest();
		// The bean was just reset, so this always builds a new one.
		req.setAttribute("selectSchemaBean", getSelectSchemaBean(pageInfo));
		req.setAttribute("selectSchemaDestination", getSelectSchemaDestination());

		newPage = "/database/selectSchema";

		return newPage;
	}

	/**
	 * Runs the post-change select schema event.
	 *
	 * @param pageInfo the page context.
	 *
	 * @return the new page.
	 */
	protected String onXDBResourceChangeSchemaEvent(PageInfo pageInfo) 
	{	 
		// Does the same as the select event, including the reset.
		String newPage = null;

		//                       The first time someone opens the select schema window,
		//                       reset the bean, so that the accessible source is not retained
		//                       from previous operations.
		resetSelectSchemaBean(pageInfo);

		//Set the bean and destination in the servlet request.
		HttpServletRequest req = pageInfo.getServletRequest();
		req.setAttribute("selectSchemaBean", getSelectSchemaBean(pageInfo));
		req.setAttribute("selectSchemaDestination", getSelectSchemaDestination());

		newPage = "/database/selectSchema";

		return newPage;
	}


	/**
	 * Creates the select schama admin object.
	 *
	 * @param pageInfo The page and HTTP servlet request and response
	 * @return The Select Schema Administrator object
	 */
	protected SelectSchemaObject getSelectSchemaBean(PageInfo pageInfo)
	{
		SelectSchemaObject beanObj = null;

		//Return if the bean has been cached
		beanObj = (SelectSchemaObject) getCachedObject(pageInfo, "selectSchemaBean");
		if(beanObj == null) 
		{
			try
			{
				beanObj = (SelectSchemaObject)
				AdminObjectFactory.getObjectForCreate(("oracle.sysman.emo.adm.SelectSchemaObject"));
				beanObj.setEMConnection(getEMConnection(pageInfo));
				// The destination is always XDBResource, whichever controller opened the window.
				beanObj.setDestination(resolveURLPrefix(pageInfo, "/database/xdb/XDBResource"));
			} catch ( AdminObjectException  excp) {
				// Log the exception
				logException("Exception in creating admin object", excp, Priority.ERROR);
			}
		}
		setCachedObject(pageInfo, "selectSchemaBean", beanObj);

		return(beanObj);
	}


	/**
	 * Returns the String destination for the SelectSchema page.
	 */
	protected String  getSelectSchemaDestination()
	{	
		// Writes the chosen schema into the opener window's searchPage.schemaName field. The
		// window must be opened from a page that has that form and field.
		return("javascript:lovSelect( window.opener.document.searchPage.schemaName )");
	}

	/**
	 * Resets the select schema bean.
	 *
	 * @param pageInfo the page context.
	 */
	protected void resetSelectSchemaBean(PageInfo pageInfo)
	{
		removeCachedObject(pageInfo, "selectSchemaBean");
	}
}
