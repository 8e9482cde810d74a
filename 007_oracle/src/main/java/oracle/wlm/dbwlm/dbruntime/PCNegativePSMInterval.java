package oracle.wlm.dbwlm.dbruntime;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import oracle.wlm.util.TimeSource;

/**
 * How long (in seconds, up to now) the PSM of each performance class has been
 * negative, 0 for a class whose PSM is not; what the alerts of the databases
 * are told.
 */
public class PCNegativePSMInterval
{
  private final Date m_timestamp;
  private final Map<String, Long> m_negativePSMs;

  /**
   * @param negPSMTimestamps when the classes' PSMs became negative; null
   *        before the first metrics, when there is nothing to tell
   */
  public PCNegativePSMInterval(PCNegativePSMTimestamp negPSMTimestamps, TimeSource timeSource)
  {
    long now = timeSource.getTimeInMillis();
    if (negPSMTimestamps == null)
    {
      m_timestamp = new Date(now);
      m_negativePSMs = null;
      return;
    }
    m_timestamp = negPSMTimestamps.getTimestamp();
    m_negativePSMs = new HashMap<String, Long>();
    for (Map.Entry<String, Date> e : negPSMTimestamps.getNegativePSMs().entrySet())
    {
      Date since = e.getValue();
      m_negativePSMs.put(e.getKey(),
                         (since == null) ? 0L : Math.max(0L, (now - since.getTime()) / 1000));
    }
  }

  public Date getTimestamp()
  {
    return m_timestamp;
  }

  /**
   * @return the seconds by class, or null if there is nothing to tell
   */
  public Map<String, Long> getNegativePSMs()
  {
    return m_negativePSMs;
  }

  @Override
  public String toString()
  {
    return "PCNegativePSMInterval [" + m_timestamp + ", " + m_negativePSMs + "]";
  }
}
