// Stand-in for the maker's XML parser (oracle.xml.async): counts the parses still running.
package oracle.xml.async;

/**
 * A fixed number of resources, taken before work starts and given back when it ends.
 */
public class ResourceManager
{
  private final int m_total;
  private int m_free;

  public ResourceManager(int count)
  {
    m_total = count;
    m_free = count;
  }

  /** Takes a resource, waiting until one is free. */
  public synchronized void getResource() throws InterruptedException
  {
    while (m_free == 0)
      wait();
    m_free--;
  }

  public synchronized void releaseResource()
  {
    if (m_free < m_total)
      m_free++;
    notifyAll();
  }

  /** Whether any resource is taken. */
  public synchronized boolean activeFound()
  {
    return m_free < m_total;
  }
}
