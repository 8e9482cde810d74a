/*
 * Checked exception that VerificationResult.getActualValue and getExpectedValue declare;
 * hasResultValues reports whether the result holds those values.
 */
package oracle.cluster.verification;

public class ResultValuesUnavailableException extends Exception
{
  public ResultValuesUnavailableException(String msg)
  {
    super(msg);
  }

  public ResultValuesUnavailableException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public ResultValuesUnavailableException(Throwable cause)
  {
    super(cause);
  }
}
