package oracle.ops.verification.framework.engine.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import oracle.ops.verification.framework.engine.factory.context.VerificationTaskContext;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The check before an upgrade of a clusterware of release 19 to 23: a database of the stand-in
 * home in no server group is managed by policy, which the new release does not support.
 */
public class TaskUpgradeCheckPolicyDBTest
{
  @TempDir
  Path m_dir;

  private String run(String... args) throws Exception
  {
    List<String> cmd = new ArrayList<String>(Arrays.asList(
      System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
      // the stand-in home of the cluster library's native layer (another test may clear the property)
      "-DORACLE_HOME=" + System.getProperty("ORACLE_HOME", new File("target/standin-home").getAbsolutePath()),
      "-cp", System.getProperty("java.class.path")));
    cmd.addAll(Arrays.asList(args));
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes());
    assertTrue(p.waitFor(120, TimeUnit.SECONDS));
    assertEquals(0, p.exitValue(), out);
    return out;
  }

  @Test
  public void aPolicyManagedDatabaseFailsTheCheck() throws Exception
  {
    String node = VerificationUtil.getLocalNode();
    String crsHome = m_dir.resolve("crs").toString();
    run("standin.Clusterware", "install", crsHome, node, "Standalone Cluster", "19.0.0.0.0");
    run("standin.Clusterware", crsHome, "crsctl", "add", "resource", "ora.orcl.db", "-type", "ora.database.type",
        "-attr", "DB_UNIQUE_NAME=orcl,ORACLE_HOME=/u01/db19,DATABASE_TYPE=RAC,VERSION=19.0.0.0.0");
    String out = run(getClass().getName(), crsHome, node);
    assertTrue(out.contains("status VERIFICATION_FAILED") && out.contains("\"orcl\""), out);
  }

  /**
   * Runs the check on the node with the clusterware home given (in a JVM of its own, whose cluster
   * library knows no other home) and prints its status and errors.
   */
  public static void main(String[] args) throws Exception
  {
    CVUVariables.setValue(CVUVariableConstants.CRS_HOME, args[0]);
    System.setProperty("standin.crs.file", args[0] + File.separator + "standin" + File.separator + "crs.properties");
    TaskUpgradeCheckPolicyDB task = new TaskUpgradeCheckPolicyDB(new VerificationTaskContext(new String[] { args[1] }));
    task.init();
    task.performTask();
    System.out.println("status " + task.getResultSet().getOverallStatus() + " " + task.getResultSet().getErrors());
  }
}
