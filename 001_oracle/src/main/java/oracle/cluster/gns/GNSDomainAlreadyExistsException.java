package oracle.cluster.gns;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * GNS serves the domain already (a warning of its own, apart from other GNS failures).
 */
public class GNSDomainAlreadyExistsException extends SoftwareModuleException
{
  public GNSDomainAlreadyExistsException(String msg)
  {
    super(msg);
  }

  public GNSDomainAlreadyExistsException(Throwable cause)
  {
    super(cause);
  }

  public GNSDomainAlreadyExistsException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public GNSDomainAlreadyExistsException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
