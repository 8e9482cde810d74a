package oracle.sysman.emSDK.chart;

import java.util.List;

/**
 * The data of a simple chart (a pie or bar chart of one series): its rows, each a label and a
 * value (Object[] {label, number}); an IllegalArgumentException for a row of another form.
 */
public class SimpleChartDataSource
{
  private final List m_rows;

  public SimpleChartDataSource(List rows)
  {
    for (int i = 0; i < rows.size(); i++)
    {
      Object row = rows.get(i);
      if (!(row instanceof Object[]) || ((Object[])row).length != 2)
        throw new IllegalArgumentException("row " + i + " is no label and value");
    }
    m_rows = rows;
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
    Object value = ((Object[])m_rows.get(row))[1];
    return value instanceof Number ? ((Number)value).doubleValue() : Double.parseDouble(value.toString().trim());
  }
}
