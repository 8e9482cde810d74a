package oracle.install.commons.pilot.engine;

import oracle.install.commons.pilot.exception.PilotException;
import oracle.install.commons.util.exception.ErrorCode;

/**
 * A channel to a node could not be made or failed while it ran a command or moved files.
 */
public class ChannelException extends PilotException
{
  public ChannelException(Throwable cause)
  {
    super(cause);
  }

  public ChannelException(ErrorCode errorCode, Object... messageArgs)
  {
    super(errorCode, messageArgs);
  }

  public ChannelException(Throwable cause, ErrorCode errorCode, Object... messageArgs)
  {
    super(cause, errorCode, messageArgs);
  }
}
