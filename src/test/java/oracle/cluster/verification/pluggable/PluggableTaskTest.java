/*
 * Runs the verification command line in a separate JVM after adding a pluggable task to a copy of
 * the CVU task definitions under a temporary CV home. defineAndRun writes the definitions and a
 * script, starts the nodereach check for the local node, and stores the exit code and output in
 * fields that the test then checks. Each call rewrites the definitions file, so the second run
 * sees only the second task.
 */
package oracle.cluster.verification.pluggable;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ops.verification.client.CluvfyDriver;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * A pluggable task of the CVU home's task definitions, run by the verification command line: its
 * script's verdict on this node decides the check, and a script that is not there fails it.
 */
public class PluggableTaskTest
{
  @TempDir
  Path m_cvHome;

  /**
   * Exit code and combined output of the last defineAndRun call.
   */
  private int m_exit;
  private String m_output;

  private void defineAndRun(String executable, String minimum) throws Exception
  {
    Path data = m_cvHome.resolve("cv/cvdata");
    Files.createDirectories(data.resolve("pluggable"));
    String definitions;
    try (InputStream in = VerificationUtil.class.getResourceAsStream(
           "/oracle/ops/verification/framework/engine/factory/data/cvu_task_definitions.xml"))
    {
      definitions = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    // The task is inserted as the first child of the COMP_NODE_REACHABILITY verification, so comp
    // nodereach also runs it. The script reads the minimum as its first argument.
    definitions = definitions.replace("<VERIFICATION ID=\"COMP_NODE_REACHABILITY\">",
      "<VERIFICATION ID=\"COMP_NODE_REACHABILITY\"><TASK CLASS=\"PluggableTask\" ID=\"MEMLOCK_LIMIT\""
      + " EXECUTABLE=\"" + executable + "\" EXEC_TYPE=\"SCRIPT\"><ARG NAME=\"MIN_KB\" VALUE=\"" + minimum
      + "\"/></TASK>");
    Files.write(data.resolve("cvu_task_definitions.xml"), definitions.getBytes(StandardCharsets.UTF_8));
    // The definition names pluggable/memlock while the file is memlock.sh, so the runner adds .sh.
    // The nosuch.sh path in the PRVE-0007 message shows the same rule.
    Path script = data.resolve("pluggable/memlock.sh");
    // The script passes when ulimit -l is unlimited or at least the minimum, so any limit passes
    // with minimum 0. It prints the verdict with the collected and expected values.
    Files.write(script, Arrays.asList("#!/bin/sh",
      "have=$(ulimit -l)",
      "if [ \"$have\" = unlimited ] || [ \"$have\" -ge \"$1\" ]; then r=SUCC; else r=VFAIL; fi",
      "echo \"<RESULT>$r</RESULT><COLLECTED>$have</COLLECTED><EXPECTED>$1</EXPECTED>\""));
    script.toFile().setExecutable(true);

    List<String> cmd = Arrays.asList(
      System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
      "-cp", System.getProperty("java.class.path"), CluvfyDriver.class.getName(),
      "comp", "nodereach", "-n", VerificationUtil.getLocalNode());
    // Error output is merged, so m_output holds everything the driver prints.
    ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
    pb.environment().put("CV_HOME", m_cvHome.toString());
    pb.environment().put("CV_DESTLOC", m_cvHome.resolve("work").toString());
    // CRS_HOME is removed so that the child does not pick up a clusterware home from the test's
    // environment.
    pb.environment().remove("CRS_HOME");
    Process p = pb.start();
    // The output is read to its end before waitFor, so the child cannot block on a full pipe.
    m_output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(p.waitFor(240, TimeUnit.SECONDS));
    m_exit = p.exitValue();
  }

  @Test
  public void theScriptDecidesTheCheckAndAMissingScriptFailsIt() throws Exception
  {
    defineAndRun("pluggable/memlock", "0");
    assertEquals(0, m_exit, m_output);
    // The passing script gives exit 0 and PRVF-8201, while a missing script gives exit 1 and
    // PRVE-0007 with its full path.
    assertTrue(m_output.contains(" ...PRVF-8201"), m_output);

    defineAndRun("pluggable/nosuch", "0");
    assertEquals(1, m_exit, m_output);
    assertTrue(m_output.contains("PRVE-0007 : " + m_cvHome.resolve("cv/cvdata/pluggable/nosuch.sh")), m_output);
  }
}
