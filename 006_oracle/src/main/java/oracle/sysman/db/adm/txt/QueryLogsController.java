/*
 * Backs the text query-log statistics page, and every event renders that page. On the "goQry"
 * event, onGoEvent reads the indexName, criteria and numRowsToFetch request parameters. It passes
 * them with the connection to TextCommandHandler and loads the result into a QueryLogList. getBean
 * keeps that list in the controller cache under a key built from the connection's user name, so
 * the list filled by one request is the one setRequestAttributes later exposes.
 * setRequestAttributes also sets the page header and title.
 */
package oracle.sysman.db.adm.txt;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.txt.TextMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.txt.QueryLogList;
import oracle.sysman.emo.txt.TextCommandHandler;

import org.apache.log4j.Category;

public class QueryLogsController extends DBController
{
	private static final String QUERY_LOG_EVENT = "queryLog";
	private static final String GO_EVENT = "goQry";
	private static final String QUERY_LOG_PAGE = "/database/txt/querylog/queryLogStats";
	private static  final Category s_log = Category.getInstance("emo.txt.querylog");


	/**
	 * Called on particular Event 
	 */
    protected String onEvent( String event, PageInfo pageInfo )
        throws ServletException, IOException
    {
    	
    	// Only "goQry" triggers a fetch. Any other event, including a null one, redisplays the
    	// page with whatever list is already cached for the user.
    	if (GO_EVENT.equals(event)){
    		
    		onGoEvent(pageInfo);
    	}
    	        
        // Returned whether or not the fetch succeeded, because onGoEvent swallows its own
        // exceptions.
        return QUERY_LOG_PAGE;
    }

    protected void setRequestAttributes( PageInfo pageInfo )
    {
            super.setRequestAttributes( pageInfo );
            HttpServletRequest request = pageInfo.getServletRequest();
            setPageTitle(pageInfo);
            QueryLogList queryList = (QueryLogList)getBean(pageInfo);
            System.out.println("QueryLogsController setting queryList : " + queryList);
            System.out.println("QueryLogsController  queryList size: " + (queryList == null ? 0 : queryList.getLength()));
            // This is null when getBean's lookup threw, and the size printout above then shows 0.
            request.setAttribute( "queryList", queryList);
    }
    
    /**
	 * Returns the query log list cached for the connected user, creating it if needed
	 */
    protected Object getBean(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      try
      {
        // The key is per user name, for example "QueryLogList_SCOTT", so each database user gets
        // one list that later requests reuse.
        QueryLogList queryList = (QueryLogList)getCachedObject( pageInfo, "QueryLogList_" + getEMConnection(pageInfo).getUsername());

        if( queryList == null )
        {
          queryList = new QueryLogList();
          setCachedObject(pageInfo, "QueryLogList_" + getEMConnection(pageInfo).getUsername(), queryList);
        }
        
        // The locale is reapplied on every call, not only at creation, so a cached list follows
        // the client's current locale.
        queryList.setLocale(NLSUtil.getClientLocale(request)); 

        return queryList;
      }
      catch(Exception ex)
      {

        s_log.error("Exception creating QueryLogList ::  " + ex.toString(), ex);
      }

      // Returns null only when the lookup or creation threw. The exception is logged at error
      // level.
      return null;
    }
    
    /**
     * In order to get the URL path
     */
    public Link[] getNavigatorPath( PageInfo pageInfo )
    {
            // Create a vector to hold breadcrumb link paths
            Vector linkVec = new Vector();

            // Add target links on the navigation path
            DBObjectLinkFactory.addTargetLinks(pageInfo, linkVec, 3);

            // Add target links specific to this controller
            addTargetLinks(pageInfo, linkVec);

            // Copy contents of the vector to Link array
            Link[] links = new Link[linkVec.size()];
            linkVec.copyInto(links);

            return links;
    }


    public static void addTargetLinks(PageInfo pageInfo, Vector links)
    {
        // Adds one breadcrumb with the fixed label "Query Logs" and no other link details, after
        // the target links added by getNavigatorPath.
        DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links,"Query Logs", null, null, null, null);

    }
    
    /**
     * Setting the page title Oracle Enterprise Manager username : Query Statistics
     *
     */
    public void setPageTitle(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      pageInfo.getFileName();

      ResourceBundle rbt = NLSUtil.getBundle(TextMsg.class.getName(), request);
      // The "OEM" resource text is a MessageFormat pattern that receives the login user name as
      // argument 0.
      MessageFormat msgFmt = new MessageFormat(rbt.getString("OEM"));
      Object args[] = { LoginUtil.getUserName(request) };
      String oemmsg = msgFmt.format(args);

      String pageMainHead = rbt.getString("QUERY_STATISTICS");
      request.setAttribute( "pageHeader", pageMainHead );
      // The title is the formatted OEM text joined directly to the heading, with no separator
      // added here.
      request.setAttribute( "pageTitle", oemmsg + pageMainHead );
    }

    public void onGoEvent(PageInfo pageInfo)
    {
	    try{
	    	System.out.println("QueryLogController : onGoEvent IN");
	    	
	    	HttpServletRequest request = pageInfo.getServletRequest();
	    	// These three parameters are passed on as raw strings and may be null. numRowsToFetch
	    	// is not parsed or checked here.
	    	String indexname = request.getParameter("indexName");
	    	String criteria = request.getParameter("criteria");
	    	String numRows = request.getParameter("numRowsToFetch");
	    	
	    	QueryLogList queryList =(QueryLogList)getBean(pageInfo);
	        TextCommandHandler handler = TextCommandHandler.getInstance();
	        // getBean supplies the cached list, so the fetched rows replace the contents that
	        // setRequestAttributes later puts into the request.
	        queryList.populate( handler.populateQueryList(getEMConnection(pageInfo),indexname, criteria,numRows));	        
	        System.out.println("QueryLogController : onGoEvent OUT");
	    }
 	    catch(Exception ex){
 	    	// Any failure, including a null list from getBean, only prints a stack trace, and
 	    	// onEvent still returns the query log page.
 	    	ex.printStackTrace(); 
 	    }
    }
}// end QueryLogsController
