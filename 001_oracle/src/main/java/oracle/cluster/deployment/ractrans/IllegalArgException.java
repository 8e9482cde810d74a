package oracle.cluster.deployment.ractrans;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * An argument given to a transfer is not valid.
 */
public class IllegalArgException extends CommonBaseException
{
  public IllegalArgException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public IllegalArgException(Throwable cause)
  {
    super(cause);
  }
}
