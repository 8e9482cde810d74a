/*
 * Extends CRSException, so any handler that catches CRSException also catches it. Its four
 * constructors pass their arguments through unchanged.
 */
package oracle.cluster.crs;

import oracle.ops.mgmt.nls.MessageKey;

public class CRSNotRegisteredException extends CRSException
{
  public CRSNotRegisteredException(String msg)
  {
    super(msg);
  }

  public CRSNotRegisteredException(Throwable cause)
  {
    super(cause);
  }

  public CRSNotRegisteredException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public CRSNotRegisteredException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
