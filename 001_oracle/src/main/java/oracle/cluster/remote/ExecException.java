/*
 * Passes a text message, a cause, or a message key with its arguments (and an optional cause) to
 * CommonBaseException; RhpAuthCommandFactory uses the key form for a node that failed without an
 * exception of its own.
 */
package oracle.cluster.remote;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class ExecException extends CommonBaseException
{
  public ExecException(String msg)
  {
    super(msg);
  }

  public ExecException(Throwable cause)
  {
    super(cause);
  }

  public ExecException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ExecException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
