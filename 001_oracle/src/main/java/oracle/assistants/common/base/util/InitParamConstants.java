/*
 * Defines, as public static fields, the string names of database initialization parameters, a few
 * fixed values and numeric limits that go with them, and lists of parameter names grouped per
 * workflow for exclusion. There are no methods, so callers read the fields directly and nothing
 * depends on call order. The lists come from Arrays.asList, so each is fixed-size: set replaces an
 * element, but add or remove throws UnsupportedOperationException. Most names are lowercase
 * strings, but DB_FILES, DB_WRITER_PROCESSES and CLUSTER_DATABASE_INSTANCES hold uppercase ones.
 */
package oracle.assistants.common.base.util;

import java.util.Arrays;
import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one, but every member is
 * static and an instance carries no state of its own.
 */
public class InitParamConstants {
  /**
   * Each String field here whose initializer is a literal, or a concatenation of literals, is a
   * compile-time constant that javac copies into the classes using it, so a changed value only
   * reaches those classes once they are recompiled.
   */
  public static final String DB_UNIQUE_NAME = "db_unique_name";
  public static final String DB_NAME = "db_name";
  public static final String INSTANCE_NAME = "instance_name";
  public static final String DB_DOMAIN = "db_domain";
  public static final String GLOBAL_NAMES = "global_names";
  public static final String CLUSTER_INTERCONNECTS = "cluster_interconnects";
  public static final String DB_RECOVERY_FILE_DEST = "db_recovery_file_dest";
  public static final String DB_RECOVERY_FILE_DEST_SIZE = "db_recovery_file_dest_size";
  public static final String DB_CREATE_FILE_DEST = "db_create_file_dest";
  /**
   * The field name and its value differ: this holds db_create_online_log_dest, so search by the
   * string when tracing where the parameter is used.
   */
  public static final String REDO_LOG_DEST = "db_create_online_log_dest";
  public static final String CONTROL_FILES = "control_files";
  public static final String ARCHIVE_FORMAT = "log_archive_format";
  /**
   * Base name for the numbered destination parameters, formed by appending an underscore and an
   * index: ARCHIVE_DEST + "_7" gives log_archive_dest_7, which is how the exclusion list below
   * builds entries 1 through 31.
   */
  public static final String ARCHIVE_DEST = "log_archive_dest";
  public static final String LOG_ARCHIVE_DEST_STATE = "log_archive_dest_state";
  public static final String LOG_ARCHIVE_CONFIG = "log_archive_config";
  public static final String LOG_ARCHIVE_DUPLEX_DEST = "log_archive_duplex_dest";
  public static final String LOG_ARCHIVE_TRACE = "log_archive_trace";
  public static final String RDBMS_SERVER_DN = "rdbms_server_dn";
  public static final String LDAP_DIRECTORY_ACCESS = "ldap_directory_access";
  public static final String LDAP_DIRECTORY_SYSAUTH = "ldap_directory_sysauth";
  public static final String LDAP_CONFIG_SSL_FOR_SASL_MD5 =
    "_ldap_config_ssl_for_sasl_md5";
  //memory settings
  public static final String MEMORY_TARGET = "memory_target";
  /**
   * Field names and values differ in this group: SGA_SIZE holds sga_target, BUFFER_CACHE_SIZE
   * holds db_cache_size and PGA_SIZE holds pga_aggregate_target.
   */
  public static final String SGA_SIZE = "sga_target";
  public static final String SGA_MAX_SIZE = "sga_max_size";
  public static final String SHARED_POOL_SIZE = "shared_pool_size";
  public static final String BUFFER_CACHE_SIZE = "db_cache_size";
  public static final String JAVA_POOL_SIZE = "java_pool_size";
  public static final String LARGE_POOL_SIZE = "large_pool_size";
  public static final String PGA_SIZE = "pga_aggregate_target";
  public static final String PGA_AGGREGATE_LIMIT = "pga_aggregate_limit";
  public static final String DISPATCHERS = "dispatchers";
  public static final String SHARED_SERVERS = "shared_servers";

  public static final String NLS_LANGUAGE = "nls_language";
  public static final String NLS_TERRITORY = "nls_territory";
  public static final String NLS_NUMERIC_CHARACTERS =
    "nls_numeric_characters";
  public static final String NLS_DATE_FORMAT = "nls_date_format";
  public static final String NLS_DATE_LANGUAGE = "nls_date_language";
  public static final String NLS_TIMESTAMP_FORMAT = "nls_timestamp_format";
  public static final String NLS_TIMESTAMP_TZ_FORMAT =
    "nls_timestamp_tz_format";
  public static final String NLS_CALENDAR = "nls_calendar";
  public static final String NLS_CURRENCY = "nls_currency";
  public static final String NLS_DUAL_CURRENCY = "nls_dual_currency";

  public static final String PROCESSES = "processes";
  public static final String SESSIONS = "sessions";
  public static final String BLOCK_SIZE = "db_block_size";
  public static final String CLUSTER_DATABASE = "cluster_database";
  /**
   * Field name and value differ here too: PLUGGABLE_DATABASE holds enable_pluggable_database, and
   * BLOCK_SIZE above holds db_block_size.
   */
  public static final String PLUGGABLE_DATABASE = "enable_pluggable_database";
  public static final String THREAD = "thread";
  public static final String INSTANCE_NUMBER = "instance_number";
  public static final String LOCAL_LISTENER = "local_listener";
  public static final String UNDO_TABLESPACE = "undo_tablespace";
  public static final String ROLLBACK_SEGMENTS = "rollback_segments";
  public static final String ASM_PREFERRED_READ_FAILURE_GROUPS =
    "asm_preferred_read_failure_groups";
  public static final String SPFILE = "spfile";
  /**
   * Unlike most names here, this value is uppercase; DEFAULT_DB_FILES below is typed as int, while
   * DEFAULT_DB_FLASHBACK_RETENTION_TARGET further down is a String.
   */
  public static final String DB_FILES = "DB_FILES";
  public static final int DEFAULT_DB_FILES = 200;
  public static final String DW_HELPER =
    "family:dw_helper._read_mostly_instance";
  public static final String UNDO_MANAGEMENT = "undo_management";
  public static final String COMPATIBLE = "compatible";
  public static final String DIAGNOSTIC_DEST = "diagnostic_dest";
  public static final String AUDIT_FILE_DEST = "audit_file_dest";
  public static final String AUDIT_TRAIL = "audit_trail";
  public static final String USER_DUMP_DEST = "user_dump_dest";
  public static final String BACKGROUND_DUMP_DEST = "background_dump_dest";
  public static final String CORE_DUMP_DEST = "core_dump_dest";
  public static final String REMOTE_LOGIN_PASSWORDFILE =
    "remote_login_passwordfile";

  public static final int MAX_REDO_LOG_DEST_PARAMETERS = 5;
  /**
   * These counts are not tied to the lists: the exclusion list below writes out its 31 numbered
   * archive destinations by hand and does not read MAX_ARCHIVE_LOG_DEST_PARAMETERS, so changing
   * this value leaves that list as it is.
   */
  public static final int MAX_ARCHIVE_LOG_DEST_PARAMETERS = 31;
  public static final String MAX_STRING_SIZE = "max_string_size";

  /**
   * A String.format pattern with one %s slot placed before the k: String.format(TABLE_SIZE_IN_KB,
   * 16) yields db_16k_cache_size.
   */
  public static final String TABLE_SIZE_IN_KB = "db_%sk_cache_size";
  public static final String IFILE = "ifile";
  public static final String DW_HELPER_INSTANCE_MODE =
    "family:dw_helper.instance_mode";
  /**
   * These mode strings are lowercase and hyphenated and share a name prefix with
   * DW_HELPER_INSTANCE_MODE, so a case-sensitive comparison has to use them exactly as written.
   */
  public static final String DW_HELPER_INSTANCE_MODE_READ_MOSTLY =
    "read-mostly";
  public static final String DW_HELPER_INSTANCE_MODE_READ_ONLY =
    "read-only";
  public static final String DW_HELPER_INSTANCE_MODE_READ_WRITE =
    "read-write";
  public static final String CPU_COUNT = "cpu_count";
  public static final String SERVICE_NAMES = "service_names";
  public static final String DB_FILE_NAME_CONVERT = "db_file_name_convert";
  
  public static final String EVENT = "event";

  public static final String TRACE_EVENTS="_trace_events";
  
  public static final String REMOTE_LISTENER = "remote_listener";
  public static final String LISTENER_NETWORKS = "listener_networks";

  /**
   * COMMON_EXCLUDE_INIT_PARAM_LIST holds this exact uppercase string, so List.contains, which
   * compares with String.equals, would not find a lowercase cluster_database_instances there.
   */
  public static final String CLUSTER_DATABASE_INSTANCES = "CLUSTER_DATABASE_INSTANCES";

  // constants for GSM parameters
  public static final String GSM = "_gsm";
  public static final String GSM_REGION_LIST = "_gsm_region_list";
  public static final String SKGXP_DYNAMIC_PROTOCOL =
    "_skgxp_dynamic_protocol";
  public static final String KSXP_IPCLW_ENABLED = "_ksxp_ipclw_enabled";
  /**
   * These values are stored as strings and paired only by name with SKGXP_DYNAMIC_PROTOCOL and
   * KSXP_IPCLW_ENABLED; nothing in this class links a value to its parameter.
   */
  public static final String SKGXP_DYNAMIC_PROTOCOL_VALUE = "3";
  public static final String KSXP_IPCLW_ENABLED_VALUE = "5";

  public static final String LM_COMM_CHANNEL = "_lm_comm_channel";
  public static final String LM_COMM_CHANNEL_VALUE = "msgq_rdstcp";
  
  public static final String WALLET_ROOT="wallet_root";
  public static final String TDE_CONFIGURATION = "tde_configuration";
  public static final String ENCRYPT_NEW_TABLESPACES="encrypt_new_tablespaces";
  public static final String TABLESPACE_ENCRYPTION="tablespace_encryption";
  public static final String 
  TABLESPACE_ENCRYPTION_DEFAULT_ALGORITHM="tablespace_encryption_default_algorithm";
  /**
   * Underscore-prefixed counterpart of TABLESPACE_ENCRYPTION_DEFAULT_ALGORITHM; the two are
   * distinct strings, so a caller has to pick one.
   */
  public static final String TABLESPACE_ENCRYPTION_DEFAULT_ALGORITHM_PRE_20C="_tablespace_encryption_default_algorithm";
  
  public static final String HEARTBEAT_CONFIG="_heartbeat_config";
  /**
   * Each heartbeat setting has two distinct parameter strings here; this class only stores both
   * and leaves the choice between them to callers.
   */
  public static final String HEARTBEAT_CONFIG_12_1="_bug22734547_heartbeat_config";
  public static final String HEARTBEAT_PERIOD_MULTIPLIER="_heartbeat_period_multiplier";
  public static final String HEARTBEAT_PERIOD_MULTIPLIER_12_1="_bug22734547_heartbeat_period_multiplier";
  
  
  /**
   * Parameter for Dataguard Broker
   */
  public static final String DG_BROKER_START = "dg_broker_start";
  public static final String DG_BROKER_CONFIG_FILE1 = "dg_broker_config_file1";
  public static final String DG_BROKER_CONFIG_FILE2 = "dg_broker_config_file2";

  /**
   * Holds the same string as ARCHIVE_FORMAT, so either field names the same parameter and equality
   * checks treat them alike.
   */
  public static final String LOG_ARCHIVE_FORMAT = "log_archive_format";
  public static final String DB_WRITER_PROCESSES = "DB_WRITER_PROCESSES";
  public static final String LOG_ARCHIVE_MAX_PROCESSES = "log_archive_max_processes";
  public static final String DB_BLOCK_CHECKING = "db_block_checking";
  public static final String DB_BLOCK_CHECKSUM = "db_block_checksum";
  public static final String DB_LOST_WRITE_PROTECT = "db_lost_write_protect";
  public static final String STANDBY_FILE_MANAGEMENT = "standby_file_management";
  /**
   * Value strings for STANDBY_FILE_MANAGEMENT, stored uppercase, unlike the lowercase parameter
   * names.
   */
  public static final String STANDBY_FILE_MANAGEMENT_AUTO_VALUE = "AUTO";
  public static final String STANDBY_FILE_MANAGEMENT_MANUAL_VALUE = "MANUAL";

  /**
   * Mixes constant references with two literals, fal_server and dbmsumf; these equal FAL_SERVER
   * and DBMSUMF declared further down but are not tied to them, so editing those constants does
   * not change this list. The archive destination entries are ARCHIVE_DEST plus _1 through _31.
   */
  public static List<String> COMMON_EXCLUDE_INIT_PARAM_LIST = Arrays.asList(INSTANCE_NAME,
                                                                         DB_DOMAIN,
                                                                         "fal_server",
                                                                         DB_NAME,
                                                                         AUDIT_FILE_DEST,
                                                                         "dbmsumf",
                                                                         DISPATCHERS,
                                                                         SGA_MAX_SIZE,
                                                                         PROCESSES,
                                                                         SGA_SIZE,
                                                                         PGA_SIZE,
                                                                         CLUSTER_INTERCONNECTS,
                                                                         LOG_ARCHIVE_CONFIG,
                                                                         DG_BROKER_START,
                                                                         DG_BROKER_CONFIG_FILE1,
                                                                         CLUSTER_DATABASE_INSTANCES,
                                                                         LOCAL_LISTENER,
                                                                         DB_FILE_NAME_CONVERT,
                                                                         DG_BROKER_CONFIG_FILE2,
                                                                         SPFILE,
                                                                         EVENT,
                                                                         REMOTE_LISTENER,
                                                                         LISTENER_NETWORKS,
                                                                         DB_UNIQUE_NAME,
                                                                         WALLET_ROOT,
                                                                         ARCHIVE_DEST + "_1",
                                                                         ARCHIVE_DEST + "_2",
                                                                         ARCHIVE_DEST + "_3",
                                                                         ARCHIVE_DEST + "_4",
                                                                         ARCHIVE_DEST + "_5",
                                                                         ARCHIVE_DEST + "_6",
                                                                         ARCHIVE_DEST + "_7",
                                                                         ARCHIVE_DEST + "_8",
                                                                         ARCHIVE_DEST + "_9",
                                                                         ARCHIVE_DEST + "_10",
                                                                         ARCHIVE_DEST + "_11",
                                                                         ARCHIVE_DEST + "_12",
                                                                         ARCHIVE_DEST + "_13",
                                                                         ARCHIVE_DEST + "_14",
                                                                         ARCHIVE_DEST + "_15",
                                                                         ARCHIVE_DEST + "_16",
                                                                         ARCHIVE_DEST + "_17",
                                                                         ARCHIVE_DEST + "_18",
                                                                         ARCHIVE_DEST + "_19",
                                                                         ARCHIVE_DEST + "_20",
                                                                         ARCHIVE_DEST + "_21",
                                                                         ARCHIVE_DEST + "_22",
                                                                         ARCHIVE_DEST + "_23",
                                                                         ARCHIVE_DEST + "_24",
                                                                         ARCHIVE_DEST + "_25",
                                                                         ARCHIVE_DEST + "_26",
                                                                         ARCHIVE_DEST + "_27",
                                                                         ARCHIVE_DEST + "_28",
                                                                         ARCHIVE_DEST + "_29",
                                                                         ARCHIVE_DEST + "_30",
                                                                         ARCHIVE_DEST + "_31");

  //Following parameter should be excluded in Duplicate db workflow
  public static List<String> DUPLICATEDB_EXCLUDE_INIT_PARAM_LIST = Arrays.asList(CONTROL_FILES,
                                                                       CLUSTER_DATABASE);
  /**
   * Holds both entries of DUPLICATEDB_EXCLUDE_INIT_PARAM_LIST in the same order, plus
   * DB_CREATE_FILE_DEST and TDE_CONFIGURATION; the two lists are built separately, so a name meant
   * for both has to be written into both in source.
   */
  public static List<String> DUPLICATEDB_EXCLUDE_INIT_PARAM_FROM_SOURCEDB_LIST = Arrays.asList(CONTROL_FILES,
                                                                                               CLUSTER_DATABASE,
                                                                                               DB_CREATE_FILE_DEST,
    TDE_CONFIGURATION);

  /**
   * Holds the same two names as RENAMEDB_EXCLUDE_INIT_PARAM_LIST but is built as a separate list,
   * so editing one declaration leaves the other unchanged.
   */
  public static List<String> RAC_DUPLICATEDB_EXCLUDE_INIT_PARAM_LIST =
    Arrays.asList(CLUSTER_DATABASE,
          DW_HELPER_INSTANCE_MODE);

  /**
   * Every name in this list also appears in COMMON_EXCLUDE_INIT_PARAM_LIST.
   */
  public static List<String> SNAPSHOTDB_EXCLUDE_INIT_PARAM_LIST =
    Arrays.asList(DB_NAME,
          DB_DOMAIN,
          DB_UNIQUE_NAME,
          INSTANCE_NAME,
          DISPATCHERS);

  public static List<String> RENAMEDB_EXCLUDE_INIT_PARAM_LIST =
    Arrays.asList(CLUSTER_DATABASE,
          DW_HELPER_INSTANCE_MODE);
          
  public static final String OPEN_LINKS = "open_links";
  public static final String MAX_PDBS = "max_pdbs";

  public static final String DBMSUMF = "dbmsumf";
  public static final String PMEM_FILESTORE = "pmem_filestore";
  public static final String TRUE_CACHE =  "true_cache";
  public static final String FAL_SERVER = "fal_server";
  public static final String FAL_CLIENT = "fal_client";
  public static final String FAST_START_MTTR_TARGET="fast_start_mttr_target";
  public static final String DB_FLASHBACK_RETENTION_TARGET =
    "db_flashback_retention_target";
  /**
   * Kept as a String rather than a number; 1440 counts minutes, since 24 times 60 gives the hours
   * noted beside it.
   */
  public static final String DEFAULT_DB_FLASHBACK_RETENTION_TARGET = "1440";// 24 hours
  
}
