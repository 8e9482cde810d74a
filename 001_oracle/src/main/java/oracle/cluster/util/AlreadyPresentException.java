/*
 * Marks the already-present case; like its sibling exceptions in this package, it only forwards
 * message, cause, key and arguments to ManageableEntityException.
 */
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

public class AlreadyPresentException extends ManageableEntityException
{
  public AlreadyPresentException(String msg)
  {
    super(msg);
  }

  public AlreadyPresentException(Throwable cause)
  {
    super(cause);
  }

  public AlreadyPresentException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public AlreadyPresentException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
