/*
 * An exception for admin helper calls, built from a message, from a cause, or from a message key
 * with its arguments.
 */
package oracle.cluster.adminhelper;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class AdminHelperException extends SoftwareModuleException
{
  public AdminHelperException(String msg)
  {
    super(msg);
  }

  public AdminHelperException(Throwable cause)
  {
    super(cause);
  }

  /**
   * The key and its arguments go to SoftwareModuleException as given.
   */
  public AdminHelperException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public AdminHelperException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
