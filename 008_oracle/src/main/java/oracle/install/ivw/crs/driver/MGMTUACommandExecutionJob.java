/*
 * Runs one external command from an argument list and lets the installer continue whatever the
 * outcome. The job acts as its own work unit and, when built retriable, as its own Retriable, so
 * call() and retry() reach the same private run. Each run first clears two line collectors that
 * keep standard output and standard error for error details. Launch errors and non-zero exits are
 * logged, and a non-zero exit also prints a message telling the user to recreate GIMR manually.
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

class MGMTUACommandExecutionJob extends CompositeJob
    implements Callable<Void>, Retriable<Job> {

  /**
   * Named after CommandExecutionJob, so records from both classes appear under one logger name.
   */
  private static final Logger logger =
      Logger.getLogger(CommandExecutionJob.class.getName());
  /**
   * Holds the tool-failure message built on the error branch of the private run.
   */
  private ErrorMessage message;
  /**
   * Executable first, then its arguments, handed to ProcessBuilder unchanged; a null list makes
   * the ProcessBuilder constructor throw out of call.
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
   * Retriable jobs register themselves as their own Retriable; otherwise retry is switched off.
   */
  MGMTUACommandExecutionJob(Object id, String desc, float weightage,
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
    // Collectors stay AbstractLineProcessor because the run and getExtraDetails cast them to clear
    // and read their lines.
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
   * Unlike CommandExecutionJob, no system property is checked, so the command always runs.
   */
  @Override
  public Void call() throws Exception {
    call(false);
    return null;
  }


  /*
   * A failed launch or a non-zero exit code is only reported; the job
   * still ends as succeeded and the user is told to recreate GIMR manually.
   */
  private void call(boolean retry) throws Exception {
    setStatus(Status.INPROGRESS);
    boolean succeeded = true;

    // The collectors are cleared before launching so a retry reports only its own output.
    logMessage("Executing  " + getDescription());
    ProcessBuilder pb = new ProcessBuilder(command);
    ((AbstractLineProcessor) stdOutProcessor).getLines().clear();
    ((AbstractLineProcessor) stdErrProcessor).getLines().clear();
    ProcessLaunchInfo processLaunchInfo =
        new ProcessLaunchInfo(pb, stdOutProcessor, stdErrProcessor);
    // Stays 0 when launch throws, so an exception alone does not trigger the manual-recreation
    // notice below.
    int exitCode = 0;
    try {
      exitCode = ProcessLauncher.launch(processLaunchInfo);
    } catch (Exception e) {
      succeeded = true;
      logger.log(Level.INFO, toolName + " tool failed", e);
      logger.log(Level.INFO, e.getMessage());
    }

    // The notice goes to the log and also straight to standard output, whatever the setup mode.
    if (exitCode != 0) {
      logger.log(Level.INFO, "GIMR Downgrade failed, recreate GIMR manually.");
      System.out.println("GIMR Downgrade failed, recreate GIMR manually.");
      succeeded = true;
    }

    // Every path above leaves succeeded true, so the status becomes SUCCEEDED here.
    if (succeeded) {
      setStatus(Status.SUCCEEDED);
    } else {
      message = new DefaultErrorMessage(CommonErrorCode.INSTALL_COMMON_TOOL_FAILED,
              new Object[]{toolName});
      message.getErrorInfo().setExtraDetails(getExtraDetails(succeeded));
      if (command != null) {
        PlainContent extraDetails = new PlainContent();
        StringBuilder s = new StringBuilder("Command:\n");
        for(String arg : command) {
          s.append(arg);
          s.append(" ");
        }
        extraDetails.setContent(s.toString());
        logger.log(Level.INFO, s.toString());
      }
      Advice advice = ExceptionManager.advise(message);
      if (advice == Advice.CONTINUE) {
        setStatus(Status.SUCCEEDED);
      } else {
        setStatus(Status.FAILED);
      }
    }
  }


  /**
   * Children with retry enabled that are PENDING or FAILED are selected; without children the job
   * tests itself. Since runs end as SUCCEEDED, the job itself is offered only while still PENDING.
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
   * Runs the same private run as call().
   */
  @Override
  public void retry() throws Exception {
    call(true);
  }


  /**
   * Returns null when succeeded is true. Otherwise it returns HTML content listing the standard
   * output lines, then the standard error lines, each as "&nbsp;-&nbsp;" plus text converted by
   * StringUtils.textToHtml plus "<br>", skipping null lines.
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
   * other modes output nothing. The INTERACTIVE case is last, so the missing break has no effect.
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
