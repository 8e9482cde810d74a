package oracle.sysman.db.adm.dist.streams;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.streams.StreamsOverviewBean;

import org.apache.log4j.Category;

/**
  * <p>
  * StreamsOverviewController handles page flows for the Streams main page.
  * <p>
  */

public class StreamsOverviewController extends StreamsController
{

  // Public fields

  public static final String OVERVIEW_MAIN_PAGE              ="/database/dist/streams/streamsTopology";

  // Static Variables
   
  private static final Category s_log    = Category.getInstance("eml.streams");

  // Private Static Variables

  private static final String MAIN_OVERVIEW_BEAN             = "MAIN_OVERVIEW_BEAN";
  /**
   * This page is reached through the "legend" event, and its link is built by getLegendDestUrl.
   */
  private static final String TOPO_LEGEND_PAGE               ="/database/dist/streams/topoLegend";

  // Public Methods. 

  /**
   * <p>Update overrides PageHandler's getNavigatorPath(), providing a custom
   * navigator path for the Streams "main page".
   *
   * The navigator path constructed uses the target name and target type,
   * which are retrieved from PageInfo.
   *
   * @param  pageInfo      Streams page information
   * @return Link[]        the navigator links
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
     if (s_log.isDebugEnabled())
      s_log.debug("StreamsOverviewController : getNavigatorPath : IN");

    Vector navPath         = new Vector();
    String pageFileName    = pageInfo.getFileName();

    // Everybody gets the first part of the link
    DBObjectLinkFactory.addTargetLinks( pageInfo, navPath, 7);

    // The Streams link is added after the target links, so it appears last in the navigator path.
    addStreamLink(pageInfo,navPath);

    Link[] navigatorPath = new Link[navPath.size()];
    navPath.copyInto(navigatorPath);

    if (s_log.isDebugEnabled())
      s_log.debug("StreamsOverviewController : getNavigatorPath : OUT");
    return navigatorPath;
  }


  /**
   * <p>Provides a mapping from the "event" value to a page
   *
   * @param   event            the value of the "event" component
   * @param   pageInfo         the page request info
   *
   * @return  String           the page to be displayed next
   * @exception  ServletException            Thrown in a Servlet related error
   * @exception  IOException                 Thrown if an I/O error
   *
   * @see                      PageInfo
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if (s_log.isDebugEnabled())
     s_log.debug("StreamsOverviewController : onEvent -> IN. Event ## "+event);

    String page         = null;

    // A null, empty or whitespace-only event shows the main page. Other unknown events go to the
    // superclass.
    if ((event == null) || (event.trim().equals("")))
    {
      page = OVERVIEW_MAIN_PAGE;
    }
    else if (event.equals("legend"))
    {
      page = TOPO_LEGEND_PAGE;
    } else {
      page = super.onEvent(event,pageInfo);
    }
    if (s_log.isDebugEnabled())
     s_log.debug("StreamsOverviewController : onEvent -> OUT");

    return(page);
  }

  /**
   *<p>Gets the cached Bean for the page
   *
   * @param   pageInfo         the page request info
   *
   * @return  Object           the bean
   * @see                      PageInfo
   */
  protected Object getBean( PageInfo pageInfo )
  {
    return getStreamsOverviewBean(pageInfo);
  }

  /**
   * <p>Which is the default page to be displayed if the "event" value is not recognized
   *
   * @return  String           the page to be displayed
   */
  protected String getDefaultPage()
  {
    return OVERVIEW_MAIN_PAGE;
  }

  // Protected Methods. 

  /**
   * Sets any request attributes that will be required on the JSP page.
   * <p>
   *
   * @param  pageInfo      the information about the current page request
   */

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest servletRequest = pageInfo.getServletRequest();
    String            pageName      = pageInfo.getFileName();

    if (s_log.isDebugEnabled())
      s_log.debug("Inside setRequestAttribute the pagename is "+pageName   );

    ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(), servletRequest);

    String            dbversion     = "";

    // Any database at 10.1.0 or higher counts as "10g", and everything lower counts as "9i".
    // DBVERSION is set for every page, not only the main page.
    if ( getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0") )
    {
       dbversion    = "10g";
    } else {
       dbversion    = "9i";
    }
    servletRequest.setAttribute( "DBVERSION", dbversion);

    if (pageName.equals(OVERVIEW_MAIN_PAGE))
    {
      StreamsOverviewBean overviewBean  = getStreamsOverviewBean(pageInfo);

      // A count of zero always gives "N". A non-zero count gives "Y", except that capture and
      // apply errors stay "N" on 9i. Propagation errors are flagged on every version.
      if (overviewBean.getCaptureErrors() == 0)
        servletRequest.setAttribute( "CaptureErrors", "N");
      else
      {
        if (!dbversion.equals("9i")) //Capture errors are not flagged for 9i.
          servletRequest.setAttribute( "CaptureErrors", "Y");
        else
          servletRequest.setAttribute( "CaptureErrors", "N");
      }

      if (overviewBean.getPropagationErrors() == 0)
        servletRequest.setAttribute( "PropErrors", "N");
      else
        servletRequest.setAttribute( "PropErrors", "Y");

      if (overviewBean.getApplyErrors() == 0)
      {
        servletRequest.setAttribute( "ApplyErrors", "N");
      } else
      {
        if (!dbversion.equals("9i")) //Apply errors are not flagged for 9i.
          servletRequest.setAttribute( "ApplyErrors", "Y");
        else
          servletRequest.setAttribute( "ApplyErrors", "N");

      }     

      // The bean is exposed under the same key used for the session cache.
      servletRequest.setAttribute(MAIN_OVERVIEW_BEAN,overviewBean);

      // Both parameters must be present because Hashtable rejects null values with a
      // NullPointerException.
      String target        = servletRequest.getParameter("target");
      String type          = servletRequest.getParameter("type");

      //TTS Link
      Hashtable hasht = new Hashtable();
      hasht.put( "type", type );
      hasht.put( "target", target );
      hasht.put( "event",   "replicateTTS" );
      hasht.put("previousPage", "overviewMain");

      String ttsDest = servletRequest.getContextPath() + URLUtil.getURL("/console/database/dist/streams/tts", hasht);
      servletRequest.setAttribute( "TTSLINK", ttsDest);

      //Setup Link
      Hashtable hashs       = new Hashtable();
      hashs.put( "type", type );
      hashs.put( "target", target );
      hashs.put( "event", "configStrm");
      hashs.put( "previousPage", "overviewMain");

      String setupDest = servletRequest.getContextPath() + URLUtil.getURL("/console/database/dist/streams/setup",hashs);
      servletRequest.setAttribute( "SETUPLINK", setupDest);

      //Remove LInk
      Hashtable hashr       = new Hashtable();
      hashr.put( "type", type);
      hashr.put( "target", target);
      hashr.put( "event", "removeStreams");
      // The remove link passes its return page as "backURL", whereas the TTS and setup links use
      // "previousPage".
      hashr.put( "backURL","overviewMain");

      String remDest = servletRequest.getContextPath() + URLUtil.getURL("/console/database/dist/streams",hashr);
      servletRequest.setAttribute("REMOVELINK", remDest);

      // The "&" assumes the administration URL already carries a query string.
      servletRequest.setAttribute(
                    "AdministrationURL",
                    super.getAdministrationURL(pageInfo) + "&backURL=overviewMain" );

      servletRequest.setAttribute("title", super.getWindowTitleText(pageInfo)+ rb.getString("STREAMS") );

      //Set the 'Legend' link html part.
      String legendDestURL = getLegendDestUrl(pageInfo) ;
      // The attribute holds ready-made script text that calls openLegend with the legend URL.
      servletRequest.setAttribute("legendDest", "openLegend('"+legendDestURL+"');");
    }
    else if (pageName.equals(TOPO_LEGEND_PAGE))
     servletRequest.setAttribute("title",super.getWindowTitleText(pageInfo) + rb.getString("STREAMS_TOPO_LEGEND_KEY"));

  }

 /**
   * <p>
   * Gets the string for the 'Legend' link.
   * </p>
   *
   * @param  pageInfo      the information about the current page request
   * @return String        the URL of the legend page
   */
  protected String getLegendDestUrl(PageInfo pageInfo)
  {
    HttpServletRequest servletRequest  = pageInfo.getServletRequest();
    String         legendDest          = new String();

    Hashtable props = new Hashtable();
    props.put( "event",           "legend" );
    props.put( "target",          servletRequest.getParameter("target"));
    props.put( "type",            servletRequest.getParameter("type"));

    // Here the context path goes inside the URL passed to getURL. Like the main-page links, this
    // also needs "target" and "type" in the request.
    legendDest = URLUtil.getURL(servletRequest.getContextPath() +
                              "/console/database/dist/streams/streamsOverview", props);

    return legendDest;
  } 


  /**
  *<p>
  * Used to perform the logic during the refresh statistics or Real Time ON refresh.
  * It gets the new refresh choice setting and saves it in the request.
  * It also remove the cached Bean. It then returns the Streams main page.
  * </p>
  * 
  * @param  pageInfo      the information about the current page request
  * @return String        the nextPage to be displayed.
  */

  protected String onRefreshStatistics(PageInfo pageInfo)
  {
     if (s_log.isDebugEnabled()){
	 	s_log.debug(" StreamsOverviewController:onRefreshStatistics()");
	}

		// Refresh choices are set first, and then the cached bean is dropped. Rendering the main
		// page afterwards makes getStreamsOverviewBean query the database again.
		setupRefreshChoices(pageInfo);
		removeCachedObject(pageInfo, this.MAIN_OVERVIEW_BEAN);
		return this.OVERVIEW_MAIN_PAGE;
   }    


 /**
   * Saves the new Refresh rate in the request. Also saves the pageURL to be 
   * invoked for the auto-refresh of contents.
   *
   * @param       pageInfo the page information for this object.
   * @return      void
   */
  protected void setupRefreshChoices(PageInfo pageInfo)
  {
     HttpServletRequest request = pageInfo.getServletRequest();

    // set up the refresh Home choice
    String refreshChoice  = request.getParameter("refreshHome");
    
    //NULL means, the request is coming 1st time, from the navigation link. 
    // In this case, we have to set the default refresh choice as 'Manual'.
    if (refreshChoice==null)
      {
         // The first visit, without refreshHome, defaults to manual refresh with auto-refresh off.
         request.setAttribute("refreshHomeSelected", "RT_MAN");
         request.setAttribute("autoHomeRefresh","false");
      }
    else{
        request.setAttribute("refreshHomeSelected", refreshChoice);
        // The correct refresh choice has been selected. So now pass on this value to the JSP page,
        // so that the page can refresh it contents automatically. Obviously, this will happen only
	 // in case the user has selected any refresh-period other than 'Manual'.
         request.setAttribute("autoHomeRefresh", (refreshChoice.equals("RT_MAN"))?"false":"true");
     }

    // Also set the return URL to be used for auto - refresh of "Home" page contents. 
    String autoRefreshUrl= request.getContextPath()+
					      "/console/database/dist/streams/streamsOverview?"+
					      "event=refreshStatistics"+
					      "&refreshHome="+encodeParam(request.getParameter("refreshHome"))+
					      super.getTargetInfoForLink(pageInfo);

     // The auto-refresh URL re-enters onRefreshStatistics with the same refreshHome value, so each
     // automatic reload also discards the cached bean.
     request.setAttribute("autoRefreshUrl",autoRefreshUrl);
 
  }

  /**
   * URL-encodes a query parameter value.
   *
   * @param  value  the parameter value
   * @return String the encoded value
   */
  private static String encodeParam(String value)
  {
    try
    {
      // String.valueOf turns a null value into the text "null" instead of throwing.
      return URLEncoder.encode(String.valueOf(value), "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      // UTF-8 is a required charset on every Java platform, so this branch is not expected. It is
      // rethrown unchecked so callers need no throws clause.
      throw new IllegalStateException(e.getMessage());
    }
  }



  // Private Methods

  /**
   * <p>Gets the cached overview bean, creating and populating it if it is
   * not cached yet.
   *
   * @param  pageInfo      the information about the current page request
   */

  private StreamsOverviewBean getStreamsOverviewBean(PageInfo pageInfo)
  {
    StreamsOverviewBean overviewBean = (StreamsOverviewBean)
                                        getCachedObject(pageInfo, MAIN_OVERVIEW_BEAN );

    // A cache miss builds and populates a new bean. A hit skips all database work.
    if ( overviewBean == null )
    {
      HttpServletRequest servletRequest = pageInfo.getServletRequest();
      overviewBean = new StreamsOverviewBean ();
      try
      {
        String type   = servletRequest.getParameter("type");
        String target = servletRequest.getParameter("target");

        boolean isRAC       = RacDatabaseUtil.isRac(pageInfo, target, type, false);
        // The instance name is set only for RAC targets of type "oracle_database".
        if (isRAC  &&  type.equals("oracle_database"))
        {
          overviewBean.setInstanceName(RacDatabaseUtil.getRacInstName(pageInfo.getServletContext(), servletRequest, target, type));
        }

        overviewBean.populate(getEMConnection(pageInfo));
      }
      catch (SQLException sqle)
      {
        // An SQL failure is reported to the page through the "errors" attribute instead of being
        // thrown.
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), servletRequest);

        Hashtable errors = new Hashtable();
        errors.put( "titleText",  rb.getString("SQL_ERROR"));
        errors.put( "mainText",   sqle.getMessage());
        servletRequest.setAttribute("errors",errors);
      }
      catch (Exception e)
      {
         s_log.error(e);
         ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(), servletRequest);
         Hashtable errors = new Hashtable();
         errors.put( "titleText",  rb.getString("STREAMS"));
         errors.put( "mainText",   e.toString());
         servletRequest.setAttribute("errors",errors);
         return(overviewBean);
      }
    }

    // The bean is stored even when populate failed with an SQL error, so later requests reuse it
    // until onRefreshStatistics removes it.
    setCachedObject(pageInfo, MAIN_OVERVIEW_BEAN, overviewBean);

    return(overviewBean);

  }

 /**
   *<p>
   * Method is called to get the key in the help file for 
   * a given page. Returns the topic for the Streams main page and null
   * for any other page.
   * </p>
   * 
   * @param  pageInfo      the information about the current page request
   * @return String        the help topic used in the framework
   */

  public String getHelpTopic(PageInfo pageInfo)
  {
    String pageName = pageInfo.getFileName();
    String result   = null;
    
    // Only the main page has a help topic. The legend page and others get null.
    if (pageName.equals(OVERVIEW_MAIN_PAGE))
      result = "strms_cs_streams_main";
    else
      result = null;
    
    return(result);
  }


}
