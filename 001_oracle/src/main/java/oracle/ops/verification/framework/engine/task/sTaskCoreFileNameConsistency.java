package oracle.ops.verification.framework.engine.task;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;

/**
 * The system-specific part of the core file name check: the kernel's core file name pattern of
 * each node (/proc/sys/kernel/core_pattern, with the process ID appended where
 * core_uses_pid is set and the pattern names no %p).
 */
public class sTaskCoreFileNameConsistency
{
  static final String CORE_PATTERN_CMD = "/bin/cat /proc/sys/kernel/core_pattern /proc/sys/kernel/core_uses_pid";

  public sTaskCoreFileNameConsistency()
  {
  }

  /**
   * Reads the core file name pattern of each node into resultSet (1 read, 2 not read) and groups
   * the nodes by their pattern in nodePattern (pattern: Vector of nodes).
   */
  public void checkCoreFileNameConsitency(String[] nodeList, ResultSet resultSet, Hashtable nodePattern)
  {
    ResultSet cmdRS = new ResultSet();
    new GlobalExecution().runGenericCmd(nodeList, CORE_PATTERN_CMD, cmdRS);
    for (String node : nodeList)
    {
      Result result = cmdRS.getResult(node);
      String pattern = null;
      if (result != null && result.getStatus() == Result.SUCCESSFUL && result.getResultInfoSet().size() > 1)
      {
        pattern = getPattern((String[]) result.getResultInfoSet().get(1));
      }
      if (pattern == null)
      {
        Trace.out("core file name pattern not read on node " + node);
        resultSet.addResult(node, Result.OPERATION_FAILED);
        resultSet.addErrorDescription(node, new ErrorDescription("the core file name pattern of node " + node
                                                                 + " could not be read"));
        continue;
      }
      Trace.out("core file name pattern of node " + node + ": " + pattern);
      resultSet.addResult(node, Result.SUCCESSFUL);
      Vector nodes = (Vector) nodePattern.get(pattern);
      if (nodes == null)
      {
        nodes = new Vector();
        nodePattern.put(pattern, nodes);
      }
      nodes.add(node);
    }
  }

  /**
   * @return the pattern of the lines of core_pattern and core_uses_pid, or null when they are not
   *         both there
   */
  String getPattern(String[] lines)
  {
    Vector<String> values = new Vector<String>();
    for (String line : lines)
    {
      if (line.trim().length() > 0)
      {
        values.add(line.trim());
      }
    }
    if (values.size() < 2)
    {
      return null;
    }
    String pattern = values.get(0);
    if (values.get(1).equals("1") && !pattern.startsWith("|") && !pattern.contains("%p"))
    {
      pattern += ".%p";
    }
    return pattern;
  }
}
