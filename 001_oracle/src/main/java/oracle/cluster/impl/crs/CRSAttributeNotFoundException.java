/*
 * A CRSException subtype that callers can catch apart from other CRS failures; its four
 * constructors hand a message, a cause, or a message key with arguments unchanged to CRSException.
 */
package oracle.cluster.impl.crs;

import oracle.cluster.crs.CRSException;
import oracle.ops.mgmt.nls.MessageKey;

public class CRSAttributeNotFoundException extends CRSException
{
  public CRSAttributeNotFoundException(String msg)
  {
    super(msg);
  }

  public CRSAttributeNotFoundException(Throwable cause)
  {
    super(cause);
  }

  public CRSAttributeNotFoundException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public CRSAttributeNotFoundException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
