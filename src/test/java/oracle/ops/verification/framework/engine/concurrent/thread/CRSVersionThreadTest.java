/*
 * Writes an executable shell script as bin/crsctl under a temporary home and runs
 * CRSVersionThread.execute against it for the software and release versions. For each,
 * getCRSVersion must give the version shown in brackets on the matching output line. A home
 * without crsctl gives status 2, a null version and an error message naming the node.
 */
package oracle.ops.verification.framework.engine.concurrent.thread;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ops.verification.framework.engine.Result;

/**
 * The clusterware version of a node, asked of the crsctl of a clusterware home.
 */
public class CRSVersionThreadTest
{
  @TempDir
  Path m_home;


  @Test
  public void softwareAndReleaseVersionsComeFromCrsctl() throws Exception
  {
    File bin = m_home.resolve("bin").toFile();
    bin.mkdirs();
    File crsctl = new File(bin, "crsctl");
    // The script branches on its third argument, so the thread must pass softwareversion or
    // releaseversion there; any other value exits 1. In the software line the first bracket pair
    // holds $4, so the parse must pick the version's pair rather than the first one.
    Files.writeString(crsctl.toPath(),
        "#!/bin/sh\ncase \"$3\" in\n"
        + " softwareversion) echo \"Clusterware version on node [$4] is [19.0.0.0.0]\";;\n"
        + " releaseversion) echo \"High Availability Services release version on the local node is [19.3.0.0.0]\";;\n"
        + " *) exit 1;;\nesac\n");
    // Without the execute bit the script could not be run, and this case would fail the way the
    // second test does.
    crsctl.setExecutable(true);

    CRSVersionThread sw = new CRSVersionThread("node1", m_home.toString(),
                                               CRSVersionThread.VersionType.SOFTWARE);
    Result r = sw.execute();
    assertEquals(1, r.getStatus());
    assertEquals("19.0.0.0.0", sw.getCRSVersion());

    CRSVersionThread rel = new CRSVersionThread("node1", m_home.toString(),
                                                CRSVersionThread.VersionType.RELEASE);
    assertEquals(1, rel.execute().getStatus());
    assertEquals("19.3.0.0.0", rel.getCRSVersion());
  }

  @Test
  public void aHomeWithoutClusterwareFailsOnTheNode()
  {
    // m_home is a fresh temporary directory for each test method, so here it has no bin/crsctl.
    CRSVersionThread t = new CRSVersionThread("node1", m_home.toString(),
                                              CRSVersionThread.VersionType.SOFTWARE);
    Result r = t.execute();
    assertEquals(2, r.getStatus());
    assertNull(t.getCRSVersion());
    assertTrue(r.getErrMessage().contains("node1"));
  }
}
