package oracle.install.commons.flow.validation;

import java.util.logging.Level;

import oracle.install.commons.util.StatusMessage;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;

/**
 * A finding of a validator: an error code with its arguments (its severity is the code's own
 * unless given), or an exception.
 */
public class ValidationStatusMessage extends DefaultErrorMessage implements StatusMessage
{
  private Level level;

  public ValidationStatusMessage(ErrorCode errorCode, Object... messageArgs)
  {
    super(errorCode, messageArgs);
  }

  public ValidationStatusMessage(ErrorCode errorCode, Severity severity, Object... messageArgs)
  {
    super(errorCode, severity, messageArgs);
  }

  public ValidationStatusMessage(Throwable cause, ErrorCode errorCode, Object... messageArgs)
  {
    super(cause, errorCode, messageArgs);
  }

  public ValidationStatusMessage(Throwable t)
  {
    super(t);
  }

  /** A finding told in its own words, of the severity given. */
  public ValidationStatusMessage(String message, Severity severity)
  {
    super(message, severity);
  }

  /**
   * Makes the finding one of the severity given (a warning the user may go on past, ...).
   */
  public void setSeverity(Severity severity)
  {
    getErrorInfo().setSeverity(severity);
  }

  /**
   * The level at which the finding is logged.
   */
  public void setLevel(Level level)
  {
    this.level = level;
  }
}
