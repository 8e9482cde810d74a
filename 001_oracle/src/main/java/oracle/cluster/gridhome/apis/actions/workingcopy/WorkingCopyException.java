/*
 * The error type for working-copy operations, extending CommonBaseException; the four constructors
 * forward a message, a cause, or a message key with format arguments.
 */
package oracle.cluster.gridhome.apis.actions.workingcopy;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class WorkingCopyException extends CommonBaseException
{
  public WorkingCopyException(String msg)
  {
    super(msg);
  }

  public WorkingCopyException(Throwable cause)
  {
    super(cause);
  }

  public WorkingCopyException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public WorkingCopyException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
