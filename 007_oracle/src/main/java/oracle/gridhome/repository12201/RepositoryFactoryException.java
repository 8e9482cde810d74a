/*
 * Checked exception raised when the repository factory fails. Its message is given directly or
 * looked up from a message key and arguments.
 */
package oracle.gridhome.repository12201;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

public class RepositoryFactoryException extends StoreException
{
  public RepositoryFactoryException (String msg)
  {
    super(msg);
  }

  public RepositoryFactoryException (MessageKey key, Object... args)
  {
    super(MessageBundle.getMessage(key, true, args));
  }
}
