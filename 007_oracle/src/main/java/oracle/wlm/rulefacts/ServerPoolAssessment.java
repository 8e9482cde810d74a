package oracle.wlm.rulefacts;

import java.util.HashSet;
import java.util.Set;

/**
 * The assessment of a server pool at a time: whether the policy manages it, whether the
 * assessment is complete, and the risk it runs (the greatest of its servers' risks), with the
 * cause and the action asked for.
 */
public class ServerPoolAssessment extends JtsImpl
{
  private static final long serialVersionUID = 1L;

  private final String m_spId;
  private boolean m_managed;
  private boolean m_complete;
  private Risk m_risk = Risk.GREEN;
  private MsgPart m_riskCause;
  private MsgPart m_riskAction;
  private final Set<ServerRisk> m_serverRisks = new HashSet<ServerRisk>();

  public ServerPoolAssessment(int time, String spId)
  {
    super(time);
    m_spId = spId;
  }

  public String getSpId()
  {
    return m_spId;
  }

  public boolean isManaged()
  {
    return m_managed;
  }

  public void setManaged(boolean managed)
  {
    m_managed = managed;
  }

  public boolean isComplete()
  {
    return m_complete;
  }

  public void setComplete(boolean complete)
  {
    m_complete = complete;
  }

  public Risk getRisk()
  {
    return m_risk;
  }

  public void setRisk(Risk risk)
  {
    m_risk = risk;
  }

  public MsgPart getRiskCause()
  {
    return m_riskCause;
  }

  public void setRiskCause(MsgPart riskCause)
  {
    m_riskCause = riskCause;
  }

  public MsgPart getRiskAction()
  {
    return m_riskAction;
  }

  public void setRiskAction(MsgPart riskAction)
  {
    m_riskAction = riskAction;
  }

  /**
   * @return the risks of the pool's servers, a live set
   */
  public Set<ServerRisk> getServerRisks()
  {
    return m_serverRisks;
  }

  @Override
  public String toString()
  {
    return "ServerPoolAssessment[time=" + m_time + ", sp=" + m_spId + ", managed=" + m_managed
      + ", complete=" + m_complete + ", risk=" + m_risk + "]";
  }
}
