/*
 * Signals a failure of SCAN listener work, built from a plain message, a wrapped cause, or a
 * message key with arguments and an optional cause.
 */
package oracle.cluster.scan;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class ScanListenerException extends SoftwareModuleException
{
  public ScanListenerException(String msg)
  {
    super(msg);
  }

  public ScanListenerException(Throwable cause)
  {
    super(cause);
  }

  public ScanListenerException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ScanListenerException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
