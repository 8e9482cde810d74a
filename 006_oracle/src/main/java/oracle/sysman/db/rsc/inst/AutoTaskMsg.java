/*
 * Holds the English text for the automated maintenance task and scheduler pages, keyed by the same
 * identifiers that AutoTaskMsgID declares as constants. The class name has no locale suffix, so
 * ResourceBundle.getBundle treats it as the base bundle of its family. It is returned when no
 * locale-specific variant matches, and it serves as the parent that such variants fall back to for
 * keys they lack. Callers fetch a string with getString(key), and an unknown key throws
 * MissingResourceException.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the only work here is supplying the table. Caching, key
 * enumeration and parent fallback all come from the superclass.
 */
public class AutoTaskMsg extends ListResourceBundle
{
  /**
   * Hands the static table to the superclass, which reads it once to build its lookup map. Every
   * row must be a String key paired with a non-null value, or that build fails and no key in this
   * bundle can be read.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Row order does not matter, because lookups go by key, and a repeated key would be silently
   * replaced by its later row. The values under HOURS_24, DAYS_7 and DAYS_31 begin with a space
   * that is returned as part of the text, so trimming them changes what is displayed. RSC_TOTAL
   * only supplies a message about resource percentages; nothing in this class checks any total.
   * The comma after the last row is legal Java and adds no empty entry.
   */
  static final Object[][] contents = {
    {"AUTOTASK",                   "Automated Maintenance Tasks"},
    {"AUTOTASK_STATUS",            "Status"},
    {"STATUS",                     "Status"},
    {"ENABLED",                    "Enabled"},
    {"DISABLED",                   "Disabled"},
    {"CONFIGURE",                  "Configure"},
    {"BEGIN_DATE",                 "Begin Date"},
    {"TIME",                       "Time"},
    {"AM",                         "AM"},
    {"PM",                         "PM"},
    {"INTERVAL",                   "Interval"},
    {"HOURS_24",                   " 24 Hours"},
    {"DAYS_7",                     " 7 days"},
    {"DAYS_31",                    " 31 days"},
    {"GO",                         "Go"},
    {"TASK_NAME",                  "Task Name"},
    {"OPT_STATS_GATHER",           "Optimizer Statistics Gathering"},
    {"HEALTH_MONITOR",             "Health Monitor"},
    {"SEGMENT_ADVISOR",            "Segment Advisor"},
    {"AUTO_SQL_TUNING",            "Automatic SQL Tuning"},
    {"STATUS_LEGEND",              "Status Legend"},
    {"SCHEDULED",                  "Scheduled"},
    {"RUNNING",                    "Running"},
    {"EXECUTED",                   "Executed Task"},
    {"AUTO_TASK",                  "Auto Task"},
    {"AUTOTASK_CONFIG",            "Automated Maintenance Tasks Configuration"},
    {"GLOBAL_SETTING",             "Global Status"},
    {"TASK_LEVEL_SETTING",         "Task Settings"},
    {"MAIN_GRP_ASSIGN",            "Maintenance Window Group Assignment"},
    {"WINDOW",                     "Window"},
    {"EDIT_WIN_GROUP",             "Edit Window Group"},
    {"SELECT_ALL",                 "Select All"},
    {"SELECT_NONE",                "Select None"},
    {"HIDE_ADV_OPTS",              "Hide Advanced Options"},
    {"SHOW_ADV_OPTS",              "Show Advanced Options"},
    {"RESOURCES_PCT",              "Resources %"},
    {"SERVICE_NAME",               "Service Name"},
    {"OK",                         "OK"},
    {"CANCEL",                     "Cancel"},
    {"SCHEDULER_CENTRAL",          "Scheduler Central"},
    {"SCHEDULERS",                 "Schedulers"},
    {"SCHEDULER_NOTE",             "Oracle offers the following types of schedulers:"},
    {"ORACLE_SCHEDULER",           "Oracle Scheduler"},
    {"JOBS",                       "Jobs"},
    {"AUTO_TASK_NOTE",             "System-defined jobs run automatically for database maintenance"},
    {"ORACLE_SCHEDULER_NOTE",      "User-defined jobs managed by the database server"},
    {"JOBS_NOTE",                  "User-defined jobs managed by Enterprise Manager"},
    {"REFRESH",                    "Refresh"},
    {"NAME",                       "Name"},
    {"SCHEDULER_TASK",             "Scheduler Tasks"},
    {"ALL",                        "All"},
    {"SCHEDULER_TYPE",             "Scheduler Type"},
    {"SCHEMA",                     "Schema"},
    {"TYPE",                       "Type"},
    {"SCHEDULED_DATE",             "Scheduled Date"},
    {"PREVIOUS",                   "Previous"},
    {"NEXT",                       "Next"},
    {"ERROR",                      "ERROR"},
    {"NO_ITEM_FOUND",              "No item found"},
    {"WINDOW_NAME",                "Window Name:"},
    {"OPEN_AT",                    "Open at:"},
    {"DURATION",                   "Duration (min):"},
    {"RSC_TOTAL",                  "The total of the resource % of all clients should be less than or equal to 100"},
    {"FAILED",                     "Failed"},
    {"SUCCEEDED",                  "Succeeded"},
    {"ELAPSED_WINDOW",             "Past Window"},
    {"SCHEDULED_WINDOW",           "Future Window"},
    {"NO_WINDOW",                  "No Window"},
    {"VIEW",                       "View"},
    {"COLLECTED_TARGET",           "Collected from Target"},
    {"DISABLED_TIP",               "If the status is Disabled, there are no future windows."},
    {"ENABLED_INSTR",              "This task is Disabled. Go to the Configuration page to enable it."},
  };
}
