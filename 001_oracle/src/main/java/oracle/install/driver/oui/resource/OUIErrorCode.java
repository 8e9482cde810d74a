package oracle.install.driver.oui.resource;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;

/**
 * Errors of the universal installer's driver: a clone without its home or base, an inventory
 * pointer file without the inventory's group (texts in ErrorCodeResourceBundle).
 */
@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.driver.oui.resource.ErrorCodeResourceBundle")
public enum OUIErrorCode implements ErrorCode
{
  CLONE_ORACLE_HOME_NOT_PASSED,
  CLONE_ORACLE_BASE_NOT_PASSED,
  NO_INVENTORY_GROUP_PRESENT_ORAINST_LOC_FILE
}
