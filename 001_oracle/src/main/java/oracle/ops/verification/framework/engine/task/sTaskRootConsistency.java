/*
 * Compares root's primary group across the nodes against a reference node. performTask gathers the
 * groups of all nodes in one call and keeps the nodes whose result succeeded with at least one
 * value. It chooses the reference among them: the local node when it answered, else the first. It
 * then records, for each node, a status, an error where needed and a row of the verbose table.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * Checks that root has the same primary group on all the nodes: the group of the local node, or
 * of the first node that answered when the local node is not checked.
 */
public class sTaskRootConsistency extends Task
{
  public sTaskRootConsistency(String[] nodeList)
  {
    super(nodeList);
  }

  public boolean performTask()
  {
    ResultSet groupsRS = new ResultSet();
    // The group each node reports is read below as the first value of its result.
    new GlobalExecution().checkRootGidConsistency(m_nodeList, groupsRS, false);
    String refNode = null;
    List<String> answered = new ArrayList<String>();
    for (String node : m_nodeList)
    {
      Result result = groupsRS.getResult(node);
      if (result != null && result.getStatus() == Result.SUCCESSFUL && !result.getResultInfoSet().isEmpty())
      {
        answered.add(node);
        // The first answering node is the reference unless the local node answered, which then
        // wins regardless of its order in the list.
        if (refNode == null || node.equalsIgnoreCase(m_localNode))
        {
          refNode = node;
        }
      }
    }
    // refGroup stays null only when no node answered. In that case every node goes through the
    // failure branch below, so it is never compared.
    String refGroup = (refNode == null) ? null : (String) groupsRS.getResult(refNode).getResultInfoSet().firstElement();
    ReportTable table = new ReportTable(new String[] { ReportUtil.NODENAME, ReportUtil.GROUP, ReportUtil.STATUS });
    for (String node : m_nodeList)
    {
      if (!answered.contains(node))
      {
        m_resultSet.addResult(node, Result.OPERATION_FAILED);
        Result result = groupsRS.getResult(node);
        // The node's own error message is appended only when it returned a result at all; a
        // missing result gives the bare message.
        m_resultSet.addErrorDescription(node, new ErrorDescription("the groups of root could not be found on node "
                                                                   + node + ((result == null) ? "" : ": " + result.getErrMessage())));
        table.addRecord(node, ReportUtil.UNKNOWN, ReportUtil.FAILED);
        continue;
      }
      String group = (String) groupsRS.getResult(node).getResultInfoSet().firstElement();
      // The comparison is exact and case-sensitive. If the reference reports group a and a node
      // reports A, that node fails and its error names both groups and both nodes.
      if (group.equals(refGroup))
      {
        m_resultSet.addResult(node, Result.SUCCESSFUL);
        table.addRecord(node, group, ReportUtil.PASSED);
      }
      else
      {
        m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
        m_resultSet.addErrorDescription(node, new ErrorDescription("the primary group of root is " + group + " on node "
                                                                   + node + " and " + refGroup + " on node " + refNode));
        table.addRecord(node, group, ReportUtil.FAILED);
      }
    }
    ReportUtil.verbosePrintTable(table);
    return m_resultSet.allSuccess();
  }

  public String getDefaultElementName()
  {
    return s_msgBundle.getMessage("4451", false);
  }

  public String getDefaultDescription()
  {
    return s_msgBundle.getMessage("4501", false);
  }
}
