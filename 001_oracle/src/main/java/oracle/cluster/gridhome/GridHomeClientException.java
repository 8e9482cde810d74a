/*
 * A GridHomeException subtype for client operations; its four constructors pass a message, a
 * cause, or a message key with arguments straight up.
 */
package oracle.cluster.gridhome;

import oracle.ops.mgmt.nls.MessageKey;

public class GridHomeClientException extends GridHomeException
{
  public GridHomeClientException(String msg)
  {
    super(msg);
  }

  public GridHomeClientException(Throwable cause)
  {
    super(cause);
  }

  public GridHomeClientException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public GridHomeClientException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
