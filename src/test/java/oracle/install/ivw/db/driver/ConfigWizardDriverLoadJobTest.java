/*
 * Runs ConfigWizardDriverLoadJob inside a CompositeJob after a job whose work always throws, once
 * with that job optional and once with it required. The test checks the resulting statuses,
 * progress and error message, and the session type system property that the load job sets.
 */
package oracle.install.ivw.db.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.concurrent.Callable;

import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.JobHelper;
import oracle.install.commons.util.progress.Status;

import org.junit.jupiter.api.Test;

class ConfigWizardDriverLoadJobTest
{
  /**
   * The job's work throws IllegalStateException; the required flag decides whether its failure
   * stops the jobs after it.
   */
  private static Job failing(boolean required)
  {
    Job job = new Job("check", "a check that fails")
    {
      public Callable<?> getWork()
      {
        return () -> { throw new IllegalStateException("no space left"); };
      }
    };
    job.setRequired(required);
    return job;
  }

  @Test
  void theLoadJobRunsInItsSetupJobUnlessARequiredJobBeforeItFailed() throws Exception
  {
    // The property is cleared first so the later assertions can tell whether the load job ran,
    // since running it sets the session type to Install.
    System.clearProperty("oracle.installer.sessionType");
    CompositeJob setup = new CompositeJob("setup", "Setup", 1f);
    ConfigWizardDriverLoadJob load = new ConfigWizardDriverLoadJob();
    setup.add(failing(false));
    setup.add(load);
    JobHelper.executeJobs(setup);
    assertEquals("Install", System.getProperty("oracle.installer.sessionType"));
    assertEquals(Status.SUCCEEDED, load.getStatus());
    // An optional failure leaves the composite SUCCEEDED_PARTIALLY with full progress 1.0, and the
    // failed job keeps the thrown message.
    assertEquals(Status.SUCCEEDED_PARTIALLY, setup.getStatus());
    assertEquals(1f, setup.getProgress());
    assertEquals("no space left", setup.getJobs().get(0).getErrorMessages().get(0).getErrorInfo().getMessage());

    System.clearProperty("oracle.installer.sessionType");
    CompositeJob failed = new CompositeJob("setup", "Setup", 1f);
    ConfigWizardDriverLoadJob notRun = new ConfigWizardDriverLoadJob();
    failed.add(failing(true));
    failed.add(notRun);
    JobHelper.executeJobs(failed);
    assertEquals(Status.FAILED, failed.getStatus());
    // A required failure fails the composite and leaves the load job PENDING, so the property
    // stays null.
    assertEquals(Status.PENDING, notRun.getStatus());
    assertEquals(null, System.getProperty("oracle.installer.sessionType"));
  }
}
