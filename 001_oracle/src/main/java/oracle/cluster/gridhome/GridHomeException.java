/*
 * Base of the grid-home errors, extending SoftwareModuleException; each constructor forwards a
 * message, a cause, or a message key and its arguments unchanged.
 */
package oracle.cluster.gridhome;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class GridHomeException extends SoftwareModuleException
{
  public GridHomeException(String msg)
  {
    super(msg);
  }

  public GridHomeException(Throwable cause)
  {
    super(cause);
  }

  public GridHomeException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public GridHomeException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
