/*
 * Extends CommonBaseException, not CRSException, so handlers for CRSException miss it. It has no
 * empty constructor, and the rest forward their arguments unchanged.
 */
package oracle.cluster.crs;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class CRSNeedForceException extends CommonBaseException
{
  public CRSNeedForceException(String msg)
  {
    super(msg);
  }

  public CRSNeedForceException(Throwable cause)
  {
    super(cause);
  }

  public CRSNeedForceException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public CRSNeedForceException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
