package oracle.ops.mgmt.cluster;

/**
 * A node that an operation has no result for, or that is not part of the cluster.
 */
public class NoSuchNodeException extends Exception
{
  public NoSuchNodeException(String msg)
  {
    super(msg);
  }
}
