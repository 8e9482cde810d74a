/*
 * The error raised in resource template handling, built from a message, a cause, or a message key
 * with its arguments and an optional cause, each passed on to the base class.
 */
package oracle.cluster.impl.crs.cops;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class RTENativeException extends CommonBaseException
{
  public RTENativeException(String msg)
  {
    super(msg);
  }

  public RTENativeException(Throwable cause)
  {
    super(cause);
  }

  public RTENativeException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public RTENativeException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
