/*
 * Builds the model behind a page that lists template apply operations, one row per target, plus
 * the counter, selection and message values the page reads from that model. The constructor takes
 * the template name, template target type and target from the page properties.
 * getPendingChangesData must run before getMaxValue, getTableValue and getSelection, since they
 * read m_tableData. It first looks in the session cache under the name from getCacheName: a cached
 * list is re-sorted and reused. Otherwise a repository stored procedure returns two cursors, and
 * createTable joins them by execution ID into rows and caches the result unless m_nodeValue has
 * become errNode.
 */
package oracle.sysman.eml.metrics.template;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.eml.mntr.util.NamedStringComparator;
import oracle.sysman.eml.mntr.util.TimestampComparator;
import oracle.sysman.resources.CommonResourceBundle;
import oracle.sysman.resources.MntrResourceBundle;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

public class PendingChangesData
{

    private static final Category m_log = Category.getInstance(
            PendingChangesData.class);

    private HttpServletRequest m_request = null;
    private ServletContext     m_context = null;
    private HttpServletResponse m_response = null;
    /**
     * Wraps the row list under the key tableDataKey, and every table getter unwraps it with
     * selectValue(null, "tableDataKey"). It stays null until getPendingChangesData builds or
     * reloads the list.
     */
    private DataObject m_tableData = null;
    private String  m_templateName = null;
    private String  m_templateTargetType = null;
    private String   m_targetName = null;
    /**
     * Rebuilt from scratch on each getTableColumnFormats call, so it holds nothing between calls
     * that other methods rely on.
     */
    private GenDataObjectList m_columnFormatsData = null;
    /**
     * The shown code sets only okNode (here and in the constructor) and errNode (on any load
     * failure). It is read through getNodeValue, and createTable skips caching when it equals
     * errNode.
     */
    private String m_nodeValue = null;
    /**
     * Set by getPendingChangesData when fetching or building the table throws out to its catch,
     * formatted with the localized ERR_RETRIEVING pattern.
     */
    private String m_tableErrorMessage = null;
    /**
     * Set by createTable when reading a cursor raises SQLException. Rows read before the failure
     * still appear in the table.
     */
    private String m_errorMessage = null;
    private Boolean m_showErrorMessage = Boolean.FALSE;
    private String m_confirmationMessage = null;
    private Boolean m_showConfirmationMessage = Boolean.FALSE;
    /**
     * TRUE when at least one listed operation has run status 1. It is restored from the cache map
     * or recomputed by createTable.
     */
    private Boolean m_hasScheduled = Boolean.FALSE;
    /**
     * TRUE when at least one listed operation has run status 3, 4, 5 or 8. Like m_hasScheduled, it
     * is loaded from the cache or recomputed.
     */
    private Boolean m_hasPast = Boolean.FALSE;
    
    // Cache key
    protected static final String PENDING_CHANGES_KEY = "pendingChanges";

    public PendingChangesData(PageInfo pageInfo)
    {
        m_request = pageInfo.getServletRequest();
        m_context = pageInfo.getServletContext();
        m_response = pageInfo.getServletResponse();
        // Any of the three properties may be absent. getCacheName turns a null into an empty
        // string, so the cache lookup still works without them.
        Map properties = pageInfo.getProperties();
        m_templateName = (String)properties.get("templateName");
        m_templateTargetType = (String)properties.get("templateTargetType");
        m_targetName = (String)properties.get("target");
        
       // set the default state
       m_nodeValue = "okNode";
    }

    /*
     * Return the node value for logic
     *
     * @return    Value of the node to display
     */
    public String getNodeValue()
    { 
        return m_nodeValue;
    } 
    /*
     * Update node attribute
     *
     * @param nodeValue    Node value
     */
    public void setNodeValue(String nodeValue)
    {
        m_nodeValue = nodeValue;
    }

    public Boolean getShowErrorMessage()
    {
        return m_showErrorMessage;
    }

    public void setShowErrorMessage(Boolean showErrorMessage)
    {
        m_showErrorMessage = showErrorMessage;
    }

    public String getErrorMessage()
    {
        return m_errorMessage;
    }

    public void setErrorMessage(String errorMessage)
    {
        m_errorMessage = errorMessage;
    }

    public Boolean getShowConfirmationMessage()
    {
        return m_showConfirmationMessage;
    }

    public void setShowConfirmationMessage(Boolean showConfirmationMessage)
    {
        m_showConfirmationMessage = showConfirmationMessage;
    }

    public String getConfirmationMessage()
    {
        return m_confirmationMessage;
    }

    public void setConfirmationMessage(String confirmationMessage)
    {
        m_confirmationMessage = confirmationMessage;
    }

    public String getTableErrorMessage()
    {
        return m_tableErrorMessage;
    }

    public void setTableErrorMessage(String tableErrorMessage)
    {
        this.m_tableErrorMessage = tableErrorMessage;
    }

    /**
     * Define/prepare the table header data
     *
     * @param tableData The table data
     * @param request   The servlet request object
     */
    private void populateTableHeaderData(
            GenDataObjectList tableData, HttpServletRequest request)
    {
        // A null list leaves nothing to configure. createTable always passes a newly created list,
        // so headers are set exactly once per built list.
        if(tableData == null)
        {
            return;
        }
        // Each comparator below sorts by the row key it names, so those names must match the keys
        // createTable writes. Column 5 compares the raw appliedOn Timestamp rather than the
        // display string timeStampDate, and the details column gets no comparator.
        ResourceBundle tmplBundle = null;
        ResourceBundle mntrBundle = null;

        /*
         * Initialize the local data
         */
        tmplBundle = NLSUtil.getBundle(
                TemplateMsg.class.getName(), request);
        mntrBundle = NLSUtil.getBundle(
                MntrResourceBundle.class.getName(), request);
        NLSUtil.getBundle(CommonResourceBundle.class.getName(), request);
        
        // Define/prepare the column header data
        ColumnInfo[] colInfo = new ColumnInfo[9];
        // Template name column
        colInfo[0] = new ColumnInfo(tmplBundle.getString("TEMPLATE_NAME_PROMPT"),
                                        new NamedStringComparator("templateNameKey"),
                                        false);
        // Target name column
        colInfo[1] = new ColumnInfo(mntrBundle.getString("TARGET_NAME"),
                                        new NamedStringComparator("targetName"),
                                        false);
        // Target type column
        colInfo[2] = new ColumnInfo(mntrBundle.getString("TARGET_TYPE"),
                                        new NamedStringComparator("templateTargetType"),
                                        false);
        // Agent name column
        colInfo[3] = new ColumnInfo(mntrBundle.getString("AGENT"),
                                        new NamedStringComparator("agentName"),
                                        false);
        // Applied by column
        colInfo[4] = new ColumnInfo(tmplBundle.getString("APPLIED_BY_HEADER"),
                                        new NamedStringComparator("appliedBy"),
                                        false);
        // Applied on column
        colInfo[5] = new ColumnInfo(tmplBundle.getString("APPLIED_ON_HEADER"),
                                        new TimestampComparator("appliedOn"),
                                        false);
        // Run status column
        colInfo[6] = new ColumnInfo(tmplBundle.getString("JOB_STATUS"),
                                        new NamedStringComparator("runStatus"),
                                        false);
        // Error message column
        colInfo[7] = new ColumnInfo(tmplBundle.getString("ERROR_MESSAGE"),
                                        new NamedStringComparator("errorMessage"),
                                        false);
        // Details column
        colInfo[8] = new ColumnInfo(mntrBundle.getString("DETAILS"),
                                        null,
                                        false);
        // Column order here must match getTableColumnFormats, which returns eight text formats and
        // then an icon button format for index 8. It must also match the sort calls that use
        // column 0 for the template name.
        tableData.setColumnInfo(colInfo);
    }
    
    /**
     * Get the iconDestination link path
     *
     * @param targetName          name of destination target
     * @param templateName        template name
     * @param templateTargetType  target type of the template
     * @param templateCopyGuid    Guid of template copy
     *     
     */
    private String getIconDestination(String targetName,
            String templateName, String templateTargetType,
            String templateCopyGuid)
    {
        // Builds a link to the metric thresholds page in copyMode for one apply operation. It
        // passes the target, the raw, unlocalized target type and the template copy GUID as page
        // properties to URLUtil.getURL.
        String iconDestination = null;
        HashMap pageProperties = null;

        //initialize local data
        pageProperties = new HashMap(5);
        // specify the target name 
        pageProperties.put("target", targetName);
        // specify the default template (may be null for deleted templates)
        if (templateName != null)
        {
            // A deleted template arrives as null, and the parameter is then left out. The
            // deleted-template label shown in the table is never sent.
            pageProperties.put("templateName", templateName);
        }
        // specify the target type
        pageProperties.put("templateTargetType", templateTargetType);
        // specify templateCopyGuid
        pageProperties.put("templateCopyGuid", templateCopyGuid);
        // Specify WizardMode as copyMode
        pageProperties.put("mode", "copyMode");
        // The destination is the thresholds page
        iconDestination = URLUtil.getURL(ServletUtil.getServletContextPath(m_request,
                                                     "metrics/template/metricThresholds"),
                                 pageProperties, null);
        return iconDestination;
    }

    /*
     * Returns the table column headers.
     *
     * @return    DataObjectList of the column headers.
     */
    public DataObjectList getTableColumnHeaders() 
    {
        // Returns null before any data is loaded. A cached list is reused without calling
        // populateTableHeaderData again, so its headers keep the locale of the request that first
        // built it.
        if(m_tableData != null)
        {
            GenDataObjectList tableData =
                (GenDataObjectList)m_tableData.selectValue(null, "tableDataKey");
            return tableData.getColumnData();
        }
        return null;
    }


    /*
     * Returns the table column formats.
     *
     * @return            DataObjectList of the column formats.
     */
    public DataObjectList getTableColumnFormats() 
    {
        // Adds nine entries in header column order: eight plain text columns followed by the
        // details column. Each call replaces m_columnFormatsData with a new list.
        m_columnFormatsData = new GenDataObjectList(false);
        DictionaryData column = null;

        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        m_columnFormatsData.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        m_columnFormatsData.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        m_columnFormatsData.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        m_columnFormatsData.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        m_columnFormatsData.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        m_columnFormatsData.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        m_columnFormatsData.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        m_columnFormatsData.addItem(column);
        column = new DictionaryData();
        // Index 8 is the details column, the one column without a comparator in the header data.
        column.put("columnDataFormat", "iconButtonFormat");
        m_columnFormatsData.addItem(column);

        return m_columnFormatsData;
    }

    
    /*
     * Get the min value for the counter group
     *
     * @return   min value
     */
    public long getMinValue()
    {
        // The counter range is 1-based, so the lowest record number is 1 regardless of how many
        // rows the list holds.
        return 1;
    }

    /*
     * Get the max value for the counter group
     *
     * @return   max value
     */
    public long getMaxValue()
    {
        GenDataObjectList list =
            (GenDataObjectList)m_tableData.selectValue(null, "tableDataKey");
        // getSelection stops when an index reaches this value, so it acts as the row count, which
        // is the highest 1-based record number.
        return list.getMax();
    }

    public long getTableValue()
    {
        GenDataObjectList list =
            (GenDataObjectList)m_tableData.selectValue(null, "tableDataKey");
        // getStart is zero-based, and the counter shows the first row of the current page 1-based.
        // For example, a start of 20 gives 21.
        long value = list.getStart()+1;
        if(m_log.isDebugEnabled())
        {
            m_log.debug("in getTableValue(), list.getStart() + 1 = " + (list.getStart()+1));
        }
        return value;
    }

    public DataObject getTableData()
    {
        return m_tableData;
    }
    
 /*
  * Get the selected objects in the pending changes table
  */
 public ArrayList getSelection()
 {
     // Covers only the rows of the current page, from getStart up to getStart plus the block size,
     // and stops early at getMax. With start 10, block size 10 and max 15, it returns five
     // entries, for rows 10 to 14.
     ArrayList selections           = new ArrayList();
     GenDataObjectList list        =
            (GenDataObjectList)m_tableData.selectValue(null,"tableDataKey");
     for (int i=0; i<list.getBlockSize(); i++)
     {
          Map pendingChangeEntry = new HashMap();
          // getActualItem takes an absolute index into the whole list, which is why the page start
          // is added to the loop counter.
          int index= i+list.getStart();
          if (index==list.getMax())
          {
              break;
          }    
          DictionaryData data = (DictionaryData)list.getActualItem(index);
          String selection = (String)data.selectValue(null, "selected");
          // new Boolean(String) yields TRUE only for "true" in any letter case, so a missing or
          // other selected value reads as not selected.
          pendingChangeEntry.put("selected", new Boolean(selection));
          Boolean disableRow = (Boolean)data.selectValue(null, "disableRow");
          // disableRow is passed through as createTable stored it: TRUE only for rows whose run
          // status is 2.
          pendingChangeEntry.put("disableRow", disableRow);
          selections.add(pendingChangeEntry);
     }
     return selections;
 }

    protected static String getCacheName(String templateName,
                                         String templateTargetType,
                                         String targetName)
    {
        // Keys the session cache entry by template, target type and target, so each combination
        // keeps its own table. Nulls become empty strings: ("T1", "host", null) gives
        // metrics/template/pendingChangesT1host.
        if(templateName == null)
            templateName = "";
        
        if(templateTargetType == null)
            templateTargetType = "";
        
        if(targetName == null)
            targetName = "";
        return "metrics/template/pendingChanges"  + 
            templateName + templateTargetType + targetName;
    }
    
    public String getTimestamp() 
    { 
        // Formats the moment of the call for this request, not the time the table data was fetched
        // or cached.
        return NLSUtil.getFormattedDate(m_context, m_request, new Date()); 
    }
    
    public Boolean getHasScheduled()
    {
        return m_hasScheduled;
    }
    
    public Boolean getHasPast()
    {
        return m_hasPast;
    }
    
    /*
     * Get pending changes data for the template
     */
    protected void getPendingChangesData(ServletContext context,
            HttpServletRequest request, String searchQuery)
    {
        // get the http session object
        HttpSession session = request.getSession();
        GenDataObjectList list = null;
        HashMap cacheData = null;
        int columnIndex = -1;
        String sortValue = "";
        String sortState = "";
        
        // This is the same name createTable caches under, so the lookup below finds what an
        // earlier createTable stored for this template, type and target in this session.
        String cacheName = getCacheName(m_templateName, m_templateTargetType,
                                        m_targetName);
        
        if(m_log.isDebugEnabled())
        {
            m_log.debug("cacheName: " + cacheName);
            m_log.debug("searchQuery: " + searchQuery);
        }
        
        // initialize local data
        ResourceBundle mntrBundle = null;
        mntrBundle = NLSUtil.getBundle(
                            MntrResourceBundle.class.getName(), request);
        // get a reference to the CacheManager service
        CacheManager cacheManager = (CacheManager)ServiceUtil.getService(context,
            "oracle.sysman.emSDK.svc.cache.CacheManager");
        
        // retrieve the pending changes data from the cache
        cacheData = (HashMap)cacheManager.getCachedObject(session, cacheName);
        // check for non null data
        if (cacheData != null)
        {
            // retrieve the data from the cache
            list = (GenDataObjectList) cacheData.get(PENDING_CHANGES_KEY);
            
            // value holds the sort column index as a string, and state holds its direction.
            // createTable does not store these keys. When the cached map lacks them, sortValue is
            // null and the default template-name sort below applies.
            sortValue = (String) cacheData.get("value");
            sortState = (String) cacheData.get("state");
            
            // Restores the flags as they were when the list was built, without reading the rows
            // again.
            m_hasScheduled = (Boolean) cacheData.get("hasScheduled");
            m_hasPast = (Boolean) cacheData.get("hasPast");
        }
        else
        { 
            if(m_log.isDebugEnabled())
                m_log.debug("cacheData is null!!");
            // An empty map leaves list null, which sends control to the repository branch below.
            cacheData = new HashMap();
        }

        // if data available, use the data
        if (list != null)
        {
            // using cached data
            if(m_log.isDebugEnabled())
            {
                m_log.debug("Using cached data for destination targets table");
            }

            // A cached list is re-sorted every time it is reused. sortValue is null only when the
            // cached map has no value key, because it starts as an empty string and changes only
            // when cacheData is found.
            if (sortValue != null)
            {
                try
                {
                    columnIndex = Integer.parseInt(sortValue);
                }catch (NumberFormatException e){}
                
                if (sortState != null && 
                    !sortState.trim().equals(""))
                {
                    // The second sort argument is the inverse of ascending. The state ascending
                    // gives sort(column, false), and any other non-blank state, such as
                    // descending, gives sort(column, true). A null or blank state uses the
                    // one-argument sort.
                    boolean ascending = false;
                    if (sortState.equals("ascending"))
                        ascending = true;
                    list.sort(columnIndex,!ascending);
                }else
                {
                     list.sort(columnIndex);
                }
            }else
            {
                // sort the entries list by template name ascending order
                list.sort(0, false);
            }
            // m_tableData wraps the very list object held in the cache map, not a copy.
            m_tableData = new DictionaryData("tableDataKey", list);
        }
        else
        {
            // perform data through database
            if(m_log.isDebugEnabled())
               m_log.debug("Calling createTable with DB connection");
            
            OracleConnection connection = null;
            OracleCallableStatement stmt = null;
            ConnectionService conectionService = (ConnectionService)ServiceUtil.getService(
                    context, ConnectionService.class.getName());
            Exception ex = null;
            ResultSet applyOperationsInfo1 = null;
            ResultSet applyOperationsInfo2 = null;
            String errMsg = "";
            // The procedure takes the search query as its only input and returns two cursors. The
            // first carries execution ID, template name and agent name. The second carries one row
            // per target apply operation. createTable reads both fully before the finally block
            // closes them.
            try
            {
                // get a connection to the repository from the service object
                connection = (OracleConnection)conectionService.getConnection(request);
                // the call to the stored procedure
                stmt = (OracleCallableStatement)connection.prepareCall(
                    "begin emd_mntr.get_template_apply_operations(?,?,?); end;");
                // clear all the parameters of the call
                stmt.clearParameters();
                // set the first parameter (i.e., the input parameter)
                stmt.setString(1, searchQuery);
                // register the first cursor as an output parameter
                stmt.registerOutParameter(2, OracleTypes.CURSOR);
                // register the second cursor as an output parameter
                stmt.registerOutParameter(3, OracleTypes.CURSOR);
                // execute the stored proc
                stmt.execute();
                // Retrieve the first result set pointer
                applyOperationsInfo1 = stmt.getCursor(2);
                // Retrieve the second result set pointer
                applyOperationsInfo2 = stmt.getCursor(3);
                // Called inside this try, so any exception from building rows that is not a
                // SQLException also lands in the catch below. createTable handles SQL errors from
                // reading cursor rows itself.
                createTable(applyOperationsInfo1, applyOperationsInfo2, context, request);
            }
            catch(Exception e)
            {
                // The message is wrapped in the localized ERR_RETRIEVING pattern. createTable
                // caches only as its last step, so a failure caught here normally leaves no cache
                // entry, and the next load queries the repository again.
                m_nodeValue = "errNode";
                errMsg = e.getMessage();
                m_log.error(errMsg, e);
                setTableErrorMessage(MessageFormat.format(mntrBundle.getString("ERR_RETRIEVING"), errMsg));
            }
            finally
            {
                // close all open resources
                JDBCUtil.close(applyOperationsInfo1);
                // The cursors are closed before the statement and connection that produced them.
                JDBCUtil.close(applyOperationsInfo2);
                JDBCUtil.close(connection, stmt);
            }
        }
    }

    /*
     * Create the table based on the cursors
     *
     * @param applyOperationsInfo1    Cursor with template and agent names per execution
     *
     * @param applyOperationsInfo2    Cursor with the apply operations per target
     *
     * @param context            Servlet context
     *
     * @param request            Servlet request
     */
    private void createTable(ResultSet applyOperationsInfo1,
                             ResultSet applyOperationsInfo2,
                             ServletContext context,
                             HttpServletRequest request)
    {

        // Joins the two cursors on execution ID. The first pass loads names per execution into
        // applyOperationsMap, and the second builds one display row per target operation using
        // those names. The method then sets paging and sort order, publishes the list through
        // m_tableData and caches it along with the flags and the execution ID set.
        GenDataObjectList tableData = new GenDataObjectList();
        DictionaryData rowData = null;
        // get the http session object
        HttpSession session = request.getSession();
        Boolean hasScheduled = Boolean.FALSE;
        Boolean hasPending = Boolean.FALSE;
        Boolean hasPast = Boolean.FALSE;
        HashMap cacheData = null;
        // Collects all execution IDs of the listed operations
        HashMap allExecutionIDs = new HashMap();
        // Maps each execution ID to a two-element array of template name and agent name from the
        // first cursor.
        HashMap applyOperationsMap = new HashMap();

        
        // Initialization of local data
        String iconSource =
               ServletUtil.getContextPath(m_request,
                                          "images/eyeglasses.gif");
        // initialize local data
        ResourceBundle mntrBundle = null;
        ResourceBundle tmplBundle = null;
        mntrBundle = NLSUtil.getBundle(
                            MntrResourceBundle.class.getName(), request);
        tmplBundle = NLSUtil.getBundle(
                            TemplateMsg.class.getName(), request);
        
        // create the table header data
        populateTableHeaderData(tableData, request);
        
        String cacheName = getCacheName(m_templateName, m_templateTargetType,
                                        m_targetName);

        // A fresh map, so the entry stored below replaces any earlier one and carries no sort
        // value or state.
        cacheData = new HashMap();
        // Get a reference to the CacheManager service
        CacheManager cacheManager = (CacheManager)ServiceUtil.getService(context,
            "oracle.sysman.emSDK.svc.cache.CacheManager");

        try
        {
            // Column positions are looked up by name once, before iterating, and reused for every
            // row.
            int executionIDIdx = applyOperationsInfo1.findColumn("execution_id");
            int templateNameIdx = applyOperationsInfo1.findColumn("template_name");
            int agentNameIdx = applyOperationsInfo1.findColumn("agent_name");
            // Reads the whole first cursor before the second is touched, because rows of the
            // second need the names gathered here.
            while(applyOperationsInfo1 != null && applyOperationsInfo1.next())
            {
                String templateName = null;
                String agentName = null;
                String [] names = new String[2];
                rowData = new DictionaryData();
                String executionID = applyOperationsInfo1.getString(executionIDIdx);
                templateName = applyOperationsInfo1.getString(templateNameIdx);
                agentName = applyOperationsInfo1.getString(agentNameIdx);
                // An empty template name is treated like null, which later marks the row as a
                // deleted template.
                if("".equals(templateName))
                {
                    templateName = null;
                }
                // A missing agent name is replaced by the localized not-available text rather than
                // left blank.
                if(agentName == null || "".equals(agentName))
                {
                    agentName = mntrBundle.getString("DATA_NOT_AVAILABLE_STRING");
                }
                names[0] = templateName;
                names[1] = agentName;
                // If an execution ID appears twice, the later names overwrite the earlier ones.
                applyOperationsMap.put(executionID, names);
            }
            // Get the column indices from the result set
            executionIDIdx = applyOperationsInfo2.findColumn("execution_id");
            
            int targetTypeIdx = applyOperationsInfo2.findColumn("target_type");
            
            int targetNameIdx = applyOperationsInfo2.findColumn("target_name");
            
            int jobOwnerIdx = applyOperationsInfo2.findColumn("job_owner");

            int submissionTimestampIdx =
                            applyOperationsInfo2.findColumn("submission_timestamp");
            
            int executionStatusIdx =
                            applyOperationsInfo2.findColumn("execution_status");
            
            int errorMessageIdx =
                            applyOperationsInfo2.findColumn("error_message");
            
            int templateCopyGuidIdx = applyOperationsInfo2.findColumn("template_copy_guid");
            // Each row of the second cursor becomes exactly one table row.
            while(applyOperationsInfo2 != null && applyOperationsInfo2.next())
            {
                int counter = 0;
                rowData = new DictionaryData();
                String executionID = applyOperationsInfo2.getString(executionIDIdx);
                // The target type
                String templateTargetType = applyOperationsInfo2.getString(targetTypeIdx);
                // The target name
                String targetName = applyOperationsInfo2.getString(targetNameIdx);
                // The job owner

                String appliedBy = applyOperationsInfo2.getString(jobOwnerIdx);

                // The submission timestamp
                Timestamp appliedOn = applyOperationsInfo2.getTimestamp(submissionTimestampIdx);

                // The execution status
                int runStatus = applyOperationsInfo2.getInt(executionStatusIdx);

                String errorMessage = applyOperationsInfo2.getString(errorMessageIdx);
                String  templateCopyGuid = applyOperationsInfo2.getString(templateCopyGuidIdx);
                // Relies on the first cursor having listed every execution ID that appears here,
                // since names is indexed directly.
                String names[] = (String [])applyOperationsMap.get(executionID);
                String templateName = names[0];
                String agentName = names[1];
                
                // Status 1 marks a scheduled run, and statuses 3, 4, 5 and 8 are finished states
                // that set hasPast. Status 2 (executing) and 6 (suspended) set neither flag.
                if(runStatus == 1)    //scheduled
                {
                    hasScheduled = Boolean.TRUE;
                }
                else if((runStatus == 3) ||//aborted
                        (runStatus == 4) ||//failed
                        (runStatus == 5) ||//completed
                        (runStatus == 8))   //stopped
                {
                    hasPast = Boolean.TRUE;
                }
                // A null name here means the first cursor had a null or empty template name, so
                // the row shows the deleted-template label. The icon link below still receives the
                // null.
                if (templateName != null)
                {
                    putData(rowData, "templateNameKey", templateName);
                }
                else //handle the DELETED TEMPLATES
                {
                    putData(rowData, "templateNameKey",
                            tmplBundle.getString("DELETED_TEMPLATE_STRING"));
                }
                // The path to the icon source image
                putData(rowData, "iconSource", iconSource);
                // The destination for the icon image
                putData(rowData, "iconDestination",
                        getIconDestination(targetName, templateName,templateTargetType, templateCopyGuid));
                //Short description of page destination target
                putData(rowData, "shortDescription",
                MessageFormat.format(tmplBundle.getString(
                 "PENDING_CHANGES_SHORT_DESC_ENABLED"), targetName));
                
                //The target name
                putData(rowData, "targetName", targetName);
                // The agent name
                putData(rowData, "agentName", agentName);
                //target type
                String localizedTargetType = TargetMetricUtil
                                .getLocalizedTargetTypeLabel(m_request, templateTargetType);
                // Falls back to the raw type code when no localized label exists.
                if(localizedTargetType == null)
                {
                    localizedTargetType = templateTargetType;
                }
                // The localized label is what column 2's comparator sorts by, while the raw type
                // is kept for the links.
                putData(rowData, "templateTargetType", localizedTargetType);
                //populate destination
                HashMap dMap = null;
                dMap = new HashMap();
                // destination is the target's own page link from TargetUtil. It is separate from
                // iconDestination, which opens the thresholds page for this operation.
                putData(rowData, "destination",
                        TargetUtil.getTargetDest(context, request,
                                null, targetName, templateTargetType, dMap));
                // Applied By
                putData(rowData, "appliedBy", appliedBy);
                // Applied On
                putData(rowData, "appliedOn", appliedOn);
                // Applied On with timezone
                Locale loc = NLSUtil.getClientLocale(m_request);
                // appliedOn keeps the raw Timestamp for the column 5 comparator. timeStampDate is
                // the display text: the date formatted for the client locale, followed by the
                // repository time zone ID.
                String startDateString = NLSUtil.getFormattedDate(loc, appliedOn, 2) +
                                " " + NLSUtil.getRepositoryTZID(m_request);
                putData(rowData, "timeStampDate", startDateString);
                // Job Status
                putData(rowData, "runStatus", getRunStatusLabel(runStatus, tmplBundle));
                // check whether execution of the target has started
                putData(rowData, "disableRow", getHasStartedExecuting(runStatus));
                //Error Message
                putData(rowData, "errorMessage", errorMessage);
                // The execution ID of the apply operation
                putData(rowData, "executionID", executionID);
                // Add the row data object to the table data object
                tableData.addItem(rowData);
                // allExecutionIDs acts as a set: when several target rows share one execution, its
                // ID is added once.
                if(!allExecutionIDs.containsKey(executionID))
                {
                    allExecutionIDs.put(executionID, executionID);
                }
                counter++;
            }
        }
        catch(SQLException e)
        {
            // the query failed
            m_nodeValue = "errNode";
            // Rows already added are kept. The partial table is still published below but is not
            // cached, because m_nodeValue is now errNode.
            String errMsg = e.getMessage();
            m_log.error(errMsg, e);
            m_errorMessage= MessageFormat.format(mntrBundle.getString("ERR_QUERY_RESULTS"), errMsg);
        }
        
        // make sure the page size is set
        tableData.setBlockSize(10);
        // sort the table based on the template name
        tableData.sort(0, false);
        // store the table data and the execution IDs in the cachedData map
        m_tableData = new DictionaryData("tableDataKey", tableData);
        // These steps run even after a SQLException. The cache map holds the list itself for later
        // loads to re-sort and reuse, with the set of execution IDs stored alongside under
        // allExecutionIDsMap.
        cacheData.put(PENDING_CHANGES_KEY, tableData);
        cacheData.put("allExecutionIDsMap", allExecutionIDs);
        // The instance flags mirror the cached ones, so this request and later cached loads report
        // the same values.
        m_hasScheduled = hasScheduled;
        m_hasPast = hasPast;
        cacheData.put("hasScheduled", hasScheduled);
        cacheData.put("hasPast", hasPast);
        // Caching is skipped after any recorded error, so a partial list is not reused, and the
        // next load goes back to the repository.
        if (!"errNode".equals(m_nodeValue))
        {
            cacheManager.setCachedObject(session, cacheName, cacheData, Long.MAX_VALUE);
        }
    }

    /**
     * Status 2 (executing) is the only one that disables a row. getSelection reports this flag for
     * each row on the page.
     */
    private Boolean getHasStartedExecuting(int runStatus)
    {
        Boolean disableRow = Boolean.FALSE;
        
        /* 
         * if this is executing, the row
         * should be disabled to prevent execution selection
         */
        if(runStatus == 2)
        {
            disableRow = Boolean.TRUE;
        }
        
        return disableRow;
    }

    /**
     * Maps a run status code to its localized label. Codes without a case, such as 7, yield an
     * empty string and only a debug log entry.
     */
    private String getRunStatusLabel(int runStatus, ResourceBundle tmplBundle)
    {
        if(m_log.isDebugEnabled())
        {
            m_log.debug("MetricThresholdsPendingChanges.getRunStatusLabel: IN");
        }
        String runStatusLabel = "";
        switch(runStatus) 
        {
            case 1://scheduled
                runStatusLabel = tmplBundle.getString("JOB_SCHEDULED");
                break;
            case 2://executing
                runStatusLabel = tmplBundle.getString("JOB_EXECUTING");
                break;
            case 3: //aborted
                runStatusLabel = tmplBundle.getString("JOB_ABORTED");
                 break;
            case 4: //failed
                runStatusLabel = tmplBundle.getString("JOB_FAILED");
                break;
            case 5: //completed
                runStatusLabel = tmplBundle.getString("JOB_COMPLETED");
                 break;
            case 6: //suspended
                runStatusLabel = tmplBundle.getString("JOB_SUSPENDED");
                 break;
            case 8: //stopped
                 runStatusLabel = tmplBundle.getString("JOB_STOPPED");
                 break;
            default:
                 if(m_log.isDebugEnabled())
                     m_log.debug("Invalid job status");
                 break;
       }
       return runStatusLabel;
    }

    /**
     *  Wrapper for DictionaryData.put() that stores an empty string
     *  when the value is null.
     */
    void putData(DictionaryData data, String key, Object value)
    {
        // check for non null data
        if (data == null || key == null)
            return;

        // Storing an empty string keeps every key present in each row, so a null cursor value,
        // such as a missing error message or timestamp, still yields an entry.
        if(value == null)
        {
            data.put(key,"");
        }
        else
        {
            data.put(key,value);
        }
    }
}
