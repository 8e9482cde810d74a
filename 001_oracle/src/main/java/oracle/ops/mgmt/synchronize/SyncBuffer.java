package oracle.ops.mgmt.synchronize;

import java.util.LinkedList;

/**
 * Bounded buffer shared by producer and consumer threads: put waits while the buffer is full,
 * get waits while it is empty. Items come out in the order they went in.
 */
public class SyncBuffer
{
  private final LinkedList<Object> m_items = new LinkedList<Object>();
  private int m_size;

  /**
   * @param size the number of items the buffer holds before put waits
   */
  public SyncBuffer(int size)
  {
    m_size = (size > 0) ? size : 1;
  }

  public synchronized void put(Object item) throws InterruptedException
  {
    while (m_items.size() >= m_size)
    {
      wait();
    }
    m_items.addLast(item);
    notifyAll();
  }

  public synchronized Object get() throws InterruptedException
  {
    while (m_items.isEmpty())
    {
      wait();
    }
    Object item = m_items.removeFirst();
    notifyAll();
    return item;
  }

  public synchronized int getFillCount()
  {
    return m_items.size();
  }

  public synchronized boolean isFull()
  {
    return m_items.size() >= m_size;
  }

  public int getSize()
  {
    return m_size;
  }

  /**
   * @return the items in the buffer, oldest first, without taking them out
   */
  public synchronized Object[] getAll()
  {
    return m_items.toArray();
  }

  public synchronized void clear()
  {
    m_items.clear();
    notifyAll();
  }
}
