package oracle.install.commons.pilot.exception;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.ErrorCode;

/**
 * An error of the installer's job pilot (jobs, locks, variables, remote execution), carrying the
 * pilot's error code and its arguments.
 */
public class PilotException extends CheckedException
{
  public PilotException(Throwable cause)
  {
    super(cause);
  }

  public PilotException(ErrorCode errorCode, Object... messageArgs)
  {
    super(errorCode, messageArgs);
  }

  public PilotException(Throwable cause, ErrorCode errorCode, Object... messageArgs)
  {
    super(cause, errorCode, messageArgs);
  }
}
