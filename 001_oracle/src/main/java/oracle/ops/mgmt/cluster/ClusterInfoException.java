/*
 * Checked exception from ClusterInfo, which wraps registry, native system and host name failures
 * as its cause.
 */
package oracle.ops.mgmt.cluster;

public class ClusterInfoException extends Exception
{
  public ClusterInfoException(String msg)
  {
    super(msg);
  }

  public ClusterInfoException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public ClusterInfoException(Throwable cause)
  {
    super(cause);
  }
}
