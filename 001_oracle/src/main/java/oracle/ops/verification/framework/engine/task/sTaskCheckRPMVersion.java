package oracle.ops.verification.framework.engine.task;

import java.util.Map;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalExecution;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The version of the package manager (rpm --version) of the nodes: all must have the version
 * of the local node (of the first node that answered where the local node is not checked).
 */
public class sTaskCheckRPMVersion
{
  private String m_expectedVersion = null;

  public sTaskCheckRPMVersion()
  {
  }

  /**
   * Puts the version of each node in nodeVersionPair, and in resultSet 1 for a node of the
   * expected version, 3 for another, 2 where the version could not be read.
   */
  public void performVerification(String[] nodeList, Map<String, String> nodeVersionPair, ResultSet resultSet)
  {
    ResultSet cmdRS = new ResultSet();
    new GlobalExecution().runGenericCmd(nodeList, "/bin/rpm --version", cmdRS);
    String localNode = VerificationUtil.getLocalNode();
    for (String node : nodeList)
    {
      Result result = cmdRS.getResult(node);
      if (result == null || result.getStatus() != Result.SUCCESSFUL || result.getResultInfoSet().size() < 2
          || !"0".equals(VerificationUtil.fetchVerificationResult((String) result.getResultInfoSet().get(0))))
      {
        continue;
      }
      String[] lines = (String[]) result.getResultInfoSet().get(1);
      String[] words = (lines.length == 0) ? new String[0] : lines[0].trim().split("\\s+");
      if (words.length > 0 && VerificationUtil.isStringGood(words[words.length - 1]))
      {
        nodeVersionPair.put(node, words[words.length - 1]);
        if (m_expectedVersion == null || node.equalsIgnoreCase(localNode))
        {
          m_expectedVersion = words[words.length - 1];
        }
      }
    }
    Trace.out("expected rpm version: " + m_expectedVersion);
    for (String node : nodeList)
    {
      String version = nodeVersionPair.get(node);
      if (version == null)
      {
        resultSet.addResult(node, Result.OPERATION_FAILED);
        resultSet.addErrorDescription(node, new ErrorDescription("the version of rpm could not be read on node " + node));
      }
      else
      {
        resultSet.addResult(node, version.equals(m_expectedVersion) ? 1 : 3);
      }
    }
  }

  /**
   * @return the version all the nodes must have (null before the verification or when no node
   *         answered)
   */
  public String getExpectedRPMVersion()
  {
    return m_expectedVersion;
  }
}
