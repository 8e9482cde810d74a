/*
 * Thrown by the progress listener operations of RHPPLsnrRes; its constructors forward a message, a
 * cause, or a message key with arguments to SoftwareModuleException.
 */
package oracle.cluster.common;

import oracle.ops.mgmt.nls.MessageKey;

public class ProgressListenerException extends SoftwareModuleException
{
  public ProgressListenerException(String msg)
  {
    super(msg);
  }

  public ProgressListenerException(Throwable cause)
  {
    super(cause);
  }

  public ProgressListenerException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ProgressListenerException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
