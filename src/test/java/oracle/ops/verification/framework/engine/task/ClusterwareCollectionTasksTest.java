/*
 * Runs two clusterware tasks on the local node. The first test installs a home with
 * standin.Clusterware in a child JVM and points CRS_HOME at it. It expects TaskAHFServiceCluster
 * to fail until that tool adds an ora.ahf resource. The second expects
 * TaskAllRLimitsByPidCollection to fail with no crsd.bin process running. It then starts one and
 * writes the helper driver, after which the task succeeds and reports Max open files with two
 * children. CRS_HOME and the verification type are shared settings and are reset in finally
 * blocks.
 */
package oracle.ops.verification.framework.engine.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.util.VerificationType;
import oracle.ops.verification.framework.engine.CollectionElement;
import oracle.ops.verification.framework.engine.factory.context.GlobalVerificationContext;
import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks of a clusterware home run on this node: the resource of the AHF service registered in
 * a stand-in home or not, and the resource limits of the clusterware's CRSD process, missing and
 * read from a process of that name.
 */
public class ClusterwareCollectionTasksTest
{
  @TempDir
  Path m_dir;

  /**
   * Starts a JVM from this test's java binary and class path, so the main class named first in
   * args runs with the same classes. Output is read fully before waitFor, because with stderr
   * merged the child could block on a full pipe. A nonzero exit fails the test, with that output
   * as the message.
   */
  private void run(String... args) throws Exception
  {
    List<String> cmd = new ArrayList<String>(Arrays.asList(
      System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
      "-cp", System.getProperty("java.class.path")));
    cmd.addAll(Arrays.asList(args));
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes());
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    assertEquals(0, p.exitValue(), out);
  }

  @Test
  public void theAHFServiceOfTheHomeMustBeRegistered() throws Exception
  {
    String node = VerificationUtil.getLocalNode();
    String crsHome = m_dir.resolve("crs").toString();
    run("standin.Clusterware", "install", crsHome, node, "Standalone Cluster", "23.0.0.0.0");
    // The task finds the home through CRS_HOME, so it is set before the task is built; finally
    // sets it back to null for other tests.
    CVUVariables.setValue(CVUVariableConstants.CRS_HOME, crsHome);
    try
    {
      // No ora.ahf resource exists yet, so the check fails with VERIFICATION_FAILED.
      TaskAHFServiceCluster task = new TaskAHFServiceCluster(new VerificationTaskContext(new String[] { node }));
      assertFalse(task.performTask());
      assertEquals(OverallStatus.VERIFICATION_FAILED, task.getResultSet().getOverallStatus());

      run("standin.Clusterware", crsHome, "crsctl", "add", "resource", "ora.ahf", "-type", "generic_application");
      // A new task is built after the resource is added, so nothing from the first run's result
      // set carries over.
      task = new TaskAHFServiceCluster(new VerificationTaskContext(new String[] { node }));
      assertTrue(task.performTask());
    }
    finally
    {
      CVUVariables.setValue(CVUVariableConstants.CRS_HOME, null);
    }
  }

  @Test
  public void theLimitsOfTheCRSDProcessAreCollected() throws Exception
  {
    String[] nodes = { VerificationUtil.getLocalNode() };
    // The verification type lives in the shared context singleton. It is set before the task is
    // built and cleared in finally.
    GlobalVerificationContext.getInstance().setVerificationType(VerificationType.COMPONENT_ROOT_CHECKS);
    TaskAllRLimitsByPidCollection task = new TaskAllRLimitsByPidCollection(new VerificationTaskContext(nodes));
    task.init();
    task.performTask();
    assertEquals(OverallStatus.VERIFICATION_FAILED, task.getResultSet().getOverallStatus());

    // a process of the daemon's name, and the helper's driver in the node's work area
    Path crsd = Files.copy(Path.of("/bin/sleep"), m_dir.resolve("crsd.bin"), StandardCopyOption.COPY_ATTRIBUTES);
    Process daemon = new ProcessBuilder(crsd.toString(), "120").start();
    // The driver goes at the path VerificationUtil gives for remote execution inside the CVU
    // sub-directory. It execs a JVM with this class path running standin.exectask.ExecTask with
    // all its arguments, and it is deleted in finally.
    File driver = new File(VerificationUtil.getCVUSubDirPath(), VerificationUtil.getCmd4RemExec());
    driver.getParentFile().mkdirs();
    Files.writeString(driver.toPath(), "#!/bin/sh\nexec '" + System.getProperty("java.home") + "/bin/java' -cp '"
                                       + System.getProperty("java.class.path") + "' standin.exectask.ExecTask \"$@\"\n");
    driver.setExecutable(true);
    try
    {
      task = new TaskAllRLimitsByPidCollection(new VerificationTaskContext(nodes));
      task.init();
      task.performTask();
      assertEquals(OverallStatus.SUCCESSFUL, task.getResultSet().getOverallStatus());
      boolean openFiles = false;
      for (CollectionElement limit : task.getResultSet().getResult(nodes[0]).getCollectionElements())
      {
        // The |= keeps openFiles true once any element matches, so limits later in the list cannot
        // reset it.
        openFiles |= limit.getName().equals("Max open files") && limit.getChildrens().size() == 2;
      }
      assertTrue(openFiles);
    }
    finally
    {
      daemon.destroy();
      driver.delete();
      GlobalVerificationContext.getInstance().setVerificationType(null);
    }
  }
}
