package oracle.cluster.deployment;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import oracle.cluster.install.InstallException;
import oracle.ops.mgmt.cluster.Version;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.ClusterHost;
import standin.Clusterware;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/**
 * What the verification tool asks of the clusterware of a home (whether its daemons run), over
 * the stand-in clusterware's crsctl.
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
    Clusterware.install(home, node + ",other");
    ClusterwareInfo info = new ClusterwareInfo();
    assertTrue(info.isCRSRunning(home.getPath()));
    assertTrue(info.isHARunning(home.getPath()));
    info.validateCRSRunning(home.getPath(), node, new Version());

    new Clusterware(home).run("crsctl", new String[] {"stop", "crs", "-nodes", node});
    assertFalse(info.isCRSRunning(home.getPath()));
    InstallException e = assertThrows(InstallException.class,
                                      () -> info.validateCRSRunning(home.getPath(), node, new Version()));
    assertTrue(e.getMessage().contains("CRS-4639"), e.getMessage());
  }
}
