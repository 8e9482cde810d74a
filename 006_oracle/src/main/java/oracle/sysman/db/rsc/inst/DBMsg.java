/*
 * Supplies the English texts of the database instance pages as a ListResourceBundle keyed by
 * string. They cover error and confirmation titles, performance chart labels and tips, workload
 * repository and baseline messages, SQL tuning and execution plan columns, SQL Performance
 * Analyzer task columns, audit settings, and the wait details and lock tables. Lookups through
 * ResourceBundle.getBundle fall back to these texts for any key that a locale's bundle lacks. Some
 * keys, such as PARAM_MISSING, SQL_ERROR and CORRECT_ERROR, also appear with the same text in
 * SQLMsg or DBObjectMsg, but each bundle is looked up on its own, so editing one text leaves the
 * others unchanged.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Default bundle of the database instance pages: performance charts and their drill-downs,
 * cluster database pages, workload repository and baselines, SQL tuning, audit settings and
 * the messages these pages show.
 */
public class DBMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on the first lookup and copies the rows into a map once; later
   * lookups use that map. Each row must be a pair of a String key and its value. A null key or
   * value makes that load throw NullPointerException. If a key appeared twice, the later row would
   * win, because each pair is put into the map in order.
   */
  public Object[][] getContents()
  {
    // Returns the static array itself, not a copy. For example, getString("PARAM_MUST_BE_NUM")
    // yields "The parameter {0} must be a number.", with the {0} left for the caller to fill. A
    // key found in no bundle of the lookup chain makes getString throw MissingResourceException,
    // so keys must match the callers exactly, case included.
    return contents;
  }

  /** PARAM_MISSING and PARAM_MUST_BE_NUM take the parameter's name as {0}. */
  static final Object[][] contents =
  {
    // messages
    { "2200", "Error" },
    { "SQL_ERROR", "SQL Error" },
    { "VALIDATION_ERROR", "Validation Error" },
    { "CORRECT_ERROR", "Correct the errors and try again." },
    { "EXAMINE_AND_CORRECT", "Examine and correct the following errors, then retry the operation." },
    { "CONFIRMATION", "Confirmation" },
    { "UPDATE", "Update" },
    { "PARAM_MISSING", "The parameter {0} is missing." },
    { "PARAM_MUST_BE_NUM", "The parameter {0} must be a number." },
    { "BEGIN_DATE_EMPTY", "The begin date cannot be empty." },
    { "END_DATE_EMPTY", "The end date cannot be empty." },
    { "END_DATE_BEFORE_BEGIN", "The end date cannot be before the begin date." },
    { "N_A", "n/a" },

    // instance and cluster pages
    { "CHANGE_STATE", "Change State" },
    { "CURRENT_STATUS", "Current Status" },
    { "CLUSTERWARE_STATUS", "Clusterware Status" },
    { "NUM_OF_ALERTS", "Alerts" },
    { "HOST_COMPONENTS", "Host Components" },
    { "INSTANCE_NUMBER", "Instance Number" },
    { "STARTUP", "Startup" },
    { "SHUTDOWN", "Shutdown" },
    { "TEXT_INDEXES", "Text Indexes" },
    { "SHOW_SQL", "Show SQL" },

    // performance charts
    { "ACTIVE_SESSIONS", "Active Sessions" },
    { "AVERAGE_ACTIVE_SESSIONS", "Average Active Sessions" },
    { "ACTIVE_PARALLEL_SESSIONS", "Active Parallel Sessions" },
    { "ACTIVE_SERIAL_SESSIONS", "Active Serial Sessions" },
    { "ACTIVITY_DETAILS", "Activity Details" },
    { "ALL_OTHERS", "All Others" },
    { "OTHER", "Other" },
    { "CHART_LOADING", "Loading chart..." },
    { "CPU_TOOLTIP", "CPU used by the instance" },
    { "USING_CPU", "Using CPU" },
    { "MAX_CPU", "Maximum CPU" },
    { "IO_HDR", "I/O" },
    { "IO_TOOLTIP", "I/O of the instance" },
    { "WAIT_HDR", "Waits" },
    { "WAIT_TOOLTIP", "Wait time of the instance" },
    { "WAIT_CLASS", "Wait Class" },
    { "LATENCY", "Latency" },
    { "PARALLEL_MAX_SERVERS", "Parallel Max Servers" },
    { "PARALLEL_QC", "Parallel Query Coordinators" },
    { "PARALLEL_SLAVES", "Parallel Slaves" },
    { "RC_SESSIONS", "Sessions" },
    { "REMAINING_SERVICES", "Remaining Services" },
    { "SP_PER_SECOND", "Per Second" },
    { "HOST", "Host" },
    { "RUNNABLE_PROCESSES", "Runnable Processes" },
    { "PERCENT", "Percent" },
    { "MB_PER_SECOND", "MB per Second" },
    { "IO_PER_SECOND", "I/O per Second" },
    { "IO_MB_PS_BY_FUNCTION", "I/O Megabytes per Second by I/O Function" },
    { "IO_MB_PS_BY_IOTYPE", "I/O Megabytes per Second by I/O Type" },
    { "IO_MB_PS_BY_CG", "I/O Megabytes per Second by Consumer Group" },
    { "IO_REQS_PS_BY_FUNCTION", "I/O Requests per Second by I/O Function" },
    { "IO_REQS_PS_BY_IOTYPE", "I/O Requests per Second by I/O Type" },
    { "IO_REQS_PS_BY_CG", "I/O Requests per Second by Consumer Group" },
    { "SP_PER_TRANSACTION", "Per Transaction" },
    { "HANG_ANALYZE_GLOBAL", "Global Hang Analysis" },
    { "HANG_ANALYZE_LOCAL", "Local Hang Analysis" },
    { "HANG_DRILL1", "Session ID" },
    { "HANG_ANALYZE_HEADER", "Hang Analysis" },
    { "HANG_ANALYZE_NOSTR", "No blocked sessions were found." },
    { "METRICNOTREADY_WARN", "The data of this page is not available yet. Try again later." },
    { "ADDM_FINDINGS", "ADDM Findings" },
    { "ADDM_REPORT", "Run ADDM Report" },
    { "ASH_REPORT", "Run ASH Report" },
    { "SELECT_TIME_PERIOD_INST", "Select a time period for the instance." },
    { "CUSTOM_TIME_PERIOD", "Custom Time Period" },

    // workload repository and baselines
    { "WORKLOAD_REPOS", "Automatic Workload Repository" },
    { "EDIT_SETTINGS", "Edit Settings" },
    { "NO_CHANGES", "No changes were made." },
    { "INVALID_SNAPSHOT_INTERVAL", "The snapshot interval must be a whole number of minutes." },
    { "INVALID_RETENTION", "The retention period must be a whole number of days." },
    { "BSLN", "AWR Baselines" },
    // the SQL execution page for handheld browsers
    { "SQL_EXECUTION", "SQL Execution" },
    { "SUCCESS_AWR_BASELINE_CREATE", "The AWR baseline has been created." },
    { "EDIT_AWR_BASELINE", "Edit AWR Baseline: {0}" },
    { "AWR_BASELINE_DETAILS", "AWR Baseline: {0}" },
    { "BSLN_NOT_FOUND", "The AWR baseline {0} does not exist." },
    { "BSLN_NAME_REQUIRED", "Enter the name of the baseline." },
    { "BSLN_SNAPSHOTS_REQUIRED", "Select the first and the last snapshot of the baseline." },
    { "BSLN_SNAPSHOT_ORDER", "The first snapshot must come before the last one." },
    { "BSLN_INVALID_HOUR", "The hour must be from 0 to 23." },
    { "BSLN_TIME_ORDER", "The start time must come before the end time." },
    { "BSLN_REPEATING_REQUIRED", "Enter the duration and expiration as whole numbers and the times as YYYY-MM-DD HH24:MI." },

    // SQL tuning and execution plans
    { "AUTOSQLTUNE", "Automatic SQL Tuning" },
    { "RESULT_SUMMARY", "Result Summary" },
    { "RESULT_DETAILS", "Result Details" },
    { "SQL_PROFILE_CREATED_MSG", "The SQL profile has been created." },
    { "CREATE_SQL_PROFILE_ERROR", "The SQL profile could not be created: " },
    { "XP_LINE_ID", "Line ID" },
    { "XP_OBJECTNAME", "Object" },
    { "XP_COST", "Cost" },
    { "XP_CARDINALITY", "Rows" },
    { "XP_PREDICATE", "Predicate" },

    // a service's or module's activity (its tables' columns: the wait details tables')
    { "SERVICE_ACTIVITY_HEADER", "Service: {0}" },
    { "MODULE_ACTIVITY_HEADER", "Module: {0} (Service: {1})" },
    { "USER_NAME", "User Name" },
    // SQL Performance Analyzer's tasks
    { "NAME", "Name" },
    { "OWNER", "Owner" },
    { "DESCRIPTION", "Description" },
    { "LAST_RUN_STATUS", "Last Run Status" },
    { "CREATED", "Created" },
    { "LAST_MODIFIED", "Last Modified" },
    { "ICON", "Icon" },

    // audit settings
    { "AUDIT_SETTINGS", "Audit Settings" },
    { "DEFAULT_AUDIT_OPTIONS_HDR", "Default Audit Options" },
    { "SUCCESS_MODIFY_DEF_AUDIT_OPTIONS", "The default audit options have been modified." },

    // wait details tables
    { "ACTIVITY_PER", "Activity (%)" },
    { "SQL_ID", "SQL ID" },
    { "SQL_TYPE", "SQL Type" },
    { "SESSION_ID", "Session ID" },
    { "USER_ID", "User ID" },
    { "PROGRAM", "Program" },
    { "SERVICE", "Service" },
    { "MODULE", "Module" },
    { "ACTION", "Action" },

    // locks (handheld locks page)
    { "LOCKS_HDR", "Locks" },
    { "LOCK_USERNAME", "User Name" },
    { "LOCK_NUM_BLOCKED", "Sessions Blocked" },
    { "LOCK_SID", "SID" },
    { "LOCK_SERIAL_NUMBER", "Serial Number" },
    { "LOCK_SERVER_PID", "Process ID" },
    { "SQL_HASH", "SQL Hash Value" },
    { "LOCK_LOCK_TYPE", "Lock Type" },
    { "LOCK_MODE_HELD", "Mode Held" },
    { "LOCK_MODE_REQUESTED", "Mode Requested" },
    { "LOCK_OBJECT_TYPE", "Object Type" },
    { "LOCK_OBJECT_OWNER", "Object Owner" },
    { "LOCK_OBJECT_NAME", "Object Name" },
    { "LOCK_WAIT_ROW_ID", "Row ID Waited For" },
    { "TIME_IN_MODE", "Time in Current Mode (seconds)" },
  };
}
