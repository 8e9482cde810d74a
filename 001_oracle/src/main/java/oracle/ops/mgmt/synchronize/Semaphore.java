package oracle.ops.mgmt.synchronize;

/**
 * Counting semaphore: acquire waits until a permit is free and takes it, release gives one back
 * and wakes a waiting thread.
 */
public class Semaphore
{
  private int m_count;

  /**
   * @param count number of permits free at the start
   */
  public Semaphore(int count)
  {
    m_count = count;
  }

  public Semaphore()
  {
    this(0);
  }

  public synchronized void acquire() throws InterruptedException
  {
    while (m_count <= 0)
    {
      wait();
    }
    m_count--;
  }

  public synchronized void release()
  {
    m_count++;
    notify();
  }

  public synchronized int getCount()
  {
    return m_count;
  }
}
