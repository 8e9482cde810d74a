/*
 * A SoftwareModuleException subtype, so handlers of that type also catch it; its four constructors
 * forward a message, a cause, or a message key with arguments and optional cause.
 */
package oracle.cluster.common;

import oracle.ops.mgmt.nls.MessageKey;

public class UnsupportedVersionException extends SoftwareModuleException
{
  public UnsupportedVersionException(String msg)
  {
    super(msg);
  }

  public UnsupportedVersionException(Throwable cause)
  {
    super(cause);
  }

  public UnsupportedVersionException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public UnsupportedVersionException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
