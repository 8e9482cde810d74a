/*
 * A GNSException subtype that callers can catch apart from other GNS failures; each of its four
 * constructors hands its message, cause, or key and arguments to GNSException.
 */
package oracle.cluster.gns;

import oracle.ops.mgmt.nls.MessageKey;

public class GNSInternalErrorException extends GNSException
{
  public GNSInternalErrorException(String msg)
  {
    super(msg);
  }

  public GNSInternalErrorException(Throwable cause)
  {
    super(cause);
  }

  public GNSInternalErrorException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public GNSInternalErrorException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
