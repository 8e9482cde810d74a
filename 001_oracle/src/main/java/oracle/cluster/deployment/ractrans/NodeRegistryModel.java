package oracle.cluster.deployment.ractrans;

import java.util.Arrays;

/**
 * The connection status of each remote node of a RAC transfer, by node ID. The model made last
 * is the one the client handlers report to (getSingleInstance).
 */
class NodeRegistryModel
{
  private static NodeRegistryModel s_singleInstance = null;

  private RACTransferConstants.Connection[] m_status = new RACTransferConstants.Connection[0];

  NodeRegistryModel()
  {
    synchronized (NodeRegistryModel.class)
    {
      s_singleInstance = this;
    }
  }

  static synchronized NodeRegistryModel getSingleInstance()
  {
    if (s_singleInstance == null)
    {
      new NodeRegistryModel();
    }
    return s_singleInstance;
  }

  /**
   * Starts the registry with the given number of nodes, none of them connected.
   */
  synchronized void initRegistry(int numOfNodes)
  {
    m_status = new RACTransferConstants.Connection[numOfNodes];
    Arrays.fill(m_status, RACTransferConstants.Connection.NOT_CONNECTED);
  }

  /**
   * Keeps the nodes that connected: after the connections are made, the registry holds the
   * status of the newNumOfNodes nodes the supervisor kept.
   */
  synchronized void updateNumOfNodes(ClientHandlerSupervisor supervisor, int lastNumOfNodes, int newNumOfNodes)
  {
    if (newNumOfNodes == lastNumOfNodes)
    {
      return;
    }
    RACTransferConstants.Connection[] status = new RACTransferConstants.Connection[newNumOfNodes];
    Arrays.fill(status, RACTransferConstants.Connection.NOT_CONNECTED);
    ConnectionInfo[] infos = supervisor.getConnectionInfoArray();
    for (int i = 0; infos != null && i < infos.length; i++)
    {
      if (infos[i] != null && infos[i].getNodeID() >= 0 && infos[i].getNodeID() < newNumOfNodes)
      {
        status[infos[i].getNodeID()] = infos[i].getStatus();
      }
    }
    m_status = status;
  }

  synchronized void setNodeStatus(int nodeID, RACTransferConstants.Connection status)
  {
    if (nodeID >= 0 && nodeID < m_status.length)
    {
      m_status[nodeID] = status;
    }
  }

  synchronized RACTransferConstants.Connection getConnectionStatus(int nodeID)
  {
    if (nodeID >= 0 && nodeID < m_status.length)
    {
      return m_status[nodeID];
    }
    return RACTransferConstants.Connection.NOT_CONNECTED;
  }

  synchronized int getNumOfNodes()
  {
    return m_status.length;
  }
}
