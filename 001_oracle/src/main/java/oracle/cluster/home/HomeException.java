/*
 * An exception of the home operations. Each constructor hands its message, cause, or message key
 * with arguments unchanged to the SoftwareModuleException constructor of the same shape.
 */
package oracle.cluster.home;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class HomeException extends SoftwareModuleException
{
  public HomeException(String msg)
  {
    super(msg);
  }

  public HomeException(Throwable cause)
  {
    super(cause);
  }

  public HomeException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public HomeException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
