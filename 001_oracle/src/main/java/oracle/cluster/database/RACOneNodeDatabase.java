package oracle.cluster.database;

import oracle.cluster.server.Node;
import oracle.cluster.server.ServerPool;

/**
 * A RAC One Node database: one instance, on one node of its servers at a time, that can be moved
 * to another node while it runs (online relocation).
 */
public interface RACOneNodeDatabase extends CardinalDatabase
{
  /**
   * @return the minutes an online relocation may take (its resource's ONLINE_RELOCATION_TIMEOUT)
   */
  int getOnlineRelocationTimeout() throws DatabaseException;

  /**
   * @return the server pool the database runs in
   */
  ServerPool serverPool() throws DatabaseException;

  /**
   * Relocates the database online to the node.
   */
  void relocateTo(Node node) throws DatabaseException;

  /**
   * The state of an online relocation of the database.
   */
  public enum OmotionStatus
  {
    ACTIVE_OMOTION,
    INACTIVE_OMOTION,
    FAILED_OMOTION;

    private DatabaseInstance m_sourceInstance;
    private DatabaseInstance m_targetInstance;

    /** the instance the database is relocated from and the one it is relocated to */
    public void setInstances(DatabaseInstance sourceInstance, DatabaseInstance targetInstance)
    {
      m_sourceInstance = sourceInstance;
      m_targetInstance = targetInstance;
    }

    public DatabaseInstance getSourceInstance()
    {
      return m_sourceInstance;
    }

    public DatabaseInstance getTargetInstance()
    {
      return m_targetInstance;
    }
  }
}
