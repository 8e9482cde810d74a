package oracle.cluster.deployment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.common.InterfaceType;
import oracle.cluster.common.NodeRole;
import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.cluster.Version;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.ClusterHost;
import standin.Clusterware;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/**
 * What the verification tool and the node applications ask of the clusterware of a home (the
 * nodes' private names, whether its daemons run, the interfaces the cluster uses), over the
 * stand-in clusterware's olsnodes, crsctl and oifcfg.
 */
class ClusterwareInfoTest
{
  @AfterEach
  void release()
  {
    CRSRegistry.useHome(null);
  }

  @Test
  void daemonsRunUntilTheClusterwareOfThisNodeIsStopped() throws Exception
  {
    File home = Files.createTempDirectory("crshome").toFile();
    String node = ClusterHost.getNodeName();
    Clusterware.install(home, node + ":" + node + "-priv,other");
    ClusterwareInfo info = new ClusterwareInfo();
    assertEquals(Map.of(node, node + "-priv"), info.getClusterPrivateHostnames(home.getPath()));
    assertEquals(Set.of(node, "other"), new HashSet<String>(info.getHistoricalClusterNodes(home.getPath())));
    assertEquals(Map.of(node, NodeRole.HUB, "other", NodeRole.HUB), info.getClusterNodeActiveRoles(home.getPath()));
    assertTrue(info.isCRSRunning(home.getPath()));
    assertTrue(info.isHARunning(home.getPath()));
    info.validateCRSRunning(home.getPath(), node, new Version());

    new Clusterware(home).run("crsctl", new String[] {"stop", "crs", "-nodes", node});
    assertFalse(info.isCRSRunning(home.getPath()));
    assertEquals(Map.of("other", NodeRole.HUB), info.getClusterNodeActiveRoles(home.getPath()));
    InstallException e = assertThrows(InstallException.class,
                                      () -> info.validateCRSRunning(home.getPath(), node, new Version()));
    assertTrue(e.getMessage().contains("CRS-4639"), e.getMessage());
  }

  @Test
  void clusterInterfacesAreReadWithTheirUses() throws Exception
  {
    File home = Files.createTempDirectory("crshome").toFile();
    Clusterware.install(home, ClusterHost.getNodeName());
    new Clusterware(home).run("oifcfg", new String[] {"setif", "-global", "eth1/10.1.0.0:cluster_interconnect,asm"});
    List<OIFCFGResult> ifs = new ClusterwareInfo().listClusterInterfaces(home + "/bin");
    assertEquals(1, ifs.size());
    assertEquals("10.1.0.0", ifs.get(0).getSubnet().getHostAddress());
    assertEquals("global", ifs.get(0).getNodeScope());
    assertEquals(List.of(InterfaceType.CLUSTER_INTERCONNECT, InterfaceType.ASM), ifs.get(0).getInterfaceTypeList());
    assertFalse(new ClusterwareInfo().listInterfaces(home + "/bin").isEmpty());
  }

  @Test
  void databasesAreThoseOfTheDatabaseType() throws Exception
  {
    File home = Files.createTempDirectory("crshome").toFile();
    String node = ClusterHost.getNodeName();
    Clusterware.install(home, node);
    Clusterware crsctl = new Clusterware(home);
    crsctl.run("crsctl", new String[] {"add", "resource", "ora.sales.db", "-type", "ora.database.type"});
    crsctl.run("crsctl", new String[] {"add", "resource", "ora.sales.svc", "-type", "cluster_resource"});
    ClusterwareInfo info = new ClusterwareInfo();
    assertEquals(List.of("sales"), info.getHAManagedDatabases(home.getPath()));
    assertTrue(info.isDatabaseExists(home.getPath(), node, "sales"));
    assertFalse(info.isDatabaseExists(home.getPath(), node, "hr"));
  }
}
