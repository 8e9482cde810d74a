package oracle.ops.mgmt.command.transfer;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * The buffers that a TransferReader fills with the files to copy and a TransferWriter empties on
 * the destination node: at most the given number are held at a time, so that reading waits for
 * writing. The reader ends the transfer with an empty last buffer.
 */
public class TransferQueues
{
  /**
   * One file or directory to copy: its path (the same on both nodes) and, for a file, its bytes.
   */
  public static class Block
  {
    private final String m_path;
    private final byte[] m_data;
    private final boolean m_isDir;

    Block(String path, byte[] data, boolean isDir)
    {
      m_path = path;
      m_data = data;
      m_isDir = isDir;
    }

    public String getPath()
    {
      return m_path;
    }

    public byte[] getData()
    {
      return m_data;
    }

    public boolean isDir()
    {
      return m_isDir;
    }

    boolean isLast()
    {
      return m_path == null;
    }
  }

  private final BlockingQueue<Block> m_full;

  public TransferQueues(int size)
  {
    m_full = new ArrayBlockingQueue<Block>(Math.max(1, size));
  }

  void put(Block block) throws InterruptedException
  {
    m_full.put(block);
  }

  /**
   * Marks the end of the transfer.
   */
  void putLast() throws InterruptedException
  {
    m_full.put(new Block(null, null, false));
  }

  Block take() throws InterruptedException
  {
    return m_full.take();
  }
}
