/*
 * Drives ResourceHelper for the health analysis resource against a clusterware home installed in a
 * temporary directory, and checks each state change through the output of crsctl status. The
 * resource ora.chad is registered before the helper is created. The QoS type is never registered,
 * and its constructor throws NotExistsException.
 */
package oracle.cluster.mgmtcommon;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import oracle.cluster.util.NotExistsException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ClusterHost;
import standin.Clusterware;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

/** The repository's companion resources (cluster health analysis, QoS server) enabled and started, bounced, stopped and disabled. */
class ResourceHelperTest
{
  @TempDir
  Path dir;

  @AfterEach
  void release()
  {
    // Resetting the registry home keeps later tests off this temporary install.
    CRSRegistry.useHome(null);
  }

  @Test
  void theHealthAnalysisResourceIsStartedAndStopped() throws Exception
  {
    File home = dir.resolve("grid").toFile();
    Clusterware.install(home, ClusterHost.getNodeName());
    Clusterware crsctl = new Clusterware(home);
    crsctl.run("crsctl", new String[] {"add", "resource", "ora.chad", "-type", "local_resource"});

    ResourceHelper chad = new ResourceHelper(ResourceHelper.RES_TYPE.CHA_RES);
    chad.enableNStart();
    String status = crsctl.run("crsctl", new String[] {"status", "resource", "ora.chad"});
    // The full status text is passed as the failure message, so a failing assertion shows the
    // whole output.
    assertTrue(status.contains("STATE=ONLINE"), status);
    // a bounce starts a resource that is already stopped
    crsctl.run("crsctl", new String[] {"stop", "resource", "ora.chad"});
    chad.bounce();
    status = crsctl.run("crsctl", new String[] {"status", "resource", "ora.chad"});
    assertTrue(status.contains("STATE=ONLINE"), status);
    // After stopNDisable the resource reports OFFLINE.
    chad.stopNDisable();
    status = crsctl.run("crsctl", new String[] {"status", "resource", "ora.chad"});
    assertTrue(status.contains("STATE=OFFLINE"), status);

    assertThrows(NotExistsException.class, () -> new ResourceHelper(ResourceHelper.RES_TYPE.QOS_RES));
  }
}
