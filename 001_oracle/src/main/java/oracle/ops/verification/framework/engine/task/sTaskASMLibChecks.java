package oracle.ops.verification.framework.engine.task;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The system-specific part of the ASMLib check (Linux): on each node of the task, whether
 * oracleasm is installed, the oracleasm that the search path finds, its configuration
 * (oracleasm configure) and its disks (oracleasm listdisks), against those of the local node (of
 * the first node that has ASMLib where the local node is not checked).
 */
public class sTaskASMLibChecks
{
  private static final String SECTION = "--";

  private TaskASMLibChecks m_task;

  public sTaskASMLibChecks(TaskASMLibChecks task)
  {
    m_task = task;
  }

  /**
   * Checks the task's nodes, puts each node's result in the task's result set (1 consistent, 3
   * not, 2 not answered) and clears the task's flag of each kind of inconsistency found.
   */
  public void performVerification(Vector<String> notInstalledNodes, Vector<String> configNotConsistentNodes,
                                  Vector<String> commandPathInconsistentNodes, Vector<String> diskNotConsistentNodes,
                                  Vector<String> operationFailedNodes, Hashtable<String, Vector<String>> nodeAbsentDisksPair)
  {
    String cmd = m_task.m_ASMLibCommandPath;
    String script = "if [ -x " + cmd + " ]; then echo installed; command -v oracleasm; echo " + SECTION + "; " + cmd
      + " configure 2>/dev/null | sort; echo " + SECTION + "; " + cmd + " listdisks 2>/dev/null | sort; else echo absent; fi";
    ResultSet rs = new ResultSet();
    new GlobalExecution().runGenericCmd(m_task.m_nodeList, script, rs);
    Hashtable<String, List<List<String>>> answers = new Hashtable<String, List<List<String>>>();
    String refNode = null;
    for (String node : m_task.m_nodeList)
    {
      Result result = rs.getResult(node);
      if (result == null || result.getStatus() != Result.SUCCESSFUL || result.getResultInfoSet().size() < 2)
      {
        operationFailedNodes.add(node);
        m_task.m_resultSet.addResult(node, Result.OPERATION_FAILED);
        m_task.m_resultSet.addErrorDescription(node, new ErrorDescription("ASMLib could not be checked on node " + node));
        continue;
      }
      List<String> lines = new ArrayList<String>(Arrays.asList((String[]) result.getResultInfoSet().get(1)));
      lines.removeIf(l -> l.trim().isEmpty());
      if (lines.isEmpty() || !lines.get(0).trim().equals("installed"))
      {
        notInstalledNodes.add(node);
        m_task.isASMLibInstallConsistent = false;
        m_task.m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
        continue;
      }
      List<List<String>> sections = new ArrayList<List<String>>();
      sections.add(new ArrayList<String>());
      for (String line : lines.subList(1, lines.size()))
      {
        if (line.trim().equals(SECTION))
        {
          sections.add(new ArrayList<String>());
        }
        else
        {
          sections.get(sections.size() - 1).add(line.trim());
        }
      }
      while (sections.size() < 3)
      {
        sections.add(new ArrayList<String>());
      }
      answers.put(node, sections);
      if (refNode == null || node.equalsIgnoreCase(m_task.m_localNode))
      {
        refNode = node;
      }
    }
    for (String node : answers.keySet())
    {
      List<List<String>> sections = answers.get(node);
      boolean consistent = true;
      if (!sections.get(0).contains(cmd))
      {
        commandPathInconsistentNodes.add(node);
        m_task.isASMLibCommandPathConsistent = false;
        consistent = false;
      }
      if (!sections.get(1).equals(answers.get(refNode).get(1)))
      {
        configNotConsistentNodes.add(node);
        m_task.isASMLibConfigConsistent = false;
        consistent = false;
      }
      Vector<String> absent = new Vector<String>(answers.get(refNode).get(2));
      absent.removeAll(sections.get(2));
      if (!absent.isEmpty() || !sections.get(2).containsAll(answers.get(refNode).get(2))
          || sections.get(2).size() != answers.get(refNode).get(2).size())
      {
        diskNotConsistentNodes.add(node);
        nodeAbsentDisksPair.put(node, absent);
        m_task.isASMLibDisksConsistent = false;
        consistent = false;
      }
      Trace.out("ASMLib on node " + node + (consistent ? " is" : " is not") + " consistent with node " + refNode);
      m_task.m_resultSet.addResult(node, consistent ? 1 : 3);
    }
  }

  /**
   * @return true for a disk that ASMLib manages: an ASMLib label (ORCL:name) or a path under
   *         its device directory
   */
  public boolean isASMLIBPath(String path)
  {
    return path != null && (path.startsWith("ORCL:") || path.startsWith("/dev/oracleasm/"));
  }
}
