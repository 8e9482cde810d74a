package oracle.sysman.emo.perf.bean.wait;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.ash.AshProcessedData;
import oracle.sysman.emo.perf.metric.ash.DimensionData;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The bean of a wait page: the page's area chart (the active sessions of its wait class, or of
 * all wait classes for the overview) and the tables of its dimensions (statements, sessions,
 * modules, actions), filled from the target's active session history as the console collected
 * it (the metric m_metricConstant): the last collection, or the one at the right edge of the range
 * selected in the chart.
 */
public abstract class WaitDetails extends WaitDetailsJspBean
{
  /** The time range picker's short step (milliseconds): a collection within it is the one at its edge. */
  public static final long SLIDER_GRANULARITY_SHORT_MILLI = 15 * 1000L;

  protected WaitDetailsAreaChart m_waitAreaChart = null;
  /** The wait class the page shows ("Overview": all). */
  protected String m_waitClass = AshHelper.OVERVIEW;
  /** The metric of the console's collection that the tables come from. */
  protected String m_metricConstant = null;
  /** Whether the target is a release 10 database or later (its active sessions are sampled). */
  protected boolean m_isSvrMan = false;

  protected WaitDetailsTable m_sqlTable = null;
  protected WaitDetailsTable m_sessionTable = null;
  protected WaitDetailsTable m_moduleTable = null;
  protected WaitDetailsTable m_actionTable = null;

  protected void init(EMConnection conn) throws Exception
  {
    m_isSvrMan = conn != null && conn.isFeatureEnabled(EMConnection.FEATURE_10I);
  }

  public String getHeader()
  {
    return m_waitClass;
  }

  public String getWaitClass()
  {
    return m_waitClass;
  }

  public boolean isSvrMan()
  {
    return m_isSvrMan;
  }

  public boolean getIsSvrMan()
  {
    return m_isSvrMan;
  }

  /** The request's refresh choice (e.g. RT_15: real time, every 15 seconds), else the one set. */
  public String getRefreshChoice()
  {
    String choice = getServletRequest() == null ? null : getServletRequest().getParameter("refreshChoice");
    return choice != null ? choice : super.getRefreshChoice();
  }

  /** The request's data source ("SGA": the instance's memory, not the console's collection). */
  public String getDatasource()
  {
    return getServletRequest() == null ? null : getServletRequest().getParameter("datasource");
  }

  public WaitEventAreaChart getWaitAreaChart()
  {
    return m_waitAreaChart.getWaitAreaChart();
  }

  public HashMap getMasterChartColors()
  {
    HashMap colors = new HashMap();
    for (int i = 0; i < AshHelper.NON_IDLE_WAIT_STATES; i++)
      colors.put(new Integer(i), new Integer(i));
    WaitEventAreaChart chart = getWaitAreaChart();
    for (int i = 0; i < chart.getCurveCount(); i++)
      colors.put(chart.getCurveLegend(i), new Integer(i));
    return colors;
  }

  public WaitDetailsTable getSqlTable()
  {
    return m_sqlTable;
  }

  public WaitDetailsTable getSessionTable()
  {
    return m_sessionTable;
  }

  public WaitDetailsTable getModuleTable()
  {
    return m_moduleTable;
  }

  public WaitDetailsTable getActionTable()
  {
    return m_actionTable;
  }

  /** The last result of the console's collection of the page's metric. */
  public abstract MetricResult collectMetricResult() throws Exception;

  /** The result of the console's collection of the page's metric at the time (the range's right edge). */
  protected abstract MetricResult _getMetricResult(Long rightEdge) throws Exception;

  /** Makes the page's tables (once). */
  protected abstract void _initSqlDimension();

  protected abstract void _initSessionDimension();

  protected abstract void _initModuleDimension();

  protected abstract void _initActionDimension();

  /**
   * Updates the page for the request: its chart, then its tables from the collection at the right
   * edge of the range selected in the chart (none selected: the last collection).
   */
  public void refresh(ServletContext context, HttpServletRequest request) throws Exception
  {
    setServletRequest(request);
    WaitEventAreaChart chart = getWaitAreaChart();
    chart.populate(context, request);
    MetricResult result = chart.getSliderRight() != null ? _getMetricResult(chart.getSliderRight()) : collectMetricResult();
    if (result == null || result.getDataObject() == null)
      throw new Exception("no active session history collected for " + getTargetName() + " (" + m_metricConstant + ")");
    _setDimensions((AshProcessedData)result.getDataObject(), AshHelper.getWaitStateIndexForClass(m_waitClass));
  }

  /** Fills the tables from the processed data, the wait class's entries (all for the overview). */
  protected void _setDimensions(AshProcessedData procData, int waitIdx)
  {
    _setSqlDimension(procData, waitIdx);
    _setSessionDimension(procData, waitIdx);
    if (m_isSvrMan)
    {
      _setModuleDimension(procData, waitIdx);
      _setActionDimension(procData, waitIdx);
    }
  }

  protected void _setSqlDimension(AshProcessedData procData, int waitIdx)
  {
    _initSqlDimension();
    _setTableData(m_sqlTable, procData.getDimensionData(AshHelper.SQL_DIMENSION), waitIdx);
  }

  protected void _setSessionDimension(AshProcessedData procData, int waitIdx)
  {
    _initSessionDimension();
    _setTableData(m_sessionTable, procData.getDimensionData(AshHelper.SESSION_DIMENSION), waitIdx);
  }

  protected void _setModuleDimension(AshProcessedData procData, int waitIdx)
  {
    _initModuleDimension();
    _setTableData(m_moduleTable, procData.getDimensionData(AshHelper.SMA_DIMENSION), waitIdx);
  }

  protected void _setActionDimension(AshProcessedData procData, int waitIdx)
  {
    _initActionDimension();
    _setTableData(m_actionTable, procData.getDimensionData(AshHelper.SMA_DIMENSION), waitIdx);
  }

  /** Gives the table the dimension's class entries of the wait class (of all for the overview). */
  protected void _setTableData(WaitDetailsTable table, DimensionData data, int waitIdx)
  {
    AshData[][] byState = data.getLevelData(0, AshHelper.CLASS_LEVEL);
    ArrayList entries = new ArrayList();
    for (int i = 0; i < byState.length; i++)
      if (waitIdx == AshHelper.OVERVIEW_IDX || waitIdx == i)
        entries.addAll(java.util.Arrays.asList(byState[i]));
    table.setData((AshData[])entries.toArray(new AshData[entries.size()]), data.getCount(0));
  }
}
