/*
 * Runs the home's Visual C++ redistributable installer on this machine as a progress job that is
 * not required. A launch failure or a nonzero exit is reported as a FAILED status with an error
 * message rather than as an exception. getWork returns the job itself as the Callable that does
 * the work.
 */
package oracle.install.ivw.common.driver;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.system.process.DefaultLineProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.resource.CommonErrorCode;

/**
 * Installs the Visual C++ runtime that a Windows home's programs need, with the redistributable
 * package that the home ships (bin\vcredist_x64.exe), quietly and without a restart. The job is
 * not required: a failure leaves the setup partly succeeded.
 */
public class VCRedToolJob extends Job implements Callable<Void>
{
  private static final Logger logger = Logger.getLogger(VCRedToolJob.class.getName());

  private final String oracleHome;
  /**
   * The nodes are not passed to the installer; they appear only in the log line and through
   * getNodes.
   */
  private final List<String> nodes;

  public VCRedToolJob(String oracleHome, List<String> nodes)
  {
    // Weight 0 of the progress and a fixed English description, not one taken from a resource
    // bundle.
    super("vcredist", "Install the Visual C++ runtime", 0.0f);
    this.oracleHome = oracleHome;
    this.nodes = nodes;
    setRequired(false);
  }

  public List<String> getNodes()
  {
    return nodes;
  }

  public Callable<?> getWork()
  {
    return this;
  }

  public Void call() throws Exception
  {
    setStatus(Status.INPROGRESS);
    File program = new File(new File(oracleHome, "bin"), "vcredist_x64.exe");
    // Example: with oracleHome C:\app\home, the command is C:\app\home\bin\vcredist_x64.exe
    // /install /quiet /norestart.
    String[] command = { program.getAbsolutePath(), "/install", "/quiet", "/norestart" };
    logger.log(Level.INFO, "Running {0} for the nodes {1}", new Object[] { String.join(" ", command), nodes });
    DefaultLineProcessor output = new DefaultLineProcessor();
    try
    {
      // The exit code is checked inside the try, so only an I/O error from the launch reaches the
      // catch. Stderr is merged into the output so that its lines carry the installer's errors
      // into the failure message.
      int exitCode = ProcessLauncher.launch(new ProcessLaunchInfo(new ProcessBuilder(command).redirectErrorStream(true),
                                                                  output, null));
      if (exitCode != 0)
      {
        addStatusMessage(new DefaultErrorMessage(CommonErrorCode.FILE_SYSTEM_COMMAND_FAILED, String.join(" ", command),
                                                 String.join("\n", output.getLines())));
        setStatus(Status.FAILED);
        return null;
      }
    }
    catch (java.io.IOException e)
    {
      logger.log(Level.WARNING, "Unable to run " + program, e);
      addStatusMessage(new DefaultErrorMessage(e));
      setStatus(Status.FAILED);
      return null;
    }
    setStatus(Status.SUCCEEDED);
    return null;
  }
}
