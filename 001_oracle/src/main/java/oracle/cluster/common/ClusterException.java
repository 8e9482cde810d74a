/*
 * Each constructor passes its text, cause, or message key and arguments unchanged to
 * CommonBaseException, which builds the message and keeps the key and arguments.
 */
package oracle.cluster.common;

import oracle.ops.mgmt.nls.MessageKey;

public class ClusterException extends CommonBaseException
{
  public ClusterException(String msg)
  {
    super(msg);
  }

  public ClusterException(Throwable cause)
  {
    super(cause);
  }

  public ClusterException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ClusterException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
