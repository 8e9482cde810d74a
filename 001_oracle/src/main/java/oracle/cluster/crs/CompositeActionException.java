package oracle.cluster.crs;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class CompositeActionException extends CommonBaseException
{
  public CompositeActionException(String msg)
  {
    super(msg);
  }

  public CompositeActionException(Throwable cause)
  {
    super(cause);
  }

  public CompositeActionException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public CompositeActionException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
