package oracle.sysman.emSDK.emd.dtd;

import java.util.Vector;

/**
 * What an agent collected for a metric query: the rows of the metric.
 */
public class MetricResult
{
  private final Vector m_rows;
  private TypeHeader m_typeHdr;
  private long m_computeTime;
  private Object m_dataObject;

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
   * Adds a row of the given number of columns, none with a value yet, at the end and gives it;
   * its columns are known by the names of this result's header.
   */
  public ValueRow addValueRow(int columns)
  {
    java.util.ArrayList<String> values = new java.util.ArrayList<String>();
    for (int i = 0; i < columns; i++)
      values.add(null);
    ValueRow row = new ValueRow(values, m_typeHdr);
    m_rows.add(row);
    return row;
  }

  public void setTypeHdr(TypeHeader typeHdr)
  {
    m_typeHdr = typeHdr;
  }

  public TypeHeader getTypeHdr()
  {
    return m_typeHdr;
  }

  /** The position (from 0) of the named column; -1 when the result has no such column. */
  public int findColPos(String name)
  {
    return (m_typeHdr == null) ? -1 : m_typeHdr.findColPos(name);
  }

  /** When the result was computed (milliseconds since 1970). */
  public void setComputeTime(long computeTime)
  {
    m_computeTime = computeTime;
  }

  public long getComputeTime()
  {
    return m_computeTime;
  }

  /** When the result was computed, as a date. */
  public java.util.Date getComputeDate()
  {
    return new java.util.Date(m_computeTime);
  }

  /** The object a collector built from the rows, for its readers. */
  public void setDataObject(Object dataObject)
  {
    m_dataObject = dataObject;
  }

  public Object getDataObject()
  {
    return m_dataObject;
  }

  /**
   * The rows (ValueRow) in the order the agent gave them.
   */
  public Vector getValueRows()
  {
    return m_rows;
  }
}
