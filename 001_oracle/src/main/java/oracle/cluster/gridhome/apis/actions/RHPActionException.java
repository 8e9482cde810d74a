/*
 * The error type for RHP actions, built on CommonBaseException; its constructors forward a plain
 * message, a cause, or a message key with format arguments.
 */
package oracle.cluster.gridhome.apis.actions;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class RHPActionException extends CommonBaseException
{
  public RHPActionException(String msg)
  {
    super(msg);
  }

  public RHPActionException(Throwable cause)
  {
    super(cause);
  }

  public RHPActionException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public RHPActionException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
