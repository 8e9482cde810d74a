package oracle.cluster.gns;

import oracle.ops.mgmt.nls.MessageKey;

public class GNSDomainAlreadyExistsException extends GNSException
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
