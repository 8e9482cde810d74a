package oracle.install.webapp.common.job;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The job executors of the web applications, by the name of the tool they run.
 */
public class JobExecutorFactory
{
  private static final Map<String, AbstractJobExecutor> jobExecutors = new ConcurrentHashMap<String, AbstractJobExecutor>();

  public static void registerJobExecutor(String name, AbstractJobExecutor jobExecutor)
  {
    jobExecutors.put(name, jobExecutor);
  }

  /** The job executor registered under the name; null when there is none. */
  public static AbstractJobExecutor getJobExecutor(String name)
  {
    return jobExecutors.get(name);
  }
}
