/*
 * Runs srvmhelper commands both in process and as child JVMs. In process, three system properties
 * turn on tracing to a file whose configured name gets a .0 suffix. makedir with a node and a path
 * maps to makeDir and creates the directory; without the node, parsing gives NOT_SPECIFIED. As a
 * child, deleteDir removes a directory, and -getCSSMode exits 1 with PRCG-1113 and a failed result
 * tag.
 */
package oracle.cluster.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import standin.ClusterHost;

/**
 * srvmhelper makedir through its own start: its trace logger writes to the trace file the
 * settings name, and the helper method makes the directory on the node.
 */
class SRVMHelperTest
{
  @AfterEach
  void release()
  {
    // The trace logger, the internal flag and the properties all outlive the test, so each is
    // switched off afterwards.
    Trace.setTraceLogger(null);
    Trace.internalTraceEnabled(false);
    System.clearProperty("TRACING.ENABLED");
    System.clearProperty("TRACING.LEVEL");
    System.clearProperty("srvm.srvmhelper.tracefile");
  }

  @Test
  void makedirTracesToTheTraceFile() throws Exception
  {
    File base = Files.createTempDirectory("srvmhelper").toFile();
    File trace = new File(base, "srvmhelper.trc");
    File dir = new File(base, "made");
    System.setProperty("TRACING.ENABLED", "true");
    System.setProperty("TRACING.LEVEL", "5");
    System.setProperty("srvm.srvmhelper.tracefile", trace.getPath());
    // The properties are set first; the later read shows tracing going to the trace file's path
    // with .0 appended.
    SRVMHelper.setupTracing();

    SRVMHelper helper = new SRVMHelper();
    String[] args = {"makedir", ClusterHost.getNodeName(), dir.getPath()};
    assertEquals("makeDir", helper.parseArguments(args));
    // Takes the helper class name and the method name that parseArguments returned; a status of 0
    // means the command succeeded.
    assertEquals(0, helper.processCommandLine("oracle.cluster.helper.Helper", "makeDir", args));
    assertTrue(dir.isDirectory());
    assertTrue(Files.readString(new File(base, "srvmhelper.trc.0").toPath()).contains("makedir runs makeDir"));

    // Without the node name, parsing gives NOT_SPECIFIED instead of a method name.
    assertEquals(HelperConstants.NOT_SPECIFIED, helper.parseArguments(new String[] {"makedir", dir.getPath()}));
  }

  @Test
  void deleteDirRemovesTheDirectoryAndLeavesItsParent() throws Exception
  {
    File base = Files.createTempDirectory("srvmhelper").toFile();
    File dir = new File(base, "gone");
    assertTrue(dir.mkdir());
    String[] r = srvmhelper("deleteDir", ClusterHost.getNodeName(), dir.getPath());
    // The child's output is the assertion message, so a failure shows what the helper printed.
    assertEquals("0", r[0], r[1]);
    // Also checks that the parent still exists, so the delete touched only the named directory.
    assertTrue(!dir.exists() && base.isDirectory());
  }

  /** srvmhelper run as its own process: the exit status, then what it printed */
  private static String[] srvmhelper(String... args) throws Exception
  {
    List<String> cmd = new ArrayList<>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
      "-cp", System.getProperty("java.class.path"), "-DORACLE_HOME=" + System.getProperty("ORACLE_HOME"),
      SRVMHelper.class.getName()));
    cmd.addAll(Arrays.asList(args));
    // Merges stderr into stdout, so one read gets all the output and the child cannot block on a
    // full error pipe.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes());
    // Waits only after reading all output; slot 0 holds the exit status as a string and slot 1
    // holds the text.
    return new String[] {String.valueOf(p.waitFor()), out};
  }

  @Test
  void anOptionWhoseMethodTheHelperLacksHasOneFailedStatus() throws Exception
  {
    String[] r = srvmhelper("-getCSSMode");
    assertEquals("1", r[0]);
    // PRCG-1113 is the printed error, and the HLP_ERES tag carries the failed status 1.
    assertTrue(r[1].contains("PRCG-1113") && r[1].contains("<HLP_ERES>1</HLP_ERES>"), r[1]);
    // No success tag may appear alongside the failure tag.
    assertFalse(r[1].contains("<HLP_ERES>0</HLP_ERES>"), r[1]);
  }
}
