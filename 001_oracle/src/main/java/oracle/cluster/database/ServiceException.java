/*
 * Thrown for a bad service setting, such as an unknown TAF policy or service type; each
 * constructor only hands its message, cause, or message key and arguments to
 * SoftwareModuleException.
 */
package oracle.cluster.database;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class ServiceException extends SoftwareModuleException
{
  public ServiceException(String msg)
  {
    super(msg);
  }

  public ServiceException(Throwable cause)
  {
    super(cause);
  }

  public ServiceException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ServiceException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
