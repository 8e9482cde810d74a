package oracle.cluster.verification.fixup;

import java.util.List;

import oracle.cluster.util.ConsoleUtilException;
import oracle.cluster.verification.FixupException;
import oracle.cluster.verification.VerificationTask;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.VerificationConstants;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.RootAutomationUtility;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The fixups of a command line session (-fixup, -fixupnoexec): the fixup data of the failed
 * checks is written to the fixup directory of each node with the instructions for the fixup
 * script; with -fixupnoexec the user is told how to run it; otherwise it runs as root through the
 * configured root method, or the user runs it as root and confirms, and the fixups' results are
 * then read back into the checks.
 */
public class FixupCommandline implements VerificationConstants
{
  private static FixupCommandline s_instance = null;

  private FixupCommandline()
  {
  }

  public static synchronized FixupCommandline getInstance()
  {
    if (s_instance == null)
      s_instance = new FixupCommandline();
    return s_instance;
  }

  /**
   * @param noExecute true to generate the fixups only (-fixupnoexec)
   * @throws ConsoleUtilException when the user's confirmation cannot be read
   * @throws FixupException when the fixups cannot be set up or their results read
   */
  public void performFixups(boolean noExecute) throws ConsoleUtilException, FixupException
  {
    List<VerificationTask> tasks = FixupUtility.getAllFixupTasks();
    if (tasks.isEmpty())
    {
      Trace.out("No fixable verification failures");
      return;
    }
    CVUFixup fixup = CVUFixup.getInstance(tasks);
    fixup.setUp();

    String command = FixupUtility.getFixupDataFileLocation() + "runfixup.sh";
    String nodes = VerificationUtil.strList2List(fixup.getFixableNodes());
    if (noExecute)
    {
      ReportUtil.processAlert(LSEP + "Execute \"" + command + "\" as root user on nodes \""
                              + nodes + "\" to perform the fix up operations manually" + LSEP);
      return;
    }

    if (RootAutomationUtility.isRootExecutionConfigured())
    {
      try
      {
        fixup.fixAutomatically();
      }
      catch (RootAutomationException e)
      {
        throw new FixupException(e.getMessage(), e);
      }
    }
    else
    {
      ReportUtil.processAlert(LSEP + "Execute \"" + command + "\" as root user on nodes \""
                              + nodes + "\" to perform the fix up operations manually" + LSEP);
      ReportUtil.getUserInput("Press ENTER key to continue after execution of \"" + command
                              + "\" has completed on nodes \"" + nodes + "\"");
      fixup.fixManually();
    }
    fixup.displayFixupSummary();
  }
}
