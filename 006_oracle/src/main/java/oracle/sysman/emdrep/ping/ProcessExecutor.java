package oracle.sysman.emdrep.ping;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/**
 * Runs a command of the host for the console and collects its exit code, its output and its
 * error output.
 */
public class ProcessExecutor
{
  /** What a command gave back. */
  public static class ProcessExecutionResult
  {
    public int m_retCode;
    public byte[] m_output;
    public byte[] m_error;
  }

  /**
   * Runs the command (its words) in the given environment (name=value; null for the console's
   * own) and waits for it, at most timeout milliseconds (-1 for no limit): a command still running
   * then is ended and gives the exit code -1.
   */
  public static ProcessExecutionResult execute(String[] cmd, String[] envp, long timeout)
    throws IOException, InterruptedException
  {
    Process p = Runtime.getRuntime().exec(cmd, envp, (File)null);
    p.getOutputStream().close();
    Collector out = new Collector(p.getInputStream());
    Collector err = new Collector(p.getErrorStream());
    out.start();
    err.start();
    ProcessExecutionResult result = new ProcessExecutionResult();
    if (timeout < 0)
      result.m_retCode = p.waitFor();
    else if (p.waitFor(timeout, TimeUnit.MILLISECONDS))
      result.m_retCode = p.exitValue();
    else
    {
      p.destroyForcibly();
      result.m_retCode = -1;
    }
    out.join();
    err.join();
    result.m_output = out.m_bytes.toByteArray();
    result.m_error = err.m_bytes.toByteArray();
    return result;
  }

  /** Reads a stream of the command to its end. */
  private static class Collector extends Thread
  {
    private final InputStream m_in;
    private final ByteArrayOutputStream m_bytes = new ByteArrayOutputStream();

    Collector(InputStream in)
    {
      m_in = in;
    }

    public void run()
    {
      try
      {
        m_in.transferTo(m_bytes);
      }
      catch (IOException e)
      {
        // the command ended: what was read stays
      }
    }
  }
}
