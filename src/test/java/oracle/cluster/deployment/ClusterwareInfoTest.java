/*
 * Checks ClusterwareInfo's queries against homes installed into temporary directories. The first
 * test covers private host names, historical and active nodes with their roles, and whether CRS
 * and HA run; once crsctl stops CRS on this node, validation fails with CRS-4639. Other tests read
 * the interfaces set through oifcfg and the databases taken from resources of the database type.
 * The last parses ACFS snapshot details from an acfsutil script under a French default locale.
 */
package oracle.cluster.deployment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.common.InterfaceType;
import oracle.cluster.common.NodeRole;
import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;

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
    // The registry's home is static state; resetting it keeps one test's home out of the next.
    CRSRegistry.useHome(null);
  }

  @Test
  void daemonsRunUntilTheClusterwareOfThisNodeIsStopped() throws Exception
  {
    File home = Files.createTempDirectory("crshome").toFile();
    String node = ClusterHost.getNodeName();
    // The node list gives this node with the private name node-priv, then a second node named
    // other with no private name, so only this node is in the private-name map.
    Clusterware.install(home, node + ":" + node + "-priv,other");
    ClusterwareInfo info = new ClusterwareInfo();
    assertEquals(Map.of(node, node + "-priv"), info.getClusterPrivateHostnames(home.getPath()));
    // Compared as sets because the order of the returned list is not part of the check.
    assertEquals(Set.of(node, "other"), new HashSet<String>(info.getHistoricalClusterNodes(home.getPath())));
    assertEquals(Map.of(node, NodeRole.HUB, "other", NodeRole.HUB), info.getClusterNodeActiveRoles(home.getPath()));
    assertTrue(info.isCRSRunning(home.getPath()));
    assertTrue(info.isHARunning(home.getPath()));
    // Passes while CRS runs; the same call must throw after the stop below.
    info.validateCRSRunning(home.getPath(), node, new Version());

    // Stopping CRS on this node only takes it out of the active roles, leaving other as HUB.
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
    // Sets one global interface on eth1 with two uses; the result must keep them in the order
    // given.
    new Clusterware(home).run("oifcfg", new String[] {"setif", "-global", "eth1/10.1.0.0:cluster_interconnect,asm"});
    // This method takes the home's bin directory rather than the home, unlike the calls in the
    // first test.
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
    // Adds two resources; only the one of type ora.database.type counts as a database, and its
    // name sales is the middle part of ora.sales.db.
    crsctl.run("crsctl", new String[] {"add", "resource", "ora.sales.db", "-type", "ora.database.type"});
    crsctl.run("crsctl", new String[] {"add", "resource", "ora.sales.svc", "-type", "cluster_resource"});
    ClusterwareInfo info = new ClusterwareInfo();
    assertEquals(List.of("sales"), info.getHAManagedDatabases(home.getPath()));
    assertTrue(info.isDatabaseExists(home.getPath(), node, "sales"));
    // A database that was never registered is reported absent rather than raising an error.
    assertFalse(info.isDatabaseExists(home.getPath(), node, "hr"));
  }

  @Test
  void snapshotCreationTimesAreReadOnAHostOfAnotherLanguage() throws Exception
  {
    File home = Files.createTempDirectory("crshome").toFile();
    Clusterware.install(home, ClusterHost.getNodeName());
    // acfsutil of the home, printing in English as the tool does
    File acfsutil = new File(home, "bin/acfsutil");
    Files.writeString(acfsutil.toPath(), "#!/bin/sh\n"
                      + "if [ \"$1\" = snap ]; then\n"
                      + "  printf 'number of snapshots:  1\\nsnapshot name:               daily\\n"
                      + "snapshot location:           /acfs1/.ACFS/snaps/daily\\nRO snapshot or RW snapshot:  RO\\n"
                      + "parent name:                 /acfs1\\nsnapshot creation time:      Wed Jan 10 12:30:00 2024\\n"
                      + "storage added to snapshot:   8192   (   8.00 KB )\\n'\n"
                      + "else\n"
                      + "  printf '/acfs1\\n    total size:   1073741824   (   1.00 GB )\\n    total free:   536870912   ( 512.00 MB )\\n'\n"
                      + "fi\n");
    acfsutil.setExecutable(true);
    // Saves the property and the locale so the finally block can restore them; both are JVM-wide
    // and would leak into later tests.
    String olrProperty = System.getProperty("srvm.olr.loc");
    Locale locale = Locale.getDefault();
    try
    {
      // Puts the location file inside the home and writes crs_home into it, so getACFSInfo can
      // find the home.
      System.setProperty("srvm.olr.loc", new File(home, "olr.loc").getPath());
      Files.writeString(new File(new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", new Version())).toPath(),
                        "crs_home=" + home + "\n");
      // Under the French default locale, a parser relying on the default locale could not read the
      // English day and month names the script prints, so this step checks that the parse does not
      // depend on it.
      Locale.setDefault(Locale.FRANCE);
      List<SnapshotInfo> snapshots = new ClusterwareInfo().getACFSInfo("/acfs1").getSnapshotsInfo();
      assertEquals(1, snapshots.size());
      assertEquals("daily", snapshots.get(0).getName());
      // Formats the parsed time back with a fixed pattern, so the check does not depend on the
      // Date's internal form or the French locale.
      assertEquals("2024-01-10 12:30", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(snapshots.get(0).getCreationTime()));
    }
    finally
    {
      Locale.setDefault(locale);
      // Clears the property when it was unset before, because System.setProperty rejects a null
      // value.
      if (olrProperty == null)
      {
        System.clearProperty("srvm.olr.loc");
      }
      else
      {
        System.setProperty("srvm.olr.loc", olrProperty);
      }
    }
  }
}
