/*
 * A SoftwareModuleException subtype, so handlers of that type also catch it; its constructors
 * forward a message, a cause, or a message key with arguments.
 */
package oracle.cluster.common;

import oracle.ops.mgmt.nls.MessageKey;

public class InvalidArgsException extends SoftwareModuleException
{
  public InvalidArgsException(String msg)
  {
    super(msg);
  }

  public InvalidArgsException(Throwable cause)
  {
    super(cause);
  }

  public InvalidArgsException(Throwable cause, String msg)
  {
    super(msg);
    // Only the message goes to the superclass here, so the cause is attached afterwards with
    // initCause.
    initCause(cause);
  }

  public InvalidArgsException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public InvalidArgsException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
