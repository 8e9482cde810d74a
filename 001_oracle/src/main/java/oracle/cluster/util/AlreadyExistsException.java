/*
 * Marks the already-exists case; its four constructors take a message, a cause, or a message key
 * with arguments, optionally together with a cause.
 */
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

public class AlreadyExistsException extends ManageableEntityException
{
  public AlreadyExistsException(String msg)
  {
    super(msg);
  }

  public AlreadyExistsException(Throwable cause)
  {
    super(cause);
  }

  public AlreadyExistsException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public AlreadyExistsException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
