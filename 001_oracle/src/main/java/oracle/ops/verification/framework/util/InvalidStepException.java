/*
 * Checked exception built from a message, a cause, or both; it must be caught or declared.
 */
package oracle.ops.verification.framework.util;

public class InvalidStepException extends Exception
{
  public InvalidStepException(String msg)
  {
    super(msg);
  }

  public InvalidStepException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public InvalidStepException(Throwable cause)
  {
    super(cause);
  }
}
