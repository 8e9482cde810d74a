/*
 * Any catch of ClusterException also takes this; constructors pass message and cause up.
 */
package oracle.ops.mgmt.cluster;

public class RemoteDirException extends ClusterException
{
  public RemoteDirException(String msg)
  {
    super(msg);
  }

  public RemoteDirException(String msg, Throwable cause)
  {
    super(msg, cause);
  }

  public RemoteDirException(Throwable cause)
  {
    super(cause);
  }
}
