package oracle.sysman.emSDK.emd.comm;

import java.util.ArrayList;
import java.util.List;

/**
 * A metric of a target that the target's agent is asked to collect now, with the properties
 * that the collection takes.
 */
public class MetricQuery
{
  private final String m_targetType;
  private final String m_targetName;
  private final String m_metricName;
  private final List<NVProperty> m_properties = new ArrayList<NVProperty>();

  public MetricQuery(String targetType, String targetName, String metricName)
  {
    m_targetType = targetType;
    m_targetName = targetName;
    m_metricName = metricName;
  }

  public void addNVProperty(NVProperty property)
  {
    m_properties.add(property);
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getMetricName()
  {
    return m_metricName;
  }

  public List<NVProperty> getNVProperties()
  {
    return m_properties;
  }

  public String toString()
  {
    return m_targetType + ":" + m_targetName + ":" + m_metricName + " " + m_properties;
  }
}
