/*
 * Marks the already-disabled case as a ManageableEntityException subtype; a Throwable passed right
 * after the key binds to the cause constructor, not to the arguments.
 */
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

public class AlreadyDisabledException extends ManageableEntityException
{
  public AlreadyDisabledException(String msg)
  {
    super(msg);
  }

  public AlreadyDisabledException(Throwable cause)
  {
    super(cause);
  }

  public AlreadyDisabledException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public AlreadyDisabledException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
