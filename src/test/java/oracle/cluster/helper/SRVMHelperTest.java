package oracle.cluster.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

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
    SRVMHelper.setupTracing();

    SRVMHelper helper = new SRVMHelper();
    String[] args = {"makedir", ClusterHost.getNodeName(), dir.getPath()};
    assertEquals("makeDir", helper.parseArguments(args));
    assertEquals(0, helper.processCommandLine("oracle.cluster.helper.Helper", "makeDir", args));
    assertTrue(dir.isDirectory());
    assertTrue(Files.readString(new File(base, "srvmhelper.trc.0").toPath()).contains("makedir runs makeDir"));

    assertEquals(HelperConstants.NOT_SPECIFIED, helper.parseArguments(new String[] {"makedir", dir.getPath()}));
  }
}
