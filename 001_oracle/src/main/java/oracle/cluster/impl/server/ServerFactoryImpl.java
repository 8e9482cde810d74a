package oracle.cluster.impl.server;

import oracle.cluster.resources.PrCsMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The implementation behind ServerFactory: nodes, servers, server pools, server groups and
 * server categories of the clusterware.
 */
public class ServerFactoryImpl
{
  private static ServerFactoryImpl s_instance;

  private ServerFactoryImpl()
  {
  }

  public static synchronized ServerFactoryImpl getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new ServerFactoryImpl();
    }
    return s_instance;
  }

  /**
   * @param nodename the name of a node of the cluster (its membership is checked)
   * @return the node
   */
  public Node getNode(String nodename) throws NodeException
  {
    return getNode(nodename, true);
  }

  /**
   * @param nodename the name of a node
   * @param chkMbrship whether the node must be a member of the cluster
   * @return the node
   */
  public Node getNode(String nodename, boolean chkMbrship) throws NodeException
  {
    Trace.out("getNode: " + nodename + ", check membership: " + chkMbrship);
    return new NodeImpl(nodename, chkMbrship);
  }

  /**
   * @param node a node of the cluster
   * @return the server of that node
   */
  public Server createServer(Node node) throws ServerException
  {
    return getServer(node);
  }

  /**
   * @param node a node of the cluster
   * @return the server of that node (the server has the node's name)
   */
  public Server getServer(Node node) throws ServerException
  {
    try
    {
      return new ServerImpl(node, node.getName());
    }
    catch (NodeException e)
    {
      throw new ServerException(PrCsMsgID.SVR_GET_FAILED, e, node);
    }
  }
}
