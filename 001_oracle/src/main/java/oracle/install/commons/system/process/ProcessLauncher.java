/*
 * Starts a process, closes its standard input, and reads its standard error on a second thread
 * while the calling thread reads its standard output, so neither pipe can fill and stall the
 * child. Each stream goes to its processor, or is drained and dropped when it has none. launch
 * returns the exit value only after both streams are read to the end.
 */
package oracle.install.commons.system.process;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Starts a process, feeds its standard output and standard error to their processors while it
 * runs and waits for it to end.
 */
public class ProcessLauncher
{
  private static final Logger logger = Logger.getLogger(ProcessLauncher.class.getName());
  private static final ProcessLauncher instance = new ProcessLauncher();

  private ProcessLauncher()
  {
  }

  public static ProcessLauncher getInstance()
  {
    return instance;
  }

  /**
   * @return the exit value of the process
   */
  public static int launch(ProcessLaunchInfo launchInfo) throws IOException, InterruptedException
  {
    ProcessBuilder builder = launchInfo.getProcessBuilder();
    logger.log(Level.INFO, "Launching {0}", builder.command());
    Process process = builder.start();
    // The child sees end of input at once instead of waiting for input that never comes.
    process.getOutputStream().close();
    Thread stderrReader = new Thread(() -> consume(process.getErrorStream(), launchInfo.getStderrProcessor()),
                                     "stderr of " + builder.command().get(0));
    stderrReader.start();
    consume(process.getInputStream(), launchInfo.getStdoutProcessor());
    int exitValue = process.waitFor();
    // The stderr processor has finished before the caller reads its results.
    stderrReader.join();
    logger.log(Level.INFO, "Exit value: {0}", exitValue);
    return exitValue;
  }

  public int launchProcess(ProcessLaunchInfo launchInfo) throws IOException, InterruptedException
  {
    return launch(launchInfo);
  }

  private static void consume(InputStream stream, OutputProcessor processor)
  {
    // A read failure is logged, not thrown, so launch still waits for the exit value.
    try (InputStream in = stream)
    {
      if (processor != null)
      {
        processor.process(in);
      }
      else
      {
        // Draining with no reader still keeps the child from blocking on a full pipe.
        in.transferTo(OutputStream.nullOutputStream());
      }
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Reading the process output failed", e);
    }
  }
}
