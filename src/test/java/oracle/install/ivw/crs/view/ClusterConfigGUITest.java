/*
 * Tests the node information page on a big cluster. config builds a ClusterConfig of
 * SingleClusterNode entries whose virtual names add -vip to the node name, and table finds the
 * first JTable among the page's components. The page loads with one node, a two-node configuration
 * is then put in the context, and the table edits are checked in the configuration that
 * processInput leaves on the settings.
 */
package oracle.install.ivw.crs.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JTable;

import oracle.install.commons.flow.EventType;
import oracle.install.commons.flow.FlowContext;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.ClusterNode.NodeType;
import oracle.install.library.util.cluster.SingleClusterNode;

import org.junit.jupiter.api.Test;

class ClusterConfigGUITest
{
  private static JTable table(Component component)
  {
    if (component instanceof JTable)
      return (JTable)component;
    if (component instanceof Container)
    {
      for (Component child : ((Container)component).getComponents())
      {
        JTable found = table(child);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  private static ClusterConfig config(String... nodes)
  {
    ClusterConfig config = new ClusterConfig();
    config.setClusterNodes(new ArrayList<ClusterNode>());
    for (String node : nodes)
      config.addClusterNode(new SingleClusterNode(node, node + "-vip"));
    return config;
  }

  /**
   * The node information page shows the cluster's nodes (roles in a flex cluster) and follows a
   * configuration put in the place of the one it shows; the nodes as edited in the table become the
   * cluster's configuration, with GNS and DHCP their VIPs AUTO and nodes of no role hubs.
   */
  @Test
  void theNodesAsEditedBecomeTheClustersConfiguration()
  {
    CRSSetupBean setupBean = new CRSSetupBean();
    setupBean.setInstallOption(CRSSetupBean.InstallOption.CRS_CONFIG);
    CRSInstallSettings settings = setupBean.getCrsInstallSettings();
    // The big cluster type is the setting under which the Role column asserted below appears.
    settings.setClusterType(CRSInstallSettings.ClusterType.BIG);
    FlowContext flowContext = new FlowContext();
    flowContext.addBean(setupBean);
    flowContext.addBean(settings);
    flowContext.addBean(config("node1"));

    ClusterConfigGUI page = new ClusterConfigGUI();
    page.onEvent(flowContext, EventType.INIT);
    page.onEvent(flowContext, EventType.LOAD);
    JTable table = table(page.getView());
    assertEquals(Arrays.asList("Public Hostname", "Role", "Virtual Hostname"),
                 Arrays.asList(table.getColumnName(0), table.getColumnName(1), table.getColumnName(2)));

    // The open table shows the new configuration's two rows with no further LOAD.
    flowContext.addBean(config("node1", "node2"));
    assertEquals(2, table.getRowCount());
    // Row 1 is renamed from node2 to node3 and row 0 is made RIM; row 1 is given no role, and that
    // becomes HUB.
    table.setValueAt("node3", 1, 0);
    table.setValueAt(NodeType.RIM, 0, 1);
    // Set after the edits but before processInput, GNS with DHCP turns row 1's virtual name,
    // node2-vip, into AUTO.
    settings.setConfigureGNS(true);
    settings.setUseDHCP(true);
    page.processInput(flowContext);

    ClusterConfig result = settings.getClusterConfig();
    // Not merely equal: the settings and the context hold the very same configuration object.
    assertSame(result, flowContext.getBean(ClusterConfig.class));
    assertEquals(Arrays.asList("node1", "node3"), result.getPublicNodeNames(false));
    assertEquals(NodeType.RIM, result.getClusterNodes().get(0).getNodeType());
    assertEquals(NodeType.HUB, result.getClusterNodes().get(1).getNodeType());
    assertEquals("AUTO", result.getClusterNodes().get(1).getVirtualHostName());
  }
}
