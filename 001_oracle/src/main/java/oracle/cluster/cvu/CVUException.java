/*
 * Extends SoftwareModuleException. Each constructor forwards a message, a cause, or a key with
 * arguments unchanged.
 */
package oracle.cluster.cvu;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class CVUException extends SoftwareModuleException
{
  public CVUException(String msg)
  {
    super(msg);
  }

  public CVUException(Throwable cause)
  {
    super(cause);
  }

  public CVUException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public CVUException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
