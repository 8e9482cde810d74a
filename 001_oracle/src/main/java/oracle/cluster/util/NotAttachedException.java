/*
 * Derives from ManageableEntityException, so a catch of that type also catches this one; its four
 * constructors just pass their arguments to the superclass.
 */
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

public class NotAttachedException extends ManageableEntityException
{
  public NotAttachedException(String msg)
  {
    super(msg);
  }

  public NotAttachedException(Throwable cause)
  {
    super(cause);
  }

  public NotAttachedException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public NotAttachedException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
