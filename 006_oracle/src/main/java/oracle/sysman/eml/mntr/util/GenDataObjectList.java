package oracle.sysman.eml.mntr.util;

/**
 * Paged, sortable table rows of the monitoring pages: the console's table rows
 * (oracle.sysman.db.util.GenDataObjectList), under the name the monitoring pages use.
 */
public class GenDataObjectList extends oracle.sysman.db.util.GenDataObjectList
{
  private boolean m_pagedRows;

  public GenDataObjectList()
  {
    super();
  }

  public GenDataObjectList(boolean paged)
  {
    super(paged);
    m_pagedRows = paged;
  }

  /** A list showing blockSize rows at a time when paged. */
  public GenDataObjectList(boolean paged, int blockSize)
  {
    super(paged);
    m_pagedRows = paged;
    setBlockSize(blockSize);
  }

  /** Replaces the row at the index, counted from the first row shown (as getItem counts). */
  public void setItem(oracle.cabo.ui.data.DataObject item, int index)
  {
    int actual = m_pagedRows && !m_showAll ? getStart() + index : index;
    removeItem(actual);
    insertActualItem(item, actual);
  }

  /** Removes the row at the index among all rows (from 0). */
  public void removeActualItem(int index)
  {
    removeItem(index);
  }

  private ColumnInfo[] m_columnInfo = new ColumnInfo[0];

  /** The columns of a monitoring page's table, which order its rows. */
  public void setColumnInfo(ColumnInfo[] columns)
  {
    m_columnInfo = columns != null ? columns : new ColumnInfo[0];
    super.setColumnInfo(columns);
  }

  public ColumnInfo[] getColumnInfo()
  {
    return m_columnInfo;
  }

  /** Whether all rows are shown at once (a table's "Show All"), rather than a block at a time. */
  private boolean m_showAll = false;

  public void setShowAll(boolean showAll)
  {
    m_showAll = showAll;
  }

  public boolean getShowAll()
  {
    return m_showAll;
  }

  /** Shows the rows a block at a time (piecemeal), from the start set, or (false) all at once. */
  public void setPieceMeal(boolean pieceMeal)
  {
    m_showAll = !pieceMeal;
  }

  /** Whether the rows are sorted by a column. */
  public boolean isSorted()
  {
    return getSortColumn() >= 0;
  }

  /** The column the rows are sorted by, -1 when none. */
  public int getSortedColumnIndex()
  {
    return getSortColumn();
  }

  public boolean isSortedColumnAscending()
  {
    return isSortAscending();
  }

  public int getLength()
  {
    return m_showAll ? getMax() : super.getLength();
  }

  public oracle.cabo.ui.data.DataObject getItem(int index)
  {
    return m_showAll ? getActualItem(index) : super.getItem(index);
  }
}
