/*
 * The exception's message is a plain text given at construction when there is one, and otherwise
 * whatever the superclass reports for the cause or error code it was built with.
 */
package oracle.install.library.util;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;

/**
 * An error of the installer library (inventory, file system, cluster and database information).
 */
public class InstallException extends CheckedException
{
  public InstallException()
  {
  }

  /**
   * Only the single-String constructor sets this; every other constructor leaves it null.
   */
  private String text;

  public InstallException(String text)
  {
    super();
    this.text = text;
  }

  public InstallException(Throwable cause)
  {
    super(cause);
  }

  public InstallException(ErrorCode errorCode, Object... messageArgs)
  {
    super(errorCode, messageArgs);
  }

  public InstallException(ErrorCode errorCode, Severity severity, Object... messageArgs)
  {
    super(errorCode, severity, messageArgs);
  }

  public InstallException(Throwable cause, ErrorCode errorCode, Object... messageArgs)
  {
    super(cause, errorCode, messageArgs);
  }

  public String getMessage()
  {
    // A given text takes precedence, so new InstallException("disk full") reports "disk full"
    // without any error code.
    return (text != null) ? text : super.getMessage();
  }
}
