/*
 * Enumerates the common installer validation failures and warnings as ErrorCode constants. Each
 * constant carries an ErrorCodeDef annotation giving a five-digit id and a severity. The
 * enum-level ErrorCodeCategory annotation ties the whole set to the INS type, a message resource
 * bundle, and help and hint keys. The constants declare no fields or methods of their own, so all
 * their data sits in annotations.
 */
package oracle.install.ivw.common.resource;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * Every constant shares this category, so the INS type and the CommonErrorResID bundle apply to
 * each id below, and moving a constant to another enum takes it out of this category.
 */
@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.ivw.common.resource.CommonErrorResID", helpId = "oracle.install.ivw.common.CommonErrorCode.helpId", hintId = "oracle.install.ivw.common.CommonErrorCode.hintId")
public enum CommonErrorCode implements ErrorCode
{
  /**
   * Ids rise in declaration order but skip numbers; for example, 32002 is followed by 32008. Each
   * id in this enum is distinct, so a new constant needs an id not already used here.
   */
  @ErrorCodeDef(id="32001", severity= Severity.FATAL)
  PASSWORD_IS_EMPTY_ERR,
  
  @ErrorCodeDef(id="32002", severity= Severity.FATAL)
  PASSWORDS_NOT_SAME_ERR,
  
  /**
   * Severity is set per constant: this one is WARNING while the constants around it are FATAL.
   */
  @ErrorCodeDef(id="32008", severity= Severity.WARNING)
  INSTALL_COMMON_USER_HOME_AS_ORACLE_BASE_LOCATION_WRN,
  
  @ErrorCodeDef(id="32010", severity= Severity.FATAL)
  INSTALL_COMMON_BADCHARS_ERR,
  
  @ErrorCodeDef(id="32011", severity= Severity.FATAL)
  INSTALL_COMMON_SPACECHAR_ERR,

  @ErrorCodeDef(id="32012", severity= Severity.FATAL)
  INSTALL_COMMON_DIRECTORY_CREATION_ERR,

  @ErrorCodeDef(id="32013", severity= Severity.FATAL)
  INSTALL_COMMON_ORACLE_HOME_LOC_EMPTY_ERR,

  @ErrorCodeDef(id="32015", severity= Severity.FATAL)
  INSTALL_COMMON_INVALID_ORACLE_HOME_LOCATION_ERR,

  @ErrorCodeDef(id="32016", severity= Severity.WARNING)
  INSTALL_COMMON_SPECIFIED_NON_EMPTY_DIRECTORY_WRN,

  @ErrorCodeDef(id="32018", severity= Severity.FATAL)
  INSTALL_COMMON_HOME_NOT_IN_BASE_WRN,

  @ErrorCodeDef(id="32021", severity= Severity.FATAL)
  INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR,

  @ErrorCodeDef(id="32022", severity= Severity.WARNING)
  INSTALL_COMMON_HOME_IN_BASE_WRN,


  @ErrorCodeDef(id="32024", severity= Severity.FATAL)
  INSTALL_COMMON_ORACLE_HOME_AS_ORACLE_BASE_LOCATION_ERR,

  @ErrorCodeDef(id="32025", severity= Severity.FATAL)
  INSTALL_COMMON_ORACLE_HOME_NOT_COMPATIBLE_ERR,
  
  @ErrorCodeDef(id="32026", severity= Severity.FATAL)
  INSTALL_COMMON_HOME_IN_BASE_ERR,
  
  @ErrorCodeDef(id="32030", severity= Severity.FATAL)
  INSTALL_COMMON_INVENTORY_LOC_EMPTY_ERR,

  @ErrorCodeDef(id="32031", severity= Severity.FATAL)
  INSTALL_COMMON_INVENTORY_INVALID_INV_LOCATION_ERR,

  @ErrorCodeDef(id="32033", severity= Severity.FATAL)
  INSTALL_COMMON_INVENTORY_INV_NO_WRITE_PERMISSION_ERR,

  @ErrorCodeDef(id="32034", severity= Severity.FATAL)
  INSTALL_COMMON_INVENTORY_INV_INVALID_CHARS,

  @ErrorCodeDef(id="32035", severity= Severity.FATAL)
  INSTALL_COMMON_INVENTORY_LOC_DIRTY,
  
  @ErrorCodeDef(id="32036", severity= Severity.FATAL)
  USER_HOME_NOT_ALLOWED_AS_INV_LOC,
  
  @ErrorCodeDef(id="32037", severity= Severity.FATAL)
  ORAINVENTORY_GROUP_NOT_SPECIFIED,
  
  @ErrorCodeDef(id="32038", severity= Severity.FATAL)
  INVALID_ORAINVENTORY_GROUP,
  
  @ErrorCodeDef(id="32052", severity= Severity.FATAL)
  INSTALL_COMMON_ORACLE_BASE_SAME_AS_ORACLE_HOME,
  
  @ErrorCodeDef(id="32053", severity= Severity.FATAL)
  INSTALL_COMMON_HOME_NAME_ALREADY_EXISTS,
  
  @ErrorCodeDef(id="32054", severity= Severity.WARNING)
  INVENTORY_ON_SHARED_LOC,
  
  @ErrorCodeDef(id="32055", severity= Severity.WARNING)
  INVENTORY_IN_ORACLE_BASE,
  
  @ErrorCodeDef(id="32060", severity= Severity.FATAL)
  DIRECTORY_NOT_WRITABLE_ON_NODE,

  @ErrorCodeDef(id="32061", severity= Severity.FATAL)
  INSTALL_COMMON_INVALID_DISKGROUP_ERR,
  
  @ErrorCodeDef(id="32062", severity= Severity.FATAL)
  INSTALL_COMMON_NO_ABSOLUTE_PATH,
  
  @ErrorCodeDef(id="32075", severity= Severity.FATAL)
  PRODUCT_LANGUAGES_SELECTED_IS_EMPTY,

  @ErrorCodeDef(id="32076", severity= Severity.FATAL)
  PRODUCT_LANGUAGE_ENGLISH_IS_MANDATORY,
  
  /**
   * The semicolon ends the constant list. values() returns the constants in this declaration
   * order, so reordering them changes their ordinal() results.
   */
  @ErrorCodeDef(id="32077", severity= Severity.FATAL)
  PRODUCT_LANGUAGES_UNSUPPORTED;
}
