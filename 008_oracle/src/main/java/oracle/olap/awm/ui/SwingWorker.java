package oracle.olap.awm.ui;

import javax.swing.SwingUtilities;

/**
 * Work done off the event thread: construct() runs in a thread of its own once started, then
 * finished() runs on the event thread; get() waits for the value construct() returned.
 */
public abstract class SwingWorker
{
  private Object m_value;
  private Thread m_thread;

  public abstract Object construct();

  /** Called on the event thread after construct() returned. */
  public void finished()
  {
  }

  public void start()
  {
    m_thread = new Thread(new Runnable()
    {
      public void run()
      {
        try
        {
          m_value = construct();
        }
        finally
        {
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              finished();
            }
          });
        }
      }
    }, "SwingWorker");
    m_thread.start();
  }

  /** The value of construct(), once it returned (null when interrupted). */
  public Object get()
  {
    while (true)
    {
      Thread t = m_thread;
      if (t == null)
        return m_value;
      try
      {
        t.join();
        return m_value;
      }
      catch (InterruptedException e)
      {
        Thread.currentThread().interrupt();
        return null;
      }
    }
  }
}
