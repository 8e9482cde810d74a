/*
 * Checks that a CommandExecutionJob's status follows its command's exit status in a silent
 * session, and that a downgrade keeping the repository runs nothing. A do-nothing driver is
 * registered and the UI type set to NONE before any job runs. The downgrade property is cleared
 * first, so a leftover value cannot make the first two jobs skip.
 */
package oracle.install.ivw.crs.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.progress.Status;

import org.junit.jupiter.api.Test;

class CommandExecutionJobTest
{
  /**
   * Gives the jobs a registered SetupDriver without running any real setup.
   */
  public static class SilentDriver extends SetupDriver<Object>
  {
    public void setup()
    {
    }
  }

  /**
   * Each script runs through sh -c, so the script's exit code is the command's exit code.
   */
  private static CommandExecutionJob job(String script)
  {
    CommandExecutionJob job = new CommandExecutionJob("mgmtdb", "Recreate the management repository", 1f, true, true,
                                                      Arrays.asList("sh", "-c", script));
    job.setToolName("mgmtca");
    return job;
  }

  @Test
  void theCommandsExitStatusGivesTheJobsStatusInASilentSetup() throws Exception
  {
    SetupDriver.registerDriver(SilentDriver.class.getName());
    Application.getInstance().setUIType(UIType.NONE);
    System.clearProperty("oracle.install.grid.downgrade.recreateGIMR");

    CommandExecutionJob created = job("echo created");
    created.call();
    assertEquals(Status.SUCCEEDED, created.getStatus());

    // a failure is fatal: the silent session's advice is to abort, and the job can be retried
    CommandExecutionJob failed = job("echo no disk group >&2; exit 3");
    failed.call();
    assertEquals(Status.FAILED, failed.getStatus());
    // The failed job offers only itself for retry.
    assertEquals(Collections.singletonList(failed), failed.getRetriableJobs());

    // a downgrade that keeps the repository runs nothing
    System.setProperty("oracle.install.grid.downgrade.recreateGIMR", "false");
    CommandExecutionJob skipped = job("exit 1");
    skipped.call();
    assertEquals(Status.SUCCEEDED, skipped.getStatus());
    // Cleared again so the property does not reach other tests.
    System.clearProperty("oracle.install.grid.downgrade.recreateGIMR");
  }
}
