/*
 * The GNSException that the VIP operations of GNSVIP and GNSFactory throw, so a catch of
 * GNSException covers it too.
 */
package oracle.cluster.gns;

import oracle.ops.mgmt.nls.MessageKey;

public class GNSVIPException extends GNSException
{
  public GNSVIPException(String msg)
  {
    super(msg);
  }

  public GNSVIPException(Throwable cause)
  {
    super(cause);
  }

  public GNSVIPException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public GNSVIPException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
