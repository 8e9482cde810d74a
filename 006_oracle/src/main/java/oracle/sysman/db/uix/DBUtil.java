package oracle.sysman.db.uix;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.RootController;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTargetFactory;
import oracle.sysman.emo.perf.metric.rt.DbHangAnalyze;

/**
 * The database pages' access to the metrics of their target.
 */
public class DBUtil
{
  /**
   * The target's hang analysis metric, collected now by the agent of the context; null when the
   * agent has none for the target.
   */
  public static MetricResult getMetricResult(HttpServletRequest request, String targetName, String targetType,
                                             String metricName, DbHangAnalyze.VersionedContext context)
    throws Exception
  {
    return DbHangAnalyze.collect(context, targetName, targetType, metricName);
  }

  /** The last hour's results of the target's metric collected by the console, as getMetricHistory with no client context. */
  public static Vector getMetricHistory(HttpServletRequest request, String targetName, String targetType,
                                        String metricName)
  {
    return getMetricHistory(request, targetName, targetType, metricName, null);
  }

  /**
   * The last hour's results (oldest first) of the target's metric that the console collects for
   * the client context (the console's MetricCollectorTargetFactory keeps it); null when it is not
   * collected.
   */
  public static Vector getMetricHistory(HttpServletRequest request, String targetName, String targetType,
                                        String metricName, Object context)
  {
    MetricCached metric = getMetric(request, targetName, targetType, metricName, context);
    return metric == null ? null : metric.getMetricHistory();
  }

  /** The last result of the target's metric that the console collects, as getMetricResult with no client context. */
  public static MetricResult getMetricResult(HttpServletRequest request, String targetName, String targetType,
                                             String metricName)
    throws Exception
  {
    return getMetricResult(request, targetName, targetType, metricName, (Object)null);
  }

  /**
   * The last result of the target's metric that the console collects for the client context;
   * null when it is not collected (or has no result yet).
   */
  public static MetricResult getMetricResult(HttpServletRequest request, String targetName, String targetType,
                                             String metricName, Object context)
    throws Exception
  {
    MetricCached metric = getMetric(request, targetName, targetType, metricName, context);
    return metric == null ? null : metric.getMetricResult();
  }

  /**
   * The result of the collected metric's last hour (as getMetricHistory) computed in the step of
   * the time range picker that ends at the time (milliseconds): within the granularity before it;
   * the last such one; null when none is.
   */
  public static MetricResult getMetricForTimestamp(HttpServletRequest request, String targetName, String targetType,
                                                   String metricName, Object context, Long time, long granularity)
  {
    Vector history = getMetricHistory(request, targetName, targetType, metricName, context);
    for (int i = history == null ? -1 : history.size() - 1; i >= 0; i--)
    {
      long computed = ((MetricResult)history.elementAt(i)).getComputeTime();
      if (computed <= time.longValue() && computed > time.longValue() - granularity)
        return (MetricResult)history.elementAt(i);
    }
    return null;
  }

  /** The result of the collected metric's last hour computed nearest to the time; null when it has none. */
  public static MetricResult getMetricResultAtTime(HttpServletRequest request, String targetName, String targetType,
                                                   String metricName, Object context, Long time)
  {
    Vector history = getMetricHistory(request, targetName, targetType, metricName, context);
    MetricResult nearest = null;
    for (int i = 0; history != null && i < history.size(); i++)
    {
      MetricResult result = (MetricResult)history.elementAt(i);
      if (nearest == null || Math.abs(result.getComputeTime() - time.longValue())
                             < Math.abs(nearest.getComputeTime() - time.longValue()))
        nearest = result;
    }
    return nearest;
  }

  /**
   * The metric that the console collects for the client context; one it can compute and does not
   * collect yet it starts collecting, as the user the request's session is logged in to the
   * target as (its results come with the collections: a later request reads them).
   */
  private static MetricCached getMetric(HttpServletRequest request, String targetName, String targetType,
                                        String metricName, Object context)
  {
    MetricCollectorTargetFactory factory = (MetricCollectorTargetFactory)ServiceUtil.getService(
        request.getSession().getServletContext(), MetricCollectorTargetFactory.class.getName());
    return factory.getMetric(targetName, targetType, metricName, context,
                             RootController.getEMConnection(request, targetName, targetType));
  }
}
