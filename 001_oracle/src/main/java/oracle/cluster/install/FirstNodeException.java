/*
 * Passes a message, a cause, or a message key with arguments and an optional cause straight to
 * SoftwareModuleException, adding no state or behaviour of its own.
 */
package oracle.cluster.install;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class FirstNodeException extends SoftwareModuleException
{
  public FirstNodeException(String msg)
  {
    super(msg);
  }

  public FirstNodeException(Throwable cause)
  {
    super(cause);
  }

  public FirstNodeException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public FirstNodeException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
