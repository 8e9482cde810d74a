package oracle.install.commons.system.process;

/**
 * What to launch and who reads its standard output and standard error; a missing reader's
 * output is discarded.
 */
public class ProcessLaunchInfo
{
  private final ProcessBuilder processBuilder;
  private final OutputProcessor stdoutProcessor;
  private final OutputProcessor stderrProcessor;

  public ProcessLaunchInfo(ProcessBuilder processBuilder)
  {
    this(processBuilder, null, null);
  }

  public ProcessLaunchInfo(ProcessBuilder processBuilder, OutputProcessor stdoutProcessor,
                           OutputProcessor stderrProcessor)
  {
    this.processBuilder = processBuilder;
    this.stdoutProcessor = stdoutProcessor;
    this.stderrProcessor = stderrProcessor;
  }

  public ProcessBuilder getProcessBuilder()
  {
    return processBuilder;
  }

  public OutputProcessor getStdoutProcessor()
  {
    return stdoutProcessor;
  }

  public OutputProcessor getStderrProcessor()
  {
    return stderrProcessor;
  }
}
