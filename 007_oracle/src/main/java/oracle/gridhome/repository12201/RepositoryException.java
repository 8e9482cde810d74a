/*
 * Checked exception for repository failures. Its message is given directly or looked up from a
 * message key and arguments.
 */
package oracle.gridhome.repository12201;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

public class RepositoryException extends oracle.gridhome.repository12201.StoreException
{
  public RepositoryException (String msg)
  {
    super(msg);
  }

  public RepositoryException (MessageKey key, Object... args)
  {
    super(MessageBundle.getMessage(key, true, args));
  }

  public RepositoryException (Throwable t, MessageKey key, Object... args)
  {
    // Unlike OSUserException, this keeps t as the real cause instead of folding its message into
    // the text.
    super(MessageBundle.getMessage(key, true, args), t);
  }
}
