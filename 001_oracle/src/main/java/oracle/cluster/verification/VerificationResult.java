package oracle.cluster.verification;

import java.util.List;

/**
 * The result of a verification on one node.
 */
public interface VerificationResult
{
  public String getNode();

  public NodeResultStatus getNodeResultStatus();

  public List<VerificationError> getErrors();
}
