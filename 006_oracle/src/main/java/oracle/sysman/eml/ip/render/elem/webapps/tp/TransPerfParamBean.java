/*
 * Provides a list-of-values dialog for choosing one transaction of a target. It reads transaction
 * names and guids for the first target, optionally narrowed by a name pattern, and fills
 * lovPageData with table rows, headers and paging values. prepareData is driven by an event name:
 * "doLoad" or null runs no query, any other event runs it, and "lovStartup" also forwards to the
 * entry selector page with this bean attached to an inter-page message. The filter method reruns
 * the query with the targets and params stored by an earlier querying call. selectInputTransaction
 * and getDefaultTransaction resolve a transaction to its guid.
 */
package oracle.sysman.eml.ip.render.elem.webapps.tp;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
import oracle.sysman.resources.eml.ip.emr.webapps.IPWebappsResource;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class TransPerfParamBean implements SingleSelectionLOVData
{
  /**
   * Name shown as search text when the dialog loads; taken from the name part of a "guid;name"
   * value, or kept from a name that failed lookup.
   */
  private String               currTransName;
  private DictionaryData       lovPageData       = null;
  /**
   * Return URL recorded on "doLoad"; a later "lovStartup" call on the same bean needs it to build
   * lovSelectActionForwardUrl.
   */
  private String               param             = null;
  private String               errorMsg          = null;
  private String               errorType         = null;
  /**
   * Reused for every query: prepareData clears it first and then publishes it as "tableData".
   */
  private GenDataObjectList    transactionList;

  private static Category      s_log             = Category.getInstance(TransPerfParamBean.class);

  /**
   * The target guid is always bind 1; filtered and exact-name variants append clauses after it, so
   * any added name value is bind 2.
   */
  private final static String  QUERY_TXNS       = "SELECT name,txn_guid FROM MGMT_BCN_TXN_DEFN WHERE target_guid=?";
  /**
   * Appended together with a "?" so the name pattern is bound as a parameter rather than spliced
   * into the SQL text.
   */
  public static final String   FILTER             = " and name like ";
  public static final String   ORDER_BY           = " ORDER BY 1 ASC";
  public final static String   TEST_KEY = "oracle.sysman.eml.ip.render.elem.tp.testKey";

  public String getErrorMsg()
  {
    return errorMsg;
  }
  public String getErrorType()
  {
    return errorType;
  }

  public TransPerfParamBean(HttpServletRequest request)
  {
    lovPageData = new DictionaryData();
    transactionList = new GenDataObjectList();
    final ColumnInfo[] columnInfoArray = new ColumnInfo[1];
    ResourceBundle rb = NLSUtil.getBundle(IPWebappsResource.class.getName(), request);
    String headerBy = rb.getString("TRANSACTION");
    // The comparator sorts on "textKey", which getTransactions fills with the transaction name.
    columnInfoArray[0] = new ColumnInfo(rb.getString("TRANSACTION_NAME"), new NamedStringComparator("textKey"), true);
    transactionList.setColumnInfo(columnInfoArray);

    final GenDataObjectList colFormats = new GenDataObjectList();
    final DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "90%");
    colFormats.addItem(column);

    lovPageData.put("columnFormats", colFormats);
    lovPageData.put("headers", transactionList.getColumnData());
    lovPageData.put("tableHeader", rb.getString("TRANSACTIONS"));
    lovPageData.put("headerBy", headerBy);
  }
  public DictionaryData getLOVPageData()
  {
    return lovPageData;
  }
  public DictionaryData filter(final HttpServletRequest request)
  {
    // Reads back the targets and params stored by a querying prepareData call; if none were
    // stored, prepareData skips the query and reports no data.
    prepareData((IPTarget[])lovPageData.selectValue(null, "targets"), request, (HashMap)lovPageData
        .selectValue(null, "params"), "lovFilter");
    return lovPageData;
  }
  public String selectInputTransaction(HttpServletRequest request, IPTarget[] targets, String name)
  {
    // With no targets the method returns null and leaves any earlier error message in place.
    if(targets != null && targets.length > 0){
      errorType = null;
      errorMsg = null;
      // Exact name match; when several rows share the name, the guid of the first row is returned.
      String query = "SELECT name,txn_guid FROM MGMT_BCN_TXN_DEFN WHERE target_guid=?"+" and name = ?";
      GenDataObjectList list = new GenDataObjectList();
      ServletContext context = request.getSession().getServletContext();
      String target = targets[0].getID();
      getTransactions(request, context, target, query, name, list);
      if(list.getMax() > 0){
        DictionaryData data = (DictionaryData)list.getItem(0);
        return (String)data.selectValue(null,"txnGuid");
      }else{
        // The typed name is kept so the dialog reopens with it as the search text.
        errorMsg = "Enter a valid transaction name.";
        errorType = "error";
        currTransName = name;
        return null;
      }
    }
    return null;
  }
  public void setCurrTrans(String value){ 
    if (value != null){
      // Expects "guid;name", the form getDefaultTransaction returns; a value without a ';' leaves
      // currTransName unchanged.
      String[] tokens = WebappsElemUtil.getTokens(value,";");
      if (tokens != null && tokens.length > 1){
        currTransName = tokens[1];
      }
    }
  }
  protected static Connection getConnection(ServletContext context, HttpServletRequest request) throws SQLException
  {
    Connection conn = null;
    ConnectionService connSrv = null;
    connSrv = (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
    // The connection is closed by getTransactions once the query is done.
    conn = connSrv.getConnection(request);
    return conn;
  }
  /**
   * Runs the query for the target and adds each transaction to the list.
   * The optional name parameter is bound as the second query parameter.
   */
  private static void getTransactions(HttpServletRequest request, ServletContext context, String target, String query, String nameParam, GenDataObjectList transactionList)
  {
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      conn = getConnection(context, request);
      stmt = conn.prepareStatement(query);
      stmt.setString(1, target);
      // The second bind is set only when the caller passes a name, and each caller passes one
      // exactly when its query has a second placeholder.
      if (nameParam != null)
      {
        stmt.setString(2, nameParam);
      }
      result = stmt.executeQuery();
      while (result.next())
      {
        String txnName = result.getString(1);
        String txnGuid = result.getString(2);
        // Null names become empty strings, so "textKey" and "valueKey" always hold a string.
        if (txnName == null)
        {
          txnName = "";
        }
        final DictionaryData data = new DictionaryData();
        data.put("textKey", txnName); //$NON-NLS-1$
        data.put("valueKey", txnName); //$NON-NLS-1$
        data.put("txnGuid", txnGuid); //$NON-NLS-1$
        transactionList.addItem(data);
      }
    }
    catch (SQLException sqle)
    {
      // SQL failures are logged and passed on to the caller as an unchecked exception, so they are
      // not mistaken for an empty list.
      s_log.error("Exception when getting transaction list for target '" + target + "' " + sqle, sqle);
      throw new RuntimeException(sqle);
    }
    finally
    {
      // Runs even after the SQLException is rethrown, so the connection, statement and result set
      // are released on every path.
      JDBCUtil.close(conn, stmt, result);
    }
  }
  public static String getDefaultTransaction( HttpServletRequest request, IPTarget targets[])
  {
    GenDataObjectList list = new GenDataObjectList();
    final ServletContext context = request.getSession().getServletContext();
    String target = "";
    if(targets != null && targets.length != 0){
      target = targets[0].getID();
    }
    String query = QUERY_TXNS + ORDER_BY;
    getTransactions(request, context, target, query, null, list);
    if (list.getMax() > 0){
      DictionaryData data = (DictionaryData)list.getActualItem(0);
      // For guid G1 and name "Login" the result is "G1;Login", the form setCurrTrans splits.
      return (String)data.selectValue(null,"txnGuid") + ";" +
             data.selectValue(null,"valueKey");
    }
    else
    {
      return null;
    }

  }
  /**
   * Prepare the data for the target param table.
   * @param request
   */
  public PageForward prepareData(final IPTarget[] targets, final HttpServletRequest request,HashMap params, String eventName)
  {
    final ServletContext context = request.getSession().getServletContext();
    final HttpSession session = request.getSession();
    // Cleared before the event check, so a load event publishes no stale rows.
    transactionList.clear();
    if (eventName == null || "doLoad".equals(eventName)) 
    {
     // Only a "doLoad" event gets here; a null event does nothing beyond clearing the list.
     if(eventName != null){
       String url = getReturnURL(request)+"&event=lovStartup";
       param = url;
       if(currTransName != null)
       lovPageData.put("searchText",currTransName);
     }
    }
    else
    {      
      if (targets != null && targets.length > 0)
      {
        // Stored so that a later filter call can repeat the query with the same inputs.
        lovPageData.put("targets", targets);
        lovPageData.put("params", params);
        // The search text parameter is
        // "searchText" during the filtering,
        // and "lovSource" when the dialog is first launched.
        String filter = request.getParameter("searchText");
        if (filter == null)
        {
          filter = request.getParameter("lovSource");
          // An empty "lovSource" counts as no filter, but an empty "searchText" is kept and gives
          // the pattern "%%".
          if ((filter != null) && (filter.length() == 0))
          {
            filter = null;
          }
        }
        String target = targets[0].getID();
        String query = QUERY_TXNS;
        String namePattern = null;
        if (filter != null)
        {
          // For searchText "log" the query becomes QUERY_TXNS + " and name like ?" + ORDER_BY,
          // with "%log%" bound as bind 2.
          query += FILTER + "?";
          namePattern = "%" + filter + "%";
          lovPageData.put("searchText", filter);
        }
        query += ORDER_BY;
        getTransactions(request, context, target, query, namePattern, transactionList);
      }
      // Also reached when there are no targets, since the list was cleared and no query ran.
      if (transactionList.getMax() == 0)
      {
        lovPageData.put("noDataFoundMsg","No trasactions found.");
      }
      lovPageData.put("tableData", transactionList);
      // All rows go into one range, from 1 to the row count.
      lovPageData.put("currValue", new Integer(1));
      lovPageData.put("minValue", new Integer(1));
      lovPageData.put("maxValue", new Integer(transactionList.getMax()));
    }
    // A "lovStartup" event has already run the query in the branch above before it forwards.
    if(eventName != null && eventName.equals("lovStartup"))
    {
      String forwardUrl = "/em/console/ip/render/elem/webapps/entrySelector";
      MessageManager mm = MessageManager.getInstance(session);
      InterPageMessage ipm = new InterPageMessage();
      if (ipm != null)
      {
        forwardUrl = mm.appendToURL(forwardUrl, ipm)+"&event=lovStartup";//NON NLS-1$
        ipm.setBody(this);
        // Builds the select-action URL from the return URL saved by an earlier "doLoad" call.
        String lovSelectActionForwardUrl = mm.appendToURL(param, ipm);
        lovPageData.put("lovSelectActionForwardUrl",lovSelectActionForwardUrl);
      }
      return new PageForward(forwardUrl,true);
    }
    return null;
  }

  public String getOnClickAction(){ 
    // Opens the dialog window, which posts back the "lovStartup" event.
    return "openWindow(window, '/em/console/target/sel/postBackWithEvent?eventParam=lovStartup', 'lovWindow', {width:750,height:550},true,'dialog','');"; 
  }
  public static String getReturnURL(HttpServletRequest request){  
    String console = EMServletUtil.getConsoleServletPath(request.getSession().getServletContext());
    // The return URL points at the element parameters page and carries over the set-parameters
    // bean id from the current request.
    String returnPage = console + "/" + "reports/edit/elementParameters";
    HashMap pageParams = new HashMap();
    String id = request.getParameter(IPSetParametersController.SET_PARAMETERS_BEAN_ID);
    pageParams.put(IPSetParametersController.SET_PARAMETERS_BEAN_ID, id);
    Hashtable pageQuery = null;
    return URLUtil.getURL(returnPage, pageParams, pageQuery);
  }
  public String getCurrTransName()
  {
    return currTransName;
  }

}
