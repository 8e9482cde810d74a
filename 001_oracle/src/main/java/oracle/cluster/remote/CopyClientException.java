/*
 * A SoftwareModuleException type with no added state. Its four constructors pass a message, a
 * cause, or a message key with arguments and an optional cause upward.
 */
package oracle.cluster.remote;

import oracle.cluster.common.SoftwareModuleException;
import oracle.ops.mgmt.nls.MessageKey;

public class CopyClientException extends SoftwareModuleException
{
  public CopyClientException(String msg)
  {
    super(msg);
  }

  public CopyClientException(Throwable cause)
  {
    super(cause);
  }

  public CopyClientException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public CopyClientException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
