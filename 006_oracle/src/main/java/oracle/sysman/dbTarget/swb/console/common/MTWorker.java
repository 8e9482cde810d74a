package oracle.sysman.dbTarget.swb.console.common;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.threadPoolManager.Worker;

import org.apache.log4j.Logger;

/**
 * Runs a page's works (e.g. the fetches of several targets' data) in parallel, each on its own
 * worker, and waits for them up to a time limit (TIMEOUT_MILLIS); its notifier hears how each
 * ended, and the errors the works give (addException) are shown on the page's view.
 */
public class MTWorker
{
  /** Told how each work ended. */
  public interface IMTWorkNotifiable
  {
    void workCompleted(Worker w);

    void workerDied(Worker w, Runnable work, Throwable t);
  }

  /** How long the works may run. */
  public static final long TIMEOUT_MILLIS = 60000;

  private static Logger s_logger = Logger.getLogger(MTWorker.class);

  private IMTWorkNotifiable m_notifier;
  private List<DiagException> m_exceptions = new ArrayList<DiagException>();

  public void setNotifier(IMTWorkNotifiable notifier)
  {
    m_notifier = notifier;
  }

  /** Collects an error of a work. */
  public synchronized void addException(DiagException e)
  {
    if (e != null)
      m_exceptions.add(e);
  }

  public synchronized List<DiagException> getExceptions()
  {
    return new ArrayList<DiagException>(m_exceptions);
  }

  /**
   * Runs the works in parallel and waits for them; the errors they gave are shown on the view
   * (none: null).
   * @return true when all of them ended in time
   */
  public boolean runWorks(PageInfo pageInfo, ISwbPageView view, List<? extends Runnable> works)
  {
    synchronized (this)
    {
      m_exceptions.clear();
    }
    Worker.Listener listener = new Worker.Listener()
    {
      public void workCompleted(Worker w)
      {
        if (m_notifier != null)
          m_notifier.workCompleted(w);
      }

      public void workerDied(Worker w, Runnable work, Throwable t)
      {
        s_logger.error(t);
        if (m_notifier != null)
          m_notifier.workerDied(w, work, t);
      }
    };
    List<Worker> workers = new ArrayList<Worker>();
    for (Runnable work : works)
    {
      Worker w = new Worker(work, listener);
      workers.add(w);
      w.start();
    }
    long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
    boolean all = true;
    for (Worker w : workers)
    {
      try
      {
        w.join(Math.max(1, end - System.currentTimeMillis()));
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
      }
      all &= !w.isAlive();
    }
    if (view != null)
    {
      for (DiagException e : getExceptions())
        view.handleError(pageInfo, e);
    }
    return all;
  }
}
