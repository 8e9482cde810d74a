/*
 * Checked exception built from a message, a cause, or both; it adds no state of its own to
 * Exception.
 */
package oracle.ops.verification.util;

public class MultiNodeException extends Exception
{
  public MultiNodeException(String msg)
  {
    super(msg);
  }

  public MultiNodeException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public MultiNodeException(Throwable cause)
  {
    super(cause);
  }
}
