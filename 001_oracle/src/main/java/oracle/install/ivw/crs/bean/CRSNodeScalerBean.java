package oracle.install.ivw.crs.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.ivw.common.bean.OracleNodeScalerBean;

/**
 * The settings of adding nodes to the grid infrastructure's cluster: with the new nodes, their
 * virtual host names and roles (the session variables CLUSTER_NEW_VIRTUAL_HOSTNAMES and
 * CLUSTER_NEW_NODE_ROLES, in the order of the nodes).
 */
@BeanDef("CRSNodeScalerBean")
public class CRSNodeScalerBean extends OracleNodeScalerBean
{
  private String[] clusterNewVirtualHostnames;
  private String[] clusterNewNodeRoles;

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
}
