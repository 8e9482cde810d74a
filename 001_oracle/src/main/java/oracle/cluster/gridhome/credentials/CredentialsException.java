/*
 * The error type for credential handling, built on CommonBaseException; each of its constructors
 * forwards a message, a cause, or a message key with arguments.
 */
package oracle.cluster.gridhome.credentials;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class CredentialsException extends CommonBaseException
{
  public CredentialsException(String msg)
  {
    super(msg);
  }

  public CredentialsException(Throwable cause)
  {
    super(cause);
  }

  public CredentialsException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public CredentialsException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
