package oracle.cluster.home;

import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.database.Database;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.server.Node;

/**
 * A home registered with the clusterware, the resource "ora.NAME.home": its path, its
 * type and the nodes it is installed on.
 */
public interface OracleHome extends SoftwareModule
{
  public String getPath() throws HomeException;

  public HomeType getHomeType() throws HomeException;

  /** the nodes the home is on (none listed: all nodes of the cluster) */
  public List<Node> getNodes() throws HomeException;

  public String getHomeName();

  public String getOracleBase() throws HomeException;

  /** whether the home's path is one shared file system on all its nodes */
  public boolean isSharedHome() throws HomeException;

  /** the databases that run from the home */
  public List<Database> getDatabases() throws HomeException;

  /** the listeners that run from the home */
  public List<Listener> getListeners() throws HomeException;

  /** changes the home to the given settings: its path, type, nodes, a node added or deleted */
  public void modify(HomeArgs homeArgs) throws HomeException;
}
