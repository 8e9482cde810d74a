package oracle.ops.verification.framework.engine.task;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The system-specific part of the environment variable check: the value of the task's variable
 * in the environment of each node (printenv), against whether it must be set and its longest
 * length.
 */
public class sTaskCheckEnvVariable
{
  private static final String PRINTENV = "/usr/bin/printenv";

  private TaskCheckEnvVariable m_task;

  public sTaskCheckEnvVariable(TaskCheckEnvVariable task)
  {
    m_task = task;
  }

  /**
   * Checks the variable on the task's nodes: resultSet gets 1 for a node that meets the
   * requirement, 3 for one that does not, 2 where the variable could not be read. The nodes where
   * it is set, not set or longer than the maximum are added to the vectors, and the length of its
   * value on each node (0 where not set) to maxVarLenOnNode.
   *
   * @return true if every node meets the requirement
   */
  public boolean checkEnvVariable(Hashtable<String, Integer> maxVarLenOnNode, Vector<String> varSetNodes,
                                  Vector<String> varNotSetNodes, Vector<String> lenExceedNodes, ResultSet resultSet)
  {
    String name = m_task.m_envVarName;
    ResultSet envRS = new ResultSet();
    new GlobalExecution().runGenericCmd(m_task.m_nodeList, PRINTENV, new String[] { name }, null, envRS);
    boolean status = true;
    for (String node : m_task.m_nodeList)
    {
      maxVarLenOnNode.put(node, Integer.valueOf(0));
      Result result = envRS.getResult(node);
      if (result == null || result.getStatus() != Result.SUCCESSFUL || result.getResultInfoSet().size() < 2)
      {
        Trace.out("the environment of node " + node + " could not be read");
        resultSet.addResult(node, Result.OPERATION_FAILED);
        resultSet.addErrorDescription(node, new ErrorDescription("the environment variable " + name
                                                                 + " could not be read on node " + node));
        status = false;
        continue;
      }
      String exitStatus = VerificationUtil.fetchVerificationResult((String) result.getResultInfoSet().get(0));
      String[] lines = (String[]) result.getResultInfoSet().get(1);
      boolean isSet = "0".equals(exitStatus);
      int length = isSet ? VerificationUtil.strArr2List(lines, "\n").replaceAll("\n+$", "").length() : 0;
      maxVarLenOnNode.put(node, Integer.valueOf(length));
      Trace.out("variable " + name + " on node " + node + ": " + (isSet ? "set, length " + length : "not set"));
      if (isSet)
      {
        varSetNodes.add(node);
      }
      else
      {
        varNotSetNodes.add(node);
      }
      int nodeStatus;
      if (m_task.m_set)
      {
        nodeStatus = isSet ? 1 : 3;
        if (isSet && m_task.m_maxLength != 0 && length > m_task.m_maxLength)
        {
          lenExceedNodes.add(node);
          nodeStatus = 3;
        }
      }
      else
      {
        nodeStatus = isSet ? 3 : 1;
      }
      resultSet.addResult(node, nodeStatus);
      status &= (nodeStatus == 1);
    }
    return status;
  }
}
