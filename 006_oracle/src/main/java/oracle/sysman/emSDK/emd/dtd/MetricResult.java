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

  /** A result without rows yet, as a fetchlet starts it. */
  public MetricResult()
  {
    this(new Vector());
  }

  /** Adds an empty row at the end and gives it. */
  public ValueRow addValueRow()
  {
    ValueRow row = new ValueRow(new java.util.ArrayList<String>());
    m_rows.add(row);
    return row;
  }

  /**
   * The rows (ValueRow) in the order the agent gave them.
   */
  public Vector getValueRows()
  {
    return m_rows;
  }
}
