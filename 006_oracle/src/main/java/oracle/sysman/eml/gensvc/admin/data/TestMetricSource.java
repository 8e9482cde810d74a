package oracle.sysman.eml.gensvc.admin.data;

/**
 * The source of a service-level metric that is computed from a metric of one of the service's tests.
 */
public class TestMetricSource
{
  private final Test m_test;
  private String m_metricName;
  private String m_metricColumn;
  private String m_metricColumnLabel;
  private String m_metricColumnNLSId;
  private final java.util.ArrayList m_deps = new java.util.ArrayList();

  public TestMetricSource(Test test)
  {
    m_test = test;
  }

  /** The test's metric and column the service's metric is computed from, the column's label and its translation's id. */
  public void setMetricName(String metricName) { m_metricName = metricName; }
  public void setMetricColumn(String metricColumn) { m_metricColumn = metricColumn; }
  public String getMetricColumnLabel() { return m_metricColumnLabel; }
  public void setMetricColumnLabel(String label) { m_metricColumnLabel = label; }
  public String getMetricColumnNLSId() { return m_metricColumnNLSId; }
  public void setMetricColumnNLSId(String nlsId) { m_metricColumnNLSId = nlsId; }

  /** Takes the test's metric as collected by the beacon (the beacons the service's metric is computed from). */
  public void addDep(Beacon beacon)
  {
    m_deps.add(beacon);
  }
}
