/*
 * Declares, as public static final fields of one class with no methods, the names, directory and
 * file name parts, property keys, command-line argument names, format templates, regex patterns,
 * dialog sizes and numeric limits used across the program. Several values are built from others:
 * the checkpoint file name formats and the two variable regexes are concatenations of earlier
 * constants, so changing a marker, prefix or extension changes them too. Fields set only by
 * constant expressions are compile-time constants that Java inlines into code using them, so a
 * changed value reaches that code only after it is recompiled. The formatters, lists, dimensions
 * and the lower-cased log prefix are instead created once, when the class is initialized.
 */
package oracle.install.commons.pilot;

import java.awt.Dimension;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;

/**
 * Holds only static fields; the implicit public constructor still exists, but an instance carries
 * no state of its own.
 */
public class PilotApplicationConstants {
  /** The constant PILOT_APPLICATION_NAME. */
  public static final String PILOT_APPLICATION_NAME            = "PILOT";

  /**
   * Lower-case counterpart of PILOT_APPLICATION_NAME; the upper-case name is the one lower-cased
   * at class initialization to build LOG_FILE_NAME_PREFIX, giving "pilot_".
   */
  public static final String PILOT_SELF_EXTRACTABLE_NAME       = "pilot";

  /** Name of the variable holding the Pilot run mode */
  public static final String PILOT_RUN_MODE                    = "PILOT_RUN_MODE";

  /** This is an environment variable, which will be set to Pilot Home directory */
  public static final String HOME_VARIABLE                     = "PILOT_HOME";

  /** This is an environment variable, which will be set to Pilot Designated Base directory */
  public static final String BASE_VARIABLE                     = "PILOT_BASE";

  /** This is an environment variable, which will be set to Plugin Home directory */
  public static final String PLUGIN_HOME                       = "PLUGIN_HOME";

  /**
   * Version kept as text; this and PLUGIN_INITIAL_VERSION both hold "1.0.1" but are separate
   * constants, so changing one leaves the other as it is.
   */
  public static final String PILOT_BACKWARD_COMPATIBLE_VERSION = "1.0.1";

  public static final String PLUGIN_INITIAL_VERSION            = "1.0.1";

  /** The constant LOG_FILE_NAME_PREFIX. */
  public static final String LOG_FILE_NAME_PREFIX              = PILOT_APPLICATION_NAME.toLowerCase()
                                                                   + "_";

  /** The constant LIBRARIES_DIR_NAME. */
  public static final String LIBRARIES_DIR_NAME                = "libraries";

  /** The constant TOOLS_DIR_NAME. */
  public static final String TOOLS_DIR_NAME                    = "tools";

  /** The constant PLUGINS_DIR_NAME. */
  public static final String PLUGINS_DIR_NAME                  = "plugins";

  /** The constant PREDEFINED_PLUGINS_DIR_NAME. */
  public static final String PREDEFINED_PLUGINS_DIR_NAME       = "predefined";

  /** The constant JOB_DEFINITIONS_DIR_NAME. */
  public static final String JOB_DEFINITIONS_DIR_NAME          = "jobs";
  
  /**
   * Bare directory name with no separator, so it is relative to whatever parent path it is joined
   * to.
   */
  public static final String CUSTOM_AUTH_SCRIPTS_DIR_NAME      = "customAuthScripts";
  
  /**
   * Includes the leading dot, so a script base name is appended directly: "setup" gives
   * "setup.sh". PLUGIN_ARCHIVE_FILE_EXTN has no dot and needs one added.
   */
  public static final String CUSTOM_AUTH_SCRIPT_FILE_EXTN      = ".sh";

  /** The constant CONF_DIR_NAME. */
  public static final String CONF_DIR_NAME                     = "conf";

  /** The constant JOBS_DIR_NAME. */
  public static final String JOBS_DIR_NAME                     = "jobs";

  /** The constant DEFAULT_BASE_DIR_NAME. */
  public static final String DEFAULT_BASE_DIR_NAME             = ".pilotBase";

  /**
   * Bare directory name; SELF_EXTRACTED_PILOT_LOGS_DEFAULT_DIR below is a separate default with a
   * different value.
   */
  public static final String LOG_DIR_NAME                      = "logs";

  /**
   * Default log directory name kept apart from LOG_DIR_NAME, so the two can point to different
   * places.
   */
  public static final String SELF_EXTRACTED_PILOT_LOGS_DEFAULT_DIR = "pilotLogs";

  /** The constant CHECKPOINT_DIR_NAME. */
  public static final String CHECKPOINT_DIR_NAME               = "checkpoints";

  /** The constant CHECK_POINT_FILE_NAME_PREFIX. */
  public static final String CHECK_POINT_FILE_NAME_PREFIX      = "job_checkpoint_v_";

  /**
   * Its %s takes a name; OBJECT_CHECK_POINT_FILE_NAME_FORMAT appends a second %s and the
   * extension, so the full template needs two arguments in that order.
   */
  public static final String OBJECT_CHECK_POINT_FILE_NAME_PREFIX  = "%s_v_";

  /** The constant CHECK_POINT_FILE_NAME_EXTENSION. */
  public static final String CHECK_POINT_FILE_NAME_EXTENSION   = ".xml";

  /**
   * Object checkpoints use ".json", while job checkpoints use CHECK_POINT_FILE_NAME_EXTENSION,
   * ".xml"; the dot is part of the value.
   */
  public static final String OBJECT_CHECK_POINT_FILE_NAME_EXTENSION   = ".json";

  /**
   * Same ".xml" text as JOB_DEF_FILE_EXTENSION and CHECK_POINT_FILE_NAME_EXTENSION, but each is
   * its own constant and can change alone.
   */
  public static final String JOB_APPLICAITON_FILE_EXTENSION    = ".xml";

  public static final String JOB_DEF_FILE_EXTENSION            = ".xml";

  /**
   * Response file extension, dot included.
   */
  public static final String JOB_APPLICAITON_RESPONSE_FILE_EXTENSION = ".rsp";

  /**
   * Property key text; lookups with it must match this exact case.
   */
  public static final String JOB_ID_PROP_NAME                  = "jobId";

  /**
   * Plain file name with no directory part.
   */
  public static final String LAST_JOB_INFO_FILE                = "lastJob.inf";

  /**
   * Plain file name with no directory part; REGISTERED_NODES_INFO_FILE_NAME follows the same form.
   */
  public static final String REGISTERED_HOMES_INFO_FILE_NAME   = "homes.xml";

  public static final String REGISTERED_NODES_INFO_FILE_NAME   = "nodes.xml";

  /**
   * Directory name for the store; bare name with no separator.
   */
  public static final String WALLET_DIR_NAME                   = "pilot_store";

  /** The constant FILE_BACKUP_SUFFIX. */
  public static final String FILE_BACKUP_SUFFIX                = "_pilotbak";

  /**
   * Built with File.separator, so the relative path uses the host's separator, for example
   * "buildScripts/ohPilotExtractor.sh" on a Unix-like system.
   */
  public static final String PILOT_OH_EXTRACTOR_SCRIPT         = "buildScripts" + File.separator
                                                                      + "ohPilotExtractor.sh";

  /**
   * Same form as PILOT_OH_EXTRACTOR_SCRIPT: a path relative to the current base, joined with the
   * platform separator.
   */
  public static final String PILOT_SELF_EXTRACTABLE_BUILD_SCRIPT = "buildScripts" + File.separator
                                                                       + "pilotExecutableBuilder.sh";

  /**
   * Both input markers end with a colon and a newline, so writing one yields a complete line of
   * its own; text matched against them must include that newline.
   */
  public static final String PILOT_INPUT_BEGIN                 = "PILOT_INPUT_BEGIN:\n";

  /** The constant PILOT_INPUT_END. */
  public static final String PILOT_INPUT_END                   = "PILOT_INPUT_END:\n";

  /** The constant PLUGIN_ARCHIVE_FILE_EXTN. */
  public static final String PLUGIN_ARCHIVE_FILE_EXTN          = "zip";

  /**
   * Key text for a setting, not a value; the setting it names is read elsewhere under this exact
   * string.
   */
  public static final String DISABLE_VERSIONED_CHECKPOINTING   = "oracle.install.pilot.checkpointer.disableVersioning";

  /**
   * Global key; JOB_ENABLE_PARALLEL_EXECUTION_OF_NODES is the same key with a "%s:" prefix.
   */
  public static final String ENABLE_PARALLEL_EXECUTION_OF_NODES    = "oracle.install.pilot.enableParallelExecutionOfNodes";
  
  /**
   * Per-job form of the key above; formatting with job id "job1" gives
   * "job1:oracle.install.pilot.enableParallelExecutionOfNodes".
   */
  public static final String JOB_ENABLE_PARALLEL_EXECUTION_OF_NODES    = "%s:oracle.install.pilot.enableParallelExecutionOfNodes";

  /**
   * Global key; JOB_SUCCESSFUL_STATUS_EXIT_CODES_PROPERTY is its per-job form.
   */
  public static final String SUCCESSFUL_STATUS_EXIT_CODES_PROPERTY = "oracle.install.pilot.successfulExitCodes";

  /**
   * Per-job variant whose %s takes a job id, for example
   * "job1:oracle.install.pilot.successfulExitCodes".
   */
  public static final String JOB_SUCCESSFUL_STATUS_EXIT_CODES_PROPERTY = "%s:oracle.install.pilot.successfulExitCodes";

  public static final String DISABLE_PROMPT_FOR_SECRET_ARGS        = "oracle.install.pilot.disablePromptForPasswords";

  /**
   * The key names minutes, while SQL_EXECUTION_TIMEOUT_PROPERTY names seconds, so values read
   * under the two keys are in different units.
   */
  public static final String EXECUTION_TIMEOUT_PROPERTY           = "oracle.install.pilot.executionTimeoutInMins";

  public static final String SQL_EXECUTION_TIMEOUT_PROPERTY       = "oracle.install.pilot.sqlExecutionTimeoutInSecs";

  /**
   * Resource paths start with "/", which Class.getResource treats as absolute from the classpath
   * root rather than relative to a class's package.
   */
  public static final String JOB_DEFINATION_XSD            = "/oracle/install/commons/pilot/resource/jobs_definition_schema.xsd";

  public static final String JOB_APPLICATION_CONFIG_XML    = "/oracle/install/commons/pilot/resource/pilot-application-config.xml";

  public static final String COMMAND_LINE_ARG_XML          = "/oracle/install/commons/pilot/resource/pilot_commandline_arguments.xml";

  /**
   * Pattern has no spaces or colons and uses a 12-hour clock, so the "a" AM/PM marker is what
   * keeps morning and evening stamps apart.
   */
  public static final SimpleDateFormat TIME_STAMP_FORMATER           = new SimpleDateFormat("yyyy-MM-dd_hh-mm-ss-a");

  /**
   * Pattern follows the layout of java.util.Date.toString, day name first and zone before year.
   */
  public static final SimpleDateFormat PLGUIN_BUILT_FARMATER          = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy");

  /**
   * Produces six digits: two-digit year, month and day.
   */
  public static final SimpleDateFormat PILOT_BUILT_FARMATER          = new SimpleDateFormat("yyMMdd");

  /**
   * Concatenates to "job_checkpoint_v_%s.xml"; String.format with "3" gives
   * "job_checkpoint_v_3.xml".
   */
  public static final String           CHECK_POINT_FILE_NAME_FORMAT = CHECK_POINT_FILE_NAME_PREFIX
                                                                        + "%s"
                                                                        + CHECK_POINT_FILE_NAME_EXTENSION;

  /**
   * Concatenates to "%s_v_%s.json" and needs two arguments: "node" and "2" give "node_v_2.json".
   */
  public static final String           OBJECT_CHECK_POINT_FILE_NAME_FORMAT = OBJECT_CHECK_POINT_FILE_NAME_PREFIX
                                                                           + "%s"
                                                                           + OBJECT_CHECK_POINT_FILE_NAME_EXTENSION;

  /**
   * Regex-escaped brace for building patterns; VARIABLE_BEGIN_MARKER holds the literal brace for
   * plain text.
   */
  public static final String           VARIABLE_BEGIN_MARKER_REGEXP = "\\{";

  public static final String           VARIABLE_END_MARKER_REGEXP   = "\\}";

  /**
   * Resolves to a pattern that matches a brace pair with no nested braces whose braces are not
   * preceded by a backslash. In "run {PLUGIN_HOME}/x \{LIT\}" it matches "{PLUGIN_HOME}" only.
   */
  public static final String           VARIABLE_MATCH_REGEX         = "(?<!\\\\)"
                                                                        + VARIABLE_BEGIN_MARKER_REGEXP
                                                                        + "[^"
                                                                        + VARIABLE_BEGIN_MARKER_REGEXP
                                                                        + VARIABLE_END_MARKER_REGEXP
                                                                        + "]*(?<!\\\\)"
                                                                        + VARIABLE_END_MARKER_REGEXP; 
  
  /**
   * Matches the backslash-escaped form that VARIABLE_MATCH_REGEX rejects: in the same example text
   * it matches "\{LIT\}", backslashes included.
   */
  public static final String           ESCAPE_CHAR_VARIABLE_MATCH_REGEX         = "\\\\"
                                                                        + VARIABLE_BEGIN_MARKER_REGEXP
                                                                        + "[^"
                                                                        + VARIABLE_BEGIN_MARKER_REGEXP
                                                                        + VARIABLE_END_MARKER_REGEXP
                                                                        + "]*\\\\"
                                                                        + VARIABLE_END_MARKER_REGEXP; 

  /**
   * Literal brace, unlike VARIABLE_BEGIN_MARKER_REGEXP, for plain string operations where no regex
   * escaping applies.
   */
  public static final String           VARIABLE_BEGIN_MARKER        = "{";
           
  public static final String           VARIABLE_END_MARKER          = "}";

  /**
   * Holds a space and a tab; Arrays.asList returns a fixed-size list, so add or remove throws
   * UnsupportedOperationException.
   */
  public static final List<String>     PLUGIN_ID_INVALID_CHARACTERS = Arrays.asList(" ", "\t");

  /**
   * Template with one %s; "3" gives "New_child_job_3".
   */
  public static final String           NEW_CHILD_JOB_ID             = "New_child_job_%s";

  /**
   * Template with one %s; job id "step1" gives "Revert_:step1".
   */
  public static final String           NEW_REVERT_JOB_ID            = "Revert_:%s";

  /**
   * Template with one %s; "2" gives "Revert_:child_job_2".
   */
  public static final String           NEW_REVERT_CHILD_JOB_ID      = "Revert_:child_job_%s";

  /**
   * Fixed id with no placeholder, unlike the three templates above.
   */
  public static final String           NEW_JOB_ID                   = "New_job";

  /**
   * Fully qualified bundle base names stored as text, so they are checked only when looked up at
   * run time, not at compile time.
   */
  public static final String JOB_APPLICATION_RESOURCE_BUNDLE            = "oracle.install.commons.pilot.resource.PilotDialogResID";

  public static final String JOB_APPLICATION_STRING_RESOURCE_BUNDLE     = "oracle.install.commons.pilot.resource.PilotStringResourceBundle";
  
  /**
   * Class names kept as strings; renaming or moving an engine class needs the matching string
   * changed too, since the compiler cannot catch it.
   */
  public static final String SQL_EXECUTION_DEFAULT_ENGINE                = "oracle.install.commons.pilot.engine.SQLExecutionEngine";
  
  public static final String COMMAND_EXECUTION_DEFAULT_ENGINE             = "oracle.install.commons.pilot.engine.CommandExecutionEngine";
  
  public static final String PERL_EXECUTION_DEFAULT_ENGINE				  = "oracle.install.commons.pilot.engine.PerlExecutionEngine";
  
 
  /** The constant JOB_DETAILS_DAILOG_SIZE. */
  public static final Dimension        JOB_DETAILS_DAILOG_SIZE                       = new Dimension(
                                                                                           640, 500);

  /** The constant JOB_APPLICAITON_DAILOG_SIZE. */
  public static final Dimension        JOB_APPLICAITON_DAILOG_SIZE                   = new Dimension(
                                                                                           740, 560);

  /** The constant JOB_APPS_DAILOG_SIZE. */
  public static final Dimension        JOB_APPS_DAILOG_SIZE                          = new Dimension(
                                                                                           640, 500);

  /**
   * Width 885 and height 650 in pixels; the tree item view pane below is 630 by 560.
   */
  public static final Dimension        JFX_PILOT_APPLICATION_DIALOG_SIZE             = new Dimension(
                                                                                           885, 650);

  public static final Dimension        JFX_PILOT_TREE_ITEM_VIEW_PANE_SIZE            = new Dimension(
                                                                                           630, 560);

  /**
   * JavaFX CSS: two comma-separated colors paint two stacked backgrounds, opacity is just under
   * one, and the radius list runs top-left, top-right, bottom-right, bottom-left, so only the
   * bottom-left corner is rounded by 5px.
   */
  public static final String           JFX_PILOT_INPUT_PROMPT_STYLE                  = "-fx-background-color:#333333,#ececec;-fx-opacity:.99;-fx-background-radius:0px 0px 0px 5px;";  

  /** The constant THREAD_POOL_COUNT. */
  public static final int              THREAD_POOL_COUNT                             = 5;

  /** The constant FAILURE_EXIT_CODE. */
  public static final int              FAILURE_EXIT_CODE                             = -1;

  /**
   * Differs from FAILURE_EXIT_CODE (-1) and from zero, so a step that never ran is not counted as
   * failed or successful.
   */
  public static final int              UNEXECUTED_EXIT_CODE                          = -999;

  /**
   * Lower-case text; comparisons with it depend on matching this exact case.
   */
  public static final String           LOCAL_NODE_STRING                             = "localnode";

  /**
   * Unit is minutes; 180 minutes is three hours.
   */
  public static final int              DEFAULT_TIMEOUT_MINS                          = 180;

  /**
   * Argument names from here on are bare words with no leading dash.
   */
  public static final String           PLUGIN_ARG                                    = "plugin";

  public static final String           LOG_DIR_ARG                                   = "logDir";

  public static final String           CHECKPOINT_DIR_ARG                            = "checkpointDir";

  public static final String           LOG_FILE_ARG                                  = "logFile";

  public static final String           LOG_LEVEL_ARG                                 = "logLevel";

  public static final String           RESUME_FLAG                                   = "resume";

  public static final String           RSP_FILE_NAME_ARG                             = "pluginRspFile";

  public static final String           SILENT_FLAG                                   = "silent";

  public static final String           DEBUG_FLAG                                    = "debug";

  public static final String           VERBOSE_FLAG                                  = "verbose";

  /**
   * A property key, whereas SKIP_PWD_PROMPT_FOR_SSH below is a command-line argument name.
   */
  public static final String           DISABLE_PWD_PROMPT_FOR_SSH                    = "oracle.install.pilot.disablePwdPromptForSsh";

  public static final String           SKIP_PROFILE                                  = "skipProfileAutoLoad";

  public static final String           SKIP_PWD_PROMPT_FOR_SSH                       = "skipPwdPromptForSsh";

  public static final String           RUN_AS_REST_MODE_FLAG                         = "runAsRESTMode";

  public static final String           REST_STATUS_BACK_URI_ARG                      = "statusBackURI";

  public static final String           HELP_FLAG                                     = "help";

  /**
   * Single-letter alias holding "h", alongside HELP_FLAG "help".
   */
  public static final String           SHORT_HELP_FLAG                               = "h";

  /**
   * The value "showPilotVersion" differs from the field name, so parsing must use the value.
   */
  public static final String           VERSION_FLAG                                  = "showPilotVersion";

  public static final String           REVERT_FLAG                                   = "revert";

  public static final String           REVERT_ONLY_FAILED_JOB_FLAG                   = "revertLastFailedJob";

  public static final String           EXTRACT_PLUGIN_RSP_FILE_ARG                   = "extractPluginRspFile";

  public static final String           SHOW_PLUGINS                                  = "showPlugins";

  public static final String           SHOW_PLUGIN_RSP_FILE                          = "showPluginRspFile";

  public static final String           SHOW_PLUGIN_DETAILS_ARG                       = "showPluginDetails";

  public static final String           IMPORT_PLUGIN_ARG                             = "importPlugin";

  public static final String           PLUGIN_ARCHIVE_ARG                            = "pluginArchive";

  public static final String           EXPORT_PLUGIN_ARG                             = "exportPlugin";

  public static final String           EXPORT_PILOT_ARG                              = "exportPilot";

  public static final String           EXPORT_LOCATION_ARG                           = "exportLocation";

  public static final String           SHOW_PLUGIN_HISTORY_ARG                       = "showPluginHistory";

  public static final String           DELETE_PLUGIN_ARG                             = "deletePlugin";

  /**
   * Argument name for an execution profile file; DEFAULT_EXECUTION_PROFILE further down holds a
   * default path in variable form.
   */
  public static final String           EXECUITON_PROFILE_FILE_ARG                    = "executionProfileFile";

  public static final String           INTERNAL_DEVELOP_FLAG                         = "internalDevelop";

  public static final String           SESSION_ID_ARG                                = "sessionID";

  public static final String           SETUP_ORDS_COMMAND                            = "setupORDS";

  public static final String           REGISTER_ORDS_PLUGIN_FLAG                     = "register";

  public static final String           START_ORDS_FLAG                               = "start";

  public static final String           ORDS_PATH_ARG                                 = "ordsPath";
  
  /**
   * The argument name "dblcmToolsOracleHome" differs from the property name
   * ORDS_DBLCM_TOOLS_ORACLE_HOME_PROPERTY, "DBLCM_TOOLS_ORACLE_HOME".
   */
  public static final String           ORDS_DBLCM_TOOLS_ORACLE_HOME_ARG              = "dblcmToolsOracleHome";
  public static final String           ORDS_PORT_ARG                                 = "ordsPort";
  public static final String           ORDS_HOST_ARG                                 = "ordsHost";
  public static final String           ORDS_CERT_ARG                                 = "ordsCert";
  public static final String           ORDS_CERT_KEY_ARG                             = "ordsCertKey";
 
  /**
   * Same text as HOME_VARIABLE; likewise ORDS_PROPERTY_PILOT_BASE matches BASE_VARIABLE and
   * ORDS_PROPERTY_PILOT_RUN_MODE matches PILOT_RUN_MODE, each as a separate constant.
   */
  public static final String           ORDS_PROPERTY_PILOT_HOME                      = "PILOT_HOME";
  public static final String           ORDS_PROPERTY_PILOT_BASE                      = "PILOT_BASE";
  public static final String           ORDS_PILOT_ORACLE_HOME                        = "PILOT_ORACLE_HOME";
  public static final String           ORDS_DBLCM_TOOLS_ORACLE_HOME_PROPERTY         = "DBLCM_TOOLS_ORACLE_HOME";
  public static final String           ORDS_PROPERTY_PILOT_RUN_MODE                  = "PILOT_RUN_MODE";

  /**
   * Groups eleven argument names from above; since it refers to those constants, renaming one
   * changes the list too. Arrays.asList makes it fixed-size, so elements cannot be added or
   * removed.
   */
  public static final List<String>     SILENT_OPERATION_ARGS                         = Arrays
                                                                                           .asList(new String[] {
                                                                                               SHOW_PLUGINS,
                                                                                               SHOW_PLUGIN_RSP_FILE,
                                                                                               EXTRACT_PLUGIN_RSP_FILE_ARG,
                                                                                               IMPORT_PLUGIN_ARG,
                                                                                               EXPORT_PLUGIN_ARG,
                                                                                               PilotApplicationConstants.VERSION_FLAG,
                                                                                               SHOW_PLUGIN_HISTORY_ARG,
                                                                                               DELETE_PLUGIN_ARG,
                                                                                               EXPORT_PILOT_ARG,
                                                                                               SETUP_ORDS_COMMAND, 
                                                                                               SHOW_PLUGIN_DETAILS_ARG});

  /** Variables predefined. */
  public static final String           RUN_ON_NODE_PREDEFINED_VARIABLE_NAME          = "RUN_ON_NODE";

  /**
   * Upper-case predefined name, distinct from RUN_AS_USER_VARIABLE_NAME, "runAsUserName".
   */
  public static final String           RUN_AS_USER_PREDEFINED_VARIABLE_NAME          = "RUN_AS_USER";

  public static final String           COMMAND_TO_RUN_PREDEFINED_VARIABLE_NAME       = "COMMAND_TO_RUN";

  /**
   * Camel-case variable names from here down differ from the upper-case predefined ones above, so
   * lookups must use the exact case.
   */
  public static final String           RUN_ON_NODES_VARIABLE_NAME                    = "runOnNodes";

  public static final String           RUN_IN_PARALLEL_VARIABLE_NAME                 = "runInParallel";

  public static final String           SAME_AS_PARENT_VARIABLE_NAME                  = "sameAsParent";

  public static final String           COMPLETED_NODES_VARIABLE_NAME                 = "completedNodes";


  /**
   * Name of the variable that carries the secret, not the secret itself.
   */
  public static final String           RUN_AS_USER_SECRET_ARG_VARIABLE_NAME          = "runAsUserPassword";

  public static final String           RUN_AS_USER_VARIABLE_NAME                     = "runAsUserName";

  public static final String           RUN_AS_SUDO_PATH_VARIABLE_NAME                = "runAsSudoPath";

  /**
   * Same naming style as RUN_AS_SUDO_PATH_VARIABLE_NAME; each holds only a variable name.
   */
  public static final String           RUN_AS_PBRUN_PATH_VARIABLE_NAME                = "runAsPbrunPath";

  public static final String           RUN_AS_METHOD_VARIABLE_NAME                   = "runAsMethod";

  public static final String           ROOT_EXECUTION_METHOD_VARIABLE_NAME           = "rootExecutionMethod";
  
  public static final String           AUTHENTICATION_TYPE_VARIABLE_NAME             = "authenticationType";

  public static final String           SSH_KEY_FILE_PATH_VARIABLE_NAME               = "sshKeyFilePath";
  
  public static final String           SSH_KEY_SECRET_VALUE_PHRASE_VARIABLE_NAME     = "sshKeyPassphrase";
  
  /**
   * Variable name; the script file itself would carry CUSTOM_AUTH_SCRIPT_FILE_EXTN, ".sh".
   */
  public static final String           CUSTOM_AUTH_SCRIPT_VARIABLE_NAME     			= "customAuthScript";



  public static final String           PAUSE_TYPE_VARIABLE_NAME                      = "pauseType";

  public static final String           ADD_PAUSE_VARIABLE_NAME                       = "addPause";

  /**
   * Holds the environment variable names ORACLE_HOME and ORACLE_SID, together with
   * ORACLE_SID_VARIABLE_NAME below.
   */
  public static final String           ORACLE_HOME_VARIABLE_NAME                     = "ORACLE_HOME";

  public static final String           ORACLE_SID_VARIABLE_NAME                       = "ORACLE_SID";

  public static final String           SYS_DBA_ROLE                                   = "SYSDBA";

  /**
   * Single asterisk used as a job id character.
   */
  public final static String           GENERIC_JOB_ID_CHAR                           = "*";

  public static final String           JFX_MESSAGE_FONT_STYLE                        = "-fx-font-size: 25px; -fx-text-fill: midnightblue;";

  /**
   * Property keys use underscores instead of dots, unlike the oracle.install.pilot keys above.
   */
  public static final String           PILOT_PLUGING_NAME_PROPERTY                   = "oracle_install_jobapplication_name";

  public static final String           PILOT_PLUGING_DESCRIPTION_PROPERTY            = "oracle_install_jobapplication_description";

  public static final String           PILOT_EXECUTION_EVENT_LISTENER_CLASS_PROPERTY = "oracle_install_jobapplication_executionEventListenerClass";

  public static final String           REST_SECREAT_ARGS_INPUT_READ_PROMPT           = "REST_SECREAT_ARGS_INPUT_READ_PROMPT";

  /**
   * Shell command whose output goes to /dev/null, so only its exit status carries a result.
   */
  public final static String           SSH_CONNECTION_TEST_COMMAND                   = "id > /dev/null";

  /**
   * Uses the brace variable syntax, so VARIABLE_MATCH_REGEX matches "{PLUGIN_HOME}" in it; the
   * rest is a relative path.
   */
  public final static String           DEFAULT_EXECUTION_PROFILE                     = "{PLUGIN_HOME}/executeProfile";


  /**
   * The two variable type values, "job" and "global", are lower case.
   */
  public final static String 		   VARIABLE_TYPE_JOB					= "job";

  public final static String 		   VARIABLE_TYPE_GLOBAL					= "global";

  /**
   * Anchored, one or more letters, digits, hyphen, dot, underscore or equals; "db.sid_1" passes,
   * "db sid" and the empty string fail.
   */
  public final static String           VARNAME_ALLOWED_CHARACTERS_REGEX               = "^[a-zA-Z0-9\\-\\._=]+$";
  
  /**
   * Same set as VARNAME_ALLOWED_CHARACTERS_REGEX plus braces and slash, so "{PLUGIN_HOME}/x"
   * passes here but fails there.
   */
  public final static String           ARGNAME_ALLOWED_CHARACTERS_REGEX               = "^[a-zA-Z0-9\\-\\{\\}\\/\\._=]+$";

  public static final String           USE_JSCH_PROPERTY                             = "oracle.install.pilot.useJsch";

  /**
   * Versions held as text; V18 has no minor part, unlike V112, V121 and V122.
   */
  public static final String           V112                                      	 = "11.2";
  
  public static final String           V121                                      	 = "12.1";

  public static final String           V122                                      	 = "12.2";

  public static final String           V18                                      	 = "18";
  
  public static final String           SHOW_AS_JSON_FLAG                             = "showAsJson";
  
  /**
   * First a letter, then one or more letters, digits, underscores or hyphens, so at least two
   * characters: "a1" passes, "a" and "1a" fail.
   */
  public final static String           INPUT_VALIDATION_REGEX                        = "^[a-zA-Z][a-zA-Z0-9_-]+$";
  
  
  /**
   * If every retry waits FILE_LOCK_RETRY_WAIT_TIME_IN_MILIES, 60 attempts at 2000 ms span 120
   * seconds.
   */
  public static final int              FILE_LOCK_RETRY_COUNT                         = 60;
  
  public static final int              FILE_LOCK_RETRY_WAIT_TIME_IN_MILIES            = 2000;
  
  /**
   * Unit is seconds, unlike the millisecond waits around it.
   */
  public static final long             DEFAULT_LOCK_TIMEOUT                          = 3600;    //3600 sec = 1hr
  
  /**
   * Together with MAX_RETRY_WAIT_TIME_MILLIS it bounds a wait between 8000 and 12000 ms, a window
   * 4 seconds wide.
   */
  public static final int              MIN_RETRY_WAIT_TIME_MILLIS                    = 8000;
  public static final int              MAX_RETRY_WAIT_TIME_MILLIS                    = 12000;
  
  public static final String           LOCK_LOCATION_ARG                             = "lockLocation";

  public static final String           REVERT_ALL_ON_FAILURE                        = "revertAllOnFailure";

  public static final String           SKIP_PLUGIN_LEVEL_LOCKS_ARG                   = "skipPluginLevelLocks";
  
  public static final String           SKIP_JOB_LOCKS_ARG                             = "skipLocks";
    
  /**
   * Seconds, while JOB_CANCELLATION_SLEEP_TIME_IN_MILLIS is milliseconds; at one second per pause,
   * 3600 seconds allows about 3600 pauses.
   */
  public static final long             DEFAULT_JOB_CANCELLATION_TIMEOUT_IN_SECS        = 3600; //3600sec = 1hr 
  
  public static final long             JOB_CANCELLATION_SLEEP_TIME_IN_MILLIS           = 1000; // 1 sec
  
  /**
   * Single underscore separator, the same text as the trailing part of LOG_FILE_NAME_PREFIX.
   */
  public static final String			 UNDERSCORE_SEPERATOR							= "_";
  
  /**
   * Property keys in the oracle.install.commons.pilot namespace, unlike the shorter
   * oracle.install.pilot keys.
   */
  public static final String           ENABLE_PILOT_LOG_FORMAT_WITH_PID = "oracle.install.commons.pilot.log.enablePID";

  public static final String           REQUIRED_DISK_SPACE_PROP_NAME = "oracle.install.commons.pilot.requiredDiskSpace";

  /**
   * Argument name; its value's unit is seconds, unlike EXECUTION_TIMEOUT_PROPERTY's minutes.
   */
  public static final String           TIMEOUT_IN_SECS_ARG           = "timeoutInSecs";

  /**
   * Property names "pid" and "host", together with LOCK_HOST_PROPERTY below.
   */
  public static final String           LOCK_PID_PROPERTY             = "pid";

  public static final String           LOCK_HOST_PROPERTY            = "host";

  /**
   * Setting LC_ALL overrides every other locale category, so pairing it with ENG_LOCALE forces
   * UTF-8 English output.
   */
  public static final String           LC_ALL_ENV_VAR                = "LC_ALL";

  public static final String           ENG_LOCALE                    = "en_US.UTF-8";

  /**
   * User names compared as plain text, so case matters.
   */
  public static final String           ROOT_USER                     = "root";
  
  public static final String           OPC_USER                      = "opc";

  /**
   * OpenSSH options: quiet mode, public key only with password login off, a known host key
   * required, a 120-second connect timeout and a keepalive every 100 seconds.
   */
  public static final String           SSH_STRING                    =  "-q -o PubkeyAuthentication=yes -o PasswordAuthentication=no -o StrictHostKeyChecking=yes -o ConnectTimeout=120 -o ServerAliveInterval=100";
}
