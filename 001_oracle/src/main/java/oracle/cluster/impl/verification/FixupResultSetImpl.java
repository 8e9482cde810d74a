package oracle.cluster.impl.verification;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.verification.FixupOverallStatus;
import oracle.cluster.verification.FixupResult;
import oracle.cluster.verification.FixupResultSet;
import oracle.cluster.verification.FixupStatus;
import oracle.cluster.verification.InvalidFixupNodeException;
import oracle.cluster.verification.NodeResultsUnavailableException;
import oracle.cluster.verification.VerificationError;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;

/**
 * The outcome of a task's fixups: a result for each node it was to fix, errors not tied to a
 * node, and the overall status (set when the fixups could not be made; else from the nodes'
 * results: successful when all succeeded, failed when one failed).
 */
public class FixupResultSetImpl implements FixupResultSet
{
  private Map<String, FixupResult> m_results = new LinkedHashMap<String, FixupResult>();
  private List<VerificationError> m_globalErrors = new ArrayList<VerificationError>();
  private FixupOverallStatus m_overallStatus = FixupOverallStatus.UNKNOWN;

  /**
   * @param nodes the nodes to fix, each with an UNKNOWN result to begin with
   */
  public FixupResultSetImpl(List<String> nodes)
  {
    if (nodes != null)
    {
      for (String node : nodes)
        m_results.put(node, new FixupResultImpl(node));
    }
  }

  public FixupResultSetImpl(String[] nodes)
  {
    this((nodes == null) ? null : java.util.Arrays.asList(nodes));
  }

  /**
   * @throws InvalidFixupNodeException when the node is not one to fix
   */
  public void addNodeResult(String node, FixupResult result) throws InvalidFixupNodeException
  {
    if (!m_results.containsKey(node))
      throw new InvalidFixupNodeException("Node " + node + " is not a node of the fixup");
    m_results.put(node, result);
  }

  /**
   * Takes a node's verification result as its fixup result (status 1 successful, else failed).
   *
   * @throws InvalidFixupNodeException when the node is not one to fix
   */
  public void addResult(String node, Result result) throws InvalidFixupNodeException
  {
    if (!m_results.containsKey(node))
      throw new InvalidFixupNodeException("Node " + node + " is not a node of the fixup");
    FixupResultImpl fr = new FixupResultImpl(node);
    fr.setStatus(result.getStatus() == Result.SUCCESSFUL ? FixupStatus.SUCCESSFUL : FixupStatus.FAILED);
    for (VerificationError e : result.getErrors())
      fr.addErrorDescription(new ErrorDescription(e.getErrorMessage(), e.getCause(), e.getAction()));
    m_results.put(node, fr);
  }

  /**
   * @throws InvalidFixupNodeException when the node is not one to fix
   */
  public FixupResult getResult(String node)
    throws InvalidFixupNodeException, NodeResultsUnavailableException
  {
    if (m_results.isEmpty())
      throw new NodeResultsUnavailableException("The fixup has no node results");
    FixupResult r = m_results.get(node);
    if (r == null)
      throw new InvalidFixupNodeException("Node " + node + " is not a node of the fixup");
    return r;
  }

  public boolean hasNodeResults()
  {
    return !m_results.isEmpty();
  }

  public List<VerificationError> getGlobalErrors()
  {
    return m_globalErrors;
  }

  public void addGlobalError(VerificationError error)
  {
    m_globalErrors.add(error);
  }

  public void updateOverAllStatus(FixupOverallStatus status)
  {
    m_overallStatus = status;
  }

  /**
   * Takes the results of another result set of the same task.
   */
  public void updateResultSet(FixupResultSetImpl other)
  {
    m_results.putAll(other.m_results);
    m_globalErrors.addAll(other.m_globalErrors);
    m_overallStatus = other.m_overallStatus;
  }

  public List<String> getFailedNodes()
  {
    List<String> nodes = new ArrayList<String>();
    for (FixupResult r : m_results.values())
    {
      if (r.getStatus() == FixupStatus.FAILED || r.getStatus() == FixupStatus.ERROR)
        nodes.add(r.getNode());
    }
    return nodes;
  }

  public List<String> getSuccessfulNodes()
  {
    List<String> nodes = new ArrayList<String>();
    for (FixupResult r : m_results.values())
    {
      if (r.getStatus() == FixupStatus.SUCCESSFUL)
        nodes.add(r.getNode());
    }
    return nodes;
  }

  public FixupOverallStatus getFixupOverallStatus()
  {
    if (m_overallStatus == FixupOverallStatus.FAILED || m_overallStatus == FixupOverallStatus.NOT_FIXABLE)
      return m_overallStatus;
    if (m_results.isEmpty())
      return m_overallStatus;
    if (!getFailedNodes().isEmpty())
      return FixupOverallStatus.FAILED;
    if (getSuccessfulNodes().size() == m_results.size())
      return FixupOverallStatus.SUCCESSFUL;
    return FixupOverallStatus.UNKNOWN;
  }

  public void traceFixupResultSet(String header)
  {
    Trace.out(header);
    Trace.out("Fixup overall status: " + getFixupOverallStatus());
    for (FixupResult r : m_results.values())
      Trace.out("  " + r.getNode() + ": " + r.getStatus());
    for (VerificationError e : m_globalErrors)
      Trace.out("  error: " + e.getErrorMessage());
  }
}
