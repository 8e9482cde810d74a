/*
 * Checks one group on the task's nodes through the global group check and merges the per-node
 * results into the task's result set. It adds an error to each node where the group is missing and
 * prints a node/exists/status table. Instances come only from generate, because the constructor is
 * private. getGroupIds needs no instance: it queries only the local node and parses the helper's
 * answer.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import oracle.ops.mgmt.command.Command;
import oracle.ops.verification.framework.command.CheckGroupCommand;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.global.GlobalHandler;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks that a group exists on the nodes.
 */
public class TaskGroupExistence extends Task
{
  private String m_group;

  private TaskGroupExistence(String group, String[] nodeList)
  {
    super(nodeList);
    m_group = group;
  }

  public static TaskGroupExistence generate(String group, String[] nodeList)
  {
    return new TaskGroupExistence(group, nodeList);
  }

  /**
   * @return the IDs of the group on this node (as the helper gives it: name(ID)), none when it
   *         has no such group
   */
  public static List<String> getGroupIds(String group)
  {
    // The list is empty, never null, when the command fails, returns no output, or the output has
    // no parenthesised part.
    List<String> ids = new ArrayList<String>();
    CheckGroupCommand cmd = new CheckGroupCommand(VerificationUtil.getLocalNode(), group);
    new GlobalHandler().submit(new Command[] { cmd }, 0, new ResultSet());
    Result result = cmd.getResult();
    if (result.getStatus() == Result.SUCCESSFUL && !result.getResultInfoSet().isEmpty())
    {
      String value = (String) result.getResultInfoSet().firstElement();
      // lastIndexOf takes the last pair of parentheses, so "dba(54322)" gives "54322"; at most one
      // ID is ever added.
      int open = value.lastIndexOf('(');
      int close = value.lastIndexOf(')');
      if (open >= 0 && close > open)
      {
        ids.add(value.substring(open + 1, close).trim());
      }
    }
    return ids;
  }

  public boolean performTask()
  {
    ResultSet grpRsltSet = new ResultSet();
    new GlobalExecution().checkGroup(m_nodeList, m_group, grpRsltSet);
    m_resultSet.addResultSetData(grpRsltSet);
    ReportTable table = new ReportTable(new String[] { ReportUtil.NODENAME, ReportUtil.GROUP_EXISTS, ReportUtil.STATUS });
    Hashtable t = grpRsltSet.getResultTable();
    for (Enumeration e = t.keys(); e.hasMoreElements();)
    {
      String node = (String) e.nextElement();
      Result result = (Result) t.get(node);
      if (result.getStatus() == Result.SUCCESSFUL)
      {
        table.addRecord(node, ReportUtil.YES, ReportUtil.PASSED);
      }
      else if (result.getStatus() == Result.VERIFICATION_FAILED)
      {
        // Depends on the merge above having put this node's result into m_resultSet, so the error
        // is attached to that existing result.
        m_resultSet.getResult(node).addErrorDescription(new ErrorDescription("the group \"" + m_group
                                                                             + "\" does not exist on node " + node));
        table.addRecord(node, ReportUtil.NO, ReportUtil.FAILED);
      }
      else
      {
        // Any other status, such as an operation failure, is shown as unknown and adds no error
        // here.
        table.addRecord(node, ReportUtil.UNKNOWN, ReportUtil.FAILED);
      }
    }
    ReportUtil.verbosePrintTable(table);
    return m_resultSet.allSuccess();
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("4414", false, new String[] { m_group });
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("4464", false, new String[] { m_group });
  }
}
