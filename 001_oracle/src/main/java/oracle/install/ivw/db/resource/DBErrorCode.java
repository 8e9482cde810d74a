/*
 * Gives the database installer's error codes, each a constant whose id and severity come from its
 * ErrorCodeDef annotation. The constant's name sets the severity: names ending in _WRN or _WARN
 * are WARNING, the one ending in _INFO is INFO, and every other constant is FATAL.
 * DBIdentifierValidator raises the codes for the global database name and the SID through
 * ValidationException, adding length limits from DBConstants as message arguments for some codes.
 */
package oracle.install.ivw.db.resource;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * Error codes of the database installer; texts in DBErrorResID.
 * Ids are numbered in the order of the texts in the resource bundle; codes whose name ends in
 * _WRN or _WARNING are warnings, the others fatal.
 */
@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.ivw.db.resource.DBErrorResID")
public enum DBErrorCode implements ErrorCode
{
  /**
   * Ids run without gaps from 35501 on this first constant to 35654 on the last, one for each
   * constant, which gives 154 constants.
   */
  @ErrorCodeDef(id = "35501", severity = Severity.FATAL)
  INSTALL_USER_NOT_IN_ASM_SYSDBA,

  @ErrorCodeDef(id = "35502", severity = Severity.FATAL)
  INSTALL_USER_NOT_IN_SYSASM_DEFAULT_NAME,

  @ErrorCodeDef(id = "35503", severity = Severity.FATAL)
  INSTALL_VIRTUAL_ACCOUNT_USER_NOT_SUPPORTED_ON_RAC,

  @ErrorCodeDef(id = "35504", severity = Severity.FATAL)
  INSTALL_VIRTUAL_ACCOUNT_USER_NOT_SUPPORTED_ON_WIN2008,

  @ErrorCodeDef(id = "35505", severity = Severity.FATAL)
  INSTALL_VIRTUAL_ACCOUNT_USER_NOT_SUPPORTED_ON_CURRENT_OS,

  @ErrorCodeDef(id = "35506", severity = Severity.FATAL)
  INSTALL_VIRTUAL_ACCOUNT_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER,

  /**
   * This is the only constant with INFO severity.
   */
  @ErrorCodeDef(id = "35507", severity = Severity.INFO)
  INSTALL_DB_ORACLE_HOME_ENV_UNSET_INFO,

  /**
   * Thrown by validateGlobalDBName when GenericValidation.isEmpty holds for the name. This is its
   * first check, so no other rule is tested on such input.
   */
  @ErrorCodeDef(id = "35508", severity = Severity.FATAL)
  INSTALL_DB_GDB_NAME_EMPTY_ERR,

  /**
   * Thrown by validateSID when GenericValidation.isEmpty holds for the SID. This is its first
   * check.
   */
  @ErrorCodeDef(id = "35509", severity = Severity.FATAL)
  INSTALL_DB_SID_EMPTY_ERR,

  /**
   * Thrown when the part of the global name before its first '.' is longer than
   * DBConstants.DB_NAME_LENGTH. Unlike 35512 and 35513, it carries no argument.
   */
  @ErrorCodeDef(id = "35510", severity = Severity.FATAL)
  INSTALL_DB_INVALID_GLOBAL_DBNAME_LENGTH_ERR,

  @ErrorCodeDef(id = "35511", severity = Severity.FATAL)
  INSTALL_DB_INVALID_GLOBAL_DBNAME_DOMAIN_LENGTH_ERR,

  /**
   * Thrown with DBConstants.GDB_NAME_LENGTH as its argument when the whole global name, dots and
   * domain included, is longer than that. This is tested before the name is split, so it comes
   * before every name or domain check.
   */
  @ErrorCodeDef(id = "35512", severity = Severity.FATAL)
  INSTALL_DB_INVALID_GLOBAL_NAME_LENGTH_ERR,

  /**
   * Thrown with DBConstants.GDB_NAME_DOMAIN_LENGTH as its argument when the text after the first
   * '.' is longer than that. A global name without a dot has an empty domain and cannot get this
   * code.
   */
  @ErrorCodeDef(id = "35513", severity = Severity.FATAL)
  INSTALL_DB_INVALID_GLOBAL_NAME_DOMAIN_LENGTH_ERR,

  @ErrorCodeDef(id = "35514", severity = Severity.FATAL)
  INSTALL_DB_GLOBAL_NAME_ALREADY_EXISTS,

  @ErrorCodeDef(id = "35515", severity = Severity.FATAL)
  INVALID_PDB_NAME_ERR,

  @ErrorCodeDef(id = "35516", severity = Severity.FATAL)
  INSTALL_DB_SID_ALREADY_EXISTS_UNIX_ERR,

  @ErrorCodeDef(id = "35517", severity = Severity.FATAL)
  INSTALL_DB_SID_ALREADY_EXISTS_WIN_ERR,

  /**
   * Thrown by validateSID off Windows when the SID is longer than DBConstants.SID_UNIX_SI_LENGTH.
   * It carries that limit and then SID_UNIX_RAC_LENGTH, but only the first is compared.
   */
  @ErrorCodeDef(id = "35518", severity = Severity.FATAL)
  INSTALL_DB_INVALID_SID_LENGTH_UNIX_ERR,

  /**
   * The Windows form of 35518. It is thrown above DBConstants.SID_WINDOWS_SI_LENGTH and carries
   * that limit with SID_WINDOWS_RAC_LENGTH.
   */
  @ErrorCodeDef(id = "35519", severity = Severity.FATAL)
  INSTALL_DB_INVALID_SID_LENGTH_WIN_ERR,

  /**
   * Thrown for the first character anywhere in the global name, domain included, that is neither a
   * letter or digit nor one of '_', '#' and '.'. For example, "orcl-1" fails on '-'.
   */
  @ErrorCodeDef(id = "35520", severity = Severity.FATAL)
  INSTALL_DB_INVALID_GLOBAL_DBNAME_DOMAIN_NAME_ERR,

  @ErrorCodeDef(id = "35521", severity = Severity.FATAL)
  PDB_STARTS_WITH_DIGIT,

  @ErrorCodeDef(id = "35522", severity = Severity.FATAL)
  PDB_ZERO_LENGTH,

  @ErrorCodeDef(id = "35523", severity = Severity.FATAL)
  INVALID_PDB_LENGTH,

  @ErrorCodeDef(id = "35524", severity = Severity.FATAL)
  PDB_SAME_AS_CDB,

  @ErrorCodeDef(id = "35525", severity = Severity.FATAL)
  INSTALL_DB_ALLOCATED_MEMORY_UNDEFINED_ERR,

  @ErrorCodeDef(id = "35526", severity = Severity.FATAL)
  INSTALL_DB_ALLOCATED_MEMORY_GREATER_ERR,

  @ErrorCodeDef(id = "35527", severity = Severity.FATAL)
  INSTALL_SGA_ALLOCATED_MEMORY_GREATER_ERR,

  /**
   * Carries the same name stem as 35527 just above, but with WARNING severity instead of FATAL.
   */
  @ErrorCodeDef(id = "35528", severity = Severity.WARNING)
  INSTALL_SGA_ALLOCATED_MEMORY_GREATER_WRN,

  @ErrorCodeDef(id = "35529", severity = Severity.FATAL)
  INSTALL_DB_ALLOCATED_MEMORY_GREATER_ERR_WIN32,

  @ErrorCodeDef(id = "35530", severity = Severity.FATAL)
  INSTALL_DB_ALLOCATED_AUTO_MEMORY_SI_GREATER_ERR,

  @ErrorCodeDef(id = "35531", severity = Severity.FATAL)
  INSTALL_DB_ALLOCATED_AMM_PHYSICAL_MEMORY_GREATER_THAN_LIMIT_ERR,

  /**
   * One of the WARNING-severity codes; its name ends in _WRN.
   */
  @ErrorCodeDef(id = "35532", severity = Severity.WARNING)
  INSTALL_DB_NOT_ENOUGH_MEMORY_AVAILABLE_WRN,

  @ErrorCodeDef(id = "35533", severity = Severity.FATAL)
  INSTALL_DB_COULD_NOT_VALIDATE_AVAILABLE_MEMORY_ERR,

  @ErrorCodeDef(id = "35534", severity = Severity.FATAL)
  INSTALL_DB_ALLOCATED_AUTO_MEMORY_CLUSTER_LESSER_ERR,

  @ErrorCodeDef(id = "35535", severity = Severity.FATAL)
  INSTALL_DB_ALLOCATED_MEMORY_LESSER_ERR,

  @ErrorCodeDef(id = "35536", severity = Severity.FATAL)
  INSTALL_DB_LOCATION_NOT_SHARED_ERR,

  @ErrorCodeDef(id = "35537", severity = Severity.FATAL)
  INSTALL_DB_LOCATION_ALREADY_IN_USE_ERR,

  @ErrorCodeDef(id = "35538", severity = Severity.FATAL)
  INSTALL_DB_SUPER_PASSWORD_NOT_ALLOWED_ERR,

  @ErrorCodeDef(id = "35539", severity = Severity.FATAL)
  INSTALL_DB_PASSWORD_NOT_ALLOWED_ERR,

  @ErrorCodeDef(id = "35540", severity = Severity.FATAL)
  INSTALL_DB_MANAGEMENT_OPTIONS_EMAIL_ADDRESS_EMPTY,

  @ErrorCodeDef(id = "35541", severity = Severity.FATAL)
  INSTALL_DB_MANAGEMENT_OPTIONS_EMAIL_SERVER_EMPTY,

  @ErrorCodeDef(id = "35542", severity = Severity.FATAL)
  INSTALL_DB_MANAGEMENT_OPTIONS_EMAIL_ADDRESS_INVALID,

  @ErrorCodeDef(id = "35543", severity = Severity.FATAL)
  INSTALL_DB_MANAGEMENT_OPTIONS_EMAIL_SERVER_INVALID,

  @ErrorCodeDef(id = "35544", severity = Severity.FATAL)
  INSTALL_DB_RECOVERY_OPTIONS_LOCATION_EMPTY,

  @ErrorCodeDef(id = "35545", severity = Severity.FATAL)
  INSTALL_DB_RECOVERY_OPTIONS_USERNAME_EMPTY,

  @ErrorCodeDef(id = "35546", severity = Severity.FATAL)
  INSTALL_DB_RECOVERY_OPTIONS_PASSWORD_EMPTY,

  @ErrorCodeDef(id = "35547", severity = Severity.FATAL)
  INSTALL_DB_RECOVERY_OPTIONS_LOC_NOT_SHARED,

  @ErrorCodeDef(id = "35548", severity = Severity.FATAL)
  INSTALL_DB_CFS_STORAGEOPTION_NOT_SUPPORTED_ON_WIN,

  @ErrorCodeDef(id = "35549", severity = Severity.FATAL)
  INSTALL_DB_RECOVERY_OPTIONS_FS_NOT_ALLOWED_SE_RAC,

  @ErrorCodeDef(id = "35550", severity = Severity.FATAL)
  INSTALL_DB_ADVANCED_NONMEMBER_OS_GROUPS,

  @ErrorCodeDef(id = "35551", severity = Severity.FATAL)
  INSTALL_DB_ADVANCED_INVALID_OS_GROUP,

  @ErrorCodeDef(id = "35552", severity = Severity.FATAL)
  INSTALL_DB_GROUPS_CAN_NOT_BE_NULL,

  @ErrorCodeDef(id = "35553", severity = Severity.FATAL)
  NO_ASM_DISKGROUP_SELECTED,

  @ErrorCodeDef(id = "35554", severity = Severity.FATAL)
  GRID_INFRASTRUCTURE_NOT_INSTALLED,

  @ErrorCodeDef(id = "35555", severity = Severity.FATAL)
  INCORRECT_NODE_LIST_PROVIDED,

  @ErrorCodeDef(id = "35556", severity = Severity.FATAL)
  INSTALL_RAC_NODE_NAME_EMPTY_VALUES,

  @ErrorCodeDef(id = "35557", severity = Severity.FATAL)
  INSUFFICIENT_NUM_OF_NODES_PROVIDED,

  @ErrorCodeDef(id = "35558", severity = Severity.FATAL)
  EMPTY_RACONE_SERVICE_NAME,

  @ErrorCodeDef(id = "35559", severity = Severity.FATAL)
  RACONE_SERVICE_NAME_BADCHARS,

  @ErrorCodeDef(id = "35560", severity = Severity.FATAL)
  RACONE_SERVICE_NAME_STARTS_WITH_DIGIT,

  @ErrorCodeDef(id = "35561", severity = Severity.FATAL)
  RACONE_SERVICE_NAME_SAME_AS_GDB,

  @ErrorCodeDef(id = "35562", severity = Severity.FATAL)
  RACONE_DOMAIN_NAME_LENGTH_TOO_LONG,

  @ErrorCodeDef(id = "35563", severity = Severity.FATAL)
  RACONE_DOMAIN_NAME_BADCHARS,

  @ErrorCodeDef(id = "35564", severity = Severity.FATAL)
  INSTALL_DB_LOWER_CRS_ACTIVEVERSION,

  @ErrorCodeDef(id = "35565", severity = Severity.FATAL)
  SUBSET_OF_NODES_SELECTED,

  @ErrorCodeDef(id = "35566", severity = Severity.FATAL)
  SELECTED_NODES_NOT_SUBSET_OF_ELIGIBLE_HUB_NODES,

  @ErrorCodeDef(id = "35567", severity = Severity.FATAL)
  INSTALL_DB_NO_DB_TO_UPGRADE,

  @ErrorCodeDef(id = "35568", severity = Severity.FATAL)
  INSTALL_DB_FOUND_NOT_CONTAINED_ON_SELECTED_NODES,

  @ErrorCodeDef(id = "35569", severity = Severity.FATAL)
  INSTALL_DB_NO_SI_DBS_DETECTED,

  @ErrorCodeDef(id = "35570", severity = Severity.FATAL)
  INSTALL_DB_ONLY_UNUPGRADED_ASM_DETECTED,

  @ErrorCodeDef(id = "35571", severity = Severity.FATAL)
  INSTALL_DB_ASMSNMP_PASSWORD_INVALID,

  @ErrorCodeDef(id = "35572", severity = Severity.FATAL)
  INSTALL_DB_DESKTOP_CRS_PRESENT,

  @ErrorCodeDef(id = "35573", severity = Severity.FATAL)
  ACFS_LOCATION_NOT_ALLOWED_SI,

  @ErrorCodeDef(id = "35574", severity = Severity.FATAL)
  ACFS_LOCATION_NOT_ALLOWED_RAC,

  @ErrorCodeDef(id = "35575", severity = Severity.FATAL)
  FS_NOT_ALLOWED_SE_RAC,

  @ErrorCodeDef(id = "35576", severity = Severity.FATAL)
  INSTALL_DB_SID_BADCHARS_ERR,

  /**
   * Thrown when the global name begins with '.'. For example, ".example" leaves an empty name
   * part, which is tested before that part's length.
   */
  @ErrorCodeDef(id = "35577", severity = Severity.FATAL)
  INSTALL_DB_INVALID_GLOBAL_DBNAME_ZERO_LENGTH_ERR,

  @ErrorCodeDef(id = "35578", severity = Severity.FATAL)
  INSTALL_DB_OSGROUP_BADCHARS_ERR,

  /**
   * Thrown by validateSID when the first character is not a letter, so a leading '_' gets it as
   * well as a digit. It is tested before the SID's length.
   */
  @ErrorCodeDef(id = "35579", severity = Severity.FATAL)
  INSTALL_DB_SID_STARTS_WITH_DIGIT_ERR,

  /**
   * Thrown when the global name's first character is not a letter, which covers a leading '_' or
   * '#' as well as a digit. It is tested only after the length checks pass.
   */
  @ErrorCodeDef(id = "35580", severity = Severity.FATAL)
  INSTALL_DB_GDB_STARTS_WITH_DIGIT_ERR,

  @ErrorCodeDef(id = "35581", severity = Severity.FATAL)
  HOME_SPECIFIED_ON_UNREGISTERED_ACFS,

  @ErrorCodeDef(id = "35582", severity = Severity.FATAL)
  INSTALL_DB_EM_CONFIG_AGENT_INVALID,

  @ErrorCodeDef(id = "35583", severity = Severity.FATAL)
  INSTALL_DB_EM_CONFIG_AGENT_EMPTY,

  @ErrorCodeDef(id = "35584", severity = Severity.FATAL)
  EMPTY_OMS_HOST,

  @ErrorCodeDef(id = "35585", severity = Severity.FATAL)
  EMPTY_OMS_PORT,

  @ErrorCodeDef(id = "35586", severity = Severity.FATAL)
  EMPTY_EM_ADMIN_PASSWORD,

  @ErrorCodeDef(id = "35587", severity = Severity.FATAL)
  EMPTY_EM_ADMIN_USER,

  @ErrorCodeDef(id = "35588", severity = Severity.FATAL)
  INSTALL_OMS_CONNECTION_ERR,

  @ErrorCodeDef(id = "35589", severity = Severity.FATAL)
  INSTALL_EDITION_NOT_SUPPORTED,

  @ErrorCodeDef(id = "35590", severity = Severity.FATAL)
  INSTALL_EDITION_SEONE_NOT_SUPPORTED,

  @ErrorCodeDef(id = "35591", severity = Severity.FATAL)
  INSTALL_EDITION_SE_RAC_NOT_SUPPORTED,

  @ErrorCodeDef(id = "35592", severity = Severity.FATAL)
  INSTALL_EDITION_PE_NOT_SUPPORTED,

  @ErrorCodeDef(id = "35593", severity = Severity.FATAL)
  NON_EE_NOT_SUPPORTED_EXADATA,

  @ErrorCodeDef(id = "35594", severity = Severity.FATAL)
  INSTALL_DB_HA_NOT_UPGRADED,

  @ErrorCodeDef(id = "35595", severity = Severity.FATAL)
  INSTALL_DB_ASM_NOT_SUPPORTED,

  @ErrorCodeDef(id = "35596", severity = Severity.FATAL)
  ASM_AND_FS_COMBINED_NOT_SUPPORTED,

  @ErrorCodeDef(id = "35597", severity = Severity.FATAL)
  INSTALL_DB_RACDB_NOT_SUPPORTED,

  @ErrorCodeDef(id = "35598", severity = Severity.FATAL)
  INSTALL_DB_UPGRADE_ASM_NOT_SUPPORTED,

  @ErrorCodeDef(id = "35599", severity = Severity.FATAL)
  NO_CLUSTER_NODES_SPECIFIED,

  @ErrorCodeDef(id = "35600", severity = Severity.FATAL)
  INSTALL_DB_RACUPGRADE_NOT_SUPPORTED,

  @ErrorCodeDef(id = "35601", severity = Severity.FATAL)
  INSTALL_DB_HOME_REGISTERED_ERR,

  /**
   * Carries WARNING severity and pairs with 35603 below, which has the same stem and FATAL
   * severity.
   */
  @ErrorCodeDef(id = "35602", severity = Severity.WARNING)
  INSTALL_DB_UPGRADE_HA_NOT_UPGRADED_WARN,

  @ErrorCodeDef(id = "35603", severity = Severity.FATAL)
  INSTALL_DB_UPGRADE_HA_NOT_UPGRADED_ERR,

  @ErrorCodeDef(id = "35604", severity = Severity.FATAL)
  INSTALL_DB_CRS_DOWN_ERR,

  @ErrorCodeDef(id = "35605", severity = Severity.FATAL)
  INSTALL_DB_ACFS_UNREGISTERED_WITH_SRVCTL,

  @ErrorCodeDef(id = "35606", severity = Severity.FATAL)
  ORACLE_HOME_ON_OCFS,

  @ErrorCodeDef(id = "35607", severity = Severity.FATAL)
  DB_HOME_ON_ACFS_ON_BC_AND_PMDB,

  @ErrorCodeDef(id = "35608", severity = Severity.FATAL)
  CREATE_DB_HOME_ON_ACFS_SIHA_NOT_ALLOWED,

  @ErrorCodeDef(id = "35609", severity = Severity.FATAL)
  INVALID_ORACLE_BASE_PERMISSIONS_FOR_GI,

  @ErrorCodeDef(id = "35610", severity = Severity.FATAL)
  DB_HOME_OF_SWONLY_ON_ACFS_USING_RIM_NODES,

  @ErrorCodeDef(id = "35611", severity = Severity.FATAL)
  DB_HOME_NOT_SHARED_AND_ON_ACFS,

  @ErrorCodeDef(id = "35612", severity = Severity.FATAL)
  LEAF_NODES_SELECTED_AND_ORACLE_BASE_ON_ACFS,

  @ErrorCodeDef(id = "35613", severity = Severity.FATAL)
  INSTALL_DB_HOME_SPECIFIED_ON_ACFS_USER_PERMISSION,

  @ErrorCodeDef(id = "35614", severity = Severity.FATAL)
  OCFS_STORAGE_NOT_ALLOWED,

  @ErrorCodeDef(id = "35615", severity = Severity.FATAL)
  FS_ORADATA_LOCATION_NOT_ENOUGH_SPACE,

  @ErrorCodeDef(id = "35616", severity = Severity.FATAL)
  FS_RECOVERY_LOCATION_NOT_ENOUGH_SPACE,

  @ErrorCodeDef(id = "35617", severity = Severity.FATAL)
  ACFS_LOCATION_NOT_ALLOWED_IN_SIHA,

  @ErrorCodeDef(id = "35618", severity = Severity.FATAL)
  INSTALL_DB_SERVERPOOL_NAME_EMPTY,

  @ErrorCodeDef(id = "35619", severity = Severity.FATAL)
  INSTALL_DB_SERVERPOOL_CARDINALITY_INVALID,

  @ErrorCodeDef(id = "35620", severity = Severity.FATAL)
  INSTALL_DB_SERVERPOOL_NAME_INVALID,

  @ErrorCodeDef(id = "35621", severity = Severity.FATAL)
  INSTALL_DB_NO_HUB_NODES,

  @ErrorCodeDef(id = "35622", severity = Severity.FATAL)
  INSTALL_DB_LOCALNODE_NOT_HUB_NODE,

  @ErrorCodeDef(id = "35623", severity = Severity.FATAL)
  INSTALL_DB_SELECTED_NODE_DOWN_ERR,

  @ErrorCodeDef(id = "35624", severity = Severity.FATAL)
  DB_ADDNODE_NOT_PART_OF_THE_CLUSTER,

  @ErrorCodeDef(id = "35625", severity = Severity.FATAL)
  DB_ADDNODE_ALREADY_WITH_DATABASE_HOME,

  @ErrorCodeDef(id = "35626", severity = Severity.FATAL)
  DB_ADDNODE_DUPLICATE_NODE_ENTRIES,

  @ErrorCodeDef(id = "35627", severity = Severity.FATAL)
  DB_ADDNODE_NODE_NAME_BLANK,

  @ErrorCodeDef(id = "35628", severity = Severity.FATAL)
  DB_ADDNODE_OH_ON_ACFS_AND_LEAF_NODE_SELECTED,

  @ErrorCodeDef(id = "35629", severity = Severity.FATAL)
  DB_ADDNODE_OH_ON_ACFS_AND_UNCONFIGURED_NODE_SELECTED,

  @ErrorCodeDef(id = "35630", severity = Severity.FATAL)
  DB_ADD_NODE_SCRIPT_DEPRECATED,

  /**
   * Carries WARNING severity because its name ends in _WRN.
   */
  @ErrorCodeDef(id = "35631", severity = Severity.WARNING)
  DB_BUILTIN_WRN,

  @ErrorCodeDef(id = "35632", severity = Severity.FATAL)
  RAC_NODE_LOCATION_NON_EMPTY_ON_REMOTE_NODES,

  @ErrorCodeDef(id = "35633", severity = Severity.FATAL)
  INSTALL_DB_LOCALNODE_LEAF_NODE,

  @ErrorCodeDef(id = "35634", severity = Severity.FATAL)
  INSTALL_PMDB_FOUND_SUBSET_OF_NODES_SELECTED,

  @ErrorCodeDef(id = "35635", severity = Severity.FATAL)
  INSTALL_DB_NOT_ALLOWED_ON_APP_CLUSTER,

  @ErrorCodeDef(id = "35636", severity = Severity.FATAL)
  INSTALL_DB_RACONE_NOT_ALLOWED,

  @ErrorCodeDef(id = "35637", severity = Severity.FATAL)
  INSTALL_DB_INSTALL_OPTION_INVALID,

  @ErrorCodeDef(id = "35638", severity = Severity.FATAL)
  INSTALL_DB_SELECTED_NODES_LIST_INVALID_ERR,

  /**
   * Carries WARNING severity and pairs with 35638 just above, which has the same stem and FATAL
   * severity.
   */
  @ErrorCodeDef(id = "35639", severity = Severity.WARNING)
  INSTALL_DB_SELECTED_NODES_LIST_INVALID_WRN,

  @ErrorCodeDef(id = "35640", severity = Severity.FATAL)
  INSTALL_RAC_DB_LOWER_CRS_ACTIVEVERSION,

  @ErrorCodeDef(id = "35641", severity = Severity.FATAL)
  INSTALL_DB_SERVERPOOL_NO_SERVER_AVAILABLE_FOR_SERVERPOOL_CREATION_ERROR,

  /**
   * Carries WARNING severity because its name ends in _WARN.
   */
  @ErrorCodeDef(id = "35642", severity = Severity.WARNING)
  INSTALL_DB_SERVERPOOL_NOT_ENOUGH_SERVERS_AVAILABLE_FOR_ALLOCATION_WARN,

  @ErrorCodeDef(id = "35643", severity = Severity.FATAL)
  INSTALL_DB_NO_NODE_AVAILABLE_FOR_DATABASE_CREATION_ERROR,

  @ErrorCodeDef(id = "35644", severity = Severity.FATAL)
  CREATEGOLDIMAGE_DB_NOT_VALID_SOURCE_HOME,

  @ErrorCodeDef(id = "35645", severity = Severity.FATAL)
  DBSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH,

  @ErrorCodeDef(id = "35646", severity = Severity.FATAL)
  DBSETUP_GOLDIMAGE_FILES_MISSING,

  @ErrorCodeDef(id = "35647", severity = Severity.FATAL)
  DBSETUP_INVALID_HOME_REGISTERED,

  @ErrorCodeDef(id = "35648", severity = Severity.FATAL)
  DBSETUP_LOCATION_NOT_DBHOME,

  @ErrorCodeDef(id = "35649", severity = Severity.FATAL)
  DBSETUP_WRONG_CMDLINE_HOME,

  @ErrorCodeDef(id = "35650", severity = Severity.FATAL)
  DBSETUP_WRONG_RSPFILE_HOME,

  @ErrorCodeDef(id = "35651", severity = Severity.FATAL)
  DBSETUP_HOME_ALREADY_REGISTERED,

  @ErrorCodeDef(id = "35652", severity = Severity.FATAL)
  INSTALL_DB_RACDB_NOT_SUPPORTED_ON_SIHA_HOME,

  @ErrorCodeDef(id = "35653", severity = Severity.FATAL)
  INSTALL_DB_WALLET_PASSWORD_INSTALLEXCEPTION,

  /**
   * This is the last constant and holds the highest id, 35654; the semicolon closes the constant
   * list.
   */
  @ErrorCodeDef(id = "35654", severity = Severity.FATAL)
  INSTALL_DB_ROOT_CONFIG_NOT_EXECUTED;
}
