/*
 * Thrown by the checkpoint index methods, for example when a session file cannot be read or
 * fetched. Each constructor passes its text, cause or message key with arguments unchanged to
 * SoftwareModuleException.
 */
package oracle.cluster.checkpoints;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class CheckPointException extends SoftwareModuleException
{
  public CheckPointException(String msg)
  {
    super(msg);
  }

  public CheckPointException(Throwable cause)
  {
    super(cause);
  }

  public CheckPointException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public CheckPointException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
