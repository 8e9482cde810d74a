/*
 * An exception whose four constructors only hand a message, a cause, or a message key with its
 * arguments (and optionally a cause) on to CommonBaseException.
 */
package oracle.cluster.deployment;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class BigClusterException extends CommonBaseException
{
  public BigClusterException(String msg)
  {
    super(msg);
  }

  public BigClusterException(Throwable cause)
  {
    super(cause);
  }

  public BigClusterException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public BigClusterException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
