/*
 * Signals a concurrency timeout as a direct CommonBaseException subtype, separate from
 * ConcurrencyException; it is built from a message, a cause, or a key with arguments.
 */
package oracle.cluster.util;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class ConcurrencyTimeoutException extends CommonBaseException
{
  public ConcurrencyTimeoutException(String msg)
  {
    super(msg);
  }

  public ConcurrencyTimeoutException(Throwable cause)
  {
    super(cause);
  }

  public ConcurrencyTimeoutException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ConcurrencyTimeoutException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
