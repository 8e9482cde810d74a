package oracle.sysman.emSDK.testMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * A metric of a test type as its collections give it (CollectionDescriptor): the metric with the
 * properties (query descriptors) the beacon collects it with and its default thresholds. Metrics
 * sort by their order among the test type's metrics.
 */
public class CollectionMetric extends TestMetric implements Comparable
{
  private final List<MetricProperty> m_properties = new ArrayList<MetricProperty>();
  private final List<DefaultThreshold> m_thresholds = new ArrayList<DefaultThreshold>();
  private boolean m_mutable = true;

  void addMetricProperty(MetricProperty property) throws TestMetadataException
  {
    checkMutability();
    m_properties.add(property);
  }

  public MetricProperty[] getMetricProperties()
  {
    return m_properties.toArray(new MetricProperty[0]);
  }

  void addDefaultThreshold(DefaultThreshold threshold) throws TestMetadataException
  {
    checkMutability();
    m_thresholds.add(threshold);
  }

  public DefaultThreshold[] getDefaultThresholds()
  {
    return m_thresholds.toArray(new DefaultThreshold[0]);
  }

  /** Whether the metric may still be changed; it holds nothing further to cascade to. */
  void setMutability(boolean mutable, boolean cascade)
  {
    m_mutable = mutable;
  }

  private void checkMutability() throws TestMetadataException
  {
    if (!m_mutable)
      throw new TestMetadataException("the metric " + getMetricName() + " can no longer be changed");
  }

  public int compareTo(Object o)
  {
    return Integer.compare(getOrder(), ((CollectionMetric)o).getOrder());
  }

  /** Writes the metric, its properties and thresholds to the standard output. */
  public void print()
  {
    System.out.println("  metric " + getMetricName() + " (" + getLevel() + ", order " + getOrder()
                       + (getIsInteractive() ? ", interactive" : "") + ")");
    for (MetricProperty p : m_properties)
      System.out.println("    property " + p.getPropertyName() + (p.getOptional() ? " (optional)" : ""));
    for (DefaultThreshold t : m_thresholds)
      System.out.println("    threshold " + t.getMetricColumn() + " " + t.getOperator() + " " + t.getWarning() + "/"
                         + t.getCritical());
  }
}
