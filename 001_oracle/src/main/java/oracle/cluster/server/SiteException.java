/*
 * Signals a failure about a site; it extends CommonBaseException directly, so a catch of
 * ServerException does not take it.
 */
package oracle.cluster.server;

import oracle.cluster.common.CommonBaseException;
import oracle.ops.mgmt.nls.MessageKey;

public class SiteException extends CommonBaseException
{
  public SiteException(String msg)
  {
    super(msg);
  }

  public SiteException(Throwable cause)
  {
    super(cause);
  }

  public SiteException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public SiteException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
