/*
 * Checked exception built from a message, a cause, or both, each passed unchanged to Exception.
 */
package oracle.ops.mgmt.has;

public class VIPNotFoundException extends Exception
{
  public VIPNotFoundException(String msg)
  {
    super(msg);
  }

  public VIPNotFoundException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public VIPNotFoundException(Throwable cause)
  {
    super(cause);
  }
}
