package oracle.sysman.emSDK.emd.dtd;

import java.util.List;
import java.util.Vector;

/**
 * A row of a metric's result: its columns' values in the metric's column order.
 */
public class ValueRow
{
  private final List<String> m_values;
  private final TypeHeader m_header;

  public ValueRow(List<String> values)
  {
    this(values, null);
  }

  /** A row whose columns are known by the names of the header. */
  public ValueRow(List<String> values, TypeHeader header)
  {
    m_values = values;
    m_header = header;
  }

  private int column(String name)
  {
    int pos = (m_header == null) ? -1 : m_header.findColPos(name);
    if (pos < 0)
      throw new IllegalArgumentException("no column " + name);
    return pos;
  }

  /** The value of the named column. */
  public String getValue(String name)
  {
    return getValue(column(name));
  }

  /** The value of the named column as a number; NumberFormatException when it is none. */
  public float getNumValue(String name)
  {
    String value = getValue(name);
    if (value == null)
      throw new NumberFormatException("no value in column " + name);
    return Float.parseFloat(value.trim());
  }

  public void setValue(String name, String value)
  {
    setValue(column(name), value);
  }

  public void setValue(String name, float value)
  {
    setValue(column(name), String.valueOf(value));
  }

  /** The row's values, in the metric's column order, as the agent's MetricValue (null where none). */
  public Vector getValues()
  {
    Vector values = new Vector();
    for (String value : m_values)
      values.add(value == null ? null : new MetricValue(value));
    return values;
  }

  /**
   * The value of the column (from 0); null past the row's last column.
   */
  public String getValue(int column)
  {
    return (column < m_values.size()) ? m_values.get(column) : null;
  }

  /** Sets the value of the column (from 0); the columns before it that have none stay empty. */
  public void setValue(int column, String value)
  {
    while (m_values.size() <= column)
      m_values.add(null);
    m_values.set(column, value);
  }

  public void setValue(int column, int value)
  {
    setValue(column, String.valueOf(value));
  }

  public void setValue(int column, long value)
  {
    setValue(column, String.valueOf(value));
  }
}
