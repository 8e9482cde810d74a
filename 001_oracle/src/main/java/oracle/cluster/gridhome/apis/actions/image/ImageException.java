/*
 * The error type for image operations, built on CommonBaseException; each constructor forwards a
 * plain message, a cause, or a message key with arguments.
 */
package oracle.cluster.gridhome.apis.actions.image;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class ImageException extends CommonBaseException
{
  public ImageException(String msg)
  {
    super(msg);
  }

  public ImageException(Throwable cause)
  {
    super(cause);
  }

  public ImageException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ImageException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
