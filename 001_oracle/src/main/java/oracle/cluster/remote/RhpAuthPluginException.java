/*
 * Reports a failure of an authentication plug-in, as RhpAuthCommandFactory throws it; its
 * constructors hand a message, a cause, or a message key with arguments and optional cause to
 * CommonBaseException.
 */
package oracle.cluster.remote;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class RhpAuthPluginException extends CommonBaseException
{
  public RhpAuthPluginException(String msg)
  {
    super(msg);
  }

  public RhpAuthPluginException(Throwable cause)
  {
    super(cause);
  }

  public RhpAuthPluginException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public RhpAuthPluginException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
