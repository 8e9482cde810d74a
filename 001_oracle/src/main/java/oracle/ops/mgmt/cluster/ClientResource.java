package oracle.ops.mgmt.cluster;

import oracle.ops.mgmt.synchronize.Semaphore;

/**
 * What the cluster keeps for one client thread: the buffer its finished commands come back in,
 * the semaphore the workers release once for each of them, its response listener and the summary
 * of its last transaction.
 */
class ClientResource
{
  /** the least number of commands a client buffer takes */
  private static final int MIN_LENGTH = 4;

  private CommandBuffer m_buffer;
  private Semaphore m_semaphore = new Semaphore(0);
  private RemoteResponseListener m_listener = null;
  private String m_transactionSummary = null;

  /**
   * @param length the number of commands the client may have running at once (at least four)
   */
  ClientResource(int length)
  {
    this(Math.max(length, MIN_LENGTH), true);
  }

  /**
   * @param length the number of commands the buffer takes
   * @param atLeastMinimum whether the length is raised to the least length
   */
  ClientResource(int length, boolean atLeastMinimum)
  {
    m_buffer = new CommandBuffer(atLeastMinimum ? Math.max(length, MIN_LENGTH) : length);
  }

  CommandBuffer getBuffer()
  {
    return m_buffer;
  }

  int getCommandBufferLength()
  {
    return m_buffer.getLength();
  }

  boolean isBufferFull()
  {
    return m_buffer.isFull();
  }

  void clearCommandBuffer()
  {
    m_buffer.clear();
  }

  Semaphore getSemaphore()
  {
    return m_semaphore;
  }

  /**
   * Drops the permits left by commands that nobody waited for, so that the next wait counts
   * only the commands submitted after it.
   */
  void cleanUp()
  {
    m_semaphore = new Semaphore(0);
  }

  RemoteResponseListener getListener()
  {
    return m_listener;
  }

  void setListener(RemoteResponseListener listener)
  {
    m_listener = listener;
  }

  String getTransactionSummary()
  {
    return m_transactionSummary;
  }

  void setTransactionSummary(String summary)
  {
    m_transactionSummary = summary;
  }
}
