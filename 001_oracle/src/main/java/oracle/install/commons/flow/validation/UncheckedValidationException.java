/*
 * Carries a validation failure as an unchecked exception; each constructor hands its error code,
 * message arguments and cause unchanged to UncheckedException.
 */
package oracle.install.commons.flow.validation;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.UncheckedException;

/**
 * A ValidationException where no checked exception may be thrown.
 */
public class UncheckedValidationException extends UncheckedException
{
  public UncheckedValidationException(ErrorCode errorCode, Object... messageArgs)
  {
    super(errorCode, messageArgs);
  }

  public UncheckedValidationException(Throwable cause, ErrorCode errorCode, Object... messageArgs)
  {
    super(cause, errorCode, messageArgs);
  }

  /**
   * Wraps a failure that has only a cause and no error code of its own.
   */
  public UncheckedValidationException(Throwable cause)
  {
    super(cause);
  }
}
