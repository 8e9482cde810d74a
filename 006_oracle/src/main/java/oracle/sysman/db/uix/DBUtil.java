package oracle.sysman.db.uix;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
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
}
