package oracle.cluster.remote.timer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.ops.mgmt.trace.Trace;

/**
 * Checks timers from one thread: each timer runs its task once when its time limit has passed,
 * unless it is cancelled first. The thread looks at the timers every poll interval.
 */
public class TimeoutChecker implements Runnable
{
  private static final Map<String, TimeoutChecker> s_instances = new HashMap<String, TimeoutChecker>();

  private final long m_pollMillis;
  private final String m_id;
  private final Map<String, Timer> m_timers = new HashMap<String, Timer>();
  private int m_nextTimerID = 0;
  private Thread m_thread = null;
  private volatile boolean m_running = false;

  private static class Timer
  {
    final Runnable m_task;
    final long m_deadline;

    Timer(Runnable task, long deadline)
    {
      m_task = task;
      m_deadline = deadline;
    }
  }

  private TimeoutChecker(long pollMillis, String id)
  {
    m_pollMillis = pollMillis;
    m_id = id;
  }

  /**
   * @param pollMillis how often the timers are looked at, in milliseconds
   * @param id the name of the checker; the same name gives the same checker
   */
  public static synchronized TimeoutChecker getInstance(long pollMillis, String id)
  {
    TimeoutChecker checker = s_instances.get(id);
    if (checker == null)
    {
      checker = new TimeoutChecker(pollMillis, id);
      s_instances.put(id, checker);
    }
    return checker;
  }

  /**
   * @param task what to run when the time is up
   * @param limitInSec the time limit in seconds
   * @return the ID of the timer, for cancelTimer
   */
  public synchronized String createTimer(Runnable task, int limitInSec)
  {
    String timerID = m_id + "-" + (m_nextTimerID++);
    m_timers.put(timerID, new Timer(task, System.currentTimeMillis() + limitInSec * 1000L));
    return timerID;
  }

  public synchronized void cancelTimer(String timerID)
  {
    if (timerID != null)
    {
      m_timers.remove(timerID);
    }
  }

  public synchronized void start()
  {
    if (m_running)
    {
      return;
    }
    m_running = true;
    m_thread = new Thread(this, "TimeoutChecker " + m_id);
    m_thread.setDaemon(true);
    m_thread.start();
  }

  public void stop()
  {
    m_running = false;
    Thread thread;
    synchronized (this)
    {
      thread = m_thread;
      m_thread = null;
      m_timers.clear();
    }
    synchronized (TimeoutChecker.class)
    {
      s_instances.remove(m_id);
    }
    if (thread != null)
    {
      thread.interrupt();
    }
  }

  @Override
  public void run()
  {
    while (m_running)
    {
      Runnable[] expired;
      synchronized (this)
      {
        long now = System.currentTimeMillis();
        java.util.List<Runnable> due = new java.util.ArrayList<Runnable>();
        for (Iterator<Timer> it = m_timers.values().iterator(); it.hasNext();)
        {
          Timer timer = it.next();
          if (timer.m_deadline <= now)
          {
            due.add(timer.m_task);
            it.remove();
          }
        }
        expired = due.toArray(new Runnable[due.size()]);
      }
      for (Runnable task : expired)
      {
        Trace.out("TimeoutChecker " + m_id + ": timer expired");
        try
        {
          task.run();
        }
        catch (RuntimeException e)
        {
          Trace.out("TimeoutChecker " + m_id + ": timer task failed: " + e);
        }
      }
      try
      {
        Thread.sleep(m_pollMillis);
      }
      catch (InterruptedException e)
      {
        // stop() interrupts the sleep; the loop ends when m_running is false
      }
    }
  }
}
