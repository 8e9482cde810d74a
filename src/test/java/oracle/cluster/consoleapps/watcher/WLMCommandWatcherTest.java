package oracle.cluster.consoleapps.watcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The historical metrics command checks its time range and output directory before it asks the
 * quality of service management server (run in a process of its own: the command reads the grid
 * home from the environment's ORACLE_HOME).
 */
class WLMCommandWatcherTest
{
  @TempDir
  Path dir;

  /** runs the command once for each four arguments and prints the message of each failure */
  public static void main(String[] args)
  {
    for (int i = 0; i + 3 < args.length; i += 4)
    {
      try
      {
        WLMCommandWatcher.getHistoricalMetricsCmd(args[i], args[i + 1], args[i + 2], args[i + 3]);
        System.out.println("written");
      }
      catch (Exception e)
      {
        System.out.println(e.getMessage().split(" ")[0]);
      }
    }
  }

  @Test
  void rangeAndOutputAreCheckedFirst() throws Exception
  {
    String out = dir.resolve("out").toString();
    Path used = Files.createDirectory(dir.resolve("used"));
    Files.writeString(used.resolve("historical.js"), "var x;\n");
    List<String> cmd = new ArrayList<>(Arrays.asList(new File(System.getProperty("java.home"), "bin/java").getPath(),
        "-cp", System.getProperty("java.class.path"), WLMCommandWatcherTest.class.getName(),
        "qos", "2026/12/16 20:00", "2026-12-16 20:25", out,
        "qos", "2026-12-16 20:00", "2026-12-16 2025", out,
        "qos", "2026-12-16 20:25", "2026-12-16 20:25", out,
        "qos", "2026-12-16 20:00", "2026-12-16 20:25", "",
        "qos", "2026-12-16 20:00", "2026-12-16 20:25", used.toString()));
    ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
    pb.environment().put("ORACLE_HOME", dir.toString());
    Process p = pb.start();
    String printed = new String(p.getInputStream().readAllBytes()).trim();
    p.waitFor();
    assertEquals("WLMF-1300\nWLMF-1301\nWLMF-1302\nWLMF-1303\nWLMF-1305", printed.replaceAll("(?m)^(?!WLMF).*\\n?", "").trim());
    assertFalse(Files.exists(dir.resolve("out")));
  }
}
