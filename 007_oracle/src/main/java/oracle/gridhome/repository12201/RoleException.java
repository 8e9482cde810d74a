/*
 * Checked exception for role operations. Its message is given directly or looked up from a message
 * key and arguments.
 */
package oracle.gridhome.repository12201;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

public class RoleException extends StoreException
{
  public RoleException (String msg)
  {
    super(msg);
  }

  public RoleException (MessageKey key, Object... args)
  {
    super(MessageBundle.getMessage(key, true, args));
  }
}
