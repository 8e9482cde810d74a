/*
 * Marks the already-upgraded case; a catch of ManageableEntityException also takes it, so a
 * handler for this case must come first.
 */
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

public class AlreadyUpgradedException extends ManageableEntityException
{
  public AlreadyUpgradedException(String msg)
  {
    super(msg);
  }

  public AlreadyUpgradedException(Throwable cause)
  {
    super(cause);
  }

  public AlreadyUpgradedException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public AlreadyUpgradedException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
