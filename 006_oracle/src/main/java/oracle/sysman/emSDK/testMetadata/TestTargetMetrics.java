package oracle.sysman.emSDK.testMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * The metrics a test type collects for a target type, with the test type's display name, the id of
 * its translation and the resource bundle that holds it.
 */
public class TestTargetMetrics
{
  private final String m_testType;
  private final String m_targetType;
  private String m_displayName;
  private String m_displayID;
  private String m_resourceBundle;
  private final List<MetricOut> m_metrics = new ArrayList<MetricOut>();

  public TestTargetMetrics(String testType, String targetType)
  {
    m_testType = testType;
    m_targetType = targetType;
  }

  public String getTestType() { return m_testType; }
  public String getTargetType() { return m_targetType; }
  public String getDisplayName() { return m_displayName; }
  void setDisplayName(String name) { m_displayName = name; }
  public String getDisplayID() { return m_displayID; }
  void setDisplayID(String id) { m_displayID = id; }
  public String getResourceBundle() { return m_resourceBundle; }
  void setResourceBundle(String bundle) { m_resourceBundle = bundle; }

  void addMetric(MetricOut metric) { m_metrics.add(metric); }

  public MetricOut[] getMetrics() { return m_metrics.toArray(new MetricOut[0]); }
}
