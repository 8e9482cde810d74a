/*
 * Supplies the English text for the workload capture, replay, filter, job and report screens as a
 * table of key and text pairs that the Java resource bundle machinery reads. Callers look up a key
 * through the bundle with getString or getObject, and the inherited lookup code calls getContents
 * to load the whole table into a map. Some values are message patterns with numbered placeholders
 * that the caller fills in. A few values are not prose: they are fixed program patterns, user
 * names, digits and a hyphen that the screens need as plain text.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, this class only has to provide the pair table; key lookup,
 * enumeration with getKeys and fallback to a parent bundle come from the superclass. When
 * ResourceBundle.getBundle is called with this class's fully qualified name, it can load this
 * class as the base bundle. A locale-specific variant would be a separate class whose name adds a
 * locale suffix, and keys that variant lacks fall back to this table. The class keeps no state
 * apart from the static table.
 */
public class WorkloadMsg extends ListResourceBundle
  {

	  /**
	   * The superclass calls this method the first time a key is requested and copies every row
	   * into its lookup map. A row with a null key or null value fails that load with a
	   * NullPointerException. When two rows share a key, the row placed later in the array wins.
	   * If a key is in neither this table nor a parent bundle, getString throws
	   * MissingResourceException, so every key that callers pass must match a row here exactly,
	   * including its case.
	   */
	  public Object[][] getContents()
	  {
	    // Returns the static table itself rather than building a new array, so every call gives
	    // back the same array instance.
	    return contents;
	  }

	  static final Object[][] contents = {
	    // NLS: common UI
	    {"WORKLOAD_FILTERS","Workload Filters"},
	    {"WORKLOAD_FILTERS_LONG","Workload Filters: {0}"},
	    {"FILTER_NAME","Filter Name"},
	    {"NAME","Name"},
	    {"TYPE","Type"},
	    {"ATTRIBUTE","Session Attribute"},
	    {"VALUE","Value"},
	    {"INCLUDE_ALL_EXCEPT","Exclusion"},
	    {"INCLUDE_ONLY","Inclusion"},
	    {"EXCLUDED_SESSIONS","Excluded Sessions"},
	    {"INCLUDED_SESSIONS","Included Sessions"},
	    {"EXCLUDED_INSTRUCTION","All sessions will be captured except for those listed below."},
	    {"INCLUDED_INSTRUCTION","Only those sessions specified below will be captured."},
	    {"EXCLUDED","Excluded"},
	    {"INCLUDED","Included"},
	    {"PROGRAM","Program"},
	    {"MODULE","Module"},
	    {"ACTION","Action"},
	    {"SERVICE","Service"},
	    {"SESSION_ID","Session ID"},
	    {"USER","User"},
	    {"DEFAULT_OMS_NAME","Oracle Management Service (DEFAULT)"},
	    {"DEFAULT_OMA_NAME","Oracle Management Agent (DEFAULT)"},
	    {"DEFAULT_OMS_PROGRAM","OMS"},
	    {"DEFAULT_OMA_PROGRAM","emagent%"},
	    {"PROMPT_WORKLOAD_FILTERS","Workload filters are used to customize what workload will be captured. By default, most external client requests made to the database are captured."},
	    {"INCLUDE_TYPE","Filter Mode"},
	    {"PROMPT_WILDCARD_USE","You may use % for wildcard in a filter value."},
	    {"ADD_ANOTHER_ROW","Add Another Row"},
	    {"CAPTURE_NAME","Capture Name"},
	    {"CREATE_DIRECTORY_OBJECT","Create Directory Object"},
	    {"COMMENT","Comment"},
	    {"INFO_CAPTURE_DIRECTORY","Select a directory object to hold the captured workload. The selected directory object cannot already contain a captured workload."},
	    // NLS: click check error messages
	    {"MESSAGE_EMPTY_COLUMN_VALUE","{0} column must not contain empty values."},
	    {"MESSAGE_EMPTY_VALUE","{0} must not contain an empty value."},
	    {"MESSAGE_VALUE_NOT_UNIQUE","{0} must be a unique value."},
	    {"MESSAGE_INVALID_VALUE","{0} is not a valid value."},
	    {"MESSAGE_PASSWORD_MISMATCH","Passwords entered do not match."},
	    {"MESSAGE_VERIFY_CREDENTIALS_FAILED","Failed to verify credentials."},
	    {"MESSAGE_SAME_CAPTURE_REPLAY","The first workload capture or replay cannot be the same as the second."},
	    {"MESSAGE_START_DATE_AFTER_END_DATE","The start time must occur before the end time."},
	    {"MESSAGE_DATE_WITHIN_WORKLOAD","The start time and end time must be within the selected capture or replay period."},
        {"MESSAGE_NO_SESSION_INCLUDED", "No session is included in the workload capture."},
	    // NLS: job submission UI
	    {"JOB_PARAMETERS","Job Parameters"},
	    {"JOB_NAME","Job Name"},
	    {"DESCRIPTION","Description"},
	    {"JOB_SCHEDULE","Job Schedule"},
	    {"CAPTURE_DURATION","Capture Duration"},
	    {"INFO_NOT_SPECIFIED","Capture must be stopped manually if an end is not specified"},
	    {"JOB_CREDENTIALS","Job Credentials"},
	    {"USE_PREFERRED_CREDENTIALS","Use Preferred Credentials"},
	    {"OVERRIDE_PREFERRED_CREDENTIALS","Override Preferred Credentials"},
	    {"HOST_CREDENTIALS","Host Credentials"},
	    {"DATABASE_CREDENTIALS","Database Credentials"},
	    {"CONFIRM_PASSWORD","Confirm Password"},
	    {"INFO_DATABASE_CREDENTIALS","You need to login as SYSDBA or SYSOPER in order to capture workload."},
	    {"DIRECTORY","Directory"},
	    {"SUMMARY","Summary"},
	    {"PROMPT_PICK_CAPTURE_DIRECTORY","Select a directory object that contains a captured workload."},
	    {"PROMPT_PICK_REPLAY_DIRECTORY","Select a directory object that contains a preprocessed workload."},
	    {"MESSAGE_INVALID_CAPTURE_DIRECTORY","The directory does not contains a valid captured workload."},
	    {"MESSAGE_INVALID_REPLAY_DIRECTORY","The directory does not contains a valid preprocessed workload."},
	    {"CAPTURE_SUMMARY","Capture Summary"},
	    {"CAPTURE_DETAILS","Capture Details"},
        {"REPLAY_SUMMARY", "Replay Summary"},
	    {"CAPTURE_SIZE","Captured Data Size (MB)"},
	    {"DURATION","Duration (hh:mm:ss)"},
	    {"DATABASE_NAME","Database Name"},
	    {"DBID","DBID"},
	    {"PREPROCESSED_VERSION","Preprocessed Database Version"},
	    {"CAPTURE_DATABASE_VERSION","Capture Database Version"},
	    {"START_SCN","Start SCN"},
	    {"END_SCN","End SCN"},
	    {"AWR_DATA_EXPORTED","AWR Data Exported"},
	    {"EXPORT_AWR_DATA","Export AWR Data"},
	    {"IMPORT_AWR_DATA","Import AWR Data"},
	    {"AWR_DBID", "AWR DBID"},
	    {"AWR_START_SNAPSHOT_ID","AWR Start Snapshot ID"},
	    {"AWR_END_SNAPSHOT_ID","AWR End Snapshot ID"},
	    {"REPORT","Report"}, 
	    {"SAVE_TO_FILE","Save to File"}, 
	    {"PROCESSING","Processing"},
	    {"PROCESSING_PERIOD","Processing."},
	    
	    // NLS: success related
	    {"SUCCESS_DEL_OBJ_WITH_ARGS","{0} ''{1}'' has been deleted successfully."},
	    {"DIRECTORY_OBJECT_CREATED","Directory object created successfully."},
	    {"CONNECTIONS","Connection Mappings"},
	    {"REPLAY_PARAMETERS","Replay Parameters"},
	    {"CAPTURE_SYSTEM_VALUE","Capture System Value"},
	    {"REPLAY_SYSTEM_VALUE","Replay System Value"},
	    
	    // NLS: general info
	    {"PROMPT_OPERATION_CONTINUE","This operation will continue even if this browser window is closed."},
	    
	    // NLS:  table column headers
	 	{"SID","SID"},
	 	{"STATUS","Status"},
	 	{"HOST","Host"},
	 	{"OS_PROCESS_ID","OS Process ID"},
	 	{"OS_USER_NAME","OS User Name"},
	 	{"REASON","Reason"},
	 	{"CLIENT_PROGRAM","Program"},
	    {"REPLAY_NAME","Replay Name"},
	    {"DATABASE_TIME","Database Time (hh:mm:ss)"},
	    {"START_TIME","Start Time"},
	    {"END_TIME","End Time"},
	    {"PROMPT_STATS_COLLECTION_TIME","Some statistics are collected every 60 seconds."},
	    {"CAPTURE","Capture"},
	    {"REPLAY","Replay"},
	    {"TOTAL","Total"},
	    {"HOST_USER_NAME","Host User Name"},
	    {"HOST_PASSWORD","Host Password"},
	    {"DATABASE_USER_NAME","Database User Name"},
	    {"DATABASE_PASSWORD","Database Password"},
	    
	 	// ui job error 
	 	{"TITLE_SUBMIT_JOB_FAILURE", "Failed to submit job"},
	 	
	 	// NLS: reusable simple phrases
	 	{"END_DURATION_STRING","{0} Hours {1} Minutes"},
	 	{"PREPARE","Prepare"},
	 	{"INITIALIZED","Initialized"},
	 	{"INCOMPLETE","Incomplete"},
	 	{"IN_PROGRESS","In Progress"},
	 	{"COMPLETED","Completed"},
	 	{"FAILED","Failed"},
	 	{"CANCELLED","Cancelled"},
	 	{"UNKNOWN","Unknown"},
	 	{"YES","Yes"},
	 	{"NO","No"},
	 	{"NOT_POSSIBLE","Not Possible"},
	 	{"CAPTURE_CURRENTLY_RUNNING","Workload capture is currently running; only one capture can be active."},
	 	{"REPLAY_CURRENTLY_RUNNING","Workload replay is currently running; only one replay can be active."}, 
	 	{"APPLICATION_ERRORS","Application Errors"},
	    {"CAPTURE_ERROR_CODE","Capture Error Code"},
	    {"CAPTURE_ERROR_MESSAGE","Capture Error Message"},
	    
	    // Numeric statistics names
	    {"CONNECTS","Connects"},
	    {"TRANSACTIONS","Transactions"},
	    {"USER_CALLS","User Calls"},
	    {"DB_TIME","Database Time"},
	    
	    // ui section labels
	  	{"WORKLOAD_PROFILE","Workload Profile"},
	  	{"CALLS","Number of Calls"},
	  	{"TOTAL_CALLS_PERCENT","Percentage of Total Calls"},
	  	{"DATABASE_LINKS","Database Links"},
	  	{"DIRECTORY_OBJECTS","Directory Objects"},
	  	{"DIRECTORY_OBJECT","Directory Object"},
	 	{"REAL_TIME_AUTO_60_SEC","Real Time: 60 Second Refresh"},
	 	{"CAPTURE_PERCENT","Percentage of Capture"},
		{"TOTAL_PERCENT","Percentage of Total"},
		{"TIME_REMAINING","Expected time remaining: {0}"},
		
		// action labels
		{"STOP","Stop"},

		{"NOT_APPLICABLE","N/A"},
		
		{"TASK","Task"},
		
		// jobs
		{"TASK_NAME","Task Name"},
		{"GO_TO_TASK","Go to Task"},
        
		{"NUMBER_1","1"},
        {"NUMBER_2","2"},
        {"NUMBER_3","3"},
        {"NUMBER_4","4"},
        {"NUMBER_5","5"},
        {"NUMBER_6","6"},
        {"NUMBER_7","7"},
        {"NUMBER_8","8"},
        {"NUMBER_9","9"},
        {"NUMBER_10","10"},
        {"HYPHEN","-"},
        
        {"SEE_DOCUMENTATION","See documentation."},
		
        // results text
        {"DOCUMENTATION_MORE_INFO","Refer to system documentation for more information."},
        
        {"VIEW_JOB","View Job"},
        
        {"WORKLOAD_REPORT","Workload Report"},
        {"CAPTURE_REPORT","Workload Capture Report"},
        {"REPLAY_REPORT","Workload Replay Report"},
        {"RUN_CAPTURE_REPORT","Run Workload Capture Report"},
        {"RUN_REPLAY_REPORT","Run Workload Replay Report"},
        {"RUN_WORKLOAD_REPORT","Run Workload Report"},
        {"VIEW_CAPTURE_REPORT","View Workload Capture Report"},    
        {"VIEW_REPLAY_REPORT","View Workload Replay Report"},
        {"VIEW_WORKLOAD_REPORT","View Workload Report"},
        {"SURE_EXPORT_AWR_DATA","Do you want to export the relevant AWR (Automatic Workload Repository) data to the workload directory now?"},
        {"WHY_EXPORT_AWR_DATA","Exporting the AWR data from this database enables in-depth capture and replay analysis."},
        {"WHY_EXPORT_AWR_DATA_NO_DIAG_PACK","Exporting the AWR data from this database enables in-depth capture and replay analysis. Note that this functionality requires the Diagnostic Pack."},
        {"WHY_EXPORT_AWR_DATA_DETAIL","Exporting the AWR data from this database enables in-depth capture and replay analysis. A database scheduler job will be created to perform the export immediately."},
        {"EXPORT_AWR_JOB_PREFIX","EXPORT-AWR"},
        {"IMPORT_AWR_JOB_PREFIX","IMPORT-AWR"},
        {"EXPORT_AWR_JOB_SUBMITTED","Job ''{0}'' to export the AWR data has been submitted to the database scheduler."},    
        {"IMPORT_AWR_JOB_SUBMITTED","Job ''{0}'' to import the AWR data has been submitted to the database scheduler."},
        {"WHY_IMPORT_AWR_DATA_DETAIL","The selected report requires AWR (Automatic Workload Repository) data to be imported into the current database from the workload directory. A database scheduler job will be created to perform the import immediately. Run the report again when the import is completed."},
        {"INCOMPLETE_AWR_IMPORT","An incomplete import job for the selected capture or replay is detected."},
        {"SURE_IMPORT_AWR_DATA","Do you want to import the relevant AWR data now?"},
        {"AWR_DATA_NOT_AVAILABLE_CAPTURE","The AWR data for the capture is not available."},
        {"AWR_DATA_NOT_AVAILABLE_REPLAY","The AWR data for the replay is not available."}, 
        {"OVERWRITE_AWR_DATA_EXPORT","The AWR data has already been exported. Do you want to export again?"},
        {"OVERWRITE_AWR_DATA_IMPORT","The AWR data has already been imported. Do you want to import again?"},
        {"SELECT_SCHEMA","Select a schema"},
        {"SCHEMA","Schema"},
        {"WHY_SCHEMA","The AWR data import requires a valid schema in the current database to be used as a staging area. Select a schema."},
        {"USE_REQUIRE_DIAG_PACK","Use of this functionality requires the Diagnostic Pack."},
        {"DATA_REQUIRE_DIAG_PACK","Data is available only with the Diagnostic Pack."},
        {"AWR_COMPARE_PERIOD_REPORT", "AWR Compare Period Report"},
        {"AWR_REPORT","AWR Report"},
        {"ASH_REPORT","ASH Report"},
        
        {"WORKLOAD_CAPTURE","Workload Capture"},
        {"WORKLOAD_REPLAY","Workload Replay"},
        {"WORKLOAD_CAPTURE_OR_REPLAY","Workload Capture or Replay"},
        {"FIRST_WORKLOAD_CAPTURE_OR_REPLAY","First Workload Capture or Replay"},
        {"SECOND_WORKLOAD_CAPTURE_OR_REPLAY","Second Workload Capture or Replay"},        
        {"DATABASE_INSTANCE", "Database Instance"},
        {"RUN_REPORT","Run Report"},
        {"VIEW_REPORT","View Report"},
        
        {"GENERATE_REPORT","Generate Report"},
        {"RUN_AWR_COMPARE_PERIOD_REPORT","Run AWR Compare Period Report"},
        {"RUN_AWR_REPORT","Run AWR Report"},
        {"RUN_ASH_REPORT","Run ASH Report"},
        
        {"VIEW_AWR_COMPARE_PERIOD_REPORT","View AWR Compare Period Report"},
        {"VIEW_AWR_REPORT","View AWR Report"},
        {"VIEW_ASH_REPORT","View ASH Report"},
        {"ACTIVE_SESSIONS","Active Sessions"},
        
        {"CAPTURED_SESSIONS","Captured Sessions"},
        {"ALL_SESSIONS","All Sessions"},
        
        {"ELAPSED_TIME","Elapsed Time"},
        {"ELAPSED_TIME_UNIT","Elapsed Time ({0})"},
        {"ELAPSED_TIME_COMPARISON","Elapsed Time Comparison"},

		// time units
        {"TIME","Time"},  
        {"HOUR","Hour"},
        {"HOURS","Hours"},
        {"MINUTE","Minute"},
        {"MINUTES","Minutes"},
        
        {"DETAILED_COMPARISON","Detailed Comparison"},
        {"NOT_YET_REPLAYED","Not Yet Replayed"},
        {"CAPTURE_ELAPSED","Capture Elapsed"},
        {"REPLAY_ELAPSED","Replay Elapsed"},
        
        {"WORKLOAD_NOT_PREPROCESSED","The workload has not been preprocessed."},
        {"EXAMPLE_COLON","Example:"},
        {"FILE_NOT_EXIST","File does not exist."},
        {"DIR_NOT_EXIST","Directory does not exist."},
        {"NOT_EXIST_WITH_ARG","{0} does not exist."},
        
        {"REMOVE_AWR_DATA_FIRST", "Remove AWR data in the staging schema before import"},
        
        {"END","End"},
        {"ERROR_CODE","Error Code"},
        {"ERROR_MESSAGE","Error Message"},
        
        {"CAPTURE_DIRECTORY","Capture Directory"},
        {"REPLAY_DIRECTORY","Replay Directory"},

        {"DEFAULT_SYS_NAME", "SYS User (DEFAULT)"},
        {"DEFAULT_SYS_USER", "SYS"},
        {"INFO_CAPTURE_NAME", "Enter a name to identify the captured workload"},
        {"PROMPT_JOB_INFO", "Specify the following information for the job."},
        {"CAPTURE_REPLAY_FORMATTED", "{0} ({1})"},
        {"EDIT_COMMENT", "Edit Comment"},
        {"SAVE_REPORT", "Save Report"},
        
        {"NO_REPORT","No report is available."},
        {"CREATING_REPORT","Creating Report."},
        {"SYSTEM","System"},
        {"STATISTICS","Workload Performance"},
        {"ERRORS","Errors"},
        {"TOTAL_CONNECTS","Total Connects"},
        {"TOTAL_TRANSACTIONS","Total Transactions"},
        {"TOTAL_USER_CALLS","Total User Calls"},
        {"TOTAL_DATABASE_TIME","Total Database Time"},
        
        {"UNREPLAYABLE_USER_CALLS","Unreplayable User Calls"},
        {"SYSTEM_PERCENT","Percentage of System"},
        
        {"CLOSE","Close"},     
        {"FIND","Find"},
        {"FIND_NEXT","Find Next"},
        {"FIND_ALL","Find All"}, 
        {"REPLACE","Replace"},  
        {"WITH","With"},             
        {"REPLACE_ALL","Replace All"},   
        {"REPLACE_WITH","Replace With"},    
        {"RESET_ALL_VALUES","Reset All Values"},   
        {"RESET_ALL","Reset All"},
        {"REVERT_ALL","Revert All"},      
        
        {"STEP","Step"},
        {"CAPTURE_DESCRIPTION","Capture a database workload on this system."},
        {"PREPROCESS_DESCRIPTION","Prepare a workload capture on this or another system for Replay."},
        {"REPLAY_DESCRIPTION","Replay a prepared workload that was captured on another system."},
        
        {"VIEW_CAPTURE_HISTORY_DESCRIPTION","View Capture History on this System"},
        {"ACTIVE_CAPTURE","Active Capture"},
        {"ERROR","Error"},
        {"ERROR_TEXT","{0} {1} - {2}"},
        
        {"COMPARE_PERIOD_REPORT","Compare Period Report"},
        {"WORKLOAD_REPOSITORY_COMPARE_PERIOD_REPORT","Workload Repository Compare Period Report"},
        {"DIFF_DIFF_REPORT","Diff-Diff Report"},
        {"WORKLOAD_REPOSITORY_REPORT","Workload Repository Report"},
        {"ADDM_REPORT","ADDM Report"},
        
        {"RUN_COMPARE_PERIOD_REPORT","Run Compare Period Report"},
        {"RUN_WORKLOAD_REPOSITORY_COMPARE_PERIOD_REPORT","Run Workload Repository Compare Period Report"},
        {"RUN_DIFF_DIFF_REPORT","Run Diff-Diff Report"},
        
        {"RUN_ADDM_REPORT","Run ADDM Report"},
        
        
        {"VIEW_COMPARE_PERIOD_REPORT","View Compare Period Report"},  	
        {"VIEW_WORKLOAD_REPOSITORY_COMPARE_PERIOD_REPORT","View Workload Repository Compare Period Report"},
        {"VIEW_DIFF_DIFF_REPORT","View Diff-Diff Report"},
        {"RUN_WORKLOAD_REPOSITORY_REPORT","Run Workload Repository Report"},
        {"VIEW_WORKLOAD_REPOSITORY_REPORT","View Workload Repository Report"},
        {"VIEW_ADDM_REPORT","View ADDM Report"},
        
	  };

  }
