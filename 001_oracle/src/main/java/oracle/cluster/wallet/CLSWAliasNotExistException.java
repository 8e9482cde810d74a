/*
 * CLSWException subclass declared by CLSW.getSecret, CLSW.setSecret and
 * CVUDatabaseWallet.getPassword, whose constructors only forward to CLSWException.
 */
package oracle.cluster.wallet;

import oracle.ops.mgmt.nls.MessageKey;

public class CLSWAliasNotExistException extends CLSWException
{
  /**
   * The only constructor that records an error code; getCode returns 0 for the others.
   */
  public CLSWAliasNotExistException(int code, String msg)
  {
    super(code, msg);
  }

  public CLSWAliasNotExistException(String msg)
  {
    super(msg);
  }

  public CLSWAliasNotExistException(Throwable cause)
  {
    super(cause);
  }

  public CLSWAliasNotExistException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public CLSWAliasNotExistException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
