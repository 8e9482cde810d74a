/*
 * Builds a four-node cluster database in memory, registers it as the selected cluster of a
 * registration bean, marks the last two nodes for deletion and checks the reference target list
 * that the utility's singleton derives from these beans. No repository, files or global state are
 * involved; all input goes in through beans and maps.
 */
package oracle.sysman.pp.dn.ui.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.pp.common.dp.DeplTargetList;
import oracle.sysman.pp.common.rac.databeans.ProvCommonDBInstanceDataBean;
import oracle.sysman.pp.common.rac.databeans.ProvCommonRACDatabaseDataBean;
import oracle.sysman.pp.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.pp.dn.ui.beans.SelectedTargetsBean;
import oracle.sysman.pp.paf.impl.TargetImpl;

import org.junit.jupiter.api.Test;

/**
 * The reference target list of a node deletion built from the cluster's hosts that stay: each
 * node chosen for deletion has a target on a remaining host with that node's instances.
 */
class DeleteNodeRuntimeDataUtilTest
{
  @Test
  void eachSelectedNodesInstancesHaveTheirOwnReferenceTarget()
  {
    List<String> nodes = Arrays.asList("node1.example.com", "node2.example.com", "node3.example.com", "node4.example.com");
    ProvCommonRACDatabaseDataBean rac = new ProvCommonRACDatabaseDataBean("racdb", "racdb", "/u01/db", "OraDb10g_home1",
                                                                          "crs1", "/u01/crs", "OraCrs10g_home", nodes);
    // One instance per node, in list order: node i+1 hosts instance racdbN with N = i+1, so node3
    // and node4 carry racdb3 and racdb4.
    for (int i = 0; i < nodes.size(); i++)
      rac.addInstance(new ProvCommonDBInstanceDataBean("racdb_racdb" + (i + 1), "racdb" + (i + 1), nodes.get(i), false));
    Map clusters = new HashMap();
    clusters.put("racdb", rac);
    ProvCommonRegClustersSegBean regBean = new ProvCommonRegClustersSegBean();
    // The same map is later passed straight to buildRefTargetList as well, so both routes see one
    // cluster.
    regBean.setClusterMap(clusters);
    regBean.setSelectedRACTargetName("racdb");
    SelectedTargetsBean selected = new SelectedTargetsBean();
    // Deleting node3 and node4 leaves node1 and node2; the expected targets both sit on node2, not
    // on node1, the host the credential record names.
    selected.setSelectedNodeList(Arrays.asList("node3.example.com", "node4.example.com"));
    JobCredRecord creds = new JobCredRecord("node1.example.com", "host", "oracle", "HostCreds",
                                            new CredRowRecord[] {new CredRowRecord("HostUserName", "oracle"),
                                                                 new CredRowRecord("HostPassword", "pw")});

    DeplTargetList list = DeleteNodeRuntimeDataUtil.getInstance().buildRefTargetList(regBean, selected, new HashMap(),
                                                                                     clusters, creds);
    // One target per deleted node, not one per remaining host.
    assertEquals(2, list.size());
    // Names and instance values are joined into one string, so a single assertion fixes the order:
    // the first target must carry racdb3 and the second racdb4, each instance value printing in
    // brackets.
    assertEquals("node2.example.com [racdb3] node2.example.com [racdb4]",
                 list.getTargetAt(0).getName() + " " + ((TargetImpl)list.getTargetAt(0)).get("RAC_INSTANCE") + " "
                 + list.getTargetAt(1).getName() + " " + ((TargetImpl)list.getTargetAt(1)).get("RAC_INSTANCE"));
  }
}
