package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Default bundle of the messages shared by the database pages: page titles, the login to a
 * database, the breadcrumbs and the titles of the messages a page shows.
 */
public class DBObjectMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    // titles of the messages on a page
    { "UPDATE_MESSAGE", "Update Message" },
    { "SQL_ERROR", "SQL Error" },
    { "DB_ERROR", "Database Error" },
    { "VALIDATION_ERROR", "Validation Error" },
    { "ERROR", "Error" },
    { "INFORMATION", "Information" },
    { "ERRORS", "Errors" },
    { "LRS_REFINE", "Only the first {0} rows are shown. Refine the search to see the others." },
    { "LRS_SORTING_REFINE", "Only the first {0} rows are sorted and shown. Refine the search to see the others." },
    { "CHANGES_APPLIED", "The changes have been applied." },
    { "CONFIRMATION", "Confirmation" },
    { "WARNING", "Warning" },
    { "CORRECT_ERROR", "Correct the errors and try again." },
    { "EXAMINE_AND_CORRECT", "Examine and correct the following errors, then retry the operation." },
    { "LOGGED_IN_AS_LABEL", "Logged in as" },

    // the login to a database
    { "LOGIN_ERROR", "Login Error" },
    { "LOGIN_NO_USERNAME", "Enter the user name." },
    { "LOGIN_NO_TARGET", "The address of database {0} ({1}) is not known: the repository holds no MachineName, Port and SID for it." },
    { "LOGIN_NO_TARGET_GIVEN", "No database was given: the login page needs the target and type parameters." },

    // breadcrumbs
    { "RESOURCE_CONFIG", "Resource Manager Settings" },
    { "DATABASE_INSTANCE_LINK", "Database Instance: {0}" },
    { "SEARCH_RESULTS", "Search Results" },

    // choices of the object pages
    { "DEFAULT_OPT", "Default" },
    { "YES", "Yes" },
    { "NO", "No" },
    { "OBJECT_TIMEOUT_MSG", "The page's data is no longer kept (the session timed out or the page was left). Start again." },

    // the tablespace pages: the object type, and the outcome of their actions
    { "TABLESPACE", "Tablespace" },
    { "TABLESPACES", "Tablespaces" },
    { "SUCCESS_OPERATION_TBS", "The tablespace {0} has been changed." },

    // the data file pages: the object type
    { "DATAFILE", "Datafile" },
    { "DATAFILES", "Datafiles" },

    // the rollback segment pages: the object type
    { "RB_SEGMENT", "Rollback Segment" },
    { "RB_SEGMENTS", "Rollback Segments" },

    // the redo log pages: the object type and the outcomes of their actions
    { "REDOLOG", "Redo Log Group" },
    { "MSG_SUCCESS_SWITCHED", "The log file has been switched." },
    { "MSG_SUCCESS_CHECKPOINT", "A checkpoint has been made." },
    { "MSG_SUCCESS_CLEARED", "The log file has been cleared." },
    { "MSG_SIZING_ADVICE_NO_DATA", "The database has no advice on the size of the redo log files." },
    { "MSG_SIZING_ADVICE_WITH_DATA", "The optimal size of the redo log files is {0} MB." },

    // the Show Dependencies tables
    { "OBJECT_NAME", "Object Name" },
    { "OBJECT_TYPE", "Object Type" },
    { "NO_ITEMS_FOUND", "No items found" },

    // the virtual private database pages: their object types, the delete confirmation and the outcomes
    { "POLICY", "Policy" },
    { "POLICY_GROUP", "Policy Group" },
    { "SURE_DELETE", "Are you sure you want to delete {0} {1}?" },
    { "SUCCESS_DEL_OBJ_WITH_ARGS", "{0} {1} has been deleted successfully." },
    { "SUCCESS_ENABLE_OBJ_WITH_ARGS", "{0} {1} has been enabled successfully." },
    { "SUCCESS_DISABLE_OBJ_WITH_ARGS", "{0} {1} has been disabled successfully." },
  };
}
