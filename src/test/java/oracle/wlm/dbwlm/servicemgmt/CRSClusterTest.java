/*
 * Checks how CRSCluster.getDisplayPools reduces found server pools to the pools shown for one
 * cluster. Pools of other clusters are dropped, policy-managed pools are kept as they are, and all
 * Generic_<node> pools are merged into one Generic pool. The second argument decides whether an
 * empty Generic pool is made when there are no pools at all. The test also checks the name and
 * policy-id lookups that treat Generic_node1 as the Generic pool.
 */
package oracle.wlm.dbwlm.servicemgmt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import oracle.wlm.rulefacts.ServerPoolFound;

class CRSClusterTest {

  /**
   * Maps each given db:service string to true. With no arguments it returns an empty map.
   */
  private static Map<String, Boolean> services(String... dbSvc) {
    Map<String, Boolean> m = new HashMap<>();
    for (String s : dbSvc)
      m.put(s, true);
    return m;
  }

  @Test
  void displayPoolsKeepOwnPoolsAndMergeGenericNodes() {
    CRSCluster east = new CRSCluster("east", "east-scan:1521");
    CRSCluster west = new CRSCluster("west", "west-scan:1521");
    Set<ServerPoolFound> in = new HashSet<>();
    ServerPoolFound sales = new PolicyManagedSpFound(east, "sales", 4, 1, 2, 10, services("orcl:oltp"));
    in.add(sales);
    in.add(new GenericSpFound(east, "Generic_node1", 1, 1, 1, 0, services("db1:rpt")));
    in.add(new GenericSpFound(east, "Generic_node2", 1, 1, 1, 0, services("db1:rpt", "db2:batch")));
    // This pool belongs to west, so east's display pools leave it out.
    in.add(new PolicyManagedSpFound(west, "hr", 2, 0, 1, 5, services()));

    Set<ServerPoolFound> out = east.getDisplayPools(in, false);

    assertEquals(2, out.size());
    assertTrue(out.contains(sales));
    ServerPoolFound generic = null;
    for (ServerPoolFound spf : out)
      if (spf instanceof GenericSpFound)
        generic = spf;
    // The two Generic_node pools become one pool with id /CRSCluster/east/Pool/Generic. Its
    // current size is 2, the sum of the two single-server pools, its max size is -1, and its
    // services are the union of both pools' services.
    assertEquals("/CRSCluster/east/Pool/Generic", generic.getId());
    assertEquals(2, generic.getCurrSize());
    assertEquals(-1, generic.getMaxSize());
    assertEquals(services("db1:rpt", "db2:batch"), generic.getServices());
    assertEquals("Generic", east.getSpDisplayName("/CRSCluster/east/Pool/Generic_node1"));
    assertEquals("sales", east.getSpName(sales.getId()));
    // A node's generic pool and the merged Generic pool share one policy id.
    assertEquals(east.getSpPolicyId(generic), east.getSpPolicyId(in.stream()
        .filter(p -> p.getSpName().equals("Generic_node1")).findFirst().get()));
  }

  /**
   * With no pools found, the false flag gives an empty set. The true flag gives one Generic pool
   * of size 0 with no services.
   */
  @Test
  void emptyGenericPoolOnlyWhenAsked() {
    CRSCluster east = new CRSCluster("east", "");
    Set<ServerPoolFound> none = new HashSet<>();
    assertTrue(east.getDisplayPools(none, false).isEmpty());
    Set<ServerPoolFound> out = east.getDisplayPools(none, true);
    assertEquals(1, out.size());
    ServerPoolFound generic = out.iterator().next();
    assertEquals(0, generic.getCurrSize());
    assertTrue(generic.getServices().isEmpty());
  }
}
