/*
 * A plain CommonBaseException subclass that defines only constructors, each handing a message, a
 * cause, or a key with its arguments to the superclass.
 */
package oracle.cluster.util;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class PortException extends CommonBaseException
{
  public PortException(String msg)
  {
    super(msg);
  }

  public PortException(Throwable cause)
  {
    super(cause);
  }

  public PortException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public PortException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
