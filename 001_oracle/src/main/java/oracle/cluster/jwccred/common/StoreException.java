/*
 * Exception type for failures with the TLS stores, the password file or the security directory.
 * Callers mostly wrap the cause, such as an IOException or GeneralSecurityException, through the
 * Throwable constructor.
 */
package oracle.cluster.jwccred.common;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class StoreException extends CommonBaseException
{
  public StoreException(String msg)
  {
    super(msg);
  }

  public StoreException(Throwable cause)
  {
    super(cause);
  }

  public StoreException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public StoreException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
