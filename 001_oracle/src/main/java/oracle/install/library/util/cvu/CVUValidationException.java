package oracle.install.library.util.cvu;

import oracle.install.commons.flow.validation.ValidationException;
import oracle.install.commons.util.exception.ErrorCode;

/**
 * The input is not valid by what the cluster verification found.
 */
public class CVUValidationException extends ValidationException
{
  public CVUValidationException(ErrorCode errorCode, Object... messageArgs)
  {
    super(errorCode, messageArgs);
  }
}
