/*
 * Asks each node whether the ocssd.bin daemon runs, then copies every answer into the task's
 * result set and a verbose report table. A running daemon passes. VERIFICATION_FAILED becomes 3
 * with NO, and any other status becomes 2 with UNKNOWN; both add an error description. The return
 * value comes from the task's result set.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;

/**
 * The cluster manager check of a clusterware before 11.2: the cluster synchronization daemon
 * (ocssd.bin) must run on each node.
 */
public class sTaskClusterMgrIntegrity
{
  private static final String CSS_DAEMON = "ocssd.bin";

  private TaskClusterMgrIntegrity m_task;

  public sTaskClusterMgrIntegrity(TaskClusterMgrIntegrity task)
  {
    m_task = task;
  }

  /**
   * @return true when the daemon runs on all the task's nodes; the nodes where it does not fail
   */
  public boolean performCheck()
  {
    ResultSet dmnRS = new ResultSet();
    new GlobalExecution().checkDaemonLiveliness(m_task.getNodeList(), CSS_DAEMON, dmnRS);
    ResultSet taskRS = m_task.getResultSetReference();
    ReportTable table = new ReportTable(new String[] { ReportUtil.NODENAME, ReportUtil.RUNNING });
    // This walks the nodes the daemon check answered for, not the task's node list, so a node with
    // no answer gets no result or row here.
    Hashtable t = dmnRS.getResultTable();
    for (Enumeration e = t.keys(); e.hasMoreElements();)
    {
      String node = (String) e.nextElement();
      Result result = (Result) t.get(node);
      if (result.getStatus() == Result.SUCCESSFUL)
      {
        taskRS.addResult(node, Result.SUCCESSFUL);
        table.addRecord(node, ReportUtil.YES);
      }
      else
      {
        taskRS.addResult(node, (result.getStatus() == Result.VERIFICATION_FAILED) ? 3 : 2);
        taskRS.addErrorDescription(node, new ErrorDescription("The cluster synchronization daemon " + CSS_DAEMON
                                                              + " does not run on node " + node));
        table.addRecord(node, (result.getStatus() == Result.VERIFICATION_FAILED) ? ReportUtil.NO : ReportUtil.UNKNOWN);
      }
    }
    ReportUtil.verbosePrintTable(table);
    return taskRS.allSuccess();
  }
}
