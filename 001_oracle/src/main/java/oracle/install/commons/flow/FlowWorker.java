package oracle.install.commons.flow;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.exception.ExceptionManager;

/**
 * The background worker of a flow: the long work that a state starts (the prerequisite checks,
 * a discovery) runs on it, one piece after the other, while the flow's window stays responsive;
 * the flow waits for it before it validates the state. A failure of the work goes to the
 * exception manager.
 */
public class FlowWorker
{
  private static final Logger logger = Logger.getLogger(FlowWorker.class.getName());
  private static final Map<FlowContext, FlowWorker> workers = new WeakHashMap<FlowContext, FlowWorker>();

  private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
    Thread thread = new Thread(r, "FlowWorker");
    thread.setDaemon(true);
    return thread;
  });
  private Future<?> last;

  private FlowWorker()
  {
  }

  /**
   * The worker of the flow that the context belongs to.
   */
  public static synchronized FlowWorker getInstance(FlowContext flowContext)
  {
    FlowWorker worker = workers.get(flowContext);
    if (worker == null)
    {
      worker = new FlowWorker();
      workers.put(flowContext, worker);
    }
    return worker;
  }

  /**
   * Runs the work after the work given before it.
   */
  public synchronized void perform(final Callable<Void> work)
  {
    last = executor.submit(new Callable<Void>()
    {
      public Void call()
      {
        try
        {
          work.call();
        }
        catch (Throwable t)
        {
          logger.log(Level.WARNING, "The flow's work failed", t);
          ExceptionManager.handle(t);
        }
        return null;
      }
    });
  }

  /**
   * Waits until the work given so far is done.
   */
  public void waitForCompletion() throws InterruptedException
  {
    Future<?> pending;
    synchronized (this)
    {
      pending = last;
    }
    if (pending == null)
      return;
    try
    {
      pending.get();
    }
    catch (java.util.concurrent.ExecutionException e)
    {
      logger.log(Level.WARNING, "The flow's work failed", e.getCause());
    }
  }
}
