/*
 * Exception that LWServerPool throws when a pool's name is empty or its sizes conflict; each of
 * its four constructors passes its message, cause, or message key and arguments straight to
 * CommonBaseException.
 */
package oracle.cluster.deployment;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class LWServerPoolException extends CommonBaseException
{
  public LWServerPoolException(String msg)
  {
    super(msg);
  }

  public LWServerPoolException(Throwable cause)
  {
    super(cause);
  }

  public LWServerPoolException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public LWServerPoolException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
