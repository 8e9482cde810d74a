/*
 * Thrown by CardinalService's count-based start, stop and remove. It extends CommonBaseException,
 * and its four constructors forward their arguments.
 */
package oracle.cluster.crs;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class CardinalityException extends CommonBaseException
{
  public CardinalityException(String msg)
  {
    super(msg);
  }

  public CardinalityException(Throwable cause)
  {
    super(cause);
  }

  public CardinalityException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public CardinalityException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
