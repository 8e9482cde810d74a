package oracle.sysman.emSDK.data;

import java.text.DateFormat;

/**
 * The data of a table: rows of cells under named columns, which may be sorted by a column and,
 * unless read only, changed.
 */
public interface TwoDDataSource
{
  public int getColumnCount();

  public int getRowCount();

  /** The kind of the column's values, as the data source defines it. */
  public int getColumnType(int columnIndex);

  public String[] getColumnNames();

  /** Whether and how the column is sorted, as the data source defines it. */
  public int getColumnSortingStatus(int columnIndex);

  public Object getDataAt(int rowIndex, int columnIndex);

  public void setDataAt(int rowIndex, int columnIndex, Object value);

  public boolean isReadOnly(int rowIndex, int columnIndex);

  public void addRows(int howMany);

  public void insertRowAt(int index);

  public void removeRowAt(int index);

  public void removeAllRows();

  public void moveRow(int oldIndex, int newIndex);

  /** Sorts the rows by the values of a column. */
  public void sort(int columnIndex, boolean ascending);

  /** The greatest length of the column's values. */
  public int getMaximumLength(int columnIndex);

  /** The format of the column's dates, or null. */
  public DateFormat getDateFormat(int columnIndex);

  /** The values a cell of the column may take, or null when any may. */
  public String[] getEnumValues(int columnIndex);
}
