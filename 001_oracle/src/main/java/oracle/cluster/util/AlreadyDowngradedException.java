/*
 * Marks the already-downgraded case; it is built from a message, a cause, or a message key with
 * arguments, each passed to ManageableEntityException as given.
 */
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

public class AlreadyDowngradedException extends ManageableEntityException
{
  public AlreadyDowngradedException(String msg)
  {
    super(msg);
  }

  public AlreadyDowngradedException(Throwable cause)
  {
    super(cause);
  }

  public AlreadyDowngradedException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public AlreadyDowngradedException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
