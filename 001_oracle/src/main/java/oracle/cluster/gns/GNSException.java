/*
 * Signals a failed GNS operation as a SoftwareModuleException; GNSVIPException and
 * GNSInternalErrorException extend it, and its four constructors take a message, a cause, or a key
 * with arguments.
 */
package oracle.cluster.gns;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class GNSException extends SoftwareModuleException
{
  public GNSException(String msg)
  {
    super(msg);
  }

  public GNSException(Throwable cause)
  {
    super(cause);
  }

  public GNSException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public GNSException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
