package oracle.cluster.database;

import oracle.cluster.server.Node;

/**
 * The arguments of an online relocation (omotion) of a RAC One Node database: the node to
 * relocate it to (the clusterware chooses one when none is given) and the seconds to drain its
 * services before the instance it leaves stops (none: the services' own).
 */
public class OmotionArgs
{
  private Node m_targetNode = null;

  /** seconds to drain the services; -1 drains without a limit */
  private Integer m_drainTimeout = null;

  public Node getTargetNode()
  {
    return m_targetNode;
  }

  public void setTargetNode(Node targetNode)
  {
    m_targetNode = targetNode;
  }

  public Integer getDrainTimeout()
  {
    return m_drainTimeout;
  }

  public void setDrainTimeout(int drainTimeout)
  {
    m_drainTimeout = drainTimeout;
  }
}
