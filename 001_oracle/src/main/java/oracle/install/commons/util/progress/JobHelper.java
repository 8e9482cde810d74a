package oracle.install.commons.util.progress;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs jobs and walks trees of jobs.
 */
public class JobHelper
{
  public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

  private JobHelper()
  {
  }

  public static Date getDateTime()
  {
    return new Date();
  }

  /**
   * Runs the jobs in turn; a job whose work ends while it is still in progress succeeded. An
   * exception of a job's work fails it and is thrown on; the run stops at a required job that
   * failed.
   */
  public static void executeJobs(Job... jobs) throws Exception
  {
    for (Job job : jobs)
    {
      Callable<?> work = job.getWork();
      if (work == null)
        continue;
      job.setStatus(Status.INPROGRESS);
      try
      {
        work.call();
      }
      catch (Exception e)
      {
        job.setStatus(Status.FAILED);
        throw e;
      }
      if (job.getStatus() == Status.INPROGRESS)
        job.setStatus(Status.SUCCEEDED);
      if (job.getStatus() == Status.FAILED && job.isRequired())
        return;
    }
  }

  /**
   * Runs the pending jobs of a composite in turn; a job's exception goes to its handleException.
   * The outcome: FAILED at the first required job that failed (the rest are not run),
   * SUCCEEDED_PARTIALLY when jobs that are not required failed, else SUCCEEDED.
   */
  static Status runJobs(List<Job> jobs)
  {
    boolean partly = false;
    for (Job job : new ArrayList<Job>(jobs))
    {
      if (job.getStatus() == Status.PENDING)
      {
        try
        {
          executeJobs(job);
        }
        catch (Exception e)
        {
          job.handleException(e);
        }
      }
      Status status = job.getStatus();
      if (status == Status.FAILED || status == Status.ABORTED)
      {
        if (job.isRequired())
          return Status.FAILED;
        partly = true;
      }
      else if (status == Status.SUCCEEDED_PARTIALLY)
        partly = true;
    }
    return partly ? Status.SUCCEEDED_PARTIALLY : Status.SUCCEEDED;
  }

  /**
   * Sets the status of the job and of all jobs below it.
   */
  public static void setStatusRecursively(Job job, Status status)
  {
    if (job instanceof CompositeJob)
    {
      for (Job child : ((CompositeJob)job).getJobs())
        setStatusRecursively(child, status);
    }
    job.setStatus(status);
  }

  /**
   * Whether the job, or a job below it, can be reverted.
   */
  public static boolean isRevertPossible(Job job)
  {
    if (job.getRevertible() != null)
      return true;
    if (job instanceof CompositeJob)
    {
      for (Job child : ((CompositeJob)job).getJobs())
      {
        if (isRevertPossible(child))
          return true;
      }
    }
    return false;
  }

  /**
   * The nearest job before the given one, in the order the trees run, that can be reverted; null
   * when there is none.
   */
  public static Job getPreviousRevertibleJob(CompositeJob[] compositeJobs, Job job)
  {
    List<Job> order = new ArrayList<Job>();
    flatten(Arrays.<Job>asList(compositeJobs), order);
    int index = order.indexOf(job);
    for (int i = index - 1; i >= 0; i--)
    {
      if (order.get(i).getRevertible() != null)
        return order.get(i);
    }
    return null;
  }

  private static void flatten(List<Job> jobs, List<Job> order)
  {
    for (Job job : jobs)
    {
      order.add(job);
      if (job instanceof CompositeJob)
        flatten(((CompositeJob)job).getJobs(), order);
    }
  }

  /**
   * The tree of jobs, a job a line indented by its depth, with its status and actual weight.
   */
  public static String getJobTreeAsString(CompositeJob job)
  {
    StringBuilder buffer = new StringBuilder();
    printTree(job, buffer, 0);
    return buffer.toString();
  }

  private static void printTree(Job job, StringBuilder buffer, int level)
  {
    for (int i = 0; i < level; i++)
      buffer.append("  ");
    buffer.append("- ").append(job).append(" [").append(job.getStatus()).append(", ")
      .append(job.getActualWeightage()).append("]\n");
    if (job instanceof CompositeJob)
    {
      for (Job child : ((CompositeJob)job).getJobs())
        printTree(child, buffer, level + 1);
    }
  }
}
