/*
 * Passes a message, a cause, or a message key with arguments and an optional cause straight to
 * SoftwareModuleException, adding no state or behaviour of its own.
 */
package oracle.cluster.install;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class LastNodeException extends SoftwareModuleException
{
  public LastNodeException(String msg)
  {
    super(msg);
  }

  public LastNodeException(Throwable cause)
  {
    super(cause);
  }

  public LastNodeException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public LastNodeException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
