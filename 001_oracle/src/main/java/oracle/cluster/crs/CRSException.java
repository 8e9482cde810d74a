/*
 * Base of the CRS exceptions in this package that extend it, such as CRSNotRegisteredException.
 * Each constructor, including the empty one, forwards its arguments to ManageableEntityException.
 */
package oracle.cluster.crs;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

public class CRSException extends ManageableEntityException
{
  public CRSException()
  {
    super();
  }

  public CRSException(String msg)
  {
    super(msg);
  }

  public CRSException(Throwable cause)
  {
    super(cause);
  }

  public CRSException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public CRSException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
