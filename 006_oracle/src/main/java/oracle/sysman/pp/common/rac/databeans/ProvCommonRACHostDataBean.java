package oracle.sysman.pp.common.rac.databeans;

/**
 * A node of a cluster as the provisioning pages show it: its host name (the node's public name),
 * whether the console manages it (an agent monitors it), that agent's version and time zone, the
 * node's private (interconnect) and virtual (VIP) names and addresses, and its platform's id.
 */
public class ProvCommonRACHostDataBean
{
  protected String m_hostName;
  protected boolean m_emManaged;
  protected String m_agentVersion;
  protected String m_timezoneRegion;
  private String m_privateNodeName;
  private String m_privateInetAddress;
  private String m_vipNodeName;
  private String m_vipInetAddress;
  private String m_tgtPlatformId;

  /** A node whose values are set later (an application's node bean). */
  protected ProvCommonRACHostDataBean()
  {
  }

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

  public String getPublicNodeName()
  {
    return m_hostName;
  }

  public String getPrivateNodeName()
  {
    return m_privateNodeName;
  }

  public void setPrivateNodeName(String name)
  {
    m_privateNodeName = name;
  }

  public String getPrivateInetAddress()
  {
    return m_privateInetAddress;
  }

  public void setPrivateInetAddress(String address)
  {
    m_privateInetAddress = address;
  }

  public String getVipNodeName()
  {
    return m_vipNodeName;
  }

  public void setVipNodeName(String name)
  {
    m_vipNodeName = name;
  }

  public String getVipInetAddress()
  {
    return m_vipInetAddress;
  }

  public void setVipInetAddress(String address)
  {
    m_vipInetAddress = address;
  }

  /** The id of the node's platform (its ARU id). */
  public String getTgtPlatformId()
  {
    return m_tgtPlatformId;
  }

  public void setTgtPlatformId(String id)
  {
    m_tgtPlatformId = id;
  }
}
