package oracle.install.commons.net.support;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.annotation.ErrorCodeCategory;

/**
 * Errors of checking passwordless SSH between the selected nodes. The first commit holds neither
 * their ids nor their texts; the English texts are in SSHSupportErrorResID.
 */
@ErrorCodeCategory(type = "INS", resourceBundle = "oracle.install.commons.net.support.resource.SSHSupportErrorResID")
public enum SSHSupportErrorCode implements ErrorCode
{
  SETUP_CHECK_DISABLED,
  UNABLE_TO_GET_CONNECTIVITY_DETAILS,
  PASSWORDLESS_SSH_CONNECTIVITY_NOT_SETUP
}
