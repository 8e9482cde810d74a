package oracle.install.webapp.common.job;

import java.util.List;
import java.util.Map;
import java.util.Properties;

import oracle.install.webapp.common.exception.WebAppCheckedException;
import oracle.install.webapp.common.job.bean.JobSettings;
import oracle.install.webapp.common.job.bean.StatusMessageSettings;

/**
 * Runs the jobs of a web application's tool and keeps their states.
 */
public interface JobManager
{
  /** Takes the application's settings (where the jobs are kept). */
  void initialize(Properties properties) throws WebAppCheckedException;

  /** A new job id, never given before. */
  long generateJobId();

  /**
   * Starts the job's tool with its arguments, the secret arguments (name and value) given to it on
   * its standard input.
   *
   * @return the job as it is now
   */
  JobSettings submitJob(JobSettings jobSettings, Map<String, String> secretArgs) throws WebAppCheckedException;

  /** Stops the job's tool; null when there is no such job. */
  JobSettings abortJob(long jobId);

  /** The job as it is now; null when there is no such job. */
  JobSettings getStatus(long jobId);

  /** Adds the status messages that the job's tool sent back; false when there is no such job. */
  boolean updateStatus(long jobId, List<StatusMessageSettings> messages);
}
