package oracle.wlm.dbwlm.dbruntime;

import java.util.Date;
import java.util.Map;

/**
 * What the observers of the metrics are told when a cycle's metrics are ready: the cycle's
 * start and, by server pool, the number of its slices' observers.
 */
public class MetricsEventData
{
  private final Date m_startTimestamp;
  private Map<String, Integer> m_svrPoolConn;

  public MetricsEventData(Date startTimestamp)
  {
    m_startTimestamp = startTimestamp;
  }

  public Date getStartTimestamp()
  {
    return m_startTimestamp;
  }

  public void setSvrPoolConn(Map<String, Integer> svrPoolConn)
  {
    m_svrPoolConn = svrPoolConn;
  }

  public Map<String, Integer> getSvrPoolConn()
  {
    return m_svrPoolConn;
  }

  @Override
  public String toString()
  {
    return "metrics of " + m_startTimestamp + ", connections by pool " + m_svrPoolConn;
  }
}
