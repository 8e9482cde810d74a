package oracle.cluster.impl.database;

import oracle.cluster.database.MoveDatabaseException;
import oracle.ops.mgmt.nls.MessageKey;
import oracle.ops.mgmt.trace.Trace;

/**
 * The move failure that the library fills while it goes through the nodes of a rolling move.
 */
public class MutableMoveDatabaseException extends MoveDatabaseException
{
  private MutableMoveDatabaseException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  /**
   * @param key the message of the whole move
   * @param cause the first failure
   * @param args the message's arguments
   */
  public static MutableMoveDatabaseException getInstance(MessageKey key, Throwable cause,
                                                         Object[] args)
  {
    return new MutableMoveDatabaseException(key, cause, args);
  }

  /**
   * Records the failure of a step of the move on a node.
   */
  public void setFailure(String node, String dbName, Operation op, Exception cause)
  {
    Trace.out("move of " + dbName + " failed on " + node + " at " + op);
    m_failures.add(new Failure(node, dbName, op, cause));
  }
}
