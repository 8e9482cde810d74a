package oracle.cluster.server;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * A type of ClusterException for Cluster APIs.  Objects of
 * this class are thrown when
 * errors occur inside the Server Group local Cache layer
 * on the server in which the API is being called.
 */
public class ServerGroupLocalException extends ServerGroupException
{
  /**
   * Wraps a cause without a message key.
   */
  public ServerGroupLocalException(Throwable cause)
  {
    super(cause);
  }

  public ServerGroupLocalException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  /**
   * Keeps the cause separate from the message arguments formatted into the same key.
   */
  public ServerGroupLocalException(MessageKey key,
                                   Throwable cause,
                                   Object... args)
  {
    super(key, cause, args);
  }
}
