package oracle.sysman.emo.perf.metric.eng;

import org.apache.log4j.Category;

/**
 * Collects a metric of a target every interval until it is stopped.
 */
public class MetricCollectorThread extends Thread
{
  private static final Category s_log = Category.getInstance(MetricCollectorThread.class);

  private final MetricCollectorTarget m_target;
  private final MetricCached m_metric;
  private final long m_interval;
  private volatile boolean m_stopped;

  public MetricCollectorThread(MetricCollectorTarget target, MetricCached metric, long interval)
  {
    super("collector " + target.getTargetType() + ":" + target.getTargetName());
    setDaemon(true);
    m_target = target;
    m_metric = metric;
    m_interval = interval;
    metric.setCollectorThread(this);
  }

  public MetricCollectorTarget getTarget()
  {
    return m_target;
  }

  public MetricCached getMetric()
  {
    return m_metric;
  }

  public void stopCollecting()
  {
    m_stopped = true;
    interrupt();
  }

  public void run()
  {
    while (!m_stopped)
    {
      try
      {
        m_metric.collect(null);
      }
      catch (Exception e)
      {
        s_log.error("collection of " + getName() + " failed", e);
      }
      try
      {
        Thread.sleep(m_interval);
      }
      catch (InterruptedException e)
      {
        return;
      }
    }
  }
}
