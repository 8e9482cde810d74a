/*
 * A ManageableEntityException subtype with no state that lets callers tell this condition apart by
 * its type; each constructor forwards its parameters unchanged.
 */
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

public class NotExistsException extends ManageableEntityException
{
  public NotExistsException(String msg)
  {
    super(msg);
  }

  public NotExistsException(Throwable cause)
  {
    super(cause);
  }

  public NotExistsException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public NotExistsException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
