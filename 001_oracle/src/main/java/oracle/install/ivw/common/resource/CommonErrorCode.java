/*
 * Defines the installer's shared catalogue of error codes as enum constants, one per condition it
 * can report, so callers pick a failure by constant rather than by raw number. The class-level
 * category annotation supplies the "INS" type, the resource bundle, and the help and hint ids for
 * every constant. Each constant's own definition annotation adds its numeric id and its severity:
 * FATAL, WARNING or INFO. The enum declares no fields or methods, so whatever ErrorCode requires
 * must be met by defaults or by methods every enum already has, such as name(). Declaration order
 * does not follow id order, so values() and ordinal() cannot be used to sort or look up codes by
 * id.
 */
package oracle.install.ivw.common.resource;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * The {@code CommonErrorCode} is an enumeration of common error codes for the installer.
 */
@ErrorCodeCategory(
        type = "INS",
        resourceBundle = "oracle.install.ivw.common.resource.CommonErrorResID",
        helpId = "oracle.install.ivw.common.CommonErrorCode.helpId",
        hintId = "oracle.install.ivw.common.CommonErrorCode.hintId")
public enum CommonErrorCode implements ErrorCode {

    /**
     * Every constant carries exactly one definition annotation, and no id string is repeated
     * anywhere in this enum. The enum itself does nothing to enforce that, so a new id has to be
     * checked by hand against the whole list. Ids 32004 to 32006 are not used, which makes them
     * free for a new entry in this opening block.
     */
    @ErrorCodeDef(id = "32001", severity = Severity.FATAL)
    PASSWORD_IS_EMPTY_ERR,

    @ErrorCodeDef(id = "32002", severity = Severity.FATAL)
    PASSWORDS_NOT_SAME_ERR,

    @ErrorCodeDef(id = "32003", severity = Severity.FATAL)
    PASSWORDS_NOT_SAME_PROMPT,

    @ErrorCodeDef(id = "32007", severity = Severity.FATAL)
    INSTALL_COMMON_ORACLE_BASE_AND_HOME_INVALID_CHARS_ERR,

    /**
     * This is the first WARNING entry; the constants on either side are FATAL. Severity is fixed
     * here per constant, so changing it affects every place that raises this code.
     */
    @ErrorCodeDef(id = "32008", severity = Severity.WARNING)
    INSTALL_COMMON_USER_HOME_AS_ORACLE_BASE_LOCATION_WRN,

    @ErrorCodeDef(id = "32009", severity = Severity.FATAL)
    INSTALL_COMMON_CONTAINS_NON_ASCII_CHARS_ERR,

    @ErrorCodeDef(id = "32010", severity = Severity.FATAL)
    INSTALL_COMMON_BADCHARS_ERR,

    @ErrorCodeDef(id = "32011", severity = Severity.FATAL)
    INSTALL_COMMON_SPACECHAR_ERR,

    @ErrorCodeDef(id = "32012", severity = Severity.FATAL)
    INSTALL_COMMON_DIRECTORY_CREATION_ERR,

    @ErrorCodeDef(id = "32013", severity = Severity.FATAL)
    INSTALL_COMMON_ORACLE_HOME_LOC_EMPTY_ERR,

    @ErrorCodeDef(id = "32014", severity = Severity.FATAL)
    INSTALL_COMMON_LOCATION_ON_WIN_DRIVE,

    /**
     * Ids from 32007 onward run without gaps through 32029. Any insertion should take an unused
     * number rather than shift existing ones, because the id, not the position, is what each
     * constant is defined by.
     */
    @ErrorCodeDef(id = "32015", severity = Severity.FATAL)
    INSTALL_COMMON_INVALID_ORACLE_HOME_LOCATION_ERR,

    @ErrorCodeDef(id = "32016", severity = Severity.WARNING)
    INSTALL_COMMON_SPECIFIED_NON_EMPTY_DIRECTORY_WRN,

    @ErrorCodeDef(id = "32017", severity = Severity.FATAL)
    INSTALL_COMMON_FOLDER_NAME_LENGTH_EXCEEDED_ERR,

    @ErrorCodeDef(id = "32018", severity = Severity.FATAL)
    INSTALL_COMMON_HOME_NOT_IN_BASE_WRN,

    @ErrorCodeDef(id = "32019", severity = Severity.WARNING)
    INSTALL_COMMON_CRS_BASE_MIN_FREE_DISK_SPACE_FOR_DC_WRN,

    @ErrorCodeDef(id = "32020", severity = Severity.WARNING)
    INSTALL_COMMON_CRS_BASE_MIN_FREE_DISK_SPACE_WRN,

    @ErrorCodeDef(id = "32021", severity = Severity.FATAL)
    INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR,

    @ErrorCodeDef(id = "32022", severity = Severity.WARNING)
    INSTALL_COMMON_HOME_IN_BASE_WRN,

    @ErrorCodeDef(id = "32023", severity = Severity.FATAL)
    INSTALL_COMMON_CRS_BASE_MIN_FREE_DISK_SPACE_ERR,

    @ErrorCodeDef(id = "32024", severity = Severity.FATAL)
    INSTALL_COMMON_ORACLE_HOME_AS_ORACLE_BASE_LOCATION_ERR,

    @ErrorCodeDef(id = "32025", severity = Severity.FATAL)
    INSTALL_COMMON_ORACLE_HOME_NOT_COMPATIBLE_ERR,

    @ErrorCodeDef(id = "32026", severity = Severity.FATAL)
    INSTALL_COMMON_HOME_IN_BASE_ERR,

    @ErrorCodeDef(id = "32027", severity = Severity.FATAL)
    INSTALL_COMMON_ORACLE_HOME_ENV_SET_ERR,

    @ErrorCodeDef(id = "32028", severity = Severity.WARNING)
    INSTALL_COMMON_ORACLE_BASE_NOT_EMPTY_IN_REMOTE_NODES,

    /**
     * 32029 closes the contiguous run that starts at 32007. The next three constants jump to the
     * 329xx range before the list returns to 32030.
     */
    @ErrorCodeDef(id = "32029", severity = Severity.WARNING)
    INSTALL_COMMON_ORACLE_BASE_NOT_EMPTY,

    /**
     * 32921 to 32923 are declared here, between 32029 and 32030, although numerically they sit far
     * above the surrounding codes. Code that walks values() meets them at this position, not in
     * numeric order.
     */
    @ErrorCodeDef(id = "32921", severity = Severity.FATAL)
    INSTALL_COMMON_ORACLE_BASE_NOT_VALID,

    @ErrorCodeDef(id = "32922", severity = Severity.FATAL)
    INSTALL_COMMON_ORACLE_HOME_HAS_SPACES,

    @ErrorCodeDef(id = "32923", severity = Severity.FATAL)
    INSTALL_COMMON_DATA_LOCATION_INVALID_CHARS_ERR,

    /**
     * The inventory codes resume the 320xx sequence at 32030. 32032 is never declared, so 32031 is
     * followed directly by 32033.
     */
    @ErrorCodeDef(id = "32030", severity = Severity.FATAL)
    INSTALL_COMMON_INVENTORY_LOC_EMPTY_ERR,

    @ErrorCodeDef(id = "32031", severity = Severity.FATAL)
    INSTALL_COMMON_INVENTORY_INVALID_INV_LOCATION_ERR,

    @ErrorCodeDef(id = "32033", severity = Severity.FATAL)
    INSTALL_COMMON_INVENTORY_INV_NO_WRITE_PERMISSION_ERR,

    @ErrorCodeDef(id = "32034", severity = Severity.FATAL)
    INSTALL_COMMON_INVENTORY_INV_INVALID_CHARS,

    @ErrorCodeDef(id = "32035", severity = Severity.FATAL)
    INSTALL_COMMON_INVENTORY_LOC_DIRTY,

    @ErrorCodeDef(id = "32036", severity = Severity.FATAL)
    USER_HOME_NOT_ALLOWED_AS_INV_LOC,

    @ErrorCodeDef(id = "32037", severity = Severity.FATAL)
    ORAINVENTORY_GROUP_NOT_SPECIFIED,

    @ErrorCodeDef(id = "32038", severity = Severity.FATAL)
    INVALID_ORAINVENTORY_GROUP,

    @ErrorCodeDef(id = "32039", severity = Severity.FATAL)
    INSTALL_COMMON_INV_USER_GROUP_MATCH_ERR,

    @ErrorCodeDef(id = "32040", severity = Severity.FATAL)
    INSTALL_COMMON_INVENTORY_LOC_REMOTE_DIRTY,

    @ErrorCodeDef(id = "32041", severity = Severity.FATAL)
    INSTALL_WINDOWS_INVENTORY_LOC_DIRTY,

    @ErrorCodeDef(id = "32042", severity = Severity.FATAL)
    NOT_MEMBER_OF_ORAINVENTORY_GROUP,

    @ErrorCodeDef(id = "32043", severity = Severity.FATAL)
    REMOTE_INVENTORY_MISMATCH_LOCATION,

    @ErrorCodeDef(id = "32044", severity = Severity.FATAL)
    REMOTE_INVENTORY_NONEMPTY_LOCATION,

    @ErrorCodeDef(id = "32045", severity = Severity.FATAL)
    REMOTE_INVENTORY_NONWRITABLE_LOCATION,

    @ErrorCodeDef(id = "32046", severity = Severity.FATAL)
    HOME_NAME_ALREADY_USED_IN_REMOTE_INVENTORY,

    /**
     * One of the WARNING codes among the inventory entries, which are otherwise mostly FATAL.
     * INSTALL_COMMON_INVENTORY_LOC_DIRTY (32035) is a separate constant with FATAL severity.
     */
    @ErrorCodeDef(id = "32047", severity = Severity.WARNING)
    INSTALL_COMMON_INVENTORY_LOC_DIRTY_WARN,

    @ErrorCodeDef(id = "32048", severity = Severity.FATAL)
    INSTALL_COMMON_INVENTORY_WRONG_USER,

    @ErrorCodeDef(id = "32049", severity = Severity.FATAL)
    INSTALL_COMMON_INVENTORY_WRONG_GROUP,

    @ErrorCodeDef(id = "32050", severity = Severity.FATAL)
    INSTALL_COMMON_INVENTORY_PERMISSIONS_NOT_VALID,

    @ErrorCodeDef(id = "32051", severity = Severity.FATAL)
    INSTALL_COMMON_INVENTORY_NOTREADABLE_FILES_FOUND,

    @ErrorCodeDef(id = "32052", severity = Severity.FATAL)
    INSTALL_COMMON_ORACLE_BASE_SAME_AS_ORACLE_HOME,

    @ErrorCodeDef(id = "32053", severity = Severity.FATAL)
    INSTALL_COMMON_HOME_NAME_ALREADY_EXISTS,

    @ErrorCodeDef(id = "32054", severity = Severity.FATAL)
    INVENTORY_ON_SHARED_LOC,

    /**
     * INVENTORY_IN_ORACLE_BASE and the next constant (32055 and 32056) are the last WARNING codes
     * before a long run of FATAL ones.
     */
    @ErrorCodeDef(id = "32055", severity = Severity.WARNING)
    INVENTORY_IN_ORACLE_BASE,

    @ErrorCodeDef(id = "32056", severity = Severity.WARNING)
    INSTALL_COMMON_ORACLE_BASE_PARENT_OF_EXISTING_INVENTORY,

    /**
     * Ids 32057 to 32059 are unused, so numbering jumps from 32056 to 32060 here.
     */
    @ErrorCodeDef(id = "32060", severity = Severity.FATAL)
    DIRECTORY_NOT_WRITABLE_ON_NODE,

    @ErrorCodeDef(id = "32061", severity = Severity.FATAL)
    INSTALL_COMMON_INVALID_DISKGROUP_ERR,

    @ErrorCodeDef(id = "32062", severity = Severity.FATAL)
    INSTALL_COMMON_NO_ABSOLUTE_PATH,

    @ErrorCodeDef(id = "32063", severity = Severity.FATAL)
    INSTALL_COMMON_NO_FILE_OBJECT_EXCEPTION,

    @ErrorCodeDef(id = "32064", severity = Severity.FATAL)
    INSTALL_COMMON_PATH_NOT_ABSOLUTE,

    @ErrorCodeDef(id = "32065", severity = Severity.FATAL)
    INSTALL_COMMON_PATH_NOT_CANONICAL,

    /**
     * 32069 follows 32065 directly. The missing 32066 to 32068 are declared a few entries later
     * under the port-named constants.
     */
    @ErrorCodeDef(id = "32069", severity = Severity.FATAL)
    INSTALL_COMMON_PATH_CANNOT_GET_CANONICAL,

    @ErrorCodeDef(id = "32070", severity = Severity.FATAL)
    INSTALL_COMMON_ACTIONABLE_LEAVING_LESS_NODES_THAN_LIMIT,

    @ErrorCodeDef(id = "32071", severity = Severity.FATAL)
    DIRECTORY_NOT_ACCESIBLE_ON_NODE,

    /**
     * 32066 to 32068 come after 32070 and 32071, so in this stretch declaration order and id order
     * disagree.
     */
    @ErrorCodeDef(id = "32066", severity = Severity.FATAL)
    INVALID_MTS_PORT,

    @ErrorCodeDef(id = "32067", severity = Severity.FATAL)
    MTS_PORT_NOT_AVAILABLE,

    @ErrorCodeDef(id = "32068", severity = Severity.FATAL)
    OUT_OF_RANGE_MTS_PORT,

    /**
     * Ids 32072 to 32074 are unused before these three language codes, and 32078 and 32079 are
     * unused after them.
     */
    @ErrorCodeDef(id = "32075", severity = Severity.FATAL)
    PRODUCT_LANGUAGES_SELECTED_IS_EMPTY,

    @ErrorCodeDef(id = "32076", severity = Severity.FATAL)
    PRODUCT_LANGUAGE_ENGLISH_IS_MANDATORY,

    @ErrorCodeDef(id = "32077", severity = Severity.FATAL)
    PRODUCT_LANGUAGES_UNSUPPORTED,

    /**
     * 32081 to 32089 are unused, so numbering jumps from this WARNING code to 32090.
     */
    @ErrorCodeDef(id = "32080", severity = Severity.WARNING)
    WINSECURITY_DECLINE_WARNING,

    /**
     * 32090 and 32091 are WARNING codes. The user-name codes from 32092 onward return to FATAL.
     */
    @ErrorCodeDef(id = "32090", severity = Severity.WARNING)
    SETUP_FAILED,

    @ErrorCodeDef(id = "32091", severity = Severity.WARNING)
    CONFIG_TOOL_FAILED,

    @ErrorCodeDef(id = "32092", severity = Severity.FATAL)
    USER_NAME_EMPTY,

    @ErrorCodeDef(id = "32093", severity = Severity.FATAL)
    VIRTUAL_ACCOUNT_USER_NOT_SUPPORTED,

    @ErrorCodeDef(id = "32094", severity = Severity.FATAL)
    INSTALL_COMMON_USER_NAME_HAS_INVALID_CHAR_ERR,

    @ErrorCodeDef(id = "32095", severity = Severity.FATAL)
    INSTALL_COMMON_ADMINISTRATOR_USER,

    @ErrorCodeDef(id = "32096", severity = Severity.FATAL)
    INSTALL_COMMON_PASSWORD_DOESNOT_MATCH,

    @ErrorCodeDef(id = "32097", severity = Severity.FATAL)
    INSTALL_COMMON_NOT_VALID_USER,

    @ErrorCodeDef(id = "32098", severity = Severity.FATAL)
    INSTALL_COMMON_NO_PASSWORD_SPECIFIED,

    @ErrorCodeDef(id = "32099", severity = Severity.FATAL)
    INSTALL_COMMON_NO_USERNAME_SPECIFIED,

    /**
     * 32111 is declared before 32100, and 32100 to 32110 follow it in order. Ids 32112 to 32120
     * are unused before the root-configuration range.
     */
    @ErrorCodeDef(id = "32111", severity = Severity.FATAL)
    INSTALL_COMMON_USERNAME_EXCEED_LIMIT,

    @ErrorCodeDef(id = "32100", severity = Severity.FATAL)
    INSTALL_COMMON_NO_DOMAIN_USER,

    @ErrorCodeDef(id = "32101", severity = Severity.FATAL)
    INSTALL_COMMON_SPECIFIED_USER_DOESNOT_EXISTS,

    @ErrorCodeDef(id = "32102", severity = Severity.FATAL)
    INSTALL_COMMON_SPECIFIED_USER_EXISTS,

    @ErrorCodeDef(id = "32103", severity = Severity.FATAL)
    INSTALL_COMMON_EXISTING_HOME_USER_NOT_MATCHING,

    @ErrorCodeDef(id = "32104", severity = Severity.FATAL)
    INSTALL_COMMON_HOME_USER_NOT_OWNER_OF_SPECIFIED_OB,

    @ErrorCodeDef(id = "32105", severity = Severity.FATAL)
    INSTALL_COMMON_SPECIFIED_INVALID_PASSWORD,

    @ErrorCodeDef(id = "32106", severity = Severity.FATAL)
    INSTALL_COMMON_ADMINISTRATOR_USER_NODE,

    @ErrorCodeDef(id = "32107", severity = Severity.FATAL)
    VIRTUAL_ACCOUNT_USER_NOT_SUPPORTED_CRS_CONFIGURED,

    @ErrorCodeDef(id = "32108", severity = Severity.FATAL)
    INSTALL_COMMON_MOUNTPOINT_NOT_EXIST,

    @ErrorCodeDef(id = "32109", severity = Severity.FATAL)
    INSTALL_COMMON_DRIVE_NOT_EXIST,

    @ErrorCodeDef(id = "32110", severity = Severity.FATAL)
    INSTALL_OHUSER_NO_PASSWORD_SPECIFIED,


//RootConfigErrorCodes 32121-32150


    @ErrorCodeDef(id = "32121", severity = Severity.FATAL)
    ROOT_SCRIPT_EXEC_CONFIG_EXCEPTION,

    /**
     * The root-configuration block named in the comment above fills every id from 32121 to 32150
     * in order, so a new root-config code cannot be given an id inside that stated range.
     */
    @ErrorCodeDef(id = "32122", severity = Severity.FATAL)
    ROOT_SCRIPT_EXEC_CLUSTER_EXCEPTION,

    @ErrorCodeDef(id = "32123", severity = Severity.FATAL)
    ROOT_SCRIPT_EXEC_COMPOSITE_OPERATION_EXCEPTION,

    @ErrorCodeDef(id = "32124", severity = Severity.FATAL)
    ROOT_SCRIPT_EXEC_FIRST_NODE_EXCEPTION,

    @ErrorCodeDef(id = "32125", severity = Severity.FATAL)
    ROOT_SCRIPT_EXEC_LAST_NODE_EXCEPTION,

    @ErrorCodeDef(id = "32126", severity = Severity.FATAL)
    ROOT_SCRIPT_EXEC_CONFIG_OBJECT_NULL_EXCEPTION,

    @ErrorCodeDef(id = "32127", severity = Severity.FATAL)
    ROOT_CONFIG_PASSWORD_EMPTY,

    @ErrorCodeDef(id = "32128", severity = Severity.FATAL)
    ROOT_USER_PASSWORD_INVALID,

    @ErrorCodeDef(id = "32129", severity = Severity.FATAL)
    SUDO_LOCATION_EMPTY,

    @ErrorCodeDef(id = "32130", severity = Severity.FATAL)
    SUDO_CONFIG_DETAILS_INVALID,

    @ErrorCodeDef(id = "32131", severity = Severity.FATAL)
    SUDO_EXCECUTION_PERMISSION_ERROR,

    @ErrorCodeDef(id = "32132", severity = Severity.FATAL)
    PBRUN_LOCATION_EMPTY,

    @ErrorCodeDef(id = "32133", severity = Severity.FATAL)
    PBRUN_CONFIG_DETAILS_INVALID,

    @ErrorCodeDef(id = "32134", severity = Severity.FATAL)
    PBRUN_EXCECUTION_PERMISSION_ERROR,

    @ErrorCodeDef(id = "32135", severity = Severity.FATAL)
    SUDO_LOCATION_ABSOLUTE_PATH_NOT_SPECIFIED,

    @ErrorCodeDef(id = "32136", severity = Severity.FATAL)
    SUDO_PROGRAM_NAME_INVALID,

    @ErrorCodeDef(id = "32137", severity = Severity.FATAL)
    PBRUN_LOCATION_ABSOLUTE_PATH_NOT_SPECIFIED,

    @ErrorCodeDef(id = "32138", severity = Severity.FATAL)
    ROOT_CONFIG_ROOT_USER_PASSWORD_EMPTY,

    @ErrorCodeDef(id = "32139", severity = Severity.FATAL)
    SUDO_USER_NAME_EMPTY,

    @ErrorCodeDef(id = "32140", severity = Severity.FATAL)
    SUDO_USERNAME_EXISTANCE_CHECK_ERROR,

    @ErrorCodeDef(id = "32141", severity = Severity.FATAL)
    PBRUN_USER_NAME_EMPTY,

    @ErrorCodeDef(id = "32142", severity = Severity.FATAL)
    PBRUN_USERNAME_EXISTANCE_CHECK_ERROR,

    /**
     * 32143 to 32149 continue the same block without gaps. 32146 to 32149 are four separate
     * constants, each raised on its own, so one of them being reported does not imply another.
     */
    @ErrorCodeDef(id = "32143", severity = Severity.FATAL)
    ROOT_SCRIPT_EXEC_REBOOT_REQUIRED_COMPOSITE_OPERATION_EXCEPTION,

    @ErrorCodeDef(id = "32144", severity = Severity.FATAL)
    ROOT_SCRIPT_EXEC_REBOOT_REQUIRED_ERR,

    @ErrorCodeDef(id = "32145", severity = Severity.FATAL)
    SUDO_CONFIG_PASSWORD_EMPTY,

    @ErrorCodeDef(id = "32146", severity = Severity.FATAL)
    ROOT_SCRIPT_EXEC_FAILED_NODES_WITH_REBOOT_REQUIRED_EXCEPTION,

    @ErrorCodeDef(id = "32147", severity = Severity.FATAL)
    ROOT_SCRIPT_EXEC_FAILED_NODES_AND_REBOOT_REQUIRED_NODES_EXCEPTION,

    @ErrorCodeDef(id = "32148", severity = Severity.FATAL)
    ROOT_SCRIPT_EXEC_FAILED_NODES_EXCEPTION,

    @ErrorCodeDef(id = "32149", severity = Severity.FATAL)
    ROOT_SCRIPT_EXEC_REBOOT_REQUIRED_NODES_EXCEPTION,

    /**
     * 32150 is the last id in the stated root-configuration range, and the install range named in
     * the next comment begins immediately at 32151.
     */
    @ErrorCodeDef(id = "32150", severity = Severity.FATAL)
    ROOT_SCRIPT_UPGRADE_FAIL,

//  InstallErrorCodes 32151-32180
    @ErrorCodeDef(id = "32151", severity = Severity.FATAL)
    ADD_NODE_CLUSTER_NEW_NODES_NOT_PASSED,

    @ErrorCodeDef(id = "32152", severity = Severity.FATAL)
    ADD_NODE_CRS_NOT_RUNNING_ON_LOCAL_NODE,

    @ErrorCodeDef(id = "32153", severity = Severity.FATAL)
    ADD_NODE_PUBLIC_HOSTNAME_NOT_SPECIFIED,

    @ErrorCodeDef(id = "32154", severity = Severity.FATAL)
    ADD_NODE_USER_NOT_SAME_AS_INSTALLING_USER,

    @ErrorCodeDef(id = "32155", severity = Severity.FATAL)
    ADD_NODE_LOCAL_HOME_NOT_IN_INVENTORY,

    @ErrorCodeDef(id = "32156", severity = Severity.FATAL)
    ORACLE_HOME_NON_READABLE_FILES,

    /**
     * Ids jump from 32156 to 32166. That leaves 32157 to 32165 and 32169 to 32180 free within the
     * install range stated above.
     */
    @ErrorCodeDef(id = "32166", severity = Severity.FATAL)
    INSTALL_COMMON_REMOTEHOME_NOT_REGISTERED,

    @ErrorCodeDef(id = "32167", severity = Severity.FATAL)
    INSTALL_COMMON_REMOTEHOME_NOT_MATCHING,

    @ErrorCodeDef(id = "32168", severity = Severity.FATAL)
    INSTALL_COMMON_INVALID_REMOTE_HOME_REGISTERED,

//  CloneErrorCodes 32181-32215
    @ErrorCodeDef(id = "32181", severity = Severity.FATAL)
    CLONE_LOCAL_NODE_NOT_PASSED,

    /**
     * Clone codes use 32181 to 32184 contiguously. 32185 to 32195 are then left unused before the
     * next entry.
     */
    @ErrorCodeDef(id = "32182", severity = Severity.FATAL)
    CLONE_CLUSTER_NODE_PASSED_NOT_VALID,

    /**
     * INFO severity. This is one of only two INFO codes in the enum; the other is
     * APPLY_PSU_PATCH_DEPRECATED.
     */
    @ErrorCodeDef(id = "32183", severity = Severity.INFO)
    CLONE_DEPRECATED,

    @ErrorCodeDef(id = "32184", severity = Severity.FATAL)
    CLONE_INSTALL_EDITION_SE_RAC_NOT_SUPPORTED,

    /**
     * 32196 falls inside the clone range named above and is placed with the clone codes. 32197 to
     * 32215 remain unused.
     */
    @ErrorCodeDef(id = "32196", severity = Severity.FATAL)
    INSTALL_COMMON_ORAINSTROOT_NOT_EXECUTED,

// Diag Setup Tool Errors
    @ErrorCodeDef(id = "32250", severity = Severity.FATAL)
    INSTALL_COMMON_DIAGSETUP_FAILED,

    /**
     * 32250 and 32251 are the only ids in the 322xx range declared by this enum.
     */
    @ErrorCodeDef(id = "32251", severity = Severity.FATAL)
    INSTALL_COMMON_DIAGSETUP_CLIENT_DIRECTORY_FAILED,

//  Config Tools Errors - 32301-32316
    @ErrorCodeDef(id = "32301", severity = Severity.FATAL)
    INSTALL_COMMON_TOOL_FAILED,

// Actionable validation error codes
    @ErrorCodeDef(id = "32350", severity = Severity.FATAL)
    ACTIONABLE_ROOT_SCRIPT_EXEC_FAILED_NODES_EXCEPTION,

    /**
     * Several ACTIONABLE_ constants share a name suffix with an earlier constant but have their
     * own id. This one pairs by name with INSTALL_COMMON_INVENTORY_LOC_REMOTE_DIRTY (32040). Each
     * is a distinct constant, so code that checks for one will not match the other.
     */
    @ErrorCodeDef(id = "32351", severity = Severity.FATAL)
    ACTIONABLE_INSTALL_COMMON_INVENTORY_LOC_REMOTE_DIRTY,

    /**
     * The similarly named INSTALL_FREE_SPACE_CHECK_OPERATION_FAILED, declared further down with
     * 32452, is a different code from this one.
     */
    @ErrorCodeDef(id = "32352", severity = Severity.FATAL)
    ACTIONABLE_FREE_SPACE_CHECK_OPERATION_FAILED,

    @ErrorCodeDef(id = "32353", severity = Severity.FATAL)
    ACTIONABLE_INSTALL_COMMON_INSUFFICIENT_SPACE_AVAILABLE_ERR,

    @ErrorCodeDef(id = "32354", severity = Severity.FATAL)
    ACTIONABLE_ROOT_USER_PASSWORD_INVALID,

    @ErrorCodeDef(id = "32355", severity = Severity.FATAL)
    ACTIONABLE_SUDO_USERNAME_EXISTANCE_CHECK_ERROR,

    @ErrorCodeDef(id = "32356", severity = Severity.FATAL)
    ACTIONABLE_SUDO_EXCECUTION_PERMISSION_ERROR,

    @ErrorCodeDef(id = "32357", severity = Severity.FATAL)
    ACTIONABLE_SUDO_CONFIG_DETAILS_INVALID,

    @ErrorCodeDef(id = "32358", severity = Severity.FATAL)
    ACTIONABLE_PBRUN_CONFIG_DETAILS_INVALID,

    @ErrorCodeDef(id = "32359", severity = Severity.FATAL)
    ACTIONABLE_PBRUN_EXCECUTION_PERMISSION_ERROR,

    @ErrorCodeDef(id = "32360", severity = Severity.FATAL)
    ACTIONABLE_PBRUN_USERNAME_EXISTANCE_CHECK_ERROR,

    /**
     * 32350 to 32361 run contiguously. 32362 to 32400 are unused before the remote-inventory
     * block.
     */
    @ErrorCodeDef(id = "32361", severity = Severity.FATAL)
    ACTIONABLE_DIRECTORY_NOT_WRITABLE_ON_NODE,

// Actionable remote Inventory validation errors
    @ErrorCodeDef(id = "32401", severity = Severity.FATAL)
    ACTIONABLE_REMOTE_INVENTORY_MISMATCH_LOCATION,

    /**
     * 32401 to 32404 take the same name suffixes as 32043 to 32046 declared earlier. They are
     * independent constants with separate ids and severities, all FATAL.
     */
    @ErrorCodeDef(id = "32402", severity = Severity.FATAL)
    ACTIONABLE_REMOTE_INVENTORY_NONEMPTY_LOCATION,

    @ErrorCodeDef(id = "32403", severity = Severity.FATAL)
    ACTIONABLE_REMOTE_INVENTORY_NONWRITABLE_LOCATION,

    @ErrorCodeDef(id = "32404", severity = Severity.FATAL)
    ACTIONABLE_HOME_NAME_ALREADY_USED_IN_REMOTE_INVENTORY,

// Actionable REMOTEHOME Validation errors

    @ErrorCodeDef(id = "32450", severity = Severity.FATAL)
    ACTIONABLE_INSTALL_COMMON_REMOTEHOME_NOT_REGISTERED,

    @ErrorCodeDef(id = "32451", severity = Severity.FATAL)
    ACTIONABLE_INSTALL_COMMON_REMOTEHOME_NOT_MATCHING,


    /**
     * 32453 is declared before 32452, and 32452 is not an ACTIONABLE_ code even though its id
     * falls inside this 3245x run.
     */
    @ErrorCodeDef(id = "32453", severity = Severity.FATAL)
    ACTIONABLE_INSTALL_COMMON_INVALID_REMOTE_HOME_REGISTERED,

// Non actionable free space check error code
    @ErrorCodeDef(id = "32452", severity = Severity.FATAL)
    INSTALL_FREE_SPACE_CHECK_OPERATION_FAILED,

//Patch Tool Errors - 32500-32510
    @ErrorCodeDef(id = "32500", severity = Severity.FATAL)
    INSTALL_COMMON_PATCH_TOOL_FAILED,

    /**
     * Patch codes run from 32500 through 32508 without gaps, leaving 32509 and 32510 free within
     * the range stated above.
     */
    @ErrorCodeDef(id = "32501", severity = Severity.FATAL)
    PATCH_LOCATION_HAS_DUPLICATES_ERR,

    @ErrorCodeDef(id = "32502", severity = Severity.FATAL)
    PATCH_LOCATION_EMPTY_ERR,

    @ErrorCodeDef(id = "32503", severity = Severity.FATAL)
    PATCH_LOCATION_NOT_VALID_DIR_ERR,

    @ErrorCodeDef(id = "32504", severity = Severity.FATAL)
    FILE_NOT_READABLE_UNDER_DIR_ERR,

    @ErrorCodeDef(id = "32505", severity = Severity.FATAL)
    OPATCH_BINARY_NOT_EXISTS_ERR,

    @ErrorCodeDef(id = "32506", severity = Severity.FATAL)
    MULTIPLE_PSUS_NOT_ALLOWED_ERR,

    @ErrorCodeDef(id = "32507", severity = Severity.FATAL)
    INSTALL_COMMON_OPATCH_VERSION_CHECK_FAILED,

    @ErrorCodeDef(id = "32508", severity = Severity.FATAL)
    INSTALL_COMMON_OPATCH_VERSION_MISMATCH,

// Config tools  Error Codes - 32600-32610

    @ErrorCodeDef(id = "32600", severity = Severity.FATAL)
    CONFIG_TOOLS_COMMON_HOME_NOT_REGISTERED,

    /**
     * Config-tool codes occupy 32600 to 32604, so 32605 to 32610 remain free in the stated range.
     */
    @ErrorCodeDef(id = "32601", severity = Severity.FATAL)
    CONFIG_TOOLS_COMMON_NO_TOOLS_PENDING,

    @ErrorCodeDef(id = "32602", severity = Severity.FATAL)
    CONFIG_TOOLS_COMMON_NO_ROOT_CONFIG_METHOD,

    @ErrorCodeDef(id = "32603", severity = Severity.FATAL)
    CONFIG_TOOLS_COMMON_NO_INVENTORY_UNIX,

    @ErrorCodeDef(id = "32604", severity = Severity.FATAL)
    CONFIG_TOOLS_COMMON_NO_INVENTORY_WINDOWS,

// Creategoldimage Error Codes


    @ErrorCodeDef(id = "32700", severity = Severity.FATAL)
    CREATEGOLDIMAGE_COMMON_CREATOR_JOB_FAILED,

    /**
     * Gold-image codes run contiguously from 32700 to 32717, so a new one would take 32718 or
     * above.
     */
    @ErrorCodeDef(id = "32701", severity = Severity.FATAL)
    CREATEGOLDIMAGE_COMMON_SOURCE_HOME_PATH_EMPTY,

    @ErrorCodeDef(id = "32702", severity = Severity.FATAL)
    CREATEGOLDIMAGE_COMMON_SOURCE_HOME_NOT_EXISTS,

    @ErrorCodeDef(id = "32703", severity = Severity.FATAL)
    CREATEGOLDIMAGE_COMMON_SOURCE_HOME_NOT_DIRECTORY,

    @ErrorCodeDef(id = "32704", severity = Severity.FATAL)
    CREATEGOLDIMAGE_COMMON_SOURCE_HOME_FILES_NOT_OWNED,

    @ErrorCodeDef(id = "32705", severity = Severity.FATAL)
    CREATEGOLDIMAGE_COMMON_DEST_LOC_PATH_EMPTY,

    @ErrorCodeDef(id = "32706", severity = Severity.FATAL)
    CREATEGOLDIMAGE_COMMON_DEST_LOC_NOT_WRITABLE,

    @ErrorCodeDef(id = "32707", severity = Severity.FATAL)
    CREATEGOLDIMAGE_COMMON_DEST_LOC_NOT_ENOUGH_FREE_SPACE,

    @ErrorCodeDef(id = "32708", severity = Severity.FATAL)
    CREATEGOLDIMAGE_COMMON_GOLDIMAGE_ALREADY_EXISTS,

    @ErrorCodeDef(id = "32709", severity = Severity.FATAL)
    CREATEGOLDIMAGE_COMMON_ZIP_NOT_EXISTS,

    @ErrorCodeDef(id = "32710", severity = Severity.FATAL)
    CREATEGOLDIMAGE_COMMON_INVALID_FORMAT,

    @ErrorCodeDef(id = "32711", severity = Severity.FATAL)
    CREATEGOLDIMAGE_COMMON_UNDEFINED_TAR_LOCATION,

    @ErrorCodeDef(id = "32712", severity = Severity.FATAL)
    CREATEGOLDIMAGE_COMMON_TAR_LOCATION_NOT_EXISTS,

    @ErrorCodeDef(id = "32713", severity = Severity.FATAL)
    CREATEGOLDIMAGE_COMMON_UNDEFINED_GZIP_LOCATION,

    @ErrorCodeDef(id = "32714", severity = Severity.FATAL)
    CREATEGOLDIMAGE_COMMON_GZIP_LOCATION_NOT_EXISTS,

    @ErrorCodeDef(id = "32715", severity = Severity.FATAL)
    CREATEGOLDIMAGE_COMMON_SOURCE_HOME_NOT_REGISTERED,

    @ErrorCodeDef(id = "32716", severity = Severity.FATAL)
    CREATEGOLDIMAGE_TMP_DEST_LOC_NOT_ENOUGH_FREE_SPACE,

    @ErrorCodeDef(id = "32717", severity = Severity.FATAL)
    CREATEGOLDIMAGE_COMMON_DEST_LOC_PATH_INVALID,

// ApplyInstallerUpdates Error Codes - 32800-32810
    @ErrorCodeDef(id = "32800", severity = Severity.FATAL)
    APPLY_INSTALLER_UPDATES_HOME_IS_LOCKED,

    /**
     * ApplyInstallerUpdates codes occupy 32800 to 32807, leaving 32808 to 32810 free in the stated
     * range.
     */
    @ErrorCodeDef(id = "32801", severity = Severity.FATAL)
    APPLY_INSTALLER_UPDATES_NON_READABLE_FILES,

    @ErrorCodeDef(id = "32802", severity = Severity.FATAL)
    APPLY_INSTALLER_UPDATES_IS_ONE_OFF,

    @ErrorCodeDef(id = "32803", severity = Severity.FATAL)
    APPLY_INSTALLER_UPDATES_CANNOT_COPY,

    @ErrorCodeDef(id = "32804", severity = Severity.FATAL)
    APPLY_INSTALLER_UPDATES_EMPTY_PATH,

    @ErrorCodeDef(id = "32805", severity = Severity.FATAL)
    APPLY_INSTALLER_UPDATES_EMPTY_UPDATE_PATH,

    @ErrorCodeDef(id = "32806", severity = Severity.FATAL)
    APPLY_INSTALLER_UPDATES_UPDATE_PATH_NOT_EXISTS,

    @ErrorCodeDef(id = "32807", severity = Severity.FATAL)
    APPLY_INSTALLER_UPDATES_DUPLICATE_UPDATE_PATHS,

// ApplyPSU Error codes - 32825-32835
    @ErrorCodeDef(id = "32825", severity = Severity.FATAL)
    APPLY_PSU_NOT_SUPPORTED_PLATFORM,

    /**
     * ApplyPSU codes run 32825 to 32830. The stated range reaches 32835, so 32831 to 32835 are
     * unused.
     */
    @ErrorCodeDef(id = "32826", severity = Severity.FATAL)
    APPLY_PSU_HOME_REGISTERED,

    @ErrorCodeDef(id = "32827", severity = Severity.FATAL)
    APPLY_PSU_EMPTY_PATCH_PATH,

    @ErrorCodeDef(id = "32828", severity = Severity.FATAL)
    APPLY_PSU_MULTIPLE_PSU_PATCH_PATHS,

    @ErrorCodeDef(id = "32829", severity = Severity.FATAL)
    APPLY_PSU_PATCH_PATH_NOT_EXISTS,

    /**
     * INFO severity, like CLONE_DEPRECATED. The other ApplyPSU codes are FATAL.
     */
    @ErrorCodeDef(id = "32830", severity = Severity.INFO)
    APPLY_PSU_PATCH_DEPRECATED,

// NApplyOneOffs Error codes - 32836-32849
    @ErrorCodeDef(id = "32836", severity = Severity.FATAL)
    NAPPLY_ONEOFFS_HOME_REGISTERED,

    /**
     * Only 32836 to 32839 are declared under the NApplyOneOffs comment, so 32840 to 32849 are
     * free.
     */
    @ErrorCodeDef(id = "32837", severity = Severity.FATAL)
    NAPPLY_ONEOFFS_EMPTY_PATCH_PATH,

    @ErrorCodeDef(id = "32838", severity = Severity.FATAL)
    NAPPLY_ONEOFFS_MULTIPLE_NAPPLY_ONEOFFS_PATCH_PATHS,

    @ErrorCodeDef(id = "32839", severity = Severity.FATAL)
    NAPPLY_ONEOFFS_PATCH_PATH_NOT_EXISTS,

    /**
     * 32850 to 32853 lie outside the 32836-32849 range named in the comment above, and their
     * prefix is APPLY_ rather than NAPPLY_. They are grouped here by position only.
     */
    @ErrorCodeDef(id = "32850", severity = Severity.FATAL)
    APPLY_ONEOFFS_HOME_REGISTERED,

    @ErrorCodeDef(id = "32851", severity = Severity.FATAL)
    APPLY_ONEOFFS_EMPTY_PATCH_PATH,

    @ErrorCodeDef(id = "32852", severity = Severity.FATAL)
    APPLY_ONEOFFS_PATCH_PATH_NOT_EXISTS,

    @ErrorCodeDef(id = "32853", severity = Severity.FATAL)
    APPLY_ONEOFFS_DUPLICATE_PATCH_PATHS,

// UpdateOpatch error codes - 32875-32899
    @ErrorCodeDef(id = "32875", severity = Severity.FATAL)
    UPDATE_OPATCH_NO_PSU_OR_ONEOFFS,

    /**
     * UpdateOpatch codes run 32875 to 32882 without gaps, so 32883 to 32899 remain free in the
     * stated range.
     */
    @ErrorCodeDef(id = "32876", severity = Severity.FATAL)
    UPDATE_OPATCH_EMPTY_OPATCH_PATCH,

    @ErrorCodeDef(id = "32877", severity = Severity.FATAL)
    UPDATE_OPATCH_PATH_NOT_EXISTS,

    @ErrorCodeDef(id = "32878", severity = Severity.FATAL)
    UPDATE_OPATCH_PATH_NOT_DIRECTORY,

    @ErrorCodeDef(id = "32879", severity = Severity.FATAL)
    UPDATE_OPATCH_PATH_NOT_VALID,

    @ErrorCodeDef(id = "32880", severity = Severity.FATAL)
    UPDATE_OPATCH_PATH_CONTAINS_NONREADABLE_FILES,

    @ErrorCodeDef(id = "32881", severity = Severity.FATAL)
    UPDATE_OPATCH_COULD_NOT_GET_VERSION,

    @ErrorCodeDef(id = "32882", severity = Severity.FATAL)
    UPDATE_OPATCH_LOWER_VERSION,

// roohctl tool errors - 32900-32919
    @ErrorCodeDef(id = "32901", severity = Severity.FATAL)
    INSTALL_COMMON_ROOHCTL_TOOL_FAILED,

    /**
     * Only 32901 and 32910 are declared in the roohctl range. 32921 to 32923 appear near the top
     * of the enum, not beside these.
     */
    @ErrorCodeDef(id = "32910", severity = Severity.FATAL)
    INSTALL_ROOTCONFIG_INVALID_SUDOUSER_ERR,

// Home consistency errors
    @ErrorCodeDef(id = "32930", severity = Severity.FATAL)
    INVENTORY_DOES_NOT_EXIST_ERR,

    /**
     * Home-consistency codes fill 32930 to 32939 contiguously, all FATAL.
     */
    @ErrorCodeDef(id = "32931", severity = Severity.FATAL)
    ORACLE_HOME_NOT_FOUND_ON_NODE_ERR,

    @ErrorCodeDef(id = "32932", severity = Severity.FATAL)
    ORACLE_HOME_NAME_INCONSISTENCY,

    @ErrorCodeDef(id = "32933", severity = Severity.FATAL)
    ORACLE_BASE_NON_WINDOWS_INCONSISTENCY,

    @ErrorCodeDef(id = "32934", severity = Severity.FATAL)
    HOME_ARCHITECTURE_INCONSISTENCY,

    @ErrorCodeDef(id = "32935", severity = Severity.FATAL)
    ARU_ID_INCONSISTENCY,

    @ErrorCodeDef(id = "32936", severity = Severity.FATAL)
    ORACLE_HOME_INCONSISTENCY,

    @ErrorCodeDef(id = "32937", severity = Severity.FATAL)
    ONE_OFFS_COUNT_INCONSISTENCY,

    @ErrorCodeDef(id = "32938", severity = Severity.FATAL)
    LOCAL_NODE_ONE_OFFS_INVENTORY_INCONSISTENCY,

    /**
     * 32939 ends the 329xx entries declared in this part of the enum.
     */
    @ErrorCodeDef(id = "32939", severity = Severity.FATAL)
    REMOTE_NODE_ONE_OFFS_INVENTORY_INCONSISTENCY,

// SetupImageAsHome errors - 33001-33019
    @ErrorCodeDef(id = "33001", severity = Severity.FATAL)
    SETUP_HOME_AS_IMAGE_PATH_NOT_EXISTS,

    /**
     * SetupImageAsHome codes start at 33001. The comment above states 33001 to 33019 as the range,
     * so 33005 to 33019 remain free.
     */
    @ErrorCodeDef(id = "33002", severity = Severity.FATAL)
    SETUP_HOME_AS_TARGET_HOME_NOT_EMPTY,

    @ErrorCodeDef(id = "33003", severity = Severity.FATAL)
    SETUP_HOME_AS_UNZIP_NOT_EXISTS,

    /**
     * This is the last constant, so it ends with a semicolon instead of a comma. Appending a
     * constant after it means moving the semicolon to the new last entry, or the enum will not
     * compile.
     */
    @ErrorCodeDef(id = "33004", severity = Severity.FATAL)
    FILE_SYSTEM_COMMAND_FAILED;

}
