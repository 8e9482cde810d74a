/*
 * Base checked exception for the repository entities. Message-key constructors look the text up
 * through MessageBundle, and the two constructors taking a Throwable keep it as the cause.
 */
package oracle.gridhome.repository12201;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

public class StoreException extends Exception
{
  public StoreException (String msg)
  {
    super(msg);
  }

  public StoreException (String string, Throwable e)
  {
    super(string, e);
  }

  public StoreException (MessageKey msgKey, Object... args)
  {
    super(MessageBundle.getMessage(msgKey, true, args));
  }

  public StoreException (Throwable t, MessageKey key, Object... args)
  {
    super(MessageBundle.getMessage(key, true, args), t);
  }
}
