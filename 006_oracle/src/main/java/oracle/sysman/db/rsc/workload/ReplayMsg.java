/*
 * Holds the English text for the workload replay pages, their detail views and the replay
 * comparison labels as one ListResourceBundle. A caller asks for a string by key. On the first
 * lookup, ListResourceBundle reads the table from getContents and indexes it by key, and later
 * lookups use that index. The class name has no locale suffix, so ResourceBundle.getBundle treats
 * it as the base bundle, which locale-specific variants of the same name fall back to for keys
 * they lack. Values that contain {0} or {1} are patterns the caller fills in, so each key and its
 * argument count and order must match the code that formats it.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle needs every key and value in the table to be non-null and every key to be a
 * String. It raises NullPointerException for a null, or ClassCastException for a non-String key,
 * when it first builds its index. If a key appears twice, the later row replaces the earlier one
 * in the index, so a new row that reuses an existing key silently changes that key's text. A key
 * found neither here nor in a parent bundle makes getString throw MissingResourceException.
 */
public 
class ReplayMsg extends ListResourceBundle
{
  /**
   * Returns the static table itself, not a copy. ListResourceBundle calls this while it builds its
   * lookup index for the instance, so the text a caller sees is whatever the contents initializer
   * below holds.
   */
  public Object[][] getContents()
  {
      return contents;
  }

  /**
   * Rows are {key, text} pairs, and the keys are grouped only by name prefix. The order of rows
   * has no effect on lookup, because lookup goes through the key index. A long value split across
   * lines with + is still one String, and so one row. Example: PROMPT_REVIEW formatted by
   * java.text.MessageFormat with the arguments W1 and DB1 yields Workload W1 will be replayed on
   * database 'DB1'. The doubled quotes around {1} become one literal quote each.
   * TITLE_VIEW_CAPTURE_DETAILS, TITLE_VIEW_REPLAY_DETAILS and PROMPT_CLOCK_RESET_TIME each take
   * one argument, {0}. The keys TITLE_REVIEW, TRAIN_LINK_REVIEW and PROMPT_REVIEW also appear in
   * the preprocessing bundle. They do not clash, because each bundle keeps its own index. The last
   * row ends without a comma.
   */
  static final Object[][] contents = 
      {
          // BEGIN STRING CONSTANTS

    {"TITLE_SUMMARY", "Replay Workload"},
    {"TITLE_PREREQUISITES", "Replay Workload: Prerequisites"},
    {"TITLE_INITIAL_OPTIONS", "Replay Workload: Choose Initial Options"},
    {"TITLE_CUSTOMIZE_OPTIONS", "Replay Workload: Customize Options"},
    {"TITLE_PREPARE_CLIENTS", "Replay Workload: Prepare Replay Clients"},
    {"TITLE_WAIT_CLIENTS", "Replay Workload: Wait for Client Connections"},
    {"TITLE_REVIEW", "Replay Workload: Review"},
    {"TITLE_VIEW_CAPTURE_DETAILS", "View Workload Capture: {0}"},
    {"TITLE_VIEW_REPLAY_DETAILS", "View Workload Replay: {0}"},
    {"TITLE_EXTERNAL_INTERACTION", "Replay Workload: References to External Systems"},
    {"TITLE_SELECT_SCHEMA", "Select Schema"},

    {"TRAIN_LINK_INITIAL_OPTIONS", "Choose Initial Options"},
    {"TRAIN_LINK_CUSTOMIZE_OPTIONS", "Customize Options"},
    {"TRAIN_LINK_PREPARE_CLIENTS", "Prepare Replay Clients"},
    {"TRAIN_LINK_WAIT_CLIENTS", "Wait for Client Connections"},
    {"TRAIN_LINK_REVIEW", "Review"},

    {"SET_UP_REPLAY", "Set Up Replay"},
    {"INITIAL_OPTIONS", "Initial Options"},
    {"PREVIOUS_REPLAY", "Previous Replay"},
         
    {"PROMPT_INITIAL_OPTIONS", "Choose the initial replay options."},

    {"PROMPT_REPLAY_INFO_CONNECTIONS",
     "Replay Clients must establish connections to the replay database. " +
     "Specify connection details to the replay database using either " +
     "a single connect descriptor or net service name. " +
     "Optionally, you can map every captured connect descriptor to a separate connect " +
     "descriptor or net service name for the replay database."},

    {"CONNECT_TO_REPLAY_DATABASE", "Connections must point to the replay database for a successful replay."},
    {"CONNECT_USING_SERVICE_NAME", "Use a single TNS net service name for all client connections."},
    {"CONNECT_USING_SINGLE_DESCRIPTOR",
        "Use a single connect descriptor for all client connections."},
    {"CONNECT_USING_SEPARATE_DESCRIPTOR",
     "Use a separate connect descriptor or net service name for each client connect " +
      "descriptor captured in the workload."},
    {"RESOLVE_SERVICE_NAME",
     "All Replay Clients must be able to resolve the net " +
     "service name (for example through a local tnsnames.ora file)."},

    {"NET_SERVICE_NAME", "Net Service Name"},
    {"CONNECT_DESCRIPTOR", "Connect Descriptor"},

    {"PROMPT_REPLAY_INFO_PARAMETERS", "Some replay parameters can be modified to change the behavior of the replay."},

    {"TEXT_DEFAULT_INITIAL_OPTIONS", "Use the default replay options"},
    {"TEXT_PREVIOUS_INITIAL_OPTIONS", "Use replay options from a previous replay"},

    {"DEFAULT_REPLAY_NAME_PREFIX", "REPLAY"},
    {"INFO_REPLAY_NAME", "Replay name is used to identify the replay"},

    {"TEST_CONNECTIONS", "Test Connections"},
    {"TEST_CONNECTION", "Test Connection"},

    {"PROMPT_CLIENTS_SETUP",
     "The Replay Client is a multithreaded program " +
     "(an executable named wrc) " +
     "where each thread submits a captured session's workload. " +
     "This program is made available as part of the standard " +
     "Oracle Client as well as the Oracle Instant Client."},

    {"PROMPT_CLIENTS_START", "When you are ready to start the Replay Clients, continue to the next step and then start the Replay Clients."},
    {"PROMPT_CLIENTS_START_NOW", "The database is waiting for connections from the Replay Clients. Start the Replay Clients now."},
    {"PROMPT_CLIENTS_PROCEED",
     "When all the Replay Clients have connected, " +
     "proceed to the next step to continue the replay setup."},
    {"PROMPT_CLIENTS_WAITING", "The database is waiting for connections from Replay Clients."},
    {"PROMPT_CLIENTS_CONTINUE",
     "At least one Replay Client is connected. You may start more connections or " +
     "continue to the next step."},

    {"PROMPT_REVIEW", "Workload {0} will be replayed on database ''{1}''."},

    {"CLIENT_CONNECTIONS", "Client Connections"},
    {"CONNECTED_REPLAY_CLIENTS", "Connected Replay Clients"},

    {"PROMPT_CLOCK_RESET_TIME", "Time for resetting the clock: {0}."},
    {"PROMPT_CLOCK_RESET",
     "It is recommended that the system time on the database host platform be changed to a value " +
     "that is close to the capture start time. This must be done just before replay is started. " +
     "Not doing so might present an invalid data set to the replayed time-sensitive workload, thus causing data divergence. " +
     "Examples include statements that use the SYSDATE and " +
     "SYSTIMESTAMP functions. Resetting the time will also minimize job " +
     "scheduling inconsistencies between replay and capture."},
        
    {"REPLAY_HISTORY", "Replay History"},
    {"STOP_REPLAY", "Stop Replay"},
    {"SURE_STOP_REPLAY", "Are you sure you want to stop the current replay?"},

    {"PREVIOUS_REPLAY_NOT_FOUND", "Previous replay not found."},

    {"PROMPT_PREREQUISITES", "The following items should be completed before setting up a replay:"},
    {"RESTORE_DATABASE", "Restore Database"},
    {"PROMPT_RESTORE_DATABASE",
     "Restore the replay database to match the " +
     "capture database at the start of the workload capture. " +
     "A successful workload replay depends on application transactions " +
     "accessing application data identical to that on the capture system. " +
     "Common ways to restore application data state include point-in-time " +
     "recovery, flashback, and import/export."},
 
    {"PERFORM_SYSTEM_CHANGES", "Perform System Changes"},
    {"PROMPT_PERFORM_SYSTEM_CHANGES",
     "You should make any desired changes to the replay system, " +
     "including any database or system upgrade, prior to replay. " +
     "The primary purpose of Database Replay is to test the effect " +
     "of system changes on a real captured application workload. Therefore, " +
     "the changes you make, combined with the captured workload, define " +
     "the test you are conducting."},

    {"RESOLVE_EXTERNAL_REFERENCES", "Resolve References to External Systems"},
    {"PROMPT_RESOLVE_EXTERNAL_REFERENCES",
     "A captured workload may contain references to external systems that may only be " +
     "meaningful in the capture environment. For example, database links " +
     "in a captured production environment may reference external production " +
     "databases that should not be referenced during replay. In such a case, " +
     "you should modify any external references that could jeopardize the " +
     "production environment during replay."},

    {"SET_UP_REPLAY_CLIENTS", "Set Up Replay Clients"},
    {"PROMPT_SET_UP_REPLAY_CLIENTS",
     "The Replay Client is a multithreaded program " +
     "(an executable named wrc) " +
     "where each thread submits a captured session's workload. " +
     "This program is made available as part of the standard " +
     "Oracle Client as well as the Oracle Instant Client. " +
     "You should install one or more Replay Clients preferably on systems " +
     "other than the database host. In addition, each Replay Client must " +
     "be able to access the directory that holds the preprocessed workload."},

    {"DOCUMENTATION_REPLAY_CLIENT", "Refer to system documentation on how to set up and start the Replay Clients."},

    {"ATTENTION_ISOLATED_ENVIRONMENT", "ATTENTION: Replay should be performed in a COMPLETELY ISOLATED test environment"},
    {"PROMPT_ISOLATED_ENVIRONMENT",
     "A captured workload may contain references to external systems that " +
     "may only be meaningful in the capture environment. " +
     "Replaying workload with unresolved references to external systems may " +
     "cause unexpected problems in the production environment."},
    {"WARNING_ISOLATED_ENVIRONMENT",
     "A replay should be performed in a COMPLETELY ISOLATED test environment " +
     "which may include hosts, networks, e-mail servers, storage systems, and other devices. " +
     "Make sure that all references to external systems have been resolved in the replay environment " +
     "and replaying a workload will cause no harm to your production environment."},

    {"PROMPT_EXTERNAL_INTERACTION", "References to external systems may cause problems during the replay."},
    {"PROMPT_EXTERNAL_INTERACTION_VERIFY",
     "Use the links below to verify potential references to external " +
     "systems and modify those that are invalid."},
    {"PROMPT_MORE_EXTERNAL_INTERACTIONS",
     "There may be more references to external systems than those found via the above links."},

    {"PROMPT_LINK_OUTSIDE", "This link takes you outside of the Database Replay process."},

    {"PROMPT_PREPROCESSED_WORKLOAD", "The captured workload must have " +
     "been preprocessed and copied to the replay system. A directory object " +
     "for the directory with the copied workload must exist in the replay system."},

    {"PROMPT_REPLAY_ACTIVE", "The system is currently replaying workload. Only one replay can be active at any time."},

    {"PREPARE_TIME", "Prepare Time"},
    {"CLIENTS", "Clients"},
    {"CLIENTS_FINISHED", "Clients Finished"},
    {"NETWORK_TIME", "Network Time (hh:mm:ss)"},
    {"THINK_TIME", "Think Time (hh:mm:ss)"},
    {"SESSION_FAILURES", "Session Failures Seen During Replay"},
    {"CAPTURE_ERRORS_NOT_IN_REPLAY", "Errors No Longer Seen During Replay"},
    {"CAPTURE_ERRORS_MUTATED_IN_REPLAY", "Errors Mutated During Replay"},
    {"REPLAY_ERRORS_NOT_IN_CAPTURE", "New Errors Seen During Replay"},
    {"SELECT_DIVERGENCE", "SELECTs with Different Number of Rows Fetched"},
    {"DML_DIVERGENCE", "DMLs with Different Number of Rows Modified"},
    {"ERROR_DIVERGENCE_SECTION", "Error Divergence:"},
    {"DATA_DIVERGENCE_SECTION", "Data Divergence:"},
    {"COMPARISON", "Comparison"},
    {"DIVERGENCE", "Divergence"},

    {"NO_PREVIOUS_STEP", "Returning to a previous step is not allowed because " +
     "the system is waiting for Replay Client connections."},
    {"REPLAY_ERROR_CODE", "Replay Error Code"},
    {"REPLAY_ERROR_MESSAGE", "Replay Error Message"},

    {"TIP_WAIT_CLIENT", "This operation may take some time to complete. If you close this browser window " +
     "or navigate to a different page, your place in the replay process will not be saved."},
    {"REPLAY_STARTED", "The workload replay has started."},
    {"REPLAY_CONTINUE", "The workload replay will still continue even if this window is closed."},

    {"ASSESSING_REPLAY", "Assessing the Replay"},

    {"ELAPSED_TIME_CHART_OVERVIEW", "The Elapsed Time Comparison chart shows how much time the replayed workload has taken to " +
     "accomplish the same amount of work as captured."},

    {"ELAPSED_TIME_CHART_EXPLAINED", "When the Replay bar is shorter than the Capture bar then " +
     "the replay environment is processing the workload faster than the capture environment."},

    {"DIVERGENCE_TABLE_EXPLAINED", "The divergence table gives information about both the data and error discrepancies between the " +
     "replay and capture environments, which can be used as a measure of the replay quality."},

    {"REPLAY_OPTION_SYNCHRONIZATION", "This parameter determines if synchronization will be used during workload replay. " +
     "If this parameter is set to TRUE, the COMMIT order in the captured workload will be preserved during replay and " +
     "all replay actions will be executed only after all dependent COMMIT actions have completed. The default value is TRUE."},

    {"REPLAY_OPTION_CONNECT_TIME_SCALE", "This parameter scales the elapsed time from when the workload capture started to when the " +
     "session connects with the specified value and is interpreted as a % value. The default value is 100."},

    {"REPLAY_OPTION_THINK_TIME_SCALE", "This parameter scales the elapsed time between two successive user calls from the same session " +
     "and is interpreted as a % value. Setting this parameter to 0 will send user calls to the database as fast as possible during replay. " +
     "The default value is 100."},

    {"REPLAY_OPTION_THINK_TIME_AUTO_CORRECT", "This parameter reduces the think time if workload replay goes slower than workload capture. " +
     "If this parameter is set to TRUE, the system will correct the think time (based on the think_time_scale parameter) between calls when " +
     "user calls take longer to complete during replay than during capture. The default value is TRUE."},

    {"WARNING_RESOLVE_EXTERNAL_REFERENCES", "Replaying workload with unresolved references to external systems may affect your production environment."},
    {"LINK_CAPTURED_REFERENCES", "See possible references to resolve."},

    {"PROMPT_EXTERNAL_INTERACTION_CONNECTIONS",
     "You will be asked to re-map any connections found in the capture system " +
     "to the appropriate values in the replay system during replay setup."},
    {"PROMPT_EXTERNAL_INTERACTION_DATABASE_LINKS", "Make sure any database links defined are valid in the replay system."},

    {"PROMPT_EXTERNAL_INTERACTION_DIRECTORY_OBJECTS", "Make sure any directory objects defined are valid in the replay system."},

    {"LINK_DATABASE_LINKS", "See Database Links."},
    {"LINK_DIRECTORY_OBJECTS", "See Directory Objects."},

    {"PROMPT_REPLAY_NAME", "Specify a name and a comment for the replay"},
    
    {"PREPARE_DATE", "Prepare Date"},
    {"ELAPSED_TIME_DIFF", "Elapsed Time Difference"},
    {"NEW_ERRORS", "New Errors"},
    {"MUTATED_ERRORS", "Mutated Errors"},
    {"QUERY_ROWS_FETCHED", "Query Rows Fetched"},
    {"DML_ROWS_MODIFIED", "DML Rows Modified"},

    {"NEW_REPLAY_ERRORS", "New Replay Errors"},
    {"MUTATED_CAPTURE_ERRORS", "Mutated Capture Errors"},
    {"FIXED_CAPTURE_ERRORS", "Fixed Capture Errors"},
    {"UNREPLAYED_CAPTURE_ERRORS", "Unreplayed Capture Errors"},

    {"ERROR_RATE", "Error Rate"},
    {"CAPTURE_ERRORS_NOT_REPLAYED", "Errors Not Replayed"},
    {"SESSION_DIVERGENCE", "Session Divergence"},
    {"ERROR_DIVERGENCE", "Error Divergence"},
    {"DATA_DIVERGENCE", "Data Divergence"},

    {"HOW_IS_THE_REPLAY", "How is the Replay Doing?"},
    {"REPLAY_PERFORMANCE", "Replay Performance"}

        // END STRING CONSTANTS
      };
}
