package oracle.ops.verification.framework.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import oracle.ops.mgmt.trace.Trace;

/**
 * One run of the CVU helper program (cvuhelper of the clusterware home's cv/remenv) on this node:
 * the command run, its exit value, and its output and error lines.
 */
public class CVUHelperExec
{
  private final String[] m_command;
  private int m_exitValue = -1;
  private String[] m_output = new String[0];
  private String[] m_error = new String[0];

  /**
   * @param command the helper program and its arguments
   */
  CVUHelperExec(String[] command)
  {
    m_command = command;
  }

  /**
   * Runs the helper with the environment entries (NAME=VALUE) added to this process's, and waits
   * for it.
   */
  void run(String[] env) throws IOException, InterruptedException
  {
    ProcessBuilder pb = new ProcessBuilder(m_command);
    if (env != null)
    {
      for (String entry : env)
      {
        int eq = entry.indexOf('=');
        if (eq > 0)
        {
          pb.environment().put(entry.substring(0, eq), entry.substring(eq + 1));
        }
      }
    }
    Process p = pb.start();
    CompletableFuture<String[]> err = CompletableFuture.supplyAsync(() -> readLines(p.getErrorStream()));
    m_output = readLines(p.getInputStream());
    m_exitValue = p.waitFor();
    m_error = err.join();
    Trace.out("cvuhelper " + getCommandString() + " exited " + m_exitValue);
  }

  private static String[] readLines(java.io.InputStream in)
  {
    List<String> lines = new ArrayList<String>();
    try (BufferedReader r = new BufferedReader(new InputStreamReader(in)))
    {
      String line;
      while ((line = r.readLine()) != null)
      {
        lines.add(line);
      }
    }
    catch (IOException e)
    {
      lines.add(e.getMessage());
    }
    return lines.toArray(new String[0]);
  }

  public int getExitValue()
  {
    return m_exitValue;
  }

  public String getCommandString()
  {
    return String.join(" ", m_command);
  }

  public String[] getOutput()
  {
    return m_output;
  }

  public String getOutputString()
  {
    return String.join(System.lineSeparator(), m_output);
  }

  /**
   * @return the helper's error lines, joined
   */
  public String getErrorString()
  {
    return String.join(System.lineSeparator(), m_error);
  }

  /**
   * @return the helper program of the clusterware home
   */
  static File helperOf(String crsHome)
  {
    return new File(crsHome + File.separator + "cv" + File.separator + "remenv", "cvuhelper");
  }
}
