package oracle.install.commons.prereq;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.ErrorCode;

/**
 * The prerequisite checker cannot do what it was asked (its reference data cannot be read, ...):
 * the error code and the arguments of its message.
 */
public class PrereqCheckerException extends CheckedException
{
  public PrereqCheckerException(ErrorCode errorCode, Object... messageArgs)
  {
    super(errorCode, messageArgs);
  }
}
