package oracle.cluster.wallet;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class CLSWException extends SoftwareModuleException
{
  /** the wallet service's error code, 0 when the failure did not come from it */
  private int m_code = 0;

  /** a failure the wallet service reported with its error code */
  public CLSWException(int code, String msg)
  {
    super(msg);
    m_code = code;
  }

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

  public int getCode()
  {
    return m_code;
  }
}
