/*
 * Supplies the console's shared English interface texts as a ListResourceBundle: a ResourceBundle
 * lookup by key ends in getContents, whose table pairs each key with its text. Because this class
 * carries the base name with no locale suffix, it is the root of its bundle family, so a
 * same-named bundle for a particular locale, when one exists, is searched first and this one
 * answers any key that bundle lacks.
 */
package oracle.sysman.emSDK.eml;

import java.util.ListResourceBundle;

/**
 * The messages of the console's common user interface (tables, choices, credentials, the labels of
 * a target's availability) that every page may show.
 */
public class SDKUIMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle reads this table once, on first lookup, into its own key map. Each key must
   * be a non-null String and each text non-null, or building that map fails. A key given twice
   * keeps its later text.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, text}. A text holding {0} or {1} is a pattern for java.text.MessageFormat,
   * and every {0} in it takes the same first argument. For example, SEARCH_MAX_ROWS_EXCEEDED
   * formatted with 500 reads "more than 500 rows; only the first 500 are shown".
   * HOST_CREDS_NO_AGENT takes two arguments, in the order {0} then {1}.
   */
  static final Object[][] contents =
      {
          {"YES",                           "Yes"},
          {"ERROR",                         "Error"},
          {"START_DATE",                    "Start Date"},
          {"START_HOUR",                    "Start Hour"},
          {"START_TIME",                    "Start Time"},
          {"END_DATE",                      "End Date"},
          {"END_HOUR",                      "End Hour"},
          {"END_TIME",                      "End Time"},
          {"SEARCH_MAX_ROWS_EXCEEDED",      "The search returned more than {0} rows; only the first {0} are shown.  Refine the search."},
          {"NO",                            "No"},
          {"NOT_APPLICABLE_SHORT",          "n/a"},
          {"HOST_CREDS_NO_USERNAME",        "Specify the user name of the host."},
          {"HOST_CREDS_NO_AGENT",           "The Management Agent of {0} ({1}) is not known to the repository."},
          {"HOST_CREDS_INVALID",            "The host credentials of {0} could not be validated: {1}"},
          {"WARNING_ALERTS_SHORT_DESC",     "Warning alerts: {0}"},
          {"CRITICAL_ALERTS_SHORT_DESC",    "Critical alerts: {0}"},
          {"AVAILABILITY",                  "Availability"},
          {"AVAIL_DOWN",                    "Down"},
          {"AVAIL_UP",                      "Up"},
          {"AVAIL_METRIC_ERROR",            "Metric Collection Error"},
          {"AVAIL_AGENT_DOWN",              "Agent Down"},
          {"AVAIL_UNREACHABLE",             "Unreachable"},
          {"AVAIL_BLACKOUT",                "Blackout"},
          {"AVAIL_PENDING",                 "Status Pending"},
          {"ABOUT_APPLICATION",             "About the Console"},
          {"ACCESS_MODE",                   "Access Mode"},
          {"CORE_REL_LABEL",                "Console Release"},
          {"ABOUT_DB_APPLICATION",          "Database Console Release"},
          {"ABOUT_IAS_APPLICATION",         "Application Server Control Release"},
          {"SUPPORTED_DB_LABEL",            "Supported Database Releases"},
          {"SUPPORTED_IAS_LABEL",           "Supported Application Server Releases"},
          {"OEM_ON_OTN1",                   "For more about the console, see {0}."},
          {"OTN_PRODUCT_LABEL",             "the console's product pages"},
          {"OEM_ON_OTN_URL",                "http://docs.example/products/em/"},
          {"WARNING_MSG",                   "Warning: This program is protected by copyright law and international treaties."},
          {"ALERT_HISTORY",                 "Alert History"},
          {"TASKS",                         "Jobs and Deployments"},
          {"METRIC_COLLECTION_ERRORS",      "Metric Collection Errors"},
          {"METRIC",                        "Metric"},
          {"CPU_UTILIZATION",               "CPU Utilization"},
      };
}
