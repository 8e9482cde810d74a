/*
 * Declares a single interface that holds only constants for the provisioning advisor user
 * interface. These are string keys for page controls, tables and columns, form and query
 * parameters, button and action names, step and job parameters, confirmation-message keys and help
 * topics, plus a few integers for insert positions and job-name lengths. The interface has no
 * methods, so classes read the values by name, either through PAConstants or by implementing the
 * interface. Three error-handling values are built from ErrorMode when the interface is
 * initialized, and the notification delimiter is taken from ProcedureImpl. Several differently
 * named constants hold the same text, so a value alone does not tell which constant produced it.
 */
package oracle.sysman.pp.paf.ui;

import oracle.sysman.pp.paf.api.ErrorMode;
import oracle.sysman.pp.paf.impl.ProcedureImpl;

/**
 * Every field here is implicitly public, static and final, so the written modifiers change
 * nothing. Literal String and int values are compile-time constants that Java copies into each
 * class reading them, so changing one means recompiling those classes too.
 */
public interface PAConstants
{
 /* PA Procedure Actions */
  public static final String PROC_ACTION_CREATE_LIKE = "createLike"; 
  /**
   * Holds the same text as ACTION_EDIT below, so the two compare equal and a received value
   * matches either name.
   */
  public static final String PROC_ACTION_EDIT = "edit";
  /* PA Actions */
  public static final String ACTION_INSERT = "insert";
  public static final String ACTION_EDIT = "edit";
  public static final String ACTION_VIEW = "view";
  /* PA Component Types */
  public static final String TYPE_STEP = "step";
  public static final String TYPE_PHASE = "phase";
  /**
   * Unlike most keys here this value contains a space, so splitting text on whitespace would break
   * it into two words.
   */
  public static final String TYPE_GROUP = "step collection";
  /* Util Mor Methods */
  public static final String GET_URN_FROM_PATH = "ora:getURNFromPath"; 
  /* P.A tab Name */
  public static final String SUBTAB_FUNCTIONS_PAF = "Provisioning Advisor";
  
  /**********************General Keys************************************************/
  
  /* Refresh Choice and Options */
  public static final String REFRESH_TIME_CHOICE = "refreshTimeChoice";
  /**
   * Option value paired with REFRESH_TIME_CHOICE above: that constant names the control, and this
   * one names one of its choices.
   */
  public static final String REFRESH_TIME_MANUAL = "manual";
  public static final String REFRESH = "refresh";

  /******************* Main Procedures Page Keys ************************************/
  
  /* Phase and Instance Table Names */
  public static final String PROCEDURE_TABLE = "procTable";
  public static final String INSTANCE_TABLE = "instTable";
  public static final String PREREQ_RESULT_TABLE = "prereqResultTable";  
 
  public static final String RECYCLE_BIN_TABLE = "recycleBinTable";  
  /* Phase and Instance Attribute Names */
  public static final String NAME_CH = "name";
  /**
   * NAME_CH equals NAME_FORM_VALUE and CREATED_BY_CH equals CREATED_BY_FORM_VALUE. Those pairs
   * give the same key whichever name is used.
   */
  public static final String PROCEDURE_NAME_CH = "procedureName";
  public static final String PROCEDURE_TYPE_CH = "procedureType";
  public static final String PROCEDURE_DESCRIPTION_CH = "procedureDescription";
  public static final String CREATED_BY_CH = "createdBy";
  public static final String VERSION_CH = "version";
  public static final String LAST_UPDATED_CH = "lastUpdated";
  public static final String INSTANCE_NAME_CH = "instanceName";
  public static final String INSTANCE_STATUS_CH = "status";
  /**
   * Kept apart from INSTANCE_STATUS_CH, so a status and its code sit under different keys. Jobs
   * and steps repeat the split with JOB_STATUS_CODE_CH and STEP_STATUS_CODE_CH.
   */
  public static final String INSTANCE_STATUS_CODE_CH = "statusCode";
  public static final String INSTANCE_STATUS_REASON_CODE_CH = "reasonCode";
  public static final String INSTANCE_OWNER_CH = "owner";
  
  /* PA Models Table View Query Parameter Key and Values*/
  public static final String GUID_FORM_VALUE = "guid";
  public static final String NAME_FORM_VALUE = "name";
  public static final String CREATED_BY_FORM_VALUE = "createdBy";
  /**
   * Query parameter names use underscores while the form values above use camelCase.
   * PROCEDURE_GUID_PARAM further down is spelled procedureGUID, so it is a different key from
   * proc_guid.
   */
  public static final String PROCEDURE_GUID_QP = "proc_guid";
  public static final String INSTANCE_GUID_QP = "inst_guid";
  
  /* View Phases Table Controls */
  public static final String PROCEDURE_TYPE_CHOICE = "procedureTypeChoice";
  public static final String STATUS_CHOICE = "statusChoice";
  public static final String CREATED_BY_CHOICE = "createdByChoice";
  /**
   * Key of the control whose two option values are DELETED_VIEW_PROCEDURES_VALUE and
   * DELETED_VIEW_INSTANCES_VALUE just below.
   */
  public static final String DELETED_VIEW_TYPE_CHOICE="deletedViewChoice";
  
  public static final String DELETED_VIEW_PROCEDURES_VALUE="procedures";
  public static final String DELETED_VIEW_INSTANCES_VALUE="instances";
  public static final String SEARCH_INPUT = "searchInput";
 
  /* Phases Table Action Buttons */
  public static final String CREATE_LIKE_PROCEDURE = "createLikeProcedure";
  public static final String DELETE_PROCEDURE = "deleteProcedure";
  public static final String SEARCH = "search";
  public static final String RESTORE = "restore";
  public static final String PURGE_ALL = "purgeAll";
  /* Instance Table Action Buttons */
  public static final String VIEW_PROCEDURE = "viewProcedure";
  public static final String EDIT_PROCEDURE = "editProcedure";
  public static final String RUN_PROCEDURE = "runProcedure";
  public static final String CANCEL = "cancel";
  public static final String SAVE = "save";
  public static final String STOP = "stop";
  public static final String PAUSE = "pause";
  public static final String RESUME = "resume";
  public static final String RETRY = "retry";
  public static final String DONE = "done";
  public static final String CONFIRM = "confirm";
  public static final String ABORT = "abort";
  public static final String REVERT = "revert";
  public static final String PREREQ_RESULT = "prereqResult";
  
  /**************************** View/Edit Phase Page Keys*****************************/
  
  /* Error Handling */
  public static final String ERROR_HANDLING_EDIT_CHOICE = "errorHandlingEditChoice";
  /**
   * The only error-handling value not taken from ErrorMode. It must stay different from every
   * ErrorMode string below, or inherit could not be told apart from a real mode.
   */
  public static final String ERROR_HANDLING_INHERIT_VALUE = "inherit";
  /**
   * These three call toString on ErrorMode constants, so they are not compile-time constants. They
   * are set when the interface is initialized, cannot serve as case labels in a string switch, and
   * pick up any change in ErrorMode's text without recompiling readers.
   */
  public static final String ERROR_HANDLING_STOP_VALUE = ErrorMode.STOP_ON_ERROR.toString();
  public static final String ERROR_HANDLING_CONTINUE_VALUE = ErrorMode.CONTINUE_ON_ERROR.toString();
  public static final String ERROR_HANDLING_SKIP_VALUE = ErrorMode.SKIP_TARGET.toString();
      
  /* Phase Table Action Buttons */
  public static final String ENABLE = "enable";
  public static final String DISABLE = "disable";
  public static final String DELETE = "delete";
  /**
   * Same text as ACTION_INSERT near the top, so the two are equal as strings.
   */
  public static final String INSERT = "insert";
  public static final String IGNORE = "ignore";
  public static final String EDIT_STEP = "editStep";
  /**
   * This value and RETRY_GLOBAL_JOB contain spaces, while UPDATE_AND_RETRY_GLOBAL_JOB uses
   * camelCase. Matching on these strings needs the exact spelling of each.
   */
  public static final String IGNORE_GLOBAL_JOB = "ignore global job step";
  public static final String RETRY_GLOBAL_JOB = "retry global job step";
  public static final String UPDATE_AND_RETRY_GLOBAL_JOB = "updateRetryGlobalJob";
  /* Revert Page */
  public static final String VERSION_CHOICE = "versionChoice";
  public static final String REVERT_NAME_INPUT = "revertNameInput";
  /**************************** Edit/Create Phase Page Keys*****************************/
  /* Edit Phase Controls */
  public static final String SUDO_COMMAND = "sudoCommand";
  public static final String PAM_COMMAND = "pamCommand";
  /**
   * Default text for the control keyed by SUDO_COMMAND. No matching default is declared for
   * PAM_COMMAND.
   */
  public static final String DEFAULT_SUDO_COMMAND = "sudo";
  public static final String NAME_EDIT_INPUT = "nameEditInput";
  public static final String DESC_EDIT_INPUT = "descEditInput";
  public static final String SUDO_EDIT_INPUT = "sudoEditInput";
  public static final String PAM_EDIT_INPUT = "pamEditInput";
  public static final String STAGING_AREA_EDIT_INPUT = "stagingAreaEditInput";
  public static final String ENV_VAR_EDIT_INPUT = "envVarEditInput";
  
  /* Notification Modifiers */
  public static final String NOTIFICATION_PREPEND_INPUT = "notificationPrependInput";
  public static final String NOTIFICATION_CHECK = "notifyCheck";
  public static final String NOTIFICATION_STATUS_LIST = "notificationStatusList";
  /**
   * Assigned from ProcedureImpl rather than written out, so this constant and ProcedureImpl always
   * hold the same delimiter text.
   */
  public static final String NOTIFICATION_STATUS_DELIM = ProcedureImpl.NOTIFICATION_STATUS_DELIM;
  
  /* Create Phase Controls */
  public static final String CREATE_NAV_BAR = "createNavBar";
  public static final String CANCEL_CREATE = "cancelCreate";
  public static final String FINISH = "finish";
  public static final String STEP_PHASE_CHOICE = "stepPhaseChoice";
  public static final String TYPE_CHOICE = "typeChoice";
  public static final String ERROR_HANDLING_CHOICE = "errorHandlingChoice";
  
  /* Insert View */
  public static final String INSERT_PLACE_CHOICE = "insertPlaceChoice";
  /**
   * Signed encoding of a place relative to the selected component: 1 means after, -1 before and 0
   * into. A positive value therefore means after and a negative one before. INSERT_AFTER,
   * INSERT_BEFORE and INSERT_INTO below name the same three places as strings.
   */
  public static final int INSERT_POSITION_AFTER = 1;
  public static final int INSERT_POSITION_BEFORE = -1;
  public static final int INSERT_POSITION_INTO = 0;
  
  /* Create Like */
  public static final String PROC_NAME_INPUT = "nameInput";
  public static final String DESCRIPTION_INPUT = "descInput";
  public static final String SUDO_CHECK = "sudoCheck";
  
  /* Create Step */
  public static final String INSERT_BEFORE = "insertBefore";
  public static final String INSERT_AFTER = "insertAfter";
  public static final String INSERT_INTO = "insertInto";

  
  /**********************Store/Apply Snapshot and Compliance**************************/
  public static final String SNAPSHOT_REFRESH = "snapShotRefresh";
  public static final String COMPONENTS_TABLE = "componentsTable";
  public static final String REVISION_CHOICE = "revisionChoice";
  public static final String COMPONENT_SUBTYPE_CHOICE = "compSubTypeChoice";
  public static final String MATURITY_CHOICE = "maturityChoice";
  public static final String COMPONENT_STATUS_CHOICE = "compStatusChoice";
  public static final String SELECT_COMPONENT_RADIO_BTN = "selectCompRadio";
  public static final String REFERENCE_NAME_INPUT = "referenceNameInput";
  public static final String FILENAME_INPUT = "filenameInput";
  public static final String AUTHOR_INPUT = "authorInput";
  public static final String PRODUCT_NAME_INPUT = "productNameInput";
  public static final String COMPONENT_SEARCH = "compSearch";
  public static final String RETAIN_COMPONENT_RADIO_BTN = "retainCompRadio";
  public static final String SELECT_NEW_COMPONENT_RADIO_BTN = "selectNewCompRadio";
    
  /**************************Registered Type Page*************************************/
  public static final String JOB_TYPE_TABLE = "jobTypeTable" ;
  public static final String REGISTERED_COMPONENT_TYPE_TABLE = "registeredComponentTypeTable";
  /****************************Create/Edit Corresponding Registered Type Page********/
  public static final String PRIVILEGE_CHOICE = "privilegeChoice";
  public static final String SOURCE_TARGET_TYPE_CHOICE = "srcTargetTypeChoice";
  public static final String DEST_TARGET_TYPE_CHOICE = "destTargetTypeChoice";
  /**
   * Option values for the source and destination target-type choices above: one stands for the
   * current target, the other for a selected target.
   */
  public static final String TARGET_TYPE_CURRENT = "currentTarget";
  public static final String TARGET_TYPE_SELECT = "selectTarget";
  public static final String SOURCE_TARGET_INPUT = "srcTargetInput";
  public static final String SOURCE_DIRECTORY_INPUT = "srcDirInput";
  public static final String DEST_TARGET_INPUT = "destTargetInput";
  public static final String DEST_DIRECTORY_INPUT = "destDirInput";
  public static final String ARCHIVE_COMMAND_INPUT = "archiveCommandInput";
  public static final String RESTORE_COMMAND_INPUT = "restoreCommandInput";
  public static final String PRIVILEGE_DETAIL_INPUT = "privilegeDetailInput";
  
  /***************************Step Constants *******************************************/
  public static final String  FILE_TRANSFER_JOBTYPE = "PAFFileTransfer";
  /**
   * Step parameter names use lower snake case, unlike the camelCase form keys above. For example,
   * SOURCE_TARGET_INPUT is the form key, while this constant is the parameter name
   * source_target_name.
   */
  public static final String  SOURCE_TARGET = "source_target_name";
  public static final String  SOURCE_DIRECTORY = "source_directory";
  public static final String  SOURCE_FILE_LIST = "source_file_list";
  public static final String  ARCHIVE_COMMAND = "archive_command";
  public static final String  ARCHIVE_FILENAME = "archive_filename";
  public static final String  DEST_TARGET = "dest_target_name";
  public static final String  DEST_DIRECTORY = "destination_directory";
  public static final String  RESTORE_COMMAND = "restore_command";
  
  /********************************VolCloning**************************************/
  
  public static final String  VOL_CLONING_JOBTYPE = "VolCloning";
  /**
   * FILER_NAME and PARENT_VOLUME hold the same text as VOL_CLONE_JOB_PARAMETER_FILER_NAME and
   * VOL_CLONE_JOB_PARAMETER_PARENT_VOL near the end, so either name of a pair gives the same key.
   */
  public static final String  FILER_NAME = "filer_name";
  public static final String  PRIV_USERNAME = "priv_username";
  public static final String  PRIV_PASSWD = "priv_passwd";
  public static final String  PARENT_VOLUME = "parent_volume"; 
  public static final String  NEW_VOLUME = "new_volume"; 
  public static final String  HOSTS = "hosts";
  public static final String  FILER_COMMANDS = "filer_commands";
  
  /********************* Target Selector Page *************************************/
  public static final String INIT_TARGET_SEL = "initializeTargetSelection";
  public static final String COLON = ":";
  public static final String PROCESS_SEL_TGT = "processSelectedTargets";
  public static final String TARGET_PROPERTIES_TABLE = "targetPropertiesTable";
  public static final String PROCEDURE_VARIABLES_TABLE = "procedureVariablesTable";
  public static final String COMMAND_TYPE_CHOICE = "commandTypeChoice";
  public static final String HS_TYPE_COMMAND = "command";
  public static final String HS_TYPE_SCRIPT = "script";
  public static final String COMMAND_INPUT = "commandInput";
  public static final String ARGUMENTS_INPUT = "argumentsInput";
  public static final String SCRIPT_INPUT = "scriptInput";
  public static final String INTERPRETER_INPUT = "interpreterInput";
  public static final String INSTRUCTION_INPUT = "instructionInput";
  public static final String TARGET_LIST_CHOICE = "targetListChoice";
  
  /*************************Group Type Page*************************************/
  public static final String GROUP_TYPES_TABLE = "groupTypesTable";
  public static final String GROUP_NAME_CH = "groupName";
  public static final String GROUP_PROCEDURE_CH = "groupDescription";
  public static final String GROUP_TYPE_FORM_VALUE = "groupType";
  public static final String VOLCLONING_GROUP_TYPE = "VolCloningGroup";
  /**
   * The two literals joined with + still form one compile-time constant. The second part begins
   * with a slash, so the joined path has exactly one slash at the seam, and an edit must keep it
   * that way.
   */
  public static final String VOLCLONING_DIRECTIVE_PATH_NAME = "Directives/Oracle Directives" +
                             "/NetApp Cloning/10.2.0.3.0/Unix/New Volume Mounting";
  
  /*************************Extension Xml Keys ********************************/
  
  public static final String CONFIRM_DELETE_PROCEDURE_YES = "CONFIRM_DELETE_PROCEDURE_YES";
  /**
   * Each confirmation key is spelled exactly like its own constant name and comes in a YES and NO
   * pair. Searching for the text therefore leads straight to its constant.
   */
  public static final String CONFIRM_DELETE_PROCEDURE_NO = "CONFIRM_DELETE_PROCEDURE_NO";
  public static final String CONFIRM_PURGE_PROCEDURES_YES = "CONFIRM_PURGE_PROCEDURES_YES";
  public static final String CONFIRM_PURGE_PROCEDURES_NO = "CONFIRM_PURGE_PROCEDURES_NO";
  public static final String CONFIRM_PURGE_INSTANCES_YES = "CONFIRM_PURGE_INSTANCES_YES";
  public static final String CONFIRM_PURGE_INSTANCES_NO = "CONFIRM_PURGE_INSTANCES_NO";
  public static final String CONFIRM_DELETE_PROCEDURE_RECYCLE_BIN_YES = "CONFIRM_DELETE_PROCEDURE_RECYCLE_BIN_YES";
  public static final String CONFIRM_DELETE_PROCEDURE_RECYCLE_BIN_NO = "CONFIRM_DELETE_PROCEDURE_RECYCLE_BIN_NO";
  public static final String CONFIRM_DELETE_INSTANCE_RECYCLE_BIN_YES = "CONFIRM_DELETE_INSTANCE_RECYCLE_BIN_YES";
  public static final String CONFIRM_DELETE_INSTANCE_RECYCLE_BIN_NO = "CONFIRM_DELETE_INSTANCE_RECYCLE_BIN_NO";
  public static final String CONFIRM_DELETE_INSTANCE_YES = "CONFIRM_DELETE_INSTANCE_YES";
  public static final String CONFIRM_DELETE_INSTANCE_NO = "CONFIRM_DELETE_INSTANCE_NO";
  public static final String CONFIRM_ABORT_INSTANCE_YES = "CONFIRM_ABORT_INSTANCE_YES";
  public static final String CONFIRM_ABORT_INSTANCE_NO = "CONFIRM_ABORT_INSTANCE_NO";
  public static final String CONFIRM_DELETE_STEP_YES = "CONFIRM_DELETE_STEP_YES";
  public static final String CONFIRM_DELETE_STEP_NO = "CONFIRM_DELETE_STEP_NO";  
  public static final String CONFIRM_CANCEL_EDIT_PROCEDURE_YES = "CONFIRM_CANCEL_EDIT_PROCEDURE_YES";
  public static final String CONFIRM_CANCEL_EDIT_PROCEDURE_NO = "CONFIRM_CANCEL_EDIT_PROCEDURE_NO";
  public static final String CONFIRM_CANCEL_CREATE_LIKE_PROCEDURE_YES = "CONFIRM_CANCEL_CREATE_LIKE_PROCEDURE_YES";
  public static final String CONFIRM_CANCEL_CREATE_LIKE_PROCEDURE_NO = "CONFIRM_CANCEL_CREATE_LIKE_PROCEDURE_NO";
  public static final String CONFIRM_CANCEL_CREATE_YES = "CONFIRM_CANCEL_CREATE_YES";
  public static final String CONFIRM_CANCEL_CREATE_NO = "CONFIRM_CANCEL_CREATE_NO";
  public static final String CONFIRM_IGNORE_YES = "CONFIRM_IGNORE_YES";
  public static final String CONFIRM_IGNORE_NO = "CONFIRM_IGNORE_NO";
  public static final String CONFIRM_IGNORE_GLOBAL_JOB_YES = "CONFIRM_IGNORE_GLOBAL_JOB_YES";
  public static final String CONFIRM_IGNORE_GLOBAL_JOB_NO = "CONFIRM_IGNORE_GLOBAL_JOB_NO";
 
  public static final String CONFIRM_PAR_DEPLOY_YES = "CONFIRM_PAR_DEPLOY_YES";
  public static final String CONFIRM_PAR_DEPLOY_NO = "CONFIRM_PAR_DEPLOY_NO";
  
  /**
   * All twelve help topics hold the same value, so every confirmation dialog points at one shared
   * topic. Giving one dialog its own help means changing only that constant.
   */
  public static final String HELP_TOPIC_ABORT_INSTANCE              = "paf_cs_confirmation_page";
  public static final String HELP_TOPIC_DELETE_INSTANCE             = "paf_cs_confirmation_page";
  public static final String HELP_TOPIC_CANCEL_CREATE_STEP          = "paf_cs_confirmation_page";
  public static final String HELP_TOPIC_DELETE_STEP                 = "paf_cs_confirmation_page";
  public static final String HELP_TOPIC_CANCEL_EDIT_PROCEDURE       = "paf_cs_confirmation_page";
  public static final String HELP_TOPIC_IGNORE_GLOBAL_JOB_STEP      = "paf_cs_confirmation_page"; 
  public static final String HELP_TOPIC_IGNORE_STEP                 = "paf_cs_confirmation_page";
  public static final String HELP_TOPIC_IGNORE_JOB_STEP             = "paf_cs_confirmation_page";
  public static final String HELP_TOPIC_DELETE_PROCEDURE            = "paf_cs_confirmation_page";
  public static final String HELP_TOPIC_PURGE_ALL                   = "paf_cs_confirmation_page";
  public static final String HELP_TOPIC_PERMANENT_DELETE            = "paf_cs_confirmation_page";
  public static final String HELP_TOPIC_PAR_DEPLOY                  = "paf_cs_confirmation_page";
  
  
  /******************** JobStatus Page *****************************************************/
  
  public static final String STATUS_JOBS_TABLE = "jobsTable";
  /**
   * JOB_EXECUTION_GUID_CH and JOB_EXECUTION_GUID_FORM_VALUE hold the same text, as do
   * JOB_GUID_FORM_VALUE and JOB_GUID_CH. JOB_OWNER_CH equals INSTANCE_OWNER_CH.
   */
  public static final String JOB_EXECUTION_GUID_CH = "jobExecutionGUID";
  public static final String JOB_NAME_CH = "jobName";
  public static final String JOB_NAME_ORIGINAL_CH = "jobOriginalName";
  public static final String JOB_TYPE_CH = "jobType";
  public static final String JOB_DESCRIPTION_CH = "jobDescription";
  public static final String JOB_OWNER_CH = "owner";
  public static final String TARGET_TYPE_CH = "targetType";
  public static final String JOB_GUID_FORM_VALUE = "jobGUID";
  public static final String JOB_EXECUTION_GUID_FORM_VALUE = "jobExecutionGUID";
  /**
   * Written with escapes, so the string holds backslash-dot three times and then
   * backslash-underscore. Read as a regular expression it matches the literal text ..._, which is
   * JOB_NAME_ELLIPSES followed by JOB_NAME_DELIM. A method that takes plain text rather than a
   * pattern would look for the backslashes themselves.
   */
  public static final String JOB_NAME_DELIM_LONG = "\\.\\.\\.\\_";
  public static final String JOB_NAME_DELIM = "_";
  public static final int JOB_NAME_MAX       = 64;
  public static final int JOB_NAME_PREFIX_MAX = 31;
  public static final int JOB_NAME_START_IDX = 0;
  /**
   * String.substring excludes its end index, so indices 0 to 28 give 28 characters. Adding the
   * three-character JOB_NAME_ELLIPSES makes 31, equal to JOB_NAME_PREFIX_MAX. The one-character
   * JOB_NAME_DELIM brings it to 32, still under JOB_NAME_MAX of 64.
   */
  public static final int JOB_NAME_END_IDX  = 28;
  public static final String JOB_NAME_ELLIPSES = "...";
  
  /******************** JobStatus Target Page *****************************************************/
  
  public static final String STATUS_FILTER_CHOICE = "statusFilterChoice";
  public static final String STEP_STATUS_TARGETS_TABLE = "targetsTable";
  public static final String TARGET_CH = "targetName";
  public static final String JOB_GUID_CH = "jobGUID";
  public static final String JOB_STATUS_CH = "jobStatus";
  public static final String JOB_STATUS_CODE_CH = "jobStatusCode";
  public static final String STEP_STATUS_CH = "stepStatus";
  public static final String STEP_STATUS_CODE_CH = "stepStatusCode";
  public static final String STEP_STATUS_REASON_CODE_CH = "stepReasonCode";
  public static final String NOTE_CH = "note";
  public static final String INSTRUCTION_CH = "instruction";
  
  public static final String STATE_GUID_FORM_VALUE = "stateGUID";
  public static final String INSTANCE_GUID_FORM_VALUE = "instanceGUID";
  public static final String STATUS_INSTRUCTION_INPUT = "statusManualInstInput";
  public static final String NOTE_INPUT = "noteInput";
  public static final String GLOBAL_CONFIRM  = "globalConfirm";
  public static final String PROCEDURE_GUID_PARAM = "procedureGUID";
  public static final String STEP_GUID_PARAM = "stepGUID";
  public static final String PATCH_PREREQUISITES = "PatchPrerequisites";
  /**
   * Procedure type values mix plain words, a phrase with a space, upper-case abbreviations and
   * camelCase. Comparisons must match case and spaces exactly.
   */
  public static final String PROC_TYPE_DEFAULT = "default";
  public static final String PROC_TYPE_ASPROV = "AS Provisioning";
  public static final String PROC_TYPE_RACPROV = "RACPROV";
  public static final String PROC_TYPE_EXTEND_CLUSTER = "EC";
  /**
   * A relative path with no leading slash, so it resolves against whatever base it is joined to.
   */
  public static final String APP_URL_EXTEND_CLUSTER = "ec/ExtendCluster"; 
  public static final String PROC_TYPE_PATCH= "PatchOracleSoftware";
  
  public static final String RETRY_DIFF_PARAM   = "retryDiffParam";
  
  /**
   * Character.isWhitespace returns false for this character and String.trim keeps it. Text padded
   * with it is therefore not shortened by trimming.
   */
  public static final String NB_SPACE = "\u00A0"; //non breaking space for html strings. html entity #160 equals \u00A0 in UTF-8 set

  public static final String FILE_UPLOAD_INPUT = "fileUploadInput";
  public static final String FILE_UPLOAD = "fileUpload";
  public static final String PAR_PATH = "parFilePath";
  public static final String PAR_FILE_BEAN = "parFileBean";
  public static final String FORCE_UPLOAD_CHECK = "forceUploadCheck";
  public static final String PAR_PATH_FORM_VALUE = "parPath";
  public static final String DEPLOY = "deploy";
  public static final String DAEMON_INTERVAL_CHOICE = "daemonIntervalChoice";
  public static final String START_DAEMON = "startDaemon";
  public static final String STOP_DAEMON = "stopDaemon";
  public static final String RESTART_DAEMON = "restartDaemon";
  /**
   * Upper-case, unlike the lower-case action values above, so it equals none of them.
   */
  public static final String SINGLE = "SINGLE";
  public static final String COMMA = ",";
  public static final String FILER_TARGET = "netapp_filer" ;
  public static final String AGENTHOST = "AgentHost";
  public static final String VOL_CLONE_JOB_PARAMETER_FILER_NAME = "filer_name"; 
  public static final String VOL_CLONE_JOB_PARAMETER_PARENT_VOL = "parent_volume";
  /**
   * Each metric name is paired with the column name on the next line: NetworkInterfaces with
   * IpAddress, and Volumes with VolumeTypeString.
   */
  public static final String FILER_IP_METRIC_NAME = "NetworkInterfaces";
  public static final String FILER_IP_METRIC_COL  = "IpAddress";
  public static final String VOL_TYPE_METRIC_NAME = "Volumes";
  public static final String VOL_TYPE_METRIC_COL  = "VolumeTypeString";
  /**
   * Contains a space and capital letters, so only text spelled exactly Flexible Volume equals it.
   */
  public static final String FLEXIBLE_VOLUME = "Flexible Volume";
 
}
