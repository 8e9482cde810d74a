/*
 * Gives the apply pages their default texts as key and text pairs, which ListResourceBundle reads
 * through getContents and then serves by key. The array mixes plain labels, such as column headers
 * and the Yes and No answers, with MessageFormat patterns that take the apply process's name.
 * Locale variants of the bundle, where present, fall back to these rows for any key they lack.
 */
package oracle.sysman.db.rsc.streams;

import java.util.ListResourceBundle;

/**
 * Base bundle of the apply pages: the answers shown for an apply process's settings, the headers
 * of its tables of apply processes and apply servers, the pages' titles and their messages.
 */
public class ApplyMsg extends ListResourceBundle
{
  /**
   * Returns the shared static array, not a copy. The base class reads it once per bundle instance,
   * and a null key or text in it makes that load fail with NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Most patterns wrap {0} in double quotes, which MessageFormat leaves as they are, so the name
   * PROC1 gives: Apply process "PROC1" has been started successfully. SUCCESSFULLY_DELETED_HANDLER
   * takes two arguments, the first before "of apply process" and the second in quotes. Keys such
   * as NAME, STATUS and INSTANCE also appear in PropagateMsg. Each bundle has its own table, so
   * the same key can carry a different text in each.
   */
  static final Object[][] contents = {
    { "YES", "Yes" },
    { "NO", "No" },
    { "SERVERID", "Server ID" },
    { "XIDUSN", "Transaction Undo Segment Number" },
    { "XIDSLT", "Transaction Slot Number" },
    { "XIDSQN", "Transaction Sequence Number" },
    { "TOT_TXN_ASSG", "Total Transactions Assigned" },
    { "TOT_TXN_APPL", "Total Transactions Applied" },
    { "STRM_MSG", "Streams" },
    { "EXCEPTION", "Error" },
    { "STOP", "Stop" },
    { "DELETE", "Delete" },
    { "ADD", "Add" },
    { "EDIT", "Edit" },
    { "HANDLER", "Handler" },
    { "DDL_HANDLER", "DDL Handler" },
    { "MSG_HANDLER", "Message Handler" },
    { "PRECOMMIT_HANDLER", "Precommit Handler" },
    { "VIEW_DETAILS", "View Apply Details" },
    { "VIEW_STATS", "View Apply Statistics" },
    { "SERVER_STATS", "Apply Server Statistics" },
    { "EDIT_PARAMS_TITLE", "Edit Apply Parameters" },
    { "APPLY_HANDLERS", "Apply Handlers" },
    { "ADD_DML_ERROR_HANDLERS", "Add DML and Error Handlers" },
    { "MANAGE_DML_ERROR_HANDLER", "Manage DML and Error Handlers" },
    { "ERRORS_TITLE", "Apply Errors" },
    { "VIEW_LCRS", "View Error Messages" },
    { "COMPARE_VALUES", "Compare Values" },
    { "INSTANCE", "Instance" },
    { "NAME", "Name" },
    { "SRC_DB", "Source Database" },
    { "POSITIVE_RULE_SET", "Positive Rule Set" },
    { "NEGATIVE_RULE_SET", "Negative Rule Set" },
    { "QUEUE", "Queue" },
    { "APPLY_CAPTURED", "Applies Captured Messages" },
    { "APPLY_TAG", "Tag" },
    { "STATUS", "Status" },
    { "STATE", "State" },
    { "STARTED_APPLY", "Apply process \"{0}\" has been started successfully." },
    { "ALREADY_RUNNING_ERROR", "Apply process \"{0}\" is already started." },
    { "STOPPED_APPLY", "Apply process \"{0}\" has been stopped successfully." },
    { "DELETED_APPLY", "Apply process \"{0}\" has been deleted successfully." },
    { "STOP_APPLY_WARN", "Are you sure you want to stop the apply process?" },
    { "DELETE_APPLY_WARN", "Are you sure you want to delete the apply process?" },
    { "DROPENABLED", "An apply process that is enabled cannot be deleted. Stop it first." },
    { "PROGRESS_MSG", "Processing" },
    { "PROGRESS_MSG_DROPPINGAPPLY", "Deleting apply process \"{0}\"" },
    { "PARAMS_UPDATED", "The parameters of apply process \"{0}\" have been changed successfully." },
    { "PARAMS_DEFAULT", "The parameters of apply process \"{0}\" are set back to their defaults." },
    { "NO_CHANGES_MADE", "No changes were made to apply process \"{0}\"." },
    { "FULL_OR_NONE", "The value of \"{0}\" is \"FULL\" or \"NONE\"" },
    { "HANDLERS_UPDATED", "The handlers of apply process \"{0}\" have been changed successfully." },
    { "HANDLERS_UPDATED_92", "The handler has been changed successfully." },
    { "DELETE_DDL_HANDLER_WARN", "Are you sure you want to delete the DDL handler of apply process \"{0}\"?" },
    { "DELETE_MSG_HANDLER_WARN", "Are you sure you want to delete the message handler of apply process \"{0}\"?" },
    { "DELETE_PRECOMMIT_HANDLER_WARN", "Are you sure you want to delete the precommit handler of apply process \"{0}\"?" },
    { "SUCCESSFULLY_DELETED_HANDLER", "The {0} of apply process \"{1}\" has been deleted successfully." },
    { "EXECUTED_SUCC", "The selected error transactions have been executed successfully." },
    { "ALL_EXECUTED_SUCC", "All error transactions have been executed successfully." },
    { "DELETED_SUCC", "The selected error transactions have been deleted successfully." },
    { "ALL_DELETED_SUCC", "All error transactions have been deleted successfully." },
  };
}
