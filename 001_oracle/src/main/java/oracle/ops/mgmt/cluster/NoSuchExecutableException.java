/*
 * Caught by any ClusterInfoException handler; each of its constructors passes its message and
 * cause up unchanged.
 */
package oracle.ops.mgmt.cluster;

public class NoSuchExecutableException extends ClusterInfoException
{
  public NoSuchExecutableException(String msg)
  {
    super(msg);
  }

  public NoSuchExecutableException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public NoSuchExecutableException(Throwable cause)
  {
    super(cause);
  }
}
