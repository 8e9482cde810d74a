/*
 * Declared by the ONS interface and by NodeAppsFactory's ONS methods. Its constructors pass a
 * message, a cause, or a message key with arguments and an optional cause to
 * SoftwareModuleException.
 */
package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class ONSException extends SoftwareModuleException
{
  public ONSException(String msg)
  {
    super(msg);
  }

  public ONSException(Throwable cause)
  {
    super(cause);
  }

  public ONSException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ONSException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
