package oracle.cluster.verification;

import java.util.List;

/**
 * The results of a verification: the overall status, the errors that belong to no node and the
 * result of each node.
 */
public interface VerificationResultSet
{
  public OverallStatus getOverallStatus();

  public List<VerificationError> getErrors();

  public boolean hasNodeResults();

  public List<VerificationResult> getNodeResults() throws NodeResultsUnavailableException;

  public List<String> getSuccessfulNodes();

  public List<String> getFailedNodes();
}
