/*
 * Declared by NodeAppsFactory's network methods and by getVIP(String, String, int). Its four
 * constructors pass a message, a cause, or a message key with arguments and an optional cause to
 * SoftwareModuleException.
 */
package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class NetworkException extends SoftwareModuleException
{
  public NetworkException(String msg)
  {
    super(msg);
  }

  public NetworkException(Throwable cause)
  {
    super(cause);
  }

  public NetworkException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public NetworkException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
