package oracle.wlm.rulefacts;

/**
 * The risk a server of a server pool runs at a time, with its cause, the action asked for and
 * the factor it was worked out from.
 */
public class ServerRisk extends JtsImpl
{
  private static final long serialVersionUID = 1L;

  private final String m_serverName;
  private final String m_spId;
  private final Risk m_risk;
  private final MsgPart m_cause;
  private final MsgPart m_action;
  private final double m_riskFactor;

  public ServerRisk(int time, String serverName, String spId, Risk risk, MsgPart cause,
                    MsgPart action, double riskFactor)
  {
    super(time);
    m_serverName = serverName;
    m_spId = spId;
    m_risk = risk;
    m_cause = cause;
    m_action = action;
    m_riskFactor = riskFactor;
  }

  public String getServerName()
  {
    return m_serverName;
  }

  public String getSpId()
  {
    return m_spId;
  }

  public Risk getRisk()
  {
    return m_risk;
  }

  public MsgPart getCause()
  {
    return m_cause;
  }

  public MsgPart getAction()
  {
    return m_action;
  }

  public double getRiskFactor()
  {
    return m_riskFactor;
  }

  @Override
  public String toString()
  {
    return "ServerRisk[time=" + m_time + ", server=" + m_serverName + ", sp=" + m_spId + ", risk="
      + m_risk + ", cause=" + m_cause + ", action=" + m_action + ", factor=" + m_riskFactor + "]";
  }
}
