/*
 * Extends SoftwareModuleException rather than DatabaseException or ServiceException. Its four
 * constructors pass a message, a cause, or a message key with arguments unchanged.
 */
package oracle.cluster.database;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class AlreadyInOptionException extends SoftwareModuleException
{
  public AlreadyInOptionException(String msg)
  {
    super(msg);
  }

  public AlreadyInOptionException(Throwable cause)
  {
    super(cause);
  }

  public AlreadyInOptionException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public AlreadyInOptionException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
