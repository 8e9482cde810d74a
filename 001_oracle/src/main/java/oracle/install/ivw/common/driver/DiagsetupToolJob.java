/*
 * Runs a home's diagsetup tool as a progress job that is not required. call builds the command
 * from the home, the base, an optional local node, an optional node list and free-form extra
 * arguments, then launches it. A launch failure or a nonzero exit becomes a FAILED status with an
 * error message instead of an exception. getWork hands out the job itself as the Callable.
 */
package oracle.install.ivw.common.driver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.system.process.DefaultLineProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.resource.CommonErrorCode;
import oracle.install.library.util.PlatformInfo;

/**
 * Sets up the diagnostic destination of a home under its base with the home's own tool
 * (bin/diagsetup, diagsetup.bat on Windows): the base, the home and, for a cluster, this node and
 * the cluster's nodes are its arguments. The job is not required: a failure leaves the setup
 * partly succeeded.
 */
public class DiagsetupToolJob extends Job implements Callable<Void>
{
  private static final Logger logger = Logger.getLogger(DiagsetupToolJob.class.getName());

  private final String oracleHome;
  private final String oracleBase;
  private final String localNode;
  private final List<String> nodes;
  private String optionalArgs;

  public DiagsetupToolJob(String oracleHome, String oracleBase, String localNode, List<String> nodes)
  {
    // Weight 0.01 of the progress; the description comes from the common dialog bundle, with the
    // English text as the fallback.
    super("diagsetup",
          Application.getInstance().getString(ResourceURL.resURL("oracle.install.ivw.common.resource.CommonDialogLabelResID",
                                                                 "diagsetupToolJob.description"),
                                              "Set up the diagnostic destination"), 0.01f);
    this.oracleHome = oracleHome;
    this.oracleBase = oracleBase;
    this.localNode = localNode;
    this.nodes = nodes;
    setRequired(false);
  }

  /**
   * Further arguments of the tool (NAME=VALUE, separated by spaces), such as skipcreate=true.
   */
  public void setOptionalArgs(String optionalArgs)
  {
    this.optionalArgs = optionalArgs;
  }

  public Callable<?> getWork()
  {
    return this;
  }

  public Void call() throws Exception
  {
    setStatus(Status.INPROGRESS);
    // The program is resolved under oracleHome/bin, with the .bat name only on Windows.
    String tool = PlatformInfo.getInstance().isWindows() ? "diagsetup.bat" : "diagsetup";
    File program = new File(new File(oracleHome, "bin"), tool);
    List<String> command = new ArrayList<String>();
    command.add(program.getAbsolutePath());
    // Example: home /u01/home, base /u01/base, local node n1, nodes [n1, n2] and optional args "
    // skipcreate=true  x=y " give /u01/home/bin/diagsetup basedir=/u01/base oraclehome=/u01/home
    // localnode=n1 nodelist=n1,n2 skipcreate=true x=y. A null local node or an empty node list
    // drops that argument.
    command.add("basedir=" + oracleBase);
    command.add("oraclehome=" + oracleHome);
    if (localNode != null)
      command.add("localnode=" + localNode);
    if (nodes != null && !nodes.isEmpty())
      command.add("nodelist=" + String.join(",", nodes));
    // Blank optional arguments add nothing; otherwise each whitespace-separated token becomes its
    // own argument, so no value can contain a space.
    if (optionalArgs != null && !optionalArgs.trim().isEmpty())
      command.addAll(java.util.Arrays.asList(optionalArgs.trim().split("\\s+")));
    logger.log(Level.INFO, "Running {0}", command);
    DefaultLineProcessor output = new DefaultLineProcessor();
    int exitCode;
    try
    {
      // Merging stderr into stdout lets the collected lines hold the tool's errors, which the
      // failure message below reports.
      exitCode = ProcessLauncher.launch(new ProcessLaunchInfo(new ProcessBuilder(command).redirectErrorStream(true),
                                                              output, null));
    }
    catch (java.io.IOException e)
    {
      logger.log(Level.WARNING, "Unable to run " + program, e);
      addStatusMessage(new DefaultErrorMessage(e));
      setStatus(Status.FAILED);
      return null;
    }
    // A nonzero exit records the whole command and the tool's output lines in one
    // FILE_SYSTEM_COMMAND_FAILED message.
    if (exitCode != 0)
    {
      addStatusMessage(new DefaultErrorMessage(CommonErrorCode.FILE_SYSTEM_COMMAND_FAILED, String.join(" ", command),
                                               String.join("\n", output.getLines())));
      setStatus(Status.FAILED);
      return null;
    }
    setStatus(Status.SUCCEEDED);
    return null;
  }
}
