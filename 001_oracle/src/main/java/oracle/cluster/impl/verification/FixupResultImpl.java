package oracle.cluster.impl.verification;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.verification.FixupResult;
import oracle.cluster.verification.FixupStatus;
import oracle.cluster.verification.VerificationError;
import oracle.ops.verification.framework.engine.ErrorDescription;

/**
 * The outcome of a fixup on one node: its status (UNKNOWN until known) and the errors it met.
 */
public class FixupResultImpl implements FixupResult
{
  private String m_node;
  private FixupStatus m_status = FixupStatus.UNKNOWN;
  private List<VerificationError> m_errors = new ArrayList<VerificationError>();

  public FixupResultImpl(String node)
  {
    m_node = node;
  }

  public String getNode()
  {
    return m_node;
  }

  public FixupStatus getStatus()
  {
    return m_status;
  }

  public void setStatus(FixupStatus status)
  {
    m_status = status;
  }

  public List<VerificationError> getErrors()
  {
    return m_errors;
  }

  public void addErrorDescription(ErrorDescription error)
  {
    if (error != null)
      m_errors.add(error);
  }

  /**
   * @return the result as text for the trace and the log
   */
  public String traceFixupResultInfo()
  {
    StringBuilder sb = new StringBuilder("Fixup result on node " + m_node + ": " + m_status);
    for (VerificationError e : m_errors)
      sb.append(System.getProperty("line.separator")).append("  ").append(e.getErrorMessage());
    return sb.toString();
  }
}
