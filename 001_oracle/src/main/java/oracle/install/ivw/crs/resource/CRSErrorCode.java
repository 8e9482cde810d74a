/*
 * Declares 202 error codes as enum constants. Each one gets a five-digit id and a severity through
 * ErrorCodeDef, while the class-level ErrorCodeCategory gives the category type INS and the
 * resource bundle for all of them. Ids run from 40001 to 40202 with no gap or repeat, and each id
 * equals 40001 plus the constant's ordinal: INSTALL_CRS_OPTION_NOT_SELECTED, ordinal 74, carries
 * 40075. Only five constants are warnings, 40131, 40136, 40140, 40195 and 40202, and every other
 * one is fatal. The enum has no fields or methods, and nothing in it reads the annotations.
 */
package oracle.install.ivw.crs.resource;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * Error codes of the clusterware installer; texts in CRSErrorResID.
 * Ids are numbered in the order of the texts in the resource bundle; codes whose name ends in
 * _WRN or _WARNING are warnings, the others fatal.
 */
@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.ivw.crs.resource.CRSErrorResID")
public enum CRSErrorCode implements ErrorCode
{
  /**
   * Ordinal 0, the lowest id. The ids are fixed string literals, so inserting a constant mid-list
   * shifts every later ordinal but no id, and the rule that id equals 40001 plus ordinal then
   * stops holding.
   */
  @ErrorCodeDef(id = "40001", severity = Severity.FATAL)
  INSTALL_CRS_STORAGE_OPTION_EXASCALE_WALLET_NOT_FOUND,

  @ErrorCodeDef(id = "40002", severity = Severity.FATAL)
  INSTALL_CRS_STORAGE_OPTION_EXASCALE_BIN_NOT_FOUND,

  /**
   * PREPATCH and POSTPATCH differ only in that word. GRIDPATCH codes are not contiguous and appear
   * again at 40049, 40051 to 40054, 40082, 40098 to 40100, 40113 to 40116 and 40118 to 40121.
   */
  @ErrorCodeDef(id = "40003", severity = Severity.FATAL)
  INSTALL_CRS_GRIDPATCH_REMOTE_COMMAND_PREPATCH_ERR,

  @ErrorCodeDef(id = "40004", severity = Severity.FATAL)
  INSTALL_CRS_GRIDPATCH_REMOTE_COMMAND_POSTPATCH_ERR,

  /**
   * The SIHA_STACK codes 40005 to 40007 have CRS_STACK counterparts at 40014 to 40016, but in
   * another order. NOT_ACTIVE_LOCAL_NODE is 40005 against 40015, while UPGRADE_FAILED_LOCAL_NODE
   * is 40006 against 40014, so no fixed offset maps one family onto the other.
   */
  @ErrorCodeDef(id = "40005", severity = Severity.FATAL)
  SIHA_STACK_NOT_ACTIVE_LOCAL_NODE,

  @ErrorCodeDef(id = "40006", severity = Severity.FATAL)
  SIHA_STACK_UPGRADE_FAILED_LOCAL_NODE,

  @ErrorCodeDef(id = "40007", severity = Severity.FATAL)
  SIHA_STACK_UPGRADE_CHECK_UNEXPECTED_ERROR,

  /**
   * 40008 and 40009 both end in CHECK_IF_WIN_ROOTCRS_INVOKED, the second with UPGRADE in its name.
   * 40010 is the ROOT_SCRIPT form of the upgrade check, and 40012 and 40013 repeat the WIN and
   * ROOT_SCRIPT split for HA.
   */
  @ErrorCodeDef(id = "40008", severity = Severity.FATAL)
  INSTALL_CRS_CHECK_IF_WIN_ROOTCRS_INVOKED,

  @ErrorCodeDef(id = "40009", severity = Severity.FATAL)
  INSTALL_CRS_UPGRADE_CHECK_IF_WIN_ROOTCRS_INVOKED,

  @ErrorCodeDef(id = "40010", severity = Severity.FATAL)
  INSTALL_CRS_UPGRADE_CHECK_IF_ROOT_SCRIPT_INVOKED,

  /**
   * Fatal like its neighbours although its name has no ERR or failure word; severity comes only
   * from the annotation, never from the name.
   */
  @ErrorCodeDef(id = "40011", severity = Severity.FATAL)
  INSTALL_FORCE_UPGRADE,

  @ErrorCodeDef(id = "40012", severity = Severity.FATAL)
  INSTALL_HA_CHECK_IF_WIN_ROOTHAS_INVOKED,

  @ErrorCodeDef(id = "40013", severity = Severity.FATAL)
  INSTALL_HA_CHECK_IF_ROOT_SCRIPT_INVOKED,

  @ErrorCodeDef(id = "40014", severity = Severity.FATAL)
  CRS_STACK_UPGRADE_FAILED_LOCAL_NODE,

  @ErrorCodeDef(id = "40015", severity = Severity.FATAL)
  CRS_STACK_NOT_ACTIVE_LOCAL_NODE,

  @ErrorCodeDef(id = "40016", severity = Severity.FATAL)
  CRS_STACK_UPGRADE_CHECK_UNEXPECTED_ERROR,

  /**
   * NODE_INFO codes start here and come back through 40031, mixed with the interface and subnet
   * codes at 40020, 40021 and 40028.
   */
  @ErrorCodeDef(id = "40017", severity = Severity.FATAL)
  INSTALL_CRS_NODE_INFO_SCAN_VIP_INVALID,

  @ErrorCodeDef(id = "40018", severity = Severity.FATAL)
  INSTALL_CRS_NODE_INFO_FAIL_LOCAL_SUBNET_MATCH,

  @ErrorCodeDef(id = "40019", severity = Severity.FATAL)
  INSTALL_CRS_NODE_INFO_FAIL_INIT_COMMON_SUBNETS,

  @ErrorCodeDef(id = "40020", severity = Severity.FATAL)
  INSTALL_CRS_WRONG_INTERFACE_TYPE_NUMBER,

  @ErrorCodeDef(id = "40021", severity = Severity.FATAL)
  INSTALL_CRS_NO_LOCAL_INTERFACE_SUBNET_MATCH,

  /**
   * The ACTIONABLE_ codes 40022 to 40024 carry the same suffixes, in the same order, as the plain
   * codes 40025 to 40027. Each plain id is therefore its ACTIONABLE_ id plus 3, for example 40022
   * and 40025 for NODE_VIP_UNKNOWN_HOST, and both forms are fatal.
   */
  @ErrorCodeDef(id = "40022", severity = Severity.FATAL)
  ACTIONABLE_INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_HOST,

  @ErrorCodeDef(id = "40023", severity = Severity.FATAL)
  ACTIONABLE_INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_ERR,

  @ErrorCodeDef(id = "40024", severity = Severity.FATAL)
  ACTIONABLE_INSTALL_CRS_NODE_INFO_NODE_VIP_SCAN_VIP_MISMATCH,

  @ErrorCodeDef(id = "40025", severity = Severity.FATAL)
  INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_HOST,

  @ErrorCodeDef(id = "40026", severity = Severity.FATAL)
  INSTALL_CRS_NODE_INFO_NODE_VIP_UNKNOWN_ERR,

  @ErrorCodeDef(id = "40027", severity = Severity.FATAL)
  INSTALL_CRS_NODE_INFO_NODE_VIP_SCAN_VIP_MISMATCH,

  @ErrorCodeDef(id = "40028", severity = Severity.FATAL)
  INSTALL_CRS_MULTIPLE_INTERFACES_CONFIGURED_FOR_PERTICULAR_SUBNET,

  @ErrorCodeDef(id = "40029", severity = Severity.FATAL)
  INSTALL_CRS_NODE_INFO_NODES_MISSING_COMMON_SUBNET,

  /**
   * Here the plain code comes first at 40030 and its ACTIONABLE_ form follows at 40031, the
   * reverse of the 40022 to 40027 layout. The same plain-then-ACTIONABLE_ order holds for 40035
   * and 40036 and for 40061 and 40062.
   */
  @ErrorCodeDef(id = "40030", severity = Severity.FATAL)
  INSTALL_CRS_NODE_INFO_COMMON_NODES_NAME_MISMATCH,

  @ErrorCodeDef(id = "40031", severity = Severity.FATAL)
  ACTIONABLE_INSTALL_CRS_NODE_INFO_COMMON_NODES_NAME_MISMATCH,

  @ErrorCodeDef(id = "40032", severity = Severity.FATAL)
  INSTALL_CRS_FAIL_LOCAL_INTERFACE_SUBNET_MATCHING_SCAN_VIP,

  @ErrorCodeDef(id = "40033", severity = Severity.FATAL)
  INSTALL_CRS_NO_LOCAL_INTERFACE_SUBNET_MATCHING_SCAN_VIP,

  /**
   * An ACTIONABLE_ code with no plain partner. 40041 is likewise alone, since no constant bears
   * either name without the prefix.
   */
  @ErrorCodeDef(id = "40034", severity = Severity.FATAL)
  ACTIONABLE_INSTALL_CRS_INTERFACE_WITH_DIFFERENT_NETMASK,

  @ErrorCodeDef(id = "40035", severity = Severity.FATAL)
  INSTALL_CRS_INTERFACE_NOT_CONNECTED_ACROSS_NODES,

  @ErrorCodeDef(id = "40036", severity = Severity.FATAL)
  ACTIONABLE_INSTALL_CRS_INTERFACE_NOT_CONNECTED_ACROSS_NODES,

  /**
   * 40037 to 40039 share the PUBLIC_NOT_MATCH stem with different endings: APP_VIP, SCAN and
   * GNSVIP.
   */
  @ErrorCodeDef(id = "40037", severity = Severity.FATAL)
  INSTALL_CRS_APP_PUBLIC_NOT_MATCH_APP_VIP,

  @ErrorCodeDef(id = "40038", severity = Severity.FATAL)
  INSTALL_CRS_PUBLIC_NOT_MATCH_SCAN,

  @ErrorCodeDef(id = "40039", severity = Severity.FATAL)
  INSTALL_CRS_PUBLIC_NOT_MATCH_GNSVIP,

  @ErrorCodeDef(id = "40040", severity = Severity.FATAL)
  INSTALL_CRS_PUBLIC_PRIVAT_SUBNET_CONFIGURED_ON_SAME_SUBNET,

  @ErrorCodeDef(id = "40041", severity = Severity.FATAL)
  ACTIONABLE_INSTALL_CRS_INLINE_PUBLIC_PRIVATE_NOT_ACROSS_NODES,

  /**
   * The local-node SSH codes split into 40042 for DOES_NOT_EXIST and 40043 for CHECK_FAILED.
   */
  @ErrorCodeDef(id = "40042", severity = Severity.FATAL)
  INSTALL_CRS_LOCALNODE_SSH_DOES_NOT_EXIST,

  @ErrorCodeDef(id = "40043", severity = Severity.FATAL)
  INSTALL_CRS_LOCALNODE_SSH_CHECK_FAILED,

  @ErrorCodeDef(id = "40044", severity = Severity.FATAL)
  INSTALL_CRS_ADVANCED_NONMEMBER_OS_GROUPS,

  @ErrorCodeDef(id = "40045", severity = Severity.FATAL)
  INSTALL_CRS_OPERATION_OS_GROUP_NOT_MATCH,

  @ErrorCodeDef(id = "40046", severity = Severity.FATAL)
  INSTALL_CRS_CANNOT_RETRIEVE_GROUP_FOR_OPERATION,

  /**
   * The GRIDSETUP_ prefix is used only by 40047 and 40048.
   */
  @ErrorCodeDef(id = "40047", severity = Severity.FATAL)
  GRIDSETUP_INVALID_HOME_REGISTERED,

  @ErrorCodeDef(id = "40048", severity = Severity.FATAL)
  GRIDSETUP_LOCATION_NOT_GRIDHOME,

  @ErrorCodeDef(id = "40049", severity = Severity.FATAL)
  INSTALL_CRS_GRIDPATCH_ROLLBACK_CRS_NOT_PRESENT_ERR,

  /**
   * Sits between GRIDPATCH_ROLLBACK codes but lacks that prefix, so a search on the prefix alone
   * misses it.
   */
  @ErrorCodeDef(id = "40050", severity = Severity.FATAL)
  CRS_NOT_PRESENT_ERR,

  @ErrorCodeDef(id = "40051", severity = Severity.FATAL)
  INSTALL_CRS_GRIDPATCH_ROLLBACK_CLUSTER_IN_NORMAL_STATE_ERR,

  @ErrorCodeDef(id = "40052", severity = Severity.FATAL)
  INSTALL_CRS_GRIDPATCH_ROLLBACK_DESTINATION_AND_ACTIVE_HOME_ARE_THE_SAME_ERR,

  @ErrorCodeDef(id = "40053", severity = Severity.FATAL)
  INSTALL_CRS_GRIDPATCH_ROLLBACK_DESTINATION_AND_LAUNCHED_HOME_ARE_THE_SAME_ERR,

  @ErrorCodeDef(id = "40054", severity = Severity.FATAL)
  INSTALL_CRS_GRIDPATCH_ROLLBACK_NODE_LIST_ERR,

  /**
   * IPMI codes 40055 to 40062 go through the binary path (empty, missing, not executable), then
   * password, user name (empty, bad character) and driver, the driver code having both plain and
   * ACTIONABLE_ forms.
   */
  @ErrorCodeDef(id = "40055", severity = Severity.FATAL)
  INSTALL_CRS_IPMI_BINPATH_EMPTY_ERR,

  @ErrorCodeDef(id = "40056", severity = Severity.FATAL)
  INSTALL_CRS_IPMI_BINPATH_NOT_EXIST_ERR,

  @ErrorCodeDef(id = "40057", severity = Severity.FATAL)
  INSTALL_CRS_IPMI_BINPATH_NOT_EXEC_PERMISSION_ERR,

  @ErrorCodeDef(id = "40058", severity = Severity.FATAL)
  INSTALL_CRS_IPMI_PASSWORD_EMPTY_ERR,

  @ErrorCodeDef(id = "40059", severity = Severity.FATAL)
  INSTALL_CRS_IPMI_USERNAME_EMPTY_ERR,

  @ErrorCodeDef(id = "40060", severity = Severity.FATAL)
  INSTALL_CRS_IPMI_USERNAME_BADCHAR_ERR,

  @ErrorCodeDef(id = "40061", severity = Severity.FATAL)
  INSTALL_CRS_IPMI_DRV_NOT_CFG_ERR,

  @ErrorCodeDef(id = "40062", severity = Severity.FATAL)
  ACTIONABLE_INSTALL_CRS_IPMI_DRV_NOT_CFG_ERR,

  /**
   * The five OMS codes run HOST, USERNAME, PORT, CONNECTION and PASSWORD, so the password code
   * comes last at 40067, after the connection error at 40066.
   */
  @ErrorCodeDef(id = "40063", severity = Severity.FATAL)
  INSTALL_CRS_OMS_HOST_EMPTY,

  @ErrorCodeDef(id = "40064", severity = Severity.FATAL)
  INSTALL_CRS_OMS_USERNAME_EMPTY,

  @ErrorCodeDef(id = "40065", severity = Severity.FATAL)
  INSTALL_CRS_OMS_PORT_INVALID,

  @ErrorCodeDef(id = "40066", severity = Severity.FATAL)
  INSTALL_CRS_OMS_CONNECTION_ERR,

  @ErrorCodeDef(id = "40067", severity = Severity.FATAL)
  INSTALL_CRS_OMS_PASSWORD_EMPTY,

  /**
   * The EXTENDED_CLUSTER_INVALID codes for EXTERNAL and EXTENDED redundancy are 40068 and 40069.
   * Their HIGH redundancy sibling sits apart at 40141.
   */
  @ErrorCodeDef(id = "40068", severity = Severity.FATAL)
  INSTALL_CRS_EXTENDED_CLUSTER_INVALID_EXTERNAL_REDUNDANCY,

  @ErrorCodeDef(id = "40069", severity = Severity.FATAL)
  INSTALL_CRS_EXTENDED_CLUSTER_INVALID_EXTENDED_REDUNDANCY,

  @ErrorCodeDef(id = "40070", severity = Severity.FATAL)
  INSTALL_CRS_EXTENDED_REDUNDANCY_MINIMUM_AUSIZE,

  @ErrorCodeDef(id = "40071", severity = Severity.FATAL)
  INSTALL_CRS_FAILURE_GROUPS_IN_EXTERNAL_REDUNDANCY_DISKGROUP,

  @ErrorCodeDef(id = "40072", severity = Severity.FATAL)
  INSTALL_GI_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER,

  @ErrorCodeDef(id = "40073", severity = Severity.FATAL)
  INSTALL_DUPLICATE_CRS_ENTRY_IN_INVENTORY_FILE,

  @ErrorCodeDef(id = "40074", severity = Severity.FATAL)
  INSTALL_INVENTORY_CLEANUP_NOT_PROPER,

  @ErrorCodeDef(id = "40075", severity = Severity.FATAL)
  INSTALL_CRS_OPTION_NOT_SELECTED,

  @ErrorCodeDef(id = "40076", severity = Severity.FATAL)
  INSTALL_CRS_DRY_RUN_ALLOWED_ONLY_FOR_CRS_UPGRADE,

  @ErrorCodeDef(id = "40077", severity = Severity.FATAL)
  CRSCONFIG_INVALID_CONFIG_OPTION,

  @ErrorCodeDef(id = "40078", severity = Severity.FATAL)
  INSTALL_SWONLY_ALREADY_REGISTERED,

  @ErrorCodeDef(id = "40079", severity = Severity.FATAL)
  INSTALL_CRS_DELETE_NODE_NOT_COMPATIBLE_ERR,

  @ErrorCodeDef(id = "40080", severity = Severity.FATAL)
  INSTALL_CRS_DELETE_NODE_GI_NOT_RUNNING_IN_CURRENT_HOME,

  @ErrorCodeDef(id = "40081", severity = Severity.FATAL)
  CRS_SAME_VERSION_PRESENT_ERR,

  @ErrorCodeDef(id = "40082", severity = Severity.FATAL)
  INSTALL_CRS_GRIDPATCH_SIHA_NOT_RUNNING,

  @ErrorCodeDef(id = "40083", severity = Severity.FATAL)
  INSTALL_CRS_MEMBERAPP_CLUSTER_NOT_SUPPORTED_UPGRADE,

  @ErrorCodeDef(id = "40084", severity = Severity.FATAL)
  INSTALL_CRS_UPGRADE_ASM_CLIENT_NOT_ALLOWED,

  @ErrorCodeDef(id = "40085", severity = Severity.FATAL)
  INSTALL_CRS_STACK_NOT_UP_ERR,

  @ErrorCodeDef(id = "40086", severity = Severity.FATAL)
  INSTALL_CRS_UPGRADE_CLUSTER_WITH_LEAF_NODES_NOT_ALLOWED,

  @ErrorCodeDef(id = "40087", severity = Severity.FATAL)
  INSTALL_CRS_UPGRADE_FROM_LEAF_NODE,

  @ErrorCodeDef(id = "40088", severity = Severity.FATAL)
  INSTALL_CRS_ASM_INSTANCE_NOT_FOUND,

  @ErrorCodeDef(id = "40089", severity = Severity.FATAL)
  UPGRADE_CRS_ASM_SHUTDOWN,

  @ErrorCodeDef(id = "40090", severity = Severity.FATAL)
  ASM_NOT_COMPATIBLE_TO_UPGRADE,

  @ErrorCodeDef(id = "40091", severity = Severity.FATAL)
  INSTALL_ASM_NOT_UPGRADED_ERR,

  @ErrorCodeDef(id = "40092", severity = Severity.FATAL)
  INSTALL_CRS_HA_UPGRADE_ASM_SHUTDOWN,

  /**
   * The four ALREADY_PRESENT codes 40093 to 40096 differ only by prefix: CRS_, HA_CUR_GI_,
   * LOCAL_OLD_GI_CSS_ and LOCAL_CUR_GI_CSS_.
   */
  @ErrorCodeDef(id = "40093", severity = Severity.FATAL)
  CRS_ALREADY_PRESENT_ERR,

  @ErrorCodeDef(id = "40094", severity = Severity.FATAL)
  HA_CUR_GI_ALREADY_PRESENT_ERR,

  @ErrorCodeDef(id = "40095", severity = Severity.FATAL)
  LOCAL_OLD_GI_CSS_ALREADY_PRESENT_ERR,

  @ErrorCodeDef(id = "40096", severity = Severity.FATAL)
  LOCAL_CUR_GI_CSS_ALREADY_PRESENT_ERR,

  @ErrorCodeDef(id = "40097", severity = Severity.FATAL)
  INSTALL_CRS_HA_ASM_ENTRY_FOUND_ERR,

  @ErrorCodeDef(id = "40098", severity = Severity.FATAL)
  INSTALL_CRS_GRIDPATCH_GRID_NOT_CONFIGURED_ERR,

  @ErrorCodeDef(id = "40099", severity = Severity.FATAL)
  INSTALL_CRS_GRIDPATCH_INVALID_OPTIONS,

  @ErrorCodeDef(id = "40100", severity = Severity.FATAL)
  INSTALL_CRS_GRIDPATCH_ZDOGIP_NOT_ALLOWED_FOR_MOVE,

  /**
   * The OCRLOC pair differs in FILE against REGISTRY_KEY and shares the FOUND ending.
   */
  @ErrorCodeDef(id = "40101", severity = Severity.FATAL)
  OCRLOC_FILE_FOUND,

  @ErrorCodeDef(id = "40102", severity = Severity.FATAL)
  OCRLOC_REGISTRY_KEY_FOUND,

  @ErrorCodeDef(id = "40103", severity = Severity.FATAL)
  INSTALL_HA_IPV4_NOT_PRESENT_ERR,

  @ErrorCodeDef(id = "40104", severity = Severity.FATAL)
  INSTALL_CRS_HA_ASM_ALREADY_PRESENT_ERR,

  @ErrorCodeDef(id = "40105", severity = Severity.FATAL)
  INSTALL_CRS_HA_UPGRADE_ASM_ERR,

  @ErrorCodeDef(id = "40106", severity = Severity.FATAL)
  INSTALL_CRS_HA_ASM_HOME_FOUND_ERR,

  /**
   * Not the same constant as INSTALL_CRS_NOT_COMPATIBLE_TO_UPGRADE at 40112, which differs only by
   * the INSTALL_ prefix. ASM_NOT_COMPATIBLE_TO_UPGRADE is a third one at 40090, so pick by full
   * name.
   */
  @ErrorCodeDef(id = "40107", severity = Severity.FATAL)
  CRS_NOT_COMPATIBLE_TO_UPGRADE,

  @ErrorCodeDef(id = "40108", severity = Severity.FATAL)
  INSTALL_CRS_UPGRADE_OCR_ON_RAW,

  @ErrorCodeDef(id = "40109", severity = Severity.FATAL)
  INSTALL_CRS_UPGRADE_OCR_NOT_ON_ASM,

  @ErrorCodeDef(id = "40110", severity = Severity.FATAL)
  INSTALL_CRS_DSC_UPGRADE_MC_NOT_COMPATIBLE_ERR,

  @ErrorCodeDef(id = "40111", severity = Severity.FATAL)
  INSTALL_CRS_DSC_UPGRADE_WITH_OLDER_MC_NOT_ALLOWED,

  @ErrorCodeDef(id = "40112", severity = Severity.FATAL)
  INSTALL_CRS_NOT_COMPATIBLE_TO_UPGRADE,

  @ErrorCodeDef(id = "40113", severity = Severity.FATAL)
  INSTALL_CRS_GRIDPATCH_CLUSTER_IN_BAD_STATE,

  @ErrorCodeDef(id = "40114", severity = Severity.FATAL)
  INSTALL_CRS_GRIDPATCH_CRS_NOT_RUNNING,

  @ErrorCodeDef(id = "40115", severity = Severity.FATAL)
  INSTALL_CRS_GRIDPATCH_NOT_NEW_HOME,

  @ErrorCodeDef(id = "40116", severity = Severity.FATAL)
  INSTALL_CRS_GRIDPATCH_SIHA_DRAIN_TIMEOUT_NOT_SUPPORTED,

  @ErrorCodeDef(id = "40117", severity = Severity.FATAL)
  CRSCONFIG_REMOTEHOME_NOT_REGISTERED,

  @ErrorCodeDef(id = "40118", severity = Severity.FATAL)
  INSTALL_CRS_GRIDPATCH_ORACLE_BASE_IS_DIFFERENT_ERR,

  @ErrorCodeDef(id = "40119", severity = Severity.FATAL)
  INSTALL_CRS_GRIDPATCH_ZDOGIP_NOT_SUPPORTED,

  @ErrorCodeDef(id = "40120", severity = Severity.FATAL)
  INSTALL_CRS_GRIDPATCH_HOME_NOT_COMPATIBLE,

  @ErrorCodeDef(id = "40121", severity = Severity.FATAL)
  INSTALL_CRS_GRIDPATCH_MOVE_HOME_NOT_SUPPORTED_PLATFORM_ERR,

  /**
   * Its ACTIONABLE_ form is ACTIONABLE_CRS_NODE_LOCATION_NON_EMPTY_ON_REMOTE_NODES at 40130. At
   * eight ids apart, this is the widest gap between any plain code and its ACTIONABLE_ partner.
   */
  @ErrorCodeDef(id = "40122", severity = Severity.FATAL)
  CRS_NODE_LOCATION_NON_EMPTY_ON_REMOTE_NODES,

  /**
   * Home location codes by file system: tmpfs here, ACFS at 40124, and OCFS2 at 40132 for the CRS
   * home and 40133 for the software home.
   */
  @ErrorCodeDef(id = "40123", severity = Severity.FATAL)
  CRS_HOME_ON_TMPFS,

  @ErrorCodeDef(id = "40124", severity = Severity.FATAL)
  INSTALL_CRS_HOME_SPECIFIED_ON_ACFS,

  /**
   * The AHF codes alternate between INSTALL and REPOSITORY location: SAME_AS_GI_HOME at 40125 and
   * 40126, then NOT_ENOUGH_FREESPACE at 40127 and 40128.
   */
  @ErrorCodeDef(id = "40125", severity = Severity.FATAL)
  INSTALL_CRS_AHF_INSTALL_LOCATION_SAME_AS_GI_HOME,

  @ErrorCodeDef(id = "40126", severity = Severity.FATAL)
  INSTALL_CRS_AHF_REPOSITORY_LOCATION_SAME_AS_GI_HOME,

  @ErrorCodeDef(id = "40127", severity = Severity.FATAL)
  INSTALL_CRS_AHF_INSTALL_LOCATION_NOT_ENOUGH_FREESPACE_ERR,

  @ErrorCodeDef(id = "40128", severity = Severity.FATAL)
  INSTALL_CRS_AHF_REPOSITORY_LOCATION_NOT_ENOUGH_FREESPACE_ERR,

  @ErrorCodeDef(id = "40129", severity = Severity.FATAL)
  INSTALL_CRS_REMOTE_NODES_HAVE_SAME_HOME_REGISTERED,

  @ErrorCodeDef(id = "40130", severity = Severity.FATAL)
  ACTIONABLE_CRS_NODE_LOCATION_NON_EMPTY_ON_REMOTE_NODES,

  /**
   * The first warning; every code from 40001 to 40130 is fatal. Of the five warnings, this one,
   * 40140 and 40202 end in _WRN, while 40136 and 40195 end in _WARN.
   */
  @ErrorCodeDef(id = "40131", severity = Severity.WARNING)
  INSTALL_CRS_HOME_IN_USER_HOME_WRN,

  @ErrorCodeDef(id = "40132", severity = Severity.FATAL)
  CRS_HOME_ON_OCFS2,

  @ErrorCodeDef(id = "40133", severity = Severity.FATAL)
  SOFTWARE_HOME_ON_OCFS2,

  @ErrorCodeDef(id = "40134", severity = Severity.FATAL)
  INSTALL_CRS_BASE_INVALID_FOR_GI_UPGRADE_ERR,

  @ErrorCodeDef(id = "40135", severity = Severity.FATAL)
  INSTALL_CRS_LOCALHOST_BASE_NOT_EMPTY,

  /**
   * The second of the five warnings, between two fatal codes.
   */
  @ErrorCodeDef(id = "40136", severity = Severity.WARNING)
  INSTALL_CRS_UPGRADE_NODES_UNREACHABLE_WARN,

  @ErrorCodeDef(id = "40137", severity = Severity.FATAL)
  INSTALL_COMMON_NO_SVCUSERNAME_SPECIFIED,

  /**
   * OH_USER_MISMATCH appears twice: fatal here at 40138, and as a warning at 40140, whose name
   * adds SWONLY. 40139 between them is the DOMAIN_USER mismatch and is fatal.
   */
  @ErrorCodeDef(id = "40138", severity = Severity.FATAL)
  INSTALL_CRS_UPGRADE_OH_USER_MISMATCH_ERR,

  @ErrorCodeDef(id = "40139", severity = Severity.FATAL)
  INSTALL_CRS_UPGRADE_DOMAIN_USER_MISMATCH_ERR,

  @ErrorCodeDef(id = "40140", severity = Severity.WARNING)
  INSTALL_CRS_UPGRADE_SWONLY_OH_USER_MISMATCH_WRN,

  /**
   * Completes the EXTENDED_CLUSTER_INVALID set begun at 40068 and 40069, with HIGH after the
   * EXTERNAL and EXTENDED variants.
   */
  @ErrorCodeDef(id = "40141", severity = Severity.FATAL)
  INSTALL_CRS_EXTENDED_CLUSTER_INVALID_HIGH_REDUNDANCY,

  @ErrorCodeDef(id = "40142", severity = Severity.FATAL)
  INSTALL_CRS_AFD_NOT_SUPPORTED,

  /**
   * The AFD pair splits into 40142 for NOT_SUPPORTED in general and 40143 for
   * NOT_SUPPORTED_ON_NFS.
   */
  @ErrorCodeDef(id = "40143", severity = Severity.FATAL)
  INSTALL_CRS_AFD_NOT_SUPPORTED_ON_NFS,

  @ErrorCodeDef(id = "40144", severity = Severity.FATAL)
  INSTALL_CRS_DUAL_STACK_ADDRESSES_FOUND,

  @ErrorCodeDef(id = "40145", severity = Severity.FATAL)
  INSTALL_CRS_SHARED_GNS_NOT_SUPPORTED,

  @ErrorCodeDef(id = "40146", severity = Severity.FATAL)
  INSTALL_CRS_SHARED_SCAN_NOT_SUPPORTED_PLATFORM_ERR,

  @ErrorCodeDef(id = "40147", severity = Severity.FATAL)
  INSTALL_CRS_MULTIBYTE_CHARS_IN_CLUSTERNAME_ERR,

  @ErrorCodeDef(id = "40148", severity = Severity.FATAL)
  INSTALL_CRS_CLIENT_DATA_UNC_PATH_NOT_SUPPORTED,

  @ErrorCodeDef(id = "40149", severity = Severity.FATAL)
  INSTALL_CRS_UNABLE_TO_VALIDATE_GNS_CLIENTDATAFILE,

  /**
   * The domain codes 40150 to 40152 and the VIP codes 40153 to 40155 go in the same order: blank,
   * then bad character, then a third failure (NOT_VALID_FORMAT for the domain, INVALID for the
   * VIP). INSTALL_CRS_INVALID_GNS_DOMAIN_ERR stands apart at 40159.
   */
  @ErrorCodeDef(id = "40150", severity = Severity.FATAL)
  INSTALL_CRS_BLANK_GNS_DOMAIN_ERR,

  @ErrorCodeDef(id = "40151", severity = Severity.FATAL)
  INSTALL_CRS_BAD_CHAR_GNS_DOMAIN_ERR,

  @ErrorCodeDef(id = "40152", severity = Severity.FATAL)
  INSTALL_CRS_GNS_DOMAIN_NOT_VALID_FORMAT,

  @ErrorCodeDef(id = "40153", severity = Severity.FATAL)
  INSTALL_CRS_BLANK_GNS_VIP_ERR,

  @ErrorCodeDef(id = "40154", severity = Severity.FATAL)
  INSTALL_CRS_BAD_CHAR_GNS_VIP_ERR,

  @ErrorCodeDef(id = "40155", severity = Severity.FATAL)
  INSTALL_CRS_INVALID_GNS_VIP_ERR,

  @ErrorCodeDef(id = "40156", severity = Severity.FATAL)
  INSTALL_CRS_GNS_VIP_LIVE_ERR,

  @ErrorCodeDef(id = "40157", severity = Severity.FATAL)
  INSTALL_CRS_DHCP_NOT_SUPPORTED_FOR_IPV6,

  @ErrorCodeDef(id = "40158", severity = Severity.FATAL)
  INSTALL_CRS_SCANNAME_GNSVIP_MIXED_TYPES,

  @ErrorCodeDef(id = "40159", severity = Severity.FATAL)
  INSTALL_CRS_INVALID_GNS_DOMAIN_ERR,

  /**
   * ASM password codes: 40160 for a password not starting with a letter of the alphabet, as its
   * name states, and 40161 for a password not allowed.
   */
  @ErrorCodeDef(id = "40160", severity = Severity.FATAL)
  INSTALL_CRS_ASM_PASSWD_DOESNOT_STARTWITH_ALPHABET_ERR,

  @ErrorCodeDef(id = "40161", severity = Severity.FATAL)
  INSTALL_CRS_ASM_PASSWORD_NOT_ALLOWED_ERR,

  @ErrorCodeDef(id = "40162", severity = Severity.FATAL)
  INSTALL_CRS_NO_MULTIPLE_PRIVATE_INTERFACES_FOR_WINDOWS,

  @ErrorCodeDef(id = "40163", severity = Severity.FATAL)
  INSTALL_CRS_PRIVATE_AND_ASM_INTERFACES_MIXED_TYPES,

  @ErrorCodeDef(id = "40164", severity = Severity.FATAL)
  INSTALL_CRS_NO_ASM_INTERFACE_ERR,

  @ErrorCodeDef(id = "40165", severity = Severity.FATAL)
  INSTALL_CRS_NO_PUB_INTERFACE_ERR,

  @ErrorCodeDef(id = "40166", severity = Severity.FATAL)
  INSTALL_CRS_INCORRECT_INTERFACE_FORMAT_ERR,

  @ErrorCodeDef(id = "40167", severity = Severity.FATAL)
  INSTALL_CRS_INVALID_INTERFACE_COMBINATION,

  @ErrorCodeDef(id = "40168", severity = Severity.FATAL)
  INSTALL_CRS_APP_VIP_NOT_CONFIGURED,

  /**
   * The private interface count codes pair up as ONE_PRIVATE_INTERFACE at 40169 and
   * MAX_PRIVATE_INTERFACES_LIMIT at 40170, following APP_VIP_NOT_CONFIGURED at 40168.
   */
  @ErrorCodeDef(id = "40169", severity = Severity.FATAL)
  INSTALL_CRS_ONE_PRIVATE_INTERFACE_ERR,

  @ErrorCodeDef(id = "40170", severity = Severity.FATAL)
  INSTALL_CRS_MAX_PRIVATE_INTERFACES_LIMIT_ERR,

  /**
   * The OCR family 40171 to 40182 and the VDSK family 40183 to 40194 list the same twelve suffixes
   * in the same order. Each VDSK id is its OCR id plus 12: NORMAL_REDUNDANCY 40171 and 40183,
   * FILE_SYSTEM_TYPE 40182 and 40194.
   */
  @ErrorCodeDef(id = "40171", severity = Severity.FATAL)
  INSTALL_CRS_OCR_NORMAL_REDUNDANCY_ERR,

  @ErrorCodeDef(id = "40172", severity = Severity.FATAL)
  INSTALL_CRS_OCR_EXTERNAL_REDUNDANCY_ERR,

  @ErrorCodeDef(id = "40173", severity = Severity.FATAL)
  INSTALL_CRS_OCR_LOC_BAD_CHAR_ERR,

  @ErrorCodeDef(id = "40174", severity = Severity.FATAL)
  INSTALL_CRS_OCR_LOC_INVALID_ERR,

  @ErrorCodeDef(id = "40175", severity = Severity.FATAL)
  INSTALL_CRS_OCR_LOC_DUPLICATE_ERR,

  @ErrorCodeDef(id = "40176", severity = Severity.FATAL)
  INSTALL_CRS_OCR_MULTILOC_ON_SINGLE_PARTITION_ERR,

  @ErrorCodeDef(id = "40177", severity = Severity.FATAL)
  INSTALL_CRS_OCR_LOC_CREATION_ERR,

  @ErrorCodeDef(id = "40178", severity = Severity.FATAL)
  INSTALL_CRS_OCR_NOT_ENOUGH_FREESPACE_ERR,

  /**
   * Drops the INSTALL_CRS_ prefix that the rest of its family uses, yet keeps the plus-12 match
   * with VDSK_LOC_NOT_SHARED at 40191.
   */
  @ErrorCodeDef(id = "40179", severity = Severity.FATAL)
  OCR_LOC_NOT_SHARED,

  @ErrorCodeDef(id = "40180", severity = Severity.FATAL)
  INSTALL_CRS_OCR_LOC_RAW_PARTITION_ERR,

  @ErrorCodeDef(id = "40181", severity = Severity.FATAL)
  INSTALL_CRS_OCR_LOC_IS_DIR_ERR,

  @ErrorCodeDef(id = "40182", severity = Severity.FATAL)
  INSTALL_CRS_OCR_FILE_SYSTEM_TYPE_ERR,

  @ErrorCodeDef(id = "40183", severity = Severity.FATAL)
  INSTALL_CRS_VDSK_NORMAL_REDUNDANCY_ERR,

  @ErrorCodeDef(id = "40184", severity = Severity.FATAL)
  INSTALL_CRS_VDSK_EXTERNAL_REDUNDANCY_ERR,

  @ErrorCodeDef(id = "40185", severity = Severity.FATAL)
  INSTALL_CRS_VDSK_LOC_BAD_CHAR_ERR,

  @ErrorCodeDef(id = "40186", severity = Severity.FATAL)
  INSTALL_CRS_VDSK_LOC_INVALID_ERR,

  @ErrorCodeDef(id = "40187", severity = Severity.FATAL)
  INSTALL_CRS_VDSK_LOC_DUPLICATE_ERR,

  @ErrorCodeDef(id = "40188", severity = Severity.FATAL)
  INSTALL_CRS_VDSK_MULTILOC_ON_SINGLE_PARTITION_ERR,

  @ErrorCodeDef(id = "40189", severity = Severity.FATAL)
  INSTALL_CRS_VDSK_LOC_CREATION_ERR,

  @ErrorCodeDef(id = "40190", severity = Severity.FATAL)
  INSTALL_CRS_VDSK_NOT_ENOUGH_FREESPACE_ERR,

  @ErrorCodeDef(id = "40191", severity = Severity.FATAL)
  VDSK_LOC_NOT_SHARED,

  @ErrorCodeDef(id = "40192", severity = Severity.FATAL)
  INSTALL_CRS_VDSK_LOC_RAW_PARTITION_ERR,

  @ErrorCodeDef(id = "40193", severity = Severity.FATAL)
  INSTALL_CRS_VDSK_LOC_IS_DIR_ERR,

  @ErrorCodeDef(id = "40194", severity = Severity.FATAL)
  INSTALL_CRS_VDSK_FILE_SYSTEM_TYPE_ERR,

  /**
   * The TYPICAL_OCR_VDSK_LOC_EXISTS stem has three endings at 40195 to 40197. Only this _WARN form
   * carries WARNING; NO_DELETE and ERR are fatal.
   */
  @ErrorCodeDef(id = "40195", severity = Severity.WARNING)
  INSTALL_CRS_TYPICAL_OCR_VDSK_LOC_EXISTS_WARN,

  @ErrorCodeDef(id = "40196", severity = Severity.FATAL)
  INSTALL_CRS_TYPICAL_OCR_VDSK_LOC_EXISTS_NO_DELETE,

  @ErrorCodeDef(id = "40197", severity = Severity.FATAL)
  INSTALL_CRS_TYPICAL_OCR_VDSK_LOC_EXISTS_ERR,

  /**
   * FATAL as the annotation sets it, whatever its wording suggests; changing the severity means
   * changing the annotation, not the name.
   */
  @ErrorCodeDef(id = "40198", severity = Severity.FATAL)
  SOFTWARE_PARTITION_NOT_RECOMMENDED,

  /**
   * The VDSK location checks continue past the family at 40199 (SAME_AS_OCR) and 40200
   * (QUORUM_LOC), outside the plus-12 OCR match.
   */
  @ErrorCodeDef(id = "40199", severity = Severity.FATAL)
  INSTALL_CRS_VDSK_LOC_SAME_AS_OCR_ERR,

  @ErrorCodeDef(id = "40200", severity = Severity.FATAL)
  INSTALL_CRS_VDSK_LOC_QUORUM_LOC_ERR,

  /**
   * Fatal, unlike the unreachable-nodes upgrade code at 40136, which is a warning.
   */
  @ErrorCodeDef(id = "40201", severity = Severity.FATAL)
  INSTALL_CRS_UPGRADE_REMOTE_NODE_CRS_STACK_NOT_RUNNING,

  /**
   * The last constant, with ordinal 201 and id 40202, and the fifth warning. A constant appended
   * after it takes id 40203 to keep id equal to 40001 plus ordinal, and the semicolon moves to the
   * new last constant.
   */
  @ErrorCodeDef(id = "40202", severity = Severity.WARNING)
  INSTALL_CRS_COMBINED_PRIVATE_PUBLIC_INTERFACE_WRN;
}
