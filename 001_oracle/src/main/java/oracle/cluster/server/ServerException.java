/*
 * Signals a failure in the Server methods and is the base of ServerCategoryException and
 * ServerGroupException, so one catch of it covers all three.
 */
package oracle.cluster.server;

import oracle.cluster.common.ManageableEntityException;
import oracle.ops.mgmt.nls.MessageKey;

public class ServerException extends ManageableEntityException
{
  public ServerException(String msg)
  {
    super(msg);
  }

  public ServerException(Throwable cause)
  {
    super(cause);
  }

  public ServerException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ServerException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }
}
