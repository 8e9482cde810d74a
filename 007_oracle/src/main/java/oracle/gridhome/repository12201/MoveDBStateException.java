/*
 * Checked error for move-state store operations; both key-based constructors format the message
 * via MessageBundle, and the three-argument one also keeps the cause.
 */
package oracle.gridhome.repository12201;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

public class MoveDBStateException extends StoreException
{
  public MoveDBStateException(String msg)
  {
    super(msg);
  }

  public MoveDBStateException(MessageKey key, Object... args)
  {
    super(MessageBundle.getMessage(key, true, args));
  }

  public MoveDBStateException(Throwable t, MessageKey key, Object... args)
  {
    super(MessageBundle.getMessage(key, true, args), t);
  }
}
