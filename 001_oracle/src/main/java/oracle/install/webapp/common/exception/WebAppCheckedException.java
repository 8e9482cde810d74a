package oracle.install.webapp.common.exception;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.ErrorCode;

/**
 * A failure of the installer's web applications that their callers must handle: an error code
 * with its message arguments.
 */
public class WebAppCheckedException extends CheckedException
{
  public WebAppCheckedException(ErrorCode errorCode, Object... messageArgs)
  {
    super(errorCode, messageArgs);
  }

  public WebAppCheckedException(Throwable cause, ErrorCode errorCode, Object... messageArgs)
  {
    super(cause, errorCode, messageArgs);
  }
}
