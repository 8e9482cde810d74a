package oracle.sysman.emo.adm.showdep;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of a Show Dependencies page: a row per object found, its cells and the link of each
 * cell kept with the row, so that sorting by a column (with the column's comparator, which
 * compares rows) moves the links with their rows. The column types are the page's, one per
 * column.
 */
public class DependUIDS extends SimpleTableUIDataSource
{
  private int[] m_columnTypes;
  private String[] m_columnNames;
  private int[] m_sortingStatus;
  private Comparator[] m_comparators;
  /** Each row: its cells, then the links of its cells. */
  private Vector m_rows = new Vector();

  public DependUIDS(int[] columnTypes)
  {
    m_columnTypes = columnTypes;
    m_columnNames = new String[columnTypes.length];
    m_sortingStatus = new int[columnTypes.length];
    m_comparators = new Comparator[columnTypes.length];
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

  public void setColumnName(int columnIndex, String name)
  {
    m_columnNames[columnIndex] = name;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return m_sortingStatus[columnIndex];
  }

  public void setColumnSortingStatus(int columnIndex, int status)
  {
    m_sortingStatus[columnIndex] = status;
  }

  public void setComparator(int columnIndex, Comparator comparator)
  {
    m_comparators[columnIndex] = comparator;
  }

  public void addRows(int howMany)
  {
    for (int i = 0; i < howMany; i++)
      m_rows.addElement(new Object[2 * m_columnTypes.length]);
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return ((Object[])m_rows.elementAt(rowIndex))[columnIndex];
  }

  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
    ((Object[])m_rows.elementAt(rowIndex))[columnIndex] = value;
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    return (String)((Object[])m_rows.elementAt(rowIndex))[m_columnTypes.length + columnIndex];
  }

  public void setUrlAt(String url, int rowIndex, int columnIndex)
  {
    ((Object[])m_rows.elementAt(rowIndex))[m_columnTypes.length + columnIndex] = url;
  }

  /** Sorts the rows with the column's comparator; a column without one stays as it is. */
  public void sort(int columnIndex, boolean ascending)
  {
    Comparator comparator = m_comparators[columnIndex];
    if (comparator == null)
      return;
    Object[] rows = m_rows.toArray();
    Arrays.sort(rows, ascending ? comparator : java.util.Collections.reverseOrder(comparator));
    m_rows = new Vector(Arrays.asList(rows));
  }
}
