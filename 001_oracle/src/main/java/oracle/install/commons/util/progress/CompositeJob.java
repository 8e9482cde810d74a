package oracle.install.commons.util.progress;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A job made of jobs, run one after the other. Its progress is the weighted progress of the
 * jobs it follows; it fails when a required job fails, and succeeds partly when only jobs that
 * are not required failed.
 */
public class CompositeJob extends Job
{
  private final List<Job> jobs = new ArrayList<Job>();

  private final PropertyChangeListener childListener = new PropertyChangeListener()
  {
    public void propertyChange(PropertyChangeEvent evt)
    {
      updateProgress();
      if (STATUS_PROPERTY.equals(evt.getPropertyName()) && !running)
        followStatus();
    }
  };

  /** Whether the composite runs its jobs itself (getWork), which then sets its status. */
  private boolean running;

  public CompositeJob()
  {
  }

  public CompositeJob(Object id, float weightage)
  {
    super(id, null, weightage);
  }

  public CompositeJob(Object id, String description, float weightage)
  {
    super(id, description, weightage);
  }

  public List<Job> getJobs()
  {
    return jobs;
  }

  public void add(Job job)
  {
    add(job, true);
  }

  /**
   * Adds a job; with follow, the composite's progress follows the job's.
   */
  public void add(Job job, boolean follow)
  {
    jobs.add(job);
    if (follow)
    {
      job.addPropertyChangeListener(PROGRESS_PROPERTY, childListener);
      job.addPropertyChangeListener(STATUS_PROPERTY, childListener);
    }
  }

  public void removeAll()
  {
    for (Job job : jobs)
    {
      job.removePropertyChangeListener(PROGRESS_PROPERTY, childListener);
      job.removePropertyChangeListener(STATUS_PROPERTY, childListener);
    }
    jobs.clear();
  }

  /**
   * Sets this job and all below it back to pending, without progress.
   */
  public void reset()
  {
    for (Job job : jobs)
    {
      if (job instanceof CompositeJob)
        ((CompositeJob)job).reset();
      else
      {
        job.setStatus(Status.PENDING);
        job.setProgress(0f);
      }
    }
    setStatus(Status.PENDING);
    setProgress(0f);
  }

  /**
   * Shares this job's actual weight among its jobs by their weights, down the tree.
   */
  public void calibrate()
  {
    float total = 0f;
    for (Job job : jobs)
      total += job.getWeightage();
    for (Job job : jobs)
    {
      float share = (total > 0f) ? job.getWeightage() / total : 0f;
      job.setActualWeightage(getActualWeightage() * share);
      if (job instanceof CompositeJob)
        ((CompositeJob)job).calibrate();
    }
  }

  private void updateProgress()
  {
    float total = 0f;
    for (Job job : jobs)
      total += job.getWeightage();
    if (total <= 0f)
      return;
    float done = 0f;
    for (Job job : jobs)
    {
      float p = (job.getStatus() == Status.SUCCEEDED || job.getStatus() == Status.SUCCEEDED_PARTIALLY
                 || job.getStatus() == Status.IGNORED) ? 1f : job.getProgress();
      done += p * job.getWeightage() / total;
    }
    setProgress(Math.min(done, 1f));
  }

  /**
   * The status of a composite whose jobs are run one by one by another: failed when a required job
   * failed, else in progress while a job waits or runs, else succeeded (partly when a job did not
   * wholly succeed).
   */
  private void followStatus()
  {
    boolean open = false;
    boolean partly = false;
    for (Job job : jobs)
    {
      Status status = job.getStatus();
      if ((status == Status.FAILED || status == Status.ABORTED) && job.isRequired())
      {
        setStatusIfChanged(Status.FAILED);
        return;
      }
      partly |= (status == Status.FAILED || status == Status.ABORTED || status == Status.SUCCEEDED_PARTIALLY);
      open |= (status == Status.PENDING || status == Status.INPROGRESS);
    }
    setStatusIfChanged(open ? Status.INPROGRESS : partly ? Status.SUCCEEDED_PARTIALLY : Status.SUCCEEDED);
  }

  private void setStatusIfChanged(Status status)
  {
    if (status != getStatus())
      setStatus(status);
  }

  /**
   * Runs the pending jobs in turn (see JobHelper.runJobs) and sets the composite's status.
   */
  public Callable<?> getWork()
  {
    return new Callable<Void>()
    {
      public Void call() throws Exception
      {
        running = true;
        try
        {
          setStatus(Status.INPROGRESS);
          setStatus(JobHelper.runJobs(jobs));
        }
        finally
        {
          running = false;
        }
        return null;
      }
    };
  }
}
