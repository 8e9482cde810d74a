/*
 * Checked failure of the Windows security layer. Credentials throws it, for example, for a missing
 * built-in account or service name, or for setting a built-in account's password.
 */
package oracle.cluster.winsecurity;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class WindowsSecurityException extends CommonBaseException
{
  public WindowsSecurityException(String msg)
  {
    super(msg);
  }

  public WindowsSecurityException(Throwable cause)
  {
    super(cause);
  }

  public WindowsSecurityException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public WindowsSecurityException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
