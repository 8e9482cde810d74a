/*
 * Checked error for image-series store operations; the key-based constructor formats the message
 * through MessageBundle before passing it to StoreException.
 */
package oracle.gridhome.repository12201;

import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;

public class ImageSeriesException extends StoreException
{
  public ImageSeriesException(String msg)
  {
    super(msg);
  }

  /**
   *
   * @param key MessageKey
   * @param args Object...
   */
  public ImageSeriesException(MessageKey key, Object... args)
  {
    super(MessageBundle.getMessage(key, true, args));
  }
}
