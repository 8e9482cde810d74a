/*
 * A thin CommonBaseException subtype that holds nothing beyond what the superclass stores, and
 * every constructor delegates directly to the superclass.
 */
package oracle.cluster.util;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class NoSuchIdentifierException extends CommonBaseException
{
  public NoSuchIdentifierException(String msg)
  {
    super(msg);
  }

  public NoSuchIdentifierException(Throwable cause)
  {
    super(cause);
  }

  public NoSuchIdentifierException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  /**
   * The cause comes before the arguments because a varargs parameter must be the last one.
   */
  public NoSuchIdentifierException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
