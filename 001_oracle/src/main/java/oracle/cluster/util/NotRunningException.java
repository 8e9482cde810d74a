/*
 * Holds no data of its own and hands all four constructors' arguments straight to
 * ManageableEntityException.
 */
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

public class NotRunningException extends ManageableEntityException
{
  public NotRunningException(String msg)
  {
    super(msg);
  }

  public NotRunningException(Throwable cause)
  {
    super(cause);
  }

  public NotRunningException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  /**
   * The cause is a separate parameter ahead of args, since a varargs parameter must come last.
   */
  public NotRunningException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
