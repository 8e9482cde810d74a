/*
 * A subclass of CRSException with no state of its own; each constructor passes a message, a cause,
 * or a message key with its arguments straight to CRSException.
 */
package oracle.cluster.crs;

import oracle.ops.mgmt.nls.MessageKey;

public class CRSActiveVersionException extends CRSException
{
  public CRSActiveVersionException(String msg)
  {
    super(msg);
  }

  public CRSActiveVersionException(Throwable cause)
  {
    super(cause);
  }

  public CRSActiveVersionException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public CRSActiveVersionException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
