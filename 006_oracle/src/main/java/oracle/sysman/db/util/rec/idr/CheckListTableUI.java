package oracle.sysman.db.util.rec.idr;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table UI for CheckListTableDS, the table of the checks to make by hand before a repair; it starts at the first row.
 */
public class CheckListTableUI extends SimpleTableUIDataSource
{
  public CheckListTableUI(CheckListTableDS ds)
  {
    super(ds);
    indexOfFirstVisibleRow = 0;  //Beginning of the scroll region
  }
}
