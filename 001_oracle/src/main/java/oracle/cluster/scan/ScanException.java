/*
 * Declared by the Scan lookups and ScanFactory's getScan and getScans; its constructors pass a
 * message, a cause, or a message key with arguments and optional cause to SoftwareModuleException.
 */
package oracle.cluster.scan;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class ScanException extends SoftwareModuleException
{
  public ScanException(String msg)
  {
    super(msg);
  }

  public ScanException(Throwable cause)
  {
    super(cause);
  }

  public ScanException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ScanException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
