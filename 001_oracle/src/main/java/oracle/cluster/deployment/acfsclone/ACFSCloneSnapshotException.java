/*
 * Exception built from a plain message, a cause, or a message key with its arguments and an
 * optional cause; each of its four constructors passes these unchanged to CommonBaseException.
 */
package oracle.cluster.deployment.acfsclone;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class ACFSCloneSnapshotException extends CommonBaseException
{
  public ACFSCloneSnapshotException(String msg)
  {
    super(msg);
  }

  public ACFSCloneSnapshotException(Throwable cause)
  {
    super(cause);
  }

  public ACFSCloneSnapshotException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ACFSCloneSnapshotException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
