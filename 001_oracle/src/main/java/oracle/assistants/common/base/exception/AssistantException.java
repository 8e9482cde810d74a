package oracle.assistants.common.base.exception;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.ErrorCode;

/**
 * A checked error of the assistants' common library: an error code of AssistantErrorCode with its
 * message arguments, or another exception passed on.
 */
public class AssistantException extends CheckedException
{
  public AssistantException(ErrorCode errorCode, Object... messageArgs)
  {
    super(errorCode, messageArgs);
  }

  public AssistantException(Throwable cause)
  {
    super(cause);
  }
}
