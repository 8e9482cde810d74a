package oracle.sysman.emo.perf.metric.eng;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.svc.Service;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.perf.metric.rt.DbAshWaitEvents;
import oracle.sysman.emo.rac.perform.metric.rt.RacMetricCollectorTarget;
import oracle.sysman.emo.rac.perform.metric.rt.RacTopActivityInstMetric;
import oracle.sysman.emo.rac.perform.metric.rt.RacTopActivityMetric;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Makes the targets whose metrics the console collects itself, and gives them the repository
 * (through its connection service). As the console's service it also keeps the metrics being
 * collected, by target, metric name and client context, for the pages that read them, and starts
 * collecting a metric that a page asks for and that it can compute (getMetric with the login).
 */
public class MetricCollectorTargetFactory implements Service
{
  private static final Category s_log = Category.getInstance(MetricCollectorTargetFactory.class);

  /** How often (milliseconds) a collection that a page started collects: the pages' real time refresh. */
  public static final long COLLECTION_INTERVAL_MILLI = 15000L;

  private ConnectionService m_connectionService;
  private final Map m_metrics = new HashMap();

  /** The console's service: its connection service is the console's (init). */
  public MetricCollectorTargetFactory()
  {
  }

  public MetricCollectorTargetFactory(ConnectionService connectionService)
  {
    m_connectionService = connectionService;
  }

  public void init(ServletContext context)
  {
    m_connectionService = (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
  }

  /** Stops the collections and waits until each has ended (none reads its target afterwards). */
  public synchronized void destroy()
  {
    for (Iterator it = m_metrics.values().iterator(); it.hasNext();)
    {
      MetricCollectorThread thread = ((MetricCached)it.next()).getCollectorThread();
      if (thread != null)
        thread.stopCollecting();
    }
    try
    {
      for (Iterator it = m_metrics.values().iterator(); it.hasNext();)
      {
        MetricCollectorThread thread = ((MetricCached)it.next()).getCollectorThread();
        if (thread != null)
          thread.join();
      }
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
    m_metrics.clear();
  }

  public ConnectionService getConnectionService()
  {
    return m_connectionService;
  }

  /** Keeps the metric being collected for the target under its name and client context. */
  public synchronized void putMetric(String targetName, String targetType, String metricName, Object context,
                                     MetricCached metric)
  {
    m_metrics.put(Arrays.asList(targetName, targetType, metricName, context), metric);
  }

  /** The metric collected for the target under the name and client context; null when none is. */
  public synchronized MetricCached getMetric(String targetName, String targetType, String metricName, Object context)
  {
    return (MetricCached)m_metrics.get(Arrays.asList(targetName, targetType, metricName, context));
  }

  /**
   * The metric collected for the target under the name and client context. One that is not
   * collected yet and that the console computes (RAC_TOP_ACT_INST_AGG: RacTopActivityInstMetric;
   * RAC_TOP_ACT_WAIT_AGG: DbAshWaitEvents; CCC_ASH_WAIT_EVENTS: DbAshWaitEvents of the Cluster wait
   * class; RAC_TOP_ACTIVITY: RacTopActivityMetric) starts being collected, for the client context,
   * every COLLECTION_INTERVAL_MILLI, connecting to the target as the login's user, and is kept; its
   * results come with the collections. Null when the metric is not collected (nor can be: no login,
   * no such target in the repository).
   */
  public synchronized MetricCached getMetric(String targetName, String targetType, String metricName, Object context,
                                             EMConnection login)
  {
    MetricCached metric = getMetric(targetName, targetType, metricName, context);
    if (metric != null || login == null)
      return metric;
    if ("RAC_TOP_ACT_INST_AGG".equals(metricName))
      metric = new RacTopActivityInstMetric();
    else if ("RAC_TOP_ACT_WAIT_AGG".equals(metricName))
      metric = new DbAshWaitEvents();
    else if ("CCC_ASH_WAIT_EVENTS".equals(metricName))
      metric = new DbAshWaitEvents(true);
    else if ("RAC_TOP_ACTIVITY".equals(metricName))
      metric = new RacTopActivityMetric();
    else
      return null;
    try
    {
      RacMetricCollectorTarget target = new RacMetricCollectorTarget(this, targetName, targetType);
      target.setCredentials(login.getUsername(), login.getPassword(), login.getConnectingRole());
      metric.setContext(context);
      new MetricCollectorThread(target, metric, COLLECTION_INTERVAL_MILLI).start();
      putMetric(targetName, targetType, metricName, context, metric);
      return metric;
    }
    catch (SQLException e)
    {
      s_log.error("cannot collect " + metricName + " of " + targetName, e);
      return null;
    }
  }
}
