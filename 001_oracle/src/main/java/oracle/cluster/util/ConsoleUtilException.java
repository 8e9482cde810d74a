/*
 * Signals that ConsoleUtil got no answer to a prompt because input ended, or wraps the IOException
 * hit while reading standard input.
 */
package oracle.cluster.util;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class ConsoleUtilException extends CommonBaseException
{
  public ConsoleUtilException(String msg)
  {
    super(msg);
  }

  public ConsoleUtilException(Throwable cause)
  {
    super(cause);
  }

  public ConsoleUtilException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ConsoleUtilException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
