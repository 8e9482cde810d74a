package oracle.sysman.emo.util;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;

/**
 * The data of a table on a page: rows of a fixed number of columns, shown a block of rows at a
 * time (blockSize rows from the 1-based startIndex). As a DataObjectList, each item is this
 * data source positioned on a row (m_rowIndex), whose selectValue answers the row's cells by
 * column number ("0", "1", ...) and the table's own keys (blockSize, startIndex, numRows).
 * Columns with a comparator can be sorted; their sorting status is 0 (unsortable), 1
 * (sortable), 2 (sorted ascending) or 3 (sorted descending).
 */
public class UIXDataSource implements DataObject, DataObjectList
{
  public static final int UNSORTABLE = 0;
  public static final int SORTABLE = 1;
  public static final int ASCENDING = 2;
  public static final int DESCENDING = 3;

  /** The row that selectValue answers for. */
  protected int m_rowIndex = 0;

  private final int m_numCols;
  private final List m_rows = new ArrayList();
  private final Comparator[] m_comparators;
  private final int[] m_sortingStatus;
  private Locale m_locale = Locale.getDefault();
  private int m_blockSize = 10;
  private int m_startIndex = 1;

  public UIXDataSource(int numCols)
  {
    m_numCols = numCols;
    m_comparators = new Comparator[numCols];
    m_sortingStatus = new int[numCols];
  }

  /** A table with a column for each of the columns' types given. */
  public UIXDataSource(int[] columnTypes)
  {
    this(columnTypes.length);
  }

  public int getColumnCount()
  {
    return m_numCols;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public int getBlockSize()
  {
    return m_blockSize;
  }

  public void setBlockSize(int blockSize)
  {
    m_blockSize = blockSize;
  }

  /** The first row shown, counted from 1. */
  public int getStartIndex()
  {
    return m_startIndex;
  }

  public void setStartIndex(int startIndex)
  {
    m_startIndex = startIndex;
  }

  /** The number of rows. */
  public int getLength()
  {
    return m_rows.size();
  }

  public int getRowCount()
  {
    return getLength();
  }

  /** This data source positioned on the row. */
  public DataObject getItem(int index)
  {
    m_rowIndex = index;
    return this;
  }

  public void setRowIndex(int rowIndex)
  {
    m_rowIndex = rowIndex;
  }

  public int getRowIndex()
  {
    return m_rowIndex;
  }

  /** Appends empty rows. */
  public void addRows(int howMany)
  {
    for (int i = 0; i < howMany; i++)
      m_rows.add(new Object[m_numCols]);
  }

  /** Inserts an empty row before the row at index. */
  public void insertRow(int index)
  {
    m_rows.add(index, new Object[m_numCols]);
  }

  public void removeRow(int index)
  {
    m_rows.remove(index);
  }

  /** Removes every row and shows the first block again. */
  public void reset()
  {
    m_rows.clear();
    m_rowIndex = 0;
    m_startIndex = 1;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return ((Object[])m_rows.get(rowIndex))[columnIndex];
  }

  public void setDataAt(int rowIndex, int columnIndex, Object data)
  {
    ((Object[])m_rows.get(rowIndex))[columnIndex] = data;
  }

  /** The cells of a row. */
  public Object[] getRowData(int rowIndex)
  {
    return (Object[])m_rows.get(rowIndex);
  }

  /** The cells of the row that selectValue answers for. */
  public Object[] getRowData()
  {
    return getRowData(m_rowIndex);
  }

  public Integer getBlockSizeInteger()
  {
    return Integer.valueOf(m_blockSize);
  }

  /**
   * A cell as text for the page: dates and numbers formatted for the locale, null as an empty
   * string.
   */
  public String getFormatDataAt(int rowIndex, int columnIndex)
  {
    Object data = getDataAt(rowIndex, columnIndex);
    if (data == null)
      return "";
    if (data instanceof Date)
      return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, m_locale).format((Date)data);
    if (data instanceof Number)
      return NumberFormat.getInstance(m_locale).format(data);
    return data.toString();
  }

  /** Makes the column sortable with the comparator (which compares rows, Object[]). */
  public void setComparator(int columnIndex, Comparator comparator)
  {
    m_comparators[columnIndex] = comparator;
    if (m_sortingStatus[columnIndex] == UNSORTABLE)
      m_sortingStatus[columnIndex] = SORTABLE;
  }

  public Comparator getComparator(int columnIndex)
  {
    return m_comparators[columnIndex];
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return m_sortingStatus[columnIndex];
  }

  public void setColumnSortingStatus(int columnIndex, int status)
  {
    m_sortingStatus[columnIndex] = status;
  }

  /** The sorting status as the table header names it: unsortable, sortable, ascending, descending. */
  public String getColumnSortingStatusString(int columnIndex)
  {
    switch (m_sortingStatus[columnIndex])
    {
      case ASCENDING:
        return "ascending";
      case DESCENDING:
        return "descending";
      case SORTABLE:
        return "sortable";
      default:
        return "unsortable";
    }
  }

  /**
   * Sorts the rows on a column with its comparator; that column becomes the sorted one, the
   * other sorted columns become sortable again. A column without a comparator is not sorted.
   */
  public void sort(int columnIndex, boolean ascending)
  {
    Comparator comparator = m_comparators[columnIndex];
    if (comparator == null)
      return;
    Collections.sort(m_rows, ascending ? comparator : Collections.reverseOrder(comparator));
    for (int i = 0; i < m_numCols; i++)
      if (m_sortingStatus[i] == ASCENDING || m_sortingStatus[i] == DESCENDING)
        m_sortingStatus[i] = SORTABLE;
    m_sortingStatus[columnIndex] = ascending ? ASCENDING : DESCENDING;
  }

  /** Sorts again on the column marked sorted, if any (after rows were added). */
  public void sort()
  {
    for (int i = 0; i < m_numCols; i++)
      if (m_sortingStatus[i] == ASCENDING || m_sortingStatus[i] == DESCENDING)
      {
        sort(i, m_sortingStatus[i] == ASCENDING);
        return;
      }
  }

  /**
   * The current row's cell for a column number ("0", "1", ...), or blockSize, startIndex,
   * numRows (the row count) and rowIndex; null for any other key.
   */
  public Object selectValue(RenderingContext context, Object select)
  {
    String key = String.valueOf(select);
    if (key.equals("blockSize"))
      return new Integer(m_blockSize);
    if (key.equals("startIndex"))
      return new Integer(m_startIndex);
    if (key.equals("numRows"))
      return new Integer(getLength());
    if (key.equals("rowIndex"))
      return new Integer(m_rowIndex);
    try
    {
      int column = Integer.parseInt(key);
      if (column >= 0 && column < m_numCols && m_rowIndex >= 0 && m_rowIndex < getLength())
        return getDataAt(m_rowIndex, column);
    }
    catch (NumberFormatException e)
    {
      // not a column number
    }
    return null;
  }

  /** The rows (of the block shown) that the user checked, and the first column of each. */
  private int[] m_selected = new int[0];
  private java.util.Vector m_selectedItems = new java.util.Vector();

  public void setSelected(int[] selected)
  {
    m_selected = selected != null ? selected : new int[0];
  }

  public int[] getSelected()
  {
    return m_selected;
  }

  /** Whether the user checked the row (counted over all rows) in the block shown. */
  public Boolean getSelected(int rowIndex)
  {
    for (int i = 0; i < m_selected.length; i++)
      if (m_selected[i] + m_startIndex - 1 == rowIndex)
        return Boolean.TRUE;
    return Boolean.FALSE;
  }

  /** Unchecks every row and shows the first block again; the rows stay. */
  public void resetAll()
  {
    m_selected = new int[0];
    m_selectedItems = new java.util.Vector();
    m_startIndex = 1;
  }

  /** Removes every row. */
  public void removeAllRows()
  {
    m_rows.clear();
    m_rowIndex = 0;
  }

  /** Removes every row and unchecks them: the list is empty as it was made. */
  public void clearAll()
  {
    reset();
    resetAll();
  }

  public void setSelectedItems(java.util.Vector items)
  {
    m_selectedItems = items != null ? items : new java.util.Vector();
  }

  public java.util.Vector getSelectedItems()
  {
    return m_selectedItems;
  }
}
