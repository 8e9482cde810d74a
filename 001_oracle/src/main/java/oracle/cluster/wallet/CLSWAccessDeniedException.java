/*
 * CLSWException subclass declared by CLSW's getSecret, setSecret, openWallet, deleteWallet,
 * getWalletUsersList and isWalletExists, with pass-through constructors.
 */
package oracle.cluster.wallet;

import oracle.ops.mgmt.nls.MessageKey;

public class CLSWAccessDeniedException extends CLSWException
{
  /**
   * Keeps the wallet service's error code for getCode; every other constructor leaves it 0.
   */
  public CLSWAccessDeniedException(int code, String msg)
  {
    super(code, msg);
  }

  public CLSWAccessDeniedException(String msg)
  {
    super(msg);
  }

  public CLSWAccessDeniedException(Throwable cause)
  {
    super(cause);
  }

  public CLSWAccessDeniedException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public CLSWAccessDeniedException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
