package oracle.install.webapp.common.job;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.webapp.common.exception.WebAppCheckedException;
import oracle.install.webapp.common.job.bean.JobSettings;

/**
 * Runs a job's tool as a process: its path and arguments, the secret arguments handed to it on its
 * standard input by the tool's own executor (handleStdIn), which is then closed, its output read to
 * its end.
 */
public abstract class AbstractJobExecutor
{
  private static final Logger logger = Logger.getLogger(AbstractJobExecutor.class.getName());

  /** Takes the application's settings. */
  public abstract void initialize(Properties properties) throws WebAppCheckedException;

  /**
   * Hands the secret arguments to the tool.
   *
   * @param outputStream what the tool writes (its prompts)
   * @param inputStream what the tool reads
   * @param stdIn the secret arguments, name and value
   */
  public abstract void handleStdIn(InputStream outputStream, OutputStream inputStream, Map<String, String> stdIn);

  /**
   * Starts the job's tool (its output and errors together).
   */
  public Process start(JobSettings jobSettings) throws IOException
  {
    List<String> command = new ArrayList<String>();
    command.add(jobSettings.getToolPath());
    if (jobSettings.getArgs() != null)
      command.addAll(jobSettings.getArgs());
    logger.log(Level.INFO, "Job " + jobSettings.getJobId() + " runs " + jobSettings.getToolPath());
    return new ProcessBuilder(command).redirectErrorStream(true).start();
  }

  /**
   * Hands the secret arguments to the started tool, reads its output to the end and waits for it.
   *
   * @return the tool's exit status
   */
  public int execute(Process process, JobSettings jobSettings, Map<String, String> secretArgs) throws IOException, InterruptedException
  {
    InputStream output = process.getInputStream();
    handleStdIn(output, process.getOutputStream(), secretArgs);
    // the tool gets no more input than its executor handed it
    process.getOutputStream().close();
    byte[] buffer = new byte[4096];
    int read;
    while ((read = output.read(buffer)) >= 0)
      logger.log(Level.FINE, "Job " + jobSettings.getJobId() + ": " + new String(buffer, 0, read));
    return process.waitFor();
  }
}
