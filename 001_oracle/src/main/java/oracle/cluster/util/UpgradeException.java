/*
 * Extends SoftwareModuleException, so handlers for that type catch it too; its constructors add
 * nothing and forward their arguments directly to the superclass.
 */
package oracle.cluster.util;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class UpgradeException extends SoftwareModuleException
{
  public UpgradeException(String msg)
  {
    super(msg);
  }

  public UpgradeException(Throwable cause)
  {
    super(cause);
  }

  public UpgradeException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public UpgradeException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
