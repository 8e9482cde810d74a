/*
 * Runs diagnostic tasks on a lazily created singleton pool of five daemon threads and keeps every
 * submitted Future. A JVM shutdown hook, registered at construction, polls those futures every 10
 * seconds for up to 20 minutes. It then shuts the pool down gently or forcibly and clears the
 * singleton. A custom LogManager defers the logging reset so the hook can still log during
 * shutdown.
 */
package oracle.glcm.opatch.common.diagnostic;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.logging.LogManager;
import java.util.logging.Logger;

public class Executor<V>
{
  private static Executor<?> instance;

  private ExecutorService executor;

  private final long _PERIOD = 10;
  /**
   * 1200 seconds, measured by counting polls rather than by reading a clock.
   */
  private final long _TIME_OUT = 20 * 60;

  private final TimeUnit _TIME_UNIT = TimeUnit.SECONDS;

  /**
   * Never cleared, so isDone covers every job ever submitted; an empty list counts as done.
   */
  private List<Future<V>> runningJobs;

  protected final Logger s_log = Logger.getLogger(this.getClass().getName());

  public static Executor<?> getInstance() {
    if (instance == null) {
      // Selects MyLogManager as the JDK log manager class; the property is read when LogManager
      // initialises.
      System.setProperty("java.util.logging.manager", MyLogManager.class.getName());
      instance = new Executor<Object>();
    }
    return instance;
  }

  private Executor()
  {
    executor = Executors.newFixedThreadPool(5, new ThreadFactory()
    {
      @Override
      public Thread newThread(Runnable r) {
        Thread t = Executors.defaultThreadFactory().newThread(r);
        // Daemon threads do not keep the JVM alive, so waiting for running jobs is left to the
        // shutdown hook.
        t.setDaemon(true);
        return t;
      }
    });

    runningJobs = new ArrayList<Future<V>>();
    startTimer();
  }

  public void execute(AsyncTask<V> task)
  {
    runningJobs.add(executor.submit(task));
  }

  public boolean isDone()
  {
    for (Future<V> job : runningJobs)
    {
      if (!job.isDone())
      {
        return false;
      }
    }
    return true;
  }

  private void startTimer()
  {
    Runtime.getRuntime().addShutdownHook(new Thread(new Runnable()
    {
      @Override
      public void run() {
        long costTime = 0;
        try
        {
          // Example: jobs that finish after 25 s are seen as done on the poll at 30 s and logged
          // as 30 sec; if they are still running at 1200 s, shutdownNow interrupts them.
          for (;;)
          {
            if (isDone())
            {
              s_log.info("Diag process completed in:  " + costTime + " sec.");
              executor.shutdown();
              instance = null;
              break;
            }
            else
            {
              if (costTime >= _TIME_OUT)
              {
                s_log.warning("Time out for diagnostic process: " + costTime + " sec, force quit.");
                executor.shutdownNow();
                instance = null;
                break;
              }
              else
              {
                costTime += _PERIOD;
                try
                {
                  Thread.currentThread().sleep(_PERIOD * 1000);
                } catch (InterruptedException e) {
                  //ignore
                }
                s_log.info("rescan if diag process completed after " + costTime + " sec.");
              }
            }
          }
        } finally {
          // Runs the deferred logging reset only after the last log message.
          MyLogManager.resetFinally();
        }
      }
    }));
  }

  public static class MyLogManager extends LogManager {
    static MyLogManager instance;
    public MyLogManager() {
      instance = this;
    }
    @Override
    public void reset() { /* don't reset yet. */ }
    private void reset0() {
      super.reset();
    }
    public static void resetFinally() {
      if (instance != null) {
        instance.reset0();
      }
    }
  }
}
