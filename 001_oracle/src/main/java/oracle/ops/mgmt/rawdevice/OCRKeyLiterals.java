/*
 * Shared constants for OCR work: name segments that are joined with KEY_SEPARATOR into dotted key
 * paths, operation codes, permission digits, value-type codes and a few limits. Implementing
 * classes such as OCRTreeDefinition use the names unqualified; for example SRVM_ROOT_KEY,
 * KEY_SEPARATOR and DATABASES combine to "DATABASE.DATABASES".
 */
package oracle.ops.mgmt.rawdevice;

public interface OCRKeyLiterals {
    /**
     * Joins the segments of a key path; OCRTreeDefinition puts it between each parent key and
     * child name.
     */
    static final String KEY_SEPARATOR = ".";

    // System key
    static final String SYSTEM = "SYSTEM";
    static final String LOCAL_ONLY = "local_only";
    static final String CSS = "css";
    static final String VOTEDISK = "diskfile";
    static final String CSS_INTERFACES = "interfaces";
    static final String GLOBAL_INTERFACES = "global";

    // DB keys
    static final String SRVM_ROOT_KEY = "DATABASE";
    static final String ORACLE_HOME = "ORACLE_HOME";
    static final String VERSION = "VERSION";
    static final String DATABASES = "DATABASES";
    static final String ENVIRONMENT = "ENVIRONMENT";
    static final String DOMAIN = "DOMAIN";
    static final String SPFILE = "SPFILE";
    static final String DB_NAME = "DB_NAME";
    static final String DB_ROLE = "ROLE";
    static final String START_OPTIONS = "START_OPTIONS";
    static final String VIP = "VIP";
    static final String NAME = "NAME";
    static final String IP = "IP";
    static final String NETMASK = "NETMASK";
    static final String INTERFACES = "INTERFACES";
    static final String ENABLED = "ENABLED";
    /**
     * INSTANCE is the child holding one subkey per instance name, and in OCRTreeDefinition each of
     * those carries NODE, ENVIRONMENT and ENABLED children.
     */
    static final String INSTANCE = "INSTANCE";
    static final String NODE = "NODE";

    // node key
    static final String NODEAPPS = "NODEAPPS";

    // service keys
    static final String SERVICE_PROVIDER = "SERVICE_PROVIDER";
    static final String SERVICE = "SERVICE";
    static final String INSTANCES = "INSTANCES";
    static final String TYPE = "TYPE";
    static final String PREFERRED_INSTANCE = "PREFERRED_INSTANCE";
    static final String AVAILABLE_INSTANCE = "AVAILABLE_INSTANCE";
    static final String TAFPOLICY = "TAFPOLICY";
    static final String MEMBER = "MEMBER";
    static final String SERVICE_ATTRACTOR = "SERVICE_ATTRACTOR";

    // VIP keys
    static final String CLUSTER = "CLUSTER";
    static final String VIP_RANGE = "VIP_RANGE";
    static final String IP_RANGE = "IP_RANGE";
    static final String IP_AVAIL_FLAG = "IP_AVAIL_FLAG";
    static final String DB_CLU_ALIAS = "DB_CLU_ALIAS";
    static final String POLICY = "POLICY";
    static final String PRIOR_POLICY = "PRIOR_POLICY";
    static final String KEY = "KEY";
    static final String VALUE = "VALUE";
    static final String VALUE_TYPE = "VALUE_TYPE";

    // ASM keys
    static final String GRIDHOME = "GRIDHOME";
    static final String USERAUTH = "USERAUTH";

    // Relative path to gimr.loc
    static final String GIMR_LOC = "gimr.loc";

    /**
     * LOG is the second child of DATABASE, used by OCRTreeDefinition when its bLog flag is true to
     * build the same database key shapes there.
     */
    static final String LOG = "LOG";
    static final String LOG_KEY_NAME = "KEY_NAME";
    static final String LOG_KEY_DATA = "DATA";
    static final String LOG_IS_VALID = "VALID";
    static final String LOG_OPERATION_TYPE = "OP_TYPE";

    // strings
    static final String INST_TYPE_PREF = "PREFERRED";
    /**
     * Instance-type values; each is the prefix of the matching PREFERRED_INSTANCE or
     * AVAILABLE_INSTANCE key name.
     */
    static final String INST_TYPE_AVAIL = "AVAILABLE";

    static final String CONFIG_VERSION = "CONFIG_VERSION";

    /**
     * Numeric operation codes; the values are not contiguous, as no constant here takes 5 or 9, so
     * code must compare against the names rather than assume a dense range.
     */
    static final int OP_GET_VALUE = 1;
    static final int OP_GET_SECURITY = 2;
    static final int OP_OPEN = 3;
    static final int OP_ENUM_SUBKEY = 4;
    static final int OP_DELETE_VALUE = 6;
    static final int OP_DELETE_KEY_RECURSE = 7;
    static final int OP_DELETE_KEY = 8;
    static final int OP_SET_SECURITY = 10;
    static final int OP_SET_VALUE = 11;
    static final int OP_CREATE_KEY = 12;
    static final int OP_CREATE_N_SET_KEY = 13;

    //Permission modes
    static final String PROCR_NONE = "0";
    /**
     * Permission modes are kept as digit strings rather than ints, so they compare with equals and
     * must be parsed before any numeric use.
     */
    static final String PROCR_WRITE = "2";
    static final String PROCR_READ = "4";
    static final String PROCR_ALL_ACCESS = "7";
    static final String CRSKEY = "INITIALIZATION_1";
    static final String SUBDOMAIN = "subdomain";

    //data types
    static final String UNDEF =         "0";
    /**
     * Value-type codes are also digit strings, running from UNDEF "0" to BYTESTREAM "5" with no
     * gaps.
     */
    static final String UB4 =           "1";
    static final String UBIG_ORA =      "2";
    static final String ORATEXT =       "3";
    static final String MULTI_ORATEXT = "4";
    static final String BYTESTREAM =    "5";

    /**
     * Key names for the user, group and other permission settings.
     */
    static final String USER_PERMISSION = "USER_PERMISSION";
    static final String GROUP_PERMISSION = "GROUP_PERMISSION";
    static final String OTHER_PERMISSION = "OTHER_PERMISSION";

    //Max key value LEN
    static final int MAX_OCR_KEY_VALUE_LEN = 1024;

    static final String GIMR_SERVICE_STATUS = "GIMR_SERVICE_STATUS";
    static final String CLUSTER_PROPERTIES  = "CLUSTER_PROPERTIES";
    static final String SINGLE_IP           = "SINGLE_IP";
    static final String ODA_CONFIG          = "ODA_CONFIG";
    static final String OPC_CLUSTER         = "OPC_CLUSTER";

}
