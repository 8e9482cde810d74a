package oracle.install.ivw.crs.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.ivw.common.bean.OracleNodeScalerBean;
import oracle.install.library.util.cluster.ClusterConfig;

/**
 * The settings of adding nodes to the clusterware's cluster: with the new nodes, their
 * virtual host names and roles (the session variables CLUSTER_NEW_VIRTUAL_HOSTNAMES and
 * CLUSTER_NEW_NODE_ROLES, in the order of the nodes).
 */
@BeanDef("CRSNodeScalerBean")
public class CRSNodeScalerBean extends OracleNodeScalerBean
{
  private String[] clusterNewVirtualHostnames;
  private String[] clusterNewNodeRoles;
  private String[] clusterNewNodeSites;
  private ClusterConfig clusterConfig;
  private CRSInstallSettings.ClusterType clusterType;
  private boolean dhcpEnabled;
  private String ahfInstallLocation;
  private String ahfRepositoryLocation;

  @PropertyDef("CLUSTER_NEW_VIRTUAL_HOSTNAMES")
  public String[] getClusterNewVirtualHostnames()
  {
    return clusterNewVirtualHostnames;
  }

  public void setClusterNewVirtualHostnames(String[] clusterNewVirtualHostnames)
  {
    this.clusterNewVirtualHostnames = clusterNewVirtualHostnames;
  }

  @PropertyDef("CLUSTER_NEW_NODE_ROLES")
  public String[] getClusterNewNodeRoles()
  {
    return clusterNewNodeRoles;
  }

  public void setClusterNewNodeRoles(String[] clusterNewNodeRoles)
  {
    this.clusterNewNodeRoles = clusterNewNodeRoles;
  }

  /** The sites of the new nodes in an extended cluster, in the order of the nodes. */
  @PropertyDef("CLUSTER_NEW_NODE_SITES")
  public String[] getClusterNewNodeSites()
  {
    return clusterNewNodeSites;
  }

  public void setClusterNewNodeSites(String[] clusterNewNodeSites)
  {
    this.clusterNewNodeSites = clusterNewNodeSites;
  }

  /** The cluster's configuration, whose nodes other than this one are the new nodes. */
  public ClusterConfig getClusterConfig()
  {
    return clusterConfig;
  }

  public void setClusterConfig(ClusterConfig clusterConfig)
  {
    this.clusterConfig = clusterConfig;
  }

  public CRSInstallSettings.ClusterType getClusterType()
  {
    return clusterType;
  }

  public void setClusterType(CRSInstallSettings.ClusterType clusterType)
  {
    this.clusterType = clusterType;
  }

  /** Whether the nodes' virtual addresses come from DHCP (the new nodes' virtual names AUTO). */
  public boolean isDHCPEnabled()
  {
    return dhcpEnabled;
  }

  public void setDHCPEnabled(boolean dhcpEnabled)
  {
    this.dhcpEnabled = dhcpEnabled;
  }

  public String getAHFInstallLocation()
  {
    return ahfInstallLocation;
  }

  public void setAHFInstallLocation(String ahfInstallLocation)
  {
    this.ahfInstallLocation = ahfInstallLocation;
  }

  public String getAHFRepositoryLocation()
  {
    return ahfRepositoryLocation;
  }

  public void setAHFRepositoryLocation(String ahfRepositoryLocation)
  {
    this.ahfRepositoryLocation = ahfRepositoryLocation;
  }
}
