package oracle.sysman.pp.common.rac.databeans;

/**
 * A node of a cluster as the provisioning pages show it: its host name, whether the console
 * manages it (an agent monitors it), and that agent's version and time zone.
 */
public class ProvCommonRACHostDataBean
{
  private final String m_hostName;
  private final boolean m_emManaged;
  private final String m_agentVersion;
  private final String m_timezoneRegion;

  public ProvCommonRACHostDataBean(String hostName, boolean emManaged, String agentVersion, String timezoneRegion)
  {
    m_hostName = hostName;
    m_emManaged = emManaged;
    m_agentVersion = agentVersion;
    m_timezoneRegion = timezoneRegion;
  }

  public String getHostName()
  {
    return m_hostName;
  }

  public boolean isEmManaged()
  {
    return m_emManaged;
  }

  public String getAgentVersion()
  {
    return m_agentVersion;
  }

  public String getTimezoneRegion()
  {
    return m_timezoneRegion;
  }
}
