package oracle.cluster.deployment.ractrans;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * Error that stops a RAC transfer.
 */
public class RACTransErrorException extends CommonBaseException
{
  public RACTransErrorException(String msg)
  {
    super(msg);
  }

  public RACTransErrorException(Throwable cause)
  {
    super(cause);
  }

  public RACTransErrorException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  /**
   * @param key the message
   * @param errNum whether the message shows its number (it always does)
   * @param args the arguments of the message
   */
  public RACTransErrorException(MessageKey key, Boolean errNum, Object... args)
  {
    super(key, args);
  }
}
