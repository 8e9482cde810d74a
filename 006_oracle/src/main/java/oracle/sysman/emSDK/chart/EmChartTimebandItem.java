package oracle.sysman.emSDK.chart;

import java.util.Date;

/**
 * A band of a time chart: from its start to its end (the same time for a mark), drawn with its
 * icon, filled or not.
 */
public class EmChartTimebandItem
{
  private final Date m_start;
  private final Date m_end;
  private final String m_icon;
  private final boolean m_filled;

  public EmChartTimebandItem(Date start, Date end, String icon, boolean filled)
  {
    m_start = start;
    m_end = end;
    m_icon = icon;
    m_filled = filled;
  }
}
