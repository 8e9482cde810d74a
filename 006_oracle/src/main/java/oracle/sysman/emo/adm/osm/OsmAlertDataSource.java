/*
 * Loads current alerts for one target, or for a cluster the alerts of osm_instance targets on the
 * hosts the cluster contains, into a sortable table data source for rendering. The constructor
 * fixes column types, locale and sort state. populate picks one of six queries, turns each result
 * row into an Object[] (merging rows that share a message) and copies the rows into the base
 * table. selectValue then serves the status image, formatted cell or sort status for the base's
 * current row. populate also stores the request context path that the image getters prefix, so
 * before it runs those getters return unprefixed paths.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.smap.DBInstance;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.resources.MntrResourceBundle;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class OsmAlertDataSource extends UIXDataSource
{

  /**
   * Shared by all instances; populate failures are logged only at debug level, selectValue
   * failures at error level.
   */
  protected static Category s_log = Category.getInstance (OsmAlertDataSource.class);

  // Properties

  private String m_targetType     = null;
  /**
   * Only the literal "cluster" switches populate to the cluster queries; any other type, including
   * null, uses the single-target queries.
   */
  private String m_targetName     = null;
  /**
   * "critical" and "warning" pick the filtered queries and header text; any other value, null
   * included, means all alerts.
   */
  private String m_alertType      = null;
  /**
   * Null until populate runs; getStatusGif and getRefreshGif prefix image paths with it only when
   * it is non-null and non-empty.
   */
  private String m_contextPath    = null;

  /**
   * Sizes each row array, both key maps and the copy and sort loops, so it must equal the length
   * of s_columnTypes and the count of *_COL_NUM indexes.
   */
  public static final int S_NUM_COLS= 6; 
  /**
   * Keys accepted by selectValue that return the formatted cell of the current row.
   */
  public static final String S_SEVERITY_COL = "severityCol";
  public static final String S_TARGET_COL = "targetCol";  
  public static final String S_CATEGORY_COL = "categoryCol";
  public static final String S_METRIC_COL = "metricCol";
  public static final String S_MESSAGE_COL = "messageCol";
  public static final String S_TIME_COL = "timeCol";
  /**
   * Keys accepted by selectValue that return a column's sorting status rather than its data.
   */
  public static final String S_SORT_SEVERITY_COL = "sortSeverityCol";
  public static final String S_SORT_TARGET_COL = "sortTargetCol";  
  public static final String S_SORT_CATEGORY_COL = "sortCategoryCol";
  public static final String S_SORT_METRIC_COL = "sortMetricCol";
  public static final String S_SORT_MESSAGE_COL = "sortMessageCol";
  public static final String S_SORT_TIME_COL = "sortTimeCol";

  /**
   * selectValue key that returns the severity image path of the current row.
   */
  public static final String S_STATUS_DEST = "statusDest";

  // Defines the data column type of each column in the datasource for sorting and formatting.
  private static final int[] s_columnTypes = {5,
                                               0,
                                               0,
                                               0,
                                               0,
                                               2}; 
  // Define input and output column indexes (from OSM query)
  private static final int S_SEVERITY_COL_NUM= 0;
  /**
   * These indexes are positions in the Object[] rows and datasource column numbers; they are not
   * JDBC positions, which initializeOsmAlerts reads 1 to 10 in SELECT-list order.
   */
  private static final int S_TARGET_COL_NUM= 1;  
  private static final int S_CATEGORY_COL_NUM= 2;
  private static final int S_METRIC_COL_NUM= 3;
  private static final int S_MESSAGE_COL_NUM= 4; 
  private static final int S_TIME_COL_NUM= 5;

  /**
   * Maps each cell key to its Integer column index; a key missing here falls through to the sort
   * map and then to the base class.
   */
  private static final HashMap  s_colIndexMap = new HashMap(S_NUM_COLS);
  static 
    {
      s_colIndexMap.put(S_SEVERITY_COL, new Integer(S_SEVERITY_COL_NUM));
      s_colIndexMap.put(S_TARGET_COL, new Integer(S_TARGET_COL_NUM));      
      s_colIndexMap.put(S_CATEGORY_COL, new Integer(S_CATEGORY_COL_NUM));
      s_colIndexMap.put(S_METRIC_COL, new Integer(S_METRIC_COL_NUM));
      s_colIndexMap.put(S_MESSAGE_COL, new Integer(S_MESSAGE_COL_NUM));
      s_colIndexMap.put(S_TIME_COL, new Integer(S_TIME_COL_NUM));
    }

  /**
   * Kept separate from s_colIndexMap so a sort key and a cell key for the same column return
   * different things.
   */
  private static final HashMap s_sortIndexMap;
  static 
    {
      s_sortIndexMap = new HashMap(S_NUM_COLS);
      s_sortIndexMap.put(S_SORT_SEVERITY_COL, new Integer(S_SEVERITY_COL_NUM));
      s_sortIndexMap.put(S_SORT_TARGET_COL, new Integer(S_TARGET_COL_NUM));      
      s_sortIndexMap.put(S_SORT_CATEGORY_COL, new Integer(S_CATEGORY_COL_NUM));
      s_sortIndexMap.put(S_SORT_METRIC_COL, new Integer(S_METRIC_COL_NUM));
      s_sortIndexMap.put(S_SORT_MESSAGE_COL, new Integer(S_MESSAGE_COL_NUM));
      s_sortIndexMap.put(S_SORT_TIME_COL, new Integer(S_TIME_COL_NUM));
    }
  /**
   * Creates the data source for the alerts of the given target.
   */
  public OsmAlertDataSource(String targetName, String targetType, String alertType, Locale locale)
    {
      // The base class receives one type code per column and uses them when formatting and
      // sorting.
      super(s_columnTypes);
      
      m_targetType = targetType;
      m_targetName = targetName;
      m_alertType = alertType;
      setBlockSize(25);
      super.setLocale(locale);

      /* Initialize the column sort status, and then sort the data from column 0 (Severity column)
         Sorting is needed because the data is saved and sorted in the datasource */
      initializeColumnSortStatus();
      // Sort state is set on severity here, before populate has added any rows.
      sort(S_SEVERITY_COL_NUM,true);
      
    } 

  /**
   * Any SQLException, including the one thrown for a null connection, is caught below, so the
   * caller never receives it and the table just stays without rows.
   */
  public void populate(EMConnection con, HttpServletRequest request)
    throws SQLException {
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;

    ArrayList osmAlertList = new ArrayList();
    HashMap messageMap = new HashMap();
    // Stored before the query runs, so image paths get the prefix even when loading fails.
    m_contextPath = request.getContextPath();

    String alertQuery = "";
            
    try
      {                 
        if (con == null) throw(new SQLException());
                        
        // Choice table: cluster plus critical gives ALL_SQL_CL_CRITICAL, cluster plus warning
        // gives ALL_SQL_CL_WARNING, cluster plus anything else gives ALL_SQL_CL, and the same
        // three without the cluster scope otherwise. Literal.equals keeps null fields safe.
        if ("cluster".equals(m_targetType))  {
          if ("critical".equals(m_alertType)) {
            alertQuery = ALL_SQL_CL_CRITICAL;
          } else if ("warning".equals(m_alertType)){
            alertQuery = ALL_SQL_CL_WARNING;
          } else { 
            alertQuery =ALL_SQL_CL;  
        }
        }
        else {
          if ("critical".equals(m_alertType)) {
            alertQuery = ALL_SQL_CRITICAL;
          } else if ("warning".equals(m_alertType)){
            alertQuery = ALL_SQL_WARNING;
          } else { 
            alertQuery = ALL_SQL;  
        }
        }
        
        sqlStmt = con.prepareStatement(alertQuery);
        // For single-target queries these bind a.target_name and a.target_type; for cluster
        // queries they bind the subquery's ct columns, so the name and type given are the
        // cluster's own.
        sqlStmt.setString(1,m_targetName);
        sqlStmt.setString(2,m_targetType);
        resultSet = sqlStmt.executeQuery();

        // The list can end up shorter than the result set, because rows whose message was already
        // seen are merged into the earlier row.
        while (resultSet.next())
        {          
          initializeOsmAlerts(resultSet, request, osmAlertList, messageMap);
        }
                  
        // Rows are added once, with the merged count, before any setDataAt call. Example: three
        // result rows where two share a message add two rows.
        addRows(osmAlertList.size());
        // Save the data in the Object[] to the datasource and let the datasource format and sort the data.
        for (int rowIdx = 0; rowIdx < osmAlertList.size(); rowIdx++)
        {
          Object[] row = (Object[]) osmAlertList.get(rowIdx);
          
          // Transfers data from the row array to datasource
          for (int colIdx = 0; colIdx < S_NUM_COLS; colIdx++)
          {
            // Column index colIdx is used both into the row array and as the datasource column,
            // which holds because the *_COL_NUM constants serve both.
            setDataAt(rowIdx, colIdx, row[colIdx]);
          }
        }

      }
    catch (java.sql.SQLException e)
      {
        // With debug logging off the failure leaves no trace; any rows copied before the exception
        // stay in the table.
        if (s_log.isDebugEnabled())
          s_log.debug("Failed to initialize ASM alerts: " + e.getMessage());

      }
    finally
      {
        // close statement and result set to clean up resources.
        JDBCUtil.close(sqlStmt, resultSet);
      }      
      
  }

  /**
   * Adds the alert of the current result set row to the asm alert list, after
   * localizing its message. Alerts whose message is already in the list are merged
   * into the existing row by prepending their target name.
   *
   * @param resultSet ResultSet with the ASM alerts collection
   * @param request HttpServletRequest handle on the servlet request data 
   * @param  osmAlertList  ArrayList to save the OSM alerts
   * @param messageMap HashMap from alert message to its row index in osmAlertList
   * 
   */
  private void initializeOsmAlerts(ResultSet resultSet, 
                                     HttpServletRequest request,                                     
                                     ArrayList osmAlertList,
                                     HashMap messageMap)
{
    // A failure on one row is caught here, so populate's loop goes on to the next result row and
    // only that alert is lost.
    try {
      // Alert data to be displayed
      Object[] alert = new Object[S_NUM_COLS]; 
      // item from query result set
      Long severity = new Long(0);
      String message = "";
      Timestamp timestamp = null;
      String metric_name = "";
      String metric_col = "";
      String met_label = ""; 
      String col_label = "";
	  String target_name = "";
	  String messageId = "";
	  String messageParams = "";
     	  
	  // Columns are read by position: 1 severity_code, 2 message, 3 collection_timestamp, 4
	  // metric_name, 5 metric_column, 6 metric_label, 7 column_label, 8 target_name, 9
	  // message_nlsid, 10 message_params, matching every query's SELECT list. getLong yields 0 for
	  // SQL NULL.
	  severity = new Long(resultSet.getLong(1));
      message = resultSet.getString(2);
      timestamp = resultSet.getTimestamp(3);
      metric_name = resultSet.getString(4);
      metric_col = resultSet.getString(5);
      met_label = resultSet.getString(6); 
      col_label = resultSet.getString(7);
	  target_name = resultSet.getString(8);
	  messageId = resultSet.getString(9);
	  messageParams = resultSet.getString(10);	
	  try 
	  {
	  	// Localization uses the message id and parameters for the osm_instance type; if it throws
	  	// anything, the raw message from column 2 is kept and the error is logged.
	  	message = TargetMetricUtil.getLocalizedSeverityMessage(request, "osm_instance", message, messageId, messageParams);
	  } catch (Throwable t) {
		ExceptionLogger log = new ExceptionLogger(s_log);
		if (log.isErrorEnabled()) {
			log.error(""+t + ": " + t.getMessage());
			log.logStackTrace(t);
		}
	  }
	  
	  // Populate ArrayList with data
	  alert[S_SEVERITY_COL_NUM]=severity;
      // Null strings become "", so a null message becomes the map key "" and all such rows merge
      // into one. The timestamp is stored as read and may be null.
      alert[S_TARGET_COL_NUM]=(target_name==null) ? "" : target_name;
      alert[S_CATEGORY_COL_NUM] = (met_label==null) ? "" : met_label ;
      alert[S_METRIC_COL_NUM] = (col_label==null) ? "" : col_label;
      alert[S_MESSAGE_COL_NUM] = (message == null) ? "" : message ;
      alert[S_TIME_COL_NUM] = timestamp;
	  
	  // Filter out targets with the same alert message
	  // Save the target name for the duplicate message
	  if(messageMap.containsKey(alert[S_MESSAGE_COL_NUM])) {
	  	Integer rowIndex = (Integer)messageMap.get(alert[S_MESSAGE_COL_NUM]);
		Object duplicateAlert[] = (Object[])osmAlertList.get(rowIndex.intValue());
		duplicateAlert[S_TARGET_COL_NUM] = alert[S_TARGET_COL_NUM] + " , " + (String)duplicateAlert[S_TARGET_COL_NUM];
	  }
	  else {
	  	osmAlertList.add(alert);
		// The size taken before put equals the index just used in add, because the map and list
		// grow by one entry together; this breaks if either is changed elsewhere.
		messageMap.put(alert[S_MESSAGE_COL_NUM], new Integer(messageMap.size()));
	  }
    } catch (SQLException e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Problem getting alerts "+
                    e.getMessage());
    } catch (Exception e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("DBInstanceInitializer.initializeAlerts: failed to initialize alerts", e);
    }
}


  /**
   * Returns the value for the given key: the status image, the formatted data of a
   * column, or the sorting status of a column.
   * @param context The RenderingContext.
   * @param select The key of the requested value.
   */
    public Object selectValue(RenderingContext context, Object select)
    {
      // Keys are checked in a fixed order: status image, cell key, sort key, then the base class.
      // Any exception, including a null select, is logged and null is returned.
      Object retVal = null;
      try
        {
          // Get status image for an ASM alert
          if (select.equals(S_STATUS_DEST))
            return getStatusGif(m_rowIndex);


          Integer colNumObj  = (Integer)s_colIndexMap.get(select); 
          
          // If select is a column name
          if (colNumObj != null)
            {
              // To format the data we use the method provided by the base class.
              return getFormatDataAt(m_rowIndex, colNumObj.intValue());
            }
          
          // Reached only when select is not a cell key.
          colNumObj  = (Integer)s_sortIndexMap.get(select);        
          
          // Handles sort images
          if (colNumObj != null)            
            return getColumnSortingStatusString(colNumObj.intValue());

          // Keys unknown to both maps are left to UIXDataSource.
          retVal = super.selectValue(context, select);
        }
      catch (Exception e)
        {
          if (s_log.isEnabledFor(Priority.ERROR))
            s_log.error("OsmAlertDataSource error getting " + select, e);          
        }
      
      return retVal; 
    }


  /**
   * Reads the Long stored in column 0 by initializeOsmAlerts and narrows it to int for
   * DBInstance.getSeverityImage. Example: context path "/ctx" and image "a.gif" give "/ctx/a.gif".
   */
  private String getStatusGif(int rowIndex)
    {      
      Long statusValue = ( Long)getDataAt(rowIndex, S_SEVERITY_COL_NUM);
      String severityImage = DBInstance.getSeverityImage(statusValue.intValue());
      if (m_contextPath != null && !m_contextPath.equals(""))
        {
          return m_contextPath + "/" + severityImage;
        }
      return severityImage;
    }

  /**
   * Marks each of the S_NUM_COLS columns SORTABLE; the constructor calls it before sort so every
   * column starts in the same state.
   */
  protected void initializeColumnSortStatus()
  {
      // Set the same initial sorting status for all columns
      for (int i=0; i < S_NUM_COLS; i++)
        {
          setColumnSortingStatus(i, SORTABLE);
        }
  }

  /**
   * Get the page header.
   * @return The page subheader.
   */
  public String getHeader()
  {
    String header = null;
    // Built from MntrResourceBundle text: "STATUS_REPORT", " - ", then "WARNING_ALERTS",
    // "CRITICAL_ALERTS" or, for any other alert type, "ALERTS".
    ResourceBundle rb = ResourceBundle.getBundle
      ( MntrResourceBundle.class.getName(), getLocale());
    header= rb.getString("STATUS_REPORT");
    if ("warning".equals(m_alertType)){ 
            header += " - "  + rb.getString("WARNING_ALERTS");
        }
        else    
    if ("critical".equals(m_alertType)){ 
            header += " - "  + rb.getString("CRITICAL_ALERTS");
        }
        else    
        header += " - "  + rb.getString("ALERTS");       
    
    return header;

  }

  /**
   * Get the last updated time label
   * @return The last updated time label
   */
    public String getLastUpdatedTimeLabel()
    {
      ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), getLocale());          
      return rb.getString("PAGE_REFRESHED_TIME");
    }

  /**
   * Get the last updated time
   * @return The last updated time
   */
    public String getLastUpdatedTime()
    {
      // Formats the time of this call, not the time populate loaded the data, in LONG date and
      // LONG time style for the data source's locale.
      Date d = new Date();
      DateFormat df = DateFormat.
        getDateTimeInstance(DateFormat.LONG,DateFormat.LONG,
                            getLocale());
      return df.format(d);
    }
    
    /**
     * Returns refresh gif image.
     * @return PathName of refresh gif
     */
    public String  getRefreshGif()
    {
      String refreshImage = "images/refresh.gif";
      // Same context-path prefix rule as getStatusGif.
      if (m_contextPath != null && !m_contextPath.equals(""))
        {
          return m_contextPath + "/" + refreshImage;
        }
        return refreshImage; 
    }
    
    
    /**
     * Joins targets, current severities and metric metadata, outer-joins current metric values on
     * metric, target and key, keeps metric rows whose category properties match the target's or
     * are a single space, binds target name and type, and orders by the first column descending.
     */
    private static final  String ALL_SQL = "select severity_code, message, b.collection_timestamp, metric_name, metric_column, c.metric_label, c.column_label, a.target_name, b.message_nlsid, b.message_params from mgmt_targets a, mgmt_current_severity b, mgmt_metrics c, mgmt_current_metrics d where a.target_guid = b.target_guid and b.metric_guid = c.metric_guid and b.metric_guid = d.metric_guid(+) and b.target_guid = d.target_guid(+) and b.key_value = d.key_value(+) and a.target_name = ? and a.target_type = ? and c.type_meta_ver = a.type_meta_ver AND (c.category_prop_1 = a.category_prop_1 OR           c.category_prop_1 = ' ')      AND (c.category_prop_2 = a.category_prop_2 OR            c.category_prop_2 = ' ')      AND (c.category_prop_3 = a.category_prop_3 OR            c.category_prop_3 = ' ')      AND (c.category_prop_4 = a.category_prop_4 OR            c.category_prop_4 = ' ')      AND (c.category_prop_5 = a.category_prop_5 OR            c.category_prop_5 = ' ')  ORDER BY 1 desc";
    
    /**
     * Same joins and bindings as ALL_SQL plus an equality filter on severity_code.
     */
    private static final  String ALL_SQL_CRITICAL = "select severity_code, message, b.collection_timestamp, metric_name, metric_column, c.metric_label, c.column_label, a.target_name, b.message_nlsid, b.message_params from mgmt_targets a, mgmt_current_severity b, mgmt_metrics c, mgmt_current_metrics d where a.target_guid = b.target_guid and b.metric_guid = c.metric_guid and b.metric_guid = d.metric_guid(+) and b.target_guid = d.target_guid(+) and b.key_value = d.key_value(+) and a.target_name = ? and a.target_type = ? and c.type_meta_ver = a.type_meta_ver AND (c.category_prop_1 = a.category_prop_1 OR           c.category_prop_1 = ' ')      AND (c.category_prop_2 = a.category_prop_2 OR            c.category_prop_2 = ' ')      AND (c.category_prop_3 = a.category_prop_3 OR            c.category_prop_3 = ' ')      AND (c.category_prop_4 = a.category_prop_4 OR            c.category_prop_4 = ' ')      AND (c.category_prop_5 = a.category_prop_5 OR            c.category_prop_5 = ' ')  AND severity_code=25 ";
    
    /**
     * Same joins and bindings as ALL_SQL with a different fixed severity_code filter.
     */
    private static final  String ALL_SQL_WARNING = "select severity_code, message, b.collection_timestamp, metric_name, metric_column, c.metric_label, c.column_label, a.target_name, b.message_nlsid, b.message_params from mgmt_targets a, mgmt_current_severity b, mgmt_metrics c, mgmt_current_metrics d where a.target_guid = b.target_guid and b.metric_guid = c.metric_guid and b.metric_guid = d.metric_guid(+) and b.target_guid = d.target_guid(+) and b.key_value = d.key_value(+) and a.target_name = ? and a.target_type = ? and c.type_meta_ver = a.type_meta_ver AND (c.category_prop_1 = a.category_prop_1 OR           c.category_prop_1 = ' ')      AND (c.category_prop_2 = a.category_prop_2 OR            c.category_prop_2 = ' ')      AND (c.category_prop_3 = a.category_prop_3 OR            c.category_prop_3 = ' ')      AND (c.category_prop_4 = a.category_prop_4 OR            c.category_prop_4 = ' ')      AND (c.category_prop_5 = a.category_prop_5 OR            c.category_prop_5 = ' ')  AND severity_code=20 ";

    /**
     * No direct target binding: the two parameters name the cluster in the subquery, which
     * collects the hosts of targets linked from it by the 'contains' association; the outer query
     * keeps osm_instance targets on those hosts.
     */
    private static final  String ALL_SQL_CL = "select severity_code, message, b.collection_timestamp, metric_name, metric_column, c.metric_label, c.column_label, a.target_name, b.message_nlsid, b.message_params from mgmt_targets a, mgmt_current_severity b, mgmt_metrics c, mgmt_current_metrics d where a.target_guid = b.target_guid and b.metric_guid = c.metric_guid and b.metric_guid = d.metric_guid(+) and b.target_guid = d.target_guid(+) and b.key_value = d.key_value(+) and c.type_meta_ver = a.type_meta_ver AND (c.category_prop_1 = a.category_prop_1 OR           c.category_prop_1 = ' ')      AND (c.category_prop_2 = a.category_prop_2 OR            c.category_prop_2 = ' ')      AND (c.category_prop_3 = a.category_prop_3 OR            c.category_prop_3 = ' ')      AND (c.category_prop_4 = a.category_prop_4 OR            c.category_prop_4 = ' ')      AND (c.category_prop_5 = a.category_prop_5 OR            c.category_prop_5 = ' ')      AND ( a.host_name IN      ( SELECT mt.host_name host_name      FROM mgmt_target_assocs a, mgmt_target_assoc_defs d,      mgmt_targets ct, mgmt_targets mt      WHERE d.assoc_def_name = 'contains'      AND d.scope_target_type = ' '       AND a.assoc_guid = d.assoc_guid      AND ct.target_guid = a.source_target_guid      AND mt.target_guid = a.assoc_target_guid       AND ct.target_name = ? and ct.target_type= ?)  )   AND (a.target_type = 'osm_instance')  ORDER BY 1 desc";

        /**
         * Cluster scope of ALL_SQL_CL plus the same severity_code filter as ALL_SQL_CRITICAL.
         */
        private static final  String ALL_SQL_CL_CRITICAL = "select severity_code, message, b.collection_timestamp, metric_name, metric_column, c.metric_label, c.column_label, a.target_name, b.message_nlsid, b.message_params from mgmt_targets a, mgmt_current_severity b, mgmt_metrics c, mgmt_current_metrics d where a.target_guid = b.target_guid and b.metric_guid = c.metric_guid and b.metric_guid = d.metric_guid(+) and b.target_guid = d.target_guid(+) and b.key_value = d.key_value(+) and c.type_meta_ver = a.type_meta_ver AND (c.category_prop_1 = a.category_prop_1 OR           c.category_prop_1 = ' ')      AND (c.category_prop_2 = a.category_prop_2 OR            c.category_prop_2 = ' ')      AND (c.category_prop_3 = a.category_prop_3 OR            c.category_prop_3 = ' ')      AND (c.category_prop_4 = a.category_prop_4 OR            c.category_prop_4 = ' ')      AND (c.category_prop_5 = a.category_prop_5 OR            c.category_prop_5 = ' ')      AND ( a.host_name IN      ( SELECT mt.host_name host_name      FROM mgmt_target_assocs a, mgmt_target_assoc_defs d,      mgmt_targets ct, mgmt_targets mt      WHERE d.assoc_def_name = 'contains'      AND d.scope_target_type = ' '       AND a.assoc_guid = d.assoc_guid      AND ct.target_guid = a.source_target_guid      AND mt.target_guid = a.assoc_target_guid       AND ct.target_name = ? and ct.target_type= ?)  )   AND (a.target_type = 'osm_instance')  AND severity_code=25 ";


        /**
         * Cluster scope of ALL_SQL_CL plus the same severity_code filter as ALL_SQL_WARNING.
         */
        private static final  String ALL_SQL_CL_WARNING = "select severity_code, message, b.collection_timestamp, metric_name, metric_column, c.metric_label, c.column_label, a.target_name, b.message_nlsid, b.message_params from mgmt_targets a, mgmt_current_severity b, mgmt_metrics c, mgmt_current_metrics d where a.target_guid = b.target_guid and b.metric_guid = c.metric_guid and b.metric_guid = d.metric_guid(+) and b.target_guid = d.target_guid(+) and b.key_value = d.key_value(+) and c.type_meta_ver = a.type_meta_ver AND (c.category_prop_1 = a.category_prop_1 OR           c.category_prop_1 = ' ')      AND (c.category_prop_2 = a.category_prop_2 OR            c.category_prop_2 = ' ')      AND (c.category_prop_3 = a.category_prop_3 OR            c.category_prop_3 = ' ')      AND (c.category_prop_4 = a.category_prop_4 OR            c.category_prop_4 = ' ')      AND (c.category_prop_5 = a.category_prop_5 OR            c.category_prop_5 = ' ')      AND ( a.host_name IN      ( SELECT mt.host_name host_name      FROM mgmt_target_assocs a, mgmt_target_assoc_defs d,      mgmt_targets ct, mgmt_targets mt      WHERE d.assoc_def_name = 'contains'      AND d.scope_target_type = ' '       AND a.assoc_guid = d.assoc_guid      AND ct.target_guid = a.source_target_guid      AND mt.target_guid = a.assoc_target_guid       AND ct.target_name = ? and ct.target_type= ?)  )   AND (a.target_type = 'osm_instance')  AND severity_code=20 ";

  
}
