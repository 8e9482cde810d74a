package oracle.sysman.eml.mntr.metrics;

/**
 * A column of a target type's metric as the repository describes it (MGMT_METRICS): its guid and
 * label, its value type (0 number, 1 string), and the labels of the metric's key columns in their
 * order (a row of the metric is one monitored object, named by its key).
 */
public class MetricColumnMetadata
{
  private final String m_guid;
  private final String m_metricName;
  private final String m_metricColumn;
  private final String m_label;
  private final int m_valueType;
  private final String[] m_keyColumnLabels;
  private final boolean m_transposed;

  public MetricColumnMetadata(String guid, String metricName, String metricColumn, String label, int valueType,
                              String[] keyColumnLabels, boolean transposed)
  {
    m_guid = guid;
    m_metricName = metricName;
    m_metricColumn = metricColumn;
    m_label = label;
    m_valueType = valueType;
    m_keyColumnLabels = keyColumnLabels;
    m_transposed = transposed;
  }

  public String getGuid()
  {
    return m_guid;
  }

  public String getMetricName()
  {
    return m_metricName;
  }

  public String getMetricColumn()
  {
    return m_metricColumn;
  }

  public String getLabel()
  {
    return m_label;
  }

  public int getValueType()
  {
    return m_valueType;
  }

  public String[] getKeyColumnLabels()
  {
    return m_keyColumnLabels;
  }

  public boolean isTransposed()
  {
    return m_transposed;
  }
}
