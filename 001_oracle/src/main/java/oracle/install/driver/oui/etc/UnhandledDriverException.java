package oracle.install.driver.oui.etc;

import java.util.List;

import oracle.cluster.verification.NodeResultsUnavailableException;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationResult;
import oracle.cluster.verification.VerificationResultSet;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.UncheckedException;
import oracle.install.commons.util.message.Content;
import oracle.install.commons.util.message.PlainContent;

/**
 * An unexpected failure inside the installer's driver, such as a call into the cluster
 * verification utility that failed; what the utility reported goes with it as extra details.
 */
public class UnhandledDriverException extends UncheckedException
{
  public UnhandledDriverException(ErrorCode errorCode, Object... messageArgs)
  {
    super(errorCode, messageArgs);
  }

  public UnhandledDriverException(Throwable cause, ErrorCode errorCode, Object... messageArgs)
  {
    super(cause, errorCode, messageArgs);
  }

  public UnhandledDriverException(Content extraDetails, ErrorCode errorCode, Object... messageArgs)
  {
    super(errorCode, messageArgs);
    getErrorInfo().setExtraDetails(extraDetails);
  }

  /**
   * The errors of a verification's result set, overall and node by node, as text; none for no
   * result set.
   */
  public static Content createExtraDetails(VerificationResultSet resultSet)
  {
    if (resultSet == null)
      return null;
    StringBuilder text = new StringBuilder("Overall status: " + resultSet.getOverallStatus());
    appendErrors(text, resultSet.getErrors());
    if (resultSet.hasNodeResults())
    {
      try
      {
        for (VerificationResult result : resultSet.getNodeResults())
        {
          text.append("\n").append(result.getNode()).append(": ").append(result.getNodeResultStatus());
          appendErrors(text, result.getErrors());
        }
      }
      catch (NodeResultsUnavailableException e)
      {
        text.append("\n").append(e.getMessage());
      }
    }
    return new PlainContent(text.toString());
  }

  private static void appendErrors(StringBuilder text, List<VerificationError> errors)
  {
    if (errors == null)
      return;
    for (VerificationError error : errors)
    {
      text.append("\n  ").append(error.getErrorMessage());
      if (error.getCause() != null)
        text.append("\n  Cause: ").append(error.getCause());
      if (error.getAction() != null)
        text.append("\n  Action: ").append(error.getAction());
    }
  }
}
