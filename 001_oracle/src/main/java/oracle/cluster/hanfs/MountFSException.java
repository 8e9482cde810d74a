/*
 * An exception of the mounted file system operations. Each constructor hands its message, cause,
 * or message key with arguments unchanged to the SoftwareModuleException constructor of the same
 * shape.
 */
package oracle.cluster.hanfs;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class MountFSException extends SoftwareModuleException
{
  public MountFSException(String msg)
  {
    super(msg);
  }

  public MountFSException(Throwable cause)
  {
    super(cause);
  }

  public MountFSException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public MountFSException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
