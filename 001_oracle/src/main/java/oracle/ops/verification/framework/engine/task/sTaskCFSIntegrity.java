/*
 * Checks that a file system sits on OCFS2 or ACFS on every node and, only when it does on all of
 * them, that the nodes share it. TypeFinder gives one storage type per node. If any node is off a
 * cluster file system, that node fails, and the cluster-typed nodes pass on their type alone, with
 * no sharing check. Otherwise a single VerifyStorage.isShared call decides every node at once.
 * Each outcome goes both to the task's result set and to a verbose report table.
 */
package oracle.ops.verification.framework.engine.task;

import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.report.ReportTable;
import oracle.ops.verification.framework.report.ReportUtil;
import oracle.ops.verification.framework.storage.StorageConstants;
import oracle.ops.verification.framework.storage.StorageException;
import oracle.ops.verification.framework.storage.StorageInfo;
import oracle.ops.verification.framework.storage.TypeFinder;
import oracle.ops.verification.framework.storage.VerifyStorage;

/**
 * The system-specific part of the cluster file system check: the task's file system must be a
 * cluster file system (OCFS2 or ACFS) on every node, and shared by them.
 */
public class sTaskCFSIntegrity
{
  private TaskCFSIntegrity m_task;

  public sTaskCFSIntegrity(TaskCFSIntegrity task)
  {
    m_task = task;
  }

  /**
   * Checks the file system on the task's nodes; the task's result set gets 1 for a node where it
   * is a shared cluster file system, 3 where it is not, 2 where it could not be checked.
   *
   * @return true if it passed on every node
   */
  public boolean performCheck()
  {
    String fileSystem = m_task.m_fileSystem;
    String[] nodes = m_task.m_nodeList;
    ReportTable table = new ReportTable(new String[] { ReportUtil.NODENAME, ReportUtil.STATUS, ReportUtil.COMMENT });
    List<StorageInfo> types;
    try
    {
      // If the type lookup fails, every node is marked as an operation failure and the method
      // returns false before any table is printed.
      types = new TypeFinder().getStorageInstance(fileSystem, nodes);
    }
    catch (StorageException e)
    {
      Trace.out("the storage type of " + fileSystem + " could not be found: " + e.getMessage());
      m_task.m_resultSet.addResult(nodes, Result.OPERATION_FAILED);
      m_task.m_resultSet.addErrorDescription(nodes, new ErrorDescription("the file system " + fileSystem
                                                                         + " could not be checked: " + e.getMessage()));
      return false;
    }
    boolean allCluster = true;
    for (StorageInfo st : types)
    {
      if (st.getType() != StorageConstants.OCFS2 && st.getType() != StorageConstants.ACFS)
      {
        allCluster = false;
        String msg = fileSystem + " is on storage of type " + st.getTypeStr() + " on node " + st.getNode()
          + ", not on a cluster file system";
        m_task.m_resultSet.addResult(st.getNode(), Result.VERIFICATION_FAILED);
        m_task.m_resultSet.addErrorDescription(st.getNode(), new ErrorDescription(msg));
        table.addRecord(st.getNode(), ReportUtil.FAILED, msg);
      }
    }
    // Sharing is never checked on this path. For example, with three nodes where one is on a local
    // type, that node fails and the other two are marked passed.
    if (!allCluster)
    {
      for (StorageInfo st : types)
      {
        if (st.getType() == StorageConstants.OCFS2 || st.getType() == StorageConstants.ACFS)
        {
          m_task.m_resultSet.addResult(st.getNode(), Result.SUCCESSFUL);
          table.addRecord(st.getNode(), ReportUtil.PASSED, st.getTypeStr());
        }
      }
    }
    else
    {
      try
      {
        // isShared answers for the whole node list, so every node gets the same 1 or 3, and a "not
        // shared" description is added to all of them together.
        boolean shared = new VerifyStorage().isShared(fileSystem, nodes, null, null);
        for (String node : nodes)
        {
          m_task.m_resultSet.addResult(node, shared ? 1 : 3);
          table.addRecord(node, shared ? ReportUtil.PASSED : ReportUtil.FAILED, shared ? "shared" : "not shared");
        }
        if (!shared)
        {
          m_task.m_resultSet.addErrorDescription(nodes, new ErrorDescription("the file system " + fileSystem
                                                                             + " is not shared by the nodes"));
        }
      }
      catch (Exception e)
      {
        // Any exception from the sharing check marks every node as an operation failure, and no
        // table rows are added for them.
        m_task.m_resultSet.addResult(nodes, Result.OPERATION_FAILED);
        m_task.m_resultSet.addErrorDescription(nodes, new ErrorDescription("the sharing of " + fileSystem
                                                                           + " could not be checked: " + e.getMessage()));
      }
    }
    ReportUtil.verbosePrintTable(table);
    // The answer comes from the task's whole result set rather than from allCluster or shared
    // alone.
    return m_task.m_resultSet.allSuccess();
  }
}
