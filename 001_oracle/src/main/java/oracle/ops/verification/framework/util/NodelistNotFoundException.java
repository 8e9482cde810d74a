/*
 * Checked exception with a message, a wrapped cause, or both, keeping the cause for getCause and
 * stack traces.
 */
package oracle.ops.verification.framework.util;

public class NodelistNotFoundException extends Exception
{
  public NodelistNotFoundException(String msg)
  {
    super(msg);
  }

  public NodelistNotFoundException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public NodelistNotFoundException(Throwable cause)
  {
    super(cause);
  }
}
