/*
 * Marks the already-not-present case as a ManageableEntityException subtype; the key-and-cause
 * constructor wins over the key-only one whenever the second argument is a Throwable.
 */
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

public class AlreadyNotPresentException extends ManageableEntityException
{
  public AlreadyNotPresentException(String msg)
  {
    super(msg);
  }

  public AlreadyNotPresentException(Throwable cause)
  {
    super(cause);
  }

  public AlreadyNotPresentException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public AlreadyNotPresentException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
