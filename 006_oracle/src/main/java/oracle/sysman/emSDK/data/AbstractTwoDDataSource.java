package oracle.sysman.emSDK.data;

import java.text.DateFormat;
import java.util.Locale;

/**
 * A read-only TwoDDataSource: subclasses give the columns and the cells, and the sorting when
 * they offer it, in the locale set on them. Changing the rows is not supported.
 */
public abstract class AbstractTwoDDataSource implements TwoDDataSource
{
  private Locale m_locale = Locale.getDefault();

  /** The locale in which the cells and column names are given. */
  protected Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public int getColumnType(int columnIndex)
  {
    return 0;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return 0;
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
    throw new UnsupportedOperationException("read-only data source");
  }

  public void addRows(int howMany)
  {
    throw new UnsupportedOperationException("read-only data source");
  }

  public void insertRowAt(int index)
  {
    throw new UnsupportedOperationException("read-only data source");
  }

  public void removeRowAt(int index)
  {
    throw new UnsupportedOperationException("read-only data source");
  }

  public void removeAllRows()
  {
    throw new UnsupportedOperationException("read-only data source");
  }

  public void moveRow(int oldIndex, int newIndex)
  {
    throw new UnsupportedOperationException("read-only data source");
  }

  public void sort(int columnIndex, boolean ascending)
  {
    throw new UnsupportedOperationException("this data source is not sortable");
  }

  public int getMaximumLength(int columnIndex)
  {
    return 0;
  }

  public DateFormat getDateFormat(int columnIndex)
  {
    return null;
  }

  public String[] getEnumValues(int columnIndex)
  {
    return null;
  }
}
