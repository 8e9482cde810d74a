/*
 * Adds nothing to SoftwareModuleException: each of its four constructors passes a text, a cause,
 * or a message key with arguments and an optional cause straight to super.
 */
package oracle.cluster.database;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class IncompatibleOptionException extends SoftwareModuleException
{
  public IncompatibleOptionException(String msg)
  {
    super(msg);
  }

  public IncompatibleOptionException(Throwable cause)
  {
    super(cause);
  }

  public IncompatibleOptionException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public IncompatibleOptionException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
