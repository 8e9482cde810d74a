package oracle.ops.mgmt.has;

/**
 * The named cluster alias does not exist.
 */
public class ClusterAliasNotFoundException extends ClusterAliasException
{
  public ClusterAliasNotFoundException(String msg, Throwable cause)
  {
    super(msg, cause);
  }
}
