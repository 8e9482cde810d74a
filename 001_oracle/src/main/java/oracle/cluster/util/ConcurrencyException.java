/*
 * Signals a concurrency failure; it extends CommonBaseException, and ConcurrencyTimeoutException
 * is not its subclass, so catching this does not catch timeouts.
 */
package oracle.cluster.util;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class ConcurrencyException extends CommonBaseException
{
  public ConcurrencyException(String msg)
  {
    super(msg);
  }

  public ConcurrencyException(Throwable cause)
  {
    super(cause);
  }

  public ConcurrencyException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ConcurrencyException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
