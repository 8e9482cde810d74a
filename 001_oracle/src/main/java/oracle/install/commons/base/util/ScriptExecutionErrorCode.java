package oracle.install.commons.base.util;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;

/**
 * Errors of running a product's scripts: a script that failed (its name).
 */
@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.commons.base.util.ScriptExecutionErrorResID")
public enum ScriptExecutionErrorCode implements ErrorCode
{
  SCRIPT_EXECUTION_FAILED
}
