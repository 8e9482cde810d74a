/*
 * Checks the verification tasks that PrereqAction builds for three install options, comparing
 * element names with the lists CVUHelper builds for the same case. HA_CONFIG must match the
 * standalone server tasks. CRS_CONFIG must match the cluster tasks for the node names with their
 * domain cut off. CRS_ADDNODE with an empty node scaler bean must give an empty list. Each test
 * builds a fresh FlowContext holding the beans that the action reads.
 */
package oracle.install.ivw.crs.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.flow.FlowContext;
import oracle.install.ivw.crs.bean.CRSNodeScalerBean;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.SingleClusterNode;
import oracle.install.library.util.cvu.CVUHelper;

import org.junit.jupiter.api.Test;

class PrereqActionTest
{
  /**
   * The grid installer's prerequisite page checks a standalone server's high availability
   * services on this node, and a cluster's clusterware on its public nodes (given to the
   * verification framework without their domain).
   */
  @Test
  void checksTheStandaloneServerOrTheClusterNodes() throws Exception
  {
    CRSSetupBean setupBean = new CRSSetupBean();
    FlowContext flowContext = new FlowContext();
    flowContext.addBean(setupBean);

    setupBean.setInstallOption(CRSSetupBean.InstallOption.HA_CONFIG);
    // The same setup bean and context are reused below; only the install option and the cluster
    // config change between the two calls.
    List<VerificationTask> standalone = new PrereqAction().getProductVerificationTasks(flowContext);
    assertFalse(standalone.isEmpty());
    assertEquals(names(CVUHelper.getInstance().getPreReqTasksForSIHAInst()), names(standalone));

    setupBean.setInstallOption(CRSSetupBean.InstallOption.CRS_CONFIG);
    ClusterConfig clusterConfig = new ClusterConfig();
    // "node1.example.com" is expected below as "node1", while "node2" has no domain to cut, so it
    // passes through unchanged.
    clusterConfig.setClusterNodes(Arrays.<ClusterNode>asList(new SingleClusterNode("node1.example.com", "node1-vip"),
                                                             new SingleClusterNode("node2", "node2-vip")));
    // The nodes are set on the install settings that the setup bean holds, which is where the
    // action looks for them.
    setupBean.getCrsInstallSettings().setClusterConfig(clusterConfig);
    List<VerificationTask> cluster = new PrereqAction().getProductVerificationTasks(flowContext);
    assertFalse(cluster.isEmpty());
    // The expected list is built by a separate CVUHelper call, so the two lists are compared by
    // element name, not by task object.
    assertEquals(names(CVUHelper.getInstance().getPreReqTasksForCRSInst(new String[] { "node1", "node2" })), names(cluster));
  }

  /** Adding nodes with no new node given reports it and builds no checks, instead of failing. */
  @Test
  void addingNodesWithoutNewNodesBuildsNoChecks() throws Exception
  {
    CRSSetupBean setupBean = new CRSSetupBean();
    FlowContext flowContext = new FlowContext();
    flowContext.addBean(setupBean);
    // A node scaler bean with nothing set supplies no new nodes; the test expects an empty task
    // list rather than an exception.
    flowContext.addBean(new CRSNodeScalerBean());
    setupBean.setInstallOption(CRSSetupBean.InstallOption.CRS_ADDNODE);

    assertTrue(new PrereqAction().getProductVerificationTasks(flowContext).isEmpty());
  }

  /**
   * Collects each task's element name in list order, so equal lists mean the same checks in the
   * same order.
   */
  private static List<String> names(List<VerificationTask> tasks)
  {
    List<String> names = new ArrayList<String>();
    for (VerificationTask task : tasks)
      names.add(task.getElementName());
    return names;
  }
}
