package oracle.sysman.eml.gensvc.admin.data;

/**
 * The source of a service-level metric that is computed from a metric of one of the service's tests.
 */
public class TestMetricSource
{
  private final Test m_test;

  public TestMetricSource(Test test)
  {
    m_test = test;
  }
}
