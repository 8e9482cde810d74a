/*
 * Holds the state of the advanced search page: whether problems or incidents are searched, the
 * time condition, the page size and a list of field filters. It exposes three tables: an editable
 * filter table and one result table for each target. The model reads this view's filters, schedule
 * and page size to build its search and stores the results. The two providers then page through
 * those results by reading the model back from m_modelBean. Switching target empties the filter
 * list, and reset restores the defaults and installs a fresh model, so results from an earlier
 * search are dropped.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.IncidentsTable;
import oracle.sysman.dbTarget.swb.console.common.ProblemsTable;
import oracle.sysman.dbTarget.swb.console.common.Schedule;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.util.DateUtil;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class AdvSearchView extends SwbTableViewBase
{
  private static Logger s_logger = Logger.getLogger(AdvSearchView.class);

  // Bean ID of the view
  public static final String VIEW_BEAN      = "advSrchView";
  // IDs for the filters table with dynamic rows of filters. Also used
  // in form to submit filter values
  public static final String FILTERTBL_ID   = "filterTbl";
  // Table bean ID for Problems table view
  public static final String PROBLEMTABLE_ID = "problemTbl";
  // Table bean ID for Incidents table view
  public static final String INCTABLE_ID = "incidentTbl";
  
  // a key used to store ADR fields in request scope
  public static final String FIELDS_KEY           = "fields"; 
  
  // Parameter to specifies whether search problems or incidents
  public static final String SEARCH_PROBLEM       = "problem";
  public static final String SEARCH_INCIDENT      = "incident";
  public static final String SEARCH_TARGET_PARAM  = "searchTarget";
  
  // Parameter to specify the page size of the filters table
  public static final String PARGE_SIZE_PARAM    = "pageSize";
  
  public static final String FILTER_VALUE_KEY    = "value"; // key used in (filterTbl) form for value submission. 
  public static final String FILTER_REMOVE_KEY   = "rowId"; // key used to remove a filter
  
  // last time units
  private static final String LASTHUNIT_KEY  = "hours";
  private static final String LASTDUNIT_KEY  = "days";

  // table column which represents a field
  public static final String COL_FIELD = "field";
  // table column which represents a value that corresponding to a field
  public static final String COL_VALUE = "Value";
  // table column represents a remove button
  public static final String COL_REMOVE = "Remove";
  
  /**
   * Set when a search is requested. While it is false, the model's fetchData returns false without
   * searching, and getHasResult hands the same flag to the page.
   */
  private boolean m_hasCommand; // whether user has click the search button
  private String  m_searchTarget;
  /**
   * Read by the model as the result limit passed to the search, and also applied as the filter
   * table's block size by setPageSize.
   */
  private int     m_pageSize;
  /**
   * Its schedule type chooses the time condition: "last" uses the values from setTimeRange,
   * "interval" uses its start and end times, and "all" (the reset default) adds no time condition.
   */
  private Schedule m_scheduleBean;
  /**
   * m_lastVal and m_lastUnit are read only by getTimeRange, so both must be set through
   * setTimeRange before a "last" search runs.
   */
  private int     m_lastVal;
  private String  m_lastUnit;  // in: "hours" or "days"
  
  // selected ADR fields
  private List<Filter> m_filters; 
  
  public AdvSearchView()
  {
    super(SwbUrlFactory.PageID.ADV_SEARCH, VIEW_BEAN, "ADVSEARCH_TITLE");
    addTable(new FilterTable(FILTERTBL_ID, s_columnDescTbl));
    addTable(new ProblemsTable(PROBLEMTABLE_ID, new ProblemssProvider()));
    addTable(new IncidentsTable(INCTABLE_ID, new IncidentsProvider()));
    // Applies the defaults before any request: page size 25, schedule "all", no command, a fresh
    // model, and the problem target with an empty filter list.
    reset(null);
    
    // Under JDEV_UI the view starts as if a search had already been requested, so the first fetch
    // runs a search.
    if (SwbUrlFactory.JDEV_UI)
      m_hasCommand = true;

  }
  
  // local class depends on instance vars of the main class. handle removing filters
  private class FilterTable extends SwbTableBean
  {
    /**
     * Filter table whose rows are taken directly from the enclosing view's m_filters list, so
     * adding or removing a filter changes the table without any copying.
     */
    public FilterTable(String id, SwbTableBean.ColumnDesc[] columnDescTbl)
    {
      super(id, columnDescTbl, "");
    }
    
    public void addFilter(Filter f)
    {
      m_filters.add(f);
    }
    
    @Override
    public int getDataSize(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
    {
      return (m_filters == null)? 0 : m_filters.size();
    }

    @Override
    public Map[] getData(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows)
      throws DiagException
    {
      // Expects startIdx + numRows to stay within m_filters. Each row is the Filter itself, which
      // as a HashMap already holds the field and value columns.
      Map[] tblArray = new Map[numRows];
      for (int i = 0; i < numRows; ++i)
      {
        Filter f = m_filters.get(startIdx + i);
        HashMap<String, String> args = new HashMap<String, String>();
        args.put("event", "removeFilter");
        // rowId is the filter's index in the whole list, not its row on the page, because
        // removeFilter uses it directly as a list index. For example, with a block starting at 25,
        // the third row shown gets rowId 27.
        args.put(FILTER_REMOVE_KEY, Long.toString(startIdx + i));

        String url = SwbUrlFactory.getUrl(pageInfo.getServletRequest(),
            SwbUrlFactory.PageID.ADV_SEARCH, args);
        // The URL is stored on the Filter object itself, so its Remove column is rebuilt each time
        // rows are fetched.
        f.setRemoveURL(url);

        tblArray[i] = f;
      }

      return tblArray;
    }
  }

  /**
   * Serves both as a row of the filter table and as one search condition. Its map keys COL_FIELD,
   * COL_VALUE and COL_REMOVE fill the table columns, and its fields are read by the model; every
   * setter updates both so they stay in step.
   */
  public class Filter extends HashMap<String, String>
  {
    private static final long serialVersionUID = 7526472295622776147L;
    public String m_name;
    /**
     * Predicate field id taken from the per-target tables below, or -1 when addFilter was given a
     * name that is not in them.
     */
    public int m_fid;
    public String m_value;
    public String m_removeURL;
    
    public Filter(String n, int fid, String v)
    {
      m_name  = n;
      m_fid   = fid;
      m_value = v;
      put(COL_FIELD, m_name);
      put(COL_VALUE, m_value);
    }
    
    public String   getField()
    {
      return m_name;
    }
    
    public int      getFieldID()
    {
      return m_fid;
    }
    
    public String   getValue()
    {
      return m_value;
    }
    
    public void     setValue(String v)
    {
      m_value = v;
      put(COL_VALUE, m_value);
    }
    
    public void setRemoveURL(String url)
    {
      m_removeURL = url;
      put(COL_REMOVE, m_removeURL);
    }
 
  }

  @Override
  public void reset(PageInfo pageInfo)
  {
    // default page size
    m_pageSize = 25;
    // A new Schedule of type "all" means no time condition until the user picks one.
    m_scheduleBean = new Schedule();
    m_scheduleBean.setScheduleTypeStr("all");
    m_hasCommand = false;
    // A fresh model holds no result lists, so both providers report zero rows after a reset.
    setModelBean(new AdvSearchModel());
    // Also empties the filter list, as setSearchTarget always does.
    setSearchTarget(SEARCH_PROBLEM);
    super.reset(pageInfo);
  }
  
  public boolean  hasCommand()
  {
    return m_hasCommand;
  }

  public void     setHasCommand(boolean b)
  {
    m_hasCommand = b;
    if (b)
    {
      // Only the result table of the current target is marked for refresh; the other table keeps
      // its rows.
      setNeedRefresh(isProblemSearch() ? PROBLEMTABLE_ID : INCTABLE_ID, true);
    }
  }

  public boolean isProblemSearch()
  {
    // Any target other than "problem" is treated as an incident search.
    return m_searchTarget.equals(SEARCH_PROBLEM);
  }

  public void setSearchTarget(String tgt)
  {
    // Filters are dropped on every target change because their ids come from that target's own
    // field table, so a filter made for one target does not fit the other.
    m_filters = new ArrayList<Filter>();
    m_searchTarget = tgt;
  }
  
  public boolean isTimeRange()
  {
    String rangeType = m_scheduleBean.getScheduleTypeStr();
    return rangeType.equals("last");
  }

  public boolean isInterval()
  {
    String rangeType = m_scheduleBean.getScheduleTypeStr();
    return rangeType.equals("interval");
  }
  
  // last time, measured in hours; days are converted to hours
  public String getTimeRange()
  {
    // Days are converted to hours before formatting. For example, lastVal 3 with "days" gives 3 *
    // 24 = 72 hours, while any other unit leaves the value as 3 hours.
    int unit = 1;
    if (m_lastUnit.equals(LASTDUNIT_KEY))
      unit = 24;
    return DateUtil.getADRTimeRange(m_lastVal * unit);
  }
 
  public void setTimeRange(int lastVal, String lastUnit)
  {
    m_lastVal = lastVal;
    m_lastUnit = lastUnit;
  }
  
  // predicate field ids, by position in m_problemFields
  private static final int[] m_problemFIDs = 
  {
    1, 
    10, 
    11
  };
  private static final String[] m_problemFields = 
  {
    "problem_key" , 
    "sr#", 
    "bug#"
  };
  // predicate field ids, by position in m_incidentFields
  private static final int[] m_incidentFIDs = 
  {
    7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21
  };
  private static final String[] m_incidentFields = 
  {
    "error_facility" , 
    "error_arg1", 
    "error_arg2", 
    "error_arg3", 
    "error_arg4", 
    "error_arg5", 
    "error_arg6", 
    "error_arg7",
    "error_arg8", 
    "signaling_component", 
    "signaling_subcomponent", 
    "suspect_component", 
    "suspect_subcomponent",
    "ecid"
  };

  /**
   * Add a filter
   * @param field ADR field name
   */
  public void     addFilter(String field)
  {
    // fid stays -1 when the name is not in the current target's field list, and the filter is
    // still added.
    int fid = -1;
    String[] fields;
    int[] fids;
    if (isProblemSearch())
    {
      fields = m_problemFields;
      fids = m_problemFIDs;
    }
    else
    {
      fields = m_incidentFields;
      fids = m_incidentFIDs;
    }
    
    // pos tracks the name's index so the id is read from the parallel array at the same position.
    // For example, "sr#" sits at position 1 of the problem fields and gets id 10.
    int pos = 0;
    for (String f: fields)
    {
      if (f.equals(field))
      {
        fid = fids[pos];
        break;
      }
      ++pos;
    }
    
    // New filters start with an empty value, which the model skips until the user submits a value.
    m_filters.add(new Filter(field, fid, ""));
  }
  
  public void     removeFilter(int rowId)
  {
    // rowId is the index built by FilterTable.getData. List.remove(int) shifts every later filter
    // down by one.
    m_filters.remove(rowId);
  }

  // called from model; copies the non-empty values submitted in the
  // filter table into the current filters
  public List<Filter>   getFilters(PageInfo pageInfo)
  {
    // get the search inputs from UI
    List<String> filterValues = getTableItems(pageInfo, FILTERTBL_ID,
        FILTER_VALUE_KEY);
    if (filterValues != null)
    {
      int pos = 0;
      for (String v : filterValues)
      {
        // Submitted values are matched to filters by position. Empty values, and values beyond the
        // end of the list, are ignored, so an empty submission leaves the filter's earlier value
        // unchanged.
        if (v != null && v.length() > 0 && pos < m_filters.size())
        {
          Filter f = m_filters.get(pos);
          f.setValue(v);
        }

        ++pos;
      }
    }
    // Returns the list itself, so the values copied here stay on the filters for later renders.
    return m_filters;
  }
  
  public Schedule   getSchedule()
  {
    return m_scheduleBean;
  }
  
  public void setPageSize(int pageSize)
  {
    m_pageSize = pageSize;
    // Keeps the filter table's block size in step with the stored page size.
    SwbTableBean tbl = getTable(FILTERTBL_ID);
    tbl.setBlockSize(pageSize);
  }
  
  @Override
  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {
    // message to display on UI when more than one item are selected
    HttpServletRequest request = pageInfo.getServletRequest();
    // The bundle is loaded with the request's locale, so the warning texts follow the client's
    // language.
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(),
        request.getLocale());

    String multiSelWarning = rsc
        .getString("PTBL_SIGNLE_VIEW_WARNING");
    request.setAttribute("multiSelWarning", multiSelWarning);

    String noSelWarning = rsc.getString("PTBL_NO_SELECTION_WARNING");
    request.setAttribute("noSelWarning", noSelWarning);
    
    // Exposes the field names for the current target; these are exactly the names that addFilter
    // can map to an id.
    request.setAttribute(FIELDS_KEY, (m_searchTarget.equals(SEARCH_PROBLEM)? m_problemFields : m_incidentFields));

    m_scheduleBean.setOptions(pageInfo);
    
    super.prepareDataForRendering(pageInfo);
  }

  /**
   * The column keys match the keys each Filter puts into its map, which is how filter rows fill
   * the three columns.
   */
  private static SwbTableBean.ColumnDesc[] s_columnDescTbl = { 
      SwbTableBean.TextColumn(-1, COL_FIELD, "ADVSRCH_FILTERS_COL_FIELD"),
      SwbTableBean.TextColumn(-1, COL_VALUE, "ADVSRCH_FILTERS_COL_VALUE"),
      SwbTableBean.IconButtonColumn(-1, COL_REMOVE, "ADVSRCH_BTN_REMOVE") };

  // incidents data source
  private class IncidentsProvider implements ISwbTableDataProvider
  {
    public IncidentsProvider()
    {

    }

    public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl)
        throws DiagException
    {
      // Reads results from the model installed by reset. A null list, meaning no search has run
      // yet, counts as zero rows.
      AdvSearchModel model = (AdvSearchModel)m_modelBean;
      List<Incident> incidents = model.getIncidents();
      return (incidents == null)? 0 : incidents.size();
    }
    
    public List  getRows(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows)
      throws DiagException
    {
      AdvSearchModel model = (AdvSearchModel)m_modelBean;
      List<Incident> incidents = model.getIncidents();
      return SwbUtil.getSubObjects(pageInfo, incidents, startIdx, numRows);
    }
  }

  // problems data source
  private class ProblemssProvider implements ISwbTableDataProvider
  {
    public ProblemssProvider()
    {

    }

    public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl)
        throws DiagException
    {
      // Same pattern as the incidents provider: a null problem list counts as zero rows.
      AdvSearchModel model = (AdvSearchModel)m_modelBean;
      List<Problem> problems = model.getProblems();
      return (problems == null)? 0 : problems.size();
    }

    public List  getRows(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows)
    throws DiagException
    {
      AdvSearchModel model = (AdvSearchModel)m_modelBean;
      List<Problem> problems = model.getProblems();
      return SwbUtil.getSubObjects(pageInfo, problems, startIdx, numRows);
    }
  }
  
  // getters (used as field's data-binding) and setters
  public String getSearchTarget()
  {
    return m_searchTarget;
  }
  
  public Integer getPageSize()
  {
    return m_pageSize;
  }
  
  public DataObject getScheduleBean()
  {
    return m_scheduleBean;
  }
  
  public Boolean getHasResult()
  {
    // Results are shown once a search has been requested, whatever the search returned.
    return m_hasCommand;
  }
}
