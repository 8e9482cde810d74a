/*
 * Marks the already-attached case as its own ManageableEntityException subtype, so a caller can
 * catch it apart from other entity failures and handle it on its own.
 */
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

public class AlreadyAttachedException extends ManageableEntityException
{
  public AlreadyAttachedException(String msg)
  {
    super(msg);
  }

  public AlreadyAttachedException(Throwable cause)
  {
    super(cause);
  }

  public AlreadyAttachedException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public AlreadyAttachedException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
