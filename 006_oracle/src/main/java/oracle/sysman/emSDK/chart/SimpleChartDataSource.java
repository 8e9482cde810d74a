package oracle.sysman.emSDK.chart;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of a simple chart (a pie or bar chart of one series): its rows, each a label and a
 * value (Object[] {label, number}), or of a time series chart: its rows, each a series' label, a
 * time and a value (Object[] {label, time, number}), or of a stacked bar chart: its rows, each a
 * label and a value per series (Object[] {label, number, number, ...}); an
 * IllegalArgumentException for a row of another form.
 */
public class SimpleChartDataSource
{
  private final List m_rows;

  public SimpleChartDataSource(List rows)
  {
    for (int i = 0; i < rows.size(); i++)
    {
      Object row = rows.get(i);
      if (!(row instanceof Object[]) || ((Object[])row).length < 2)
        throw new IllegalArgumentException("row " + i + " is no label and value");
    }
    m_rows = rows;
  }

  /**
   * The rows of an array sized for the most rows a chart can have: a row with neither label nor
   * value is an unused one and left out; no array is a chart without rows.
   */
  public SimpleChartDataSource(Object[][] rows)
  {
    this(usedRows(rows));
  }

  private static List usedRows(Object[][] rows)
  {
    List used = new ArrayList();
    for (int i = 0; rows != null && i < rows.length; i++)
      if (rows[i] != null && (rows[i][0] != null || rows[i][rows[i].length - 1] != null))
        used.add(rows[i]);
    return used;
  }

  /** The rows, in their order. */
  public java.util.Vector getData()
  {
    return new java.util.Vector(m_rows);
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public String getLabel(int row)
  {
    Object label = ((Object[])m_rows.get(row))[0];
    return label == null ? null : label.toString();
  }

  /** The row's value as a number (a value given as text is read as one). */
  public double getValue(int row)
  {
    Object[] values = (Object[])m_rows.get(row);
    Object value = values[values.length - 1];
    return value instanceof Number ? ((Number)value).doubleValue() : Double.parseDouble(value.toString().trim());
  }
}
