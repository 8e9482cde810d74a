package oracle.sysman.emo.perf.metric.eng;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.svc.Service;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;

/**
 * Makes the targets whose metrics the console collects itself, and gives them the repository
 * (through its connection service). As the console's service it also keeps the metrics being
 * collected, by target, metric name and client context, for the pages that read them.
 */
public class MetricCollectorTargetFactory implements Service
{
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

  public synchronized void destroy()
  {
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
}
