/*
 * Supplies the English text for the capture pages as key-to-string pairs that ResourceBundle
 * lookups read by key. As the base bundle without a locale suffix, it is the last fallback for any
 * locale bundle lacking a key. Values holding {0} are patterns that expect one argument, such as
 * the capture process name, to be filled in by the caller.
 */
package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * Base bundle of the capture pages: their titles, the headers of the tables of capture
 * processes and of the objects they capture, their actions and their messages.
 */
public class CaptureMsg extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on the first lookup and copies the pairs into its own map, so
   * this array is read once per bundle instance.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, so changing an element here would change the text
    // that bundles loaded later see.
    return contents;
  }

  /**
   * Each row is {String key, value}. A null key or value throws NullPointerException when the
   * bundle loads, and a repeated key keeps only the later row. Lookups match keys exactly, so
   * "ERROR" and "MOST_RECENT_ERROR" stay separate entries even though both show "Error".
   */
  static final Object[][] contents = {
    { "VIEW_DETAILS", "View Capture Details" },
    { "STRM_MSG", "Streams" },
    { "ERROR", "Error" },
    { "EFCP", "Error in Capture Process" },
    { "CCA", "Combined Capture and Apply" },
    { "DEFAULT", "Normal" },
    { "START", "Start" },
    { "STOP", "Stop" },
    { "DELETE", "Delete" },
    { "START_FIRST_SCN", "Start and First SCN" },
    { "ALREADY_RUNNING", "The capture process you want to start is already started." },
    { "ALREADY_NOT_RUNNING", "The capture process you want to stop is already stopped." },
    { "STARTED_CAPTURE", "Capture process \"{0}\" has been started successfully." },
    { "STOPPED_CAPTURE", "Capture process \"{0}\" has been stopped successfully." },
    { "DELETED_CAPTURE", "Capture process \"{0}\" has been deleted successfully." },
    { "NO_CHANGES_MADE", "No changes were made to capture process \"{0}\"." },
    { "EDITED_CAPTURE", "The parameters of capture process \"{0}\" have been changed successfully." },
    { "STOP_CAPTURE_WARN", "Are you sure you want to stop the capture process?" },
    { "DELETE_CAPTURE_WARN", "Are you sure you want to delete the capture process?" },
    { "PROGRESS_MSG_DELCAPTURE", "Deleting capture process \"{0}\"" },
    { "RESTORED_DEFAULTS", "The parameters of capture process \"{0}\" are set back to their defaults." },
    { "Y_OR_N", "The value of \"{0}\" is \"Y\" or \"N\"" },
    { "ENTER_POS_INT", "Enter a positive integer for \"{0}\"" },
    { "POSINT_OR_INFINITE", "The value of \"{0}\" is a positive integer or \"INFINITE\"" },
    { "POSINT_OR_0_INFINITE", "The value of \"{0}\" is 0, a positive integer or \"INFINITE\"" },
    { "ERROR_GETTING_PARALLEL_VALUES", "Error getting the values for the maximum parallel servers" },
    { "PARALLEL_MAX_SERVER_ERROR", "The value of \"PARALLELISM\" depends on the initialization parameters PROCESSES and PARALLEL_MAX_SERVERS. With the current settings it should be less than \"{0}\"" },
    { "TITLE", "View Capture Statistics" },
    { "EDIT_CAPTURE_PARAMS", "Edit Capture" },
    { "NAME", "Name" },
    { "SRC_DB", "Source Database" },
    { "POSITIVE_RULE_SET", "Positive Rule Set" },
    { "NEGATIVE_RULE_SET", "Negative Rule Set" },
    { "QUEUE", "Queue" },
    { "QUEUE_SCHEMA", "Queue Schema" },
    { "STATUS", "Status" },
    { "STATE", "State" },
    { "FIRST_SCN", "First SCN" },
    { "START_SCN", "Start SCN" },
    { "CAPTURE_TYPE", "Capture Type" },
    { "MOST_RECENT_ERROR", "Error" },
    { "INSTANCE", "Instance" },
    { "RULE_SET", "Rule Set Type" },
    { "CHANGE_TYPE", "Change Type" },
    { "RULE_NAME", "Rule Name" },
    { "RULE_TYPE", "Rule Type" },
    { "SAME_RULE_COND", "Same Rule Condition" },
  };
}
