package oracle.sysman.emSDK.data;

/**
 * A table as a page shows it: a TwoDDataSource whose cells also say what they link to, their
 * image and short description, which columns are hidden, and which row is the first shown and
 * which one is selected.
 */
public interface TableUIDataSource extends TwoDDataSource
{
  public int getColumnAlignment(int columnIndex);

  public boolean isColumnHidden(int columnIndex);

  /** The name under which a cell of the column is submitted in a form, or null. */
  public String getFormValueName(int columnIndex);

  /** Where the cell links to, or null. */
  public String getUrlAt(int rowIndex, int columnIndex);

  public String getImageAt(int rowIndex, int columnIndex);

  public String getShortDescAt(int rowIndex, int columnIndex);

  public int getIndexOfFirstVisibleRow();

  public void setIndexOfFirstVisibleRow(int index);

  public int getSelectedIndex();

  public void setSelectedIndex(int index);
}
