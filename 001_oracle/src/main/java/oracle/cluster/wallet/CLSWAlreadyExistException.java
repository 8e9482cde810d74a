/*
 * CLSWException subclass declared only by CLSW.openWallet, which documents it for a wallet that
 * already exists; the constructors forward to CLSWException.
 */
package oracle.cluster.wallet;

import oracle.ops.mgmt.nls.MessageKey;

public class CLSWAlreadyExistException extends CLSWException
{
  /**
   * Stores the code that getCode later returns; the other four constructors keep the default 0.
   */
  public CLSWAlreadyExistException(int code, String msg)
  {
    super(code, msg);
  }

  public CLSWAlreadyExistException(String msg)
  {
    super(msg);
  }

  public CLSWAlreadyExistException(Throwable cause)
  {
    super(cause);
  }

  public CLSWAlreadyExistException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public CLSWAlreadyExistException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
