package oracle.install.ivw.common.validator;

import oracle.cluster.verification.VerificationResultSet;
import oracle.install.commons.util.exception.ErrorCode;

/**
 * A finding of the cluster verification that the user may act on (and go on past), with the
 * results of the verification that tell on which nodes it failed.
 */
public class CVUActionableValidationStatusMessage extends CVUValidationStatusMessage
{
  private final VerificationResultSet resultSet;

  public CVUActionableValidationStatusMessage(ErrorCode errorCode, VerificationResultSet resultSet,
                                              Object... messageArgs)
  {
    super(errorCode, messageArgs);
    this.resultSet = resultSet;
  }

  public VerificationResultSet getResultSet()
  {
    return resultSet;
  }
}
