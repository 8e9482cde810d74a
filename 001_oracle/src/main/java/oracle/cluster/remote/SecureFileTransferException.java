/*
 * An exception whose constructors pass a text message, a cause, or a message key with its
 * arguments (optionally with a cause) unchanged to CommonBaseException.
 */
package oracle.cluster.remote;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class SecureFileTransferException extends CommonBaseException
{
  public SecureFileTransferException(String msg)
  {
    super(msg);
  }

  public SecureFileTransferException(Throwable cause)
  {
    super(cause);
  }

  public SecureFileTransferException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public SecureFileTransferException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
