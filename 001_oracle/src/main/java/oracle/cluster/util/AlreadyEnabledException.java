/*
 * Marks the already-enabled case with its own ManageableEntityException subtype, letting a caller
 * catch it on its own before a broader ManageableEntityException handler.
 */
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

public class AlreadyEnabledException extends ManageableEntityException
{
  public AlreadyEnabledException(String msg)
  {
    super(msg);
  }

  public AlreadyEnabledException(Throwable cause)
  {
    super(cause);
  }

  public AlreadyEnabledException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public AlreadyEnabledException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
