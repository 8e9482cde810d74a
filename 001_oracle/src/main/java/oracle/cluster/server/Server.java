package oracle.cluster.server;

import java.util.Map;

/**
 * A server of the clusterware: the clusterware's view of a node, which it places in server pools.
 * A server has the name of its node.
 */
public interface Server
{
  /**
   * The states of a server in the clusterware.
   */
  public enum ServerState
  {
    ONLINE, OFFLINE, JOINING, LEAVING, VISIBLE, RECONFIGURING;
  }

  /**
   * The roles of a server in a cluster of hub and leaf nodes.
   */
  public enum ServerRole
  {
    HUB, LEAF;
  }

  /**
   * @return the name of the server (the name of its node)
   */
  public String getName();

  /**
   * @return the node of this server
   */
  public Node node() throws ServerException;

  /** the server's name as the user gave it (the node's name) */
  public String getUserAssignedName();

  /** the server's state in the clusterware (its STATE) */
  public ServerState state() throws ServerException;

  /** the server's role in the cluster (its ACTIVE_CSS_ROLE: hub or leaf) */
  public ServerRole role() throws ServerException;

  /**
   * Names, for when this server fails, the server each of its resources is to be placed on.
   *
   * @param failoverMap resource name to server name
   */
  public void setFailureResourcePlacement(Map<String, String> failoverMap) throws ServerException;
}
