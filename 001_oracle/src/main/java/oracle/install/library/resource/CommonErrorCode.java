/*
 * Names the installer library's failures as enum constants that code passes to InstallException,
 * as RunningProcessInfoUnix does with RUNNING_PROCESSES_FOUND and
 * RUNNING_PROCESSES_RUNTIME_EXCEPTION. Each constant's @ErrorCodeDef gives it a literal id and a
 * severity, and the @ErrorCodeCategory on the type gives every code the INS type. The ids run from
 * 20101 to 20216, one per constant with no gap or repeat, and every constant as written is
 * Severity.FATAL. The enum has no fields or methods of its own, so a code is told apart only by
 * its constant name and its annotation.
 */
package oracle.install.library.resource;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * Error codes of the installer library (inventory, file system, image information, database and cluster information); texts in CommonErrorResID.
 * Ids are numbered in the order of the texts in the resource bundle; codes whose name ends in
 * _WRN or _WARNING are warnings, the others fatal.
 */
@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.library.resource.CommonErrorResID")
public enum CommonErrorCode implements ErrorCode
{
  /**
   * Ids are literals, not derived from position. Reordering the constants leaves each id as it is,
   * but it changes their ordinal() values, which follow declaration order.
   */
  @ErrorCodeDef(id = "20101", severity = Severity.FATAL)
  INSTALL_COMMON_SETPERMISSION_EXCEPTION,

  @ErrorCodeDef(id = "20102", severity = Severity.FATAL)
  INSTALL_COMMON_GET_ALL_ORACLE_HOME_LOCS_ERROR,

  @ErrorCodeDef(id = "20103", severity = Severity.FATAL)
  INSTALL_COMMON_INVENTORY_UNABLE_TO_LOAD_ERROR,

  @ErrorCodeDef(id = "20104", severity = Severity.FATAL)
  INSTALL_COMMON_ORACLE_HOME_NOT_FOUND_IN_INVENTORY,

  @ErrorCodeDef(id = "20105", severity = Severity.FATAL)
  INSTALL_COMMON_WIN_ORACLE_HOME_NOT_FOUND_IN_INVENTORY,

  @ErrorCodeDef(id = "20106", severity = Severity.FATAL)
  INSTALL_COMMON_INVENTORY_DOES_NOT_EXIST_ERROR,

  @ErrorCodeDef(id = "20107", severity = Severity.FATAL)
  INSTALL_COMMON_UNABLE_TOGET_DEFAULT_ORADATA_LOCATION,

  @ErrorCodeDef(id = "20108", severity = Severity.FATAL)
  INSTALL_COMMON_UNABLE_TO_GET_RAW_PARTITION_SIZE,

  @ErrorCodeDef(id = "20109", severity = Severity.FATAL)
  INSTALL_COMMON_UNABLE_TO_GET_FS_PARTITION_SIZE,

  @ErrorCodeDef(id = "20110", severity = Severity.FATAL)
  INSTALL_COMMON_UNABLE_TO_GET_FS_PARTITION_FREE_SIZE,

  @ErrorCodeDef(id = "20111", severity = Severity.FATAL)
  INSTALL_COMMON_UNABLE_TO_GET_FILESYSTEM_TYPE,

  @ErrorCodeDef(id = "20112", severity = Severity.FATAL)
  INSTALL_COMMON_UNABLE_TO_CHECK_WHETHER_PARTITION_ISRAW,

  @ErrorCodeDef(id = "20113", severity = Severity.FATAL)
  INSTALL_COMMON_UNABLE_TO_CHECK_WHETHER_OH_ON_CFS,

  /**
   * The three INSTALL_DB_ codes, 20114 to 20116, sit among the INSTALL_COMMON_ ones, so a name
   * prefix marks no range of ids.
   */
  @ErrorCodeDef(id = "20114", severity = Severity.FATAL)
  INSTALL_DB_UNABLE_TO_GET_RAC_DB_INFO,

  @ErrorCodeDef(id = "20115", severity = Severity.FATAL)
  INSTALL_DB_UNABLE_TO_GET_SID_HOME_REMOTE_NODES,

  @ErrorCodeDef(id = "20116", severity = Severity.FATAL)
  INSTALL_DB_UNABLE_TO_GET_SID_HOME_ON_NODE,

  @ErrorCodeDef(id = "20117", severity = Severity.FATAL)
  INSTALL_COMMON_IO_EXCEPTION,

  /**
   * The password codes hold the seven ids 20118 to 20124 in one run, one code for each kind of
   * password failure named.
   */
  @ErrorCodeDef(id = "20118", severity = Severity.FATAL)
  PASSWORD_IS_EMPTY_ERR,

  @ErrorCodeDef(id = "20119", severity = Severity.FATAL)
  PASSWORDS_NOT_SAME_ERR,

  @ErrorCodeDef(id = "20120", severity = Severity.FATAL)
  PASSWORD_EXCEED_LENGTH_ERR,

  @ErrorCodeDef(id = "20121", severity = Severity.FATAL)
  PASSWORD_INVALID_ERR,

  @ErrorCodeDef(id = "20122", severity = Severity.FATAL)
  PASSWORD_MISSING_CHAR_ERR,

  @ErrorCodeDef(id = "20123", severity = Severity.FATAL)
  PASSWORD_MIN_LENGTH_ERR,

  @ErrorCodeDef(id = "20124", severity = Severity.FATAL)
  PASSWORD_COMPLEXITY_ERR,

  @ErrorCodeDef(id = "20125", severity = Severity.FATAL)
  INSTALL_COMMON_HOME_DOES_NOT_EXIST,

  @ErrorCodeDef(id = "20126", severity = Severity.FATAL)
  UNEXPECTED_REMOTE_DIR_CHECK_FAILURE,

  /**
   * CCF_INCORRECT_FORMAT and CCF_READ_FAILED take 20127 and 20128, while the other CCF_ codes come
   * later at 20151 to 20153, so codes with one prefix need not have adjacent ids.
   */
  @ErrorCodeDef(id = "20127", severity = Severity.FATAL)
  CCF_INCORRECT_FORMAT,

  @ErrorCodeDef(id = "20128", severity = Severity.FATAL)
  CCF_READ_FAILED,

  @ErrorCodeDef(id = "20129", severity = Severity.FATAL)
  INSTALL_COMMON_CREATE_INSTALL_SESSION_EXCEPTION,

  @ErrorCodeDef(id = "20130", severity = Severity.FATAL)
  INSTALL_COMMON_HOME_NOT_FOUND_EXCEPTION,

  @ErrorCodeDef(id = "20131", severity = Severity.FATAL)
  INSTALL_COMMON_PRODUCT_NOT_FOUND_EXCEPTION,

  @ErrorCodeDef(id = "20132", severity = Severity.FATAL)
  INSTALL_COMMON_MULTIPLE_VERSIONS_FOUND_EXCEPTION,

  /**
   * Free space has three separate codes, each with its own id and text: this one,
   * INSTALL_COMMON_INSUFFICIENT_SPACE_AVAILABLE_ERR at 20154 and
   * INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR at 20216.
   */
  @ErrorCodeDef(id = "20133", severity = Severity.FATAL)
  FREE_SPACE_CHECK_FAILED,

  @ErrorCodeDef(id = "20134", severity = Severity.FATAL)
  SHARED_PARTITION_LIST_CHECK_FAILED,

  @ErrorCodeDef(id = "20135", severity = Severity.FATAL)
  GROUP_EXISTANCE_CHECK_FAILED,

  @ErrorCodeDef(id = "20136", severity = Severity.FATAL)
  GROUP_NOT_EXIST_ON_REMOTE_NODES,

  @ErrorCodeDef(id = "20137", severity = Severity.FATAL)
  REMOTE_NODES_GROUP_EXISTENCE_CHECK_FAILED,

  @ErrorCodeDef(id = "20138", severity = Severity.FATAL)
  REMOTE_NODES_GROUP_EXISTENCE_VERIFICATION_EXCEPTION,

  /**
   * Remote and local outcomes of one membership check are separate codes: 20139 for remote nodes
   * here and 20140 for the local node next.
   */
  @ErrorCodeDef(id = "20139", severity = Severity.FATAL)
  USER_NOT_MEMBER_REMOTE_NODES,

  @ErrorCodeDef(id = "20140", severity = Severity.FATAL)
  USER_NOT_MEMBER_ON_LOCAL_NODE,

  @ErrorCodeDef(id = "20141", severity = Severity.FATAL)
  REMOTE_NODES_GROUP_MEMBERSHIP_CHECK_FAILED,

  @ErrorCodeDef(id = "20142", severity = Severity.FATAL)
  USER_GROUP_LOCAL_NODE_MEMBERSHIP_CHECK_FAILED,

  @ErrorCodeDef(id = "20143", severity = Severity.FATAL)
  REMOTE_NODES_GROUP_MEMBERSHIP_VERIFICATION_EXCEPTION,

  @ErrorCodeDef(id = "20144", severity = Severity.FATAL)
  INSTALL_COMMON_HOST_NAME_INVALID,

  @ErrorCodeDef(id = "20145", severity = Severity.FATAL)
  INSTALL_COMMON_HOST_NAME_NOT_RESOLVED,

  /**
   * RunningProcessInfoUnix.getRunningProcesses throws this with the matching programs joined by
   * commas, each program once and as the caller gave it (not its canonical path). For example,
   * with a and b both found running, the argument is "a,b".
   */
  @ErrorCodeDef(id = "20146", severity = Severity.FATAL)
  RUNNING_PROCESSES_FOUND,

  /**
   * RunningProcessInfoUnix.getRunningProcesses throws this, with no argument, only when listing
   * /proc returns null. A single process whose exe link cannot be read is skipped instead.
   */
  @ErrorCodeDef(id = "20147", severity = Severity.FATAL)
  RUNNING_PROCESSES_RUNTIME_EXCEPTION,

  @ErrorCodeDef(id = "20148", severity = Severity.FATAL)
  RUNNING_PROCESSES_SERVICES_FOUND,

  @ErrorCodeDef(id = "20149", severity = Severity.FATAL)
  RUNNING_PROCESSES_NO_SERVICE_EXCEPTION,

  @ErrorCodeDef(id = "20150", severity = Severity.FATAL)
  FILE_SYSTEM_TYPE_CHECK_FAILED,

  @ErrorCodeDef(id = "20151", severity = Severity.FATAL)
  CCF_INCORRECT_NODE_TYPE,

  @ErrorCodeDef(id = "20152", severity = Severity.FATAL)
  CCF_NODE_HOSTNAME_BADCHAR,

  @ErrorCodeDef(id = "20153", severity = Severity.FATAL)
  CCF_NODE_PRIVATE_HOSTNAME_BLANK,

  @ErrorCodeDef(id = "20154", severity = Severity.FATAL)
  INSTALL_COMMON_INSUFFICIENT_SPACE_AVAILABLE_ERR,

  @ErrorCodeDef(id = "20155", severity = Severity.FATAL)
  NODE_CONECTIVITY_CHECK_FAILED_FOR_INTERFACE,

  @ErrorCodeDef(id = "20156", severity = Severity.FATAL)
  CRS_INTEGRITY_CHECK_FAILED,

  @ErrorCodeDef(id = "20157", severity = Severity.FATAL)
  INSTALL_COMMON_FILE_DOESNOT_EXIST,

  @ErrorCodeDef(id = "20158", severity = Severity.FATAL)
  CVU_FRAMEWORK_INITIALIZATION_FAILED,

  @ErrorCodeDef(id = "20159", severity = Severity.FATAL)
  CVU_FRAMEWORK_INITIALIZATION_FAILED_REMOTELY,

  @ErrorCodeDef(id = "20160", severity = Severity.FATAL)
  INSTALL_COMMON_NODE_NAME_WITH_BAD_CHARACTERS,

  @ErrorCodeDef(id = "20161", severity = Severity.FATAL)
  INSTALL_COMMON_NODE_IN_IP,

  @ErrorCodeDef(id = "20162", severity = Severity.FATAL)
  INSTALL_COMMON_ADDNODE_LOCALNODE_PROVIDED,

  @ErrorCodeDef(id = "20163", severity = Severity.FATAL)
  INSTALL_COMMON_ADDNODE_NO_NEW_NODES_PROVIDED,

  @ErrorCodeDef(id = "20164", severity = Severity.FATAL)
  INSTALL_COMMON_USER_EQUIVALENCE_ERR,

  @ErrorCodeDef(id = "20165", severity = Severity.FATAL)
  INSTALL_COMMON_NODE_PUB_INVALID_ERR,

  @ErrorCodeDef(id = "20166", severity = Severity.FATAL)
  INSTALL_COMMON_NODE_DIFF_DOMAIN_ERR,

  @ErrorCodeDef(id = "20167", severity = Severity.FATAL)
  REMOTE_NODE_HAS_STALE_INVETORY,

  /**
   * The wrap file codes run from 20168 to 20178: the GNS and ASM property codes first, then the
   * INSTALL_COMMON_WRAPFILE_ codes at 20172 to 20177, then one more ASM code at 20178.
   */
  @ErrorCodeDef(id = "20168", severity = Severity.FATAL)
  GNSWRAPFILE_GET_GNSPROPERTIES_EXCEPTION,

  @ErrorCodeDef(id = "20169", severity = Severity.FATAL)
  GNSWRAPFILE_GET_GNSSUBDOMAIN_EXCEPTION,

  @ErrorCodeDef(id = "20170", severity = Severity.FATAL)
  ASMWRAPFILE_GET_ASMPROPERTIES_EXCEPTION,

  @ErrorCodeDef(id = "20171", severity = Severity.FATAL)
  ASMWRAPFILE_GET_ASMCLUSTERNAME_EXCEPTION,

  @ErrorCodeDef(id = "20172", severity = Severity.FATAL)
  INSTALL_COMMON_WRAPFILE_PATH_EMPTY,

  @ErrorCodeDef(id = "20173", severity = Severity.FATAL)
  INSTALL_COMMON_WRAPFILE_INVALID,

  @ErrorCodeDef(id = "20174", severity = Severity.FATAL)
  INSTALL_COMMON_WRAPFILE_NOT_EXIST,

  @ErrorCodeDef(id = "20175", severity = Severity.FATAL)
  INSTALL_COMMON_WRAPFILE_NOT_FILE,

  @ErrorCodeDef(id = "20176", severity = Severity.FATAL)
  INSTALL_COMMON_WRAPFILE_NOT_READ,

  @ErrorCodeDef(id = "20177", severity = Severity.FATAL)
  INSTALL_COMMON_WRAPFILE_NOT_WELL_FORMED,

  @ErrorCodeDef(id = "20178", severity = Severity.FATAL)
  ASMWRAPFILE_GET_CLIENTCLUSTERNAME_EXCEPTION,

  /**
   * Each ACTIONABLE_ code repeats the name of an earlier code (20136, 20137, 20139, 20141 and
   * 20159), but it has its own id and so its own text.
   */
  @ErrorCodeDef(id = "20179", severity = Severity.FATAL)
  ACTIONABLE_GROUP_NOT_EXIST_ON_REMOTE_NODES,

  @ErrorCodeDef(id = "20180", severity = Severity.FATAL)
  ACTIONABLE_REMOTE_NODES_GROUP_EXISTENCE_CHECK_FAILED,

  @ErrorCodeDef(id = "20181", severity = Severity.FATAL)
  ACTIONABLE_USER_NOT_MEMBER_REMOTE_NODES,

  @ErrorCodeDef(id = "20182", severity = Severity.FATAL)
  ACTIONABLE_REMOTE_NODES_GROUP_MEMBERSHIP_CHECK_FAILED,

  @ErrorCodeDef(id = "20183", severity = Severity.FATAL)
  ACTIONABLE_CVU_FRAMEWORK_INITIALIZATION_FAILED_REMOTELY,

  @ErrorCodeDef(id = "20184", severity = Severity.FATAL)
  INSTALL_COMMON_LOCAL_INVENTORY_LOC_PERMISSION_ERR,

  @ErrorCodeDef(id = "20185", severity = Severity.FATAL)
  INSTALL_COMMON_REMOTE_INVENTORY_LOC_PERMISSION_ERR,

  @ErrorCodeDef(id = "20186", severity = Severity.FATAL)
  REMOTE_NODE_INVENTORY_NOT_EMPTY,

  @ErrorCodeDef(id = "20187", severity = Severity.FATAL)
  REMOTE_NODE_INVENTORY_NOT_WRITABLE,

  @ErrorCodeDef(id = "20188", severity = Severity.FATAL)
  REMOTE_NODE_INVENTORY_PARENT_NOT_WRITABLE,

  /**
   * The SCAN_WRAPFILE_ codes take the eight ids 20189 to 20196, with the SCAN codes first and the
   * ONS codes from 20194.
   */
  @ErrorCodeDef(id = "20189", severity = Severity.FATAL)
  SCAN_WRAPFILE_GET_SCAN_PROPERTIES_EXCEPTION,

  @ErrorCodeDef(id = "20190", severity = Severity.FATAL)
  SCAN_WRAPFILE_SCAN_SECTION_NOT_EXISTS_EXCEPTION,

  @ErrorCodeDef(id = "20191", severity = Severity.FATAL)
  SCAN_WRAPFILE_GET_SCAN_NAME_EXCEPTION,

  @ErrorCodeDef(id = "20192", severity = Severity.FATAL)
  SCAN_WRAPFILE_GET_SCAN_ENDPOINTS_EXCEPTION,

  @ErrorCodeDef(id = "20193", severity = Severity.FATAL)
  SCAN_WRAPFILE_GET_SCANCLIENT_CLUSTER_NAME_EXCEPTION,

  @ErrorCodeDef(id = "20194", severity = Severity.FATAL)
  SCAN_WRAPFILE_GET_ONS_PROPERTIES_EXCEPTION,

  @ErrorCodeDef(id = "20195", severity = Severity.FATAL)
  SCAN_WRAPFILE_ONS_SECTION_NOT_EXISTS_EXCEPTION,

  @ErrorCodeDef(id = "20196", severity = Severity.FATAL)
  SCAN_WRAPFILE_GET_REMOTE_ONS_PORT_EXCEPTION,

  /**
   * The IMAGE_INFO_ codes take the eleven ids 20197 to 20207 in one run.
   */
  @ErrorCodeDef(id = "20197", severity = Severity.FATAL)
  IMAGE_INFO_EMPTY_ORACLE_HOME,

  @ErrorCodeDef(id = "20198", severity = Severity.FATAL)
  IMAGE_INFO_MISSING_ARGUMENTS,

  @ErrorCodeDef(id = "20199", severity = Severity.FATAL)
  IMAGE_INFO_CANNOT_READ_IMAGE_INFO_FILE,

  @ErrorCodeDef(id = "20200", severity = Severity.FATAL)
  IMAGE_INFO_CANNOT_READ_ADDITIONAL_INFO_FILE,

  @ErrorCodeDef(id = "20201", severity = Severity.FATAL)
  IMAGE_INFO_CANNOT_WRITE_IMAGE_INFO_FILE,

  @ErrorCodeDef(id = "20202", severity = Severity.FATAL)
  IMAGE_INFO_CANNOT_READ_ENCODE_FILE,

  @ErrorCodeDef(id = "20203", severity = Severity.FATAL)
  IMAGE_INFO_UNABLE_TO_DECODE_IMAGE_INFO,

  @ErrorCodeDef(id = "20204", severity = Severity.FATAL)
  IMAGE_INFO_EMPTY_ENCODE_STRING,

  @ErrorCodeDef(id = "20205", severity = Severity.FATAL)
  IMAGE_INFO_WRONG_CHECKSUM,

  @ErrorCodeDef(id = "20206", severity = Severity.FATAL)
  IMAGE_INFO_UNRECOGNIZED_ARGUMENT,

  @ErrorCodeDef(id = "20207", severity = Severity.FATAL)
  IMAGE_INFO_MISSING_VALUE,

  /**
   * The WALLET_ codes take the four ids 20208 to 20211.
   */
  @ErrorCodeDef(id = "20208", severity = Severity.FATAL)
  WALLET_NO_PASSWORDS_FOUND,

  @ErrorCodeDef(id = "20209", severity = Severity.FATAL)
  WALLET_IOEXCEPTION_OCCURRED,

  @ErrorCodeDef(id = "20210", severity = Severity.FATAL)
  WALLET_PKI_EXCEPTION,

  @ErrorCodeDef(id = "20211", severity = Severity.FATAL)
  WALLET_FILE_NOT_FOUND,

  @ErrorCodeDef(id = "20212", severity = Severity.FATAL)
  INSTALL_COMMON_PILOT_EXCEPTION,

  /**
   * Stopping one instance and stopping several are two codes, 20213 and the plural 20214. A single
   * start code, 20215, follows them.
   */
  @ErrorCodeDef(id = "20213", severity = Severity.FATAL)
  UNABLE_TO_STOP_DB_INSTANCE_ERR,

  @ErrorCodeDef(id = "20214", severity = Severity.FATAL)
  UNABLE_TO_STOP_DB_INSTANCES_ERR,

  @ErrorCodeDef(id = "20215", severity = Severity.FATAL)
  UNABLE_TO_START_DB_INSTANCE_ERR,

  /**
   * This is the last constant, and its semicolon closes the list. A code added after it needs a
   * comma here and the semicolon moved onto the new constant; the next unused id is 20217.
   */
  @ErrorCodeDef(id = "20216", severity = Severity.FATAL)
  INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR;
}
