package oracle.sysman.emo.util.workload;

import java.util.Comparator;

/**
 * Orders the rows (arrays of cells) of a workload page's table by one column: cells that compare
 * (text, numbers, dates) by their order, others by their text; an empty cell comes first.
 */
public class RowComparator implements Comparator<Object[]>
{
  private final int m_column;
  private final boolean m_ascending;

  public RowComparator(int column, boolean ascending)
  {
    m_column = column;
    m_ascending = ascending;
  }

  public int compare(Object[] row1, Object[] row2)
  {
    Object a = row1[m_column];
    Object b = row2[m_column];
    int result;
    if (a == null || b == null)
      result = a == null ? (b == null ? 0 : -1) : 1;
    else if (a instanceof Comparable && a.getClass().isInstance(b))
      result = ((Comparable)a).compareTo(b);
    else
      result = a.toString().compareTo(b.toString());
    return m_ascending ? result : -result;
  }
}
