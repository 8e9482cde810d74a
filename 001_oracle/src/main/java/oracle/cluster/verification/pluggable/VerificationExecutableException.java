/*
 * A checked exception whose three constructors pass a message, a cause or both straight to
 * Exception.
 */
package oracle.cluster.verification.pluggable;

public class VerificationExecutableException extends Exception
{
  public VerificationExecutableException(String msg)
  {
    super(msg);
  }

  public VerificationExecutableException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public VerificationExecutableException(Throwable cause)
  {
    super(cause);
  }
}
