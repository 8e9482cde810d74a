/*
 * Defines the fixed set of error conditions for the PILOT category as enum constants, each
 * carrying a five-digit string id and a severity through @ErrorCodeDef. The class-level
 * @ErrorCodeCategory supplies one type name, one resource bundle name and one help id that every
 * constant shares. A constant's full identity is therefore its category plus its own id. The enum
 * declares no fields, constructors or methods, so all of its data sits in annotations, and code
 * that needs an id or severity must read them there. Ids are grouped into numbered ranges, but in
 * two places declaration order does not follow id order.
 */
package oracle.install.commons.pilot.resource;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * The type, bundle name and help id are given once here and apply to all constants below. The
 * bundle name is a plain string, so renaming or moving that class is not caught by the compiler.
 * Because the enum declares no methods, whatever ErrorCode requires must be met by default methods
 * or by methods java.lang.Enum already provides.
 */
@ErrorCodeCategory(type="PILOT", 
resourceBundle="oracle.install.commons.pilot.resource.PilotErrorResID", 
helpId = "oracle.install.commons.util.errorCode.support")
public enum PilotErrorCode implements ErrorCode {
  
  /**
   * Ids are strings, so the leading zeros of "00801" are kept as written. No two constants in this
   * enum share an id, so a new entry needs an id not used anywhere below. This constant has
   * ordinal 0; inserting a constant above any entry changes the ordinal() value of every constant
   * after it.
   */
  @ErrorCodeDef(id="00801", severity = Severity.FATAL) INVALID_JOB_DEFINITION_XML,
  
  @ErrorCodeDef(id="00802", severity = Severity.FATAL) UNABLE_TO_CREATE_JOB_ERR,
  
  @ErrorCodeDef(id="00803", severity = Severity.FATAL) UNABLE_TO_LOAD_PILOT_ERR,
  
  @ErrorCodeDef(id="00804", severity = Severity.FATAL) UNABLE_TO_LOAD_JOB_XML_ERR,
  
  @ErrorCodeDef(id="00805", severity = Severity.FATAL) EXPECTED_CONSTRUCTORS_NOT_DEFINED_FOR_JOB_ERR,
  
  @ErrorCodeDef(id="00806", severity = Severity.FATAL) JOB_DEFINITION_XML_NOT_SPECIFIED_ERR,
  
  @ErrorCodeDef(id="00807", severity = Severity.FATAL) JOB_APPLICATION_CONFIG_XML_LOAD_ERR,
  
  @ErrorCodeDef(id="00808", severity = Severity.FATAL) FILE_NOT_FOUND_ERR,
  
  @ErrorCodeDef(id="00809", severity = Severity.FATAL) UNABLE_TO_READ_FILE_ERR,
  
  @ErrorCodeDef(id="00810", severity = Severity.FATAL) JOBXT_HOME_NOT_SPECIFIED_ERR,
  
  @ErrorCodeDef(id="00811", severity = Severity.FATAL) JOB_APP_INIT_PROPERTIES_FILE_ERR,
  
  @ErrorCodeDef(id="00812", severity = Severity.FATAL) JOB_APP_INIT_MANDATORY_PROPERTIES_NOT_SPECIFIED_ERR,
  
  @ErrorCodeDef(id="00813", severity = Severity.FATAL) JOB_APP_NOT_INITIALIZED_ERR,
  
  @ErrorCodeDef(id="00814", severity = Severity.FATAL) UNABLE_TO_DELETE_PLUGIN_ERR,
  
  @ErrorCodeDef(id="00815", severity = Severity.FATAL) PLUGIN_NOT_COMPATIBLE_TO_LOAD_ERR,
  
  @ErrorCodeDef(id="00816", severity = Severity.FATAL) PLUGIN_GENERATED_WITH_NEWER_VERSION_OF_PILOT_ERR,
  
  @ErrorCodeDef(id="00817", severity = Severity.FATAL) PLUGIN_ALREADY_EXIST_ERR,
  
  @ErrorCodeDef(id="00818", severity = Severity.FATAL) OPERATION_NOT_SUPPORTED_ON_CURRENT_ENV_ERR,
  
  @ErrorCodeDef(id="00819", severity = Severity.FATAL) DELETE_PLUGIN_OPERATION_NOT_SUPPORTED_IN_EXTRACTED_MODE_ERR,
  
  @ErrorCodeDef(id="00820", severity = Severity.FATAL) PREDEFINED_PLUGIN_CAN_NOT_BE_DELETED_ERR,
  
  
  
  /**
   * Ids jump here from 00820 to 00831, and no constant takes the values in between. This block
   * runs from 00831 through 00836 without gaps.
   */
  @ErrorCodeDef(id="00831", severity = Severity.FATAL) JOB_EXECUTION_FAILED_ERR,
  
  /**
   * Pairs id "00832" with Severity.WARNING. It is one of six WARNING entries, together with 01903,
   * 01908, 01909, 01950 and 01951. Every other constant in the enum is FATAL.
   */
  @ErrorCodeDef(id="00832", severity = Severity.WARNING) JOB_COMPLETED_WITH_NON_ZERO_EXIT_CODE_WARN,
  
  @ErrorCodeDef(id="00833", severity = Severity.FATAL) CONFLICTING_NODES_INFO_FOR_RUN_ON_NODES_ERR,
  
  @ErrorCodeDef(id="00834", severity = Severity.FATAL) JOB_REVERT_FAILED_ERR,
  
  @ErrorCodeDef(id="00835", severity = Severity.FATAL) JOB_EXECUTION_TIMEOUT_ERR,
  
  @ErrorCodeDef(id="00836", severity = Severity.FATAL) COMMAND_EXECUTION_TIMEOUT_ERR,
  
  
  
  /**
   * Starts a new block at 00851, fifty above the first block's start. It runs through 00860
   * without gaps.
   */
  @ErrorCodeDef(id="00851", severity = Severity.FATAL) UNABLE_TO_FIND_JOB_XML_ERR,
  
  @ErrorCodeDef(id="00852", severity = Severity.FATAL) UNABLE_RETRIEVE_LAST_CHECKPOINT_FILE_ERR,
  
  @ErrorCodeDef(id="00853", severity = Severity.FATAL) UNABLE_TO_FIND_JOB_APP_ERR,
  
  @ErrorCodeDef(id="00854", severity = Severity.FATAL) JOB_APP_NAME_EMPTY_ERR,
  
  @ErrorCodeDef(id="00855", severity = Severity.FATAL) INCORRECT_SYNTAX_IN_USER_EXECUTION_PROFILE_FILE_ERR,
  
  @ErrorCodeDef(id="00856", severity = Severity.FATAL) UNABLE_TO_CREATE_CHECKPOINT_FILE_FOR_OBJECT_ERR,
  
  @ErrorCodeDef(id="00857", severity = Severity.FATAL) UNABLE_TO_LOAD_OBJECT_FROM_CHECKPOINT_FILE_ERR,
  
  @ErrorCodeDef(id="00858", severity = Severity.FATAL) PLUGIN_EXECUITON_EVENT_LISTENER_CLASS_NOT_FOUND_ERR,
  
  @ErrorCodeDef(id="00859", severity = Severity.FATAL) UNABLE_TO_CREATE_INSTANCE_OF_CLASS_ERR,
  
  @ErrorCodeDef(id="00860", severity = Severity.FATAL) CLASS_NOT_INSTANCEOF_PLUGIN_OPERATION_LISTENER_ERR,
  
  
  
  /**
   * This block holds only three ids, 00901 through 00903, and the next constant starts again at
   * 00951.
   */
  @ErrorCodeDef(id="00901", severity = Severity.FATAL) UNABLE_TO_CREATE_CHECKPOINT_FILE_ERR,
  
  @ErrorCodeDef(id="00902", severity = Severity.FATAL) FILE_WITH_CHECKPOINT_DIR_NAME_EXIST_ERR,
  
  @ErrorCodeDef(id="00903", severity = Severity.FATAL) UNABLE_TO_SAVE_APPLICAITON_ERR,
  

  
  /**
   * The 0095x and 0096x entries follow a pattern. After the general cases (00951–00955), the
   * "already exists" entries 00956–00960 and the "invalid varname" entries 00961–00965 list the
   * same five kinds in the same order: global, argument, secure argument, job property and env
   * variable. For example, ARGUMENT_ALREADY_EXISTS_ERR is 00957 and INVALID_ARGUMENT_VARNAME_ERR
   * is 00962, exactly five apart.
   */
  @ErrorCodeDef(id="00951", severity = Severity.FATAL) VARIABLE_DEFINITION_NOT_FOUND_ERR,
  
  @ErrorCodeDef(id="00952", severity = Severity.FATAL) INCORRECT_VARIABLE_FORMAT_FOUND_ERR,
  
  @ErrorCodeDef(id="00953", severity = Severity.FATAL) UNKNOWN_VARIABLE_FOUND_ERR,
  
  @ErrorCodeDef(id="00954", severity = Severity.FATAL) GLOBAL_CIRCULAR_REFERENCE_FOUND_ERR,  
  
  @ErrorCodeDef(id="00955", severity = Severity.FATAL) JOB_CIRCULAR_REFERENCE_FOUND_ERR,

  @ErrorCodeDef(id="00956", severity = Severity.FATAL) GLOBAL_VARIABLE_ALREADY_EXISTS_ERR,
  
  @ErrorCodeDef(id="00957", severity = Severity.FATAL) ARGUMENT_ALREADY_EXISTS_ERR,
  
  @ErrorCodeDef(id="00958", severity = Severity.FATAL) SECURE_ARGUMENT_ALREADY_EXISTS_ERR,
  
  @ErrorCodeDef(id="00959", severity = Severity.FATAL) JOB_PROPERTY_ALREADY_EXISTS_ERR,
  
  @ErrorCodeDef(id="00960", severity = Severity.FATAL) ENV_VARIABLE_ALREADY_EXISTS_ERR,
  
  @ErrorCodeDef(id="00961", severity = Severity.FATAL) INVALID_GLOBAL_VARNAME_ERR,  
  
  @ErrorCodeDef(id="00962", severity = Severity.FATAL) INVALID_ARGUMENT_VARNAME_ERR,

  @ErrorCodeDef(id="00963", severity = Severity.FATAL) INVALID_SECURE_ARGUMENT_VARNAME_ERR,
  
  @ErrorCodeDef(id="00964", severity = Severity.FATAL) INVALID_JOB_PROPERTY_VARNAME_ERR,
  
  @ErrorCodeDef(id="00965", severity = Severity.FATAL) INVALID_ENV_VARIABLE_VARNAME_ERR,
  
  
  
  /**
   * These four constants, 00981 through 00984, are the only ids in the 0098x range.
   */
  @ErrorCodeDef(id="00981", severity = Severity.FATAL) RETRIABLE_OBJECT_NOT_SET_ERR,  

  @ErrorCodeDef(id="00982", severity = Severity.FATAL) UNABLE_TO_CREATE_SQL_EXECUTOR_OBJ_ERR,  
  
  @ErrorCodeDef(id="00983", severity = Severity.FATAL) UNABLE_TO_CREATE_COMMAND_EXECUTOR_OBJ_ERR,
  
  @ErrorCodeDef(id="00984", severity = Severity.FATAL) UNABLE_TO_CREATE_PERL_EXECUTOR_OBJ_ERR,  
    
  
  
  /**
   * From here to 01303, each block starts at a round hundred (01001, 01101, 01201, 01301) and
   * holds only two or three consecutive ids.
   */
  @ErrorCodeDef(id="01001", severity = Severity.FATAL) DUPLICATE_JOB_APPS_FOUND_ERR,

  @ErrorCodeDef(id="01002", severity = Severity.FATAL) DUPLICATE_JOB_NAME_FOUND_ERR, 
  
  
  
  @ErrorCodeDef(id="01101", severity = Severity.FATAL) UNABLE_TO_GET_HELP_FOR_APP_ERR,  
  
  @ErrorCodeDef(id="01102", severity = Severity.FATAL) TOOL_ARGS_NOT_SPECIFIED_ERR,
  
  
  
  @ErrorCodeDef(id="01201", severity = Severity.FATAL) UNABLE_TO_LOAD_APP_ERR,  
  
  @ErrorCodeDef(id="01202", severity = Severity.FATAL) UNABLE_TO_CREATE_SERVICE_PROVIDER_INST_ERR,
  
  @ErrorCodeDef(id="01203", severity = Severity.FATAL) UNABLE_TO_FIND_APP_PROVIDER_ERR,  
  
  
  
  @ErrorCodeDef(id="01301", severity = Severity.FATAL) UNABLE_TO_EXECUTE_APP_ERR,

  @ErrorCodeDef(id="01302", severity = Severity.FATAL) PLUGIN_GENERATION_PATH_EMPTY_ERR,    
  
  @ErrorCodeDef(id="01303", severity = Severity.FATAL) NO_JOBS_TO_EXECUTE_ERR,  
  
  
  
  /**
   * The node block 01401–01405 and the home block 01501–01505 line up entry by entry. The first
   * four in each are load, register, unregister and find-to-unregister, followed by one extra
   * entry per block.
   */
  @ErrorCodeDef(id="01401", severity = Severity.FATAL) UNABLE_TO_LOAD_REGISTERED_NODES_ERR,
  
  @ErrorCodeDef(id="01402", severity = Severity.FATAL) UNABLE_TO_REGISTER_NODE_ERR,
  
  @ErrorCodeDef(id="01403", severity = Severity.FATAL) UNABLE_TO_UNREGISTER_NODE_ERR,  
  
  @ErrorCodeDef(id="01404", severity = Severity.FATAL) UNABLE_TO_FIND_NODE_TO_UNREGISTER_ERR,
  
  @ErrorCodeDef(id="01405", severity = Severity.FATAL) UNABLE_TO_LOCAL_NODE_NAME_ERR,  
  
  

  @ErrorCodeDef(id="01501", severity = Severity.FATAL) UNABLE_TO_LOAD_REGISTERED_HOMES_ERR,
  
  @ErrorCodeDef(id="01502", severity = Severity.FATAL) UNABLE_TO_REGISTER_HOME_ERR,
  
  @ErrorCodeDef(id="01503", severity = Severity.FATAL) UNABLE_TO_UNREGISTER_HOME_ERR,  
  
  @ErrorCodeDef(id="01504", severity = Severity.FATAL) UNABLE_TO_FIND_HOME_TO_UNREGISTER_ERR,
  
  @ErrorCodeDef(id="01505", severity = Severity.FATAL) HOME_WITH_LOCATION_DOES_NOT_EXIST_ON_NODE_ERR,
  
  
  
  /**
   * These three entries, 01601 through 01603, form the whole 016xx range.
   */
  @ErrorCodeDef(id="01601", severity = Severity.FATAL) UNABLE_TO_STORE_PASSWORD_IN_WALLET_ERR,  
  
  @ErrorCodeDef(id="01602", severity = Severity.FATAL) WALLET_DOESNOT_EXIST_ERR,
  
  @ErrorCodeDef(id="01603", severity = Severity.FATAL) UNABLE_TO_READ_PASSWORD_IN_WALLET_ERR,
  
  
  
  /**
   * Ids here run 01701 through 01714 without gaps before the list continues at 01751. The next id
   * in this series, 01715, is declared further down, after 01769.
   */
  @ErrorCodeDef(id="01701", severity = Severity.FATAL) APPLICATION_NAME_NULL_OR_EMPTY_ERR,  
  
  @ErrorCodeDef(id="01702", severity = Severity.FATAL) APPLICATION_TYPE_NULL_ERR,
  
  @ErrorCodeDef(id="01703", severity = Severity.FATAL) APPLICATION_WITH_NO_JOBS_DEF_ERR,  
  
  @ErrorCodeDef(id="01704", severity = Severity.FATAL) JOB_ID_NULL_OR_EMPTY_ERR,
  
  @ErrorCodeDef(id="01705", severity = Severity.FATAL) JOB_TYPE_NOT_SPECIFIED_ERR,  
  
  @ErrorCodeDef(id="01706", severity = Severity.FATAL) JOB_TYPE_COMPOSITE_BUT_COMMAND_SPECIFIED_ERR,
  
  @ErrorCodeDef(id="01707", severity = Severity.FATAL) JOB_TYPE_COMPOSITE_BUT_NO_CHILD_JOBS_ERR,  
  
  @ErrorCodeDef(id="01708", severity = Severity.FATAL) JOB_TYPE_JAVA_CLASS_BUT_CLASS_NAME_EMPTY_ERR,

  @ErrorCodeDef(id="01709", severity = Severity.FATAL) JOB_COMMAND_EMPTY_ERR,  
  
  @ErrorCodeDef(id="01710", severity = Severity.FATAL) JOB_EXECUTION_INFO_NOT_SPECIFIED_ERR,
  
  @ErrorCodeDef(id="01711", severity = Severity.FATAL) RUN_AS_USER_NAME_NOT_SPECIFIED_ERR,  
  
  @ErrorCodeDef(id="01712", severity = Severity.FATAL) RUN_AS_ROOT_BUT_USER_NAME_IS_NOT_ROOT_ERR,
  
  @ErrorCodeDef(id="01713", severity = Severity.FATAL) SUDO_PATH_NOT_SPECIFIED_ERR,  
  
  @ErrorCodeDef(id="01714", severity = Severity.FATAL) INVALID_PLUGIN_NAME_ERR,  
  

  
  /**
   * Starts at 01751 and runs without gaps through 01769. The severity of each entry comes only
   * from its annotation, so it should be read from there rather than from the name.
   */
  @ErrorCodeDef(id="01751", severity = Severity.FATAL) UNABLE_TO_DELETE_FILE_OR_DIR_ERR,
  
  @ErrorCodeDef(id="01752", severity = Severity.FATAL) DEST_RESPONSES_FILE_PATH_NOT_SPECIFIED_TO_EXTRACT_ERR,  
  
  @ErrorCodeDef(id="01753", severity = Severity.FATAL) NO_RESPONSES_FILE_FOUND_FOR_PLUGIN_TO_EXTRACT_WARN,

  @ErrorCodeDef(id="01754", severity = Severity.FATAL) SSH_KEY_FILE_NOT_SPECIFIED_ERR,  
  
  @ErrorCodeDef(id="01755", severity = Severity.FATAL) CUSTOM_AUTH_SCRIPT_NOT_SPECIFIED_ERR,
  
  @ErrorCodeDef(id="01756", severity = Severity.FATAL) PBRUN_PATH_NOT_SPECIFIED_ERR,  
  
  @ErrorCodeDef(id="01757", severity = Severity.FATAL) UNABLE_TO_READ_RESPONSES_FILE,
  
  @ErrorCodeDef(id="01758", severity = Severity.FATAL) UNABLE_TO_CREATE_FILE_OR_DIR_ERR,
  
  @ErrorCodeDef(id="01759", severity = Severity.FATAL) PLUGIN_ARCHIVE_FILE_DOESNOT_EXIST_OR_NOT_READABLE_ERR,

  @ErrorCodeDef(id="01760", severity = Severity.FATAL) INVALID_EXTRACT_LOCATION_SPECIFIED_ERR,  
  
  @ErrorCodeDef(id="01761", severity = Severity.FATAL) UNABLE_TO_EXTRACT_ARCHIVE_ERR,
  
  @ErrorCodeDef(id="01762", severity = Severity.FATAL) UNABLE_TO_CREATE_ARCHIVE_FILE_ERR,  
  
  @ErrorCodeDef(id="01763", severity = Severity.FATAL) PILOT_EXECUTABLE_BUILD_FAILED_ERR,
  
  @ErrorCodeDef(id="01764", severity = Severity.FATAL) EXPORT_LOCATION_NOT_SPECIFIED_ERR,  
  
  @ErrorCodeDef(id="01765", severity = Severity.FATAL) PILOT_ALREADY_EXIST_IN_THE_EXPORT_LOCATION_ERR,

  @ErrorCodeDef(id="01766", severity = Severity.FATAL) UNABLE_TO_CREATE_TEMP_DIRECTORY_ERR,  
  
  @ErrorCodeDef(id="01767", severity = Severity.FATAL) FILE_WITH_RESPONSE_FILE_DIR_NAME_EXIST_ERR,
  
  @ErrorCodeDef(id="01768", severity = Severity.FATAL) UNABLE_TO_CREATE_RSP_FILE,  

  @ErrorCodeDef(id="01769", severity = Severity.FATAL) UNABLE_TO_READ_PASSWORD_FOR_REST_ERR,
  
  /**
   * Declared after 01769 although its id is 01715. Its ordinal() reflects this position, between
   * the 0175x–0176x entries and the 018xx block, not its place in id order.
   */
  @ErrorCodeDef(id="01715", severity = Severity.FATAL) UNABLE_TO_READ_SSH_KEY_ERR,
  
  /**
   * Entries 01801 through 01818 share a name prefix and run without gaps. The 018xx block then
   * continues to 01821 with three entries that do not carry that prefix.
   */
  @ErrorCodeDef(id="01801", severity = Severity.FATAL) ORDS_NOT_FOUND,

  @ErrorCodeDef(id="01802", severity = Severity.FATAL) ORDS_REGISTER_PLUGINS_ERR,

  @ErrorCodeDef(id="01803", severity = Severity.FATAL) ORDS_EXECUTION_ERR,
 
  @ErrorCodeDef(id="01804", severity = Severity.FATAL) ORDS_CONFIGURATION_ERR,

  @ErrorCodeDef(id="01805", severity = Severity.FATAL) ORDS_CONFIGURATION_FILE_ERR,

  @ErrorCodeDef(id="01806", severity = Severity.FATAL) ORDS_INVALID_FLAGS,

  @ErrorCodeDef(id="01807", severity = Severity.FATAL) ORDS_UNDEFINED_LOCATION,

  @ErrorCodeDef(id="01808", severity = Severity.FATAL) ORDS_PLUGIN_NOT_FOUND,
  
  @ErrorCodeDef(id="01809", severity = Severity.FATAL) ORDS_SERVER_EXECUTION_ERR,

  @ErrorCodeDef(id="01810", severity = Severity.FATAL) ORDS_CONNECTION_ERR,
  
  @ErrorCodeDef(id="01811", severity = Severity.FATAL) ORDS_INTERRUPTED_ERR,

  @ErrorCodeDef(id="01812", severity = Severity.FATAL) ORDS_CANNOT_REGISTER_JAR_PLUGINS,

  @ErrorCodeDef(id="01813", severity = Severity.FATAL) ORDS_PLUGIN_CONFIGURATION_ERR,

  @ErrorCodeDef(id="01814", severity = Severity.FATAL) ORDS_PLUGIN_NOT_REGISTERED_ERR,

  @ErrorCodeDef(id="01815", severity = Severity.FATAL) ORDS_CANNOT_VERIFY_CONFIGURATION,

  @ErrorCodeDef(id="01816", severity = Severity.FATAL) ORDS_CANNOT_DETECT_CONFIGURATION,

  @ErrorCodeDef(id="01817", severity = Severity.FATAL) ORDS_CANNOT_CONFIGURE_ORDS,

  @ErrorCodeDef(id="01818", severity = Severity.FATAL) ORDS_CANNOT_START_ORDS,

  /**
   * Lock and checkpoint file entries close the 018xx range here. The lock-related ids continue
   * separately in the 019xx block below.
   */
  @ErrorCodeDef(id="01819", severity = Severity.FATAL) UNABLE_TO_ACQUIRE_LOCK_ON_FILE_ERR,
  
  @ErrorCodeDef(id="01820", severity = Severity.FATAL) UNABLE_TO_RETRIEVE_CHECKPOINT_FILE_ERR,
  
  @ErrorCodeDef(id="01821", severity = Severity.FATAL) NO_CHECKPOINT_FILE_ERR,
  
  /**
   * Starts the 019xx block at 01901. It runs through 01923, with 01924 declared out of place
   * further down.
   */
  @ErrorCodeDef(id="01901", severity = Severity.FATAL) CANNOT_CREATE_LOCK_FILE_ERR,

  @ErrorCodeDef(id="01902", severity = Severity.FATAL) ACQUIRE_LOCK_TIMEOUT_ERR,
  
  /**
   * A WARNING entry placed among FATAL lock entries. The same block also holds two more WARNING
   * entries, 01908 and 01909.
   */
  @ErrorCodeDef(id="01903", severity = Severity.WARNING) CANNOT_RELEASE_LOCK_WARN,

  @ErrorCodeDef(id="01904", severity = Severity.FATAL) LOCK_PROVIDER_NOT_FOUND_ERR,
  
  @ErrorCodeDef(id="01905", severity = Severity.FATAL) ACQUIRE_JOB_SKIPPED_ERR,
  
  @ErrorCodeDef(id="01906", severity = Severity.FATAL) OPEN_PLUGIN_LOCK_ERR,
  
  @ErrorCodeDef(id="01907", severity = Severity.FATAL) UNRELEASED_LOCK_ERR,
  
  @ErrorCodeDef(id="01908", severity = Severity.WARNING) UNACQUIRED_LOCK_WARN,
  
  @ErrorCodeDef(id="01909", severity = Severity.WARNING) JOBS_BETWEEN_SKIPPED_LOCKS_WARN,
  
  @ErrorCodeDef(id="01910", severity = Severity.FATAL) CANNOT_READ_PROCESS_INFO_ERR,
  
  @ErrorCodeDef(id="01911", severity = Severity.FATAL) CANNOT_USE_PLUGIN_LOCK_IN_JOB_ERR,
  
  @ErrorCodeDef(id="01912", severity = Severity.FATAL) UNABLE_TO_GENERATE_SESSION_ID,
  
  @ErrorCodeDef(id="01913", severity = Severity.FATAL) INSUFFICIENT_DISK_SPACE_ERR,
  
  @ErrorCodeDef(id="01914", severity = Severity.FATAL) CANNOT_READ_LOCK_PROPERTIES_ERR,
  
  @ErrorCodeDef(id="01915", severity = Severity.FATAL) CANNOT_ACQUIRE_LOCK_ERR,
  
  /**
   * Id 01924 is declared between 01915 and 01916. Within this block, declaration order and id
   * order differ, and the highest lock id, 01924, is not the last one declared.
   */
  @ErrorCodeDef(id="01924", severity = Severity.FATAL) CANNOT_RETRIEVE_READ_LOCK_INFO_ERR,
  
  @ErrorCodeDef(id="01916", severity = Severity.FATAL) INVALID_LOCK_TYPE_ERR,
  
  @ErrorCodeDef(id="01917", severity = Severity.FATAL) INVALID_LOCK_ACTION_ERR,
  
  @ErrorCodeDef(id="01918", severity = Severity.FATAL) EMPTY_RESOURCE_NAME_ERR,
  
  @ErrorCodeDef(id="01919", severity = Severity.FATAL) EMPTY_LOCK_TYPE_ERR,
  
  @ErrorCodeDef(id="01920", severity = Severity.FATAL) EMPTY_RESOURCE_NAME_AFTER_REPLACING_ERR,
  
  @ErrorCodeDef(id="01921", severity = Severity.FATAL) INVALID_VALUE_IN_LOCK_PROPERTIES_ERR,
  
  @ErrorCodeDef(id="01922", severity = Severity.FATAL) CANNOT_WRITE_TO_LOCK_FILE_ERR,
  
  @ErrorCodeDef(id="01923", severity = Severity.FATAL) EMPTY_LOCK_ACTION_LIST_ERR,
  
  
  /**
   * Both entries in the 0195x range, 01950 and 01951, are WARNING, so this small block holds
   * nothing FATAL.
   */
  @ErrorCodeDef(id="01950", severity = Severity.WARNING) TAG_CONFLICT_WARN,
  
  @ErrorCodeDef(id="01951", severity = Severity.WARNING) INCORRECT_SKIP_LOCK_CONDITION_WARN,
  

  /**
   * The semicolon ends the constant list. Because the enum body declares nothing else, the
   * semicolon is optional, and a new constant goes after this one, separated by a comma and given
   * an id not used above.
   */
  @ErrorCodeDef(id="01960", severity = Severity.FATAL) INCONSISTENT_VARIABLE_NAME_ERR;

}
