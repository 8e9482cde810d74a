/*
 * Checked exception with a message, a cause or both, thrown by IPAddressUtil.
 */
package oracle.ops.mgmt.nodeapps;

public class IPAddressException extends Exception
{
  public IPAddressException(String msg)
  {
    super(msg);
  }

  public IPAddressException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public IPAddressException(Throwable cause)
  {
    super(cause);
  }
}
