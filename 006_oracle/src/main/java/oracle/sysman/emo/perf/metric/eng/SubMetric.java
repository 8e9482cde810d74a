package oracle.sysman.emo.perf.metric.eng;

import java.util.Date;

/**
 * A part of a collection that its thread keeps and shares (getThreadState): sampled once for
 * each collection's time, and read by the thread's metrics.
 */
public abstract class SubMetric
{
  private final MetricCollectorThread m_collectorThread;
  private Date m_sampleDate;

  public SubMetric(MetricCollectorThread collectorThread)
  {
    m_collectorThread = collectorThread;
  }

  public MetricCollectorThread getCollectorThread()
  {
    return m_collectorThread;
  }

  /** Takes the sample of the collection's time. */
  protected abstract void getSample(Date date) throws Exception;

  /** Samples for the time unless sampled for it, or a later time, already. */
  synchronized void sample(Date date) throws Exception
  {
    if (m_sampleDate != null && !date.after(m_sampleDate))
      return;
    getSample(date);
    m_sampleDate = date;
  }
}
