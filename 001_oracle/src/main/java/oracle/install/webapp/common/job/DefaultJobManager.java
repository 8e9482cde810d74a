/*
 * Starts each submitted job's tool through the job executor and follows it on its own daemon
 * thread, keeping every job in memory by id and as a JSON file named by its id in the storage
 * folder. initialize must run first: it checks or creates the folder, reloads the stored jobs and
 * raises lastJobId to the highest id read, so that generateJobId carries on after a restart. A
 * job's own monitor guards its status, exit code and messages between the run thread, abortJob and
 * updateStatus, and save holds it while writing. The processes map holds only tools still running,
 * and abortJob acts only on those.
 */
package oracle.install.webapp.common.job;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.fasterxml.jackson.databind.ObjectMapper;

import oracle.install.webapp.common.exception.WebAppCheckedException;
import oracle.install.webapp.common.job.bean.JobSettings;
import oracle.install.webapp.common.job.bean.StatusMessageSettings;

/**
 * The job manager of a tool: each job's tool runs in its own thread through the tool's job
 * executor; the jobs are kept as JSON files (JOB_ID.json) in the storage folder that the
 * application's setting oracle.install.webapp.commons.job.filePersistentStorageFolder names, so
 * that they are known again after a restart.
 */
public class DefaultJobManager implements JobManager
{
  public static final String FILE_PERSISTENT_STORAGE_FOLDER = "oracle.install.webapp.commons.job.filePersistentStorageFolder";

  private static final Logger logger = Logger.getLogger(DefaultJobManager.class.getName());

  private final ObjectMapper mapper = new ObjectMapper();
  private final Map<Long, JobSettings> jobs = new ConcurrentHashMap<Long, JobSettings>();
  private final Map<Long, Process> processes = new ConcurrentHashMap<Long, Process>();
  private AbstractJobExecutor jobExecutor;
  private File storageDir;
  private long lastJobId;

  public void setJobExecutor(AbstractJobExecutor jobExecutor)
  {
    this.jobExecutor = jobExecutor;
  }

  public void initialize(Properties properties) throws WebAppCheckedException
  {
    String folder = properties.getProperty(FILE_PERSISTENT_STORAGE_FOLDER);
    // A missing or empty setting stops initialization before any folder is touched.
    if (folder == null || folder.isEmpty())
      throw new WebAppCheckedException(JobManagerErrorCode.FILE_PERSISTENT_STORAGE_DIR_NOT_SPECIFIED_ERR);
    storageDir = new File(folder);
    // mkdirs runs only when the path is not already a folder; if a plain file sits at that path,
    // mkdirs fails and the job manager reports that the folder cannot be created.
    if (!storageDir.isDirectory() && !storageDir.mkdirs())
      throw new WebAppCheckedException(JobManagerErrorCode.FILE_PERSISTENT_STORAGE_DIR_CAN_NOT_BE_CREATED_ERR, folder);
    if (!storageDir.canWrite())
      throw new WebAppCheckedException(JobManagerErrorCode.FILE_PERSISTENT_STORAGE_DIR_NOT_WRITABLE_ERR, folder);
    // listFiles returns null on an I/O error, so the null check skips loading rather than failing;
    // only names ending in .json are read.
    File[] files = storageDir.listFiles((dir, name) -> name.endsWith(".json"));
    if (files != null)
    {
      for (File file : files)
      {
        try
        {
          JobSettings job = mapper.readValue(file, JobSettings.class);
          jobs.put(job.getJobId(), job);
          // With stored files 3.json and 7.json, lastJobId becomes 7 and the next generated id is
          // 8.
          lastJobId = Math.max(lastJobId, job.getJobId());
        }
        catch (IOException e)
        {
          // An unreadable file is logged and skipped, so one bad file does not stop the others
          // from loading.
          logger.log(Level.WARNING, "Could not read the job " + file, e);
        }
      }
    }
    logger.log(Level.INFO, "Jobs kept in " + storageDir + ": " + jobs.size());
  }

  /**
   * Synchronized so that two callers can never receive the same id.
   */
  public synchronized long generateJobId()
  {
    return ++lastJobId;
  }

  public JobSettings submitJob(final JobSettings jobSettings, final Map<String, String> secretArgs) throws WebAppCheckedException
  {
    // The job is registered before its tool starts, so getStatus finds it even when the start
    // fails.
    jobs.put(jobSettings.getJobId(), jobSettings);
    final Process process;
    try
    {
      process = jobExecutor.start(jobSettings);
    }
    catch (IOException e)
    {
      logger.log(Level.SEVERE, "Job " + jobSettings.getJobId() + " could not start " + jobSettings.getToolPath(), e);
      // On a failed start no thread runs and no process is recorded, so the job is kept as FAILED
      // and abortJob leaves it as it is.
      jobSettings.setStatus(JobSettings.Status.FAILED);
      save(jobSettings);
      return jobSettings;
    }
    processes.put(jobSettings.getJobId(), process);
    jobSettings.setStatus(JobSettings.Status.RUNNING);
    save(jobSettings);
    Thread thread = new Thread(() -> run(process, jobSettings, secretArgs), "job-" + jobSettings.getJobId());
    // A daemon thread does not keep the JVM alive while a tool runs.
    thread.setDaemon(true);
    thread.start();
    return jobSettings;
  }

  private void run(Process process, JobSettings jobSettings, Map<String, String> secretArgs)
  {
    try
    {
      int exitCode = jobExecutor.execute(process, jobSettings, secretArgs);
      synchronized (jobSettings)
      {
        jobSettings.setExitCode(exitCode);
        // An ABORTED status set by abortJob is kept; otherwise exit code 0 gives SUCCEEDED and any
        // other value, e.g. 1, gives FAILED.
        if (jobSettings.getStatus() != JobSettings.Status.ABORTED)
          jobSettings.setStatus(exitCode == 0 ? JobSettings.Status.SUCCEEDED : JobSettings.Status.FAILED);
      }
    }
    catch (IOException e)
    {
      logger.log(Level.SEVERE, "Job " + jobSettings.getJobId() + " failed", e);
      jobSettings.setStatus(JobSettings.Status.FAILED);
    }
    catch (InterruptedException e)
    {
      // Restores the interrupt flag that waitFor cleared.
      Thread.currentThread().interrupt();
      jobSettings.setStatus(JobSettings.Status.FAILED);
    }
    finally
    {
      // Removing the process here makes a later abortJob return the job unchanged; the final save
      // stores the end state.
      processes.remove(jobSettings.getJobId());
      save(jobSettings);
    }
  }

  public JobSettings abortJob(long jobId)
  {
    JobSettings job = jobs.get(jobId);
    if (job == null)
      return null;
    Process process = processes.get(jobId);
    if (process != null)
    {
      synchronized (job)
      {
        // The status is set before destroy, so the run thread, which sees the tool end, finds
        // ABORTED and keeps it.
        job.setStatus(JobSettings.Status.ABORTED);
      }
      process.destroy();
      save(job);
    }
    return job;
  }

  public JobSettings getStatus(long jobId)
  {
    return jobs.get(jobId);
  }

  public boolean updateStatus(long jobId, List<StatusMessageSettings> messages)
  {
    JobSettings job = jobs.get(jobId);
    if (job == null)
      return false;
    synchronized (job)
    {
      // Messages are appended in the order they arrive; repeated messages are kept.
      job.getMessages().addAll(messages);
    }
    save(job);
    return true;
  }

  /**
   * Synchronized so that writes for different jobs never interleave; each save overwrites the
   * whole jobId.json file.
   */
  private synchronized void save(JobSettings job)
  {
    try
    {
      synchronized (job)
      {
        mapper.writeValue(new File(storageDir, job.getJobId() + ".json"), job);
      }
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Could not keep the job " + job.getJobId() + " in " + storageDir, e);
    }
  }
}
