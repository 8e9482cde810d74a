package oracle.sysman.ccr.configCCR;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads one output stream of a child process on its own thread, so that the child never stalls
 * on a full pipe, and keeps what it read (getErrata) after the thread ends. Each line is also
 * logged, tagged with the stream's type, when a logger is given.
 */
public class StreamGobbler extends Thread
{
  private final InputStream m_in;
  private final String m_type;
  private final Logger m_logger;
  private final StringBuffer m_errata = new StringBuffer();

  public StreamGobbler(InputStream in, String type, Logger logger)
  {
    m_in = in;
    m_type = type;
    m_logger = logger;
  }

  public void run()
  {
    try
    {
      BufferedReader reader = new BufferedReader(new InputStreamReader(m_in));
      String line;
      while ((line = reader.readLine()) != null)
      {
        m_errata.append(line).append('\n');
        if (m_logger != null)
        {
          m_logger.log(Level.FINE, m_type + ">" + line);
        }
      }
    }
    catch (IOException ioe)
    {
      m_errata.append(ioe.getMessage()).append('\n');
    }
  }

  /**
   * @return all that was read from the stream
   */
  public String getErrata()
  {
    return m_errata.toString();
  }
}
