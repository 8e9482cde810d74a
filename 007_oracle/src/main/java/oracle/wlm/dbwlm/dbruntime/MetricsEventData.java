package oracle.wlm.dbwlm.dbruntime;

import java.util.Date;

/**
 * What the observers of the metrics are told when a cycle's metrics are ready: the cycle's
 * start.
 */
public class MetricsEventData
{
  private final Date m_startTimestamp;

  public MetricsEventData(Date startTimestamp)
  {
    m_startTimestamp = startTimestamp;
  }

  public Date getStartTimestamp()
  {
    return m_startTimestamp;
  }
}
