/*
 * Runs JVMStatistics as a separate java process aimed at this test's own JVM and checks the heap
 * CSV it writes; it also checks that main refuses arguments without -pid.
 */
package oracle.wlm.servercommon.diagnostics;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JVMStatisticsTest
{
  @Test
  void collectsHeapSamplesOfAnotherJvm(@TempDir Path out) throws Exception
  {
    String pid = String.valueOf(ProcessHandle.current().pid());
    // The child uses this JVM's java executable and class path, writes into the temp dir, and
    // sends all its output to a log file there, so a full pipe cannot stall it.
    Process collector = new ProcessBuilder(
        System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
        "-cp", System.getProperty("java.class.path"), JVMStatistics.class.getName(),
        "-pid", pid, "-freq", "1", "-out", out.toString(), "-name_tag", "t1")
        .redirectErrorStream(true).redirectOutput(out.resolve("log").toFile()).start();
    // The file name joins the target pid and the -name_tag value.
    Path heap = out.resolve("jvm_heap_" + pid + "_t1.csv");
    try {
      // Polls every 100 ms, for at most 300 tries (about 30 s), until the file holds a header line
      // and two samples.
      for (int i = 0; i < 300 && !(Files.exists(heap) && Files.readAllLines(heap).size() >= 3); i++) {
        Thread.sleep(100);
      }
    }
    finally {
      // destroy and then waitFor ensure the child has exited before the file is read, even when
      // polling timed out.
      collector.destroy();
      collector.waitFor();
    }
    List<String> lines = Files.readAllLines(heap);
    assertTrue(lines.get(0).startsWith("TIMESTAMP,UPTIME(MS),HEAP_COMMITED(BYTES)"), lines.get(0));
    // The third line must be one sample: a timestamp with a zone offset, followed by five integer
    // columns.
    assertTrue(lines.size() >= 3 && lines.get(2).matches("\\d{8}-[\\d:]+[+-]\\d{4},\\d+,\\d+,\\d+,\\d+,\\d+"), lines.toString());
  }

  @Test
  void rejectsMissingPid()
  {
    IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
        () -> JVMStatistics.main(new String[] {"-freq", "1"}));
    assertTrue(e.getMessage().startsWith("-pid option is mandatory"));
  }
}
