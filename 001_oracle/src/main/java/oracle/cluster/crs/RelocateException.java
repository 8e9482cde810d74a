/*
 * Thrown by Relocatable's relocate methods and by CRSResourceGroup.relocate. It extends
 * CommonBaseException, and each constructor forwards its arguments.
 */
package oracle.cluster.crs;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class RelocateException extends CommonBaseException
{
  public RelocateException(String msg)
  {
    super(msg);
  }

  public RelocateException(Throwable cause)
  {
    super(cause);
  }

  public RelocateException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public RelocateException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  /**
   * This is the only constructor that also passes an isWarning flag to CommonBaseException.
   */
  public RelocateException(boolean isWarning, MessageKey key, Throwable cause, Object... args)
  {
    super(isWarning, key, cause, args);
  }
}
