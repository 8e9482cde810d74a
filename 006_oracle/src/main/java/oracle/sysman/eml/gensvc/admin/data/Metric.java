package oracle.sysman.eml.gensvc.admin.data;

/**
 * A service-level metric of a service (its performance, usage, ...): its name and the metric it is
 * computed from, a test's (TestMetricSource) or none.
 */
public class Metric
{
  private final GenServiceTargetConfigData m_service;
  private final String m_name;
  private final TestMetricSource m_source;
  private String m_warningThreshold;
  private String m_criticalThreshold;
  private int m_operatorType;
  private String m_keyValue;
  private boolean m_isDefaultPromotion;

  public Metric(GenServiceTargetConfigData service, String name, TestMetricSource source)
  {
    m_service = service;
    m_name = name;
    m_source = source;
  }

  /** Whether the metric is computed from a metric of one of the service's tests. */
  public boolean isTestBased()
  {
    return m_source != null;
  }

  /** The kind of the metric by its name: 2 performance, 3 usage, 0 another (a business metric). */
  public int getMetricType()
  {
    return "Performance".equals(m_name) ? 2 : "Usage".equals(m_name) ? 3 : 0;
  }

  public void setWarningThreshold(String warningThreshold) { m_warningThreshold = warningThreshold; }
  public String getWarningThreshold() { return m_warningThreshold; }
  public void setCriticalThreshold(String criticalThreshold) { m_criticalThreshold = criticalThreshold; }
  public String getCriticalThreshold() { return m_criticalThreshold; }

  /** The operator the thresholds compare with, by code (Condition.OPERATORS). */
  public void setOperatorType(int operatorType) { m_operatorType = operatorType; }

  /** The key value of the metric's row: the label of the test's column it is computed from. */
  public void setKeyValue(String keyValue) { m_keyValue = keyValue; }
  public String getKeyValue() { return m_keyValue; }

  /** Marks the metric as one of the test type's default promotions. */
  public void setIsDefaultPromotion() { m_isDefaultPromotion = true; }
  public boolean getIsDefaultPromotion() { return m_isDefaultPromotion; }
}
