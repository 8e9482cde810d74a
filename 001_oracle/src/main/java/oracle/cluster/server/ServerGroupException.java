/*
 * Signals a server group failure; it extends ServerException, so a catch of that also takes this
 * one, alongside ServerCategoryException.
 */
package oracle.cluster.server;

import oracle.ops.mgmt.nls.MessageKey;

public class ServerGroupException extends ServerException
{
  public ServerGroupException(String msg)
  {
    super(msg);
  }

  public ServerGroupException(Throwable cause)
  {
    super(cause);
  }

  public ServerGroupException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ServerGroupException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
