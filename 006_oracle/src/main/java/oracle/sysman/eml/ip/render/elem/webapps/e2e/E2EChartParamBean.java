/*
 * Supplies data for a single-selection list-of-values picker of URIs recorded for one target. The
 * constructor builds a one-column table description in lovPageData. prepareData then runs a
 * distinct-uri query against the E2E table named by WebappsElemUtil.getE2ETable, binding the first
 * target's GUID and optionally a LIKE pattern, and stores the rows and paging values in
 * lovPageData. filter repeats that query with the targets and params an earlier prepareData saved
 * in lovPageData. selectInputURL checks that a typed URI exists and records an error message when
 * it does not, and getHomepageUrl returns the first URI found.
 */
package oracle.sysman.eml.ip.render.elem.webapps.e2e;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.ip.render.elem.webapps.SingleSelectionLOVData;
import oracle.sysman.eml.ip.render.elem.webapps.WebappsElemUtil;
import oracle.sysman.eml.ip.render.reg.IPTarget;
import oracle.sysman.eml.ip.ui.edit.IPSetParametersController;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.eml.mntr.util.NamedStringComparator;
import oracle.sysman.eml.webapp.WebappConstants;
import oracle.sysman.resources.eml.ip.emr.webapps.IPWebappsResource;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class E2EChartParamBean implements SingleSelectionLOVData, WebappConstants
{
		
  public E2EChartParamBean(HttpServletRequest req)
  {
    lovPageData = new DictionaryData();
    urlList  = new GenDataObjectList();
  		
    ColumnInfo[]  columnInfoArray = new ColumnInfo[1];
    ResourceBundle rb = NLSUtil.getBundle(IPWebappsResource.class.getName(), req);
    String textKey = rb.getString("URL");
    // The single column sorts rows by their "textKey" entry, which getUrls fills with the same uri
    // as "valueKey".
    columnInfoArray[0] = new ColumnInfo(textKey, new NamedStringComparator("textKey"), true);
    urlList.setColumnInfo(columnInfoArray);
    GenDataObjectList columnFormats = new GenDataObjectList();
    DictionaryData columnAttribute1  = new DictionaryData();
    columnAttribute1.put("columnDataFormat", "textFormat");
    columnAttribute1.put("width", "90%");
    columnFormats.addItem(columnAttribute1);
    lovPageData.put("columnFormats", columnFormats);
    lovPageData.put("headers", urlList.getColumnData());
    lovPageData.put("tableHeader", rb.getString("URL_NAMES"));
    lovPageData.put("headerBy", textKey);
  }    
        
  // Implement the SingleSelectionLOVData method
  public DictionaryData getLOVPageData()
  {		
    return lovPageData;
  }
    	
  // Implement the SingleSelectionLOVData method
  public DictionaryData filter(HttpServletRequest request)
  {
    // The targets and params must have been saved in lovPageData by an earlier prepareData that
    // ran a query; "lovFilter" takes the query branch again.
    prepareData((IPTarget[])lovPageData.selectValue(null, "targets"),
                request,
		(HashMap)lovPageData.selectValue(null, "params"),
		"lovFilter");
		
    return lovPageData;
  }
		
  // Implement the SingleSelectionLOVData method
  public void selectValue(HttpServletRequest req, String o)
  {
    urlValue = o;		
  }	
  public void setUrlValue(String o)
  {
    urlValue = o;		
  }		

  public String getUrlValue()
  {
    return urlValue;
  }		
	
  //-------------------------------------------------------------------------------------
  //  P R I V A T E
  //-------------------------------------------------------------------------------------

  private DictionaryData  lovPageData = null;
  /**
   * Holds the return URL built on a "doLoad" event; the "lovStartup" branch of prepareData appends
   * the message to it, so it expects a "doLoad" to have come first.
   */
  private String   param = null;
  // these are used to show the user's previous value input from the 
  // textbox.  
  private String   urlValue = null;
  private String   errorMsg = null;
  private String   errorType = null;
  private GenDataObjectList  urlList;
  public static final String URL = "oracle.sysman.eml.ip.render.elem.e2e.url";
  /**
   * MessageFormat replaces {0} with the table name, and the target GUID is bound to the first
   * placeholder.
   */
  public static final String QUERY =
  "select distinct uri from {0} where target_guid=?";
  /**
   * Appended together with a "?" that getUrls binds as the second parameter.
   */
  public static final String	FILTER =   
	" and uri like ";
  private static Category s_log = 
             Category.getInstance("oracle.sysman.eml.ip.render.elem.webapps.e2e.E2EChartParamBean");

  public String getErrorMsg()
  {
    return errorMsg;
  }

  public String getErrorType()
  {
    return errorType;
  }
	
  private static Connection getConnection(ServletContext context, HttpServletRequest request)
  throws SQLException
  {
    Connection conn = null;
    ConnectionService connSrv = null;
    connSrv = (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
    conn = connSrv.getConnection(request);
    return conn;
 }

 // Doubles single quotes so the value can be used inside a SQL string literal.
 private static String escapeQuotes(String value)
 {
   return value == null ? null : value.replace("'", "''");
 }

 public String selectInputURL(HttpServletRequest req, IPTarget targets[], HashMap params, String url)
 {
   // With no targets the method returns null and leaves errorMsg and errorType as they were.
   if (targets != null && targets.length > 0)
   {
     errorType = null;
     errorMsg = null;
     String tTable = WebappsElemUtil.getE2ETable(params, targets);
     String sqlStr = MessageFormat.format(QUERY, tTable);
     // The typed url is bound as the second parameter, so a row comes back only when that exact
     // uri exists for the target; for example "/shop/cart" is returned unchanged if recorded,
     // otherwise the error is set.
     sqlStr = sqlStr + " and uri = ?";

     GenDataObjectList urlValues = new GenDataObjectList();
     ServletContext context = req.getSession().getServletContext();
     String pTargetGUID = (targets == null || targets.length == 0) ?
                          "" :
			   targets[0].getID();
     getUrls(req, context, pTargetGUID, sqlStr, url, urlValues);
     if (urlValues.getMax() > 0)
     {
       DictionaryData dd = (DictionaryData)urlValues.getItem(0);
       return (String)dd.selectValue(null, "valueKey");
     }
     else
     {
       errorMsg = "Enter a valid url name.";
       errorType = "error";
       // The rejected value is kept so a later "doLoad" can show it again as searchText.
       urlValue = url;
       return null;
     }		
   }
   return null;
}

 private static void getUrls(HttpServletRequest req, ServletContext context, String pTargetGUID, String sqlStr, GenDataObjectList urlValues)
 {
   getUrls(req, context, pTargetGUID, sqlStr, null, urlValues);
 }

 // Runs the query with the target GUID bound first and, if given, one further value bound second.
 private static void getUrls(HttpServletRequest req, ServletContext context, String pTargetGUID, String sqlStr, String bindValue, GenDataObjectList urlValues)
 {
   Connection        conn = null;
   PreparedStatement stmt          = null;
   ResultSet         rs            = null;

   try
   {
       conn = getConnection(context, req);
       stmt = conn.prepareStatement(sqlStr);
       stmt.setString(1, pTargetGUID);
       if (bindValue != null)
       {
         stmt.setString(2, bindValue);
       }
       rs = stmt.executeQuery();
       String url;
       while (rs.next())
       {
         url = rs.getString(1);
         DictionaryData rowData = new DictionaryData();
	 rowData.put("valueKey", url);
         rowData.put("textKey", url);
         urlValues.addItem(rowData);
       }
   }
   catch(SQLException sqle)
   {
     if (s_log.isDebugEnabled())
     {
       s_log.debug("Exception when getting uri list for target '"+pTargetGUID+"' "+
                  sqle);
     }
     // A SQL failure is only logged at debug level, and urlValues keeps the rows added before the
     // failure, so callers see fewer rows or none rather than an exception.
     return;
   }
   finally
   {
     // Runs on the early return as well, closing connection, statement and result set.
     JDBCUtil.close(conn, stmt, rs);
   }
 }

 public static String getHomepageUrl(HttpServletRequest req, HashMap params, IPTarget targets[])
 {
   GenDataObjectList urlValues = new GenDataObjectList();
   ServletContext context = req.getSession().getServletContext();
   String pTargetGUID = (targets == null || targets.length == 0) ?
 	                         "" : targets[0].getID();		
   String tTable = WebappsElemUtil.getE2ETable(params, targets);
   String sqlStr = MessageFormat.format(QUERY, tTable);
   // This overload binds only the GUID, so the query returns every distinct uri for the target.
   getUrls(req, context, pTargetGUID, sqlStr, urlValues);
   if (urlValues.getMax() > 0)
   {
     DictionaryData dd = (DictionaryData)urlValues.getActualItem(0);
     return (String)dd.selectValue(null, "valueKey");
   }
   else
   {
     return null;
   }
}

 public PageForward prepareData(IPTarget[] targets,
		                   HttpServletRequest request,
				   HashMap params,
				   String eventType)
 {
   ServletContext context = request.getSession().getServletContext();
   Connection conn        = null;
   PreparedStatement stmt = null;
   ResultSet         rs   = null;
   HttpSession session = request.getSession();
			
   GenDataObjectList urls = urlList;
   // The shared urlList is cleared on each call, so the rows from an earlier call are dropped
   // before the new query.
   urls.clear();
   // A null event does nothing here, and "doLoad" only builds the return URL with
   // "&event=lovStartup" and restores the previous search text; neither runs the query.
   if (eventType == null || "doLoad".equals(eventType))
   {
     if (eventType != null)
     {
       String forwardURL = getReturnURL(request);
       forwardURL += "&event=lovStartup";
       param = forwardURL;	
       if (urlValue != null)
         lovPageData.put("searchText", urlValue);
     }
   }
   else
   {
     // The filter comes from "searchText" or else from "lovSource", and an empty "lovSource" means
     // no filter.
     String searchText = request.getParameter("searchText");
     if (searchText == null)
     {
       searchText = request.getParameter("lovSource");
       if(searchText != null)
       {
         if(searchText.length() == 0)
	   searchText = null;
       }		
     }
    if (targets != null && targets.length > 0)
    {
      lovPageData.put("targets",targets);
      lovPageData.put("params", params);
      String pTargetGUID = (targets == null || targets.length == 0) ?
                            "" :
			    targets[0].getID();		
      String tTable = WebappsElemUtil.getE2ETable(params, targets);
      String sqlStr = MessageFormat.format(QUERY, tTable);
      String filterValue = null;
      if (searchText != null)
      {
        sqlStr = sqlStr+FILTER + "?";
        // For example, a search text of "cart" becomes "%cart%", which matches any uri containing
        // "cart".
        filterValue = "%" + searchText + "%";
	lovPageData.put("searchText", searchText);
      }	
      getUrls(request, context, pTargetGUID, sqlStr, filterValue, urls);
    }
    // The paging range runs from 1 to the row count; with no rows maxValue is 0 and a "No Urls
    // found." message is added.
    if (urls.getMax() == 0)
      lovPageData.put("noDataFoundMsg", "No Urls found.");
    lovPageData.put("tableData", urls);
    lovPageData.put("currValue", new Integer(1));
    lovPageData.put("minValue", new Integer(1));
    lovPageData.put("maxValue",  new Integer(urls.getMax()));
   }

    // "lovStartup" has already passed through the query branch above. Here it forwards to the
    // entry selector with a message whose body is this bean, and it builds the select-action URL
    // from param plus the same message.
    if (eventType != null && eventType.equals("lovStartup")) 
    {
      String forwardUrl = "/em/console/ip/render/elem/webapps/entrySelector";
      MessageManager messageMgr = MessageManager.getInstance(session);
      InterPageMessage message = new InterPageMessage();
      if (message != null)
      {
        forwardUrl = messageMgr.appendToURL(forwardUrl, message);
	forwardUrl += "&event=lovStartup";
        message.setBody(this);
	String lovSelectActionForwardUrl = messageMgr.appendToURL(param, message);
	lovPageData.put("lovSelectActionForwardUrl", lovSelectActionForwardUrl);
      }
			
      return new PageForward(forwardUrl, true);
    }
    else
      return null;	
}

	//Action of text field Edit
  public String getOnClickAction()
  {
    // Opens the picker in a 750 by 550 dialog window, and the post back carries the "lovStartup"
    // event.
    return "openWindow(window, '/em/console/target/sel/postBackWithEvent?eventParam=lovStartup', 'lovWindow', {width:750,height:550},true,'dialog','');";
  }

 public static String getReturnURL(HttpServletRequest req)
 {
   // The URL is the console servlet path plus "reports/edit/elementParameters", carrying only the
   // set-parameters bean id taken from the request.
   String servletPath = EMServletUtil.getConsoleServletPath(req.getSession().getServletContext());
   String pageName = "reports/edit/elementParameters";
   String url = servletPath + "/" + pageName;
   HashMap pageParams = getPageParams( req );
   Hashtable pageAttrs = null;
   return URLUtil.getURL(url, pageParams, pageAttrs);
  }
	
  private static HashMap getPageParams( HttpServletRequest request )
  {
    HashMap pageParams = new HashMap();
    String id  = request.getParameter( IPSetParametersController.SET_PARAMETERS_BEAN_ID );
    pageParams.put( IPSetParametersController.SET_PARAMETERS_BEAN_ID, id );
    return pageParams;
  }

  public String getMinHits()
  {
    return m_minHits;
  }

  public void setMinHits(String minHits)
  {
    this.m_minHits = minHits;
  }

  /**
   * Kept as a string and defaults to "10".
   */
  private String m_minHits = "10";

  public static final String MIN_HITS = "oracle.sysman.eml.ip.render.elem.e2e.minHits" ;
}
