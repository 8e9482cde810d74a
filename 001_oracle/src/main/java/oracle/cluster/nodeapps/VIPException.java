/*
 * Declared by the VIP interface and by NodeAppsFactory's VIP methods. Its constructors pass a
 * message, a cause, or a message key with arguments and an optional cause to
 * SoftwareModuleException.
 */
package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class VIPException extends SoftwareModuleException
{
  public VIPException(String msg)
  {
    super(msg);
  }

  public VIPException(Throwable cause)
  {
    super(cause);
  }

  public VIPException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public VIPException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
