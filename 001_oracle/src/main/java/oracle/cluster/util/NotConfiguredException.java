/*
 * Adds nothing to ManageableEntityException; its constructors mirror the superclass's four forms
 * and forward to them.
 */
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

public class NotConfiguredException extends ManageableEntityException
{
  public NotConfiguredException(String msg)
  {
    super(msg);
  }

  public NotConfiguredException(Throwable cause)
  {
    super(cause);
  }

  /**
   * With no trailing values, args reaches the superclass as a zero-length array.
   */
  public NotConfiguredException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public NotConfiguredException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
