/*
 * Checked exception carrying a message, a cause or both, passed straight to Exception.
 */
package oracle.ops.mgmt.cluster;

public class ContainerException extends Exception
{
  public ContainerException(String msg)
  {
    super(msg);
  }

  public ContainerException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  /**
   * With only a cause, the message becomes the cause's toString, or null.
   */
  public ContainerException(Throwable cause)
  {
    super(cause);
  }
}
