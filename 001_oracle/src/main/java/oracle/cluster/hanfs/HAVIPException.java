/*
 * An exception of the HAVIP operations. Each constructor hands its message, cause, or message key
 * with arguments unchanged to the SoftwareModuleException constructor of the same shape.
 */
package oracle.cluster.hanfs;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class HAVIPException extends SoftwareModuleException
{
  public HAVIPException(String msg)
  {
    super(msg);
  }

  public HAVIPException(Throwable cause)
  {
    super(cause);
  }

  public HAVIPException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public HAVIPException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
