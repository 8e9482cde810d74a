package oracle.install.webapp.common.job;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The job managers of the web applications, by the name of the tool whose jobs they run.
 */
public class JobManagerFactory
{
  private static final Map<String, JobManager> jobManagers = new ConcurrentHashMap<String, JobManager>();

  public static void registerJobManager(String name, JobManager jobManager)
  {
    jobManagers.put(name, jobManager);
  }

  /** The job manager registered under the name; null when there is none. */
  public static JobManager getJobManager(String name)
  {
    return jobManagers.get(name);
  }
}
