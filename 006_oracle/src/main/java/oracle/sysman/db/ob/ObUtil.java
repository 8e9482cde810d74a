package oracle.sysman.db.ob;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.ob.OBMsg;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Static helpers for the ob pages that build console links, external links, search patterns and
 * query strings. Most console links start from the request's context path.
 */
public class ObUtil
{
  /**
   * the logging category
   */
  private static final Category m_logger = Category.getInstance("em.ob");

  /** This method logs the details about the exception
   * @param t Throwable object
   */
  public  void logException(Throwable t)
  {
    // The stack trace is rendered into a string so the whole trace reaches the log as one error
    // entry. The 1000 is only the starting buffer size; StringWriter grows as needed.
    StringWriter stack  = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    m_logger.error(stack.toString());

  }

  /**
   * Get fully qualified url to Availability tab
   * @param pageInfo PageInfo object
   * @return URL to go availability tab
   */
  public static String getDBAvailabilityTab( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();

   // get target
    String target  = request.getParameter("target");
    String type = request.getParameter("type");

    // A missing target becomes an empty value, giving "target=&type=...". The type is not
    // defaulted, so a missing type is appended as the text "null".
    if (target == null)
      target = "";

    StringBuffer contextPath = new StringBuffer(pageInfo.getServletRequest().getContextPath());

    // With context path "/em", target "orcl" and type "db", the result is
    // "/em/console/database/instance/sitemap?event=doLoad&target=orcl&type=db&pageNum=3". Values
    // are appended without URL encoding.
    contextPath.append("/console/database/instance/sitemap?event=doLoad&target=");
    contextPath.append(target);
    contextPath.append("&type=");
    contextPath.append(type);
    contextPath.append("&pageNum=3");

    return contextPath.toString();
  } /*end-getDBAvailabilityTab*/

  /**
   * Get fully qualified url to DB Home Page
   * @param pageInfo PageInfo object
   * @return URL to the DB home page
   */
  public static String getDBHomePage( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();

   // get target
    String target  = request.getParameter("target");
    String type = request.getParameter("type");

    if (target == null)
      target = "";

    StringBuffer contextPath = new StringBuffer(pageInfo.getServletRequest().getContextPath());

    // Yields exactly the same URL as getDBAvailabilityTab for the same request.
    contextPath.append("/console/database/instance/sitemap?event=doLoad&target=");
    contextPath.append(target);
    contextPath.append("&type=");
    contextPath.append(type);
    contextPath.append("&pageNum=3");

    return contextPath.toString();
  } /*end-getDBHomePage*/

  /**
   * Get fully qualified url to discovered host
   * @param pageInfo PageInfo object
   * @param adminName host admin name
   * @return URL to host page
   */
  public static String getDiscoveredHostLink( PageInfo pageInfo, String adminName)
  {
    StringBuffer contextPath = new StringBuffer(pageInfo.getServletRequest().getContextPath());
    
    // Parameters on this path are separated by '$', not '&'. adminName is appended unencoded as
    // the target value.
    contextPath.append("/console/monitoring/hostOverview$ctxType=host$type=host$target=");
    contextPath.append(adminName);

    return contextPath.toString();
  } /*end-getDiscoveredHostLink*/

  /**
   * Get fully qualified url to host alerts
   * @param pageInfo PageInfo object
   * @param adminName host admin name
   * @return URL to host alerts page
   */
  public static String getDiscoveredHostAlertsLink( PageInfo pageInfo, String adminName)
  {
    StringBuffer contextPath = new StringBuffer(pageInfo.getServletRequest().getContextPath());
    
    contextPath.append("/console/monitoring/statusCurrent$ctxType=host$type=host$target=");
    contextPath.append(adminName);
	// The fixed alert parameters must follow adminName, because the target value ends where "$&"
	// begins.
	contextPath.append("$&pageType=current$alertType=critical");

    return contextPath.toString();
  } /*end-getDiscoveredHostAlertsLink*/

  /**
   * Get fully qualified url to the backup jobs page
   * @param pageInfo PageInfo object
   * @param adminName host admin name
   * @return URL to jobs page
   */
  public static String getJobsLink( PageInfo pageInfo, String adminName)
  {
    // Neither adminName nor the request parameters are used, so every caller gets the same link.
    StringBuffer contextPath = new StringBuffer(pageInfo.getServletRequest().getContextPath());
  
    contextPath.append("/console/jobs/jobsTable?filterType=Backup"); 

    return contextPath.toString();
  } /*end-getJobsLink*/

  /**
   * Get fully qualified URL to Recovery Catalogs Page
   * @param pageInfo PageInfo object
   * @return URL to Recovery Catalog page
   */
  public static String getRecoveryCatalogLink( PageInfo pageInfo)
  {
    StringBuffer contextPath = new StringBuffer(pageInfo.getServletRequest().getContextPath());

    contextPath.append("/console/database/rec/CatalogList");    	
    contextPath.append("$event=start");

    return contextPath.toString();
  } /*end-getRecoveryCatalogLink*/
  
  /**
   * Get fully qualified URL to Backup Reports Page
   * @param pageInfo PageInfo object
   * @return URL to Backup Report page
   */
  public static String getBackupReportsLink( PageInfo pageInfo)
  {
    StringBuffer contextPath = new StringBuffer(pageInfo.getServletRequest().getContextPath());

    contextPath.append("/console/database/rec/grpBkp");    	

    return contextPath.toString();
  } /*end-getBackupReportsLink*/

  /**
   * Append hostname and query parameters to create external
   * link.
   * @param pageInfo PageInfo object
   * @param adminName host admin name
   * @return URI to PHP Link page for Jobs Link in IP
   */
  public static String getPHPJobIPLink(PageInfo pageInfo, String adminName)
  {
	
    StringBuffer URI = new StringBuffer("https://");
    URI.append(adminName);
    URI.append("?tab=3&mode=1&process=1&screen=m&button=Apply&jinputpending=yes&jtype[]=orabackup&jtype[]=orarestore");

    return URI.toString();

  } /*end-getPHPJobIPLink*/


  /**
   * Append hostname and query parameters to create external
   * link.
   * @param pageInfo PageInfo object
   * @param adminName host admin name
   * @return URI to PHP Link page for Jobs Link in P
   */
  public static String getPHPJobPLink(PageInfo pageInfo, String adminName)
  {
	
    // The only difference from getPHPJobIPLink is "jpending" in place of "jinputpending".
    StringBuffer URI = new StringBuffer("https://");
    URI.append(adminName);
    URI.append("?tab=3&mode=1&process=1&screen=m&button=Apply&jpending=yes&jtype[]=orabackup&jtype[]=orarestore");

    return URI.toString();

  } /*end-getPHPJobPLink*/


  /**
   * Append hostname to create external link.
   * @param pageInfo PageInfo object
   * @param adminName host admin name
   * @return URI to PHP Link
   */
  public static String getPHPLink(PageInfo pageInfo, String adminName)
  {
	
    StringBuffer URI = new StringBuffer("https://");
    URI.append(adminName);

    return URI.toString();

  } /*end-getPHPLink*/


  /**
   * Get the controller URI with the default page number
   * @param pageInfo PageInfo object
   * @return URI to the controller page
   */
  public static String getControllerAdminURI(PageInfo pageInfo)
  {
    // The result is relative ("ob?pageNum=0") and has no context path, so it resolves against the
    // current page's location.
    String pageNum = "0";

    StringBuffer URI = new StringBuffer("ob");
    URI.append("?pageNum=");
    URI.append(pageNum);

    return URI.toString();

  } /*end-getControllerAdminURI*/


  /**
   * URL to the Manage Devices page for the given admin name.
   * @param pageInfo PageInfo object
   * @param labelName string to appear as link text
   * @param adminName admin name
   * @return URL to the manage devices page
   */
  public static String getDevicesURLWithLabel(PageInfo pageInfo, String labelName, String adminName)
  {
    // Gives "<context>/console/database/ob?event=manageDevices&adminName=<adminName>". labelName
    // does not appear in the URL.
    HttpServletRequest request = pageInfo.getServletRequest();

    // build the link
    StringBuffer URI = new StringBuffer(getControllerURI(pageInfo));
    URI.append("?event=");
    URI.append("manageDevices");
    URI.append("&adminName=");
    URI.append(adminName);


    return URI.toString();

  } /*end-getDevicesURLWithLabel*/


  /**
   * Controller URI with event and admin name, using the current pageNum.
   * @param pageInfo PageInfo object
   * @param eventName the event name
   * @param adminName admin name
   * @return URI with event and pageNum parameters
   */
  public static String getControllerURIWithPageNum(PageInfo pageInfo, String eventName, String adminName)
  {
    // reuse any relevant parameters from the incoming request
    HttpServletRequest request = pageInfo.getServletRequest();
    // The incoming pageNum is carried forward. When it is absent it falls back to "0", the same
    // default getControllerAdminURI uses.
    String pageNum = request.getParameter("pageNum");

    if (pageNum == null)
      pageNum = "0";

    StringBuffer URI = new StringBuffer("ob");
    URI.append("?pageNum=");
    URI.append(pageNum);
    URI.append("&event=");
    URI.append(eventName);
    {
      // adminName is always appended, so a null name gives "adminName=null". An example result is
      // "ob?pageNum=2&event=view&adminName=a1".
      URI.append("&adminName=");
      URI.append(adminName);
    }

    return URI.toString();

  } /*end-getControllerURIWithPageNum*/


  /**
   * Get fully qualified url to the controller page
   * @param pageInfo PageInfo object
   * @return get fully qualified url to the controller page
   */
  public static String getControllerURI(PageInfo pageInfo)
  {
    // Callers append a query string that begins with '?', so this base must not contain one.
    StringBuffer contextPath = new StringBuffer(pageInfo.getServletRequest().getContextPath());
    contextPath.append("/console/database/ob");

    return contextPath.toString();
  } /*end-getControllerURI*/


  /**
   * Sets the help topic
   * @param pageInfo PageInfo object
   */
  public static void setHelpTopic( PageInfo pageInfo )
  {
     // lookup help topic key
     String helpTopic = getHelpTopic( pageInfo );
     // set help topic
     Help.setHelpTopic(pageInfo.getServletRequest(), helpTopic);
    
  } /*end-setHelpTopic*/


  /**
   * Get the help topic
   * @param pageInfo PageInfo object
   * @return the help topic map key value
   */
  public static String getHelpTopic( PageInfo pageInfo )
  {
    String helpTopic = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    // getSession(true) creates an HTTP session if none exists yet.
    request.getSession(true);
 
    String pageName = "";

    return helpTopic;
  } /*end-getHelpTopic*/
  
  /**
   * Retrieve the message bundle
   * @param pageInfo PageInfo object
   * @return bundle
   */
  public ResourceBundle getMsgBundle(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return NLSUtil.getBundle(OBMsg.class.getName(),request);
  } /*end-getMsgBundle*/

  /**
  * Get the repository connection
  * @param pageInfo PageInfo object
  * @return the connection
  */
  public  static EMConnection getRepositoryConnection(PageInfo pageInfo)
  {
     // The service lookup is not guarded. Only a SQLException from getConnection is caught, and it
     // leaves conn null, so callers must handle a null connection.
     ConnectionService connSrv =
      (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                ConnectionService.class.getName());
     EMConnection conn = null;
     try
     {
       conn = (EMConnection)connSrv.getConnection(pageInfo.getServletRequest()); 
     }
     catch(SQLException e)
     {
       e.printStackTrace();
     }
     return conn;
  } /*end-getRepositoryConnection*/


  /**
   * Builds a URL.  This method can be use to build a non-JSP URL with single
   * or multiple parameters.
   * @param request http servlet request
   * @param eventName the event name parameter
   * @param param1Name parameter name
   * @param param1Value parameter value
   * @param param2Name parameter name
   * @param param2Value parameter value
   * @return the URL
  */
  public static String buildURL(HttpServletRequest request, 
                                String eventName,
                                String param1Name,
                                String param1Value,
                                String param2Name,
                                String param2Value)
  {
    // the redirect flag already opens the query string
    boolean hasParams = true;

    // The path is relative to the context root. Because "?redirect=true" always opens the query,
    // each later pair is joined with '&'. A pair is added only when both its name and value are
    // non-null, and only the values are encoded. For example, ("show", "a", "1", null, null) gives
    // "/console/database/ob?redirect=true&event=show&a=1".
    StringBuffer urlBuf = new StringBuffer("/console/database/ob");
    urlBuf.append("?redirect=true");

    if (eventName != null)
    {
      urlBuf.append("&event=").append(URLUtil.encode(eventName));
      hasParams = true;
    }

    if (param1Name != null && param1Value != null)
    {
      if (hasParams)
        urlBuf.append("&");
      else
      {
        urlBuf.append("?");
        hasParams = true;
      }

      urlBuf.append(param1Name).append("=").append(URLUtil.encode(param1Value));
    }

    if (param2Name != null && param2Value != null)
    {
      if (hasParams)
        urlBuf.append("&");
      else
        urlBuf.append("?");

      urlBuf.append(param2Name).append("=").append(URLUtil.encode(param2Value));
    }

    return urlBuf.toString();
  } /*end-buildURL*/


  /**
   * Builds a URL.  This method can be use to build a non-JSP URL with single
   * or multiple parameters.
   * @param request http servlet request
   * @param eventName the event name parameter
   * @param param1Name parameter name
   * @param param1Value parameter value
   * @param param2Name parameter name
   * @param param2Value parameter value
   * @param param3Name parameter name
   * @param param3Value parameter value
   * @param param4Name parameter name
   * @param param4Value parameter value
   * @return the URL
  */
  public static String buildURL(HttpServletRequest request, 
                                String eventName,
                                String param1Name,
                                String param1Value,
                                String param2Name,
                                String param2Value,
                                String param3Name,
                                String param3Value,
                                String param4Name,
                                String param4Value)
  {
    // the redirect flag already opens the query string
    boolean hasParams = true;

    // Same rules as the two-pair form: pairs keep argument order, and a pair is skipped unless
    // both its name and value are non-null.
    StringBuffer urlBuf = new StringBuffer("/console/database/ob");
    urlBuf.append("?redirect=true");

    if (eventName != null)
    {
      urlBuf.append("&event=").append(URLUtil.encode(eventName));
      hasParams = true;
    }

    if (param1Name != null && param1Value != null)
    {
      if (hasParams)
        urlBuf.append("&");
      else
      {
        urlBuf.append("?");
        hasParams = true;
      }

      urlBuf.append(param1Name).append("=").append(URLUtil.encode(param1Value));
    }

    if (param2Name != null && param2Value != null)
    {
      if (hasParams)
        urlBuf.append("&");
      else
        urlBuf.append("?");

      urlBuf.append(param2Name).append("=").append(URLUtil.encode(param2Value));
    }


    if (param3Name != null && param3Value != null)
    {
      if (hasParams)
        urlBuf.append("&");
      else
        urlBuf.append("?");

      urlBuf.append(param3Name).append("=").append(URLUtil.encode(param3Value));
    }

    if (param4Name != null && param4Value != null)
    {
      if (hasParams)
        urlBuf.append("&");
      else
        urlBuf.append("?");

      urlBuf.append(param4Name).append("=").append(URLUtil.encode(param4Value));
    }

    return urlBuf.toString();
  } /*end-buildURL*/

  /** 
   * Append the parameters from the incoming request
   * to the outgoing refresh link.
   * @param initialURL initiail URL
   * @param copyParams string of parameters to be copied form the current request
   * @param request to retrieve objects from
   * @return modified link
   */
  public static String appendParams(String initialURL, String copyParams, HttpServletRequest request)
  {
    // A null or empty list returns initialURL unchanged.
    if (copyParams == null || copyParams.equals(""))
      return initialURL;

    // If the URL already holds a '?', the first added pair is joined with '&'. Otherwise the first
    // pair opens the query with '?'.
    boolean hasParams = (initialURL.indexOf('?') != -1);
    StringBuffer newURL = new StringBuffer(initialURL);

    Object value = null;
    // copyParams is comma separated and each name is trimmed. A request attribute wins over a
    // request parameter of the same name, and names with neither are skipped. For example, "/x"
    // with "a, b" and only parameter a=1 gives "/x?a=1".
    StringTokenizer tokenizer = new StringTokenizer(copyParams, ",");
    while (tokenizer.hasMoreTokens())
    {
      String param = tokenizer.nextToken().trim();
      value = request.getAttribute(param);

      if (value == null)
        value = request.getParameter(param);

      if (value != null)
      {
        if (hasParams)
          newURL.append("&");
        else
        {
          newURL.append("?");
          hasParams = true;
        }
        String encodedValue = URLUtil.encode(value.toString());
        newURL.append(param).append("=").append(encodedValue);
      }
    }

    return newURL.toString();
  } /*end-appendParams*/


  /**
   * Append the parameters from the incoming request
   * to the outgoing refresh link.
   * @param initialURL initiail URL
   * @param copyParams string of parameters to be copied form the current request
   * @param pageInfo to retrieve objects from
   * @return modified link
   */
  public static String appendParams(String initialURL, String copyParams, PageInfo pageInfo)
  {
    return appendParams(initialURL, copyParams, pageInfo.getServletRequest());
  } /*end-appendParams*/

  /**
   * Append the parameters from the incoming request
   * to the outgoing link.
   * @param initialURL initiail URL
   * @param props, name-value pairs
   * @return modified link
   */
  public static String appendParams(String initialURL, HashMap props)
  {
    // Only a null map returns early here. An empty map passes through the loop and returns
    // initialURL unchanged.
    if (props == null || props.equals(""))
      return initialURL;

    boolean hasParams = (initialURL.indexOf('?') != -1);
    StringBuffer newURL = new StringBuffer(initialURL);

    // to iterate the Map
    Iterator iter = props.entrySet().iterator();
    // HashMap order is unspecified, so the order of the appended pairs can vary. Entries with null
    // or non-String values are skipped, and a non-String key fails the cast.
    while (iter.hasNext())
    {
      Map.Entry entry = (Map.Entry)iter.next();
      String key = (String)entry.getKey();
      Object val = entry.getValue();

      if (val != null && val instanceof String )
      {
        if (hasParams)
          newURL.append("&");
        else
        {
          newURL.append("?");
          hasParams = true;
        }
        String encodedValue = URLUtil.encode(val.toString());
        newURL.append(key).append("=").append(encodedValue);
      }
    }

    return newURL.toString();
  } /*end-appendParams*/ 
  
  /**
   * Converts a user search value into an upper-case LIKE pattern, or returns
   * the unquoted value when it is enclosed in double quotes.
   * @param origValue user search value
   * @return the search pattern
   */
  public static String convertSearchKey(String origValue)
  {
  	
  	// Examples: null or "" gives "%"; "\"Emp\"" gives "Emp" verbatim with no wildcard; "emp" gives
  	// "EMP%"; "e*p" gives "E%P%". Every '*' becomes the SQL '%' wildcard.
  	boolean isDoubleQuoted = false;
	if ((origValue != null) && (!origValue.equals("")) )
	{	
	  isDoubleQuoted = isDoubleQuoted(origValue);
	  if (isDoubleQuoted) {
	  	return stripDoubleQuotes(origValue);
	  }
      if (origValue.indexOf("*") != -1)
        origValue = origValue.replace('*','%');
        return origValue.toUpperCase()+"%";
    }
    else
      return "%";    
  
  }
  
  
  /**
   * Converts a user search value for an object search; the case is kept
   * for javasource, javaclass and xmlschema objects.
   * @param origValue user search value
   * @param objType object type
   * @return the search pattern
   */
  public static String convertSearchKey(String origValue, String objType)
  {
	return convertSearchKeyForSchemaOrObject(origValue, objType, 0);
	
  }
  
  /**
   * Converts a user search value for a schema search; the value is always
   * converted to upper case.
   * @param origValue user search value
   * @param objType object type
   * @return the search pattern
   */
  public static String convertSearchKeyForSchema(String origValue, String objType)
  {
	return convertSearchKeyForSchemaOrObject(origValue, objType, 1);  
  }
  
  /**
   * Differentiates between schema (1) and object (0) searches so that
   * they can be handled differently.
   * @param origValue user search value
   * @param objType object type
   * @param schemaOrObjectType 0 for objects, 1 for schemas
   * @return the search pattern
   */
  public static String convertSearchKeyForSchemaOrObject(String origValue, String objType,int schemaOrObjectType)
  {
	 // A null or empty value gives "%". Otherwise objType must be non-null, since equals is called
	 // on it.
	 if ((origValue != null) && (!origValue.equals("")) )
    {
	
       // This branch is taken for schema searches, or for object types other than JAVASOURCE,
       // JAVACLASS and XMLSCHEMA. Its results are upper-cased.
       if (!((objType.equals("JAVASOURCE"))  || (objType.equals("JAVACLASS")) || 
    	  (objType.equals("XMLSCHEMA")))  || schemaOrObjectType != 0)
       { //need not be handled for the objtype listed above.

         if ((objType.equals("DATAFILE")) || (objType.equals("ARCHIVELOG")))
         {
           // File names keep their case and are matched anywhere in the name.
           return handleFileSearch(origValue);
         }
         else
         {
  	       boolean isDoubleQuoted = isDoubleQuoted(origValue);
  	       if (isDoubleQuoted) 
  	       {
    	     return stripDoubleQuotes(origValue);
  	       } 
  	   
           if (origValue.indexOf("*") != -1)
          	 origValue = origValue.replace('*','%');
  	      
  	       return origValue.toUpperCase()+"%";
	    }
       }
       // Reached only for object searches on JAVASOURCE, JAVACLASS or XMLSCHEMA, where case is
       // kept. Here '*' is replaced before the quote check, so "\"a*\"" gives "a%", whereas the
       // upper-case branch returns "a*".
       if (origValue.indexOf("*") != -1)
         origValue = origValue.replace('*','%');
       boolean isDoubleQuoted = isDoubleQuoted(origValue);
       if (isDoubleQuoted) 
       {
       	 return stripDoubleQuotes(origValue);
       }
	   return origValue + "%";
     }
     else
      return "%";
	
  }
  
  
  /**
   * This method is called to handle file namesearch and is being taken care internally to identify whether 
   * the user search value has escaped double quotes or not.
   * @param origString user search value
   * @return the search pattern
   */
  public static String handleFileSearch(String origString)
  {	
  	// "abc" gives "%abc%". A quoted value keeps its quotes, with a backslash added before each
  	// one.
  	if (isDoubleQuoted(origString)) {
  		return formatDoubleQuotesForSQL(origString);
  	} else {
  		return ("%" + origString + "%");
  	}
  	
  }
  
  /**
   * Checks whether String entered by user for search is enclosed in double quotes.
   * @param origString user search value
   * @return true if the value starts and ends with a double quote
   */
  public static boolean isDoubleQuoted(String origString)
  {
    	
  	if ((origString != null) && (! origString.equals("")))
  	{
  		// A lone '"' both starts and ends with a quote; the length check rejects it. "\"\"" is the
  		// shortest value accepted.
  		if (origString.length() == 1)
  			return false;
  			
  		if (origString.startsWith("\"") && 
          origString.endsWith("\"")) 
    	{
    		return true;
    	}	  		
  	}  		
  	return false;
  }
  
  /**
   * This method when called would strip off the double quotes from the string entered by user
   * @param quotedString quoted value
   * @return the value without its first and last character
   */
  public static String stripDoubleQuotes(String quotedString)
  {
  	if ((quotedString != null) && (!quotedString.equals("")))
  	{
//	will be for string enclosed in double quotes.
      int len = quotedString.length();
  	  // The first and last characters are dropped without being checked. Callers pass only values
  	  // that isDoubleQuoted accepted.
  	  return quotedString.substring(1,len-1);
  	}
  	return "";
  }
  
  /**
   * This method when called formats the double quotes to be helpful in running
   * escape characters while running the query
   * @param quotedString quoted value
   * @return the value with both double quotes escaped
   */
  private static String formatDoubleQuotesForSQL(String quotedString)
  {
  	if ((quotedString != null) && (!quotedString.equals("")))
  	{
 
//	will be for string enclosed in double quotes.
      int len = quotedString.length();
      String sourceString = quotedString;
      // The leading backslash escapes the opening quote, and a second backslash goes before the
      // last quote. "\"abc\"" becomes \"abc\". Quotes in between are left as they are.
      StringBuffer temp = new StringBuffer("\\");
      int lastQuoteIndex = sourceString.lastIndexOf("\"");
      temp.append (sourceString.substring(0, lastQuoteIndex));
      temp.append ("\\");
      temp.append (sourceString.substring(lastQuoteIndex));
      
      return temp.toString();      
  	}
  	// A null or empty input gives a pair of double quotes.
  	return "\"\"";
  }  
  
}/*ObUtil*/
