/*
 * Marks the already-stopped case as a ManageableEntityException subtype, built from a plain
 * message, a wrapped cause, or a message key with arguments.
 */
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

public class AlreadyStoppedException extends ManageableEntityException
{
  public AlreadyStoppedException(String msg)
  {
    super(msg);
  }

  public AlreadyStoppedException(Throwable cause)
  {
    super(cause);
  }

  public AlreadyStoppedException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public AlreadyStoppedException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
