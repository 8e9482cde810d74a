package oracle.cluster.deployment.ractrans;

/**
 * Timer task of a node of a multi-tier transfer: when the node stays too long in a state, the
 * transfer records the node as timed out.
 */
class Timeout implements Runnable
{
  private final Integer m_nodeID;
  private final NodeStatusUpdate.NodeState m_nodeState;
  private final MultiTierTransfer m_transfer;
  private String m_timerID;

  Timeout(Integer nodeID, NodeStatusUpdate.NodeState nodeState, MultiTierTransfer transfer)
  {
    m_nodeID = nodeID;
    m_nodeState = nodeState;
    m_transfer = transfer;
  }

  Integer getNodeID()
  {
    return m_nodeID;
  }

  NodeStatusUpdate.NodeState getNodeState()
  {
    return m_nodeState;
  }

  String getTimerID()
  {
    return m_timerID;
  }

  void setTimerID(String timerID)
  {
    m_timerID = timerID;
  }

  @Override
  public void run()
  {
    m_transfer.addTimeout(this);
  }
}
