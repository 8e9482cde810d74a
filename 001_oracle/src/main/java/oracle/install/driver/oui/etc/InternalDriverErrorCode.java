package oracle.install.driver.oui.etc;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;

/**
 * A call of the installer's driver into the cluster verification utility or the cluster API
 * failed unexpectedly (texts in the driver's ErrorCodeResourceBundle).
 */
@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.driver.oui.resource.ErrorCodeResourceBundle")
public enum InternalDriverErrorCode implements ErrorCode
{
  CVU_INTERNAL_ERROR,
  SRVM_INTERNAL_ERROR
}
