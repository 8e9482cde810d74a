package oracle.sysman.emo.perf.bean.wait;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.adm.DBMonitoringObject;

/**
 * What a wait page's area chart shows: its chart (curves of active sessions over time), whether
 * there is one to show, the highest stacked value (the chart's scale) and the time range picker
 * (slider) over the chart's times.
 */
public abstract class WaitDetailsAreaChartJspBean
{
  /** Whether the chart has curves to show. */
  protected boolean m_showChart = false;

  private float m_actualMaxValue = 0f;
  private boolean m_historical = false;
  private Long m_earliestTime = null;
  private Long m_latestTime = null;
  private Long m_selectedStart = null;
  private Long m_selectedEnd = null;

  /** The chart: made on first use. */
  public abstract WaitEventAreaChart getWaitAreaChart();

  public boolean getShowChart()
  {
    return m_showChart;
  }

  /** The highest sum of the curves at a time. */
  public float getActualMaxValue()
  {
    return m_actualMaxValue;
  }

  public void setActualMaxValue(float actualMaxValue)
  {
    m_actualMaxValue = actualMaxValue;
  }

  /**
   * The time range picker: historical or real time data, the chart's first and last times
   * (milliseconds), and the range selected in it (none: the whole chart).
   */
  public void setSlider(boolean historical, Long earliestTime, Long latestTime, Long selectedStart, Long selectedEnd)
  {
    m_historical = historical;
    m_earliestTime = earliestTime;
    m_latestTime = latestTime;
    m_selectedStart = selectedStart;
    m_selectedEnd = selectedEnd;
  }

  public Long getEarliestTime()
  {
    return m_earliestTime;
  }

  public Long getLatestTime()
  {
    return m_latestTime;
  }

  /** The range selected in the time range picker: its start and end (null: none selected). */
  public Long getSelectedStart()
  {
    return m_selectedStart;
  }

  public Long getSelectedEnd()
  {
    return m_selectedEnd;
  }

  public boolean isHistorical()
  {
    return m_historical;
  }

  /** Makes the chart's curves again from the target's metrics. */
  public abstract void updateWaitAreaChart(ServletContext context, HttpServletRequest request);

  /** The page's bean the chart belongs to. */
  public abstract DBMonitoringObject getParentBean();

  /**
   * The maximum, average and minimum curves over the chart's curves (rows Object[] {label, Date,
   * Float}); a chart that has none gives no rows.
   */
  public java.util.Vector _updateMinMaxAvgChart()
  {
    return new java.util.Vector();
  }
}
