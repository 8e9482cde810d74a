package oracle.gridhome.repository12201;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * Unlike ImageException, has no constructor that takes a cause.
 */
public class ImageTypeException extends StoreException
{
  /**
   *
   * @param msg String
   */
  public ImageTypeException(String msg)
  {
    super(msg);
  }

  /**
   *
   * @param key MessageKey
   * @param args Object...
   */
  public ImageTypeException(MessageKey key, Object... args)
  {
    // The message is resolved from the bundle before StoreException receives it.
    super(MessageBundle.getMessage(key, true, args));
  }
}
