package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtil;
import oracle.ops.verification.framework.util.ASMDiskGroupsUtilException;
import oracle.ops.verification.framework.util.ASMPresence;
import oracle.ops.verification.framework.util.CVUHelperUtil;
import oracle.ops.verification.helper.CVUHelperConstants;

/**
 * Task class for verifying if the ASM instance is running on all nodes.
 * Returns success if ASM instance running on all nodes,
 * failed if ASM instance not running on some nodes.
 */
public class TaskASMRunning extends Task implements CVUHelperConstants
{
  /*
   * status can be:
   *  - success - ASM is running on entire node set (or ASM is FAR)
   *  - error - the running check itself failed
   *  - failure - ASM instance is not running on one or more nodes
   *
   * @see oracle.ops.verification.framework.engine.Task#performTask().
   */
  @Override
  public boolean performTask() 
  {

    ASMPresence asmPresence = CVUHelperUtil.getASMPresence();
    // FAR ASM is not checked; every node is reported as passing.
    if (ASMPresence.FAR.equals(asmPresence)) {
        Trace.out("No checks for FAR ASM yet");
        m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);
        return true;
    }

    List<String> runningASMNodes = new ArrayList<String>();
    List<String> failedASMNodes = new ArrayList<String>();
    ASMDiskGroupsUtil asmdg = new ASMDiskGroupsUtil();
    try
    {
      Trace.out(5, "Checking if ASM is running on nodes");
      asmdg.checkASMRunning(m_nodeList, runningASMNodes, failedASMNodes);
    }
    catch (ASMDiskGroupsUtilException e1)
    {
      m_resultSet.addResult(m_nodeList, Result.OPERATION_FAILED);
      // If the check itself throws, every node is listed as failed.
      for (String node : m_nodeList) {
        failedASMNodes.add(node);
      }
      Trace.out(5, "Error checking if ASM is running on all nodes "
                + e1.getMessage());
    }
    
    // When no node runs ASM, the whole list fails, whatever the ASM presence.
    if( runningASMNodes.size() == 0 ) {
        m_resultSet.addResult(m_nodeList, Result.VERIFICATION_FAILED);
        return false;
    } else if (runningASMNodes.size() == m_nodeList.length) {
        m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);
    } else if (ASMPresence.LOCAL.equals(asmPresence)) {
        String[] faileNodeArr = failedASMNodes.toArray(new String[0]);
        // For LOCAL ASM, m_nodeList is replaced by the running nodes, so later users of this task
        // see only those. Failed nodes are reported separately.
        m_nodeList = runningASMNodes.toArray(new String[0]);
        m_resultSet.addResult(m_nodeList, Result.SUCCESSFUL);
        m_resultSet.addResult(faileNodeArr, Result.VERIFICATION_FAILED);
    } else if (ASMPresence.NEAR.equals(asmPresence)) {
        int asmCount = CVUHelperUtil.getASMCount();
        // NEAR ASM may run on fewer nodes than the list, as long as the count reaches the
        // configured ASM count. Example: 4 nodes, count 3, 2 running gives the error with "3" and
        // "2"; 3 running adds no result here.
        if (runningASMNodes.size() < asmCount) {
          String msg = s_gMsgBundle.getMessage("6056", true, new String[]{"" + asmCount, "" + runningASMNodes.size()});
          String[] faileNodeArr = failedASMNodes.toArray(new String[0]);
          m_nodeList = runningASMNodes.toArray(new String[0]);
          m_resultSet.addErrorDescription(new ErrorDescription(msg));
          m_resultSet.addResult(faileNodeArr, Result.VERIFICATION_FAILED);
        }
    }

    // Any other presence with only part of the nodes running adds nothing here, so the outcome
    // rests on results already recorded.
    if(m_resultSet.allSuccess()) {
        return true;
    } else {
        return false;
    }
  }


  /*
   * @see oracle.ops.verification.framework.engine.task.Task#
   * getDefaultElementName()
   */
  @Override
  public String getDefaultElementName()
  {
    return s_gMsgBundle.getMessage("6050",false);
  }

  /*
   * @see oracle.ops.verification.framework.engine.task.Task#
   * getDefaultDescription()
   */
  @Override
  public String getDefaultDescription()
  {
    return s_gMsgBundle.getMessage("6051",false);
  }

}
