package oracle.sysman.emSDK.data;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * A table of the console's pages kept in memory: rows of cells of the columns' types; a cell of a
 * column of several items (setItemCount) holds an item each (text, link, ...), each item may have
 * its link (setUrlAt). Columns may be hidden, aligned, sorted by their comparator (which compares
 * two rows, each the array of its cells) or by their cells' text.
 */
public class TableUIDataSourceImpl implements TableUIDataSource
{
  private final int[] m_columnTypes;
  private final List m_rows = new ArrayList();
  /** The links of a row (by the row's array of cells): [column][item]. */
  private final Map m_urls = new IdentityHashMap();
  private final int[] m_itemCounts;
  private final Map m_itemTypes = new HashMap();
  private final int[] m_alignments;
  private final boolean[] m_hidden;
  private final int[] m_sortingStatus;
  private final Comparator[] m_comparators;
  private String[] m_columnNames;
  private int m_firstVisibleRow;
  private int m_selectedIndex = -1;

  public TableUIDataSourceImpl(int[] columnTypes)
  {
    m_columnTypes = columnTypes;
    int n = columnTypes.length;
    m_itemCounts = new int[n];
    m_alignments = new int[n];
    m_hidden = new boolean[n];
    m_sortingStatus = new int[n];
    m_comparators = new Comparator[n];
    m_columnNames = new String[n];
    for (int i = 0; i < n; i++)
      m_itemCounts[i] = 1;
  }

  public int getColumnCount()
  {
    return m_columnTypes.length;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public int getColumnType(int columnIndex)
  {
    return m_columnTypes[columnIndex];
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public void setColumnNames(String[] names)
  {
    m_columnNames = names;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return m_sortingStatus[columnIndex];
  }

  public void setColumnSortingStatus(int columnIndex, int status)
  {
    m_sortingStatus[columnIndex] = status;
  }

  public int getColumnAlignment(int columnIndex)
  {
    return m_alignments[columnIndex];
  }

  public void setColumnAlignment(int columnIndex, int alignment)
  {
    m_alignments[columnIndex] = alignment;
  }

  public boolean isColumnHidden(int columnIndex)
  {
    return m_hidden[columnIndex];
  }

  public void setColumnHidden(int columnIndex, boolean hidden)
  {
    m_hidden[columnIndex] = hidden;
  }

  /** The number of items of each cell of the column. */
  public void setItemCount(int columnIndex, int count)
  {
    m_itemCounts[columnIndex] = count;
  }

  /** The type of an item of the column's cells. */
  public void setItemType(int columnIndex, int itemIndex, int type)
  {
    m_itemTypes.put(columnIndex + ":" + itemIndex, Integer.valueOf(type));
  }

  public void setComparator(int columnIndex, Comparator comparator)
  {
    m_comparators[columnIndex] = comparator;
  }

  public int getMaximumLength(int columnIndex)
  {
    return 0;
  }

  public String getFormValueName(int columnIndex)
  {
    return m_columnNames[columnIndex];
  }

  private Object[] row(int rowIndex)
  {
    return (Object[])m_rows.get(rowIndex);
  }

  /** The cell's value; of a column of several items, the items' texts separated by " ". */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Object cell = row(rowIndex)[columnIndex];
    if (!(cell instanceof Object[]))
      return cell;
    StringBuffer text = new StringBuffer();
    Object[] items = (Object[])cell;
    for (int i = 0; i < items.length; i++)
      if (items[i] != null)
        text.append(text.length() > 0 ? " " : "").append(items[i]);
    return text.toString();
  }

  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
    row(rowIndex)[columnIndex] = value;
  }

  /** Sets an item of the cell of a column of several items. */
  public void setDataAt(Object value, int rowIndex, int columnIndex, int itemIndex)
  {
    Object[] cells = row(rowIndex);
    if (!(cells[columnIndex] instanceof Object[]))
      cells[columnIndex] = new Object[m_itemCounts[columnIndex]];
    ((Object[])cells[columnIndex])[itemIndex] = value;
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    return getUrlAt(rowIndex, columnIndex, 0);
  }

  public String getUrlAt(int rowIndex, int columnIndex, int itemIndex)
  {
    String[][] urls = (String[][])m_urls.get(row(rowIndex));
    return urls == null || urls[columnIndex] == null ? null : urls[columnIndex][itemIndex];
  }

  public void setUrlAt(String url, int rowIndex, int columnIndex)
  {
    setUrlAt(url, rowIndex, columnIndex, 0);
  }

  public void setUrlAt(String url, int rowIndex, int columnIndex, int itemIndex)
  {
    Object[] cells = row(rowIndex);
    String[][] urls = (String[][])m_urls.get(cells);
    if (urls == null)
      m_urls.put(cells, urls = new String[m_columnTypes.length][]);
    if (urls[columnIndex] == null)
      urls[columnIndex] = new String[m_itemCounts[columnIndex]];
    urls[columnIndex][itemIndex] = url;
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    return null;
  }

  public String getShortDescAt(int rowIndex, int columnIndex)
  {
    return null;
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return false;
  }

  public void addRows(int howMany)
  {
    for (int i = 0; i < howMany; i++)
      m_rows.add(new Object[m_columnTypes.length]);
  }

  public void insertRowAt(int index)
  {
    m_rows.add(index, new Object[m_columnTypes.length]);
  }

  public void removeRowAt(int index)
  {
    m_urls.remove(m_rows.remove(index));
  }

  public void removeAllRows()
  {
    m_rows.clear();
    m_urls.clear();
  }

  public void moveRow(int oldIndex, int newIndex)
  {
    m_rows.add(newIndex, m_rows.remove(oldIndex));
  }

  /** Sorts the rows by the column: its comparator's order, else its cells' text. */
  public void sort(final int columnIndex, boolean ascending)
  {
    Comparator order = m_comparators[columnIndex];
    if (order == null)
      order = new Comparator()
      {
        public int compare(Object a, Object b)
        {
          return String.valueOf(((Object[])a)[columnIndex]).compareTo(String.valueOf(((Object[])b)[columnIndex]));
        }
      };
    Collections.sort(m_rows, ascending ? order : Collections.reverseOrder(order));
  }

  public DateFormat getDateFormat(int columnIndex)
  {
    return null;
  }

  public String[] getEnumValues(int columnIndex)
  {
    return null;
  }

  public int getIndexOfFirstVisibleRow()
  {
    return m_firstVisibleRow;
  }

  public void setIndexOfFirstVisibleRow(int index)
  {
    m_firstVisibleRow = index;
  }

  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  public void setSelectedIndex(int index)
  {
    m_selectedIndex = index;
  }
}
