/*
 * Exception that NFSFactory and its file systems throw, wrapping a CRSException or built from a
 * message key with arguments.
 */
package oracle.cluster.nfs;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class NFSException extends SoftwareModuleException
{
  public NFSException(Throwable cause)
  {
    super(cause);
  }

  public NFSException(MessageKey key, Object... args)
  {
    super(key, args);
  }
}
