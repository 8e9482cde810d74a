/*
 * A CommonBaseException subtype whose four constructors pass a plain message, a cause, or a
 * message key with its arguments and an optional cause straight to the superclass.
 */
package oracle.cluster.common;

import oracle.ops.mgmt.nls.MessageKey;

public class InterruptHandlerException extends CommonBaseException
{
  public InterruptHandlerException(String msg)
  {
    super(msg);
  }

  public InterruptHandlerException(Throwable cause)
  {
    super(cause);
  }

  public InterruptHandlerException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public InterruptHandlerException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
