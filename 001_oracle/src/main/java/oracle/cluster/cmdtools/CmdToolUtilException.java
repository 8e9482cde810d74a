/*
 * Exception thrown by the command-tool wrappers; its constructors pass a plain message, a cause,
 * or a message key with arguments, with or without a cause, to CommonBaseException.
 */
package oracle.cluster.cmdtools;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class CmdToolUtilException extends CommonBaseException
{
  public CmdToolUtilException(String msg)
  {
    super(msg);
  }

  public CmdToolUtilException(Throwable cause)
  {
    super(cause);
  }

  public CmdToolUtilException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public CmdToolUtilException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
