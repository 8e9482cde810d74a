package oracle.sysman.emo.util.rec.ftb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.Map;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * A table whose rows are the items of a list (getAllItems) and whose cells the subclass reads
 * from them (getDataAt); the user may order the rows by any column. Each column's sorting
 * status is 1 (sortable), 2 (ascending) or 3 (descending). A subclass calls populate once it has
 * (re)loaded its items, so that they keep the order last chosen.
 */
public abstract class SortableDataSource extends AbstractTwoDDataSource
{
  private int m_sortColumn = -1;
  private boolean m_ascending = true;

  /** The items, one per row; the list is reordered in place. */
  public abstract ArrayList getAllItems();

  /** Orders the freshly loaded items as the user last chose. */
  public void populate()
  {
    if (m_sortColumn >= 0)
      sort(m_sortColumn, m_ascending);
  }

  /** Orders the rows by the column's values (numbers as numbers, others as text). */
  public void sort(final int columnIndex, boolean ascending)
  {
    ArrayList items = getAllItems();
    if (items == null)
      return;
    final Map values = new IdentityHashMap();
    for (int row = 0; row < items.size(); row++)
      values.put(items.get(row), getDataAt(row, columnIndex));
    Comparator c = new Comparator()
    {
      public int compare(Object a, Object b)
      {
        Object va = values.get(a), vb = values.get(b);
        if (va == null || vb == null)
          return va == null ? (vb == null ? 0 : -1) : 1;
        if (va instanceof Number && vb instanceof Number)
          return Double.compare(((Number)va).doubleValue(), ((Number)vb).doubleValue());
        return va.toString().compareToIgnoreCase(vb.toString());
      }
    };
    Collections.sort(items, ascending ? c : Collections.reverseOrder(c));
    m_sortColumn = columnIndex;
    m_ascending = ascending;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    if (columnIndex != m_sortColumn)
      return 1;
    return m_ascending ? 2 : 3;
  }
}
