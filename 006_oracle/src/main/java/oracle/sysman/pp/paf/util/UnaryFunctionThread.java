package oracle.sysman.pp.paf.util;

import java.util.LinkedList;

import org.apache.log4j.Category;

/**
 * A thread that applies a function to each argument handed to it, one after the other in the
 * order given; execute only queues the argument.
 */
public class UnaryFunctionThread extends Thread implements UnaryFunction
{
  private static final Category s_log = Category.getInstance(UnaryFunctionThread.class);

  private final UnaryFunction m_function;
  private final LinkedList m_queue = new LinkedList();
  private boolean m_running = true;

  public UnaryFunctionThread(String name, UnaryFunction function)
  {
    super(name);
    m_function = function;
    setDaemon(true);
  }

  /** Queues the argument; the thread applies the function to it in turn. */
  public Object execute(Object arg)
  {
    synchronized (m_queue)
    {
      m_queue.addLast(arg);
      m_queue.notifyAll();
    }
    return null;
  }

  public void run()
  {
    while (true)
    {
      Object arg;
      synchronized (m_queue)
      {
        while (m_running && m_queue.isEmpty())
        {
          try
          {
            m_queue.wait();
          }
          catch (InterruptedException e)
          {
            return;
          }
        }
        if (m_queue.isEmpty())
          return;
        arg = m_queue.removeFirst();
      }
      try
      {
        m_function.execute(arg);
      }
      catch (RuntimeException e)
      {
        s_log.error(getName() + ": " + e, e);
      }
    }
  }

  /** Stops the thread once what is queued is done. */
  public void shutdown()
  {
    synchronized (m_queue)
    {
      m_running = false;
      m_queue.notifyAll();
    }
  }
}
