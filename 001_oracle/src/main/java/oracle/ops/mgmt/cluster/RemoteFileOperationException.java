package oracle.ops.mgmt.cluster;

import oracle.cluster.deployment.ractrans.RemoteFileOpException;
import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * Failure of a file operation on some nodes of the cluster, with the result of each node.
 */
public class RemoteFileOperationException extends ClusterOperationException
{
  public RemoteFileOperationException(String key, NativeResult[] results)
  {
    super(key, results);
  }

  public RemoteFileOperationException(String key, Object[] args, NativeResult[] results)
  {
    super(key, args, results);
  }

  /**
   * Takes the node results of the failed transfer.
   */
  public RemoteFileOperationException(String key, Object[] args, RemoteFileOpException cause)
  {
    super(key, args, cause.getNativeResults());
    initCause(cause);
  }
}
