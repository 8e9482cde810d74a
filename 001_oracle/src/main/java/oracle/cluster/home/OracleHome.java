package oracle.cluster.home;

import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.server.Node;

/**
 * An Oracle home registered with the clusterware, the resource "ora.NAME.home": its path, its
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
}
