/*
 * Runs one external tool once for each node in a list and turns the combined outcome into a status
 * for the installer's progress framework. The job is its own work unit through getWork, and its
 * own Retriable when built retriable, so call() and retry() both run the same private loop. Two
 * line collectors capture each launch's output and are emptied before every launch, so only the
 * last node's lines remain for the failure details. Any failure builds an error message, and
 * ExceptionManager's advice decides between SUCCEEDED and FAILED.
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

class CommandExecutionCRSJob extends CompositeJob
    implements Callable<Void>, Retriable<Job> {

  /**
   * Shared by all instances; the anonymous line collectors built in the constructor also log
   * through it.
   */
  private static final Logger logger =
      Logger.getLogger(CommandExecutionCRSJob.class.getName());
  /**
   * Assigned only when a run fails; holds the tool-failure message handed to ExceptionManager for
   * advice.
   */
  private ErrorMessage message;
  /**
   * Executable placed first on every launched command line; when not null it is also logged on
   * failure.
   */
  private String command;
  /**
   * Appears only in log text and as the error message argument; it stays null unless setToolName
   * is called.
   */
  private String toolName;
  /**
   * Nodes are processed in list order. An empty list launches nothing and the job succeeds; a null
   * list makes call throw when it reads the size.
   */
  private List<String> nodes;
  /**
   * Keeps every standard output line for getExtraDetails and logs each at INFO; the standard error
   * collector does the same but logs at WARNING.
   */
  private OutputProcessor stdOutProcessor;
  private OutputProcessor stdErrProcessor;


  public String getToolName() {
    return toolName;
  }

  public void setToolName(String toolName) {
    this.toolName = toolName;
  }

  /**
   * Looked up once when the class loads; it supplies the localized title for the failure details.
   */
  public static final Resource resource =
      Application.getInstance().getResource(StringResourceBundle.class.getName());

  /**
   * With retriable true the job registers itself as its own Retriable, so the framework uses
   * getRetriableJobs and retry below; otherwise retry is switched off.
   */
  CommandExecutionCRSJob(Object id, String desc, float weightage,
                         boolean required, boolean retriable,
                         String cmdArg, List<String> nodes) {
    super(id, desc, weightage);
    setRequired(required);
    if (retriable) {
      setRetryEnabled(true);
      setRetriable(this);
    } else {
      setRetryEnabled(false);
    }
    this.command = cmdArg;
    this.nodes = nodes;
    // call and getExtraDetails cast both collectors to AbstractLineProcessor, so they must stay of
    // that type.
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

  @Override
  public Callable<?> getWork() {
    return this;
  }


  @Override
  public Void call() throws Exception {
    call(false);
    return null;
  }

  /**
   * A failure on one node does not stop the loop: every node is tried and one flag records whether
   * any failed. For nodes [a, b] where a exits 1 and b exits 0, both run and the job still takes
   * the failure path.
   */
  private void call(boolean retry) throws Exception {
    setStatus(Status.INPROGRESS);
    boolean succeeded = true;

    logMessage("Executing  " + getDescription());
    if (nodes.size() > 0) {
      for (String node : nodes) {
        List<String> cmd = new ArrayList<>();
        cmd.add(command);
        cmd.add("delete");
        cmd.add("node");
        cmd.add("-n");
        cmd.add(node);
        // Each argument is a separate list element, so the command runs as "<command> delete node
        // -n <node>" without shell word splitting. Both collectors are emptied before the launch
        // so lines from an earlier node are not mixed in.
        ProcessBuilder pb = new ProcessBuilder(cmd);
        ((AbstractLineProcessor) stdOutProcessor).getLines().clear();
        ((AbstractLineProcessor) stdErrProcessor).getLines().clear();
        ProcessLaunchInfo processLaunchInfo =
            new ProcessLaunchInfo(pb, stdOutProcessor, stdErrProcessor);
        // Stays 0 when launch throws, so the exit-code check below does not log that node's
        // failure a second time.
        int exitCode = 0;
        try {
          exitCode = ProcessLauncher.launch(processLaunchInfo);
        } catch (Exception e) {
          succeeded = false;
          logger.log(Level.WARNING, toolName + " tool failed", e);
          logger.log(Level.WARNING, e.getMessage());
        }

        if (exitCode != 0) {
          logger.log(Level.WARNING, toolName + " tool failed");
          succeeded = false;
        }
      }
    }

    if (succeeded) {
      setStatus(Status.SUCCEEDED);
    } else {
      // The tool name fills the message argument; the extra details hold the last launched node's
      // output, followed by the command.
      message = new DefaultErrorMessage(CommonErrorCode.INSTALL_COMMON_TOOL_FAILED,
                                        new Object[]{toolName});
      // succeeded is false on this path, so getExtraDetails returns content rather than null.
      PlainContent outputDetails = getExtraDetails(succeeded);
      message.getErrorInfo().setExtraDetails(outputDetails);
      if (command != null) {
        PlainContent extraDetails = new PlainContent();
        extraDetails.setContent("Command:\n" + command);
        outputDetails.setContent(outputDetails.getContent()
            + StringUtils.textToHtml(extraDetails.getContent()) + "<br>");
        logger.log(Level.INFO, command);
      }
      // CONTINUE lets the job count as succeeded despite the failure; any other advice marks it
      // FAILED.
      Advice advice = ExceptionManager.advise(message);
      if (advice == Advice.CONTINUE) {
        setStatus(Status.SUCCEEDED);
      } else {
        setStatus(Status.FAILED);
      }
    }
  }


  /**
   * If the job has children, it picks those with retry enabled that are PENDING or FAILED. With no
   * children it offers itself under the same test. This class never adds children itself.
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

  @Override
  public void retry() throws Exception {
    call(true);
  }


  /**
   * Returns null when succeeded is true. Otherwise it builds HTML from the standard output lines
   * followed by the standard error lines, skipping null lines. Each line becomes "&nbsp;-&nbsp;",
   * then the text converted by StringUtils.textToHtml, then "<br>".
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
      // The content starts empty, so the collected lines make up the whole body under the title.
      StringBuffer details = new StringBuffer(content.getContent());
      details.append(extraDetails.toString());
      content.setContent(details.toString());
    }
    return content;
  }

  /**
   * SILENT mode prints to the console and logs at INFO. INTERACTIVE mode sends the text to the
   * progress UI only when one exists. Any other mode outputs nothing.
   */
  public void logMessage(String message) {
    SetupDriver<?> driver = SetupDriver.getInstance();
    switch (driver.getSetupMode()) {
      case SILENT:
        Console.println(message);
        logger.log(Level.INFO, message);
        break;
      // This is the last case, so the missing break changes nothing.
      case INTERACTIVE:
        if (driver.getProgressUI() != null) {
          driver.getProgressUI().
              log(Level.INFO, message);
        }
    }
  }
}
