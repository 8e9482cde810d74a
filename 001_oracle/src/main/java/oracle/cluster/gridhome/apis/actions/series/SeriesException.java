/*
 * The error type for series operations, extending CommonBaseException; each constructor forwards a
 * message, a cause, or a message key with arguments unchanged.
 */
package oracle.cluster.gridhome.apis.actions.series;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class SeriesException extends CommonBaseException
{
  public SeriesException(String msg)
  {
    super(msg);
  }

  public SeriesException(Throwable cause)
  {
    super(cause);
  }

  public SeriesException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public SeriesException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
