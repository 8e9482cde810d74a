package oracle.ops.mgmt.command.transfer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;

/**
 * Writes the buffers of a transfer to the same paths on a Windows node, through the node's
 * administrative share of the drive (\\node\C$\...).
 */
public class TransferWriter extends Thread
{
  private final TransferQueues m_queues;
  private final String m_nodeName;
  private final List<String> m_errors = new ArrayList<String>();

  public TransferWriter(TransferQueues queues, String nodeName)
  {
    super("TransferWriter-" + nodeName);
    m_queues = queues;
    m_nodeName = nodeName;
  }

  /**
   * @return the path of the share on the node through which the local path is reached there
   */
  String getRemotePath(String path)
  {
    if (path.length() > 1 && path.charAt(1) == ':')
    {
      return "\\\\" + m_nodeName + "\\" + path.charAt(0) + "$" + path.substring(2);
    }
    return "\\\\" + m_nodeName + path;
  }

  @Override
  public void run()
  {
    try
    {
      for (TransferQueues.Block block = m_queues.take(); !block.isLast(); block = m_queues.take())
      {
        File dest = new File(getRemotePath(block.getPath()));
        try
        {
          if (block.isDir())
          {
            Files.createDirectories(dest.toPath());
          }
          else
          {
            if (dest.getParentFile() != null)
            {
              Files.createDirectories(dest.getParentFile().toPath());
            }
            Files.write(dest.toPath(), block.getData());
          }
        }
        catch (IOException ioe)
        {
          Trace.out("TransferWriter: " + dest + ": " + ioe.getMessage());
          addError("Cannot write " + block.getPath() + " on " + m_nodeName + ": " + ioe.getMessage());
        }
      }
    }
    catch (InterruptedException ie)
    {
      addError("The transfer to " + m_nodeName + " was interrupted: " + ie.getMessage());
    }
  }

  private synchronized void addError(String error)
  {
    m_errors.add(error);
  }

  /**
   * @return the files that could not be written
   */
  public synchronized String[] getErrors()
  {
    return m_errors.toArray(new String[m_errors.size()]);
  }
}
