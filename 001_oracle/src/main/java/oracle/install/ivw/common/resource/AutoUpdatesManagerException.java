package oracle.install.ivw.common.resource;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;

/**
 * A failure of the software updates manager (the support site's connection, the download, the
 * update metadata), with its AutoUpdatesErrorCode.
 */
public class AutoUpdatesManagerException extends CheckedException
{
  public AutoUpdatesManagerException(ErrorCode errorCode, Severity severity, Object... messageArgs)
  {
    super(errorCode, severity, messageArgs);
  }

  public AutoUpdatesManagerException(Throwable cause, ErrorCode errorCode, Object... messageArgs)
  {
    super(cause, errorCode, messageArgs);
  }
}
