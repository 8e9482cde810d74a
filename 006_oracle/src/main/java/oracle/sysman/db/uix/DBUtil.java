package oracle.sysman.db.uix;

import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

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
    MetricCollectorTargetFactory factory = (MetricCollectorTargetFactory)ServiceUtil.getService(
        request.getSession().getServletContext(), MetricCollectorTargetFactory.class.getName());
    MetricCached metric = factory.getMetric(targetName, targetType, metricName, context);
    return metric == null ? null : metric.getMetricHistory();
  }
}
