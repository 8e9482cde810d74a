/*
 * Signals a failure in the ScanVIP operations, each of which declares it; its four constructors
 * hand their message, cause, key and arguments to the superclass unchanged.
 */
package oracle.cluster.scan;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class ScanVIPException extends SoftwareModuleException
{
  public ScanVIPException(String msg)
  {
    super(msg);
  }

  public ScanVIPException(Throwable cause)
  {
    super(cause);
  }

  public ScanVIPException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ScanVIPException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
