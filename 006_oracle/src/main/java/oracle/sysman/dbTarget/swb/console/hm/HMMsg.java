/*
 * Default English strings for the health monitor pages, as a ListResourceBundle table keyed by
 * resource ID. The resource bundle mechanism reads the table through getContents and finds the
 * text for a key there. Texts holding {0} are patterns, which a caller fills in with a checker
 * name or a problem number.
 */
package oracle.sysman.dbTarget.swb.console.hm;

import java.util.ListResourceBundle;

/**
 * Default bundle of the health monitor's pages: titles, labels, the filters' choices.
 */
public class HMMsg extends ListResourceBundle
{
  /**
   * Hands back the shared static table itself rather than a copy, so every lookup in this bundle
   * reads the same rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a two-element pair of a resource key and its text. "All" appears under separate
   * keys so that each filter (checker name, run status, run type, time) looks up its own choice.
   */
  static final Object[][] contents =
  {
    { "TITLE_RUN_CHECKER_PAGE", "Run {0}" },
    { "TITLE_RUN_CHECKER_REVIEW", "Run {0}: Review" },
    { "HEADER_RUN_CHECKER", "Run Checker" },
    { "HEADER_PARAMETER", "Parameters" },
    { "HEADER_PROBLEM_RUN_INFORMATION", "Run Information" },
    { "LABEL_CHECKER_NAME", "Checker" },
    { "LABEL_RUN_NAME", "Run Name" },
    { "LABEL_RUN_TYPE", "Run Type" },
    { "LABEL_TIMEOUT", "Time Limit (seconds)" },
    { "LABEL_START_TIME", "Start Time" },
    { "LABEL_END_TIME", "End Time" },
    { "LABEL_FINDING_STATUS", "Status" },
    { "LABEL_PARAM_NAME", "Name" },
    { "LABEL_PARAM_DESCRIPTION", "Description" },
    { "LABEL_PARAM_PARAMETER", "Parameter" },
    { "LABEL_PARAM_VALUE", "Value" },
    { "MSG_PARAM_RUN_NAME_DESCRIPTION", "A name for the run; one is made when none is given." },
    { "MSG_PARAM_TIMEOUT_DESCRIPTION", "The longest time the run may take; none when empty." },
    { "TITLE_RUN_DETAIL_PAGE", "Run Details" },
    { "TITLE_RUN_DETAIL_PROBLEM_PAGE", "Run Details: Problem {0}" },
    { "LABEL_CLASS", "Class" },
    { "LABEL_DESCRIPTION", "Description" },
    { "INCIDENT_ID", "Incident" },
    { "ATTRVAL_CHECKER_AVAILABILITY_ONLINE", "Database open" },
    { "ATTRVAL_CHECKER_AVAILABILITY_OFFLINE", "Database mounted or open" },
    { "ATTRVAL_CHECKER_NAME_ALL", "All" },
    { "ATTRVAL_CHECKER_RUN_STATUS_ALL", "All" },
    { "ATTRVAL_CHECKER_RUN_STATUS_COMPLETED", "Completed" },
    { "ATTRVAL_CHECKER_RUN_STATUS_ERROR", "Error" },
    { "ATTRVAL_CHECKER_RUN_STATUS_RUNNING", "Running" },
    { "ATTRVAL_CHECKER_RUN_TYPE_ALL", "All" },
    { "ATTRVAL_CHECKER_RUN_TYPE_COMPLETED", "Reactive" },
    { "ATTRVAL_CHECKER_RUN_TYPE_RUNNING", "Manual" },
    { "ATTRVAL_TIME_ALL", "All" },
    { "ATTRVAL_TIME_LAST_24_HOURS", "Last 24 Hours" },
    { "ATTRVAL_TIME_LAST_7_DAYS", "Last 7 Days" },
    { "ATTRVAL_TIME_LAST_30_DAYS", "Last 30 Days" },
  };
}
