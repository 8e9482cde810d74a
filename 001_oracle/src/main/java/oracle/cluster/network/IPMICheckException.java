package oracle.cluster.network;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class IPMICheckException extends CommonBaseException
{
  public IPMICheckException(String msg)
  {
    super(msg);
  }

  public IPMICheckException(Throwable cause)
  {
    super(cause);
  }

  public IPMICheckException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public IPMICheckException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
