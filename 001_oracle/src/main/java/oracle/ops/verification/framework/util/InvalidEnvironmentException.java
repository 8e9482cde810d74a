/*
 * Checked exception carrying a message, an underlying cause, or both; callers must catch or
 * declare it.
 */
package oracle.ops.verification.framework.util;

public class InvalidEnvironmentException extends Exception
{
  public InvalidEnvironmentException(String msg)
  {
    super(msg);
  }

  public InvalidEnvironmentException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public InvalidEnvironmentException(Throwable cause)
  {
    super(cause);
  }
}
