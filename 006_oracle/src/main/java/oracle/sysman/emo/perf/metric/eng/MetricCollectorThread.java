/*
 * Runs one metric's collection on its own thread. run calls the metric's prePopulate once, then
 * calls collect with the metric's context every interval until stopCollecting. The constructor
 * registers the thread with the metric, so the metric can reach the target's connection and the
 * thread's sub-metrics through it. getThreadState keeps one sub-metric per class and samples it
 * for each collection's time.
 */
package oracle.sysman.emo.perf.metric.eng;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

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
  private final Map m_subMetrics = new HashMap();

  public MetricCollectorThread(MetricCollectorTarget target, MetricCached metric, long interval)
  {
    super("collector " + target.getTargetType() + ":" + target.getTargetName());
    // Daemon, so a collection that is never stopped does not keep the JVM running.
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

  /** A new connection to the target's database; the caller closes it. */
  public Connection getConnection() throws SQLException
  {
    return m_target.getConnection();
  }

  /**
   * The thread's sub-metric of the class (made, with this thread, on first use), sampled for the
   * collection's time.
   */
  public synchronized SubMetric getThreadState(Class subMetricClass, Date date) throws Exception
  {
    SubMetric subMetric = (SubMetric)m_subMetrics.get(subMetricClass);
    if (subMetric == null)
    {
      // The class needs a public constructor that takes this thread; otherwise reflection throws.
      subMetric = (SubMetric)subMetricClass.getConstructor(MetricCollectorThread.class).newInstance(this);
      m_subMetrics.put(subMetricClass, subMetric);
    }
    subMetric.sample(date);
    return subMetric;
  }

  public void stopCollecting()
  {
    // The flag ends the loop at its next check, and the interrupt cuts a sleep short so the thread
    // does not wait out the interval.
    m_stopped = true;
    interrupt();
  }

  public void run()
  {
    m_metric.prePopulate();
    while (!m_stopped)
    {
      try
      {
        m_metric.collect(m_metric.getContext());
      }
      catch (Exception e)
      {
        // A failed collection is logged, and the loop goes on to the next interval.
        s_log.error("collection of " + getName() + " failed", e);
      }
      try
      {
        Thread.sleep(m_interval);
      }
      catch (InterruptedException e)
      {
        // An interrupt during the sleep ends the thread at once, even while m_stopped is still
        // false.
        return;
      }
    }
  }
}
