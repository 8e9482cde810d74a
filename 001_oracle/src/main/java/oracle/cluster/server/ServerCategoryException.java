/*
 * Signals a failure of the ServerCategory operations, each of which declares it; being a
 * ServerException, it is also taken by any handler that catches that.
 */
package oracle.cluster.server;

import oracle.ops.mgmt.nls.MessageKey;

public class ServerCategoryException extends ServerException
{
  public ServerCategoryException(String msg)
  {
    super(msg);
  }

  public ServerCategoryException(Throwable cause)
  {
    super(cause);
  }

  public ServerCategoryException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ServerCategoryException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
