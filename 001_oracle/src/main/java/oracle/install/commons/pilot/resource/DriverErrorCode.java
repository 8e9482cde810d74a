package oracle.install.commons.pilot.resource;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;

/**
 * Errors of the job application's command channels; their texts are in DriverErrorResID.
 */
@ErrorCodeCategory(type = "PILOT", resourceBundle = "oracle.install.commons.pilot.resource.DriverErrorResID")
public enum DriverErrorCode implements ErrorCode
{
  UNABLE_TO_CREATE_CHANNEL_ERR,
  CHANNEL_FAILED_ERR,
  CHANNEL_CONNECTION_FAILED_ERR,
  TRANSFER_CHANNEL_EMPTY_ERR
}
