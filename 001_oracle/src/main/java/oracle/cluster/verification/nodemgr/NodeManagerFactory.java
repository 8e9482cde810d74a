package oracle.cluster.verification.nodemgr;

import oracle.ops.mgmt.trace.Trace;

/**
 * Makes and keeps the node manager of the verification session: the component or stage makes
 * it from the node lists it was given (or from the running cluster), its tasks then get the same
 * one.
 */
public class NodeManagerFactory
{
  private static NodeManagerFactory s_instance = null;

  private NodeManager m_nodeManager = null;

  private NodeManagerFactory()
  {
  }

  public static synchronized NodeManagerFactory getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new NodeManagerFactory();
    }
    return s_instance;
  }

  /**
   * @return the session's node manager; made from the running cluster when none was made yet
   */
  public synchronized NodeManager getNodeManager() throws NodeManagerFactoryException
  {
    if (m_nodeManager == null)
    {
      try
      {
        m_nodeManager = new NodeManager();
      }
      catch (NodeManagerException e)
      {
        Trace.out("Failed to create the node manager: " + e.getMessage());
        throw new NodeManagerFactoryException(e.getMessage(), e);
      }
    }
    return m_nodeManager;
  }

  /**
   * Makes the session's node manager for the given nodes, all hub nodes.
   */
  public synchronized NodeManager getNodeManager(String[] nodeList) throws NodeManagerFactoryException
  {
    if (nodeList == null || nodeList.length == 0)
    {
      throw new NodeManagerFactoryException("No nodes given for the node manager");
    }
    m_nodeManager = new NodeManager(nodeList);
    return m_nodeManager;
  }

  /**
   * Makes the session's node manager for the given hub, rim and auto nodes.
   */
  public synchronized NodeManager getNodeManager(String[] hubNodes, String[] rimNodes,
                                                 String[] autoNodes, int targetHubSize)
    throws NodeManagerFactoryException
  {
    m_nodeManager = new NodeManager(hubNodes, rimNodes, autoNodes, targetHubSize);
    return m_nodeManager;
  }
}
