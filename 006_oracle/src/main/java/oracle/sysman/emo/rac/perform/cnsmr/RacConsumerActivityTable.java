package oracle.sysman.emo.rac.perform.cnsmr;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The curves of the top activity chart by instance or service, to pick the busiest: a row per
 * curve of its name (column 0), its average (1, Float) and its values (2, float[]).
 */
class RacConsumerActivityTable
{
  private final ArrayList m_rows = new ArrayList();

  public void addRow(String name, float avg, float[] values)
  {
    m_rows.add(new Object[] {name, new Float(avg), values});
  }

  /** Sorts the rows on column 0 (name) or 1 (average). */
  public void sort(final int column, final boolean ascending)
  {
    Collections.sort(m_rows, new Comparator()
      {
        public int compare(Object o1, Object o2)
        {
          int c = ((Comparable)((Object[])o1)[column]).compareTo(((Object[])o2)[column]);
          return ascending ? c : -c;
        }
      });
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int row, int column)
  {
    return ((Object[])m_rows.get(row))[column];
  }
}
