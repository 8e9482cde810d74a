/*
 * Unlike CopyClientException, extends CommonBaseException. Its four constructors pass a message, a
 * cause, or a message key with arguments and an optional cause to that base.
 */
package oracle.cluster.remote;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class CopyListenerException extends CommonBaseException
{
  public CopyListenerException(String msg)
  {
    super(msg);
  }

  public CopyListenerException(Throwable cause)
  {
    super(cause);
  }

  public CopyListenerException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public CopyListenerException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
