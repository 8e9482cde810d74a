package oracle.sysman.emSDK.testMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * The metrics a test type collects for a target type, with the test type's display name, the id of
 * its translation and the resource bundle that holds it (those of its TestMetadata), and the test
 * type's default thresholds and default promotions (its metrics' columns that become the service's).
 */
public class TestTargetMetrics extends TestMetadata
{
  private final String m_targetType;
  private final List<MetricOut> m_metrics = new ArrayList<MetricOut>();
  private final List<DefaultThreshold> m_thresholds = new ArrayList<DefaultThreshold>();
  private final List<DefaultPromotion> m_promotions = new ArrayList<DefaultPromotion>();

  public TestTargetMetrics(String testType, String targetType)
  {
    setTestType(testType);
    m_targetType = targetType;
  }

  public String getTargetType() { return m_targetType; }

  void addMetric(MetricOut metric) { m_metrics.add(metric); }

  public MetricOut[] getMetrics() { return m_metrics.toArray(new MetricOut[0]); }

  void addDefaultThreshold(DefaultThreshold threshold) { m_thresholds.add(threshold); }

  /** The thresholds that a new test of the type starts with. */
  public DefaultThreshold[] getDefaultThresholds() { return m_thresholds.toArray(new DefaultThreshold[0]); }

  void addDefaultPromotion(DefaultPromotion promotion) { m_promotions.add(promotion); }

  /** The columns of the test type's metrics that a service of the target type takes as its own metrics. */
  public DefaultPromotion[] getDefaultPromotions() { return m_promotions.toArray(new DefaultPromotion[0]); }
}
