package oracle.sysman.pp.common.targetsel.bean;

/**
 * A host that the provisioning pages' target selection gives: its name, platform (ARU id),
 * operating system's vendor and version, and its agent's version and time zone.
 */
public class TargetData
{
  private final String m_targetName;
  private final String m_platformId;
  private final String m_osVendor;
  private final String m_osVersion;
  private final String m_agentVersion;
  private final String m_timezoneRegion;

  public TargetData(String targetName, String platformId, String osVendor, String osVersion,
                    String agentVersion, String timezoneRegion)
  {
    m_targetName = targetName;
    m_platformId = platformId;
    m_osVendor = osVendor;
    m_osVersion = osVersion;
    m_agentVersion = agentVersion;
    m_timezoneRegion = timezoneRegion;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getPlatformId()
  {
    return m_platformId;
  }

  public String getOSVendor()
  {
    return m_osVendor;
  }

  public String getOSVersion()
  {
    return m_osVersion;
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
