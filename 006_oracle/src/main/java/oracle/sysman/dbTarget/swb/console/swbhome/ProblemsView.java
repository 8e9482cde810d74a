/*
 * Backs the Problems tab of the home page, holding the time range, search text, active-only flag
 * and chart visibility that the page reads and sets. The problems table pages through the shared
 * model bean via an inner data provider, and the optional home chart is fetched lazily on the
 * first render. Each render call puts localized warning texts, the advanced search URL and the
 * current time range value into the request, pushes settings into the chart, and then hands off to
 * the base class. The time range is stored as days and converted to a begin/end date pair that the
 * chart reuses.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.dbTarget.swb.console.ISwbHomeChart;
import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.ProblemsTable;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;
import oracle.sysman.dbTarget.swb.framework.util.DateUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class ProblemsView extends HomeTabViewBase
{
  private static final String    PROBLEMTABLE_ID      = "problemTbl";
  /**
   * Source id that hideShow matches to toggle the chart instead of a table row.
   */
  private static final String    CHART_ID      = "PvsCEChart";
  private static final String    CURRENT_TIMERANGE   = "currentTimeRange";
  /**
   * Unit is days, as passed to setTimeInterval; 1 means the last 24 hours.
   */
  protected static final int DEFAULT_TIME_RANGE = 1;
  private ProblemsModel          m_modelBean          = new MTProblemsModel();

  private String m_advSearch;
  /**
   * Kept apart from m_timeRange: it is set only through setCurrentTimeRange and is only read when
   * rendering, where ProblemsController turns it into the request attribute for the time range
   * selector.
   */
  private int m_currentTimeRange = 0;

  private ISwbHomeChart m_chartView;
  private boolean m_showChart;
  private String m_searchText;
  /**
   * Keeps the value as requested, so -1 stays -1 here even though the dates cover 30 days.
   */
  private int m_timeRange;
  private Date m_timeRangeBegin;
  private Date m_timeRangeEnd;
  private boolean m_activeOnly;

  private static Logger          s_logger             = Logger
                                                          .getLogger(ProblemsView.class);


  public ProblemsView()
  {
    super(SwbUrlFactory.PageID.HOME_TAB_PROBLEMS,
                      "SUPPORTWORKBENCH", 0);
    setModelBean(m_modelBean);

    m_chartView = null;
    m_showChart = false;
    m_searchText = "";
    // Starting at 0 matters: setTimeInterval returns early when the value is unchanged, so the
    // call below only computes the dates because 0 differs from DEFAULT_TIME_RANGE.
    m_timeRange = 0;
    m_timeRangeBegin = null;
    m_timeRangeEnd = null;
    m_activeOnly = false;
    //today by default
    setTimeInterval(DEFAULT_TIME_RANGE);
    // The table pulls its row count and pages through the provider below, so it sees whatever
    // state m_modelBean holds when it renders.
    addTable(new ProblemsTable(PROBLEMTABLE_ID,
                                         new ProblemsDataProvider(), false));
  }

  /**
   * Adapts the table's paging calls to the model bean; the page info and table arguments are
   * ignored for the row count.
   */
  private class ProblemsDataProvider implements ISwbTableDataProvider
  {
    public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl)
        throws DiagException
    {
      return m_modelBean.getNoProblems();
    }

    public List getRows(PageInfo pageInfo, SwbTableBean tbl,
                               int startIdx, int numRows) throws DiagException
    {
      return m_modelBean.getProblems(pageInfo, startIdx, numRows);
    }

  }

  public IDiagSummary getSummary()
  {
    return m_modelBean.getSummary();
  }

  public void setCurrentTimeRange(int t)
  {
    m_currentTimeRange = t;
  }

  public void setSearchText(String s)
  {
    m_searchText = s;
  }

  public String getSearchText()
  {
    return m_searchText;
  }

  public int getTimeRange()
  {
    return m_timeRange;
  }

  public boolean isActiveOnly()
  {
    return m_activeOnly;
  }

  public void setActiveOnly(boolean activeOnly)
  {
    this.m_activeOnly = activeOnly;
  }

  /**
   * Repeating the current value does nothing, so the end date is not moved to the present again.
   * For any other value the range is recomputed from the current time and, if a chart exists,
   * passed to it.
   */
  public void setTimeInterval(int days)
  {
    if( m_timeRange ==  days )
    	return ;
    
    m_timeRange = days;

    // -1 is stored as-is in m_timeRange but uses a 30-day window for the dates.
    if (days == -1)
    {
      // "forever": show the problems of the last 30 days
      days = 30;
    }

    m_timeRangeEnd = new Date();
    // For days = 7, end is now and 7 * 24 = 168 hours goes to DateUtil; for -1, 30 * 24 = 720
    // hours.
    m_timeRangeBegin = DateUtil.getTimeRangeInHours(m_timeRangeEnd, days * 24 );

    if (m_chartView != null)
    {
      m_chartView.setTimeInterval(m_timeRangeBegin, m_timeRangeEnd);
    }
  }

  /**
   * Must run before the page reads the chart, the warning attributes or getAdvSearchurl, because
   * those values are filled in here on each request.
   */
  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {   
        
    HttpServletRequest request = pageInfo.getServletRequest() ;
    
    // construct the warning messages
    ResourceBundle rsc =
      ResourceBundle.getBundle(SwbMsg.class.getName(),
                                          request.getLocale());

    String multiSelWarning = rsc.getString("PTBL_SIGNLE_VIEW_WARNING");
    String noSelWarning = rsc.getString("PTBL_NO_SELECTION_WARNING");
    
    request.setAttribute( "multiSelWarning", multiSelWarning ) ;    
    request.setAttribute( "noSelWarning", noSelWarning ) ;
    m_advSearch = SwbUrlFactory.getUrl( pageInfo.getServletRequest(),
                                             SwbUrlFactory.PageID.ADV_SEARCH,
                                             null );
    
    String targetName = SwbUrlFactory.getTargetName( pageInfo );
    String targetType = SwbUrlFactory.getTargetType( pageInfo );

    // The chart is looked up only once per view. Later renders reuse it, so a chart the UI
    // provider returns is kept for the life of this object.
    if (m_chartView == null)
    {
      ISwbUIProvider uiDriver = SwbUIManager.getUIProvider( pageInfo );
      if (uiDriver != null)
      {
        m_chartView = uiDriver.getHomeChart(pageInfo); 
        // A newly obtained chart gets the dates already computed. The fallback recomputes the
        // default range only when no dates exist yet.
        if (m_chartView != null)
          	if (m_timeRangeBegin != null)
          		m_chartView.setTimeInterval(m_timeRangeBegin, m_timeRangeEnd);
          	else
          		setTimeInterval(DEFAULT_TIME_RANGE);
      }
    }

    // With no chart available m_showChart is forced to false, so getShowChart never reports a
    // chart that cannot be drawn.
    if (m_chartView != null)
    {
      m_chartView.setShowChart(this.m_showChart);
      m_chartView.prepareDataForRendering(pageInfo.getServletRequest(),
                                            targetType, targetName);
    }
    else
      m_showChart = false;

	// set the time range advance select value
    request.setAttribute( CURRENT_TIMERANGE, ProblemsController.getTimeRangeValue( m_currentTimeRange ) );
    // The base class renders last, after the request attributes and the chart are ready.
    super.prepareDataForRendering(pageInfo);
  }

  /**
   * src must not be null. The chart id sets the chart's visibility and is not forwarded, so row
   * and the base class state are ignored for it.
   */
  public void hideShow( String src, int row, boolean state )
  {
    if (src.equals( ProblemsView.CHART_ID ) )
      m_showChart = state;
    else
      super.hideShow( src, row, state );
  }

   public String getAdvSearchurl()
   {                
     return m_advSearch;
   }
   
   /**
    * Builds a new two-entry list on each call, each entry holding fixed "text" and "destination"
    * values.
    */
   public DataObjectList getPkgLinks()
   {
     ListDataObjectList pkgs = new ListDataObjectList();
     DictionaryData cell = new DictionaryData();
     cell.put( "text", "Text1" );
     cell.put("destination","link1");
     pkgs.addItem( cell );
     cell = new DictionaryData();
     cell.put( "text", "Text2" );
     cell.put("destination","link2");
     pkgs.addItem( cell );
     return pkgs;
   }

   public ISwbHomeChart getSwbPChartView()
   {
      return this.m_chartView;
   }
   
   /**
    * Autoboxes the primitive flag. It is false whenever the last render found no chart.
    */
   public Boolean getShowChart()
   {
    return this.m_showChart;
   }

}
