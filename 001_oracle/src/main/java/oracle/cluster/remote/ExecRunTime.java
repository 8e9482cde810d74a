package oracle.cluster.remote;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * A command started without waiting for it: the caller reads its output and error, writes its
 * input, and waits for its exit through this object.
 */
public class ExecRunTime
{
  private final Process m_process;

  public ExecRunTime(Process process)
  {
    m_process = process;
  }

  public Process getProcess()
  {
    return m_process;
  }

  public InputStream getInputStream()
  {
    return m_process.getInputStream();
  }

  public InputStream getErrorStream()
  {
    return m_process.getErrorStream();
  }

  public OutputStream getOutputStream()
  {
    return m_process.getOutputStream();
  }

  /**
   * @return the exit status of the command, once it has ended
   */
  public int waitFor() throws InterruptedException
  {
    return m_process.waitFor();
  }

  public boolean isAlive()
  {
    return m_process.isAlive();
  }

  public void destroy()
  {
    m_process.destroy();
  }
}
