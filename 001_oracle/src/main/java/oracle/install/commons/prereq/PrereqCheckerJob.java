/*
 * Turns one verification task into a job of the prerequisite checks. The constructor marks the job
 * required from the task's severity, getWork runs the task and maps its overall status to the
 * job's status, and getFailureSeverity maps that end status and the task's severity to how grave
 * the failure is. getWork keeps the result set, which getResultText later formats for the log or
 * the console, so those two methods show a run only after getWork ran. When the task throws, the
 * composite job calls handleException, which leaves the job failed.
 */
package oracle.install.commons.prereq;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Logger;

import oracle.cluster.verification.NodeResultsUnavailableException;
import oracle.cluster.verification.OverallStatus;
import oracle.cluster.verification.SeverityType;
import oracle.cluster.verification.VerificationError;
import oracle.cluster.verification.VerificationResult;
import oracle.cluster.verification.VerificationResultSet;
import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;

/**
 * A prerequisite check: the verification task run as a job. It succeeds when the verification
 * does, ends with a warning when the verification warns, and fails otherwise; a failed check of an
 * ignorable or informational task is not required to pass. Its failure is as grave as the task's
 * severity tells (critical: fatal; fatal: fatal and not to be ignored; ignorable: warning).
 */
public class PrereqCheckerJob extends Job
{
  private static final Logger logger = Logger.getLogger(PrereqCheckerJob.class.getName());
  private static final String RESOURCE = "oracle.install.commons.prereq.resource.StringResourceBundle";

  private final VerificationTask verificationTask;
  /**
   * Set by each run of getWork. It stays null until a verify returns, and it keeps its earlier
   * value when verify throws.
   */
  private VerificationResultSet resultSet;

  public PrereqCheckerJob(VerificationTask verificationTask)
  {
    super(verificationTask.getElementName(), verificationTask.getDescription());
    this.verificationTask = verificationTask;
    // Only critical and fatal tasks are required, so in CompositePrereqCheckerJob only their
    // failure fails the whole checks; any other failed or warning check makes the checks succeed
    // partly.
    setRequired(verificationTask.getSeverity() == SeverityType.CRITICAL
                || verificationTask.getSeverity() == SeverityType.FATAL);
  }

  public VerificationTask getVerificationTask()
  {
    return verificationTask;
  }

  public Callable<?> getWork()
  {
    return new Callable<Void>()
    {
      public Void call() throws Exception
      {
        setStatus(Status.INPROGRESS);
        resultSet = verificationTask.verify();
        // A null result set leaves overall null, which falls to the final else, so the check
        // fails. INFORMATION passes like SUCCESSFUL, and any overall status not named here also
        // fails.
        OverallStatus overall = (resultSet == null) ? null : resultSet.getOverallStatus();
        if (overall == OverallStatus.SUCCESSFUL || overall == OverallStatus.INFORMATION)
          setStatus(Status.SUCCEEDED);
        else if (overall == OverallStatus.WARNING)
          setStatus(Status.WARNING);
        else
          setStatus(Status.FAILED);
        return null;
      }
    };
  }

  public void handleException(Throwable exception)
  {
    // The status is set after super's handling, so the job ends FAILED whatever that handling set.
    super.handleException(exception);
    setStatus(Status.FAILED);
  }

  public Severity getFailureSeverity()
  {
    // For example, a critical task whose verification warns gets WARNING here, not FATAL; the
    // switch below applies only to a FAILED job.
    if (getStatus() != Status.FAILED && getStatus() != Status.WARNING)
      return null;
    if (getStatus() == Status.WARNING)
      return Severity.WARNING;
    switch (verificationTask.getSeverity())
    {
      case FATAL:
        return Severity.FATAL_NOT_IGNORABLE;
      case CRITICAL:
        return Severity.FATAL;
      // A failed informational task reports INFO; a task of any severity not named in the switch
      // reports WARNING.
      case INFORMATION:
        return Severity.INFO;
      default:
        return Severity.WARNING;
    }
  }

  /**
   * Logs the check's overall status and the errors of each node.
   */
  public void logTaskOverallResult()
  {
    logger.info(getResultText());
  }

  /**
   * Prints the check's result on the console.
   */
  public void printResults()
  {
    System.out.println(getResultText());
  }

  private String getResultText()
  {
    Resource resource = Application.getInstance().getResource(RESOURCE);
    StringBuilder text = new StringBuilder();
    text.append(verificationTask.getElementName()).append(": ").append(verificationTask.getDescription()).append('\n');
    // Without a result set (verify threw or never ran), the text holds the job's status messages
    // in place of results.
    if (resultSet == null)
    {
      text.append(resource.getString("PrereqCheckerJob.prereq.verificationResultNull", "No verification result.", new Object[0]));
      for (ErrorMessage message : getStatusMessages())
        text.append('\n').append(message.getMessage());
      return text.toString();
    }
    text.append(resource.getString("PrereqCheckerJob.prereq.overAllStatus", "Overall status: ", new Object[0]))
        .append(resultSet.getOverallStatus());
    append(text, resource, resultSet.getErrors());
    // Node results follow the set-level errors. If they cannot be read, the exception's message
    // ends the text after any nodes already written.
    if (resultSet.hasNodeResults())
    {
      try
      {
        for (VerificationResult result : resultSet.getNodeResults())
        {
          text.append('\n').append(resource.getString("PrereqCheckerJob.prereq.verificationNode", "Verification result for node: ", new Object[0]))
              .append(result.getNode()).append(": ").append(result.getNodeResultStatus());
          append(text, resource, result.getErrors());
        }
      }
      catch (NodeResultsUnavailableException e)
      {
        text.append('\n').append(e.getMessage());
      }
    }
    return text.toString();
  }

  private static void append(StringBuilder text, Resource resource, List<VerificationError> errors)
  {
    // A null list adds nothing. Cause and action lines appear only when the error has them.
    if (errors == null)
      return;
    for (VerificationError error : errors)
    {
      text.append('\n').append(resource.getString("PrereqCheckerJob.prereq.errorMessage", "Error message: ", new Object[0]))
          .append(error.getErrorMessage());
      if (error.getCause() != null)
        text.append('\n').append(resource.getString("PrereqCheckerJob.prereq.cause", "Cause: ", new Object[0])).append(error.getCause());
      if (error.getAction() != null)
        text.append('\n').append(resource.getString("PrereqCheckerJob.prereq.action", "Action: ", new Object[0])).append(error.getAction());
    }
  }
}
