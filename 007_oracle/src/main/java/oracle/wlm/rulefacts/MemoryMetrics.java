package oracle.wlm.rulefacts;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * A sample of the memory figures of the servers, as taken at a time.
 */
public class MemoryMetrics extends JtsImpl
{
  private static final long serialVersionUID = 1L;

  private final Date m_timestamp;
  private final Set<NodeMemoryMetrics> m_nodeMetrics;

  public MemoryMetrics(Date timestamp, Set<NodeMemoryMetrics> nodeMetrics)
  {
    m_timestamp = timestamp;
    m_nodeMetrics = Collections.unmodifiableSet(nodeMetrics);
  }

  /**
   * Another sample's time with these figures (its figures smoothed).
   */
  public MemoryMetrics(MemoryMetrics metrics, Set<NodeMemoryMetrics> nodeMetrics)
  {
    super(metrics.getTime());
    m_timestamp = metrics.m_timestamp;
    m_nodeMetrics = Collections.unmodifiableSet(nodeMetrics);
  }

  /**
   * @return a sample of now without figures
   */
  public static MemoryMetrics getEmptySample()
  {
    return new MemoryMetrics(new Date(), new HashSet<NodeMemoryMetrics>());
  }

  public Date getTimestamp()
  {
    return m_timestamp;
  }

  public Set<NodeMemoryMetrics> getNodeMetrics()
  {
    return m_nodeMetrics;
  }

  @Override
  public String toString()
  {
    return "MemoryMetrics[" + m_timestamp + " " + m_nodeMetrics + "]";
  }
}
