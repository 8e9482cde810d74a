package oracle.sysman.db.util.rec;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table UI for RestorePointsDS, the table of a database's restore points; it starts at the first row.
 */
public class RestorePointsUI extends SimpleTableUIDataSource
{
  public RestorePointsUI(RestorePointsDS ds)
  {
    super(ds);
    indexOfFirstVisibleRow = 0;
  }
}
