package oracle.install.ivw.crs.action;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.ivw.crs.bean.CRSNodeScalerBean;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.SingleClusterNode;

/**
 * The node scaler's details page: the home that the nodes are added to (the one the node scaler
 * runs from, unless given), the new nodes with their virtual host names and roles as the command
 * line or the response file gives them ({node2,node3} or node2,node3), and the cluster's
 * configuration: the nodes the clusterware runs on (this node when it tells none) with the new
 * ones.
 */
public class CRSNodeScalerDetailsAction extends DefaultAction
{
  private static final Logger logger = Logger.getLogger(CRSNodeScalerDetailsAction.class.getName());

  public void performExecute(FlowContext context)
  {
    CRSNodeScalerBean bean = context.getBean(CRSNodeScalerBean.class);
    if (bean.getOracleHome() == null)
      bean.setOracleHome(System.getProperty("ORACLE_HOME"));
    bean.setClusterNewNodes(names(bean.getClusterNewNodes()));
    bean.setClusterNewVirtualHostnames(names(bean.getClusterNewVirtualHostnames()));
    bean.setClusterNewNodeRoles(names(bean.getClusterNewNodeRoles()));

    List<ClusterNode> nodes = new ArrayList<ClusterNode>();
    List<String> running = CRSInfo.getInstance().getActiveClusterNodes(bean.getOracleHome());
    if (running == null || running.isEmpty())
    {
      running = new ArrayList<String>();
      running.add(MachineInfo.getInstance().getLocalMachineName());
    }
    for (String node : running)
      nodes.add(new SingleClusterNode(node, null));
    String[] newNodes = bean.getClusterNewNodes();
    String[] vips = bean.getClusterNewVirtualHostnames();
    for (int i = 0; i < newNodes.length; i++)
      nodes.add(new SingleClusterNode(newNodes[i], (i < vips.length) ? vips[i] : null));
    ClusterConfig clusterConfig = new ClusterConfig();
    clusterConfig.setClusterNodes(nodes);
    bean.setClusterConfig(clusterConfig);
    logger.info("Nodes of the cluster: " + running + ", new nodes: " + String.join(",", newNodes));
  }

  private static String[] names(String[] values)
  {
    List<String> names = new ArrayList<String>();
    for (String value : (values == null) ? new String[0] : values)
    {
      String name = value.replace("{", "").replace("}", "").trim();
      if (!name.isEmpty())
        names.add(name);
    }
    return names.toArray(new String[names.size()]);
  }
}
