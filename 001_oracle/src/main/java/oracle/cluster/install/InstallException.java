/*
 * Passes a message, a cause, or a message key with arguments and an optional cause straight to
 * CommonBaseException, adding no state or behaviour.
 */
package oracle.cluster.install;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class InstallException extends CommonBaseException
{
  public InstallException(String msg)
  {
    super(msg);
  }

  public InstallException(Throwable cause)
  {
    super(cause);
  }

  public InstallException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public InstallException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
