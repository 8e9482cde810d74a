package oracle.sysman.emSDK.testMetadata;

import oracle.sysman.util.jdk.Version;

/**
 * A property that a metric of a target type (e.g. the beacon's http_response) is collected with, a
 * query descriptor of the metric: the target type and its metadata version, the metric, the
 * property, its scope (USER, ...), whether it may be left out and whether it is kept encrypted.
 */
public class MetricProperty
{
  private String m_targetType;
  private Version m_typeMetaVer;
  private String m_metricName;
  private String m_propertyName;
  private String m_scope;
  private boolean m_optional;
  private boolean m_encrypt;

  public String getTargetType() { return m_targetType; }
  public void setTargetType(String type) { m_targetType = type; }
  public Version getTypeMetaVer() { return m_typeMetaVer; }
  public void setTypeMetaVer(Version version) { m_typeMetaVer = version; }
  public String getMetricName() { return m_metricName; }
  public void setMetricName(String name) { m_metricName = name; }
  public String getPropertyName() { return m_propertyName; }
  public void setPropertyName(String name) { m_propertyName = name; }
  public String getScope() { return m_scope; }
  public void setScope(String scope) { m_scope = scope; }
  public boolean getOptional() { return m_optional; }
  public void setOptional(boolean optional) { m_optional = optional; }
  public boolean getEncrypt() { return m_encrypt; }
  public void setEncrypt(boolean encrypt) { m_encrypt = encrypt; }
}
