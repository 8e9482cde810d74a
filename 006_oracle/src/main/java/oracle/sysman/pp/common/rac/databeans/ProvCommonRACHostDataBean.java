package oracle.sysman.pp.common.rac.databeans;

/**
 * A node of a cluster as the provisioning pages show it: its host name (the node's public name),
 * whether the console manages it (an agent monitors it), that agent's version and time zone, the
 * node's private (interconnect) and virtual (VIP) names and addresses, and its platform's id;
 * and the network interfaces that the repository knows of the host for the public and the
 * private network (name, subnet number; the public one's mask).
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

  public void setEmManaged(boolean emManaged)
  {
    m_emManaged = emManaged;
  }

  public void setAgentVersion(String agentVersion)
  {
    m_agentVersion = agentVersion;
  }

  public void setTimezoneRegion(String timezoneRegion)
  {
    m_timezoneRegion = timezoneRegion;
  }

  private String m_publicInterfaceName;
  private String m_publicSubnetNumber;
  private String m_publicSubnetMask;
  private String m_privateInterfaceName;
  private String m_privateSubnetNumber;

  public String getPublicInterfaceName() { return m_publicInterfaceName; }
  public String getPublicSubnetNumber() { return m_publicSubnetNumber; }
  public String getPublicSubnetMask() { return m_publicSubnetMask; }

  /** The interface of the public network: its name, subnet number and mask. */
  public void setPublicInterface(String name, String subnetNumber, String subnetMask)
  {
    m_publicInterfaceName = name;
    m_publicSubnetNumber = subnetNumber;
    m_publicSubnetMask = subnetMask;
  }

  public String getPrivateInterfaceName() { return m_privateInterfaceName; }
  public String getPrivateSubnetNumber() { return m_privateSubnetNumber; }

  /** The interface of the private network (the interconnect): its name and subnet number. */
  public void setPrivateInterface(String name, String subnetNumber)
  {
    m_privateInterfaceName = name;
    m_privateSubnetNumber = subnetNumber;
  }
}
