/*
 * Runs a single external command given as a full argument list and maps its exit to a job status
 * for the installer's progress framework. The system property
 * oracle.install.grid.downgrade.recreateGIMR gates the first run. If the property is unset or
 * equals "true" in any case, the command runs; any other value marks the job succeeded without
 * launching. retry() skips that gate and goes straight to the private run. Captured output feeds
 * the failure details, and ExceptionManager's advice decides whether a failure still ends as
 * SUCCEEDED.
 */
package oracle.install.ivw.crs.driver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.system.process.AbstractLineProcessor;
import oracle.install.commons.system.process.OutputProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Console;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.exception.Advice;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.exception.ErrorMessage;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.message.ContentType;
import oracle.install.commons.util.message.PlainContent;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Retriable;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.library.resource.StringResourceBundle;

class CommandExecutionJob extends CompositeJob
    implements Callable<Void>, Retriable<Job> {

  /**
   * Logs collector output and failures; the MGMTUA job in this package logs under this same name.
   */
  private static final Logger logger =
      Logger.getLogger(CommandExecutionJob.class.getName());
  /**
   * Assigned only on failure; it carries the tool-failure message and the captured output to
   * ExceptionManager.
   */
  private ErrorMessage message;
  /**
   * Executable first, then its arguments, passed to ProcessBuilder unchanged.
   */
  private List<String> command;
  /**
   * Used only in log text and as the error message argument; it stays null unless setToolName is
   * called.
   */
  private String toolName;
  private OutputProcessor stdOutProcessor;
  private OutputProcessor stdErrProcessor;


  public String getToolName() {
    return toolName;
  }

  public void setToolName(String toolName) {
    this.toolName = toolName;
  }

  /**
   * Loaded once per class; it supplies the localized title for the failure details.
   */
  public static final Resource resource =
      Application.getInstance().getResource(StringResourceBundle.class.getName());

  /**
   * A retriable job registers itself as its own Retriable; a non-retriable one has retry switched
   * off.
   */
  CommandExecutionJob(Object id, String desc, float weightage,
                      boolean required, boolean retriable,
                      List<String> args) {
    super(id, desc, weightage);
    setRequired(required);
    if (retriable) {
      setRetryEnabled(true);
      setRetriable(this);
    } else {
      setRetryEnabled(false);
    }
    this.command = args;
    // Both collectors must stay AbstractLineProcessor, because call and getExtraDetails cast them
    // to read and clear their lines.
    stdOutProcessor = new AbstractLineProcessor() {
      @Override
      public void processLine(String line, int lineNumber) {
        this.getLines().add(line);
        logger.info(line);
      }
    };
    stdErrProcessor = new AbstractLineProcessor() {
      @Override
      public void processLine(String line, int lineNumber) {
        this.getLines().add(line);
        logger.warning(line);
      }
    };
  }

  /**
   * Returning this makes call() the unit the framework executes.
   */
  @Override
  public Callable<?> getWork() {
    return this;
  }


  /**
   * Example: a property value of "TRUE" logs the value and runs the command, while "false" or "no"
   * logs that recreation is not required and returns SUCCEEDED without any launch.
   */
  @Override
  public Void call() throws Exception {
    String recreateGIMR =
        System.getProperty("oracle.install.grid.downgrade.recreateGIMR");
    if (recreateGIMR != null) {
      if (!recreateGIMR.equalsIgnoreCase("true")) {
        logMessage("Executing  " + getDescription());
        logger.log(Level.INFO, "MgmtDB recreation and " +
            "configuration not required exiting gracefully.");
        setStatus(Status.SUCCEEDED);
        return null;
      }
      logger.log(Level.INFO,
                 "Calling MgmtDB recreation and configuration " +
                 "with property value" + recreateGIMR);
      call(false);
    } else {
      logger.log(Level.INFO, "Calling MgmtDB recreation and configuration");
      call(false);
    }
    return null;
  }


  /**
   * Sets INPROGRESS first, so the status reads in progress while the launch blocks.
   */
  private void call(boolean retry) throws Exception {
    setStatus(Status.INPROGRESS);
    boolean succeeded = true;

    logMessage("Executing  " + getDescription());
    // A null command list makes this ProcessBuilder constructor throw outside the try below, so
    // the exception leaves call and no status is set. The collectors are emptied next so a retry
    // reports only its own output.
    ProcessBuilder pb = new ProcessBuilder(command);
    ((AbstractLineProcessor) stdOutProcessor).getLines().clear();
    ((AbstractLineProcessor) stdErrProcessor).getLines().clear();
    ProcessLaunchInfo processLaunchInfo =
        new ProcessLaunchInfo(pb, stdOutProcessor, stdErrProcessor);
    // Stays 0 if launch throws; the catch has already recorded the failure.
    int exitCode = 0;
    try {
      exitCode = ProcessLauncher.launch(processLaunchInfo);
    } catch (Exception e) {
      succeeded = false;
      // Failures are logged at INFO here, not at WARNING as in the per-node job.
      logger.log(Level.INFO, toolName + " tool failed", e);
      logger.log(Level.INFO, e.getMessage());
    }

    // Any non-zero exit code counts as a failure, even when no exception was thrown.
    if (exitCode != 0) {
      succeeded = false;
    }

    if (succeeded) {
      setStatus(Status.SUCCEEDED);
    } else {
      message = new DefaultErrorMessage(CommonErrorCode.INSTALL_COMMON_TOOL_FAILED,
                                        new Object[]{toolName});
      // succeeded is false on this path, so the details always hold the captured lines.
      PlainContent outputDetails = getExtraDetails(succeeded);
      message.getErrorInfo().setExtraDetails(outputDetails);
      if (command != null) {
        PlainContent extraDetails = new PlainContent();
        // Puts a space after every argument, so ["a", "b"] gives "Command:\na b ", which is logged
        // at INFO.
        StringBuilder s = new StringBuilder("Command:\n");
        for(String arg : command) {
          s.append(arg);
          s.append(" ");
        }
        extraDetails.setContent(s.toString());
        outputDetails.setContent(outputDetails.getContent()
            + StringUtils.textToHtml(extraDetails.getContent()) + "<br>");
        logger.log(Level.INFO, s.toString());
      }
      // CONTINUE turns the failure into SUCCEEDED; any other advice marks the job FAILED.
      Advice advice = ExceptionManager.advise(message);
      if (advice == Advice.CONTINUE) {
        setStatus(Status.SUCCEEDED);
      } else {
        setStatus(Status.FAILED);
      }
    }
  }


  /**
   * Child jobs with retry enabled that are PENDING or FAILED are selected. Without children the
   * job tests itself the same way, so a failed retriable job offers itself.
   */
  @Override
  public List<Job> getRetriableJobs() {
    List<Job> retriableJobs = new ArrayList<Job>();
    List<Job> jobList = getJobs();
    if (jobList.size() > 0) {
      for (Job job : jobList) {
        Status status = job.getStatus();
        if (job.isRetryEnabled() && ((status == Status.PENDING)
            || (status == Status.FAILED))) {
          logger.log(Level.INFO,
                     "Selecting job named ''{0}'' for retry",
                     job.getDescription());
          retriableJobs.add(job);
        }
      }
    } else {
      Status status = getStatus();
      if (isRetryEnabled() && ((status == Status.PENDING)
          || (status == Status.FAILED))) {
        retriableJobs.add(this);
      }
    }
    return retriableJobs;
  }

  /**
   * Calls the private run directly, so the recreateGIMR property is not checked again on retry.
   */
  @Override
  public void retry() throws Exception {
    call(true);
  }


  /**
   * Returns null when succeeded is true. Otherwise it returns HTML content listing the standard
   * output lines, then the standard error lines, each as "&nbsp;-&nbsp;" plus text converted by
   * StringUtils.textToHtml plus "<br>", with null lines skipped.
   */
  public PlainContent getExtraDetails(boolean succeeded) {
    PlainContent content = null;
    if (!succeeded) {
      content = new PlainContent("");
      content.setContentType(ContentType.HTML);
      content.setTitle(resource.getString("ErrorMessage.extraDetails.message",
                                          "Additional Information:"));
      StringBuffer extraDetails = new StringBuffer();
      List<String> totalLines = new ArrayList<>();
      totalLines.addAll(((AbstractLineProcessor) stdOutProcessor).getLines());
      totalLines.addAll(((AbstractLineProcessor) stdErrProcessor).getLines());
      for (String line : totalLines) {
        if (line != null) {
          extraDetails.append("&nbsp;-&nbsp;");
          extraDetails.append(StringUtils.textToHtml(line) + "<br>");
        }
      }
      StringBuffer details = new StringBuffer(content.getContent());
      details.append(extraDetails.toString());
      content.setContent(details.toString());
    }
    return content;
  }

  /**
   * SILENT prints to the console and logs; INTERACTIVE logs to the progress UI if one exists;
   * other modes output nothing. The INTERACTIVE case is last, so it needs no break.
   */
  public void logMessage(String message) {
    SetupDriver<?> driver = SetupDriver.getInstance();
    switch (driver.getSetupMode()) {
      case SILENT:
        Console.println(message);
        logger.log(Level.INFO, message);
        break;
      case INTERACTIVE:
        if (driver.getProgressUI() != null) {
          driver.getProgressUI().
              log(Level.INFO, message);
        }
    }
  }
}
