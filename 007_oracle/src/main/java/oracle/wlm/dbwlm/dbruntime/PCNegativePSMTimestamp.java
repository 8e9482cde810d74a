package oracle.wlm.dbwlm.dbruntime;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * For each performance class, when its PSM last became negative (null while
 * it is not), as of the metrics of a cycle.
 */
public class PCNegativePSMTimestamp
{
  private final Date m_timestamp;
  private final Map<String, Date> m_negativePSMs;

  /**
   * @param timestamp the start of the cycle of the metrics
   * @param negativePSMs the time each class's PSM became negative, or null
   */
  public PCNegativePSMTimestamp(Date timestamp, Map<String, Date> negativePSMs)
  {
    m_timestamp = timestamp;
    m_negativePSMs = Collections.unmodifiableMap(new HashMap<String, Date>(negativePSMs));
  }

  public Date getTimestamp()
  {
    return m_timestamp;
  }

  public Map<String, Date> getNegativePSMs()
  {
    return m_negativePSMs;
  }

  @Override
  public String toString()
  {
    return "PCNegativePSMTimestamp [" + m_timestamp + ", " + m_negativePSMs + "]";
  }
}
