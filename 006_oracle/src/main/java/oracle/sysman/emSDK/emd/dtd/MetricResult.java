package oracle.sysman.emSDK.emd.dtd;

import java.util.Vector;

/**
 * What an agent collected for a metric query: the rows of the metric.
 */
public class MetricResult
{
  private final Vector m_rows;

  public MetricResult(Vector rows)
  {
    m_rows = rows;
  }

  /**
   * The rows (ValueRow) in the order the agent gave them.
   */
  public Vector getValueRows()
  {
    return m_rows;
  }
}
