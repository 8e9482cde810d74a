package oracle.sysman.db.util.rec.idr;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * Table UI for RepairOptionsTableDS, the table of the repair options of an advise; it starts at the first row.
 */
public class RepairOptionsTableUI extends SimpleTableUIDataSource
{
  public RepairOptionsTableUI(RepairOptionsTableDS ds)
  {
    super(ds);
    indexOfFirstVisibleRow = 0;  //Beginning of the scroll region
  }
}
