package oracle.install.commons.prereq;

import java.util.logging.Logger;

import oracle.cluster.verification.VerificationTask;
import oracle.install.commons.util.Application;

/**
 * Runs the session's prerequisite checks: the verification tasks given, each as a check
 * (PrereqCheckerJob) of one composite job that the prerequisite validator reads afterwards.
 */
public class PrereqChecker
{
  private static final Logger logger = Logger.getLogger(PrereqChecker.class.getName());
  private static PrereqChecker instance;

  private VerificationTask[] verificationTasks = new VerificationTask[0];
  private String[] nodes;
  private boolean fixupScriptExecutionSupported;
  private CompositePrereqCheckerJob verificationJob;

  protected PrereqChecker()
  {
  }

  public static synchronized PrereqChecker getInstance()
  {
    if (instance == null)
      instance = new PrereqChecker();
    return instance;
  }

  public void setVerificationTasks(VerificationTask[] verificationTasks)
  {
    this.verificationTasks = (verificationTasks == null) ? new VerificationTask[0] : verificationTasks;
  }

  /**
   * The nodes that the checks run on, null for this node alone.
   */
  public void setNodes(String[] nodes)
  {
    this.nodes = nodes;
  }

  /**
   * Whether the checks' fixup scripts may be run for the user.
   */
  public void setFixupScriptExecutionSupported(boolean fixupScriptExecutionSupported)
  {
    this.fixupScriptExecutionSupported = fixupScriptExecutionSupported;
  }

  /**
   * The checks of the last verify, null before one ran.
   */
  public CompositePrereqCheckerJob getVerificationJob()
  {
    return verificationJob;
  }

  /**
   * Runs the checks of the tasks set.
   */
  public void verify() throws Exception
  {
    String description = Application.getInstance()
      .getResource("oracle.install.commons.prereq.resource.StringResourceBundle")
      .getString("PrereqChecker.checks.description", "Checks", new Object[0]);
    CompositePrereqCheckerJob job = new CompositePrereqCheckerJob(description);
    for (VerificationTask task : verificationTasks)
      job.add(new PrereqCheckerJob(task));
    verificationJob = job;
    logger.info("Running " + verificationTasks.length + " prerequisite checks on "
                + ((nodes == null) ? "this node" : java.util.Arrays.toString(nodes))
                + (fixupScriptExecutionSupported ? " (fixups supported)" : ""));
    job.getWork().call();
    logger.info("Prerequisite checks: " + job.getStatus());
  }
}
