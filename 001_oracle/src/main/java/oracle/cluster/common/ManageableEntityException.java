package oracle.cluster.common;

import oracle.cluster.crs.CRSConnectionException;
import oracle.ops.mgmt.nls.MessageKey;

/**
 * Failure of an operation on a manageable entity: a clusterware resource such as a database, a
 * service or a node application, for example because it does not exist or is already running.
 */
public class ManageableEntityException extends CommonBaseException
{
  public ManageableEntityException()
  {
    super();
  }

  public ManageableEntityException(String msg)
  {
    super(msg);
  }

  public ManageableEntityException(Throwable cause)
  {
    super(cause);
  }

  public ManageableEntityException(MessageKey key, Object... args)
  {
    super(key, args);
  }

  public ManageableEntityException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  public ManageableEntityException(boolean isWarning, MessageKey key, Throwable cause, Object... args)
  {
    super(isWarning, key, cause, args);
  }

  /**
   * @return whether the failure comes from not reaching the clusterware: a
   *         CRSConnectionException among its causes
   */
  public boolean hasCRSConnectionIssue()
  {
    for (Throwable t = getCause(); t != null; t = t.getCause())
    {
      if (t instanceof CRSConnectionException)
      {
        return true;
      }
    }
    return false;
  }
}
