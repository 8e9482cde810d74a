package oracle.sysman.emo.perf.bean.wait;

import java.util.ArrayList;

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
}
