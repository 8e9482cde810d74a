package oracle.cluster.deployment.ractrans;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * Problem of a RAC transfer after which the transfer goes on (a node that cannot be reached,
 * contents that cannot be read, ...).
 */
public class RACTransWarningException extends CommonBaseException
{
  public RACTransWarningException(String msg)
  {
    super(msg);
  }

  public RACTransWarningException(Throwable cause)
  {
    super(cause);
  }

  public RACTransWarningException(MessageKey key, Object... args)
  {
    super(true, key, null, args);
  }

  public RACTransWarningException(MessageKey key, Boolean errNum, Object... args)
  {
    super(true, key, null, args);
  }
}
