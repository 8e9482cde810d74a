/*
 * Signals failures reading a job, built on CommonBaseException; its constructors forward a
 * message, a cause, or a message key and its arguments.
 */
package oracle.cluster.gridhome.apis.actions.job;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class JobException extends CommonBaseException
{
  public JobException(String msg)
  {
    super(msg);
  }

  public JobException(Throwable cause)
  {
    super(cause);
  }

  public JobException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public JobException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
