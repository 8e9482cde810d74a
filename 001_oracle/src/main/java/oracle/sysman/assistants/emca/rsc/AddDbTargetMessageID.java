/*
 * Declares the message keys as string constants, each equal to its own name, so code looks up
 * bundle text through a checked identifier instead of a bare literal. The class holds no state and
 * cannot be instantiated. Each constant has a row with the same key in the zh_TW table.
 */
package oracle.sysman.assistants.emca.rsc;

/**
  * <strong>PRIVATE:</strong>This class holds message ids
**/

public class AddDbTargetMessageID
{

/**
 * These are compile-time constants, so the compiler copies their values into calling classes.
 * Changing a value means recompiling every caller and renaming the key in each bundle.
 */
public final static String INSUFFICIENT_PRIVILEGES = "INSUFFICIENT_PRIVILEGES";
public final static String INVALID_CRED = "INVALID_CRED";
public final static String ADD_TARGET = "ADD_TARGET";
public final static String DELETE_TARGET = "DELETE_TARGET";
public final static String UPDATE_TARGET = "UPDATE_TARGET";
/**
 * Keys for failures reaching the management service: the service is not running, the database
 * release is not supported, or no agent is found on this host.
 */
public final static String OMS_NOT_UP = "OMS_NOT_UP";
public final static String NO_WEBSERVICE_SUPPORT = "NO_WEBSERVICE_SUPPORT";
public final static String NO_SUCH_ENTITY = "NO_SUCH_ENTITY";
public final static String RESPONSE = "RESPONSE";
public final static String INTERNAL_ERROR  = "INTERNAL_ERROR";
public final static String ATTRIBUTE_NULL = "ATTRIBUTE_NULL";
/**
 * Keys whose zh_TW text announces the property set about to be added for one target kind, such as
 * database, listener, ASM, cluster or SCAN listener; none of these takes an argument.
 */
public final static String RAC_DB_CRED_PROP = "RAC_DB_CRED_PROP";
public final static String RAC_DB_PROP = "RAC_DB_PROP";
public final static String ADD_TARGET_FAIL = "ADD_TARGET_FAIL";
public final static String UPDATE_TARGET_FAIL = "UPDATE_TARGET_FAIL";
public final static String DB_CRED_PROP = "DB_CRED_PROP";
public final static String DB_PROP = "DB_PROP";
public final static String LISTENER_PROP = "LISTENER_PROP";
public final static String CLUSTER_ASM_PROP = "CLUSTER_ASM_PROP";
public final static String CLUSTER_ASM_CRED_PROP = "CLUSTER_ASM_CRED_PROP";
public final static String ASM_PROP = "ASM_PROP";
public final static String ASM_CRED_PROP = "ASM_CRED_PROP";
public final static String HAS_PROP = "HAS_PROP";
public final static String CLUSTER_PROP = "CLUSTER_PROP";
public final static String SCAN_PROP = "SCAN_PROP";
/**
 * Keys for lookup and file failures. COPY_FILE and ERROR_COPY_FILE are the only keys whose text
 * uses two arguments, {0} for the file and {1} for the node.
 */
public final static String SCAN_FAIL = "SCAN_FAIL";
public final static String FILE_WRITE_FAIL = "FILE_WRITE_FAIL";
public final static String FILE_READ_FAIL = "FILE_READ_FAIL";
public final static String FILE_NOT_EXIST = "FILE_NOT_EXIST";
public final static String COPY_FILE = "COPY_FILE";
public final static String TARGET_NULL = "TARGET_NULL";
public final static String ERROR_COPY_FILE = "ERROR_COPY_FILE";
public final static String NO_CONFIGURED_INSTANCE = "NO_CONFIGURED_INSTANCE";
public final static String NO_ASM_CONFIGURED_INSTANCE = "NO_ASM_CONFIGURED_INSTANCE";
public final static String NO_PROXY_ASM_CONFIGURED_INSTANCE = "NO_PROXY_ASM_CONFIGURED_INSTANCE";
public final static String NO_IOS_ASM_CONFIGURED_INSTANCE = "NO_IOS_ASM_CONFIGURED_INSTANCE";
public final static String ERROR_ASM_INSTANCE = "ERROR_ASM_INSTANCE";
public final static String ERROR_PROXY_ASM_INSTANCE = "ERROR_PROXY_ASM_INSTANCE";
public final static String ERROR_IOS_ASM_INSTANCE = "ERROR_IOS_ASM_INSTANCE";
public final static String SCAN_NAME_FAIL = "SCAN_NAME_FAIL";
public final static String SCAN_PORT_FAIL = "SCAN_PORT_FAIL";
public final static String EONS_PORT_FAIL = "EONS_PORT_FAIL";
/**
 * Keys for batch results. The FAILED variants end in a colon and space in the zh_TW text, so they
 * read as a heading for whatever text follows them.
 */
public final static String ADD_TARGETS_FAILED = "ADD_TARGETS_FAILED";
public final static String ADD_TARGETS_ERROR = "ADD_TARGETS_ERROR";
public final static String DELETE_TARGETS_FAILED = "DELETE_TARGETS_FAILED";
public final static String DELETE_TARGETS_ERROR = "DELETE_TARGETS_ERROR";
public final static String UPDATE_TARGETS_FAILED = "UPDATE_TARGETS_FAILED";
public final static String UPDATE_TARGETS_ERROR = "UPDATE_TARGETS_ERROR";
public final static String EM_CONFIG_FAILED = "EM_CONFIG_FAILED";
/**
 * Keys for the clean and check configuration runs, covering start and end markers and per-database
 * progress, success and failure lines.
 */
public final static String EMCA_CLEAN_START = "EMCA_CLEAN_START";
public final static String EMCA_CLEAN_END = "EMCA_CLEAN_END";
public final static String CHECK_EM_CONFIG = "CHECK_EM_CONFIG";
public final static String PROVIDE_PROPERTY = "PROVIDE_PROPERTY";
public final static String NO_EM_CONFIG = "NO_EM_CONFIG";
public final static String DB_TO_UPDATE = "DB_TO_UPDATE";
public final static String NO_DB_TO_UPDATE = "NO_DB_TO_UPDATE";
public final static String CLEAN_EM_CONFIG = "CLEAN_EM_CONFIG";
public final static String CLEAN_EM_CONFIG_FAIL = "CLEAN_EM_CONFIG_FAIL";
public final static String EMCA_CHECK_START = "EMCA_CHECK_START";
public final static String EMCA_CHECK_END = "EMCA_CHECK_END";
public final static String OMS_PWD = "OMS_PWD";
public final static String OMS_USER = "OMS_USER";
public final static String READ_PWD_FAIL = "READ_PWD_FAIL";
public final static String CLEAN_EM_CONFIG_SUCC = "CLEAN_EM_CONFIG_SUCC";
/**
 * Prompt keys: OMS_PWD_INPUT and ASM_PWD_INPUT take the user name as {0}, while the others take no
 * argument.
 */
public final static String OMS_PWD_INPUT  = "OMS_PWD_INPUT";
public final static String ASM_PWD_INPUT  = "ASM_PWD_INPUT";
public final static String CONFIRMATION_QUESTION = "CONFIRMATION_QUESTION";
public final static String ERROR_READING_INPUT  = "ERROR_READING_INPUT";
public final static String NO_RESTSERVICE_SUPPORT = "NO_RESTSERVICE_SUPPORT";

/**
 * The private constructor blocks instantiation. Because it is the only constructor, it also blocks
 * subclassing from outside this class.
 */
private AddDbTargetMessageID() {}
}
