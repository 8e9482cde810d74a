/*
 * Runs NdFnceCA in a separate JVM, with CRS_HOME pointing at a temporary clusterware home
 * installed for the local node. Each run feeds standard input and collects the exit code, stdout
 * and stderr. The test first sets IPMI credentials, with the password read from stdin, and then
 * checks the BMC with and without a node list.
 */
package oracle.nodeKillCA;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ClusterHost;
import standin.Clusterware;

/** ndfnceca on the stand-in clusterware of this one-node cluster (crsctl of the clusterware home). */
class NdFnceCATest
{
  @TempDir
  Path crs;

  private String[] run(String stdin, String... args) throws Exception
  {
    // A child process lets the test read the tool's exit status. CRS_HOME and ORACLE_HOME reach
    // the tool as system properties, and the test's own classpath is reused.
    List<String> cmd = new ArrayList<String>(Arrays.asList(
      new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"),
      "-DCRS_HOME=" + crs, "-DORACLE_HOME=" + Paths.get("target/standin-home").toAbsolutePath(),
      NdFnceCA.class.getName()));
    cmd.addAll(Arrays.asList(args));
    // Output goes to files instead of pipes, so the child cannot block on a full pipe while the
    // test waits for it.
    Path out = crs.resolve("out"), err = crs.resolve("err");
    Process p = new ProcessBuilder(cmd).redirectOutput(out.toFile()).redirectError(err.toFile()).start();
    // Stdin is written and then closed before waiting, so a read of the password sees the text
    // followed by end of input.
    p.getOutputStream().write(stdin.getBytes(StandardCharsets.UTF_8));
    p.getOutputStream().close();
    // Returns the exit code, stdout and stderr as strings, in that order.
    return new String[] {String.valueOf(p.waitFor()), Files.readString(out), Files.readString(err)};
  }

  @Test
  void credentialsAreSetAndTheDeviceIsChecked() throws Exception
  {
    String node = ClusterHost.getNodeName();
    Clusterware.install(crs.toFile(), node);

    String[] r = run("secret\n", "-ipmiCredentials", "admin", "-nodeList", node);
    // stderr is the assertion message, so a non-zero exit shows the tool's error.
    assertEquals("0", r[0], r[2]);
    assertTrue(r[1].contains(node + ": succeeded"));
    assertTrue(new Clusterware(crs.toFile()).run("crsctl", new String[] {"query", "css", "ipmiconfig"}).contains("of admin"));

    // The expected result of the BMC check depends on whether the host has an IPMI device file at
    // any of these three paths.
    boolean device = new File("/dev/ipmi0").exists() || new File("/dev/ipmi/0").exists() || new File("/dev/ipmidev/0").exists();
    r = run("", "-ipmiCheckBMC", "-nodeList", node);
    assertEquals(device ? "0" : "1", r[0]);
    if (!device)
      assertTrue(r[2].contains("NDFN-1004") && r[2].contains("CRS-4218"), r[2]);

    // Without -nodeList the check fails with NDFN-1010, whether or not a device exists.
    r = run("", "-ipmiCheckBMC");
    assertEquals("1", r[0]);
    assertTrue(r[2].contains("NDFN-1010"), r[2]);
  }
}
