package oracle.cluster.wallet;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class CLSWException extends SoftwareModuleException
{
  public CLSWException(String msg)
  {
    super(msg);
  }

  public CLSWException(Throwable cause)
  {
    super(cause);
  }

  public CLSWException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public CLSWException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
