package oracle.install.commons.util.exception;

/**
 * An error of the application as a whole (start, configuration).
 */
public class ApplicationException extends CheckedException
{
  public ApplicationException(ErrorCode errorCode, Object... messageArgs)
  {
    super(errorCode, messageArgs);
  }

  public ApplicationException(Throwable cause, ErrorCode errorCode, Object... messageArgs)
  {
    super(cause, errorCode, messageArgs);
  }

  public ApplicationException(Throwable cause)
  {
    super(cause);
  }
}
