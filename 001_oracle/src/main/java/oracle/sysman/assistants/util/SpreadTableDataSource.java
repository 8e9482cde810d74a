package oracle.sysman.assistants.util;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ops.mgmt.trace.Trace;

/**
 * The data of a spread table of the assistants' pages: its cells (getData and setData of a column
 * and a row) and column headers (getData of a column), with the table's row headers (a data source
 * of its own). A data source makes its
 * column headers (createHeaderArray) when it is made.
 */
public abstract class SpreadTableDataSource extends AbstractTwoDDataSource implements OneDDataSource
{
  protected final NullOneDDataSource m_rowDataSource;

  protected SpreadTableDataSource(NullOneDDataSource rowDataSource)
  {
    m_rowDataSource = rowDataSource;
    createHeaderArray();
  }

  /** the number of column headers: one a column */
  public int getItemCount()
  {
    return getColumnCount();
  }

  /** makes the column headers */
  protected abstract void createHeaderArray();

  public abstract int getRowCount();

  public abstract int getColumnCount();

  public abstract Object getData(int col, int row);

  public abstract void setData(int col, int row, Object data);

  /**
   * Marks the cell changed, for the table that shows it to draw it again (the pages' tables read
   * the cells anew each time they draw).
   */
  protected void invalidateCell(int col, int row)
  {
    Trace.out("cell " + col + "," + row + " of " + getClass().getSimpleName() + " changed: " + getData(col, row));
  }
}
