/*
 * Builds the view data for a page showing the server-side trace of one transaction: a sortable
 * table with one row per traced URL, a stacked bar per row splitting that URL's server time into
 * servlet/JSP, EJB and JDBC parts, and two aggregate charts. Callers construct the object, call
 * setTraceResults (which builds the detail links and a shared parameter map and may record an
 * error message), optionally call setBrowserDataBean and setNonTgtTxn, then call prepareUIData to
 * fill the table and chart fields. The getters read what those steps stored. sort reorders the
 * table rows in place afterwards.
 */
package oracle.sysman.eml.webapp.e2e.data;

import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.chart.ChartLegendEntry;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.chart.StackedCigar;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.chronos.data.TransactionData;
import oracle.sysman.eml.chronos.data.TxnPlayBackResults;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.eml.mntr.util.NamedStringComparator;
import oracle.sysman.eml.webapp.WebappStr;
import oracle.sysman.eml.webapp.WebappUtil;
import oracle.sysman.resources.website.WebsiteResourceBundle;
import oracle.sysman.util.jdk.URLUtil;

import org.apache.log4j.Category;

/**
 * Holds state for a single page rendering; most fields start null and are filled by
 * setTraceResults and populateData, so getters called too early return null or "".
 */
public class TraceResultsOverview
{
    /**
     * Every debug message in this class is guarded by isDebugEnabled, so string concatenation is
     * skipped when debug logging is off.
     */
    private static final Category m_log = Category.getInstance("console.csm.target");
    private String ctxType = null;
    private TransactionData txnData = null;
    private static final Double zero = new Double(0.0);
    /**
     * Default maximum path length for truncURL, used when a caller passes zero or less and by
     * populateData for the URL column.
     */
    private static final int TABLE_URL_TRUNC_SIZE = 180;
    /**
     * Wraps the row list under the key "tableDataKey". It stays null until populateData runs with
     * a non-null URL list, and getColumnHeaderData and sort both read it from there.
     */
    private DataObject urlE2ETableData = null;
    private UINode e2eUrlTableLegend;
    /**
     * Built on the first getColumnFormats call and reused afterwards.
     */
    private GenDataObjectList columnFormatsData = null;
    /**
     * Cached by getTableDestination after its first call, so later changes to the transaction or
     * trace results do not alter it.
     */
    private String tableDest = null;
    private String header = null;
    private HttpServletRequest request;
    private static CSSStyle s_warningStyle = null;
    private static CSSStyle s_criticalStyle = null;
    private String colorTipText = null;

    //Height for Server bar chart and total response time chart.
    private final int PER_URL_CHART_HEIGHT = 30;
    private final int TOTAL_RESP_CHART_HT = 200;
    /**
     * Base height of the server-component chart; prepareTotalSrvTimeAggChart takes 20 off it for
     * each component whose total is zero.
     */
    private final int SRV_RESP_CHART_HT = 220;
    private int srvTimeHeight = SRV_RESP_CHART_HT;
    private int totalRespChartHeight = TOTAL_RESP_CHART_HT;
    private int otherTimeIndicator = 0;
    /**
     * Prefixed to the relative page paths when links are built; an empty string leaves them
     * relative.
     */
    private String basePath = "";

    /**
     * The three detail links are built in setTraceResults and differ only in their "j2eecomp"
     * parameter.
     */
    private String svltDetailsLink = null;
    private String ejbDetails = null;
    private String jdbcDetails = null;
    /**
     * Reused by populateData as the base for each URL's per-component detail link.
     */
    private String detailPageUrl = null;
    /**
     * Created in setTraceResults and then mutated: populateData overwrites "urlIndex" and
     * "j2eecomp" before building each link, so every link captures the values current at the
     * moment it is built.
     */
    private HashMap params = null;
    TraceResults traceResults = null;
    ArrayList browserTimingData = null;


    /**
     * Each element is a two-entry Object array holding a localized label and the time as a string.
     */
    private Vector totRespChData = null; //aggregate chart for total response time
    private Vector totSrvTimeChData = null; //agreggate chart for components (svlt/jsp etc)
    /**
     * Starts as "okNode"; setErrorMsg and setWarnMsg switch it, and whichever of them runs last
     * decides the value.
     */
    private String nodeValue = "okNode";
    private String errorMessage = null;
    private String warnMessage = null;
    private TxnPlayBackResults browserDataBean = null;
    private boolean isNonTgtTxn = false;
    DecimalFormat fmt = new DecimalFormat( "#####" );
    /**
     * Row key under which each table row stores its own stacked bar from the shared StackedCigar.
     */
    protected static final String CIGAR = "cigar";


    /**
     * Leaves txnData null and basePath empty, so the transaction getters and link builders need
     * the four-argument constructor.
     */
    public TraceResultsOverview (HttpServletRequest request)
    {
        this.request = request;
        // init must run after the request is stored, because it resolves the client locale from
        // it.
        init();
    }

    /**
     * Constructor 
     * @param txnData The transaction to display
     * @param basePath The base path used to build the page links
     * @param ctxType The context type, "Web Applications" if null
     * @param request The current request
     */
    public TraceResultsOverview (TransactionData txnData,
                                 String basePath,
                                 String ctxType,
                                 HttpServletRequest request)
    {
        this.ctxType = ctxType;
        this.txnData = txnData;
        this.request = request;
        this.basePath = basePath;
        // Runs after the fields are set so that a null ctxType can be replaced with the default.
        init();
    }

    /**
     * Loads the website resource bundle in the client's locale to read the color tip text;
     * ResourceBundle throws if the bundle or key is missing. A null context type is replaced by
     * "Web Applications".
     */
    private void init()
    {
        ResourceBundle wsRb = ResourceBundle.getBundle (WebsiteResourceBundle.class.getName(),
                                                        NLSUtil.getClientLocale (request));
        colorTipText = wsRb.getString("PB_COLOR_TIP_TEXT");
        if(ctxType == null)
        {
            ctxType = "Web Applications";
        }

    }

    /**
     * Gives the table seven headers, each paired with a comparator that reads the row key from
     * getColumnKey at the same index. Column 1 (the URL) compares strings; every other column uses
     * a ResponseTimeComparator.
     */
    private void populateColHeaderData(GenDataObjectList tableData)
    {
        // Just return, if there's no data
        if (tableData == null)
        {
            return;
        }
        
        // Initialize column name array
        String[] colNames = { 
                WebappStr.getMessage(request, "ORDER_HDR"), 
                WebappStr.getMessage(request, "REQUEST_HDR"), 
                WebappStr.getMessage(request, "SERVER_TIME_HDR"),
                WebappStr.getMessage(request, "SVLT_JSP_TIME_HDR"), 
                WebappStr.getMessage(request, "EJB_TIME_HDR"),
                WebappStr.getMessage(request, "JDBC_TIME_HDR"), 
                WebappStr.getMessage(request, "PROCESSING_TIME_BREAKDOWN"),
                };
        
        // Obtain the sort comparators and add column info entries to the table data
        ColumnInfo [] columnInfoArray = new ColumnInfo[colNames.length];
        // Column 0 sorts on the "order" key, which populateData stores as the 1-based row number
        // in string form.
        String colKey = getColumnKey(0);

        ResponseTimeComparator rtc = new ResponseTimeComparator(colKey); 
        columnInfoArray[0] = new ColumnInfo(colNames[0], rtc, true); 
         
        colKey = getColumnKey(1);
        NamedStringComparator nsc = new NamedStringComparator(colKey); 
        columnInfoArray[1] = new ColumnInfo(colNames[1], nsc, true); 
         
        // Covers columns 2 through 6; column 6 gets the same key as column 2, so sorting the
        // breakdown column orders rows by total server time.
        for (int i=2; i<colNames.length; i++) 
        { 
            colKey = getColumnKey(i);
            rtc = new ResponseTimeComparator(colKey); 
            columnInfoArray[i] = new ColumnInfo(colNames[i], rtc, true); 
        }
        tableData.setColumnInfo( columnInfoArray );        
    }
    
    /**
     * Returns null until populateData has stored the table; afterwards it returns the headers set
     * by populateColHeaderData.
     */
    public DataObjectList getColumnHeaderData()
    {
        if (urlE2ETableData != null)
        {
            GenDataObjectList tableData = (GenDataObjectList)urlE2ETableData.selectValue(null, "tableDataKey");
            return tableData.getColumnData();
        }
        return null;
    }
    
    /**
     * Maps a column index to the row key holding its value; indexes outside 0 to 6 give null.
     * Index 6 reuses the total server time key because that column shows a chart rather than a
     * number.
     */
    private String getColumnKey(int colIndex)
    {
        switch (colIndex) {
            case 0:
                return "order";
            case 1:
                return "request";
            case 2:
                return "totalServRespKey";
            case 3:
                return "svltJSPTimeKey";
            case 4:
                return "ejbTimeKey";
            case 5:
                return "jdbcTimeKey";
            case 6:
                return "totalServRespKey";
            default: 
                return null;
        }
    }    
    /**
     * Returns seven format entries in the same order as the seven columns; their widths add up to
     * 92 percent (2+40+5+5+5+5+30). The list is built once and cached.
     */
    public DataObjectList getColumnFormats()
    {
        if (columnFormatsData == null)
        {
            columnFormatsData = new GenDataObjectList(false);
            DictionaryData column = new DictionaryData();
            column.put("columnDataFormat", "numberFormat" );
            column.put("width", "2%");
            columnFormatsData.addItem( column );
            
            column = new DictionaryData();
            column.put("columnDataFormat", "textFormat" );
            column.put("width", "40%");
            columnFormatsData.addItem( column );
            
            column = new DictionaryData();
            column.put("columnDataFormat", "numberFormat" );
            column.put("width", "5%");
            columnFormatsData.addItem( column );
            
            column = new DictionaryData();
            column.put("columnDataFormat", "numberFormat" );
            column.put("width", "5%");
            columnFormatsData.addItem( column );

            column = new DictionaryData();
            column.put("columnDataFormat", "numberFormat" );
            column.put("width", "5%");
            columnFormatsData.addItem( column );

            column = new DictionaryData();
            column.put("columnDataFormat", "numberFormat");
            column.put("width", "5%");
            columnFormatsData.addItem( column );
            
            column = new DictionaryData();
            column.put("columnDataFormat", "textFormat"); 
            column.put("width", "30%");
            columnFormatsData.addItem( column );
        }
        return columnFormatsData;
    }    


    /**
     * Builds the link back to the main results page from the transaction name and the trace's
     * ECID, so traceResults must already be set. The local map hides the params field, which keeps
     * this call from disturbing the detail-link parameters.
     */
    public String getTableDestination()
    {
        if (tableDest == null)
        {
            HashMap params = new HashMap();
            params.put("txnName", getTxnName());
            params.put("ecid", traceResults.getECID());
            // Targetless transactions get a flag in place of the target name, type and context
            // type.
            if(!getNonTgtTxn()) 
            {
                params.put("target", getTargetName());
                params.put("type", getTargetType());
                params.put("ctxType", getCtxType());
            }
            else
                params.put("isNonTgtTxn", "true");
            String mainPage = basePath + "webapp/e2e/trace/mainresults";
            tableDest = URLUtil.getDestination(mainPage, params);
        }
        return tableDest;
    }

    public void setPageHeader(String inHeader)
    {
        this.header = inHeader;
    }

    public String getPageHeader()
    {
        return header;
    }

    public TraceResults getTraceResults()
    {
        return traceResults;
    }

    public ArrayList getBrowserDataList()
    {
        return this.browserTimingData;
    }

    public void setBrowserDataList(ArrayList browserData)
    {
        this.browserTimingData = browserData;
    }

    public TxnPlayBackResults getBrowserDataBean()
    {
        return this.browserDataBean;
    }

    public TransactionData getTxnData()
    {
        return this.txnData;
    }

    /**
     * Reads the tip text from the playback results bean, unlike getColorTipText, which returns the
     * text loaded from the resource bundle.
     */
    public String getTipText()
    {
        if(this.browserDataBean != null)
            return this.browserDataBean.getColorTipText();
        else
            return "";
    }

    public void setBrowserDataBean(TxnPlayBackResults inPBResults)
    {
        this.browserDataBean = inPBResults;
    }


    /**
     * Sets Trace Results
     * @param results the trace results; must have an ECID
     */  
    public void setTraceResults ( TraceResults results )
        throws Exception
    {
        // Rejects a null result or one without an ECID by throwing, leaving the previous
        // traceResults, links and params unchanged.
        if (m_log.isDebugEnabled())
            m_log.debug("Inside setTraceResults ");
        if (results != null && results.getECID() != null)
        {
            this.traceResults = results;

            // A new map on each call, so parameters left from an earlier trace are discarded.
            params = new HashMap();
            params.put("txnName", getTxnName());
            params.put("ecid", traceResults.getECID());
            if(!getNonTgtTxn()) 
            {
                params.put("target", getTargetName());
                params.put("type", getTargetType());
                params.put("ctxType", getCtxType());
            }
            else
                params.put("isNonTgtTxn", "true");
            // The same map is reused for all three links, with only "j2eecomp" overwritten before
            // each one; afterwards the map still holds "jdbc", which populateData overwrites per
            // URL.
            detailPageUrl = basePath + "webapp/e2e/trace/tracedetails";
            params.put("j2eecomp", "svltjsp");
            svltDetailsLink = URLUtil.getDestination(detailPageUrl, params);

            params.put("j2eecomp", "ejb");
            ejbDetails = URLUtil.getDestination(detailPageUrl, params);

            params.put("j2eecomp", "jdbc");
            jdbcDetails = URLUtil.getDestination(detailPageUrl, params);

            if (m_log.isDebugEnabled())
                m_log.debug("*****Calling populateData ");
            // Invalid or truncated data produces an error message and switches nodeValue to
            // "errNode"; the table is still built later by populateData.
            if (this.traceResults.getIsInvalidData() || traceResults.getIsTraceTruncated())
            {
                String errMsg = null;
                ArrayList incompleteUrls = this.traceResults.getIncompleteURLList();
                // With no incomplete URLs a generic message is used; otherwise each incomplete URL
                // becomes one message argument.
                if (incompleteUrls == null || incompleteUrls.size() == 0)
                    errMsg = WebappStr.getMessage (request,
                                                   "INVALID_TRACE_DATA_MSG1");
                else
                {
                    String[] args = new String[incompleteUrls.size()];
                    for (int i = 0; i < incompleteUrls.size(); i++)
                        args[i] = ((URLDataItem)incompleteUrls.get(i)).getURL();
                        
                    // When data is both invalid and truncated, the invalid-data message is chosen.
                    if (this.traceResults.getIsInvalidData())
                    {
                        errMsg = WebappStr.getMessage (request,
                                                       "INVALID_TRACE_DATA_MSG2",
                                                        args);
                    }
                    else
                    {
                        errMsg = WebappStr.getMessage (request,
                                                       "TRUNCATED_TRACE_DATA_MSG",
                                                       args);
                    }
                }
                setErrorMsg(errMsg);
            }    
        }
        else
            throw new Exception("Invalid Arguments: Trace Results Object ");
    }

    /**
     * Populates the table and chart data for the UI
     * @param request HttpServletRequest, kept only if not null
     */
    public void prepareUIData(HttpServletRequest request)
    {
        if(request != null)
            this.request = request;
        // populateData reads traceResults and the params map, so setTraceResults must have
        // succeeded before this call.
        populateData();
    }

    public String getSvltDetailsLink()
    {
        return this.svltDetailsLink;
    }

    public String getEjbDetailsLink()
    {
        return this.ejbDetails;
    }

    public String getJdbcDetailsLink()
    {
        return this.jdbcDetails;
    }

    public String getTxnPlayBackResultsHeader()
    {
        if(header == null)
            return "";
        return header ;
    }

    public DataObject getTableData()
    {
        return urlE2ETableData;
    }
    
    public UINode getE2eUrlTableLegend()
    {
        return e2eUrlTableLegend;
    }

    /**
     * This methods takes the entire url string & truncates it in order to get the defined
     * table width into the UI. Only the file part of the URL is kept; if it is longer than
     * maxLength, the query is dropped and trailing path segments are stripped, and "..." is
     * appended. The result is always prefixed with "...". If the url cannot be parsed, the
     * last maxLength characters are kept.
     *
     * @param urlStr String the actual String which has to be truncated to fit the table columns
     * @param maxLength an int value describing the required table size. If 0 or lesser than the
     * default value is used
     * @return String the truncated url. Returns null if passed value is null or empty
     */
    
    public static String truncURL(String urlStr, int maxLength)
    {
        if(urlStr == null || urlStr.equals(""))
            return null;
        if(maxLength <= 0)
            maxLength = TABLE_URL_TRUNC_SIZE;
        
        String path = null;
        
        try
        {
            // A scheme is added when none is present so that host-plus-path strings such as
            // "host/a/b" can still be parsed.
            if(!urlStr.startsWith("http://") && !urlStr.startsWith("https://"))
                urlStr = "http://" + urlStr;
            
            URL urlObj = URLUtil.getURL(urlStr);
            // getFile keeps the query string, so short URLs are shown with their query.
            path = urlObj.getFile();
            if (path==null||path.equals("")) path = "/";
            if(path.length() > maxLength)
            {
                path = urlObj.getPath();
                if (path==null||path.equals("")) path = "/";
                while(path.length()>maxLength)
                {
                    int lastIndex = path.lastIndexOf("/");
                    // When the only slash is the leading one, the path is cut to maxLength
                    // characters and the loop stops, since further cuts at slashes could not
                    // shorten it.
                    if(lastIndex>0) path=path.substring(0,lastIndex);
                    else {path=path.substring(0,maxLength);break;}
                }
                // Both dot runs are added after the length check, so a shortened result can be up
                // to six characters longer than maxLength.
                path+="...";
            }
        }
        catch(Exception e)
        {
            int begIndex = urlStr.length()-maxLength;
            if(begIndex <= 0)
                return urlStr;
            path = urlStr.substring(begIndex);
        }
        path="..."+path;
        return path;
    }

    /**
     * Rebuilds the table from scratch on each call: one row per URL with its order, truncated and
     * full URL, server and component times, detail links for non-zero components, and a bar
     * segment per component. It then builds both aggregate charts, even when the URL list is null.
     */
    private void populateData()
    {
        String urlDesc, order, linkStr;
        
        if (m_log.isDebugEnabled())
            m_log.debug("*****Inside populateData ");

        GenDataObjectList tableData = new GenDataObjectList();
        populateColHeaderData(tableData);
        ArrayList urlList = traceResults.getURLList();
            
        if (urlList != null)
        {
            int numUrls = urlList.size();
            //Update Cigar Data
            ArrayList cigarData = new ArrayList();
            ArrayList tmpData = new ArrayList();
            // One row per URL and one column per component in the order servlet/JSP, EJB, JDBC;
            // entries stay null for components with zero time.
            EmChartImageMapItem[][] cigarDescriptor = new EmChartImageMapItem[numUrls][3];

            for (int i=0; i<numUrls; i++)
            {
                DictionaryData rowData = new DictionaryData();
                // The same row object is also added to tableData below; this list is kept so that
                // the bars can be attached by position after the StackedCigar exists.
                tmpData.add(rowData);
                URLDataItem urlData = (URLDataItem)urlList.get(i);
                String urlStr = urlData.getURL().trim();

                // Add Order for the rows
                order = Integer.toString(i+1);
                // Order numbers are 1-based, while the "urlIndex" link parameter below is 0-based;
                // the third URL gets order "3" and urlIndex "2".
                putData(rowData, "order", order );

                // Add Truncated URL String
                urlDesc = urlStr;
                // The table shows the truncated form; the untruncated string is stored separately
                // under "urlDesc".
                urlStr = truncURL(urlStr, TABLE_URL_TRUNC_SIZE);
                putData(rowData, "request", urlStr);

                putData(rowData, "urlDesc", urlDesc);

                if (m_log.isDebugEnabled())
                    m_log.debug("Adding Results for URL = " + urlDesc);

                // Add Total Server Time
                putData(rowData, "totalServRespKey", Long.toString(urlData.getTotalServerTime()));
                if (m_log.isDebugEnabled())
                    m_log.debug("Total Server Time = " + urlData.getTotalServerTime());

                params.put("urlIndex", Integer.toString(i));


                // Add SVLT/JSP time
                putData(rowData, "svltJSPTimeKey", Long.toString(urlData.getTotalSvltJSPTime()));
                // A link and a bar segment label are added only when the time is positive. The
                // label is the localized header, a colon, a space, the number formatted for the
                // client locale, then the localized unit text.
                if (urlData.getTotalSvltJSPTime() > 0)
                {
                    params.put("j2eecomp", "url_svltjsp");
                    linkStr = URLUtil.getDestination(detailPageUrl, params);
                    putData(rowData, "svltJSPCompDestKey", linkStr);
                    // Make ChartData for Grp.
                    cigarDescriptor[i][0] = new EmChartImageMapItem(WebappStr.getMessage(request,
                                                                                         "SVLT_JSP_TIME_LEG_HDR") +
                                                                        ":" +
                                                                        " " +
                                                                        WebappUtil.formatNumber(NLSUtil.getClientLocale(request),
                                                                                                urlData.getTotalSvltJSPTime()) +
                                                                        WebappStr.getMessage(request,
                                                                                             "UNIT_MS"),
                                                                    linkStr);
                }
                if (m_log.isDebugEnabled())
                    m_log.debug("Total Servlet/JSP Time = " + urlData.getTotalSvltJSPTime());


                // Add EJB Time
                putData(rowData, "ejbTimeKey", Long.toString(urlData.getTotalEJBTime()));
                if (urlData.getTotalEJBTime() > 0)
                {
                    params.put("j2eecomp", "url_ejb");
                    linkStr = URLUtil.getDestination(detailPageUrl, params);
                    putData(rowData, "ejbCompDestKey", linkStr);
                    // Make ChartData for Grp.
                    cigarDescriptor[i][1] = new EmChartImageMapItem(WebappStr.getMessage(request,
                                                                                         "EJB_TIME_LEG_HDR") +
                                                                        ":" +
                                                                        " " +
                                                                        WebappUtil.formatNumber(NLSUtil.getClientLocale(request),
                                                                                                urlData.getTotalEJBTime()) +
                                                                        WebappStr.getMessage(request,
                                                                                             "UNIT_MS"),
                                                                    linkStr);
                }
                if (m_log.isDebugEnabled())
                    m_log.debug("Total EJB Time = " + urlData.getTotalEJBTime());
                
                // Add JDBC Time
                putData(rowData, "jdbcTimeKey", Long.toString(urlData.getTotalJDBCTime()));
                if (urlData.getTotalJDBCTime() > 0)
                {
                    params.put("j2eecomp", "url_jdbc");
                    linkStr = URLUtil.getDestination(detailPageUrl, params);
                    putData(rowData, "jdbcCompDestKey", linkStr);
                    // Make ChartData for Grp.
                    cigarDescriptor[i][2] = new EmChartImageMapItem(WebappStr.getMessage(request,
                                                                                         "JDBC_TIME_LEG_HDR") +
                                                                        ":" +
                                                                        " " +
                                                                        WebappUtil.formatNumber(NLSUtil.getClientLocale(request),
                                                                                                urlData.getTotalJDBCTime()) +
                                                                        WebappStr.getMessage(request,
                                                                                             "UNIT_MS"),
                                                                    linkStr);

                }
                if (m_log.isDebugEnabled())
                    m_log.debug("Total JDBC Time = " + urlData.getTotalJDBCTime());


                // The values must keep the servlet/JSP, EJB, JDBC order so that they match the
                // legend entries and the descriptor columns set below.
                double [] cigarRow = {urlData.getTotalSvltJSPTime(),
                                      urlData.getTotalEJBTime(),
                                      urlData.getTotalJDBCTime()};
                cigarData.add(cigarRow);               
                tableData.addItem( rowData );
            }//ends outer for
            
            // Make Cigar
            StackedCigar cigar = new StackedCigar(cigarData);
            ArrayList colList = new ArrayList();
            colList.add(new ChartLegendEntry(WebappStr.getMessage(request, "SVLT_JSP_TIME_LEG_HDR"), null, null));
            colList.add(new ChartLegendEntry(WebappStr.getMessage(request, "EJB_TIME_LEG_HDR"), null, null));
            colList.add(new ChartLegendEntry(WebappStr.getMessage(request, "JDBC_TIME_LEG_HDR"), null, null));
            cigar.setColumns(colList);
            cigar.setSegmentDescriptors(cigarDescriptor);
            cigar.setColumnWidth(250);
            int n= 0;
            // Iterate over all Cigars and set the cigars
            for(Iterator i = tmpData.iterator(); i.hasNext();)
            {
                DictionaryData rowData = (DictionaryData)i.next();
                rowData.put(CIGAR,cigar.getCigar(n));
                n+=1;
            }    
            urlE2ETableData = new DictionaryData( "tableDataKey", tableData );
            this.e2eUrlTableLegend = cigar.getLegend(); 
            
        }
        // Both aggregate charts read the trace totals rather than the table, so they are built
        // whether or not a URL list exists.
        prepareTotalSrvTimeAggChart();
        prepareTotalRespAggChart();
    }
    
    /**
     * Ignores a null map or key and stores a null value as an empty string, so table cells never
     * hold null.
     */
    void putData(DictionaryData data, String key, Object value)
    {
        if (data == null || key == null)
            return;
        if (value == null)
            data.put(key, "");
        else
            data.put(key, value);
        
        if (m_log.isDebugEnabled())
            m_log.debug(key + " = " + value);
    }

    /**
     * Sorts the table in place by a column index given as text; non-numeric input becomes -1 and
     * returns. Only columns 0 and 2 to 6 are sorted, and the table must already exist from
     * populateData.
     */
    public void sort(String colIndexStr, String currSortState)
    {
        // validate parameter colIndex
        int colIndex = -1;
        try
        {
            colIndex = Integer.parseInt(colIndexStr);
        }
        catch (Exception ex)
        {
        }

        if ((colIndex < 0) || (colIndex == 1) || (colIndex > 6))
            return;

        // get the table model and info of column of sorting
        GenDataObjectList tableData = (GenDataObjectList)urlE2ETableData.selectValue(null, "tableDataKey");

        // The new direction is the opposite of the current one; see getIsAscendingRequired.
        boolean ascending = getIsAscendingRequired(currSortState);

        // We have comparators for all columns, so sort the data
        tableData.sort(colIndex, ascending);
    }
    
    /**
     * Maps the current sort state to the next direction: "ascending" or null give false
     * (descending), and any other value, such as "descending", gives true.
     */
    public static boolean getIsAscendingRequired(String currSortState)
    {
        if (currSortState == null)
            return false;
        if("ascending".equals(currSortState))
            return false;
        return true;
    }
    
    /**
     * Splits the total response time into two slices: server time and other time. Other time is
     * the browser total minus server time, so it is "" when no browser bean has been set before
     * populateData runs.
     */
    private void prepareTotalRespAggChart()
    {
        totRespChData = new Vector(1);
        
        // Insert values for total server time
        Object respTimeData[] = new Object[2];
        respTimeData[0] = WebappStr.getMessage(request,
                                               "TOTAL_SERVER_TIME_LEG_HDR");
        respTimeData[1] = getTotalServerTime();        
        totRespChData.add(respTimeData);

        // Insert values for total other time
        respTimeData = new Object[2];
        respTimeData[0] = WebappStr.getMessage(request,
                                               "OTHER_TIME_LEG_HDR");
        respTimeData[1] = getTotalNetworkTime();         
        totRespChData.add(respTimeData);
    }

    /**
     * Shrinks the chart height by 20 for each component with zero total time; with both EJB and
     * JDBC at zero, count is 2 and the height is 220 - 40 = 180. It then adds one labeled slice
     * per component.
     */
    private void prepareTotalSrvTimeAggChart()
    {
        int count = 0;
        if(traceResults.getTotalSvltJSPTime() == 0)  count++;
        if(traceResults.getTotalEJBTime() == 0) count++;
        if(traceResults.getTotalJDBCTime() == 0) count++;
        
        srvTimeHeight = SRV_RESP_CHART_HT - 20*count;
        totalRespChartHeight = TOTAL_RESP_CHART_HT;
        
        totSrvTimeChData = new Vector();
        Object srvTimeData[] = new Object[2];
        srvTimeData[0] = WebappStr.getMessage(request,
                                               "SVLT_JSP_TIME_LEG_HDR");                                       
        srvTimeData[1] = getTotalSvltJSPTime();        
        totSrvTimeChData.add(srvTimeData);                                       

        srvTimeData = new Object[2];
        srvTimeData[0] = WebappStr.getMessage(request,
                                              "EJB_TIME_LEG_HDR");
        srvTimeData[1] = getTotalEJBTime();        
        totSrvTimeChData.add(srvTimeData);                                       

        srvTimeData = new Object[2];
        srvTimeData[0] = WebappStr.getMessage(request,
                                               "JDBC_TIME_LEG_HDR");
        srvTimeData[1] = getTotalJDBCTime();        
        totSrvTimeChData.add(srvTimeData);                                       
    }

    /**
     * Returns null when the chart data source constructor throws, so the page must allow for a
     * missing chart.
     */
    public SimpleChartDataSource getTotalRespAggChartData()
    {
        SimpleChartDataSource chartDS = null;
        try
        {
            chartDS = new SimpleChartDataSource(totRespChData);         
        }
        catch(Exception e)
        {
            //Just ignore this exception: uselss chart may be plotted in UI in this case
        }
        return chartDS;
    }

    
    /**
     * Height as text, set by prepareTotalSrvTimeAggChart; before that runs it is the 220 default.
     */
    public String getSrvTimeChHeight()
    {
        return Integer.toString(srvTimeHeight);
    }    

    public String getTotalTimeChHeight()
    {
        return Integer.toString(totalRespChartHeight);
    }    


    public SimpleChartDataSource getSrvRespAggChartData()
    {
        SimpleChartDataSource chartDS = null;
        try
        {
            chartDS = new SimpleChartDataSource(totSrvTimeChData);         
        }
        catch(Exception e)
        {
            //ignore
        }
        return chartDS;        
    }
    
    public String getColorTipText()
    {
        return colorTipText;
    }
    
    /**
     * This total and the ones below return "" before trace results are set, and otherwise the
     * value in milliseconds as text.
     */
    public String getTotalOtherTime ()
    {
        if (traceResults == null)
            return "";
        
        return Long.toString(traceResults.getTotalOtherTime());
    }

    public String getTotalJDBCTime()
    {
        if (traceResults == null)
            return "";

        return Long.toString(traceResults.getTotalJDBCTime());
    }

    public String getTotalEJBTime()
    {
        if (traceResults == null)
            return "";

        return Long.toString(traceResults.getTotalEJBTime());
    }
    
    public String getTotalSvltJSPTime()
    {
        if (traceResults == null)
            return "";

        return Long.toString(traceResults.getTotalSvltJSPTime());
    }

    public String getTotalServerTime()
    {
        if (traceResults == null)
            return "";

        return Long.toString(traceResults.getTotalServerTime());
    }
    
    /**
     * Browser total minus server total, for example 1500 - 900 gives "600"; it needs both the
     * browser bean and the trace results.
     */
    public String getTotalNetworkTime()
    {
        if (browserDataBean == null || traceResults == null)
            return "";

        return Long.toString((browserDataBean.getTotalTime()) - (traceResults.getTotalServerTime()));
    }

    public String getMaxResponseTime()
    {
        if (browserDataBean == null)
            return "";
        
        return this.browserDataBean.getMaxRespTime();
    }

    public String getAvgRespTime()
    {
        if (browserDataBean == null)
            return "";
        
        return this.browserDataBean.getAvgRespTime();
    }

    
    public String getNumberOfUrls()
    {
        if (traceResults == null)
            return "";

        return Integer.toString(this.traceResults.getURLList().size());
    }

    /**
     * Returns "20" when there are no URLs, 100 for one URL, and 30 more for each extra URL; four
     * URLs give 100 + 3*30 = 190.
     */
    public String getUrlChartHeight()
    {
        if (traceResults == null || traceResults.getURLList().size() == 0)
            return "20";        
        int height = 100;
        int numUrls = traceResults.getURLList().size();
        if(numUrls == 1)
            return Integer.toString(height);
        
        height += (numUrls - 1)*PER_URL_CHART_HEIGHT;
        return Integer.toString(height);
    }

    public String getTotalRespTime()
    {
        if (browserDataBean == null)
            return "";

        return this.browserDataBean.getTotalRespTime();
    }   

    
    /**
     * This and the other transaction getters read txnData, so they need the constructor that
     * supplies it.
     */
    public String getTxnName()
    {
        return this.txnData.getName();
    }
    
    public String getTxnId()
    {
        return this.txnData.getId();
    }    
    
    public String getTxnType()
    {
        return this.txnData.getType();
    }

    /**
     * Switches nodeValue to "errNode" and stores a null message as ""; a later setWarnMsg switches
     * nodeValue again but leaves this message stored.
     */
    public void setErrorMsg(String errMsg)
    {
        nodeValue = "errNode";
        if(errMsg == null)
            this.errorMessage = "";
        else
            this.errorMessage = errMsg;
    }

    public void setWarnMsg(String warnMsg)
    {
        nodeValue = "warnNode";
        if(warnMsg == null)
            this.warnMessage = "";
        else
            this.warnMessage = warnMsg;    
    }

    public String getNodeValue()
    {
        return this.nodeValue;        
    }

    public String getErrorMessage()
    {
        return this.errorMessage;    
    }

    public String getTargetName()
    {
        return this.txnData.getTargetName();
    }

    public String getTargetType()
    {
        return this.txnData.getTargetType();
    }

    public String getCtxType()
    {
        return this.ctxType;
    }

    public String getWarnMessage()
    {
        return this.warnMessage;
    }

    /**
     * Affects links only if it is called before setTraceResults and before the first
     * getTableDestination call, since both build their parameters from it.
     */
    public void setNonTgtTxn(boolean nonTgtTxn)
    {
        isNonTgtTxn = nonTgtTxn;
    }

    public boolean getNonTgtTxn()
    {
        return isNonTgtTxn;
    }
    
    /**
     * Runs truncURL on the first command-line argument and ignores the result; it fails when no
     * argument is given.
     */
    public static void main(String args[])
    {
        String urlStr = args[0];
        
        truncURL(urlStr, TABLE_URL_TRUNC_SIZE);
        
    }
}
