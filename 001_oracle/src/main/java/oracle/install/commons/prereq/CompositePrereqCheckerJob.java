package oracle.install.commons.prereq;

import java.util.concurrent.Callable;

import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;

/**
 * The prerequisite checks of a session: every check runs (a failed one does not stop the
 * others); the checks fail when a required one failed, succeed partly when only others failed or
 * warned; the failure is as grave as the gravest failed check's.
 */
public class CompositePrereqCheckerJob extends CompositeJob
{
  public CompositePrereqCheckerJob(String description)
  {
    super("PrereqChecks", description, 1f);
  }

  public Callable<?> getWork()
  {
    return new Callable<Void>()
    {
      public Void call() throws Exception
      {
        setStatus(Status.INPROGRESS);
        boolean failed = false;
        boolean partly = false;
        for (Job job : getJobs())
        {
          try
          {
            job.getWork().call();
          }
          catch (Exception e)
          {
            job.handleException(e);
          }
          Status status = job.getStatus();
          if (status == Status.FAILED && job.isRequired())
            failed = true;
          else if (status == Status.FAILED || status == Status.WARNING)
            partly = true;
        }
        setStatus(failed ? Status.FAILED : partly ? Status.SUCCEEDED_PARTIALLY : Status.SUCCEEDED);
        return null;
      }
    };
  }

  public Severity getFailureSeverity()
  {
    Severity gravest = null;
    for (Job job : getJobs())
    {
      Severity severity = job.getFailureSeverity();
      if (severity != null && (gravest == null || severity.compareTo(gravest) < 0))
        gravest = severity;
    }
    return gravest;
  }
}
