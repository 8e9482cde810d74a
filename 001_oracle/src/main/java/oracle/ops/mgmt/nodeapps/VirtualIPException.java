/*
 * Checked exception for a virtual IP address that is empty or cannot be resolved.
 */
package oracle.ops.mgmt.nodeapps;

public class VirtualIPException extends Exception
{
  public VirtualIPException(String msg)
  {
    super(msg);
  }

  public VirtualIPException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public VirtualIPException(Throwable cause)
  {
    super(cause);
  }
}
