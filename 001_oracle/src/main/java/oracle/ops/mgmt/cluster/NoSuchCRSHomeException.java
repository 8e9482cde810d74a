/*
 * A ClusterInfoException, so handlers of that type catch it too; constructors pass their arguments
 * up unchanged.
 */
package oracle.ops.mgmt.cluster;

public class NoSuchCRSHomeException extends ClusterInfoException
{
  public NoSuchCRSHomeException(String msg)
  {
    super(msg);
  }

  public NoSuchCRSHomeException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public NoSuchCRSHomeException(Throwable cause)
  {
    super(cause);
  }
}
