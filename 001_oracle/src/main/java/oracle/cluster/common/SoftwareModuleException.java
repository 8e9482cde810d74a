/*
 * Extends ManageableEntityException, so callers can use hasCRSConnectionIssue to search its cause
 * chain; it offers five of that class's six constructors, all but the one without arguments.
 */
package oracle.cluster.common;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Failure of an operation on a software module (database, service, node application, ...).
 */
public class SoftwareModuleException extends ManageableEntityException
{
  public SoftwareModuleException(String msg)
  {
    super(msg);
  }

  public SoftwareModuleException(Throwable cause)
  {
    super(cause);
  }

  public SoftwareModuleException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public SoftwareModuleException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  /**
   * The isWarning flag is forwarded unchanged with the key, cause and arguments.
   */
  public SoftwareModuleException(boolean isWarning, MessageKey key, Throwable cause,
                                 Object... args)
  {
    super(isWarning, key, cause, args);
  }
}
