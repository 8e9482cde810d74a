package oracle.sysman.emo.util;

/**
 * One row of a table whose cells are an object's properties: the subclass gives and takes the
 * value of each of its columns by index.
 */
public abstract class UIXDataSourceRow
{
  private final int m_columnCount;

  public UIXDataSourceRow(int columnCount)
  {
    m_columnCount = columnCount;
  }

  public int getColumnCount()
  {
    return m_columnCount;
  }

  public abstract Object getColumnData(int columnIndex);

  public abstract void setColumnData(int columnIndex, Object value);
}
