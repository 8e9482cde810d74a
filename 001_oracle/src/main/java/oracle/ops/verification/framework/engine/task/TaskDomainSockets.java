/*
 * Runs one shell command per node that prints the octal permission bits of the socket directory,
 * or the word none when the directory is absent. Each node is then graded: absent or exactly 1777
 * passes, any other mode is a verification failure, and a failed command or empty output is an
 * operation failure. Results and error texts go to the task's result set, and a
 * node/permission/status table is printed.
 */
package oracle.ops.verification.framework.engine.task;

import oracle.ops.verification.framework.command.RunExeCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * Checks the directory of the clusterware's domain sockets on each node (/var/tmp/.oracle):
 * where it exists, every user must be able to make sockets in it and none to remove another's
 * (permissions 1777).
 */
public class TaskDomainSockets extends Task
{
  private static final String SOCKET_DIR = "/var/tmp/.oracle";
  private static final String REQUIRED_MODE = "1777";

  public TaskDomainSockets()
  {
  }

  public boolean performTask()
  {
    RunExeCommand[] cmds = new RunExeCommand[m_nodeList.length];
    for (int i = 0; i < m_nodeList.length; i++)
    {
      // The existence test runs inside the command, so a missing directory produces output instead
      // of a stat error and still counts as a success.
      cmds[i] = new RunExeCommand(m_nodeList[i], "if [ -d " + SOCKET_DIR + " ]; then stat -c %a " + SOCKET_DIR
                                  + "; else echo none; fi", true);
    }
    // submit fills each command's result in place; the ResultSet passed in is thrown away, so
    // statuses are read back from the commands below.
    new GlobalHandler().submit(cmds, 0, new ResultSet());
    ReportTable table = new ReportTable(new String[] { ReportUtil.NODENAME, ReportUtil.PERMISSION, ReportUtil.STATUS });
    for (RunExeCommand cmd : cmds)
    {
      String node = cmd.getNode();
      Result result = cmd.getResult();
      // Only the first element of the output is used; an empty info set becomes null and is
      // handled as a failed check.
      String mode = (String) (result.getResultInfoSet().isEmpty() ? null : result.getResultInfoSet().firstElement());
      if (result.getStatus() != Result.SUCCESSFUL || mode == null)
      {
        m_resultSet.addResult(node, Result.OPERATION_FAILED);
        m_resultSet.addErrorDescription(node, new ErrorDescription("the directory " + SOCKET_DIR
                                                                   + " could not be checked on node " + node));
        table.addRecord(node, ReportUtil.UNKNOWN, ReportUtil.FAILED);
      }
      else if ("none".equals(mode.trim()) || REQUIRED_MODE.equals(mode.trim()))
      {
        m_resultSet.addResult(node, Result.SUCCESSFUL);
        table.addRecord(node, mode.trim(), ReportUtil.PASSED);
      }
      else
      {
        m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
        m_resultSet.addErrorDescription(node, new ErrorDescription("the directory " + SOCKET_DIR + " on node " + node
                                                                   + " has permissions " + mode.trim() + ", required "
                                                                   + REQUIRED_MODE));
        table.addRecord(node, mode.trim(), ReportUtil.FAILED);
      }
    }
    ReportUtil.verbosePrintTable(table);
    return m_resultSet.allSuccess();
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("4493", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("4494", false);
  }
}
