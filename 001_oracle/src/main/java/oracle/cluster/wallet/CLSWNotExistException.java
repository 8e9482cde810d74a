/*
 * CLSWException subclass that several CLSW operations declare; isWalletExists catches it from the
 * native check and answers false instead.
 */
package oracle.cluster.wallet;

import oracle.ops.mgmt.nls.MessageKey;

public class CLSWNotExistException extends CLSWException
{
  /**
   * Keeps the given code for getCode, which is 0 after any other constructor.
   */
  public CLSWNotExistException(int code, String msg)
  {
    super(code, msg);
  }

  public CLSWNotExistException(String msg)
  {
    super(msg);
  }

  public CLSWNotExistException(Throwable cause)
  {
    super(cause);
  }

  public CLSWNotExistException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public CLSWNotExistException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
