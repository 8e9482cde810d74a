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
}
