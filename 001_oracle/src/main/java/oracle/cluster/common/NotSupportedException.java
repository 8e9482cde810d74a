/*
 * A CommonBaseException subtype whose constructors forward a plain message, a cause, or a message
 * key with arguments and an optional cause to the superclass.
 */
package oracle.cluster.common;

import oracle.ops.mgmt.nls.MessageKey;

public class NotSupportedException extends CommonBaseException
{
  public NotSupportedException(String msg)
  {
    super(msg);
  }

  public NotSupportedException(Throwable cause)
  {
    super(cause);
  }

  public NotSupportedException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public NotSupportedException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
