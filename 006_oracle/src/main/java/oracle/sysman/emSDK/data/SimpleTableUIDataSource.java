/*
 * Wraps one TwoDDataSource and passes every call about columns, cells, row edits and sorting
 * straight to it, so the table shows and changes that source's data. The page-only answers are
 * fixed here: alignment 0, no hidden columns, no form value names, and no link, image or short
 * description for any cell. Paging and selection state lives only in this object's protected
 * fields and never reaches the data source. twoDDataSource must be set before any delegating
 * method runs, or that call throws a NullPointerException.
 */
package oracle.sysman.emSDK.data;

/**
 * A TableUIDataSource over a TwoDDataSource: the cells and columns are the data source's; the
 * cells link nowhere and have no image, until a subclass says otherwise.
 */
public class SimpleTableUIDataSource implements TableUIDataSource
{
  /**
   * Read fresh by each delegating call, so setTwoDDataSource changes what every later call sees;
   * stays null after the no-argument constructor until a subclass or the setter fills it.
   */
  protected TwoDDataSource twoDDataSource;
  protected int indexOfFirstVisibleRow = 0;
  /**
   * -1 stands for no selected row.
   */
  protected int selectedIndex = -1;
  protected String showAll = "no";

  /** A table whose subclass sets twoDDataSource. */
  public SimpleTableUIDataSource()
  {
  }

  public SimpleTableUIDataSource(TwoDDataSource dataSource)
  {
    twoDDataSource = dataSource;
  }

  public TwoDDataSource getTwoDDataSource()
  {
    return twoDDataSource;
  }

  public void setTwoDDataSource(TwoDDataSource dataSource)
  {
    twoDDataSource = dataSource;
  }

  public int getColumnCount()
  {
    return twoDDataSource.getColumnCount();
  }

  public int getRowCount()
  {
    return twoDDataSource.getRowCount();
  }

  public int getColumnType(int columnIndex)
  {
    return twoDDataSource.getColumnType(columnIndex);
  }

  public String[] getColumnNames()
  {
    return twoDDataSource.getColumnNames();
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return twoDDataSource.getColumnSortingStatus(columnIndex);
  }

  /** The column's alignment: 0, the page's default. */
  public int getColumnAlignment(int columnIndex)
  {
    return 0;
  }

  public boolean isColumnHidden(int columnIndex)
  {
    return false;
  }

  public int getMaximumLength(int columnIndex)
  {
    return twoDDataSource.getMaximumLength(columnIndex);
  }

  public String getFormValueName(int columnIndex)
  {
    return null;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return twoDDataSource.getDataAt(rowIndex, columnIndex);
  }

  /**
   * Edits go straight to the wrapped source; over an AbstractTwoDDataSource they throw
   * UnsupportedOperationException.
   */
  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
    twoDDataSource.setDataAt(rowIndex, columnIndex, value);
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return twoDDataSource.isReadOnly(rowIndex, columnIndex);
  }

  public void addRows(int howMany)
  {
    twoDDataSource.addRows(howMany);
  }

  public void insertRowAt(int index)
  {
    twoDDataSource.insertRowAt(index);
  }

  public void removeRowAt(int index)
  {
    twoDDataSource.removeRowAt(index);
  }

  public void removeAllRows()
  {
    twoDDataSource.removeAllRows();
  }

  public void moveRow(int oldIndex, int newIndex)
  {
    twoDDataSource.moveRow(oldIndex, newIndex);
  }

  public java.text.DateFormat getDateFormat(int columnIndex)
  {
    return twoDDataSource.getDateFormat(columnIndex);
  }

  public String[] getEnumValues(int columnIndex)
  {
    return twoDDataSource.getEnumValues(columnIndex);
  }

  /**
   * Subclasses override this, getImageAt and getShortDescAt to give cells links, images and
   * descriptions.
   */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    return null;
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    return null;
  }

  public String getShortDescAt(int rowIndex, int columnIndex)
  {
    return null;
  }

  /**
   * Only the data is reordered: indexOfFirstVisibleRow and selectedIndex keep their numbers, so
   * after a sort they may refer to different rows.
   */
  public void sort(int columnIndex, boolean ascending)
  {
    twoDDataSource.sort(columnIndex, ascending);
  }

  public int getIndexOfFirstVisibleRow()
  {
    return indexOfFirstVisibleRow;
  }

  public void setIndexOfFirstVisibleRow(int index)
  {
    indexOfFirstVisibleRow = index;
  }

  public int getSelectedIndex()
  {
    return selectedIndex;
  }

  public void setSelectedIndex(int index)
  {
    selectedIndex = index;
  }

  /** Whether the page shows all rows at once ("yes") or a range of them ("no"). */
  public String getShowAll()
  {
    return showAll;
  }

  public void setShowAll(String ref)
  {
    // Stored as given, with no check that it is "yes" or "no".
    showAll = ref;
  }
}
