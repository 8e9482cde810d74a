/*
 * Subclass of VerificationException, so a handler that catches VerificationException also catches
 * it; constructors just pass their arguments up.
 */
package oracle.cluster.verification;

public class PreReqNotSupportedException extends VerificationException
{
  public PreReqNotSupportedException(String msg)
  {
    super(msg);
  }

  public PreReqNotSupportedException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public PreReqNotSupportedException(Throwable cause)
  {
    super(cause);
  }
}
