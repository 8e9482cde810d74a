/*
 * Adds no state of its own: each of the four constructors passes a text, a cause, or a message key
 * with arguments and an optional cause to SoftwareModuleException.
 */
package oracle.cluster.database;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class InstanceException extends SoftwareModuleException
{
  public InstanceException(String msg)
  {
    super(msg);
  }

  public InstanceException(Throwable cause)
  {
    super(cause);
  }

  public InstanceException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public InstanceException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
