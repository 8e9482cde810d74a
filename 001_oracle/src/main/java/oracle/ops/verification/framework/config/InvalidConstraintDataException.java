/*
 * Checked exception for constraint data that fails validation or use; carries a message, a cause
 * or both.
 */
package oracle.ops.verification.framework.config;

public class InvalidConstraintDataException extends Exception
{
  public InvalidConstraintDataException(String msg)
  {
    super(msg);
  }

  public InvalidConstraintDataException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public InvalidConstraintDataException(Throwable cause)
  {
    super(cause);
  }
}
