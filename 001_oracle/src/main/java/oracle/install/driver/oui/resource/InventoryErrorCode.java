package oracle.install.driver.oui.resource;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;

/**
 * Differences found between the inventory of the local node and that of a remote node: {0} the
 * remote node, {1} the local value, {2} the remote one (texts in ErrorCodeResourceBundle).
 */
@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.driver.oui.resource.ErrorCodeResourceBundle")
public enum InventoryErrorCode implements ErrorCode
{
  ORACLE_HOME_NAME_INCONSISTENCY,
  ORACLE_BASE_WINDOWS_INCONSISTENCY,
  ORACLE_BASE_NON_WINDOWS_INCONSISTENCY,
  HOME_ARCHITECTURE_INCONSISTENCY,
  ARU_ID_INCONSISTENCY,
  ORACLE_HOME_INCONSISTENCY,
  ORACLE_HOME_INVENTORY_INCONSISTENCY,
  ONE_OFFS_COUNT_INCONSISTENCY,
  ONE_OFFS_INVENTORY_INCONSISTENCY
}
