package oracle.install.commons.util.exception;

/**
 * A message that reports an error to the user: the error's information and its texts.
 */
public interface ErrorMessage
{
  ErrorInfo getErrorInfo();

  String getMessage();

  Severity getSeverity();
}
