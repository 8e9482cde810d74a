/*
 * Checked exception for site operations. It passes message keys and causes on to StoreException's
 * own constructors, and the one taking a Throwable keeps it as the cause.
 */
package oracle.gridhome.repository12201;

import oracle.ops.mgmt.nls.MessageKey;

public class SiteException extends StoreException
{

  public SiteException (String msg)
  {
    super(msg);
  }

  public SiteException (MessageKey key, Object... args)
  {
    super(key, args);
  }

  public SiteException (Throwable t, MessageKey key, Object... args)
  {
    super(t, key, args);
  }
}
