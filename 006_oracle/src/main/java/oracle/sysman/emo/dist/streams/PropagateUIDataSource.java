/*
 * Shows PropagateDataSource's rows on a page and gives each column the form field name that a
 * submitted form uses.
 */
package oracle.sysman.emo.dist.streams;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The page's table of propagations (PropagateDataSource); the selection column yields the
 * propagation's name.
 */
public class PropagateUIDataSource extends SimpleTableUIDataSource
{
  public PropagateUIDataSource(PropagateDataSource ds)
  {
    super(ds);
    indexOfFirstVisibleRow = 0;
  }

  public String getFormValueName(int columnIndex)
  {
    // Column 0 has a fixed field name; columns 1 to 4 take their localized headers.
    return columnIndex == 0 ? "Propagation Name" : columnIndex == 5 ? "Selected" : getColumnNames()[columnIndex];
  }

  public Object getDataAt(int rowIndex, int colIndex)
  {
    // Column 5 is one past the five data columns, where the data source returns "", so it reads
    // column 0 instead.
    if (colIndex == 5)
      colIndex = 0;
    return super.getDataAt(rowIndex, colIndex);
  }
}
