/*
 * Checked cluster alias failure; ClusterAliasNotFoundException covers an alias that does not
 * exist.
 */
package oracle.ops.mgmt.has;

public class ClusterAliasException extends Exception
{
  public ClusterAliasException(String msg)
  {
    super(msg);
  }

  public ClusterAliasException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public ClusterAliasException(Throwable cause)
  {
    super(cause);
  }
}
