package oracle.sysman.emSDK.emd.dtd;

import java.util.List;

/**
 * A row of a metric's result: its columns' values in the metric's column order.
 */
public class ValueRow
{
  private final List<String> m_values;

  public ValueRow(List<String> values)
  {
    m_values = values;
  }

  /** The row's values, in the metric's column order. */
  public List<String> getValues()
  {
    return m_values;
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
