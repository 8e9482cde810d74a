/*
 * Checked exception for OS user operations. Each constructor builds its message either from the
 * text given or by looking up a message key with its arguments.
 */
package oracle.gridhome.repository12201;

import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

public class OSUserException extends StoreException
{

  public OSUserException (String msg)
  {
    super(msg);
  }

  public OSUserException (Throwable t, MessageKey key, Object... args)
  {
    // The cause is folded into the text only: its message follows the looked-up message after a
    // line separator, and t is not passed on as the cause.
    super(MessageBundle.getMessage(key, true, args) + Constants.LINE_SEPARATOR + t.getMessage());
  }

  public OSUserException (MessageKey key, Object... args)
  {
    super(MessageBundle.getMessage(key, true, args));
  }
}
