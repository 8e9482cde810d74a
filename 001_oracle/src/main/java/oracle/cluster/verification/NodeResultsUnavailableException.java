/*
 * Checked exception that VerificationResultSet.getNodeResults declares, so every caller of that
 * method must catch it or pass it on.
 */
package oracle.cluster.verification;

public class NodeResultsUnavailableException extends Exception
{
  public NodeResultsUnavailableException(String msg)
  {
    super(msg);
  }

  public NodeResultsUnavailableException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public NodeResultsUnavailableException(Throwable cause)
  {
    super(cause);
  }
}
