package oracle.sysman.emo.perf.bean.wait;

import java.util.HashMap;

import oracle.sysman.emo.adm.DBMonitoringObject;

/**
 * What a wait page's tables read of its bean: the page's area chart (the master chart) and the
 * colors given there to the wait classes and events.
 */
public abstract class WaitDetailsJspBean extends DBMonitoringObject
{
  /** The page's area chart. */
  public abstract WaitEventAreaChart getWaitAreaChart();

  /**
   * The index in the master chart's color table of each wait class (by its wait state index,
   * Integer) and of each curve (by its legend).
   */
  public abstract HashMap getMasterChartColors();

  private String m_refreshChoice = null;

  /** The refresh choice the user made on the page (e.g. RT_15: real time, every 15 seconds). */
  public void setRefreshChoice(String refreshChoice)
  {
    m_refreshChoice = refreshChoice;
  }

  public String getRefreshChoice()
  {
    return m_refreshChoice;
  }
}
