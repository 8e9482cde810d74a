package oracle.cluster.install;

import java.util.Map;

import oracle.cluster.server.Node;

/**
 * The clusterware home of an inventory: its location, its nodes and its installation on each node.
 */
public interface InstallGroup
{
  /**
   * Returns the nodes of the home, or null when no home was found.
   */
  public Node[] fetchNodelist();

  /**
   * Returns the location of the home.
   */
  public String getDirectory();

  /**
   * Returns whether the home was read from this node's own inventory.
   */
  public boolean hasNodelist();

  /**
   * Returns the installation of the home on each of its nodes.
   */
  public Map<Node, Install> installs();
}
