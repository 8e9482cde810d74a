/*
 * Extends CommonBaseException, unlike the nodeapps exceptions. Its four constructors pass a
 * message, a cause, or a message key with arguments and an optional cause to that base.
 */
package oracle.cluster.priv;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class ChannelException extends CommonBaseException
{
  public ChannelException(String msg)
  {
    super(msg);
  }

  public ChannelException(Throwable cause)
  {
    super(cause);
  }

  public ChannelException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ChannelException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
