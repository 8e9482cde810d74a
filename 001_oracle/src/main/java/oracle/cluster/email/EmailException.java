/*
 * Signals a failure of the mail account that sends provisioning notifications; its four
 * constructors take a message, a cause, or a message key with arguments.
 */
package oracle.cluster.email;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class EmailException extends CommonBaseException
{
  public EmailException(String msg)
  {
    super(msg);
  }

  public EmailException(Throwable cause)
  {
    super(cause);
  }

  public EmailException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public EmailException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
