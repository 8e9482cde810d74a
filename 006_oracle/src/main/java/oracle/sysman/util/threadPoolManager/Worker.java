package oracle.sysman.util.threadPoolManager;

/**
 * A thread of the console that runs one work (a Runnable) and tells its listener how it ended:
 * completed, or died of what the work threw.
 */
public class Worker extends Thread
{
  /** Told how a worker's work ended. */
  public interface Listener
  {
    void workCompleted(Worker w);

    void workerDied(Worker w, Runnable work, Throwable t);
  }

  private final Runnable m_work;
  private final Listener m_listener;

  public Worker(Runnable work, Listener listener)
  {
    super("Worker-" + work.getClass().getSimpleName());
    setDaemon(true);
    m_work = work;
    m_listener = listener;
  }

  /** The work the worker runs. */
  public Runnable getWork()
  {
    return m_work;
  }

  public void run()
  {
    try
    {
      m_work.run();
    }
    catch (Throwable t)
    {
      m_listener.workerDied(this, m_work, t);
      return;
    }
    m_listener.workCompleted(this);
  }
}
