package oracle.ops.mgmt.nativesystem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;

/**
 * Drains one stream of a running process (its output or its error stream) on a thread of its
 * own, so that the process cannot block on a full pipe, and keeps the lines it read.
 */
class StreamReader extends Thread
{
  private final InputStream m_input;
  private final List<String> m_lines = new ArrayList<String>();

  /**
   * @param name the name of the stream, for the trace
   */
  StreamReader(InputStream input, String name)
  {
    super("StreamReader-" + name);
    m_input = input;
    setDaemon(true);
  }

  @Override
  public void run()
  {
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(m_input)))
    {
      String line;
      while ((line = reader.readLine()) != null)
      {
        synchronized (m_lines)
        {
          m_lines.add(line);
        }
      }
    }
    catch (IOException ioe)
    {
      Trace.out(getName() + ": " + ioe.getMessage());
    }
  }

  /**
   * @return the lines read so far
   */
  String[] getBuffer()
  {
    synchronized (m_lines)
    {
      return m_lines.toArray(new String[m_lines.size()]);
    }
  }
}
