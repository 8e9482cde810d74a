package oracle.cluster.server;

import java.util.List;

import oracle.cluster.install.Install;
import oracle.cluster.storage.Storage;
import oracle.ops.mgmt.nodeapps.NodeException;

/**
 * A node of the cluster: a host known by its (short, lowercase) node name. Nodes are got from
 * ServerFactory.getNode; two nodes are equal when their names are.
 */
public interface Node
{
  /**
   * @return the short node name, in lower case
   */
  public String getName() throws NodeException;

  /**
   * @return the host name of the node (its node name when membership was not checked)
   */
  public String getHostName() throws NodeException;

  /**
   * @return the name of the operating system of the node
   */
  public String getOSName() throws NodeException;

  /**
   * @return the version of the operating system of the node
   */
  public String getOSVersion() throws NodeException;

  /**
   * @return the storages attached to the node
   */
  public List<Storage> storages() throws NodeException;

  /**
   * @return the installs (homes) present on the node
   */
  public List<Install> installs() throws NodeException;

  /**
   * @return the server that this node is in the clusterware
   */
  public Server server() throws NodeException;
}
