/*
 * Runs the examples installer's prerequisite action through PrereqExecutor in standalone mode,
 * with a textual UI. It then reads the composite verification job from the PrereqChecker
 * singleton. Every check must have ended as succeeded, warning or failed. The composite status
 * must agree with them: failed when a required check failed, otherwise succeeded or partially
 * succeeded. The installer's UI type is restored afterwards.
 */
package oracle.install.ivw.demos.driver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.FlowExecutionMode;
import oracle.install.commons.interview.common.util.PrereqExecutor;
import oracle.install.commons.prereq.CompositePrereqCheckerJob;
import oracle.install.commons.prereq.PrereqChecker;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.demos.action.PrereqAction;

import org.junit.jupiter.api.Test;

class DemosInstallerTest
{
  /**
   * The examples installer's prerequisite checks (the single-instance database tasks of the
   * cluster verification, on this host) run through its prerequisite executor as -executePrereqs
   * runs them, each as a check of one composite job that the validator then reads.
   */
  @Test
  void runsTheSingleInstancePrerequisiteChecksOfThisHost()
  {
    // The installer comes from the application's shared instance, so its UI type is saved here and
    // restored in the finally block.
    DemosInstaller installer = Application.getInstance(DemosInstaller.class);
    UIType uiType = installer.getUIType();
    installer.setUIType(UIType.TEXTUAL);
    try
    {
      FlowContext flowContext = new FlowContext();
      // An empty flow context is enough, because the results are read afterwards from the checker,
      // not from the context.
      new PrereqExecutor(new PrereqAction()).execute(flowContext, FlowExecutionMode.STANDALONE);

      CompositePrereqCheckerJob checks = PrereqChecker.getInstance().getVerificationJob();
      assertNotNull(checks);
      assertFalse(checks.getJobs().isEmpty());
      // Any other status, such as one still running, fails the test with the check and its status
      // in the message.
      for (Job check : checks.getJobs())
        assertTrue(Arrays.asList(Status.SUCCEEDED, Status.WARNING, Status.FAILED).contains(check.getStatus()), check + " " + check.getStatus());
      // Only required checks decide overall failure. A failed check that is not required leaves
      // the composite in the success branch, where either success status is accepted.
      boolean requiredFailed = checks.getJobs().stream().anyMatch(j -> j.isRequired() && j.getStatus() == Status.FAILED);
      if (requiredFailed)
        assertEquals(Status.FAILED, checks.getStatus());
      else
        assertTrue(checks.getStatus() == Status.SUCCEEDED || checks.getStatus() == Status.SUCCEEDED_PARTIALLY);
    }
    finally
    {
      installer.setUIType(uiType);
    }
  }
}
