package oracle.sysman.eml.metrics.template;

import oracle.sysman.eml.metrics.target.MonitoringSettings;

/**
 * A monitoring template of a target type (name, owner) with the monitoring settings it applies to
 * targets of that type.
 */
public class Template
{
  private final String m_templateName;
  private final String m_targetType;
  private final String m_owner;
  private final MonitoringSettings m_monitoringSettings;

  public Template(String templateName, String targetType, String owner, MonitoringSettings monitoringSettings)
  {
    m_templateName = templateName;
    m_targetType = targetType;
    m_owner = owner;
    m_monitoringSettings = monitoringSettings;
  }

  public String getTemplateName()
  {
    return m_templateName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getOwner()
  {
    return m_owner;
  }

  public MonitoringSettings getMonitoringSettings()
  {
    return m_monitoringSettings;
  }
}
