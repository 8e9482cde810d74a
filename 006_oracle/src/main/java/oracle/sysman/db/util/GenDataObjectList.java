package oracle.sysman.db.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;

/**
 * The rows of a table on a database page, each a DataObject. A paged list (the default) shows
 * a block of rows at a time: getLength and getItem count from the first row shown (setStart),
 * at most getBlockSize rows; getMax is the number of all rows. The columns (setColumnInfo) know
 * how to order the rows, and sort reorders them by one column.
 */
public class GenDataObjectList implements DataObjectList
{
  private final List m_items = new ArrayList();
  private final boolean m_paged;
  private int m_start = 0;
  private int m_blockSize = Integer.MAX_VALUE;
  private ColumnInfo[] m_columns = new ColumnInfo[0];
  private int m_sortColumn = -1;
  private boolean m_sortAscending = true;

  /** A paged list. */
  public GenDataObjectList()
  {
    this(true);
  }

  /** A paged list, or one that shows all its rows at once. */
  public GenDataObjectList(boolean paged)
  {
    m_paged = paged;
  }

  public void addItem(DataObject item)
  {
    m_items.add(item);
  }

  /** Puts the row at the index (from 0, among all rows). */
  public void insertActualItem(DataObject item, int index)
  {
    m_items.add(index, item);
  }

  /** Removes the row at the index (from 0, among all rows). */
  public void removeItem(int index)
  {
    m_items.remove(index);
  }

  /** Removes all rows and shows from the first. */
  public void clear()
  {
    m_items.clear();
    m_start = 0;
  }

  /** The index of the first row (the least start). */
  public int getMin()
  {
    return 0;
  }

  /** The number of rows shown. */
  public int getLength()
  {
    if (!m_paged)
      return m_items.size();
    return Math.max(0, Math.min(m_blockSize, m_items.size() - m_start));
  }

  /** The row at the index, counted from the first row shown. */
  public DataObject getItem(int index)
  {
    return (DataObject)m_items.get(m_paged ? m_start + index : index);
  }

  /** The row at the index among all rows (from 0), whichever rows are shown. */
  public DataObject getActualItem(int index)
  {
    return (DataObject)m_items.get(index);
  }

  /** The number of all rows. */
  public int getMax()
  {
    return m_items.size();
  }

  /** Makes the row at the index (from 0) the first row shown. */
  public void setStart(int start)
  {
    m_start = Math.max(0, start);
  }

  public int getStart()
  {
    return m_start;
  }

  public void setBlockSize(int blockSize)
  {
    m_blockSize = blockSize > 0 ? blockSize : Integer.MAX_VALUE;
  }

  public int getBlockSize()
  {
    return m_blockSize;
  }

  public void setColumnInfo(ColumnInfo[] columns)
  {
    m_columns = columns != null ? columns : new ColumnInfo[0];
  }

  /** Orders the rows by the column, ascending. */
  public void sort(int column)
  {
    sort(column, true);
  }

  /** Orders the rows by the column, ascending or descending; a column that cannot sort is left. */
  public void sort(int column, boolean ascending)
  {
    if (column < 0 || column >= m_columns.length || !m_columns[column].isSortable())
      return;
    Comparator c = m_columns[column].getComparator();
    Collections.sort(m_items, ascending ? c : Collections.reverseOrder(c));
  }

  /** Records the column the rows are ordered by, for the table's header. */
  public void setSortState(int column, boolean ascending)
  {
    m_sortColumn = column;
    m_sortAscending = ascending;
  }

  /** The column the rows are ordered by (setSortState), or -1. */
  public int getSortColumn()
  {
    return m_sortColumn;
  }

  public boolean isSortAscending()
  {
    return m_sortAscending;
  }

  /**
   * The header of each column, as data objects: "text", "sortable" ("yes" or "no") and
   * "sortState" ("ascending" or "descending" for the column the rows are ordered by, else
   * empty).
   */
  public DataObjectList getColumnData()
  {
    GenDataObjectList headers = new GenDataObjectList(false);
    for (int i = 0; i < m_columns.length; i++)
    {
      DictionaryData d = new DictionaryData();
      d.put("text", m_columns[i].getText());
      d.put("sortable", m_columns[i].isSortable() ? "yes" : "no");
      d.put("sortState", i == m_sortColumn ? (m_sortAscending ? "ascending" : "descending") : "");
      headers.addItem(d);
    }
    return headers;
  }

  public String toString()
  {
    return m_items.toString();
  }
}
