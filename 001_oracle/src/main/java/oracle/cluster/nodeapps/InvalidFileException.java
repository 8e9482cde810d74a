/*
 * Adds no state or behaviour to SoftwareModuleException: each of its four constructors hands a
 * message, a cause, or a message key with arguments and an optional cause straight to super.
 */
package oracle.cluster.nodeapps;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class InvalidFileException extends SoftwareModuleException
{
  public InvalidFileException(String msg)
  {
    super(msg);
  }

  public InvalidFileException(Throwable cause)
  {
    super(cause);
  }

  public InvalidFileException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public InvalidFileException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
