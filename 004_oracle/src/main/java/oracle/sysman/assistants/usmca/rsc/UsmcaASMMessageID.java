/*
 * Holds message identifiers for ASM operations as string constants, grouped by comments into
 * starting, upgrading, deleting, configuring, migrating, stopping and rolling-upgrade cases. The
 * class has no state or logic. Every member is a public static final String whose value, with one
 * exception, spells the constant's own name, so all values are distinct and callers can compare
 * them or use them as lookup keys. Each is a compile-time constant, so referencing classes embed
 * the string value itself. A changed value takes effect in those classes only after they are
 * recompiled.
 */
package oracle.sysman.assistants.usmca.rsc;

public class UsmcaASMMessageID {

	/**
	 * The value here differs from the constant's name, so code using this constant looks up the
	 * key ASM_STATUS_CHECK_WARNING, and text stored under ASM_RUNNING_CHECK_WARNING would not be
	 * reached through it.
	 */
	public static final String ASM_RUNNING_CHECK_WARNING ="ASM_STATUS_CHECK_WARNING";
	public static final String ASM_STARTED_SUCCESS ="ASM_STARTED_SUCCESS";
	public static final String ASM_UPGRADED_SUCCESS ="ASM_UPGRADED_SUCCESS";
	public static final String ASM_STARTED_FAILURE ="ASM_STARTED_FAILURE";
	public static final String ASM_ALREADY_LATEST =	"ASM_ALREADY_LATEST";
	public static final String CONFIGURE_PRESENT_ASM_STARTED = "CONFIGURE_PRESENT_ASM_STARTED";
	public static final String CONFIGURE_ASM_FAIL = "CONFIGURE_ASM_FAIL";
	public static final String MIGRATE_ASM_FAIL = "MIGRATE_ASM_FAIL";
	public static final String UPGRADE_OLDASM_START_FAIL = "UPGRADE_OLDASM_START_FAIL";
	public static final String CANNOT_DELETE_ASM_USE_FORCE = 	"CANNOT_DELETE_ASM_USE_FORCE";
	/**
	 * This is its own identifier, separate from ASM_ALREADY_PRESENT and from
	 * ASM_ALREADY_PRESENT_LATEST and ASM_ALREADY_PRESENT_NO_MORE further down, so a caller
	 * choosing among these cases must name the exact constant.
	 */
	public static final String ASM_ALREADY_PRESENT_NOT_LATEST = "ASM_ALREADY_PRESENT_NOT_LATEST";
	
	//For deleting ASM
	public static final String CANNOT_DELETE_ASM = "CANNOT_DELETE_ASM";
	public static final String DELETE_ASM_SUCCESSFUL = "DELETE_ASM_SUCCESSFUL";
	
	//For configuring ASM:
	public static final String ASM_USER_INPUT = "ASM_USER_INPUT";
	
	public static final String  CSS_NOT_EXCLUSIVE = "CSS_NOT_EXCLUSIVE";
	public static final String  CSS_NOT_EXCLUSIVE_FAILURE = "CSS_NOT_EXCLUSIVE_FAILURE";
	
	//For all
	public static final String ASM_NOT_PRESENT = "ASM_NOT_PRESENT";
	public static final String ASM_NOT_RUNNING = "ASM_NOT_RUNNING";
	public static final String ASM_ALREADY_PRESENT = "ASM_ALREADY_PRESENT";
	public static final String INVALID_PARAMETER = "INVALID_PARAMETER";
	public static final String EMPTY_PARAMETER_LIST = "EMPTY_PARAMETER_LIST";
	public static final String CONFIGURE_PARAMETER_FAILURE = "CONFIGURE_PARAMETER_FAILURE";
	public static final String CONFIGURE_PARAMETER_SUCCESSFUL = "CONFIGURE_PARAMETER_SUCCESSFUL";
	public static final String CANNOT_MIGRATE_ASM_RUNNING_CLIENTS = "CANNOT_MIGRATE_ASM_RUNNING_CLIENTS";
	public static final String CANNOT_MIGRATE_ASM_LIBSKGXP = "CANNOT_MIGRATE_ASM_LIBSKGXP";
	public static final String ASM_SERVICE_STOP_FAILED = "ASM_SERVICE_STOP_FAILED";
	public static final String ASM_HAS_CLIENTS = "ASM_HAS_CLIENTS";
	public static final String ASM_HAS_OCRVD = "ASM_HAS_OCRVD";
	// Migrate ASM...
	public static final String ASM_SERVICE_START_FAILED = "ASM_SERVICE_START_FAILED";
	public static final String ASM_MIGRATE_SUCCESS = 	"ASM_MIGRATE_SUCCESS";

	// For Configure ASM
	public static final String ASM_POSTCONFIGURATION_SUCCESS = "ASM_POSTCONFIGURATION_SUCCESS";
	public static final String ASM_PASSWORDFILE_RAC_ERROR = "ASM_PASSWORDFILE_RAC_ERROR";
	public static final String ASM_GRANTSYASM_ERROR = "ASM_GRANTSYASM_ERROR";
	public static final String ASM_LOCALINSTANCE_ERROR = "ASM_LOCALINSTANCE_ERROR";
	public static final String ASM_PASSWORDFILE_LOCAL_ERROR = "ASM_PASSWORDFILE_LOCAL_ERROR";
	/**
	 * The ERROR and ERROR_NOEXCEPTION forms for local instance and local node are distinct
	 * identifiers with nothing linking them beyond the shared prefix, so each must be referenced
	 * on its own.
	 */
	public static final String ASM_LOCALINSTANCE_ERROR_NOEXCEPTION = "ASM_LOCALINSTANCE_ERROR_NOEXCEPTION";
	public static final String ASM_LOCALNODE_ERROR_NOEXCEPTION = "ASM_LOCALNODE_ERROR_NOEXCEPTION";
	public static final String ASM_LOCALNODE_ERROR = "ASM_LOCALNODE_ERROR";
	public static final String ASM_LOCALNODE_KFOD_ERROR = "ASM_LOCALNODE_KFOD_ERROR"; 
	
	//For HA Card
	public static final String SIHA_NOT_INSTALLED = "SIHA_NOT_INSTALLED";
	public static final String SIHA_NOT_CONFIGURED = "SIHA_NOT_CONFIGURED";
	public static final String SIHA_NOT_RUNNING = "SIHA_NOT_RUNNING";
	public static final String ERROR_DETECTING_SIHA = "ERROR_DETECTING_SIHA";
	public static final String HA_CONFIG_FAILURE = "HA_CONFIG_FAILURE";
	public static final String HA_RESOURCE_BOUNCE_FAIL = "HA_RESOURCE_BOUNCE_FAIL";
	public static final String LISTENER_REGISTRATION_FAIL = "LISTENER_REGISTRATION_FAIL";
	public static final String ASM_GRANTSYASM_SUCCESS = "ASM_GRANTSYASM_SUCCESS";
	public static final String ASM_MONITOR_SUCCESS = "ASM_MONITOR_SUCCESS";
	public static final String ASM_MONITOR_FAILURE = "ASM_MONITOR_FAILURE";

	// For PostConfiguration in Migrate ASM						
	public static final String EM_CONFIGURATION_FAILURE = "EM_CONFIGURATION_FAILURE";
	public static final String ASM_SPFILE_CREATION_ERROR = "ASM_SPFILE_CREATION_ERROR";

	/**
	 * This differs from DELETE_ASM_SUCCESSFUL only by its suffix, and the two values are distinct
	 * strings, so a caller picks one or the other explicitly.
	 */
	public static final String DELETE_ASM_SUCCESSFUL_RAC = "DELETE_ASM_SUCCESSFUL_RAC";

	public static final String MIGRATE_ASM_OH_ERROR = "MIGRATE_ASM_OH_ERROR";
	public static final String ORACLE_ASM_SERVICE_START_FAILED = "ORACLE_ASM_SERVICE_START_FAILED";
	public static final String ASM_ALREADY_PRESENT_LATEST = "ASM_ALREADY_PRESENT_LATEST";
	public static final String ASM_ALREADY_PRESENT_NO_MORE = "ASM_ALREADY_PRESENT_NO_MORE";	
	public static final String ASM_CREATING = "ASM_CREATING";
	public static final String ASM_CREATED = "ASM_CREATED";
	
	public static final String ASM_STARTING = "ASM_STARTING";
	public static final String EM_CONFIGURATION_SUCCESS = "EM_CONFIGURATION_SUCCESS";
	// To Stop ASM
	public static final String FAIL_STOP_ASM_SVC_MSG = "FAIL_STOP_ASM_SVC_MSG";

	public static final String ASM_STOP_FAILED = "ASM_STOP_FAILED";

	/**
	 * The next eight identifiers run from START_ASM_ROLLING_UPGRADE to END_ASM_ROLLING_UPGRADE.
	 * Only their names and declaration order link them, since Java attaches no sequence to
	 * constants, so any ordering of progress messages lives in the caller.
	 */
	public static final String START_ASM_ROLLING_UPGRADE = "START_ASM_ROLLING_UPGRADE";
	public static final String STOPPED_DB_INSTANCE = "STOPPED_DB_INSTANCE";
	public static final String STOPPING_DB_INSTANCE = "STOPPING_DB_INSTANCE";
	public static final String STOPPED_ASM_INSTANCE = "STOPPED_ASM_INSTANCE";
	public static final String STARTING_DB_INSTANCE = "STARTING_DB_INSTANCE";
	public static final String STARTED_DB_INSTANCE = "STARTED_DB_INSTANCE";
	public static final String STARTED_ASM_INSTANCE = "STARTED_ASM_INSTANCE";
	public static final String END_ASM_ROLLING_UPGRADE = "END_ASM_ROLLING_UPGRADE";
	public static final String ASM_DB_STOP_FAILED = "ASM_DB_STOP_FAILED";
	public static final String ASM_DB_START_FAILED = "ASM_DB_START_FAILED";
	public static final String NOT_STOP_ASM_DB = "NOT_STOP_ASM_DB";
	/**
	 * Title and message identifiers come in pairs here, NO_LOCAL_INST_TITLE with
	 * NO_LOCAL_INST_MESSAGE and CONFIRM_STOP_ASMDB_TITLE with CONFIRM_STOP_ASMDB_MESSAGE, declared
	 * interleaved rather than side by side.
	 */
	public static final String NO_LOCAL_INST_TITLE = "NO_LOCAL_INST_TITLE";
	public static final String CONFIRM_STOP_ASMDB_TITLE = "CONFIRM_STOP_ASMDB_TITLE";
	public static final String CONFIRM_STOP_ASMDB_MESSAGE = "CONFIRM_STOP_ASMDB_MESSAGE";
	public static final String NO_LOCAL_INST_MESSAGE = "NO_LOCAL_INST_MESSAGE";

}
