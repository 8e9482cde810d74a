package oracle.sysman.emo.adm.schema.table;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The columns of a table as the columns page lists them: name, data type, size, scale, not null,
 * default, encrypted, algorithm, salted, indexed (the last four of the encryption: a column with an
 * index on it cannot be salted).
 */
public class TableColumnDataSource extends AbstractTwoDDataSource
{
  private static final String[] COLUMNS = {"NAME", "DATA_TYPE", "SIZE", "SCALE", "NOT_NULL", "DEFAULT",
                                           "ENCRYPTED", "ALGORITHM", "SALT", "INDEXED"};

  private final TableColumnsAttributes m_columns;

  public TableColumnDataSource(TableColumnsAttributes columns)
  {
    m_columns = columns;
  }

  public int getColumnCount()
  {
    return COLUMNS.length;
  }

  public int getRowCount()
  {
    return m_columns.getColumnCount();
  }

  public String[] getColumnNames()
  {
    return COLUMNS;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    OneTableColumnAttributes c = m_columns.getColumnAt(rowIndex);
    switch (columnIndex)
    {
      case 0: return c.getName();
      case 1: return c.getDataType();
      case 2: return c.getSize();
      case 3: return c.getScale();
      case 4: return Boolean.valueOf(c.getNotNull());
      case 5: return c.getDefaultValue();
      case 6: return Boolean.valueOf(!c.getAllowEncrypted());
      case 7: return c.getAlgo();
      case 8: return Boolean.valueOf(c.getColSalt());
      case 9: return Boolean.valueOf(c.getIndexed());
      default: throw new IndexOutOfBoundsException("column " + columnIndex);
    }
  }
}
