/*
 * Reports failed ASM cluster file system operations; each of the four constructors passes a
 * message, a cause, or a message key with arguments and an optional cause straight to
 * SoftwareModuleException.
 */
package oracle.cluster.asm;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class AsmClusterFileSystemException extends SoftwareModuleException
{
  public AsmClusterFileSystemException(String msg)
  {
    super(msg);
  }

  public AsmClusterFileSystemException(Throwable cause)
  {
    super(cause);
  }

  public AsmClusterFileSystemException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public AsmClusterFileSystemException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
