package oracle.sysman.eml.metrics.target;

/**
 * The monitoring settings of a target (name and type) that the user is editing.
 */
public class TargetSettings
{
  private final String m_targetName;
  private final String m_targetType;
  private final MonitoringSettings m_monitoringSettings;

  public TargetSettings(String targetName, String targetType, MonitoringSettings monitoringSettings)
  {
    m_targetName = targetName;
    m_targetType = targetType;
    m_monitoringSettings = monitoringSettings;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public MonitoringSettings getMonitoringSettings()
  {
    return m_monitoringSettings;
  }
}
