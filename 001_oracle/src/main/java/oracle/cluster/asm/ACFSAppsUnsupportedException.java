/*
 * An exception that startACFSApps and getACFSAppsMode declare apart from ACFSAppsException; its
 * constructors hand a message, cause or key with arguments to SoftwareModuleException.
 */
package oracle.cluster.asm;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class ACFSAppsUnsupportedException extends SoftwareModuleException
{
  public ACFSAppsUnsupportedException(String msg)
  {
    super(msg);
  }

  public ACFSAppsUnsupportedException(Throwable cause)
  {
    super(cause);
  }

  public ACFSAppsUnsupportedException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ACFSAppsUnsupportedException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
