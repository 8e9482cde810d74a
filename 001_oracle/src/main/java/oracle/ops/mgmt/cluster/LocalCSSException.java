/*
 * Checked exception with a message, a cause or both; each constructor passes them to Exception.
 */
package oracle.ops.mgmt.cluster;

public class LocalCSSException extends Exception
{
  public LocalCSSException(String msg)
  {
    super(msg);
  }

  public LocalCSSException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public LocalCSSException(Throwable cause)
  {
    super(cause);
  }
}
