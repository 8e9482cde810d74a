/*
 * Builds the log file alerts table a JSP page shows, and handles that table's paging, sorting,
 * clear and purge selection events. addAllTableRows turns a map of per-alert HashMaps into display
 * rows held in a paged GenDataObjectList, keeping both the raw collection Timestamp and a
 * locale-formatted string. processGotoEvent and processSortEvent move the page window or reorder
 * those same rows. getClearRows and setPurgeRows read row selections from the request or session
 * and trim each row key at its last "||". The file name list, the filter selections and the
 * confirmation message are plain state that the page sets and reads back between calls.
 */
package oracle.sysman.eml.mntr.host.mgmt;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.data.ArrayDataSet;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.eml.mntr.util.NamedStringComparator;
import oracle.sysman.eml.mntr.util.TimestampComparator;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * LogFileAlertsViewBean returns a List back for the JSP
 *
 */
public class LogFileAlertsViewBean {
  /**
   * Rows per page; the table is built with it and getBlockSize reports it to the page.
   */
  private static final int BLOCK_SIZE = 25;

  private static final String ROW_KEY = "RowKey";
  private static final String FILENAME_KEY = "Filename";
  private static final String MATCHPATTERN_KEY = "matchPattern";
  private static final String IGNOREPATTERN_KEY = "ignorePattern";

  private static final String FILENAME_COLUMN_HEADER = "Log File";
  private static final String MATCHPATTERN_COLUMN_HEADER = "Match Pattern in Perl";
  private static final String IGNOREPATTERN_COLUMN_HEADER = "Ignore Pattern in Perl";
  private static final String NOT_AVAILABLE = "Not available";

  private static final String TIMESTAMP_DATE_KEY = "CollTimestamp";
  private static final String TIMESTAMP_KEY = "Timestamp";

  private static final String SEVERITY_KEY = "Severity";
  private static final String SEVERITY_CODE_KEY = "Severity_Code";
  private static final String MESSAGE_KEY = "Message";

  private static final String TABLE_NAME = "logFileAlertsTable";
  private static final String LOG_FILE_ALERTS_CACHE = "logFileAlertsCache";
  private static final String TABLE_NAV_VALUE_KEY = "tableNavValue";

  /**
   * Set only by initData and used by getTimeStamp, so initData must run first.
   */
  private Locale locale;
  /**
   * setLogFileNames replaces this with the caller's own list object instead of copying it.
   */
  private ArrayList logFileNameList;
  private String selectedLogFileName = "All";
  private String selectedTimeInterval = "All";

  private GenDataObjectList tableRows;
  private final static Category m_log = Category.getInstance(LogFileAlertsViewBean.class);
  /**
   * Null until addAllTableRows runs; getCollectionTimestamp looks rows up here by the same map
   * key.
   */
  private HashMap allTableRows; // for all rows of table

  public void setConfirmMsg(String msg){
          confirmMsg=msg;
  }
  /**
   * Filled by setPurgeRows when a row's timestamp equals the latest selected timestamp.
   */
  private String confirmMsg=null;
  public String getConfirmMsg(){
          return confirmMsg;
  }

  /**
   * Simple empty constructor.
   */
  public LogFileAlertsViewBean() {
    logFileNameList = new ArrayList();
    // Gives the bean an empty table with column metadata, so the row and column getters work
    // before any rows are added.
    resetTableRows();
  }

  /**
   * Initializing data from PageInfo in the JSP template for later use
   */
  public void initData(PageInfo pageInfo) {
    ServletContext context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    // Of the values read here, only the locale is kept.
    locale = NLSUtil.getClientLocale(request);
    HttpSession session = request.getSession();
  }

  public void setSelectedLogFileName(String tempSelectedLogFileName) {
      selectedLogFileName = tempSelectedLogFileName;
  }

  public void setSelectedTimeInterval(String tempSelectedTimeInterval) {
      selectedTimeInterval = tempSelectedTimeInterval;
  }

  public String getSelectedLogFileName() {
      return selectedLogFileName;
  }

  public String getSelectedTimeInterval() {
      return selectedTimeInterval;
  }

  /**
   *  returns column formats
   */
  public DataObjectList getColumnFormats()
  {
    String[] columnFormatsArray = { "textFormat", "textFormat", "iconButtonFormat", "textFormat" };
    return new ArrayDataSet(columnFormatsArray, "columnDataFormat");
  }

  public boolean isValidLogFile(String selectedLogFileName) {
      boolean logFileStatus = false;
      // Matches by equals on the list's contents.
      logFileStatus = logFileNameList.contains(selectedLogFileName);
      return logFileStatus;
  }

  /**
   *  returns logFileNames &  corresponding selectedIndex
   */
  public DataObject getLogFileNames()
  {
    DictionaryData data = new DictionaryData();
    Object[] tempArray = logFileNameList.toArray();
    String[] finalArray = new String[tempArray.length];
    Boolean multipleFiles = Boolean.FALSE;
    String defaultLogFileName = "";

    for (int i = 0; i < tempArray.length; i++)
    {
        finalArray[i] = (String)tempArray[i];
    }

    // More than two names counts as multiple files. With zero or one name the default is "Not
    // available". With exactly two names the default is the last one, so ["x.log","y.log"] gives
    // "y.log".
    if (finalArray.length > 2)
    {
        multipleFiles = Boolean.TRUE;
    }
    else
    {
        multipleFiles = Boolean.FALSE;
        if (finalArray.length <= 1)
        {
            defaultLogFileName = NOT_AVAILABLE;
        }
        else
        {
            defaultLogFileName = finalArray[finalArray.length-1];
        }
    }

    DataObjectList arrayDataSet = new ArrayDataSet(finalArray, "LogFileName");


    data.put("logFileNamesList", arrayDataSet);
    // Passes the selected file name itself, not a numeric index.
    data.put("selectedIndex", selectedLogFileName);
    data.put("multipleLogFiles", multipleFiles);
    data.put("defaultLogFile",defaultLogFileName);
    return data;
  }
  public void setLogFileNames(ArrayList logFileList, PageInfo pageInfo){
      logFileNameList = logFileList;
  }

  private void resetTableRows() {
    // Each call throws away the previous rows and sort state and starts a new list.
    tableRows = new GenDataObjectList(true, BLOCK_SIZE);

    // The position of each column here is the index processSortEvent receives, so reordering this
    // array changes which column a sort request targets.
    ColumnInfo[] columnInfo = new ColumnInfo[6];
    columnInfo[0] = new ColumnInfo(FILENAME_COLUMN_HEADER, new NamedStringComparator(FILENAME_KEY), true);
    columnInfo[1] = new ColumnInfo(MATCHPATTERN_COLUMN_HEADER, new NamedStringComparator(MATCHPATTERN_KEY), true);
    columnInfo[2] = new ColumnInfo(IGNOREPATTERN_COLUMN_HEADER, new NamedStringComparator(IGNOREPATTERN_KEY), true);

    // This column sorts on the raw Timestamp under CollTimestamp, not on the formatted text shown
    // to the user.
    columnInfo[3] = new ColumnInfo(TIMESTAMP_KEY, new TimestampComparator(TIMESTAMP_DATE_KEY), true);
    columnInfo[4] = new ColumnInfo(SEVERITY_KEY, new SeverityComparator(), false);
    columnInfo[5] = new ColumnInfo(MESSAGE_KEY, new NamedStringComparator(MESSAGE_KEY), true);
    tableRows.setColumnInfo(columnInfo);
  }

  /**
   * Add the alert rows to the table
   *
   * @param tempAllTableRows, pageInfo
   */
  public void addAllTableRows(HashMap tempAllTableRows, PageInfo pageInfo) {
    ServletContext context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    // Kept so getCollectionTimestamp can find a row later by its key in this map.
    allTableRows = tempAllTableRows;
    resetTableRows();
    // Rows come out in HashMap iteration order, so they have no set order until a sort event.
    Collection collAllRows = allTableRows.values();
    Object allRows[] = collAllRows.toArray();

    for (int i = 0; i < allRows.length; ++i) {
      HashMap hashMap = (HashMap) allRows[i];

      DictionaryData data = new DictionaryData();

      // The severity code is stored as a String and turned into an icon path by getStatus.
      String severityCodeValue = (String) hashMap.get(SEVERITY_CODE_KEY);
      String severity = getStatus(severityCodeValue,pageInfo);
      // Every row must carry a Timestamp under CollTimestamp; a missing one makes getTime throw
      // NullPointerException.
      Timestamp collTimestamp = (Timestamp) hashMap.get(TIMESTAMP_DATE_KEY);
      String  formattedTimestamp = NLSUtil.getFormattedDate(context, request, new Date(collTimestamp.getTime()));

      data.put(ROW_KEY, hashMap.get(ROW_KEY));
      data.put(FILENAME_KEY, hashMap.get(FILENAME_KEY));
      data.put(MATCHPATTERN_KEY, hashMap.get(MATCHPATTERN_KEY));
      data.put(IGNOREPATTERN_KEY, hashMap.get(IGNOREPATTERN_KEY));

      // Keeps the raw Timestamp for sorting and the formatted string for display and for
      // setPurgeRows, which parses that string back into a Date.
      data.put(TIMESTAMP_DATE_KEY, collTimestamp);
      data.put(TIMESTAMP_KEY, formattedTimestamp);
      data.put(SEVERITY_CODE_KEY, severityCodeValue);
      data.put(SEVERITY_KEY, severity);
      data.put(MESSAGE_KEY, hashMap.get(MESSAGE_KEY));

      tableRows.addItem(data);
    }
  }

  /**
   * Compute and  returns severity icon.
   * @param severityCodeStr
   * @return the severity icon destination
   */
  private String getStatus(String severityCodeStr, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    int severityCode = 0;
    try
    {
      // A null or non-numeric code throws NumberFormatException, is logged, and falls back to code
      // 15.
      severityCode = Integer.parseInt(severityCodeStr);
    }
    catch (NumberFormatException nfe)
    {
     if (m_log.isEnabledFor(Priority.ERROR))
      m_log.error(nfe.getMessage());
      severityCode = 15;
    }
    return MetricUtil.getSeverityIconDest(request, severityCode);
  }

  /**
   * Process GotoEvent
   */
  public void processGotoEvent(PageInfo pageInfo, String startValue) {
   if (m_log.isDebugEnabled())
    m_log.debug("startValue : " + startValue);
    // Input is the 1-based row number from the page, e.g. "26" goes to start 25, the first row of
    // the second 25-row block. Non-numeric, zero or negative input goes back to the first row.
    int startIndex = 0;
    boolean showAll = false;
    try {
      startIndex = Integer.parseInt(startValue);
    } catch (NumberFormatException ex) {
      startIndex = 0;
    }
    if (startIndex > 0) {
      // -1 because the table is 0 based and the JSP shows 1-based
      tableRows.setStart(startIndex - 1);
      tableRows.setPieceMeal(true);
    } else {
      tableRows.setStart(0);
    }
  }


  /**
   * Process SortEvent
   */
  public void processSortEvent(PageInfo pageInfo, String sortValue, String sortState) {
   if (m_log.isDebugEnabled())
   {
      m_log.debug("sortValue : " + sortValue);
      m_log.debug("sortState : " + sortState);
   }
    // Column 1 is used when sortValue cannot be parsed; nothing is sorted when sortValue is null.
    int columnIndex = 1;
    if (sortValue != null) {
      try {
        columnIndex = Integer.parseInt(sortValue);
      }catch (NumberFormatException e) {
        columnIndex = 1;
      }
      // Without a state the list picks the direction itself. With a state, "ascending" leads to a
      // call with false and any other value leads to true.
      if (sortState == null || sortState.trim().equals("")) {
        tableRows.sort(columnIndex);
      } else {
        boolean ascending = true;
        if (sortState.equals("ascending")) ascending= false;
        tableRows.sort(columnIndex, ascending);
      }
    }
  }

  /**
   * Get the timestamp string for display.
   */
  public String getTimeStamp() {
    Date date = new Date();
    // Long date and long time styles in the client locale, applied to the current time, not to any
    // alert.
    DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, locale);
    return dateFormat.format(date);
  }

 /**
   * Returns rows
   */
  public DataObjectList getRows() {
    return tableRows;
  }

  /**
   * Returns columns
   */
  public DataObjectList getColumns() {
    return tableRows.getColumnData();
  }

  public int getBlockSize() {
    return BLOCK_SIZE;
  }

  public int getMaxValue() {
    return tableRows.getMax();
  }

  public int getLength() {
    return tableRows.getLength();
  }

  public int getCurrentValue()
  {
    // Turns the 0-based start back into the 1-based value that processGotoEvent accepts.
    return tableRows.getStart() + 1;
  }

  public String[] getClearRows(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();

    HttpSession session = request.getSession();
    Boolean flag = (Boolean) session.getAttribute("showClearedAlertButton"); 
    String event = request.getParameter("event");
    // When the session flag is false, the selection comes from the selectionBinding values that
    // setPurgeRows stored on every row, not from the request.
    if(flag!= null && "false".equals(flag.toString()) ){        
        int listLength = getMaxValue();
        ArrayList keysList = new ArrayList();
        for (int j = 0; j < listLength; ++j) { 
              // Scans every row through getActualItem, using getMaxValue as the row count.
              DictionaryData data = (DictionaryData) tableRows.getActualItem(j);
              Boolean selectFlag = (Boolean) data.selectValue(null,"selectionBinding");
          if (selectFlag != null && "true".equals(selectFlag.toString())) {
                  String key =  (String) data.selectValue(null,ROW_KEY);                  
                  // Keeps the text before the last "||". Every key must contain "||"; otherwise
                  // lastIndexOf gives -1 and substring throws.
                  key = key.substring(0,key.lastIndexOf("||")); 
                  keysList.add(key);
          }                   
        }
        return (String[])keysList.toArray(new String[keysList.size()]);          
    }
    
    // Otherwise the selection is the set of row indices the table submitted in this request.
    ServletRequestDataSet dataSet = new ServletRequestDataSet(request,TABLE_NAME);
    int[] selectedRowIndices = MultipleSelectionBean.getSelectedIndices(dataSet);
    int length = selectedRowIndices.length;
    
    // An entry stays null when the request has no row key parameter for that index.
    String[] selectedRowKeys = new String[length];
    
    for (int i = 0; i < length; i++)
    {
        int rowIndex = selectedRowIndices[i];
        // Parameter names take the form "logFileAlertsTable:RowKey:<index>".
        String rowParam = request.getParameter(TABLE_NAME+":"+ROW_KEY+":"+selectedRowIndices[i]);
        
        if(rowParam!= null){
                String rowKey = rowParam.substring(0,rowParam.lastIndexOf("||"));
                selectedRowKeys[i] = rowKey;
        }
    }

   if (m_log.isDebugEnabled())
    m_log.debug("selectedRowKeys : " + selectedRowKeys);
    
    return selectedRowKeys;
  }

  public void setPurgeRows(PageInfo pageInfo, String startValue) throws Exception {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();

    if(startValue == null || "".equals(startValue)) startValue="1";

    int startIndex = Integer.parseInt(startValue);
    ServletRequestDataSet dataSet = new ServletRequestDataSet(request,TABLE_NAME);
    int[] selectedRowIndices = MultipleSelectionBean.getSelectedIndices(dataSet);
    int length = selectedRowIndices.length;
    // Throws when no row is selected, before any row is marked.
    if(length <= 0){
            throw new Exception();
    }
    String s = request.getParameter(TABLE_NAME+":"+ROW_KEY+":"+selectedRowIndices[0]);
    if(s!= null){
            String rowKey = s.substring(0,s.lastIndexOf("||"));
    }

   if (m_log.isDebugEnabled())
   {
    m_log.debug("selected Row  Indices are : " + selectedRowIndices[0]);
   }

    int listLength = getMaxValue();

   if (m_log.isDebugEnabled())
   {
    m_log.debug("selected Row  Indices are : " + selectedRowIndices[0]);
    m_log.debug("size of list is  : " + tableRows.getLength());
   }

    ArrayList vDate    = new ArrayList();
    ArrayList vTimestamp = new ArrayList();

    for (int i=0; i < length; ++i) {
      // Reads each selected row through getItem, while the marking loop below uses getActualItem.
      DictionaryData refData = (DictionaryData)tableRows.getItem(selectedRowIndices[i]);
      String refRowKey = (String)refData.selectValue(null, ROW_KEY);
      String refTimeStamp = (String)refData.selectValue(null, TIMESTAMP_KEY);
      // Dates are recovered by parsing the displayed, locale-formatted timestamp strings.
      Date date = NLSUtil.parseDate(context, request, refTimeStamp);
      vDate.add(date);
      vTimestamp.add(refTimeStamp);
    }

    Date[] myDateArray = (Date [])vDate.toArray(new Date [vDate.size()]);
    // After sorting in ascending order the last element is the latest selected date, and it is the
    // purge cutoff.
    Arrays.sort(myDateArray); 
    int len = myDateArray.length;
    Date refDate = myDateArray[len - 1];

    // Marks every row up to the cutoff as selected and the rest as not selected. For example, with
    // selected rows at 10:00 and 10:05 the cutoff is 10:05, so a 10:03 row becomes TRUE and a
    // 10:07 row becomes FALSE.
    for (int j = 0; j < listLength; ++j) {
          DictionaryData data = (DictionaryData) tableRows.getActualItem(j);
      String rowKey = (String)data.selectValue(null, ROW_KEY);
      String timeStampStr = (String)data.selectValue(null, TIMESTAMP_KEY);     
      Date d1 = NLSUtil.parseDate(context, request, timeStampStr);
      int flag=0;
      // The message is built from the timestamp string of the row that equals the cutoff.
      if((refDate.compareTo(d1)) == 0 && flag==0){              
              setConfirmMsg("Following  alerts with timestamp less than "+ timeStampStr + " are ready to purge. Are you sure you want to purge? ");
              flag=1;
      }
      if ((refDate.compareTo(d1)) >= 0) {
        data.put("selectionBinding", Boolean.TRUE);
  }
      else {
        data.put("selectionBinding", Boolean.FALSE);
  }
    }

  }

  /**
   * Get the Collection Timestamp of the given Logfile.
   */
  public String getCollectionTimestamp(String logFileKeyValue) {
      // Needs addAllTableRows to have run and the key to exist in its map; otherwise the lookup or
      // the cast result is null and the next call throws.
      HashMap singleRow  = (HashMap)allTableRows.get(logFileKeyValue);
      Timestamp collectionTimeStamp = (Timestamp)singleRow.get(TIMESTAMP_DATE_KEY);
      String collectionTimeStampStr  = collectionTimeStamp.toString();
      // Timestamp.toString always has a fractional part after '.', so this cuts the fractional
      // seconds and leaves the text up to whole seconds.
      return collectionTimeStampStr.substring(0, collectionTimeStampStr.indexOf('.'));
  }
}
