package oracle.install.commons.util.exception;

/**
 * Checked exception of the installer, carrying the ErrorInfo (code, severity, arguments) of the
 * error. Without a severity the code's own (from its ErrorCodeDef) is used.
 */
public class CheckedException extends Exception implements BaseException
{
  private ErrorInfo errorInfo;

  public CheckedException()
  {
    errorInfo = new ErrorInfo((Throwable)null, null, Severity.FATAL);
  }

  public CheckedException(ErrorCode errorCode, Severity severity, Object... messageArgs)
  {
    this(null, errorCode, severity, messageArgs);
  }

  public CheckedException(ErrorCode errorCode, Object... messageArgs)
  {
    this(null, errorCode, null, messageArgs);
  }

  public CheckedException(Throwable cause, ErrorCode errorCode, Object... messageArgs)
  {
    this(cause, errorCode, null, messageArgs);
  }

  public CheckedException(Throwable cause, ErrorCode errorCode, Severity severity, Object... messageArgs)
  {
    super(cause);
    errorInfo = new ErrorInfo(cause, errorCode, severity, messageArgs);
  }

  public CheckedException(ErrorInfo errorInfo)
  {
    super(errorInfo.getThrowable());
    this.errorInfo = errorInfo;
  }

  /**
   * The error (its code, severity and arguments) of another exception, which is its cause.
   */
  public CheckedException(Throwable cause, ErrorInfo errorInfo)
  {
    super(cause);
    this.errorInfo = errorInfo;
  }

  public CheckedException(Throwable cause)
  {
    super(cause);
    ErrorInfo info = ExceptionManager.getErrorInfo(cause);
    errorInfo = (info != null) ? info : new ErrorInfo(cause, (ErrorCode)null, Severity.FATAL);
  }

  public ErrorInfo getErrorInfo()
  {
    return errorInfo;
  }

  public ErrorCode getErrorCode()
  {
    return errorInfo.getErrorCode();
  }

  public Severity getSeverity()
  {
    return errorInfo.getSeverity();
  }

  public String getMessage()
  {
    if (errorInfo.getErrorCode() == null)
      return (getCause() != null) ? getCause().getMessage() : super.getMessage();
    String id = errorInfo.getId();
    return (id.length() > 0 ? "[" + id + "] " : "") + errorInfo.getMessage();
  }
}
