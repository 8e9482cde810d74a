/*
 * Checked error for image-store operations, built from a plain message, from a key formatted here
 * through MessageBundle, or from a cause with key and arguments.
 */
package oracle.gridhome.repository12201;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

public class ImageException extends StoreException
{
  public ImageException(String msg)
  {
    super(msg);
  }

  public ImageException(MessageKey key, Object ... args)
  {
    super(MessageBundle.getMessage(key, true, args));
  }


  /**
   * Hands key and arguments to StoreException unformatted, unlike the key-only constructor.
   */
  public ImageException(Throwable t, MessageKey key, Object ... args)
  {
    super(t, key, args);
  }
}
