package oracle.sysman.db.util.rec;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table UI for TablespacesDS, the tablespaces of the backup settings' exclusion list; it starts at the first row.
 */
public class TablespacesUI extends SimpleTableUIDataSource
{
  public TablespacesUI(TablespacesDS ds)
  {
    super(ds);
    indexOfFirstVisibleRow = 0;
  }
}
