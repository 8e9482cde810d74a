/*
 * The error that Volume's methods throw. Each constructor passes its text, its cause, or its
 * message key with arguments unchanged to SoftwareModuleException.
 */
package oracle.cluster.asm;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class VolumeException extends SoftwareModuleException
{
  public VolumeException(String msg)
  {
    super(msg);
  }

  public VolumeException(Throwable cause)
  {
    super(cause);
  }

  public VolumeException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public VolumeException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
