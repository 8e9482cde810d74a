/*
 * Tests that InstallGroupImpl finds the clusterware home through the central inventory. The local
 * registry file names the grid home, and the inventory pointer file, named by
 * oracle.installer.invPtrLoc, names the inventory directory. inventory.xml lists a database home
 * and the grid home with CRS="true" and two nodes. The test checks the directory, node list,
 * install count and home types. It also checks that asking for a high availability home gives no
 * node list, and that a pointer file that does not exist makes construction fail.
 */
package oracle.cluster.impl.install;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.nativesystem.SystemFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ClusterHost;
import standin.Clusterware;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/** The clusterware home of the central inventory, found by the home that the local registry names. */
class InstallGroupImplTest
{
  @TempDir
  Path dir;

  @AfterEach
  void tearDown()
  {
    System.clearProperty("srvm.olr.loc");
    System.clearProperty("oracle.installer.invPtrLoc");
    CRSRegistry.useHome(null);
  }

  @Test
  void theClusterHomeOfTheInventoryGivesItsNodes() throws Exception
  {
    String node = ClusterHost.getNodeName();
    File home = dir.resolve("grid").toFile();
    Clusterware.install(home, node + ",node2");
    System.setProperty("srvm.olr.loc", dir.resolve("olr.loc").toString());
    String olr = new SystemFactory().CreateSystem().getOLRConfigLocation("localnode", Cluster.getVersion());
    Files.write(Path.of(olr), ("crs_home=" + home + "\n").getBytes());
    Files.createDirectories(dir.resolve("inv/ContentsXML"));
    Files.write(dir.resolve("inv/ContentsXML/inventory.xml"),
                ("<INVENTORY><HOME_LIST><HOME NAME=\"db\" LOC=\"" + dir.resolve("db") + "\" IDX=\"1\"/>"
                 + "<HOME NAME=\"gi\" LOC=\"" + home + "/\" IDX=\"2\" CRS=\"true\"><NODE_LIST><NODE NAME=\""
                 + node + "\"/><NODE NAME=\"node2\"/></NODE_LIST></HOME></HOME_LIST></INVENTORY>").getBytes());
    Files.write(dir.resolve("oraInst.loc"), ("inventory_loc=" + dir.resolve("inv") + "\n").getBytes());
    System.setProperty("oracle.installer.invPtrLoc", dir.resolve("oraInst.loc").toString());

    InstallGroupImpl group = new InstallGroupImpl("opsm", dir.toString(), InstallGroupImpl.CRSHOME_TYPE);
    assertEquals(home + "/", group.getDirectory());
    // Nodes come back in inventory order, so this host's node is first and node2 second.
    assertEquals(2, group.fetchNodelist().length);
    assertEquals(node, group.fetchNodelist()[0].getName());
    assertEquals(2, group.installs().size());
    // The two type flags are ORed into one mask, and the check is true with the CRS home present.
    assertTrue(group.isHomeTypeExist(InstallGroupImpl.CRSHOME_TYPE | InstallGroupImpl.HAHOME_TYPE));

    // a cluster home is no high availability home
    assertNull(new InstallGroupImpl("opsm", dir.toString(), InstallGroupImpl.HAHOME_TYPE).fetchNodelist());

    // The pointer property now names a file that does not exist, so construction throws and the
    // message starts with PRCI-1000.
    System.setProperty("oracle.installer.invPtrLoc", dir.resolve("none.loc").toString());
    InstallException e = assertThrows(InstallException.class,
                                      () -> new InstallGroupImpl("opsm", dir.toString(), InstallGroupImpl.CRSHOME_TYPE));
    assertTrue(e.getMessage().startsWith("PRCI-1000"), e.getMessage());
  }
}
