package oracle.sysman.emSDK.testMetadata;

import java.util.ArrayList;
import java.util.List;

/**
 * A metric of a test type as read back: its name, the level it is collected at (TXN, STEP, ...)
 * and its columns in their order.
 */
public class MetricOut
{
  private final String m_metricName;
  private final String m_level;
  private final List<MetricColumnOut> m_columns = new ArrayList<MetricColumnOut>();

  public MetricOut(String metricName, String level)
  {
    m_metricName = metricName;
    m_level = level;
  }

  public String getMetricName() { return m_metricName; }
  public String getLevel() { return m_level; }

  void addMetricColumn(MetricColumnOut column) { m_columns.add(column); }

  public MetricColumnOut[] getMetricColumns() { return m_columns.toArray(new MetricColumnOut[0]); }
}
