/*
 * Marks the already-running case; ScanVIP.remove declares it alongside ScanVIPException, so a
 * caller can tell that case apart from other removal failures.
 */
package oracle.cluster.util;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

public class AlreadyRunningException extends ManageableEntityException
{
  public AlreadyRunningException(String msg)
  {
    super(msg);
  }

  public AlreadyRunningException(Throwable cause)
  {
    super(cause);
  }

  public AlreadyRunningException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public AlreadyRunningException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
