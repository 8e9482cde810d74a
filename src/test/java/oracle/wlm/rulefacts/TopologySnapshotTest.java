/*
 * Builds a TopologySnapshot of one cluster and checks its lookups. The cluster has policy-managed
 * pool sales and generic pool Generic_node3, one instance orcl_1 on node1, and servers node1 and
 * node2 in sales and node3 in the generic pool. The queries map pools to display ids, instances to
 * pools and services, pools to slice and server names, and nodes to pools and instances. The last
 * checks show that a snapshot rebuilt from equal contents under a new version is unchanged, while
 * one whose sales pool differs in one size is changed.
 */
package oracle.wlm.rulefacts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import oracle.wlm.dbwlm.servicemgmt.CRSCluster;
import oracle.wlm.dbwlm.servicemgmt.DbInstConf;
import oracle.wlm.dbwlm.servicemgmt.GenericSpFound;
import oracle.wlm.dbwlm.servicemgmt.PolicyManagedSpFound;
import oracle.wlm.servercommon.topology.InstanceConfig;
import oracle.wlm.servercommon.topology.PhysDomain;

/**
 * The pools, instances and servers of one snapshot of a cluster as the data collection asks for
 * them.
 */
class TopologySnapshotTest {

  @Test
  void poolsOfAPolicyTheirInstancesServicesAndServers() {
    CRSCluster c = new CRSCluster("east", "east-scan:1521");
    Map<String, Boolean> salesSvcs = new HashMap<>();
    salesSvcs.put("orcl:oltp", true);
    salesSvcs.put("orcl:batch", false);
    salesSvcs.put("hr:self", true);
    // Service flags differ: orcl:batch is false, while the other two are true.
    ServerPoolFound sales = new PolicyManagedSpFound(c, "sales", 4, 1, 2, 10, salesSvcs);
    ServerPoolFound gen1 = new GenericSpFound(c, "Generic_node3", 1, 1, 1, 0, new HashMap<>());
    Set<ServerPoolFound> pools = new HashSet<>();
    pools.add(sales);
    pools.add(gen1);
    DbInstConf orcl1 = new DbInstConf(c, "orcl_1", "node1", "orcl", sales.getId(), "");
    Set<InstanceConfig> insts = new HashSet<>();
    insts.add(orcl1);
    Set<Machine> machines = new HashSet<>();
    machines.add(new Machine("node1", sales.getId()));
    machines.add(new Machine("node2", sales.getId()));
    machines.add(new Machine("node3", gen1.getId()));
    Set<PhysDomain> domains = Collections.singleton(c);
    TopologySnapshot ts = new TopologySnapshot(7, "east", domains, pools, insts, machines);

    // the generic pools go by the one policy id of the cluster's generic pool
    String genericPolicyId = c.getSpId("Generic");
    // A generic pool's display id is the cluster's Generic pool id, not its own.
    assertEquals(genericPolicyId, ts.getSpDisplayIdMap().get(gen1.getId()));
    assertEquals(Collections.singleton(sales.getId()),
                 ts.getSpDisplayIdMap(Collections.singleton(sales.getId())).keySet());
    assertEquals(Collections.singleton(orcl1.getId()),
                 ts.getInstConfMap(Collections.singleton(sales.getId())).keySet());
    // orcl_1 reports both orcl services, oltp with true and batch with false. hr:self belongs to
    // another database and is not reported.
    assertEquals(new HashSet<>(java.util.Arrays.asList("oltp", "batch")),
                 ts.getAllServiceNames(orcl1.getId()));
    // Only orcl is a slice of sales, although the pool's services also name hr.
    assertEquals(Collections.singleton("orcl"), ts.getSliceNamesForSP(sales.getId()));
    assertEquals(new HashSet<>(java.util.Arrays.asList("node1", "node2")),
                 ts.getServerNodeNamesForSP(sales.getId()));
    assertEquals(gen1.getId(), ts.getSpIdForNode("node3"));
    // A node with no machine entry maps to null.
    assertNull(ts.getSpIdForNode("node9"));
    // The copying constructor keeps the copied snapshot's version, 7, not the 3 it is given.
    assertEquals(7, new TopologySnapshot(3, ts).getVersionNumber());
    assertEquals("orcl_1", ts.getInstanceOnServer("orcl", "node1"));
    // node2 is in sales but has no orcl instance, so the lookup gives null.
    assertNull(ts.getInstanceOnServer("orcl", "node2"));

    // the same system taken again has not changed; a pool grown by a server has
    assertFalse(new TopologySnapshot(8, "east", domains, new HashSet<>(pools), new HashSet<>(insts),
                                     new HashSet<>(machines)).hasChanged(ts));
    Set<ServerPoolFound> grown = new HashSet<>();
    // This sales pool differs from the original only in the third number, 3 instead of 2, which is
    // enough to count as a change.
    grown.add(new PolicyManagedSpFound(c, "sales", 4, 1, 3, 10, salesSvcs));
    grown.add(gen1);
    assertTrue(new TopologySnapshot(8, "east", domains, grown, insts, machines).hasChanged(ts));
  }
}
