/*
 * Checked exception whose constructors pass a message, a cause, or both straight to Exception.
 */
package oracle.ops.mgmt.cluster;

public class SharedDeviceException extends Exception
{
  public SharedDeviceException(String msg)
  {
    super(msg);
  }

  public SharedDeviceException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public SharedDeviceException(Throwable cause)
  {
    super(cause);
  }
}
