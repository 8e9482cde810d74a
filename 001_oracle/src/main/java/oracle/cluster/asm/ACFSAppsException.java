/*
 * An exception for the ACFS application calls, made from a message, from a cause, or from a
 * message key with arguments for it.
 */
package oracle.cluster.asm;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class ACFSAppsException extends SoftwareModuleException
{
  public ACFSAppsException(String msg)
  {
    super(msg);
  }

  public ACFSAppsException(Throwable cause)
  {
    super(cause);
  }

  public ACFSAppsException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  /**
   * The key, cause and arguments go to the superclass as given.
   */
  public ACFSAppsException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
