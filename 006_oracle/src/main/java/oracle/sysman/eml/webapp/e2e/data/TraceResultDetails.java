/*
 * Builds the table data behind the JDBC, EJB and servlet/JSP drill-down pages of a trace result,
 * at one of three levels: every URL of a transaction, a single URL, or the individual trace nodes
 * behind one aggregated row. A caller constructs an instance with a detail type, sets the target
 * name, target type and non-target flag, and then calls init. init fills the shared
 * query-parameter map and the detail URL, then walks the URL items, merges component references
 * into per-row accumulators and stores the rows under "tableDataKey". For JDBC types init also
 * builds a per-data-source connection table and fills the connection counters. The page getters
 * and the sorting and paging calls all read what init built, so init must run before any of them.
 */
package oracle.sysman.eml.webapp.e2e.data;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.tgt.home.HomeUtil;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.eml.mntr.util.NamedStringComparator;
import oracle.sysman.eml.webapp.WebappStr;
import oracle.sysman.util.jdk.URLUtil;

import org.apache.log4j.Category;

/**
 * Each instance serves one page request. The request, detail type, base path and URL index are
 * fixed at construction, init fills the table fields, and the public getters read those fields
 * afterwards.
 */
public class TraceResultDetails {
    private static final Category m_log = Category.getInstance("console.csm.target");
    private static final Double zero = new Double(0);
    private static final int jdbcColumnTypes[] = { 107, 107, 107, 107, 107, 107 };
    private static final int ejbColumnTypes[] = { 107, 107, 107, 107, 107, 107 };
    private static final int svltColumnTypes[] = { 107, 107, 107, 107, 107, 107, 107 };

    protected String txnName = null;

    private DataObject j2eeDetailData = null;

    private DataObject connDetailTableData = null;

    private GenDataObjectList columnFormatsData = null;

    /**
     * Position in traceResults.getURLList() of the URL that the URL_* types show. TXN_* types do
     * not use it to pick rows, but links still carry it when the drill-down started from a URL.
     */
    protected int urlIndex = 0;

    /**
     * Holds one of the nine detail constants. It selects the component type code, the column
     * names, keys and formats, the headers and the link parameters throughout the class.
     */
    protected int detailType = 0;

    protected TraceResults traceResults = null;

    protected String basePath = "";

    private int[] columnTypes = null;

    private String[] columnNames = null;

    /**
     * Per-row accumulators kept in row order. Index j here, index j in j2eeCompTableEntryList and
     * table row j all describe the same component name and type, because the three are appended
     * together in populateTableWithList.
     */
    private ArrayList j2eeCompDataList = null;

    /**
     * For each table row, the list of every trace node merged into that row. A later instance
     * built with the nine-argument constructor takes one of these lists, chosen by row index, as
     * its rows.
     */
    private ArrayList j2eeCompTableEntryList = null;

    /**
     * Nodes shown one per row in the *_DETAIL views. Only the nine-argument constructor sets it,
     * and it is never empty when that constructor succeeds.
     */
    private ArrayList j2eeParentCompList = null;

    /**
     * Link cached by getComponentsPageDest on its first call.
     */
    protected String compPageDest = null;

    /**
     * Base query parameters built by init. setTableRowData writes rowIndex, and for URL types
     * urlIndex, into this same map just before it builds each row link.
     */
    private HashMap params = null;

    /**
     * Drill-down source: TXN_DRILLDOWN or URL_DRILLDOWN. It is derived from detailType by the
     * six-argument constructor and passed in directly by the nine-argument one.
     */
    protected int drillDownSrc = TXN_DRILLDOWN;

    private String detailPageUrl = null;

    protected HttpServletRequest request = null;

    /**
     * These three connection counters are filled while init runs, and only for TXN_JDBC and
     * URL_JDBC. They stay zero for the other types and are never reset, so a second init on the
     * same instance adds to them.
     */
    private int totalNumberOfConns = 0;

    private int numberOfNewConns = 0;

    private long totalConnectionTime = 0;

    /**
     * Page header cached by getPageHeader or set by setPageHeader.
     */
    private String header = null;

    private String tgtName = null;

    private String tgtType = null;

    /**
     * When true, links carry isNonTgtTxn=true in place of target, type and ctxType. It has to be
     * set before init, because init copies it into params.
     */
    private boolean isNonTgtTxn = false;

    /**
     * The TXN_* types aggregate components over all URLs of a transaction, the URL_* types over
     * the URL at urlIndex, and the *_DETAIL types list the single nodes behind one aggregated row.
     */
    public static final int TXN_JDBC = 0;
    public static final int TXN_EJB = 1;
    public static final int TXN_SVLTJSP = 2;

    public static final int URL_JDBC = 3;
    public static final int URL_EJB = 4;
    public static final int URL_SVLTJSP = 5;

    public static final int JDBC_DETAIL = 6;
    public static final int EJB_DETAIL = 7;
    public static final int SVLTJSP_DETAIL = 8;

    /**
     * Drill-down sources. Their values are kept apart from the detail types 0 to 8 so the two
     * kinds cannot be confused.
     */
    public static final int TXN_DRILLDOWN = 9;
    public static final int URL_DRILLDOWN = 10;

    public static final int TABLE_DATA = 0;
    public static final int TREE_DATA = 1;

    private final int DEFAULT_START_INDEX = 1;
    /**
     * Column index reported as sorted while the table is unsorted. Following getColumnKey, index 2
     * is total time for TXN_* and URL_* types and count for *_DETAIL types.
     */
    private final int DEFAULT_COL_INDEX = 2;

    protected static final String DB_CONNECT_STRING = "ConnStr";

    /**
     * Only the PageInfo constructor sets this. The other constructors leave it null, and putData
     * then writes an empty string for detailsDesc.
     */
    private String detailsIcon = null;

    private String url = null;
    
    private PageInfo pageInfo = null;
    
    /**
     * The txnId request parameter, set only by the PageInfo constructor and passed on by
     * getSqlLink.
     */
    private String txnId = null;
    
    /**
     * Delegates to the six-argument constructor, then takes the values that only PageInfo
     * supplies: the icon path under the servlet context, the "url" query parameter and the "txnId"
     * request parameter. getSqlLink needs this constructor, because it reads pageInfo and txnId.
     */
    public TraceResultDetails(PageInfo pageInfo, HttpServletRequest request, String txnName, TraceResults inTraceResults,
            int detailType, String basePath, int row) throws Exception {
        this(request,txnName,inTraceResults,detailType,basePath, row);
        // The trailing slash lets the image path be appended directly. For example, a context path
        // "/em" gives "/em/images/eyeglasses.gif".
        String contextPath = EMServletUtil.getContextPath(pageInfo.getServletContext()) + "/";
        detailsIcon = contextPath + "images/eyeglasses.gif";
        this.url = (String)pageInfo.getQueryParams().get("url");
        this.txnId = pageInfo.getServletRequest().getParameter("txnId");
        this.pageInfo = pageInfo;
    }


    /**
     * Constructor used to create objects for the main page of the various drilldowns
     * 
     * @param request
     * @param txnName
     * @param inTraceResults
     * @param detailType
     * @param basePath
     * @param row
     * @throws Exception
     */
    public TraceResultDetails(HttpServletRequest request, String txnName, TraceResults inTraceResults, int detailType,
            String basePath, int row) throws Exception {
        this.request = request;
        this.txnName = txnName;
        this.detailType = detailType;
        this.basePath = basePath;
        this.traceResults = inTraceResults;
        this.urlIndex = row;
        
        // The drill-down source is derived from the type. The three TXN_* types mean the user
        // started from a transaction. Every other value, including the *_DETAIL types, counts as a
        // URL drill-down; for example URL_EJB (4) gives URL_DRILLDOWN.
        if ((detailType == TXN_SVLTJSP) || (detailType == TXN_EJB) || (detailType == TXN_JDBC)) {
            this.drillDownSrc = TXN_DRILLDOWN;
        } else {
            this.drillDownSrc = URL_DRILLDOWN;
        }
    }

    /**
     * Used for creating detail objects for displaying a subset of a given type
     * 
     * @param request
     * @param txnName
     * @param inTraceResults
     * @param detailType
     * @param drillFrom
     * @param basePath
     * @param rowIdx
     * @param inJ2eeTableEntryList
     * @param urlIdx
     * @throws Exception
     */
    public TraceResultDetails(HttpServletRequest request, String txnName, TraceResults inTraceResults, int detailType,
            int drillFrom, String basePath, int rowIdx, ArrayList inJ2eeTableEntryList, int urlIdx) throws Exception {
        this.request = request;
        this.txnName = txnName;
        this.detailType = detailType;
        this.basePath = basePath;
        this.traceResults = inTraceResults;
        // Unlike the six-argument constructor, this one keeps the caller's drill-down source,
        // because a *_DETAIL type alone cannot tell whether the parent view was a transaction or a
        // URL.
        this.drillDownSrc = drillFrom;
        this.urlIndex = urlIdx;

        // rowIdx picks one row's node list, usually from getJ2EECompTableEntryList of the parent
        // view. For example, rowIdx 2 on a three-row list gives the third row's nodes. A null list
        // or a rowIdx at or past the size throws instead of building an empty view.
        if (inJ2eeTableEntryList != null && inJ2eeTableEntryList.size() > rowIdx) {
            this.j2eeParentCompList = (ArrayList) inJ2eeTableEntryList.get(rowIdx);
        } else {
            throw new Exception("Invalid Argumemnt: inJ2eeTableEntryList");
        }

    }

    /**
     * Order matters here. Target name, type and the non-target flag must already be set, since
     * they are copied into params. params and detailPageUrl are then built before
     * populateTableData, because setTableRowData reads both of them for every row link.
     */
    public void init() {
        this.params = new HashMap();
        this.params.put("txnName", this.txnName);
        this.params.put("ecid", traceResults.getECID());
        this.params.put("drillDownSrc", getDrillDownSrcStr(drillDownSrc));

        String j2eeCompDetailParam = null;

        // Only the TXN_* and URL_* types map to a j2eecomp value. For the *_DETAIL types the value
        // stays null and the key is left out of params.
        switch (detailType) {
            case TXN_JDBC:
            case URL_JDBC:
                j2eeCompDetailParam = "jdbc_detail";
                break;
            case TXN_EJB:
            case URL_EJB:
                j2eeCompDetailParam = "ejb_detail";
                break;
            case TXN_SVLTJSP:
            case URL_SVLTJSP:
                j2eeCompDetailParam = "svltjsp_detail";
                break;
        }

        if (j2eeCompDetailParam != null) {
            params.put("j2eecomp", j2eeCompDetailParam);
        }

        // Set target and type unless this is a non-target transaction
        if (!(this.getNonTgtTxn())) {
            params.put("target", tgtName);
            params.put("type", tgtType);
            params.put("ctxType", "Web Applications");
        } else {
            params.put("isNonTgtTxn", "true");
        }
        
        // Set before populateTableData runs, since every non-detail row link is built from this
        // URL.
        this.detailPageUrl = basePath + "webapp/e2e/trace/traceNodeStack";

        populateTableData();

        // Only the JDBC aggregate views get the per-data-source connection table. For other types
        // connDetailTableData stays null.
        if (this.detailType == TXN_JDBC || this.detailType == URL_JDBC) {
            populateConnTableData();
        }
    }
    
    protected PageInfo getPageInfo() {
        return pageInfo;
    }
    
    /**
     * Builds the connection table as one row per distinct data source and schema pair. TXN_JDBC
     * merges the connections of every URL, and URL_JDBC takes only the URL at urlIndex. Because
     * all URLs feed one shared uniqueConnList, a pair seen on two URLs becomes a single row with
     * summed values.
     */
    private void populateConnTableData() {
        ArrayList urlList = traceResults.getURLList();
        ArrayList uniqueConnList = new ArrayList();

        if (detailType == TXN_JDBC) {
            if (m_log.isDebugEnabled()) {
                m_log.debug("Number Of URLs " + urlList.size());
            }
            for (int index = 0; index < urlList.size(); index++) {
                URLDataItem urlData = (URLDataItem) urlList.get(index);
                populateUrlConnDetails(urlData, uniqueConnList);
            }
        }else{
            URLDataItem urlData = (URLDataItem) urlList.get(this.urlIndex);
            populateUrlConnDetails(urlData, uniqueConnList);           
        }
        
        GenDataObjectList tableData = new GenDataObjectList(false);
        
        for (int i = 0; i < uniqueConnList.size(); i++) {
            String[] row = (String[]) uniqueConnList.get(i);
            // Only complete four-element rows become table rows. A null schema in row[1] reaches
            // the page as an empty string through putData.
            if(row != null && row.length == 4){
                DictionaryData rowData = new DictionaryData();
                putData(rowData, "connDataSourceKey", row[0]);
                putData(rowData, "schemaKey", row[1]);
                putData(rowData, "newConnKey", row[2]);
                putData(rowData, "connTimeKey", row[3]);
                if(m_log.isDebugEnabled()){
                    m_log.debug("Adding row details to the table");
                    m_log.debug(row[0]+","+row[1]+","+row[2]+","+row[3]);
                }
                tableData.addItem(rowData);
            }
        }
        
        // Wrapped under "tableDataKey", the same key the main component table uses, so the page
        // can read both tables the same way.
        this.connDetailTableData = new DictionaryData("tableDataKey", tableData);
    }

    public DataObject getConnTableData() {
        return this.connDetailTableData;
    }

    /**
     * Populates connection data for given URL
     * 
     * @param urlData
     * @param uniqueConnList
     */
    private void populateUrlConnDetails(URLDataItem urlData, ArrayList uniqueConnList) {
        // Merges the connection references of one URL into uniqueConnList, whose entries are
        // String[4] holding data source, schema, new-connection count and summed connection time.
        // A reference with a positive connection time counts as one new connection and adds its
        // time; any other reference only makes sure the row exists. For example, references
        // (A,s,5), (A,s,0) and (A,s,3) give one row [A, s, "2", "8"].
        if (urlData == null || uniqueConnList == null) {
            return;
        }

        // 4 = JDBC connection components
        ArrayList connList = urlData.getJ2EEComponentList(4);
        
        if(connList == null){
            return;
        }
        
        if (m_log.isDebugEnabled()) {
            m_log.debug("Numbner of Connections for this URL " + connList.size());
        }
        
        // Find all unique connecions and their times
            for (int i = 0; i < connList.size(); i++) {
                ArrayList j2eeConnRefList = (ArrayList) connList.get(i);
                if (j2eeConnRefList != null) {
                    if (m_log.isDebugEnabled()) {
                        m_log.debug("Number of J2EEConnection references " + j2eeConnRefList.size());
                    }
                    for (int j = 0; j < j2eeConnRefList.size(); j++) {
                        JDBCConnection connItem = (JDBCConnection) j2eeConnRefList.get(j);
                        String ds = connItem.getDataSource();
                        String schema = connItem.getConnSchema();

                        if (m_log.isDebugEnabled()) {
                            m_log.debug("DataSource " + ds);
                            m_log.debug("Schema " + schema);
                        }

                        // References without a data source are dropped, so they count toward
                        // neither the new-connection count nor the time.
                        if (ds == null) {
                            continue;
                        }

                        if (uniqueConnList == null) {
                            uniqueConnList = new ArrayList();
                        }

                        boolean found = false;

                        if (m_log.isDebugEnabled()) {
                            m_log.debug("Unique Connections " + uniqueConnList.size());
                        }

                        // generate unique list of connections
                        for (int srIdx = 0; srIdx < uniqueConnList.size(); srIdx++) {
                            String[] row = (String[]) uniqueConnList.get(srIdx);

                            if (row == null || row.length != 4) {
                                continue;
                            }

                            if (m_log.isDebugEnabled()) {
                                m_log.debug("Row DS " + row[0] + ", schema " + row[1]);
                            }

                            // Schemas match when both are null or when they are equal, so (A,
                            // null) and (A, "s") stay separate rows.
                            if (ds.equals(row[0]) && (schema == null ? row[1] == null : schema.equals(row[1]))) {
                                if (m_log.isDebugEnabled()) {
                                    m_log.debug("This Connection found ");
                                }

                                long time = connItem.getConnectionTime();

                                if (time > 0) {
                                    if (m_log.isDebugEnabled()) {
                                        m_log.debug("New Connection " + time);
                                    }
                                    // The count and time are kept as strings so the row can go
                                    // straight into the table. They are parsed, updated and
                                    // written back on each match.
                                    long connTime = Long.parseLong(row[3]);
                                    connTime += time;
                                    row[3] = Long.toString(connTime);
                                    int newConnCount = Integer.parseInt(row[2]);
                                    newConnCount++;
                                    row[2] = Integer.toString(newConnCount);
                                }
                                found = true;
                                break;
                            }
                        }

                        // First sighting of this pair. With a non-positive time the row starts at
                        // count "0" and time "0".
                        if (!found) {
                            String[] row = new String[4];
                            row[0] = ds;
                            row[1] = schema;
                            long time = connItem.getConnectionTime();
                            if (time > 0) {
                                row[2] = Integer.toString(1);
                                row[3] = Long.toString(time);
                                if (m_log.isDebugEnabled()) {
                                    m_log.debug("New Connection " + time);
                                }
                            } else {
                                row[2] = Integer.toString(0);
                                row[3] = Integer.toString(0);
                            }
                            if (m_log.isDebugEnabled()) {
                                m_log.debug("Adding the connection to the unique conn list ");
                            }
                            uniqueConnList.add(row);
                        }
                    }
                }
            }
    }

    public String getComponentsTableDest() {
        return getComponentsPageDest();
    }

    /**
     * Builds a new map each call, separate from the params field. j2eecomp comes from
     * getTxnPlayBackDetailType, so TXN_JDBC gives "jdbc" here, where init's map holds
     * "jdbc_detail".
     */
    protected HashMap getTraceDetailPageParams() {
        HashMap urlparams = new HashMap();
        
        urlparams.put("txnName", txnName);
        urlparams.put("ecid", traceResults.getECID());
        urlparams.put("j2eecomp", getTxnPlayBackDetailType(this.detailType));
        // URL drilldowns pass the URL index
        if (detailType == URL_JDBC || detailType == URL_EJB || detailType == URL_SVLTJSP
            || drillDownSrc == URL_DRILLDOWN) {
            // A *_DETAIL instance created with URL_DRILLDOWN as its source also passes its
            // urlIndex, so the target page can return to the same URL.
            urlparams.put("urlIndex", Integer.toString(urlIndex));
        }
        
        urlparams.put("drillDownSrc", getDrillDownSrcStr(drillDownSrc));
        
        // Set target and type unless this is a non-target transaction
        if (!(this.getNonTgtTxn())) {
            urlparams.put("target", tgtName);
            urlparams.put("type", tgtType);
            urlparams.put("ctxType", "Web Applications");
        } else {
            urlparams.put("isNonTgtTxn", "true");
        }

        return urlparams;
    }

    /**
     * The link is built once and cached. Changing the target name, target type or non-target flag
     * after the first call does not change the returned link.
     */
    public String getComponentsPageDest() {
        if (this.compPageDest == null) {
            HashMap urlparams = getTraceDetailPageParams();

            String traceDetailPage = this.basePath + "webapp/e2e/trace/tracedetails";
            this.compPageDest = URLUtil.getDestination(traceDetailPage, urlparams);
            if (m_log.isDebugEnabled()) {
                m_log.debug("Trace Detail Page URL " + compPageDest);
            }
        }

        return this.compPageDest;
    }

    /**
     * No index is passed to the page.
     */
    public String getJ2eeCompIdx() {
        return "";
    }

    /**
     * Sorts the stored rows in place. A column string that is not an integer leaves colIndex at
     * -1, and that -1 is passed to GenDataObjectList.sort unchanged. init must have run first,
     * because the rows come from j2eeDetailData.
     */
    public void sort(String colIndexStr, String currSortState) {
        if (m_log.isDebugEnabled()) {
            m_log.debug("Inside sort, colIndexStr=" + colIndexStr + ", currSortState=" + currSortState);
        }

        int colIndex = -1;
        try {
            colIndex = Integer.parseInt(colIndexStr);
        } catch (Exception e) {
            // Ignored, -1 is used below
        }

        if (m_log.isDebugEnabled()) {
            m_log.debug("colIndex = " + colIndex);
        }

        if (m_log.isDebugEnabled()) {
            m_log.debug("Retrieving table data");
        }

        GenDataObjectList tableData = (GenDataObjectList) this.j2eeDetailData.selectValue(null,
            "tableDataKey");
        // The new direction is derived from the current sort state string by TraceResultsOverview.
        boolean ascending = TraceResultsOverview.getIsAscendingRequired(currSortState);

        if (m_log.isDebugEnabled()) {
            m_log.debug("Sorting ColIndex=" + colIndex + ", Ascending = " + ascending);
        }
        tableData.sort(colIndex, ascending);
    }

    /**
     * Pairs each column name with a comparator keyed by getColumnKey. The name column gets a
     * NamedStringComparator and every other column a ResponseTimeComparator. For TXN_JDBC the six
     * columns run name, count, total, exec, fetch and details, and the details column, which has
     * no key of its own, sorts on totalTimeKey through the getColumnKey fallback.
     */
    private void populateColHeaderData(GenDataObjectList tableData) {
        if (tableData == null) {
            return;
        }

        setupColumnNames();

        ColumnInfo[] columnInfoArray = new ColumnInfo[columnNames.length];
        ColumnInfo colInfo = null;
        int i = 0;

        if (m_log.isDebugEnabled()) {
            m_log.debug("Number of columns " + columnNames.length);
        }

        // In the *_DETAIL views column 0 holds the 1-based row number stored under compNameKey, so
        // it gets a numeric comparator. The text comparator then moves to column 1, the URL column
        // keyed by urlKey.
        if (detailType == JDBC_DETAIL || detailType == EJB_DETAIL || detailType == SVLTJSP_DETAIL) {
            String key = getColumnKey(i);
            colInfo = new ColumnInfo(columnNames[i], new ResponseTimeComparator(key), false);
            columnInfoArray[i] = colInfo;
            i++;

            if (m_log.isDebugEnabled()) {
                m_log.debug("Setting sortable column 0");
            }
        }

        // The first text column: the SQL, method or servlet name for aggregate views and the URL
        // for detail views.
        String key = getColumnKey(i);
        colInfo = new ColumnInfo(columnNames[i], new NamedStringComparator(key), false);
        columnInfoArray[i] = colInfo;
        i++;

        if (m_log.isDebugEnabled()) {
            m_log.debug("Setting sortable text column " + i);
        }

        // Every remaining column holds a count or a time and sorts through ResponseTimeComparator
        // on its key.
        for (; i < columnNames.length; i++) {
            if (m_log.isDebugEnabled()) {
                m_log.debug("column index " + i);
            }
            key = getColumnKey(i);
            if (m_log.isDebugEnabled()) {
                m_log.debug("Setting sortable for column " + i + ", Key = " + key);
            }
            colInfo = new ColumnInfo(columnNames[i], new ResponseTimeComparator(key), false);
            columnInfoArray[i] = colInfo;

            if (m_log.isDebugEnabled()) {
                m_log.debug("ResponseTimeComparator.Key = " + ((ResponseTimeComparator) columnInfoArray[i].comparator).getKey());
            }
        }

        if (m_log.isDebugEnabled()) {
            m_log.debug("Setting ColumnInfo");
        }

        if (m_log.isDebugEnabled()) {
            for (i = 0; i < columnInfoArray.length; i++) {
                m_log.debug("Column Index = " + i);
                m_log.debug("Name = " + columnInfoArray[i].label);
                if (columnInfoArray[i].comparator != null) {
                    if (columnInfoArray[i].comparator instanceof ResponseTimeComparator) {
                        m_log.debug("Key = " + ((ResponseTimeComparator) columnInfoArray[i].comparator).getKey());
                    } else {
                        m_log.debug("Comparator NULL");
                    }
                }
            }
        }
        tableData.setColumnInfo(columnInfoArray);
    }

    /**
     * Returns four format entries, in the same order as the headers from getConnTableColHeaders
     * and the keys written by populateConnTableData: data source and schema as text,
     * new-connection count and connection time as numbers. Only the data-source column sets
     * cellNoWrapFormat to "false".
     */
    public DataObjectList getConnTableColFormats() {
        GenDataObjectList list = new GenDataObjectList(false);
        DictionaryData column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        column.put("cellNoWrapFormat", "false");
        list.addItem(column);

        column = new DictionaryData();
        column.put("columnDataFormat", "textFormat");
        list.addItem(column);

        column = new DictionaryData();
        column.put("columnDataFormat", "numberFormat");
        list.addItem(column);

        column = new DictionaryData();
        column.put("columnDataFormat", "numberFormat");
        list.addItem(column);

        return list;
    }

    /**
     * Header order must stay aligned with getConnTableColFormats and with the key order in
     * populateConnTableData, since the page pairs them by position.
     */
    public DataObjectList getConnTableColHeaders() {
        GenDataObjectList list = new GenDataObjectList(false);

        DictionaryData column = new DictionaryData();
        String hdr = WebappStr.getMessage(request, "DATASOURCE_HDR");
        column.put("cellNoWrapFormat", "false");
        column.put("text", hdr);
        list.addItem(column);

        column = new DictionaryData();
        hdr = WebappStr.getMessage(request, "SCHEMA_HDR");
        column.put("text", hdr);
        list.addItem(column);

        column = new DictionaryData();
        hdr = WebappStr.getMessage(request, "NUM_NEW_CONN_HEADER");
        column.put("text", hdr);
        list.addItem(column);

        column = new DictionaryData();
        hdr = WebappStr.getMessage(request, "TOTAL_CONN_TIME");
        column.put("text", hdr);
        list.addItem(column);

        return list;
    }

    /**
     * Returns the same object as getConnTableData.
     */
    public DataObject getConnTableDataKey() {
        return this.connDetailTableData;
    }

    /**
     * Returns the column info that populateColHeaderData attached to the table. Before init, or
     * when no table was stored, it returns null.
     */
    public DataObjectList getColumnHeaderData() {
        if (m_log.isDebugEnabled()) {
            m_log.debug("Inside getColumnHeaderData ");
        }
        if (this.j2eeDetailData != null) {
            if (m_log.isDebugEnabled()) {
                m_log.debug("j2eeDetailData is not null, returning column header data");
            }
            GenDataObjectList tableData = (GenDataObjectList) j2eeDetailData.selectValue(null,
                "tableDataKey");
            if (m_log.isDebugEnabled()) {
                m_log.debug("Returning column headers");
            }
            return tableData.getColumnData();
        }

        if (m_log.isDebugEnabled()) {
            m_log.debug("Returning Null column headers");
        }

        return null;
    }

    /**
     * Maps a column position to the row key holding its value, following the order that
     * setupColumnNames uses for names. TXN_* and URL_* types run count, total time and then their
     * type-specific times. *_DETAIL types insert urlKey at position 1 and shift the rest one place
     * right. For example, EJB_DETAIL column 4 gives compTimeKey.
     */
    private String getColumnKey(int colIndex) {
        if (m_log.isDebugEnabled()) {
            m_log.debug("Inside getColumnKey. colIndex=" + colIndex + ", detailType=" + detailType);
        }

        // Column 0 holds the component name, or the row number in detail views, for every type.
        if (colIndex == 0) {
            return "compNameKey";
        }

        if (detailType == TXN_JDBC || detailType == URL_JDBC) {
            switch (colIndex) {
                case 1:
                    return "countKey";
                case 2:
                    return "totalTimeKey";
                case 3:
                    return "execTimeKey";
                case 4:
                    return "fetchTimeKey";
            }
        } else if (detailType == TXN_EJB || detailType == URL_EJB) {
            switch (colIndex) {
                case 1:
                    return "countKey";
                case 2:
                    return "totalTimeKey";
                case 3:
                    return "compTimeKey";
                case 4:
                    return "jdbcTimeKey";
            }
        } else if (detailType == TXN_SVLTJSP || detailType == URL_SVLTJSP) {
            switch (colIndex) {
                case 1:
                    return "countKey";
                case 2:
                    return "totalTimeKey";
                case 3:
                    return "compTimeKey";
                case 4:
                    return "ejbTimeKey";
                case 5:
                    return "jdbcTimeKey";
            }
        } else if (detailType == JDBC_DETAIL) {
            switch (colIndex) {
                case 1:
                    return "urlKey";
                case 2:
                    return "countKey";
                case 3:
                    return "totalTimeKey";
                case 4:
                    return "execTimeKey";
                case 5:
                    return "fetchTimeKey";
            }
        } else if (detailType == EJB_DETAIL) {
            switch (colIndex) {
                case 1:
                    return "urlKey";
                case 2:
                    return "countKey";
                case 3:
                    return "totalTimeKey";
                case 4:
                    return "compTimeKey";
                case 5:
                    return "jdbcTimeKey";
            }
        } else if (detailType == SVLTJSP_DETAIL) {
            switch (colIndex) {
                case 1:
                    return "urlKey";
                case 2:
                    return "countKey";
                case 3:
                    return "totalTimeKey";
                case 4:
                    return "compTimeKey";
                case 5:
                    return "ejbTimeKey";
                case 6:
                    return "jdbcTimeKey";
            }
        }

        // Any position without its own case ends here, for example column 5 of TXN_JDBC (the
        // details column) or any column of an unknown type.
        return "totalTimeKey";
    }

    /**
     * Built on the first call and cached. The order is a text name column, a second text column
     * (the URL) for *_DETAIL types, four number columns, and a final column. For example, TXN_JDBC
     * gets text, four numbers, text for the details link, while SVLTJSP_DETAIL gets text, text and
     * five numbers.
     */
    public DataObjectList getColumnFormats() {
        if (m_log.isDebugEnabled()) {
            m_log.debug("Inside getColumnFormats");
        }

        if (columnFormatsData == null) {
            columnFormatsData = new GenDataObjectList(false);

            DictionaryData column = new DictionaryData();
            column.put("columnDataFormat", "textFormat");
            columnFormatsData.addItem(column);

            if (detailType == JDBC_DETAIL || detailType == EJB_DETAIL || detailType == SVLTJSP_DETAIL) {
                column = new DictionaryData();
                column.put("columnDataFormat", "textFormat");
                columnFormatsData.addItem(column);
            }

            column = new DictionaryData();
            column.put("columnDataFormat", "numberFormat");
            columnFormatsData.addItem(column);

            column = new DictionaryData();
            column.put("columnDataFormat", "numberFormat");
            columnFormatsData.addItem(column);

            column = new DictionaryData();
            column.put("columnDataFormat", "numberFormat");
            columnFormatsData.addItem(column);

            column = new DictionaryData();
            column.put("columnDataFormat", "numberFormat");
            columnFormatsData.addItem(column);

            // Servlet/JSP types end with a third numeric sub-time (the JDBC time). Every other
            // type ends with a text column.
            if (detailType == TXN_SVLTJSP || detailType == URL_SVLTJSP || detailType == SVLTJSP_DETAIL) {
                column = new DictionaryData();
                column.put("columnDataFormat", "numberFormat");
                columnFormatsData.addItem(column);
            } else {
                column = new DictionaryData();
                column.put("columnDataFormat", "textFormat");
                columnFormatsData.addItem(column);
            }
        }
        return columnFormatsData;
    }

    /**
     * Sizes columnNames by detailType and fills the localized names in the order getColumnKey
     * expects. TXN_EJB gets five columns: method, count, total, EJB time and JDBC time. TXN_JDBC
     * gets six: SQL, count, total, exec time, fetch time and details. SVLTJSP_DETAIL gets seven.
     */
    private void setupColumnNames() {
        int numCols = 0;
        int colIndex = 0;

        switch (detailType) {
            case TXN_JDBC:
            case URL_JDBC:
            case TXN_SVLTJSP:
            case URL_SVLTJSP:
            case JDBC_DETAIL:
            case EJB_DETAIL:
                numCols = 6;
                break;
            case TXN_EJB:
            case URL_EJB:
                numCols = 5;
                break;
            case SVLTJSP_DETAIL:
                numCols = 7;
                break;
            default:
                numCols = 7;
        }

        columnNames = new String[numCols];

        // In detail views the first header is the call-stack name, while the cells under it hold
        // the row number set by setTableRowData.
        if (detailType == JDBC_DETAIL || detailType == EJB_DETAIL || detailType == SVLTJSP_DETAIL) {
            columnNames[colIndex++] = WebappStr.getMessage(request, "CALL_STACK_HDR");
            columnNames[colIndex++] = WebappStr.getMessage(request, "URL_HDR");
        } else if (detailType == TXN_JDBC || detailType == URL_JDBC) {
            columnNames[colIndex++] = WebappStr.getMessage(request, "SQL_COL");
        } else if (detailType == TXN_EJB || detailType == URL_EJB) {
            columnNames[colIndex++] = WebappStr.getMessage(request, "EJB_METHOD_COL");
        } else if (detailType == TXN_SVLTJSP || detailType == URL_SVLTJSP) {
            columnNames[colIndex++] = WebappStr.getMessage(request, "SVLTJSP_COL");
        }

        columnNames[colIndex++] = WebappStr.getMessage(request, "COUNT_HDR");
        columnNames[colIndex++] = WebappStr.getMessage(request, "TOTAL_TIME_HDR");

        if (detailType == TXN_JDBC || detailType == URL_JDBC || detailType == JDBC_DETAIL) {
            columnNames[colIndex++] = WebappStr.getMessage(request, "SQL_EXEC_TIME_HDR");
            columnNames[colIndex++] = WebappStr.getMessage(request, "SQL_FETCH_TIME_HDR");

            // Only the aggregate JDBC views have the details column. JDBC_DETAIL shows execute and
            // fetch time without it.
            if (detailType == TXN_JDBC || detailType == URL_JDBC) {
                columnNames[colIndex++] = WebappStr.getMessage(request, "DETAILS_HDR");
            }
        } else if (detailType == TXN_EJB || detailType == URL_EJB || detailType == EJB_DETAIL) {
            columnNames[colIndex++] = WebappStr.getMessage(request, "EJB_TIME_HDR");
            columnNames[colIndex++] = WebappStr.getMessage(request, "JDBC_TIME_HDR");
        } else if (detailType == TXN_SVLTJSP || detailType == URL_SVLTJSP || detailType == SVLTJSP_DETAIL) {
            columnNames[colIndex++] = WebappStr.getMessage(request, "SVLT_JSP_TIME_HDR");
            columnNames[colIndex++] = WebappStr.getMessage(request, "EJB_TIME_HDR");
            columnNames[colIndex++] = WebappStr.getMessage(request, "JDBC_TIME_HDR");
        }
    }

    /**
     * Creates the table with its column info, then picks the rows by view kind. TXN_* merges the
     * components of every URL, *_DETAIL adds each node of j2eeParentCompList as its own row, and
     * URL_* merges only the URL at urlIndex. The JDBC transaction and URL types also fill the
     * connection counters here.
     */
    private void populateTableData() {
        URLDataItem urlData = null;
        GenDataObjectList tableData = new GenDataObjectList(true);

        // Column header values are dependent on the detail type
        populateColHeaderData(tableData);

        if (detailType == TXN_JDBC || detailType == TXN_EJB || detailType == TXN_SVLTJSP) {
            ArrayList urlList = traceResults.getURLList();

            // With no URLs the method returns before storing the table, so getTableData and
            // getColumnHeaderData return null afterwards.
            if (urlList == null || urlList.size() == 0) {
                return;
            }

            // This local counter walks the same positions as i, from the first URL to the last,
            // and hides the urlIndex field, which keeps its value.
            int urlIndex = 0;

            for (int i = 0; i < urlList.size(); i++) {
                if (m_log.isDebugEnabled()) {
                    m_log.debug("Computing the data for url " + i);
                }
                urlData = (URLDataItem) traceResults.getURLList().get(urlIndex);
                populateTableData(urlData, tableData);
                urlIndex++;
            }

            // Connection totals for a whole transaction are counted across every URL, and
            // prepareTxnConnDetails removes duplicates per JVM.
            if (detailType == TXN_JDBC) {
                prepareTxnConnDetails(urlList);
            }
        } else if (detailType == JDBC_DETAIL || detailType == EJB_DETAIL || detailType == SVLTJSP_DETAIL) {

            if (j2eeParentCompList != null && j2eeParentCompList.size() > 0) {
                if (m_log.isDebugEnabled()) {
                    m_log.debug("Populating table with references ");
                }
                populateTableWithRefList(tableData);
            }
        } else { // URL_JDBC, URL_EJB, URL_SVLTJSP
            // URL_* types read the single URL at the urlIndex given at construction.
            urlData = (URLDataItem) traceResults.getURLList().get(this.urlIndex);
            populateTableData(urlData, tableData);
            if (detailType == URL_JDBC) {
                prepareURLConnDetails(urlData);
            }
        }

        // Stored under "tableDataKey", the key that sort, the paging getters and
        // getColumnHeaderData read.
        this.j2eeDetailData = new DictionaryData("tableDataKey", tableData);
    }

    /**
     * Picks this URL's component list by the type codes listed below and merges it into the table.
     * The *_DETAIL types never reach this method, and any type without its own case reads the JDBC
     * statement list.
     */
    private void populateTableData(URLDataItem urlData, GenDataObjectList tableData) {
        if (m_log.isDebugEnabled()) {
            m_log.debug("Populating data ");
        }

        if (urlData == null || tableData == null) {
            return;
        }

        ArrayList compList = null;

        // Component types: 5 = JDBC statement, 2 = EJB method, 1 = servlet/JSP
        switch (detailType) {
            case TXN_JDBC:
                compList = urlData.getJ2EEComponentList(5);
                break;
            case TXN_EJB:
                compList = urlData.getJ2EEComponentList(2);
                break;
            case TXN_SVLTJSP:
                compList = urlData.getJ2EEComponentList(1);
                break;
            case URL_JDBC:
                compList = urlData.getJ2EEComponentList(5);
                break;
            case URL_EJB:
                compList = urlData.getJ2EEComponentList(2);
                break;
            case URL_SVLTJSP:
                compList = urlData.getJ2EEComponentList(1);
                break;
            default:
                compList = urlData.getJ2EEComponentList(5);
        }

        populateTableWithList(compList, tableData);
    }

    /**
     * Populates table data with a list of parent & their references
     * 
     * @param tableData
     */
    private void populateTableWithRefList(GenDataObjectList tableData) {
        // Used by the *_DETAIL views. Each node becomes its own row with no merging by name, and
        // the loop index is passed as the row so the number column shows i + 1.
        if (j2eeParentCompList == null || tableData == null) {
            return;
        }

        for (int i = 0; i < j2eeParentCompList.size(); i++) {
            J2EEComponent j2eeComp = (J2EEComponent) j2eeParentCompList.get(i);
            J2EECompJDBCEJBData j2eeCompData = getJ2EEComponentDataObj(j2eeComp);            
            setTableRowData(j2eeCompData, tableData, null, i);
        }
    }
    
    /**
     * Walks up the parent links, starting with the node itself, until it finds a node whose type
     * string is "RequestBegin", and returns that node's name. A node with no such ancestor gives
     * an empty string.
     */
    private static String getUrl(J2EEComponent j2eeComp){
        J2EEComponent temp = j2eeComp;
        while((temp != null) && (!temp.getTypeString().equals("RequestBegin"))){
            temp = (J2EEComponent)temp.getParent();
        }
        
        if(temp == null){
            return "";
        }else{
            return temp.getName();
        }
    }
    
    /**
     * Builds an accumulator from a single node for a *_DETAIL row: its request URL, count, total
     * time and pure node time. The count is added before the times because addTotalTime and
     * addPureNodeTime divide by the count.
     */
    private J2EECompJDBCEJBData getJ2EEComponentDataObj(J2EEComponent j2eeComp){
        // A null node gives null, and setTableRowData then skips the row without adding anything.
        if(j2eeComp == null){
            return null;
        }
        
        J2EECompJDBCEJBData j2eeCompData = new J2EECompJDBCEJBData(j2eeComp.getName(),j2eeComp.getTypeString());
        j2eeCompData.setUrl(getUrl(j2eeComp));
        j2eeCompData.addCount(j2eeComp.getCount());
        j2eeCompData.addTotalTime(j2eeComp.getTotalTime());
        j2eeCompData.addPureNodeTime(j2eeComp.getPureNodeTime());
        
        if (m_log.isDebugEnabled()) {
            m_log.debug("J2EEComponent count " + j2eeComp.getCount());
        }

        // JDBC_DETAIL adds execute and fetch time only for statements (JDBC_STATEMENT_TYPE). The
        // other detail types add EJB and JDBC sub-times instead.
        if (detailType == JDBC_DETAIL) {
            if (m_log.isDebugEnabled()) {
                m_log.debug("Populating the JDBC data ");
            }

            // The cast to JDBCStatement relies on this type check, so other node types in a JDBC
            // detail view get no execute or fetch time.
            if (J2EEComponent.getType(j2eeComp.getTypeString()) == J2EEComponent.JDBC_STATEMENT_TYPE) {
                JDBCStatement jdcbStmt = (JDBCStatement) j2eeComp;
                j2eeCompData.addExecuteTime(jdcbStmt.getTotalSQLTime());
                j2eeCompData.addFetchTime(jdcbStmt.getTotalFetchTime());
                if (m_log.isDebugEnabled()) {
                    m_log.debug("Execute Time " + j2eeCompData.getExecuteTime());
                }
                if (m_log.isDebugEnabled()) {
                    m_log.debug("Fetch Time " + j2eeCompData.getFetchTime());
                }
            }
        } else {
            // EJB and servlet/JSP detail rows carry the node's EJB and JDBC sub-times in place of
            // execute and fetch time.
            this.updateJDBCEJBTime(j2eeCompData, j2eeComp);
        }

        return j2eeCompData;
    }

    /**
     * Populates table data with the list
     * 
     * @param compList
     * @param tableData
     */
    private void populateTableWithList(ArrayList compList, GenDataObjectList tableData) {
        // Merges a component list into rows keyed by name and type string. Each entry of compList
        // lists the references to one component. The first reference supplies the name and type,
        // and every reference adds its count and times to the row's accumulator and is recorded in
        // j2eeCompTableEntryList. Because j2eeCompDataList persists across calls, statement q1
        // with two references on URL 0 and one on URL 1 ends as one row holding three nodes.
        if (compList == null || compList.size() == 0 || tableData == null) {
            return;
        }

        if (m_log.isDebugEnabled()) {
            m_log.debug("Populating data with the list");
        }

        J2EECompJDBCEJBData j2eeCompData = null;

        if (m_log.isDebugEnabled()) {
            m_log.debug("List size = " + compList.size());
        }

        // row is reassigned before each use, either to the matched index or to the new row's
        // index.
        int row = 0;
        for (int listIndex = 0; listIndex < compList.size(); listIndex++) {
            ArrayList j2eeCompRefList = (ArrayList) compList.get(listIndex);

            J2EEComponent j2eeComp = null;
            boolean found = false;

            // Components with no reference
            if (j2eeCompRefList == null || j2eeCompRefList.size() <= 0){
                continue;
            }
                        
            // All references have same type and names (get from first one)
            j2eeComp = (J2EEComponent) j2eeCompRefList.get(0);
            

            if (m_log.isDebugEnabled()) {
                m_log.debug("Name = " + j2eeComp.getName());
            }
            if (m_log.isDebugEnabled()) {
                m_log.debug("Type = " + j2eeComp.getTypeString());
            }

            // Populate the data list item. If one already exists then its updated
            // and the reference is added to the list of nodes for this item.

            if (!isDetailTypeNode(J2EEComponent.getType(j2eeComp.getTypeString()))) {
                if (m_log.isDebugEnabled()) {
                    m_log.debug("found a non JDBCStatement type component, skipping..");
                }
                // Components of a type other than the one this detailType shows are left out
                // entirely, for example an EJB node in a JDBC view.
                continue;
            }

            // Linear search for an existing row with the same name and type string.
            // j2eeCompDataList is in row order, so the match index is also the table row.
            if (j2eeCompDataList != null && j2eeCompDataList.size() > 0) {
                if (m_log.isDebugEnabled()) {
                    m_log.debug("Searching for the item in the table ");
                }
                for (int j = 0; j < j2eeCompDataList.size(); j++) {
                    j2eeCompData = (J2EECompJDBCEJBData) j2eeCompDataList.get(j);
                    if (j2eeCompData.isEqual(j2eeComp.getName(), j2eeComp.getTypeString())) {
                        if (m_log.isDebugEnabled()) {
                            m_log.debug("Item found in the row =" + j);
                        }
                        found = true;
                        row = j;
                        break;
                    }
                }
            }

            if (m_log.isDebugEnabled()) {
                m_log.debug("Computing row data for row = " + row);
            }
            ArrayList j2eeMatchingNodeList = null;
            if (!found) {
                if (m_log.isDebugEnabled()) {
                    m_log.debug("Item does not exist in table, creating new one ");
                }

                // Item does not exist in the table
                j2eeCompData = new J2EECompJDBCEJBData(j2eeComp.getName(), j2eeComp.getTypeString());

                if (j2eeCompDataList == null) {
                    j2eeCompDataList = new ArrayList();
                }
                j2eeCompDataList.add(j2eeCompData);

                // Number of rows = number of items in the list
                row = tableData.getMax();

                if (m_log.isDebugEnabled()) {
                    m_log.debug("Row Index " + row);
                }
                // The new row's index is the current row count taken from tableData.getMax(). For
                // example, with three rows the new item gets index 3, and the add below puts its
                // node list at the same index the table row will get.
                j2eeMatchingNodeList = new ArrayList();

                if(j2eeCompTableEntryList == null){
                    j2eeCompTableEntryList = new ArrayList();
                }
                
                j2eeCompTableEntryList.add(row, j2eeMatchingNodeList);
            } else {
                // For an existing row the new references are appended to the node list recorded
                // earlier, so a drill-down on the row sees nodes from every URL.
                j2eeMatchingNodeList = (ArrayList) j2eeCompTableEntryList.get(row);
                if (m_log.isDebugEnabled()) {
                    m_log.debug("Exisitng Row " + row);
                }

            }

            if (m_log.isDebugEnabled()) {
                m_log.debug("Number of references " + j2eeCompRefList.size());
            }

            // Compute the count, time values for the references
            for (int i = 0; i < j2eeCompRefList.size(); i++) {
                if (m_log.isDebugEnabled()) {
                    m_log.debug("Reference Element " + i);
                }
                j2eeComp = (J2EEComponent) j2eeCompRefList.get(i);

                // Keep a reference to the node
                j2eeMatchingNodeList.add(j2eeComp);

                if (m_log.isDebugEnabled()) {
                    m_log.debug("J2EEComponent Ref count " + j2eeComp.getCount());
                }
                // The count is added before the times because the accumulator's time methods
                // divide by the count.
                j2eeCompData.addCount(j2eeComp.getCount());
                j2eeCompData.addTotalTime(j2eeComp.getTotalTime());

                if (m_log.isDebugEnabled()) {
                    m_log.debug("TableRowitem count " + j2eeCompData.getCount());
                }

                if (detailType == TXN_JDBC || detailType == URL_JDBC) {
                    if (m_log.isDebugEnabled()) {
                        m_log.debug("Populating the JDBC data ");
                    }
                    // Inside JDBC views, statement nodes add execute and fetch time. Any other
                    // node type adds its pure node time.
                    if (J2EEComponent.getType(j2eeComp.getTypeString()) == J2EEComponent.JDBC_STATEMENT_TYPE) {
                        JDBCStatement jdcbStmt = (JDBCStatement) j2eeComp;
                        j2eeCompData.addExecuteTime(jdcbStmt.getTotalSQLTime());
                        j2eeCompData.addFetchTime(jdcbStmt.getTotalFetchTime());
                        if (m_log.isDebugEnabled()) {
                            m_log.debug("Execute Time = " + j2eeCompData.getExecuteTime());
                        }
                        if (m_log.isDebugEnabled()) {
                            m_log.debug("Fetch Time = " + j2eeCompData.getFetchTime());
                        }
                    } else {
                        j2eeCompData.addPureNodeTime(j2eeComp.getPureNodeTime());
                    }
                } else {
                    // EJB and servlet/JSP views add pure node time plus the node's EJB and JDBC
                    // sub-times.
                    j2eeCompData.addPureNodeTime(j2eeComp.getPureNodeTime());
                    this.updateJDBCEJBTime(j2eeCompData, j2eeComp);
                }
            }

            if (m_log.isDebugEnabled()) {
                m_log.debug("Number of references for row " + row + " are "
                        + ((ArrayList) j2eeCompTableEntryList.get(row)).size());
            }

            // A matched row is rewritten in place through getActualItem. A new row is created and
            // appended by setTableRowData.
            if (found) {
                if (m_log.isDebugEnabled()) {
                    m_log.debug("Setting the row data for the existing row " + row);
                }

                setTableRowData(j2eeCompData, tableData, (DictionaryData) tableData.getActualItem(row), row);
            } else {
                if (m_log.isDebugEnabled()) {
                    m_log.debug("Setting the row data for the new row " + row);
                }
                setTableRowData(j2eeCompData, tableData, null, row);
            }
        }
    }

    /**
     * Returns the first node recorded for a table row. Rows exist in j2eeCompTableEntryList only
     * for the TXN_* and URL_* views.
     */
    protected J2EEComponent getComponent(int row) {
        ArrayList j2eeParentCompList = (ArrayList) j2eeCompTableEntryList.get(row);
        return (J2EEComponent) j2eeParentCompList.get(0);
    }

    /**
     * Builds the link to the webappSqlDtls page from the default parameters plus FM_SOURCE, row
     * index, URL index and txnId. The connection data source, schema and full SQL text of the
     * row's first statement are not URL parameters. They go into an InterPageMessage held by the
     * session's MessageManager and appended to the link. The row must be a JDBC statement row.
     */
    public String getSqlLink(int row) {
        HashMap params = this.getQueryParamWithDefaultValues();
        // FM_SOURCE tells the target page which view the link came from: the aggregate JDBC views
        // or a detail view.
        if (detailType == URL_JDBC || detailType == TXN_JDBC) {
            params.put("FM_SOURCE", "ShowTraceResults");
        } else {
            params.put("FM_SOURCE", "ShowDetailsIT");
        }
        params.put("rowIndex", "" + row);
        params.put("urlIndex", "" + urlIndex);
        params.put("txnId", this.txnId);
        
        String detailsLink = HomeUtil.getPageLink("webapp/webappSqlDtls", pageInfo ,params);        
        // The row's first reference is cast to JDBCStatement, since all references in a row share
        // the same name and type.
        JDBCStatement jdbcStmt = (JDBCStatement) getComponent(row);        
        MessageManager mm = MessageManager.getInstance(request.getSession());
        InterPageMessage messageIPM = new InterPageMessage();
        HashMap map = new HashMap();
        map.put("connString",jdbcStmt.getConnDataSource());
        map.put("schema",jdbcStmt.getConnSchema());
        
        String sqlStmt = traceResults.getSQLStmt(jdbcStmt.getName());
        map.put("stmt", sqlStmt);
        messageIPM.setBody(map);
        
        return mm.appendToURL(detailsLink, messageIPM);
    }
     
    /**
     * Assigns values to a row.
     * 
     * @param j2eeCompData
     * @param tableData
     * @param rowData
     * @param row
     */
    private void setTableRowData(J2EECompJDBCEJBData j2eeCompData, GenDataObjectList tableData, DictionaryData rowData,
            int row) {
        // Writes count, total time, the name and link columns and the type-specific time columns
        // into a row. A null rowData creates a new DictionaryData that is appended at the end;
        // otherwise the given row is overwritten in place. The row argument is the table position,
        // used in links and shown as the number in detail views.
        if (j2eeCompData == null || tableData == null) {
            return;
        }

        boolean isNewRow = false;

        if (rowData == null) {
            if (m_log.isDebugEnabled()) {
                m_log.debug("Creating a new row item");
            }

            rowData = new DictionaryData();
            isNewRow = true;
        } else {
            if (m_log.isDebugEnabled()) {
                m_log.debug("Updating an existing row item");
            }
        }

        // Common data for various types of drilldowns
        putData(rowData, "countKey", Integer.toString(j2eeCompData.getCount()));
        putData(rowData, "totalTimeKey", Long.toString(j2eeCompData.getTotalTime()));

        String linkStr = null;

        // One level drill down
        if (detailType == JDBC_DETAIL || detailType == EJB_DETAIL || detailType == SVLTJSP_DETAIL) {
            // The number shown is 1-based, so row 0 shows "1".
            putData(rowData, "compNameKey", Integer.toString((row + 1)));
            putData(rowData, "urlKey", j2eeCompData.getUrl());
            
        } else {
            String compName = j2eeCompData.getName().trim();
            // Writing rowIndex into the shared params map works because the link string is built
            // right away. The map keeps the last row's values afterwards.
            params.put("rowIndex", Integer.toString(row));
            if (detailType == URL_JDBC || detailType == URL_EJB || detailType == URL_SVLTJSP) {
                params.put("urlIndex", Integer.toString(urlIndex));
            }
            linkStr = URLUtil.getDestination(this.detailPageUrl, params);

            // For JDBC drilldowns show the SQL text and add a details link for DML statements
            if ((detailType == URL_JDBC || detailType == TXN_JDBC)) {                
                // The statement name is looked up to get its full SQL text. When no text is found,
                // the trimmed component name stays as the displayed value.
                String sqlText = traceResults.getSQLStmt(j2eeCompData.getName());
                if (m_log.isDebugEnabled()) {
                    m_log.debug("SQL noun " + j2eeCompData.getName() + ", statement =" + sqlText);
                }
                if (sqlText != null && sqlText.length() > 0) {
                    compName = sqlText;
                }

                // The details icon and link are added only when isSupportedType accepts the SQL's
                // first word.
                if (isSupportedType(compName)) {
                    putData(rowData, "detailsDesc", detailsIcon);
                    // A copy of params is used so that event and sqlDrillSrc do not leak into the
                    // map used to build later rows' links.
                    HashMap eventParam  = new HashMap(params);
                    eventParam.put("event", "sqlDrilldown");
                    eventParam.put("sqlDrillSrc", "all");
                    String detailsLink = URLUtil.getDestination(this.detailPageUrl, eventParam);
                    putData(rowData, "detailsDest", detailsLink);
                }
            }

            putData(rowData, "compNameKey", compName);
            putData(rowData, "compDestKey", linkStr);
        }

        if(detailType == TXN_JDBC || detailType == URL_JDBC || detailType == JDBC_DETAIL) {            
            if (m_log.isDebugEnabled()) {
                m_log.debug("Populating the JDBC data ");
            }
            
            // Statement rows get execute and fetch time. Other node types in JDBC views get their
            // pure node time under compTimeKey.
            if(J2EEComponent.getType(j2eeCompData.getType()) == J2EEComponent.JDBC_STATEMENT_TYPE) {
                if (m_log.isDebugEnabled()) {
                    m_log.debug("Execute Time = " + j2eeCompData.getExecuteTime());
                }
                if (m_log.isDebugEnabled()) {
                    m_log.debug("Fetch Time = " + j2eeCompData.getFetchTime());
                }
                putData(rowData, "execTimeKey", Long.toString(j2eeCompData.getExecuteTime()));
                putData(rowData, "fetchTimeKey", Long.toString(j2eeCompData.getFetchTime()));
            } else {
                putData(rowData, "compTimeKey", Long.toString(j2eeCompData.getPureNodeTime()));
                if (m_log.isDebugEnabled()) {
                    m_log.debug("Pure node Time Non Statement = " + j2eeCompData.getPureNodeTime());
                }
            }
        } else {
            if (m_log.isDebugEnabled()) {
                m_log.debug("J2EECompJDBCEJBData: Total JDBC Time = " + j2eeCompData.getJDBCTime());
            }

            if (m_log.isDebugEnabled()) {
                m_log.debug("J2EECompJDBCEJBData: Total EJB Time = " + j2eeCompData.getEJBTime());
            }

            // Non-JDBC views write all three times. getColumnKey decides which of them a given
            // column shows.
            putData(rowData, "compTimeKey", Long.toString(j2eeCompData.getPureNodeTime()));
            putData(rowData, "jdbcTimeKey", Long.toString(j2eeCompData.getJDBCTime()));
            putData(rowData, "ejbTimeKey", Long.toString(j2eeCompData.getEJBTime()));
        }       

        // Only a newly created row is appended; an existing row was already in the table.
        if (isNewRow) {
            tableData.addItem(rowData);
        }
    }

    /**
     * Ignores a null map or key. A null value is stored as an empty string, so every key written
     * by this class has a value in the row.
     */
    private void putData(DictionaryData data, String key, Object value) {
        if (data == null || key == null) {
            return;
        }

        if (value == null) {
            data.put(key, "");
        } else {
            data.put(key, value);
        }

        if (m_log.isDebugEnabled()) {
            m_log.debug(key + " = " + value);
        }
    }

    /**
     * Adds the node's total EJB time and then its total JDBC time to the accumulator. Zero or
     * negative values are ignored by the add methods.
     */
    private void updateJDBCEJBTime(J2EECompJDBCEJBData j2eeCompData, J2EEComponent j2eeComp) {
        if (m_log.isDebugEnabled()) {
            m_log.debug("Inside updateJDBCEJBTime");
        }

        if (j2eeCompData == null || j2eeComp == null) {
            if (m_log.isDebugEnabled()) {
                m_log.debug("J2EE Component data is null. Returning ");
            }
            return;
        }

        long totalSubCompTime = j2eeComp.getTotalEJBTime();
        if (m_log.isDebugEnabled()) {
            m_log.debug("EJB Time " + totalSubCompTime);
        }
        j2eeCompData.addEJBTime(totalSubCompTime);
        
        totalSubCompTime = j2eeComp.getTotalJDBCTime();
        if (m_log.isDebugEnabled()) {
            m_log.debug("JDBC Time " + totalSubCompTime);
        }
        j2eeCompData.addJDBCTime(totalSubCompTime);        
    }

    /**
     * Fills the counters for URL_JDBC. Each entry of the connection list counts once toward
     * totalNumberOfConns, and every reference with a positive connection time counts as new and
     * adds its time. For example, entries with reference times (4, 0) and (2) give total 2, new 2
     * and time 6.
     */
    private void prepareURLConnDetails(URLDataItem urlData) {
        if (m_log.isDebugEnabled()) {
            m_log.debug("inside prepareURLConnDetails ***");
        }

        if (urlData == null) {
            return;
        }

        // 4 = JDBC connection components
        ArrayList connList = urlData.getJ2EEComponentList(4);

        if (connList == null) {
            return;
        }

        if (m_log.isDebugEnabled()) {
            m_log.debug("Connection List Size " + connList.size());
        }

        for (int i = 0; i < connList.size(); i++) {
            ArrayList j2eeConnRefList = (ArrayList) connList.get(i);
            // The total counts connection entries, not references, so a connection referenced
            // three times counts once.
            this.totalNumberOfConns++;

            if (m_log.isDebugEnabled()) {
                m_log.debug("Number of conns " + this.totalNumberOfConns);
            }

            for (int j = 0; j < j2eeConnRefList.size(); j++) {
                JDBCConnection connItem = (JDBCConnection) j2eeConnRefList.get(j);

                // Here a positive time alone marks a new connection. The transaction path uses the
                // connection's own new-connection flag instead.
                if (connItem.getConnectionTime() > 0) {
                    numberOfNewConns++;
                    totalConnectionTime += connItem.getConnectionTime();
                }
            }
        }
    }

    /**
     * Fills the counters for TXN_JDBC across all URLs. Every reference goes through
     * addConnectionTime for the new count and the time. totalNumberOfConns counts distinct pairs
     * of connection name and JVM id, taken from each entry's first reference. For example, URLs 0
     * and 1 both on JVM 7 with "c1" count 1, and the same name on JVM 8 makes 2.
     */
    private void prepareTxnConnDetails(ArrayList urlList) {
        if (m_log.isDebugEnabled()) {
            m_log.debug("Inside prepareTxnConnDetails ***");
        }

        if (urlList == null || urlList.size() == 0) {
            return;
        }

        // The list is local to this call, so duplicates are removed only within one pass over the
        // transaction.
        ArrayList connJVMIDList = null;
        int jvmId = 0;

        // For given transaction call each url to find
        // total conns, new conns, conn times

        if (m_log.isDebugEnabled()) {
            m_log.debug("Number Of URLs " + urlList.size());
        }

        // Count total number of connections by iterating through the urls
        // count new or unique connection by keeping track of the jvm in
        // which conn was established and the conn name
        for (int index = 0; index < urlList.size(); index++) {
            URLDataItem urlData = (URLDataItem) urlList.get(index);

            if (m_log.isDebugEnabled()) {
                m_log.debug("Processing URL " + index);
            }

            // 4 = JDBC connection components
            ArrayList connList = urlData.getJ2EEComponentList(4);

            if (connList == null) {
                continue;
            }

            if (m_log.isDebugEnabled()) {
                m_log.debug("Numbner of Connections for this URL " + connList.size());
            }

            // All connections of a URL are attributed to that URL's JVM.
            jvmId = urlData.getJVMID();

            for (int i = 0; i < connList.size(); i++) {
                ArrayList j2eeConnRefList = (ArrayList) connList.get(i);

                // Unique connections are counted from the first reference only
                JDBCConnection connItem = null;
                for (int connIndex = 0; connIndex < j2eeConnRefList.size(); connIndex++) {
                    connItem = (JDBCConnection) j2eeConnRefList.get(connIndex);

                    if (m_log.isDebugEnabled()) {
                        m_log.debug("Connection " + connIndex);
                    }

                    String name = connItem.getName();

                    if (m_log.isDebugEnabled()) {
                        m_log.debug("Name  " + name);
                    }

                    // Add the conn & conn time to the total for all the conns
                    // and for new connections as well.
                    addConnectionTime(connItem);

                    // Add New Conns only once per JVM

                    if (connJVMIDList == null) {
                        connJVMIDList = new ArrayList();
                    }

                    // Only the first reference of each entry is checked, because the entry as a
                    // whole stands for one connection.
                    if (connIndex == 0) {
                        if (isNewJVMConnection(connJVMIDList, name, jvmId)) {
                            if (m_log.isDebugEnabled()) {
                                m_log.debug("Adding New connection ");
                            }
                            addToJVMConnectionList(connJVMIDList, name, jvmId);
                            this.totalNumberOfConns++;
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the pair as a String[2] of name and decimal JVM id. A null name is not stored.
     */
    private void addToJVMConnectionList(ArrayList connJVMIDList, String connName, int jvmId) {
        if (connJVMIDList == null) {
            return;
        }

        if (connName == null) {
            return;
        }

        String[] newConn = new String[2];
        newConn[0] = connName;
        newConn[1] = Integer.toString(jvmId);

        connJVMIDList.add(newConn);
    }

    /**
     * Scans the stored pairs for the same name and JVM id. Null arguments return false, so a
     * connection without a name is never counted toward the total.
     */
    private boolean isNewJVMConnection(ArrayList connJVMIDList, String connName, int jvmId) {
        if (m_log.isDebugEnabled()) {
            m_log.debug("Inside isNewJVMConnection");
        }

        if (connJVMIDList == null || connName == null) {
            return false;
        }

        if (m_log.isDebugEnabled()) {
            m_log.debug("Number of existing new connections " + connJVMIDList.size());
        }

        if (m_log.isDebugEnabled()) {
            m_log.debug("Searching for conn = " + connName + ", JVMID=" + jvmId);
        }

        for (int i = 0; i < connJVMIDList.size(); i++) {
            String[] connJVMIDArr = (String[]) connJVMIDList.get(i);

            // For sanity check
            if (connJVMIDArr == null || connJVMIDArr.length != 2) {
                continue;
            }

            if (m_log.isDebugEnabled()) {
                m_log.debug("Number of existing new connections " + connJVMIDList.size());
            }

            if (m_log.isDebugEnabled()) {
                m_log.debug("List conn name " + connJVMIDArr[0] + " , ID = " + connJVMIDArr[1]);
            }
            // The stored id is parsed back to an int for the comparison. Entries not of length two
            // were skipped above.
            if (connJVMIDArr[0].equals(connName) && jvmId == Integer.parseInt(connJVMIDArr[1])) {

                if (m_log.isDebugEnabled()) {
                    m_log.debug("This connection already added ");
                }

                return false;
            }
        }

        return true;
    }

    /**
     * The new-connection count follows the connection's own flag. The time is added whenever it is
     * positive, whether or not the connection is flagged new.
     */
    private void addConnectionTime(JDBCConnection connItem) {
        if (m_log.isDebugEnabled()) {
            m_log.debug("Inside addConnectionTime ");
        }
        if (connItem == null) {
            return;
        }

        // Here the flag alone decides, so a new connection with zero time still counts.
        if (connItem.getIsNewConnection()) {
            numberOfNewConns++;
        }

        if (connItem.getConnectionTime() > 0) {
            totalConnectionTime += connItem.getConnectionTime();
        }

        if (m_log.isDebugEnabled()) {
            m_log.debug("Number of NEW conns " + numberOfNewConns);
        }

        if (m_log.isDebugEnabled()) {
            m_log.debug("Conn Time " + totalConnectionTime);
        }
    }

    private boolean isDetailTypeNode(int type) {
        // Component types: 5 = JDBC statement, 2 = EJB method, 1 = servlet/JSP
        switch (detailType) {
            case TXN_JDBC:
            case URL_JDBC:
            case JDBC_DETAIL:

                if (type == 5) {
                    return true;
                }else{
                    return false;
                }

            case TXN_EJB:
            case URL_EJB:
            case EJB_DETAIL:

                if (type == 2) {
                    return true;
                }else{
                    return false;
                }

            case TXN_SVLTJSP:
            case URL_SVLTJSP:
            case SVLTJSP_DETAIL:
                if (type == 1) {
                    return true;
                }else{
                    return false;
                }
        }
        
        // An unrecognized detailType accepts no nodes, which leaves the table empty.
        return false;
    }

    /**
     * Returns true if the details page being rendered is for a component.
     */
    public boolean isDetailTypeComponent() {
        if (detailType == JDBC_DETAIL || detailType == EJB_DETAIL || detailType == SVLTJSP_DETAIL) {
            return true;
        }

        return false;
    }

    /**
     * Returns the live list, which stays null until a TXN_* or URL_* view has merged at least one
     * component. Callers pass it with a row index to the nine-argument constructor.
     */
    public ArrayList getJ2EECompTableEntryList() {
        if (m_log.isDebugEnabled()) {
            m_log.debug("INside getJ2EECompTableEntryList ");
        }

        if (this.j2eeCompTableEntryList == null) {
            if (m_log.isDebugEnabled()) {
                m_log.debug("j2eeCompTableEntryList is NULL  ");
            } else {
                if (m_log.isDebugEnabled()) {
                    m_log.debug("Refrences found for item " + this.j2eeCompTableEntryList.size());
                }
            }
        }
        return this.j2eeCompTableEntryList;
    }

    /**
     * Builds the main results link on each call, with no caching, unlike getComponentsPageDest.
     */
    public String getMainPageLink() {
        HashMap urlparams = new HashMap();
        urlparams.put("txnName", txnName);
        urlparams.put("ecid", traceResults.getECID());

        if (!(this.getNonTgtTxn())) {
            urlparams.put("target", tgtName);
            urlparams.put("type", tgtType);
            urlparams.put("ctxType", "Web Applications");
        } else {
            urlparams.put("isNonTgtTxn", "true");
        }

        String mainPage = this.basePath + "webapp/e2e/trace/mainresults";
        return URLUtil.getDestination(mainPage, urlparams);
    }

    /**
     * The three counter getters are meaningful only after init for TXN_JDBC or URL_JDBC; otherwise
     * they return zero.
     */
    public int getTotalNumberOfConns() {
        return this.totalNumberOfConns;
    }

    public int getNumberOfNewConns() {
        return this.numberOfNewConns;
    }

    public long getTotalConnTime() {
        return this.totalConnectionTime;
    }

    /**
     * Returns the strings used to invoke various playback pages
     * @param inDetailType
     * @return
     */
    public static String getTxnPlayBackDetailType(int inDetailType) {
        // Maps each detail type to its page string. Any unknown value falls back to "jdbc".
        String detailTypeStr = null;
        
        switch (inDetailType) {
            case TXN_JDBC:
                detailTypeStr = "jdbc";
                break;
            case TXN_EJB:
                detailTypeStr = "ejb";
                break;
            case TXN_SVLTJSP:
                detailTypeStr = "svltjsp";
                break;
            case URL_JDBC:
                detailTypeStr = "url_jdbc";
                break;
            case URL_EJB:
                detailTypeStr = "url_ejb";
                break;
            case URL_SVLTJSP:
                detailTypeStr = "url_svltjsp";
                break;
            case JDBC_DETAIL:
                detailTypeStr = "jdbc_detail";
                break;
            case EJB_DETAIL:
                detailTypeStr = "ejb_detail";
                break;
            case SVLTJSP_DETAIL:
                detailTypeStr = "svltjsp_detail";
                break;
            default:
                detailTypeStr = "jdbc";
                break;
        }

        return detailTypeStr;
    }

    /**
     * Groups the three types of each component kind onto one table name. Any unknown value gets
     * "jdbcTable".
     */
    public String getTableType() {
        switch (detailType) {
            case TXN_JDBC:
            case URL_JDBC:
            case JDBC_DETAIL:
                return "jdbcTable";
            case TXN_EJB:
            case URL_EJB:
            case EJB_DETAIL:
                return "ejbTable";
            case TXN_SVLTJSP:
            case URL_SVLTJSP:
            case SVLTJSP_DETAIL:
                return "svltjspTable";
            default:
                return "jdbcTable";
        }
    }

    /**
     * The first header resolved is cached in the field, so a header passed to setPageHeader takes
     * precedence over the detail-type lookup.
     */
    public String getPageHeader() {
        if (header != null) {
            return header;
        }

        // An unknown type falls through to the JDBC trace results header below.
        switch (detailType) {
            case TXN_JDBC:
            case URL_JDBC:
                header = WebappStr.getMessage(request, "TRACE_RESULTS_JDBC");
                return header;
            case TXN_EJB:
            case URL_EJB:
                header = WebappStr.getMessage(request, "TRACE_RESULTS_EJB");
                return header;
            case TXN_SVLTJSP:
            case URL_SVLTJSP:
                header = WebappStr.getMessage(request, "TRACE_RESULTS_SVLTJSP");
                return header;
            case JDBC_DETAIL:
                header = WebappStr.getMessage(request, "JDBC_COMP_DETAIL_SUB_HEADER");
                return header;
            case EJB_DETAIL:
                header = WebappStr.getMessage(request, "EJB_COMP_DETAIL_SUB_HEADER");
                return header;
            case SVLTJSP_DETAIL:
                header = WebappStr.getMessage(request, "SVLTJSP_COMP_DETAIL_SUB_HEADER");
                return header;
        }

        header = WebappStr.getMessage(request, "TRACE_RESULTS_JDBC");
        return header;
    }

    /**
     * Only the TXN_* and URL_* types have their own table header. Every other type gets the JDBC
     * one.
     */
    public String getTableHeader() {
        switch (detailType) {
            case TXN_JDBC:
            case URL_JDBC:
                return WebappStr.getMessage(request, "TRACE_TABLE_HEADER_JDBC");
            case TXN_EJB:
            case URL_EJB:
                return WebappStr.getMessage(request, "TRACE_TABLE_HEADER_EJB");
            case TXN_SVLTJSP:
            case URL_SVLTJSP:
                return WebappStr.getMessage(request, "TRACE_TABLE_HEADER_SVLTJSP");
        }

        return WebappStr.getMessage(request, "TRACE_TABLE_HEADER_JDBC");
    }

    /**
     * Sets the page header.
     */
    public void setPageHeader(String inHeader) {
        header = inHeader;
    }

    public String getTxnPlayBackResultsHeader() {
        // Returns an empty string until getPageHeader or setPageHeader has set the header.
        if (this.header == null) {
            return "";
        }

        return this.header;
    }

    /**
     * Label for the level the drill-down started from: transaction, URL or component. Unknown
     * types give null.
     */
    public static String getDrilldownTypeRsrc1(HttpServletRequest request, int ddType) {
        String rsrc = null;

        switch (ddType) {
            case TXN_JDBC:
            case TXN_EJB:
            case TXN_SVLTJSP:
                rsrc = WebappStr.getMessage(request, "TRANSACTION_HDR");
                break;
            case URL_JDBC:
            case URL_EJB:
            case URL_SVLTJSP:
                rsrc = WebappStr.getMessage(request, "URL_HDR");
                break;
            case JDBC_DETAIL:
            case EJB_DETAIL:
            case SVLTJSP_DETAIL:
                rsrc = WebappStr.getMessage(request, "J2EE_COMP_HDR");
                break;
        }

        return rsrc;
    }

    /**
     * Label for the component kind: JDBC, EJB or servlet/JSP. Unknown types give null.
     */
    public static String getDrilldownTypeRsrc2(HttpServletRequest request, int ddType) {
        String rsrc = null;

        switch (ddType) {
            case TXN_JDBC:
            case URL_JDBC:
            case JDBC_DETAIL:
                rsrc = WebappStr.getMessage(request, "JDBC_COMP_HDR");
                break;
            case TXN_EJB:
            case URL_EJB:
            case EJB_DETAIL:
                rsrc = WebappStr.getMessage(request, "EJB_COMP_HDR");
                break;
            case TXN_SVLTJSP:
            case URL_SVLTJSP:
            case SVLTJSP_DETAIL:
                rsrc = WebappStr.getMessage(request, "SVLTJSP_COMP_HDR");
                break;
        }

        return rsrc;
    }

    /**
     * "show" for the three JDBC types, which are the ones that have connection data, and an empty
     * string otherwise.
     */
    public String getShowConnDetails() {
        if (detailType == TXN_JDBC || detailType == URL_JDBC || detailType == JDBC_DETAIL) {
            return "show";
        } else {
            return "";
        }
    }

    public DataObject getTableData() {
        return j2eeDetailData;
    }

    /**
     * Appends to the current name rather than replacing it. A null or empty argument is ignored;
     * for example, "Login" then "#2" gives "Login#2".
     */
    public void setTxnName(String name) {
        if (name != null && name.length() > 0) {
            txnName = txnName + name;
        }
    }

    public String getTargetName() {
        return tgtName;
    }

    public void setTargetName(String tgt) {
        tgtName = tgt;
    }

    public String getTargetType() {
        return tgtType;
    }

    public void setTargetType(String type) {
        tgtType = type;
    }

    /**
     * Converts the table's 0-based start to the 1-based value the page shows; a start of 10 is
     * reported as 11.
     */
    public int getTableStartIndex() {
        GenDataObjectList tableData = (GenDataObjectList) this.j2eeDetailData.selectValue(null,
            "tableDataKey");
        if (tableData != null) {
            return (tableData.getStart() + 1);
        } else {
            return DEFAULT_START_INDEX;
        }
    }

    public String getTableStartIndexString() {
        return (new Integer(getTableStartIndex()).toString());
    }

    /**
     * Converts the page's 1-based value back, so "11" becomes setStart(10). A non-numeric string
     * throws before setStart, and the exception is swallowed, leaving the start unchanged.
     */
    public void setTableStartIndex(String startValStr) {
        GenDataObjectList tableData = (GenDataObjectList) this.j2eeDetailData.selectValue(null,
            "tableDataKey");
        int startIndex = -1;
        if (tableData != null) {
            try {
                startIndex = Integer.parseInt(startValStr);
                tableData.setStart(startIndex - 1);
            } catch (Exception e) {
                // Do nothing
            }
        }
    }

    /**
     * Reports DEFAULT_COL_INDEX while the table is unsorted.
     */
    public int getSortedColumnIndex() {
        GenDataObjectList tableData = (GenDataObjectList) this.j2eeDetailData.selectValue(null,
            "tableDataKey");
        if (tableData != null && tableData.isSorted()) {
            return tableData.getSortedColumnIndex();
        } else {
            return DEFAULT_COL_INDEX;
        }
    }

    public String getSortedColumnIndexString() {
        return (new Integer(getSortedColumnIndex()).toString());
    }

    /**
     * Returns null while the table is unsorted, and otherwise "ascending" or "descending".
     */
    public String getSortedColumnStateString() {
        GenDataObjectList tableData = (GenDataObjectList) this.j2eeDetailData.selectValue(null,
            "tableDataKey");
        if (tableData != null && tableData.isSorted()) {
            if (tableData.isSortedColumnAscending()) {
                return "ascending";
            } else {
                return "descending";
            }
        } else {
            return null;
        }
    }

    /**
     * The row count comes from getMax, the same value populateTableWithList uses as the index of a
     * new row.
     */
    public int getNumRows() {
        GenDataObjectList tableData = (GenDataObjectList) this.j2eeDetailData.selectValue(null,
            "tableDataKey");
        if (tableData != null) {
            return tableData.getMax();
        } else {
            return 0;
        }
    }

    public void setNonTgtTxn(boolean nonTgtTxn) {
        this.isNonTgtTxn = nonTgtTxn;
    }

    public boolean getNonTgtTxn() {
        return isNonTgtTxn;
    }

    public String getDrillDownSrcStr(int drillSrc) {
        if (drillDownSrc == TXN_DRILLDOWN) {
            return "txn";
        } else if (drillDownSrc == URL_DRILLDOWN) {
            return "url";
        } else {
            return "txn";
        }
    }

    /**
     * "hide" when the name is null or empty, and "show" otherwise.
     */
    public String getShowTxnName() {
        if (this.txnName == null || this.txnName.equals("")) {
            return "hide";
        }

        return "show";
    }

    /**
     * Only the single-URL views show a URL name.
     */
    public String getShowUrlName() {
        switch (detailType) {
            case URL_JDBC:
            case URL_EJB:
            case URL_SVLTJSP:
                return "show";
        }

        return "hide";
    }

    public String getTxnName() {
        if (txnName == null) {
            return "";
        }
        return txnName;
    }

    /**
     * TXN_* views show the localized "all URLs" text, and URL_* views show the URL at urlIndex.
     * Every other type falls back to the "all URLs" text.
     */
    public String getUrlName() {
        switch (detailType) {
            case TXN_JDBC:
            case TXN_EJB:
            case TXN_SVLTJSP:
                return WebappStr.getMessage(request, "ALL_URLS");
            case URL_JDBC:
            case URL_EJB:
            case URL_SVLTJSP:
                URLDataItem urlData = (URLDataItem) traceResults.getURLList().get(urlIndex);
                return urlData.getURL();
        }

        return WebappStr.getMessage(request, "ALL_URLS");
    }

    /**
     * Accumulator for one table row, identified by name and type string. Its counts and times only
     * grow, and each add method for a time ignores zero or negative input.
     */
    public class J2EECompJDBCEJBData {
        private String name = null;
        private String url = null;
        private String type = null;
        private long jdbcTime = 0;
        private long ejbTime = 0;
        private long executeTime = 0;
        private long fetchTime = 0;
        private long pureNodeTime = 0;
        private long totalTime = 0;
        private long avgTotalTime = 0;
        private long avgCompTime = 0;
        

        private int count = 0;

        public J2EECompJDBCEJBData(String name, String type) {
            // If either argument is null, both fields stay null. isEqual then never matches this
            // object, because comparing a non-null name against a null field is false.
            if (name == null || type == null) {
                return;
            }

            this.name = name;
            this.type = type;
        }
        
        public void setUrl(String url){
            this.url = url;
        }
        
        /**
         * Divides the running pure time by the current count, so the count must be non-zero first;
         * callers add the count before any time. The quotient is truncated and added to
         * avgCompTime on each call. For example, with count 2, adding 10 gives a pure time of 10
         * and adds 5.
         */
        public void addPureNodeTime(long inTime) {
            if (inTime > 0) {
                this.pureNodeTime += inTime;
                avgCompTime += pureNodeTime / count;
            }
        }
        
        public String getUrl(){
            return url;
        }
        
        public long getPureNodeTime(){
            return pureNodeTime;
        }
        
        public void addExecuteTime(long inTime) {
            if (inTime > 0) {
                this.executeTime += inTime;
            }
        }

        public long getExecuteTime() {
            return this.executeTime;
        }

        public void addFetchTime(long inTime) {
            if (inTime > 0) {
                this.fetchTime += inTime;
            }
        }

        public long getFetchTime() {
            return this.fetchTime;
        }

        public void addJDBCTime(long inTime) {
            if (m_log.isDebugEnabled()) {
                m_log.debug("Inside addJDBCTime  ");
            }

            if (m_log.isDebugEnabled()) {
                m_log.debug("inTime " + inTime);
            }
            if (inTime > 0) {
                this.jdbcTime += inTime;
            }

            if (m_log.isDebugEnabled()) {
                m_log.debug("JDBC Time " + jdbcTime);
            }
        }

        public void addEJBTime(long inTime) {
            if (m_log.isDebugEnabled()) {
                m_log.debug("Inside addEJBTime  ");
            }
            if (m_log.isDebugEnabled()) {
                m_log.debug("inTime " + inTime);
            }
            if (inTime > 0) {
                this.ejbTime += inTime;
            }

            if (m_log.isDebugEnabled()) {
                m_log.debug("EJB Time " + ejbTime);
            }
        }

        /**
         * Same pattern as addPureNodeTime. With count 4, adding 12 and then 8 makes totalTime 12
         * and then 20, while avgTotalTime grows by 3 and then by 5.
         */
        public void addTotalTime(long inTime) {
            if (m_log.isDebugEnabled()) {
                m_log.debug("inTime " + inTime);
            }
            if (inTime > 0) {
                this.totalTime += inTime;                
                avgTotalTime += totalTime / count;
            }

            if (m_log.isDebugEnabled()) {
                m_log.debug("Total Time " + totalTime);
            }
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public long getJDBCTime() {
            return jdbcTime;
        }

        public long getEJBTime() {
            return ejbTime;
        }

        public long getTotalTime() {
            return totalTime;
        }

        /**
         * Adds one to the count, as addCount(1) would.
         */
        public void updateCount() {
            count++;
        }

        public void addCount(int inCount) {
            count += inCount;
        }

        public int getCount() {
            return this.count;
        }

        public long getAvgTotalTime() {
            return avgTotalTime;
        }

        public long getAvgCompTime() {
            return avgCompTime;
        }

        /**
         * Name and type must both match exactly, with case-sensitive equals. Null arguments never
         * match.
         */
        public boolean isEqual(String inName, String inType) {
            if (inName == null || inType == null) {
                return false;
            }

            if (inName.equals(this.name) && inType.equals(this.type)) {
                return true;
            }

            return false;
        }
    }

    /**
     * Builds a new map like init's params, but with the playback strings for j2eecomp (the same
     * values as getTxnPlayBackDetailType). getSqlLink adds its own keys to the map and subclasses
     * can use it too.
     */
    protected HashMap getQueryParamWithDefaultValues() {
        HashMap params = new HashMap();
        params.put("txnName", this.txnName);
        params.put("ecid", traceResults.getECID());
        params.put("drillDownSrc", getDrillDownSrcStr(drillDownSrc));

        String j2eeCompDetailParam = null;

        switch (detailType) {
            case TXN_JDBC:
                j2eeCompDetailParam = "jdbc";
                break;
            case TXN_EJB:
                j2eeCompDetailParam = "ejb";
                break;
            case TXN_SVLTJSP:
                j2eeCompDetailParam = "svltjsp";
                break;
            case URL_JDBC:
                j2eeCompDetailParam = "url_jdbc";
                break;
            case URL_EJB:
                j2eeCompDetailParam = "url_ejb";
                break;
            case URL_SVLTJSP:
                j2eeCompDetailParam = "url_svltjsp";
                break;
            case JDBC_DETAIL:
                j2eeCompDetailParam = "jdbc_detail";
                break;
            case EJB_DETAIL:
                j2eeCompDetailParam = "ejb_detail";
                break;
            case SVLTJSP_DETAIL:
                j2eeCompDetailParam = "svltjsp_detail";
                break;
            default:
                j2eeCompDetailParam = "jdbc";
                break;
        }

        if (j2eeCompDetailParam != null) {
            params.put("j2eecomp", j2eeCompDetailParam);
        }

        if (!(this.getNonTgtTxn())) {
            params.put("target", tgtName);
            params.put("type", tgtType);
            params.put("ctxType", "Web Applications");
        } else {
            params.put("isNonTgtTxn", "true");
        }

        return params;
    }
    
    private boolean isSupportedType(String sqlText) {        
        if (sqlText == null) return false;
        
        String sql = sqlText.trim();
        
        int length = sql.length();
        int index = 0;

        // Text shorter than six characters is rejected before any comment is stripped.
        if (length < "SELECT".length())
            return false;
        
        // Skip leading /* ... */ comments
        while (length > 2 && sql.charAt(0) == '/' && sql.charAt(1) == '*') {
            index = sql.indexOf("*/", 2);

            if (index == -1)
                return false;

            sql = sql.substring(index + 2);
            sql = sql.trim();
            length = sql.length();
        }

        StringBuffer strbuf = new StringBuffer();
        // The word ends only at whitespace, so "SELECT*FROM t" yields "select*from" and is
        // rejected.
        for (int i = 0; i < length; i++) {
            char c = sql.charAt(i);
            if (Character.isWhitespace(c)) {
                break;
            } else {
                strbuf = strbuf.append(c);
            }
        }

        // Lowercasing makes the keyword test case-insensitive.
        String lstr = strbuf.toString().toLowerCase();

        if (!"select".equals(lstr) &&
                !"insert".equals(lstr) &&
                !"update".equals(lstr) &&
                !"delete".equals(lstr)) {
            
            return false;
        }

        return true;
    }
}
