/*
 * Reads, on its own thread, each path of a list file into the shared TransferQueues: directories
 * as blocks without data, files with all their bytes in memory. A path is excluded only by an
 * exact match on the trimmed line, and a directory brings none of its contents. Failures become
 * error strings, and the end marker is always queued.
 */
package oracle.ops.mgmt.command.transfer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.ops.mgmt.trace.Trace;

/**
 * Reads the files named in a list file (one path a line), leaving out those named in an exclude
 * file, into the buffers of a transfer.
 */
public class TransferReader extends Thread
{
  private final TransferQueues m_queues;
  private final String m_copyListFile;
  private final String m_excludeFile;
  private final List<String> m_errors = new ArrayList<String>();

  /**
   * @param excludeFile a list file of paths not to copy, or null
   */
  public TransferReader(TransferQueues queues, String copyListFile, String excludeFile)
  {
    super("TransferReader");
    m_queues = queues;
    m_copyListFile = copyListFile;
    m_excludeFile = excludeFile;
  }

  @Override
  public void run()
  {
    try
    {
      Set<String> excluded = new HashSet<String>();
      // A missing exclude file means nothing is left out.
      if (m_excludeFile != null && new File(m_excludeFile).exists())
      {
        for (String line : Files.readAllLines(Paths.get(m_excludeFile)))
        {
          excluded.add(line.trim());
        }
      }
      for (String line : Files.readAllLines(Paths.get(m_copyListFile)))
      {
        String path = line.trim();
        if (path.length() == 0 || excluded.contains(path))
        {
          continue;
        }
        File file = new File(path);
        try
        {
          if (file.isDirectory())
          {
            m_queues.put(new TransferQueues.Block(path, null, true));
          }
          else
          {
            // put waits while the queues are full, so reading keeps pace with the writer.
            m_queues.put(new TransferQueues.Block(path, Files.readAllBytes(file.toPath()), false));
          }
        }
        catch (IOException ioe)
        {
          // The unreadable file is recorded and the loop goes on with the next path.
          Trace.out("TransferReader: " + path + ": " + ioe.getMessage());
          addError("Cannot read " + path + ": " + ioe.getMessage());
        }
      }
    }
    catch (IOException ioe)
    {
      addError("Cannot read the list " + m_copyListFile + ": " + ioe.getMessage());
    }
    catch (InterruptedException ie)
    {
      addError("The transfer was interrupted: " + ie.getMessage());
    }
    finally
    {
      try
      {
        // Catching InterruptedException clears the thread's interrupt flag, so this put can still
        // wait for room.
        m_queues.putLast();
      }
      catch (InterruptedException ie)
      {
        addError("The transfer was interrupted: " + ie.getMessage());
      }
    }
  }

  private synchronized void addError(String error)
  {
    // Synchronized because getErrors may be called from another thread.
    m_errors.add(error);
  }

  /**
   * @return the files that could not be read
   */
  public synchronized String[] getErrors()
  {
    return m_errors.toArray(new String[m_errors.size()]);
  }
}
