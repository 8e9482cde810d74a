/*
 * Serves three Streams pages: the list of queue propagation errors, the details of one propagation
 * error, and the list of all capture, propagation or apply errors. onEvent maps each request event
 * to a page name. setRequestAttributes then fills the request attributes for whichever page is
 * rendered, and getNavigatorPath builds that page's breadcrumb. Both error-list beans are fetched
 * through getBean, getUIXDataSource and getSourceObject. Each is built once and kept with
 * setCachedObject, so later searches, sorts and redisplays work on the same instance. Search and
 * redisplay reset and repopulate the propagation list before the page is drawn.
 */
package oracle.sysman.db.adm.dist.streams;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.streams.AQMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.streams.PropagationErrorsList;
import oracle.sysman.emo.dist.streams.StreamsErrorsList;

import org.apache.log4j.Category;

public class OverviewDetailsController extends StreamsController 
{

    /**
     * Every debug call below is guarded by isDebugEnabled, so message strings are only built when
     * debug logging is on.
     */
    private final static Category s_log = Category.getInstance("eml.streams");

//#######  PROPAGATION ERRORS LIST PAGE  ######
    private static final String PROPAGATION_ERRORS_LIST_PAGE = ("/database/dist/streams/queue/propagationErrorsList");
    /**
     * Serves as both the cache key for the propagation errors list and the request attribute name
     * the list page reads it from.
     */
    private static final String PROPAGATION_ERRORS_LIST_BEAN = "propagationErrorsListBean";

//####### PROPAGATION ERROR DETAILS PAGE  ######
    private static final String PROPAGATION_ERROR_DETAILS_PAGE = ("/database/dist/streams/queue/propagationErrorDetails");

//##### PAGE_NAME AND PARAM_LIST FOR REDISPPLAY PAGE  #######
    private static final String PROPAGATION_ERRORS_REDISPLAY_PAGE = ("/console/database/dist/streams/overviewDetails");
    /**
     * Comma-separated request parameter names that ParamUtil.appendParams copies onto the
     * redisplay URL, so the breadcrumb link keeps the current target and type.
     */
    private static final String REDISPLAY_PAGE_PARAMS = "target,type";

//##### PAGE_NAME AND BEAN FOR  ALL STREAMS ERRORS PAGE  #######
    private static final String STREAMS_ERRORS_PAGE = "/database/dist/streams/allErrors";

//##### EVENTS/FORM BINDINGS FOR  ALL STREAMS ERRORS PAGE  #######
    private static final String STREAMS_ERRORS_EVENT = "streamsErrors";

    /**
     * Only a prefix: the cache key adds "_" and the connection's user name, so each database user
     * has a separate errors list.
     */
    private static final String STREAMS_ERRORS_BEAN = "streamsErrorsBean";


  /**
   * Builds the breadcrumb in this order: the target links, the overview tab, the error-list link,
   * and, on the details page only, a last entry for the current page.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    	if (s_log.isDebugEnabled()) {
            s_log.debug("OverviewDetailsController : getNavigatorPath : IN");
        }
	    String pageName = pageInfo.getFileName();
	    Vector links  = new Vector();

   	    DBObjectLinkFactory.addTargetLinks(pageInfo, links, 7);
        addOverviewTabLink(pageInfo, links);
        addOverviewDetailsLink(pageInfo, links);
        // The list page and the all-errors page are already the last entry, added by
        // addOverviewDetailsLink, so only the details page gets an extra link, labelled by
        // getHeader.
        if (!pageName.equals(PROPAGATION_ERRORS_LIST_PAGE) && !pageName.equals(STREAMS_ERRORS_PAGE))
    	    DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links, pageInfo.getPath(), "www", null, null, getHeader(pageInfo) );

        // The Vector is copied into an array sized to its exact length, so the returned array has
        // no empty slots.
        Link pathArray[] = new Link[links.size()];
        links.copyInto(pathArray);
    	if (s_log.isDebugEnabled()) {
            s_log.debug("OverviewDetailsController : getNavigatorPath : OUT");
        }

	    return pathArray;
  }


  /**
   * Only the propagation errors list page has its own help topic; every other page falls back to
   * the inherited lookup.
   */
  public String getHelpTopic(PageInfo pageInfo)
  {
    String pageName = pageInfo.getFileName();
    String topic	= null;
    if (pageName.equals(PROPAGATION_ERRORS_LIST_PAGE))
    {
        topic = "strms_cs_queue_propagation_errors";
    }
    else
	    topic = super.getHelpTopic(pageInfo);

    return topic;
  }


  /**
   * Maps each event to the page to render; for every page the request attributes are filled in
   * afterwards by setRequestAttributes.
   */
  protected String onEvent (String event, PageInfo pageInfo)
            throws ServletException, IOException
  {
    if (s_log.isDebugEnabled())
		s_log.debug("OverviewDetailsController : onEvent -> IN");
    HttpServletRequest request = pageInfo.getServletRequest();

    // A missing or blank event opens the propagation errors list, which getBean builds from the
    // cache or the database.
    if (event == null || event.trim().equals(""))
    {
    	if (s_log.isDebugEnabled())
            s_log.debug("OverviewDetailsController : onEvent, event: " + event);
	    return "/database/dist/streams/queue/propagationErrorsList";
    }
    else if (event.equals("search"))
    {
    	// Request parameters are first copied onto the bean chosen by the "pageName" parameter, so
    	// onSearch requeries with the submitted search values.
    	onSubmitForm(pageInfo, null);
	    onSearch(pageInfo);
        return "/database/dist/streams/queue/propagationErrorsList";
    }
    else if (event.equals("showDetails"))
    {
        // Nothing is loaded here; setRequestAttributes reads the selected row from the cached list
        // using the ROW_INDEX parameter.
        return PROPAGATION_ERROR_DETAILS_PAGE;
    }
    else if (event.equals("redisplay"))
    {
        return onRedisplay(pageInfo);
    }
    else if (event.equals("redisplayErrorsList"))
    {
        return PROPAGATION_ERRORS_LIST_PAGE;
    }
    else if (event.equals(STREAMS_ERRORS_EVENT))
    {
	    return STREAMS_ERRORS_PAGE;
    }
    else
    {
	    // Any other event is handled by StreamsController.
	    return super.onEvent(event, pageInfo);
    }
  }                     // end of onEvent method
//****************************************************************************//
//**                    OTHER PAGE HANDLER ROUTINES                         **//
//****************************************************************************//

  protected void onSearch(PageInfo pageInfo)
  {

      if (s_log.isDebugEnabled())
            s_log.debug("OverviewDetailsController.onSearch; IN");

      HttpServletRequest request = pageInfo.getServletRequest();
      String pageName = request.getParameter("pageName");
      // Returns the cached list, or builds and populates a new one on first use.
      PropagationErrorsList propErrorsList = (PropagationErrorsList) getBean(pageInfo, PROPAGATION_ERRORS_LIST_PAGE);
      
      if(propErrorsList != null) 
      {
          // Resetting before populate makes the list run its query again rather than keep rows
          // from an earlier load.
          propErrorsList.reset();
          try
          {
             propErrorsList.populate();
          }
          catch(Exception e)
          {
            // A failed query does not stop the request; the message is placed in the "errors"
            // request attribute under the SQL_ERROR title.
            if (s_log.isDebugEnabled())
                s_log.debug("Exception caught while populating UIXDatasource in search");
            ResourceBundle rb = oracle.sysman.emSDK.util.jdk.NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            Hashtable errors = new Hashtable();
            errors.put("titleText",rb.getString("SQL_ERROR") );
            if(e.getMessage() != null)
               errors.put("mainText", e.getMessage());
            errors.put("mainText", e.toString());
            request.setAttribute("errors",errors);

          }
     }
       
      if (s_log.isDebugEnabled())
            s_log.debug("OverviewDetailsController.onSearch: OUT");
  }



  /**
   * Any non-null file name is accepted as a valid page state.
   */
  protected boolean validateFileNameState(String fileName, PageInfo pageInfo)
  {
    return fileName != null;
  }

  protected Object getBean(PageInfo pageInfo)
  {
    return super.getBean(pageInfo);
  }

  /**
   * A null page name defaults to the propagation errors list page. A name that matches neither
   * list page gives null. For example, "/database/dist/streams/allErrors" gives the per-user
   * streams errors list.
   */
  protected Object getBean(PageInfo pageInfo, String pageName)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
	Object bean = null;
	if(pageName == null)
		pageName = PROPAGATION_ERRORS_LIST_PAGE;
	if(pageName.equals(PROPAGATION_ERRORS_LIST_PAGE))
		bean = getPropgationErrorsList(pageInfo);
	if(pageName.equals(STREAMS_ERRORS_PAGE))
	{
		bean = getStreamsErrorsList(pageInfo);
	}

	if(s_log.isDebugEnabled())
        s_log.debug("OverviewDetailsController:getBean(pageInfo, pageName) => Returned bean: " +bean);
    return bean;
  }



  /**
   * Copies request parameters onto the bean of the page named by the "pageName" parameter. When
   * checkboxNames is given it is passed through, so that the helper can handle unchecked boxes,
   * which send no parameter.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo, Vector checkboxNames)
  {
    if (s_log.isDebugEnabled())
        s_log.debug("OverviewDetailsController.onSubmitForm(): IN");

    HttpServletRequest request = pageInfo.getServletRequest();

    String pageName = request.getParameter("pageName");
    Object bean = getBean(pageInfo, pageName);

    if (s_log.isDebugEnabled())
        s_log.debug("PageName: " + pageName + "  Bean: " + bean);

    // With no matching bean nothing is bound and null is returned, unlike the empty table returned
    // on success.
    if (bean == null)
    {
        if (s_log.isDebugEnabled())
            s_log.debug("SOMETHING WRONG. Bean is null. RETURNING.... ");
            return null;
    }

    Hashtable errors = new Hashtable();
    if(null != checkboxNames)
      BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);
    else
      BeanUtils.setPropertiesFromRequest(bean, request, errors);

    // Any conversion problems collected by BeanUtils are returned to the caller as the errors
    // table.
    if(errors != null && !errors.isEmpty())
	    return errors;

    if (s_log.isDebugEnabled())
        s_log.debug(" OverviewDetailsController.onSubmitForm(): OUT : errors => "+errors);
    return errors;
  } // end of onSubmitForm method


  /**
   * Fills the request attributes for the page being rendered, chosen by its file name. Any
   * exception becomes an "errors" attribute, and the header and title are set afterwards on every
   * path.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

  	HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = pageInfo.getFileName();

    try
    {
		if (pageName.equals(PROPAGATION_ERRORS_LIST_PAGE))
		{
			PropagationErrorsList propErrorsList = (PropagationErrorsList)getBean(pageInfo, PROPAGATION_ERRORS_LIST_PAGE);
			request.setAttribute(PROPAGATION_ERRORS_LIST_BEAN, propErrorsList);

			// When the query matched more rows than it kept, an information message asks the user
			// to refine the search. The "sort" event selects the wording used while sorting.
			if (propErrorsList.isExcessRows())
			{
				String event = Em2goUtil.getParameterFromRequest(request, "event");

				ResourceBundle rb = oracle.sysman.emSDK.util.jdk.NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
				MessageFormat msgFmt = new MessageFormat(
					rb.getString(
						(event != null && event.equalsIgnoreCase("sort")) ?
						"LRS_SORTING_REFINE" :
						"LRS_REFINE"));
				Object[] args = {"2000"};
				Hashtable msgInfo = new Hashtable();
				msgInfo.put("titleText",rb.getString("INFORMATION"));
				msgInfo.put("mainText",msgFmt.format(args));
				request.setAttribute("info",msgInfo);
			}
		}
		else
		{
			if (pageName.equals(PROPAGATION_ERROR_DETAILS_PAGE))
			{
				String rowIndex = request.getParameter("ROW_INDEX");

				// ROW_INDEX must be a decimal integer; a missing or non-numeric value throws here
				// and is reported by the catch block below.
				int selIndex = (new Integer(rowIndex)).intValue();
				PropagationErrorsList propErrorsList = getPropgationErrorsList(pageInfo);
				if(propErrorsList != null)
				{
					// Copies columns 0, 2, 3, 4 and 5 of the selected row; column 1 is not shown
					// on the details page.
					request.setAttribute("QUEUE_NAME", propErrorsList.getDataAt(selIndex, 0));
					request.setAttribute("DESTINATION", propErrorsList.getDataAt(selIndex, 2));
					request.setAttribute("FAILURES", propErrorsList.getDataAt(selIndex, 3));
					request.setAttribute("LAST_ERROR_TIME", propErrorsList.getDataAt(selIndex, 4));
					request.setAttribute("LAST_ERROR_MESSAGE", propErrorsList.getDataAt(selIndex, 5));
				}

				ResourceBundle aqRb = oracle.sysman.emSDK.util.jdk.NLSUtil.getBundle(AQMsg.class.getName(), request);
				ResourceBundle rb = oracle.sysman.emSDK.util.jdk.NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

				Hashtable msgInfo = new Hashtable();
				MessageFormat msgFmt = new MessageFormat(aqRb.getString("ERROR_DETAILS_MESSAGE"));
				// Reads back the DESTINATION attribute set just above; it stays null when no list
				// was cached.
				String dest = (String)request.getAttribute("DESTINATION");

				Object[] args = { getCurrentQueueName(pageInfo), dest };
				String msg = msgFmt.format(args);
				request.setAttribute("ErrorDetailsInfo",msg);

			}
			else
			{
				if (pageName.equals(STREAMS_ERRORS_PAGE))
				{
					String streamsType = request.getParameter("streamsType");
					String event =  request.getParameter("event");
					StreamsErrorsList errorList = getStreamsErrorsList(pageInfo);
					// The list is repopulated only on the streamsErrors event; other requests to
					// this page, such as sorting, reuse the rows already cached.
					if(event != null && event.equals(STREAMS_ERRORS_EVENT))
					{
						String type = request.getParameter("type");
						String target = request.getParameter("target");
						// For a RAC database the instance name is passed to populateList; for any
						// other database it stays null.
						boolean isRAC = RacDatabaseUtil.isRac(pageInfo, target, type, false);
						String instanceName = null;
						// only a RAC database needs the instance name
						if(isRAC && type.equals("oracle_database"))
							instanceName = RacDatabaseUtil.getRacInstName(pageInfo.getServletContext(),request, target, type);

						errorList.populateList(getEMConnection(pageInfo), streamsType, instanceName);
					}
					request.setAttribute("StreamsErrorsList", errorList);

					ResourceBundle rb = oracle.sysman.emSDK.util.jdk.NLSUtil.getBundle(StreamsMsg.class.getName(), request);
					String  streamsHeading = "";
					// The streamsType parameter picks the name-column heading, and only
					// propagation errors show the time column. A missing streamsType throws and is
					// reported by the catch block.
					if(streamsType.equals("capture"))
					{
						streamsHeading = rb.getString("CAPTURE_NAME");
						request.setAttribute("SHOW_TIME_COLUMN", "hide");
					}
					if(streamsType.equals("propagation"))
					{
						streamsHeading = rb.getString("PROPAGATE_NAME");
						request.setAttribute("SHOW_TIME_COLUMN", "show");
					}
					if(streamsType.equals("apply"))
					{
						streamsHeading = rb.getString("APPLY_NAME");
						request.setAttribute("SHOW_TIME_COLUMN", "hide");
					}
					String pageTitle = getStreamsErrorPageLink(pageInfo);
					request.setAttribute("TITLE", pageTitle);
					String windowTitle = getWindowTitleText(pageInfo) + pageTitle;
					request.setAttribute("WINDOW_TITLE", windowTitle);
					// OK_BINDING holds the Streams overview URL, so the page's OK action returns
					// there.
					request.setAttribute("OK_BINDING", getStreamsOverviewPageURL(pageInfo));
					request.setAttribute("STREAMS_NAME_HEADER",streamsHeading);
				}
			}
		}
	}
    catch(Exception e)
    {
		// The exception is logged only when debug logging is enabled; otherwise only the request
		// attribute records it.
		if (s_log.isDebugEnabled()){
            s_log.error(e);
			s_log.debug("EXCEPTION ! ! ! ! ! " + e.toString());
		}

		ResourceBundle rb = oracle.sysman.emSDK.util.jdk.NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
		Hashtable errors = new Hashtable();
		errors.put("titleText",rb.getString("ERRORS") );
		if(e.getMessage() != null)
			errors.put("mainText", e.getMessage());
		request.setAttribute("errors",errors);
	}
	
	// getHeader returns null for the all-errors page, which uses the TITLE and WINDOW_TITLE
	// attributes set above instead.
	String header = getHeader(pageInfo);
	request.setAttribute("header", header);
	request.setAttribute("title",(super.getWindowTitleText(pageInfo) + header));
  }


	/**
	 * Picks the table data source from the "pageName" request parameter; any other or missing name
	 * gives null.
	 */
	protected Object getUIXDataSource(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		Object retObject = null;
		String pageName = pageInfo.getServletRequest().getParameter("pageName");
		if (pageName != null && pageName.equals(PROPAGATION_ERRORS_LIST_PAGE))
		{
			return getPropgationErrorsList(pageInfo);
		}
		else
			if (pageName != null && pageName.equals(STREAMS_ERRORS_PAGE))
			{
				return getStreamsErrorsList(pageInfo);
			}
			else
			{
				return retObject;
			}
	}


  	/**
  	 * Requeries the propagation list, then runs the inherited redisplay handling, and always goes
  	 * back to the list page.
  	 */
  	protected String onRedisplay(PageInfo pageInfo) throws ServletException, IOException
  	{
  		onSearch(pageInfo);
  		processOnRedisplay(pageInfo);
        return PROPAGATION_ERRORS_LIST_PAGE;
  	}


//****************************************************************************//
//**        	 		  INTERNAL ROUTINES                                   **//
//****************************************************************************//
  private String getHeader(PageInfo pageInfo)
  {
  	// Builds the page header: the list page takes it from the cached bean, the details page uses
  	// ERROR_DETAILS plus the queue name, and other pages get null.
  	String pageName = pageInfo.getFileName();
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle aqRb = ResourceBundle.getBundle(AQMsg.class.getName(), NLSUtil.getClientLocale(pageInfo.getServletRequest()));
	String header = null;

	if(pageName != null)
    {
    	if (pageName.equals(PROPAGATION_ERRORS_LIST_PAGE))
    		header = getPropgationErrorsList(pageInfo).getHeader(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
    	else
    		if (pageName.equals(PROPAGATION_ERROR_DETAILS_PAGE))
    		{
    			String qName = getCurrentQueueName(pageInfo);
    			header = (aqRb.getString("ERROR_DETAILS")
    					+ ": " + qName);
    		}
    }
  	return header;
  }

	/**
	 * Builds the list from the request's target and type only when nothing is cached. It is cached
	 * even if populate fails, so later requests reuse it without querying again until onSearch
	 * resets it.
	 */
	private PropagationErrorsList getPropgationErrorsList(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		PropagationErrorsList propErrorsList = (PropagationErrorsList)getCachedObject(pageInfo,PROPAGATION_ERRORS_LIST_BEAN);
		if(propErrorsList == null)
		{
			String target = request.getParameter("target");
			String type = request.getParameter("type");
 			propErrorsList = new PropagationErrorsList(getEMConnection(pageInfo), target, type);
			try
			{
				 propErrorsList.populate();
			}
			catch(SQLException e)
			{
				ResourceBundle rb = oracle.sysman.emSDK.util.jdk.NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
				Hashtable errors = new Hashtable();
				errors.put("titleText",rb.getString("SQL_ERROR") );
				errors.put("mainText", e.getMessage() );
				request.setAttribute("errors",errors);
			}

			setCachedObject(pageInfo,PROPAGATION_ERRORS_LIST_BEAN,propErrorsList);
		}
		if(s_log.isDebugEnabled())
	    	s_log.debug("OverviewDetailsController:getPropgationErrorsList():OUT: The propErrorsList bean returned is "+propErrorsList);

		return propErrorsList;

	}



    private StreamsErrorsList getStreamsErrorsList(PageInfo pageInfo)
    {
		HttpServletRequest request = pageInfo.getServletRequest();
		// The cache key holds the user name, so two users on the same session cache do not share
		// error lists.
		StreamsErrorsList streamsErrorsList = (StreamsErrorsList)getCachedObject(pageInfo,STREAMS_ERRORS_BEAN + "_" + getEMConnection(pageInfo).getUsername());
		if(streamsErrorsList == null)
		{
			streamsErrorsList = new StreamsErrorsList(NLSUtil.getClientLocale(request));
			setCachedObject(pageInfo,STREAMS_ERRORS_BEAN + "_" + getEMConnection(pageInfo).getUsername(),streamsErrorsList);
		}
		// The locale is set on every call, so a cached list follows the client's current locale.
		streamsErrorsList.setLocale(NLSUtil.getClientLocale(request));

		return streamsErrorsList;

    }

    /**
     * Adds the error-list entry of the breadcrumb. On the all-errors page it is labelled by error
     * type; on the other pages it links to the redisplay URL under the QUEUE_PROPAGATION_ERRORS
     * label.
     */
    private void addOverviewDetailsLink(PageInfo pageInfo, Vector links)
    {
 	    pageInfo.getServletRequest();
		String pageName = pageInfo.getFileName();

		if (pageName.equals(STREAMS_ERRORS_PAGE))
		{
			String linkName = getStreamsErrorPageLink(pageInfo);
			DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links, "Overview Details URL", "wwww", null, null, linkName );
		}
		else
		{
			String overviewDetailsURL = getOverviewDetialsURLForNavigation(pageInfo);
			ResourceBundle aqRb = ResourceBundle.getBundle(AQMsg.class.getName(), NLSUtil.getClientLocale(pageInfo.getServletRequest()));
			String header = aqRb.getString("QUEUE_PROPAGATION_ERRORS");
			DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links, "Overview Details URL", overviewDetailsURL, null, null, header );
		}
    }


    /**
     * Chooses the all-errors page title from streamsType. It falls back to STREAMS_ERROR_PAGE when
     * the parameter is missing or is not capture, propagation or apply.
     */
    public String getStreamsErrorPageLink(PageInfo pageInfo)
    {
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle strmRb = ResourceBundle.getBundle(StreamsMsg.class.getName(), NLSUtil.getClientLocale(pageInfo.getServletRequest()));
		String linkName = strmRb.getString("STREAMS_ERROR_PAGE");
		String streamsType = request.getParameter("streamsType");
		if(streamsType != null)
		{
			if(streamsType.equals("capture"))
				linkName = strmRb.getString("ALL_CAPTURE_ERRORS");
			if(streamsType.equals("propagation"))
				linkName = strmRb.getString("ALL_PROPAGATION_ERRORS");
			if(streamsType.equals("apply"))
				linkName = strmRb.getString("ALL_APPLY_ERRORS");
		}
		return linkName;
    }


    /**
     * Builds the overviewDetails URL with event=redisplay plus the current target and type
     * parameters, so following the breadcrumb runs onRedisplay and refreshes the list.
     */
    private String getOverviewDetialsURLForNavigation(PageInfo pageInfo)
  	{

  		HttpServletRequest request = pageInfo.getServletRequest();
        HashMap props = new HashMap();
        props.put("event", "redisplay");
        String url = URLUtil.getURL(PROPAGATION_ERRORS_REDISPLAY_PAGE, props);
        url = ParamUtil.appendParams(url,REDISPLAY_PAGE_PARAMS,request);

		return url;
  	}


  	/**
  	 * Prefers the QUEUE_NAME parameter; a missing or blank parameter falls back to the request
  	 * attribute set from the selected row.
  	 */
  	private String getCurrentQueueName(PageInfo pageInfo)
	{
		String qName = null;
		HttpServletRequest request = pageInfo.getServletRequest();
		qName = request.getParameter("QUEUE_NAME");
		if(qName == null || qName.trim().equals(""))
		{
			qName = (String)request.getAttribute("QUEUE_NAME");
		}

		return qName;
	}

   /**
    * Builds the context-relative streamsOverview URL; target and type are added only when the
    * request carries them.
    */
   private String getStreamsOverviewPageURL(PageInfo pageInfo)
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      HashMap props = new HashMap();

      String target = request.getParameter("target");
      if(target != null)
        props.put("target", target);

      String type = request.getParameter("type");
      if(type != null)
        props.put("type", type);

      String url = URLUtil.getURL(request.getContextPath() + "/console/database/dist/streams/streamsOverview", props);

     if(s_log.isDebugEnabled())
              s_log.debug("OverviewDetailsController:getStreamsOverviewPageURL() " + url);
		
      return url;
   }


  /**
   * The "StreamsErrorsList" source resolves to the cached per-user list; every other source name
   * is resolved by the parent class.
   */
  protected Object getSourceObject(PageInfo pageInfo, String source) throws IntrospectionException, InvocationTargetException, IllegalAccessException
  {
	if(source != null && source.equals("StreamsErrorsList"))
		return getStreamsErrorsList(pageInfo);
	else
		return super.getSourceObject(pageInfo, source);
  }

}
