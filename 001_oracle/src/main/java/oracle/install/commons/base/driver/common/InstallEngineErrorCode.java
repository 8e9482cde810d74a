package oracle.install.commons.base.driver.common;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;
import oracle.install.commons.util.exception.annotation.ErrorCodeDef;

/**
 * Errors of the install engine's setup drivers: a driver that cannot get ready for its session.
 */
@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.commons.base.resource.ErrorCodeResourceBundle", helpId = "oracle.install.commons.base.errorCode.support")
public enum InstallEngineErrorCode implements ErrorCode {
    @ErrorCodeDef(id = "10201", severity = Severity.FATAL)
    DRIVER_INIT_FAILED
}
