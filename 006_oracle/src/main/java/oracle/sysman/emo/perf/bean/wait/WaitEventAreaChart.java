package oracle.sysman.emo.perf.bean.wait;

import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.perf.metric.rt.PerfColorUtil;

/**
 * A wait page's stacked area chart: a curve each (an event, a wait class or an instance), named
 * by its legend, with a value at each of the chart's times. The values are given time by time,
 * each time's values in the curves' order.
 */
public class WaitEventAreaChart
{
  /** The chart's bean: what its page shows of it. */
  protected WaitDetailsAreaChartJspBean m_chartBean;

  private int m_curveCount = 0;
  private ArrayList m_names = new ArrayList();
  private ArrayList m_times = new ArrayList();
  private ArrayList m_values = new ArrayList();
  private boolean m_historical = false;

  public WaitEventAreaChart(WaitDetailsAreaChartJspBean chartBean)
  {
    m_chartBean = chartBean;
  }

  public void setCurveCount(int curveCount)
  {
    m_curveCount = curveCount;
  }

  public int getCurveCount()
  {
    return m_curveCount;
  }

  /** The curves' legends, in their order. */
  public void setNames(ArrayList names)
  {
    m_names = names;
  }

  /** The curve's legend. */
  public String getCurveLegend(int curve)
  {
    return (String)m_names.get(curve);
  }

  /** The chart's times (Long, milliseconds since 1970), oldest first. */
  public void setTimes(ArrayList times)
  {
    m_times = times;
  }

  public ArrayList getTimes()
  {
    return m_times;
  }

  /** The values (Float): the curves' values of the first time, then of the next... */
  public void setValues(ArrayList values)
  {
    m_values = values;
  }

  /** The curve's value at the time (its index in the chart's times). */
  public float getValue(int curve, int time)
  {
    return ((Float)m_values.get(time * m_curveCount + curve)).floatValue();
  }

  /** Whether the chart shows the repository's history (or the last hour, collected now). */
  public void setHistorical(boolean historical)
  {
    m_historical = historical;
  }

  public boolean isHistorical()
  {
    return m_historical;
  }

  private int m_lastCurveCount = -1;
  private boolean m_curveCountChanged = false;

  /** Makes the chart's curves again (its bean updates it from the target's metrics). */
  public void populate(ServletContext context, HttpServletRequest request)
  {
    m_chartBean.updateWaitAreaChart(context, request);
    m_curveCountChanged = m_lastCurveCount >= 0 && m_lastCurveCount != m_curveCount;
    m_lastCurveCount = m_curveCount;
  }

  /** Whether the last populate changed the number of curves (events) charted. */
  public boolean checkEventCountChanged()
  {
    return m_curveCountChanged;
  }

  /** The chart's first time; null when it has none. */
  public Date getBeginDate()
  {
    return m_times.isEmpty() ? null : new Date(((Long)m_times.get(0)).longValue());
  }

  /** The chart's last time; null when it has none. */
  public Date getEndDate()
  {
    return m_times.isEmpty() ? null : new Date(((Long)m_times.get(m_times.size() - 1)).longValue());
  }

  /** The start of the range selected in the time range picker (milliseconds), null when none is. */
  public Long getSliderLeft()
  {
    return m_chartBean.getSelectedStart();
  }

  /** The end of the range selected in the time range picker (milliseconds), null when none is. */
  public Long getSliderRight()
  {
    return m_chartBean.getSelectedEnd();
  }

  /** The highest sum of the curves at a time (the chart's scale). */
  public float getActualMaxValue()
  {
    return m_chartBean.getActualMaxValue();
  }

  /** The curves' legends, in their order. */
  public ArrayList getChartLegend()
  {
    return new ArrayList(m_names.subList(0, Math.min(m_curveCount, m_names.size())));
  }

  /**
   * The chart's data as the page's chart takes it: a row (Object[]) for each curve at each time:
   * the curve's legend, the time (Date) and the curve's value (Float).
   */
  public Vector getChartTagDataSource()
  {
    Vector rows = new Vector();
    for (int t = 0; t < m_times.size(); t++)
      for (int c = 0; c < m_curveCount; c++)
        rows.addElement(new Object[] {getCurveLegend(c), new Date(((Long)m_times.get(t)).longValue()),
                                      new Float(getValue(c, t))});
    return rows;
  }

  /** The curves' colors (Color): the wait classes' colors, in the order of the wait states. */
  public ArrayList getWaitColorsTable()
  {
    return PerfColorUtil.getWaitColorsList(false);
  }

  /** The maximum, average and minimum curves of the chart's bean (see getChartTagDataSource's rows). */
  public Vector updateMinMaxAvgChart()
  {
    return m_chartBean._updateMinMaxAvgChart();
  }
}
