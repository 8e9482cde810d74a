/*
 * Adds no fields or logic to CommonBaseException; each constructor forwards its message, cause, or
 * message key and arguments unchanged to the matching superclass constructor.
 */
package oracle.cluster.util;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class CryptoUtilException extends CommonBaseException
{
  public CryptoUtilException(String msg)
  {
    super(msg);
  }

  public CryptoUtilException(Throwable cause)
  {
    super(cause);
  }

  public CryptoUtilException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public CryptoUtilException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
