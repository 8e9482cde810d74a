package oracle.install.ivw.common.validator;

import oracle.install.commons.flow.validation.ValidationStatusMessage;
import oracle.install.commons.util.exception.ErrorCode;

/**
 * A finding of a validator that the cluster verification made.
 */
public class CVUValidationStatusMessage extends ValidationStatusMessage
{
  public CVUValidationStatusMessage(ErrorCode errorCode, Object... messageArgs)
  {
    super(errorCode, messageArgs);
  }
}
