/*
 * Builds the display data for a transaction playback results page. The data covers a tree table of
 * steps and their requests, an errors table, pie chart entries of step URLs and response times,
 * and summary response times. The constructors load localized labels and the header and format
 * lists. Callers then push results in through setBrowserTime, setBrowserRespTime, setTxnStatus and
 * setTxnErrorDesc, and the page reads the getters afterwards. Every cell goes through putData or
 * putRowData, where getDisplayValue picks a formatter by key, so nodes and rows hold display
 * strings rather than raw values. The errors list grows as a side effect of adding steps and
 * requests.
 */
package oracle.sysman.eml.chronos.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.tree.SimpleTreeData;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.eml.webapp.e2e.data.BrowserResults;
import oracle.sysman.eml.webapp.e2e.data.StepInfo;
import oracle.sysman.eml.webapp.e2e.data.TraceResultsOverview;
import oracle.sysman.resources.beacon.BeaconResourceBundle;
import oracle.sysman.resources.website.WebsiteResourceBundle;
import oracle.sysman.util.jdk.URLUtil;

import org.apache.log4j.Category;

/**
 * TxnPlayBackResults: This class prepares data necessary for displaying
 * transaction playback results.
 */

public class TxnPlayBackResults
{

  private static final Category m_log = Category.getInstance("console.csm.target");

  private static final Double zero = new Double(0.0);

  //Column types
  private static final int[] columnTypes = { 107, 107, 107 };

  //Attributes related to URL chart and table
  private final int PER_URL_CHART_HEIGHT = 30;
  private final int CHART_URL_TRUNC_SIZE = 60;
  /**
   * Used by getStepUrlDisplay: a 150-character URL is shown as its first 100 characters followed
   * by "...".
   */
  private final int TABLE_URL_TRUNC_SIZE = 100;

  private static final String EMPTY_STRING = "";

  private int rowIndex = 0;
  private String ctxType = null;
  private TransactionData txnData = null;
  private SimpleTreeData tableData = null;
  private GenDataObjectList tableHeaders = null;
  private GenDataObjectList columnFormats = null;
  /**
   * Created eagerly, unlike the other lists, so getErrorsList and getIsErrorsTableVisible work
   * even when no error row is ever added.
   */
  private GenDataObjectList errorsList = new GenDataObjectList();
  private GenDataObjectList errorsHeaders = null;
  private GenDataObjectList errorsFormats = null;
  private String stepColHeader;

  /**
   * Filled by populateChartData with Object[2] entries holding a truncated URL and a response time
   * string, last step first.
   */
  private Vector pieChartData = null;
  private String header = null;
  private String chartTitle = null;
  private String chartUrlColLabel = null;
  private String chartRTColLabel = null;
  private String chartHeader = null;
  private String txnHeader = null;
  private String avgRespTimeLabel = null;
  private String maxRespTimeLabel = null;
  private String totalRespTimeLabel = null;

  private long maxTime;
  private String maxRespTime;
  private long totalTime;
  private String totalRespTime;
  private long avgTime;
  private String avgRespTime;
  /**
   * "0" means success; any other value is treated as failure by getTxnStatus, and this value is
   * the status used for transaction-level error rows.
   */
  private String txnStatus = "0";

  private Locale locale;

  private static CSSStyle s_warningStyle = null;
  private static CSSStyle s_criticalStyle = null;

  private String colorTipText = null;

  /**
   * Stays "okNode" until setErrorMsg switches it to "errNode".
   */
  private String nodeValue = "okNode";
  private String errorMessage = null;
  /**
   * Stays "none" until setInfoMsg receives a non-null message and sets it to "infoType"; nothing
   * sets it back.
   */
  private String isInfoMsg = "none";
  private String infoMessage = null;

  private String basePath = null;
  private String destination = null;
  private String brcid = null;

  /**
   * Leaves txnData and basePath null, so init skips building the destination URL.
   */
  public TxnPlayBackResults(Locale inLocale)
  {
    locale = inLocale;
    init();
  }

  /**
   * The fields are assigned before init because initDestinationUrl reads the transaction and
   * target names from txnData, and also reads basePath and ctxType.
   */
  public TxnPlayBackResults(TransactionData txnData,
                            Locale locale, String basePath, String ctxType)
  {

    this.txnData = txnData;
    this.locale = locale;
    this.basePath = basePath;
    this.ctxType = ctxType;
    init();
  }

  private void init()
  {
    ResourceBundle bcnRb =
      ResourceBundle.getBundle(BeaconResourceBundle.class.getName(), locale);
    ResourceBundle wsRb =
      ResourceBundle.getBundle(WebsiteResourceBundle.class.getName(), locale);

    // Must be set before initTableHeaders, which uses this label as the second table header.
    chartRTColLabel = bcnRb.getString("RESPONSETIME");

    // Must be set before initErrorsHeaders, which uses it as the first errors header.
    stepColHeader = wsRb.getString("STEP_NAME_COL");

    initTableHeaders(bcnRb, wsRb);

    initErrorsHeaders(wsRb);

    initColumnFormats();

    initErrorsFormats();

    // The destination URL is built only once, here; later changes such as setTxnName do not
    // rebuild it.
    if(txnData != null)
      initDestinationUrl();

    if(ctxType == null)
      ctxType = "Web Applications";

    // Root of the results tree. Its label goes through putData under "stepName", which has no
    // special formatter, so the text is stored as given; addStep hangs each step node under it.
    tableData =
    createTreeNode("stepName", wsRb.getString("TXN_REC_ALL_STEPS"),
                            "expanded");
    pieChartData = new Vector();

    // Looks up the same bundle name for the same locale again; the remaining labels come from this
    // website bundle.
    wsRb = WebsiteResourceBundle.getBundle(WebsiteResourceBundle.class.getName(), locale);

    txnHeader = wsRb.getString("TXN_PB_RES_TXN_HEADER");
    chartUrlColLabel = wsRb.getString("TXN_RES_URL_COL");

    chartTitle = wsRb.getString("TXN_PB_RES_CHART_TITLE");

    chartHeader = wsRb.getString("PB_CHART_TITLE");
    avgRespTimeLabel = wsRb.getString("AVG_RESPONSE_TIME");

    maxRespTimeLabel = wsRb.getString("MAX_RESPONSE_TIME");
    totalRespTimeLabel = wsRb.getString("TOTAL_RESPONSE_TIME");

    colorTipText = wsRb.getString("PB_COLOR_TIP_TEXT");

  }

  /**
   * Five headers, whose order and count must match the five entries built in initColumnFormats.
   */
  private void initTableHeaders(ResourceBundle bcnRb, ResourceBundle wsRb)
  {
    tableHeaders = new GenDataObjectList(false);

    DictionaryData column = new DictionaryData();
    column.put("text", wsRb.getString("REQUEST_NUMBER_COL"));
    tableHeaders.addItem(column);

    column = new DictionaryData();
    column.put("text", chartRTColLabel);
    tableHeaders.addItem(column);

    column = new DictionaryData();
    column.put("text", wsRb.getString("STATUS_COL"));
    tableHeaders.addItem(column);

    column = new DictionaryData();
    column.put("text", wsRb.getString("REQUEST_MODE"));
    tableHeaders.addItem(column);

    column = new DictionaryData();
    column.put("text", wsRb.getString("REQUEST_COL"));
    tableHeaders.addItem(column);
  }

  /**
   * Three headers matching the three errorsFormats entries and the stepName, reqNum and errd
   * values that addErrorDesc writes into each row.
   */
  private void initErrorsHeaders(ResourceBundle wsRb)
  {
    errorsHeaders = new GenDataObjectList(false);

    DictionaryData column = new DictionaryData();
    column.put("text", stepColHeader);
    errorsHeaders.addItem(column);
    column = new DictionaryData();
    column.put("text", wsRb.getString("REQUEST_NUMBER_COL"));
    errorsHeaders.addItem(column);
    column = new DictionaryData();
    column.put("text", wsRb.getString("ERROR_MESSAGE_COL"));
    errorsHeaders.addItem(column);
  }

  /**
   * Widths total 5+5+10+10+60 = 90%; entries are positional and must stay aligned with
   * tableHeaders.
   */
  public void initColumnFormats()
  {
    columnFormats = new GenDataObjectList(false);

    //Request number column
    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "5%");
    columnFormats.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "5%");
    columnFormats.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "10%");
    columnFormats.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "10%");
    columnFormats.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "60%");
    columnFormats.addItem(column);
  }

  /**
   * Widths total 20+10+70 = 100%, in the same order as errorsHeaders.
   */
  private void initErrorsFormats()
  {
    errorsFormats = new GenDataObjectList(false);

    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "20%");
    errorsFormats.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width", "10%");
    errorsFormats.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "70%");
    errorsFormats.addItem(column);
  }

  public String getStepColHeader()
  {
    return stepColHeader;
  }

  /**
   * The fixed path is appended directly to basePath, so basePath needs its own trailing separator;
   * the four query parameters identify the transaction, target, target type and context.
   */
  private void initDestinationUrl()
  {
    HashMap params = new HashMap();
    params.put("txnName", getTxnName());
    params.put("target", getTgtName());
    params.put("type", getTgtType());
    params.put("ctxType", getCtxType());

    destination = URLUtil.getDestination(basePath + "webapp/e2e/trace/postresults", params);
  }

  public DataObject getTableData()
  {
    return tableData;
  }

  /**
   * Other getter and setter methods
   */
  public DataObjectList getTableHeaders()
  {
    return this.tableHeaders;
  }

  public DataObjectList getColumnFormats()
  {
    return this.columnFormats;
  }


  public DataObjectList getErrorsList()
  {
    return this.errorsList;
  }

  public DataObjectList getErrorsHeaders()
  {
    return this.errorsHeaders;
  }

  public DataObjectList getErrorsFormats()
  {
    return this.errorsFormats;
  }

  /**
   * True as soon as addErrorDesc has accepted at least one row.
   */
  public Boolean getIsErrorsTableVisible()
  {
    if(errorsList.getLength() > 0)
      return  Boolean.TRUE;
    else
      return Boolean.FALSE;
  }

  public String getDestination()
  {
    return destination;
  }

  public String getBrcid()
  {
    return  brcid;
  }

  /**
   * A single chart entry is not worth a chart, so at least two entries are needed for "yes".
   */
  public String getIsChartVisible()
  {
    if(pieChartData.size() <= 1)
      return "no";
    else
      return "yes";
  }

  public Vector getChartData()
  {
    return pieChartData;
  }

  /**
   * Grows by 30 per entry after the first: 4 entries give 100 + 3*30 = 190, while 0 or 1 entries
   * give "20".
   */
  public String getUrlChartHeight()
  {
    int numUrls = pieChartData.size();

    if(numUrls <= 1)
      //If single url is generated by playback, don't display chart
      return "20";
    else
    {
      int height = 100 + (numUrls-1)*PER_URL_CHART_HEIGHT;
      return Integer.toString(height);
    }
  }

  /**
   * reqCount is the number of requests in all earlier steps, so request numbers run on across
   * steps instead of restarting at 1. The step-level URL is taken from request 0, so the step is
   * assumed to have at least one request.
   */
  private void addStep(StepInfo stepInfo, int reqCount)
  {
    SimpleTreeData newStep = null;

    newStep = createTreeNode("stepName", stepInfo.getName(),
                             "collapsed");
    //Get step level info
    //Get step level URL
    String stepUrl = stepInfo.getRequest(0).getURL();
    putData(newStep, "request", stepUrl);

    String status = stepInfo.getStatus();
    putData(newStep, "status", status);

    int stepRt = stepInfo.getRespTime();
    putData(newStep, "respTime", new Integer(stepRt));

    //Populate errorsList
    addErrorDesc(stepInfo.getName(), "", stepInfo.getStatus(),
                 stepInfo.getErrorDesc());


    for(int i=0; i<stepInfo.getNumRequests(); i++)
    {
      // Request rows have an empty stepName and are not expandable; their cells are filled by
      // putBrowserData.
      SimpleTreeData row = createTreeNode("stepName", "", "no");

      putBrowserData(row, stepInfo, reqCount, i);

      newStep.addChild(row);
    }

    tableData.addChild(newStep);

    return;
  }

  /**
   * Dispatch point for all cell formatting. The four known keys get their own formatter, and any
   * other key (stepName, reqNum, errd) is stored via toString, with null becoming an empty string.
   */
  private String getDisplayValue(String propKey, Object value)
  {
    if("request".equals(propKey))
      return getStepUrlDisplay(value);
    else if("status".equals(propKey))
      return getStatusDisplay(value);
    else if("respTime".equals(propKey))
      return getResponseTimeDisplay(value);
    else if("requestModeKey".equals(propKey))
      return getRequestModeDisplay(value);

    if(value == null)
      return EMPTY_STRING;

    else
      return value.toString();
  }

  private String getStepUrlDisplay(Object urlObj)
  {
    // Values that are not strings, including null, display as empty.
    if(urlObj == null || !(urlObj instanceof String))
      //Values other than type string are invalid
      return "";

    String url = (String)urlObj;

    if(url.length() > TABLE_URL_TRUNC_SIZE)
      return  url.substring(0, TABLE_URL_TRUNC_SIZE) +"...";
    else
      return url;
  }

  private String getStatusDisplay(Object statusObj)
  {
    if(statusObj == null || !(statusObj instanceof String))
      return "";

    String status = (String)statusObj;

    ResourceBundle wsRb =
      ResourceBundle.getBundle(WebsiteResourceBundle.class.getName(), locale);

    // Only the exact string "0" counts as success; any other status, numeric or not, shows the
    // failed text.
    if(status.equals("0"))
      return wsRb.getString("REQUEST_SUCCEEDED");
    else
      return wsRb.getString("REQUEST_FAILED");
  }

  /**
   * Accepts Long (request times) and Integer (step times). Any other type, or a negative value,
   * displays as empty; 0 displays as "0".
   */
  private String getResponseTimeDisplay(Object respTime)
  {
    long rt = -1;

    if(respTime instanceof Long)
    {
      Long respTimeLong = (Long)respTime;

      rt = respTimeLong.longValue();
    }
    else if(respTime instanceof Integer)
    {
      Integer respTimeInteger = (Integer)respTime;

      rt =  respTimeInteger.longValue();
    }

    if(rt < 0)
      return "";
    else
      return Long.toString(rt);
  }

  private String getRequestModeDisplay(Object modeObj)
  {
    if(modeObj == null || !(modeObj instanceof String))
      return "";

    String modeString = (String)modeObj;

    try
    {
      // The stored mode is the raw string from BrowserResults, so it is parsed here and mapped to
      // localized text; a non-numeric mode displays as empty.
      int modeInt = Integer.parseInt(modeString);

      return TxnWizTableData.getRequestModeStr(locale, modeInt);
    }

    catch(NumberFormatException e)
    {
      return "";
    }
  }

  private void putBrowserData(SimpleTreeData data, StepInfo stepInfo,
                              int reqCount, int stepReqNum)
  {
    ResourceBundle wsRb =
      ResourceBundle.getBundle(WebsiteResourceBundle.class.getName(), locale);

    BrowserResults browserResults = stepInfo.getRequest(stepReqNum);

    String request = browserResults.getURL();

    long responseTime = browserResults.getResponseTime();

    String modeString = browserResults.getModeString();

    String status = browserResults.getStatus();

    String errd = browserResults.getErrd();

    // One-based running number: if earlier steps held 3 requests, this step's request at index 1
    // becomes 3 + 1 + 1 = 5.
    int stepNum = reqCount + stepReqNum + 1;

    String traceCtx = browserResults.getTraceContext();

    // Adds a request-level error row, numbered like the request, when the request's status and
    // error description qualify.
    addErrorDesc(stepInfo.getName(), Integer.toString(stepNum), status, errd);


    int modeInt = 7; // default value

    try
    {
      modeInt = Integer.parseInt(modeString);
    }
    catch(NumberFormatException e) {}

    putData(data, "reqNum", Integer.toString(stepNum));

    putData(data, "request", request);

    // Boxed as Long so getResponseTimeDisplay recognizes it; a negative time shows as an empty
    // cell.
    putData(data, "respTime", new Long(responseTime));

    // The raw mode string is stored under requestModeKey so that getDisplayValue turns it into the
    // localized mode text.
    putData(data, "requestModeKey", modeString);

    putData(data, "status", status);

  }

  /**
   * Turns a numeric status and an error detail into a localized message. A status that cannot be
   * parsed becomes 0, which falls to the default case and yields "".
   */
  private String getErrorDesc(String statusStr, String errd)
  {
    ResourceBundle wsRb =
      ResourceBundle.getBundle(WebsiteResourceBundle.class.getName(), locale);

    int status = 0;

    try
    {
      status = Integer.parseInt(statusStr);
    }
    catch(Exception e)
    {
      //Do nothing, status will be 0.
    }

    // Keeps the string concatenation and the bundle key lookups below from producing "null" text.
    if(errd == null)
      errd = EMPTY_STRING;
    try
    {
      switch(status)
      {
      case 1:
        // Codes 1 and 6 treat errd as a key suffix: status "1" with errd "12" looks up
        // "HTTP_ERROR_12". Codes 2 to 5 append errd as literal text after the prefix.
        return wsRb.getString("HTTP_ERROR") + wsRb.getString("HTTP_ERROR_" + errd);
      case 2:
        return wsRb.getString("TXN_FAIL_STR_FOUND") + errd;
      case 3:
        return wsRb.getString("TXN_SUC_STR_NOT_FOUND") + errd;
      case 4:
        return wsRb.getString("STEP_FAIL_STR_FOUND") + errd;
      case 5:
        return wsRb.getString("STEP_SUC_STR_NOT_FOUND") + errd;
      case 6:
        return wsRb.getString("BROWSER_ERROR") + wsRb.getString("BROWSER_ERROR_" + errd);
      default:
        return "";
      }
    } // end try
    catch(MissingResourceException e)
    {
      // Resource bundle does not contain appropriate message for error code
      try
      {
        // Fallback when a key is missing. For codes 1 and 6 the prefix is joined with the raw
        // errd; for codes 2 to 5 a missing prefix key yields "". If the prefix for 1 or 6 is also
        // missing, the raw errd is returned alone.
        if(status == 1)
          return wsRb.getString("HTTP_ERROR") + errd;
        else if (status == 6)
          return wsRb.getString("BROWSER_ERROR") + errd;
        else
          return "";
      }
      catch(MissingResourceException mre)
      {
        return errd;
      }
    }
  }

  private SimpleTreeData createTreeNode(String key, String value, String expand)
  {
    // A null key or value gives a null node rather than throwing.
    if(key == null || value == null)
      return null;

    SimpleTreeData treeNode = new SimpleTreeData();

    // The value is stored through the same display formatting as every other cell.
    putData(treeNode, key, value);

    treeNode.setExpandable(expand);

    return treeNode;
  }

  /**
   * Stores the formatted display string, never the raw object; a null node or key is silently
   * ignored.
   */
  private void putData(SimpleTreeData data, String key, Object value)
  {
    if(data == null || key == null)
      return;

    String displayValue = getDisplayValue(key, value);

    data.put(key, displayValue);
  }

  /**
   * Same as putData, but for the plain DictionaryData rows of the errors table.
   */
  private void putRowData(DictionaryData data, String key, Object value)
  {
    if(data == null || key == null)
      return;

    String displayValue = getDisplayValue(key, value);

    data.put(key, displayValue);
  }

  /**
   * Adds the truncated URL and its response time to the chart data.
   */
  private void populateChartData(String url, long respTime)
  {
    // Entries with no URL or with a time of 0 or less are skipped, so they also do not count
    // toward getIsChartVisible or getUrlChartHeight.
    if(url == null || url.equals("") || respTime <= 0)
      return;

    Object[] urlRespData = new Object[2];
    urlRespData[0] = TraceResultsOverview.truncURL(url, CHART_URL_TRUNC_SIZE);
    urlRespData[1] = Long.toString(respTime);

    pieChartData.add(urlRespData);

    return;
  }

  public String getColorTipText()
  {
    return colorTipText;
  }

  /**
   * Two passes. The first builds the tree and the error rows in step order while keeping reqCount:
   * with steps of 2 and 3 requests, the second step starts at 2 and numbers its requests 3 to 5.
   * The second pass fills the chart.
   */
  public void setBrowserTime(ArrayList stepData)
  {
    if(stepData == null || stepData.size() == 0)
      return;

    int numSteps = stepData.size();

    int reqCount = 0;

    for(int i=0; i<numSteps; i++)
    {
      StepInfo stepInfo = (StepInfo)stepData.get(i);

      addStep(stepInfo, reqCount);

      reqCount += stepInfo.getNumRequests();
    }

    //Chart data is filled in reverse order of stepData:
    //the last element of stepData is the first element in pieChartData

    for(int i=numSteps-1; i>=0;i--)
    {
      StepInfo stepInfo = (StepInfo)stepData.get(i);

      //First request in a step contains step level URL information
      BrowserResults br = stepInfo.getRequest(0);

      // Uses the step's own response time, paired with the URL of its first request.
      populateChartData(br.getURL(), stepInfo.getRespTime());
    }

    return;
  }

  /**
   * Null or empty names are ignored. The name is written into txnData, but the destination URL
   * built at construction keeps the old name.
   */
  public void setTxnName(String name)
  {
    if(name == null || name.length()<=0)
      return;

    txnData.setName(name);

    return;
  }

  public void setBrcid(String id)
  {
    brcid = id;
  }

  public long getMaxTime()
  {
    return maxTime;
  }

  public String getMaxRespTime()
  {
    return maxRespTime;
  }

  public String getMaxRespTimeLabel()
  {
    return maxRespTimeLabel;
  }

  public long getAvgTime()
  {
    return avgTime;
  }

  public String getAvgRespTime()
  {
    return avgRespTime;
  }

  /**
   * The strings are kept exactly as given for display. A string that cannot be parsed leaves the
   * earlier numeric value, which starts at 0. The average uses integer division: total 1000 over 3
   * steps gives 333, and 0 steps gives 0.
   */
  public void setBrowserRespTime(String totalTimeStr, String maxTimeStr,
                                  int numSteps)

  {
    maxRespTime = maxTimeStr;
    totalRespTime = totalTimeStr;

    try
    {
      totalTime = Long.parseLong(totalTimeStr);
    }
    catch(Exception e)
    {
    }

    try
    {
      maxTime = Long.parseLong(maxTimeStr);
    }
    catch(Exception e)
    {
    }

    avgTime = 0;
    if(numSteps != 0)
      avgTime =  totalTime / numSteps;

    avgRespTime = Long.toString(avgTime);

    return;
  }

  public String getAvgRespTimeLabel()
  {
    return avgRespTimeLabel;
  }

  public long getTotalTime()
  {
    return totalTime;
  }

  public String getTotalRespTime()
  {
    return totalRespTime ;
  }

  public String getTotalRespTimeLabel()
  {
    return totalRespTimeLabel;
  }

  /**
   * Localizes the stored status: "0" shows the succeeded text and anything else the failed text.
   */
  public String getTxnStatus()
  {
    ResourceBundle wsRb =
    ResourceBundle.getBundle(WebsiteResourceBundle.class.getName(), locale);

    if(txnStatus.equals("0"))
      return wsRb.getString("REQUEST_SUCCEEDED");
    else
      return wsRb.getString("REQUEST_FAILED");
  }

  /**
   * A null status is ignored, so the previous value (initially "0") is kept.
   */
  public void setTxnStatus(String status)
  {
    if(status != null)
      txnStatus = status;
  }

  public void setTxnErrorDesc(String errd)
  {
    //Adds error information for transaction level failures
    addErrorDesc("", "", txnStatus, errd);

    return;
  }

  /**
   * Rows whose status or description does not qualify are dropped. An empty errd still qualifies
   * and yields just the localized prefix. The raw errd is replaced by its localized description
   * before the row is stored.
   */
  private void addErrorDesc(String name, String requestNum, String status, String errd)
  {
    if(!displayErrorRow(status, errd))
      return;

    errd = getErrorDesc(status, errd);

    DictionaryData row = new DictionaryData();

    putRowData(row, "stepName", name);
    putRowData(row, "reqNum", requestNum);
    putRowData(row, "errd", errd);

    errorsList.addItem(row);

    return;
  }

  private boolean displayErrorRow(String status, String errd)
  {
    // A row is shown only when the status is non-null and not "0", and errd is non-null.
    if(status != null && !"0".equals(status) && errd != null)
      return true;

    return false;
  }

  public TransactionData getTxnData()
  {
    return txnData;
  }

  public String getTxnName()
  {
    return txnData.getName();
  }

  public String getTxnType()
  {
    return txnData.getType();
  }

  public String getTgtName()
  {
    return txnData.getTargetName();
  }

  public String getTgtType()
  {
    return txnData.getTargetType();
  }

  public String getCtxType()
  {
    return ctxType;
  }

  public String getHeader()
  {
    return header;
  }

  public void setHeader(String inHeader)
  {
    header = inHeader;
  }

  public String getTxnHeader()
  {
    return txnHeader;
  }

  public String getChartTitle()
  {
    return chartTitle;
  }

  public String getChartHeader()
  {
    return chartHeader;
  }

  public String getChartUrlColLabel()
  {
    return chartUrlColLabel;
  }

  public String getChartRTColLabel()
  {
    return chartRTColLabel;
  }

  public void setErrorMsg(String errMsg)
  {
    // Switches to the error node even for a null message, which is then stored as "".
    nodeValue = "errNode";

    if(errMsg == null)
      errorMessage = "";
    else
      errorMessage = errMsg;

    return;
  }

  public void setInfoMsg(String infoMsg)
  {
    if(infoMsg == null)
      return;

    isInfoMsg = "infoType";

    infoMessage = infoMsg;

    return;
  }

  public String getNodeValue()
  {
    return nodeValue;
  }

  public String getIsInfoMsg()
  {
    return isInfoMsg;
  }

  public String getErrorMessage()
  {
    return errorMessage;
  }

  public String getInfoMessage()
  {
    return infoMessage;
  }
}
