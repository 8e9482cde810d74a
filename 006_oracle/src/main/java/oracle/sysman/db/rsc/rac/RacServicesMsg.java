package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * English texts of the cluster database's services pages (the services table, a service's
 * instances, their configuration and the instances a service may be relocated to): the keys that
 * the services' data sources read.
 */
public class RacServicesMsg extends ListResourceBundle
{
  @Override
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    {"SERVICENAME", "Name"},
    {"STATUS", "Status"},
    {"RUNNING_INSTANCES", "Running Instances"},
    {"RESPONSE_TIME", "Response Time (centi-seconds) (last {0} minutes)"},
    {"PERCENTAGE_CPU_LOAD", "CPU Load (%)"},
    {"INSTANCE_ALERTS", "Instance Alerts"},
    {"ADVICE", "Advice"},
    {"INSTANCENAME", "Instance Name"},
    {"SERVICE_STATUS_FORINST", "Service Status"},
    {"INSTANCE_STATUS", "Instance Status"},
    {"CONFIGURATION", "Configuration"},
    {"RESPONSE_TIME_FORINST", "Response Time (centi-seconds) per Call"},
    {"CPU_TIME_FORINST", "CPU Time (centi-seconds) per Call"},
    {"PREFERRED_TEXT", "Preferred"},
    {"AVAILABLE_TEXT", "Available"},
    {"NOT_USED_TEXT", "Not Used"},
    {"STARTED_TEXT", "Running"},
    {"STOPPED_TEXT", "Stopped"},
    {"DISABLED_TEXT", "Disabled"},
    {"UNKNOWN_TEXT", "Unknown"},
    {"ADVICE_MAIN_SERVICE_UP", "The service is running on all its preferred instances."},
    {"ADVICE_MAIN_WARNING_SERVICE_DOWN", "The service is not running on any instance. Start it."},
    {"ADVICE_MAIN_WARNING_SERVICE_DISABLED", "The service is disabled on all its instances. Enable it."},
    {"ADVICE_MAIN_WARNING_PREFINST_PROBLEM", "The service is stopped or disabled on a preferred instance."},
    {"ADVICE_MAIN_WARNING_AVAILINST_PROBLEM", "The service is disabled on an available instance."},
    {"ADVICE_MAIN_WARNING_PREFAVAILINST_PROBLEM", "The service is stopped or disabled on a preferred instance and disabled on an available instance."},
    {"ADVICE_DETAIL_WARNING_PREFINST_DOWN", "The preferred instance is down. Start it."},
    {"ADVICE_DETAIL_WARNING_PREFINST_DISABLED", "The service is disabled on this preferred instance."},
    {"ADVICE_DETAIL_WARNING_PREFINST_STOPPED", "The service is stopped on this preferred instance. Start it."},
    {"ADVICE_DETAIL_WARNING_AVAILINST_DOWN", "The available instance is down."},
    {"ADVICE_DETAIL_WARNING_AVAILINST_DISABLED", "The service is disabled on this available instance."},
    {"MIN_RESPONSE_TIME_TOOLTIP", "Lowest response time, on instance {0}"},
    {"AVG_RESPONSE_TIME_TOOLTIP", "Average response time"},
    {"MAX_RESPONSE_TIME_TOOLTIP", "Highest response time, on instance {0}"},
    {"PERCENTAGE_CPU_LOAD_TOOLTIP", "CPU load of the service (%)"},
    {"CRITICAL_ALERTS_TOOLTIP", "Critical alerts of the service's instances"},
    {"WARNING_ALERTS_TOOLTIP", "Warning alerts of the service's instances"},
  };
}
