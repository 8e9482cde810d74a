package oracle.install.commons.util.exception;

/**
 * An error of the application as a whole (start, configuration); thrown without being declared.
 */
public class ApplicationException extends UncheckedException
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
