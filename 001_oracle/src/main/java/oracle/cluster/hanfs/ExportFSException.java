/*
 * The error type for exported file systems, extending SoftwareModuleException; each constructor
 * forwards a plain message, a cause, or a message key with arguments.
 */
package oracle.cluster.hanfs;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class ExportFSException extends SoftwareModuleException
{
  public ExportFSException(String msg)
  {
    super(msg);
  }

  public ExportFSException(Throwable cause)
  {
    super(cause);
  }

  public ExportFSException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ExportFSException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
