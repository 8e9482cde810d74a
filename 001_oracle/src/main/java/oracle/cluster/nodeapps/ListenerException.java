/*
 * Declared by the listener methods of NodeAppsFactory. Its four constructors hand a message, a
 * cause, or a message key with arguments and an optional cause to SoftwareModuleException.
 */
package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class ListenerException extends SoftwareModuleException
{
  public ListenerException(String msg)
  {
    super(msg);
  }

  public ListenerException(Throwable cause)
  {
    super(cause);
  }

  public ListenerException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ListenerException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
