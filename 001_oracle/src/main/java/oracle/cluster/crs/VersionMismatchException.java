/*
 * Extends CommonBaseException directly, not CRSException. Its four constructors pass a message, a
 * cause, or a key with arguments unchanged.
 */
package oracle.cluster.crs;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class VersionMismatchException extends CommonBaseException
{
  public VersionMismatchException(String msg)
  {
    super(msg);
  }

  public VersionMismatchException(Throwable cause)
  {
    super(cause);
  }

  public VersionMismatchException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public VersionMismatchException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
