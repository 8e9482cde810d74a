/*
 * Reports input that failed validation, either through an error code with its arguments and
 * optional severity or through a ready-made text. Every constructor but the two String ones passes
 * its arguments straight to CheckedException. getMessage prefers the stored text when there is
 * one.
 */
package oracle.install.commons.flow.validation;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.ErrorInfo;
import oracle.install.commons.util.exception.Severity;

/**
 * The input of a state is not valid: the error code and arguments of the message, or a plain
 * text.
 */
public class ValidationException extends CheckedException
{
  /**
   * Set only by the two String constructors; when it is not null, it replaces the message built
   * from an error code.
   */
  private String text;

  public ValidationException(ErrorCode errorCode, Object... messageArgs)
  {
    super(errorCode, messageArgs);
  }

  public ValidationException(ErrorCode errorCode, Severity severity, Object... messageArgs)
  {
    super(errorCode, severity, messageArgs);
  }

  public ValidationException(Throwable cause, ErrorCode errorCode, Object... messageArgs)
  {
    super(cause, errorCode, messageArgs);
  }

  public ValidationException(Throwable cause, ErrorCode errorCode, Severity severity, Object... messageArgs)
  {
    super(cause, errorCode, severity, messageArgs);
  }

  public ValidationException(ErrorInfo errorInfo)
  {
    super(errorInfo);
  }

  public ValidationException(Throwable cause, ErrorInfo errorInfo)
  {
    super(cause, errorInfo);
  }

  public ValidationException(Throwable cause)
  {
    super(cause);
  }

  public ValidationException(String text)
  {
    // Uses the parent's no-argument constructor, so only the text describes the failure.
    super();
    this.text = text;
  }

  /**
   * A plain text of the given severity.
   */
  public ValidationException(String text, Severity severity)
  {
    // The cast tells the compiler which ErrorInfo constructor is meant when the code is null; only
    // the severity is given.
    super(new ErrorInfo((ErrorCode)null, severity));
    this.text = text;
  }

  public String getMessage()
  {
    // Example: new ValidationException("Port in use") returns "Port in use", while one built from
    // an error code has a null text and returns the parent's message.
    return (text != null) ? text : super.getMessage();
  }
}
