package oracle.sysman.emo.perf.metric.eng;

import java.util.Date;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;

/**
 * A metric that the console computes itself for a target and keeps: its collector thread calls
 * collect from time to time, and readers take the last result (getMetricResult).
 */
public abstract class MetricCached
{
  private MetricCollectorThread m_collectorThread;
  private MetricResult m_result;
  private Object m_context;
  private Vector m_history;

  /** How long (milliseconds) the history keeps a result: an hour. */
  public static final long HISTORY_MILLI = 3600 * 1000L;

  /** Computes the metric's result for the collection's time; the result is kept by setMetricResult. */
  protected abstract MetricResult getData(Date collectDate, Object clientContext) throws Exception;

  public MetricCollectorThread getCollectorThread()
  {
    return m_collectorThread;
  }

  void setCollectorThread(MetricCollectorThread collectorThread)
  {
    m_collectorThread = collectorThread;
  }

  /** Collects the metric now, at the target's time. */
  public MetricResult collect(Object clientContext) throws Exception
  {
    return getData(new Date(getTargetTime(m_collectorThread.getTarget())), clientContext);
  }

  /** The time on the target now (milliseconds since 1970). */
  protected long getTargetTime(MetricCollectorTarget target)
  {
    return target.getTargetTime();
  }

  /** What the metric's reader asked for (the client context each collection is given). */
  public Object getContext()
  {
    return m_context;
  }

  public void setContext(Object context)
  {
    m_context = context;
  }

  /**
   * Fills the metric's history from what the target already holds, before the first collection;
   * false when it has none to give (the history then starts with the first collection).
   */
  protected boolean prePopulate()
  {
    return false;
  }

  /** The results of the last hour, oldest first; null when the metric keeps no history. */
  public synchronized Vector getMetricHistory()
  {
    return m_history;
  }

  protected synchronized void setMetricHistory(Vector history)
  {
    m_history = history;
  }

  /** Keeps the result as the last one and, when the metric keeps a history, adds it there. */
  protected synchronized void setMetricResult(MetricResult result)
  {
    m_result = result;
    if (m_history != null)
    {
      m_history.addElement(result);
      while (((MetricResult)m_history.firstElement()).getComputeTime() < result.getComputeTime() - HISTORY_MILLI)
        m_history.removeElementAt(0);
    }
    notifyAll();
  }

  /**
   * The last result collected; before the first, waits for it up to the metric's wait period, and
   * is null when it has not come by then.
   */
  public synchronized MetricResult getMetricResult() throws InterruptedException
  {
    long end = System.currentTimeMillis() + getDataWaitPeriod();
    for (long left = getDataWaitPeriod(); m_result == null && left > 0; left = end - System.currentTimeMillis())
      wait(left);
    return m_result;
  }

  /** How long (milliseconds) a reader waits for the first result. */
  protected long getDataWaitPeriod()
  {
    return 0L;
  }

  /** Adds a row of the result's columns, none with a value yet, and gives it. */
  public ValueRow addValueRow(MetricResult result)
  {
    return result.addValueRow(result.getTypeHdr().getColTypes().size());
  }
}
