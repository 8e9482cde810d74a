package oracle.cluster.crs;

import java.util.List;

import oracle.cluster.common.Cluster;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.ClusterException;

/**
 * The cluster of a vendor's clusterware on which this clusterware is installed: its name, version
 * and nodes.
 */
public interface VendorCluster
{
  /** the cluster that the vendor clusterware forms */
  public Cluster cluster() throws NotExistsException, ClusterException;

  public String getVendorClusterName() throws ClusterException;

  public String getVersion() throws NoVersionAvailableException, ClusterException;

  /** the public names of the vendor cluster's nodes */
  public String[] nodeNames() throws ClusterException;

  public List<Node> nodes() throws ClusterException;

  /** the names of the nodes on the private interconnect */
  public String[] privateNodeNames() throws ClusterException;

  /** the clusterware home being installed, whose files the queries may use */
  public void setInstallCRSHome(String crsHome);
}
