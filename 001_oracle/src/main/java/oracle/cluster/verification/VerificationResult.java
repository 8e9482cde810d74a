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

  /**
   * @return true when the check gave values (the one found on the node and the one expected)
   */
  public boolean hasResultValues();

  /**
   * @throws ResultValuesUnavailableException when the result holds no values
   */
  public String getActualValue() throws ResultValuesUnavailableException;

  /**
   * @throws ResultValuesUnavailableException when the result holds no values
   */
  public String getExpectedValue() throws ResultValuesUnavailableException;
}
