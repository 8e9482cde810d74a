package oracle.cluster.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.ops.mgmt.nls.MessageKey;

/**
 * Failure of moving a database to another home. A rolling move stops and restarts the
 * database node by node; each node where the stop or the restart failed is recorded, and the
 * message lists them after its own text.
 */
public class MoveDatabaseException extends DatabaseException
{
  private static final String LSEP = System.getProperty("line.separator");

  /**
   * The step of the move that failed on a node.
   */
  public enum Operation
  {
    STOP,
    START
  }

  /**
   * One node's failure.
   */
  public static class Failure
  {
    private final String m_node;
    private final String m_dbName;
    private final Operation m_op;
    private final Exception m_cause;

    public Failure(String node, String dbName, Operation op, Exception cause)
    {
      m_node = node;
      m_dbName = dbName;
      m_op = op;
      m_cause = cause;
    }

    public String getNode()
    {
      return m_node;
    }

    public String getDBName()
    {
      return m_dbName;
    }

    public Operation getOperation()
    {
      return m_op;
    }

    public Exception getCause()
    {
      return m_cause;
    }
  }

  protected final List<Failure> m_failures = new ArrayList<Failure>();

  protected MoveDatabaseException(MessageKey key, Throwable cause, Object... args)
  {
    super(key, cause, args);
  }

  /**
   * @return the failures on the nodes, in the order they happened
   */
  public List<Failure> getFailures()
  {
    return Collections.unmodifiableList(m_failures);
  }

  @Override
  public String getMessage()
  {
    StringBuilder sb = new StringBuilder(String.valueOf(super.getMessage()));
    for (Failure f : m_failures)
    {
      // the first failure is the cause, whose message the base message already holds
      if (f.getCause() == getCause())
      {
        continue;
      }
      sb.append(LSEP).append(f.getCause().getMessage());
    }
    return sb.toString();
  }
}
