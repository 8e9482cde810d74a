package oracle.install.driver.oui.config;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;

/**
 * Errors of the configuration tools' runs (their plug-ins, actions and aggregates). The first
 * commit names them in its Traditional Chinese bundle only, without their ids; the English texts
 * are in the driver's ErrorCodeResourceBundle.
 */
@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.driver.oui.resource.ErrorCodeResourceBundle")
public enum ConfigManagerErrorCode implements ErrorCode
{
  CONFIGURATION_FAILED,
  PERFORMED_FAILED,
  FAILED_NOTREQUIRED,
  WAS_ABORTED,
  INACTIVE_PLUGIN,
  NOT_PERFORMED,
  ACTION_NOT_FOUND,
  AGGREGATE_NOT_AVAILABLE,
  AGGREGATE_INACTIVE,
  ACTION_ALREADY_REFERENCED,
  INACTIVE_PLUGININVOCATION,
  INVALID_TARGET,
  USE_OF_UNINITIALIZED_PARAMETER,
  UNSPECIFIED_ERROR
}
