package oracle.sysman.eml.mntr.util;

/**
 * Paged, sortable table rows of the monitoring pages: the console's table rows
 * (oracle.sysman.db.util.GenDataObjectList), under the name the monitoring pages use.
 */
public class GenDataObjectList extends oracle.sysman.db.util.GenDataObjectList
{
  public GenDataObjectList()
  {
    super();
  }

  public GenDataObjectList(boolean paged)
  {
    super(paged);
  }

  /** A list showing blockSize rows at a time when paged. */
  public GenDataObjectList(boolean paged, int blockSize)
  {
    super(paged);
    setBlockSize(blockSize);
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
