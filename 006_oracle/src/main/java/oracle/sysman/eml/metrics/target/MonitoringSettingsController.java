package oracle.sysman.eml.metrics.target;

import java.util.Map;

import oracle.sysman.emSDK.svlt.PageHandler;

/**
 * The monitoring settings page of a target (metrics/target/metricThresholds): its cache in the
 * session, a map of the target's settings being edited (modelBean) and of the page's segments.
 */
public class MonitoringSettingsController extends PageHandler
{
  /** The name under which the page caches what it shows of the target (properties target and type). */
  public static String getCacheName(Map prop)
  {
    return "metrics/target/metricThresholds" + prop.get("target") + prop.get("type");
  }
}
