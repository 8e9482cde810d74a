/*
 * Checked exception the verification helper methods throw, carrying a message, an underlying
 * cause, or both.
 */
package oracle.ops.verification.framework.util;

public class CVUHelperException extends Exception
{
  public CVUHelperException(String msg)
  {
    super(msg);
  }

  public CVUHelperException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public CVUHelperException(Throwable cause)
  {
    super(cause);
  }
}
