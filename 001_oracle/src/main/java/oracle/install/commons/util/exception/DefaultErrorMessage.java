package oracle.install.commons.util.exception;

import java.util.logging.Level;

import oracle.install.commons.util.StatusMessage;

/**
 * An error message made from an error code and its arguments, from an exception that carries an
 * ErrorInfo, or from any other exception or plain text.
 */
public class DefaultErrorMessage implements StatusMessage
{
  private ErrorInfo errorInfo;
  private String text;

  public DefaultErrorMessage(ErrorCode errorCode, Object... messageArgs)
  {
    this(null, errorCode, null, messageArgs);
  }

  public DefaultErrorMessage(ErrorCode errorCode, Severity severity, Object... messageArgs)
  {
    this(null, errorCode, severity, messageArgs);
  }

  public DefaultErrorMessage(Throwable cause, ErrorCode errorCode, Object... messageArgs)
  {
    this(cause, errorCode, null, messageArgs);
  }

  public DefaultErrorMessage(Throwable cause, ErrorCode errorCode, Severity severity, Object... messageArgs)
  {
    errorInfo = new ErrorInfo(cause, errorCode, severity, messageArgs);
  }

  public DefaultErrorMessage(Throwable t)
  {
    ErrorInfo info = ExceptionManager.getErrorInfo(t);
    if (info != null)
    {
      errorInfo = info;
    }
    else
    {
      errorInfo = new ErrorInfo(t, (ErrorCode)null, Severity.FATAL);
      text = (t.getLocalizedMessage() != null) ? t.getLocalizedMessage() : t.toString();
    }
  }

  public DefaultErrorMessage(String message, Severity severity)
  {
    errorInfo = new ErrorInfo((Throwable)null, null, severity);
    text = message;
  }

  public ErrorInfo getErrorInfo()
  {
    return errorInfo;
  }

  public String getMessage()
  {
    return (text != null) ? text : errorInfo.getMessage();
  }

  public Severity getSeverity()
  {
    return errorInfo.getSeverity();
  }

  /**
   * The level at which the message is logged: SEVERE for a severity that stops the flow, WARNING
   * for a warning, INFO for the others.
   */
  public Level getLevel()
  {
    Severity severity = getSeverity();
    if (severity == null || severity.ordinal() <= Severity.ERROR.ordinal())
      return Level.SEVERE;
    return (severity == Severity.WARNING) ? Level.WARNING : Level.INFO;
  }

  public String getDetailedMessage()
  {
    if (text == null)
      return errorInfo.getDetailedMessage();
    Object extra = errorInfo.getExtraDetails();
    return (extra == null) ? text : text + "\n   " + extra;
  }

  public String toString()
  {
    return getDetailedMessage();
  }
}
