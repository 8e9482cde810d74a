package oracle.sysman.resources.eml.ip.emr.services;

/**
 * The message ids of the services pages' resource bundles (ServicesMsg and its translations);
 * each value spells its constant's name.
 */
public class ServicesMsgID
{
  public static final String PERF_METRIC_ROLLOVER_TEXT               = "PERF_METRIC_ROLLOVER_TEXT";
  public static final String USAGE_METRIC_ROLLOVER_TEXT              = "USAGE_METRIC_ROLLOVER_TEXT";
  public static final String USER_SELECTED_PERF_METRIC_ROLLOVER_TEXT = "USER_SELECTED_PERF_METRIC_ROLLOVER_TEXT";
  public static final String USER_SELECTED_USAGE_METRIC_ROLLOVER_TEXT = "USER_SELECTED_USAGE_METRIC_ROLLOVER_TEXT";
}
