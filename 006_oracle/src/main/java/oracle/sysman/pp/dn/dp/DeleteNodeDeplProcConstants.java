/*
 * Names the string keys under which the delete-node procedure steps store and read runtime values,
 * so each step refers to the same variable through one constant. The agent reconfiguration step
 * reads the host list, the clusterware, database and ASM home locations and the two ASM flags
 * through these keys to build its target query. The blackout step writes the created blackout's
 * GUID under one key, and its stop command reads it back. Interface fields are implicitly public,
 * static and final, and changing a literal value changes which runtime variable a step reads or
 * writes.
 */
package oracle.sysman.pp.dn.dp;

/**
 * The DeleteNodeDeplProcConstants Interface defines constants used in the Delete Node Deployment Procedure
 */
public interface DeleteNodeDeplProcConstants
{
  //  Lists of Targets Created During Discover Method
  static final String         DEPL_TARGETS_LIST_NAME_ALL_TGTS                       = "hostsForDelete";
  static final String         DEPL_TARGETS_LIST_NAME_REF_TGT                        = "firstHostName";
  static final String         DEPL_TARGETS_LIST_NAME_REM_TGTS                       = "remainingHostsInCRS";
  static final String         DEPL_PARTIAL_DELETION                                 = "PARTIAL_DELETION";
  static final String         DEPL_DATABASE_INSTANCE_LIST                           = "DATABASE_INSTANCE_LIST";
  /**
   * Read as a string and compared with "true" exactly; only when it equals "true" and
   * ASM_ON_DB_HOME equals "false" does the agent reconfiguration query also match the ASM home, so
   * null or a differently cased value such as "TRUE" leaves the ASM home out.
   */
  static final String         DEPL_ASM_PRESENT                                      = "ASM_PRESENT";
  /**
   * Compared with "false" exactly; when ASM is present, a value of "true", null or anything other
   * than "false" keeps the ASM home out of the query's home list, leaving just the clusterware and
   * database homes.
   */
  static final String         DEPL_ASM_ON_DB_HOME                                   = "ASM_ON_DB_HOME";
  /**
   * startBlackout walks the current procedure's variable definitions and sets the first one whose
   * name equals this value to the string form of the RAW GUID returned by create_blackout;
   * stopBlackout reads it back from the runtime data and skips stop_blackout when it is null or
   * blank, so both sides must use this same key.
   */
  static final String         DEPL_BLACK_OUT_GUID                                   = "BLACK_OUT_GUID";

  //  List of Targets Created By Target Generator
  static final String         DEPL_TARGETS_LIST_NAME_CRS_HOME_ONE_TGT               = "CRS_HOME_ONE_TGT";
  static final String         DEPL_TARGETS_LIST_NAME_CRS_HOME_TGTS                  = "CRS_HOME_TGTS";
  static final String         DEPL_TARGETS_LIST_NAME_CRS_ADD_NODE_TGTS              = "CRS_ADD_NODE_TGTS";
  static final String         DEPL_TARGETS_LIST_NAME_ASM_HOME_TGTS                  = "ASM_HOME_TGTS";
  static final String         DEPL_TARGETS_LIST_NAME_RAC_HOME_TGTS                  = "RAC_HOME_TGTS";
  static final String         DEPL_TARGETS_LIST_NAME_SELECTED_RAC_TGTS              = "SEL_RAC_TGTS";
  static final String         DEPL_TARGETS_LIST_NAME_CLUSTER_TGTS                   = "CLUSTER_TGTS";
  static final String         DEPL_TARGETS_LIST_NAME_NON_AP_TGTS                    = "NON_AP_TGTS";
  static final String         DEPL_TARGETS_LIST_NAME_AP_TGTS                        = "AP_TGTS";

  //  The Values Below Are Binded onto the Environment of All Targets
  static final String         DEPL_RAC_INSTANCE                                     = "RAC_INSTANCE";
  static final String         DEPL_SYSDBA_USER                                      = "SYSDBA_USER";
  static final String         DEPL_NODE_LIST_FOR_DELETION                           = "NODE_LIST_FOR_DELETION";
  /**
   * Expected as a comma-separated string of host names; StringTokenizer drops empty tokens, so
   * "hostA,,hostB" becomes the two literals 'hostA','hostB' in the query's host_name IN list, with
   * any single quote inside a name doubled.
   */
  static final String         DEPL_HOST_LIST_FOR_DELETION                           = "HOST_LIST_FOR_DELETION";
  static final String         DEPL_REMAINING_NODE_LIST                              = "REMAINING_NODE_LIST";
  
  //  Bindings for Targets
  static final String         DEPL_TARGETS_BINDING_WORK_DIR                         = "WORK_DIR_LOC";
  static final String         DEPL_TARGETS_BINDING_OBFUSCATED_PASSWORD              = "OBFUSCATED_PASSWORD";
  static final String         DEPL_TARGETS_BINDING_PREREQ_ENTRY_POINT               = "TARGET_PREREQ_MAPPINGS";
  static final String         DEPL_TARGETS_BINDING_USERNAME                         = "USERNAME";
  static final String         DEPL_TARGETS_BINDING_PASSWORD                         = "PASSWORD";
  static final String         DEPL_TARGETS_BINDING_REP_USERNAME                     = "REP_USERNAME";
  static final String         DEPL_TARGETS_BINDING_REP_PASSWORD                     = "REP_PASSWORD";
  static final String         DEPL_TARGETS_BINDING_REF_TGT_USERNAME                 = "REF_USERNAME";
  static final String         DEPL_TARGETS_BINDING_REF_TGT_PASSWORD                 = "REF_PASSWORD";
  static final String         DEPL_TARGETS_BINDING_CRS_NODE_NAME                    = "CRS_NODE_NAME";
  static final String         DEPL_TARGETS_BINDING_CRS_NIC_LIST                     = "CRS_NODE_NIC_LIST";
  static final String         DEPL_TARGETS_BINDING_PUB_NODELIST_CRS_NODES           = "PUB_NODELIST_CRS_NODES";
  static final String         DEPL_TARGETS_BINDING_CLUSTER_NODE_PUBLIC_NAME         = "CLUSTER_NODE_PUBLIC_NAME";
  static final String         DEPL_TARGETS_BINDING_CLUSTER_NODE_PRIVATE_NAME        = "CLUSTER_NODE_PRIVATE_NAME";
  static final String         DEPL_TARGETS_BINDING_CLUSTER_NODE_VIP_NAME            = "CLUSTER_NODE_VIP_NAME";
  static final String         DEPL_TARGETS_BINDING_INSTALL_USER                     = "INSTALL_USER";
  static final String         DEPL_TARGETS_BINDING_PRIV_NODE_LIST                   = "PRIV_NODELIST_PREREQS";
  static final String         DEPL_TARGETS_BINDING_PRIV_IP_LIST                     = "PRIV_IP_LIST_PREREQS";
  static final String         DEPL_TARGETS_BINDING_VIP_NODE_LIST                    = "VIRTUAL_NODELIST_PREREQS";
  static final String         DEPL_TARGETS_BINDING_VIP_IP_LIST                      = "VIRTUAL_IP_LIST_PREREQS";

  //  Bindings For All of the Data Targets Defined in the Deployment Procedure Model
  static final String         DEPL_DATA_BINDING_REF_TGT_HOSTNAME                    = "REF_NODENAME";
  static final String         DEPL_DATA_BINDING_PUBLIC_NODE_LIST_ALL_NODES          = "PUB_NODELIST_ALL_NODES";
  /**
   * Always the first entry in the agent reconfiguration query's OracleHome property list, wrapped
   * in single quotes with inner quotes doubled; the step casts it to String, so the runtime data
   * has to hold it as a string.
   */
  static final String         DEPL_DATA_BINDING_CLUSTERWARE_HOME_LOC                = "CLUSTERWARE_ORACLE_HOME_LOC";
  static final String         DEPL_DATA_BINDING_CLUSTERWARE_HOME_NAME               = "CLUSTER_ORACLE_HOME_NAME";
  static final String         DEPL_DATA_BINDING_ORADATA_LOC                         = "ORADATA_LOC";
  static final String         DEPL_DATA_BINDING_OCR_PARTITION_VALUE                 = "OCR_PARTITION_VALUE";
  static final String         DEPL_DATA_BINDING_VDSK_PARTITION_VALUE                = "VDSK_PARTITION_VALUE";
  static final String         DEPL_DATA_BINDING_OCR_MIRROR_PARTITION_VALUE          = "OCR_MIRROR_PARTITION_VALUE";
  static final String         DEPL_DATA_BINDING_VDSK_MIRROR_1_PARTITION_VALUE       = "VDSK_MIRROR_1_PARTITION_VALUE";
  static final String         DEPL_DATA_BINDING_VDSK_MIRROR_2_PARTITION_VALUE       = "VDSK_MIRROR_2_PARTITION_VALUE";
  static final String         DEPL_DATA_BINDING_DB_SID                              = "DB_SID";
  /**
   * Always the second entry in that home list, so targets whose OracleHome property matches either
   * the clusterware or the database home on the listed hosts are selected for deletion.
   */
  static final String         DEPL_DATA_BINDING_DB_ORACLE_HOME_LOC                  = "DB_ORACLE_HOME_LOC";
  static final String         DEPL_DATA_BINDING_DB_TARGET                           = "DB_TARGET";
  static final String         DEPL_DATA_BINDING_DB_ORACLE_HOME_NAME                 = "DB_ORACLE_HOME_NAME";
  /**
   * Read only when ASM_PRESENT is "true" and ASM_ON_DB_HOME is "false"; it then becomes a third
   * quoted entry, giving a list such as 'crsHome','dbHome','asmHome' in the property_value IN
   * clause.
   */
  static final String         DEPL_DATA_BINDING_ASM_ORACLE_HOME_LOC                 = "ASM_ORACLE_HOME_LOC";
  static final String         DEPL_DATA_BINDING_ASM_ORACLE_HOME_NAME                = "ASM_ORACLE_HOME_NAME";
  static final String         DEPL_DATA_BINDING_PUB_NODE_LIST                       = "PUB_NODE_LIST";
  static final String         DEPL_DATA_BINDING_PRIV_NODE_LIST                      = "PRIV_NODELIST_VALUE";
  static final String         DEPL_DATA_BINDING_PRIV_IP_LIST                        = "PRIV_IP_LIST_VALUE";
  static final String         DEPL_DATA_BINDING_VIP_NODE_LIST                       = "VIRTUAL_NODELIST_VALUE";
  static final String         DEPL_DATA_BINDING_VIP_IP_LIST                         = "VIRTUAL_IP_LIST_VALUE";
  static final String         DEPL_DATA_BINDING_DEVICES                             = "DEVICES";
  static final String         DEPL_DATA_BINDING_NICS                                = "NICS";
  static final String         DEPL_DATA_BINDING_DB_SNMP_PASSWORD                    = "DBPASSWORD";
  static final String         DEPL_DATA_BINDING_ASM_SYS_PASSWORD                    = "ASMPASSWORD";
  static final String         DEPL_DATA_BINDING_CRS_EXCLUDE_LIST                    = "FILE_EXCLUDE_PATTERN_CRS";
  static final String         DEPL_DATA_BINDING_RAC_EXCLUDE_LIST                    = "FILE_EXCLUDE_PATTERN_RAC";
  static final String         DEPL_DATA_BINDING_ASM_EXCLUDE_LIST                    = "FILE_EXCLUDE_PATTERN_ASM";
  static final String         DEPL_DATA_BINDING_CLUSTER_NAME                        = "CLUSTER_NAME";
  static final String         DEPL_DATA_BINDING_SESSION_TS_LOCATION                 = "SESSION_TS_LOC";
  static final String         DEPL_DATA_BINDING_PLATFORM_FOLDER                     = "PLATFORM";
  static final String         DEPL_DATA_BINDING_LISTENER_ORACLE_HOME                = "LISTENER_ORACLE_HOME";

  //  User Input Constants, These Values Are NOT Bound, Rather Referenced in Discover
  static final String         DEPL_HEADER_CRS_EXCLUDE_LIST                          = "crsExcludePattern";
  static final String         DEPL_HEADER_RAC_EXCLUDE_LIST                          = "racExcludePattern";
  static final String         DEPL_HEADER_ASM_EXCLUDE_LIST                          = "asmExcludePattern";
  static final String         DEPL_HEADER_PLATFORM_LIST                             = "platforms";
  static final String         DEPL_HEADER_PLATFORM_DIR_LIST                         = "platformDirectories";
}
